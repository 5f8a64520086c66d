/*
 * Links SearchLocationPlacesFragment's twenty-one view fields to its inflated layout by id and
 * clears them again on unbind. Each lookup throws, naming the field, when the id is missing or the
 * view does not match the declared type. The fragment's fields, these lookups and the layout must
 * therefore change together. Several field names differ from their ids, for example mRecyclerview
 * reads search_result_rv and ivCloseButton reads iv_close.
 */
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

public class SearchLocationPlacesFragment_ViewBinding implements Unbinder {
    /**
     * Held between construction and unbind; unbind sets it to null so the fragment is not kept.
     */
    private SearchLocationPlacesFragment target;

    public SearchLocationPlacesFragment_ViewBinding(SearchLocationPlacesFragment target, View source) {
        this.target = target;
        target.etSearchLocation = Utils.findRequiredViewAsType(source, R.id.et_search_location, "field 'etSearchLocation'", EditText.class);
        target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", AppCompatImageView.class);
        target.ivBackButton = Utils.findRequiredViewAsType(source, R.id.iv_back_button, "field 'ivBackButton'", AppCompatImageView.class);
        target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.search_result_rv, "field 'mRecyclerview'", RecyclerView.class);
        target.ivCloseButton = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivCloseButton'", AppCompatImageView.class);
        // layoutNoResult is looked up as a plain View, so any view type with that id passes.
        target.layoutNoResult = Utils.findRequiredView(source, R.id.layout_no_result, "field 'layoutNoResult'");
        target.detectLocationContainer = Utils.findRequiredViewAsType(source, R.id.constraint_detect_location_container, "field 'detectLocationContainer'", ConstraintLayout.class);
        target.tvCurrentLocation = Utils.findRequiredViewAsType(source, R.id.tv_current_location, "field 'tvCurrentLocation'", AppCompatTextView.class);
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'toolbarTitle'", AppCompatTextView.class);
        target.tvPreciseHeader = Utils.findRequiredViewAsType(source, R.id.tv_precise_header, "field 'tvPreciseHeader'", AppCompatTextView.class);
        target.tvPreciseSubText = Utils.findRequiredViewAsType(source, R.id.tv_precise_sub_text, "field 'tvPreciseSubText'", AppCompatTextView.class);
        // Both of these fields are cast to ConstraintLayout, so the layout must use that type for
        // these ids.
        target.rlLocationErrorParent = Utils.findRequiredViewAsType(source, R.id.rl_location_error_parent, "field 'rlLocationErrorParent'", ConstraintLayout.class);
        target.rlLocationAddAddressErrorParent = Utils.findRequiredViewAsType(source, R.id.rl_location_add_address_error_parent, "field 'rlLocationAddAddressErrorParent'", ConstraintLayout.class);
        target.preciseLocationNudge = Utils.findRequiredViewAsType(source, R.id.layout_location_precise_nudge, "field 'preciseLocationNudge'", ConstraintLayout.class);
        target.preciseTurnOn = Utils.findRequiredViewAsType(source, R.id.tv_precise_turn_on, "field 'preciseTurnOn'", AppCompatTextView.class);
        target.ivDetectLocation = Utils.findRequiredViewAsType(source, R.id.iv_detect_location, "field 'ivDetectLocation'", AppCompatImageView.class);
        target.clToolbarLayout = Utils.findRequiredViewAsType(source, R.id.cl_toolbar_layout, "field 'clToolbarLayout'", ConstraintLayout.class);
        target.rlSearchLocation = Utils.findRequiredViewAsType(source, R.id.rl_search_location, "field 'rlSearchLocation'", RelativeLayout.class);
        target.cardSearchResult = Utils.findRequiredViewAsType(source, R.id.card_search_result, "field 'cardSearchResult'", CardView.class);
        // The loader must be a LottieAnimationView; any other view type with this id makes the
        // cast check throw.
        target.loaderAddress = Utils.findRequiredViewAsType(source, R.id.loader_address, "field 'loaderAddress'", LottieAnimationView.class);
        target.toolbaraddress = Utils.findRequiredViewAsType(source, R.id.toolbaraddress, "field 'toolbaraddress'", ConstraintLayout.class);
    }
    /**
     * Clears the bound fields and releases the target.
     */
    @Override
    @CallSuper
    public void unbind() {
        SearchLocationPlacesFragment target = this.target;
        // Returns at once on any call after the first, since target was already cleared.
        if (target == null) return;
        this.target = null;

        // Nulls the fields in the same order they were bound, so the views no longer hold the
        // fragment after unbind.
        target.etSearchLocation = null;
        target.ivSearch = null;
        target.ivBackButton = null;
        target.mRecyclerview = null;
        target.ivCloseButton = null;
        target.layoutNoResult = null;
        target.detectLocationContainer = null;
        target.tvCurrentLocation = null;
        target.toolbarTitle = null;
        target.tvPreciseHeader = null;
        target.tvPreciseSubText = null;
        target.rlLocationErrorParent = null;
        target.rlLocationAddAddressErrorParent = null;
        target.preciseLocationNudge = null;
        target.preciseTurnOn = null;
        target.ivDetectLocation = null;
        target.clToolbarLayout = null;
        target.rlSearchLocation = null;
        target.cardSearchResult = null;
        target.loaderAddress = null;
        target.toolbaraddress = null;
    }
}
