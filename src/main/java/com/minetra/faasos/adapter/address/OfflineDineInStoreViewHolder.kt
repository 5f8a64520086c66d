/*
 * Binds one dine-in store card: a new tag, name, address and distance, a status label with colours
 * from the server, and two tap targets. At construction the holder saves the label's default text
 * colours and background tint. Each bind resets to those defaults before applying the store's
 * colours, so colours do not carry over to reused cards. "View on map" sends the coordinates,
 * while a tap on the card selects the store only when both coordinates are non-empty.
 */
package com.minetra.faasos.adapter.address

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import `in`.ovenstory.R
import com.minetra.faasos.library.storemgmt.model.store.OfflineDineInStore
import com.minetra.faasos.listener.LocationSearchListener

class OfflineDineInStoreViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * These are read once from the freshly inflated layout, before any bind changes them.
     */
    private val defaultStatusTextColors: ColorStateList = itemView.findViewById<AppCompatTextView>(R.id.tv_status_text).textColors
    private val defaultStatusBackgroundTint: ColorStateList? = itemView.findViewById<AppCompatTextView>(R.id.tv_status_text).backgroundTintList

    fun bindStore(
            dineInStore: OfflineDineInStore,
            suggestedLocationItemListener: LocationSearchListener?
    ) {
        val isNewTag: ImageView = itemView.findViewById(R.id.iv_is_new_tag)
        isNewTag.visibility = if (dineInStore.isNew) View.VISIBLE else View.GONE
        // Null fields become empty strings, so a reused card never shows the previous store's
        // text.
        itemView.findViewById<AppCompatTextView>(R.id.tv_food_court_name).text = dineInStore.storeName
                ?: ""
        itemView.findViewById<AppCompatTextView>(R.id.tv_food_court_address).text = dineInStore.address
                ?: ""
        itemView.findViewById<AppCompatTextView>(R.id.tv_food_court_distance).text = dineInStore.distance_text
                ?: ""
        // A non-empty status shows both the label and the dot separator. An empty status hides
        // both.
        if (dineInStore.status_text.isNotEmpty()) {
            itemView.findViewById<AppCompatTextView>(R.id.tv_status_text).visibility = View.VISIBLE
            itemView.findViewById<View>(R.id.view_dot_separator).visibility = View.VISIBLE
            itemView.findViewById<AppCompatTextView>(R.id.tv_status_text).text = dineInStore.status_text
            // Resetting to the saved defaults first means a store with no colours, or with colours
            // that fail to parse, shows the default look.
            itemView.findViewById<AppCompatTextView>(R.id.tv_status_text).setTextColor(defaultStatusTextColors)
            itemView.findViewById<AppCompatTextView>(R.id.tv_status_text).backgroundTintList = defaultStatusBackgroundTint
            dineInStore.status_font_colour.let {
                if (!it.isNullOrEmpty()) {
                    try {
                        // The value is trimmed before parsing, so " #FF5722 " parses.
                        // Color.parseColor throws IllegalArgumentException for strings it does not
                        // accept, and the catch swallows that.
                        itemView.findViewById<AppCompatTextView>(R.id.tv_status_text).setTextColor(Color.parseColor(it.trim()))
                    } catch (ex: Exception) {
                        // an invalid colour string leaves the default colour
                    }
                }
            }
            dineInStore.status_background_colour.let {
                if (!it.isNullOrEmpty()) {
                    try {
                        itemView.findViewById<AppCompatTextView>(R.id.tv_status_text).backgroundTintList = ColorStateList.valueOf((Color.parseColor(it.trim())))

                    } catch (ex: Exception) {
                        // an invalid colour string leaves the default tint
                    }
                }
            }
        } else {
            itemView.findViewById<AppCompatTextView>(R.id.tv_status_text).visibility = View.GONE
            itemView.findViewById<View>(R.id.view_dot_separator).visibility = View.GONE
        }

        itemView.findViewById<AppCompatTextView>(R.id.tv_view_on_map).setOnClickListener {
            // The coordinates are passed as they are, even when empty. With no listener the tap
            // does nothing.
            suggestedLocationItemListener?.onAddressConfirmed(dineInStore.latitude, dineInStore.longitude)
        }

        itemView.findViewById<ConstraintLayout>(R.id.cardDineInStore).setOnClickListener {
            // The tap is ignored when either coordinate string is empty.
            if (dineInStore.latitude.isNotEmpty() && dineInStore.longitude.isNotEmpty()) {
                suggestedLocationItemListener?.onDineInStoreSelected(dineInStore)
            }
        }

    }
}
