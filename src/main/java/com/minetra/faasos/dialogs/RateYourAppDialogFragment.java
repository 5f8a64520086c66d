/*
 * A dialog that inflates its layout, binds its views with ButterKnife and registers itself as the
 * click handler for three of them. Every click ends in dismiss(); only the rate button first
 * launches a view intent for this app's store listing, built from the running package name.
 */
package com.minetra.faasos.dialogs;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import in.ovenstory.R;

/**
 * Asks the user to rate the app: the button opens the store page, "not now" and close dismiss.
 */
public class RateYourAppDialogFragment extends BaseDialogFragment implements View.OnClickListener {

    @BindView(R.id.img_wrong_combination)
    public ImageView imgRateYourApp;

    @BindView(R.id.tv_wrong_combination)
    public TextView tvRateYourApp;

    @BindView(R.id.tv_wrong_combination_desc)
    public TextView tvRateYourAppDesc;

    @BindView(R.id.btn_change_payment_mode)
    public Button btnRateOnPlayStore;

    @BindView(R.id.tv_remove_coupon)
    public TextView tvRemoveCoupon;

    @BindView(R.id.btnCancel)
    public ImageView btnCancel;

    public static RateYourAppDialogFragment newInstance() {
        return new RateYourAppDialogFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.dialog_rate_your_app, container, false);
        // Binding has to come before the listener calls below, because the annotated fields stay
        // null until ButterKnife fills them from v.
        ButterKnife.bind(this, v);
        btnRateOnPlayStore.setOnClickListener(this);
        tvRemoveCoupon.setOnClickListener(this);
        btnCancel.setOnClickListener(this);
        return v;
    }

    @Override
    public void onClick(View v) {
        // Clicks from tvRemoveCoupon and btnCancel skip this block and go straight to dismiss.
        if (v.getId() == R.id.btn_change_payment_mode) {
            String appPackageName = requireContext().getPackageName();
            // The store app's scheme first; without a store app, its web page.
            try {
                // startActivity throws ActivityNotFoundException when no installed app handles the
                // market scheme, which sends control to the web URL below.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
            } catch (ActivityNotFoundException anfe) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
            }
        }
        // This also runs after a store launch, so the dialog closes while the store opens.
        dismiss();
    }

    @Override
    public String getScreenName() {
        return "RATE YOUR APP";
    }
}
