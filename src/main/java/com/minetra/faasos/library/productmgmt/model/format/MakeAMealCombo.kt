/*
 * A combo that adds parentMamID, an integer link to its make-a-meal parent that stays 0 until set.
 */
package com.minetra.faasos.library.productmgmt.model.format

import com.minetra.faasos.library.productmgmt.model.base.BaseCombo
import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
class MakeAMealCombo : BaseCombo() {
    var parentMamID : Int = 0
}
