/*
 * Backs the remove-customisation dialog by passing calls through to the cart, user and analytics
 * managers. The two load functions return the managers' LiveData for one combo or product in a
 * cart. The delete, remove and status functions change cart state and return nothing.
 * sendRemoveFromCartAnalytics builds a one-item list inside a coroutine on viewModelScope, while
 * the two track functions report the removal to SavorEventManager directly. No function relies on
 * another having been called first.
 */
package com.minetra.faasos.dialogs.removecustomisation.viewmodel

import android.os.Bundle
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.minetra.faasos.library.analytics.SavorEventManager
import com.minetra.faasos.library.analytics.google.GAEventManger
import com.minetra.faasos.library.cartmgmt.managers.CartComboManager
import com.minetra.faasos.library.cartmgmt.managers.CartManager
import com.minetra.faasos.library.cartmgmt.managers.CartProductManager
import com.minetra.faasos.library.cartmgmt.mappers.CartComboMapper
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartCombo
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartProduct
import com.minetra.faasos.library.network.datahelper.DataResponse
import com.minetra.faasos.library.productmgmt.model.UpdateCartStatusAndData
import com.minetra.faasos.library.usermgmt.manager.UserManager

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class RemoveCustomisationViewModel : ViewModel() {
    /**
     * Attached to the analytics coroutine so that exceptions thrown there are logged rather than
     * left uncaught.
     */
    private val exceptionHandler =  LoggingExceptionHandler(CoroutineExceptionHandler)

    /**
     * Passing CoroutineExceptionHandler's Key stores the instance under the key that coroutines
     * use to look up their exception handler.
     */
    class LoggingExceptionHandler(key: CoroutineExceptionHandler.Key) :
        AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            // Passes the throwable as well as its text, so the stack trace reaches Logcat.
            Log.e("LoggingExceptionHandler", "$exception handled !", exception)
        }
    }

    fun loadCartComboGroups(comboId:Int,cartId:Int):LiveData<List<CartComboMapper>>{
        return  CartComboManager.getAllCartComboGroups(comboId,cartId)
    }

    fun loadCartProducts(productId:Int, cartId: Int):LiveData<List<CartProduct>>{
        return CartProductManager.getCartProductByProductId(productId,cartId)
    }

    fun isUserRegistered(): Boolean {
        return UserManager.getIsRegistered()
    }

    fun deleteCartCombo (cartCombo: CartCombo){
        CartComboManager.deleteCartCombo(cartCombo)
    }


    fun removeCartProduct (cartProduct: CartProduct){
        CartProductManager.removeCartProduct(cartProduct,false,false)
    }

    fun setUpdateStatus(status: DataResponse.Status){
        // Wraps the status in UpdateCartStatusAndData with 0f for both numeric fields.
        CartManager.setUpdateCartStatusData(UpdateCartStatusAndData(status, 0f, 0f))
    }

    /**
     * productData is typed Any. Only a CartProduct or a CartCombo produces a bundle; any other
     * value leaves the list empty, so no event is sent. index is 0-based, so index 2 is sent as
     * sequence "3".
     */
    fun sendRemoveFromCartAnalytics(productData:Any, deepLinkPath: String, subCategoryName:String, fragmentName:String,
                                    index:Int) {
        val productItemList = ArrayList<Bundle>()
        var price = 0f
        // Runs on viewModelScope, so the work is cancelled if the ViewModel is cleared before it
        // finishes; exceptions go to exceptionHandler.
        viewModelScope.launch(exceptionHandler) {

            if(productData is CartProduct) {
                // vegCartProduct must equal 1 for "veg"; any other value, including 0, is reported
                // as "non-veg". The combo branch below follows the same rule with vegCombo.
                val productBundle: Bundle = GAEventManger.productItemBundle(
                    itemId=productData.productId.toString(),
                    itemName = productData.productName,
                    itemCategory = subCategoryName,
                    itemVariant = if (productData.vegCartProduct == 1) {
                        "veg"
                    } else {
                        "non-veg"
                    },
                    itemBrand = productData.parentBrandName,
                    price = productData.displayPrice,
                    sequence = (index+1).toString()
                )

                // The event price is the same displayPrice that went into this item's bundle.
                price = productData.displayPrice
                productItemList.add(productBundle)
            }
            else if(productData is CartCombo){
                val productBundle: Bundle = GAEventManger.productItemBundle(
                    itemId=productData.comboId.toString(),
                    itemName = productData.comboName,
                    itemCategory = subCategoryName,
                    itemVariant = if (productData.vegCombo == 1) {
                        "veg"
                    } else {
                        "non-veg"
                    },
                    itemBrand = productData.parentBrandName,
                    price = productData.displayPrice,
                    sequence = (index+1).toString()
                )
                price = productData.displayPrice

                productItemList.add(productBundle)
            }


            if (productItemList.isNotEmpty()){
                GAEventManger.measuringRemoveFromCart(
                    productItemList,
                    price,
                    fragmentName,
                    pageType="CUSTOMISATION PAGE",
                    deepLinkPath
                )
            }

        }
    }

    fun trackComboRemoved(combo: CartCombo, deepLinkPath: String, fragmentName: String){
        // A null combo price falls back to 0f. The category and collection fields are sent as the
        // literal text "NULL", and isCustomised is always false for combos.
        SavorEventManager.trackProductRemoved(
            "",
            isCombo =true,isCustomised =false,
            isVeg =combo.vegCombo == 1,
            productId =combo.comboId.toString(),
            brandId =combo.parentBrandId.toString(),
            source =fragmentName,
            netPrice =combo.displayPrice, price =combo.price?: 0f,
            productName =combo.comboName, brandName =combo.parentBrandName,
            categoryId ="NULL", collectionId ="NULL",
            categoryName ="NULL", collectionName ="NULL",screenDeepLinkPath = deepLinkPath)
    }

    fun trackProductRemoved(product: CartProduct, deepLinkPath: String,  fragmentName: String){
        // isCustomised is true only when customisableCartProduct equals 1; unlike the combo path,
        // price is passed without a fallback.
        SavorEventManager.trackProductRemoved(
            "",
            isCombo =false,isCustomised =product.customisableCartProduct == 1,
            isVeg =product.vegCartProduct == 1,
            productId =product.productId.toString(),
            brandId =product.parentBrandId.toString(),
            source =fragmentName,
            netPrice =product.displayPrice,
            price =product.price,
            productName =product.productName,
            brandName =product.parentBrandName,
            categoryId ="NULL",
            collectionId ="NULL",
            categoryName ="NULL",
            collectionName ="NULL",
            screenDeepLinkPath =deepLinkPath
            )
    }

}
