/*
 * Binds one place-search result into a list row: the theme held by SavorLibraryApplication
 * supplies the pin image and the title and address text sizes, and the result's place name and
 * description fill the two text views. Tapping the row passes the bound result and the row's
 * current adapter position to the listener it was given.
 */
package com.minetra.faasos.viewholder.address

import android.view.View

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import com.minetra.faasos.helper.ThemeStyler
import com.minetra.faasos.library.SavorLibraryApplication
import com.minetra.faasos.library.location.model.places.search.SearchResult
import com.minetra.faasos.listener.LocationSearchListener

import `in`.ovenstory.R

class SearchResultViewHolder(
    itemView: View
) : RecyclerView.ViewHolder(itemView) {
    fun bindSearchResult(
        searchResultData: SearchResult,
        searchResultSelectListener: LocationSearchListener?
    ) {
        // The theme and the styling are applied again on every bind. A recycled row therefore
        // takes on whatever theme is current at that moment.
        val theme= SavorLibraryApplication.themeData?.theme
        val themeStyler= ThemeStyler(itemView.context)
        themeStyler.setImageOrDefault(itemView.findViewById<AppCompatImageView>(R.id.iv_marker),theme?.imageUrls?.addressPinUrl,R.drawable.ic_serach_places_marker)
        themeStyler.setTextSize(itemView.findViewById<AppCompatTextView>(R.id.tvAddressTitle),theme?.fonts?.fontSizes?.sizeH4)
        themeStyler.setTextSize(itemView.findViewById<AppCompatTextView>(R.id.tvAddress),theme?.fonts?.fontSizes?.sizeH5)

        itemView.findViewById<AppCompatTextView>(R.id.tvAddressTitle).text =
            searchResultData.placeName
        itemView.findViewById<AppCompatTextView>(R.id.tvAddress).text =
            searchResultData.description
        // The lambda captures the result from this bind, and each rebind replaces it. The position
        // is read only when the row is tapped, so it reflects any shifts in the adapter since
        // binding.
        itemView.setOnClickListener {
            onSearchResultItemClick(searchResultSelectListener, searchResultData, this, it)
        }
    }

    companion object {
        private fun onSearchResultItemClick(
            searchResultSelectListener: LocationSearchListener?,
            searchResultData: SearchResult,
            searchResultViewHolder: SearchResultViewHolder,
            v: View
        ) {
            // A null listener makes the tap do nothing. Once the row has been removed from the
            // adapter, adapterPosition can be RecyclerView.NO_POSITION (-1).
            searchResultSelectListener?.onSearchResultTapped(
                searchResultData,
                searchResultViewHolder.adapterPosition
            )
        }
    }
}
