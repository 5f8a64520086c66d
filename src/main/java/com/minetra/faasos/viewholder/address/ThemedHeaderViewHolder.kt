/*
 * Binds a section header row. The header's text size comes from the theme's H6 size, and the
 * header is hidden when there is no text.
 */
package com.minetra.faasos.viewholder.address

import android.view.View

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import `in`.ovenstory.R
import com.minetra.faasos.library.SavorLibraryApplication
import com.minetra.faasos.library.productmgmt.model.format.ESTheme

class ThemedHeaderViewHolder(
    itemView: View
) : RecyclerView.ViewHolder(itemView) {
    /**
     * Read once, when the holder is created. A later theme change does not reach holders that
     * already exist.
     */
    var theme: ESTheme? = SavorLibraryApplication.themeData?.theme
    fun bindHeader(headerText: String?) {
        val headerTextSize = theme?.fonts?.fontSizes?.sizeH6

        // The size is stored as a string. Null or blank falls back to 16, so "14" gives 14f and ""
        // gives 16f. A non-numeric value makes toFloat throw NumberFormatException.
        itemView.findViewById<AppCompatTextView>(R.id.tv_search_location_header).textSize =
            headerTextSize?.takeIf { it.isNotBlank() }?.toFloat() ?: 16f

        // A null header sets the row to GONE. Both branches set the visibility, so a recycled row
        // never keeps its old state.
        if (headerText != null) {
            itemView.findViewById<AppCompatTextView>(R.id.tv_search_location_header).visibility = View.VISIBLE
            itemView.findViewById<AppCompatTextView>(R.id.tv_search_location_header).text = headerText
        } else
            itemView.findViewById<AppCompatTextView>(R.id.tv_search_location_header).visibility = View.GONE
    }
}
