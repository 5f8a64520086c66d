/*
 * Renders the total-savings row of the cart bill list and makes the whole row clickable.
 * bindTotalSaving applies the theme's H5 font size to the title and value. It builds the title
 * from the "**"-delimited parts of the summary title, followed by an arrow icon. It then writes
 * the price with its currency symbol and hands the summary to the click callback when the row is
 * tapped.
 */
package com.minetra.faasos.viewholder.cart

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.minetra.faasos.helper.ThemeStyler
import com.minetra.faasos.library.SavorLibraryApplication
import com.minetra.faasos.library.cartmgmt.model.bills.CartBillSummary
import com.minetra.faasos.library.productmgmt.model.format.ESTheme
import com.minetra.faasos.library.utils.BusinessUtils
import com.minetra.faasos.widget.RupeeTextView
import com.minetra.faasos.widget.textspan.SpanBuilder
import com.minetra.faasos.widget.textspan.SpannableTextBuilder
import `in`.ovenstory.R

class TotalSavingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val theme: ESTheme? = SavorLibraryApplication.themeData?.theme
    private val styler = ThemeStyler(itemView.context)
    fun bindTotalSaving(taxChargeDetails: CartBillSummary, itemClick: (CartBillSummary) -> Unit) {
        styler.setTextSize(itemView.findViewById(R.id.tvTotalSavingTitle), theme?.fonts?.fontSizes?.sizeH5)
        styler.setTextSize(itemView.findViewById(R.id.tvTotalSavingValue), theme?.fonts?.fontSizes?.sizeH5)

        val currencySymbol = taxChargeDetails.currencySymbol
        val sb = SpannableTextBuilder()
        val titleStr = taxChargeDetails.title ?: ""
        // For "You **saved** today" the split gives ["You ", "saved", " today"], so "saved" is
        // regular and " today" is light, and the text before the first marker is not shown. With
        // one marker, "a**b" splits into two parts, so index 2 throws, the catch logs it and only
        // the regular part has been appended. Without any marker, no title text is added.
        try {
            // The second and third "**"-separated parts are shown in regular and light fonts
            if (titleStr.contains("**")) {
                val splitHexStr = titleStr.split("**").toTypedArray()
                val regularFontStr = splitHexStr[1]
                sb.appendSpanned(
                    regularFontStr, SpanBuilder(itemView.context)
                        .addRegularFont()
                )
                val lightFontStr = splitHexStr[2]
                sb.appendSpanned(
                    lightFontStr, SpanBuilder(itemView.context)
                        .addLightFont()
                )
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }

        // Two plain spaces separate the title text from the arrow that follows.
        sb.appendText("  ")
        sb.appendSpanned(
            " ", SpanBuilder(itemView.context)
                .also {
                    // The arrow is tinted with globalIconColor only when that value is non-empty
                    // and, after trimming, begins with "#"; otherwise it is drawn untinted with
                    // the same 4dp and 8dp dimensions.
                    if (!theme?.colors?.global?.globalIconColor.isNullOrEmpty()) {
                        if (theme?.colors?.global?.globalIconColor?.trim()
                                ?.startsWith("#") == true
                        ) {
                            it.addDrawableWithOptionalTint(
                                R.drawable.ic_arrow_blue,
                                itemView.context.resources.getDimensionPixelSize(R.dimen.dp_4),
                                itemView.context.resources.getDimensionPixelSize(R.dimen.dp_8),
                                theme?.colors?.global?.globalIconColor
                            )
                        } else {
                            it.addDrawableWithBounds(
                                R.drawable.ic_arrow_blue,
                                itemView.context.resources.getDimensionPixelSize(R.dimen.dp_4),
                                itemView.context.resources.getDimensionPixelSize(R.dimen.dp_8)
                            )
                        }
                    } else {
                        it.addDrawableWithBounds(
                            R.drawable.ic_arrow_blue,
                            itemView.context.resources.getDimensionPixelSize(R.dimen.dp_4),
                            itemView.context.resources.getDimensionPixelSize(R.dimen.dp_8)
                        )
                    }
                }
        )

        itemView.findViewById<AppCompatTextView>(R.id.tvTotalSavingTitle).text = sb.build()
        itemView.findViewById<RupeeTextView>(R.id.tvTotalSavingValue)
            .setTextWithSymbol(currencySymbol + BusinessUtils.getFloatWithPrecision(taxChargeDetails.price, 0))

        // The listener is replaced on every bind, so a recycled row always reports the summary it
        // currently shows.
        itemView.setOnClickListener {
            itemClick.invoke(taxChargeDetails)
        }
    }
    
}
