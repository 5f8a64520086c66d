package com.minetra.faasos.dialogs.customization.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.minetra.faasos.dialogs.customization.viewholder.CustomisationGroupVerticalViewHolder
import com.minetra.faasos.dialogs.customization.viewholder.PlaceholderViewHolder
import com.minetra.faasos.library.productmgmt.model.customisation.ProductCustomisationsGroup
import com.minetra.faasos.library.productmgmt.model.customisation.SetProductCustomisationGroup
import com.minetra.faasos.listener.CustomisationListener
import `in`.ovenstory.R

/**
 * The column of group names beside the customisation list. It holds the same flat list as that
 * list, so a position means the same row in both; options take no space here. The selected group is
 * drawn active, and tapping a group selects it and asks the listener to scroll there.
 */
class GroupAdapter(private var items: ArrayList<Any>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var listener: CustomisationListener? = null
    private var selectedGroupPosition = 0
    private var editMode = false

    fun setItems(items: ArrayList<Any>) {
        this.items = items
    }

    fun setCustomisationListener(listener: CustomisationListener) {
        this.listener = listener
    }

    fun setSelectedGroupPosition(position: Int) {
        selectedGroupPosition = position
    }

    /** In edit mode the first group is not drawn active until one is chosen. */
    fun setEditMode(editMode: Boolean) {
        this.editMode = editMode
        if (editMode) selectedGroupPosition = -1
    }

    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int) = if (items[position] is ProductCustomisationsGroup) GROUP else PLACEHOLDER

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == GROUP) CustomisationGroupVerticalViewHolder(inflater.inflate(R.layout.item_customisation_group_vertical, parent, false), viewType)
        else PlaceholderViewHolder(inflater.inflate(R.layout.empty_item, parent, false), viewType)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder !is CustomisationGroupVerticalViewHolder) return
        val group = items[position] as ProductCustomisationsGroup
        val selected = position == selectedGroupPosition
        when {
            group is SetProductCustomisationGroup && selected -> holder.bindSetGroupAnimated(group)
            group is SetProductCustomisationGroup -> holder.bindSetGroup(group)
            selected -> holder.bindGroupAnimated(group)
            else -> holder.bindGroup(group)
        }
        holder.itemView.setOnClickListener {
            selectedGroupPosition = holder.bindingAdapterPosition
            listener?.onCustomisationToggled(selectedGroupPosition, true)
        }
    }

    companion object {
        private const val GROUP = 1
        private const val PLACEHOLDER = 2
    }
}
