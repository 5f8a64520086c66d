package com.minetra.faasos.listener.eatsure_listener

import com.minetra.faasos.library.productmgmt.model.format.ReorderCombo
import com.minetra.faasos.library.productmgmt.model.format.ReorderProduct

/**
 * Callbacks for reorder interactions.
 */
interface ReorderListener {
    /** Called when a reorder product is clicked. */
    fun onReorderProductClicked(
        reorderProduct: ReorderProduct,
        positionInnerItem: Int
    )

    /** Called when a reorder combo is clicked. */
    fun onReorderComboClicked(
        reorderCombo: ReorderCombo,
        positionInnerItem: Int
    )
}
