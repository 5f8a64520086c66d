/*
 * Shows a list of checklist entries in a RecyclerView. Each holder inflates one checklist row
 * layout and receives its item untyped; ChecklistViewHolder does the cast and the binding.
 */
package com.minetra.faasos.activity.orderTracking.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.minetra.faasos.activity.orderTracking.viewholders.ChecklistViewHolder
import `in`.ovenstory.R

class ChecklistAdapter(checkList: List<Any>) : RecyclerView.Adapter<ChecklistViewHolder>() {

    /**
     * Kept as given; both getItemCount and onBindViewHolder read this same list.
     */
    private val items: List<Any> = checkList

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChecklistViewHolder {
        val itemView = LayoutInflater.from(parent.context)
                .inflate(R.layout.element_eatsure_checklist_row, parent, false)
        return ChecklistViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ChecklistViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
