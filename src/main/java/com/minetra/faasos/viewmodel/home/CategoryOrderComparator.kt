/*
 * Sorts items by the sequence of a CategoryProduct or CategoryCombo, while any other value, null
 * included, gets Int.MAX_VALUE and lands after them.
 */
package com.minetra.faasos.viewmodel.home

import com.minetra.faasos.library.productmgmt.model.format.CategoryCombo
import com.minetra.faasos.library.productmgmt.model.format.CategoryProduct

/*Orders category products and combos by sequence; other items go last */
class CategoryOrderComparator<T> : java.util.Comparator<T?> {
    override fun compare(p0: T?, p1: T?): Int {
        val p0Order = if (p0 is CategoryProduct) p0.sequence else if (p0 is CategoryCombo) p0.sequence else Int.MAX_VALUE
        val p1Order = if (p1 is CategoryProduct) p1.sequence else if (p1 is CategoryCombo) p1.sequence else Int.MAX_VALUE
        // For example, sequence 3 against a non-category item compares 3 with Int.MAX_VALUE and
        // gives a negative result.
        return compareValues(p0Order, p1Order)
    }

}
