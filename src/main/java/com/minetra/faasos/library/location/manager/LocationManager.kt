/*
 * Singleton LocationCallback that obtains one device location and delivers it, or a status, as a
 * LocationModel on LiveData. subscribeLocation checks Play services, builds the fused client and a
 * high-accuracy request, then checks the device location settings. When they pass, fetchLocation
 * starts a timeout timer and requests updates with this object as callback. The first fix is
 * posted, saved and timed, then unSubscribeLocation clears all state so the next subscribe
 * rebuilds it. "location_unavailable" and "location_not_found" re-run the settings check while
 * retries remain; any other status is posted directly.
 */
package com.minetra.faasos.library.location.manager

import android.Manifest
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
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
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
import java.util.concurrent.TimeUnit

/*
 * Manager class which initializes the LocationRequest and provides an observable live data
 * to observe the location output as a LocationModel.
 */

class LocationManager private constructor() : LocationCallback() {

    /**
     * Set once updates are requested, so a repeated fetchLocation does not register this callback
     * twice; unSubscribeLocation clears it.
     */
    @Volatile
    private var mRequestedLocationUpdates = false

    @Volatile
    private var fusedLocationProviderClient: FusedLocationProviderClient? = null
    /**
     * Holds the LiveData returned by subscribeLocation; unSubscribeLocation nulls it, so results
     * must be posted before that call.
     */
    private var locationModelMutableLiveData: MutableLiveData<LocationModel>? = null
    private var mLocationRequest: LocationRequest? = null
    /**
     * Remaining retries for the two retryable statuses. It is reset from
     * LocationConstants.LOCATION_FETCH_RETRY on each subscribe and zeroed where a settings failure
     * must be reported at once.
     */
    private var locationRetryCount: Int = 0

    @Volatile
    private var searchCountDownTimer: CountDownTimer? = null

    /**
     * Times from BusinessUtils.getCurrentTime: start when the request is built, end when a fix is
     * delivered, and their difference is sent to analytics.
     */
    var location_req_start = 0L
    var location_req_end = 0L


    /**
     * Helps to check if the fused location client has been initialized and is synchronized.
     **/
    @Synchronized
    private fun createFusedLocationApiClient(context: Context) {
        if (fusedLocationProviderClient == null) {
            fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(context)
        }
    }

    /**
     * Helps to create the LocationRequest with the parameters and intervals set.
     * API defaults are overriden here.
     **/

    private fun createLocationRequest() {
        // Built only when absent, so location_req_start marks the first subscribe since the last
        // unsubscribe.
        if (mLocationRequest == null) {
            val UPDATE_INTERVAL: Long = 2 * 1000
            val FATEST_UPDATE_INTERVAL: Long = 1000
            val DISPLACE_DISTANCE = 10f //in meters

            // High accuracy, an update every 2000 ms and no faster, delivery delayed at most 1000
            // ms, only after 10 m of movement, and waiting for an accurate first fix.
            val locationRequestBuilder: LocationRequest.Builder? = LocationRequest.Builder(LocationRequest.PRIORITY_HIGH_ACCURACY, UPDATE_INTERVAL)
            locationRequestBuilder?.let {
                it.setWaitForAccurateLocation(true)
                it.setMinUpdateIntervalMillis(UPDATE_INTERVAL)
                it.setMaxUpdateDelayMillis(FATEST_UPDATE_INTERVAL)
                it.setMinUpdateDistanceMeters(DISPLACE_DISTANCE)
                mLocationRequest = it.build()
            }
            location_req_start = BusinessUtils.getCurrentTime()
        }
    }

