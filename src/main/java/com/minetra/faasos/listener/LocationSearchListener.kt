/*
 * Declares five abstract callbacks for picking a saved location, a search result or a dine-in
 * store, for clearing, and for confirming an address.
 */
package com.minetra.faasos.listener

import com.minetra.faasos.library.location.model.places.search.SearchResult
import com.minetra.faasos.library.storemgmt.model.store.OfflineDineInStore
import com.minetra.faasos.library.usermgmt.entity.UserLocation

interface LocationSearchListener {
    fun onUserLocationSelected(userLocation: UserLocation, position: Int)
    fun onLocationCleared()
    /**
     * Coordinates arrive as Strings, latitude first.
     */
    fun onAddressConfirmed(lat: String, lng: String)
    fun onDineInStoreSelected(scannedStore: OfflineDineInStore)
    fun onSearchResultTapped(searchResult: SearchResult, position: Int)
}
