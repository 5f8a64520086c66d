/*
 * One notification entry for the cart information bar, holding an icon, a title, a subtitle and
 * optional amounts, with each accessor bound to a snake_case key.
 */
package com.minetra.faasos.library.cartmgmt.model.cartresponse

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonInclude(JsonInclude.Include.NON_NULL)

class CartInfoBarNotifications {

    /**
     * Has no annotation, so Jackson reads and writes it under its Kotlin property name.
     */
    var cartInfoNotificationId: Int = 0

    @set:JsonProperty("icon")
    @get:JsonProperty("icon")
    var icon: String? = null

    @set:JsonProperty("notification_type")
    @get:JsonProperty("notification_type")
    var notificationType: Int? = null

    @set:JsonProperty("title")
    @get:JsonProperty("title")
    var title: String = ""

    @set:JsonProperty("sub_title")
    @get:JsonProperty("sub_title")
    var subTitle: String = ""

    /**
     * Nullable yet starting at 0. The zero is emitted until a JSON null or code sets it to null,
     * after which NON_NULL drops it.
     */
    @set:JsonProperty("difference")
    @get:JsonProperty("difference")
    var difference: Int? = 0

    @set:JsonProperty("free_product_price")
    @get:JsonProperty("free_product_price")
    var freeProductPrice: Int? = 0

    @set:JsonProperty("discount_offer")
    @get:JsonProperty("discount_offer")
    var discountOffer: Float? = 0f

    @set:JsonProperty("required_amount")
    @get:JsonProperty("required_amount")
    var requiredAmount: Int? = 0
}
