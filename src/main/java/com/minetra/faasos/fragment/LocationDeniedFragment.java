/*
 * Shows a screen for when device location is not available, offering two ways on: search for a
 * place by hand, or ask the host activity to get location access. The manual-search button swaps
 * this fragment for SearchLocationPlacesFragment in the shared container and adds the swap to the
 * back stack. The access button shows a loader, disables itself and calls the host through
 * ToggleListener. An activity-scoped FlagViewModel reports back: each emission hides the loader,
 * refreshes the button text from the current fine and coarse permissions, and shakes the button
 * when the value is true. Theme data from the application restyles the buttons, text sizes and
 * icon when available.
 */
package com.minetra.faasos.fragment;

import android.Manifest;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieProperty;
import com.airbnb.lottie.RenderMode;
import com.airbnb.lottie.SimpleColorFilter;
import com.airbnb.lottie.model.KeyPath;
import com.airbnb.lottie.value.LottieValueCallback;
import com.minetra.faasos.helper.ThemeStyler;
import com.minetra.faasos.launcher.ScreenBundles;
import com.minetra.faasos.library.SavorLibraryApplication;
import com.minetra.faasos.library.analytics.SavorEventManager;
import com.minetra.faasos.library.productmgmt.model.format.ESTheme;
import com.minetra.faasos.library.productmgmt.model.format.ESThemingInfo;
import com.minetra.faasos.listener.ToggleListener;
import com.minetra.faasos.utils.PermissionUtils;
import com.minetra.faasos.utils.ResourceCompat;
import com.minetra.faasos.utils.ViewUtils;
import com.minetra.faasos.viewmodel.location.FlagViewModel;

import in.ovenstory.R;

import java.util.Objects;

public class LocationDeniedFragment extends BaseFragment implements View.OnClickListener {

    @BindView(R.id.slf_tv_search_location_denied)
    AppCompatButton ltvSearchLocationDenied;

    @BindView(R.id.iv_home_bg)
    AppCompatImageView ivHomeBg;

    @BindView(R.id.iv_location_icon_bg)
    AppCompatImageView ivLocationIconBg;

    @BindView(R.id.tv_alfredMessage)
    TextView tvMessage;

    @BindView(R.id.tv_promise_wont_stalk)
    TextView tvPromiseWontTalk;

    @BindView(R.id.tv_access_location)
    AppCompatButton tvAccessLocation;

    @BindView(R.id.accessLocationLoaderOverlay)
    View accessLocationLoaderOverlay;


    @BindView(R.id.lottieAccessLocationLoader)
    LottieAnimationView lottieAccessLocationLoader;

    @BindView(R.id.bg_view)
    View bgView;

    /**
     * The host activity, cast in onAttach; onClick reports the chosen mode to it.
     */
    private ToggleListener listener;
    private ThemeStyler themeHelper;
    /**
     * Stays null when the application has no theme data; every theming call either checks it or
     * sits inside a try block.
     */
    private ESTheme theme;
    private ESThemingInfo themingInfo;
    /**
     * Taken from requireActivity(), so any other component of the same activity that gets
     * FlagViewModel shares this flag.
     */
    private FlagViewModel locationViewModel;

    /**
     * Defaults kept when there are no arguments; onCreate overwrites them and sends them with the
     * screen-view event.
     */
    private String reason = "NORMAL";
    private String fromScreen = "";

