/*
 * Extends BaseProduct with a promotion-view flag and a parent category id, and skips unknown JSON
 * keys when read.
 */
package com.minetra.faasos.library.productmgmt.model.format

import com.minetra.faasos.library.productmgmt.model.base.BaseProduct
import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
class CategoryProduct : BaseProduct() {
    var categoryPromotionView: Boolean = false
    var parentCategoryId: Int = 0

}
