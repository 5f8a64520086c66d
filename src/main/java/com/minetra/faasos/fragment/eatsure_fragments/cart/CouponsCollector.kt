/*
 * Turns each emitted coupon list into the cart's suggested-coupon widget, or into a cart refresh
 * when there is nothing to suggest. For each LiveData it observes through observeOnce with the
 * view lifecycle owner. It keeps only entries whose couponType is best_coupon and shows the first
 * display entry of the first match. Each path that finds nothing to show calls onRefreshCart
 * instead: a null list, an empty list, no best_coupon entry, or null or empty display data. The
 * widget's tap listeners send tracking events, and the apply button saves the code into the cart
 * view model.
 */
package com.minetra.faasos.fragment.eatsure_fragments.cart

import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LiveData
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartEntity
import com.minetra.faasos.library.cartmgmt.surepoints.models.response.CouponInfo
import com.minetra.faasos.library.utils.observeOnce
import `in`.ovenstory.R
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class CouponsCollector(private val fragment: CartFragment,
                       private val scope: CoroutineScope,
                       private val cartEntity: CartEntity,) : FlowCollector<LiveData<List<CouponInfo>>> {
    override suspend fun emit(value: LiveData<List<CouponInfo>>) {
        value.observeOnce(fragment.viewLifecycleOwner) { couponInfoList ->
            couponInfoList?.let { couponInfoList ->
                if (couponInfoList.size <= 0) {
                    // For an empty list the cart refreshes and the widget is left untouched, and
                    // return@observeOnce leaves only this lambda.
                    fragment.onRefreshCart()
                    return@observeOnce
                }
                // Order is kept, so the first best_coupon entry wins. For example, [A(other),
                // B(best_coupon), C(best_coupon)] filters to [B, C] and only B is used. A null
                // couponType goes through the nullable String equals and never matches.
                val filterList = arrayListOf<CouponInfo>()
                couponInfoList.forEach {
                    if (it.couponType.equals("best_coupon")) {
                        filterList.add(it)
                    }
                }

                if (filterList.isNotEmpty()) {

                    // Only the first display entry of B is shown. A list [x, y] puts x's title and
                    // code on the widget.
                    filterList[0].couponInfoData?.let { displayCouponList ->

                        if (displayCouponList.isNotEmpty()) {
                            // The applied-coupon widget is hidden while a suggestion is offered in
                            // its place.
                            fragment.rootView.findViewById<View>(R.id.applied_coupon_widget).visibility = View.GONE
                            fragment.rootView.findViewById<AppCompatTextView>(R.id.tv_coupon_widget_title_cart_offer).letterSpacing = 0.07f
                            fragment.rootView.findViewById<AppCompatTextView>(R.id.tv_coupon_widget_subtitle_cart_offer).letterSpacing = 0.0f
                            fragment.rootView.findViewById<AppCompatTextView>(R.id.tv_coupon_widget_subtitle_cart_offer).text = displayCouponList[0].title
                            fragment.rootView.findViewById<AppCompatImageView>(R.id.iv_coupon_widget_cart_offer).setImageResource(R.drawable.ic_coupon_yellow)

                            fragment.rootView.findViewById<ConstraintLayout>(R.id.cl_cart_coupon_list).visibility = View.VISIBLE
                            fragment.rootView.findViewById<View>(R.id.layout_apply_coupon_offer).visibility = View.VISIBLE
                            // Remove is hidden and apply is shown, because this coupon is only
                            // suggested and not yet applied.
                            fragment.rootView.findViewById<AppCompatButton>(R.id.btn_coupon_widget_cart_offer_remove).visibility = View.GONE
                            fragment.rootView.findViewById<AppCompatButton>(R.id.btn_coupon_widget_cart_offer_apply).visibility = View.VISIBLE

                            // These three listeners differ only in the element label they send
                            // (COUPON CODE, LOGO, TAG). Each reads displayCouponList[0] as
                            // captured at this emission, and a null code is tracked as an empty
                            // string.
                            fragment.rootView.findViewById<AppCompatTextView>(R.id.tv_coupon_widget_title_cart_offer).setOnClickListener {
                                val couponCode = displayCouponList[0].couponCode
                                fragment.getCartViewModel().trackCouponCardTapped("CART", couponCode ?: "", "COUPON CODE", "SUGGEST COUPON", "AVAILABLE",fragment.screenDeepLinkPath)
                            }
                            fragment.rootView.findViewById<AppCompatImageView>(R.id.iv_coupon_widget_cart_offer).setOnClickListener {
                                val couponCode = displayCouponList[0].couponCode
                                fragment.getCartViewModel().trackCouponCardTapped("CART", couponCode ?: "", "LOGO", "SUGGEST COUPON", "AVAILABLE",fragment.screenDeepLinkPath)
                            }
                            fragment.rootView.findViewById<AppCompatTextView>(R.id.tv_coupon_widget_subtitle_cart_offer).setOnClickListener {
                                val couponCode = displayCouponList[0].couponCode
                                fragment.getCartViewModel().trackCouponCardTapped("CART", couponCode ?: "", "TAG", "SUGGEST COUPON", "AVAILABLE",fragment.screenDeepLinkPath)
                            }
                            // This listener replaces any earlier apply listener, so the button
                            // acts on the most recent suggestion only.
                            fragment.rootView.findViewById<AppCompatButton>(R.id.btn_coupon_widget_cart_offer_apply).setOnClickListener {
                                // A null coupon code makes the apply tap do nothing at all, and
                                // nothing is tracked.
                                displayCouponList[0].couponCode?.let { couponCode ->
                                    fragment.getCartViewModel().saveCouponFromCart(couponCode)
                                    fragment.getCartViewModel().incrementDiscountAttempt()
                                    // The fragment is flagged as applying a coupon, and the
                                    // coupon-applied nudge flag is reset so it can show again.
                                    fragment.isApplyingCoupon = true
                                    fragment.getCartViewModel().setCouponAppliedNudgeShown(false)
                                    // Both -1 arguments and the empty string are passed as-is, and
                                    // the source is labelled SUGGESTED COUPON.
                                    fragment.getCartViewModel().trackCouponApplied(
                                        displayCouponList[0].couponCode ?: "",
                                        true,
                                        cartEntity,
                                        fragment.screenName,
                                        -1,
                                        fragment.screenDeepLinkPath,
                                        -1,
                                        "",
                                        "SUGGESTED COUPON"
                                    )
                                }
                            }
                            // The title shows the coupon code itself, while the subtitle shows the
                            // entry's title.
                            fragment.rootView.findViewById<AppCompatTextView>(R.id.tv_coupon_widget_title_cart_offer).text = displayCouponList[0].couponCode

                            val experimentId = fragment.couponExperimentId
                            val category = fragment.selectedCategory
                            // This impression is tracked each time the widget is filled. The
                            // discount is rounded, so 49.6 becomes 50 and null becomes 0.
                            fragment.getCartViewModel().trackCartCouponWidget(
                                cartEntity,
                                experimentId,
                                category,
                                "CART WIDGET",
                                displayCouponList[0].couponCode,
                                displayCouponList[0].totalCouponDiscount?.roundToInt() ?: 0,
                                "NULL")

                        } else {
                            // Display data that is present but empty falls back to a refresh, the
                            // same as null data.
                            fragment.onRefreshCart()
                        }
                    } ?: fragment.onRefreshCart()

                } else {
                    // A non-empty list with no best_coupon entry also just refreshes the cart.
                    fragment.onRefreshCart()
                }

            } ?: fragment.onRefreshCart()
        }
    }
}
