/*
 * Orders promo tags by ascending sequence; with compareValues, a null sequence sorts first.
 */
package com.minetra.faasos.library.productmgmt.managers.product

import com.minetra.faasos.library.productmgmt.model.PromoTag

class PromoTagSequenceComparator : Comparator<PromoTag> {
    override fun compare(first: PromoTag, second: PromoTag): Int {
        return compareValues(first.sequence, second.sequence)
    }

}
