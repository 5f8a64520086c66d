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
    fun onCouponNoteTapped(itemId: View, categoryType: String)
    fun onCouponNoteShown(text: View, itemId: String)
    fun onUnavailableCustomisationsClicked(index: CartProduct, title: ArrayList<Int>, position: ArrayList<Int>)
    fun onUnavailableCustomisationsShown(index: CartProduct, title: ArrayList<Int>)
    /**
     * Named-argument calls must use the names declared here, such as index and parentProductId,
     * whatever names overrides give.
     */
    fun onCartProductEditClicked(index: CartProduct, parentProductId: Int)
    fun onCartProductDecremented(index: CartProduct, selected: Int)
    fun onCartProductIncremented(index: CartProduct, category: Int)
    fun onCartComboIncremented(index: CartCombo, parentProductId: Int)
    fun onCartComboProductClicked(index: CartCombo, prev: Int)
    fun onCartComboDecremented(index: CartCombo, prev: Int)
    fun onCartComboEditClicked(index: CartCombo)
    fun dismissCouponNote()
}
