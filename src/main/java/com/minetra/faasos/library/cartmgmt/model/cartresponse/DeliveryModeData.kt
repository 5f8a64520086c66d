/*
 * Plain mutable state for the cart's delivery choice, with no JSON annotations. Pickup, deliver
 * now, deliver later and IRCTC each have an allowed status, which starts as INACTIVE, and a client
 * OS string. The chosen mode starts as NOT_SELECTED's integer id.
 */
package com.minetra.faasos.library.cartmgmt.model.cartresponse

import com.minetra.faasos.library.cartmgmt.enums.DeliveryModeEnum

class DeliveryModeData {
    var childStoreId: Int = 0
    var choosenDeliverySlot: String? = null
    var nearbyDineInStoreAvailable: Int = 0
    var pickUpAllowed: DeliveryTypeStatus = DeliveryTypeStatus.INACTIVE
    var deliverNowAllowed: DeliveryTypeStatus = DeliveryTypeStatus.INACTIVE
    var deliverLaterAllowed: DeliveryTypeStatus = DeliveryTypeStatus.INACTIVE
    var currentOrderType: String = "delivery"
    var irctcAllowed:DeliveryTypeStatus = DeliveryTypeStatus.INACTIVE
    var deliveryNowClientOs : String = ""
    var deliveryLaterClientOs : String = ""
    var pickUpClientOs : String = ""
    var irctcClientOs : String = ""
    var chosenDeliveryMode: Int = DeliveryModeEnum.NOT_SELECTED.typeIdentifierInt
    var chosenClientOs: String = "sampleshop_android"
}
