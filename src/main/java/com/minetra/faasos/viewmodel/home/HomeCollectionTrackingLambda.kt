/*
 * Looks at the items of a home collection carousel, counts buy-one-get-one products and
 * cross-listed products and combos, then starts a listing request on ProductListingViewModel. The
 * kind of request depends on filterType, and filterId selects the entity. Only CollectionProduct
 * and CollectionCombo elements are counted, and any other element type is ignored. A null carousel
 * gives zero counts, no bogo and no cross-listing, but the request is still started.
 */
package com.minetra.faasos.viewmodel.home

import com.minetra.faasos.library.productmgmt.managers.product.ProductDbManager
import com.minetra.faasos.library.productmgmt.managers.product.ProductManager
import com.minetra.faasos.library.productmgmt.model.collections.CollectionCombo
import com.minetra.faasos.library.productmgmt.model.collections.CollectionProduct

internal fun homeCollectionTrackingLambda(carouselList: List<Any>?,
                                                  filterType: Int,
                                                  filterId: Int,
                                                  productListingViewModel: ProductListingViewModel,
                                                  groupTitle: String?,
                                                  deepLinkPath: String,
                                                  showGridListing: Boolean){

    // This is null when carouselList is null, and the isNullOrEmpty check below covers both null
    // and empty.
    val product = carouselList?.filterIsInstance(CollectionProduct::class.java)?.filter { it.buyOneGetOne }?.toMutableList()
    // A null isCrossListed counts as false, and orEmpty turns a null list into a count of 0. For
    // example, products flagged true and null plus one combo flagged false give counts 1 and 0, so
    // the flag below is true.
    val crossListedProductCount = carouselList?.filterIsInstance(CollectionProduct::class.java)?.filter { it.isCrossListed ?: false }.orEmpty().size
    val crossListedComboCount = carouselList?.filterIsInstance(CollectionCombo::class.java)?.filter { it.isCrossListed ?: false }.orEmpty().size

    // Only the brand request receives this flag; the other three request types ignore
    // cross-listing.
    val isCrossListedItemPresent = crossListedProductCount>0 || crossListedComboCount>0

    var has_bogo = false
    var bogoCount = 0
    // For example, three products of which two are buyOneGetOne give has_bogo true and bogoCount
    // 2, while no bogo products leave false and 0.
    if(!product.isNullOrEmpty()){
        has_bogo = true
        bogoCount = product.size
    }

    // 0 = brand, 1 = category, 3 = promotional category, anything else = cuisine
    when (filterType) {
        0 -> {
            // Every branch looks up a nullable entity, and when the lookup finds nothing, no
            // request is started and nothing reports it.
            ProductManager.getBrandByBrandId(filterId)?.let {
                // A missing group title is sent as the literal text "NULL", not as null.
                ProductListingViewModel.startBrandRequest(productListingViewModel, it,
                        groupTitle ?: "NULL",deepLinkPath,has_bogo,bogoCount,showGridListing,isCrossListedItemPresent)
            }
        }

        1 -> {
            // Only the category lookup goes through ProductDbManager; the other branches use
            // ProductManager.
            ProductDbManager.getCategory(filterId)?.let {
                ProductListingViewModel.startCategoryRequest(productListingViewModel, it, groupTitle ?: "NULL",deepLinkPath,has_bogo,bogoCount,showGridListing)
            }
        }

        3 -> {
            ProductManager.getPromotionalCategory(filterId)?.let {
                ProductListingViewModel.startPromotionalCategoryRequest(productListingViewModel, it,
                        groupTitle ?: "NULL",deepLinkPath,has_bogo,bogoCount,showGridListing)
            }
        }

        else -> {
            ProductManager.getCuisine(filterId)?.let {
                ProductListingViewModel.startCuisineRequest(productListingViewModel, it, groupTitle ?: "NULL",deepLinkPath,has_bogo,bogoCount,showGridListing)
            }
        }
    }
}
