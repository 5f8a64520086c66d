/*
 * Joins a SetProductCustomisationGroup with its customisations. Reading groupWithCustomisation
 * writes this list, or an empty one when it is null, into the group and returns that same group.
 */
package com.minetra.faasos.library.productmgmt.mappers

import com.minetra.faasos.library.productmgmt.model.customisation.SetProductCustomisation
import com.minetra.faasos.library.productmgmt.model.customisation.SetProductCustomisationGroup

class SetProductCustomisationGroupMapper {
    var productCustomisationsGroup: SetProductCustomisationGroup? = null
    /**
     * The getter puts this list into setProductCustomisations. The productCustomisations list
     * inherited from ProductCustomisationsGroup is left as it was.
     */
    var productCustomisations: MutableList<SetProductCustomisation>? = null

    /**
     * The group with its customisations set on it; productCustomisationsGroup must be set.
     */
    val groupWithCustomisation: SetProductCustomisationGroup
        get() = productCustomisationsGroup!!.apply { setProductCustomisations = this@SetProductCustomisationGroupMapper.productCustomisations ?: arrayListOf() }
}
