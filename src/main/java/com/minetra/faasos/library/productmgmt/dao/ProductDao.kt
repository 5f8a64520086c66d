/*
 * Declares the data-access contract for locally held product data: collection, category, free,
 * reorder, make-a-meal, must-try, grid-card, similar, upsell and search items, plus share
 * messages, safety sections, profile deep links, milestone nudges and upgrade metadata. Methods
 * fall into writers (add, save, update), readers and removers (clear, delete, reset). Readers that
 * return LiveData let callers observe a list or mapper and receive later changes, while readers
 * with plain return types hand back a single result at call time. Quantity and cart-group edits
 * are addressed by a productId and brandId pair within one named list.
 */
package com.minetra.faasos.library.productmgmt.dao

import androidx.lifecycle.LiveData

import com.minetra.faasos.library.productmgmt.mappers.FreeCategoryMapper
import com.minetra.faasos.library.productmgmt.mappers.GridCardProdComboMapper
import com.minetra.faasos.library.productmgmt.mappers.MakeAMealResponseMapper
import com.minetra.faasos.library.productmgmt.mappers.MustTryProdComboMapper
import com.minetra.faasos.library.productmgmt.mappers.ProductDetailsMapper
import com.minetra.faasos.library.productmgmt.mappers.ReorderHomResponseMapper
import com.minetra.faasos.library.productmgmt.model.collections.CollectionProduct
import com.minetra.faasos.library.productmgmt.model.collections.DetailShareMessage
import com.minetra.faasos.library.productmgmt.model.collections.SafetySection
import com.minetra.faasos.library.productmgmt.model.collections.Share
import com.minetra.faasos.library.productmgmt.model.format.CategoryProduct
import com.minetra.faasos.library.productmgmt.model.format.FreeSection
import com.minetra.faasos.library.productmgmt.model.format.GridCardProduct
import com.minetra.faasos.library.productmgmt.model.format.MakeAMealProduct
import com.minetra.faasos.library.productmgmt.model.format.MakeAMealResponse
import com.minetra.faasos.library.productmgmt.model.format.MilestoneNudgeData
import com.minetra.faasos.library.productmgmt.model.format.MustTryProduct
import com.minetra.faasos.library.productmgmt.model.format.ReorderHomeResponse
import com.minetra.faasos.library.productmgmt.model.format.ReorderProduct
import com.minetra.faasos.library.productmgmt.model.free.CartUpgradeFpMetadata
import com.minetra.faasos.library.productmgmt.model.free.FreeCategory
import com.minetra.faasos.library.productmgmt.model.free.FreeProduct
import com.minetra.faasos.library.productmgmt.model.productdetails.ProductDetails
import com.minetra.faasos.library.productmgmt.model.similarproducts.SimilarProduct
import com.minetra.faasos.library.productmgmt.model.upsell.UpsellProduct
import com.minetra.faasos.library.searchmgmt.NewSearchResponse
import com.minetra.faasos.library.searchmgmt.SearchCategoryMapper
import com.minetra.faasos.library.searchmgmt.SearchItemMapper
import com.minetra.faasos.library.searchmgmt.model.SearchBrand
import com.minetra.faasos.library.searchmgmt.model.SearchCategory
import com.minetra.faasos.library.searchmgmt.model.SearchCollection
import com.minetra.faasos.library.searchmgmt.model.SearchMetaData
import com.minetra.faasos.library.searchmgmt.model.SearchProduct
import com.minetra.faasos.library.usermgmt.model.besure.ProfileDeepLinks

/**
 * Ten lists have their own full quantity family (update, add, remove, reset): collection,
 * category, similar, upsell, search product, search brand, make-a-meal, must-try, reorder and grid
 * card. A change made through one family's methods addresses only that list, so each list holding
 * the product needs its own call.
 */
interface ProductDao {

    fun addProductList(collectionProducts: List<CollectionProduct>)

    fun getProductList(): LiveData<List<CollectionProduct>>

