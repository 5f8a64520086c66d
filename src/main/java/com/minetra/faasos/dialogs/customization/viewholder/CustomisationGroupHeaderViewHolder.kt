/*
 * Binds the header row of a customisation group in a RecyclerView, for either a
 * ProductCustomisationsGroup or a SetProductCustomisationGroup. Both bind methods take the same
 * path. They set the group name and make the title visible. They derive the description text and
 * the required icon from the group's min and max selection. Then they switch between error and
 * normal styling based on errorStateOccurred. While doing this, updateSelectionText reports this
 * holder's adapter position to the listener whenever the group needs at least one selection.
 */
package com.minetra.faasos.dialogs.customization.viewholder

import android.view.View
import android.view.animation.AnimationUtils
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.minetra.faasos.library.productmgmt.model.customisation.ProductCustomisationsGroup
import com.minetra.faasos.library.productmgmt.model.customisation.SetProductCustomisationGroup
import com.minetra.faasos.listener.CustomisationListener
import `in`.ovenstory.R

/**
 * View lookups happen once per holder. Each bind rewrites the title, description text and colour,
 * the required icon's visibility and image, and the header background, so a recycled row shows the
 * current group.
 */
class CustomisationGroupHeaderViewHolder(itemView: View, viewType: Int) : RecyclerView.ViewHolder(itemView) {

    private val headerTitle = itemView.findViewById<TextView>(R.id.tv_product_customize_header)
    private val addonCount = itemView.findViewById<TextView>(R.id.tvAddonCount)
    private val headerDesc = itemView.findViewById<TextView>(R.id.tv_header_desc)

    /**
     * Visible only when minSelection is above zero; its image switches between the normal and
     * error drawables on each bind.
     */
    private val requiredIcon = itemView.findViewById<AppCompatImageView>(R.id.iv_required)


    fun bindGroup(productCustomisationsGroup: ProductCustomisationsGroup, customisationSelectionListener: CustomisationListener, isFromBottomSheet: Boolean) {
        headerTitle.run {
            text = productCustomisationsGroup.name

        }

        // A positive minSelection takes the selection-title path, otherwise showTitle runs; both
        // leave the title visible.
        if (0 < productCustomisationsGroup.minSelection) showSelectionTitle(count = productCustomisationsGroup.minSelection)
        else showTitle()

        updateSelectionText(
            minSelection = productCustomisationsGroup.minSelection,
            maxSelection = productCustomisationsGroup.maxSelection,
            listener = customisationSelectionListener
        )

        // errorStateOccurred is read on every bind, so clearing the flag on the model and
        // rebinding restores the normal look.
        if (productCustomisationsGroup.errorStateOccurred) showErrorState(isFromBottomSheet)
        else showNormalState()
    }

    fun bindSetGroup(productCustomisationsGroup: SetProductCustomisationGroup, customisationSelectionListener: CustomisationListener, isFromBottomSheet: Boolean) {
        headerTitle.run {
            text = productCustomisationsGroup.name
        }

        // Set groups choose the path by maxSelection above 1, not by minSelection, so a set group
        // with min 1 and max 1 goes to showTitle.
        if (productCustomisationsGroup.maxSelection > 1) showSelectionTitle(count = productCustomisationsGroup.maxSelection)
        else showTitle()

        updateSelectionText(
            minSelection = productCustomisationsGroup.minSelection,
            maxSelection = productCustomisationsGroup.maxSelection,
            listener = customisationSelectionListener
        )

        if (productCustomisationsGroup.errorStateOccurred) showErrorState(isFromBottomSheet)
        else showNormalState()
    }

    private fun showSelectionTitle(count: Int) {

        headerTitle.visibility = View.VISIBLE
        // The formatted description is built but not shown anywhere
        val text = itemView.context.getString(R.string.pc_header_description)
        String.format(text, count)
    }

    private fun showTitle() {
        headerTitle.visibility = View.VISIBLE
    }


    /**
     * The parent layout is looked up here on each call rather than cached. The shake on the
     * description plays only when not shown in a bottom sheet.
     */
    private fun showErrorState(isFromBottomSheet: Boolean) {
        itemView.findViewById<ConstraintLayout>(R.id.parent_header_layout).setBackgroundResource(R.drawable.bg_error_state_sticky_header)
        headerDesc.setTextColor(ContextCompat.getColor(itemView.context, R.color.error_color))

        if (!isFromBottomSheet) {
            val anim = AnimationUtils.loadAnimation(itemView.context, R.anim.shake)
            headerDesc.startAnimation(anim)
        }
        requiredIcon.setImageResource(R.drawable.ic_required_error)
    }

    /**
     * Resets the same three things showErrorState changes, which a reused holder needs when its
     * new group has no error.
     */
    private fun showNormalState() {
        itemView.findViewById<ConstraintLayout>(R.id.parent_header_layout).setBackgroundResource(R.drawable.bg_rect_sticky_header_gradient)
        headerDesc.setTextColor(ContextCompat.getColor(itemView.context, R.color.brownish_grey))
        requiredIcon.setImageResource(R.drawable.ic_required)
    }

    /**
     * Sets the required icon and the description line from the selection bounds alone; the
     * listener is called only for required groups.
     */
    fun updateSelectionText(minSelection: Int, maxSelection: Int, listener: CustomisationListener) {
        if (minSelection > 0) {
            requiredIcon.visibility = View.VISIBLE
            // bindingAdapterPosition is RecyclerView.NO_POSITION (-1) if the holder is not bound
            // to an adapter at that moment.
            listener.onCustomisationIndexChanged(currentIndex = bindingAdapterPosition)
        } else requiredIcon.visibility = View.GONE

        // Order matters here, because 1 and 1 would also satisfy the third branch. Examples: 1,1
        // uses header_description; 0,3 uses select_as_per_choice with 3; 2,4 uses
        // header_description_min_and_max with 2 and 4. When maxSelection is 0, headerDesc is
        // cleared.
        when {
            minSelection == 1 && maxSelection == 1 -> {
                val text = itemView.context.getString(R.string.header_description)
                headerDesc.text = String.format(text, minSelection)
            }
            minSelection == 0 && maxSelection > 0 -> {
                val text = itemView.context.getString(R.string.select_as_per_choice)
                headerDesc.text = String.format(text, maxSelection)
            }
            minSelection > 0 && maxSelection > 0 -> {
                val text = itemView.context.getString(R.string.header_description_min_and_max)
                headerDesc.text = String.format(text, minSelection, maxSelection)
            }
            else -> headerDesc.text = ""
        }
    }

    fun onSelectionRangeChanged(minSelection: Int, maxSelection: Int) {
    }

}
