/*
 * Joins a ProductCustomisationsGroup with its customisations. Reading groupWithCustomisation
 * writes the list into the group itself, with null written as an empty list, and returns that same
 * group.
 */
package com.minetra.faasos.library.productmgmt.mappers

import com.minetra.faasos.library.productmgmt.model.customisation.ProductCustomisation
import com.minetra.faasos.library.productmgmt.model.customisation.ProductCustomisationsGroup

class CustomisationGroupMapper {
    var productCustomisationsGroup: ProductCustomisationsGroup? = null
    /**
     * The group is rewritten from this list on each read of groupWithCustomisation. Later changes
     * here reach the group only on the next read.
     */
    var productCustomisations: MutableList<ProductCustomisation>? = null

    /**
     * The group with its customisations set on it; productCustomisationsGroup must be set.
     */
    val groupWithCustomisation: ProductCustomisationsGroup
        get() = productCustomisationsGroup!!.apply { productCustomisations = this@CustomisationGroupMapper.productCustomisations ?: arrayListOf() }
}
