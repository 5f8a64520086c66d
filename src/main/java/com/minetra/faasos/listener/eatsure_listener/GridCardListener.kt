package com.minetra.faasos.listener.eatsure_listener

import com.minetra.faasos.library.productmgmt.model.format.GridCardCombo
import com.minetra.faasos.library.productmgmt.model.format.GridCardProduct

/**
 * Callbacks for grid card interactions.
 */
interface GridCardListener {
    /** Called when a grid card title changes. */
    fun onGridTitleChanged(title: String)

    /** Called when a grid product is clicked. */
    fun onGridProductClicked(gridCardProduct: GridCardProduct)
    /** Called when a grid combo is clicked. */
    fun onGridComboClicked(gridCardCombo: GridCardCombo)
}
