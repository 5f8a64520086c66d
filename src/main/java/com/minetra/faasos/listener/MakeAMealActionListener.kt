/*
 * Declares five abstract callbacks for adding and removing meal items and for selecting a
 * position.
 */
package com.minetra.faasos.listener

import com.minetra.faasos.library.productmgmt.model.format.MakeAMealCombo
import com.minetra.faasos.library.productmgmt.model.format.MakeAMealProduct

interface MakeAMealActionListener {
    /**
     * Same signature as CollectionSelectionListener.onPositionSelected, so a class implementing
     * both needs only one override.
     */
    fun onPositionSelected(position: Int)
    fun onMakeAMealComboAdded(makeAMealCombo: MakeAMealCombo)
    fun onMakeAMealProductAdded(makeAMealProduct: MakeAMealProduct)
    fun onMakeAMealProductRemoved(makeAMealProduct: MakeAMealProduct)
    fun onMakeAMealComboRemoved(makeAMealCombo: MakeAMealCombo)
}
