/*
 * Declares the Retrofit endpoints for the product domain. Every method takes the full request URL
 * through @Url, so callers build the path and query, and Retrofit's base URL is used only to
 * resolve relative values. Each method returns LiveData<DataResponse<T>>, which Retrofit can
 * produce only if a matching LiveData call adapter is registered. Its converter then deserializes
 * the body into T. All endpoints are GET except the make-a-meal dismissal, which is a POST with a
 * JSON body.
 */
package com.minetra.faasos.library.productmgmt.api

import androidx.lifecycle.LiveData
import com.minetra.faasos.library.cartmgmt.model.cartrequest.MakeMealDismissRequestBody
import com.minetra.faasos.library.cartmgmt.model.cartresponse.MakeMealDismissResponse
import com.minetra.faasos.library.network.datahelper.DataResponse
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
import com.minetra.faasos.library.productmgmt.model.format.StorefrontHome
import com.minetra.faasos.library.productmgmt.model.format.cardification.StorefrontEatSure
import com.minetra.faasos.library.productmgmt.model.free.FreeProductDetails
import com.minetra.faasos.library.productmgmt.model.similarproducts.SimilarProduct
import com.minetra.faasos.library.productmgmt.model.upsell.UpsellProduct
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Url

/**
 *Service interface for product domain
 */

interface ProductApiService {

    /**
     * Fetches a brand as the Brand model, given a URL the caller built from a brand id.
     */
    @GET
    fun getBrandByBrandId(@Url brandUrl: String): LiveData<DataResponse<Brand>>

    /**
     * Calls the same kind of brand lookup for a D2C brand id, but the response is parsed as
     * EatSureBrandInfo rather than Brand.
     */
    @GET
    fun getBrandByD2CBrandId(@Url brandUrl: String): LiveData<DataResponse<EatSureBrandInfo>>

    /**
     * The response body is a JSON array, which is parsed into a list of banners.
     */
    @GET
    fun getBrandBanners(@Url url: String): LiveData<DataResponse<List<BrandBanner>>>

    @GET
    fun getCollections(@Url collectionsUrl: String): LiveData<DataResponse<CollectionsResponse>>

    @GET
    fun getProductDetails(@Url productDetailsUrl: String): LiveData<DataResponse<CollectionProduct>>

    @GET
    fun getProductCustomisation(@Url productCustomisationUrl: String): LiveData<DataResponse<ProductCustomisationResponse>>

    @GET
    fun getSetProductCustomisation(@Url productCustomisationUrl: String): LiveData<DataResponse<SetProductCustomisationResponse>>

    @GET
    fun getComboDetails(@Url comboDetailsUrl: String): LiveData<DataResponse<CollectionCombo>>

    @GET
    fun getCategoryFromCategoryId(@Url categoryFromCategoryId: String): LiveData<DataResponse<CategoryFromId>>

    @GET
    fun getD2CBrandConfig(@Url brandConfigUrl: String): LiveData<DataResponse<ESThemingInfo>>

    @GET
    fun getComboSets(@Url comboSetsUrl: String): LiveData<DataResponse<ComboSetResponse>>

    @GET
    @JvmSuppressWildcards
    fun getCartUpsellProduct(@Url upsellProductUrl: String): LiveData<DataResponse<List<UpsellProduct>>>

    /**
     * Parsed as a list of SimilarProduct for the product named in the caller's URL.
     */
    @GET
    fun getSimilarProduct(@Url similarProductUrl: String): LiveData<DataResponse<List<SimilarProduct>>>

    @GET
    fun getReorderResponseForHome(@Url url: String): LiveData<DataResponse<ReorderHomeResponse>>

    @GET
    fun getFreeProductDetails(@Url url: String): LiveData<DataResponse<FreeProductDetails>>

    @GET
    fun getMiamProducts(@Url miamUrl: String): LiveData<DataResponse<MakeAMealResponse>>

    @GET
    fun getMilestoneNudgesData(@Url milestoneUrl: String): LiveData<DataResponse<MilestoneNudge>>

    /**
     * This is the only POST endpoint. The converter serializes makeMealDismissBody into the
     * request body.
     */
    @POST
    fun getDismissRecommendedMakeMeal(@Url url: String, @Body makeMealDismissBody : MakeMealDismissRequestBody): LiveData<DataResponse<MakeMealDismissResponse>>

    /**
     * Returns the StorefrontHome shape, while the EatSure storefront below returns the card-based
     * StorefrontEatSure model.
     */
    @GET
    fun getStorefrontHome(@Url url: String): LiveData<DataResponse<StorefrontHome>>

    @GET
    fun getStorefrontForEatSure(@Url url: String): LiveData<DataResponse<StorefrontEatSure>>
}
