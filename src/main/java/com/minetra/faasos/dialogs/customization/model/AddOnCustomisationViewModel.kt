/*
 * Serves cart data to the add-on dialog by passing calls on to the cart managers, and reads
 * currency formatting from the store manager; the class keeps no state of its own.
 */
package com.minetra.faasos.dialogs.customization.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import com.minetra.faasos.library.cartmgmt.managers.CartComboManager
import com.minetra.faasos.library.cartmgmt.managers.CartProductManager
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartProduct
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartSetProduct
import com.minetra.faasos.library.storemgmt.manager.StoreManager

class AddOnCustomisationViewModel : ViewModel()
{

    fun getCartProductLiveData(brandId: Int, productId: Int, cartGroupId: Int): LiveData<CartProduct> {
        return CartProductManager.getCartProductWithCustomisationLiveData(brandId, productId, cartGroupId)
    }

    /**
     * Arguments pass through unchanged and in the same order, so a caller's combo id lands in the
     * manager's comboStoreId slot.
     */
    fun getCartComboLiveData(brandId: Int,comboStoreId: Int,groupId: Int,comboSetProductId: Int): LiveData<CartSetProduct> {
        return CartComboManager.getCartSetProductLiveData(brandId, comboStoreId,groupId ,comboSetProductId)
    }

    /**
     * A custom getter runs on every access, so each read asks StoreManager again rather than using
     * a cached value.
     */
    val currencySymbol: String
        get() = StoreManager.getCurrencySymbol()

    val currencyPrecision: Int
        get() = StoreManager.currencyPrecision
}
