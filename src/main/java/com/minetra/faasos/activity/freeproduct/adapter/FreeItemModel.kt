/*
 * Holds one row of the free section list: a category for types 1 and 3, and a product for type 2.
 */
package com.minetra.faasos.activity.freeproduct.adapter

import com.minetra.faasos.library.productmgmt.model.free.FreeCategory
import com.minetra.faasos.library.productmgmt.model.free.FreeProduct

data class FreeItemModel(val itemType: Int, val freeCategory: FreeCategory? = null, val freeProduct: FreeProduct? = null)
