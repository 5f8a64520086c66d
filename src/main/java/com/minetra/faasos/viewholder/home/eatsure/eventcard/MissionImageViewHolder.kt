/*
 * Binds one EventMission as an image-only row: it loads the image and tags the row "mission_" plus
 * the id. A tap on the image view alone passes the mission and its position to the caller's
 * callback.
 */
package com.minetra.faasos.viewholder.home.eatsure.eventcard

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import `in`.ovenstory.R
import com.minetra.faasos.library.productmgmt.model.format.EventMission
import com.minetra.faasos.utils.ImageLoader
import com.minetra.faasos.widget.ProportionateRoundedCornerImageView

class MissionImageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    fun bindMission(mission: EventMission, onItemClick: ((EventMission, Int) -> Unit)) {
        itemView.apply {
            ImageLoader.loadDefault(
                context,
                mission.imageUrl,
                findViewById<ProportionateRoundedCornerImageView>(R.id.iv_event_card)
            )
            tag = "mission_${mission.missionId}"

            // The click is set on the image, not on itemView. The position is read at tap time, so
            // it follows later moves in the list.
            findViewById<ProportionateRoundedCornerImageView>(R.id.iv_event_card).setOnClickListener {
                onItemClick.invoke(mission, bindingAdapterPosition)
            }
        }
    }
}
