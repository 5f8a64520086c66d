/*
 * Binds InviteAndEarnActivity's five view fields to required views of the source layout, each
 * looked up by id and checked by type: the invite message, the referral code, the toolbar heading,
 * the invite button and the close container. unbind clears the stored target before nulling the
 * five fields, so a repeated call throws IllegalStateException. setupViews uses four of these
 * fields, directly or through setClickListeners, so the binding must come first, as onCreate does.
 */
package com.minetra.faasos.activity.more;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.ovenstory.R;

public class InviteAndEarnActivity_ViewBinding implements Unbinder {

    public InviteAndEarnActivity target;

    public InviteAndEarnActivity_ViewBinding(InviteAndEarnActivity target, View source) {
        this.target = target;

        target.tvInvite = Utils.findRequiredViewAsType(source, R.id.tv_invite_msg, "field 'tvInvite'", TextView.class);
        target.tvUserReferralCode = Utils.findRequiredViewAsType(source, R.id.tv_user_referral_code, "field 'tvUserReferralCode'", TextView.class);
        target.tvInviteAndEarnToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_heading_textView, "field 'tvInviteAndEarnToolbar'", TextView.class);
        target.btnInviteFriend = Utils.findRequiredViewAsType(source, R.id.btn_invite_friends, "field 'btnInviteFriend'", Button.class);
        target.ivClose = Utils.findRequiredViewAsType(source, R.id.ll_iv_close, "field 'ivClose'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        InviteAndEarnActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvInvite = null;
        target.tvUserReferralCode = null;
        target.tvInviteAndEarnToolbar = null;
        target.btnInviteFriend = null;
        target.ivClose = null;
    }
}
