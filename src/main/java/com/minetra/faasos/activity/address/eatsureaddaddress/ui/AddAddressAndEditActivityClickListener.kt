/*
 * Declares an empty subclass of the project's AnimatorAdapter, imported as AnimationEndListener,
 * which overrides nothing.
 */
package com.minetra.faasos.activity.address.eatsureaddaddress.ui

import com.minetra.faasos.listener.AnimatorAdapter as AnimationEndListener

class AddAddressAndEditActivityClickListener : AnimationEndListener() {
}
