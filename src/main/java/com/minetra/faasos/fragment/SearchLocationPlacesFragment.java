/*
 * Lets the user type an address, shows matching places and turns a chosen place into a store
 * lookup. Typed text reaches searchPlaces through the text watcher's live data, and the results
 * fill a RecyclerView whose taps return through onSearchResultSelected. From there
 * handleResultSelection either calls selectSearchResult directly or first calls fetchPlaceDetails
 * to get coordinates, and handleStoreResponse then either hands the place back to an address
 * screen or saves the store and opens home. The arguments read into fromScreen and
 * fromAddressScreen pick between these two modes, and cartQuantity and deliveryModeChosen decide
 * whether a pick first needs the switch mode dialog. setupViewModels, run from onCreateView, must
 * finish before any method that touches the view models.
 */
package com.minetra.faasos.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.lottie.LottieAnimationView;
import com.minetra.faasos.activity.address.eatsureaddaddress.ui.AddAddressAndEditActivity;
import com.minetra.faasos.activity.address.eatsureaddaddress.viewmodel.EatSureAddAddressViewModel;
import com.minetra.faasos.adapter.address.SearchResultAdapter;
import com.minetra.faasos.helper.ThemeStyler;
import com.minetra.faasos.launcher.DialogFragmentLauncher;
import com.minetra.faasos.launcher.ScreenBundles;
import com.minetra.faasos.launcher.ScreenLauncher;
import com.minetra.faasos.library.SavorLibraryApplication;
import com.minetra.faasos.library.cartmgmt.enums.DeliveryModeEnum;
import com.minetra.faasos.library.cartmgmt.model.cartresponse.DeliveryModeData;
import com.minetra.faasos.library.cartmgmt.model.cartresponse.DeliveryTypeStatus;
import com.minetra.faasos.library.location.model.places.search.SearchPlacesResponse;
import com.minetra.faasos.library.location.model.places.search.SearchResult;
import com.minetra.faasos.library.network.datahelper.DataResponse;
import com.minetra.faasos.library.productmgmt.model.CartTotalQuantity;
import com.minetra.faasos.library.productmgmt.model.format.ESTheme;
import com.minetra.faasos.library.storemgmt.api.UrlProvider;
import com.minetra.faasos.library.storemgmt.model.store.Store;
import com.minetra.faasos.library.userexperior.UserExperiorConstant;
import com.minetra.faasos.library.utils.EatSureSingleton;
import com.minetra.faasos.library.utils.NetworkUtils;
import com.minetra.faasos.listener.SearchResultListener;
import com.minetra.faasos.listener.SwitchModeListener;
import com.minetra.faasos.listener.ToggleListener;
import com.minetra.faasos.listener.eatsure_listener.BooleanListener;
import com.minetra.faasos.utils.MapUtils;
import com.minetra.faasos.utils.PermissionUtils;
import com.minetra.faasos.utils.ViewUtils;
import com.minetra.faasos.viewmodel.location.BaseLocationViewModel;
import com.minetra.faasos.viewmodel.location.SearchPlacesViewModel;
import com.minetra.faasos.widget.CharacterLimitWatcher;

import in.ovenstory.R;

import java.util.Objects;

/**
 * Acts as the result adapter's tap listener, the click listener for the toolbar and location
 * views, and the listener handed to the saved-address list. It also receives the switch mode
 * dialog callbacks that resume or drop a parked pick.
 */
public class SearchLocationPlacesFragment extends BaseFragment implements SearchResultListener, View.OnClickListener , BooleanListener, SwitchModeListener {

    @BindView(R.id.cl_toolbar_layout)
    public ConstraintLayout clToolbarLayout;
    @BindView(R.id.tv_title)
    public AppCompatTextView toolbarTitle;
    @BindView(R.id.toolbaraddress)
    public ConstraintLayout toolbaraddress;
    @BindView(R.id.et_search_location)
    public EditText etSearchLocation;
    @BindView(R.id.iv_search)
    public AppCompatImageView ivSearch;
    @BindView(R.id.iv_close)
    public AppCompatImageView ivCloseButton;
    @BindView(R.id.iv_back_button)
    public AppCompatImageView ivBackButton;
    @BindView(R.id.search_result_rv)
    public RecyclerView mRecyclerview;
    @BindView(R.id.card_search_result)
    public CardView cardSearchResult;
    @BindView(R.id.constraint_detect_location_container)
    public ConstraintLayout detectLocationContainer;
    @BindView(R.id.iv_detect_location)
    public AppCompatImageView ivDetectLocation;
    @BindView(R.id.layout_no_result)
    public View layoutNoResult;
    @BindView(R.id.loader_address)
    public LottieAnimationView loaderAddress;
    @BindView(R.id.layout_location_precise_nudge)
    public ConstraintLayout preciseLocationNudge;
    @BindView(R.id.tv_precise_turn_on)
    public AppCompatTextView preciseTurnOn;
    @BindView(R.id.tv_current_location)
    public AppCompatTextView tvCurrentLocation;
    @BindView(R.id.tv_precise_header)
    public AppCompatTextView tvPreciseHeader;
    @BindView(R.id.tv_precise_sub_text)
    public AppCompatTextView tvPreciseSubText;

    @BindView(R.id.rl_location_add_address_error_parent)
    public ConstraintLayout rlLocationAddAddressErrorParent;
    @BindView(R.id.rl_location_error_parent)
    public ConstraintLayout rlLocationErrorParent;

    /**
     * Set in onAttach by casting the host context, so a host that does not implement
     * ToggleListener fails with a ClassCastException at attach time. onClick passes false for the
     * precise-location button and true for the detect-location row.
     */
    public ToggleListener callback;

    /**
     * Both come from the arguments in readArguments. An empty fromScreen means no saved-address
     * list is shown and the text observer leaves the idle state alone; screenPath is only passed
     * on to tracking calls.
     */
    public String fromScreen = "", screenPath = "";
    /**
     * Scoped to this fragment and created in setupViewModels, so it is null before onCreateView
     * has run.
     */
    public SearchPlacesViewModel searchPlacesViewModel;

    /**
     * Obtained from the activity, so other fragments hosted by the same activity share this
     * instance.
     */
    public BaseLocationViewModel locationViewModel;
    /**
     * Created in setupViewModels and detached in onDestroyView.
     */
    public CharacterLimitWatcher searchTextWatcher;
    public EatSureAddAddressViewModel addressViewModel;
    @BindView(R.id.rl_search_location)
    public RelativeLayout rlSearchLocation;


