/*
 * Lists promise items in a RecyclerView. Each holder inflates a promise row, and on bind the item
 * is cast to PromiseData. It is then handed to PromiseViewHolder together with the one
 * QueryListener that every row shares and that receives row clicks.
 */
package com.minetra.faasos.activity.orderTracking.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.minetra.faasos.activity.orderTracking.viewholders.PromiseViewHolder
import com.minetra.faasos.library.ordermgmt.model.tracking.PromiseData
import com.minetra.faasos.listener.QueryListener
import `in`.ovenstory.R

class PromiseAdapter(promiseList: List<Any?>, orderTrackingFrontListener: QueryListener) : RecyclerView.Adapter<PromiseViewHolder>() {

    private val items: List<Any?> = promiseList
    private val listener: QueryListener = orderTrackingFrontListener

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PromiseViewHolder {
        val itemView = LayoutInflater.from(parent.context)
                .inflate(R.layout.element_eatsure_promise_row, parent, false)
        return PromiseViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: PromiseViewHolder, position: Int) {
        // Every entry must be a non-null PromiseData even though the list is typed Any?, since
        // this cast throws otherwise.
        holder.bind(items[position] as PromiseData, listener)
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
