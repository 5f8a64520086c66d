/*
 * Retrofit endpoints for search. Each method makes a GET to a full URL from the caller and returns
 * the DataResponse-wrapped body as LiveData, one method for each response model.
 */
package com.minetra.faasos.library.searchmgmt.api

import androidx.lifecycle.LiveData

import com.minetra.faasos.library.network.datahelper.DataResponse
import com.minetra.faasos.library.searchmgmt.NewSearchResponse
import com.minetra.faasos.library.searchmgmt.model.SearchResponse

import retrofit2.http.GET
import retrofit2.http.Url

interface SearchApiService {

    @GET
    fun getSearchResult(@Url url: String): LiveData<DataResponse<SearchResponse>>

    @GET
    fun getNewSearchResult(@Url url: String): LiveData<DataResponse<NewSearchResponse>>

}
