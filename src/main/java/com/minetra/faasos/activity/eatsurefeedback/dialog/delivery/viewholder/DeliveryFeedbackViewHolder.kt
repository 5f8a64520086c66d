/*
 * Binds one selectable feedback option row made of a label and a checkbox whose tint follows its
 * checked state. bind sizes the label from the app theme. For a named item it also shows the name,
 * restores the checkbox from item.selectedStatus and installs a row click handler. That handler
 * flips the box, writes the new state back into the item and notifies the FeedbackOptionListener.
 */
package com.minetra.faasos.activity.eatsurefeedback.dialog.delivery.viewholder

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
import `in`.ovenstory.R

class DeliveryFeedbackViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * Read once when the holder is built and may be null, in which case a null size is passed to
     * setTextSize.
     */
    private val theme = SavorLibraryApplication.themeData?.theme
    private val fontHelper = ThemeStyler(itemView.context)

    fun bind(item: OrderFeedbackSubcategory, feedbackListener: FeedbackOptionListener) {
        fontHelper.setTextSize(
            itemView.findViewById<TextView>(R.id.tvFeedback),
            getTheme()?.fonts?.fontSizes?.sizeH6
        )

        // Text, click handling and check state come from the item when subcategoryName is non-null;
        // otherwise they are cleared.
        item.subcategoryName?.let {
            itemView.findViewById<TextView>(R.id.tvFeedback).text = item.subcategoryName

            // A click anywhere on the row flips isChecked, which also fires the checked-change
            // listener below to update the tint. It then stores 1 or 0 in selectedStatus and
            // reports the item with its current adapter position.
            itemView.setOnClickListener {
                itemView.findViewById<AppCompatCheckBox>(R.id.cbFeedback).isChecked =
                    !itemView.findViewById<AppCompatCheckBox>(R.id.cbFeedback).isChecked
                item.selectedStatus =
                    if (itemView.findViewById<AppCompatCheckBox>(R.id.cbFeedback).isChecked) 1 else 0
                feedbackListener.onSubcategorySelected(
                    item,
                    bindingAdapterPosition
                )
                // The count argument is 1 when the box ended checked and 0 when unchecked; for
                // example, ticking an unticked row sends 1.
                if (itemView.findViewById<AppCompatCheckBox>(R.id.cbFeedback).isChecked)
                    feedbackListener.onCountChanged(1) else feedbackListener.onCountChanged(0)
            }

            // Restores the saved choice. select and deselect change only the checkbox, never
            // selectedStatus or the feedback listener.
            if(item.selectedStatus == 1){
                select()
            } else {
                deselect()
            }

            // Keeps the tint in step whenever the checkbox itself changes, including through the
            // row click above.
            itemView.findViewById<AppCompatCheckBox>(R.id.cbFeedback).setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    select()
                } else {
                    deselect()
                }
            }

        } ?: run {
            itemView.findViewById<TextView>(R.id.tvFeedback).text = null
            itemView.setOnClickListener(null)
            deselect()
        }
    }

    fun deselect() {
        val tintColor = itemView.resources.getColor(R.color.text_disabled)
        itemView.findViewById<AppCompatCheckBox>(R.id.cbFeedback).isChecked = false
        itemView.findViewById<AppCompatCheckBox>(R.id.cbFeedback).isEnabled = true
        CompoundButtonCompat.setButtonTintList(
            itemView.findViewById<AppCompatCheckBox>(R.id.cbFeedback),
            ColorStateList.valueOf(tintColor)
        )
    }

    fun select() {
        val tintColor = itemView.resources.getColor(R.color.primary_green)
        itemView.findViewById<AppCompatCheckBox>(R.id.cbFeedback).isChecked = true
        itemView.findViewById<AppCompatCheckBox>(R.id.cbFeedback).isEnabled = true
        CompoundButtonCompat.setButtonTintList(
            itemView.findViewById<AppCompatCheckBox>(R.id.cbFeedback),
            ColorStateList.valueOf(tintColor)
        )
    }

    fun getTheme() = theme

}
