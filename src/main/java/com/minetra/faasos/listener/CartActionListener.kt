/*
 * Declares thirteen abstract callbacks for cart actions on CartProduct and CartCombo items, coupon
 * notes, the cart animation and dismissal, all of which an implementer must override.
 */
package com.minetra.faasos.listener

import android.view.View
import com.airbnb.lottie.LottieAnimationView
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartCombo
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartProduct

interface CartActionListener {
    // Listens to cart view animation start
    fun onCartAnimationStarted(animate: LottieAnimationView)
    fun onCouponNoteTapped(anchor: View, message: String)
    fun onCouponNoteShown(anchor: View, message: String)
    /**
     * Both lists hold Int values and the unavailable list comes before the available one, so
     * positional calls must keep that order.
     */
    fun onUnavailableCustomisationsClicked(cartProduct: CartProduct, unavailableCustomisations: ArrayList<Int>, availableCustomisations: ArrayList<Int>)
    fun onUnavailableCustomisationsShown(cartProduct: CartProduct, unavailableCustomisations: ArrayList<Int>)
    /**
     * Named-argument calls must use the names declared here, such as cartProduct and parentProductId,
     * whatever names overrides give.
     */
    fun onCartProductEditClicked(cartProduct: CartProduct, parentProductId: Int)
    fun onCartProductDecremented(cartProduct: CartProduct, position: Int)
    fun onCartProductIncremented(cartProduct: CartProduct, position: Int)
    fun onCartComboIncremented(cartCombo: CartCombo, position: Int)
    /**
     * Unlike the increment and decrement callbacks, the second Int here is parentSetId, not a
     * position.
     */
    fun onCartComboProductClicked(cartCombo: CartCombo, parentSetId: Int)
    fun onCartComboDecremented(cartCombo: CartCombo, position: Int)
    fun onCartComboEditClicked(cartCombo: CartCombo)
    /**
     * Takes no arguments, unlike the other coupon-note callbacks, which receive the anchor View
     * and message.
     */
    fun dismissCouponNote()
}
