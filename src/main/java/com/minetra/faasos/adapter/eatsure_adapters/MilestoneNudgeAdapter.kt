/*
 * Shows milestone nudges in two layouts: a login layout for nudges whose nudgeType is "login" and
 * a generic layout for every other nudge. ListAdapter diffs each submitted list, using nudgeId for
 * identity and equals for content. Both holders get the item click and link click callbacks, and
 * the generic holder also gets its place in the list.
 */
package com.minetra.faasos.adapter.eatsure_adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.minetra.faasos.library.productmgmt.model.format.MilestoneNudgeData
import com.minetra.faasos.viewholder.productlisting.MilestoneNudgeViewHolder
import com.minetra.faasos.viewholder.productlisting.LoginMilestoneNudgeViewHolder
import `in`.ovenstory.R

class MilestoneNudgeAdapter(
    val itemClickListener: (MilestoneNudgeData) -> Unit,
    val linkClickListener:(String) -> Unit
) : ListAdapter<MilestoneNudgeData, RecyclerView.ViewHolder>(MilestoneNudgeDiffCallback()) {

    fun updateItems (list: List<MilestoneNudgeData>) {
        // Pass a new list object each time, because submitting the same list again does not start
        // a diff.
        submitList(list)
    }

    // 0: login nudge, 1: generic milestone nudge
    override fun getItemViewType(position: Int): Int {
        val nudge = getItem(position)
        return if (nudge.nudgeType.equals("login")) {
            0
        } else {
            1
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        getItem(position).apply {
            when(holder) {
                is LoginMilestoneNudgeViewHolder -> {
                    holder.bind(this, itemClickListener, linkClickListener)
                }
                is MilestoneNudgeViewHolder -> {
                    // The position is passed counting from 1, together with the total; for
                    // example, the third of five nudges gets 3 and 5.
                    holder.bindMilestone(this, itemClickListener, linkClickListener,position + 1,itemCount)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when(viewType) {
            0 -> {
                // The return in each branch leaves the function at once and gives the same result
                // as the value of the when.
                return LoginMilestoneNudgeViewHolder(
                    LayoutInflater.from(parent.context).inflate(R.layout.item_milestone_nudge_login, parent, false)
                )
            }
            1 -> {
                return MilestoneNudgeViewHolder(
                    LayoutInflater.from(parent.context).inflate(R.layout.item_milestone_nudge_generic, parent, false)
                )
            }
            else -> throw IllegalArgumentException("Illegal Notification View Type")
        }
    }

    class MilestoneNudgeDiffCallback : DiffUtil.ItemCallback<MilestoneNudgeData>() {
        override fun areItemsTheSame(
            oldItem: MilestoneNudgeData,
            newItem: MilestoneNudgeData
        ): Boolean {
            // Nudges with the same nudgeId count as the same row, so a changed nudge is updated in
            // place rather than removed and inserted again.
            return oldItem.nudgeId == newItem.nudgeId
        }

        override fun areContentsTheSame(
            oldItem: MilestoneNudgeData,
            newItem: MilestoneNudgeData
        ): Boolean {
            return oldItem == newItem
        }
    }
}
