/*
 * Binds one saved address to a row of the address list. The details line is built from the flat
 * number, society name and landmark, and the phone number and its dot are shown or hidden. The tag
 * icon and tick are chosen by comparing the address id with the selected id, and text sizes and
 * the tick tint come from the app theme. A click passes the address to the listener unless it is
 * marked undeliverable, and an overlay then covers the row.
 */
package com.minetra.faasos.activity.address.eatsureaddresslist.viewholder

import android.graphics.drawable.Drawable
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.minetra.faasos.helper.ThemeStyler
import com.minetra.faasos.library.SavorLibraryApplication
import com.minetra.faasos.library.productmgmt.model.format.ESTheme
import com.minetra.faasos.library.usermgmt.entity.UserLocation
import com.minetra.faasos.listener.UserLocationListener
import `in`.ovenstory.R

class AddressListViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * Read once when the holder is created, so a recycled holder keeps the theme it started with.
     */
    var theme: ESTheme? = SavorLibraryApplication.themeData?.theme
    private val title: AppCompatTextView = itemView.findViewById(R.id.address_list_title)
    private val details: AppCompatTextView = itemView.findViewById(R.id.address_list_details)
    private val disabledOverlay: View = itemView.findViewById(R.id.disabled_overlay)
    /**
     * Nullable lookup, so a layout without this container binds with no click handling at all.
     */
    private val listLayout: ConstraintLayout? = itemView.findViewById(R.id.address_lists_layout)
    private val selectIcon: AppCompatImageView = itemView.findViewById(R.id.iv_address_select)
    var themeStyler = ThemeStyler(itemView.context)
    fun bind(userLocation: UserLocation, listener: UserLocationListener?, selectedId: Int) {
        // Each part is skipped when null or empty, trimmed, and preceded by ", " only if something
        // is already written. For example, flat "12 ", no society and landmark " Park" give "12,
        // Park".
        val addressString = StringBuilder()
        val flatNumber = userLocation.flatNumber
        if (flatNumber.isNullOrEmpty().not()) {
            addressString.append(flatNumber?.trim())
        }
        val societyName = userLocation.societyName
        if (societyName.isNullOrEmpty().not()) {
            addressString.append(if (addressString.isEmpty()) "" else ", ").append(societyName?.trim())
        }
        val landmark = userLocation.landmark
        if (landmark.isNullOrEmpty().not()) {
            addressString.append(if (addressString.isEmpty()) "" else ", ").append(landmark?.trim())
        }

        val phoneNumber = userLocation.phoneNumber
        // Both branches set the dot and the number, because a recycled row could otherwise keep
        // the visibility left by a previous address.
        if (!phoneNumber.isNullOrEmpty()) {
            itemView.findViewById<AppCompatImageView>(R.id.iv_dot).visibility = VISIBLE
            itemView.findViewById<AppCompatTextView>(R.id.address_phone_number).apply {
                visibility = VISIBLE
            }.text = userLocation.phoneNumber
        } else {
            itemView.findViewById<AppCompatImageView>(R.id.iv_dot).visibility = GONE
            itemView.findViewById<AppCompatTextView>(R.id.address_phone_number).apply {
                visibility = GONE
            }
        }
        // The tag icon, title and tick are updated on every bind, including when nickName is null.
        run {
            val drawable = getAddressIcon(userLocation, selectedId)
            itemView.findViewById<AppCompatImageView>(R.id.tag_iv).setImageDrawable(
                drawable
            )
            // The tag is shown lowercased, so "Home" displays as "home". A null nickName leaves
            // the title without text.
            title.text = userLocation.nickName?.lowercase()
            if(userLocation.id == selectedId){
                selectIcon.setImageDrawable(
                    ResourcesCompat.getDrawable(
                        itemView.resources,
                        R.drawable.ic_tick_enabled,
                        null
                    )
                )
                // Only the enabled tick gets the theme's global icon colour; the disabled tick is
                // drawn as the drawable defines it.
                themeStyler.setTintColor(selectIcon,theme?.colors?.global?.globalIconColor)
            }else {
                selectIcon.setImageDrawable(
                    ResourcesCompat.getDrawable(
                        itemView.resources,
                        R.drawable.ic_tick_disabled,
                        null
                    )
                )

            }
        }
        themeStyler.setTextSize(title,theme?.fonts?.fontSizes?.sizeH5)
        themeStyler.setTextSize(details,theme?.fonts?.fontSizes?.sizeH5)
        details.text = addressString
        // The listener is set again on every bind so that the click reports the address now in the
        // row, not one bound earlier.
        listLayout?.setOnClickListener {
            // Only an explicit false blocks the click; a null isDeliverable counts as deliverable.
            // The overlay below follows the same rule.
            if (userLocation.isDeliverable?.not() == true) return@setOnClickListener
            listener?.onLocationEdited(userLocation)
        }
        disabledOverlay.visibility = if (userLocation.isDeliverable != false) GONE else VISIBLE
    }

    /**
     * The match is exact and case-sensitive, so "Home" and "Work" get their own icons, while
     * "home", any other tag or a null nickName get the other icon. The selected address gets the
     * yellow variant and every other address gets the grey one.
     */
    private fun getAddressIcon(userLocation: UserLocation, selectedId: Int): Drawable? {
        val tagName = userLocation.nickName
        var iconDrawable = -1
        if (userLocation.id == selectedId) {
            iconDrawable =  when {
                tagName.equals("Home") -> R.drawable.ic_home_address_circle_yellow
                tagName.equals("Work") -> R.drawable.ic_work_address_circle_yellow
                else -> R.drawable.ic_other_address_circle_yellow
            }
        } else {
            iconDrawable= when {
                tagName.equals("Home") -> R.drawable.ic_home_address_circle_grey
                tagName.equals("Work") -> R.drawable.ic_work_address_circle_grey
                else -> R.drawable.ic_other_address_circle_grey
            }
        }
        return ContextCompat.getDrawable(itemView.context, iconDrawable)
    }

}