    /**
     * Only this product reader narrows by brandId alone; the other single-product lookups key on
     * productId.
     */
    fun getMustTryProductList(brandId: Int): LiveData<List<MustTryProduct>>

    /**
     * The return type is non-null and not wrapped in LiveData, so the contract gives no null
     * result for an unknown productId and the caller blocks until the value is read.
     */
    fun getCollectionProduct(productId: Int): CollectionProduct

    fun getCollectionProductShareMessage(productId: Int): LiveData<DetailShareMessage>

    /**
     * Same kind of lookup as getCollectionProduct, but it needs all three keys to pick the product
     * within a brand's category.
     */
    fun getCategoryCollectionProduct(productId: Int, brandId: Int, categoryId: Int): CollectionProduct

    /**
     * The parameter is nullable, so callers may pass a missing share message straight through
     * without checking it first.
     */
    fun addCollectionProductShareMessage(detailShareMessage: DetailShareMessage?)

    fun getFreeCategories(): LiveData<List<FreeCategory>>

    /**
     * categoryId is nullable here, unlike the Int keys used by the other lookups.
     */
    fun getFreeCategoryById(categoryId: Int?): LiveData<FreeCategory>

    fun getShareMessage(categoryId: Int): LiveData<Share>

    fun addShareMessage(shareMessage: Share)

    fun addFreeCategories(freeCategories: List<FreeCategory>)

    /**
     * Same mapper type as getFreeCategoryWithProducts below, returned once at call time instead of
     * as observable data.
     */
    fun getFreeCategoryProducts(): List<FreeCategoryMapper>

    fun getFreeCategoryWithProducts(): LiveData<List<FreeCategoryMapper>>

    fun getMakeAMealResponse(): LiveData<MakeAMealResponseMapper>

    /**
     * Nullable one-shot read of the raw response, while getMakeAMealResponse returns the
     * observable mapper built around it.
     */
    fun getMakeItAMealResponse(): MakeAMealResponse?

    fun getReorderHomeResponseById(reorderItemId: Int): ReorderHomeResponse?

    fun getReorderHomeResponse(): ReorderHomeResponse?

    fun getReorderResponse(): LiveData<ReorderHomResponseMapper>

    /**
     * Observable counterpart of getReorderHomeResponseById; both are keyed by reorderItemId, not
     * by productId.
     */
    fun getReorderResponseById(reorderItemId: Int): LiveData<ReorderHomResponseMapper>

    /**
     * Accepts a null list, as do the other add methods for make-a-meal, must-try, grid-card,
     * similar, upsell, search product and search brand lists.
     */
    fun addReorderProducts(reorderProducts: List<ReorderProduct>?)

    fun getReorderProducts(): LiveData<List<ReorderProduct>>

    /**
     * Nullable one-shot read; getFreeSectionLiveData serves observers of the same section.
     */
    fun getFreeSection(): FreeSection?

    fun getFreeSectionLiveData(): LiveData<FreeSection>

    fun addFreeSection(freeSection: FreeSection?)

    fun addFreeProduct(freeProduct: FreeProduct)

    fun addFreeProducts(freeProducts: List<FreeProduct>)

    /**
     * Takes no arguments, so it cannot target a subset of free products.
     */
    fun deleteFreeProducts()

    /**
     * Takes no arguments, so it cannot target a subset of products.
     */
    fun deleteProducts()

    /**
     * Grid-card results are grouped by cardId, which is separate from the productId and brandId
     * pair used by the grid-card quantity methods.
     */
    fun getGridCardMapperResponse(cardId: Int): LiveData<GridCardProdComboMapper>

    fun addGridCardProducts(gridCardProducts: List<GridCardProduct>?)

    fun addCollectionProduct(collectionProduct: CollectionProduct?)

    fun getSafetyData(categoryId: Int): LiveData<SafetySection>

    fun addSafetyData(safetySection: SafetySection)

    fun getAllCategoryFreeProducts(): LiveData<List<FreeProduct>>

    fun getNewSearchProducts(): LiveData<List<SearchProduct>>

