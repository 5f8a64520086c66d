/*
 * Jackson-mapped sub-category of a Collection, read from "id" and "name" and holding its own
 * combos and products. The parent ids, isExpand and totalProductCombo have no JSON names of their
 * own.
 */
package com.minetra.faasos.library.productmgmt.model.collections

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonInclude(JsonInclude.Include.NON_NULL)
class SubCollection
{
    @JsonProperty("id")
    var subcollectionId:Int = 0

    @JsonProperty("name")
    var subCollectionName:String? = null

    var parentCollectionId:Int = 0

    var parentCategoryId:Int = 0

    @JsonProperty("sequence")
    var sequence:Int? = null

    @JsonProperty("combos")
    var collectionCombos:List<CollectionCombo> = ArrayList()

    @JsonProperty("products")
    var collectionProducts:List<CollectionProduct> = ArrayList()

    // Starts expanded, as Collection.isExpand does.
    var isExpand = true

    var totalProductCombo = 0
}
