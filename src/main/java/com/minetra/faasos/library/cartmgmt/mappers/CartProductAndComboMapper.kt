/*
 * Merges the database's live cart products and live cart combos into one LiveData of snapshots.
 * The latest list from each source is kept in a local variable, and a fresh CartDataMapper is
 * emitted whenever either source changes.
 */
package com.minetra.faasos.library.cartmgmt.mappers

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartCombo
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartProduct
import com.minetra.faasos.library.database.StoreDatabase

class CartProductAndComboMapper {
    fun getLiveDataOfCartData() : LiveData<CartDataMapper>{
        val productLiveData = StoreDatabase.getInstance().cartProductDao().allCartProducts
        val cartComboLiveData = StoreDatabase.getInstance().cartComboDao().getAllCartCombos()

        val resultMediator = MediatorLiveData<CartDataMapper>()
        // Both lists start empty, so the first emission from either source is paired with an empty
        // list of the other.
        var cartProducts = listOf<CartProduct>()
        var cartCombos = listOf<CartCombo>()

        resultMediator.run {
            addSource(productLiveData){
                cartProducts = it
                resultMediator.value = CartDataMapper(cartProducts,cartCombos)
            }

            addSource(cartComboLiveData){
                cartCombos = it
                resultMediator.value = CartDataMapper(cartProducts,cartCombos)
            }
        }

        return resultMediator
    }
}