    /**
     * Counts the searches since onCreateView or since the last back or close tap, and is sent with
     * search and select tracking. Three searches give 1, 2 and 3; a close tap resets it to 0, so
     * the next search is tracked as 1.
     */
    public int searchSequence = 0;
    /**
     * Size of the last successful result list, or 0 when the response was null; it is reported
     * again when a result is tapped.
     */
    public int resultCount = 0;
    /**
     * fromAddressScreen becomes true either from its argument or when fromScreen names the add or
     * edit address screen, and that alone makes isAddressEditMode true.
     */
    public Boolean fromAddressScreen = false, fromDineIn = false;

    /**
     * Hold a tapped result while the switch mode dialog is open. A dismissal clears
     * selectedResult, and a mode choice replays the selection with both values.
     */
    public SearchResult selectedResult;
    public int resultPosition;
    /**
     * Each is filled from the first value delivered by observeCartAndDelivery and gates the switch
     * mode dialog in onSearchResultSelected.
     */
    public int cartQuantity = 0;
    public boolean deliveryModeChosen = false;
    /**
     * Written by handleStoreResponse just before the FETCH_STORE response is tracked, so the
     * tracking call reports whether this lookup succeeded.
     */
    public boolean storeFound = false;

    /**
     * Shows the switch mode dialog before a searched location is applied.
     */
    public final void showSwitchModeDialog() {
        // The dialog is added to the child fragment manager under the tag switch_mode_dialog, with
        // a bundle built with its cart flag set to false.
        Bundle bundle = ScreenBundles.buildFromCartBundle(false);
        DialogFragmentLauncher.showDialogFragment(getChildFragmentManager(), "switch_mode_dialog", bundle);
    }



    /**
     * Also recorded as the previous screen name before home opens, and passed in the bundles for
     * the denied and address list screens.
     */
    @Override
    public String getScreenName() {
        return "SEARCH PLACES";
    }

    @Override
    public int getContainerId() {
        return R.id.sla_fragment_container;
    }

