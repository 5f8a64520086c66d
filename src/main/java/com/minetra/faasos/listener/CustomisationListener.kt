package com.minetra.faasos.listener

import com.minetra.faasos.library.productmgmt.model.customisation.ProductCustomisation
import com.minetra.faasos.library.productmgmt.model.customisation.SetProductCustomisation

interface CustomisationListener {
    fun onProductCustomised(productCustomisation: ProductCustomisation?, setProductCustomisation: SetProductCustomisation?, position: Int)
    fun onSetProductCustomised(productCustomisation: ProductCustomisation?, setProductCustomisation: SetProductCustomisation?, listPosition: Int)
    fun onCustomisationIndexChanged(currentIndex: Int)
    /**
     * groupPosition is an Int and isUserInteraction a Boolean; positional calls must follow this
     * order, and named calls must use these names.
     */
    fun onCustomisationToggled(groupPosition: Int, isUserInteraction: Boolean)
}
