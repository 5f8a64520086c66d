package com.minetra.faasos.library.cartmgmt.managers

import com.minetra.faasos.library.network.datahelper.DbResource
import com.minetra.faasos.library.preferences.PreferenceManager
import com.minetra.faasos.library.productmgmt.managers.combo.ComboManager
import com.minetra.faasos.library.productmgmt.managers.product.ProductManager

/**
 * This class is used to clear cart database and reset product and combo quantities,
 * and set cart update to true */


internal class CartClearAndValidateDbResource : DbResource() {
    /**
     * Clears the cart, resets product and combo quantities, and only then saves the update flag.
     */
    override fun readOrWriteDb() {
        CartDbManager.clearAllCart()
        ProductManager.resetAllProductQuantity()
        ComboManager.resetComboQuantity()
        PreferenceManager.getAppPreference().saveCartUpdateValue(true, true, 0)
    }
}
