/*
 * A flat list mixes group objects and option objects. getItemViewType picks a row kind from each
 * item's class and flags, and onBindViewHolder casts the item to match. The adapter passes itself
 * as the CustomisationListener to every row, so option taps come back to onProductCustomised. That
 * method enforces the group's limits on the shared item objects, forwards changes to the outer
 * listener and redraws every row. An option's group is found by matching its
 * parentCustomisationGroupId against groupId while scanning the whole list.
 */
package com.minetra.faasos.dialogs.customization.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.minetra.faasos.dialogs.customization.viewholder.CustomisationGroupHeaderViewHolder
import com.minetra.faasos.dialogs.customization.viewholder.CustomisationViewHolder
import com.minetra.faasos.dialogs.customization.viewholder.CustomisationRadioViewHolder
import com.minetra.faasos.dialogs.customization.viewholder.MoreItemViewHolder
import com.minetra.faasos.dialogs.customization.viewholder.PlaceholderViewHolder
import com.minetra.faasos.library.productmgmt.model.customisation.ProductCustomisation
import com.minetra.faasos.library.productmgmt.model.customisation.ProductCustomisationsGroup
import com.minetra.faasos.library.productmgmt.model.customisation.SetProductCustomisation
import com.minetra.faasos.library.productmgmt.model.customisation.SetProductCustomisationGroup
import com.minetra.faasos.listener.CustomisationListener
import com.minetra.faasos.widget.stickyheader.StickyHeaderDecoration
import `in`.ovenstory.R

/**
 * The customisation list: each group header (kept on top by StickyHeaderDecoration) followed by
 * its options, a radio row when the group takes exactly one option, a check row otherwise. Options
 * past the fifth stand behind a "more" row until it is tapped. Taps reach the listener through
 * this adapter, which first unselects the other option of a single-select group.
 */
