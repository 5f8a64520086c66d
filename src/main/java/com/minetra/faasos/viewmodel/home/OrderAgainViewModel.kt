/*
 * Thin view model for the order-again screen that forwards cart edits, cart counts and reorder
 * data to the cart and product managers, and screen tracking to SavorEventManager. It keeps no
 * state of its own, so the managers own all cart data and the LiveData handed back.
 */
package com.minetra.faasos.viewmodel.home

import androidx.lifecycle.LiveData
import com.minetra.faasos.fragment.eatsure_fragments.base.BaseViewModel
import com.minetra.faasos.library.analytics.SavorEventManager
import com.minetra.faasos.library.cartmgmt.managers.CartComboManager
import com.minetra.faasos.library.cartmgmt.managers.CartProductManager
import com.minetra.faasos.library.productmgmt.managers.product.ProductManager
import com.minetra.faasos.library.productmgmt.mappers.ReorderHomResponseMapper
import com.minetra.faasos.library.productmgmt.model.base.BaseCombo
import com.minetra.faasos.library.productmgmt.model.base.BaseProduct

class OrderAgainViewModel: BaseViewModel() {

    fun addProductToCart(baseProduct: BaseProduct) {
        CartProductManager.addProductToCart(baseProduct)
    }

    fun trackOrderAgainScreen(screenDeepLinkPath: String) {
        SavorEventManager.trackOrderAgainScreen(screenDeepLinkPath)
    }

    fun removeComboFromCart(baseCombo: BaseCombo) {
        // deleteCartCombo is called only when the combo has a quantity above zero; a combo with
        // zero quantity is left untouched.
        if (baseCombo.quantity > 0)
            CartComboManager.deleteCartCombo(baseCombo.brandId, baseCombo.comboId)
    }

    /**
     * Returns the manager's LiveData as is, which may be null.
     */
    fun getCartProductsCount(brandId: Int, storeId: Int): LiveData<Int>? =
        CartProductManager.getCartProductsCount(brandId, storeId)

    fun getReorderItems(storeId: Int): LiveData<ReorderHomResponseMapper> =
        ProductManager.getReorderProductsAndCombos(storeId)

    fun removeProductFromCart(baseProduct: BaseProduct) {
        // A nonzero cartGroupId sends removal through the customisation path with that group id;
        // zero uses the plain removal call.
        when {
            baseProduct.cartGroupId != 0 ->
                CartProductManager.removeProductFromCartOfCustomisation(
                    baseProduct, baseProduct.cartGroupId
                )
             else -> CartProductManager.removeProductFromCart(baseProduct)
        }
    }
}
