package com.minetra.faasos.listener

import com.minetra.faasos.library.location.model.places.search.SearchResult
import com.minetra.faasos.library.storemgmt.model.store.OfflineDineInStore
import com.minetra.faasos.library.usermgmt.entity.UserLocation

interface LocationSearchListener {
    /**
     * prefKey here is typed UserLocation, not String; named-argument calls must still use this
     * name with a UserLocation.
     */
    fun onUserLocationSelected(prefKey: UserLocation, key: Int)
    fun onLocationCleared()
    fun onAddressConfirmed(location: String, prefValue: String)
    fun onDineInStoreSelected(scannedStore: OfflineDineInStore)
    fun onSearchResultTapped(prefKey: SearchResult, position: Int)
}
