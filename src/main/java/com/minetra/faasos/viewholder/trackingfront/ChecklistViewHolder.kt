/*
 * Fills a tracking card with a title and a two-row horizontal grid of checklist entries taken from
 * an OrderParentTrackingData. The theme and ThemeStyler are read once for each holder. Because
 * bind runs again whenever the holder is reused, it resets the grid's adapter before deciding
 * whether to rebuild it.
 */
package com.minetra.faasos.viewholder.trackingfront

import `in`.ovenstory.R

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.minetra.faasos.activity.orderTracking.adapters.ChecklistAdapter
import com.minetra.faasos.helper.ThemeStyler
import com.minetra.faasos.library.SavorLibraryApplication
import com.minetra.faasos.library.ordermgmt.model.tracking.OrderParentTrackingData
import com.minetra.faasos.library.productmgmt.model.format.ESTheme

class ChecklistViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val theme: ESTheme? = SavorLibraryApplication.themeData?.theme
    val styler = ThemeStyler(itemView.context)


    fun bind(positionedTrackingData: OrderParentTrackingData) {
        val data = positionedTrackingData.data
        itemView.findViewById<TextView>(R.id.tv_staff_checklist_title).text = positionedTrackingData.title
        // Clearing the adapter first means that a recycled holder whose new data is null shows no
        // checklist left over from its previous item.
        itemView.findViewById<RecyclerView>(R.id.rvCheckList).adapter = null
        if (data != null) {
            styler.setTextSize(itemView.findViewById(R.id.tv_staff_checklist_title), theme?.fonts?.fontSizes?.sizeH4)
            // Each pass replaces the same layout manager and adapter, so only the last element of
            // data stays bound. An empty list leaves the checklist empty.
            for (data in data) {
                val list = itemView.findViewById<RecyclerView>(R.id.rvCheckList)
                list.layoutManager = GridLayoutManager(itemView.context, 2, GridLayoutManager.HORIZONTAL, false)
                // Each element of data must itself be a list, or this cast fails with a
                // ClassCastException.
                list.adapter = ChecklistAdapter(data as List<Any>)
            }
        }

    }
}
