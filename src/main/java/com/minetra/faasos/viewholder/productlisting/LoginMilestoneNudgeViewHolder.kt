/*
 * Fills one login milestone nudge row from a MilestoneNudgeData. bind loads the icon through
 * ImageLoader, sets the title and subtitle, sets a row click that hands the same data object back
 * to itemClick, and reports "login" to itemListener on every non-null bind. When data is null the
 * whole block is skipped, so no view is touched and neither callback runs.
 */
package com.minetra.faasos.viewholder.productlisting

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import `in`.ovenstory.R
import com.minetra.faasos.library.productmgmt.model.format.MilestoneNudgeData
import com.minetra.faasos.utils.ImageLoader
import com.minetra.faasos.widget.ProportionateRoundedCornerImageView

class LoginMilestoneNudgeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    fun bind(
        data: MilestoneNudgeData?,
        itemClick: (MilestoneNudgeData) -> Unit,
        itemListener: (String) -> Unit
    ) {
        data?.run {
            itemView.context.let { context ->
                ImageLoader.loadDefault(
                    context,
                    nudgeIcon,
                    itemView.findViewById<ProportionateRoundedCornerImageView>(
                        R.id.iv_milestone_icon
                    )
                )
            }
            itemView.findViewById<AppCompatTextView>(R.id.tv_milestone_title).text =
                nudgeTitle
            itemView
                .findViewById<TextView>(R.id.tv_milestone_subtitle)
                .text = nudgeSubTitle

            itemView.setOnClickListener {
                // Inside run, this is the bound MilestoneNudgeData, not the view holder.
                itemClick(this)
            }
            itemListener("login")
        }
    }
}
