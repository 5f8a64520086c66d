/*
 * For each emitted coupon LiveData, registers a one-time observer on the fragment's view
 * lifecycle. When a non-empty list arrives, it sends a "CART WIDGET" tracking event through the
 * cart view model. The event carries the cart entity, the experiment id, the selected category,
 * the cart's coupon code and the rounded amount. It also carries "YES" or "NO" for whether the
 * cart's coupon matches the first best coupon's code.
 */
package com.minetra.faasos.fragment.eatsure_fragments.cart

import androidx.lifecycle.LiveData
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartEntity
import com.minetra.faasos.library.cartmgmt.surepoints.models.response.CouponInfo
import com.minetra.faasos.library.utils.observeOnce
import kotlinx.coroutines.flow.FlowCollector
import kotlin.math.roundToInt

class CouponTrackingCollector(
    private val fragment: CartFragment,
    private val cartEntity: CartEntity,
    private val amount: Float
) : FlowCollector<LiveData<List<CouponInfo>>> {

    override suspend fun emit(value: LiveData<List<CouponInfo>>) {
        observeCouponsForTracking(value)
    }

    private suspend fun observeCouponsForTracking(data: LiveData<List<CouponInfo>>) {
        data.observeOnce(fragment.viewLifecycleOwner) { couponList ->
            trackCouponSelection(fragment, cartEntity, amount, couponList)
        }
    }

    private fun trackCouponSelection(
        fragment: CartFragment,
        cartEntity: CartEntity,
        amount: Float,
        list: List<CouponInfo>?
    ) {
        // A null or empty list sends no event at all.
        if (list == null || list.size <= 0) return
        val bestCoupon = list.filter {
            it.couponType.equals("best_coupon")
        }

        // YES is sent only when the first best_coupon entry has a non-empty couponInfoData whose
        // first couponCode equals cartEntity.couponCode. No best coupon, or an empty
        // couponInfoData, gives NO. A best coupon whose couponInfoData is null sends nothing,
        // because let skips the whole block.
        if (bestCoupon.isNotEmpty()) {
            bestCoupon[0].couponInfoData?.let {
                if (it.isNotEmpty()) {
                    // Only the first entry is compared: with best-coupon codes [A, B], a cart code
                    // A gives YES and a cart code B gives NO.
                    if (it[0].couponCode.equals(cartEntity.couponCode)) {
                        // roundToInt goes to the nearest integer with ties rounded up, e.g. 149.5
                        // becomes 150 and 149.4 becomes 149.
                        fragment.getCartViewModel().trackCartCouponWidget(
                            cartEntity,
                            fragment.couponExperimentId,
                            fragment.selectedCategory,
                            "CART WIDGET",
                            cartEntity.couponCode,
                            amount.roundToInt(),
                            "YES"
                        )
                    } else {
                        fragment.getCartViewModel().trackCartCouponWidget(
                            cartEntity,
                            fragment.couponExperimentId,
                            fragment.selectedCategory,
                            "CART WIDGET",
                            cartEntity.couponCode,
                            amount.roundToInt(),
                            "NO"
                        )
                    }
                } else {
                    fragment.getCartViewModel().trackCartCouponWidget(
                        cartEntity,
                        fragment.couponExperimentId,
                        fragment.selectedCategory,
                        "CART WIDGET",
                        cartEntity.couponCode,
                        amount.roundToInt(),
                        "NO"
                    )
                }
            }
        } else {
            fragment.getCartViewModel().trackCartCouponWidget(
                cartEntity,
                fragment.couponExperimentId,
                fragment.selectedCategory,
                "CART WIDGET",
                cartEntity.couponCode,
                amount.roundToInt(),
                "NO"
            )
        }
    }
}
