/*
 * Binds one EventMission into a row with an image, a name and an optional offer label. A tap
 * anywhere on the row reports the mission and its current position to the callback. The listener,
 * the tag and the offer visibility are rewritten on every bind, so recycled rows start fresh.
 */
package com.minetra.faasos.viewholder.home.eatsure.eventcard

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import `in`.ovenstory.R
import com.minetra.faasos.library.productmgmt.model.format.EventMission
import com.minetra.faasos.utils.ImageLoader
import com.minetra.faasos.widget.ProportionateRoundedCornerImageView

class MissionTagViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    fun bindMission(mission: EventMission, onItemClick: (EventMission, Int) -> Unit) {
        itemView.apply {
            ImageLoader.loadDefault(
                context,
                mission.imageUrl,
                findViewById<ProportionateRoundedCornerImageView>(R.id.iv_event)
            )
            tag = "mission_${mission.missionId}"

            findViewById<AppCompatTextView>(R.id.tv_product_name).text = mission.name
            // For a null or empty discountInfo the label becomes INVISIBLE, which keeps its space
            // in the layout. Its previous text stays but is not shown.
            if (!mission.discountInfo.isNullOrEmpty()) {
                findViewById<AppCompatTextView>(R.id.tv_offer).text = mission.discountInfo
                findViewById<AppCompatTextView>(R.id.tv_offer).visibility = View.VISIBLE
            } else {
                findViewById<AppCompatTextView>(R.id.tv_offer).visibility = View.INVISIBLE
            }

            // bindingAdapterPosition is read when the tap happens, so it is NO_POSITION (-1) if
            // the row has been unbound.
            setOnClickListener {
                onItemClick.invoke(mission, bindingAdapterPosition)
            }
        }
    }
}
