package com.minetra.faasos.library.productmgmt.mappers

import com.minetra.faasos.library.productmgmt.model.customisation.SetProductCustomisation
import com.minetra.faasos.library.productmgmt.model.customisation.SetProductCustomisationGroup

class SetProductCustomisationGroupMapper {
    var productCustomisationsGroup: SetProductCustomisationGroup? = null
    var productCustomisations: MutableList<SetProductCustomisation>? = null
}
