/*
 * Forwards a non-null location to onUserLocationChanged and ignores a null one.
 */
package com.minetra.faasos.fragment.eatsure_fragments.cart

import com.minetra.faasos.library.usermgmt.entity.UserLocation

suspend fun CartFragment.UserLocationUpdateJob(block:UserLocation?){
    block?.let {

    onUserLocationChanged(it)

    }
}
