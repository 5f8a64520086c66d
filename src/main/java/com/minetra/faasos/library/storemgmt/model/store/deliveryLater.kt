/*
 * Jackson bean for the delivery-later option, holding a default flag, status and client OS, all
 * non-null.
 */
package com.minetra.faasos.library.storemgmt.model.store

import com.fasterxml.jackson.annotation.JsonProperty

class deliveryLater {
    @JsonProperty("is_default")
    var isDefault:Boolean = false

    @JsonProperty("status")
    var status:String = ""

    @JsonProperty("client_os")
    var clientOs: String = ""
}
