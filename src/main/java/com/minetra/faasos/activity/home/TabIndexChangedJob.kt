/*
 * Passes the changed tab index straight to the activity's scrollBrandTabTo.
 */
package com.minetra.faasos.activity.home

fun TabIndexChangedJob(activity: ProductListingActivity, index: Int) {
    activity.scrollBrandTabTo(index)
}
