/*
 * Lets the user pick a delivery location or a dine-in store. It shows saved addresses and recent
 * searches in one list and nearby dine-in stores in another, with tabs between them when pickup is
 * active. A tap resolves a store through LocationViewModel LiveData calls and saves store and
 * locality data in the view model. It then either launches the home screen and finishes the
 * activity or, in address-screen mode, hands the place back to the caller. When the cart holds
 * items and the chosen mode is neither deliver now nor deliver later, the tap is parked in
 * pendingAction and a switch-mode dialog is shown. The answer clears the cart and replays the
 * parked tap through runPendingAction.
 */
package com.minetra.faasos.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.StateListDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.view.ViewCompat;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.minetra.faasos.activity.address.eatsureaddaddress.ui.AddAddressAndEditActivity;
import com.minetra.faasos.adapter.address.AddressAdapter;
import com.minetra.faasos.adapter.address.AddressSearchAdapter;
import com.minetra.faasos.launcher.DialogFragmentLauncher;
import com.minetra.faasos.launcher.ScreenBundles;
import com.minetra.faasos.launcher.ScreenLauncher;
import com.minetra.faasos.library.cartmgmt.enums.DeliveryModeEnum;
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartEntity;
import com.minetra.faasos.library.cartmgmt.model.cartresponse.DeliveryModeData;
import com.minetra.faasos.library.cartmgmt.model.cartresponse.DeliveryTypeStatus;
import com.minetra.faasos.library.location.model.places.search.SearchResult;
import com.minetra.faasos.library.network.datahelper.DataResponse;
import com.minetra.faasos.library.network.datahelper.ErrorResponse;
import com.minetra.faasos.library.productmgmt.model.CartTotalQuantity;
import com.minetra.faasos.library.storemgmt.api.UrlProvider;
import com.minetra.faasos.library.storemgmt.manager.StoreManager;
import com.minetra.faasos.library.storemgmt.model.store.OfflineDineInStore;
import com.minetra.faasos.library.storemgmt.model.store.Store;
import com.minetra.faasos.library.storemgmt.model.store.StoreLocation;
import com.minetra.faasos.library.userexperior.UserExperiorConstant;
import com.minetra.faasos.library.usermgmt.entity.UserLocation;
import com.minetra.faasos.library.utils.EatSureSingleton;
import com.minetra.faasos.library.utils.NetworkUtils;
import com.minetra.faasos.listener.MarkerListener;
import com.minetra.faasos.listener.LocationSearchListener;
import com.minetra.faasos.listener.SwitchModeListener;
import com.minetra.faasos.listener.ToggleListener;
import com.minetra.faasos.listener.eatsure_listener.BooleanListener;
import com.minetra.faasos.utils.ViewUtils;
import com.minetra.faasos.utils.MapUtils;
import com.minetra.faasos.viewmodel.location.LocationViewModel;
import com.minetra.faasos.viewmodel.SplashViewModel;
import com.google.android.material.tabs.TabLayout;

import in.ovenstory.R;

import java.util.ArrayList;
import java.util.List;

public class LocationAddressListFragment extends BaseFragment implements LocationSearchListener, SwitchModeListener {

    /**
     * Filled by readArguments from the argument bundle; each keeps its default when its key is
     * absent.
     */
    public String fromScreen = "";
    /**
     * fromAddressScreen turns a successful lookup into a result returned to the caller instead of
     * home navigation; fromDineIn opens the store tab and list.
     */
    public Boolean fromAddressScreen = false, fromDineIn = false;
    /**
     * Set by the build methods to the number of entries in each section and sent with
     * place-selection tracking; a build with no entries leaves the old count.
     */
    public int recentSearchCount = 0, savedAddressCount = 0;
    /**
     * These Integer markers are boxed into the mixed item lists beside title strings and entries:
     * header follows the title, dividers sit between entries, and footer or view-all closes the
     * section.
     */
    public int itemTypeHeader = 0;
    public int itemTypeFooter = 1;
    public int itemTypeDivider = 2;
    public int itemTypeViewAll = 3;
    /**
     * Combo plus product quantity from the first cart emission; it stays 0 until then, so a tap
     * before it arrives skips the switch-mode dialog.
     */
    public int cartQuantity = 0;
    /**
     * Set when the switch-mode dialog is shown, then consumed by runPendingAction or dropped by
     * onSwitchModeDismissed; both put it back to NONE.
     */
    public PendingAction pendingAction = PendingAction.NONE;
    /**
     * The three client OS strings are copied from DeliveryModeData in observeDeliveryMode and stay
     * empty until then. Deliver-now is applied on a saved or recent selection, pickup while a
     * dine-in lookup loads, and the chosen one is put back after an error.
     */
    public String clientOsDeliveryNow = "";
    public String pickUpClientOs = "";
    public String chosenClientOs = "";
    /**
     * Starts as NOT_SELECTED, which is neither DELIVER_NOW nor DELIVER_LATER, so a non-empty cart
     * triggers the dialog until delivery-mode data replaces this value.
     */
    public int chosenDeliveryMode = DeliveryModeEnum.NOT_SELECTED.getTypeIdentifierInt();
    /**
     * Set true after a successful store lookup in handleLocationResponse and false on its error;
     * passed to every API-response tracking call.
     */
    public boolean storeFetched = false;

    /**
     * Bound by ButterKnife in onCreateView; shows the mixed saved-address and recent-search list.
     */
    @BindView(R.id.rv_saved_address)
    public RecyclerView rvSavedAddress;

    @BindView(R.id.rv_offline_stores)
    public RecyclerView rv_offline_stores;

    /**
     * Recreated by every setupOfflineStoreList call that has stores to show.
     */
    public AddressSearchAdapter offlineStoreAdapter;
    @BindView(R.id.tab_layout)
    public TabLayout tab_layout;
    /**
     * Nulled by loadRecentSearches so the next setupSavedAddressList builds a fresh adapter
     * instead of swapping data.
     */
    public AddressAdapter savedAddressAdapter;
    public LocationViewModel locationViewModel;
    /**
     * savedAddressItems holds the saved section first, then the recent-search section appended
     * after it; both build methods share this list.
     */
    public List<Object> savedAddressItems, offlineStoreItems;
    /**
     * The selected fields and positions stash the tapped entry so runPendingAction can replay it
     * after the dialog.
     */
    public SearchResult selectedSearchResult;
    /**
     * Receives onToggled(true) when a store lookup fails in address-screen mode, so it has to be
     * set before such a lookup.
     */
    public BooleanListener eatSureListener;
    public UserLocation selectedUserLocation;
    public int searchResultPosition, userLocationPosition;
    public OfflineDineInStore selectedDineInStore;
    /**
     * The full store list from the last successful offline-store fetch; the visible list may hold
     * fewer entries.
     */
    public List<OfflineDineInStore> offlineStores;

    /**
     * Cached so a repeated onCreateView returns the same view without binding or observing again.
     */
    public View rootView;

    /**
     * Selection deferred until the user answers the switch mode dialog.
     */
    public enum PendingAction {
        /**
         * NONE means nothing waits; each other value names which stashed field runPendingAction
         * replays.
         */
        NONE,
        USER_ADDRESS,
        SEARCH_RESULT,
        DINEIN_STORE
    }

    /**
     * Factory that attaches the bundle that readArguments later reads.
     */
    public static LocationAddressListFragment newInstance(Bundle bundle) {
        LocationAddressListFragment locationFragment = new LocationAddressListFragment();
        locationFragment.setArguments(bundle);
        return locationFragment;
    }