    public static LocationDeniedFragment newInstance(Bundle bundle) {
        LocationDeniedFragment fragment = new LocationDeniedFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getContainerId() {
        // openSearchLocation also uses this id for its replace, so the search fragment takes this
        // fragment's place.
        return R.id.sla_fragment_container;
    }

    @Override
    public String getScreenName() {
        return "LOCATION PERMISSION DENIED";
    }

    private void observeLocation() {
        locationViewModel = ViewModelProviders.of(requireActivity()).get(FlagViewModel.class);
        // Bound to the view lifecycle, so emissions stop once the view is destroyed; every
        // emission ends the loading state begun in onClick.
        locationViewModel.getFlag().observe(getViewLifecycleOwner(), aBoolean -> {
            setLoadingState(false);

            boolean isFineLocationGranted = PermissionUtils.hasPermission((AppCompatActivity) requireActivity(), Manifest.permission.ACCESS_FINE_LOCATION);

            // Only fine denied with coarse granted gives the precise-location texts; for example,
            // fine granted gives the access texts, and so does neither granted.
            if(!isFineLocationGranted && PermissionUtils.hasPermission((AppCompatActivity) requireActivity(), Manifest.permission.ACCESS_COARSE_LOCATION)){
                tvAccessLocation.setText(R.string.precise_location);
                tvPromiseWontTalk.setText(R.string.precise_location_desc);
            }
            else {
                tvPromiseWontTalk.setText(R.string.bb_promise_wont_talk);
                tvAccessLocation.setText(R.string.access_device_location);
            }

            // A true value shakes the button, on top of the text refresh above.
            if (aBoolean) {
                tvAccessLocation.startAnimation(AnimationUtils.loadAnimation(requireContext(), R.anim.layout_horizontal_shake));
            }
        });
    }

    private void setupViews(){
        ltvSearchLocationDenied.setOnClickListener(this);
        tvAccessLocation.setOnClickListener(this);
        observeLocation();

        tvMessage.setText(ViewUtils.getTextWithDrawable(getActivity(), getString(R.string.help_us_locate_you), getActivity().getDrawable(R.drawable.ic_sure_tm_large)));
        ltvSearchLocationDenied.setTextColor(ResourceCompat.getColorCompat(requireContext(), R.color.bb_text_yellow));
        tvAccessLocation.setBackgroundResource(R.drawable.rounded_yellow);
        ltvSearchLocationDenied.setBackgroundResource(R.drawable.bg_border_yellow);

        // Runs after the yellow defaults so that, when a theme exists, its button styling is the
        // last one applied; a NullPointerException here is dropped and the defaults stay.
        try {
            if (theme != null) {
                themeHelper.applyButtonTheme(tvAccessLocation, theme, 1);
                themeHelper.applyButtonTheme(ltvSearchLocationDenied, theme, 2);
            }
        }catch (NullPointerException ex){}

        ivHomeBg.setImageResource(R.drawable.os_home_bg);

        // Same permission check as the observer, so the button text is already correct before the
        // first flag emission.
        boolean isFineLocationGranted = PermissionUtils.hasPermission((AppCompatActivity) requireActivity(), Manifest.permission.ACCESS_FINE_LOCATION);
        if(!isFineLocationGranted && PermissionUtils.hasPermission((AppCompatActivity) requireActivity(), Manifest.permission.ACCESS_COARSE_LOCATION)){
            tvAccessLocation.setText(R.string.precise_location);
            tvPromiseWontTalk.setText(R.string.precise_location_desc);
        }
        else {
            tvPromiseWontTalk.setText(R.string.bb_promise_wont_talk);
            tvAccessLocation.setText(R.string.access_device_location);
        }
    }
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host activity must implement ToggleListener, or this cast throws ClassCastException.
        listener = (ToggleListener) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater,  ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflation, binding, theming and setupViews run only when getView() returns null;
        // otherwise the existing view is returned as is.
        View view = getView();
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_location_denied, container, false);
            ButterKnife.bind(this, view);
            themingInfo = SavorLibraryApplication.Companion.getThemeData();
            themeHelper = new ThemeStyler(requireContext());

            try {
                // A null themingInfo or any missing font, size or image entry throws; the catch
                // below drops it, leaving earlier theme steps applied and the later ones skipped.
                theme = Objects.requireNonNull(themingInfo).getTheme();
                if (theme != null) {
                    themeHelper.applyButtonTheme(tvAccessLocation, theme, 1);
                    themeHelper.applyButtonTheme(ltvSearchLocationDenied, theme, 2);
                    themeHelper.setTextSize(tvMessage, Objects.requireNonNull(Objects.requireNonNull(theme.getFonts()).getFontSizes()).getSizeH1());
                    themeHelper.setTextSize(tvPromiseWontTalk, Objects.requireNonNull(Objects.requireNonNull(theme.getFonts()).getFontSizes()).getSizeH3());
                    themeHelper.setTextSize(tvAccessLocation, Objects.requireNonNull(Objects.requireNonNull(theme.getFonts()).getFontSizes()).getSizeH3());

                    themeHelper.setImageOrDefault(ivLocationIconBg, Objects.requireNonNull(theme.getImageUrls()).getLocationCircleUrl(), R.drawable.ic_d2c_help_us);
                }
            }catch(Exception exception){}

