/*
 * Records a choice made within one combo set: the set's id, title and icons, the chosen
 * SetProduct, its customisations and the owning combo id.
 */
package com.minetra.faasos.library.productmgmt.model

import com.minetra.faasos.library.productmgmt.model.combosets.SetProduct
import com.minetra.faasos.library.productmgmt.model.customisation.SetProductCustomisation

 class ChosenSetProductMetaData () {
    var setId:Int = 0
    var setTitle:String? =null
    var setIconUrl:String?=""
    /**
     * Starts at -1, which is outside any list index, until it is assigned.
     */
    var selectedPosition:Int = -1
    var setActiveIconUrl:String?=""
    var setInActiveIconUrl:String?=""
    var setProduct: SetProduct? = null
    var customisationList:MutableList<SetProductCustomisation> = mutableListOf()
    var commaSepratedCustomisations:String = ""
     var parentComboId :Long? = null

    /**
     * Fills only the set identity and icon fields. Product, customisations, position and
     * parentComboId keep their defaults.
     */
    constructor(
        setId: Int,
        setTitle: String?,
        iconUrl: String?,
        activeIconUrl: String?,
        inActiveIconUrl: String?
    ) : this() {
        this.setId = setId
        this.setTitle = setTitle
        setIconUrl = iconUrl
        setActiveIconUrl = activeIconUrl
        setInActiveIconUrl = inActiveIconUrl
    }
}
