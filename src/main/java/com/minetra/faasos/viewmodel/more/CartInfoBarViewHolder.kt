/*
 * Binds one cart info-bar notification into a recycled row: it loads the optional icon, fills the
 * title and renders the subtitle with an emphasised segment. bindNotification fills in the
 * minimum-worth amount when the subtitle holds a placeholder, then hands the text to bindSubtitle,
 * which splits it on a separator and decides whether the subtitle is clickable. The isFreebieCard
 * flag steers both the subtitle layout and the click action, and close and subtitle clicks are
 * reported back through the adapter's listener.
 */
package com.minetra.faasos.viewmodel.more

import android.graphics.Typeface
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.minetra.faasos.adapter.notification.CartInfoBarAdapter
import com.minetra.faasos.launcher.ScreenBundles
import com.minetra.faasos.launcher.ScreenLauncher
import com.minetra.faasos.library.cartmgmt.managers.CartManager
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartInfoBarNotifications
import com.minetra.faasos.library.preferences.PreferenceManager
import com.minetra.faasos.library.storemgmt.manager.StoreManager
import com.minetra.faasos.utils.ImageLoader
import com.minetra.faasos.utils.ViewUtils
import com.minetra.faasos.widget.textspan.SpannableTextBuilder
import com.google.android.material.imageview.ShapeableImageView
import `in`.ovenstory.R

class CartInfoBarViewHolder(
    itemView: View,
    private val listener: CartInfoBarAdapter.CartInfoBarListener,
    private val isFreebieCard: Boolean,
) : RecyclerView.ViewHolder(itemView) {


    private val allFreebies by lazy {
        CartManager.allFreeProducts
    }

    fun bindNotification(data: CartInfoBarNotifications) {
        data.icon?.let {
            ImageLoader.loadPlain(
                itemView.context,
                it,
                itemView.findViewById<ShapeableImageView>(R.id.ivInfoBarBrandImage)
            )
        }

        // When the title contains the free-product marker string, the marker is replaced
        // case-insensitively with the saved old free product name; if no name is saved, the title
        // text is set to null.
        if (data.title.contains(itemView.context.getString(R.string.text_free_product_info_bar))) {
            itemView.findViewById<TextView>(R.id.tv_notification_title).text =
                    PreferenceManager.getAppPreference().oldFreeProductName?.let {
                        data.title.replace(
                                itemView.context.getString(R.string.text_free_product_info_bar),
                                it,
                                true
                        )
                    }

        } else {
            itemView.findViewById<TextView>(R.id.tv_notification_title).text = data.title

        }

        itemView.findViewById<TextView>(R.id.tv_cart_notification_subtitle).text =
                data.subTitle
        // A subtitle containing the open curly brace string gets the currency symbol joined to the
        // saved minimum worth (for example the symbol followed by 199) substituted through
        // ViewUtils.replaceValue under the difference key; otherwise subTitle stays empty so the
        // raw subtitle is passed on below.
        val subTitle = if (data.subTitle.contains(itemView.context.getString(R.string.open_curly_braces))) {
            val formatter = SpannableTextBuilder()
            formatter.appendText(
                    StoreManager.getCurrencySymbol().trim() + PreferenceManager.getAppPreference().minWorth.toString().trim()
            )

            ViewUtils.replaceValue(
                    data.subTitle,
                    itemView.context.getString(R.string.difference),
                    formatter.build().toString()
            )
        } else {
            ""
        }
        if (subTitle.isNotEmpty())
            bindSubtitle(subTitle)
        else
            bindSubtitle(data.subTitle)

        // The close listener is set on every bind so it refers to the notification currently shown
        // in this recycled row.
        itemView.findViewById<AppCompatImageView>(R.id.ivCloseInfoBar).setOnClickListener { onCloseClicked(data, it) }
    }

    private fun onCloseClicked(
        data: CartInfoBarNotifications,
        view: View
    ) {
        // The listener hears about the notification type before the item is removed by its id.
        listener.onSelectionChanged(data.notificationType)
        listener.onRemoveItem(data.cartInfoNotificationId)

    }

    /**
     * Reached only when bindSubtitle found the separator; freebie cards open the free product
     * screen with a freebie bundle built for the cart, and other cards ask the listener to
     * dismiss.
     */
    private fun onSubtitleClicked(view: View) { if (isFreebieCard) {

            ScreenLauncher.launchScreen("freeProductScreen"
            ,itemView.context
                ,ScreenBundles.buildFreebieBundle("CART",true))
        }
        else{
            listener.onDismiss()
        }
    }


    fun bindSubtitle(title: String) {
        // Text after the double underscore is shown bold in primary blue
        if (title.contains(
                itemView.context.getString(R.string.double_underscore)
            )
        ) {
            // Because the title is known to contain the separator, split yields at least two
            // parts, so index 1 exists; for parts [A, B, C] a freebie card shows bold blue B
            // followed by C, while other cards show A followed by bold blue B and drop any later
            // parts.
            val tempString = title.split(itemView.context.getString(R.string.double_underscore))
            if (tempString.isNotEmpty()) {
                val finalText = tempString[1]
                val spannableStringBuilder = SpannableStringBuilder()
                val mySpannable = SpannableString(finalText)
                val myBoldColorSpan = ForegroundColorSpan(
                    itemView.resources.getColor(R.color.primary_blue)
                )
                //applying color the string
                mySpannable.setSpan(myBoldColorSpan, 0, finalText.length, 0)
                val styleSpan = StyleSpan(Typeface.BOLD)
                //applying Typeface to the string
                mySpannable.setSpan(styleSpan, 0, finalText.length, 0)

                if (isFreebieCard) {
                    spannableStringBuilder.append(mySpannable)
                    if (tempString.size > 2)
                        spannableStringBuilder.append(tempString[2])
                } else {
                    spannableStringBuilder.append(tempString[0])
                    spannableStringBuilder.append(mySpannable)
                }
                itemView.findViewById<TextView>(R.id.tv_cart_notification_subtitle)
                    .text = (spannableStringBuilder)
                itemView.findViewById<TextView>(R.id.tv_cart_notification_subtitle).setOnClickListener { view ->  onSubtitleClicked(view) }
            }
        } else {
            itemView.findViewById<TextView>(R.id.tv_cart_notification_subtitle).text = title
            // Clearing the listener stops a click handler from an earlier bind of this recycled
            // row firing on plain text.
            itemView.findViewById<TextView>(R.id.tv_cart_notification_subtitle).setOnClickListener(null)

        }
    }
}
