/*
 * Lets the user place a map pin for a delivery address, checks that a store serves that point, and
 * saves it as a new address or as an edit of an existing one. The map fragment picked in setupMap
 * (Google or Mappls) calls onMapReady. That loads the saved addresses once, sets up the tag
 * buttons, and centres the map on the edited address or the current selected address. Every camera
 * stop, location fix and search result goes through fetchLocation, whose view-model LiveData
 * reports address and store outcomes that set isLocationValid and the locality text.
 * refreshSaveButton shows Save only when that flag and the form are both valid; saving goes
 * through the view model and ends in a success animation, after which a delayed runnable finishes
 * the activity. The storeFound and isAddressResolved flags are shared between camera callbacks and
 * lookups, so the code does not look up positions it moved the camera to itself.
 */
package com.minetra.faasos.activity.address.eatsureaddaddress.ui

import android.Manifest
import android.animation.Animator
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentSender
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.ViewTreeObserver
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.minetra.faasos.MapMoveListener
import com.minetra.faasos.activity.address.eatsureaddaddress.viewmodel.EatSureAddAddressViewModel
import com.minetra.faasos.activity.base.BaseActivity
import com.minetra.faasos.fragment.SearchLocationPlacesFragment
import com.minetra.faasos.launcher.ScreenBundles
import com.minetra.faasos.launcher.ScreenLauncher
import com.minetra.faasos.launcher.CommonDialogs
import com.minetra.faasos.library.location.model.geocode.GeoPlaceByCoordinate
import com.minetra.faasos.library.location.model.geolocation.AddressModel
import com.minetra.faasos.library.location.model.geolocation.LocationModel
import com.minetra.faasos.library.network.datahelper.DataResponse
import com.minetra.faasos.library.preferences.PreferenceManager
import com.minetra.faasos.library.userexperior.UserExperiorConstant
import com.minetra.faasos.library.usermgmt.entity.UserLocation
import com.minetra.faasos.library.usermgmt.entity.UserSelectedAddress
import com.minetra.faasos.library.utils.extension.containData
import com.minetra.faasos.listener.AnimatorAdapter as AnimationEndListener
import com.minetra.faasos.listener.AnimationAdapter as AnimationStartListener
import com.minetra.faasos.listener.BackPressListener
import com.minetra.faasos.listener.MarkerListener
import com.minetra.faasos.listener.ToggleListener
import com.minetra.faasos.mapChange.MapFragmentFactory
import com.minetra.faasos.mapChange.MapplsMapFragmentFactory
import com.minetra.faasos.mapChange.MapSdkInitializer
import com.minetra.faasos.utils.AnalyticsHelper
import com.minetra.faasos.utils.ViewUtils as AppUtils
import com.minetra.faasos.utils.ResourceCompat
import com.minetra.faasos.utils.allotropeMedium
import com.minetra.faasos.utils.allotropeRegular
import com.minetra.faasos.utils.AnimationHelper as ViewAnimator
import com.minetra.faasos.utils.extension.toMapplsLatLng
import com.minetra.faasos.viewmodel.LocationUiState
import com.minetra.faasos.widget.textspan.SpanBuilder as SpanStyle
import com.minetra.faasos.widget.textspan.SpannableTextBuilder as SpannableBuilder
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.mappls.sdk.gestures.MoveGestureDetector
import com.mappls.sdk.maps.x
import com.mappls.sdk.services.account.MapplsAccountManager
import `in`.ovenstory.R
import kotlinx.android.synthetic.main.activity_add_address.*
import permissions.dispatcher.NeedsPermission
import permissions.dispatcher.OnNeverAskAgain
import permissions.dispatcher.OnPermissionDenied
import permissions.dispatcher.RuntimePermissions