    /**
     * The bundle is only read later, by readArguments from setupViewModels, so the keys must be
     * present before the view is created.
     */
    public static SearchLocationPlacesFragment newInstance(Bundle bundle) {
        SearchLocationPlacesFragment fragment = new SearchLocationPlacesFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void onToggled(boolean error) {
        // A false value leaves any add-address error that is already visible in place.
        if (error)
            showAddAddressError();
    }

    @Override
    public void onSwitchModeDismissed() {
        // After this a mode choice would replay a null place, which onSearchResultSelected
        // ignores.
        selectedResult = null;
    }

    @Override
    public void onSwitchModeSelection(boolean isDineInChosen, String info) {
        // Replays the parked pick with isFromTurnOnPrecise set to false, so the dialog gate is
        // skipped and the dialog does not reopen.
        onSearchResultSelected(selectedResult, resultPosition, false);
    }

    /**
     * This back handler always opens the location denied screen. It is registered against the
     * view lifecycle, enabled only when this screen was opened from the denied state, so it is
     * removed along with the view.
     */
    private static class LocationDoneCallback extends OnBackPressedCallback {
        /**
         * The callback holds the fragment for as long as it stays registered, which is the
         * lifetime of the view.
         */
        private final SearchLocationPlacesFragment fragment;

        LocationDoneCallback(SearchLocationPlacesFragment fragment) {
            // Starts enabled, but onCreateView sets the real state before registering it.
            super(true);
            this.fragment = fragment;
        }

        @Override
        public void handleOnBackPressed() {
            fragment.showLocationDenied();
        }
    }

    /**
     * Does nothing once the fragment has left its activity. The denied screen replaces whatever is
     * in the activity container and goes on the back stack, so a back press returns to the
     * previous entry.
     */
    public final void showLocationDenied() {
        if (getActivity() != null && isAdded()) {
            Fragment fragment = LocationDeniedFragment.newInstance(ScreenBundles.buildFromScreenBundle(getScreenPath(), getScreenName(), false));
            FrameLayout container = getActivity().findViewById(R.id.sla_fragment_container);
            // Views placed directly in the activity container are cleared before the replace
            // transaction runs.
            container.removeAllViews();

            FragmentTransaction transaction = getActivity()
                    .getSupportFragmentManager()
                    .beginTransaction();
            
            transaction
                    .replace(R.id.sla_fragment_container, fragment)
                    .addToBackStack("LocationDeniedFragment")
                    .commit();
        }
    }

    /**
     * Skipped while the fragment is not visible. The list is looked up by its class simple name,
     * the same tag used when it is added, so a missing list is a no-op.
     */
    public final void removeAddressList() {
        if(!isVisible()) {
            return;
        }
        
        try {
            Fragment addressListFragment = getChildFragmentManager().findFragmentByTag(LocationAddressListFragment.class.getSimpleName());
            if (addressListFragment == null) {
                return;
            }
            
            getChildFragmentManager()
                    .beginTransaction()
                    .remove(addressListFragment)
                    .commit();
        } catch (Exception e) {
            // Any exception from the lookup or commit, such as a commit after state is saved, is
            // printed and swallowed, so the list simply stays.
            e.printStackTrace();
        }
        
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // ButterKnife binds every annotated field from this view, so the bound fields are only
        // valid after this point.
        View rootView = inflater.inflate(R.layout.fragment_search_location_places, container, false);
        ButterKnife.bind(this, rootView);
        
        // Apply theme styling
        ThemeStyler themeStyler = new ThemeStyler(requireContext());
        
        // Each requireNonNull throws on the first missing theme value, and the catch then ends
        // styling there. Views styled later in the block keep their layout defaults, while
        // setupViewModels still runs.
        try {
            ESTheme theme = Objects.requireNonNull(SavorLibraryApplication.Companion.getThemeData()).getTheme();
            
            themeStyler.applyStatusBar(
                    requireActivity().getWindow(),
                    Objects.requireNonNull(Objects.requireNonNull(theme.getColors()).getGlobal()).getGlobalBgPrimary()
            );
            
            // Apply button theme
            themeStyler.applyButtonTheme(
                    preciseTurnOn,
                    Objects.requireNonNull(theme),
                    1
            );


            // Apply background colors  
            themeStyler.setBackgroundHex(clToolbarLayout, Objects.requireNonNull(Objects.requireNonNull(theme.getColors()).getGlobal()).getGlobalBgPrimary());
            themeStyler.setBackgroundHex(toolbaraddress, Objects.requireNonNull(Objects.requireNonNull(theme.getColors()).getGlobal()).getGlobalBgPrimary());
            themeStyler.setBackgroundHex(detectLocationContainer, Objects.requireNonNull(Objects.requireNonNull(theme.getColors()).getGlobal()).getGlobalBgPrimary());
            
            // Apply tint colors

            themeStyler.setTintColor(ivDetectLocation, Objects.requireNonNull(Objects.requireNonNull(theme.getColors()).getGlobal()).getGlobalIconColor());

            // Apply text colors
            themeStyler.setTextColor(toolbarTitle, Objects.requireNonNull(Objects.requireNonNull(theme.getColors()).getGlobal()).getGlobalPrimaryText(),R.color.white);
            themeStyler.setTextColor(tvCurrentLocation, Objects.requireNonNull(Objects.requireNonNull(theme.getColors()).getGlobal()).getGlobalPrimaryText(),R.color.white);
            // Apply text sizes
            themeStyler.setTextSize(toolbarTitle, Objects.requireNonNull(Objects.requireNonNull(theme.getFonts()).getFontSizes()).getSizeH2());
            themeStyler.setTextSize(etSearchLocation, Objects.requireNonNull(Objects.requireNonNull(theme.getFonts()).getFontSizes()).getSizeH4());
            themeStyler.setTextSize(tvCurrentLocation, Objects.requireNonNull(Objects.requireNonNull(theme.getFonts()).getFontSizes()).getSizeH5());
            themeStyler.setTextSize(tvPreciseHeader, Objects.requireNonNull(Objects.requireNonNull(theme.getFonts()).getFontSizes()).getSizeH5());
            themeStyler.setTextSize(tvPreciseSubText, Objects.requireNonNull(Objects.requireNonNull(theme.getFonts()).getFontSizes()).getSizeH6());
            themeStyler.setTextSize(preciseTurnOn, Objects.requireNonNull(Objects.requireNonNull(theme.getFonts()).getFontSizes()).getSizeH6());
        } catch (NullPointerException ignored) {
        }
        // Must follow binding because it sets up listeners and observers on the bound views, and
        // it fills fromScreen, which the next line reads.
        setupViewModels();
        LocationDoneCallback doneCallback = new LocationDoneCallback(this);
        // Enabled only when this screen was opened from the location permission denied state;
        // otherwise back presses fall through to the default handling.
        doneCallback.setEnabled("LOCATION PERMISSION DENIED".equalsIgnoreCase(fromScreen));
        // Registered with the view lifecycle owner, so each new view gets its own callback and the
        // old one goes with the old view.
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), doneCallback);
        searchSequence = 0;
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // Detach the text watcher
        if (etSearchLocation != null) {
            // Removed before the field is nulled so the watcher no longer feeds text from a dead
            // view. The font observer checks etSearchLocation for null for the same reason.
            etSearchLocation.removeTextChangedListener(searchTextWatcher);
            etSearchLocation = null;
            searchTextWatcher = null;
        }
        super.onDestroyView();
    }

    /**
     * Fetches full place details using place ID for search results that lack coordinates.
     * Observes the response and selects the first place result if available.
     */
    public final void fetchPlaceDetails(SearchResult placeResult, boolean isNavigatingFromAutoDetectionScreen) {
        // Without a non-empty place id no request is made and the tap has no effect.
        if (placeResult != null && !TextUtils.isEmpty(placeResult.getPlaceId())) {
            // Observed with the fragment itself as owner rather than the view lifecycle, so the
            // observer lasts until the fragment is destroyed.
            searchPlacesViewModel.getLatLngByPlaceId(placeResult.getPlaceId()).observe(this, dataResponseResponse -> {
                if (dataResponseResponse == null) {
                    return;
                }
                switch (dataResponseResponse.getStatus()) {
                    case LOADING:
                        ViewUtils.showProgress(getActivity(), false);
                        break;
                    case ERROR:
                        ViewUtils.dismissProgress();
                        if (dataResponseResponse.getErrorResponse() != null) {
                            handleError(dataResponseResponse.getErrorResponse());
                        }
                        // Falls through: any returned place is still applied
                    case SUCCESS:
                        // Only the first returned place is used. It takes the name of the
                        // suggestion the user tapped, so the saved locality keeps the name that
                        // was shown.
                        SearchPlacesResponse searchPlacesResponse = dataResponseResponse.getData();
                        // A null or empty response applies nothing, on the error path as well as
                        // on success.
                        if (searchPlacesResponse != null && searchPlacesResponse.getSearchResultArrayList().size() > 0) {
                            SearchResult searchResult = searchPlacesResponse.getSearchResultArrayList().get(0);
                            searchResult.setPlaceName(placeResult.getPlaceName());
                            selectSearchResult(searchResult, isNavigatingFromAutoDetectionScreen);
                        }
                        break;
                }
            });
        }
    }

    /**
     * Searches places for the typed address text and renders suggestions.
     */
    public final void searchPlaces(String searchText) {
        // Incremented before the request so the tracking call in this observer reports this
        // search's number.
        searchSequence++;
        // Every call adds a fresh observer on the view lifecycle for the live data returned for
        // this text.
        searchPlacesViewModel.getSearchPlacesLiveData(searchText).observe(getViewLifecycleOwner(), dataResponseResponse -> {
            if(dataResponseResponse == null) {
                return;
            }
            switch (dataResponseResponse.getStatus()) {
                case LOADING:
                    // While loading, the no-result layout, the list and the card are hidden and
                    // only the loader shows.
                    layoutNoResult.setVisibility(View.GONE);
                    mRecyclerview.setVisibility(View.GONE);
                    cardSearchResult.setVisibility(View.GONE);
                    loaderAddress.setVisibility(View.VISIBLE);
                    break;
                case SUCCESS:
                    loaderAddress.setVisibility(View.GONE);
                    // A successful response hides the detect-location row, the precise nudge and
                    // the saved-address list before drawing results.
                    detectLocationContainer.setVisibility(View.GONE);
                    preciseLocationNudge.setVisibility(View.GONE);
                    removeAddressList();
                    SearchPlacesResponse searchPlacesResponse = dataResponseResponse.getData();
                    showSearchResults(searchPlacesResponse);
                    // For example, five suggestions give resultCount 5, and a null response gives
                    // 0; the count is tracked with the search text and sequence.
                    resultCount = searchPlacesResponse != null ? searchPlacesResponse.getSearchResultArrayList().size() : 0;
                    searchPlacesViewModel.trackPlaceSearched(searchText, searchSequence, resultCount, screenPath);
                    break;
                case ERROR:
                    loaderAddress.setVisibility(View.GONE);
                    // Errors are only handled while the fragment still has an activity; the loader
                    // is hidden in both cases.
                    if (dataResponseResponse.getErrorResponse() != null && getActivity() != null) {
                        handleError(dataResponseResponse.getErrorResponse());
                    }
                    break;
            }
        });
    }

    /**
     * Renders manual place search response and handles the empty result path.
     * Called when place search succeeds.
     * @param response Place search response.
     */
    public final void showSearchResults(SearchPlacesResponse response) {
        // A null response and an empty list both lead to the no-results state.
        if (response == null) {
            showNoResults();
        }
        else {
            layoutNoResult.setVisibility(View.GONE);
            if (response.getSearchResultArrayList().size() > 0) {
                mRecyclerview.setVisibility(View.VISIBLE);
                cardSearchResult.setVisibility(View.VISIBLE);
                rlLocationAddAddressErrorParent.setVisibility(View.GONE);
                rlLocationErrorParent.setVisibility(View.GONE);
                // A new adapter is built for each response with this fragment as its tap listener,
                // replacing the previous list entirely.
                SearchResultAdapter searchResultAdapter = new SearchResultAdapter(response.getSearchResultArrayList());
                searchResultAdapter.setSearchLocationItemClickListener(this);
                mRecyclerview.setAdapter(searchResultAdapter);

            }
            else {
                showNoResults();
            }
        }

    }

    /**
     * All five views share onClick, which branches on the view id.
     */
    public final void setClickListeners() {
        ivSearch.setOnClickListener(this);
        ivCloseButton.setOnClickListener(this);
        ivBackButton.setOnClickListener(this);
        detectLocationContainer.setOnClickListener(this);
        preciseTurnOn.setOnClickListener(this);
    }

    /**
     * Observes cart quantity and the chosen delivery mode, both checked before showing the switch mode dialog.
     */
    public final void observeCartAndDelivery() {
        // Observed with the activity as owner, then removed after the first value that arrives
        // while attached, so only that first quantity is kept.
        LiveData<CartTotalQuantity> cartData = searchPlacesViewModel.getCartTotalQuantity();
        cartData.observe(requireActivity(), cartTotalQuantity -> {
            if (!isAdded() || isDetached()) {
                return;
            }
            cartData.removeObservers(requireActivity());
            // Products and combos are summed; for example, 2 products and 1 combo give 3, and any
            // value above 0 lets the dialog gate open.
            cartQuantity = cartTotalQuantity.getCartProductQuantity() + cartTotalQuantity.getCartComboQuantity();
        });

        // Reads the delivery mode of the store currently saved, not of the store a new search may
        // find.
        LiveData<DeliveryModeData> deliveryModeLiveData = searchPlacesViewModel.getDeliveryModeData(searchPlacesViewModel.getCurrentStoreId());
        deliveryModeLiveData.observe(requireActivity(), deliveryModeData -> {
            if (!isAdded() || isDetached()) {
                return;
            }
            // The removal only runs when attached; a value that arrives while detached returns
            // early and leaves the observer registered.
            deliveryModeLiveData.removeObservers(requireActivity());

            // Only deliver now or deliver later set the flag. Any other mode, or no data, leaves
            // it false, and nothing in this class sets it back to false.
            if (deliveryModeData != null && (deliveryModeData.getChosenDeliveryMode() == DeliveryModeEnum.DELIVER_NOW.getTypeIdentifierInt()
                    || deliveryModeData.getChosenDeliveryMode() == DeliveryModeEnum.DELIVER_LATER.getTypeIdentifierInt())) {
                deliveryModeChosen = true;
            }
        });
    }

    /**
     * Shows the add-address error state.
     */
    public final void showAddAddressError() {
        rlLocationAddAddressErrorParent.setVisibility(View.VISIBLE);
    }

    /**
     * The close icon replaces the search icon so the user can clear the text, and each call tracks
     * the no-results error screen.
     */
    public final void showNoResults() {
        mRecyclerview.setVisibility(View.GONE);
        cardSearchResult.setVisibility(View.GONE);
        rlLocationAddAddressErrorParent.setVisibility(View.GONE);
        ivCloseButton.setVisibility(View.VISIBLE);
        ivSearch.setVisibility(View.INVISIBLE);
        layoutNoResult.setVisibility(View.VISIBLE);
        searchPlacesViewModel.trackErrorScreen("NO LOCATION SEARCH RESULTS");

    }

    /**
     * Tracks selected delivery mode after store discovery.
     */
    public void trackDeliveryModeSelection(int storeId) {
        // The observer is removed only after a non-null value, so a null value keeps it waiting.
        // Deliver now and deliver later each send one labelled event; any other mode is removed
        // without tracking.
        LiveData<DeliveryModeData> deliveryModeLiveData = searchPlacesViewModel.getDeliveryModeData(storeId);
        deliveryModeLiveData.observe(requireActivity(), deliveryModeData -> {
            if (!isAdded() || isDetached()) {
                return;
            }

            if (deliveryModeData != null) {
                if (deliveryModeData.getChosenDeliveryMode() == DeliveryModeEnum.DELIVER_NOW.getTypeIdentifierInt()) {
                    searchPlacesViewModel.trackNavigationModeSelection("PLACES SEARCH SCREEN",
                            "Deliver Now",
                            "AUTO", "NULL");
                } else if (deliveryModeData.getChosenDeliveryMode() == DeliveryModeEnum.DELIVER_LATER.getTypeIdentifierInt()) {
                    searchPlacesViewModel.trackNavigationModeSelection("PLACES SEARCH SCREEN",
                            "Delivery Later",
                            "AUTO", "NULL");
                }
                deliveryModeLiveData.removeObservers(requireActivity());
            }

        });
    }

    /**
     * The list gets this fragment as its listener and is tagged with its class simple name, the
     * tag removeAddressList looks for.
     */
    public final void showAddressListWithListener() {
        LocationAddressListFragment locationAddressListFragment = LocationAddressListFragment.newInstance(ScreenBundles.buildFromAddressScreenBundle(getScreenPath(), getScreenName(), fromAddressScreen, fromDineIn));
        locationAddressListFragment.setEatSureListener(this);
        
        FragmentManager childFragmentManager = getChildFragmentManager();
        FragmentTransaction transaction = childFragmentManager
                .beginTransaction()
                .replace(R.id.fl_saved_address_container, locationAddressListFragment, LocationAddressListFragment.class.getSimpleName());
        transaction.commit();
    }

    public final void updatePreciseLocationNudge(AppCompatActivity context) {
        // The nudge shows only when coarse location is granted and fine location is not. Both
        // granted, both denied, or only fine granted all hide it.
        if(!PermissionUtils.isPermissionGranted(context,Manifest.permission.ACCESS_FINE_LOCATION) && PermissionUtils.isPermissionGranted(context,Manifest.permission.ACCESS_COARSE_LOCATION)){
            preciseLocationNudge.setVisibility(View.VISIBLE);
        }
        else {
            preciseLocationNudge.setVisibility(View.GONE);
        }
    }


    /**
     * Saves the selected place and looks up the store for it.
     */
    public final void selectSearchResult(SearchResult place, boolean isFromSplash) {
        // A null place does nothing. Outside address edit mode the source is marked as manual
        // search, stored stores are deleted, and the locality is the trimmed name and description
        // joined by the literal [/]; for example, name " A " and description "B" give "A[/]B".
        if (place != null) {
            searchPlacesViewModel.addSearchGeoPlace(place);
            if (!isAddressEditMode()) {
                searchPlacesViewModel.saveLatLngSource("MANUAL SEARCH");
                locationViewModel.deleteAllStores();
                String placeName = place.getPlaceName() != null ? place.getPlaceName().trim() : "";
                String description = place.getDescription() != null ? place.getDescription().trim() : "";
                locationViewModel.setLocalityName(placeName + "[/]" + description);
                locationViewModel.setClientOs("");
                // The store response observer is owned by the fragment and passes the splash flag
                // on to handleStoreResponse.
                searchPlacesViewModel.getStoreByLatLngFromSearch(place.getLatitude(), place.getLongitude(), place.getPlaceName(), place, ViewUtils.getSessionToken(), isFromSplash).observe(this, dataResponse -> handleStoreResponse(dataResponse, place, isFromSplash));
            } else {
                locationViewModel.setClientOs("");
                // In address edit mode none of the locality or source data is written, and the
                // splash flag passed on is always false.
                searchPlacesViewModel.getStoreByLatLng(place.getLatitude(), place.getLongitude(), place.getPlaceName(), ViewUtils.getSessionToken()).observe(this, dataResponse -> handleStoreResponse(dataResponse, place, false));
            }
        }
    }

    /**
     * Switches to pick-up when the selected place lies within the store's dine-in distance.
     */
    public final void autoSelectDineIn(Store resultStore, SearchResult selectedPlace) {
        // Returns without any lookup when the store's dine-in status is 0, the minimum dine-in
        // distance is 0, there is no place, the store has no coordinates, or a nearby dine-in
        // store is flagged as 1.
        if ((resultStore.getStoreStatus() != null && resultStore.getStoreStatus().getDineIn() == 0)
                || resultStore.getMinimumDineInDistance() == 0 || selectedPlace == null
                || resultStore.getStoreLocation() == null
                || resultStore.getStoreLocation().getLatitude() == null
                || resultStore.getStoreLocation().getLongitude() == null
                || resultStore.getNearbyDineInStoreAvailable() == 1) {
            return;
        }
        LiveData<DeliveryModeData> deliveryModeLiveData = searchPlacesViewModel.getDeliveryModeData(resultStore.getStoreId());
        deliveryModeLiveData.observe(requireActivity(), new Observer<DeliveryModeData>() {
            @Override
            public void onChanged(DeliveryModeData deliveryModeData) {
                // Removed on the first value, null included, so the check runs at most once per
                // call.
                deliveryModeLiveData.removeObservers(requireActivity());
                if (deliveryModeData != null
                        && deliveryModeData.getPickUpAllowed().equals(DeliveryTypeStatus.ACTIVE)) {
                    double distance = MapUtils.distanceBetween(
                            ViewUtils.toLatLng(selectedPlace.getLatitude(), selectedPlace.getLongitude()),
                            ViewUtils.toLatLng(resultStore.getStoreLocation().getLatitude(), resultStore.getStoreLocation().getLongitude()));
                    // With a minimum dine-in distance of 500 and a computed distance of 320 the
                    // mode switches to pick-up; 600 would leave it unchanged. The distance is sent
                    // with the tracking event as text.
                    if (distance <= resultStore.getMinimumDineInDistance()) {
                        searchPlacesViewModel.setChoosenDeliveryMode(DeliveryModeEnum.PICK_UP.getTypeIdentifierInt(),
                                null, deliveryModeData.getPickUpClientOs());
                        searchPlacesViewModel.setClientOsValue(deliveryModeData.getPickUpClientOs());

                        searchPlacesViewModel.trackNavigationModeSelection("PLACES SEARCH SCREEN",
                                "Dine In",
                                "AUTO", "" + distance);
                    }
                }
            }
        });
    }

    /**
     * A null response is ignored. LOADING shows progress, ERROR and SUCCESS dismiss it, and each
     * of those two starts and ends its own rendering timer.
     */
    public final void handleStoreResponse(DataResponse<Store> dataResponse, SearchResult place, boolean isFromSplash) {
        if(dataResponse == null) {
            return;
        }
        
        switch (dataResponse.getStatus()) {
            case LOADING:
                showProgress();
                // The tracked URL is rebuilt from the place coordinates and the same session token
                // and splash flag used by the request.
                searchPlacesViewModel.trackApiInitiated("FETCH_STORE", UrlProvider.INSTANCE.getStoreUrl(place.getLatitude(), place.getLongitude(), ViewUtils.getSessionToken(), isFromSplash), getScreenPath(), NetworkUtils.getNetworkClass(getContext()));
                break;
            case ERROR:
                UserExperiorConstant.INSTANCE.startTimer("GET STORE SCREEN RENDERING");
                ViewUtils.dismissProgress();
                // Track the failed store lookup
                searchPlacesViewModel.trackLocationSearch(null, place, getScreenPath(), NetworkUtils.getNetworkClass(getContext()));
                // In address edit mode only the add-address error is shown; otherwise the search
                // is marked not serviceable and the field and results are cleared.
                if (isAddressEditMode()) {
                    showAddAddressError();
                } else {
                    locationViewModel.setLastSearchServiceable(false);
                    resetSearchOnError(dataResponse);
                }

                storeFound = false;
                // With both an error response and a place name the server error is tracked, and
                // business error code 1100 also sends a store-not-found event. Every other case
                // tracks the string resource text.
                if (dataResponse.getErrorResponse() != null && place.getPlaceName() != null) {
                    searchPlacesViewModel.trackApiResponse("FETCH_STORE", storeFound, UrlProvider.INSTANCE.getStoreUrl(place.getLatitude(), place.getLongitude(), ViewUtils.getSessionToken(), isFromSplash), dataResponse.getErrorResponse().toString(), dataResponse.getErrorCode(), getScreenPath(), NetworkUtils.getNetworkClass(getContext()));
                    if (dataResponse.getErrorResponse().getBusinessErrorCode() == 1100) {
                        searchPlacesViewModel.trackStoreNotFound(place, "GOOGLE", getScreenPath(), NetworkUtils.getNetworkClass(getContext()));
                    }
                } else {
                    searchPlacesViewModel.trackApiResponse("FETCH_STORE", storeFound, UrlProvider.INSTANCE.getStoreUrl(place.getLatitude(), place.getLongitude(), ViewUtils.getSessionToken(), isFromSplash), getResources().getString(R.string.get_store_for_places_sdk_error), dataResponse.getErrorCode(), getScreenPath(), NetworkUtils.getNetworkClass(getContext()));
                }
                UserExperiorConstant.INSTANCE.endTimer("GET STORE SCREEN RENDERING");
                break;
            case SUCCESS:
                UserExperiorConstant.INSTANCE.startTimer("GET STORE SCREEN RENDERING");
                ViewUtils.dismissProgress();
                Store resultStore = dataResponse.getData();
                // A null store skips all saving and navigation; only the timer ends.
                if (resultStore != null) {
                    // Save polygon type and virtual store codes
                    searchPlacesViewModel.savePolygonType(resultStore.getPolygonType());
                    // The codes are stored as one comma-joined string; for example, codes A and B
                    // become "A,B".
                    searchPlacesViewModel.saveVirtualStoreCodes(String.join(",", resultStore.getVirtualStoreCodes()));
                    searchPlacesViewModel.setIrctcFlow(false);
                    searchPlacesViewModel.updateLocationToCleverTap(getActivity(), place.getLatitude(), place.getLongitude());
                    // In address edit mode the store is only checked and returned, and nothing is
                    // saved as the current store. storeStatus stays empty when the activity is
                    // already gone.
                    if(isAddressEditMode()) {
                        String storeStatus = "";
                        if(searchPlacesViewModel.isSelectableStore(resultStore)) {
                            if(getActivity() != null && isAdded()) {
                                returnStoreResult(dataResponse.getData(), place);
                                storeStatus = "STORE FOUND";
                            }
                        } else {
                            showAddAddressError();
                            storeStatus = "NOT PERMITTED";
                        }
                        searchPlacesViewModel.trackAddressScreenLocation("SEARCH", storeStatus);
                    } else {
                        // Store id, name and city are saved before home opens. Name and city are
                        // skipped when null, so earlier saved values remain.
                        storeFound = true;
                        searchPlacesViewModel.trackLocationSearch(resultStore, place, getScreenPath(), NetworkUtils.getNetworkClass(getContext()));
                        setStoreId(resultStore.getStoreId());
                        if (resultStore.getName() != null) {
                            setStoreName(resultStore.getName());
                        }
                        if (resultStore.getStoreLocation() != null && resultStore.getStoreLocation().getCityName() != null) {
                            setCityName(resultStore.getStoreLocation().getCityName());
                        }
                        // Cleared is sent before selected, so listeners see the old location
                        // dropped before the new one arrives.
                        notifyLocationCleared();
                        notifyLocationSelected();
                        searchPlacesViewModel.saveRebelPlusValue(resultStore.getRebelPlus());
                        
                        // Navigate to Home
                        navigateToHome();
                        // finish() does not stop this method, so the response tracking and the
                        // dine-in check below still run after home is launched.
                        if (dataResponse != null && dataResponse.getData() != null) {
                            searchPlacesViewModel.trackApiResponse("FETCH_STORE", storeFound, "", dataResponse.getData().toString(), dataResponse.getErrorCode(), getScreenPath(), NetworkUtils.getNetworkClass(getContext()));
                        }

                        autoSelectDineIn(resultStore, place);
                        // The dine-in check and the tracking both observe on the activity, and
                        // they are only started while still attached.
                        if (isAdded() && !isDetached())
                            trackDeliveryModeSelection(resultStore.getStoreId());

                    }

                }
                UserExperiorConstant.INSTANCE.endTimer("GET STORE SCREEN RENDERING");
                break;
        }
    }

    public final void setCityName(String cityName) {
        searchPlacesViewModel.saveStoreCityName(cityName);
    }

    public final void setStoreName(String storeName) {
        searchPlacesViewModel.saveStoreName(storeName);
    }

    public final void setStoreId(long storeId) {
        searchPlacesViewModel.saveStoreId(storeId);
    }

    public final void notifyLocationSelected() {
        searchPlacesViewModel.notifyLocationSelected();
    }

    public final void notifyLocationCleared() {
        searchPlacesViewModel.notifyLocationCleared();
    }

    /**
     * Opens the home screen and closes this one.
     */
    public final void navigateToHome() {
        // The previous screen name is stored before launch so the home screen can read where it
        // came from; this activity then finishes.
        if (getActivity() != null && isAdded()) {
            EatSureSingleton.INSTANCE.setPreviousScreenName(getScreenName());
            ScreenLauncher.launchScreen("homeScreen", getActivity(), ScreenBundles.buildRefreshHomeBundle("TAB" , getScreenPath(), true, getScreenName()));
            getActivity().finish();
        }
    }

    /**
     * Clears the search and shows the store lookup error.
     */
    public final void resetSearchOnError(DataResponse<Store> dataResponse) {
        // Clears both the typed text and the old results before the error is shown.
        etSearchLocation.setText("");
        mRecyclerview.setAdapter(null);
        if (dataResponse != null && dataResponse.getErrorResponse() != null && getActivity() != null) {
            handleError(dataResponse.getErrorResponse());
        }
    }

    public final void showProgress() {
        ViewUtils.showProgress(getActivity(), false);
    }

    public final void showSavedAddresses() {
        // Unlike showAddressListWithListener, this list gets no listener, so it cannot report
        // errors back through onToggled.
        LocationAddressListFragment locationAddressListFragment = LocationAddressListFragment.newInstance(ScreenBundles.buildFromAddressScreenBundle(getScreenPath(), getScreenName(), fromAddressScreen, fromDineIn));
        FragmentManager childFragmentManager = getChildFragmentManager();
        FragmentTransaction transaction = childFragmentManager
                .beginTransaction()
                .replace(R.id.fl_saved_address_container, locationAddressListFragment, LocationAddressListFragment.class.getSimpleName());
        transaction.commit();
        detectLocationContainer.setVisibility(View.VISIBLE);
        //keep keyboard open
        etSearchLocation.requestFocus();
        //Clear previous search results
        mRecyclerview.setAdapter(null);
        // Hides the no-result layout so it does not sit over the saved addresses.
        if (layoutNoResult.getVisibility() == View.VISIBLE)
            layoutNoResult.setVisibility(View.GONE);
    }



    public final void returnStoreResult(Store store, SearchResult place) {
        // Nothing is returned if the activity or its intent is missing.
        if (getActivity() != null && getActivity().getIntent() != null) {
            Intent i = getActivity().getIntent();
            Bundle bundle = new Bundle();
            // The extras carry the place text and coordinates, a store-found flag that is always
            // true here, and the store id.
            bundle.putString("search_places_description", "" + place.getDescription());
            bundle.putString("search_places_locality", place.getPlaceName());
            bundle.putDouble("search_place_lattitude", place.getLatitude());
            bundle.putDouble("search_place_longitude", place.getLongitude());
            bundle.putBoolean("search_place_store_found", true);
            bundle.putInt("store_id_key", store.getStoreId());
            if(store.getStoreLocation() != null && store.getStoreLocation() != null) {
                // City id and name are only added when present, so a reader must allow for either
                // key to be absent.
                if(store.getStoreLocation().getCityId() != null)
                bundle.putLong("city_id", store.getStoreLocation().getCityId());
                if(store.getStoreLocation().getCityName() != null)
                bundle.putString("city_name", store.getStoreLocation().getCityName());
            }
            // Hosted inline by the add-address screen, the place goes to that screen and the search closes.
            if (getActivity() instanceof AddAddressAndEditActivity) {
                ((AddAddressAndEditActivity) getActivity()).onSearchPlacePicked(new Intent().putExtras(bundle));
                return;
            }
            // The extras are added to the activity's own launching intent, which is then sent back
            // as the RESULT_OK result.
            i.putExtras(bundle);
            getActivity().setResult(Activity.RESULT_OK, i);
            getActivity().finish();
        }
    }


    public final void readArguments() {
        if(getArguments() != null) {
            Bundle bundle = getArguments();

            // screen_path_key is only read when from_screen_key is present. Missing keys keep the
            // field defaults of empty text and false.
            if (bundle.containsKey("from_screen_key")) {
                fromScreen = bundle.getString("from_screen_key");
                screenPath = bundle.getString("screen_path_key");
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
     * Either screen name, compared ignoring case, or the fromAddressScreen flag turns on edit
     * mode, and that flag is also set during setupViewModels.
     */
    public boolean isAddressEditMode() {
        return "EDIT ADDRESS".equalsIgnoreCase(fromScreen) ||
                "addAddressScreen".equalsIgnoreCase(fromScreen)
                || fromAddressScreen;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Opens the keyboard on the search field once the activity exists, matching the focus
        // requested in setupViewModels.
        if (getActivity() != null && isAdded())
            ViewUtils.showKeyboard(getActivity(), etSearchLocation);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        callback = (ToggleListener) context;
    }

    /**
     * Tracks manual result taps and seeds the location viewmodels before store lookup.
     */
    @Override
    public void onSearchResultSelected(SearchResult place, int position, boolean isFromTurnOnPrecise) {
        // Check if user is trying to select a location when cart has products
        if (!fromAddressScreen && isFromTurnOnPrecise && cartQuantity > 0 && !deliveryModeChosen) {
            // Reached only when not from the address screen, the tap is flagged as coming from the
            // precise prompt, the cart has items, and no deliver now or later mode is chosen. The
            // pick is parked and the dialog decides.
            selectedResult = place;
            resultPosition = position;
            showSwitchModeDialog();
            return;
        }
        
        if (place != null) {
            // Both events record the text currently in the field along with the sequence and
            // result count of the latest search.
            searchPlacesViewModel.trackPlaceSelect(etSearchLocation.getText().toString(), searchSequence, resultCount, "MANUAL SEARCH", position, place.getDescription(), screenPath);
            searchPlacesViewModel.trackLocationSelected(place.getPlaceName(), place.getCity(), "MANUAL", etSearchLocation.getText().toString(), "Search Screen", place.getDescription(), getScreenPath(), EatSureSingleton.INSTANCE.getPreviousScreenName());
            // Coordinates are stored as text; for example, latitude 12.5 is saved as "12.5".
            String lastSearchLat = Double.toString(place.getLatitude());
            locationViewModel.saveLastSearchLat(lastSearchLat);
            String lastSearchLng = Double.toString(place.getLongitude());
            locationViewModel.saveLastSearchLng(lastSearchLng);
            // Marked serviceable up front; a failed store lookup outside edit mode sets it back to
            // false.
            locationViewModel.setLastSearchServiceable(true);
            locationViewModel.setClientOs("");
            // From splash or deeplink paths the splash flag is true only for unregistered users;
            // every other path passes false.
            if (getScreenPath().startsWith("SPLASH") || getScreenPath().startsWith("DEEPLINK")) {
                handleResultSelection(place, !searchPlacesViewModel.isUserRegistered());
            } else {
                handleResultSelection(place, false);
            }
        }
    }

    public final void handleResultSelection(SearchResult place, boolean isNavigationFromSplash) {
        if (place != null) {
            // Both coordinates must be above 0 and a name must exist to skip the details lookup. A
            // place with latitude 0.0, or a negative longitude, goes through fetchPlaceDetails
            // first.
            if (place.getLatitude() > 0 && place.getLongitude() > 0 && place.getPlaceName() != null) {
                selectSearchResult(place, isNavigationFromSplash);
            } else {
                fetchPlaceDetails(place, isNavigationFromSplash);
            }
        }
    }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.iv_back_button:
                if(getActivity() != null) {
                    // Resets the sequence, hides the keyboard and tracks the back icon. From the
                    // denied state it opens the denied screen; otherwise it runs the activity's
                    // normal back handling.
                    searchSequence = 0;
                    ViewUtils.hideKeyboard(getActivity());
                    searchPlacesViewModel.trackBackPressed(screenPath, "PLACES SEARCH SCREEN", "ICON");
                    if (fromScreen.equalsIgnoreCase("LOCATION PERMISSION DENIED")) {
                        showLocationDenied();
                    } else {
                        requireActivity().onBackPressed();
                    }
                }
                break;
            case R.id.iv_close:
                searchSequence = 0;
                // The field's font is reset before the text is cleared, and the icons and idle
                // state are then driven by the text observer.
                Typeface typeface = ResourcesCompat.getFont(this.requireContext(), R.font.allotrope_regular);
                etSearchLocation.setTypeface(typeface);
                etSearchLocation.setText("");
                break;
            case R.id.tv_precise_turn_on:
                searchPlacesViewModel.trackPreciseLocationTurnedOn(getScreenName());
                // The host receives false for turning on precise location and true for detect my
                // location.
                callback.onToggled(false);
                break;
            case R.id.constraint_detect_location_container:
                searchPlacesViewModel.trackDetectMyLocationClicked();
                callback.onToggled(true);
                break;
        }

    }

    public final void setupViewModels() {
        // The typefaces are loaded before the guard and captured by the font observer below.
        Typeface regularTypeface = ResourcesCompat.getFont(this.requireContext(), R.font.blinker_regular);
        Typeface mediumTypeface = ResourcesCompat.getFont(this.requireContext(), R.font.blinker_semibold);
        if (getActivity() != null && isAdded()) {
            // Arguments are read first because fromScreen decides the list, the icons and tracking
            // further down.
            readArguments();
            etSearchLocation.requestFocus();
            // Only the search view model is per fragment; the location and address view models are
            // shared through the activity.
            searchPlacesViewModel = ViewModelProviders.of(this).get(SearchPlacesViewModel.class);
            locationViewModel = ViewModelProviders.of(requireActivity()).get(BaseLocationViewModel.class);
            addressViewModel = ViewModelProviders.of(requireActivity()).get(EatSureAddAddressViewModel.class);
            // These two flags drive the general location error panel and the add-address error
            // panel.
            locationViewModel.getFlagData().observe(getViewLifecycleOwner(), isError -> {
                if (isError) {
                    rlLocationErrorParent.setVisibility(View.VISIBLE);
                } else {
                    rlLocationErrorParent.setVisibility(View.GONE);
                }
            });
            addressViewModel.getStatusLiveData().observe(getViewLifecycleOwner(), isError -> {
                if (isError) {
                    rlLocationAddAddressErrorParent.setVisibility(View.VISIBLE);
                } else {
                    rlLocationAddAddressErrorParent.setVisibility(View.GONE);
                }
            });
            //click event listeners
            setClickListeners();

            // The cast assumes the host is an AppCompatActivity.
            updatePreciseLocationNudge((AppCompatActivity) getActivity());
            //address list show
            if (!TextUtils.isEmpty(fromScreen)) {
                if (fromScreen.equalsIgnoreCase("addAddressScreen") ||
                        "EDIT ADDRESS".equalsIgnoreCase(fromScreen)) {
                    fromAddressScreen = true;
                    EatSureAddAddressViewModel eatSureSearchLocationViewModel = ViewModelProviders.of(getActivity()).get(EatSureAddAddressViewModel.class);

                }
                detectLocationContainer.setVisibility(View.VISIBLE);
                showAddressListWithListener();
            }

            mRecyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
            searchTextWatcher = new CharacterLimitWatcher();
            etSearchLocation.addTextChangedListener(searchTextWatcher);
            // Non-empty text hides the saved list, searches and shows the close icon. Empty text
            // restores the search icon; add and edit screens clear the results, and other screens
            // reload the saved addresses.
            searchTextWatcher.getTextLiveData().observe(getViewLifecycleOwner(), searchText -> {
                if (!TextUtils.isEmpty(searchText)) {
                    if (!TextUtils.isEmpty(fromScreen)) {
                        removeAddressList();
                    }
                    searchPlaces(searchText);
                    ivSearch.setVisibility(View.INVISIBLE);
                    rlLocationErrorParent.setVisibility(View.GONE);
                    ivCloseButton.setVisibility(View.VISIBLE);
                } else if (searchText.length() == 0) {
                    ivSearch.setVisibility(View.VISIBLE);
                    ivCloseButton.setVisibility(View.GONE);
                    if (!TextUtils.isEmpty(fromScreen)) {
                        if (fromScreen.equalsIgnoreCase("addAddressScreen") ||
                                "EDIT ADDRESS".equalsIgnoreCase(fromScreen)) {
                            mRecyclerview.setAdapter(null);
                            detectLocationContainer.setVisibility(View.VISIBLE);
                        } else {
                            showSavedAddresses();
                            detectLocationContainer.setVisibility(View.VISIBLE);
                        }
                    }
                }
            });

            // Bound to the view lifecycle, so it is removed along with etSearchLocation.
            searchTextWatcher.getFontLiveData().observe(getViewLifecycleOwner(), font -> {
                // Text longer than one character uses the semibold font, a single character uses
                // the regular one, and empty text leaves the font unchanged; for example, "ab"
                // switches to semibold.
                if (!font.isEmpty() && font != null) {
                    if (font.length() > 1) {
                        if(etSearchLocation != null) {
                            etSearchLocation.setTypeface(mediumTypeface);
                        }
                    } else {
                        if(etSearchLocation != null) {
                            etSearchLocation.setTypeface(regularTypeface);
                        }
                    }
                }
            });


            // The add screen maps to ADD ADDRESS, the edit screen to EDIT ADDRESS, and any other
            // value, empty included, is tracked as it stands.
            String fromLocation = fromScreen.equalsIgnoreCase("addAddressScreen") ?
                "ADD ADDRESS" : "EDIT ADDRESS".equalsIgnoreCase(fromScreen) ?
                "EDIT ADDRESS" : fromScreen;

            searchPlacesViewModel.trackPlaceSearchViewed(fromLocation, screenPath);

            // A true flag replaces the current-location text with the GPS error in red; false
            // leaves the text untouched.
            locationViewModel.getFlagLiveData().observe(getViewLifecycleOwner(), hasError -> {
                if (hasError) {
                    tvCurrentLocation.setText(getResources().getString(R.string.gps_location_error));
                    tvCurrentLocation.setTextColor(getResources().getColor(R.color.red_error));
                }
            });

            // Started last, once the search view model exists, so the cart and delivery values are
            // ready before the user picks a result.
            observeCartAndDelivery();

        }


    }
}
