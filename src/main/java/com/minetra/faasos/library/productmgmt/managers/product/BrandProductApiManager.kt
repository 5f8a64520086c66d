/*
 * Wraps the product API calls for brands, collections, products, combos, banners, free products
 * and theming. Each method builds an endpoint URL with a top-level helper from the productmgmt api
 * package and passes it to ServiceProvider.productApiService. It returns that service's
 * LiveData<DataResponse<T>> without changing it. The object has no fields, so it holds no state
 * and caches nothing; calls may come in any order, and each one makes its own service call. The
 * reorder and make-a-meal calls read UserManager.userId when they run instead of taking a customer
 * id from the caller.
 */
package com.minetra.faasos.library.productmgmt.managers.product

import androidx.lifecycle.LiveData
import com.minetra.faasos.library.cartmgmt.model.cartrequest.MakeMealDismissRequestBody
import com.minetra.faasos.library.cartmgmt.model.cartresponse.MakeMealDismissResponse
import com.minetra.faasos.library.network.configuration.ServiceProvider
import com.minetra.faasos.library.network.datahelper.DataResponse
import com.minetra.faasos.library.productmgmt.api.getBrandBanners
import com.minetra.faasos.library.productmgmt.api.getBrandByBrandIdUrl
import com.minetra.faasos.library.productmgmt.api.getBrandUrl
import com.minetra.faasos.library.productmgmt.api.getCategoryFromcategoryIdUrl
import com.minetra.faasos.library.productmgmt.api.getComboDetailsUrl
import com.minetra.faasos.library.productmgmt.api.getComboSetsUrl
import com.minetra.faasos.library.productmgmt.api.getD2CBrandConfigUrl
import com.minetra.faasos.library.productmgmt.api.getD2CBrandConfigUrlFromJson
import com.minetra.faasos.library.productmgmt.api.getDismissRecommendedMakeMealUrl
import com.minetra.faasos.library.productmgmt.api.getFreeProductDetails
import com.minetra.faasos.library.productmgmt.api.getMilestoneNudgeUrl
import com.minetra.faasos.library.productmgmt.api.getProductCustomisationUrl
import com.minetra.faasos.library.productmgmt.api.getProductDetailsUrl
import com.minetra.faasos.library.productmgmt.api.getProductsByBrandUrl
import com.minetra.faasos.library.productmgmt.api.getProductsByCategoryUrl
import com.minetra.faasos.library.productmgmt.api.getProductsForMiamUrl
import com.minetra.faasos.library.productmgmt.api.getReorderResponseForHomeUrl
import com.minetra.faasos.library.productmgmt.api.getSimilarProductUrl
import com.minetra.faasos.library.productmgmt.api.getStorefrontForEatSureUrl
import com.minetra.faasos.library.productmgmt.api.getUpsellProductUrl
import com.minetra.faasos.library.productmgmt.model.collections.CollectionCombo
import com.minetra.faasos.library.productmgmt.model.collections.CollectionProduct
import com.minetra.faasos.library.productmgmt.model.collections.CollectionsResponse
import com.minetra.faasos.library.productmgmt.model.combosets.ComboSetResponse
import com.minetra.faasos.library.productmgmt.model.customisation.ProductCustomisationResponse
import com.minetra.faasos.library.productmgmt.model.customisation.SetProductCustomisationResponse
import com.minetra.faasos.library.productmgmt.model.format.Brand
import com.minetra.faasos.library.productmgmt.model.format.BrandBanner
import com.minetra.faasos.library.productmgmt.model.format.CategoryFromId
import com.minetra.faasos.library.productmgmt.model.format.ESThemingInfo
import com.minetra.faasos.library.productmgmt.model.format.EatSureBrandInfo
import com.minetra.faasos.library.productmgmt.model.format.MakeAMealResponse
import com.minetra.faasos.library.productmgmt.model.format.MilestoneNudge
import com.minetra.faasos.library.productmgmt.model.format.ReorderHomeResponse
import com.minetra.faasos.library.productmgmt.model.format.cardification.StorefrontEatSure
import com.minetra.faasos.library.productmgmt.model.free.FreeProductDetails
import com.minetra.faasos.library.productmgmt.model.similarproducts.SimilarProduct
import com.minetra.faasos.library.productmgmt.model.upsell.UpsellProduct
import com.minetra.faasos.library.usermgmt.manager.UserManager

