/*
 * Runs the location-picking screen. It picks which fragment to show from the launching extras,
 * gets a device location through a Play Services settings check and a view-model LiveData, and
 * turns the coordinates into a store and a readable locality. The usual path is
 * checkLocationPermission or onToggled, then fetchCurrentLocation, which registers its observer
 * and then calls requestLocationSettings; a found location goes to fetchStoreByCoordinates and
 * fetchAddressByCoordinates. A store_found result launches the home screen and finishes the
 * activity, while address_not_found falls back to fetchStoreWithoutResolution. Retry counters, the
 * origin screen and the dine-in flag are public fields shared by these methods, and request code 6
 * routes the settings-resolution dialog back through onActivityResult.
 */
package com.minetra.faasos.activity;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LiveData;

import butterknife.ButterKnife;

import com.minetra.faasos.activity.base.BaseActivity;
import com.minetra.faasos.fragment.LocationAddressListFragment;
import com.minetra.faasos.fragment.LocationDeniedFragment;
import com.minetra.faasos.fragment.SearchLocationPlacesFragment;
import com.minetra.faasos.launcher.CommonDialogs;
import com.minetra.faasos.launcher.ScreenBundles;
import com.minetra.faasos.launcher.ScreenLauncher;
import com.minetra.faasos.library.analytics.SavorEventManager;
import com.minetra.faasos.library.analytics.google.GAEventManger;
import com.minetra.faasos.library.cartmgmt.enums.DeliveryModeEnum;
import com.minetra.faasos.library.cartmgmt.model.cartresponse.DeliveryModeData;
import com.minetra.faasos.library.cartmgmt.model.cartresponse.DeliveryTypeStatus;
import com.minetra.faasos.library.location.model.geocode.GeoPlaceByCoordinate;
import com.minetra.faasos.library.location.model.geolocation.LocationModel;
import com.minetra.faasos.library.location.model.places.search.SearchResult;
import com.minetra.faasos.library.network.datahelper.DataResponse;
import com.minetra.faasos.library.storemgmt.api.UrlProvider;
import com.minetra.faasos.library.storemgmt.model.store.Store;
import com.minetra.faasos.library.userexperior.UserExperiorConstant;
import com.minetra.faasos.library.utils.EatSureSingleton;
import com.minetra.faasos.library.utils.NetworkUtils;
import com.minetra.faasos.listener.MarkerListener;
import com.minetra.faasos.listener.ToggleListener;
import com.minetra.faasos.utils.MapUtils;
import com.minetra.faasos.utils.PermissionUtils;
import com.minetra.faasos.utils.ViewUtils;
import com.minetra.faasos.utils.WindowInsetsHelper;
import com.minetra.faasos.viewmodel.LocationUiState;
import com.minetra.faasos.viewmodel.location.FlagViewModel;
import com.minetra.faasos.viewmodel.location.BaseLocationViewModel;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.Task;

import in.ovenstory.R;

import java.util.Objects;

/**
 * Serves as the click listener for the close and detect-location views and as the toggle callback
 * that either returns a detect-location choice to the caller or starts location detection.
 */
public class SearchLocationActivity extends BaseActivity implements View.OnClickListener, ToggleListener, MarkerListener {

    // Location flow
    public String fromScreen = "";
    /**
     * Boxed flag that stays false unless the launching extras carry from_dine_in; it is passed
     * into the fragment bundles and also lets a deeplinked dine-in flow close straight away in
     * onBackPressed.
     */
    public Boolean fromDineIn = false;
    /**
     * Copied from reason_key, defaulting to NORMAL, and forwarded only to the denied fragment's
     * bundle.
     */
    public String reason = "NORMAL";

    /**
     * Written only by fetchStoreWithoutResolution, just before the store result is reported to
     * analytics.
     */
    public boolean storeFound = false;
    /**
     * Becomes true the first time fetchStoreByCoordinates receives a store, and nothing here
     * resets it to false.
     */
    public boolean storeDataLoaded = false;
    /**
     * Guards onBackPressed so the denied fragment is re-shown at most once per activity instance.
     */
    public boolean deniedFragmentShown = false;
    /**
     * Counts geocoding retries in fetchAddressByCoordinates; only setupFromIntent resets it to 0,
     * so once the single retry is used, later lookups in the same instance get no retry.
     */
    public int geocodeRetries = 0;
    /**
     * Number of location retries left before handleLocationError gives up; it starts at 3 and is
     * put back to 3 each time the method falls through to the error toast.
     */
    public int locationRetriesLeft = 3;

    // ViewModels
    public BaseLocationViewModel locationViewModel;

    /**
     * The intent carries no extras, so getExtras() returns null and setupFromIntent routes to the
     * saved address list.
     */
    public static Intent createIntent(Context context) {
        return new Intent(context, SearchLocationActivity.class);
    }


    @Override
    public String getDefaultTitle() {
        return "";
    }



    @Override
    public Drawable getNavigationIcon() {
        return null;
    }

    @Override
    public String getScreenName() {
        // Used as the screen label for GA screen tracking, GPS exception events and the
        // previous-screen name stored before the home screen is launched.
        return "LOCATION SEARCH";
    }

    @Override
    public boolean usesHeaderLayout() {
        return false;
    }

    @Override
    public void onNavigationClick() {
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_location);
        ButterKnife.bind(this);


