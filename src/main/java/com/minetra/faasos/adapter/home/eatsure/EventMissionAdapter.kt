/*
 * Shows a list of EventMission items in a RecyclerView, with every row drawn in one of four
 * layouts. The layout is chosen once, by the viewType given at construction, and not per item.
 * ListAdapter keeps the current list and uses EventMissionDiffCallback to work out row changes
 * when submitEventMissions hands it a new list. getItemViewType maps the constructor value to a
 * row code, and onCreateViewHolder inflates the layout and holder for that code. onBindViewHolder
 * casts the holder back by the same code and passes it the item and the click callback.
 */
package com.minetra.faasos.adapter.home.eatsure

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.minetra.faasos.library.productmgmt.model.format.EventMission
import com.minetra.faasos.viewholder.home.eatsure.eventcard.MissionCardViewHolder
import com.minetra.faasos.viewholder.home.eatsure.eventcard.MissionImageTagViewHolder
import com.minetra.faasos.viewholder.home.eatsure.eventcard.MissionImageViewHolder
import com.minetra.faasos.viewholder.home.eatsure.eventcard.MissionTagViewHolder

import `in`.ovenstory.R

class EventMissionAdapter(val viewType:Int,private val onItemClick: (EventMission, Int) -> Unit) : ListAdapter<EventMission, RecyclerView.ViewHolder>(EventMissionDiffCallback()) {

    /**
     * Rows are matched by missionId, and a matched row is redrawn only when the two items are
     * unequal under EventMission's equals.
     */
    class EventMissionDiffCallback : DiffUtil.ItemCallback<EventMission>() {
        override fun areItemsTheSame(oldItem: EventMission, newItem: EventMission): Boolean {
            return oldItem.missionId == newItem.missionId
        }

        override fun areContentsTheSame(oldItem: EventMission, newItem: EventMission): Boolean {
            return oldItem == newItem
        }
    }

    // 1: tag, 2: image, 3: image with tag, 4: card
    override fun getItemViewType(position: Int): Int {
        // The result ignores position, so every row shares one type; any constructor value other
        // than 1, 2 or 4, such as 0 or 3, falls to 3.
        var viewType =  when(this.viewType) {
            1 -> 1
            2 -> 2
            4 -> 4
            else -> 3
        }
        return  viewType
    }
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Each branch casts the holder to the class that onCreateViewHolder creates for the same
        // code, so the two when blocks must keep matching codes or the cast throws
        // ClassCastException.
        when (getItemViewType(position)) {
            1 -> {
                val currentItem = getItem(position)
                (holder as MissionTagViewHolder).bindMission(currentItem, onItemClick)
            }
            3 -> {
                val currentItem = getItem(position)
                (holder as MissionImageTagViewHolder).bindMission(currentItem, onItemClick)
            }
            2 -> {
                val currentItem = getItem(position)
                (holder as MissionImageViewHolder).bindMission(currentItem, onItemClick)
            }
            4 -> {
                val currentItem = getItem(position)
                (holder as MissionCardViewHolder).bindMission(currentItem, onItemClick)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (viewType) {
            1 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.event_card_hz_scroll_item_view, parent, false)
                return MissionTagViewHolder(view)
            }
            2 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.event_card_nine_grid_item_view, parent, false)
                return MissionImageViewHolder(view)
            }
            4 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.event_card_four_grid_item_view, parent, false)
                return MissionCardViewHolder(view)
            }
            else -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.event_card_item_view, parent, false)
                return MissionImageTagViewHolder(view)
            }
        }
    }

    /**
     * ListAdapter diffs the new list against the current one by missionId and content, then
     * applies only the changed rows.
     */
    fun submitEventMissions(list: List<EventMission>){
        submitList(list)
    }
}
