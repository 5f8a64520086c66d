/*
 * Copies a selected address into a request body one field at a time, but takes the customer id
 * from UserManager rather than from the address. Fields that only the selected address carries,
 * such as description, location_provider and addrCompletedStatus, are not copied. The delete body
 * holds just two values, both read from the saved address.
 */
package com.minetra.faasos.library.usermgmt.adapters

import com.minetra.faasos.library.usermgmt.entity.UserLocation
import com.minetra.faasos.library.usermgmt.entity.UserSelectedAddress
import com.minetra.faasos.library.usermgmt.manager.UserManager
import com.minetra.faasos.library.usermgmt.model.address.AddressRequest

/**
 * Builds the address request bodies sent to the customer address API.
 */
object AddressRequestAdapter {

    /**
     * The address belongs to the logged-in customer.
     */
    fun getAddressRequest(userSelectedAddress: UserSelectedAddress): AddressRequest {
        val addressRequest = AddressRequest()
        addressRequest.id = userSelectedAddress.id
        // The id comes from whoever UserManager holds at call time, not from
        // userSelectedAddress.customerId, so a stale address still goes out under the current
        // user.
        addressRequest.customerId = UserManager.userId
        addressRequest.type = userSelectedAddress.type
        addressRequest.societyName = userSelectedAddress.societyName
        addressRequest.street = userSelectedAddress.street
        addressRequest.flatNumber = userSelectedAddress.flatNumber
        addressRequest.landmark = userSelectedAddress.landmark
        addressRequest.deliveryInstruction = userSelectedAddress.deliveryInstruction
        addressRequest.nickName = userSelectedAddress.nickName
        addressRequest.latitude = userSelectedAddress.latitude
        addressRequest.longitude = userSelectedAddress.longitude
        addressRequest.deliveryLocalityId = userSelectedAddress.deliveryLocalityId
        addressRequest.storeId = userSelectedAddress.storeId
        addressRequest.localityName = userSelectedAddress.localityName
        addressRequest.cityId = userSelectedAddress.cityId
        addressRequest.cityName = userSelectedAddress.cityName
        addressRequest.source = userSelectedAddress.source
        addressRequest.placeName = userSelectedAddress.placeName
        addressRequest.countryCode = userSelectedAddress.countryCode
        addressRequest.phoneNumber = userSelectedAddress.phoneNumber
        return addressRequest
    }

    /**
     * A delete names the address and its customer only.
     */
    fun getDeleteAddressRequest(userLocation: UserLocation): AddressRequest {
        val addressRequest = AddressRequest()
        // Unlike getAddressRequest, this customer id is the one stored on the saved address, not
        // the current user's.
        addressRequest.id = userLocation.id
        addressRequest.customerId = userLocation.customerId
        return addressRequest
    }
}
