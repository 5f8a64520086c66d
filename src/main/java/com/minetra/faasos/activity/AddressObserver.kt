/*
 * Acts as a one-shot observer for the splash screen's selected-address LiveData. On the first
 * value, it detaches every observer the activity registered on that LiveData. For a non-null
 * address, it logs the location provider with the locality, or "" when the locality is missing,
 * then hands the address to the activity. For null, it closes the splash screen and opens location
 * search with reason "NORMAL".
 */
package com.minetra.faasos.activity

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

import com.minetra.faasos.library.usermgmt.entity.UserSelectedAddress

class AddressObserver<T>(private val liveData: LiveData<*>, private val activity: SplashActivity) : Observer<T> {
    override fun onChanged(t: T) {
        // This nullable cast throws ClassCastException if the LiveData emits anything other than a
        // UserSelectedAddress.
        val userSelectedAddress = t as UserSelectedAddress?
        liveData.removeObservers(activity)
        if (userSelectedAddress != null) {
            if (userSelectedAddress.localityName != null) {
                val provider = userSelectedAddress.location_provider
                if (provider != null) {
                    val locationWebSkipsViewModel = SplashActivity.getViewModel(activity)
                    locationWebSkipsViewModel?.logLocation(provider, userSelectedAddress.latitude, userSelectedAddress.longitude, userSelectedAddress.localityName)
                }
            } else {
                val provider = userSelectedAddress.location_provider
                if (provider != null) {
                    val locationWebSkipsViewModel = SplashActivity.getViewModel(activity)
                    locationWebSkipsViewModel?.logLocation(provider, userSelectedAddress.latitude, userSelectedAddress.longitude, "")
                }
            }
            activity.handleSelectedAddress(userSelectedAddress)
        } else {
            SplashActivity.finishSplashScreen(activity)
            activity.openSearchLocationWithReason("NORMAL")
        }
    }


}
