/*
 * Declares abstract view and click callbacks for a PromotionalCategory, and the click callback
 * also passes a String key.
 */
package com.minetra.faasos.listener

import com.minetra.faasos.library.productmgmt.model.format.PromotionalCategory

interface PromotionalCategoryListener {
    fun onPromotionalCategoryViewed(promotionalCategory: PromotionalCategory)
    fun onPromotionalCategoryClicked(promotionalCategory: PromotionalCategory, key: String)
}
