/*
 * Jackson bean for the takeaway option, holding a non-null default flag, status and client OS with
 * empty defaults.
 */
package com.minetra.faasos.library.storemgmt.model.store

import com.fasterxml.jackson.annotation.JsonProperty

class takeaway {
    @JsonProperty("is_default")
    var isDefault:Boolean = false

    @JsonProperty("status")
    var status:String = ""

    @JsonProperty("client_os")
    var clientOs: String = ""
}
