/*
 * Drives a mixed RecyclerView list of OthersModel and OrderFeedbackSubcategory items and picks a
 * row layout from each item's runtime type. getItemViewType maps an item to a view-type constant,
 * and onCreateViewHolder turns that constant into the matching view holder. onBindViewHolder casts
 * the holder back by the same constant and binds the item with the shared OnSurePointsListener.
 * The constants in all three methods must agree, or a holder cast fails.
 */
package com.minetra.faasos.activity.eatsurefeedback.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.minetra.faasos.activity.eatsurefeedback.listener.OnSurePointsListener
import com.minetra.faasos.activity.eatsurefeedback.model.OthersModel
import com.minetra.faasos.activity.eatsurefeedback.viewholder.EatsurePointsViewHolder
import com.minetra.faasos.activity.eatsurefeedback.viewholder.OthersFeedbackViewHolder
import com.minetra.faasos.library.orderfdbmgmt.model.feedback.OrderFeedbackSubcategory
import `in`.ovenstory.R

class EatsureFeedbackAdapter(private val items: ArrayList<Any>, private val listener: OnSurePointsListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * View-type codes shared by getItemViewType, onCreateViewHolder and onBindViewHolder.
     */
    companion object{
        private const val ES_VIEW_TYPE = 1
        private const val OTHERS_VIEW_TYPE = 2
    }

    override fun getItemViewType(position: Int): Int {
        return when(items[position]) {
             is OthersModel -> {
                 OTHERS_VIEW_TYPE
             }
            is OrderFeedbackSubcategory -> {
                ES_VIEW_TYPE
            }
            else -> {
                ES_VIEW_TYPE
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // itemViewType is the value getItemViewType returned when this holder was created, so the
        // casts below match the holder class built for that type.
        when (holder.itemViewType) {
            ES_VIEW_TYPE -> {
                val eatsurePointsViewHolder = (holder as EatsurePointsViewHolder)
                // The type check guards the cast, so a non-subcategory item in an ES row leaves
                // the holder unbound.
                if (items[position] is OrderFeedbackSubcategory) {
                    eatsurePointsViewHolder.bindPoints(items[position] as OrderFeedbackSubcategory, listener)
                }
            }
            OTHERS_VIEW_TYPE -> {
                val othersFeedbackViewHolder = (holder as OthersFeedbackViewHolder)
                if (items[position] is OthersModel) {
                    othersFeedbackViewHolder.bindOthers(items[position] as OthersModel, listener)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            ES_VIEW_TYPE -> {
                EatsurePointsViewHolder(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.delivery_eatsure_row,
                        parent, false
                    )
                )
            }
            OTHERS_VIEW_TYPE -> {
                OthersFeedbackViewHolder(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.row_feedback_others,
                        parent, false
                    )
                )
            }
            else -> {
                EatsurePointsViewHolder(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.delivery_eatsure_row,
                        parent, false
                    )
                )
            }
        }
    }


}
