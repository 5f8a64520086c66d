/*
 * Shows a generic tracking card with the section title as a heading, plus a description and an
 * action label read from the first GenericTrackingData in the section's data. Tapping the action
 * label calls the companion's onActionClick, which asks the QueryListener to clear. The listener
 * gets no data from the card itself.
 */
package com.minetra.faasos.viewholder.trackingfront

import `in`.ovenstory.R

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.minetra.faasos.helper.ThemeStyler
import com.minetra.faasos.library.SavorLibraryApplication
import com.minetra.faasos.library.ordermgmt.model.tracking.GenericTrackingData
import com.minetra.faasos.library.ordermgmt.model.tracking.OrderParentTrackingData
import com.minetra.faasos.library.productmgmt.model.format.ESTheme
import com.minetra.faasos.listener.QueryListener

class GenericViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val theme: ESTheme? = SavorLibraryApplication.themeData?.theme
    val styler = ThemeStyler(itemView.context)


    fun bind(positionedTrackingData: OrderParentTrackingData, orderTrackingFrontListener: QueryListener) {
        val data = positionedTrackingData.data
        if (data != null && data.isNotEmpty()) {
            // Only the first element is read, and it must be a GenericTrackingData. An empty list
            // is skipped, and any other type fails the cast.
            val genericTrackingData = data[0] as GenericTrackingData
            // Styling and text are applied only when data is present, so a holder rebound with
            // null or empty data keeps the text and styles from its earlier bind.
            styler.setTextColor(itemView.findViewById(R.id.tvActionTitle), theme?.colors?.global?.globalLinks)
            styler.setTextSize(itemView.findViewById(R.id.tv_generic_heading), theme?.fonts?.fontSizes?.sizeH4)
            styler.setTextSize(itemView.findViewById(R.id.tv_generic_desc), theme?.fonts?.fontSizes?.sizeH6)
            styler.setTextSize(itemView.findViewById(R.id.tvActionTitle), theme?.fonts?.fontSizes?.sizeH6)
            // The heading comes from the parent record's title, not from genericTrackingData.
            itemView.findViewById<TextView>(R.id.tv_generic_heading).text = positionedTrackingData.title
            itemView.findViewById<TextView>(R.id.tv_generic_desc).text = genericTrackingData.description
            itemView.findViewById<TextView>(R.id.tvActionTitle).text = genericTrackingData.actionTitle
            itemView.findViewById<TextView>(R.id.tvActionTitle).setOnClickListener {
                onActionClick(orderTrackingFrontListener, it)
            }
        }
    }

    companion object {

            /**
             * A tap always leads to onClearRequested, whatever description or action text the card
             * shows.
             */
            fun onActionClick(listener: QueryListener, view: View) {
                listener.onClearRequested()
            }
        }

}
