package com.minetra.faasos.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;

import in.ovenstory.R;

/**
 * Binds every view the search-places screen uses. A layout without any of these ids fails to bind.
 */
public class SearchLocationPlacesFragment_ViewBinding implements Unbinder {
    public SearchLocationPlacesFragment_ViewBinding(SearchLocationPlacesFragment target, View source) {
        target.etSearchLocation = Utils.d(source, R.id.et_search_location, "field 'etSearchLocation'", EditText.class);
        target.ivSearch = Utils.d(source, R.id.iv_search, "field 'ivSearch'", AppCompatImageView.class);
        target.ivBackButton = Utils.d(source, R.id.iv_back_button, "field 'ivBackButton'", AppCompatImageView.class);
        target.mRecyclerview = Utils.d(source, R.id.rv_search_location, "field 'mRecyclerview'", RecyclerView.class);
        target.ivCloseButton = Utils.d(source, R.id.iv_close, "field 'ivCloseButton'", AppCompatImageView.class);
        // The no-result layout is bound as a plain View, so any view type is accepted;
        // findRequiredView throws if the id is missing.
        target.layoutNoResult = Utils.findRequiredView(source, R.id.layout_no_result, "field 'layoutNoResult'");
        target.detectLocationContainer = Utils.d(source, R.id.constraint_detect_location_container, "field 'detectLocationContainer'", ConstraintLayout.class);
        target.tvCurrentLocation = Utils.d(source, R.id.tv_current_location, "field 'tvCurrentLocation'", AppCompatTextView.class);
        target.toolbarTitle = Utils.d(source, R.id.toolbarTitle, "field 'toolbarTitle'", AppCompatTextView.class);
        target.tvPreciseHeader = Utils.d(source, R.id.tv_precise_header, "field 'tvPreciseHeader'", AppCompatTextView.class);
        target.tvPreciseSubText = Utils.d(source, R.id.tv_precise_subtext, "field 'tvPreciseSubText'", AppCompatTextView.class);
        // Both error containers and the precise-location nudge are typed as ConstraintLayout, so
        // their layout roots must match that type.
        target.rlLocationErrorParent = Utils.d(source, R.id.rlLocationErrorParent, "field 'rlLocationErrorParent'", ConstraintLayout.class);
        target.rlLocationAddAddressErrorParent = Utils.d(source, R.id.rlLocationAddAddressErrorParent, "field 'rlLocationAddAddressErrorParent'", ConstraintLayout.class);
        target.preciseLocationNudge = Utils.d(source, R.id.precise_location_nudge, "field 'preciseLocationNudge'", ConstraintLayout.class);
        target.preciseTurnOn = Utils.d(source, R.id.tv_precise_turn_on, "field 'preciseTurnOn'", AppCompatTextView.class);
        target.ivDetectLocation = Utils.d(source, R.id.iv_detect_location, "field 'ivDetectLocation'", AppCompatImageView.class);
        target.clToolbarLayout = Utils.d(source, R.id.cl_toolbar_layout, "field 'clToolbarLayout'", ConstraintLayout.class);
        target.rlSearchLocation = Utils.d(source, R.id.rl_search_location, "field 'rlSearchLocation'", RelativeLayout.class);
        target.cardSearchResult = Utils.d(source, R.id.card_search_result, "field 'cardSearchResult'", CardView.class);
        target.loaderAddress = Utils.d(source, R.id.loaderAddress, "field 'loaderAddress'", LottieAnimationView.class);
        target.toolbaraddress = Utils.d(source, R.id.toolbaraddress, "field 'toolbaraddress'", ConstraintLayout.class);
    }
    /**
     * The body is empty, so the bound fields stay set after unbind.
     */
    @Override
    @CallSuper
    public void unbind() { }
}
