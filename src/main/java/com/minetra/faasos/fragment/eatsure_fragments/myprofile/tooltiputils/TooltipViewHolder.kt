package com.minetra.faasos.fragment.eatsure_fragments.myprofile.tooltiputils

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import `in`.ovenstory.R

class TooltipViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
    fun bindTitleAndAmount(discountTitle: String?, amount: Int?) {
        // A null title clears the row's title, so a recycled row does not keep the previous
        // item's title.
        discountTitle.let{
            itemView.findViewById<AppCompatTextView>(R.id.tvInfoBarTooltipTitle).text = it
        }
        itemView.findViewById<AppCompatTextView>(R.id.tvInfoBarTooltipAmount).text = amount?.toString() ?: ""
    }
}
