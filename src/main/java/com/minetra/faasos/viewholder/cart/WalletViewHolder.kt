/*
 * Renders the wallet row of the cart bill list for one CartBillSummary. bindWallet writes a
 * two-style title from the title and subtitle. It shows the icon view only when the summary has an
 * icon and adjusts the title's margins to match. It switches the description and balance texts
 * between a remove state and a pay-from-wallet state driven by showRemove. Taps on the main
 * constraint layout pass the summary to itemClick.
 */
package com.minetra.faasos.viewholder.cart

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.minetra.faasos.helper.ThemeStyler
import com.minetra.faasos.library.SavorLibraryApplication
import com.minetra.faasos.library.cartmgmt.model.bills.CartBillSummary
import com.minetra.faasos.library.utils.BusinessUtils
import com.minetra.faasos.widget.ProportionateRoundedCornerImageView
import com.minetra.faasos.widget.textspan.SpanBuilder
import com.minetra.faasos.widget.textspan.SpannableTextBuilder
import `in`.ovenstory.R

class WalletViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    init {
        // Theme and styler are looked up but not kept
        SavorLibraryApplication.themeData?.theme
        ThemeStyler(itemView.context)
    }

    fun bindWallet(taxChargeDetails: CartBillSummary, itemClick: (CartBillSummary) -> Unit, linkItemClick: ((String) -> Unit), showRemove: Boolean) {
        val sb: SpannableTextBuilder
        val titleStr = taxChargeDetails.title ?: ""
        val subTitleStr = taxChargeDetails.subTitle ?: ""
        val currencySymbol = taxChargeDetails.currencySymbol
        sb = SpannableTextBuilder()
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
        itemView.findViewById<AppCompatTextView>(R.id.tvWalletTitle).text = sb.build()
        // Both branches set the icon visibility and the title margins, so a recycled row does not
        // keep the previous summary's layout; the title's layout params must be MarginLayoutParams
        // or the cast throws.
        if (!taxChargeDetails.icon.isNullOrEmpty()) {
            itemView.findViewById<ProportionateRoundedCornerImageView>(R.id.ivWalletIcon).visibility = View.VISIBLE

            val params =
                itemView.findViewById<AppCompatTextView>(R.id.tvWalletTitle).layoutParams as ViewGroup.MarginLayoutParams
            // The arguments are left, top, right, bottom: the title sits 4dp from the visible icon
            // and 14dp from the top, while the else branch keeps the same top margin with no left
            // margin.
            params.setMargins(
                itemView.context.resources.getDimensionPixelSize(R.dimen.dp_4),
                itemView.context.resources.getDimensionPixelSize(R.dimen.dp_14),
                0,
                0
            )
            itemView.findViewById<AppCompatTextView>(R.id.tvWalletTitle).layoutParams = params
        } else {
            val params =
                itemView.findViewById<AppCompatTextView>(R.id.tvWalletTitle).layoutParams as ViewGroup.MarginLayoutParams
            params.setMargins(0, itemView.context.resources.getDimensionPixelSize(R.dimen.dp_14), 0, 0)
            itemView.findViewById<AppCompatTextView>(R.id.tvWalletTitle).layoutParams = params

            itemView.findViewById<ProportionateRoundedCornerImageView>(R.id.ivWalletIcon).visibility = View.GONE
        }
        // In the remove state, a price of 120 shows the remove string as the description and, in
        // greenish cyan, the dash string followed by 120 formatted with precision 0. Otherwise the
        // description is text_pay_from_wallet filled with that formatted price, and the balance is
        // only the dash string in black. No currency symbol is added in either state.
        if (showRemove) {
            itemView.findViewById<AppCompatTextView>(R.id.tvWalletDescription).text = itemView.findViewById<AppCompatTextView>(R.id.tvWalletDescription).resources.getString(R.string.remove)
            itemView.findViewById<AppCompatTextView>(R.id.tvWalletBalance).text = itemView.findViewById<AppCompatTextView>(R.id.tvWalletBalance).resources.getString(R.string.dash) + BusinessUtils.getFloatWithPrecision(taxChargeDetails.price, 0)
            itemView.findViewById<AppCompatTextView>(R.id.tvWalletBalance).setTextColor(ContextCompat.getColor(itemView.findViewById<AppCompatTextView>(R.id.tvWalletBalance).context, R.color.greenish_cyan))
        } else {
            itemView.findViewById<AppCompatTextView>(R.id.tvWalletDescription).text = itemView.findViewById<AppCompatTextView>(R.id.tvWalletDescription).resources.getString(R.string.text_pay_from_wallet, BusinessUtils.getFloatWithPrecision(taxChargeDetails.price, 0))
            itemView.findViewById<AppCompatTextView>(R.id.tvWalletBalance).text = itemView.findViewById<AppCompatTextView>(R.id.tvWalletBalance).resources.getString(R.string.dash)
            itemView.findViewById<AppCompatTextView>(R.id.tvWalletBalance).setTextColor(ContextCompat.getColor(itemView.findViewById<AppCompatTextView>(R.id.tvWalletBalance).context, R.color.pure_black))
        }

        // The listener is set on constraintMain rather than on itemView and is replaced on each
        // bind.
        itemView.findViewById<ConstraintLayout>(R.id.constraintMain).setOnClickListener {
            itemClick.invoke(taxChargeDetails)
        }
    }
}
