/*
 * Binds one delivery-slot chip. The slot's selected code picks the text color, font, background
 * and watch icon. The theme sets the text size and, in the selected state only, the container
 * style and icon tint. Views are looked up once in the constructor, while the theme and styler are
 * fetched fresh on each bind. Tapping the chip hands its slot, which may be null, back to the
 * listener.
 */
package com.minetra.faasos.viewholder.cart

import android.view.View

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import com.minetra.faasos.helper.ThemeStyler
import com.minetra.faasos.library.SavorLibraryApplication
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartDeliverySlots
import com.minetra.faasos.listener.DeliverySlotListener

import `in`.ovenstory.R

class DeliverySlotViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val slotText: AppCompatTextView = itemView.findViewById(R.id.ca_tv_delivery_slot)
    private val background: View = itemView.findViewById(R.id.bg_view_slots)
    private val icon: AppCompatImageView = itemView.findViewById(R.id.iv_slot_icon)

    fun bind(listener: DeliverySlotListener?, slotItem: CartDeliverySlots?) {

        val theme = SavorLibraryApplication.themeData?.theme
        val styler = ThemeStyler(itemView.context)

        // A selected value of 1 is the highlighted state. A value of 2 and any other value,
        // including a null slot, both get the grey background and grey watch icon and differ only
        // in text color.
        if (slotItem?.selected == 1) {
            setSlotTextColor(R.color.black)
            slotText.typeface = ResourcesCompat.getFont(itemView.context, R.font.blinker_semibold)
            background.setBackgroundResource(R.drawable.bg_round_corner_prim_blue_4dp)
            // This runs after setBackgroundResource, so whatever the theme styling sets on the
            // background is not overwritten by the drawable.
            styler.styleGlobalContainer(background, theme)
            icon.setImageResource(R.drawable.ic_watch_icon_blue)
            styler.setTintColor(icon, theme?.colors?.global?.globalIconColor)
        } else if (slotItem?.selected == 2) {
            setSlotTextColor(R.color.brownish_grey)
            slotText.typeface = ResourcesCompat.getFont(itemView.context, R.font.blinker_regular)
            background.setBackgroundResource(R.drawable.bg_round_corner_grey_4dp)
            icon.setImageResource(R.drawable.ic_watch_icon)
            icon.setColorFilter(ContextCompat.getColor(itemView.context, R.color.brownish_grey))
        } else {
            setSlotTextColor(R.color.gray80)
            slotText.typeface = ResourcesCompat.getFont(itemView.context, R.font.blinker_regular)
            background.setBackgroundResource(R.drawable.bg_round_corner_grey_4dp)
            icon.setImageResource(R.drawable.ic_watch_icon)
            icon.setColorFilter(ContextCompat.getColor(itemView.context, R.color.brownish_grey))
        }
        // A null slot or null display text leaves the label empty rather than keeping text from a
        // recycled row.
        slotText.text = slotItem?.displayTimeSlot ?: ""
        styler.setTextSize(slotText, theme?.fonts?.fontSizes?.sizeH5)
        itemView.setOnClickListener { listener?.onDeliverySlotSelected(slotItem) }
    }

    /**
     * Takes a color resource id, not a color int, and resolves it against the item view's context.
     */
    fun setSlotTextColor(color: Int) {
        slotText.setTextColor(ContextCompat.getColor(itemView.context, color))
    }
}
