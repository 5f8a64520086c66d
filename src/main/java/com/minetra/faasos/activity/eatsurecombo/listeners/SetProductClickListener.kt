/*
 * Declares what a combo product row reports: a tap and an info click, each by adapter position,
 * and the product that was selected.
 */
package com.minetra.faasos.activity.eatsurecombo.listeners

import com.minetra.faasos.library.productmgmt.model.combosets.SetProduct

interface SetProductClickListener {
    fun onProductTapped(position: Int)
    fun onProductInfoClicked(position: Int)
    fun onProductSelected(setProduct: SetProduct)
}
