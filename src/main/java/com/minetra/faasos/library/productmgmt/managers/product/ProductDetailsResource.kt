/*
 * Fetches one product's details, stores them under the given category and serves them from
 * ProductDbManager by productId. A cached entry is refreshed when it lacks details or when
 * BusinessUtils reports product details as stale. storeApiResult records the fetch time through
 * the database preference. Timers cover the API call and the store-and-read path.
 */
package com.minetra.faasos.library.productmgmt.managers.product

import androidx.lifecycle.LiveData
import com.minetra.faasos.library.network.datahelper.DataResponse
import com.minetra.faasos.library.network.datahelper.NetworkDbBindingResource
import com.minetra.faasos.library.preferences.PreferenceManager
import com.minetra.faasos.library.productmgmt.mappers.ProductDetailsMapper
import com.minetra.faasos.library.productmgmt.model.collections.CollectionProduct
import com.minetra.faasos.library.userexperior.UserExperiorConstant
import com.minetra.faasos.library.utils.BusinessUtils

class ProductDetailsResource(private val finalStoreId:Int,
                             private val brandId:Int,
                             private val productId:Int,
                             private val categoryId:Int,
                             private val isRecommendedProduct: Boolean) : NetworkDbBindingResource<CollectionProduct, ProductDetailsMapper>() {

    override fun shouldAlwaysFetchData(): Boolean = false


    /**
     * Refreshes when there is no row, when productDetails is null, or when the stale check passes.
     * That check takes no arguments, so it is not tied to this product.
     */
    override fun shouldRefreshData(data: ProductDetailsMapper?): Boolean= (data?.productDetails == null || BusinessUtils.isStaleProductDetailsData())


    override fun createCall(): LiveData<DataResponse<CollectionProduct>> {
        UserExperiorConstant.startTimer("GET PRODUCT DETAILS API")
        return BrandProductApiManager.getProductDetails(finalStoreId, brandId, productId)
    }

    override fun loadFromDb(): LiveData<ProductDetailsMapper> {
        UserExperiorConstant.endTimer("DB STORE AND RETRIEVE GET PRODUCT DETAILS")
        return ProductDbManager.getProductDetails(productId)
    }

    override fun apiCallSuccess() {
        UserExperiorConstant.endTimer("GET PRODUCT DETAILS API")
    }

    override fun storeApiResult(item: CollectionProduct) {

        UserExperiorConstant.startTimer("DB STORE AND RETRIEVE GET PRODUCT DETAILS")
        PreferenceManager.getDatabasePreference().saveLastProductDetailsFetchTime()
        // Looks up a row using the response's productId and brandId plus this resource's
        // categoryId. No match means the details are inserted under that category; a match means
        // the row is updated.
        val collectionProduct:CollectionProduct? = ProductDbManager.getCategoryCollectionProduct(item.productId, item.brandId, categoryId)
        // The flag is set before either write, so it is saved in both branches.
        item.isRecommendedProduct = isRecommendedProduct
        if(collectionProduct == null) {
            ProductDbManager.addProductDetails(item, categoryId)
        } else {
            ProductDbManager.updateProductDetails(item)
        }
    }

}