object BrandProductApiManager {
 /**
  * Builds the same URL as getSetProductCustomisation from the same four arguments; the two differ
  * only in the response type the service parses.
  */
 fun getProductCustomisation(
        storeId: Int,
        brandId: Int,
        productId: Int,
        isVariant: Boolean
    ): LiveData<DataResponse<ProductCustomisationResponse>> {
        return ServiceProvider.productApiService.getProductCustomisation(getProductCustomisationUrl(storeId, brandId, productId, isVariant))
    }

    /**
     * Shares getProductCustomisationUrl with getProductCustomisation, so any change to that URL
     * affects both calls.
     */
    fun getSetProductCustomisation(
        storeId: Int,
        brandId: Int,
        productId: Int,
        isVariant: Boolean
    ): LiveData<DataResponse<SetProductCustomisationResponse>> {
        return ServiceProvider.productApiService.getSetProductCustomisation(getProductCustomisationUrl(storeId, brandId, productId, isVariant))
    }


    /**
     * Takes the same storeId and brandId as getBrand but builds the URL with getBrandByBrandIdUrl
     * and parses an EatSureBrandInfo instead of a Brand.
     */
    fun getBrandForD2C(storeId: Int, brandId: Int): LiveData<DataResponse<EatSureBrandInfo>> {
        return ServiceProvider.productApiService.getBrandByD2CBrandId(getBrandByBrandIdUrl(storeId, brandId))
    }

    /**
     * With no preorder slot, callers can omit preorder, startSlot and endSlot; they default to
     * false and empty strings.
     */
    fun getCollectionsByBrands(
        storeId: Int,
        brandId: Int,
        clientSourceId: Int,
        preorder: Boolean = false,
        startSlot: String = "",
        endSlot: String = ""
    ): LiveData<DataResponse<CollectionsResponse>> {
        // Only this collections call forwards clientSourceId. It shares the getCollections service
        // method with getCollectionsByCategory, so both return CollectionsResponse.
        return ServiceProvider.productApiService.getCollections(
            getProductsByBrandUrl(
                storeId,
                brandId,
                clientSourceId,
                preorder,
                startSlot,
                endSlot
            )
        )
    }

    /**
     * Uses the same preorder and slot defaults as getCollectionsByBrands but sends no
     * clientSourceId.
     */
    fun getCollectionsByCategory(
        storeId: Int,
        categoryId: Int,
        preorder: Boolean = false,
        startSlot: String = "",
        endSlot: String = ""
    ): LiveData<DataResponse<CollectionsResponse>> {
        return ServiceProvider.productApiService.getCollections(getProductsByCategoryUrl(storeId, categoryId, preorder, startSlot, endSlot))
    }

    /**
     * Unlike most methods here, this one takes categoryId before storeId. storeId is passed to the
     * URL builder by name.
     */
    fun getCategoryFromCategoryId(categoryId: Int, storeId: Int): LiveData<DataResponse<CategoryFromId>> {
        return ServiceProvider.productApiService.getCategoryFromCategoryId(getCategoryFromcategoryIdUrl(categoryId, storeId = storeId))
    }

    fun getBrand(storeId: Int, brandId: Int): LiveData<DataResponse<Brand>> {
        return ServiceProvider.productApiService.getBrandByBrandId(getBrandUrl(storeId , brandId))
    }

    /**
     * The named argument pageType matches no parameter of this method, so the call resolves to the
     * imported URL builder of the same name. Renaming it to pageName would make the call refer to
     * this method itself.
     */
    fun getBrandBanners(storeId: Int , pageName : String): LiveData<DataResponse<List<BrandBanner>>> {
        return ServiceProvider.productApiService.getBrandBanners(getBrandBanners(storeId = storeId, pageType = pageName))
    }

    /**
     * A single product comes back as CollectionProduct, the same model used for products inside
     * collections.
     */
    fun getProductDetails(storeId: Int, brandId: Int, productId: Int): LiveData<DataResponse<CollectionProduct>> {
        return ServiceProvider.productApiService.getProductDetails(getProductDetailsUrl(storeId = storeId, brandId = brandId, productId = productId))
    }

    /**
     * The caller supplies customerId here, while the reorder and make-a-meal calls read
     * UserManager.userId.
     */
    fun getCartUpsellProduct( storeId: Int, customerId: Int): LiveData<DataResponse<List<UpsellProduct>>> {
        return ServiceProvider.productApiService.getCartUpsellProduct(getUpsellProductUrl(storeId, customerId))
    }

