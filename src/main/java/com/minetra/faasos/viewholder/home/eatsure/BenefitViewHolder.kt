/*
 * Binds one SurePassBenefit into a list row by applying theme font sizes, loading its icon, and
 * setting the title and description text. The isDark flag chooses the title font and the text and
 * divider colors. The theme and ThemeStyler are created once per holder and reused on every bind,
 * so a theme change after construction doesn't reach this holder.
 */
package com.minetra.faasos.viewholder.home.eatsure

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.minetra.faasos.helper.ThemeStyler
import com.minetra.faasos.library.SavorLibraryApplication
import com.minetra.faasos.library.productmgmt.model.format.SurePassBenefit
import com.minetra.faasos.utils.ImageLoader
import com.minetra.faasos.widget.textspan.SpanBuilder
import com.minetra.faasos.widget.textspan.SpannableTextBuilder
import `in`.ovenstory.R

class BenefitViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    val theme = SavorLibraryApplication.themeData?.theme

    val textHelper = ThemeStyler(itemView.context)

    fun bind(benefit: SurePassBenefit, isDark: Boolean) {
        // The tag falls back to the literal text "NULL" when the benefit has no name.
        itemView.tag = benefit.name ?: "NULL"
        textHelper.setTextSize(itemView.findViewById(R.id.tvBenefitTitle), theme?.fonts?.fontSizes?.sizeH5)
        textHelper.setTextSize(itemView.findViewById(R.id.tvBenefitDesc), theme?.fonts?.fontSizes?.sizeH6)
        ImageLoader.loadDefault(itemView.context, benefit.benefitIconUrl,itemView.findViewById(R.id.benefitIcon))
        // The title is set only when name is non-null; otherwise the view keeps whatever text it
        // already had.
        benefit.name?.let { title ->
            SpannableTextBuilder().apply {
                val builder = SpanBuilder(itemView.context)
                // Dark rows take the primary font and light rows take the regular font.
                if (isDark) {
                    builder.addPrimaryFont()
                } else {
                    builder.addRegularFont()
                }
                appendSpanned(title, builder)
            }.build().let {
                itemView.findViewById<AppCompatTextView>(R.id.tvBenefitTitle).text = it
            }
        }
        benefit.description?.let { desc ->
            itemView.findViewById<AppCompatTextView>(R.id.tvBenefitDesc).text = desc
        }
        // Dark rows get black text and light rows get white text.
        var textColor = if(isDark) {
            ContextCompat.getColor(itemView.context, R.color.pure_black)
        } else {
            ContextCompat.getColor(itemView.context, R.color.white)
        }
        // The divider uses the translucent black or white that matches the text color.
        var colorDivider = if(isDark) {
            ContextCompat.getColor(itemView.context, R.color.black_opacity_30)
        } else {
            ContextCompat.getColor(itemView.context, R.color.white_opacity_30)
        }
        itemView.findViewById<AppCompatTextView>(R.id.tvBenefitTitle).setTextColor(textColor)
        itemView.findViewById<AppCompatTextView>(R.id.tvBenefitDesc).setTextColor(textColor)
        itemView.findViewById<View>(R.id.divider_view).setBackgroundColor(colorDivider)
        // Only the row at adapter position 1 hides its divider. Visibility is set on both branches
        // because a reused holder may still carry the previous row's state.
        if (bindingAdapterPosition == 1) {
            itemView.findViewById<View>(R.id.divider_view).visibility = View.GONE
        } else {
            itemView.findViewById<View>(R.id.divider_view).visibility = View.VISIBLE
        }
    }
}
