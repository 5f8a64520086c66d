/*
 * Holds the text view of an address list header row and writes a given string into it; if the row
 * lacks that view, setHeader does nothing.
 */
package com.minetra.faasos.activity.address.eatsureaddresslist.viewholder

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import `in`.ovenstory.R

class AddressHeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView){

    private val header: AppCompatTextView ? = itemView.findViewById(R.id.address_list_header)
    fun setHeader(header: String){
        this.header?.text = header
    }
}