    /**
     * Checks for the permissions provided in manifest and requests for LocationUpdates.
     **/
    private fun checkPermissionAndFetchLocation(context: Context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Stops only when both fine and coarse are denied; either one is enough.
            // "no_permission" is not retryable, so it is posted at once. Below API 23 no runtime
            // check is made.
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                setLocationError("no_permission")
                unSubscribeLocation()
                return
            }
        }

        // Returns without posting any status when the request has been cleared, as
        // unSubscribeLocation does.
        if (mLocationRequest == null) {
            return
        }

        val locationSettingsRequest = LocationSettingsRequest.Builder().addLocationRequest(mLocationRequest!!).setAlwaysShow(true).build()

        val locationSettingsResponseTask = LocationServices.getSettingsClient(context).checkLocationSettings(locationSettingsRequest)

        // On success, both this listener and the success listener below call fetchLocation. The
        // second call finds the timer already set and mRequestedLocationUpdates true, so it starts
        // no second timer or update request.
        locationSettingsResponseTask.addOnCompleteListener { task ->
            try {
                task.getResult(ApiException::class.java)
                fetchLocation()
            } catch (exception: ApiException) {
                when (exception.statusCode) {
                    LocationSettingsStatusCodes.RESOLUTION_REQUIRED ->
                        //Location settings are not satisfied.But could be fixed by showing the user a dialog.
                        try {
                            setLocationResolutionError(exception as ResolvableApiException)
                        } catch (classCastException: ClassCastException) {
                            setLocationError("location_not_found")
                            unSubscribeLocation()
                        }

                    //Location settings are not satisfied.However,no way to fix the settings so don't show dialog.
                    LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE -> {
                        // Zeroing the count first makes setLocationError post "location_not_found"
                        // instead of re-running the settings check.
                        locationRetryCount = 0
                        setLocationError("location_not_found")
                        unSubscribeLocation()
                    }

                }
            }
        }

        //onsuccess will be called if a location request is initialized using checkLocationSettings.
        locationSettingsResponseTask.addOnSuccessListener { fetchLocation() }

        // On failure, hand a resolvable exception to the observer so it can ask the user
        // to enable location; otherwise report the location as not found.
        locationSettingsResponseTask.addOnFailureListener { exception ->
            try {
                // Any failure ends the attempt: the status is posted first, then the finally block
                // unsubscribes.
                setLocationResolutionError(exception as ResolvableApiException)
            } catch (classCastException: ClassCastException) {
                locationRetryCount = 0
                setLocationError("location_not_found")
            } finally {
                unSubscribeLocation()
            }
        }


    }

    /**
     * Fetches location from location manager set.
     **/

    @Throws(SecurityException::class)
    private fun fetchLocation() {
        checkAndInitializeTimer()

        if (locationModelMutableLiveData == null) {
            locationModelMutableLiveData = MutableLiveData()
        }

        if (fusedLocationProviderClient != null) {
            // A location already held by the LiveData is posted again, and the subscription ends
            // without a new request.
            val liveData = locationModelMutableLiveData!!.value
            if (liveData != null && liveData.location != null) {
                //Return the last fetched location
                setLocationSuccess(liveData.location)
                unSubscribeLocation()
            } else {

                if (!mRequestedLocationUpdates) {
                    mRequestedLocationUpdates = true

                    //Set callback to listen for updates
                    if (mLocationRequest != null && fusedLocationProviderClient != null)
                        fusedLocationProviderClient!!.requestLocationUpdates(mLocationRequest!!, this, null)
                }

            }
        }
    }

    private fun checkPlayServices(context: Context): Boolean {
        val googleApiAvailability = GoogleApiAvailability.getInstance()
        val resultCode = googleApiAvailability.isGooglePlayServicesAvailable(context)
        if (resultCode != ConnectionResult.SUCCESS) {
            setLocationError("no_play_service_available")
            unSubscribeLocation()
            return false
        }
        return true

    }

    private fun checkAndInitializeTimer() {
        // For example, a timeout constant of 30 gives 30000 ms. The 120000 ms tick only drives
        // onTick, which does nothing, so only onFinish matters.
        val time = TimeUnit.SECONDS.toMillis(LocationConstants.LOCATION_FETCH_TIMEOUT_DURATION)

        if (searchCountDownTimer == null) {
            searchCountDownTimer = object : CountDownTimer(time, 120000) {
                override fun onTick(millisUntilFinished: Long) {}

                override fun onFinish() {
                    // No location arrived in time
                    searchCountDownTimer = null
                    setLocationError("location_unavailable")
                }
            }.start()
        }
    }

    internal fun setLocationError(status: String) {
        // With a count of 2, the first two unavailable or not-found errors each decrement it and
        // re-run the settings check with the application context; the third is posted.
        if (locationRetryCount > 0 && (status == "location_unavailable" || status == "location_not_found")) {
            locationRetryCount--
            val application = SavorLibraryApplication.appContext

            checkPermissionAndFetchLocation(application)
            return
        }

        if (locationModelMutableLiveData == null) {
            locationModelMutableLiveData = MutableLiveData()
        }
        val model = LocationModel()
        model.status = status
        locationModelMutableLiveData!!.postValue(model)
    }

    /**
     * Nothing is posted when unSubscribeLocation has already cleared the LiveData field.
     */
    private fun setLocationResolutionError(resolvableApiException: ResolvableApiException) {
        val locationModel = LocationModel()
        locationModel.resolvableApiException = resolvableApiException

        locationModel.status = "location_resolution_required"
        if (locationModelMutableLiveData != null) {
            locationModelMutableLiveData!!.postValue(locationModel)
        }

    }

    /**
     * Set and notify location found.
     *
     * @param location the location updated
     */
    private fun setLocationSuccess(location: Location?) {
        val model = LocationModel()
        model.status = "location_found"
        model.location = location
        // A null location is saved as 0.0 for both coordinates; the values are stored as strings.
        saveGPSLat(if (location == null) 0.0 else location.latitude)
        saveGPSLng(if (location == null) 0.0 else location.longitude)
        if (locationModelMutableLiveData != null) {
            locationModelMutableLiveData!!.postValue(model)
        }
        location_req_end = BusinessUtils.getCurrentTime()
        // The elapsed time runs from when the request was built, the first subscribe since the
        // last unsubscribe, to this fix.
        val their = BusinessUtils.getDifference(location_req_start, location_req_end)
        SavorEventManager.trackApiResponseTime("GET GPS COORDINATES", location_req_start.toString(), location_req_end.toString(), their)

    }

    private fun saveGPSLat(lat: Double) {
        PreferenceManager.getAppPreference().saveGPSLat(lat.toString())
    }

    private fun saveGPSLng(lng: Double) {
        PreferenceManager.getAppPreference().saveGPSLng(lng.toString())
    }

    /**
     * Gets called when callbacks are removed to get the location updates
     */
    fun unSubscribeLocation() {
        // Resets every piece of state, so the next subscribeLocation creates a new client,
        // request, timer and LiveData.
        if (fusedLocationProviderClient != null) {
            fusedLocationProviderClient!!.removeLocationUpdates(this)
        }
        if (searchCountDownTimer != null) {
            searchCountDownTimer!!.cancel()
            searchCountDownTimer = null
        }
        locationModelMutableLiveData = null
        mRequestedLocationUpdates = false
        fusedLocationProviderClient = null
        mLocationRequest = null
    }

    /**
     * Subscribes the location listener to listen the location updates.
     *
     * @return the location live data which acts as an observable
     */
    fun subscribeLocation(context: Context): LiveData<LocationModel>? {
        // Each call resets retries and creates a fresh LiveData. If Play services are missing or
        // both permissions are denied, the synchronous path posts the status and then
        // unsubscribes, which nulls the field, so null is returned. Otherwise the settings check
        // finishes asynchronously and the returned LiveData receives the result later.
        locationRetryCount = LocationConstants.LOCATION_FETCH_RETRY
        locationModelMutableLiveData = MutableLiveData()
        if (checkPlayServices(context)) {
            createFusedLocationApiClient(context)
            createLocationRequest()
            checkPermissionAndFetchLocation(context)
        }
        return locationModelMutableLiveData
    }

    /**
     * Reports an error when the location becomes unavailable.
     *
     * @param locationAvailability the current location availability
     */
    override fun onLocationAvailability(locationAvailability: LocationAvailability) {
        super.onLocationAvailability(locationAvailability)
        // This error does not unsubscribe, so updates stay registered after it is reported or
        // retried.
        if (!locationAvailability.isLocationAvailable) {
            setLocationError("location_unavailable")
        }
    }

    override fun onLocationResult(locationResult: LocationResult) {
        super.onLocationResult(locationResult)
        // Prefers the first entry of the batch, then lastLocation; if both are missing, the
        // client's last known location is fetched asynchronously.
        val location = if (!locationResult.locations.isEmpty()) {
            // Take location form Location list..
            locationResult.locations[0]
        } else if (locationResult.lastLocation != null) {
            // Take location form lastLocation method.
            locationResult.lastLocation
        } else {
            null
        }
        if (location == null) {
            val task = fusedLocationProviderClient!!.lastLocation
            // A null last known location becomes "location_unavailable", which may retry, and
            // updates stay registered.
            task.addOnSuccessListener { lastLoc ->
                // Got last known location. In some rare
                // situations this can be null.
                if (lastLoc != null) {
                    setLocationSuccess(lastLoc)
                    unSubscribeLocation()
                } else
                    setLocationError("location_unavailable")
            }
        } else {
            setLocationSuccess(location)
            unSubscribeLocation()
        }
    }


    companion object {

        private var mInstance: LocationManager? = null

        /**
         * Created lazily on the first call and reused afterwards; the private constructor makes
         * this the only way to get an instance.
         */
        fun getInstance(): LocationManager {
            if (mInstance == null) {
                mInstance = LocationManager()
            }
            return mInstance!!
        }
    }

}
