/*
 * Stores a position and later scrolls the activity's brand tabs to it.
 */
package com.minetra.faasos.activity.home

class ProductListingRestoreAction(
    private val activity: ProductListingActivity,
    private val position: Int
) {

    fun restore() {
        activity.scrollBrandTabTo(position)
    }
}
