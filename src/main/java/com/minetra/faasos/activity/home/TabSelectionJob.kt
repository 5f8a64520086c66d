/*
 * Passes the selected tab index straight to the activity's scrollBrandTabTo.
 */
package com.minetra.faasos.activity.home

fun TabSelectionJob(activity: ProductListingActivity, index: Int) {
    activity.scrollBrandTabTo(index)
}
