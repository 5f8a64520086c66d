/*
 * Binds one free-product category header row and is reused by RecyclerView for different
 * categories. bind builds the header by putting the thresholds into the title's placeholders,
 * shows the first tag and the subtitle, then picks one of three looks from fpCategoryOpen and
 * requiredSp. Text colours are captured once when the holder is built and restored at the start of
 * each bind, because the redeemable look overrides them. In that look, bind calls
 * buildSpannedSubtitle to turn a marker in the subtitle into an inline icon.
 */
package com.minetra.faasos.activity.freeproduct.viewholders

import android.content.Context
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.minetra.faasos.library.productmgmt.model.free.FreeCategory
import com.minetra.faasos.library.utils.BusinessUtils
import com.minetra.faasos.widget.textspan.SpanBuilder
import com.minetra.faasos.widget.textspan.SpannableTextBuilder
import `in`.ovenstory.R

class FreeCategoryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * Read at construction, before any bind has changed them, so these hold the layout's own
     * colour state lists.
     */
    private val defaultOrderValueColors =
        itemView.findViewById<AppCompatTextView>(R.id.tv_fp_order_value).textColors
    private val defaultEligibleValueColors =
        itemView.findViewById<AppCompatTextView>(R.id.tv_fp_eligible_order_value).textColors

    fun bind(freeCategory: FreeCategory, showBreakups: Boolean) {
        //Build FP Header
        val freeProductTitle = freeCategory.title
        val requiredSureppoints = freeCategory.requiredSp
        val currencySymbol = freeCategory.currencySymbol
        // A null threshold falls back to 0 before formatting with precision 0.
        val minThreshold =
            BusinessUtils.getFloatWithPrecision(freeCategory.minThreshold ?: 0f, 0)
        val maxThreshold =
            BusinessUtils.getFloatWithPrecision(freeCategory.maxThreshold ?: 0f, 0)
        // Placeholders become the currency symbol followed by the formatted threshold. For
        // example, with symbol "₹", "{min_threshold}" becomes "₹" plus the formatted minThreshold.
        // A null title gives null, which is set on the ticket text at the end of bind.
        val fpHeaderText: String? =
            freeProductTitle?.replace("{min_threshold}", "$currencySymbol$minThreshold")
                ?.replace("{max_threshold}", "$currencySymbol$maxThreshold")

        //Build Tag Text
        if (!freeCategory.categoryTags.isNullOrEmpty()) {
            // Only the first tag is shown. With no tags the text is cleared.
            itemView.findViewById<AppCompatTextView>(R.id.tv_fp_tag).text =
                freeCategory.categoryTags?.get(0)
        } else {
            itemView.findViewById<AppCompatTextView>(R.id.tv_fp_tag).text = ""
        }

        //build Eligible order value text
        val fpEligibleValue =
            itemView.findViewById<AppCompatTextView>(R.id.tv_fp_eligible_order_value)
        // This plain-text subtitle stays unless the redeemable branch replaces it with a spanned
        // version.
        fpEligibleValue.text = freeCategory?.categorySubTitle ?: ""
        // The colour resets matter because holders are recycled. Without them, a row that was last
        // bound as redeemable would keep black text.
        fpEligibleValue.setTextColor(defaultEligibleValueColors)
        itemView.findViewById<AppCompatTextView>(R.id.tv_fp_order_value)
            .setTextColor(defaultOrderValueColors)

        //Set States
        if (freeCategory.fpCategoryOpen == false && (requiredSureppoints ?: 0) <= 0) {

            //FP in closed state
            itemView.findViewById<ConstraintLayout>(R.id.cl_fp_list_header)
                .setBackgroundResource(R.drawable.bg_rounded_very_light_grey)
            // Each of the three branches sets the header background, the ticket background, the
            // tag background and the tag's left icon. So none of these carry over from a recycled
            // row.
            itemView.findViewById<AppCompatTextView>(R.id.tv_fp_order_value)
                .setBackgroundResource(R.drawable.ic_bg_grey_ticket)
            itemView.findViewById<AppCompatTextView>(R.id.tv_fp_tag)
                .setBackgroundResource(R.drawable.bg_rounded_grey)
            // Clears the left icon that the redeemable branch may have set on this view earlier.
            itemView.findViewById<AppCompatTextView>(R.id.tv_fp_tag)
                .setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)

        } else if (freeCategory.fpCategoryOpen == false && (requiredSureppoints ?: 0) > 0) {

            //Category in redeemable state
            itemView.findViewById<ConstraintLayout>(R.id.cl_fp_list_header)
                .setBackgroundResource(R.drawable.bg_rounded_very_light_yellow)
            // The black text colour is only set here. The other branches keep the layout's
            // colours, restored above.
            itemView.findViewById<AppCompatTextView>(R.id.tv_fp_order_value)
                .setTextColor(
                    ContextCompat.getColor(
                        itemView.findViewById<AppCompatTextView>(R.id.tv_fp_order_value).context,
                        R.color.pure_black
                    )
                )

            itemView.findViewById<AppCompatTextView>(R.id.tv_fp_order_value)
                .setBackgroundResource(R.drawable.ic_bg_yellow_ticket)
            itemView.findViewById<AppCompatTextView>(R.id.tv_fp_tag)
                .setBackgroundResource(R.drawable.bg_rounded_pink)
            // The redeemable tag shows the points icon on its left, with no other compound
            // drawables.
            itemView.findViewById<AppCompatTextView>(R.id.tv_fp_tag)
                .setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_sp_white, 0, 0, 0)

            //build Eligible order value text
            freeCategory.categorySubTitle?.let { subTitle ->
                itemView.findViewById<AppCompatTextView>(R.id.tv_fp_eligible_order_value)
                    .setTextColor(
                        ContextCompat.getColor(
                            itemView.findViewById<AppCompatTextView>(R.id.tv_fp_eligible_order_value).context,
                            R.color.pure_black
                        )
                    )
                // Runs only when the subtitle is non-null. It replaces the plain subtitle set
                // above with a version where the marker is drawn as an icon.
                itemView.findViewById<AppCompatTextView>(R.id.tv_fp_eligible_order_value).text =
                    buildSpannedSubtitle(subTitle).build()
            }

        } else {

            // Reached when fpCategoryOpen is true or null, whatever requiredSp is.
            itemView.findViewById<ConstraintLayout>(R.id.cl_fp_list_header)
                .setBackgroundResource(R.drawable.bg_rounded_very_light_green)
            itemView.findViewById<AppCompatTextView>(R.id.tv_fp_order_value)
                .setBackgroundResource(R.drawable.ic_bg_green_ticket)
            itemView.findViewById<AppCompatTextView>(R.id.tv_fp_tag).background =
                ContextCompat.getDrawable(itemView.context, R.drawable.bg_rounded_green)
            itemView.findViewById<AppCompatTextView>(R.id.tv_fp_tag)
                .setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        }

        // Set after the branches because assigning a background drawable can replace the view's
        // padding with the drawable's. The values are raw pixels.
        itemView.findViewById<AppCompatTextView>(R.id.tv_fp_tag).setPadding(9, 2, 9, 2)
        itemView.findViewById<AppCompatTextView>(R.id.tv_free_product_title).text =
            freeCategory?.categoryTitle ?: ""
        // May be null when the category has no title.
        itemView.findViewById<AppCompatTextView>(R.id.tv_fp_order_value).text = fpHeaderText
    }

    /**
     * Only the first marker is replaced. Any later occurrence stays as literal text. For example,
     * "Earn 50 %%sp_icon_url%% points" gives "Earn 50 ", then the icon span, then " points".
     */
    fun buildSpannedSubtitle(it: String): SpannableTextBuilder {

        val eligibleValueText: SpannableTextBuilder
        eligibleValueText = SpannableTextBuilder()
        // A subtitle without the marker is shown as plain text.
        val imageIndex: Int = it.indexOf("%%sp_icon_url%%", 0)
        if (imageIndex < 0) {
            eligibleValueText.appendText(it)
            return eligibleValueText
        }
        // In the example, the marker is found at index 8, so the text before it is "Earn 50 ".
        val textBeforeSp: String = it.substring(0, imageIndex)
        eligibleValueText.appendText(textBeforeSp)
        val freeProductActivityContext: Context =
            itemView.findViewById<AppCompatTextView>(R.id.tv_fp_eligible_order_value).context
        val spSpannable = SpanBuilder(freeProductActivityContext)
        // The icon is scaled to the dp_10 dimension, converted to pixels for this view's
        // resources.
        spSpannable.addSizedDrawable(
            R.drawable.ic_surepoints_black,
            itemView.findViewById<AppCompatTextView>(R.id.tv_fp_eligible_order_value)
                .resources.getDimensionPixelSize(R.dimen.dp_10)
        )
        spSpannable.addRegularFont()
        // The single space is the character the span is attached to, so the drawable is shown in
        // its place.
        eligibleValueText.appendSpanned(" ", spSpannable)
        // skip past the icon placeholder
        val textAfterSp: String = it.substring(
            imageIndex + 15,
            it.length
        )
        // 15 is the marker's length: two percent signs, "sp_icon_url" (11 characters), two percent
        // signs. In the example, the text resumes at index 23 with " points".
        eligibleValueText.appendText(textAfterSp)
        return eligibleValueText
    }
}
