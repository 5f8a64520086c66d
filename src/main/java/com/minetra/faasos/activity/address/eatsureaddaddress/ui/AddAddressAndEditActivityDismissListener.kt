package com.minetra.faasos.activity.address.eatsureaddaddress.ui

import com.minetra.faasos.listener.AnimationStartListener

/**
 * Adds no members; all behavior is inherited from AnimationStartListener.
 */
class AddAddressAndEditActivityDismissListener : AnimationStartListener() {


}