    /**
     * Called several times (onCreateView and both branches of loadRecentSearches) and re-reads the
     * same bundle, so repeated calls give the same fields.
     */
    public final void readArguments() {

        if (getArguments() != null) {

            Bundle bundle = getArguments();

            if (bundle.containsKey("from_screen_key")) {
                fromScreen = bundle.getString("from_screen_key");
            }

            if (bundle.containsKey("from_address_screen_key")) {
                fromAddressScreen = bundle.getBoolean("from_address_screen_key");
            }

            if (bundle.containsKey("from_dine_in")) {
                fromDineIn = bundle.getBoolean("from_dine_in");
            }
        }
    }

    /**
     * Outside address-screen mode it stores the place as the last search, marks it serviceable,
     * deletes saved stores, saves the locality, clears the client OS and looks up the store by geo
     * place, with show_Loader passed through. In address-screen mode it only clears the client OS
     * and looks up by lat/lng, persisting nothing, since the result goes back to the caller.
     */
    public final void applySearchResult(SearchResult searchResult, boolean show_Loader) {
        if (!fromAddressScreen) {
            locationViewModel.saveLatLngSource("RECENTLY SEARCHED");
            locationViewModel.saveLastSearchLat(Double.toString(searchResult.getLatitude()));
            locationViewModel.saveLastSearchLng(Double.toString(searchResult.getLongitude()));
            locationViewModel.setLastSearchServiceable(true);

            locationViewModel.deleteAllStores();

            // A null name or description becomes empty, so the locality always carries the
            // separator: place null and description Pune give [/]Pune.
            String lastSearchLocation = searchResult.getPlaceName() != null ? searchResult.getPlaceName().trim() : "";
            String subLocation = searchResult.getDescription() != null ? searchResult.getDescription().trim() : "";
            String searchLocation = lastSearchLocation + "[/]" + subLocation;
            locationViewModel.saveLocalityName(searchLocation);
            locationViewModel.setClientOs("");

            locationViewModel.getStoreFromGeoPlaces
                    (searchResult.getLatitude(), searchResult.getLongitude(),
                            searchResult.getPlaceName(), searchResult, ViewUtils.getUserIdValue(), show_Loader)
                    .observe(this, new Observer<DataResponse<Store>>() {
                        @Override
                        public void onChanged(DataResponse<Store> storeDataResponse) {

                            // Runs on every emission, LOADING included, before the shared handler
                            // sees it.
                            locationViewModel.setStoreFetchInProgress(false);
                            handleLocationResponse(storeDataResponse, null, searchResult);
                        }
                    });
        } else {
            locationViewModel.setClientOs("");
            locationViewModel.getStoreFromGeoPlacesLatLng
                    (searchResult.getLatitude(), searchResult.getLongitude(),
                            searchResult.getPlaceName(), ViewUtils.getUserIdValue())
                    .observe(this, storeDataResponse -> handleLocationResponse(storeDataResponse, null, searchResult));
        }
    }

    /**
     * The handler removes the observer after the first successful emission while attached, so it
     * fires once per success; ERROR and LOADING keep it alive.
     */
    public final void fetchOfflineStores(String lat, String lon, String clientOs, String cityId) {
        LiveData<DataResponse<List<OfflineDineInStore>>> liveData = locationViewModel.getOfflineStores(lat, lon, clientOs, cityId);
        // The activity is the lifecycle owner here, so the observer is not tied to this fragment's
        // lifecycle.
        liveData.observe(requireActivity(), new Observer<DataResponse<List<OfflineDineInStore>>>() {
            @Override
            public void onChanged(DataResponse<List<OfflineDineInStore>> listDataResponse) {
                handleOfflineStoresResponse(listDataResponse, liveData, lat, lon, clientOs, cityId);
            }
        });
    }

    /**
     * Gets the view model only when initViewModels has not yet done so. Each emission of recent
     * searches runs loadRecentSearches, which fetches the saved addresses again and rebuilds the
     * whole list.
     */
    public final void observeSearchHistory() {
        if (locationViewModel == null)
            locationViewModel = ViewModelProviders.of(this).get(LocationViewModel.class);

        locationViewModel.getSuggestedGeoPlaces().observe(this, new Observer<List<SearchResult>>() {
            @Override
            public void onChanged(List<SearchResult> recentSearchList) {
                loadRecentSearches(recentSearchList);
            }
        });

    }

    /**
     * Saves the address as the user's choice and the source SAVED_ADDRESS, which
     * handleLocationResponse checks to store the saved-address polygon type. The locality is nick
     * name, separator, then flat and society: nick Home, flat 12B and society null give
     * Home[/]12B, with a trailing comma and space.
     */
    public final void selectSavedAddress(UserLocation userLocation) {
        locationViewModel.saveUserSelectedAddress(userLocation);
        locationViewModel.saveLatLngSource("SAVED_ADDRESS");
        String lastSearchLocation = userLocation.getNickName() != null ? userLocation.getNickName().trim() : "";
        String subLocation = userLocation.getFlatNumber() != null ? userLocation.getFlatNumber().trim() : "";
        subLocation = subLocation + ", " + (userLocation.getSocietyName() != null ? userLocation.getSocietyName().trim() : "");
        String searchLocation = lastSearchLocation + "[/]" + subLocation;
        locationViewModel.saveLocalityName(searchLocation);
        locationViewModel.setClientOs("");
        locationViewModel.getStoreByUserAddress(userLocation, ViewUtils.getUserIdValue())
                .observe(this, storeDataResponse -> handleLocationResponse(storeDataResponse, userLocation, null));
    }

    /**
     * Does nothing when detached. Otherwise it records this screen as the previous one, launches
     * the home screen with a refresh bundle and finishes the host activity.
     */
    public final void navigateToHomeWithRefresh() {
        if (getActivity() != null && isAdded()) {
            EatSureSingleton.INSTANCE.setPreviousScreenName(getScreenName());
            ScreenLauncher.launchScreen("homeScreen",
                    getActivity(),
                    ScreenBundles.buildRefreshHomeBundle("TAB", getScreenPath(), true, "SEARCH PLACES"));
            getActivity().finish();
        }
    }

