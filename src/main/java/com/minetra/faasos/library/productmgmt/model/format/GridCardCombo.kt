/*
 * Adds an unannotated parentCardId, default 0, to BaseCombo; unknown JSON keys are skipped.
 */
package com.minetra.faasos.library.productmgmt.model.format

import com.minetra.faasos.library.productmgmt.model.base.BaseCombo
import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
class GridCardCombo : BaseCombo() {

    var parentCardId: Int = 0

}
