/*
 * Fills one milestone nudge row with the icon, title and subtitle from MilestoneNudgeData and a
 * count/total progress label. A tap on the row passes the data bound at that time to the caller's
 * itemClick lambda. When the data is null nothing is set, so a recycled row keeps what it showed
 * before.
 */
package com.minetra.faasos.viewholder.productlisting

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import `in`.ovenstory.R
import com.minetra.faasos.library.productmgmt.model.format.MilestoneNudgeData
import com.minetra.faasos.utils.ImageLoader
import com.minetra.faasos.widget.ProportionateRoundedCornerImageView

class MilestoneNudgeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    fun bindMilestone(
        milestoneNudgeData: MilestoneNudgeData?,
        itemClick: (milestoneNudgeData: MilestoneNudgeData) -> Unit,
        milestoneNudgeListener:  (deeplinkUrl: String) -> Unit,
        count: Int,
        total: Int
    ) {

        milestoneNudgeData?.let {
            ImageLoader.loadDefault(
                itemView.context,
                it.nudgeIcon,
                itemView.findViewById<ProportionateRoundedCornerImageView>(R.id.iv_milestone_icon)
            )
            itemView.findViewById<AppCompatTextView>(R.id.tv_milestone_title).text = it.nudgeTitle
            itemView.findViewById<TextView>(R.id.tv_milestone_subtitle).text = it.nudgeSubTitle

            itemView.setOnClickListener { view ->
                onItemClick(itemClick, milestoneNudgeData, view) }

            milestoneNudgeListener.invoke("")
            // The count and total are joined with a slash; for example, 2 and 5 give "2/5".
            itemView.findViewById<AppCompatTextView>(R.id.tv_milestone_count).text  = count.toString() + "/" + total.toString()

            // The Lottie animation is made visible and started only when nudgeStatus equals
            // "APPLIED", ignoring case, and isShowAnimation is true. A null status skips this
            // check.
            if(milestoneNudgeData.nudgeStatus!=null && milestoneNudgeData.nudgeStatus.equals("APPLIED", true)) {
                if(milestoneNudgeData.isShowAnimation){
                    itemView.findViewById<LottieAnimationView>(R.id.lottieAnimation).visibility = View.VISIBLE
                    itemView.findViewById<LottieAnimationView>(R.id.lottieAnimation).playAnimation()
                }
            }
        }
    }

    companion object {
        /**
         * Passes on the data captured at bind time rather than looking it up by position.
         */
        private fun onItemClick(itemClick: (milestoneNudgeData: MilestoneNudgeData) -> Unit, milestoneNudgeData: MilestoneNudgeData, view: View?) {
            itemClick.invoke(milestoneNudgeData)
        }

    }
}
