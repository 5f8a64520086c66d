/*
 * Lists OrderFeedbackSubcategory items in a RecyclerView with one adapter_feedback_sure_promise
 * row each, passing each item and the shared OnSurePointsListener to SurePointsViewHolder.bind.
 * The list is typed as Any, so binding checks each item's type first.
 */
package com.minetra.faasos.activity.eatsurefeedback.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.minetra.faasos.activity.eatsurefeedback.listener.OnSurePointsListener
import com.minetra.faasos.library.orderfdbmgmt.model.feedback.OrderFeedbackSubcategory
import com.minetra.faasos.viewholder.SurePointsViewHolder
import `in`.ovenstory.R

class SurePromiseAdapter(private val feedbackItems: ArrayList<Any>, private val listener: OnSurePointsListener) : RecyclerView.Adapter<SurePointsViewHolder>() {

    override fun onBindViewHolder(holder: SurePointsViewHolder, position: Int) {
        // Items of other types are still counted by getItemCount and get a row, but bind is not
        // called for them.
        if (feedbackItems[position] is OrderFeedbackSubcategory) {
            holder.bind(feedbackItems[position] as OrderFeedbackSubcategory, listener)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SurePointsViewHolder {
        return SurePointsViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.adapter_feedback_sure_promise,
                parent, false
            )
        )
    }

    override fun getItemCount(): Int {
        return feedbackItems.size
    }
}
