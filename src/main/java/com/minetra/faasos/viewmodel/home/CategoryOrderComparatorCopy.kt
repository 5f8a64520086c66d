/*
 * Orders CategoryProduct and CategoryCombo items by their sequence field, and treats every other
 * value, including null, as Int.MAX_VALUE so it sorts last.
 */
package com.minetra.faasos.viewmodel.home

import com.minetra.faasos.library.productmgmt.model.format.CategoryCombo
import com.minetra.faasos.library.productmgmt.model.format.CategoryProduct

import java.util.Comparator

/*Orders category products and combos by sequence; other items go last */
class CategoryOrderComparatorCopy<T> : Comparator<T?> {
    override fun compare(p0: T?, p1: T?): Int {
        val p0Order = if (p0 is CategoryProduct) p0.sequence else if (p0 is CategoryCombo) p0.sequence else Int.MAX_VALUE
        val p1Order = if (p1 is CategoryProduct) p1.sequence else if (p1 is CategoryCombo) p1.sequence else Int.MAX_VALUE
        // Equal sequences give 0, while sequences 2 and 5 give a negative result, which puts 2
        // first.
        return compareValues(p0Order, p1Order)
    }

}
