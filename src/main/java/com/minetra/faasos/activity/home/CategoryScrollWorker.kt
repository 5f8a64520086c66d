/*
 * Forwards the index straight to the activity's scrollBrandTabTo and does nothing else.
 */
package com.minetra.faasos.activity.home

fun CategoryScrollWorker(activity: ProductListingActivity, index: Int) {
    activity.scrollBrandTabTo(index)
}
