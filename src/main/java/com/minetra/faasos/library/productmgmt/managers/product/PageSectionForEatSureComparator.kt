/*
 * Orders page sections by ascending sequence; with Kotlin's compareValues, a null sequence sorts
 * before any value.
 */
package com.minetra.faasos.library.productmgmt.managers.product

import com.minetra.faasos.library.productmgmt.model.format.cardification.PageSections

class PageSectionForEatSureComparator : Comparator<PageSections> {
    override fun compare(first: PageSections, second: PageSections): Int {
        return compareValues(first.sequence, second.sequence)
    }

}