    /**
     * Handles store lookups for a picked dine-in store. SUCCESS saves the store fields and
     * locality, tracks the mode once, stores coordinates, saves the dine-in address and goes home.
     * ERROR tracks and restores the chosen client OS, and LOADING switches to the pickup client OS
     * and tracks the start.
     */
    public final void handleStoreResponse(DataResponse<Store> dataResponse, OfflineDineInStore offlineDineInStore) {
        if (dataResponse == null) {
            return;
        }
        switch (dataResponse.getStatus()) {
            case SUCCESS:
                UserExperiorConstant.INSTANCE.startTimer("GET STORE SCREEN RENDERING");
                ViewUtils.hideLoading();
                Store store = dataResponse.getData();

                if (store != null) {
                    locationViewModel.savePolygonType(store.getPolygonType());
                    // Virtual store codes are comma-joined: A and B give A,B, and an empty list
                    // gives an empty string.
                    locationViewModel.saveVirtualStoreCodes(String.join(",", store.getVirtualStoreCodes()));
                    setStoreId(store.getStoreId());
                    locationViewModel.saveRebelPlusValue(store.getRebelPlus());
                    if (store.getName() != null) {
                        setStoreName(store.getName());
                    }
                    if (store.getStoreLocation() != null && store.getStoreLocation().getCityName() != null) {
                        setCityName(store.getStoreLocation().getCityName());
                    }

                    // For dine-in the locality is the store's name and address rather than the geo
                    // place of the search.
                    locationViewModel.saveLocalityName(offlineDineInStore.getStoreName() + "[/]" + offlineDineInStore.getAddress());

                    LiveData<DeliveryModeData> deliveryModeData = locationViewModel.getDeliveryModeData(store.getStoreId());

                    // Removes itself after the first emission while attached, so the mode event is
                    // tracked once per selection.
                    deliveryModeData.observe(requireActivity(), deliveryModeData1 -> {
                        String eventText = "NULL";
                        if (offlineDineInStore.getStoreName() != null) {
                            eventText = offlineDineInStore.getStoreName();
                        }
                        String deliveryMode = "NULL";
                        // Any mode other than pickup, deliver now or deliver later is reported as
                        // NULL.
                        if (deliveryModeData1.getChosenDeliveryMode() == DeliveryModeEnum.PICK_UP.getTypeIdentifierInt()) {
                            deliveryMode = "Dine In";
                        } else if (deliveryModeData1.getChosenDeliveryMode() == DeliveryModeEnum.DELIVER_NOW.getTypeIdentifierInt()) {
                            deliveryMode = "Deliver Now";
                        } else if (deliveryModeData1.getChosenDeliveryMode() == DeliveryModeEnum.DELIVER_LATER.getTypeIdentifierInt()) {
                            deliveryMode = "Delivery Later";
                        }
                        locationViewModel.trackNavigationModeSelected("PLACES SEARCH SCREEN", deliveryMode, "MANUAL", offlineDineInStore.getDistance() + "", "Dine In", eventText, offlineDineInStore.getAddress(), offlineDineInStore.getStatus(), offlineDineInStore.getStatus_text());

                        if (isAdded() && !isDetached()) {
                            deliveryModeData.removeObservers(requireActivity());
                        }
                    });

                    // An empty latitude or longitude string leaves 0.0 for the dine-in save and
                    // keeps the previous last-search value.
                    Double lat = 0.0;
                    Double log = 0.0;
                    if (!offlineDineInStore.getLatitude().isEmpty()) {
                        lat = Double.parseDouble(offlineDineInStore.getLatitude());
                        locationViewModel.saveLastSearchLat(offlineDineInStore.getLatitude());
                    }

                    if (!offlineDineInStore.getLongitude().isEmpty()) {
                        log = Double.parseDouble(offlineDineInStore.getLongitude());
                        locationViewModel.saveLastSearchLng(offlineDineInStore.getLongitude());
                    }

                    locationViewModel.saveDineInAddressAsync(store, lat, log, offlineDineInStore.getStoreName(), offlineDineInStore.getAddress());
                    navigateToHomeWithRefresh();
                }
                UserExperiorConstant.INSTANCE.endTimer("GET STORE SCREEN RENDERING");
                break;
            case ERROR:

                UserExperiorConstant.INSTANCE.startTimer("GET STORE SCREEN RENDERING");
                ViewUtils.hideLoading();
                // The tracked message comes from the error response, or a fallback string resource
                // when there is none.
                if (dataResponse != null && dataResponse.getErrorResponse() != null) {
                    locationViewModel.trackApiResponse("FETCH_STORE", storeFetched, "", dataResponse.getErrorResponse().getMessage(), dataResponse.getErrorCode(), getScreenPath(), NetworkUtils.getNetworkClass(getContext()));

                } else {
                    locationViewModel.trackApiResponse("FETCH_STORE", storeFetched, "", requireActivity().getResources().getString(R.string.error_mgs_null), dataResponse.getErrorCode(), getScreenPath(), NetworkUtils.getNetworkClass(getContext()));
                }
                UserExperiorConstant.INSTANCE.endTimer("GET STORE SCREEN RENDERING");

                // Puts back the chosen client OS, since LOADING had switched it to the pickup one.
                locationViewModel.setClientOs(chosenClientOs);
                break;
            case LOADING:
                // The pickup client OS is set while the lookup runs; ERROR restores the chosen
                // one.
                locationViewModel.setClientOs(pickUpClientOs);
                sendDineInStoreEvent(offlineDineInStore);
                hideLoader();
                if (offlineDineInStore != null) {
                    locationViewModel.trackApiInitiated("FETCH_STORE", UrlProvider.INSTANCE.getStoreUrl(Double.parseDouble(offlineDineInStore.getLatitude()), Double.parseDouble(offlineDineInStore.getLongitude()), ViewUtils.getUserIdValue(), true), getScreenPath(), NetworkUtils.getNetworkClass(getContext()));
                }
                break;
        }
    }

    /**
     * SUCCESS only acts while attached: it numbers the stores, keeps the full list, shows the list
     * from takeStores with limit 2, picks the visible tab and removes the observer. ERROR tracks
     * the failure message and LOADING tracks the request URL built from the same parameters.
     */
    public final void handleOfflineStoresResponse(DataResponse<List<OfflineDineInStore>> dataResponse,
                                                  LiveData<DataResponse<List<OfflineDineInStore>>> liveData,
                                                  String lat, String lon, String clientOs, String cityId) {
        if (dataResponse == null) {
            return;
        }
        switch (dataResponse.getStatus()) {
            case SUCCESS:

                if (isAdded() && !isDetached()) {
                    UserExperiorConstant.INSTANCE.startTimer("GET STORE SCREEN RENDERING");
                    ViewUtils.hideLoading();
                    UserExperiorConstant.INSTANCE.endTimer("GET STORE SCREEN RENDERING");
                    List<OfflineDineInStore> storeList;
                    if (dataResponse.getData() != null && dataResponse.getData().size() > 0) {
                        int totalSize = dataResponse.getData().size();
                        for (int i = 0; i < totalSize; i++) {
                            // Positions are 1-based: three stores get 1, 2 and 3, later sent as
                            // eventAction by sendDineInStoreEvent.
                            dataResponse.getData().get(i).setPosition(i + 1);
                        }
                        storeList = locationViewModel.takeStores(2, dataResponse.getData());
                        offlineStores = dataResponse.getData();
                        setupOfflineStoreList(storeList, false);
                    }
                    // The tab is chosen even when no stores came back, so an empty store tab can
                    // be shown.
                    if (fromDineIn || chosenDeliveryMode == DeliveryModeEnum.PICK_UP.getTypeIdentifierInt()) {
                        showOfflineStores();
                    } else {
                        showSavedAddresses();
                    }
                    liveData.removeObservers(requireActivity());
                }

                break;
            case ERROR:
                UserExperiorConstant.INSTANCE.startTimer("GET STORE SCREEN RENDERING");
                ViewUtils.hideLoading();

                if (dataResponse != null && dataResponse.getErrorResponse() != null) {
                    locationViewModel.trackApiResponse("GET_STORE_BY_DELIVERY_MODE", storeFetched, "", dataResponse.getErrorResponse().getMessage(), dataResponse.getErrorCode(), getScreenPath(), NetworkUtils.getNetworkClass(getContext()));
                } else {
                    locationViewModel.trackApiResponse("GET_STORE_BY_DELIVERY_MODE", storeFetched, "", requireActivity().getResources().getString(R.string.error_mgs_null), dataResponse.getErrorCode(), getScreenPath(), NetworkUtils.getNetworkClass(getContext()));
                }
                UserExperiorConstant.INSTANCE.endTimer("GET STORE SCREEN RENDERING");

                break;
            case LOADING:
                locationViewModel.trackApiInitiated("GET_STORE_BY_DELIVERY_MODE", UrlProvider.INSTANCE.getOfflineStoreUrl(lat, lon, clientOs, cityId), getScreenPath(), NetworkUtils.getNetworkClass(getContext()));
                break;
        }
    }

