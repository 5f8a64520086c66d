/*
 * Declares five abstract callbacks for adding or removing ReorderProduct and ReorderCombo items
 * and for changing the reorder position.
 */
package com.minetra.faasos.listener

import com.minetra.faasos.library.productmgmt.model.format.ReorderCombo
import com.minetra.faasos.library.productmgmt.model.format.ReorderProduct

interface ReorderListener {
    fun onReorderComboAdded(reorderCombo: ReorderCombo)
    fun onReorderProductAdded(reorderProduct: ReorderProduct)
    /**
     * Takes only the new Int position.
     */
    fun onReorderPositionChanged(position: Int)
    fun onReorderProductRemoved(reorderProduct: ReorderProduct)
    fun onReorderComboRemoved(reorderCombo: ReorderCombo)
}
