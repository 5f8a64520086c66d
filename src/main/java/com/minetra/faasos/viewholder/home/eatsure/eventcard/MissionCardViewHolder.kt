/*
 * Fills a recycled card row with one EventMission: its image, its name and an optional offer
 * label. A tap anywhere on the card sends the mission and its current position to the caller's
 * callback. Each bind resets the listener, the tag and the offer visibility, so a reused row
 * carries none of these over.
 */
package com.minetra.faasos.viewholder.home.eatsure.eventcard

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import `in`.ovenstory.R
import com.minetra.faasos.library.productmgmt.model.format.EventMission
import com.minetra.faasos.utils.ImageLoader
import com.minetra.faasos.widget.ProportionateRoundedCornerImageView

class MissionCardViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    fun bindMission(mission: EventMission, onItemClick: ((EventMission, Int) -> Unit)) {
        itemView.apply {
            ImageLoader.loadDefault(
                context,
                mission.imageUrl,
                findViewById<ProportionateRoundedCornerImageView>(R.id.iv_event)
            )
            findViewById<AppCompatTextView>(R.id.tv_product_name).text = mission.name

            // A null or empty discountInfo hides the label with INVISIBLE, not GONE, so the label
            // keeps its space and the old text stays but is hidden.
            if (!mission.discountInfo.isNullOrEmpty()) {
                findViewById<AppCompatTextView>(R.id.tv_offer).text = mission.discountInfo
                findViewById<AppCompatTextView>(R.id.tv_offer).visibility = View.VISIBLE
            } else {
                findViewById<AppCompatTextView>(R.id.tv_offer).visibility = View.INVISIBLE
            }

            // The position is read when the tap happens. It is NO_POSITION (-1) if the row is no
            // longer bound.
            setOnClickListener {
                onItemClick.invoke(mission, bindingAdapterPosition)
            }

            // For example, missionId 42 gives the tag "mission_42".
            tag = "mission_${mission.missionId}"
        }
    }
}
