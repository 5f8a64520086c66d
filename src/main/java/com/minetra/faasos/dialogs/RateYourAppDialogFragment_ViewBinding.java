package com.minetra.faasos.dialogs;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.a;

import in.ovenstory.R;

public class RateYourAppDialogFragment_ViewBinding implements Unbinder {

    /**
     * Field names differ from their ids. The layout must contain the wrong-combination ids and
     * btn_change_payment_mode, and btnCancel is an ImageView.
     */
    public RateYourAppDialogFragment_ViewBinding(RateYourAppDialogFragment target, View source) {
        target.imgRateYourApp = a.d(source, R.id.img_wrong_combination, "field 'imgRateYourApp'", ImageView.class);
        target.tvRateYourApp = a.d(source, R.id.tv_wrong_combination, "field 'tvRateYourApp'", TextView.class);
        target.tvRateYourAppDesc = a.d(source, R.id.tv_wrong_combination_desc, "field 'tvRateYourAppDesc'", TextView.class);
        target.btnRateOnPlayStore = a.d(source, R.id.btn_change_payment_mode, "field 'btnRateOnPlayStore'", Button.class);
        target.tvRemoveCoupon = a.d(source, R.id.tv_remove_coupon, "field 'tvRemoveCoupon'", TextView.class);
        target.btnCancel = a.d(source, R.id.btnCancel, "field 'btnCancel'", ImageView.class);
    }

}
