/*
 * Declares two abstract click callbacks, one for a CollectionCombo and one for a
 * CollectionProduct, each with its Int position.
 */
package com.minetra.faasos.listener

import com.minetra.faasos.library.productmgmt.model.collections.CollectionCombo
import com.minetra.faasos.library.productmgmt.model.collections.CollectionProduct

interface CollectionItemListener {
    fun onComboClicked(combo: CollectionCombo, position: Int)
    fun onProductClicked(product: CollectionProduct, position: Int)
}
