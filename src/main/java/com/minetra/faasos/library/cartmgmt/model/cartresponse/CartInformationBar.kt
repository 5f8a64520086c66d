/*
 * Groups a discount detail object and a list of notification entries. informationBarId has no
 * annotation and keeps its Kotlin name in JSON.
 */
package com.minetra.faasos.library.cartmgmt.model.cartresponse

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonInclude(JsonInclude.Include.NON_NULL)

class CartInformationBar {

    var informationBarId: Int = 0

    @set:JsonProperty("discount")
    @get:JsonProperty("discount")
    var cartInfoBarDiscountDetails: CartInfoBarDiscountDetails? = null

    /**
     * Declared val with no setter. Under Jackson's default handling of collections, incoming
     * entries are added to this existing list.
     */
    @JsonProperty("notifications")
    val cartInfoBarNotification: MutableList<CartInfoBarNotifications> = ArrayList()

}
