/*
 * Subclasses the project's AnimationAdapter, aliased AnimationStartListener, with an empty body
 * and no overrides.
 */
package com.minetra.faasos.activity.address.eatsureaddaddress.ui

import com.minetra.faasos.listener.AnimationAdapter as AnimationStartListener

class AddAddressAndEditActivityFocusListener : AnimationStartListener() {

}