    /**
     * Ignored when nothing is stashed. It applies the deliver-now client OS, tracks the pick,
     * stores the coordinates as the last search marked serviceable, then resolves the store
     * through selectSavedAddress.
     */
    public final void selectUserLocation() {

        if (selectedUserLocation != null) {
            locationViewModel.setClientOs(clientOsDeliveryNow);
            locationViewModel.trackPlaceSelection("NULL", 0, savedAddressCount, "SAVED_ADDRESS", userLocationPosition, selectedUserLocation.getSocietyName() != null ? selectedUserLocation.getSocietyName() : "NULL", getScreenPath(), String.valueOf(selectedUserLocation.getId()));
            locationViewModel.saveLastSearchLat(Double.toString(selectedUserLocation.getLatitude()));
            locationViewModel.saveLastSearchLng(Double.toString(selectedUserLocation.getLongitude()));
            locationViewModel.setLastSearchServiceable(true);

            locationViewModel.trackLocationSelectedAsync(selectedUserLocation.getPlaceName(), selectedUserLocation.getCityName(), "RECENTLY SEARCHED", "NA", "Search Screen", selectedUserLocation.getSocietyName(), getScreenPath(), EatSureSingleton.INSTANCE.getPreviousScreenName());
            locationViewModel.trackLocationFetched("SEARCH HISTORY", selectedUserLocation.getLatitude(), selectedUserLocation.getLongitude(), selectedUserLocation.getLocalityName());
            selectSavedAddress(selectedUserLocation);
        }
    }

    /**
     * Passes the error to handleError only while an activity is attached and an error body exists;
     * otherwise nothing is shown.
     */
    public final void showStoreError(DataResponse<Store> storeDataResponse) {
        if (storeDataResponse == null) {
            return;
        }

        if (getActivity() != null && storeDataResponse.getErrorResponse() != null) {
            handleError(storeDataResponse.getErrorResponse());
        }

    }

    public final void hideLoader() {
        ViewUtils.setLoaderVisible(getActivity(), false);
    }

    /**
     * Shared by saved-address and search-result lookups, with exactly one of userLocation and
     * searchResult set. SUCCESS may divert to the force-update screen; otherwise it returns the
     * place in address-screen mode or saves the store and goes home. ERROR flags the place
     * unserviceable, tracks, and reports through the listener or handleError.
     */
    public final void handleLocationResponse(DataResponse<Store> dataResponse, UserLocation userLocation, SearchResult searchResult) {
        if (dataResponse == null) {
            return;
        }
        switch (dataResponse.getStatus()) {
            case SUCCESS:
                UserExperiorConstant.INSTANCE.startTimer("GET STORE SCREEN RENDERING");
                ViewUtils.hideLoading();
                Store store = dataResponse.getData();
                if (store != null) {
                    locationViewModel.savePolygonType(store.getPolygonType());
                    locationViewModel.saveVirtualStoreCodes(String.join(",", store.getVirtualStoreCodes()));

                    // The source is what selectSavedAddress or applySearchResult saved just before
                    // the lookup.
                    String source = locationViewModel.getLatLngSource();
                    if (source.equals("SAVED_ADDRESS")) {
                        locationViewModel.saveLastSavedAddressPolygonType(store.getPolygonType());
                    }


                    if (store.getForceUpdateData() != null) {
                        if (store.getForceUpdateData().isForceUpdate()) {
                            // When there is no update URL an empty Bundle is passed to the error
                            // screen.
                            Bundle bun = new Bundle();
                            if (store.getForceUpdateData().getForceUpdateUrl() != null) {
                                bun = ScreenBundles.buildForceUpdateBundle(9, store.getForceUpdateData().getForceUpdateUrl(), getScreenPath());
                            }
                            ScreenLauncher.launchScreen("errorScreen", requireActivity(), 24, bun);
                            if (getActivity() != null) {
                                getActivity().finish();
                            }
                            // The return skips storeFetched and all tracking below, and the
                            // activity is already finishing.
                            return;
                        }
                    }

                    storeFetched = true;
                    locationViewModel.trackLocationSearchEvent(store, userLocation, searchResult, getScreenPath(), NetworkUtils.getNetworkClass(getContext()));

                    if (fromAddressScreen) {
                        // When isDefaultStore is false nothing further happens in address-screen
                        // mode: no result is returned and the screen stays open.
                        if (locationViewModel.isDefaultStore(store))
                            returnSearchResultToCaller(store, searchResult);
                    } else {
                        setStoreId(store.getStoreId());
                        locationViewModel.saveRebelPlusValue(store.getRebelPlus());
                        if (store.getName() != null) {
                            setStoreName(store.getName());
                        }
                        if (store.getStoreLocation() != null && store.getStoreLocation().getCityName() != null) {
                            setCityName(store.getStoreLocation().getCityName());
                        }
                        // navigateToHomeWithRefresh finishes the activity but returns normally, so the
                        // resets and tracking calls below still run in this callback.
                        navigateToHomeWithRefresh();

                        clearDeliveryState();
                        clearCartState();


                        System.out.println("AAA response:" + dataResponse.getData().toString());

                        // Only the saved-address path tracks a FETCH_STORE success; a search
                        // result only updates the location.
                        if (userLocation != null) {
                            locationViewModel.updateCleverTapLocation(getActivity(), userLocation.getLatitude(), userLocation.getLongitude());
                            locationViewModel.trackApiResponse("FETCH_STORE", storeFetched, "", requireActivity().getResources().getString(R.string.store_found_successfully), 0, getScreenPath(), NetworkUtils.getNetworkClass(getContext()));
                        } else if (searchResult != null) {
                            locationViewModel.updateCleverTapLocation(getActivity(), searchResult.getLatitude(), searchResult.getLongitude());

                        }
                        locationViewModel.trackNavigationModeSelected("PLACES SEARCH SCREEN", "Deliver Now", "MANUAL", "NULL", "delivery", store.getName(), "NULL", "NULL", "NULL");
                    }
                }
                UserExperiorConstant.INSTANCE.endTimer("GET STORE SCREEN RENDERING");
                break;
            case ERROR:
                UserExperiorConstant.INSTANCE.startTimer("GET STORE SCREEN RENDERING");
                // Cleared first so the error events below carry false.
                storeFetched = false;
                ViewUtils.hideLoading();
                locationViewModel.trackLocationSearchEvent(null, userLocation, searchResult, getScreenPath(), NetworkUtils.getNetworkClass(getContext()));
                // Reverses the serviceable flag set to true before the lookup.
                locationViewModel.setLastSearchServiceable(false);
                System.out.println("api error response:" + dataResponse.getErrorResponse()
                );

                if (dataResponse != null && dataResponse.getErrorResponse() != null) {
                    locationViewModel.trackApiResponse("FETCH_STORE", storeFetched, "", dataResponse.getErrorResponse().getMessage(), dataResponse.getErrorCode(), getScreenPath(), NetworkUtils.getNetworkClass(getContext()));
                } else {
                    locationViewModel.trackApiResponse("FETCH_STORE", storeFetched, "", requireActivity().getResources().getString(R.string.get_store_for_location_address_screen_error), dataResponse.getErrorCode(), getScreenPath(), NetworkUtils.getNetworkClass(getContext()));
                }

                ErrorResponse errorResponse = dataResponse.getErrorResponse();

                // 1100: no store serves the chosen location
                if (errorResponse != null && errorResponse.getBusinessErrorCode() == 1100) {
                    Store errorStore = dataResponse.getData();
                    if (errorStore != null) {
                        if (errorStore.getStoreLocation() != null && searchResult != null) {
                            StoreLocation storeLocation = errorStore.getStoreLocation();
                            locationViewModel.trackStoreNotFoundForLocation(storeLocation.getLocalityName(), searchResult.getCity(), searchResult.getPincode(), searchResult.getLocality(), searchResult.getState(), "SAVED SEARCH HISTORY", storeLocation.getLatitude(), storeLocation.getLongitude(), getScreenPath());
                        }
                    } else if (searchResult != null && searchResult.getCity() != null && searchResult.getPincode() != null && searchResult.getLocality() != null && searchResult.getState() != null) {
                        locationViewModel.trackStoreNotFoundForLocation("", searchResult.getCity(), searchResult.getPincode(), searchResult.getLocality(), searchResult.getState(), "SAVED SEARCH HISTORY", 0.0, 0.0, getScreenPath());
                    }
                }

                // In address-screen mode the listener hears of the failure and no error screen is
                // shown.
                if (fromAddressScreen) {
                    eatSureListener.onToggled(true);
                } else {
                    showStoreError(dataResponse);
                }

                // The selection had set the deliver-now or an empty client OS, so the chosen one
                // is put back after the failure.
                locationViewModel.setClientOs(chosenClientOs);
                UserExperiorConstant.INSTANCE.endTimer("GET STORE SCREEN RENDERING");
                break;
            case LOADING:
                hideLoader();
                // Start tracking happens only for saved addresses with a locality; search-result
                // lookups are not tracked here.
                if (userLocation != null) {
                    if (userLocation.getLocalityName() != null) {
                        locationViewModel.trackApiInitiated("FETCH_STORE", UrlProvider.INSTANCE.getStoreUrl(userLocation.getLatitude(), userLocation.getLongitude(), ViewUtils.getUserIdValue(), true), getScreenPath(), NetworkUtils.getNetworkClass(getContext()));
                    }
                }
                break;
        }
    }


