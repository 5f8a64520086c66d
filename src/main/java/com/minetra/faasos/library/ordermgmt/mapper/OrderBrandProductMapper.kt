package com.minetra.faasos.library.ordermgmt.mapper

import com.minetra.faasos.library.ordermgmt.model.details.OrderBrand
import com.minetra.faasos.library.ordermgmt.model.details.OrderCombo
import com.minetra.faasos.library.ordermgmt.model.details.OrderProduct

/**
 * A stored brand row with the product and combo rows whose parentOrderBrandId is its order id.
 */
class OrderBrandProductMapper(
    var orderBrand: OrderBrand? = null,
    var orderProducts: List<OrderProduct>? = null,
    var orderCombos: List<OrderCombo>? = null
) {
    /**
     * The brand with its products and combos attached; throws if no brand row was read.
     */
    val orderBrandsWithProducts: OrderBrand
        get() = orderBrand!!.also {
            it.orderProducts = orderProducts ?: arrayListOf()
            it.orderCombo = orderCombos ?: arrayListOf()
        }
}
