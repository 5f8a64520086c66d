/*
 * Shows one place search result, its name and its address, in a list row and styles it from the
 * app-wide theme data. ThemeStyler sets the marker image from the theme's pin URL or a bundled
 * drawable, and sets both text sizes from the H5 size. A tap reports the result and its adapter
 * position to an optional SearchResultListener.
 */
package com.minetra.faasos.viewholder.location

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.minetra.faasos.helper.ThemeStyler
import com.minetra.faasos.library.SavorLibraryApplication
import com.minetra.faasos.library.location.model.places.search.SearchResult
import com.minetra.faasos.listener.SearchResultListener
import `in`.ovenstory.R

class SearchResultViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    fun bindResult(result: SearchResult?, listener: SearchResultListener?) {
        // A null result skips the whole bind, so a recycled row keeps the previous result's text
        // and click listener.
        result?.let { searchResult ->
            val app = SavorLibraryApplication.themeData
            // If themeData or any link in the chain is null, the null is passed on to ThemeStyler,
            // together with the bundled marker drawable for the image.
            val themeData = app?.theme

            // A new ThemeStyler is built on each bind from the row's context.
            val themeStyler = ThemeStyler(itemView.context)
            itemView.apply {
                findViewById<AppCompatTextView>(R.id.tv_place_name).text = searchResult.getPlaceName()
                findViewById<AppCompatTextView>(R.id.tv_address).text = searchResult.getDescription()

                themeStyler.setImageOrDefault(
                    findViewById<AppCompatImageView>(R.id.iv_marker),
                    themeData?.imageUrls?.addressPinUrl,
                    R.drawable.ic_serach_places_marker
                )
                themeStyler.setTextSize(
                    findViewById<AppCompatTextView>(R.id.tv_place_name),
                    themeData?.fonts?.fontSizes?.sizeH5
                )

                themeStyler.setTextSize(
                    findViewById<AppCompatTextView>(R.id.tv_address),
                    themeData?.fonts?.fontSizes?.sizeH5
                )

                setOnClickListener {
                    // With a null listener the tap does nothing. adapterPosition is read at tap
                    // time and is -1 if the row is unbound.
                    listener?.onSearchResultSelected(searchResult, adapterPosition, false)
                }
            }
        }
    }
}
