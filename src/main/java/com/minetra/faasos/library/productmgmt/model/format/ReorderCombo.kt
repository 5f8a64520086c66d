/*
 * Adds a parentReorderID, 0 until set, to BaseCombo; unknown JSON keys are ignored when read.
 */
package com.minetra.faasos.library.productmgmt.model.format

import com.minetra.faasos.library.productmgmt.model.base.BaseCombo
import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
class ReorderCombo : BaseCombo() {
    var parentReorderID = 0
}
