/*
 * Combo inside a collection; it extends BaseCombo with links to its parent category, collection
 * and sub-collection, and unknown JSON keys are skipped.
 */
package com.minetra.faasos.library.productmgmt.model.collections

import com.minetra.faasos.library.productmgmt.model.base.BaseCombo
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
open class CollectionCombo : BaseCombo(){
    var parentCategoryId:Int = 0
    var parentCollectionId:Int = 0
    var parentSubCollectionId: Int = 0
    var searchCombo = 0
    var parentCollectionName = ""

    /**
     * Two combos with the same comboId are equal even if their parent links differ, so sets keep
     * only one of them.
     */
    override fun equals(other: Any?): Boolean = other is CollectionCombo && other.comboId == comboId

    override fun hashCode(): Int = comboId.hashCode()
}
