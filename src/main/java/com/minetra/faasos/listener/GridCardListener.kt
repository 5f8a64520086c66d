/*
 * Declares five abstract callbacks for grid card selection, removal and reorder position changes.
 */
package com.minetra.faasos.listener

import com.minetra.faasos.library.productmgmt.model.format.GridCardCombo
import com.minetra.faasos.library.productmgmt.model.format.GridCardProduct

interface GridCardListener {
    fun onGridProductSelected(gridCardProduct: GridCardProduct)
    fun onGridComboSelected(gridCardCombo: GridCardCombo)
    /**
     * Same signature as ReorderListener.onReorderPositionChanged, so a class implementing both
     * needs only one override.
     */
    fun onReorderPositionChanged(position: Int)
    fun onGridProductRemoved(gridCardProduct: GridCardProduct)
    fun onGridComboRemoved(gridCardCombo: GridCardCombo)
}
