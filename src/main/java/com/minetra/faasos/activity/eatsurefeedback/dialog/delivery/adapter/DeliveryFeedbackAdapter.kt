/*
 * Shows each OrderFeedbackSubcategory as a row_dialog_feedback row in a RecyclerView and forwards
 * feedbackListener to DeliveryFeedbackViewHolder.bind, which wires row clicks to it. The adapter
 * only reads the list, and the view holder writes the selection state into the items themselves.
 */
package com.minetra.faasos.activity.eatsurefeedback.dialog.delivery.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.minetra.faasos.activity.eatsurefeedback.dialog.delivery.viewholder.DeliveryFeedbackViewHolder
import com.minetra.faasos.activity.eatsurefeedback.listener.FeedbackOptionListener
import com.minetra.faasos.library.orderfdbmgmt.model.feedback.OrderFeedbackSubcategory
import `in`.ovenstory.R

class DeliveryFeedbackAdapter(
    private val items: ArrayList<OrderFeedbackSubcategory>,
    val feedbackListener: FeedbackOptionListener
) : RecyclerView.Adapter<DeliveryFeedbackViewHolder>() {

    override fun onBindViewHolder(holder: DeliveryFeedbackViewHolder, position: Int) {
        // Every row receives the same listener instance, so callbacks tell rows apart only by the
        // item and position they pass.
        holder.bind(items[position], feedbackListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DeliveryFeedbackViewHolder {
        return DeliveryFeedbackViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.row_dialog_feedback,
                parent, false
            )
        )
    }

    override fun getItemCount(): Int {
        return items.size
    }

}
