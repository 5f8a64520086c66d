/*
 * Declares the callbacks a free-product screen receives when a free product is clicked (with its
 * view), a category is clicked (with an Int isOpen flag), or a category tag is clicked (with a
 * position).
 */
package com.minetra.faasos.activity.freeproduct.listener

import android.view.View
import com.minetra.faasos.library.productmgmt.model.free.FreeCategory
import com.minetra.faasos.library.productmgmt.model.free.FreeProduct

interface FreeProductListener {
    fun onFreeProductClick(freeProduct: FreeProduct, view: View)
    fun onCategoryClick(freeCategory: FreeCategory, isOpen: Int)
    fun onCategoryTagClick(freeCategory: FreeCategory, position: Int)
}
