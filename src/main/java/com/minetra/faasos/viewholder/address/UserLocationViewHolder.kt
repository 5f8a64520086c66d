/*
 * Binds a user's saved location into a list row styled the same way as a search result. The
 * nickname becomes the title, and up to five address fields are joined into one comma-separated
 * line. Tapping the row passes the location and the row's current adapter position to the
 * listener.
 */
package com.minetra.faasos.viewholder.address

import android.view.View

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import com.minetra.faasos.helper.ThemeStyler
import com.minetra.faasos.library.SavorLibraryApplication
import com.minetra.faasos.library.usermgmt.entity.UserLocation
import com.minetra.faasos.listener.LocationSearchListener

import `in`.ovenstory.R

class UserLocationViewHolder(
    itemView: View
) : RecyclerView.ViewHolder(itemView) {

    fun bindUserLocation(
        userLocation: UserLocation?,
        userLocationSelectListener: LocationSearchListener?
    ) {
        // With a null location nothing is styled or filled in. The click listener is still set,
        // but onLocationItemClick ignores the tap.
        if (userLocation != null) {
            val theme=SavorLibraryApplication.themeData?.theme
            val themeStyler= ThemeStyler(itemView.context)
            themeStyler.setImageOrDefault(itemView.findViewById<AppCompatImageView>(R.id.iv_marker),theme?.imageUrls?.addressPinUrl,R.drawable.ic_serach_places_marker)
            themeStyler.setTextSize(itemView.findViewById<AppCompatTextView>(R.id.tvAddressTitle),theme?.fonts?.fontSizes?.sizeH4)
            themeStyler.setTextSize(itemView.findViewById<AppCompatTextView>(R.id.tvAddress),theme?.fonts?.fontSizes?.sizeH5)
            // With no nickname, the title falls back to a string resource.
            itemView.findViewById<AppCompatTextView>(R.id.tvAddressTitle).text =
                userLocation.nickName ?: itemView.context.getString(R.string.other_tag_text)
            // Parts are added in this order: flat, society, landmark, locality, street. Empty or
            // null parts are skipped, and each kept part is trimmed of spaces and control
            // characters. Every part after the flat number gets a ", " prefix. Example: flat "12",
            // society " Oak ", landmark "", locality "Hill" gives "12, Oak, Hill".
            var addressString = ""
            userLocation.flatNumber?.let {
                if (it.isNotEmpty()) {
                    addressString += it.trim { ch -> ch <= ' ' }
                }
            }
            userLocation.societyName?.let {
                if (it.isNotEmpty()) {
                    addressString += ", ${it.trim { ch -> ch <= ' ' }}"
                }
            }
            userLocation.landmark?.let {
                if (it.isNotEmpty()) {
                    addressString += ", ${it.trim { ch -> ch <= ' ' }}"
                }
            }
            userLocation.localityName?.let {
                if (it.isNotEmpty()) {
                    addressString += ", ${it.trim { ch -> ch <= ' ' }}"
                }
            }
            userLocation.street?.let { street ->
                if (street.isNotEmpty()) {
                    addressString += ", ${street.trim { ch -> ch <= ' ' }}"
                }
            }

            // Without a flat number the string starts with ", ", which is stripped here. For
            // example, ", Oak, Hill" becomes "Oak, Hill".
            itemView.findViewById<AppCompatTextView>(R.id.tvAddress).text =
                addressString.removePrefix(", ")
        }
        itemView.setOnClickListener {
            onLocationItemClick(userLocationSelectListener, userLocation, this, it)
        }
    }

    companion object {
        private fun onLocationItemClick(
            userLocationSelectListener: LocationSearchListener?,
            userLocation: UserLocation?,
            userLocationViewHolder: UserLocationViewHolder,
            v: View
        ) {
            // The listener is called only when both the location and the listener are non-null.
            if (userLocation != null) userLocationSelectListener?.let {
                it.onUserLocationSelected(
                    userLocation,
                    userLocationViewHolder.adapterPosition
                )
            }
        }
    }
}
