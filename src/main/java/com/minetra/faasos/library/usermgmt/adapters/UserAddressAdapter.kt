/*
 * Every result is a fresh UserSelectedAddress tagged in location_provider with where it came from:
 * "ADDRESS" for a saved address, "SEARCH_HISTORY" for a saved address reached through search
 * history, and "SEARCH" for a searched place. The two saved-address paths share one field-by-field
 * copy. The search path takes coordinates and names from the search result and ids and the city
 * from the store.
 */
package com.minetra.faasos.library.usermgmt.adapters

import com.minetra.faasos.library.location.model.places.search.SearchResult
import com.minetra.faasos.library.storemgmt.model.store.Store
import com.minetra.faasos.library.usermgmt.entity.UserLocation
import com.minetra.faasos.library.usermgmt.entity.UserSelectedAddress

/**
 * Turns a saved address or a searched place into the address the user has selected.
 */
object UserAddressAdapter {

    /**
     * The fields are copied into a new object, so later changes to the result leave userLocation
     * as it was.
     */
    fun getUserSelectedAddress(userLocation: UserLocation): UserSelectedAddress {
        val userSelectedAddress = UserSelectedAddress()
        userSelectedAddress.id = userLocation.id
        userSelectedAddress.customerId = userLocation.customerId
        userSelectedAddress.type = userLocation.type
        userSelectedAddress.societyName = userLocation.societyName
        userSelectedAddress.street = userLocation.street
        userSelectedAddress.flatNumber = userLocation.flatNumber
        userSelectedAddress.landmark = userLocation.landmark
        userSelectedAddress.deliveryInstruction = userLocation.deliveryInstruction
        userSelectedAddress.nickName = userLocation.nickName
        userSelectedAddress.latitude = userLocation.latitude
        userSelectedAddress.longitude = userLocation.longitude
        userSelectedAddress.deliveryLocalityId = userLocation.deliveryLocalityId
        userSelectedAddress.storeId = userLocation.storeId
        userSelectedAddress.localityName = userLocation.localityName
        userSelectedAddress.cityId = userLocation.cityId
        userSelectedAddress.cityName = userLocation.cityName
        userSelectedAddress.source = userLocation.source
        userSelectedAddress.placeName = userLocation.placeName
        userSelectedAddress.phoneNumber = userLocation.phoneNumber
        // The saved-address tag is set last here; the search-history path overwrites it right
        // after the copy.
        userSelectedAddress.location_provider = "ADDRESS"
        return userSelectedAddress
    }

    fun getUserSelectedAddressFromSearchHistory(userLocation: UserLocation): UserSelectedAddress {
        // Reuses the full copy and swaps only the tag, so any field added to
        // getUserSelectedAddress also reaches this path.
        val userSelectedAddress = getUserSelectedAddress(userLocation)
        userSelectedAddress.location_provider = "SEARCH_HISTORY"
        return userSelectedAddress
    }

    /**
     * A searched place has no saved address: the store gives its locality and city, and it is
     * marked "incomplete".
     */
    fun getUserSelectedAddressFromSearchLocation(store: Store, searchResult: SearchResult): UserSelectedAddress {
        val userSelectedAddress = UserSelectedAddress()
        userSelectedAddress.location_provider = "SEARCH"
        userSelectedAddress.latitude = searchResult.latitude
        userSelectedAddress.longitude = searchResult.longitude
        userSelectedAddress.localityName = searchResult.placeName
        userSelectedAddress.description = searchResult.description
        userSelectedAddress.placeName = searchResult.placeName
        userSelectedAddress.deliveryLocalityId = store.deliveryLocalityId
        userSelectedAddress.storeId = store.storeId
        // A null store location leaves cityId null, while cityName falls back to an empty string,
        // so on this path the name is never null but the id can be.
        userSelectedAddress.cityId = store.storeLocation?.cityId
        userSelectedAddress.cityName = store.storeLocation?.cityName ?: ""
        // Flat number, street, landmark and id are all left unset on this path, unlike the
        // saved-address copy.
        userSelectedAddress.addrCompletedStatus = "incomplete"
        return userSelectedAddress
    }
}
