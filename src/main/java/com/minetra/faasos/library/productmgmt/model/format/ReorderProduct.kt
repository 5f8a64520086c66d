/*
 * Adds a parentReorderID, 0 until set, to BaseProduct; unknown JSON keys are ignored when read.
 */
package com.minetra.faasos.library.productmgmt.model.format

import com.minetra.faasos.library.productmgmt.model.base.BaseProduct
import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
class ReorderProduct : BaseProduct() {
    var parentReorderID = 0
}
