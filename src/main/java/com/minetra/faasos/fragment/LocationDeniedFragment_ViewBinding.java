/*
 * Links LocationDeniedFragment's nine bound fields to the views in its inflated layout, looking
 * each one up by id and checking its type. It throws, naming the field, when a required id is
 * missing or the view has a different type. unbind sets every field back to null and drops its
 * hold on the fragment.
 */
package com.minetra.faasos.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;

import in.ovenstory.R;

public class LocationDeniedFragment_ViewBinding implements Unbinder {
    /**
     * Kept only so unbind can reach the fragment; null after the first unbind.
     */
    private LocationDeniedFragment target;

    public LocationDeniedFragment_ViewBinding(LocationDeniedFragment target, View source) {
        this.target = target;
        target.ltvSearchLocationDenied = Utils.findRequiredViewAsType(source, R.id.slf_tv_search_location_denied, "field 'ltvSearchLocationDenied'", AppCompatButton.class);
        target.ivHomeBg = Utils.findRequiredViewAsType(source, R.id.iv_home_bg, "field 'ivHomeBg'", AppCompatImageView.class);
        target.ivLocationIconBg = Utils.findRequiredViewAsType(source, R.id.iv_location_icon_bg, "field 'ivLocationIconBg'", AppCompatImageView.class);
        target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_alfredMessage, "field 'tvMessage'", TextView.class);
        target.tvPromiseWontTalk = Utils.findRequiredViewAsType(source, R.id.tv_promise_wont_stalk, "field 'tvPromiseWontTalk'", TextView.class);
        target.tvAccessLocation = Utils.findRequiredViewAsType(source, R.id.tv_access_location, "field 'tvAccessLocation'", AppCompatButton.class);
        // These two fields are plain View, so only their presence is checked, not their type.
        target.accessLocationLoaderOverlay = Utils.findRequiredView(source, R.id.accessLocationLoaderOverlay, "field 'accessLocationLoaderOverlay'");
        target.lottieAccessLocationLoader = Utils.findRequiredViewAsType(source, R.id.lottieAccessLocationLoader, "field 'lottieAccessLocationLoader'", LottieAnimationView.class);
        target.bgView = Utils.findRequiredView(source, R.id.bg_view, "field 'bgView'");
    }

    /**
     * Clears the bound fields so destroyed views are not retained after unbind.
     */
    @Override
    @CallSuper
    public void unbind() {
        LocationDeniedFragment target = this.target;
        // A second unbind call returns here and does nothing.
        if (target == null) return;
        this.target = null;

        target.ltvSearchLocationDenied = null;
        target.ivHomeBg = null;
        target.ivLocationIconBg = null;
        target.tvMessage = null;
        target.tvPromiseWontTalk = null;
        target.tvAccessLocation = null;
        target.accessLocationLoaderOverlay = null;
        target.lottieAccessLocationLoader = null;
        target.bgView = null;
    }
}
