/*
 * Exposes the user's saved locations as LiveData and checks a list for Home and Work nicknames,
 * adding these to the location behaviour inherited from the base view model.
 */
package com.minetra.faasos.viewmodel.address

import android.app.Application

import androidx.lifecycle.LiveData

import com.minetra.faasos.library.usermgmt.entity.UserLocation
import com.minetra.faasos.library.usermgmt.manager.UserManager
import com.minetra.faasos.viewmodel.location.BaseLocationViewModel

/**
 * Address helpers for the address screens, on top of the location behaviour inherited from
 * BaseLocationViewModel.
 */
open class AddressViewModel(application: Application) : BaseLocationViewModel(application) {

    fun getUserLocations(): LiveData<List<UserLocation>> {
        return UserManager.getUserLocations()
    }

    /**
     * True if any entry's nickname matches "Home" ignoring case, so "HOME" counts too; an empty
     * list gives false.
     */
    fun hasHomeAddress(userAddressList: List<UserLocation>): Boolean {
        return userAddressList.any {
            it.nickName.equals("Home", true)
        }
    }

    fun hasWorkAddress(userAddressList: List<UserLocation>): Boolean {
        return userAddressList.any {
            it.nickName.equals("Work", true)
        }
    }
}
