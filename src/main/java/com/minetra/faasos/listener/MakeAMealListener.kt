/*
 * Declares two abstract selection callbacks, for a MakeAMealProduct or a MakeAMealCombo, each with
 * its Int index.
 */
package com.minetra.faasos.listener

import com.minetra.faasos.library.productmgmt.model.format.MakeAMealCombo
import com.minetra.faasos.library.productmgmt.model.format.MakeAMealProduct

interface MakeAMealListener {
    fun onMakeAMealProductSelected(product: MakeAMealProduct, index: Int)
    fun onMakeAMealComboSelected(combo: MakeAMealCombo, index: Int)
}
