/*
 * Orders bill break-up rows by ascending sequence, with compareValues placing a null row or null
 * sequence before any non-null one.
 */
package com.minetra.faasos.fragment.eatsure_fragments.cart

import com.minetra.faasos.library.cartmgmt.model.bills.BillBreakUpData

class BillBreakUpSequenceComparator : Comparator<BillBreakUpData> {
    override fun compare(order: BillBreakUpData?, orderNext: BillBreakUpData?): Int {
        return compareValues(order?.sequence, orderNext?.sequence)
    }
}
