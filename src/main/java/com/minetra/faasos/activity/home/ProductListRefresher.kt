/*
 * After a two-second pause, reads the product grid's visible item range and the adapter's items
 * from the activity and reports them, with the category and screen details, as a product-list view
 * event through the home view model.
 */
package com.minetra.faasos.activity.home

import androidx.recyclerview.widget.RecyclerView
import `in`.ovenstory.R
import kotlinx.coroutines.delay

class ProductListRefresher(
    private val activity: ProductListingActivity
) {

    suspend fun refresh() {
        delay(2000)

        val layoutManager = activity.gridLayoutManager ?: return

        // With no adapter the event is still sent, using an empty item list.
        val items = activity.productAdapter?.GetItems() ?: emptyList()

        (activity.findCachedView(R.id.rv_products) as RecyclerView).layoutParams
            ?: return

        val firstVisible = layoutManager.findFirstVisibleItemPosition()
        val lastVisible = layoutManager.findLastVisibleItemPosition()

        activity.homeViewModel.sendProductListViewEvent(
            items,
            firstVisible,
            lastVisible,
            activity.categoryName,
            activity.screenDeepLinkPath,
            activity.screenName
        )
    }
}