        // View models must exist before setupFromIntent runs, because it calls locationViewModel;
        // the layout and ButterKnife binding come first so applyWindowInsets can find its views.
        initViewModels();
        WindowInsetsHelper.INSTANCE.setupWindow(this);
        applyWindowInsets();
        setupFromIntent();
    }


    @Override
    public void onDestroy() {

        super.onDestroy();

    }

    public final void initViewModels() {
        // ViewModelProviders.of(this) scopes both view models to this activity, so setupFromIntent
        // gets the same FlagViewModel instance when it asks again.
        locationViewModel = androidx.lifecycle.ViewModelProviders.of(this).get(BaseLocationViewModel.class);
        FlagViewModel flagViewModel = androidx.lifecycle.ViewModelProviders.of(this).get(FlagViewModel.class);
    }

    public final void applyWindowInsets() {
        // Pads rl_container by the system window insets received on the coordinator layout, then
        // consumes them so child views do not apply the same insets a second time.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.coordinator_layout), (v, insets) -> {
            WindowInsetsHelper.INSTANCE.applyInsets(findViewById(R.id.rl_container), insets.getSystemWindowInsets());
            return insets.consumeSystemWindowInsets();
        });
    }

    public void setupFromIntent() {
        // Resets the shared flag to false on every setup, before any fragment is chosen.
        androidx.lifecycle.ViewModelProviders.of(this).get(FlagViewModel.class).setFlag(false);
        GAEventManger.INSTANCE.trackGAScreenView(getScreenName(), SearchLocationActivity.class.getSimpleName());

        // Without extras the saved address list is shown. With extras but no from_screen_key, the
        // search fragment is shown. With a from_screen_key that matches none of the names below,
        // no fragment is added.
        if (getIntent() != null && getIntent().getExtras() != null) {
            Bundle extras = getIntent().getExtras();
            // getString with a default also returns NORMAL when the key is present but mapped to
            // null.
            reason = extras.getString("reason_key", "NORMAL");

            if (extras.containsKey("from_dine_in")) {
                fromDineIn = extras.getBoolean("from_dine_in");
            }

            if (extras.containsKey("from_screen_key")) {
                // A null value falls back to "a", which matches no branch below, so no fragment is
                // shown in that case.
                fromScreen = extras.getString("from_screen_key", "a");
                // Some names are matched ignoring case and others exactly, so for example
                // "homescreen" shows nothing while "edit address" opens the search fragment.
                if ("addAddressScreen".equalsIgnoreCase(fromScreen) || "EDIT ADDRESS".equalsIgnoreCase(fromScreen)
                        || "ERROR".equalsIgnoreCase(fromScreen) || "PRODUCT LISTING".equals(fromScreen)
                        || "productDetailScreen".equals(fromScreen) || "brandListScreen".equals(fromScreen)
                        || "homeScreen".equals(fromScreen) || "DEEPLINK".equals(fromScreen)) {
                    showSearchPlacesFragment();
                } else if ("ON BOARDING".equalsIgnoreCase(fromScreen) || "SPLASH".equalsIgnoreCase(fromScreen)) {
                    showDeniedFragment();
                } else if ("HOME".equalsIgnoreCase(fromScreen)) {
                    locationViewModel.setAddressManuallyChanged(true);
                    showSearchPlacesFragment();
                }
            } else {
                // fromScreen not provided; begin with search UI
                showSearchPlacesFragment();
            }
        } else {
            showSavedAddressList();
        }

        // Normalizes the analytics label: addAddressScreen becomes ADD ADDRESS, any casing of edit
        // address becomes EDIT ADDRESS, and every other value is sent unchanged.
        String fromScreenAnalytics = fromScreen;
        if ("addAddressScreen".equalsIgnoreCase(fromScreen)) {
            fromScreenAnalytics = "ADD ADDRESS";
        } else if ("EDIT ADDRESS".equalsIgnoreCase(fromScreen)) {
            fromScreenAnalytics = "EDIT ADDRESS";
        }

        locationViewModel.trackLocationScreen(fromScreenAnalytics, getScreenPath(), NetworkUtils.getNetworkClass(this));
        geocodeRetries = 0;
    }

    public final void showSavedAddressList() {
        // Both this list and the search fragment are pushed under the same back-stack name, so the
        // child-manager logic in onBackPressed sees them as ordinary entries.
        LocationAddressListFragment listFragment =
                LocationAddressListFragment.newInstance(ScreenBundles.buildDineInBundle(getScreenPath(), fromDineIn));
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.sla_fragment_container, listFragment);
        transaction.addToBackStack("SearchLocationSavedAddressFragment");
        transaction.commit();
    }

    public final void showDeniedFragment() {

        // The denied fragment also receives the launch reason, which the other two fragments never
        // get.
        Bundle deniedBundle = ScreenBundles.buildScreenWithFromBundle(getScreenPath(), fromScreen);
        deniedBundle.putString("reason_key", reason);

        LocationDeniedFragment deniedFragment = LocationDeniedFragment.newInstance(deniedBundle);

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.sla_fragment_container, deniedFragment);
        // Unlike the other two fragments, this replacement is not added to the back stack.
        transaction.commit();

    }

    public final void showSearchPlacesFragment() {

        // The bundle carries the screen path, origin screen and dine-in flag so the search
        // fragment can follow the same flow.
        Bundle searchFragmentBundle = ScreenBundles.buildFromScreenBundle(getScreenPath(), fromScreen, fromDineIn);

        SearchLocationPlacesFragment fragment = SearchLocationPlacesFragment.newInstance(searchFragmentBundle);

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.sla_fragment_container, fragment);
        transaction.addToBackStack("SearchLocationSavedAddressFragment");
        transaction.commit();

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The permission outcome is handed to SearchLocationPermissions along with this activity,
        // after the superclass has handled it.
        SearchLocationPermissions.onLocationPermissionResult(this, requestCode, grantResults);
    }

    public void checkLocationPermission() {
        // Either fine or coarse access is enough to go ahead with fetching the location.
        boolean hasFineLocation = PermissionUtils.hasPermission(this, Manifest.permission.ACCESS_FINE_LOCATION);
        boolean hasCoarseLocation = PermissionUtils.hasPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION);
        if (hasFineLocation || hasCoarseLocation) {
            fetchCurrentLocation();
            SavorEventManager.INSTANCE.trackLocationAccess("YES", getScreenPath(), NetworkUtils.getNetworkClass(SearchLocationActivity.this));
        } else {
            // Without permission, search is shown, the saved permission flag is cleared, and the
            // denial is tracked both as an error screen and as a location-access NO event.
            showSearchPlacesFragment();
            locationViewModel.saveLocationPermissionFlag(false);
            locationViewModel.trackErrorScreen("DENIED LOCATION ACCESS", getScreenPath());
            SavorEventManager.INSTANCE.trackLocationAccess("NO", getScreenPath(), NetworkUtils.getNetworkClass(SearchLocationActivity.this));
        }
    }

    /**
     * Same path as the granted branch of checkLocationPermission, without checking permissions
     * again.
     */
    public void onLocationAccessAllowed() {
        fetchCurrentLocation();
        SavorEventManager.INSTANCE.trackLocationAccess("YES", getScreenPath(), NetworkUtils.getNetworkClass(SearchLocationActivity.this));
    }

    // Show dialog when the user permanently denies the location access
    public void showPermanentlyDeniedDialog() {
        // The fragment is captured when the dialog is built, so the checks in the callbacks use
        // the fragment that was showing at that moment, not the one showing when the user answers.
        Fragment currentFragment = getSupportFragmentManager().findFragmentById(R.id.sla_fragment_container);

        locationViewModel.saveLocationPermissionFlag(false);

        // Positive opens the app settings; negative or the back key swaps the denied fragment for
        // search. Any other button only dismisses the dialog.
        CommonDialogs.showSettingsDialog(this,
                getResources().getString(R.string.permanently_permission_denied),
                (dialog, which) -> {
                    switch (which) {
                        case DialogInterface.BUTTON_POSITIVE:
                            dialog.dismiss();
                            ScreenLauncher.openAppSettings(SearchLocationActivity.this);
                            break;
                        case DialogInterface.BUTTON_NEGATIVE:
                            if (currentFragment instanceof LocationDeniedFragment) {
                                showSearchPlacesFragment();
                            }
                            dialog.dismiss();
                            break;
                        default:
                            dialog.dismiss();
                    }
                }).setOnKeyListener((dialog, keyCode, event) -> {
            // Reacts only on key release so one press is not handled twice; returning true
            // consumes the back key, while other keys return false and keep their default
            // handling.
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                if (currentFragment instanceof LocationDeniedFragment) {
                    showSearchPlacesFragment();
                }
                dialog.dismiss();
                return true;
            }
            return false;
        });
    }


    public final void requestLocationSettings(Context context) {
        // The runtime check applies only on API 23 and above and fails only when both fine and
        // coarse are denied. no_permission is not a retried message in handleLocationError, so it
        // goes straight to the error toast.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
                (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                        ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED)) {
            handleLocationError("no_permission");
            return;
        }

        // Builds the request from priority 100 and a 2000 ms interval, and the settings client
        // checks whether the device's settings can satisfy it.
        LocationRequest locationRequest = new LocationRequest.Builder(100, 2000L).build();

        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder();
        builder.addLocationRequest(locationRequest);
        builder.setAlwaysShow(true);

        Task<LocationSettingsResponse> locationSettingsResponseTask =
                LocationServices.getSettingsClient(context).checkLocationSettings(builder.build());

        // getResult(ApiException.class) rethrows a failed check as ApiException, so a failure
        // reaches the catch block and success continues on the next lines.
        locationSettingsResponseTask.addOnCompleteListener(task -> {
            try {
                LocationSettingsResponse response = task.getResult(ApiException.class);
                // All location settings are satisfied; request location updates.
                if (task.isSuccessful()) {
                    // Once settings are satisfied, the view model is asked to start location
                    // updates, tagged with the screen name.
                    locationViewModel.requestLocationUpdates(getScreenName());
                }

            } catch (ApiException exception) {
                switch (exception.getStatusCode()) {
                    case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                        // Location settings are not satisfied. But could be fixed by showing the
                        // user a dialog.
                        try {

                            // The exception is logged before the cast so the event is recorded
                            // even if the cast or the dialog launch fails.
                            if (exception.getMessage() != null) {
                                locationViewModel.trackGpsExceptions(getScreenName(), "GPS DIALOG EXCEPTION", exception.getMessage());
                            } else {
                                locationViewModel.trackGpsExceptions(getScreenName(), "GPS DIALOG EXCEPTION", "NULL");
                            }
                            // Cast to a resolvable exception.
                            ResolvableApiException resolvable = (ResolvableApiException) exception;
                            // Show the dialog and check the result in onActivityResult().
                            resolvable.startResolutionForResult(SearchLocationActivity.this, 6);
                        } catch (ClassCastException e) {
                            // Both the failed cast and the failed intent launch go through
                            // handleLocationError as location_not_found, which uses up one retry.
                            if (e.getMessage() != null) {
                                locationViewModel.trackGpsExceptions(getScreenName(), "CLASS CAST EXCEPTION", e.getMessage());
                            } else {
                                locationViewModel.trackGpsExceptions(getScreenName(), "CLASS CAST EXCEPTION", "NULL");
                            }
                            handleLocationError("location_not_found");
                        } catch (IntentSender.SendIntentException e) {
                            if (e.getMessage() != null) {
                                locationViewModel.trackGpsExceptions(getScreenName(), "SEND INTENT EXCEPTION", e.getMessage());
                            } else {
                                locationViewModel.trackGpsExceptions(getScreenName(), "SEND INTENT EXCEPTION", "NULL");
                            }
                            handleLocationError("location_not_found");
                        }
                        break;
                    // Status codes other than these two are ignored, so neither a retry nor an
                    // error toast follows.
                    case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:
                        // Location settings are not satisfied and cannot be fixed with a dialog.
                        handleLocationError("location_not_found");
                        break;
                }
            }
        });
    }

    public final void fetchCurrentLocation() {
        // The progress indicator is skipped while the denied fragment is showing.
        Fragment currentFragment = getSupportFragmentManager().findFragmentById(R.id.sla_fragment_container);
        if (!(currentFragment instanceof LocationDeniedFragment)) {
            ViewUtils.showProgress(this, false);
        }

        LiveData<LocationModel> liveLocationData = locationViewModel.getLocationData();
        // The observer is registered before requestLocationSettings so it is in place before any
        // location arrives. It stays active through location_unavailable results and is removed
        // only on location_found, so only the first found location triggers the store and address
        // lookups.
        liveLocationData.observe(this, locationModel -> {
            if (locationModel != null) {

                String locationStatus = locationModel.getStatus();

                // location_unavailable counts against locationRetriesLeft in handleLocationError
                // and checks the settings again.
                if (locationStatus != null && locationStatus.equals("location_unavailable")) {
                    handleLocationError(locationStatus);
                } else if (locationStatus != null && locationStatus.equals("location_found")) {

                    liveLocationData.removeObservers(this);

                    // When the model has no location, the existing last-search values are saved
                    // again unchanged, and the last search is marked serviceable.
                    locationViewModel.saveLastSearchLat(locationModel.getLocation() != null ? String.valueOf(locationModel.getLocation().getLatitude()) : locationViewModel.getLastSearchLat());
                    locationViewModel.saveLastSearchLng(locationModel.getLocation() != null ? String.valueOf(locationModel.getLocation().getLongitude()) : locationViewModel.getLastSearchLng());
                    locationViewModel.setLastSearchServiceable(true);

                    // A missing location or a coordinate of exactly 0.0 falls back to the saved
                    // last-search string, which must parse as a double or parseDouble throws.
                    Double latitude = locationModel.getLocation() != null && locationModel.getLocation().getLatitude() != 0.0 ?
                            locationModel.getLocation().getLatitude() :
                            Double.parseDouble(locationViewModel.getLastSearchLat());
                    Double longitude = locationModel.getLocation() != null && locationModel.getLocation().getLongitude() != 0.0 ?
                            locationModel.getLocation().getLongitude() :
                            Double.parseDouble(locationViewModel.getLastSearchLng());

                    // Store and address lookups run in parallel on the same coordinates; false
                    // marks this as not coming from current location for the view model.
                    fetchStoreByCoordinates(latitude, longitude, false);
                    fetchAddressByCoordinates(latitude, longitude);
                }
            }
        });

        // Kicks off the settings check, whose success is what starts location updates.
        requestLocationSettings(this);
    }

    public final void fetchStoreByCoordinates(Double latitude, Double longitude, boolean isFromCurrentLocation) {
        // Marks permission as granted, clears cached stores and blanks the client OS before the
        // new lookup, so a store_not_found result leaves no stale store behind.
        locationViewModel.saveLocationPermissionFlag(true);
        locationViewModel.deleteAllStores();
        locationViewModel.setClientOs("");

        // A null LiveData means nothing is observed, so the progress indicator shown by
        // fetchCurrentLocation stays up.
        LiveData<LocationUiState> liveStoreData = locationViewModel.getStoreByCoords(latitude, longitude, NetworkUtils.getNetworkClass(this), isFromCurrentLocation);

        if (liveStoreData != null) {
            liveStoreData.observe(this, locationUiState -> {
                if (locationUiState != null) {

                    // The timer starts for every non-null state but ends only inside the message
                    // check, so a state with a null message leaves it running.
                    UserExperiorConstant.INSTANCE.startTimer("GET STORE SCREEN RENDERING");
                    ViewUtils.hideProgress();
                    if (locationUiState.getMessage() != null) {
                        // A resolvable exception reopens the settings dialog with request code 6,
                        // whose OK result reruns requestLocationSettings in onActivityResult.
                        if (locationUiState.getResolvableException() != null && locationUiState.getMessage().equals("location_resolution_required")) {
                            try {
                                locationUiState.getResolvableException().startResolutionForResult(this, 6);
                            } catch (IntentSender.SendIntentException e) {
                                e.printStackTrace();
                                locationViewModel.trackError(getResources().getString(R.string.get_location_events_on_permission), new Throwable().getStackTrace()[0].getMethodName(), e.getMessage(), getScreenPath());
                            }
                        } else if (locationUiState.getStore() != null) {
                            // Store-bearing results update the location in the analytics profile
                            // and track the GPS search before looking at the store_found or
                            // store_not_found message.
                            storeDataLoaded = true;

                            locationViewModel.updateCleverTapLocation(locationUiState.getLatitude(), locationUiState.getLongitude());

                            locationViewModel.trackGpsSearch(locationUiState.getMessage(), storeDataLoaded, locationUiState, getScreenPath(), NetworkUtils.getNetworkClass(this));

                            if (locationUiState.getPincode() != null) {
                                // The last getStoreUrl argument is true only when the screen path
                                // starts with DEEPLINK or SPLASH; for example, a path of
                                // SPLASH/HOME logs the URL built with true.
                                if (!getScreenPath().startsWith("DEEPLINK") && !getScreenPath().startsWith("SPLASH")) {
                                    locationViewModel.trackApiResponse("FETCH_STORE", storeDataLoaded, UrlProvider.INSTANCE.getStoreUrl(locationUiState.getLatitude(), locationUiState.getLongitude(), ViewUtils.getStoreQueryParam(), false), locationUiState.getMessage(), 0, getScreenPath(), NetworkUtils.getNetworkClass(this));
                                } else {
                                    locationViewModel.trackApiResponse("FETCH_STORE", storeDataLoaded, UrlProvider.INSTANCE.getStoreUrl(locationUiState.getLatitude(), locationUiState.getLongitude(), ViewUtils.getStoreQueryParam(), true), locationUiState.getMessage(), 0, getScreenPath(), NetworkUtils.getNetworkClass(this));
                                }

                            } else {
                                if (!getScreenPath().startsWith("DEEPLINK") && !getScreenPath().startsWith("SPLASH")) {
                                    locationViewModel.trackApiResponse("FETCH_STORE", storeDataLoaded, UrlProvider.INSTANCE.getStoreUrl(locationUiState.getLatitude(), locationUiState.getLongitude(), ViewUtils.getStoreQueryParam(), false), locationUiState.getMessage(), 0, getScreenPath(), NetworkUtils.getNetworkClass(this));
                                } else {
                                    locationViewModel.trackApiResponse("FETCH_STORE", storeDataLoaded, UrlProvider.INSTANCE.getStoreUrl(locationUiState.getLatitude(), locationUiState.getLongitude(), ViewUtils.getStoreQueryParam(), true), locationUiState.getMessage(), 0, getScreenPath(), NetworkUtils.getNetworkClass(this));
                                }
                            }

                            // The dine-in check and the home launch use the coordinates passed in,
                            // not the ones on the UI state.
                            if (locationUiState.getMessage().equals("store_found")) {
                                LatLng latLng = new LatLng(latitude, longitude);
                                // handleNearbyDineIn is called only when the store reports no
                                // nearby dine-in store (value 0).
                                if (locationUiState.getStore().getNearbyDineInStoreAvailable() == 0) {
                                    handleNearbyDineIn(locationUiState.getStore(), latLng);
                                }

                                EatSureSingleton.INSTANCE.setPreviousScreenName(getScreenName());

                                Bundle homeBundle = ScreenBundles.buildRefreshHomeBundle("TAB", this.getScreenPath(), true, "SEARCH PLACES");

                                // The home bundle names SEARCH PLACES as the source tab flow, and
                                // this activity finishes so back does not return to it.
                                ScreenLauncher.launchScreen("homeScreen", this, homeBundle);
                                finish();
                            } else if (locationUiState.getMessage().equals("store_not_found")) {
                                // On no store, a nearest-place lookup is tracked, cached stores
                                // are cleared, and the pincode is stored as the locality name
                                // before any error response is handled.
                                resolveNearestPlace(locationUiState, NetworkUtils.getNetworkClass(this));
                                locationViewModel.deleteAllStores();
                                locationViewModel.setLocalityName(locationUiState.getPincode());

                                if (locationUiState.getErrorResponse() != null) {
                                    handleError(locationUiState.getErrorResponse());
                                }
                            }
                        } else if (locationUiState.getMessage().equals("address_not_found")) {
                            // If address details are not available
                            fetchStoreWithoutResolution(locationUiState.getLatitude(), locationUiState.getLongitude());

                            // With no address for the coordinates, the store is fetched again
                            // through fetchStoreWithoutResolution, and the reverse-geocoding
                            // failure is tracked with source GPS.
                            if (locationUiState.getErrorResponse() != null) {
                                System.out.println("AAA api error:" + locationUiState.getErrorResponse().toString());
                            }


                            locationViewModel.trackGeoCodingError("NO", locationUiState.getLatitude(), locationUiState.getLongitude(), getResources().getString(R.string.reveser_geocoding_error), "GPS");

                        } else if (locationUiState.getMessage().equals("location_unavailable") ||
                                locationUiState.getMessage().equals("location_not_found") ||
                                locationUiState.getMessage().equals("invalid_lat_long")) {
                            // Location failures reported by the store lookup only set the
                            // view-model flags and track the error; they do not call
                            // handleLocationError.
                            locationViewModel.setPermissionFlag(true);
                            locationViewModel.setFlagValue(true);
                            locationViewModel.trackLocationFetchError(locationUiState.getMessage());
                        }
                        UserExperiorConstant.INSTANCE.endTimer("GET STORE SCREEN RENDERING");
                    }
                }
            });
        }
    }

    public final void fetchAddressByCoordinates(Double latitude, Double longitude) {

        // Joins the coordinates as "lat,lng"; for example 12.97 and 77.59 give "12.97,77.59".
        String latLng = latitude.toString() + "," + longitude.toString();
        LiveData<DataResponse<GeoPlaceByCoordinate>> liveAddressData = locationViewModel.fetchGeoPlace(latLng);

        liveAddressData.observe(this, addressResponse -> {
            // Observers are removed on SUCCESS and ERROR only, so loading and other states keep
            // the observer waiting.
            switch (addressResponse.getStatus()) {
                case SUCCESS:
                    liveAddressData.removeObservers(this);
                    UserExperiorConstant.INSTANCE.startTimer("GET ADDRESS BY COORDINATES SCREEN RENDERING");

                    // Only the first search result is used, and an empty list leaves the locality
                    // name unchanged.
                    if (addressResponse.getData() != null && !((GeoPlaceByCoordinate) addressResponse.getData()).getSearchResult().isEmpty()) {
                        SearchResult searchResult = (SearchResult) ((GeoPlaceByCoordinate) addressResponse.getData()).getSearchResult().get(0);

                        // The locality is stored as place name and description joined by "[/]"; a
                        // null place name, description or locality makes requireNonNull throw.
                        locationViewModel.setLocalityName(Objects.requireNonNull(searchResult.getPlaceName()) + "[/]" + Objects.requireNonNull(searchResult.getDescription()));

                        SavorEventManager.INSTANCE.trackGeoByCoordinate(((GeoPlaceByCoordinate) addressResponse.getData()).getResponseType(), Objects.requireNonNull(searchResult.getLocality()), searchResult.getDescription(), "NULL");
                    }

                    UserExperiorConstant.INSTANCE.endTimer("GET ADDRESS BY COORDINATES SCREEN RENDERING");
                    break;
                case ERROR:
                    liveAddressData.removeObservers(this);
                    // One retry is allowed: the first error moves geocodeRetries from 0 to 1 and
                    // observes a fresh request, and a second error stops there. The retry event is
                    // tracked only if the error response still carries data.
                    if (geocodeRetries < 1) {
                        geocodeRetries++;
                        fetchAddressByCoordinates(latitude, longitude);
                        if (addressResponse.getData() != null) {
                            SavorEventManager.INSTANCE.trackGeoByCoordinate("NULL", "NULL", "NULL", "NULL");
                        }

                    }
                    break;
                default:
                    break;
            }
        });
    }

    public final void handleLocationError(String message) {

        // For example, with 3 retries left the first location_not_found logs attempt 3 - 3 + 1 =
        // 1, drops the count to 2 and checks settings again; after attempts 1, 2 and 3 the count
        // is 0 and the next failure falls through. Messages other than these two skip retrying
        // entirely.
        if (locationRetriesLeft > 0) {
            if (message.equals("location_unavailable") || message.equals("location_not_found")) {
                try {
                    locationViewModel.trackGpsExceptions(getScreenName(), message, "NULL", String.valueOf(3 - locationRetriesLeft + 1));
                } catch (Exception ex) {
                    ex.printStackTrace();
                }

                locationRetriesLeft -= 1;
                requestLocationSettings(this);

                return;
            }
        }

        // Resetting here gives the next detection attempt three retries again.
        locationRetriesLeft = 3;

        Fragment currentFragment = getSupportFragmentManager().findFragmentById(R.id.sla_fragment_container);
        // On the denied fragment the user is moved to search after the toast; elsewhere only the
        // progress indicator is hidden.
        if (currentFragment instanceof LocationDeniedFragment) {
            Toast.makeText(this, getString(R.string.unable_to_get_location), Toast.LENGTH_SHORT).show();
            showSearchPlacesFragment();
        } else {
            ViewUtils.hideProgress();
            Toast.makeText(this, getString(R.string.unable_to_get_location), Toast.LENGTH_SHORT).show();
        }

    }


    public final void fetchStoreWithoutResolution(Double latitude, Double longitude) {

        // Unlike fetchStoreByCoordinates, this does not save the permission flag or clear stores
        // before the lookup, and it always passes false for current location.
        locationViewModel.setClientOs("");

        LiveData<LocationUiState> liveStoreData = locationViewModel.getStoreByCoords(latitude, longitude, NetworkUtils.getNetworkClass(this), false);

        if (liveStoreData != null) {
            liveStoreData.observe(this, locationUiState -> {
                if (locationUiState != null) {
                    UserExperiorConstant.INSTANCE.startTimer("GET STORE SCREEN RENDERING");
                    ViewUtils.hideProgress();

                    if (locationUiState.getMessage() != null) {
                        if (locationUiState.getResolvableException() != null && locationUiState.getMessage().equals("location_resolution_required")) {
                            try {
                                locationUiState.getResolvableException().startResolutionForResult(this, 6);
                            } catch (IntentSender.SendIntentException e) {
                                e.printStackTrace();
                                locationViewModel.trackError(getResources().getString(R.string.get_store_event), new Throwable().getStackTrace()[0].getMethodName(), e.getMessage(), getScreenPath());
                            }
                        } else if (locationUiState.getStore() != null) {
                            // Results with a store but a message other than store_found or
                            // store_not_found are ignored.
                            if (locationUiState.getMessage().equals("store_found")) {
                                storeFound = true;
                                EatSureSingleton.INSTANCE.setPreviousScreenName(getScreenName());

                                Bundle homeBundle = ScreenBundles.buildRefreshHomeBundle("TAB", this.getScreenPath(), true, "SEARCH PLACES");

                                ScreenLauncher.launchScreen("homeScreen", this, homeBundle);
                                locationViewModel.updateCleverTapLocation(latitude, longitude);
                                // finish() only schedules the close, so the analytics call below
                                // still runs; the error code sent is the error response's code
                                // when one exists, otherwise 0.
                                finish();
                                if (locationUiState.getErrorResponse() != null) {
                                    locationViewModel.trackApiResponse("FETCH_STORE", storeFound, UrlProvider.INSTANCE.getStoreUrl(latitude, longitude, ViewUtils.getStoreQueryParam(), false), getResources().getString(R.string.store_found_successfully), locationUiState.getErrorResponse().getErrorCode(), getScreenPath(), NetworkUtils.getNetworkClass(this));
                                } else {
                                    locationViewModel.trackApiResponse("FETCH_STORE", storeFound, UrlProvider.INSTANCE.getStoreUrl(latitude, longitude, ViewUtils.getStoreQueryParam(), false), getResources().getString(R.string.store_found_successfully), 0, getScreenPath(), NetworkUtils.getNetworkClass(this));
                                }

                            } else if (locationUiState.getMessage().equals("store_not_found")) {
                                resolveNearestPlace(locationUiState, NetworkUtils.getNetworkClass(this));
                                locationViewModel.deleteAllStores();
                                // store_not_found is tracked only when there is an error response;
                                // the logged message is that response's own message when a pincode
                                // is present, otherwise the store_not_found_error string.
                                if (locationUiState.getErrorResponse() != null) {
                                    storeFound = false;
                                    handleError(locationUiState.getErrorResponse());
                                    if (locationUiState.getPincode() != null) {
                                        locationViewModel.trackApiResponse("FETCH_STORE", storeFound, UrlProvider.INSTANCE.getStoreUrl(latitude, longitude, ViewUtils.getStoreQueryParam(), false), locationUiState.getErrorResponse().getMessage(), locationUiState.getErrorResponse().getErrorCode(), getScreenPath(), NetworkUtils.getNetworkClass(this));
                                    } else {
                                        locationViewModel.trackApiResponse("FETCH_STORE", storeFound, UrlProvider.INSTANCE.getStoreUrl(latitude, longitude, ViewUtils.getStoreQueryParam(), false), getResources().getString(R.string.store_not_found_error), locationUiState.getErrorResponse().getErrorCode(), getScreenPath(), NetworkUtils.getNetworkClass(this));
                                    }
                                }
                            }

                        }
                    }

                    // Here the timer ends for every non-null state, including those with a null
                    // message.
                    UserExperiorConstant.INSTANCE.endTimer("GET STORE SCREEN RENDERING");
                }
            });
        }
    }

    public final void resolveNearestPlace(LocationUiState locationUiState, String networkClass) {
        // Observes the view model's search-result LiveData once and removes the observer on its
        // first value, even a null one, then tracks the missing store with source GPS.
        LiveData<SearchResult> searchLiveData = locationViewModel.getSearchResultLiveData();
        // Resolve Nearest Place
        searchLiveData.observe(this, nearestIndiaSearchResult -> {
            searchLiveData.removeObservers(this);
            locationViewModel.trackStoreNotFound(locationUiState, nearestIndiaSearchResult, "GPS", getScreenPath(), networkClass);
        });

    }

    public final boolean isAddressEditFlow() {
        // Matches the same two origin names as setupFromIntent, ignoring case.
        return "addAddressScreen".equalsIgnoreCase(fromScreen) || "EDIT ADDRESS".equalsIgnoreCase(fromScreen);
    }

    public final void handleNearbyDineIn(Store store, LatLng currentLocation) {

        // Skips dine-in when the store status says dine-in is 0, when the minimum dine-in distance
        // is 0, or when the store location or either coordinate is missing.
        if ((store.getStoreStatus() != null && store.getStoreStatus().getDineIn() == 0) || store.getMinimumDineInDistance() == 0 || store.getStoreLocation() == null || store.getStoreLocation().getLatitude() == null || store.getStoreLocation().getLongitude() == null) {
            return;
        }

        LiveData<DeliveryModeData> deliveryLiveData = locationViewModel.getDeliveryModeData(store.getStoreId());

        deliveryLiveData.observe(this, deliveryModeData -> {

            deliveryLiveData.removeObservers(this);

            // The delivery-mode data is read once; dine-in goes ahead only when pick-up is ACTIVE.
            if (deliveryModeData == null || !deliveryModeData.getPickUpAllowed().equals(DeliveryTypeStatus.ACTIVE)) {
                return;
            }
            LatLng latLng;
            latLng = ViewUtils.toLatLng(store.getStoreLocation().getLatitude(), store.getStoreLocation().getLongitude());
            double distanceBetween = MapUtils.distanceBetween(currentLocation, latLng);
            // The distance from MapUtils is compared straight to the store's minimum; for example,
            // 320 against a minimum of 500 saves pick-up mode with the pick-up client OS and
            // tracks an automatic Dine In switch.
            if (distanceBetween <= store.getMinimumDineInDistance()) {
                locationViewModel.saveDeliveryModeAsync(DeliveryModeEnum.PICK_UP.getTypeIdentifierInt(), null, deliveryModeData.getPickUpClientOs());
                locationViewModel.trackNavigationMode(getScreenName(), "Dine In", "AUTO", distanceBetween + "");
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 6 with OK means the user accepted the settings dialog, so the settings are
        // checked again. An OK result for request code 35 returns OK to this activity's caller
        // with the original intent.
        if (requestCode == 6 && resultCode == RESULT_OK) {
            requestLocationSettings(this);
        } else if (requestCode == 35 && resultCode == RESULT_OK) {
            setResult(RESULT_OK, getIntent());
            finish();
        } else {
            // Any other result, including a cancelled settings dialog, moves from the denied
            // fragment to search or just hides the progress indicator on the search fragment.
            Fragment currentFragment = getSupportFragmentManager().findFragmentById(R.id.sla_fragment_container);
            if (currentFragment instanceof LocationDeniedFragment) {
                showSearchPlacesFragment();
            } else if (currentFragment instanceof SearchLocationPlacesFragment) {
                ViewUtils.hideProgress();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onBackPressed() {
        try {
            // Back first pops the current fragment's child back stack while it has more than one
            // entry, and only then applies the activity-level rules below.
            if (getSupportFragmentManager() != null) {

                Fragment currentFragment = getSupportFragmentManager().findFragmentById(R.id.sla_fragment_container);

                if (currentFragment != null && currentFragment.getChildFragmentManager() != null) {
                    FragmentManager childFragmentManager = currentFragment.getChildFragmentManager();
                    if (childFragmentManager.getBackStackEntryCount() > 1) {
                        childFragmentManager.popBackStack();
                    } else {
                        // A deeplinked dine-in flow closes right away.
                        if (getScreenPath().startsWith("DEEPLINK") && fromDineIn) {
                            finish();
                        } else {
                            // These origin names are compared exactly here. For these flows the
                            // default back runs first, and the denied fragment is then shown once,
                            // guarded by deniedFragmentShown; other origins simply finish.
                            if (fromScreen.equals("") || fromScreen.equals("ON BOARDING") || fromScreen.equals("SPLASH") || getScreenPath().startsWith("DEEPLINK")) {
                                super.onBackPressed();
                                if (!deniedFragmentShown) {
                                    deniedFragmentShown = true;
                                    showDeniedFragment();
                                }
                            } else {
                                finish();
                            }
                        }
                    }
                } else {
                    // If there is no fragment inserted in the container
                    finish();
                }
            }
        } catch (Exception e) {
            // Any exception during back handling is logged and the activity is closed.
            Log.e("onBackPressed::", e.toString());
            finish();
        }
    }

    @Override
    public void onClick(View view) {
        // The close icon goes through the same back rules; the detect-location container asks for
        // permission through SearchLocationPermissions.
        switch (view.getId()) {
            case R.id.iv_appbar_close:
                onBackPressed();
                break;
            case R.id.constraint_detect_location_container:
                SearchLocationPermissions.requestLocationPermission(this);
                break;
        }
    }

    @Override
    public void onToggled(boolean toggleStatus) {
        // In the add or edit address flow the toggle state is returned to the caller as
        // detect_location_key on the launching intent, which keeps its original extras, and the
        // activity finishes.
        if (isAddressEditFlow()) {
            Intent intent = getIntent();
            Bundle bundle = new Bundle();
            if (toggleStatus) {
                bundle.putBoolean("detect_location_key", true);
            } else {
                bundle.putBoolean("detect_location_key", false);
            }
            intent.putExtras(bundle);
            setResult(RESULT_OK, intent);
            finish();
        } else {

            boolean hasFineLocation = PermissionUtils.hasPermission(this, Manifest.permission.ACCESS_FINE_LOCATION);
            boolean hasCoarseLocation = PermissionUtils.hasPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION);
            // The location is fetched directly only when the toggle is on and exactly one of fine
            // or coarse is granted; holding both, holding neither, or toggling off all go to the
            // permission request.
            if (hasFineLocation != hasCoarseLocation && toggleStatus) {
                fetchCurrentLocation();
            } else {
                SearchLocationPermissions.requestLocationPermission(this);
            }

        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The system back key is tracked as a SYSTEM back press on the places search screen before
        // default key handling, which then runs onBackPressed.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            locationViewModel.trackBackPressed(getScreenPath(), "PLACES SEARCH SCREEN", "SYSTEM");
        }
        return super.onKeyDown(keyCode, event);
    }
}
