package com.minetra.faasos.viewholder.home.eatsure.eventcard

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.minetra.faasos.ViewIds
import com.minetra.faasos.library.productmgmt.model.format.EventMission
import com.minetra.faasos.utils.ImageLoader
import com.minetra.faasos.widget.ProportionateRoundedCornerImageView

class MissionCardViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    fun bindMission(mission: EventMission, onItemClick: ((EventMission, Int) -> Unit)) {
        itemView.apply {
            ImageLoader.loadDefault(
                context,
                mission.imageUrl,
                findViewById<ProportionateRoundedCornerImageView>(ViewIds.iv_event)
            )
            findViewById<AppCompatTextView>(ViewIds.tv_product_name).text = mission.name

            if (!mission.discountInfo.isNullOrEmpty()) {
                findViewById<AppCompatTextView>(ViewIds.tv_offer).text = mission.discountInfo
                findViewById<AppCompatTextView>(ViewIds.tv_offer).visibility = View.VISIBLE
            } else {
                // Needed because holders are recycled: without it an earlier mission's offer would
                // stay shown. INVISIBLE, unlike GONE, keeps the label's layout space.
                findViewById<AppCompatTextView>(ViewIds.tv_offer).visibility = View.INVISIBLE
            }

            setOnClickListener {
                onItemClick.invoke(mission, bindingAdapterPosition)
            }

            // Reset on every bind so a recycled view never keeps an old id; missionId 42 gives
            // "mission_42".
            tag = "mission_${mission.missionId}"
        }
    }
}
