/*
 * Orders coupons by savings, largest first. Passing coupon2 before coupon1 to compareValues
 * reverses the natural order, so a coupon saving 50 sorts ahead of one saving 20.
 */
package com.minetra.faasos.library.cartmgmt.managers

import com.minetra.faasos.library.cartmgmt.model.cartresponse.CouponWidgetData

internal class CouponSavingsComparator : Comparator<CouponWidgetData> {
    override fun compare(coupon1: CouponWidgetData, coupon2: CouponWidgetData): Int {
        return compareValues(coupon2.savings, coupon1.savings)
    }
}
