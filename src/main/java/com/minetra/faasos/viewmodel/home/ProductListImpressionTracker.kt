package com.minetra.faasos.viewmodel.home

/**
 * Once a product list has loaded (status true), reports its items from count to productListSize
 * as impressions of the list, through the listing's own view event.
 */
internal fun ProductListImpressionTracker(
    productList: List<Any?>?,
    count: Int,
    productListSize: Int,
    viewModel: ProductListingViewModel,
    listName: String?,
    screenDeepLinkPath: String,
    status: Boolean
) {
    if (status && productList != null)
        viewModel.sendProductListViewEvent(productList, count, productListSize, listName.orEmpty(), screenDeepLinkPath, "Product Listing Screen")
}
