/*
 * Binds one saved-address row. It joins the flat number, society name and landmark into one
 * comma-separated line, styles the texts from the app theme and forwards edit and delete taps to a
 * UserLocationListener. The theme is read once, when the holder is created, so later binds reuse
 * that snapshot.
 */
package com.minetra.faasos.activity.address.manageaddress.viewholder

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import `in`.ovenstory.R
import com.minetra.faasos.helper.ThemeStyler
import com.minetra.faasos.library.SavorLibraryApplication
import com.minetra.faasos.library.productmgmt.model.format.ESTheme
import com.minetra.faasos.library.usermgmt.entity.UserLocation
import com.minetra.faasos.listener.UserLocationListener

class AddressViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val nickname: TextView = itemView.findViewById(R.id.tvNickname)
    private val fullAddress: TextView = itemView.findViewById(R.id.tvFullAddress)
    private val editAddress: TextView = itemView.findViewById(R.id.tvEditAdd)
    private val deleteAddress: TextView = itemView.findViewById(R.id.tvAddDel)
    /**
     * May be null. Every safe-call chain below then passes null to ThemeStyler for the colors and
     * sizes.
     */
    val theme: ESTheme? = SavorLibraryApplication.themeData?.theme
    private val textStyler = ThemeStyler(itemView.context)

    fun bind(userLocation: UserLocation, listener: UserLocationListener?) {

        val address = StringBuilder()

        var flatNumber: String? = userLocation.flatNumber
        var societyName: String? = userLocation.societyName
        var landmark = userLocation.landmark

        // Each part is added only when it is non-empty, and ", " is added only when something
        // already precedes it. For example, flat "12B", no society and landmark "Near park" give
        // "12B, Near park".
        if (!flatNumber.isNullOrEmpty()) {
            flatNumber = flatNumber.toString().trim();
            address.append(flatNumber)
        }
        if (!societyName.isNullOrEmpty()) {
            societyName = societyName.toString().trim();
            address.append(if (address.isEmpty()) "" else ", ")
                .append(societyName)
        }
        if (!landmark.isNullOrEmpty()) {
            landmark = landmark.toString().trim();
            address.append(if (address.isEmpty()) "" else ", ")
                .append(landmark)
        }

        // If the nickname is null, the view's text is cleared.
        nickname.text = userLocation.nickName

        textStyler.setTextColor(editAddress, theme?.colors?.global?.globalLinks)
        textStyler.setTextColor(deleteAddress, theme?.colors?.global?.globalLinks)
        textStyler.setTextSize(nickname, theme?.fonts?.fontSizes?.sizeH4)
        textStyler.setTextSize(fullAddress, theme?.fonts?.fontSizes?.sizeH6)
        textStyler.setTextSize(editAddress, theme?.fonts?.fontSizes?.sizeH6)
        textStyler.setTextSize(deleteAddress, theme?.fonts?.fontSizes?.sizeH6)

        fullAddress.text = address
        // Listeners are replaced on every bind, so a recycled holder reports the location it
        // currently shows rather than an earlier one.
        editAddress.setOnClickListener {
            // An edit tap is reported through onLocationAdded, passing the bound location.
            onEditClicked(listener, userLocation, it)
        }
        deleteAddress.setOnClickListener {
            onDeleteClicked(listener, userLocation, it)
        }

        // Unlike the nickname, a null phone number leaves the current text in place.
        userLocation.phoneNumber?.let {
            // The phone view is looked up on each bind instead of being kept in a field like the
            // other views.
            itemView.findViewById<AppCompatTextView>(R.id.address_phone_number).text = it
        }
    }


    companion object {
        /**
         * Both helpers use a safe call, so a null listener turns taps into no-ops.
         */
        private fun onEditClicked(listener: UserLocationListener?, userLocation: UserLocation, view: View) {
            listener?.onLocationAdded(userLocation)
        }

        private fun onDeleteClicked(listener: UserLocationListener?, userLocation: UserLocation, view: View) {
            listener?.onLocationDeleted(userLocation)
        }
    }
}
