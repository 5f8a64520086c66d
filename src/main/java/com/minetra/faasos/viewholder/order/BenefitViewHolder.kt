/*
 * Binds one order benefit row: the icon is loaded from benefitIcon through ImageLoader's default
 * path, the title is shown as given, and the subtitle goes through ViewUtils.formatText before
 * display.
 */
package com.minetra.faasos.viewholder.order

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import `in`.ovenstory.R
import com.minetra.faasos.library.ordermgmt.model.details.OrderBenefit
import com.minetra.faasos.utils.ImageLoader
import com.minetra.faasos.utils.ViewUtils

class BenefitViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    fun bindBenefit(orderBenefit: OrderBenefit) {
        ImageLoader.loadDefault(itemView.context, orderBenefit.benefitIcon, itemView.findViewById<AppCompatImageView>(R.id.ivOrderBenefitIcon))
        itemView.findViewById<AppCompatTextView>(R.id.tvOrderBenefitTitle).text = orderBenefit.title
        // Only the subtitle is formatted; the title text is set as is.
        itemView.findViewById<AppCompatTextView>(R.id.tvOrderBenefitSubtitle).text = ViewUtils.formatText(orderBenefit.subtitle)
    }
}
