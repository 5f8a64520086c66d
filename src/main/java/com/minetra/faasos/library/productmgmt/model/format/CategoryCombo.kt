/*
 * Extends BaseCombo with two fields that are set in code, and skips unknown JSON keys when read.
 */
package com.minetra.faasos.library.productmgmt.model.format

import com.minetra.faasos.library.productmgmt.model.base.BaseCombo
import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
class CategoryCombo : BaseCombo() {
    var categoryPromotionView: Boolean = false
    var parentCategoryId: Int =0

}