    /**
     * Stashes the tap, then gates it: outside address-screen mode, with items in the cart and a
     * mode other than deliver now or later, the dialog is shown. For example, cartQuantity 3 with
     * mode PICK_UP shows the dialog, while DELIVER_NOW resolves the address at once.
     */
    @Override
    public void onUserLocationSelected(UserLocation userLocation, int position) {
        selectedUserLocation = userLocation;
        userLocationPosition = position;
        if (!fromAddressScreen && cartQuantity > 0 && chosenDeliveryMode != DeliveryModeEnum.DELIVER_NOW.getTypeIdentifierInt() && chosenDeliveryMode != DeliveryModeEnum.DELIVER_LATER.getTypeIdentifierInt()) {
            showModeSwitchDialog();
            pendingAction = PendingAction.USER_ADDRESS;
        } else {
            selectUserLocation();
        }
    }

    /**
     * Ignored when nothing is stashed. Applies the deliver-now client OS, tracks, stores
     * coordinates, then fetches the store. The loader is requested only when the screen path
     * starts with SPLASH or DEEPLINK and the user is not registered; every other case passes
     * false.
     */
    public final void applyRecentSearch() {
        if (selectedSearchResult != null) {
            locationViewModel.setClientOs(clientOsDeliveryNow);

            locationViewModel.trackPlaceSelection("NULL", 0, recentSearchCount, "RECENTLY SEARCHED", searchResultPosition, selectedSearchResult.getDescription(), getScreenPath(), "NULL");
            locationViewModel.saveLastSearchLat(Double.toString(selectedSearchResult.getLatitude()));
            locationViewModel.saveLastSearchLng(Double.toString(selectedSearchResult.getLongitude()));
            locationViewModel.setLastSearchServiceable(true);
            if (getScreenPath().startsWith("SPLASH") || getScreenPath().startsWith("DEEPLINK")) {
                if (locationViewModel.isUserRegistered()) {
                    applySearchResult(selectedSearchResult, false);
                } else {
                    applySearchResult(selectedSearchResult, true);
                }
            } else {
                applySearchResult(selectedSearchResult, false);
            }
            locationViewModel.trackLocationFetched("SEARCH HISTORY", selectedSearchResult.getLatitude(), selectedSearchResult.getLongitude(), selectedSearchResult.getPlaceName());
            locationViewModel.trackLocationSelectedAsync(selectedSearchResult.getPlaceName(), selectedSearchResult.getCity(), "RECENTLY SEARCHED", "NA", "Search Screen", selectedSearchResult.getDescription(), getScreenPath(), EatSureSingleton.INSTANCE.getPreviousScreenName());
        }
    }

