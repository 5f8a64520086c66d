/*
 * Adds an unannotated parentCardId, default 0, to BaseProduct; unknown JSON keys are skipped.
 */
package com.minetra.faasos.library.productmgmt.model.format

import com.minetra.faasos.library.productmgmt.model.base.BaseProduct
import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
class GridCardProduct : BaseProduct() {

    var parentCardId: Int = 0

}
