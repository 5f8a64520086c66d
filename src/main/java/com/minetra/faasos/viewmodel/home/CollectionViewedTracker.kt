/*
 * Sends a collection-viewed analytics event that includes how many buy-one-get-one products the
 * viewed collection holds. track first reads the loyalty-card state and plan id from
 * LoyaltyManager. It then narrows the listing items to this collection's products and passes the
 * results, together with the current store id, to SavorEventManager.
 */
package com.minetra.faasos.viewmodel.home

import com.minetra.faasos.library.analytics.SavorEventManager
import com.minetra.faasos.library.loyaltymgmt.LoyaltyCardType
import com.minetra.faasos.library.loyaltymgmt.managers.LoyaltyManager
import com.minetra.faasos.library.productmgmt.model.collections.Collection
import com.minetra.faasos.library.productmgmt.model.collections.CollectionProduct
import com.minetra.faasos.library.storemgmt.manager.StoreManager

class CollectionViewedTracker(
    private val items: ArrayList<Any>,
    private val collection: Collection,
    private val source: String,
    private val referrer: String,
    private val listingType: String,
    private val isEnabled: Boolean
) {
    fun track() {
        val cardData = LoyaltyManager.getCardData()
        // Falls back to "NOT AVAILABLE" for missing card data, a missing card type, or a type
        // outside the three mapped cases.
        var isLoyaltyCardActive = "NOT AVAILABLE"
        if (cardData != null) {
            cardData.loyaltyCardType?.let {
                when (LoyaltyCardType.getLoyaltyCardType(it)) {
                    LoyaltyCardType.ELIGIBLE_FOR_SURE_PASS -> isLoyaltyCardActive =
                        "YES"
                    LoyaltyCardType.ABOUT_TO_HIT_MILESTONE -> isLoyaltyCardActive =
                        "NO"
                    LoyaltyCardType.ACTIVE_MILESTONE -> isLoyaltyCardActive =
                        "Activated"
                    else -> {}
                }
            }
        }
        val planId = LoyaltyManager.getProfile()?.planId ?: 0

        // Only CollectionProduct entries are counted, and combos and other item types are dropped.
        // Products whose parentCollectionId differs from this collection are removed next.
        val collectionProducts = ArrayList<CollectionProduct>()
        collectionProducts.addAll(items.filterIsInstance<CollectionProduct>())

        collectionProducts.retainAll { it.parentCollectionId == collection.collectionId }

        // Buy-one-get-one products of this collection
        val sureProducts =
            collectionProducts.filter { it.buyOneGetOne }.toMutableList()

        // Suppose five products are listed, three belong to this collection and one of those is
        // buy-one-get-one. The event then gets true and 1, and with no such product it gets false
        // and 0. A null collection name is sent as an empty string.
        SavorEventManager.trackCollectionViewed(
            collection.collectionId.toString(),
            collection.sequence.toString(),
            source,
            collection.collectionName ?: "",
            collection.parentCategoryId.toString(),
            referrer,
            listingType,
            StoreManager.getCurrentStoreId().toString(),
            isEnabled,
            sureProducts.size > 0,
            sureProducts.size,
            isLoyaltyCardActive,
            planId,
            false
        )
    }
}
