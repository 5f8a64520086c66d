/*
 * Binds a delivery card, showing a title, a description, an action label and an icon taken from
 * DeliveryData entries nested two lists deep inside an OrderParentTrackingData. The holder sizes,
 * colours and fills the views. Tapping the action label goes through the companion's
 * onDeliveryClick, which passes a deeplink or a title to the QueryListener.
 */
package com.minetra.faasos.viewholder.trackingfront

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.minetra.faasos.helper.ThemeStyler
import com.minetra.faasos.library.SavorLibraryApplication
import com.minetra.faasos.library.ordermgmt.model.tracking.DeliveryData
import com.minetra.faasos.library.ordermgmt.model.tracking.OrderParentTrackingData
import com.minetra.faasos.library.productmgmt.model.format.ESTheme
import com.minetra.faasos.listener.QueryListener
import com.minetra.faasos.utils.ImageLoader
import com.minetra.faasos.widget.ProportionateRoundedCornerImageView
import `in`.ovenstory.R

class DeliveryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val theme: ESTheme? = SavorLibraryApplication.themeData?.theme
    val styler = ThemeStyler(itemView.context)


    fun bind(positionedTrackingData: OrderParentTrackingData, orderTrackingFrontListener: QueryListener) {
        val data = positionedTrackingData.data
        if (data != null) {
            // Every entry of every inner list writes to the same views and replaces the same click
            // listener. The last DeliveryData reached is what appears and what a tap sends. Null
            // or empty data leaves the views as an earlier bind set them.
            for (data in data) {
                // Each outer element must be a list of DeliveryData, or the cast or the loop fails
                // with a ClassCastException.
                for (data in data as List<DeliveryData>) {
                    styler.setTextSize(itemView.findViewById(R.id.tvTitle), theme?.fonts?.fontSizes?.sizeH4)
                    styler.setTextSize(itemView.findViewById(R.id.tvDescription), theme?.fonts?.fontSizes?.sizeH6)
                    styler.setTextSize(itemView.findViewById(R.id.tvMessage), theme?.fonts?.fontSizes?.sizeH6)
                    styler.setTextColor(itemView.findViewById(R.id.tvMessage), theme?.colors?.global?.globalIconColor, R.color.primary_blue)
                    itemView.findViewById<TextView>(R.id.tvTitle).text = data.title
                    itemView.findViewById<TextView>(R.id.tvDescription).text = data.description
                    itemView.findViewById<TextView>(R.id.tvMessage).text = data.actionTitle
                    ImageLoader.loadDefault(itemView.context, data.imageUrl, itemView.findViewById<ProportionateRoundedCornerImageView>(R.id.ivIcon))
                    itemView.findViewById<TextView>(R.id.tvMessage).setOnClickListener {
                        onDeliveryClick(data, orderTrackingFrontListener, it)
                    }
                }
            }
        }
    }

    companion object {
        fun onDeliveryClick(deliveryData: DeliveryData, listener: QueryListener, view: View){
            // openInApp must be exactly true to take the in-app path, and false or null both go to
            // onFilterApplied. A missing deeplink or title is passed on as an empty string, not as
            // null.
            if (deliveryData.openInApp == true) {
                listener.onQuerySubmitted(deliveryData.deeplinkAndroid ?: "")
            }
            else{
                listener.onFilterApplied(deliveryData.deeplink ?: "", deliveryData.title ?: "","")
            }

        }
    }

}