    /**
     * Overload of getSearchProducts: this form filters by productId and parentBrandId and returns
     * a plain list, while the no-argument form returns observable data.
     */
    fun getSearchProducts(productId: Int, parentBrandId: Int): List<SearchProduct>

    fun addMamProducts(mamProducts: List<MakeAMealProduct>?)

    fun getMustTryMapper(mustTryId: Int): LiveData<MustTryProdComboMapper>

    fun addMustTryProducts(mustTryProducts: List<MustTryProduct>?)

    fun clearMustTryProducts()

    fun clearMamProducts()

    fun clearReorderProducts()

    fun clearMakeAMealResponse()

    fun clearReorderResponse()

    fun addMakeAMealResponseMapper(makeAMealResponse: MakeAMealResponse?)

    fun addReorderHomeResponseMapper(reorderHomeResponse: ReorderHomeResponse?)

    fun getProductDetails(productId: Int): LiveData<ProductDetailsMapper>

    fun addProductDetails(productDetails: ProductDetails?)

    /**
     * Both this method and addProducts accept a nullable list with nullable elements, so callers
     * do not need to filter nulls out first.
     */
    fun updateCollectionProducts(collectionProducts: List<CollectionProduct?>?)

    fun addProducts(collectionProducts: List<CollectionProduct?>?)

    fun deleteTags()

    fun getProfileDeepLinks(): LiveData<List<ProfileDeepLinks>>

    fun saveProfileDeeplink(profileLinks: List<ProfileDeepLinks>)

    fun deleteProfileDeepLinks()

    /**
     * Sets the quantity to the value given, unlike the add and remove forms, which carry no
     * amount.
     */
    fun updateCategoryProductQuantity(productId: Int, brandId: Int, quantity: Int)

    /**
     * Updates the cart group id rather than the quantity for the same productId and brandId pair.
     */
    fun updateCategoryProductGroupId(productId: Int, brandId: Int, cartGroupId: Int)

    fun updateCategoryProducts(categoryProduct: List<CategoryProduct>)

    fun resetCategoryProductQuantity()

    /**
     * Clears only the similar products of one parent; clearSimilarProducts clears them all.
     */
    fun clearSimilarProductsForProductId(parentProductId: Int)

    fun addSimilarProducts(similarProducts: List<SimilarProduct>?)

    /**
     * Similar products are read per parentProductId, which matches the key used by
     * clearSimilarProductsForProductId.
     */
    fun getSimilarProducts(parentProductId: Int): LiveData<List<SimilarProduct>>

    fun updateSimilarProductQuantity(productId: Int, brandId: Int, quantity: Int)

    fun updateSimilarProductGroupId(productId: Int, brandId: Int, cartGroupId: Int)

    fun resetSimilarProductQuantity()

    fun clearSimilarProducts()

    fun addUpsellProducts(recommendedUpsell: List<UpsellProduct>?)

    fun getUpsellProducts(): LiveData<List<UpsellProduct>>

    fun updateUpsellProductQuantity(productId: Int, brandId: Int, quantity: Int)

    fun resetUpsellProductQuantity()

    fun clearUpsellProducts()

    fun updateSearchProductQuantity(productId: Int, brandId: Int, quantity: Int)

    fun resetSearchProductQuantity()

    fun updateSearchBrandQuantity(productId: Int, brandId: Int, quantity: Int)

    fun resetSearchBrandQuantity()

    fun updateCollectionProductQuantity(productId: Int, brandId: Int, quantity: Int)

    fun updateProductCartGroupId(productId: Int, brandId: Int, cartGroupId: Int)

    fun resetCollectionProductQuantity()

    fun updateMamProductQuantity(productId: Int, brandId: Int, quantity: Int)

    fun resetMamProductQuantity()

    fun updateMustTryProductQuantity(productId: Int, brandId: Int, quantity: Int)

    fun resetMustTryProductQuantity()

    fun updateReorderProductQuantity(productId: Int, brandId: Int, quantity: Int)

    fun resetReorderProductQuantity()

