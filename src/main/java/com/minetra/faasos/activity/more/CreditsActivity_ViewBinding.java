/*
 * Binds CreditsActivity's six view fields to required views of the source layout, each looked up
 * by id and checked by type: the close container, the credits text, the credit-value text, the
 * balance text, the description text and the button. unbind clears the stored target first and
 * then nulls the same six fields, so a second call finds no target and throws
 * IllegalStateException.
 */
package com.minetra.faasos.activity.more;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.ovenstory.R;

public class CreditsActivity_ViewBinding implements Unbinder {

    public CreditsActivity target;

    public CreditsActivity_ViewBinding(CreditsActivity target, View source) {
        this.target = target;

        target.llClose = Utils.findRequiredViewAsType(source, R.id.ll_iv_close, "field 'llClose'", LinearLayout.class);
        target.tvUserCredits = Utils.findRequiredViewAsType(source, R.id.ca_tv_credits, "field 'tvUserCredits'", TextView.class);
        target.tvCreditsValue = Utils.findRequiredViewAsType(source, R.id.tv_credits_value, "field 'tvCreditsValue'", TextView.class);
        target.tvCreditBalance = Utils.findRequiredViewAsType(source, R.id.tv_credit_balance, "field 'tvCreditBalance'", TextView.class);
        target.tvCreditsDescription = Utils.findRequiredViewAsType(source, R.id.ca_credits_description, "field 'tvCreditsDescription'", TextView.class);
        // Each required lookup fails with an exception when the id is missing or has another view
        // type, so activity_credits_layout must keep these ids and types. The activity's
        // setupViews attaches listeners to two of these fields, so binding has to happen before
        // it.
        target.creditBtn = Utils.findRequiredViewAsType(source, R.id.ea_btn_error, "field 'creditBtn'", Button.class);
    }

    @Override
    public void unbind() {
        CreditsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llClose = null;
        target.tvUserCredits = null;
        target.tvCreditsValue = null;
        target.tvCreditBalance = null;
        target.tvCreditsDescription = null;
        target.creditBtn = null;
    }
}