    /**
     * Called from observeDeliveryMode only when pickup is ACTIVE, so the tabs stay hidden for
     * other screens and modes.
     */
    public final void setupTabs() {
        tab_layout.setVisibility(View.VISIBLE);

        // Only the third callback reacts: a tab whose position is 0 shows saved addresses, and any
        // other value shows offline stores.
        tab_layout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab != null) {
                    if (tab.getPosition() == 0)
                        showSavedAddresses();
                    else
                        showOfflineStores();
                }
            }
        });
    }

    /**
     * Needs the ButterKnife binding first, since it sets layout managers on the bound lists; every
     * later observer uses locationViewModel.
     */
    public final void initViewModels() {

        locationViewModel = ViewModelProviders.of(this).get(LocationViewModel.class);

        rvSavedAddress.setLayoutManager(new LinearLayoutManager(getActivity()));
        rv_offline_stores.setLayoutManager(new LinearLayoutManager(getActivity()));

        SplashViewModel splashViewModel = ViewModelProviders.of(this).get(SplashViewModel.class);
    }

    /**
     * Shows the switch-mode dialog as a child fragment; its answer comes back through
     * onSwitchModeSelection or onSwitchModeDismissed.
     */
    public final void showModeSwitchDialog() {
        Bundle bundle = ScreenBundles.buildFromCartBundle(false);
        DialogFragmentLauncher.showDialogFragment(getChildFragmentManager(), "switch_mode_dialog", bundle);
    }

    /**
     * Replays the stashed tap: a dine-in store is looked up by its parsed coordinates, and a saved
     * address or search result goes back through its normal path.
     */
    public final void runPendingAction() {
        if (pendingAction.equals(PendingAction.DINEIN_STORE)) {
            locationViewModel.getStoreByGps(Double.parseDouble(selectedDineInStore.getLatitude()), Double.parseDouble(selectedDineInStore.getLongitude()), 0, ViewUtils.getUserIdValue())
                    .observe(requireActivity(), new Observer<DataResponse<Store>>() {
                        @Override
                        public void onChanged(DataResponse<Store> storeDataResponse) {
                            handleStoreResponse(storeDataResponse, selectedDineInStore);
                        }
                    });
        } else if (pendingAction.equals(PendingAction.USER_ADDRESS)) {
            selectUserLocation();
        } else if (pendingAction.equals(PendingAction.SEARCH_RESULT)) {
            applyRecentSearch();
        }
        // Reset after dispatch, so a second call (for example a later cart emission) replays
        // nothing.
        pendingAction = PendingAction.NONE;
    }

    public final void clearCartState() {
        locationViewModel.resetDeliverNow();
    }

    public final void clearDeliveryState() {
        locationViewModel.resetPickup();
    }

    public final void setCityName(String cityName) {
        locationViewModel.saveStoreCityName(cityName);
    }

    public final void setStoreId(long storeId) {
        locationViewModel.saveStoreId(storeId);
    }

    public final void setStoreName(String storeName) {
        locationViewModel.saveStoreName(storeName);
    }

    /**
     * Only cart contents gate a dine-in pick; the current delivery mode is not checked, so any
     * non-empty cart shows the dialog.
     */
    @Override
    public void onDineInStoreSelected(final OfflineDineInStore offlineDineInStore) {
        if (cartQuantity > 0) {
            selectedDineInStore = offlineDineInStore;
            showModeSwitchDialog();
            pendingAction = PendingAction.DINEIN_STORE;
        } else {
            locationViewModel.getStoreByGps(Double.parseDouble(offlineDineInStore.getLatitude()), Double.parseDouble(offlineDineInStore.getLongitude()), 0, ViewUtils.getUserIdValue()).observe(requireActivity(), new Observer<DataResponse<Store>>() {
                @Override
                public void onChanged(DataResponse<Store> storeDataResponse) {
                    handleStoreResponse(storeDataResponse, offlineDineInStore);
                }
            });
        }
    }

    /**
     * The first call creates the adapter and makes the list visible unless dine-in or pickup is
     * active; later calls only swap in the rebuilt items and redraw.
     */
    public final void setupSavedAddressList() {
        if (savedAddressAdapter == null) {
            if (!fromDineIn && chosenDeliveryMode != DeliveryModeEnum.PICK_UP.getTypeIdentifierInt()) {
                rvSavedAddress.setVisibility(View.VISIBLE);
            }
            savedAddressAdapter = new AddressAdapter(savedAddressItems);
            rvSavedAddress.setAdapter(savedAddressAdapter);
            savedAddressAdapter.setSuggestedLocationItemClickListener(this);
        } else {
            savedAddressAdapter.setAddressList(savedAddressItems);
            savedAddressAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Only the action is dropped; the stashed selection stays until the next tap overwrites it.
     */
    @Override
    public void onSwitchModeDismissed() {
        pendingAction = PendingAction.NONE;
    }

    public void setEatSureListener(BooleanListener eatSureListener) {
        this.eatSureListener = eatSureListener;
    }

    /**
     * Builds title, header, stores separated by dividers, then view-all or footer. With five
     * stores fetched and two shown: title, header, store, divider, store, view-all. An empty input
     * leaves the old items and adapter in place.
     */
    public final void setupOfflineStoreList(List<OfflineDineInStore> OfflineDineInStoreList, Boolean fromOffLineClick) {

        if (offlineStoreItems == null) {
            offlineStoreItems = new ArrayList<>();
        }
        if (OfflineDineInStoreList.size() > 0) {
            offlineStoreItems.clear();
            offlineStoreItems.add(requireActivity().getResources().getString(R.string.text_visit_store));
            offlineStoreItems.add(itemTypeHeader);

            int totalSize = OfflineDineInStoreList.size();
            for (int i = 0; i < totalSize; i++) {

                offlineStoreItems.add(OfflineDineInStoreList.get(i));
                if (i != totalSize - 1) {
                    offlineStoreItems.add(itemTypeDivider);
                }
            }

            // Reads offlineStores, so a successful fetch must have set it first. A click-driven
            // rebuild (fromOffLineClick true) always ends with the footer.
            if (!fromOffLineClick && offlineStores.size() > 2) {
                offlineStoreItems.add(itemTypeViewAll);
            } else
                offlineStoreItems.add(itemTypeFooter);

            offlineStoreAdapter = new AddressSearchAdapter(offlineStoreItems);
            rv_offline_stores.setAdapter(offlineStoreAdapter);
            offlineStoreAdapter.setSuggestedLocationItemClickListener(this);
        }
    }

    /**
     * Shows the confirmed coordinates on a map with the activity as context.
     */
    @Override
    public void onAddressConfirmed(String lat, String lng) {
        MapUtils.showLocationOnMap(requireActivity(), lat, lng);
    }

    /**
     * Returns early when detached, since requireActivity would throw. It walks TabLayout's
     * internal strip (first child, one LinearLayout per tab, text at child index 1). Each tab gets
     * the background set for position, the semibold font marks the highlighted tab and the rest
     * are regular, and the first child's margins are zeroed.
     */
    public final void highlightTab(int position) {

        if (!isAdded() || isDetached()) {
            return;
        }

        for (int i = 0; i < tab_layout.getTabCount(); i++) {
            View tab = ((ViewGroup) tab_layout.getChildAt(0)).getChildAt(i);
            tab.requestLayout();

            ViewCompat.setBackground(tab, createTabBackground(position));
            LinearLayout container = (LinearLayout) tab_layout.getChildAt(0);
            LinearLayout tabContainer = (LinearLayout) container.getChildAt(i);
            TextView tabTextView = (TextView) tabContainer.getChildAt(1);
            if (position == i) {
                tabTextView.setTypeface(ResourcesCompat.getFont(requireActivity(), R.font.blinker_semibold));
            } else {
                tabTextView.setTypeface(ResourcesCompat.getFont(requireActivity(), R.font.blinker_regular));
            }

            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    tab_layout.getTabAt(i).view.getChildAt(0).getLayoutParams());
            layoutParams.setMargins(0, 0, 0, 0);

            tab_layout.getTabAt(i).view.getChildAt(0).setLayoutParams(layoutParams);
        }
    }

    /**
     * Every tab gets the same pair chosen by the highlighted position: position 0 pairs the
     * active-delivery selected state with the inactive-dinein unselected state, and any other
     * position uses the reverse pair.
     */
    public final StateListDrawable createTabBackground(int position) {
        StateListDrawable stateListDrawable = new StateListDrawable();
        if (position == 0) {
            stateListDrawable.addState(new int[]{android.R.attr.state_selected}, ContextCompat.getDrawable(requireActivity(), R.drawable.tabbar_bg_active_delivery));
            stateListDrawable.addState(new int[]{-android.R.attr.state_selected}, ContextCompat.getDrawable(requireActivity(), R.drawable.tabbar_bg_inactive_dinein));

        } else {
            stateListDrawable.addState(new int[]{android.R.attr.state_selected}, ContextCompat.getDrawable(requireActivity(), R.drawable.tabbar_bg_active_dinein));
            stateListDrawable.addState(new int[]{-android.R.attr.state_selected}, ContextCompat.getDrawable(requireActivity(), R.drawable.tabbar_bg_inactive_delivery));
        }
        return stateListDrawable;
    }

    /**
     * Takes only the first emission while attached: it removes the observer, then stores combo
     * plus product quantity, for example 1 and 2 give 3. Later cart changes are not seen.
     */
    public final void observeCartQuantity() {
        final LiveData<CartTotalQuantity> liveData = locationViewModel.getCartTotalQuantity();
        liveData.observe(requireActivity(), new Observer<CartTotalQuantity>() {
            @Override
            public void onChanged(CartTotalQuantity cartTotalQuantity) {
                if (isAdded() && !isDetached()) {
                    liveData.removeObservers(requireActivity());
                    cartQuantity = cartTotalQuantity.getCartComboQuantity() + cartTotalQuantity.getCartProductQuantity();
                }
            }
        });
    }

    /**
     * Runs only when the screen path contains HOME or DEEPLINK; otherwise the tabs are hidden and
     * the client OS fields and chosen mode keep their defaults. The first emission copies the mode
     * data. When pickup is ACTIVE it also sets up the tabs, selects one, and fetches offline
     * stores for the parent store.
     */
    public final void observeDeliveryMode() {
        if (getScreenPath().contains("HOME") || getScreenPath().contains("DEEPLINK")) {
            final LiveData<DeliveryModeData> liveData = locationViewModel.getDeliveryModeData(locationViewModel.getCurrentStoreId());
            liveData.observe(requireActivity(), new Observer<DeliveryModeData>() {
                @Override
                public void onChanged(DeliveryModeData deliveryModeData) {
                    if (deliveryModeData != null && isAdded() && !isDetached()) {
                        clientOsDeliveryNow = deliveryModeData.getDeliveryNowClientOs();
                        chosenClientOs = deliveryModeData.getChosenClientOs();
                        pickUpClientOs = deliveryModeData.getPickUpClientOs();
                        chosenDeliveryMode = deliveryModeData.getChosenDeliveryMode();
                        if (deliveryModeData.getPickUpAllowed().equals(DeliveryTypeStatus.ACTIVE)) {
                            setupTabs();
                            hideLoader();
                            if (fromDineIn || chosenDeliveryMode == DeliveryModeEnum.PICK_UP.getTypeIdentifierInt()) {
                                // Selecting tab 1 moves away from tab 0 and reaches onTabSelected,
                                // which calls showOfflineStores.
                                tab_layout.selectTab(tab_layout.getTabAt(1));
                            } else {
                                // Called directly because selecting an already selected tab
                                // reaches onTabReselected, which is empty.
                                showSavedAddresses();
                                tab_layout.selectTab(tab_layout.getTabAt(0));
                            }
                            // The parent store supplies the city id, an empty string when absent.
                            // Coordinates are the last-search strings as stored. The observer
                            // removes itself after the first emission while attached.
                            final LiveData<Store> liveData = locationViewModel.getParentStore();
                            liveData.observe(requireActivity(), new Observer<Store>() {
                                @Override
                                public void onChanged(Store store) {
                                    if (store != null) {
                                        String lat = locationViewModel.getLastSearchLat();
                                        String lon = locationViewModel.getLastSearchLng();
                                        String cityId = store.getStoreLocation().getCityId() != null ? store.getStoreLocation().getCityId().toString() : "";
                                        fetchOfflineStores(lat, lon, deliveryModeData.getPickUpClientOs(), cityId);
                                    } else {
                                        ViewUtils.hideLoading();
                                    }

                                    if (isAdded() && !isDetached()) {
                                        liveData.removeObservers(requireActivity());
                                    }
                                }
                            });
                        }
                    }
                    // Removal happens whether or not pickup is active, so the mode data is read
                    // once per view creation.
                    if (isAdded() && !isDetached()) {
                        liveData.removeObservers(requireActivity());
                    }
                }
            });
        } else {
            tab_layout.setVisibility(View.GONE);
        }
    }

    /**
     * Also re-highlights the tabs for position 0.
     */
    public final void showSavedAddresses() {

        rv_offline_stores.setVisibility(View.GONE);
        rvSavedAddress.setVisibility(View.VISIBLE);
        highlightTab(0);
    }

    /**
     * Tracks a screen view each time the store list is shown with stores present, including on
     * every switch to this tab.
     */
    public final void showOfflineStores() {

        rv_offline_stores.setVisibility(View.VISIBLE);
        rvSavedAddress.setVisibility(View.GONE);
        highlightTab(1);

        if (offlineStores != null && !offlineStores.isEmpty()) {
            sendOfflineStoresEvent();
        }
    }

    /**
     * Maps the store into tracking fields: address as title, status as place id, distance as
     * position, and 1-based position as event action. The count is the full fetched list, or 0
     * when none was fetched.
     */
    public final void sendDineInStoreEvent(OfflineDineInStore offlineDineInStore) {
        String title = offlineDineInStore.getAddress();
        String placeId = offlineDineInStore.getStatus();
        String position = offlineDineInStore.getDistance() + "";
        String eventAction = offlineDineInStore.getPosition() + "";
        String eventText = offlineDineInStore.getStoreName();
        String sectionName = "Dine In";
        int recentSearchCount = 0;
        if (offlineStores != null && !offlineStores.isEmpty()) {
            recentSearchCount = offlineStores.size();
        }
        String strRecentSearchCount = recentSearchCount + "";
        locationViewModel.trackDineInPlaceSelection(title, placeId, strRecentSearchCount, position, sectionName, eventAction, "PLACES SEARCH SCREEN", eventText);
    }

    /**
     * Callers check that offlineStores is non-empty; minDistance is the first store's distance.
     */
    public final void sendOfflineStoresEvent() {
        String count = offlineStores.size() + "";
        String activeOutlets = locationViewModel.countActiveStores(offlineStores);
        String minDistance = offlineStores.get(0).getDistance() + "";
        String sectionName = "Dine In";
        locationViewModel.trackLocationScreenView(sectionName, count, activeOutlets, minDistance);
    }

    /**
     * The host must implement both ToggleListener and MarkerListener, or these casts throw
     * ClassCastException.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ToggleListener toggleListener = (ToggleListener) context;
        MarkerListener markerListener = (MarkerListener) context;
    }

    /**
     * The order matters: binding before initViewModels, which uses the lists, then view models
     * before the observers, and arguments read before the delivery-mode callback reads fromDineIn.
     * All of it runs once per cached rootView.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_search_location_saved_address, container, false);
            ButterKnife.bind(this, rootView);
            initViewModels();
            readArguments();
            observeSearchHistory();
            observeCartQuantity();
            observeDeliveryMode();
        }
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * The clear and mode arguments are ignored. A logged-in user (id above 0) clears the cart
     * remotely through loadCart before the replay; a guest clears it locally and replays at once.
     */
    @Override
    public void onSwitchModeSelection(boolean clear, String mode) {
        if (locationViewModel.getUserId() > 0) {
            hideLoader();
            loadCart();
        } else {
            locationViewModel.clearAllCart();
            runPendingAction();
        }
    }

    /**
     * Appends the recent section after whatever saved section is present, except in address-screen
     * mode where the list is cleared first. Two results add title, header, result, divider, result
     * and footer; an empty list adds nothing and keeps the old count.
     */
    public final void buildRecentSearchItems(List<SearchResult> suggestedResults) {
        if (savedAddressItems == null) {
            savedAddressItems = new ArrayList<>();
        }
        readArguments();
        if (fromAddressScreen) {
            savedAddressItems.clear();
        }
        if (suggestedResults.size() > 0) {
            savedAddressItems.add(getString(R.string.recently_search));
            savedAddressItems.add(itemTypeHeader);

            int totalSize = suggestedResults.size();
            if (totalSize > 0) {
                for (int i = 0; i < totalSize; i++) {
                    savedAddressItems.add(suggestedResults.get(i));
                    if (i != totalSize - 1) {
                        savedAddressItems.add(itemTypeDivider);
                    }
                }
            }
            savedAddressItems.add(itemTypeFooter);

            recentSearchCount = suggestedResults.size();
        }
    }

    public final void openLocationDenied() {
        // The add-address screen's inline search is already the places search it would move on to.
        if (getActivity() instanceof AddAddressAndEditActivity)
            return;
        // Hands the current screen path and the address-screen flag to the places search that
        // replaces this fragment.
        Bundle bundle = ScreenBundles.buildFromAddressScreenBundle(getScreenPath(), "", fromAddressScreen, false);
        replaceFragment(SearchLocationPlacesFragment.newInstance(bundle), "LocationDeniedFragment", false);
    }

    /**
     * Clears the list first, so it has to run before buildRecentSearchItems. Three addresses give
     * eight items: title, header, three addresses with two dividers, and footer; no addresses
     * leave it empty.
     */
    public final void buildSavedAddressItems(List<UserLocation> savedLocations) {
        if (savedAddressItems == null) {
            savedAddressItems = new ArrayList<>();
        }

        savedAddressItems.clear();
        if (savedLocations.size() > 0) {
            savedAddressItems.add(getString(R.string.saved_address_text));
            savedAddressItems.add(itemTypeHeader);

            int totalSize = savedLocations.size();
            for (int i = 0; i < totalSize; i++) {

                savedAddressItems.add(savedLocations.get(i));
                if (i != totalSize - 1) {
                    savedAddressItems.add(itemTypeDivider);
                }
            }
            savedAddressItems.add(itemTypeFooter);
            savedAddressCount = savedLocations.size();
        }
    }

    /**
     * Rebuilds the store list from the full fetched list with a closing footer; offlineStores must
     * already be set.
     */
    @Override
    public void onLocationCleared() {
        setupOfflineStoreList(offlineStores, true);
    }

    /**
     * SUCCESS clears the local cart, removes the observer and replays. ERROR replays without
     * removing it, and LOADING is ignored. Because the replay resets pendingAction, later
     * emissions replay nothing.
     */
    public final void loadCart() {
        final LiveData<DataResponse<CartEntity>> liveData = locationViewModel.clearCartResult();
        liveData.observe(requireActivity(), new Observer<DataResponse<CartEntity>>() {
            @Override
            public void onChanged(DataResponse<CartEntity> cartEntityDataResponse) {
                if (cartEntityDataResponse != null) {
                    switch (cartEntityDataResponse.getStatus()) {
                        case SUCCESS:
                            locationViewModel.clearAllCart();
                            liveData.removeObservers(requireActivity());
                            runPendingAction();
                            break;

                        case ERROR:
                            runPendingAction();
                            break;
                    }
                }
            }
        });
    }

    /**
     * Packs the place and store into a bundle. Appending an empty string turns a null description
     * into the text null, and city id and name are added only when present. Without an attached
     * activity or intent nothing is returned.
     */
    public final void returnSearchResultToCaller(Store store, SearchResult searchResult) {
        if (getActivity() != null && getActivity().getIntent() != null) {
            Intent intent = getActivity().getIntent();
            Bundle resultDataBundle = new Bundle();
            resultDataBundle.putString("search_places_description", searchResult.getDescription() + "");
            resultDataBundle.putString("search_places_locality", searchResult.getPlaceName());
            resultDataBundle.putDouble("search_place_lattitude", searchResult.getLatitude());
            resultDataBundle.putDouble("search_place_longitude", searchResult.getLongitude());
            resultDataBundle.putBoolean("search_place_store_found", true);
            resultDataBundle.putInt("store_id_key", store.getStoreId());

            if (store.getStoreLocation() != null && store.getStoreLocation() != null) {
                if (store.getStoreLocation().getCityId() != null) {
                    resultDataBundle.putLong("city_id", store.getStoreLocation().getCityId());
                }
                if (store.getStoreLocation().getCityName() != null) {
                    resultDataBundle.putString("city_name", store.getStoreLocation().getCityName());
                }
            }
            // Picked in the add-address screen's inline search, the place goes to that screen and the search closes.
            if (getActivity() instanceof AddAddressAndEditActivity) {
                ((AddAddressAndEditActivity) getActivity()).onSearchPlacePicked(new Intent().putExtras(resultDataBundle));
                return;
            }
            // Other hosts get the bundle merged into their own launch intent, returned as
            // RESULT_OK before the activity finishes.
            intent.putExtras(resultDataBundle);
            getActivity().setResult(Activity.RESULT_OK, intent);
            getActivity().finish();
        }
    }

    @Override
    public int getContainerId() {
        return R.id.sla_fragment_container;
    }

    /**
     * Uses the same gate as onUserLocationSelected, stashing the result and position for a
     * possible replay.
     */
    @Override
    public void onSearchResultTapped(SearchResult searchResult, int position) {
        selectedSearchResult = searchResult;
        searchResultPosition = position;
        if (!fromAddressScreen && cartQuantity > 0 && chosenDeliveryMode != DeliveryModeEnum.DELIVER_NOW.getTypeIdentifierInt() && chosenDeliveryMode != DeliveryModeEnum.DELIVER_LATER.getTypeIdentifierInt()) {
            pendingAction = PendingAction.SEARCH_RESULT;
            showModeSwitchDialog();
        } else {
            applyRecentSearch();
        }
    }

    /**
     * A stored value of 1 gives 21, and any other value gives 10; the string is passed to the
     * saved-address fetch.
     */
    public final String getRebelPlusCode() {
        int rebelPlus = StoreManager.getRebelPlusValue();
        if (rebelPlus == 1) {
            return String.valueOf(21);
        } else
            return String.valueOf(10);
    }

    @Override
    public String getScreenName() {
        return "ADDRESS SELECT";
    }

    /**
     * Drops the adapter, then fetches saved addresses. SUCCESS builds the saved section (outside
     * address-screen mode) and then the recent section. ERROR clears the list and builds only the
     * recent section. LOADING does nothing.
     */
    public final void loadRecentSearches(List<SearchResult> recentSearchList) {
        savedAddressAdapter = null;

        locationViewModel.getAllUserAddresses(getRebelPlusCode(), ViewUtils.getUserIdValue(), false, locationViewModel.isOrderCountNotRequired())
                .observe(this, new Observer<DataResponse<List<UserLocation>>>() {
                    @Override
                    public void onChanged(DataResponse<List<UserLocation>> listDataResponse) {

                        if (listDataResponse.getStatus() == DataResponse.Status.SUCCESS) {

                            readArguments();

                            if (!fromAddressScreen) {
                                buildSavedAddressItems(listDataResponse.getData());
                            }

                            buildRecentSearchItems(recentSearchList);
                            // With no saved addresses and no recent searches the list is empty; if
                            // the caller is SEARCH PLACES, compared case-insensitively, the places
                            // search opens instead.
                            if (savedAddressItems.size() > 0) {
                                setupSavedAddressList();
                            } else {
                                readArguments();
                                if ("SEARCH PLACES".equalsIgnoreCase(fromScreen)) {
                                    openLocationDenied();
                                }
                            }


                        } else if (listDataResponse.getStatus() == DataResponse.Status.ERROR) {

                            // On ERROR the saved addresses are not rebuilt, so the list is cleared
                            // and holds only the recent searches.
                            readArguments();

                            // The list may still be null here when no earlier build has run;
                            // buildRecentSearchItems creates it.
                            if (savedAddressItems != null) {
                                savedAddressItems.clear();
                            }

                            buildRecentSearchItems(recentSearchList);

                            if (savedAddressItems.size() > 0) {
                                setupSavedAddressList();
                            } else {
                                readArguments();
                                if ("SEARCH PLACES".equalsIgnoreCase(fromScreen)) {
                                    openLocationDenied();
                                }
                            }
                        }
                    }
                });
    }


}
