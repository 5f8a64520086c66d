/*
 * Renders the order-total row of a cart bill list from one CartBillSummary. The theme is read once
 * when the holder is created. bindOrderTotal then applies the theme's H5 font size, restyles the
 * row's layered background and writes a title built from the summary's title and subtitle. It also
 * shows the total price with the currency symbol, plus a struck-through earlier price only when
 * slashedPrice is positive. Every call sets the slashed view's visibility, so a recycled row never
 * keeps the previous summary's state.
 */
package com.minetra.faasos.viewholder.cart

import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.minetra.faasos.helper.ThemeStyler
import com.minetra.faasos.library.SavorLibraryApplication
import com.minetra.faasos.library.cartmgmt.model.bills.CartBillSummary
import com.minetra.faasos.library.productmgmt.model.format.ESTheme
import com.minetra.faasos.library.utils.BusinessUtils
import com.minetra.faasos.utils.strikeThrough
import com.minetra.faasos.widget.RupeeTextView
import com.minetra.faasos.widget.textspan.SpanBuilder
import com.minetra.faasos.widget.textspan.SpannableTextBuilder
import `in`.ovenstory.R

class OrderTotalViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * Captured at construction, so a theme change made after this holder exists is not seen by
     * later binds.
     */
    val theme: ESTheme? = SavorLibraryApplication.themeData?.theme
    private val styler = ThemeStyler(itemView.context)
    fun bindOrderTotal(
        taxChargeDetails: CartBillSummary
    ) {
        styler.setTextSize(itemView.findViewById(R.id.tvOrderTotalTitle), theme?.fonts?.fontSizes?.sizeH5)
        styler.setTextSize(itemView.findViewById(R.id.tvSlashedPrice), theme?.fonts?.fontSizes?.sizeH5)
        styler.setTextSize(itemView.findViewById(R.id.tvOrderTotalValue), theme?.fonts?.fontSizes?.sizeH5)

        // The background is restyled only when it is a LayerDrawable; any other background is left
        // untouched.
        val background = itemView.background
        if (background is LayerDrawable) {
            val layoutDrawable = background

            // setLayerInset takes index, left, top, right, bottom: layer 0 is moved up by the
            // negative 2dp dimension and layer 1 starts 8dp down, so their top edges end up about
            // 10dp apart.
            layoutDrawable.setLayerInset(
                0,
                0,
                itemView.context.resources.getDimension(R.dimen.dp_2_negative).toInt(),
                0,
                0
            )

            layoutDrawable.setLayerInset(
                1,
                0,
                itemView.context.resources.getDimension(R.dimen.dp_8).toInt(),
                0,
                0
            )

            // Layer 1 must be a GradientDrawable or this cast throws ClassCastException; its fill
            // is resolved by styler from the theme's brandQuinary together with the
            // breakup_window_border resource.
            val drawableTop = layoutDrawable.getDrawable(1) as GradientDrawable
            drawableTop.setColor(styler.resolveColor(theme?.colors?.brandColors?.brandQuinary, R.color.breakup_window_border))
            itemView.background = background
        }

        // A missing title or subtitle becomes an empty string, so the span builder always receives
        // text.
        val titleStr = taxChargeDetails.title ?: ""
        val subTitleStr = taxChargeDetails.subTitle ?: ""
        val currencySymbol = taxChargeDetails.currencySymbol
        val sb = SpannableTextBuilder()
            .appendSpanned(
                titleStr, SpanBuilder(itemView.context)
                    .addAbsoluteSize(R.dimen.sp_14)
                    .addForegroundColor(R.color.pure_black)
            )
            .appendWord(
                subTitleStr, SpanBuilder(itemView.context)
                    .addAbsoluteSize(R.dimen.sp_12)
                    .addForegroundColor(R.color.brownish_grey)
            )

        itemView.findViewById<AppCompatTextView>(R.id.tvOrderTotalTitle).text = sb.build()
        // When slashedPrice is null, the slashed view is hidden.
        if (taxChargeDetails.slashedPrice != null) {
            // A zero or negative slashed price is handled like a missing one: 0 hides the view,
            // while 250 shows the currency symbol plus 250 formatted with precision 0, struck
            // through.
            if (taxChargeDetails.slashedPrice!!.toFloat() > 0) {
                itemView.findViewById<RupeeTextView>(R.id.tvSlashedPrice).visibility =
                    View.VISIBLE
                itemView.findViewById<RupeeTextView>(R.id.tvSlashedPrice)
                    .setTextWithSymbol(currencySymbol + BusinessUtils.getFloatWithPrecision(taxChargeDetails.slashedPrice, 0))
                itemView.findViewById<RupeeTextView>(R.id.tvSlashedPrice)
                    .strikeThrough()
            } else {
                itemView.findViewById<RupeeTextView>(R.id.tvSlashedPrice).visibility =
                    View.GONE
            }
        } else {
            itemView.findViewById<RupeeTextView>(R.id.tvSlashedPrice).visibility =
                View.GONE
        }

        itemView.findViewById<RupeeTextView>(R.id.tvOrderTotalValue)
            .setTextWithSymbol(currencySymbol + BusinessUtils.getFloatWithPrecision(taxChargeDetails.price, 0))

    }

}
