package com.minetra.faasos.activity

import androidx.lifecycle.MutableLiveData
import com.minetra.faasos.library.location.model.geolocation.LocationModel

/**
 * Suspends for 15 seconds, then posts a LocationModel with status "location_fetch_timeout".
 * Cancelling the coroutine during the delay prevents the post, and a null LiveData receives
 * nothing.
 */
suspend fun runLocationTimeoutTask(locationLiveData: MutableLiveData<LocationModel>?) {
    kotlinx.coroutines.delay(15000L)
    val locationModel = LocationModel().apply {
        this.status = "location_fetch_timeout"
    }
    // postValue may be called from a background coroutine. The value is delivered on the main
    // thread.
    locationLiveData?.postValue(locationModel)
}
