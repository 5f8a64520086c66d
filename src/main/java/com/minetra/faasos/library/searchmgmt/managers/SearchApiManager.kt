/*
 * Both calls build their request URL with searchUrl and pass it to the search service.
 * getSearchResults uses path version v3 and yields SearchResponse. getNewSearchResults uses v4,
 * adds food type, page and variant, and yields NewSearchResponse.
 */
package com.minetra.faasos.library.searchmgmt.managers

import android.net.Uri
import androidx.lifecycle.LiveData
import com.minetra.faasos.library.network.configuration.ServiceProvider
import com.minetra.faasos.library.network.datahelper.DataResponse
import com.minetra.faasos.library.searchmgmt.NewSearchResponse
import com.minetra.faasos.library.searchmgmt.model.SearchResponse

/**
 * Builds the search URLs and returns the search service's LiveData unchanged.
 */
object SearchApiManager {

    /**
     * Returns the builder rather than a string, so getNewSearchResults can append more parameters
     * before calling build. For example, the keyword paneer roll is sent encoded as paneer%20roll.
     */
    private fun searchUrl(version: String, storeId: Int, searchKeyword: String, brandId: String): Uri.Builder =
        Uri.parse("https://api.example/").buildUpon().appendPath(version).appendPath("search").appendPath("search.json")
            .appendQueryParameter("store_id", storeId.toString()).appendQueryParameter("keyword", searchKeyword)
            .appendQueryParameter("brand_id", brandId)

    fun getSearchResults(storeId: Int, searchKeyword: String, brandId: String): LiveData<DataResponse<SearchResponse>> =
        ServiceProvider.searchApiService.getSearchResult(searchUrl("v3", storeId, searchKeyword, brandId).build().toString())

    /**
     * The extra parameters follow brand_id in this order. currentPage goes out as its decimal
     * text, so page 2 adds page=2.
     */
    fun getNewSearchResults(storeId: Int, searchKeyword: String, brandId: String, foodType: String, currentPage: Int,
                            variantName: String): LiveData<DataResponse<NewSearchResponse>> =
        ServiceProvider.searchApiService.getNewSearchResult(searchUrl("v4", storeId, searchKeyword, brandId)
            .appendQueryParameter("food_type", foodType).appendQueryParameter("page", currentPage.toString())
            .appendQueryParameter("variant", variantName).build().toString())
}
