package com.minetra.faasos.listener

import android.view.View
import com.airbnb.lottie.LottieAnimationView
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartCombo
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartProduct

/**
 * Every method is abstract, so each implementer must handle all thirteen cart events, including
 * animation start.
 */
interface CartActionListener {
    // Listens to cart view animation start
    fun onCartAnimationStarted(animate: LottieAnimationView)
    fun onCartViewTapped(itemId: View, categoryType: String)
    fun onCartViewClicked(text: View, itemId: String)
    fun onCartProductCustomised(index: CartProduct, title: ArrayList<Int>, position: ArrayList<Int>)
    fun onCartProductOptionsChanged(index: CartProduct, title: ArrayList<Int>)
    /**
     * Named-argument calls must use the names declared here, such as index and parentProductId,
     * whatever names overrides give.
     */
    fun onCartProductIncremented(index: CartProduct, parentProductId: Int)
    fun onCartProductQuantityChanged(index: CartProduct, selected: Int)
    fun onCartProductRemoved(index: CartProduct, category: Int)
    fun onCartComboIncremented(index: CartCombo, parentProductId: Int)
    fun onCartComboDecremented(index: CartCombo, prev: Int)
    fun onCartComboSelected(index: CartCombo, prev: Int)
    fun onCartComboDeleted(index: CartCombo)
    fun onCartCleared()
}
