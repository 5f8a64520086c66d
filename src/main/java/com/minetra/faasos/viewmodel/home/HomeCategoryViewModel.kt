/*
 * Serves the home category screen as a stateless pass-through: each method calls straight into
 * ProductManager, SearchManager, PreferenceManager or SavorEventManager and hands back its
 * LiveData or value unchanged. Category and search streams come from the managers as they are, so
 * observers see whatever those managers publish. Store details are read from app preferences on
 * every call, and the two tracking methods only forward analytics events.
 */
package com.minetra.faasos.viewmodel.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import com.minetra.faasos.library.analytics.SavorEventManager
import com.minetra.faasos.library.network.datahelper.DataResponse
import com.minetra.faasos.library.preferences.PreferenceManager
import com.minetra.faasos.library.productmgmt.managers.product.ProductManager
import com.minetra.faasos.library.productmgmt.model.format.Category
import com.minetra.faasos.library.productmgmt.model.format.CategoryFromId
import com.minetra.faasos.library.searchmgmt.managers.SearchManager
import com.minetra.faasos.library.storemgmt.StoreState

class HomeCategoryViewModel:ViewModel() {


    fun loadCategoryFromId(categoryId: Int): LiveData<DataResponse<CategoryFromId?>?> {
        return ProductManager
            .getCategoryFromCategoryId(categoryId)
    }

    fun getCategoryList(): LiveData<List<Category>> {
        return ProductManager.getCategoryList()
    }

    fun getSearchCategories(): LiveData<List<Any>> {
        return SearchManager.getSearchCategories()
    }

    fun getStoreDefault(): Int {
        return PreferenceManager.getAppPreference().getStoreDefault()
    }

    fun getStoreState(): StoreState {
        // The stored raw value is turned into a StoreState on every call, with nothing cached, so
        // a change to the preference shows up on the next read.
        return StoreState.getStoreState(PreferenceManager.getAppPreference().getStoreState())
    }
    fun trackSearchRecommendation(storeState:Boolean){
        SavorEventManager.trackSearchRecommendations(storeState)
    }

    fun trackSearchSelection(position:Int,collectionName:String,screenDeepLinkPath:String,searchKeyword:String) {
        // The source label is fixed to "GLOBAL" for every selection sent from here. Position is
        // passed on as text, and the argument order differs from this method's own: collectionName
        // goes before position.
        SavorEventManager.trackSearchSelection("GLOBAL",collectionName,position.toString(),screenDeepLinkPath,searchKeyword)

    }
}
