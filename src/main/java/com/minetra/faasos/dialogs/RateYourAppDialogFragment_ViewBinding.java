/*
 * Binds the rate-app dialog's image, title, description, rate button, coupon text and cancel image
 * by id. Several of the ids differ from the field names, for example btnRateOnPlayStore is read
 * from btn_change_payment_mode. unbind clears nothing.
 */
package com.minetra.faasos.dialogs;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.ovenstory.R;

public class RateYourAppDialogFragment_ViewBinding implements Unbinder {

    public RateYourAppDialogFragment_ViewBinding(RateYourAppDialogFragment target, View source) {
        // Each lookup throws if its id is missing from the source view or the view has another
        // type.
        target.imgRateYourApp = Utils.findRequiredViewAsType(source, R.id.img_wrong_combination, "field 'imgRateYourApp'", ImageView.class);
        target.tvRateYourApp = Utils.findRequiredViewAsType(source, R.id.tv_wrong_combination, "field 'tvRateYourApp'", TextView.class);
        target.tvRateYourAppDesc = Utils.findRequiredViewAsType(source, R.id.tv_wrong_combination_desc, "field 'tvRateYourAppDesc'", TextView.class);
        target.btnRateOnPlayStore = Utils.findRequiredViewAsType(source, R.id.btn_change_payment_mode, "field 'btnRateOnPlayStore'", Button.class);
        target.tvRemoveCoupon = Utils.findRequiredViewAsType(source, R.id.tv_remove_coupon, "field 'tvRemoveCoupon'", TextView.class);
        // btnCancel is an ImageView, not a Button.
        target.btnCancel = Utils.findRequiredViewAsType(source, R.id.btnCancel, "field 'btnCancel'", ImageView.class);
    }

    @Override
    public void unbind() {
    }
}
