/*
 * Shows each feedback subcategory as a checkbox row inflated from row_dialog_feedback. On every
 * bind it hands the item and the shared FeedbackOptionListener to a MealFeedbackViewHolder.
 */
package com.minetra.faasos.activity.eatsurefeedback.dialog.meal.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.minetra.faasos.activity.eatsurefeedback.dialog.meal.viewholder.MealFeedbackViewHolder
import com.minetra.faasos.activity.eatsurefeedback.listener.FeedbackOptionListener
import com.minetra.faasos.library.orderfdbmgmt.model.feedback.OrderFeedbackSubcategory
import `in`.ovenstory.R

class MealFeedbackAdapter(
    private val list : ArrayList<OrderFeedbackSubcategory>,
    private val feedbackListener: FeedbackOptionListener
) : RecyclerView.Adapter<MealFeedbackViewHolder>() {
    override fun onBindViewHolder(holder: MealFeedbackViewHolder, position: Int) {
        // Every row gets the same listener, and the holder replaces its click handlers on each
        // bind, so a recycled row reports for its current item.
        holder.bind(list[position], feedbackListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MealFeedbackViewHolder {
        return MealFeedbackViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.row_dialog_feedback, parent, false
            )
        )
    }

    override fun getItemCount(): Int = list.size
}
