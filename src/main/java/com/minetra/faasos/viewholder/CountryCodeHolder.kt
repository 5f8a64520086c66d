/*
 * Shows one country's name and dialing code in a list row and passes that country to the listener
 * when the row is tapped.
 */
package com.minetra.faasos.viewholder

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import `in`.ovenstory.R
import com.minetra.faasos.library.usermgmt.entity.CountryEntity
import com.minetra.faasos.listener.CountryListener

class CountryCodeHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    fun bind(country: CountryEntity, countryListener: CountryListener?) {
        itemView.findViewById<TextView>(R.id.tv_country_name).text = country.countryName
        itemView.findViewById<TextView>(R.id.tv_country_dialing_code).text = country.dialingCode
        // With a null listener the row still takes taps, but they do nothing.
        itemView.setOnClickListener { countryListener?.onCountrySelected(country) }
    }
}
