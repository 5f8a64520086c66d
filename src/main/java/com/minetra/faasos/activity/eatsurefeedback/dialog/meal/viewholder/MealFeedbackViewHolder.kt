/*
 * Renders one subcategory as a themed label with a checkbox and keeps the checkbox, its tint and
 * the item's selectedStatus in step. A row tap flips the checkbox and stores 1 or 0 in
 * selectedStatus. It then tells the listener which item and position changed and reports the new
 * state through onCountChanged. The checkbox's own change listener switches the tint between
 * primary_green and text_disabled.
 */
package com.minetra.faasos.activity.eatsurefeedback.dialog.meal.viewholder

import android.content.res.ColorStateList
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.core.widget.CompoundButtonCompat
import androidx.recyclerview.widget.RecyclerView
import com.minetra.faasos.activity.eatsurefeedback.listener.FeedbackOptionListener
import com.minetra.faasos.helper.ThemeStyler
import com.minetra.faasos.library.SavorLibraryApplication
import com.minetra.faasos.library.orderfdbmgmt.model.feedback.OrderFeedbackSubcategory
import com.minetra.faasos.library.productmgmt.model.format.ESTheme
import `in`.ovenstory.R

class MealFeedbackViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * Read once per holder. When no theme data exists, a null size reaches setTextSize.
     */
    val theme: ESTheme? = SavorLibraryApplication.themeData?.theme
    private val helper = ThemeStyler(itemView.context)


    fun bind(item: OrderFeedbackSubcategory, feedbackListener: FeedbackOptionListener) {
        helper.setTextSize(itemView.findViewById(R.id.tvFeedback), theme?.fonts?.fontSizes?.sizeH6)

        itemView.findViewById<TextView>(R.id.tvFeedback).text = item.subcategoryName


        // Tapping the row toggles the checkbox and reports the new selection
        itemView.setOnClickListener {
            // Flipping isChecked also runs the checkbox change listener set below, which recolours
            // the box.
            itemView.findViewById<AppCompatCheckBox>(R.id.cbFeedback).isChecked = !itemView.findViewById<AppCompatCheckBox>(R.id.cbFeedback).isChecked
            // Stored on the item so that a later bind of this row restores the same state.
            item.selectedStatus = if (itemView.findViewById<AppCompatCheckBox>(R.id.cbFeedback).isChecked) 1 else 0
            // Passes the row's adapter position whether the box was checked or unchecked.
            feedbackListener.onSubcategorySelected(item, bindingAdapterPosition)

            if(itemView.findViewById<AppCompatCheckBox>(R.id.cbFeedback).isChecked)
                // Passes the new state, 1 for checked and 0 for unchecked, not a running total.
                feedbackListener.onCountChanged(1)
            else
                feedbackListener.onCountChanged(0)
        }
        // Any value other than 1 shows as unselected. On a recycled holder this runs before the
        // new change listener is attached, so the listener from the previous bind may fire.
        if( item.selectedStatus == 1){
            showSelected()
        }else{
            showUnselected()
        }
        itemView.findViewById<AppCompatCheckBox>(R.id.cbFeedback).
        setOnCheckedChangeListener{  _ , isChecked ->
            if (isChecked){
                showSelected()
            }else{
                showUnselected()
            }
        }
    }

    fun showUnselected(){
        val unselectedColor = itemView.resources.getColor(R.color.text_disabled)
        itemView.findViewById<AppCompatCheckBox>(R.id.cbFeedback).isChecked = false
        itemView.findViewById<AppCompatCheckBox>(R.id.cbFeedback).isEnabled = true
        CompoundButtonCompat.setButtonTintList(
            itemView.findViewById<AppCompatCheckBox>(R.id.cbFeedback),
            ColorStateList.valueOf(unselectedColor)
        )

    }

    /**
     * If the box was unchecked, setting it here fires the change listener, which calls
     * showSelected again. The box is then already checked, so the nested call only sets the tint
     * and does not fire again.
     */
    fun showSelected() {
        val selectedColor = itemView.resources.getColor(R.color.primary_green)
        itemView.findViewById<AppCompatCheckBox>(R.id.cbFeedback).isChecked = true
        itemView.findViewById<AppCompatCheckBox>(R.id.cbFeedback).isEnabled = true
        CompoundButtonCompat.setButtonTintList(
            itemView.findViewById<AppCompatCheckBox>(R.id.cbFeedback),
            ColorStateList.valueOf(selectedColor)
        )

    }
}
