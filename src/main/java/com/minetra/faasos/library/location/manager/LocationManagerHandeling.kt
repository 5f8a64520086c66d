/*
 * Fetches one device location through the fused location provider and publishes the outcome as a
 * LiveData of LocationModel statuses. subscribeLocation resets the retry budget, builds the client
 * and request, and then runs the permission and settings check. When the check passes, updates are
 * requested with this object as the callback. The first fix is posted as "location_found", its
 * coordinates are saved to preferences and its timing is tracked, and then the whole subscription
 * is torn down. "location_unavailable" and "location_not_found" use up a retry and rerun the check
 * before they are posted, while other statuses are posted at once.
 */
package com.minetra.faasos.library.location.manager

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.os.Build
import android.os.CountDownTimer
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.minetra.faasos.library.SavorLibraryApplication
import com.minetra.faasos.library.analytics.SavorEventManager
import com.minetra.faasos.library.location.LocationConstants
import com.minetra.faasos.library.location.model.geolocation.LocationModel
import com.minetra.faasos.library.preferences.PreferenceManager
import com.minetra.faasos.library.utils.BusinessUtils
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationAvailability
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsStatusCodes

/**
 * Serves as its own LocationCallback, so the same object is passed to requestLocationUpdates and
 * removeLocationUpdates, and removing it in unSubscribeLocation stops exactly the updates it
 * registered.
 */
class LocationManagerHandeling : LocationCallback() {
    @Volatile
    private var fusedLocationProviderClient: FusedLocationProviderClient? = null
    /**
     * Set only when createLocationRequest builds a new request, so it marks the start of a
     * subscription; setLocationSuccess subtracts it from location_req_end to get the tracked
     * response time.
     */
    var location_req_start: Long = 0
    var location_req_end: Long = 0
    /**
     * Built once per subscription and kept until unSubscribeLocation nulls it; the settings check
     * and requestLocationUpdates both skip their work while it is null.
     */
    private var mLocationRequest: LocationRequest? = null
    @Volatile
    private var mRequestedLocationUpdates: Boolean = false

    @Volatile
    private var searchCountDownTimer: CountDownTimer? = null

    // Remaining retries when the location is unavailable or not found
    private var locationRetryCount: Int = 0

    /**
     * Replaced on every subscribeLocation call and nulled on unsubscribe, so an earlier caller
     * keeps a LiveData that no longer receives posts, and posts made with ?. after teardown are
     * dropped.
     */
    private var locationModelMutableLiveData: MutableLiveData<LocationModel>? = null

    companion object {
        private var mInstance: LocationManagerHandeling? = null


        /**
         * Creates the instance lazily on the first call and returns it afterwards, so every
         * subscriber shares one client, request, retry count and LiveData.
         */
        fun getInstance(): LocationManagerHandeling {
            if (mInstance == null) {
                mInstance = LocationManagerHandeling()
            }
            return mInstance!!
        }
    }


    // Subscribe for location usage
    fun subscribeLocation(context: Context): LiveData<LocationModel>? {
        // Reset per subscription; setLocationError decrements it once for each retried lookup
        // failure.
        locationRetryCount = LocationConstants.LOCATION_FETCH_RETRY
        locationModelMutableLiveData = MutableLiveData()
        // The client and request must exist before the check, because the check reads
        // mLocationRequest and ends in fetchLocation, which needs the client.
        createFusedLocationApiClient(context)
        createLocationRequest()
        checkPermissionAndFetchLocation(context)
        return locationModelMutableLiveData

    }

    // Unsubcribe all the subscriptions
    fun unSubscribeLocation() {
        if (fusedLocationProviderClient != null && fusedLocationProviderClient != null) {
            fusedLocationProviderClient?.removeLocationUpdates(this)
        }
        if (searchCountDownTimer != null) {
            searchCountDownTimer?.cancel()
            searchCountDownTimer = null

        }
        // Clearing these makes the next subscribeLocation build a fresh client, request and start
        // time, and lets fetchLocation request updates again.
        locationModelMutableLiveData = null
        mRequestedLocationUpdates = false
        fusedLocationProviderClient = null
        mLocationRequest = null
    }


