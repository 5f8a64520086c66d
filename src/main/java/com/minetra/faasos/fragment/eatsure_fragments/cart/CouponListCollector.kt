/*
 * For each emitted coupon LiveData, registers a one-time observer tied to the fragment's view
 * lifecycle. When a list is delivered, it decides whether the best-coupon part should be shown and
 * passes that flag, the cart entity and forceUpdate to updateCartEntity. Because the observer
 * follows the view lifecycle, nothing is delivered once the fragment's view is gone.
 */
package com.minetra.faasos.fragment.eatsure_fragments.cart

import androidx.lifecycle.LiveData
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartEntity
import com.minetra.faasos.library.cartmgmt.surepoints.models.response.CouponInfo
import com.minetra.faasos.library.utils.observeOnce
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class CouponListCollector(
    private val fragment: CartFragment,
    private val scope: CoroutineScope,
    private val cartEntity: CartEntity,
    private val forceUpdate: Boolean
) : FlowCollector<LiveData<List<CouponInfo>>> {

    override suspend fun emit(value: LiveData<List<CouponInfo>>) {
        observeCoupons(value)
    }

    private suspend fun observeCoupons(data: LiveData<List<CouponInfo>>) {
        data.observeOnce(fragment.viewLifecycleOwner) { couponList ->
            updateNudgeFromCoupons(scope, fragment, cartEntity, forceUpdate, couponList)
        }
    }

    private fun updateNudgeFromCoupons(
        scope: CoroutineScope,
        fragment: CartFragment,
        cartEntity: CartEntity,
        forceUpdate: Boolean,
        list: List<CouponInfo>?
    ) {
        if (list == null) {
            fragment.updateCartEntity(cartEntity, false, forceUpdate)
        } else if (list.size > 0) {
            // The flag is true only when some coupon has couponType "best_coupon" and the first
            // such coupon has a non-empty couponInfoData. Example: [regular, best_coupon with two
            // entries] gives true, while a null list, an empty list, no best coupon, or a null or
            // empty couponInfoData all give false.
            val bestCoupon = list.firstOrNull { it.couponType.equals("best_coupon") }
            val isVisible = bestCoupon?.couponInfoData?.isNotEmpty() ?: false
            fragment.updateCartEntity(cartEntity, isVisible, forceUpdate)
        } else {
            fragment.updateCartEntity(cartEntity, false, forceUpdate)
        }
    }
}