            // Called after binding because it sets listeners and observers on the bound views.
            setupViews();
        }
        return view;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.slf_tv_search_location_denied:
                SavorEventManager.INSTANCE.trackLocationDenied("MANUAL SEARCH");
                openSearchLocation();
                break;

            case R.id.tv_access_location:
                // Shown before calling the listener; only the next FlagViewModel emission hides
                // the loader and re-enables the button.
                setLoadingState(true);
                SavorEventManager.INSTANCE.trackLocationDenied("GPS");

                // The text set from the permission check picks the mode: the precise-location text
                // sends false, any other text sends true.
                if(tvAccessLocation.getText().equals(getString(R.string.precise_location))){
                    listener.onToggled(false);
                }
                else {
                    listener.onToggled(true);

                }

                break;
        }
    }

    private void openSearchLocation(){
        // The transaction needs an attached activity; when detached, the tap does nothing.
        if(getActivity() != null && isAdded()) {
            SearchLocationPlacesFragment fragment = SearchLocationPlacesFragment.newInstance(ScreenBundles.buildFromScreenBundle(getScreenPath(), getScreenName(), false));
            FrameLayout frameLayout = getActivity().findViewById(R.id.sla_fragment_container);
            // Clears views still inside the container before the replace puts the search fragment
            // there.
            frameLayout.removeAllViews();
            FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
            ft.replace(getContainerId(), fragment);
            // Adding to the back stack lets Back pop the search fragment and show this screen
            // again.
            ft.addToBackStack("SearchLocationPlacesFragment");
            ft.commit();
        }
    }

    private void setLoadingState(boolean showLoadingState) {
        if (showLoadingState) {
            accessLocationLoaderOverlay.setVisibility(View.VISIBLE);
            lottieAccessLocationLoader.setVisibility(View.VISIBLE);

            try{
                // Tints the loader with the theme's global icon color; a null theme, a missing
                // color or a string Color.parseColor rejects throws, and the animation keeps its
                // own colors.
                ColorStateList colorStateList =  ColorStateList.valueOf(Color.parseColor(Objects.requireNonNull(Objects.requireNonNull(theme.getColors()).getGlobal()).getGlobalIconColor()));
                SimpleColorFilter fColorFilter = new SimpleColorFilter(colorStateList.getDefaultColor());
                // The "**" key path matches every layer, so the filter covers the whole animation.
                KeyPath spanEndKeyPath = new KeyPath("**");
                LottieValueCallback colorFilterObjectValueCallback = new LottieValueCallback(fColorFilter);

                lottieAccessLocationLoader.addValueCallback(spanEndKeyPath,
                        LottieProperty.COLOR_FILTER,
                        colorFilterObjectValueCallback);
            }catch (Exception ex){}

            lottieAccessLocationLoader.setRenderMode(RenderMode.HARDWARE);
            lottieAccessLocationLoader.playAnimation();

            // Disabled so repeated taps cannot send more requests while loading.
            tvAccessLocation.setEnabled(false);
        } else {
            lottieAccessLocationLoader.setVisibility(View.GONE);
            accessLocationLoaderOverlay.setVisibility(View.GONE);

            tvAccessLocation.setEnabled(true);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            Bundle args = getArguments();
            // Missing keys fall back to "NORMAL" and "", the same values as the field defaults.
            reason = args.getString("reason_key", "NORMAL");
            fromScreen = args.getString("from_screen_key", "");
        }

        // Logged once per onCreate, before the view exists.
        SavorEventManager.INSTANCE.trackLocationDeniedScreen(reason, fromScreen);

        // Tied to this fragment's lifecycle, so Back finishes the whole activity only while this
        // fragment is created, and then logs the back press.
        requireActivity().getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                requireActivity().finish();
                SavorEventManager.INSTANCE.trackLocationDeniedBackPressed();
            }
        });
    }

}