    // Check permission and fetch details
    private fun checkPermissionAndFetchLocation(context: Context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(
                    context, Manifest.permission.ACCESS_FINE_LOCATION
                )
                != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                    context, Manifest.permission.ACCESS_COARSE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                //No permission
                setLocationError("no_permission")
                // "no_permission" is never retried, so setLocationError posts it before the
                // LiveData reference is cleared here.
                unSubscribeLocation()
                return
            }
        }

        if (mLocationRequest != null) {
            // Check whether the location settings satisfy the request
            val builder = LocationSettingsRequest.Builder().addLocationRequest(mLocationRequest!!)

            builder.setAlwaysShow(true)
            val client = LocationServices.getSettingsClient(context)
            val task = client.checkLocationSettings(builder.build())
            // getResult rethrows a failed check as ApiException, so this one listener handles both
            // outcomes: success reaches fetchLocation, and a failure is dispatched on its status
            // code.
            task?.addOnCompleteListener { task ->
                try {
                    val response = task
                        .getResult(ApiException::class.java)
                    fetchLocation()
                } catch (exception: ApiException) {
                    when (exception.statusCode) {
                        LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE -> {
                            // Read before setLocationError decrements the count. With 1 retry
                            // left, retrying is true, the count drops to 0 and the check reruns.
                            // With 0 left, "location_not_found" is posted and the subscription
                            // ends.
                            val retrying = locationRetryCount > 0
                            setLocationError("location_not_found")
                            if (!retrying) unSubscribeLocation()
                        }
                        // The resolvable exception is posted as "location_resolution_required" so
                        // the UI can start the resolution; this listener does not unsubscribe.
                        LocationSettingsStatusCodes.RESOLUTION_REQUIRED ->                                     // Location settings are not satisfied, but could be fixed by the user.
                            try {
                                // Cast to a resolvable exception.
                                val resolvable = exception as ResolvableApiException
                                setLocationResolutionError(resolvable)
                            } catch (e: ClassCastException) {
                                setLocationError("location_not_found")
                                unSubscribeLocation()
                            }
                    }

                }
            }
            // This runs as well as the complete listener's success path; the
            // mRequestedLocationUpdates flag stops the second fetchLocation call from requesting
            // updates again.
            task?.addOnSuccessListener {
                // All location settings are satisfied. The client can initialize
                // location requests here.
                fetchLocation()

            }
            // The finally block unsubscribes unless a retry of the settings check was started.
            task.addOnFailureListener { exception ->
                var retrying = false
                // On a failed check this listener runs as well, so a resolvable exception is
                // posted a second time as "location_resolution_required", and because retrying
                // stays false the subscription then ends.
                try {
                    // Cast to a resolvable exception.
                    val resolvable = exception as ResolvableApiException
                    setLocationResolutionError(resolvable)

                } catch (e: ClassCastException) {
                    // Read before setLocationError decrements the count, the same rule the
                    // complete listener uses.
                    retrying = locationRetryCount > 0
                    setLocationError("location_not_found")

                } finally {
                    if (!retrying) unSubscribeLocation()
                }
            }
        }
    }




    /**
     * Synchronized and null-checked, so a client that already exists for this subscription is
     * reused rather than replaced.
     */
    @Synchronized
    private fun createFusedLocationApiClient(context: Context) {
        if (fusedLocationProviderClient == null) {
            fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(context)
        }
    }


    private fun createLocationRequest() {
        if (mLocationRequest == null) {
            // Uses high accuracy with a 2000 ms interval and minimum interval, waits for an
            // accurate fix, batches for no longer than 1000 ms and skips updates closer than 10 m
            // to the previous one.
            mLocationRequest = LocationRequest.Builder(LocationRequest.PRIORITY_HIGH_ACCURACY, 2000)
                .setWaitForAccurateLocation(true)
                .setMinUpdateIntervalMillis(2000)
                .setMaxUpdateDelayMillis(1000)
                .setMinUpdateDistanceMeters(10f)
                .build()
            // Timing starts when the request is built, so the permission and settings checks count
            // toward the tracked time.
            location_req_start = BusinessUtils.getCurrentTime()
        }
    }


    @SuppressLint("MissingPermission")
    @Throws(SecurityException::class)
    private fun fetchLocation() {
        if (locationModelMutableLiveData == null) {
            locationModelMutableLiveData = MutableLiveData()

        }
        if (fusedLocationProviderClient != null) {
            // A location already held in the LiveData is posted again as a fresh success, and the
            // subscription ends without asking the provider.
            if (locationModelMutableLiveData?.value != null && locationModelMutableLiveData?.value?.location != null) {
                setLocationSuccess(locationModelMutableLiveData?.value?.location)
                unSubscribeLocation()
            } else {
                // Updates are requested at most once per subscription, even though fetchLocation
                // can be reached several times through the listeners and retries.
                if (!mRequestedLocationUpdates) {
                    mRequestedLocationUpdates = true
                    if (mLocationRequest != null) {
                        fusedLocationProviderClient?.requestLocationUpdates(
                            mLocationRequest!!,
                            this,
                            null
                        )
                    }

                }

            }
        }
    }


    private fun saveGPSLat(lat: Double) {
        PreferenceManager.getAppPreference().saveGPSLat(lat.toString())
    }

    private fun saveGPSLng(lng: Double) {
        PreferenceManager.getAppPreference().saveGPSLng(lng.toString())
    }

    private fun setLocationError(status: String?) {
        // Only the two lookup-failure statuses are retried, and only while retries remain: the
        // count is decremented and the whole check reruns with the application context. Any other
        // status, or a lookup failure with no retries left, is posted as a model that carries only
        // the status.
        if(locationRetryCount > 0 && (status == "location_unavailable" || status == "location_not_found")){
            locationRetryCount--
            checkPermissionAndFetchLocation(SavorLibraryApplication.appContext)
        }else {
            if (locationModelMutableLiveData == null) {
                locationModelMutableLiveData = MutableLiveData()

            }


            val locationModel = LocationModel()
            locationModel.status = status

            // postValue can be called from callback threads; if several values are posted before
            // the main thread dispatches them, observers see only the last one.
            locationModelMutableLiveData?.postValue(locationModel)
        }




    }

    private fun setLocationResolutionError(exception: ResolvableApiException) {
        val locationModel = LocationModel()
        locationModel.resolvableApiException = exception
        locationModel.status = "location_resolution_required"

        // With ?., nothing is posted once unsubscribe has cleared the LiveData.
        locationModelMutableLiveData?.postValue(locationModel)

    }

    private fun setLocationSuccess(location: Location?) {
        val locationModel = LocationModel()
        locationModel.status = "location_found"
        locationModel.location = location
        // A null location saves 0.0 for both coordinates, while the posted model still carries
        // null.
        val latitude = if (location == null) 0.0 else location.getLatitude()
        val longitude = if (location == null) 0.0 else location.getLongitude()
        saveGPSLat(latitude)
        saveGPSLng(longitude)

        locationModelMutableLiveData?.postValue(locationModel)

        location_req_end = BusinessUtils.getCurrentTime()
        // Elapsed time from building the request to this success, reported together with both
        // timestamps as strings.
        val timetaken = BusinessUtils.getDifference(
            location_req_start,
            location_req_end
        )
        SavorEventManager.trackApiResponseTime(
            "GET GPS COORDINATES",
            location_req_start.toString(),
            location_req_end.toString(),
            timetaken
        )
    }


    override fun onLocationAvailability(locationAvailability: LocationAvailability) {
        super.onLocationAvailability(locationAvailability)
        // Only the unavailable state acts. It takes the retry path in setLocationError, where
        // fetchLocation does not request again because updates are already registered.
        if (!locationAvailability.isLocationAvailable) {
            setLocationError("location_unavailable")
        }
    }

    override fun onLocationResult(locationResult: LocationResult) {
        super.onLocationResult(locationResult)

        var mCurrentLocation: Location? = null
        // The first delivered location is used; lastLocation is the fallback when the list is
        // empty.
        val locationList = locationResult.locations as ArrayList<Location>
        if (locationList.isNotEmpty()) {
            mCurrentLocation = locationList[0]
        } else {
            if(locationResult.lastLocation != null) {
                mCurrentLocation = locationResult.lastLocation
            }
        }
        if (mCurrentLocation == null) {
            // When the result held no location, the provider's cached last location decides
            // between success and a retried "location_unavailable".
            val task = fusedLocationProviderClient!!.lastLocation
            task.addOnSuccessListener {location1 ->
                val retrying = location1 == null && locationRetryCount > 0

                if(location1 != null){
                    setLocationSuccess(location1)
                }else{
                    setLocationError("location_unavailable")

                }
                if (!retrying) unSubscribeLocation()

            }

        }else {
            setLocationSuccess(mCurrentLocation!!)
            // One callback ends tracking: updates are removed and all state is cleared once its
            // result is posted.
            unSubscribeLocation()
        }
    }
}
