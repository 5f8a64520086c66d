package com.minetra.faasos.fragment.eatsure_fragments.myprofile.tooltiputils

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.minetra.faasos.ViewIds

class TooltipViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
    fun bindTitleAndAmount(discountTitle: String?, amount: Int?) {
        // A null title clears the row's title, so a recycled row does not keep the previous
        // item's title.
        discountTitle.let{
            itemView.findViewById<AppCompatTextView>(ViewIds.tvInfoBarTooltipTitle).text = it
        }
        itemView.findViewById<AppCompatTextView>(ViewIds.tvInfoBarTooltipAmount).text = amount?.toString() ?: ""
    }
}
