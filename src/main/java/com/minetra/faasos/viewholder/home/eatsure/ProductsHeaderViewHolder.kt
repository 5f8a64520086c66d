/*
 * Sets a products section header from a title, or uses the order-again string resource when the
 * title is null or empty.
 */
package com.minetra.faasos.viewholder.home.eatsure

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import `in`.ovenstory.R

class ProductsHeaderViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    fun setHeaderText(title: String?) {
        // A title made only of spaces is not empty, so it is shown as it is.
        if (!title.isNullOrEmpty())
            itemView.findViewById<AppCompatTextView>(R.id.tv_products_header).text = title
        else
            itemView.findViewById<AppCompatTextView>(R.id.tv_products_header).text =
                itemView.context.getString(R.string.order_again_header_text)
    }
}
