/*
 * Groups color settings into sections, such as global, notification, card, buttons and brand, each
 * held as a nested object. Any section left null is left out of JSON output.
 */
package com.minetra.faasos.library.productmgmt.model.format

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonInclude(JsonInclude.Include.NON_NULL)
class ESColors {

    @JsonProperty("global")
    var global: GlobalColors? = null

    @JsonProperty("notification")
    var notifyColors: NotifyColors? = null

    @JsonProperty("card_info")
    var cardInfoColors: CardInfoColors? = null

    @JsonProperty("btnCTA")
    var btnCTA: BtnCTA? = null

    @JsonProperty("add_btn")
    var addBtnColors: AddBtnColors? = null

    /**
     * Keys here mix camelCase and capitalised names, and each must match exactly.
     */
    @JsonProperty("NavModes")
    var navModes: NavModes?= null

    @JsonProperty("brandColors")
    var brandColors: BrandColors ?= null

}
