/*
 * Shows the UV bag offer card on the order tracking screen. `bindUvBag` takes the first entry of
 * the tracking data as a `UVSureBagData` and sizes the text from the app theme. It fills in the
 * thumbnail, title, descriptions and the two prices, then wires the video icon so the bag's video
 * link goes to the screen's `QueryListener`.
 */
package com.minetra.faasos.viewholder.trackingfront

import android.graphics.Paint
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import `in`.ovenstory.R
import com.minetra.faasos.helper.ThemeStyler
import com.minetra.faasos.library.SavorLibraryApplication
import com.minetra.faasos.library.ordermgmt.model.tracking.OrderParentTrackingData
import com.minetra.faasos.library.ordermgmt.model.tracking.UVSureBagData
import com.minetra.faasos.library.productmgmt.model.format.ESTheme
import com.minetra.faasos.listener.QueryListener
import com.minetra.faasos.utils.ImageLoader
import com.minetra.faasos.widget.ProportionateRoundedCornerImageView

/**
 * Holds one UV bag row. The theme is read once, when the holder is built, so theme changes made
 * later do not reach rows that already exist.
 */
class OrderUvBagViewHolder (itemView:View): RecyclerView.ViewHolder(itemView){
    val theme: ESTheme? = SavorLibraryApplication.themeData?.theme
    val uiHelper = ThemeStyler(itemView.context)
    val bagView: View = itemView


    /**
     * Does nothing when `positionData.data` is null. Any exception, such as an empty list or a
     * first entry that is not a `UVSureBagData`, ends the bind at that step and is swallowed, so
     * the views set before it keep their new values and the rest keep old ones.
     */
    fun bindUvBag(positionData: OrderParentTrackingData,orderTrackingFrontListener:QueryListener,currencySymbol:String){
        positionData.data?.let {

            try {
                uiHelper.setTextSize(itemView.findViewById(R.id.tvTrackingUVBagTitle), theme?.fonts?.fontSizes?.sizeH4)
                uiHelper.setTextSize(itemView.findViewById(R.id.tvTrackingUVBagDescriptionShort), theme?.fonts?.fontSizes?.sizeH6)
                uiHelper.setTextSize(itemView.findViewById(R.id.tvTrackingUVBagDescriptionLong), theme?.fonts?.fontSizes?.sizeH6)
                uiHelper.setTextSize(itemView.findViewById(R.id.tvTrackingUVBagActualPrice), theme?.fonts?.fontSizes?.sizeH6)
                uiHelper.setTextSize(itemView.findViewById(R.id.tvTrackingUVBagOfferPrice), theme?.fonts?.fontSizes?.sizeH5)
                // Only the first element of the data list is shown; any other elements are
                // ignored.
                val positionedItem = it[0] as UVSureBagData

               ImageLoader.loadDefault(itemView.context, positionedItem.packagingCharge?.imageThumbnail, itemView.findViewById<ProportionateRoundedCornerImageView>(
                   R.id.ivUVBagVideo))
                itemView.findViewById<TextView>(R.id.tvTrackingUVBagTitle).text = positionedItem.packagingCharge?.title
                itemView.findViewById<TextView>(R.id.tvTrackingUVBagDescriptionShort).text = positionedItem.packagingCharge?.shortDescription
                itemView.findViewById<TextView>(R.id.tvTrackingUVBagDescriptionLong).text = positionedItem.packagingCharge?.longDescription
                // The text is the currency symbol followed directly by the price's toString, with
                // no space. A missing packagingCharge or price leaves the text empty.
                itemView.findViewById<TextView>(R.id.tvTrackingUVBagActualPrice).text = positionedItem.packagingCharge?.actualChargePrice?.let { price -> String.format("%s%s",currencySymbol,price.toString()) } ?: ""
                // The strike-through flag is ORed into the existing flags rather than toggled, so
                // it stays set when the view is bound again. This marks the actual price as the
                // crossed-out price beside the offer price.
                itemView.findViewById<TextView>(R.id.tvTrackingUVBagActualPrice).paintFlags = itemView.findViewById<TextView>(R.id.tvTrackingUVBagActualPrice).paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                // Uses the same format as the actual price, e.g. "₹" and 49 give "₹49", and the
                // text is empty when there is no offer price.
                itemView.findViewById<TextView>(R.id.tvTrackingUVBagOfferPrice).text = positionedItem.packagingCharge?.offerPrice?.let { price -> String.format("%s%s",currencySymbol,price.toString()) } ?: ""

                // The listener is set again on every bind, replacing the previous one, so a reused
                // holder always opens the current item's video.
                itemView.findViewById<AppCompatImageView>(R.id.ivShowVideo).setOnClickListener { onVideoClick(orderTrackingFrontListener,positionedItem,it) }

            }catch (e:Exception){

            }
        }
    }
    companion object{
        /**
         * A missing video link is passed on as an empty string, so the listener never receives
         * null.
         */
        internal fun onVideoClick(listener: QueryListener,item:UVSureBagData,view: View){
            listener.onSuggestionSelected(item.videoLink?:"")
        }
    }
}
