package com.minetra.faasos.library.utils

import androidx.lifecycle.MutableLiveData
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartCombo
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartProduct

/**
 * The products and combos of a reorder that are still available, as the cart manager hands them
 * to the reorder screen.
 */
object ReOrderAvailableDataUtil {

    private val availableProducts = MutableLiveData<List<CartProduct>>()

    private val availableCombos = MutableLiveData<List<CartCombo>>()

    fun getAvailableProducts(): MutableLiveData<List<CartProduct>> = availableProducts

    fun getAvailableCombos(): MutableLiveData<List<CartCombo>> = availableCombos
}
