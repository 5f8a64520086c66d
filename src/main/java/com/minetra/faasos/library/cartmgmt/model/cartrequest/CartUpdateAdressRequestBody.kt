/*
 * Request body carrying a single nullable selected location id under the selected_location_id key.
 */
package com.minetra.faasos.library.cartmgmt.model.cartrequest

import com.fasterxml.jackson.annotation.JsonProperty

class CartUpdateAdressRequestBody {
    @JsonProperty("selected_location_id")
    var selectedLocationId: Int? = null
}
