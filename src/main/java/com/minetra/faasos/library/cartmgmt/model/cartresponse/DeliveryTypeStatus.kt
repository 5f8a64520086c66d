package com.minetra.faasos.library.cartmgmt.model.cartresponse

/**
 * enum DeliveryTypeStatus is the representation of status for delivery type
 */
enum class DeliveryTypeStatus{
    /**
     * Only these three states exist; there is no unknown or fallback value.
     */
    ACTIVE,
    INACTIVE,
    DISABLED
}
