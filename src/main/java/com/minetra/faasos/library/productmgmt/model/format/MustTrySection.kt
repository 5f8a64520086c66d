/*
 * Groups one named "must try" section's products and combos. Both lists start empty.
 */
package com.minetra.faasos.library.productmgmt.model.format

import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
class MustTrySection {

    @JsonIgnore
    var mustTryId: Int = 0

    var mustTrySectionName: String? = ""

    var mustTryProducts: MutableList<MustTryProduct> = arrayListOf()

    var mustTryCombos: MutableList<MustTryCombo> = arrayListOf()

}
