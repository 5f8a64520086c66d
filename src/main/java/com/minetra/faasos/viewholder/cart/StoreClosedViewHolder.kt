/*
 * Binds a delivery-now row in one of two looks chosen by isAvailable: a themed, semibold,
 * activated style or a grey, regular, disabled style. Either look covers the label, background and
 * delivery icon. Tapping the row asks the listener to clear the delivery slot. When a message is
 * supplied, the row also shows spacer views and a nudge line. It is then disabled and made
 * non-clickable, its icon gets a top margin, and the message is rendered through applyHighlight.
 * That method rebuilds the message word by word and wraps each word that begins with the given
 * hour text in a colored badge span.
 */
package com.minetra.faasos.viewholder.cart

import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import com.minetra.faasos.helper.ThemeStyler
import com.minetra.faasos.library.SavorLibraryApplication
import com.minetra.faasos.listener.DeliverySlotListener
import com.minetra.faasos.widget.textspan.SpanBuilder
import com.minetra.faasos.widget.textspan.SpannableTextBuilder

import `in`.ovenstory.R

/**
 * The listener is fixed at construction, while the other cart holders receive theirs on each bind.
 */
class StoreClosedViewHolder(itemViews: View, val listener: DeliverySlotListener?) : RecyclerView.ViewHolder(itemViews) {
    fun bind(isAvailable: Boolean, storeCloseMsg: String, formattedTime: String, nudgeHourPrefix: Int) {
        val theme = SavorLibraryApplication.themeData?.theme
        val styler = ThemeStyler(itemView.context)

        // When isAvailable is false the row gets the themed, activated look; when it is true the
        // row gets the grey, disabled look.
        if (!isAvailable) {
            itemView.findViewById<View>(R.id.bg_view_slots).setBackgroundResource(R.drawable.bg_round_corner_prim_blue_4dp)
            styler.styleGlobalContainer(itemView.findViewById<View>(R.id.bg_view_slots), theme)
            // Text sizes are themed only in this branch; the other branch keeps whatever sizes the
            // views already have.
            styler.setTextSize(itemView.findViewById<AppCompatTextView>(R.id.ca_tv_delivery_slot), theme?.fonts?.fontSizes?.sizeH5)
            styler.setTextSize(itemView.findViewById<AppCompatTextView>(R.id.tv_extended_delivery_nudge), theme?.fonts?.fontSizes?.sizeH6)
            itemView.findViewById<AppCompatTextView>(R.id.ca_tv_delivery_slot).setTextColor(ContextCompat.getColor(itemView.context, R.color.pure_black))
            itemView.findViewById<AppCompatTextView>(R.id.ca_tv_delivery_slot).typeface = ResourcesCompat.getFont(itemView.context,R.font.blinker_semibold)
            itemView.findViewById<AppCompatImageView>(R.id.iv_delivery_now_icon).setImageResource(R.drawable.ic_delivery_now_icon_activated)
            styler.setTintColor(itemView.findViewById<AppCompatImageView>(R.id.iv_delivery_now_icon), theme?.colors?.global?.globalIconColor)
        } else {
            itemView.findViewById<AppCompatTextView>(R.id.ca_tv_delivery_slot).setTextColor(ContextCompat.getColor(itemView.context, R.color.brownish_grey))
            itemView.findViewById<AppCompatTextView>(R.id.ca_tv_delivery_slot).typeface = ResourcesCompat.getFont(itemView.context, R.font.blinker_regular)
            itemView.findViewById<View>(R.id.bg_view_slots).setBackgroundResource(R.drawable.bg_round_corner_grey_4dp)
            itemView.findViewById<AppCompatImageView>(R.id.iv_delivery_now_icon).setImageResource(R.drawable.ic_delivery_now_icon_disabled)
            itemView.findViewById<AppCompatImageView>(R.id.iv_delivery_now_icon).setColorFilter(ContextCompat.getColor(itemView.context, R.color.warm_grey))
        }

        // The listener is set before the message check. When a message is present the row still
        // holds the listener, but isEnabled and isClickable being false stop touch clicks from
        // reaching it.
        itemView.setOnClickListener {
            listener?.onDeliverySlotCleared()
        }

        // An empty message skips this whole block, so the spacers, nudge text, enabled state and
        // icon margin are left as they were.
        if (storeCloseMsg.isNotEmpty()) {
            itemView.findViewById<View>(R.id.bg_view_top_space).visibility = View.VISIBLE
            itemView.findViewById<View>(R.id.bg_view_bottom_space).visibility = View.VISIBLE
            itemView.findViewById<AppCompatTextView>(R.id.tv_extended_delivery_nudge).visibility = View.VISIBLE
            itemView.findViewById<AppCompatTextView>(R.id.tv_extended_delivery_nudge).setTextColor(ContextCompat.getColor(itemView.context, R.color.brownish_grey))
            itemView.isEnabled = false
            itemView.isClickable = false
            // The icon's existing layout params are cast to MarginLayoutParams, which requires its
            // parent to supply margin-capable params. They are then reassigned so the new top
            // margin of 15 pixels takes effect.
            val layoutParams = itemView.findViewById<AppCompatImageView>(R.id.iv_delivery_now_icon).layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.setMargins(0, 15, 0, 0)
            itemView.findViewById<AppCompatImageView>(R.id.iv_delivery_now_icon).layoutParams = layoutParams
            // nudgeHourPrefix fills the badgeColor parameter and formattedTime fills the slotHour
            // parameter.
            applyHighlight(nudgeHourPrefix, storeCloseMsg, formattedTime, itemView.findViewById<AppCompatTextView>(R.id.tv_extended_delivery_nudge))
        }
    }

    // Shows words starting with the slot hour as a badge; falls back to the plain message on failure.
    fun applyHighlight(badgeColor: Int, extendedDeliveryNudge: String, slotHour: String, textView: AppCompatTextView) {
        try {
            // Trimming drops leading and trailing blanks, but repeated inner spaces still yield
            // empty words. For example, "Opens at 7pm today" with slotHour "7" gives four words,
            // and only "7pm" is badged.
            val words = extendedDeliveryNudge.trim().split(" ".toRegex()).toTypedArray()
            val textBuilder = SpannableTextBuilder()
            for (word in words) {
                // This is a case-sensitive prefix test, so "7" also matches "70" or "7:30".
                if (word.startsWith(slotHour)) {
                    val slotBuilder = SpannableTextBuilder()
                    slotBuilder.appendWord(word)
                    val slot = slotBuilder.build()
                    val spanBuilder = SpanBuilder(textView.context).apply {
                        addBadgeSpan(badgeColor, R.color.white, R.dimen.dp_4, 4f)
                        addDefaultTypeface()
                    }
                    // The badge span is built from slotBuilder's text for this word, not from
                    // textBuilder.
                    textBuilder.appendSpanned(slot, spanBuilder)
                    // The space is appended after the badge, outside its span, so the separator is
                    // not drawn inside the badge.
                    textBuilder.appendText(" ")
                } else {
                    textBuilder.appendWord(word)
                }
            }
            textView.text = textBuilder.build()
        } catch (exception: Exception) {
            textView.text = extendedDeliveryNudge
        }
    }
}
