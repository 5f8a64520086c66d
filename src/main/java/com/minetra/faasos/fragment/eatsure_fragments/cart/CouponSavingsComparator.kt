/*
 * Supplies a reusable Comparator for sorting lists of coupon widget data, for example with
 * sortedWith.
 */
package com.minetra.faasos.fragment.eatsure_fragments.cart

import com.minetra.faasos.library.cartmgmt.model.cartresponse.CouponWidgetData
import kotlin.comparisons.compareValues

/**
 * Orders coupons by savings, highest first.
 */
class CouponSavingsComparator : Comparator<CouponWidgetData> {
    /**
     * Passing o2 before o1 reverses natural order; a null element throws.
     */
    override fun compare(o1: CouponWidgetData?, o2: CouponWidgetData?): Int {
        return compareValues(o2!!.savings, o1!!.savings)
    }
}
