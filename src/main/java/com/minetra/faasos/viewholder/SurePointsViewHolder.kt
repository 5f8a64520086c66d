/*
 * Binds one feedback subcategory into a RecyclerView row. It shows the subcategory name, marks the
 * checkbox checked and enabled, and styles the label and the checkbox tint. Each view is looked up
 * by id on every bind.
 */
package com.minetra.faasos.viewholder

import android.content.res.ColorStateList
import android.graphics.Typeface
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.AppCompatCheckBox
import androidx.recyclerview.widget.RecyclerView

import com.minetra.faasos.activity.eatsurefeedback.listener.OnSurePointsListener
import com.minetra.faasos.library.orderfdbmgmt.model.feedback.OrderFeedbackSubcategory

import `in`.ovenstory.R

class SurePointsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    fun bind(
        item: OrderFeedbackSubcategory,
        onSurePointsListener: OnSurePointsListener
    ) {
        // A null name leaves the label's earlier text in place.
        item.subcategoryName?.let {
            itemView.findViewById<TextView>(R.id.tvSurePromise).text =
                it
        }

        // This is a plain color int, which is wrapped into a ColorStateList below.
        val colorStateList = itemView.resources.getColor(R.color.primary_green)
        itemView.findViewById<AppCompatCheckBox>(R.id.cbEatsurePoints).isChecked = true
        itemView.findViewById<AppCompatCheckBox>(R.id.cbEatsurePoints).isEnabled = true
        itemView.findViewById<TextView>(R.id.tvSurePromise).setTextColor(itemView.resources.getColor(
            R.color.black))
        // Bold is applied on top of the current typeface, so the font family stays the same.
        itemView.findViewById<TextView>(R.id.tvSurePromise).setTypeface(
            itemView.findViewById<TextView>(R.id.tvSurePromise).typeface, Typeface.BOLD)

        androidx.core.widget.CompoundButtonCompat.setButtonTintList(itemView.findViewById<AppCompatCheckBox>(R.id.cbEatsurePoints),
            ColorStateList.valueOf(colorStateList))
    }

}
