/*
 * Gives the home search screen its search data and analytics without keeping any fields of its
 * own. Queries, available brand ids, filtered results and categories all come from SearchManager
 * as returned LiveData or strings. The tracking methods build event arguments from StoreManager
 * and app preferences at call time and pass them to SavorEventManager.
 */
package com.minetra.faasos.viewmodel.home

import androidx.lifecycle.LiveData

import com.minetra.faasos.fragment.eatsure_fragments.base.BaseViewModel
import com.minetra.faasos.library.analytics.SavorEventManager
import com.minetra.faasos.library.network.datahelper.DataResponse
import com.minetra.faasos.library.preferences.PreferenceManager
import com.minetra.faasos.library.searchmgmt.managers.SearchManager
import com.minetra.faasos.library.searchmgmt.model.SearchProductTabModel
import com.minetra.faasos.library.storemgmt.manager.StoreManager

class HomeSearchViewModel:BaseViewModel() {

    fun loadSearchResult(searchKeyword: String, brandId: String, searchFor: String): LiveData<DataResponse<List<SearchProductTabModel>>> {
        return SearchManager.getSearchResult(searchKeyword, brandId, searchFor)

    }

    fun getAvailableBrandIds(): String {
        return SearchManager.getAvailableBrandIds()
    }

    fun getFilteredSearchResult():LiveData<List<Any>>{
        return SearchManager.getFilteredSearchResult()
    }

    fun getSearchCategories():LiveData<List<Any>>{
        return SearchManager.getSearchCategories()
    }

    fun isRebelPlusUser(): Boolean {
        // Only a value of exactly 1 counts as Rebel Plus, and any other value gives false.
        return StoreManager.getRebelPlusValue() == 1
    }

    fun trackErrorScreen(type: String) {
        // The second argument is always the text "NULL".
        SavorEventManager
                .trackErrorScreen(type, "NULL")
    }

    fun trackSearch(searchText: String, itemPosition: Int, screenDeepLinkPath: String, brandId: String) {
        // The event type is fixed to "SEARCH". The store id is read when this is called, so it
        // reflects the current store and not necessarily the one the search ran against.
        SavorEventManager.trackSearch("SEARCH",
                searchText,
                itemPosition.toString(),
                screenDeepLinkPath,
                StoreManager.getCurrentStoreId().toString(),
                brandId)
    }

    fun trackSearchScreenViewed(source: String, screenDeepLinkPath: String) {
        // The flow label is chosen at each call from the stored IRCTC flag: "IRCTC" when set,
        // otherwise "STANDARD".
        val flow = if (PreferenceManager.getAppPreference().getIsIrctcFlow()) {
            "IRCTC"
        } else {
            "STANDARD"
        }
        SavorEventManager.trackSearchScreenViewed(
            source,
            screenDeepLinkPath,
            flow
        )
    }

}