    fun updateGridCardProductQuantity(productId: Int, brandId: Int, quantity: Int)

    /**
     * The add and remove forms pass only the item keys, never an amount.
     */
    fun addCollectionProductQuantity(productId: Int, brandId: Int)

    fun addCategoryProductQuantity(productId: Int, brandId: Int)

    fun addSimilarProductQuantity(productId: Int, brandId: Int)

    fun addUpsellProductQuantity(productId: Int, brandId: Int)

    fun addSearchProductQuantity(productId: Int, brandId: Int)

    fun addSearchBrandQuantity(productId: Int, brandId: Int)

    fun addMamProductQuantity(productId: Int, brandId: Int)

    fun addMustTryProductQuantity(productId: Int, brandId: Int)

    fun addReorderProductQuantity(productId: Int, brandId: Int)

    fun addGridCardProductQuantity(productId: Int, brandId: Int)

    fun removeCollectionProductQuantity(productId: Int, brandId: Int)

    fun removeCategoryProductQuantity(productId: Int, brandId: Int)

    fun removeSimilarProductQuantity(productId: Int, brandId: Int)

    fun removeSearchProductQuantity(productId: Int, brandId: Int)

    fun removeSearchBrandQuantity(productId: Int, brandId: Int)

    fun removeMamProductQuantity(productId: Int, brandId: Int)

    fun removeMustTryProductQuantity(productId: Int, brandId: Int)

    fun removeUpsellProductQuantity(productId: Int, brandId: Int)

    fun removeReorderProductQuantity(productId: Int, brandId: Int)

    fun removeGridCardProductQuantity(productId: Int, brandId: Int)

    fun resetGridCardProductQuantity()

    fun addSearchProducts(searchProducts: List<SearchProduct>?)

    fun addSearchBrands(searchProducts: List<SearchBrand>?)

    fun clearSearchCategories()

    fun clearSearchCollection()

    fun clearSearchProducts()

    fun clearSearchBrands()

    fun clearSearchMetaData()

    /**
     * Exists alongside the separate clears for categories, collections, products, brands and
     * metadata.
     */
    fun clearSearchResponse()

    /**
     * Takes a whole NewSearchResponse at once; getSearchNewResponse returns a non-null one
     * synchronously.
     */
    fun addSearchItemsOnMapper(searchResponse: NewSearchResponse)

    fun addSearchMetaData(searchMetaData: SearchMetaData?)

    fun saveSearchCategories(searchCategories: List<SearchCategory>)

    fun saveSearchCollections(searchCollections: List<SearchCollection>)

    fun getSearchCategories(): LiveData<List<SearchCategoryMapper>>

    fun getSearchCategory(): LiveData<List<SearchCategory>>

    fun getSearchProducts(): LiveData<List<SearchProduct>>

    fun getSearchBrands(): LiveData<List<SearchBrand>>

    fun getSearchMetaData(): LiveData<List<SearchMetaData>>

    /**
     * Observable mapper view over the stored search items, separate from the per-type search
     * getters above.
     */
    fun getSearchResponse(): LiveData<SearchItemMapper>

    fun getSearchNewResponse(): NewSearchResponse

    fun updateProductOfferPrice(shouldUseOfferPrice: Int)

    fun updateSearchProducts(updatedSearchProducts: List<SearchProduct>)

    fun addMilestoneNudgesData(milestoneNudgeData: List<MilestoneNudgeData>)

    /**
     * The LiveData value type is a nullable list, so observers must handle null as well as an
     * empty list.
     */
    fun getMilestoneNudgesData(): LiveData<List<MilestoneNudgeData>?>

    fun clearMilestoneNudgesData()

    /**
     * Takes a single metadata object, not a list; getUpgradeFPMetadata and deleteUpgradeFPMetadata
     * below read and remove it.
     */
    fun addUpgradeFPMetadata(upgradeFpMetadata: CartUpgradeFpMetadata)

    fun getUpgradeFPMetadata(): LiveData<CartUpgradeFpMetadata>

    fun deleteUpgradeFPMetadata()

}
