/*
 * Jackson bean for the delivery-now option, with the same non-null default flag, status and client
 * OS fields.
 */
package com.minetra.faasos.library.storemgmt.model.store

import com.fasterxml.jackson.annotation.JsonProperty

class deliveryNow {
    @JsonProperty("is_default")
    var isDefault:Boolean = false

    @JsonProperty("status")
    var status:String = ""

    @JsonProperty("client_os")
    var clientOs: String = ""
}
