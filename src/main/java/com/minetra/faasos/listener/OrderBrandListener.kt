/*
 * Declares one abstract callback receiving a clicked OrderBrand and its position.
 */
package com.minetra.faasos.listener

import com.minetra.faasos.library.ordermgmt.model.details.OrderBrand

interface OrderBrandListener {
    fun onOrderBrandClicked(orderBrand: OrderBrand, position: Int)
}
