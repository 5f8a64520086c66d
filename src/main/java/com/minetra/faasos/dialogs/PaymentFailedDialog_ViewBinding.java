/*
 * Assigns the payment-failed dialog's Retry button and change-payment text to their fields. unbind
 * clears nothing.
 */
package com.minetra.faasos.dialogs;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.ovenstory.R;

public class PaymentFailedDialog_ViewBinding implements Unbinder {

    public PaymentFailedDialog_ViewBinding(PaymentFailedDialog target, View source) {
        target.btnRetry = Utils.findRequiredViewAsType(source, R.id.btnRetry, "field 'btnRetry'", Button.class);
        // Throws if tvChangePayment is missing or is not a TextView.
        target.tvChangePaymentMode = Utils.findRequiredViewAsType(source, R.id.tvChangePayment, "field 'tvChangePaymentMode'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}
