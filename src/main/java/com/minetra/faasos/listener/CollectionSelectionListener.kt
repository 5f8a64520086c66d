/*
 * Declares five abstract callbacks for adding or selecting a CollectionProduct or CollectionCombo
 * at a position, plus a bare position selection.
 */
package com.minetra.faasos.listener

import com.minetra.faasos.library.productmgmt.model.collections.CollectionCombo
import com.minetra.faasos.library.productmgmt.model.collections.CollectionProduct

interface CollectionSelectionListener {
    fun onProductAdded(collectionProduct: CollectionProduct, position: Int)
    fun onComboAdded(collectionCombo: CollectionCombo, position: Int)
    /**
     * Receives only the position, with no product or combo.
     */
    fun onPositionSelected(position: Int)
    fun onProductSelected(collectionProduct: CollectionProduct, position: Int)
    fun onComboSelected(collectionCombo: CollectionCombo, position: Int)
}