class CustomizationAdapter(
    private var items: ArrayList<Any>,
    private val isInclusiveVariant: Boolean
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), StickyHeaderDecoration.StickyHeaderInterface,
    CustomisationListener {

    /**
     * Stays null until setCustomisationListener runs, and every forward uses ?., so events before
     * then are dropped.
     */
    private var listener: CustomisationListener? = null
    /**
     * Rows receive this as their third bind argument; for radio rows that is ignorePrecision,
     * which makes the price use precision -1.
     */
    private var editFlowEnabled = false
    private var editMode = false

    /**
     * Swaps the reference without notifying; callers must trigger a redraw themselves.
     */
    fun setItems(items: ArrayList<Any>) {
        this.items = items
    }

    fun setCustomisationListener(listener: CustomisationListener) {
        this.listener = listener
    }

    fun setEditFlowEnabled(enabled: Boolean) {
        editFlowEnabled = enabled
    }

    /** In edit mode every option shows, with no "more" row. */
    fun setEditMode(editMode: Boolean) {
        this.editMode = editMode
    }

    /**
     * An alias: a customised product opens in edit mode.
     */
    fun setCustomisedProduct(customised: Boolean) = setEditMode(customised)

    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int): Int {
        val item = items[position]
        // Order decides ties. For example, outside edit mode an option with both moreItemEmptyView
        // and moreItemView set becomes a PLACEHOLDER. In edit mode both flags are skipped and the
        // option falls through to SINGLE or MULTIPLE.
        return when {
            item is ProductCustomisationsGroup -> HEADER
            // Past this branch, item is smart-cast to ProductCustomisation for the flag checks.
            item !is ProductCustomisation -> PLACEHOLDER
            !editMode && item.moreItemEmptyView -> PLACEHOLDER
            !editMode && item.moreItemView -> MORE
            item.selectionType == 2 -> SINGLE
            else -> MULTIPLE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            HEADER -> CustomisationGroupHeaderViewHolder(inflater.inflate(R.layout.item_customisation_group_header, parent, false), viewType)
            SINGLE -> CustomisationRadioViewHolder(inflater.inflate(R.layout.item_customisation_radio, parent, false), viewType)
            MULTIPLE -> CustomisationViewHolder(inflater.inflate(R.layout.item_customisation_check, parent, false), viewType)
            MORE -> MoreItemViewHolder(inflater.inflate(R.layout.item_customisation_more, parent, false), viewType)
            else -> PlaceholderViewHolder(inflater.inflate(R.layout.empty_item, parent, false), viewType)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        when (holder) {
            is CustomisationGroupHeaderViewHolder -> bindGroup(holder, item as ProductCustomisationsGroup)
            is MoreItemViewHolder -> if (item is SetProductCustomisation) holder.bindSet(item, this, true)
                else holder.bindProduct(item as ProductCustomisation, this, true)
            is CustomisationRadioViewHolder -> {
                if (item is SetProductCustomisation) holder.bindSet(item, this, editFlowEnabled, position, isInclusiveVariant)
                else holder.bindProduct(item as ProductCustomisation, this, editFlowEnabled, position, isInclusiveVariant)
                // This bare cast smart-casts item for the checks below, and it relies on set
                // options also being ProductCustomisation.
                item as ProductCustomisation
                // Selection is checked first, so a selected option shows as chosen even if
                // disabled. updateSwitchState unchecks the radio, so selectedCustomisation alone
                // decides which row looks checked.
                when {
                    item.selectedCustomisation == 1 -> holder.selectView()
                    item.enabledCustomisation != 1 -> holder.disableView()
                    else -> holder.updateSwitchState(item.switchedOff)
                }
            }
            is CustomisationViewHolder -> {
                if (item is SetProductCustomisation) holder.bindSetProduct(item, this, editFlowEnabled, position, isInclusiveVariant)
                else holder.bindProduct(item as ProductCustomisation, this, editFlowEnabled, position, isInclusiveVariant)
                item as ProductCustomisation
                when {
                    item.selectedCustomisation == 1 -> holder.applyThemeColors()
                    // Once a group is full, its unselected options are drawn disabled; selected
                    // ones stay active through the first branch so they can be unticked.
                    item.enabledCustomisation != 1 || groupFull(item) -> holder.showDisabled()
                    else -> holder.applyDefaultState(item.switchedOff)
                }
            }
        }
    }

    private fun bindGroup(holder: CustomisationGroupHeaderViewHolder, group: ProductCustomisationsGroup) {
        if (group is SetProductCustomisationGroup) holder.bindSetGroup(group, this, false)
        else holder.bindGroup(group, this, false)
    }

    /**
     * Returns the first group whose groupId matches, or null when none does; a null here means no
     * limit in groupFull and onProductCustomised.
     */
    private fun groupOf(item: ProductCustomisation): ProductCustomisationsGroup? =
        items.firstOrNull { it is ProductCustomisationsGroup && it.groupId == item.parentCustomisationGroupId } as ProductCustomisationsGroup?

    private fun optionsOf(item: ProductCustomisation) =
        items.filter { it is ProductCustomisation && it.parentCustomisationGroupId == item.parentCustomisationGroupId }
            .map { it as ProductCustomisation }

    /** A multiple-select group whose chosen options have reached its maximum takes no more. */
    private fun groupFull(item: ProductCustomisation): Boolean {
        // A missing group or maxSelection gives false. For example, with maxSelection 2 and two
        // options ticked, the count 2 >= 2 makes the group full.
        val max = groupOf(item)?.maxSelection ?: return false
        return max > 0 && optionsOf(item).count { it.selectedCustomisation == 1 } >= max
    }

    override fun onProductCustomised(productCustomisation: ProductCustomisation?, setProductCustomisation: SetProductCustomisation?, position: Int) {
        // The plain option wins if both are given; with both null the tap is ignored.
        val item = productCustomisation ?: setProductCustomisation ?: return
        if (item.selectedCustomisation == 1) {
            // A single-select choice first clears each other selected option in the same group and
            // reports each one to the outer listener, before the new choice is reported.
            if (item.selectionType == 2) {
                optionsOf(item).filter { it !== item && it.selectedCustomisation == 1 }.forEach {
                    it.selectedCustomisation = 0
                    notifyCustomised(it)
                }
            } else if (optionsOf(item).count { it.selectedCustomisation == 1 } > (groupOf(item)?.maxSelection ?: Int.MAX_VALUE)) {
                // The row has already set the flag, so the count includes this tap. With
                // maxSelection 2, a third tick counts 3 > 2 and is undone here without telling the
                // outer listener.
                item.selectedCustomisation = 0
                notifyDataSetChanged()
                return
            }
        }
        notifyCustomised(item)
        // A full redraw is needed because sibling rows and the group-full state may have changed
        // too.
        notifyDataSetChanged()
    }

    /**
     * Chooses the argument slot from the runtime type. The position sent is always 0, whatever the
     * row reported.
     */
    private fun notifyCustomised(item: ProductCustomisation) {
        if (item is SetProductCustomisation) listener?.onProductCustomised(null, item, 0)
        else listener?.onProductCustomised(item, null, 0)
    }

    /**
     * These callbacks pass through unchanged, so rows can talk to the outer listener without
     * knowing it.
     */
    override fun onSetProductCustomised(productCustomisation: ProductCustomisation?, setProductCustomisation: SetProductCustomisation?, listPosition: Int) {
        listener?.onSetProductCustomised(productCustomisation, setProductCustomisation, listPosition)
    }

    override fun onCustomisationIndexChanged(currentIndex: Int) {
        listener?.onCustomisationIndexChanged(currentIndex)
    }

    override fun onCustomisationToggled(groupPosition: Int, isUserInteraction: Boolean) {
        listener?.onCustomisationToggled(groupPosition, isUserInteraction)
    }

    /**
     * Walks back to the nearest group at or above the position. For example, with [G0, o1, o2, G3,
     * o4], position 4 gives 3 and position 2 gives 0. A header maps to itself, and -1 means there
     * is no group above.
     */
    override fun getHeaderPositionForItem(itemPosition: Int): Int =
        (itemPosition downTo 0).firstOrNull { isHeader(it) } ?: -1

    override fun getHeaderLayout(headerPosition: Int) = R.layout.item_customisation_group_header

    /**
     * Each call wraps the sticky view in a new holder and binds it like a list header, with the
     * bottom-sheet flag off.
     */
    override fun bindHeaderData(header: View, headerPosition: Int) =
        bindGroup(CustomisationGroupHeaderViewHolder(header, HEADER), items[headerPosition] as ProductCustomisationsGroup)

    /**
     * getOrNull makes out-of-range positions, including -1, read as not a header.
     */
    override fun isHeader(itemPosition: Int) = items.getOrNull(itemPosition) is ProductCustomisationsGroup

    /**
     * The view-type codes are compared only within this adapter; any unknown type inflates the
     * empty placeholder.
     */
    companion object {
        private const val HEADER = 1
        private const val SINGLE = 2
        private const val MULTIPLE = 3
        private const val MORE = 4
        private const val PLACEHOLDER = 5
    }
}