    /**
     * Combo sets and combo details below take the same three ids but use different URL builders
     * and response types.
     */
    fun getComboSets(storeId: Int, brandId: Int, comboId: Int): LiveData<DataResponse<ComboSetResponse>> {
        return ServiceProvider.productApiService.getComboSets(getComboSetsUrl(storeId, brandId, comboId))
    }

    /**
     * The third argument is named productId, yet the response is parsed as a CollectionCombo.
     */
    fun getComboDetails(storeId: Int, brandId: Int, productId: Int): LiveData<DataResponse<CollectionCombo>> {
        return ServiceProvider.productApiService.getComboDetails(getComboDetailsUrl(storeId, brandId, productId))
    }

    /**
     * isBrand is an Int rather than a Boolean and reaches the URL builder unchanged, together with
     * the free-text source.
     */
    fun getMilestoneNudgesData(storeId: Int, categoryId: Int, source: String, isBrand: Int): LiveData<DataResponse<MilestoneNudge>> {
        return ServiceProvider.productApiService.getMilestoneNudgesData(getMilestoneNudgeUrl(storeId, categoryId, source, isBrand))
    }
    /**
     * brandIds is one String, not a list, and orderTotal, version and walletBalance are all passed
     * unchanged to the URL builder.
     */
    fun getAllFreeProducts( storeId: Int, brandIds : String,  orderTotal : Int, version: String, walletBalance: Int): LiveData<DataResponse<FreeProductDetails>> {
      return ServiceProvider.productApiService.getFreeProductDetails(getFreeProductDetails(storeId, brandIds, orderTotal, version,walletBalance))
    }

    fun getReorderResponseForHome(storeId : Int, reorderApiUrl : String): LiveData<DataResponse<ReorderHomeResponse>> {
        // UserManager.userId is read on every call, so the URL carries whichever user is current
        // at that moment.
        return ServiceProvider.productApiService.getReorderResponseForHome(getReorderResponseForHomeUrl(storeId, UserManager.userId, reorderApiUrl))
    }

    fun getMakeAMealProducts(
        storeId: Int,
        brandId: Int,
        productId: Int,
        addedProductIds: String,
        addedComboIds: String,
        isProd: Boolean,
        customisationIds: String,
    ): LiveData<DataResponse<MakeAMealResponse>> {
        // Passes the current UserManager.userId plus the caller's id strings and isProd flag, in
        // this order, to getProductsForMiamUrl.
        return ServiceProvider.productApiService.getMiamProducts(getProductsForMiamUrl(storeId, UserManager.userId, brandId, productId, addedProductIds, addedComboIds, isProd, customisationIds))
    }

    fun getStorefrontForEatSure(
        storeId: Int,
        preorder: Boolean = false,
        startSlot: String = "",
        endSlot: String = ""
    ): LiveData<DataResponse<StorefrontEatSure>> {
        // When there is no preorder slot, preorder defaults to false and both slot bounds default
        // to empty strings, as in the collections calls.
        return ServiceProvider.productApiService.getStorefrontForEatSure(getStorefrontForEatSureUrl(storeId, preorder, startSlot, endSlot))
    }
    fun getD2cBrandConfig(density:String): LiveData<DataResponse<ESThemingInfo>> {
        // Both theming calls use the getD2CBrandConfig service method; only the URL differs, and
        // this one depends on the density string.
        return ServiceProvider.productApiService.getD2CBrandConfig(getD2CBrandConfigUrl(density))
    }
    fun getD2cBrandConfigFromJson(): LiveData<DataResponse<ESThemingInfo>> {
        // Takes no arguments, so the URL comes entirely from getD2CBrandConfigUrlFromJson.
        return ServiceProvider.productApiService.getD2CBrandConfig(getD2CBrandConfigUrlFromJson())
    }

    fun getSimilarProduct(productId: Int, storeId: Int): LiveData<DataResponse<List<SimilarProduct>>>{
        // Takes productId before storeId, the reverse of most methods here.
        return ServiceProvider.productApiService.getSimilarProduct(getSimilarProductUrl(productId, storeId))

    }

    fun getDismissRecommendedMakeMeal(provideRequestDataForDismissMakeMeal: MakeMealDismissRequestBody): LiveData<DataResponse<MakeMealDismissResponse>>{
        // The only call here that sends a request body. Its URL builder takes no arguments, so the
        // body carries all of the request data.
        return ServiceProvider.productApiService.getDismissRecommendedMakeMeal(getDismissRecommendedMakeMealUrl(), provideRequestDataForDismissMakeMeal)

    }

}
