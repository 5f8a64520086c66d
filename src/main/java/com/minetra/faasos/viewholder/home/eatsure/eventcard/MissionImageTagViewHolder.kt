/*
 * Binds one EventMission as an image-only row: it loads the mission image and tags the row with
 * the mission id. Only the image view reacts to taps, so padding around the image does not trigger
 * the callback.
 */
package com.minetra.faasos.viewholder.home.eatsure.eventcard

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import `in`.ovenstory.R
import com.minetra.faasos.library.productmgmt.model.format.EventMission
import com.minetra.faasos.utils.ImageLoader
import com.minetra.faasos.widget.ProportionateRoundedCornerImageView

class MissionImageTagViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    fun bindMission(mission: EventMission, onItemClick: ((EventMission, Int) -> Unit)) {
        itemView.apply {
            ImageLoader.loadDefault(
                context,
                mission.imageUrl,
                findViewById<ProportionateRoundedCornerImageView>(R.id.iv_event_card)
            )

            // The listener is replaced on each bind. The position is read at tap time and is
            // NO_POSITION (-1) if the row is unbound.
            findViewById<ProportionateRoundedCornerImageView>(R.id.iv_event_card).setOnClickListener {
                onItemClick.invoke(mission, bindingAdapterPosition)
            }

            tag = "mission_${mission.missionId}"
        }
    }
}
