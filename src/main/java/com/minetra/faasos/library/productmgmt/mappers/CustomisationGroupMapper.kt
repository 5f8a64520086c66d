package com.minetra.faasos.library.productmgmt.mappers

import com.minetra.faasos.library.productmgmt.model.customisation.ProductCustomisation
import com.minetra.faasos.library.productmgmt.model.customisation.ProductCustomisationsGroup

class CustomisationGroupMapper {
    var productCustomisationsGroup: ProductCustomisationsGroup? = null
    var productCustomisations: MutableList<ProductCustomisation>? = null

    /**
     * The group with its customisations set on it; productCustomisationsGroup must be set.
     */
    fun getGroupWithCustomisation(): ProductCustomisationsGroup =
        productCustomisationsGroup!!.apply { customisations = productCustomisations ?: arrayListOf() }
}
