/*
 * Fills tooltip rows from a list of discount break-up entries, one row per entry, each showing its
 * title and its amount as a whole number.
 */
package com.minetra.faasos.fragment.eatsure_fragments.myprofile.tooltiputils

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.minetra.faasos.library.usermgmt.model.besure.CartInfoBarDiscountBreakUpDetails
import `in`.ovenstory.R
import kotlin.math.roundToInt

class TooltipBreakUpAdapter(val discountBreakUps: List<CartInfoBarDiscountBreakUpDetails>?):
        RecyclerView.Adapter<TooltipViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TooltipViewHolder {
        return TooltipViewHolder(LayoutInflater.from(parent.context)
                .inflate(R.layout.view_info_bar_tooltip_row, parent, false))
    }

    override fun onBindViewHolder(holder: TooltipViewHolder, position: Int) {
        // The amount is converted to Float and rounded by roundToInt, so 12.5 shows as 13. A null
        // entry or amount passes null, which leaves the amount text blank.
        holder.bindTitleAndAmount(discountBreakUps?.get(position)?.discountTitle,
                discountBreakUps?.get(position)?.amount?.toFloat()?.roundToInt())
    }

    override fun getItemCount(): Int {
        // A null list yields zero rows, so get is never called on it.
        return discountBreakUps?.size ?: 0
    }
}
