/*
 * Shows the promise section, with a heading taken from the parent title and a horizontal list of
 * entries built by PromiseAdapter. The adapter also gets the QueryListener, so taps inside the
 * list can reach it.
 */
package com.minetra.faasos.viewholder.trackingfront

import `in`.ovenstory.R

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.minetra.faasos.activity.orderTracking.adapters.PromiseAdapter
import com.minetra.faasos.helper.ThemeStyler
import com.minetra.faasos.library.SavorLibraryApplication
import com.minetra.faasos.library.ordermgmt.model.tracking.OrderParentTrackingData
import com.minetra.faasos.library.productmgmt.model.format.ESTheme
import com.minetra.faasos.listener.QueryListener

class PromiseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val theme: ESTheme? = SavorLibraryApplication.themeData?.theme
    private val styler = ThemeStyler(itemView.context)


    fun bind(positionedTrackingData: OrderParentTrackingData, orderTrackingFrontListener: QueryListener ) {
        // The heading size is set before the null check, so it is styled even when data is null.
        // The title text is set only inside the loop.
        styler.setTextSize(itemView.findViewById(R.id.tv_eatsure_promise), theme?.fonts?.fontSizes?.sizeH4)
        val data = positionedTrackingData.data
        if (data != null) {
            for (data in data) {
                itemView.findViewById<TextView>(R.id.tv_eatsure_promise).text = positionedTrackingData.title
                val list = itemView.findViewById<RecyclerView>(R.id.rvTrackingPromise)
                list.layoutManager = LinearLayoutManager(itemView.context, RecyclerView.HORIZONTAL, false)
                // Each element replaces the previous adapter, so only the last inner list is
                // shown. Every element must be a list, or this cast fails.
                list.adapter = PromiseAdapter(data as List<*>, orderTrackingFrontListener)
            }
        }
    }


}
