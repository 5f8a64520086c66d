/*
 * Acts as a one-shot observer on the splash screen's search-result LiveData. On the first value,
 * it detaches every observer the activity owns on that LiveData and logs the result. If the
 * activity's view model is available, it reports a store-not-found event with source "GPS", the
 * activity's screen path, the current network class and the location UI state passed in at
 * construction.
 */
package com.minetra.faasos.activity

import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

import com.minetra.faasos.library.location.model.places.search.SearchResult
import com.minetra.faasos.library.utils.NetworkUtils
import com.minetra.faasos.viewmodel.LocationUiState

class SearchResultObserver<T>(private val liveData: LiveData<*>,
                              private val activity: SplashActivity,
                              private val locationUiState: LocationUiState) : Observer<T> {
    override fun onChanged(t: T) {
        // This non-null cast throws if the LiveData emits null or a value that is not a
        // SearchResult.
        val searchResult = t as SearchResult
        liveData.removeObservers(activity)
        Log.e("SearchResult splashh::", searchResult.toString())
        val locationWebSkipsViewModel = SplashActivity.getViewModel(activity)
        if (locationWebSkipsViewModel != null) {
            val screenPath = activity.screenPath
            val networkClass = NetworkUtils.getNetworkClass(activity)
            locationWebSkipsViewModel.trackStoreNotFound(locationUiState, searchResult, "GPS", screenPath, networkClass)
        }
    }


}
