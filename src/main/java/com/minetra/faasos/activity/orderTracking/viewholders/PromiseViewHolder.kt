/*
 * Binds one promise row by loading its image and making the whole row clickable. A click forwards
 * the promise's deeplink and description to the shared QueryListener, tagged with
 * "PromiseViewHolder" as the source.
 */
package com.minetra.faasos.activity.orderTracking.viewholders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import `in`.ovenstory.R
import com.minetra.faasos.library.ordermgmt.model.tracking.PromiseData
import com.minetra.faasos.listener.QueryListener
import com.minetra.faasos.utils.ImageLoader
import com.minetra.faasos.widget.ProportionateRoundedCornerImageView

class PromiseViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {

    fun bind(promiseData: PromiseData, orderTrackingFrontListener: QueryListener){
        ImageLoader.loadDefault(itemView.context, promiseData?.image, itemView.findViewById<ProportionateRoundedCornerImageView>(R.id.ivPromise))
        // Set on every bind, replacing the previous listener, so a recycled row reports the data
        // it currently shows.
        itemView.setOnClickListener {
            onPromiseClicked(orderTrackingFrontListener, promiseData, it)
        }
    }

    companion object{

        @JvmStatic
        @Suppress("UNUSED_PARAMETER")
        fun onPromiseClicked(orderTrackingFrontListener: QueryListener, promiseData: PromiseData, view: View) {
            orderTrackingFrontListener.onFilterApplied(promiseData?.deeplink ?: "", promiseData?.description ?: "", "PromiseViewHolder")
        }

    }

}
