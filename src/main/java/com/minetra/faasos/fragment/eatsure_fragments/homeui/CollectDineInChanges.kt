/*
 * Collects every LiveData the flow emits with a DineInModeCollector, suspending until the flow
 * completes or the coroutine is cancelled.
 */
package com.minetra.faasos.fragment.eatsure_fragments.homeui

import androidx.lifecycle.LiveData
import kotlinx.coroutines.flow.Flow

suspend fun collectDineInChanges(
    isDineInLiveData: Flow<LiveData<Boolean>>,
    fragment: HomeFragment,
    dineInStoreDistance: String
) {
    isDineInLiveData.collect(DineInModeCollector(fragment, dineInStoreDistance))
}
