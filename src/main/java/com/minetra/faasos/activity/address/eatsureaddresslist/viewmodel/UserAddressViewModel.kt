/*
 * Holds no state of its own and only passes through UserManager's LiveData for the address with
 * the given id.
 */
package com.minetra.faasos.activity.address.eatsureaddresslist.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.minetra.faasos.library.usermgmt.entity.UserLocation
import com.minetra.faasos.library.usermgmt.manager.UserManager

class UserAddressViewModel : ViewModel() {
    fun getAddressLiveData(id: Long): LiveData<UserLocation> {
        return UserManager.getUserAddressByIdLiveData(id)
    }
}
