/*
 * Turns map coordinates into a street address without blocking the caller. Each call builds its
 * own LiveData, which stays empty until a background task posts one AddressModel into it. The
 * Location overload only unpacks coordinates, and all callers share the single instance from
 * getInstance.
 */
package com.faasos.foodx.library.location.manager

import android.content.Context
import android.location.Geocoder
import android.location.Location
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.minetra.faasos.library.location.model.geolocation.AddressModel
import com.minetra.faasos.library.threadexecutors.AppExecutors
import java.util.Locale

/**
 * Reverse-geocodes coordinates on a disk IO thread. The result carries the first address with
 * status "address_found", or none with status "address_not_found".
 */
class AddressLookupManager private constructor() {

    fun fetchAddressFromLatLng(context: Context, latitude: Double, longitude: Double): LiveData<AddressModel> {
        // A fresh LiveData per call, so two lookups never share or overwrite each other's result.
        val result = MutableLiveData<AddressModel>()
        AppExecutors().diskIO().execute {
            val addressModel = AddressModel()
            addressModel.address = try {
                // Asks for at most one match; a null or empty list gives null through firstOrNull,
                // and an exception thrown by the lookup also gives null, so a model is still
                // posted.
                Geocoder(context, Locale.getDefault()).getFromLocation(latitude, longitude, 1)?.firstOrNull()
            } catch (e: Exception) {
                null
            }
            addressModel.status = if (addressModel.address != null) "address_found" else "address_not_found"
            // postValue is used because this runs on the background thread; observers receive the
            // value on the main thread.
            result.postValue(addressModel)
        }
        return result
    }

    fun fetchAddressFromLocation(context: Context, location: Location): LiveData<AddressModel> =
        fetchAddressFromLatLng(context, location.latitude, location.longitude)

    companion object {
        // Built once with the private constructor; getInstance hands every caller this same
        // object.
        private val instance = AddressLookupManager()

        @JvmStatic
        fun getInstance(): AddressLookupManager = instance
    }
}
