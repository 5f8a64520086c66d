/*
 * Shows delivery choices as a mixed list of Any. CartDeliverySlots entries become selectable slot
 * rows, the string "Deliver Now" becomes the deliver-now row, and anything else becomes an empty
 * placeholder. Selection is stored on the slot objects themselves as selected == 1: selectSlot
 * moves that mark, and each getSelected method returns a field of the first slot that carries it.
 * The listener should be set before the deliver-now row is created, because that holder receives
 * slotListener only once, at construction.
 */
package com.minetra.faasos.adapter.cart

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.minetra.faasos.dialogs.customization.viewholder.PlaceholderViewHolder
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartDeliverySlots
import com.minetra.faasos.listener.DeliverySlotListener
import com.minetra.faasos.viewholder.cart.DeliverySlotViewHolder
import com.minetra.faasos.viewholder.cart.StoreClosedViewHolder
import `in`.ovenstory.R

class DeliverySlotsAdapter(
    private val polyGonType: String,
    private val isExtendedDelivery: Boolean
) :
    RecyclerView.Adapter<androidx.recyclerview.widget.RecyclerView.ViewHolder>() {
    private companion object {
        private const val EMPTY_ITEM = 1
        private const val SLOTS = 3
        private const val DELIVERY_NOW = 4
    }

    /**
     * setSlots stores the caller's list itself, so changes that selectSlot makes to selected are
     * visible through the caller's reference as well.
     */
    var items: MutableList<Any>? = null
        private set
    private var slotListener: DeliverySlotListener? = null
    private var hasSelectedSlot: Boolean = false
    private var nudgeMessage: String = ""
    private var nudgeRemainingTime: String = ""
    private var extraCount: Int = 0

    /**
     * Stores the list and the inverted flag but makes no notify call. Rows redraw only on a later
     * notify, such as the one in selectSlot.
     */
    fun setSlots(deliverySlots: MutableList<Any>, noSlotSelected: Boolean) {
        items = deliverySlots
        this.hasSelectedSlot = !noSlotSelected
    }

    fun setOnDeliverySlotsListener(onDeliverySlotsListener: DeliverySlotListener) {
        slotListener = onDeliverySlotsListener
    }

    /**
     * position is matched against deliverySlotsDbId, not against a list index. The matching slot
     * is set to 1, any slot previously at 1 drops to 2, and other values are left unchanged. For
     * example, with slots 5 (selected) and 7, selectSlot(7) leaves slot 5 at 2 and slot 7 at 1.
     */
    fun selectSlot(position: Int) {
        val slots = items ?: return
        slots.forEach { item ->
            if (item is CartDeliverySlots) {
                if (item.deliverySlotsDbId == position) {
                    item.selected = 1
                } else if (item.selected == 1) {
                    item.selected = 2
                }
            }
        }
        // The flag is false for -1 and also when the id matched nothing, since every earlier
        // selection was demoted and getSelectedSlotDbId then returns 0.
        hasSelectedSlot = if (position == -1 || getSelectedSlotDbId() <= 0) {
            false
        } else {
            true
        }
        notifyDataSetChanged()
    }

    /**
     * The getters below share one scan and differ only in the field returned. When items is null
     * or nothing is marked, they return an empty string, or 0 for the id.
     */
    fun getSelectedSlotDate(): String {
        items?.forEach { item ->
            if (item is CartDeliverySlots) {
                if (item.selected == 1) {
                    return item.slotDate
                }
            }
        }
        return ""
    }

    fun getSelectedSlotDbId(): Int {
        items?.forEach { item ->
            if (item is CartDeliverySlots) {
                if (item.selected == 1) {
                    return item.deliverySlotsDbId
                }
            }
        }
        return 0
    }

    fun getSelectedTimeSlot(): String {
        items?.forEach { item ->
            if (item is CartDeliverySlots) {
                if (item.selected == 1) {
                    return item.timeSlot
                }
            }
        }
        return ""
    }

    fun getSelectedDisplayTimeSlot(): String {
        items?.forEach { item ->
            if (item is CartDeliverySlots) {
                if (item.selected == 1) {
                    return item.displayTimeSlot
                }
            }
        }
        return ""
    }

    fun setNudge(msg: String, remainingTime: String, extraCount: Int) {
        this.nudgeMessage = msg
        this.nudgeRemainingTime = remainingTime
        this.extraCount = extraCount
        // Only index 1 is rebound. The nudge values are shown by the deliver-now row, so they
        // reach the screen here only when that row is at index 1 of items.
        notifyItemChanged(1)
    }

    override fun getItemCount(): Int {
        return items?.size ?: 0
    }

    // Strings other than "Deliver Now" are shown as empty placeholders
    override fun getItemViewType(position: Int) = when (val item = items?.get(position)) {
        is String -> {
            // The comparison ignores case, so "deliver now" also yields DELIVERY_NOW.
            if (item.equals(
                    "Deliver Now",
                    ignoreCase = true
                )
            ) DELIVERY_NOW else EMPTY_ITEM
        }
        is CartDeliverySlots -> SLOTS
        else -> EMPTY_ITEM
    }

    /**
     * A slot row is bound only when its item really is a CartDeliverySlots. The deliver-now row is
     * rebound with the current selection and nudge state, and placeholders get no binding.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is DeliverySlotViewHolder) {
            (items?.get(position) as? CartDeliverySlots)?.let {
                holder.bind(slotListener, it)
            }
        }
        if (holder is StoreClosedViewHolder)
            holder.bind(this.hasSelectedSlot, nudgeMessage, nudgeRemainingTime, extraCount)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): androidx.recyclerview.widget.RecyclerView.ViewHolder {
        return when (viewType) {
            SLOTS -> {
                DeliverySlotViewHolder(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.element_delivery_slots_item_layout, parent, false)
                )
            }
            DELIVERY_NOW -> {
                StoreClosedViewHolder(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.element_delivery__now_slots_layout, parent, false).apply {
                            // The deliver-now row is enabled only when isExtendedDelivery is true
                            // and polyGonType is not "extended". In every other case, such as
                            // isExtendedDelivery false, the nudge and spacers are shown, the icon
                            // switches to its disabled drawable and the row becomes unclickable.
                            if (isExtendedDelivery && polyGonType != "extended") {
                                findViewById<AppCompatTextView>(R.id.tv_extended_delivery_nudge).visibility =
                                    View.INVISIBLE
                                findViewById<View>(R.id.bg_view_top_space).visibility = View.GONE
                                findViewById<View>(R.id.bg_view_bottom_space).visibility =
                                    View.GONE
                                findViewById<AppCompatImageView>(R.id.iv_delivery_now_icon).setImageResource(
                                    R.drawable.ic_delivery_now_icon
                                )
                                isEnabled = true
                                isClickable = true
                            } else {
                                findViewById<AppCompatTextView>(R.id.tv_extended_delivery_nudge).visibility =
                                    View.VISIBLE
                                findViewById<View>(R.id.bg_view_top_space).visibility =
                                    View.VISIBLE
                                findViewById<View>(R.id.bg_view_bottom_space).visibility =
                                    View.VISIBLE
                                findViewById<AppCompatImageView>(R.id.iv_delivery_now_icon).setImageResource(
                                    R.drawable.ic_delivery_now_icon_disabled
                                )
                                isEnabled = false
                                isClickable = false
                                findViewById<AppCompatImageView>(R.id.iv_delivery_now_icon).layoutParams =
                                    (findViewById<AppCompatImageView>(R.id.iv_delivery_now_icon)
                                        .layoutParams as ViewGroup.MarginLayoutParams).apply {
                                        // setMargins takes pixels, so the top offset of 20 is not
                                        // scaled by screen density.
                                        setMargins(0, 20, 0, 0)
                                    }
                            }
                        },
                    slotListener
                )
            }
            else -> PlaceholderViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.empty_item, parent, false),
                0
            )
        }
    }
}
