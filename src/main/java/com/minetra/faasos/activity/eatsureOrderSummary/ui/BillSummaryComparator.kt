package com.minetra.faasos.activity.eatsureOrderSummary.ui

import com.minetra.faasos.library.cartmgmt.model.bills.CartBillSummary

/**
 * Orders the order's bill rows by ascending sequence.
 */
class BillSummaryComparator : Comparator<CartBillSummary> {
    override fun compare(a: CartBillSummary, b: CartBillSummary): Int {
        return compareValues(a.sequence, b.sequence)
    }
}
