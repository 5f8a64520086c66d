/*
 * Binds one brand entry of a sure-points breakup list: it loads the brand icon and name, picks a
 * sure-points status line, and rebuilds one row per product beneath it. The status line depends on
 * the brand's spApplied, then on its surePointsApplicable, and then on the adapter position passed
 * in. The product container is emptied and refilled on every bind because the holder is reused for
 * different brands.
 */
package com.minetra.faasos.activity.surepointsbreakup.viewholders

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.minetra.faasos.library.cartmgmt.mappers.SurePointBrandProductMapper
import com.minetra.faasos.utils.ImageLoader
import com.minetra.faasos.utils.formatText
import com.minetra.faasos.widget.ProportionateRoundedCornerImageView
import `in`.ovenstory.R
import kotlin.math.roundToInt

class SurePointBrandProductViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * When surePointBreakupBrand is null nothing is touched, so every view keeps what the layout
     * or an earlier bind left in it.
     */
    fun bindBrandProducts(
        brandProductMapper: SurePointBrandProductMapper, position : Int, currencySymbol : String)
    {
        val surePointsBreakupBrand = brandProductMapper.surePointBreakupBrand
        surePointsBreakupBrand?.let {
           ImageLoader.loadDefault(itemView.context, it.brandImageUrl, itemView.findViewById<ProportionateRoundedCornerImageView>(R.id.ivBrandIcon)!!)
            itemView.findViewById<TextView>(R.id.tvBrandName).text = it.name
            val surePointProductList = brandProductMapper.surePointBreakupProducts
            // Example: spApplied 120, spAppliedInCurrency 11.6 and currencySymbol "₹" give "120 "
            // plus the applied title, and "-₹12", because roundToInt rounds to the nearest whole
            // number. Both texts turn pink.
            if (it.spApplied > 0) {
                itemView.findViewById<TextView>(R.id.tvAppliedSurePoints).visibility = View.VISIBLE
                itemView.findViewById<TextView>(R.id.tvSurePointsAppliedText).text = "${it.spApplied} ${itemView.resources.getString(R.string.sure_points_applied_title)}"
                itemView.findViewById<TextView>(R.id.tvAppliedSurePoints).text = "-${currencySymbol}${it.spAppliedInCurrency.roundToInt()}"
                itemView.findViewById<TextView>(R.id.tvAppliedSurePoints).setTextColor(ContextCompat.getColor(itemView.context,R.color.primary_pink))
                itemView.findViewById<TextView>(R.id.tvSurePointsAppliedText).setTextColor(ContextCompat.getColor(itemView.context,R.color.primary_pink))
            } else {
                // With nothing applied, zero applicable hides the amount and shows the
                // not-applicable text, while position above 1 shows the consumed text. At position
                // 0 or 1 with points applicable, neither branch runs, so text, colour and
                // visibility stay as they were.
                if(it.surePointsApplicable == 0) {
                    itemView.findViewById<TextView>(R.id.tvAppliedSurePoints).visibility = View.GONE
                    itemView.findViewById<TextView>(R.id.tvSurePointsAppliedText).text = itemView.context.resources.getString(R.string.sure_points_not_applicable).formatText()
                } else if(position > 1){
                    itemView.findViewById<TextView>(R.id.tvAppliedSurePoints).visibility = View.GONE
                    itemView.findViewById<TextView>(R.id.tvSurePointsAppliedText).text = itemView.context.getString(R.string.sure_points_consumed)
                }
            }
            // Clearing first stops a reused holder from adding this brand's rows after the rows of
            // the brand it showed before.
            itemView.findViewById<LinearLayout>(R.id.llProductRowContainer).removeAllViews()
            if (surePointProductList != null) {
                for (product in surePointProductList) {
                    // With no parent given, the row root's layout_ attributes are ignored, and
                    // addView gives it the LinearLayout's default params.
                    val view = LayoutInflater.from(itemView.context).inflate(
                        R.layout.break_up_brand_product_row, null, false
                    )
                    val quantity = product.quantity
                    view.findViewById<TextView>(R.id.tvItemDetails).text = "${product.productName} x $quantity"
                    // Line total is quantity times cartDisplayPrice, rounded, so 2 x 149.5 gives
                    // 299. It uses the product's own currencySymbol, not the currencySymbol
                    // parameter.
                    view.findViewById<TextView>(R.id.tvItemPrice).text = "${product.currencySymbol}${(quantity * product.cartDisplayPrice).roundToInt()}"
                    itemView.findViewById<LinearLayout>(R.id.llProductRowContainer).addView(view)
                }
            }
        }
    }

}
