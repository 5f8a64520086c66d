/*
 * Product inside a collection, extending BaseProduct with links to its parent collection,
 * sub-collection and category.
 */
package com.minetra.faasos.library.productmgmt.model.collections

import com.minetra.faasos.library.productmgmt.model.base.BaseProduct
import com.fasterxml.jackson.annotation.JsonInclude

@JsonInclude(JsonInclude.Include.NON_NULL)
open class CollectionProduct : BaseProduct()
{
    var parentCollectionId:Int = 0
    var parentSubCollectionId: Int = 0
    var parentCollectionName = ""
    var parentCategoryId:Int = -1

    /**
     * Equality uses productId alone, and hashCode is inherited rather than derived here.
     */
    override fun equals(other: Any?): Boolean = other is CollectionProduct && other.productId == productId
}
