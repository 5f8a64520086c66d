package com.minetra.faasos.library.productmgmt.mappers

import com.minetra.faasos.library.productmgmt.model.combosets.SetProduct
import com.minetra.faasos.library.productmgmt.model.customisation.SetProductCustomisation

class ChosenSetProductCustomisationMapper {
    var chosenSetProduct: SetProduct? = null
    var customisationList: MutableList<SetProductCustomisation>? = null
}
