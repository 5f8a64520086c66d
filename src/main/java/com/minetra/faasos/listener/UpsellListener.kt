/*
 * Declares select and add callbacks for an UpsellProduct, and adding defaults quantity to zero.
 */
package com.minetra.faasos.listener

import com.minetra.faasos.library.productmgmt.model.upsell.UpsellProduct

interface UpsellListener {
    fun onUpsellProductSelected(upsellProduct: UpsellProduct)
    fun onUpSellProductAdded(upsellProduct: UpsellProduct, quantity: Int = 0, prefKey: String = "")
}
