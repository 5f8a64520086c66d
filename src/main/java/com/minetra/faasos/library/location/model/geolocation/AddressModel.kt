package com.minetra.faasos.library.location.model.geolocation

import android.location.Address

/**
 * A geocoded address, or the status that tells why there is none.
 */
class AddressModel {
    var address: Address? = null
    var status: String? = null
}
