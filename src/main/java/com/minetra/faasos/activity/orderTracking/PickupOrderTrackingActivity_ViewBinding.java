/*
 * Connects a pickup tracking activity to its layout. The constructor looks up each view in source
 * by id and stores it in the matching field of target, and unbind sets every one of those fields
 * back to null. The constructor must run before the activity reads these fields, and unbind may
 * run only once.
 */
package com.minetra.faasos.activity.orderTracking;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.ovenstory.R;

public class PickupOrderTrackingActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity between binding and unbinding; unbind clears it to mark the bindings as
     * released.
     */
    public PickupOrderTrackingActivity target;

    /**
     * Every lookup is required: ButterKnife throws IllegalStateException when an id is missing
     * from source, and the quoted text names the field in that message. The typed lookups also
     * cast to the given class, so a view of another type fails here rather than later.
     */
    public PickupOrderTrackingActivity_ViewBinding(PickupOrderTrackingActivity target, View source) {
        this.target = target;

        target.orderDelayGroup = Utils.findRequiredViewAsType(source, R.id.orderDelayGroup, "field 'orderDelayGroup'", Group.class);
        target.tvOrderDelayTitle = Utils.findRequiredViewAsType(source, R.id.tvOrderDelayTitle, "field 'tvOrderDelayTitle'", TextView.class);
        target.tvOrderDelayDescription = Utils.findRequiredViewAsType(source, R.id.tvOrderDelayDescription, "field 'tvOrderDelayDescription'", TextView.class);
        target.aarogyaSetuGroup = Utils.findRequiredViewAsType(source, R.id.aarogyaSetuGroup, "field 'aarogyaSetuGroup'", Group.class);
        // These separators, along with layoutBarcodeUI and OrderStatesInfoView, are bound as plain
        // View, so no cast is made for them.
        target.viewSeparatorSetupApp = Utils.findRequiredView(source, R.id.viewSeparatorSetupApp, "field 'viewSeparatorSetupApp'");
        target.viewSeparatorBarcode = Utils.findRequiredView(source, R.id.viewSeparatorBarcode, "field 'viewSeparatorBarcode'");
        target.ivAarogyaSetuClose = Utils.findRequiredViewAsType(source, R.id.ivAarogyaSetuClose, "field 'ivAarogyaSetuClose'", ImageView.class);
        target.tvArrivingInMin = Utils.findRequiredViewAsType(source, R.id.tvArrivingInMin, "field 'tvArrivingInMin'", TextView.class);
        // ivCallBtn is bound as an AppCompatTextView, so the layout's view must be that type or a
        // subclass of it.
        target.ivCallBtn = Utils.findRequiredViewAsType(source, R.id.ivCallBtn, "field 'ivCallBtn'", AppCompatTextView.class);
        // Several fields use ids with other names: cvRemainingTime comes from remainingTime and
        // nestedScrollView from scrollView, and likewise lrOrderStateInfo, clDriverTimeAndCall and
        // recyclerViewParent below. Renaming an id in the layout needs the same change here.
        target.cvRemainingTime = Utils.findRequiredViewAsType(source, R.id.remainingTime, "field 'cvRemainingTime'", ConstraintLayout.class);
        target.tvCallDriverMsg = Utils.findRequiredViewAsType(source, R.id.tvCallDriverMsg, "field 'tvCallDriverMsg'", TextView.class);
        target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'nestedScrollView'", NestedScrollView.class);
        target.tvAarogyaSetuMessage = Utils.findRequiredViewAsType(source, R.id.tvAarogyaSetuMessage, "field 'tvAarogyaSetuMessage'", TextView.class);
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbarTitle, "field 'toolbarTitle'", TextView.class);
        target.ivBackButton = Utils.findRequiredViewAsType(source, R.id.ivBackButton, "field 'ivBackButton'", AppCompatImageView.class);
        target.tvHelp = Utils.findRequiredViewAsType(source, R.id.tvHelp, "field 'tvHelp'", AppCompatTextView.class);
        target.rbOrderReceived = Utils.findRequiredViewAsType(source, R.id.rbOrderReceived, "field 'rbOrderReceived'", AppCompatRadioButton.class);
        target.rbOrderCooked = Utils.findRequiredViewAsType(source, R.id.rbOrderCooked, "field 'rbOrderCooked'", AppCompatRadioButton.class);
        target.rbOrderSureQualityCheck = Utils.findRequiredViewAsType(source, R.id.rbOrderSureQualityCheck, "field 'rbOrderSureQualityCheck'", AppCompatRadioButton.class);
        target.rbOrderOutForDelivery = Utils.findRequiredViewAsType(source, R.id.rbOrderOutForDelivery, "field 'rbOrderOutForDelivery'", AppCompatRadioButton.class);
        target.lrOrderStateInfo = Utils.findRequiredViewAsType(source, R.id.llOrderStateInfo, "field 'lrOrderStateInfo'", LinearLayout.class);
        target.OrderStatesInfoView = Utils.findRequiredView(source, R.id.orderStatesInfo, "field 'OrderStatesInfoView'");
        target.clDriverTimeAndCall = Utils.findRequiredViewAsType(source, R.id.clTimeAndCall, "field 'clDriverTimeAndCall'", ConstraintLayout.class);
        target.orderBarcodeGroup = Utils.findRequiredViewAsType(source, R.id.orderBarcodeGroup, "field 'orderBarcodeGroup'", Group.class);
        target.layoutBarcodeUI = Utils.findRequiredView(source, R.id.layoutBarcodeUI, "field 'layoutBarcodeUI'");
        target.ivCloseBarcode = Utils.findRequiredViewAsType(source, R.id.ivCloseBarcode, "field 'ivCloseBarcode'", ImageView.class);
        target.ivOrderBarcode = Utils.findRequiredViewAsType(source, R.id.ivOrderBarcode, "field 'ivOrderBarcode'", ImageView.class);
        target.tvBarcodeShare = Utils.findRequiredViewAsType(source, R.id.tvBarcodeShare, "field 'tvBarcodeShare'", TextView.class);
        target.tvBarcodeDownload = Utils.findRequiredViewAsType(source, R.id.tvBarcodeDownload, "field 'tvBarcodeDownload'", TextView.class);
        target.recyclerViewParent = Utils.findRequiredViewAsType(source, R.id.rvTrackingFrontParent, "field 'recyclerViewParent'", RecyclerView.class);
        // Ids in snake case such as cl_arriving_in are bound the same way as the camel case ones.
        target.clArrivingIn = Utils.findRequiredViewAsType(source, R.id.cl_arriving_in, "field 'clArrivingIn'", ConstraintLayout.class);
        target.ivMapLocateMe = Utils.findRequiredViewAsType(source, R.id.iv_map_locate_me, "field 'ivMapLocateMe'", ImageView.class);
        target.tvErrorMsg = Utils.findRequiredViewAsType(source, R.id.tv_error_msg, "field 'tvErrorMsg'", AppCompatTextView.class);
    }

    @Override
    public void unbind() {
        PickupOrderTrackingActivity target = this.target;
        // A second call throws, because the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields, so the binding no longer refers to the activity
        // even if a later step fails.
        this.target = null;

        // Every field set in the constructor is cleared here. After unbind the activity finds them
        // all null, so any code that still reads them must check for null first.
        target.orderDelayGroup = null;
        target.tvOrderDelayTitle = null;
        target.tvOrderDelayDescription = null;
        target.aarogyaSetuGroup = null;
        target.viewSeparatorSetupApp = null;
        target.viewSeparatorBarcode = null;
        target.ivAarogyaSetuClose = null;
        target.tvArrivingInMin = null;
        target.ivCallBtn = null;
        target.cvRemainingTime = null;
        target.tvCallDriverMsg = null;
        target.nestedScrollView = null;
        target.tvAarogyaSetuMessage = null;
        target.toolbarTitle = null;
        target.ivBackButton = null;
        target.tvHelp = null;
        target.rbOrderReceived = null;
        target.rbOrderCooked = null;
        target.rbOrderSureQualityCheck = null;
        target.rbOrderOutForDelivery = null;
        target.lrOrderStateInfo = null;
        target.OrderStatesInfoView = null;
        target.clDriverTimeAndCall = null;
        target.orderBarcodeGroup = null;
        target.layoutBarcodeUI = null;
        target.ivCloseBarcode = null;
        target.ivOrderBarcode = null;
        target.tvBarcodeShare = null;
        target.tvBarcodeDownload = null;
        target.recyclerViewParent = null;
        target.clArrivingIn = null;
        target.ivMapLocateMe = null;
        target.tvErrorMsg = null;
    }
}
