/*
 * Binds one selectable feedback subcategory row, made of a label and a checkbox, with a checked
 * look and an unchecked look that differ in tint, text colour and font weight. A tap anywhere on
 * the row flips the checkbox. It then tells the OnSurePointsListener which subcategory was tapped,
 * stores the new state on the item as selectedStatus 1 or 0, and reports 1 or 0 through
 * onPointsChanged. The checkbox's own change listener only restyles the row, so every listener
 * call comes from the row tap. Binding restores the look from selectedStatus, so a recycled row
 * shows its item's state.
 */
package com.minetra.faasos.activity.eatsurefeedback.viewholder

import android.content.res.ColorStateList
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.CompoundButtonCompat
import androidx.recyclerview.widget.RecyclerView
import com.minetra.faasos.activity.eatsurefeedback.listener.OnSurePointsListener
import com.minetra.faasos.helper.ThemeStyler
import com.minetra.faasos.library.SavorLibraryApplication
import com.minetra.faasos.library.orderfdbmgmt.model.feedback.OrderFeedbackSubcategory
import `in`.ovenstory.R

/**
 * Row for one feedback subcategory with a checkbox. The tick is kept on the item's selectedStatus,
 * so a row bound again shows it.
 */
class EatsurePointsViewHolder (itemView: View): RecyclerView.ViewHolder(itemView) {
    /**
     * Read once when the holder is created, so a later theme change is not seen by this holder.
     */
    private val theme = SavorLibraryApplication.themeData?.theme
    private val styleHelper = ThemeStyler(itemView.context)

    /**
     * Each bind replaces both the row and the checkbox listeners, so a recycled row reports the
     * item and listener it was last bound with.
     */
    fun bindPoints(item: OrderFeedbackSubcategory, onSurePointsListener: OnSurePointsListener) {
        styleHelper.setTextSize(itemView.findViewById<TextView>(R.id.tvSurePromise), theme?.fonts?.fontSizes?.sizeH6)
        // A null name leaves the earlier text in place, which on a recycled row is the previous
        // item's name.
        item.subcategoryName?.let{ itemView.findViewById<TextView>(R.id.tvSurePromise).text = it }

        itemView.setOnClickListener {
            onPointsItemClick(this, onSurePointsListener, item, it)
        }

        // This is set before the state below is applied, so that only restyles a recycled row. No
        // OnSurePointsListener call is made for it.
        itemView.findViewById<AppCompatCheckBox>(R.id.cbEatsurePoints).setOnCheckedChangeListener { button, isChecked ->
            onPointsCheckedChange(this, button, isChecked)
        }

        // The tick is restored from the item.
        if (item.selectedStatus == 1) showPointsChecked() else showPointsUnchecked()
    }

    /**
     * Sets the unchecked state with a grey tint, brownish grey text and the regular font, and
     * leaves the checkbox enabled.
     */
    fun showPointsUnchecked() {
        val color = itemView.resources.getColor(R.color.text_disabled)
        itemView.findViewById<AppCompatCheckBox>(R.id.cbEatsurePoints).isChecked = false
        itemView.findViewById<AppCompatCheckBox>(R.id.cbEatsurePoints).isEnabled = true
        itemView.findViewById<TextView>(R.id.tvSurePromise).setTextColor(itemView.resources.getColor(R.color.brownish_grey))
        itemView.findViewById<TextView>(R.id.tvSurePromise).typeface = ResourcesCompat.getFont(itemView.context, R.font.allotrope_regular)
        CompoundButtonCompat.setButtonTintList(itemView.findViewById<AppCompatCheckBox>(R.id.cbEatsurePoints), ColorStateList.valueOf(color))
    }

    /**
     * Setting isChecked here fires the checkbox listener when the state changes, and that runs
     * this method again. The second run finds isChecked already true and fires nothing, so the
     * recursion stops after one extra pass.
     */
    fun showPointsChecked() {
        val color = itemView.resources.getColor(R.color.primary_green)
        itemView.findViewById<AppCompatCheckBox>(R.id.cbEatsurePoints).isChecked = true
        itemView.findViewById<AppCompatCheckBox>(R.id.cbEatsurePoints).isEnabled = true
        itemView.findViewById<TextView>(R.id.tvSurePromise).setTextColor(itemView.resources.getColor(R.color.black))
        itemView.findViewById<TextView>(R.id.tvSurePromise).typeface = ResourcesCompat.getFont(itemView.context, R.font.allotrope_medium)
        CompoundButtonCompat.setButtonTintList(itemView.findViewById<AppCompatCheckBox>(R.id.cbEatsurePoints), ColorStateList.valueOf(color))
    }

    companion object {
        /**
         * Only restyles. It never writes selectedStatus or calls the listener, so a state change
         * made from code alone leaves the item untouched.
         */
        private fun onPointsCheckedChange(
            holder: EatsurePointsViewHolder,
            button: CompoundButton?,
            isChecked: Boolean
        ) {
            if (isChecked)
                holder.showPointsChecked()
            else
                holder.showPointsUnchecked()
        }

        /**
         * The checkbox is flipped first, which restyles the row through its change listener.
         * selectedStatus and the points value are then read back from the flipped state.
         * onSubcategoryClicked runs before selectedStatus is written, so the listener still sees
         * the item's previous status. Example: tapping an unchecked row checks it, sets
         * selectedStatus to 1 and sends onPointsChanged(1).
         */
        private fun onPointsItemClick(
            holder: EatsurePointsViewHolder,
            listener: OnSurePointsListener,
            model: OrderFeedbackSubcategory,
            it: View
        ) {
            holder.itemView.findViewById<AppCompatCheckBox>(R.id.cbEatsurePoints).isChecked =
                !holder.itemView.findViewById<AppCompatCheckBox>(R.id.cbEatsurePoints).isChecked
            listener.onSubcategoryClicked(model)
            model.selectedStatus = if (holder.itemView.findViewById<AppCompatCheckBox>(R.id.cbEatsurePoints).isChecked) 1 else 0
            if (holder.itemView.findViewById<AppCompatCheckBox>(R.id.cbEatsurePoints).isChecked)
                listener.onPointsChanged(1)
            else
                listener.onPointsChanged(0)
        }

    }
}
