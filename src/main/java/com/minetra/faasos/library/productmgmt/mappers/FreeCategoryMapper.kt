/*
 * Sets a free category's product list to only its default products. It also clones the mapper by
 * copying the category and cloning each product.
 */
package com.minetra.faasos.library.productmgmt.mappers

import com.minetra.faasos.library.productmgmt.model.free.FreeCategory
import com.minetra.faasos.library.productmgmt.model.free.FreeProduct

class FreeCategoryMapper : Cloneable {
    var freeCategory: FreeCategory? = null
    var freeProducts  : MutableList<FreeProduct>? = null

    fun getFreeCategoryWithDefaultProduct(): FreeCategory {
        if ( this.freeCategory != null) {
                // Products with defaultProduct 1 replace the category's list. When freeProducts is
                // null, the category's list becomes null. The return below throws if freeCategory
                // is null.
                this.freeCategory?.freeProducts = this.freeProducts?.filter {
                (it.defaultProduct == 1)
            } as ArrayList<FreeProduct>?
            }



        return this.freeCategory!!
    }

    public override fun clone(): FreeCategoryMapper {

        val freeCategoryMapper = FreeCategoryMapper()
        freeCategoryMapper.freeCategory = freeCategory?.copy()

        val freeProductList: MutableList<FreeProduct> = ArrayList()
        if (freeProducts != null) {
            for (freeProduct in freeProducts!!) {
                freeProductList.add(freeProduct.clone())
            }
            // A null source list stays null in the clone rather than becoming empty.
            freeCategoryMapper.freeProducts = freeProductList
        }

        return freeCategoryMapper
    }
}
