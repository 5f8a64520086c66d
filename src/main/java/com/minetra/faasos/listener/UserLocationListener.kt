/*
 * Declares abstract edit, delete and add callbacks, each receiving a UserLocation.
 */
package com.minetra.faasos.listener

import com.minetra.faasos.library.usermgmt.entity.UserLocation

interface UserLocationListener {
    fun onLocationEdited(userLocation: UserLocation)
    fun onLocationDeleted(userLocation: UserLocation)
    fun onLocationAdded(userLocation: UserLocation)
}
