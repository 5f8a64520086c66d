/*
 * Room data-access interface over two tables. global_search_products_table holds saved product
 * search results, read as a full list or as the three highest-id rows. search_places_table holds
 * place search results, which are inserted and read back as LiveData.
 */
package com.minetra.faasos.library.location.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.minetra.faasos.library.location.model.places.search.SearchResult
import com.minetra.faasos.library.searchmgmt.model.SearchProductResult

@Dao
interface SearchResultDao {

    @Query("SELECT * FROM global_search_products_table")
    fun getSearchedProductResults(): List<SearchProductResult>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addSearchProductResult(searchProductResult: SearchProductResult)

    /**
     * Room deletes whichever row matches the given entity's primary key; the query does not pick
     * the first or oldest row by itself.
     */
    @Delete
    fun deleteFirstRecentSearch(searchProductResult: SearchProductResult)

    @Query("SELECT * FROM global_search_products_table ORDER BY id DESC LIMIT 3")
    fun getGlobalSearchResultsLiveData(): LiveData<List<SearchProductResult>>

    /**
     * Both filters must match, so this returns at most three rows for one search type and brand,
     * highest id first.
     */
    @Query("SELECT * FROM global_search_products_table WHERE searchType = :searchType AND brandId = :brandId ORDER BY id DESC LIMIT 3")
    fun getSearchedProductResultsLiveData(searchType: String, brandId: Int): LiveData<List<SearchProductResult>>

    @Query("SELECT * FROM search_places_table")
    fun getAllSearchPlacesData(): LiveData<List<SearchResult>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addGeoSearchPlaces(searchResult: SearchResult): Long

}