@RuntimePermissions
class AddAddressAndEditActivity : BaseActivity(), GoogleMap.OnCameraIdleListener,
    GoogleMap.OnCameraMoveStartedListener, View.OnClickListener, BackPressListener, x.d,
    ToggleListener, MarkerListener {

    /**
     * Created in initViews; nearly every other method reads it, so initViews must run before
     * anything else.
     */
    private lateinit var addAddressViewModel: EatSureAddAddressViewModel

    /**
     * Read from user_location_id_key with default 0; isEditMode treats 0 as add mode and any other
     * value as edit mode.
     */
    private var userLocationId: Long? = null
    /**
     * The saved address being edited; filled by onUserLocationLoaded and changed in place by
     * saveLocation before it is sent.
     */
    private var userLocation: UserLocation? = null
    /**
     * The address a new save writes into; set only from getUserSelectedAddressLiveData in add
     * mode, so saveSelectedAddress does nothing until it has arrived.
     */
    private var userSelectedAddress: UserSelectedAddress? = null

    /**
     * At most one of googleMap and mapplsMap is set, depending on which fragment setupMap added;
     * many methods branch on which one is non-null.
     */
    private var googleMap: GoogleMap? = null
    private var mapplsMap: x? = null

    private var lastLatLng: LatLng? = null
    /**
     * Store of the edited address, copied by restoreUserLocation only when positive;
     * handleStoreResult passes -1 while it is unset.
     */
    private var storeId: Int? = null
    /**
     * Last locality description shown; the text watchers rebuild the summary from it, and both
     * save paths send it as societyName.
     */
    private var societyName = ""
    /**
     * Home, Work or Other, or briefly the raw nickname of an edited address until
     * restoreUserLocation normalises it; getTagName turns it into the name that is saved.
     */
    private var addressTag = "Home"

    /**
     * Sent with the screen-view event; cleared by the first address or store miss.
     */
    private var isFirstLaunch = true
    /**
     * Set by updateLocalityFromAddress before a code-driven move and by a search result; the next
     * Google camera idle clears it instead of looking up the centre, and pin events say SEARCH
     * while it is set and PIN otherwise.
     */
    private var storeFound = false
    /**
     * While true, moveCamera returns without moving; it is reset before each intended programmatic
     * move.
     */
    private var isAddressResolved = false
    /**
     * Set true only when handleStoreResult accepts a store, and false again by showLocationError;
     * refreshSaveButton requires it.
     */
    private var isLocationValid = false
    /**
     * refreshSaveButton leaves the button untouched while this is true.
     */
    private var isLocked = false
    /**
     * The saved-address list sets these: the home flag from hasHomeAddress, the other flag from
     * hasWorkAddress. They block the Home and Work buttons and decide the preselected tag.
     */
    private var hasHomeTagSaved = false
    private var hasOtherTagSaved = false

    /**
     * Wraps the search-location sheet; setLoading(false) expands it and a map drag collapses it.
     */
    private var bottomSheetBehavior: BottomSheetBehavior<NestedScrollView>? = null

    private var source: String = ""
    private var placeName: String? = null
    private var placeDescription: String? = null

    /**
     * Durations in milliseconds: collapse and expand when the free-text tag field opens, cancel
     * and zoomOut when it closes.
     */
    private val expandDuration: Long = 700
    private val collapseDuration: Long = 500
    private val zoomOutDuration: Long = 750
    private val cancelDuration: Long = 500

    /**
     * defaultZoom is used for Mappls camera moves and currentZoom for Google moves; onCameraIdle
     * keeps currentZoom at the Google camera's last zoom.
     */
    private var defaultZoom: Int = 18
    private var initialZoom: Float = 18f
    private var currentZoom: Float = 18f
    /**
     * Minimum zoom set on the Google map in onMapReady.
     */
    private var minZoom = 14f

    /**
     * Both only grow: the first by one per fetchLocation call, the second by one per drag-started
     * Google move; their values go into analytics events as strings.
     */
    private var locationRequestCount = 0
    private var cameraMoveCount = 0

    /**
     * Posts the delayed finish after a save; onDestroy removes that callback.
     */
    private val handler = Handler()
    /**
     * Runs onBackToCart, which clears the cartAddress preference and finishes;
     * showSuccessAnimation posts it 3000 ms after a save.
     */
    private val hideKeyboardRunnable = Runnable { onBackToCart() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_add_address)

        initialize()
    }

    override fun getScreenName(): String {
        return "addAddressScreen"
    }

    /**
     * initViews goes first because it creates the view model. readIntentExtras must come before
     * setupMap and trackScreenView, since the map callback and the screen event both depend on
     * isEditMode.
     */
    fun initialize() {
        initViews()
        readIntentExtras()
        setupMap()
        setBottomSheetCornerLocateMe()
        trackScreenView()
        setFonts()

        AnalyticsHelper.register(this)
    }

    fun readIntentExtras() {
        // A missing extra yields 0, so the screen opens in add mode.
        userLocationId = intent.getLongExtra("user_location_id_key", 0)
        source = intent.getStringExtra("SOURCE") ?: ""
    }

    /**
     * The Mappls fragment is added only when useMMIFlag is 1 and the SDK key has data; otherwise
     * the Google fragment is added. showSuccessAnimation repeats this test to choose how to
     * capture the map, so both must stay in step.
     */
    fun setupMap() {
        val enableMmi = PreferenceManager.getAppPreference().useMMIFlag == 1
        if (enableMmi) {
            val SDK_KEY = PreferenceManager.getAppPreference().mmiMapSdkKey
            if (SDK_KEY.containData()) {

                // The SDK is set up before its fragment is added, and the return skips the Google
                // fragment.
                MapSdkInitializer.initialize(
                    MapplsAccountManager.getInstance(),
                    this
                )
                supportFragmentManager.beginTransaction()
                    .replace(R.id.frameMapContainer, MapplsMapFragmentFactory.newInstance()).commit()
                return
            }
        }

        supportFragmentManager.beginTransaction()
            .replace(R.id.frameMapContainer, MapFragmentFactory.newInstance()).commit()

    }

    fun initViews() {
        addAddressViewModel = ViewModelProviders.of(this).get(EatSureAddAddressViewModel::class.java)
        // Observed once: the inline search posts the place picked (or the detect-location toggle) here.
        addAddressViewModel.getSearchPlaceResult().observe(this, Observer { handleSearchResult(it) })
        et_flat_name.clearFocus()
        et_landmark.clearFocus()
        et_other_tag.clearFocus()

        setClickListeners()
        addTextWatchers()

        // The sheet is the search-location parent view; it is found once here and used by the
        // expand and collapse helpers.
        bottomSheetBehavior =
            BottomSheetBehavior.from(findViewById<NestedScrollView>(R.id.rl_fragment_search_location_parent))

        bottomSheetBehavior?.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }

            // Only the expanded and collapsed states act: the information line shows while
            // expanded. Every settled change is tracked with TRUE, while expandBottomSheet and
            // collapseBottomSheet also track their own requests with FALSE.
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when (newState) {
                    BottomSheetBehavior.STATE_EXPANDED -> {
                        tv_information.visibility = View.VISIBLE
                        addAddressViewModel.trackBottomSheetState("OPEN", "TRUE")
                    }
                    BottomSheetBehavior.STATE_COLLAPSED -> {
                        tv_information.visibility = View.GONE
                        addAddressViewModel.trackBottomSheetState("CLOSED", "TRUE")
                    }
                    else -> {
                    }
                }
                Log.d("bottomSheetBehavior", "onStateChanged: $newState")
            }
        })
    }

    fun setFonts() {
        val regularTypeface = ResourcesCompat.getFont(this, R.font.allotrope_regular)
        ti_house_flat.typeface = regularTypeface
        ti_landmark.typeface = regularTypeface
    }

    /**
     * The flat and landmark watchers rebuild the summary on each change; the other-tag watcher
     * only refreshes Save while its field is visible. The typefaces are resolved once and shared
     * by all three.
     */
    fun addTextWatchers() {
        val regularTypeface = ResourcesCompat.getFont(this, R.font.allotrope_regular)
        val mediumTypeface = ResourcesCompat.getFont(this, R.font.allotrope_medium)

        et_flat_name?.addTextChangedListener(
            AddressTextWatcher(false, et_flat_name, regularTypeface, mediumTypeface)
        )
        et_landmark?.addTextChangedListener(
            AddressTextWatcher(false, et_landmark, regularTypeface, mediumTypeface)
        )
        et_other_tag?.addTextChangedListener(
            AddressTextWatcher(true, et_other_tag, regularTypeface, mediumTypeface)
        )
    }

    /**
     * Sends the first-launch flag, deep-link path, ADD or EDIT and the SOURCE extra.
     */
    fun trackScreenView() {
        addAddressViewModel.trackAddAddressScreen(
            isFirstLaunch,
            screenDeepLinkPath,
            getAddressActionName(),
            source
        )
    }

    /**
     * EDIT when user_location_id_key was non-zero, ADD otherwise.
     */
    fun getAddressActionName(): String {
        return if (isEditMode()) "EDIT" else "ADD"
    }

    /**
     * Every view listed here is routed to onClick; views absent from the layout are skipped by the
     * safe calls.
     */
    fun setClickListeners() {
        ibAddressBack?.setOnClickListener(this)
        btn_save_loc?.setOnClickListener(this)
        cvHome?.setOnClickListener(this)
        cvWork?.setOnClickListener(this)
        cvOthers?.setOnClickListener(this)
        iv_map_locate_me?.setOnClickListener(this)
        ib_cancel_other?.setOnClickListener(this)
        cvChange?.setOnClickListener(this)
        iv_search?.setOnClickListener(this)
        iv_close?.setOnClickListener(this)
        iv_close_search?.setOnClickListener(this)
    }

    fun setBottomSheetCornerLocateMe() {
        iv_map_locate_me?.setImageResource(R.drawable.ic_locate_me_cirle)
    }

    override fun getNavigationIcon(): Drawable {
        return resources.getDrawable(R.drawable.ic_es_back_arrow)
    }

    /**
     * Called with either a Google map or a Mappls map once the map fragment is ready.
     */
    fun onMapReady(map: Any?) {
        // A null map stops the screen with an exception instead of leaving both map fields unset.
        if (map == null) {
            throw RuntimeException("Eatsure Null Map Reference")
        }
        // Google branch: minimum zoom 14, compass off, and move-start events come to this
        // activity; idle events are registered from onCameraMoveStarted.
        if (map is GoogleMap) {
            this.googleMap = map
            map.setMinZoomPreference(minZoom)
            // A Resources.NotFoundException while turning the compass off is ignored.
            try {
                map.uiSettings?.isCompassEnabled = false
            } catch (resourceNotFoundException: Resources.NotFoundException) {
            }

            map.setOnCameraMoveStartedListener(this)

            observeUserLocations(map)
        } else if (map is x) {
            mapplsMap = map
            map.h0(14.0)
            map.b(this)
            map.g(mapMoveListener)
            observeUserLocations(map)
        }
    }

    /**
     * Loads saved addresses once; dataObserver drops the observer on its first emission.
     */
    fun observeUserLocations(map: Any) {
        val liveData = addAddressViewModel.getUserLocations()
        liveData.observe(this, Observer { addresses ->
            dataObserver(liveData, addresses, map)
        })
    }

    /**
     * Runs once per map because the observer is removed first, so later updates to the list
     * neither reload the address nor recentre the map.
     */
    fun dataObserver(
        liveData: LiveData<List<UserLocation>>,
        addresses: List<UserLocation>?,
        map: Any
    ) {
        liveData.removeObservers(this)
        // A null list ends setup here, with no tag selection and no centring.
        if (addresses == null) return

        // An empty list leaves both saved-tag flags false, so every tag is free.
        if (addresses.isNotEmpty()) {
            hasHomeTagSaved = addAddressViewModel.hasHomeAddress(addresses)
            hasOtherTagSaved = addAddressViewModel.hasWorkAddress(addresses)
        }

        // Edit mode loads the address by id; add mode preselects a tag and waits for the current
        // selected address.
        if (isEditMode()) {
            addAddressViewModel.getUserAddressLiveData(userLocationId ?: 0L).observe(this, Observer { location ->
                onUserLocationLoaded(location, map)
            })
        } else {
            updateTagSelection()
            addAddressViewModel.getUserSelectedAddressLiveData().observe(this, Observer { address ->
                onUserSelectedAddress(address, map)
            })
        }
    }

    fun isEditMode(): Boolean {
        // Worked cases: id 0 gives add mode, id 42 gives edit mode.
        return !(userLocationId != null && userLocationId?.toInt() == 0)
    }

    fun onUserLocationLoaded(
        location: UserLocation?,
        map: Any
    ) {
        userLocation = location
        if (location == null) return

        // The tag style is applied from the raw nickname before restoreUserLocation normalises
        // addressTag.
        addressTag = location.nickName.orEmpty()

        // Order matters: restoreTagState may fill the free-text tag field with Other via
        // selectOtherTag, and restoreUserLocation then overwrites it with the real nickname.
        restoreTagState()
        restoreUserLocation()
        centerMap(map)
        // Geocoding the saved point fills in the locality name and description.
        geocodeLocation(location.latitude, location.longitude, true)
    }

    fun onUserSelectedAddress(
        address: UserSelectedAddress?,
        map: Any
    ) {
        // A null emission leaves userSelectedAddress unset, so Save does nothing in add mode.
        if (address == null) return

        userSelectedAddress = address
        // The coordinates are replaced by the last searched store's before geocoding and centring;
        // both statements write the same object.
        address.latitude = addAddressViewModel.getLastSearchStoreLat()
        userSelectedAddress?.longitude = addAddressViewModel.getLastSearchStoreLng()

        geocodeLocation(address.latitude, address.longitude, false)
        centerMap(map)
    }

    /**
     * Home and Work match ignoring case; anything else, an empty nickname included, becomes the
     * Other tag with its field shown.
     */
    fun restoreTagState() {
        when {
            addressTag.equals("Home", ignoreCase = true) -> selectHomeTagStyle()
            addressTag.equals("Work", ignoreCase = true) -> selectWorkTagStyle()
            else -> selectOtherTag()
        }
    }

    /**
     * Uses the edited address in edit mode and the selected one in add mode; if that address is
     * missing, the map is not moved.
     */
    fun centerMap(map: Any?) {
        val latitude: Double
        val longitude: Double

        if (isEditMode()) {
            val location = userLocation ?: return
            // The map moves only when latitude is above 0 and longitude above 1: (12.97, 77.59)
            // passes, while unset 0.0 coordinates do not.
            if (!(location.latitude > 0.0 && location.longitude > 1.0)) return
            latitude = location.latitude
            longitude = location.longitude
        } else {
            val selectedAddress = userSelectedAddress ?: return
            if (!(selectedAddress.latitude > 0.0 && selectedAddress.longitude > 1.0)) return
            latitude = selectedAddress.latitude
            longitude = selectedAddress.longitude
        }

        lastLatLng = AppUtils.getLatLng(latitude, longitude)

        // Any map that is not a Google map takes the Mappls path.
        lastLatLng?.let { latLng ->
            if (map is GoogleMap) {
                moveGoogleCamera(latLng)
            } else {
                moveMapplsCamera(latLng)
            }
        }
    }

    /**
     * Google: records the zoom, then either consumes the storeFound mark left by a code-driven
     * move or looks up the new centre. Then, if a Mappls map has a camera target, that target is
     * looked up too.
     */
    override fun onCameraIdle() {
        val googleMap = googleMap

        if (googleMap != null) {
            val target = googleMap.cameraPosition?.target
            // currentZoom keeps the user's zoom for later animateCamera calls.
            googleMap.cameraPosition?.let { currentZoom = it.zoom }
            if (storeFound) {
                storeFound = false
            } else if (target != null) {
                fetchLocation(target.latitude, target.longitude)
            }
        }

        val p = mapplsMap?.o()?.target

        if (p != null) {
            fetchLocation(p.a(), p.b())
        }

        mapplsMap?.Z(this)

    }

    /**
     * Only a user drag disables Save until refreshSaveButton runs again, collapses the sheet and
     * records zoom and move count; animation and API moves skip this block.
     */
    override fun onCameraMoveStarted(reason: Int) {
        if (reason == GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE) {
            btn_save_loc?.isEnabled = false
            collapseBottomSheet()
            val googleMap = googleMap
            googleMap?.cameraPosition?.let {
                val currentZoom = it.zoom
                cameraMoveCount++
                addAddressViewModel.trackMapZoomed(currentZoom.toString(), cameraMoveCount.toString(), "GESTURE")
            }
        }

        // Registered on every move start, whatever the reason. moveCamera clears the idle
        // listener, and this is what restores it before the next stop.
        googleMap?.setOnCameraIdleListener(this)
    }

    private val mapMoveListener: MapMoveListener = object : MapMoveListener {
        override fun onMoveFinished() {
            // Only a drag ends here: a programmatic move reaches no Mappls listener once the idle
            // listener is dropped, so its mark is cleared and the dragged pin is looked up.
            storeFound = false
            val pos = mapplsMap?.o()?.target

            // The target's two values are passed as latitude and longitude to the same lookup the
            // Google idle path uses.
            if (pos != null) fetchLocation(pos.a(), pos.b())
        }

        override fun a(detector: MoveGestureDetector) {
        }

        override fun b(detector: MoveGestureDetector) {
        }
    }

    /**
     * Marks the location invalid and shows the error line instead of the information line. Save is
     * disabled but keeps its current visibility.
     */
    fun showLocationError() {
        isLocationValid = false
        tv_location_error.visibility = View.VISIBLE
        tv_information.visibility = View.GONE
        setSaveButtonEnabled(false)
    }

    /**
     * A null store changes nothing. Edit mode accepts a store that the view model finds
     * serviceable for the saved storeId (or -1); add mode requires the default store.
     */
    fun handleStoreResult(searchResult: LocationUiState) {
        val store = searchResult.store

        if (store != null) {
            val inRange: Boolean = if (isEditMode()) {
                addAddressViewModel.isStoreServiceableForEdit(store, storeId ?: -1)
            } else {
                addAddressViewModel.isDefaultStore(store)
            }

            if (!inRange) {
                val latitude = searchResult.latitude.toString()
                val longitude = searchResult.longitude.toString()
                val screenName = this.screenName
                val message = searchResult.errorResponse?.message ?: ""
                // The out-of-range event carries the coordinates from the result itself, flagged
                // TRUE, with the error message or an empty string.
                addAddressViewModel.trackPinLocationToAddressError(latitude, longitude, "TRUE", screenName, message)

                showLocationError()
            } else {
                tv_location_error.visibility = View.GONE
                tv_information.visibility = View.VISIBLE
                isLocationValid = true
                // isLocationValid must be set before refreshSaveButton reads it.
                refreshSaveButton()
                updateLocalityFromAddress(searchResult)
            }

        }
    }

    /**
     * Needs the address model that fetchLocation attached; without it, or without an address
     * inside it, neither the text nor the camera changes.
     */
    fun updateLocalityFromAddress(searchResult: LocationUiState) {
        if (searchResult.addressModel == null) return

        val addressModel = searchResult.addressModel

        if (addressModel?.address == null) return

        val address = addressModel.address

        try {
            val addressLine = address?.getAddressLine(0)
            if (addressLine != null) {
                setLocalityDescription(addressLine)
            }
        } catch (e: Exception) {
        }

        // An empty locality hides the name line.
        if (!TextUtils.isEmpty(address?.getLocality())) {
            tvLocalityName?.visibility = View.VISIBLE
            tvLocalityName?.text = address?.getLocality()
        } else {
            tvLocalityName?.visibility = View.GONE
        }

        isAddressResolved = false
        // Marks the next camera stop as caused by this programmatic move. The Google map's
        // onCameraIdle clears the flag instead of running another store lookup. Without it, every
        // resolved address would trigger one more fetchLocation for its own position.
        storeFound = true

        // The camera goes to the geocoded address's own point, which may differ from the pin that
        // was looked up; a null address means no move.
        var location: LatLng? = null
        if (address != null) {
            location = AppUtils.getLatLng(
                address.getLatitude(), address.getLongitude()
            )
        }
        moveCamera(location)
    }

    /**
     * Google: animates at currentZoom and drops the idle listener until onCameraMoveStarted
     * restores it. Mappls: the point and currentZoom are handed to the map's camera call.
     */
    fun moveCamera(latLng: LatLng?) {
        // ---Move Map to searched location
        if (isAddressResolved || latLng == null) return

        val googleMap = googleMap
        if (googleMap != null) {
            googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, currentZoom))
            googleMap.setOnCameraIdleListener(null)
        } else {
            mapplsMap?.h(
                com.mappls.sdk.maps.camera.b.d(latLng.toMapplsLatLng(), currentZoom.toDouble())
            )
        }
    }

    @NeedsPermission(
        Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.ACCESS_FINE_LOCATION
    )
    /**
     * Reached only through requestCurrentLocationWithCheck, once both location permissions are
     * granted.
     */
    fun requestCurrentLocation() {
        fetchCurrentLocation()
    }

    fun onLocationResult(locationModel: LocationModel?) {
        if (locationModel == null) return

        // Hiding the loader also expands the bottom sheet, because setLoading(false) does that.
        setLoading(false)

        val status = locationModel.status ?: return

        when {
            // Resolution needs both the exception and this status. Request code 6 brings the user
            // back to onActivityResult, which fetches again on RESULT_OK.
            locationModel.resolvableApiException != null && status == "location_resolution_required" ->
                try {
                    locationModel.resolvableApiException
                        ?.startResolutionForResult(this, 6)
                } catch (e: IntentSender.SendIntentException) {
                    e.printStackTrace()
                }

            // A found status without a location object is ignored; missing coordinates fall back
            // to 0.0.
            status == "location_found" -> if (locationModel.location != null) {
                fetchLocation(
                    locationModel.location?.getLatitude() ?: 0.0,
                    locationModel.location?.getLongitude() ?: 0.0
                )
            }

            // Unavailable and not-found statuses only show a toast; any other status is ignored.
            status == "location_unavailable" -> AppUtils.showToast(
                this,
                getString(R.string.ads_location_un_available)
            )

            status == "location_not_found" -> AppUtils.showToast(
                this,
                getString(R.string.ads_location_fetching_failed)
            )
        }
    }

    @OnPermissionDenied(
        Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION
    )
    /**
     * Only tracked; the screen keeps working without location.
     */
    fun onLocationPermissionDenied() {
        addAddressViewModel.trackEnableGpsPromptChanged("DENIED LOCATION ACCESS", screenDeepLinkPath)
    }

    @OnNeverAskAgain(
        Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION
    )
    /**
     * Shown on never-ask-again; the button pressed goes to onPermissionDialogClick.
     */
    fun showPermissionDeniedDialog() {
        val message = resources.getString(R.string.permanently_permission_denied)
        CommonDialogs.showSettingsDialog(this, message) { dialogInterface, i ->
            onPermissionDialogClick(
                dialogInterface, i
            )
        }
    }

    fun onPermissionDialogClick(dialogInterface: DialogInterface, i: Int) {
        // -1 is DialogInterface.BUTTON_POSITIVE, which opens the app settings; any other button
        // only dismisses.
        if (i == -1) {
            dialogInterface.dismiss()
            ScreenLauncher.openAppSettings(this)
        } else dialogInterface.dismiss()
    }

    /**
     * Every call adds an observer to whatever startLocationTracking returns; if that is null, the
     * loader set here stays visible.
     */
    fun fetchCurrentLocation() {
        setLoading(true)
        addAddressViewModel.startLocationTracking()
            ?.observe(
                this,
                Observer { locationModel ->
                    onLocationResult(
                        locationModel
                    )
                })
    }

    fun onLocationEnabledChanged(isLocationEnable: Boolean) {
        AddAddressAndEditActivityPermissionsDispatcher.requestCurrentLocationWithCheck(this)
    }

    fun fetchLocation(latitude: Double, longitude: Double) {
        // The nth call sends n with its pin events.
        locationRequestCount++

        // Geocoded address kept between emissions and attached once a store is found
        var addressModel: AddressModel? = null

        setLoading(true)

        val searchResultLiveData = addAddressViewModel.getAddressFromCoords(latitude, longitude)
        // One observer per call. It is removed after a store verdict, found or not, but kept after
        // address_found, which only stores the geocoded model for a later emission.
        searchResultLiveData?.observe(this, Observer { searchResult ->

            if (searchResult?.message != null) {
                // Emissions without a message are ignored; each handled one is timed and hides the
                // loader.
                UserExperiorConstant.startTimer("GET STORE SCREEN RENDERING")
                setLoading(false)

                when (searchResult.message) {
                    "store_found" -> {
                        val message = searchResult.errorResponse?.message ?: ""
                        addAddressViewModel.trackAddressPinLocation(
                            this.addressTag,
                            "STORE FOUND",
                            latitude.toString(),
                            longitude.toString(),
                            screenDeepLinkPath,
                            locationRequestCount.toString(),
                            "TRUE",
                            message
                        )

                        dismissLoader()
                        // Attaches the model kept from address_found; if none came first it is
                        // null and updateLocalityFromAddress leaves text and camera alone.
                        searchResult.addressModel = addressModel
                        handleStoreResult(searchResult)
                        val center = AppUtils.getLatLng(latitude, longitude)

                        // Stays true until updateLocalityFromAddress or handleSearchResult resets
                        // it; moveCamera checks it and the save-confirmed events report it.
                        isAddressResolved = true
                        moveCamera(center)
                        searchResultLiveData?.removeObservers(this)
                    }
                    "address_found" -> {
                        //----Geo coded address is retrieved.
                        dismissLoader()
                        addressModel = searchResult.addressModel

                        // storeFound is set after a search pick, so the event says SEARCH; a plain
                        // pin drop says PIN.
                        if (storeFound) {
                            addAddressViewModel.trackAddressScreenLocation("SEARCH", "STORE FOUND")
                        } else {
                            addAddressViewModel.trackAddressScreenLocation("PIN", "STORE FOUND")
                        }
                    }
                    "address_not_found", "store_not_found" -> {
                        // Any miss ends the first-launch state reported in screen events.
                        isFirstLaunch = false

                        val message = searchResult.errorResponse?.message ?: ""
                        addAddressViewModel.trackAddressPinLocation(
                            this.addressTag,
                            "ADDRESS NOT FOUND",
                            latitude.toString(),
                            longitude.toString(),
                            screenDeepLinkPath,
                            locationRequestCount.toString(),
                            "FALSE",
                            message
                        )

                        dismissLoader()
                        // Marks the location invalid and disables Save before the error is
                        // tracked.
                        showLocationError()
                        val latitudeX = searchResult.latitude.toString()
                        val longitudeX = searchResult.longitude.toString()
                        addAddressViewModel.trackPinLocationToAddressError(
                            latitudeX,
                            longitudeX,
                            "FALSE",
                            screenName,
                            message
                        )

                        if (storeFound) {
                            addAddressViewModel.trackAddressScreenLocation("SEARCH", "NOT PERMITTED")
                        } else {
                            addAddressViewModel.trackAddressScreenLocation("PIN", "NOT PERMITTED")
                        }
                        searchResultLiveData?.removeObservers(this)
                    }
                }
                UserExperiorConstant.endTimer("GET STORE SCREEN RENDERING")
            }
        })
    }

    /**
     * Hiding the shimmer also expands the bottom sheet, so each finished lookup reopens it.
     */
    fun setLoading(loaderVisible: Boolean) {
        shimmerDialogLayout?.visibility = if (loaderVisible) View.VISIBLE else View.GONE
        if (!loaderVisible) expandBottomSheet()
    }

    /**
     * The point is sent as one string, for example 12.97,77.59.
     */
    fun geocodeLocation(latitude: Double, longitude: Double, isSetCenter: Boolean) {

        addAddressViewModel.fetchGeoPlace("$latitude,$longitude")
            .observe(this, Observer { userLocationResponse ->
                onGeocodeResponse(userLocationResponse)
            })

    }

    /**
     * Only SUCCESS with at least one result updates the text; LOADING and ERROR just toggle the
     * loader.
     */
    fun onGeocodeResponse(response: DataResponse<GeoPlaceByCoordinate>) {
        when (response.status) {
            DataResponse.Status.LOADING -> setLoading(true)
            DataResponse.Status.ERROR -> setLoading(false)
            DataResponse.Status.SUCCESS -> {
                setLoading(false)
                UserExperiorConstant.startTimer("GET ADDRESS BY COORDINATES SCREEN RENDERING")
                val geoPlaceByCoordinate = response.data
                if (geoPlaceByCoordinate != null &&
                    geoPlaceByCoordinate.searchResult != null
                    &&
                    !geoPlaceByCoordinate.searchResult!!.isEmpty()
                ) {
                    // Only the first result is used.
                    val searchResult = geoPlaceByCoordinate.searchResult!![0]

                    // An empty place name keeps name and description in the fields without
                    // touching the name view; a non-empty one is shown in it.
                    if (TextUtils.isEmpty(searchResult.placeName)) {
                        placeName = searchResult.placeName
                        placeDescription = searchResult.description
                    } else {
                        placeName = searchResult.placeName
                        if (!TextUtils.isEmpty(searchResult.placeName)) {
                            tvLocalityName!!.visibility = View.VISIBLE
                            tvLocalityName!!.text = searchResult.placeName
                        } else {
                            tvLocalityName!!.visibility = View.GONE
                        }
                    }
                    tvLocalityName!!.isAllCaps = false
                    // A missing description becomes empty, which still rebuilds the summary from
                    // the typed fields.
                    setLocalityDescription(searchResult.description ?: "")
                }
                UserExperiorConstant.endTimer("GET ADDRESS BY COORDINATES SCREEN RENDERING")
            }
            else -> {
            }
        }
    }

    /**
     * Joins flat, landmark and description with single spaces: the first two in the primary font
     * in black, the last in the secondary font in grey. Example: flat 12B, empty landmark and MG
     * Road give 12B, two spaces, MG Road; with both fields empty the leading spaces are trimmed,
     * leaving MG Road.
     */
    fun setLocalityDescription(description: String) {
        // The text watchers pass this stored description back in, and both save paths send it as
        // societyName.
        societyName = description
        val houseFlat = et_flat_name.text.toString().trim()
        val landmark = et_landmark.text.toString().trim()

        val spannableBuilder = SpannableBuilder()
        var spanStyle = SpanStyle(this)
        spanStyle.addPrimaryFont()
        spanStyle.addForegroundColor(R.color.black)
        spannableBuilder.appendSpanned(houseFlat, spanStyle)

        val spanLandmark = " $landmark"
        spanStyle = SpanStyle(this)
        spanStyle.addPrimaryFont()
        spanStyle.addForegroundColor(R.color.black)
        spannableBuilder.appendSpanned(spanLandmark, spanStyle)

        val spanDescription = " $description"
        spanStyle = SpanStyle(this)
        spanStyle.addSecondaryFont()
        spanStyle.addForegroundColor(R.color.brownish_grey)
        spannableBuilder.appendSpanned(spanDescription, spanStyle)

        tvLocalityDescription?.text = spannableBuilder.build().trim()
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.ibAddressBack, R.id.iv_close -> {
                addAddressViewModel.trackBackPressed(screenDeepLinkPath, this.screenName, "ICON")
                finish()
            }
            // In edit mode Save updates the loaded address; in add mode it creates one from the
            // map centre.
            R.id.btn_save_loc -> if (isEditMode()) {
                saveLocation()
            } else {
                saveMapCenterAddress()
            }
            // The full search screen returns with request code 20, which onActivityResult passes
            // to handleSearchResult.
            R.id.cvChange -> ScreenLauncher.launchScreen(
                "searchLocationScreen", this, 20,
                ScreenBundles.buildFromScreenBundle(screenDeepLinkPath, this.screenName)
            )
            // Home is ignored once a home address is saved; Work likewise once hasOtherTagSaved,
            // set from hasWorkAddress, is true.
            R.id.cvHome -> if (!hasHomeTagSaved) {
                addressTag = "Home"
                setSelectedTagState()
                refreshSaveButton()
            }
            // Other is always allowed and opens the free-text tag field.
            R.id.cvOthers -> {
                addressTag = "Other"
                showOtherTagInput()
                et_other_tag?.requestFocus()
                refreshSaveButton()
            }
            R.id.cvWork -> if (!hasOtherTagSaved) {
                addressTag = "Work"
                setSelectedTagState()
                refreshSaveButton()
            }
            R.id.ib_cancel_other -> hideOtherTagLayout()
            // Locate-me goes through the permission check first.
            R.id.iv_map_locate_me -> AddAddressAndEditActivityPermissionsDispatcher.requestCurrentLocationWithCheck(
                this
            )
            R.id.iv_search -> {
                setSearchIcon(true)
                openSearchLocation()
            }

            R.id.iv_close_search -> {
                AppUtils.hideKeyboard(this)
                setSearchIcon(false)

                addAddressViewModel.trackBackPressed(screenDeepLinkPath, "AddressSearchLocationScreen", "ICON")
                onBackPressed()
            }
        }
    }

    /**
     * Pops the inline search when it has a back-stack entry, otherwise finishes; the default back
     * handling is never called.
     */
    override fun onBackPressed() {
        if (supportFragmentManager != null) {
            val fragment = supportFragmentManager.findFragmentById(R.id.search_fragment_container)
            if (fragment != null && fragment.fragmentManager != null) {
                val fragmentManager = fragment.fragmentManager!!
                if (fragmentManager.backStackEntryCount > 0) {
                    setSearchIcon(false)
                    fragmentManager.popBackStack()
                } else {
                    finish()
                }
            } else {
                finish()
            }
        }
    }

    /**
     * While searching, the close-search icon replaces both the search icon and the back button.
     */
    fun setSearchIcon(highlight: Boolean) {
        if (highlight) {
            iv_close_search.visibility = View.VISIBLE
            iv_search.visibility = View.GONE
            ibAddressBack.visibility = View.GONE
        } else {
            iv_close_search.visibility = View.GONE
            iv_search.visibility = View.VISIBLE
            ibAddressBack.visibility = View.VISIBLE
        }
    }

    /**
     * The back-stack entry is what lets onBackPressed close the inline search instead of
     * finishing.
     */
    override fun openSearchLocation() {
        val searchPlacesFragment =
            SearchLocationPlacesFragment.newInstance(
                ScreenBundles.buildFromScreenBundle(screenDeepLinkPath, this.screenName)
            )

        supportFragmentManager.beginTransaction()
            .replace(R.id.search_fragment_container, searchPlacesFragment)
            .addToBackStack("SearchLocationSavedAddressFragment").commit()
    }

    /**
     * The inline search's detect-location row (true) or precise turn-on (false): handed on as
     * SearchLocationActivity hands it back, and the search closes.
     */
    override fun onToggled(value: Boolean) {
        onSearchPlacePicked(Intent().putExtra("detect_location_key", value))
    }

    /** The inline search's result (the extras SearchLocationActivity hands back) goes to handleSearchResult, and the search closes. */
    fun onSearchPlacePicked(result: Intent) {
        addAddressViewModel.setSearchPlaceResult(result)
        AppUtils.hideKeyboard(this)
        onBackPressed()
    }

    override fun onNavigationClick() {
        finish()
    }

    /**
     * Clears cartAddress only when it is set, then finishes.
     */
    fun onBackToCart() {
        val appPreference = PreferenceManager.getAppPreference()
        if (appPreference.cartAddress) appPreference.cartAddress = false
        finish()
    }

    /**
     * Any result other than RESULT_OK is ignored. Code 6 is the location-settings resolution from
     * onLocationResult, 20 the search screen opened from cvChange, and 12 finishes with a result.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != RESULT_OK) return

        when (requestCode) {
            6 -> fetchCurrentLocation()
            20 -> handleSearchResult(data)
            12 -> finishWithResult()
        }
    }

    /**
     * Serves both the search screen's result and the inline search's posted intent. A
     * detect-location key wins over a place description; with neither, nothing happens.
     */
    fun handleSearchResult(data: Intent?) {
        val extras = data?.extras ?: return

        when {
            extras.containsKey("detect_location_key") -> {
                // Only the key's presence matters; its value is not read.
                scheduleKeyboardHide()
            }
            extras.containsKey("search_places_description") -> {
                val localityName = extras.getString("search_places_locality", "")
                val description = extras.getString("search_places_description", "")
                val latitude = extras.getDouble("search_place_lattitude", 0.0)
                val longitude = extras.getDouble("search_place_longitude", 0.0)
                // This flag decides whether the next Google idle is skipped and whether pin events
                // say SEARCH.
                storeFound = extras.getBoolean("search_place_store_found", false)
                println("AAA LatLng:$latitude $longitude")
                setLocalityDescription(description ?: "")

                // Leading spaces are dropped; a blank name hides the line.
                if (!TextUtils.isEmpty(localityName.toString().trimStart())) {
                    tvLocalityName?.visibility = View.VISIBLE
                    tvLocalityName?.text = localityName.toString().trimStart()
                } else {
                    tvLocalityName?.visibility = View.GONE
                }
                val center = AppUtils.getLatLng(latitude, longitude)

                // Reset so that moveCamera really moves to the picked point.
                isAddressResolved = false
                moveCamera(center)
            }
        }
    }

    /**
     * Reads the map centre: the visible region on Google, else the Mappls camera target. Only when
     * both values are positive are they written, with description and place name, into
     * userLocation; the view model then adds flat, landmark and tag before the update is sent. A
     * zero or negative value saves nothing.
     */
    fun saveLocation() {

        val latitude: Double
        val longitude: Double
        val googleMap = googleMap

        var isLatLngSet = false
        if (googleMap != null) {
            if (googleMap.projection?.visibleRegion != null) {
                isLatLngSet = true
            }
        }

        if (isLatLngSet) {
            latitude = googleMap!!.projection?.visibleRegion?.latLngBounds?.center?.latitude ?: 0.0
            longitude = googleMap.projection?.visibleRegion?.latLngBounds?.center?.longitude ?: 0.0
        } else {
            latitude = mapplsMap?.o()?.target?.a() ?: 0.0
            longitude = mapplsMap?.o()?.target?.b() ?: 0.0
        }

        if (latitude > 0.0 && longitude > 0.0) {
            val userLocation = userLocation

            userLocation?.latitude = latitude
            userLocation?.longitude = longitude

            userLocation?.societyName = societyName

            userLocation?.placeName = tvLocalityName.text.toString()

            userLocation?.let {
                val flatNumber = et_flat_name?.text.toString().trim()
                val landmark = et_landmark?.text.toString().trim()

                addAddressViewModel.updateAddressDetails(
                    it, flatNumber, landmark, getTagName()
                )

                updateUserAddress(it)
            }
        }
    }

    fun updateUserAddress(region: UserLocation) {
        addAddressViewModel.updateUserAddress(region, null, false).observe(this, Observer { dataResponse ->
            onUpdateAddressResponse(
                region, dataResponse
            )
        })
    }

    /**
     * SUCCESS reads the returned address and ERROR the one that was sent; both report EDIT with
     * the current form text. Success shows the animation without setting a result.
     */
    fun onUpdateAddressResponse(userAddress: UserLocation, response: DataResponse<*>?) {
        when (response?.status) {
            DataResponse.Status.LOADING -> {
                setLoading(true)
            }
            DataResponse.Status.SUCCESS -> {
                setLoading(false)

                UserExperiorConstant.startTimer("UPDATE USER ADDRESS SCREEN RENDERING")
                val userLocation: UserLocation =
                    response.data as UserLocation? ?: return
                // addressTag is taken from the returned nickname before the event reads
                // getTagName.
                addressTag = userLocation.nickName.orEmpty()
                val cityName = userLocation.cityName.orEmpty()
                addAddressViewModel.trackSaveAddressConfirmed(
                    cityName,
                    isAddressResolved,
                    this.screenName,
                    true,
                    userLocation.societyName.orEmpty(),
                    userLocation.latitude.toString(),
                    userLocation.longitude.toString(),
                    getTagName(),
                    "EDIT",
                    et_flat_name.text.toString().trim(), societyName, et_landmark.text.toString().trim(), screenDeepLinkPath, addAddressViewModel.getSaveAddressCount().toString()
                )

                AppUtils.showToast(this, getString(R.string.address_updated_successfully_text))
                UserExperiorConstant.endTimer("UPDATE USER ADDRESS SCREEN RENDERING")
                showSuccessAnimation()

            }
            DataResponse.Status.ERROR -> {
                UserExperiorConstant.startTimer("UPDATE USER ADDRESS SCREEN RENDERING")
                setLoading(false)
                val errorResponse = response.errorResponse
                val cityName = userAddress.cityName.orEmpty()
                addAddressViewModel.trackSaveAddressConfirmed(
                    cityName,
                    isAddressResolved,
                    this.screenName,
                    false,
                    userAddress.societyName.orEmpty(),
                    userAddress.latitude.toString(),
                    userAddress.longitude.toString(),
                    getTagName(),
                    "EDIT",
                    et_flat_name.text.toString().trim(), societyName, et_landmark.text.toString().trim(), screenDeepLinkPath, addAddressViewModel.getSaveAddressCount().toString()
                )

                errorResponse?.let { handleError(it) }
                UserExperiorConstant.endTimer("UPDATE USER ADDRESS SCREEN RENDERING")
            }
            else -> {
            }
        }
    }

    /**
     * Saves the address at the centre of the visible map. [btn_save_loc]
     */
    fun saveMapCenterAddress() {
        // Google: missing bounds, or a centre with a non-positive value, saves nothing. The Mappls
        // target is used without that check.
        val googleMap = googleMap

        var isLatLngSet = false
        if (googleMap != null) {
            if (googleMap.projection?.visibleRegion != null) {
                isLatLngSet = true
            }
        }
        if (isLatLngSet) {
            val bounds = googleMap!!.projection?.visibleRegion?.latLngBounds
            if (bounds == null || !(bounds.center.latitude > 0.0) || !(bounds.center.longitude > 0.0)) {
                return
            }
            saveSelectedAddress(bounds.center.latitude, bounds.center.longitude)
            return
        }

        val target = mapplsMap?.o()?.target
        if (target != null) {
            saveSelectedAddress(target.a(), target.b())
        }
    }

    /**
     * Needs userSelectedAddress. The form fields, tag, description, locality text and the given
     * point overwrite it, with provider ADDRESS and source user-corrected.
     */
    fun saveSelectedAddress(latitude: Double, longitude: Double) {
        val selectedAddress = userSelectedAddress ?: return

        selectedAddress.setLocation_provider("ADDRESS")
        selectedAddress.flatNumber = et_flat_name?.text.toString().trim()
        selectedAddress.landmark = et_landmark?.text.toString().trim()
        selectedAddress.nickName = getTagName()
        selectedAddress.societyName = societyName
        selectedAddress.placeName = tvLocalityName.text.toString()
        selectedAddress.source = "user-corrected"
        selectedAddress.latitude = latitude
        selectedAddress.longitude = longitude

        userSelectedAddress?.let { submitSelectedAddress(it) }
    }

    /**
     * Logs provider, point and locality first, then saves; each call adds a new observer.
     */
    fun submitSelectedAddress(selectedAddress: UserSelectedAddress) {

        addAddressViewModel
            .logLocation(
                selectedAddress.getLocation_provider() ?: "",
                selectedAddress.getLatitude(),
                selectedAddress.getLongitude(),
                selectedAddress.localityName
            )

        addAddressViewModel.saveNewAddress(selectedAddress, null, false).observe(this, Observer { dataResponse ->
            onSaveAddressResponse(
                selectedAddress, dataResponse
            )
        })
    }

    /**
     * LOADING shows the progress dialog. ERROR dismisses it, shows the error and reports failure.
     * SUCCESS reports the returned address, shows a toast and finishes with a result; no other
     * status, null included, is acted on.
     */
    fun onSaveAddressResponse(address: UserSelectedAddress, response: DataResponse<*>?) {
        when (response?.status) {
            DataResponse.Status.LOADING -> {
                AppUtils.showProgress(this, false)
            }
            DataResponse.Status.ERROR -> {
                UserExperiorConstant.startTimer("ADD USER ADDRESS SCREEN RENDERING")
                AppUtils.dismissProgress()
                val errorResponse = response.errorResponse

                errorResponse?.let { handleError(it) }
                val cityName = address.getCityName().orEmpty()
                addAddressViewModel.trackSaveAddressConfirmed(
                    cityName,
                    isAddressResolved,
                    this.screenName,
                    false,
                    address.getSocietyName().orEmpty(),
                    address.getLatitude().toString(),
                    address.getLongitude().toString(),
                    getTagName(),
                    "ADD",
                    et_flat_name.text.toString().trim(), societyName, et_landmark.text.toString().trim(), screenDeepLinkPath, addAddressViewModel.getSaveAddressCount().toString()
                )

                UserExperiorConstant.endTimer("ADD USER ADDRESS SCREEN RENDERING")
            }
            DataResponse.Status.SUCCESS -> {
                UserExperiorConstant.startTimer("ADD USER ADDRESS SCREEN RENDERING")
                val userLocation: UserLocation? = response.data as UserLocation?
                AppUtils.dismissProgress()
                // Missing data returns after dismissing progress, with no result and no animation.
                if (userLocation == null) return
                val cityName = userLocation.cityName.orEmpty()
                addAddressViewModel.trackSaveAddressConfirmed(
                    cityName,
                    isAddressResolved,
                    this.screenName,
                    true,
                    userLocation.societyName.orEmpty(),
                    userLocation.latitude.toString(),
                    userLocation.longitude.toString(),
                    getTagName(),
                    "ADD",
                    et_flat_name.text.toString().trim(), societyName, et_landmark.text.toString().trim(), screenDeepLinkPath, addAddressViewModel.getSaveAddressCount().toString()
                )

                AppUtils.showToast(this, getString(R.string.address_added_successfully_text))
                UserExperiorConstant.endTimer("ADD USER ADDRESS SCREEN RENDERING")
                finishWithResult()
            }
            else -> IllegalStateException("Unknown Data Response ${response?.status}")
        }
    }

    /**
     * Sets RESULT_OK with an empty intent; the activity finishes later, from the runnable posted
     * by showSuccessAnimation.
     */
    fun finishWithResult() {
        val intent = Intent()
        setResult(RESULT_OK, intent)
        showSuccessAnimation()
    }

    fun showSuccessAnimation() {

        // The same test as in setupMap: the Mappls view is captured at once through the drawing
        // cache, the Google map through its asynchronous snapshot.
        val enableMmi = PreferenceManager.getAppPreference().useMMIFlag == 1
        if (enableMmi && PreferenceManager.getAppPreference().mmiMapSdkKey.containData()) {
            frameMapContainer.isDrawingCacheEnabled = true
            val bitmap = Bitmap.createBitmap(frameMapContainer.drawingCache)
            frameMapContainer.isDrawingCacheEnabled = false

            iv_saved_map_view.setImageBitmap(circleCropBitmap(bitmap))
        } else {
            val googleMap = googleMap
            googleMap?.snapshot { bitmap -> setMapSnapshot(bitmap) }
        }

        // The listener is added before the layout becomes visible and removes itself, so the
        // zoom-out starts once, on the first layout pass after it appears.
        val vto = success_layout.viewTreeObserver

        vto.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                success_layout.viewTreeObserver.removeGlobalOnLayoutListener(this)
                val animZoomOut = AnimationUtils.loadAnimation(this@AddAddressAndEditActivity, R.anim.zoom_out)
                animZoomOut.setAnimationListener(AddAddressAndEditActivitySavedAnimationListener(this@AddAddressAndEditActivity))
                success_layout.startAnimation(animZoomOut)
            }
        })
        success_layout.visibility = View.VISIBLE
        tv_saved_tag.text = getTagName()
        tv_saved_locality_name.text = tvLocalityName.text.toString()
        tv_saved_description.text = tvLocalityDescription.text.toString()
        // onBackToCart runs 3000 ms later and finishes the activity.
        handler.postDelayed(hideKeyboardRunnable, 3000L)
    }

    /**
     * A null snapshot clears the image; failures while cropping are only logged.
     */
    fun setMapSnapshot(bitmap: Bitmap?) {
        try {
            iv_saved_map_view?.setImageBitmap(
                bitmap?.let { circleCropBitmap(it) }
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Draws a white circle of radius width/2 at the centre, then uses SRC_IN to keep only the
     * source pixels over that circle; the rest stays transparent. For a 400×300 bitmap the circle
     * sits at (200,150) with radius 200, so it reaches past top and bottom and only the sides are
     * rounded.
     */
    fun circleCropBitmap(bitmap: Bitmap): Bitmap {
        var bitmap = bitmap
        val output = Bitmap.createBitmap(
            bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(output)
        val color = ResourceCompat.getColorCompat(this, R.color.white)
        val paint = Paint()
        val rect = Rect(0, 0, bitmap.width, bitmap.height)
        paint.isAntiAlias = true
        canvas.drawARGB(0, 0, 0, 0)
        paint.color = color
        canvas.drawCircle(
            (bitmap.width / 2).toFloat(), (bitmap.height / 2).toFloat(), (bitmap.width / 2).toFloat(),
            paint
        )
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
        canvas.drawBitmap(bitmap, rect, rect, paint)
        bitmap = output
        return bitmap
    }

    fun addMarker(latLng: LatLng) {
        val markerOption = MarkerOptions()
            .position(latLng)
            .draggable(false)
            .title(getString(R.string.me))

        val marker: Marker? = googleMap?.addMarker(markerOption)

        marker?.remove()
    }

    /**
     * clear() removes every marker and shape from the Google map first.
     */
    fun updateMarker(latLng: LatLng?) {
        googleMap?.clear()
        if (latLng != null)
            addMarker(latLng)
    }

    /**
     * Forwarding here lets the dispatcher call requestCurrentLocation or the denied handlers once
     * the system dialog closes.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        AddAddressAndEditActivityPermissionsDispatcher.onRequestPermissionsResult(
            this, requestCode, grantResults
        )
    }

    /**
     * Only records the hardware back key; the default handling still runs.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) addAddressViewModel.trackBackPressed(
            screenDeepLinkPath,
            this.screenName,
            "SYSTEM"
        )
        return super.onKeyDown(keyCode, event)
    }

    /*-----------------Save Address Bottom Sheet-----------------*/
    fun updateTagSelection() {
        if (hasHomeTagSaved) selectWorkTag() else selectHomeTag()
    }

    /**
     * Fades the tag row out, making it invisible as the fade starts, and fades the free-text field
     * in. isOtherTagLayoutVisible then reports true, so getTagName and isFormValid read that
     * field.
     */
    fun showOtherTagInput() {
        et_others_layout?.visibility = View.VISIBLE
        ViewAnimator.fadeOut(cl_container, object : AnimationEndListener() {
            override fun onAnimationStart(animator: Animator) {
                super.onAnimationStart(animator)
                cl_container?.visibility = View.INVISIBLE
            }
        }, collapseDuration)
        ViewAnimator.fadeIn(et_others_layout, object : AnimationEndListener() {}, expandDuration)
    }

    /**
     * The field turns invisible as its scale-out starts, before the tag is re-picked and Save
     * refreshed, so those calls already ignore the typed text.
     */
    fun hideOtherTagLayout() {
        ViewAnimator.scaleOut(et_others_layout, object : AnimationStartListener() {
            override fun onAnimationStart(animation: Animation) {
                et_others_layout?.visibility = View.INVISIBLE
                updateTagSelection()
                refreshSaveButton()
            }
        }, cancelDuration)
        cl_container?.visibility = View.VISIBLE
        ViewAnimator.scaleIn(cl_container, object : AnimationStartListener() {
            override fun onAnimationStart(animation: Animation) {
            }
        }, zoomOutDuration)
    }

    /**
     * Same transition as showOtherTagInput, with the field prefilled.
     */
    fun showOtherLayout(tagName: String?) {
        et_other_tag?.setText(tagName)
        et_others_layout?.visibility = View.VISIBLE
        ViewAnimator.fadeOut(cl_container, object : AnimationEndListener() {
            override fun onAnimationStart(animator: Animator) {
                super.onAnimationStart(animator)
                cl_container?.visibility = View.INVISIBLE
            }
        }, collapseDuration)
        ViewAnimator.fadeIn(et_others_layout, object : AnimationEndListener() {}, expandDuration)
    }

    /**
     * State 1 draws a tag as selected; 2 and 3 both draw it as unselected. Example: with a work
     * address saved, choosing Home gives (1, 3, 2).
     */
    fun selectHomeTag() {
        addressTag = "Home"
        if (hasOtherTagSaved) updateTagStyles(1, 3, 2) else updateTagStyles(1, 2, 2)
    }

    /**
     * With the work flag set, Other is chosen instead, giving (3, 3, 1); otherwise Work, giving
     * (3, 1, 2).
     */
    fun selectWorkTag() {
        if (hasOtherTagSaved) {
            addressTag = "Other"
            updateTagStyles(3, 3, 1)
        } else {
            addressTag = "Work"
            updateTagStyles(3, 1, 2)
        }
    }

    /**
     * Any tag other than these three strings restyles nothing.
     */
    fun setSelectedTagState() {
        when (addressTag) {
            "Home" -> updateTagStyles(1, 2, 2)
            "Work" -> updateTagStyles(2, 1, 2)
            "Other" -> updateTagStyles(2, 2, 1)
        }
    }

    fun updateTagStyles(homeState: Int, workState: Int, otherState: Int) {
        updateHomeTagStyle(homeState)
        updateWorkTagStyle(workState)
        updateOtherTagStyle(otherState)
    }

    fun updateHomeTagStyle(state: Int) {
        updateTagStyleForState(cvHome, tvHome, state, R.drawable.ic_home_blue)
    }

    fun updateWorkTagStyle(state: Int) {
        updateTagStyleForState(cvWork, tvWork, state, R.drawable.ic_work_selected_blue)
    }

    /**
     * When both saved flags are set in add mode, every restyle also opens the free-text field.
     */
    fun updateOtherTagStyle(state: Int) {
        updateTagStyleForState(cvOthers, tvOther, state, R.drawable.ic_locate_blue)
        if (hasHomeTagSaved && hasOtherTagSaved && !isEditMode()) showOtherTagInput()
    }

    /**
     * Unknown states are ignored.
     */
    fun updateTagStyleForState(layout: LinearLayout, textView: TextView, state: Int, iconResource: Int) {
        val highlightTypeface = allotropeMedium(this)
        val mutedTypeface = allotropeRegular(this)

        when (state) {
            1 -> applyTagStyle(layout, textView, iconResource, R.color.white, R.drawable.bg_rounded_selected_blue, highlightTypeface)
            2 -> applyTagStyle(layout, textView, iconResource, R.color.tag_disabled, R.drawable.bg_rounded_empty_text, mutedTypeface)
            3 -> applyTagStyle(layout, textView, iconResource, R.color.tag_disabled, R.drawable.bg_rounded_empty_text, mutedTypeface)
        }
    }

    fun applyTagStyle(layout: LinearLayout, textView: TextView, iconResource: Int, textColorResource: Int, backgroundResource: Int, typeface: Typeface?) {
        val textColor = ResourceCompat.getColorCompat(this, textColorResource)
        val icon = ResourceCompat.tintDrawable(ResourceCompat.getDrawableCompat(this, iconResource), textColor)

        layout.background = ResourceCompat.getDrawableCompat(this, backgroundResource)
        // Padding is in pixels: 40 left and right, 25 top and bottom.
        layout.setPadding(40, 25, 40, 25)
        textView.setTextColor(textColor)
        textView.setTypeface(typeface)
        textView.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null)
    }

    /**
     * Unlike selectHomeTag, these two only restyle and leave addressTag as onUserLocationLoaded
     * set it.
     */
    fun selectHomeTagStyle() {
        if (hasOtherTagSaved) updateTagStyles(1, 3, 2) else updateTagStyles(1, 2, 2)
    }

    fun selectWorkTagStyle() {
        if (hasHomeTagSaved) updateTagStyles(3, 1, 2) else updateTagStyles(2, 1, 2)
    }

    /**
     * Sets the tag to Other and opens the field prefilled with that word, which
     * restoreUserLocation later replaces with the real nickname. A taken tag is drawn with state 3
     * and a free one with 2.
     */
    fun selectOtherTag() {
        addressTag = "Other"
        if (addressTag.isNotEmpty()) {
            showOtherLayout(addressTag)
        }
        if (hasHomeTagSaved) {
            if (hasOtherTagSaved) {
                updateTagStyles(3, 3, 1)
            } else {
                updateTagStyles(3, 2, 1)
            }
        } else {
            if (hasOtherTagSaved) {
                updateTagStyles(2, 3, 1)
            } else {
                updateTagStyles(2, 2, 1)
            }
        }
    }

    /**
     * Requests the expanded state and tracks it on every call, even when the sheet is already
     * expanded.
     */
    fun expandBottomSheet() {
        if (bottomSheetBehavior != null) {
            bottomSheetBehavior!!.setState(BottomSheetBehavior.STATE_EXPANDED)
            addAddressViewModel.trackBottomSheetState("OPEN", "FALSE")
        }
    }

    /**
     * Acts and tracks only when the sheet is not already collapsed.
     */
    fun collapseBottomSheet() {
        bottomSheetBehavior?.let { behavior ->
            if (behavior.state != BottomSheetBehavior.STATE_COLLAPSED) {
                behavior.setState(BottomSheetBehavior.STATE_COLLAPSED)
                addAddressViewModel.trackBottomSheetState("CLOSED", "FALSE")
            }
        }
    }

    /**
     * Home and Work come back in fixed case. Any other tag gives the trimmed free text while its
     * field is visible, else Other; example: Other with " Gym " typed returns Gym.
     */
    fun getTagName(): String {
        var addressType = "Home"
        if (addressTag.equals("Home", ignoreCase = true)) {
            addressType = "Home"
        } else if (addressTag.equals("Work", ignoreCase = true)) {
            addressType = "Work"
        } else {
            if (isOtherTagLayoutVisible()) {
                addressType = et_other_tag?.text.toString().trim()
            } else {
                addressType = "Other"
            }
        }
        return addressType
    }

    /*-----------------Save Address Bottom Sheet-----------------*/
    fun refreshSaveButton() {
        // When the form is valid and a store has accepted the point, Save is shown and enabled;
        // otherwise it is hidden, not just disabled.
        if (!isLocked) {
            if (isFormValid() && isLocationValid) {
                btn_save_loc?.isEnabled = true
                btn_save_loc?.visibility = View.VISIBLE
            } else {
                btn_save_loc?.isEnabled = false
                btn_save_loc?.visibility = View.GONE
            }
        }
    }

    /**
     * Only toggles enabled; passing true still requires a valid form.
     */
    fun setSaveButtonEnabled(enabled: Boolean) {
        if (enabled) {
            if (isFormValid()) {
                btn_save_loc?.isEnabled = true
            } else {
                btn_save_loc?.isEnabled = false
            }
        } else {
            btn_save_loc?.isEnabled = false
        }
    }

    /**
     * Invalid when the visible free-text tag is blank or the flat field is blank; landmark may be
     * empty. Example: a flat of two spaces trims to empty and fails.
     */
    fun isFormValid(): Boolean {
        if (!isOtherTagEmpty()) {
            if (TextUtils.isEmpty(et_flat_name?.text.toString().trim())) {
                return false
            }
        } else {
            return false
        }
        return true
    }

    /**
     * A hidden field never counts as empty, whatever it holds.
     */
    fun isOtherTagEmpty(): Boolean {
        if (isOtherTagLayoutVisible()) {
            if (TextUtils.isEmpty(et_other_tag?.text.toString().trim())) {
                return true
            }
        }
        return false
    }

    fun isOtherTagLayoutVisible(): Boolean {
        return if (et_others_layout != null) {
            et_others_layout?.visibility == View.VISIBLE
        } else {
            false
        }
    }

    // Requests the current location after a short delay.
    fun scheduleKeyboardHide() {
        val handler = Handler()
        handler.postDelayed({
            AddAddressAndEditActivityPermissionsDispatcher.requestCurrentLocationWithCheck(this)
        }, 1000)
    }

    /**
     * Copies flat and landmark into the form with the cursor after the flat text, and keeps
     * storeId only when positive. addressTag becomes Home or Work (ignoring case); any other
     * nickname becomes Other with its text in the free field, and a null one becomes Other.
     */
    fun restoreUserLocation() {
        if (userLocation?.flatNumber != null) {
            if (!TextUtils.isEmpty(userLocation?.flatNumber)) {
                et_flat_name?.setText(userLocation?.flatNumber)
                et_flat_name?.setSelection(
                    userLocation?.flatNumber?.length ?: 0
                )
            }
        }

        if (userLocation?.landmark != null) {
            et_landmark?.setText(userLocation?.landmark)
        }
        if ((userLocation?.storeId ?: -1) > 0) storeId = userLocation?.storeId
        addressTag = if (userLocation?.nickName != null) {
            if (userLocation?.nickName.equals("Home", ignoreCase = true)) {
                "Home"
            } else if (!userLocation?.nickName.equals("Work", ignoreCase = true)) {
                setOtherTagText(userLocation?.nickName)
                "Other"
            } else {
                "Work"
            }
        } else {
            "Other"
        }

    }

    fun setOtherTagText(nickName: String?) {
        et_other_tag?.setText(nickName)
        et_other_tag?.requestFocus()
    }

    /**
     * Replaces the markers, then animates at currentZoom. Unlike moveCamera it keeps the idle
     * listener, so the stop is looked up unless storeFound is set.
     */
    fun moveGoogleCamera(latLng: LatLng) {
        updateMarker(latLng)
        googleMap?.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, currentZoom))
    }

    /**
     * Uses defaultZoom rather than currentZoom.
     */
    fun moveMapplsCamera(latLng: LatLng) {
        val position = latLng.toMapplsLatLng()
        mapplsMap?.j()
        mapplsMap?.a(com.mappls.sdk.maps.annotations.MarkerOptions().apply {
            e(position)
            g(getString(R.string.me))
        })?.remove()
        mapplsMap?.h(
            com.mappls.sdk.maps.camera.b.d(position, defaultZoom.toDouble())
        )
    }

    override fun onDestroy() {
        handler.removeCallbacks(hideKeyboardRunnable)
        super.onDestroy()
    }

    fun dismissLoader() {
        AppUtils.dismissProgress()
    }

    /**
     * Only onTextChanged acts; the other two callbacks are empty.
     */
    inner class AddressTextWatcher(
        val isOtherTag: Boolean,
        val editText: EditText,
        val emptyTypeface: Typeface?,
        val filledTypeface: Typeface?
    ) : TextWatcher {

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            // The free-text tag field refreshes Save only while visible; flat and landmark rebuild
            // the summary from societyName and refresh Save on every change.
            if (isOtherTag) {
                if (isOtherTagLayoutVisible()) {
                    refreshSaveButton()
                }
            } else {
                setLocalityDescription(societyName)
                refreshSaveButton()
            }
            // Sizes are set in pixels (unit 0) from dimension resources. An emptied field gets the
            // small size and regular font; a change that inserts exactly one character gets the
            // large size and medium font. Any other change keeps the current look.
            if (s.isEmpty()) {
                editText.setTextSize(0, resources.getDimension(R.dimen.sp_10))
                emptyTypeface?.let { editText.typeface = it }
            } else if (count == 1) {
                editText.setTextSize(0, resources.getDimension(R.dimen.sp_14))
                filledTypeface?.let { editText.typeface = it }
            }
        }

        override fun afterTextChanged(s: Editable) {
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        }
    }
}
