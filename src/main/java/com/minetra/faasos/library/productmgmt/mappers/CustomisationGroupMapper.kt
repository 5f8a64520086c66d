package com.minetra.faasos.library.productmgmt.mappers

import com.minetra.faasos.library.productmgmt.model.customisation.ProductCustomisation
import com.minetra.faasos.library.productmgmt.model.customisation.ProductCustomisationsGroup

class CustomisationGroupMapper {
    var productCustomisationsGroup: ProductCustomisationsGroup? = null
    var productCustomisations: MutableList<ProductCustomisation>? = null
}
