/*
 * Shows the user's referral code and invite message. setupViews hides the code, sets the toolbar
 * title, wires clicks, tracks the screen view, shows a progress dialog and then observes the
 * referral-details fetch. On success it stores the response, shows the referral name as the code
 * and shows the display message; on error it passes the error response to handleError. Tapping the
 * code copies it to the clipboard and shows a snackbar. The invite button records a share event
 * once referral data is held, and the close area or Back finishes the screen.
 */
package com.minetra.faasos.activity.more;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.minetra.faasos.activity.base.BaseActivity;
import com.minetra.faasos.library.storemgmt.manager.StoreManager;
import com.minetra.faasos.library.usermgmt.model.user.Referral;
import com.minetra.faasos.library.usermgmt.model.user.UserReferralCode;
import com.minetra.faasos.utils.ViewUtils;
import com.minetra.faasos.viewmodel.more.ReferralViewModel;
import com.google.android.material.snackbar.Snackbar;

import in.ovenstory.R;

public class InviteAndEarnActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.tv_invite_msg)
    public TextView tvInvite;

    @BindView(R.id.tv_user_referral_code)
    public TextView tvUserReferralCode;

    @BindView(R.id.toolbar_heading_textView)
    public TextView tvInviteAndEarnToolbar;

    @BindView(R.id.btn_invite_friends)
    public Button btnInviteFriend;

    @BindView(R.id.ll_iv_close)
    public LinearLayout ivClose;

    public ReferralViewModel referralViewModel;
    /**
     * Null until the fetch succeeds with data; shareInvite checks it, so no share is tracked
     * before then.
     */
    public UserReferralCode userReferralCode;

    public static Intent createIntent(Context context) {
        return new Intent(context, InviteAndEarnActivity.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_invite_and_earn);

        ButterKnife.bind(this);

        setupViews();
    }

    public final void setupViews() {
        // INVISIBLE rather than GONE keeps the code's space in the layout, so nothing shifts when
        // it becomes visible on success.
        tvUserReferralCode.setVisibility(View.INVISIBLE);
        tvInviteAndEarnToolbar.setText(getString(R.string.invite_and_earn_label));

        setClickListeners();
        referralViewModel = ViewModelProviders.of(this).get(ReferralViewModel.class);
        referralViewModel.trackInviteScreenViewed(getScreenPath());
        // Shown before the fetch is observed. The LOADING case shows it again, and both ERROR and
        // SUCCESS hide it.
        ViewUtils.showProgressDialog(this,false);

        String orderValue;
        // Any getRebelPlusValue result other than 1 sends "10" and exactly 1 sends "21"; for
        // example, a value of 0 sends "10".
        if (StoreManager.getRebelPlusValue() != 1) {
            orderValue = String.valueOf(10);
        } else {
            orderValue = String.valueOf(21);
        }

        referralViewModel.fetchReferralDetails(orderValue).observe(this, dataResponse -> {
            if (dataResponse != null) {
                switch (dataResponse.getStatus()) {
                    case LOADING:
                        ViewUtils.showProgressDialog(this,false);
                        break;

                    case ERROR:
                        ViewUtils.hideProgressDialog();
                        if (dataResponse.getErrorResponse() != null) {
                            handleError(dataResponse.getErrorResponse());
                        }
                        break;

                    case SUCCESS:
                        ViewUtils.hideProgressDialog();
                        if (dataResponse.getData() != null) {
                            userReferralCode = dataResponse.getData();
                            // The code view is made visible even when the referral is null, and
                            // then it keeps whatever text it already had.
                            if (dataResponse.getData().getReferral() != null) {
                                tvUserReferralCode.setText(dataResponse.getData().getReferral().getName());
                            }
                            tvUserReferralCode.setVisibility(View.VISIBLE);
                            showReferralMessage(dataResponse.getData());
                        }
                        break;
                }
            }
        });
    }

    /**
     * RESULT_OK is set only when the screen was started for a result, which is when
     * getCallingActivity is non-null; a plain start just finishes.
     */
    public final void closeScreen() {
        if (getCallingActivity() != null) {
            setResult(RESULT_OK);
        }
        finish();
    }

    public final void copyReferralCode() {
        String copyText = tvUserReferralCode.getText().toString();
        // An empty code text copies nothing and shows no snackbar.
        if (!TextUtils.isEmpty(copyText)) {
            ClipboardManager clipboard =
                    (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("", copyText);
            // getSystemService can return null, so the clip is set only when a clipboard exists;
            // the snackbar shows in either case.
            if (clipboard != null) {
                clipboard.setPrimaryClip(clip);
            }
            showSnackbar(getString(R.string.copiedToClipboard));
        }
    }

    @Override
    public void onBackPressed() {
        closeScreen();
    }

    @Override
    public void onNavigationClick() {

    }

    @Override
    public String getScreenName() {
        return "WINVITE";
    }

    @Override
    public String getDefaultTitle() {
        return "";
    }

    @Override
    public boolean usesHeaderLayout() {
        return false;
    }

    @Override
    public Drawable getNavigationIcon() {
        return null;
    }

    public final void setClickListeners() {
        tvUserReferralCode.setOnClickListener(this);
        btnInviteFriend.setOnClickListener(this);
        ivClose.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_user_referral_code:
                copyReferralCode();
                break;

            case R.id.btn_invite_friends:
                shareInvite();
                break;

            case R.id.ll_iv_close:
                closeScreen();
                break;

            default:
                break;
        }
    }

    public final void showReferralMessage(UserReferralCode referralCode) {
        Referral referral = referralCode.getReferral();
        if (referral != null && referral.getReferralDisplayMsg() != null) {
            String message = referral.getReferralDisplayMsg();
            tvInvite.setText(message);
        }
    }

    public final void shareInvite() {
        // Records the share only when a referral has been received, so taps before a successful
        // fetch do nothing.
        if(this.userReferralCode != null && this.userReferralCode.getReferral() != null) {
            referralViewModel.trackInviteShared(getScreenPath());
        }
    }

    /**
     * Shows a long snackbar over the activity content with white, centred text on the primary
     * green background. It finds the text view through the material library's R.id.snackbar_text
     * id.
     */
    public final void showSnackbar(String message) {
        Snackbar bar = Snackbar.make(findViewById(android.R.id.content), message, Snackbar.LENGTH_LONG);
        View view = bar.getView();

        TextView bartext = view.findViewById(R.id.snackbar_text);
        bartext.setTextColor(ContextCompat.getColor(this, R.color.white));
        view.setBackgroundColor(ContextCompat.getColor(this, R.color.primary_green));

        bartext.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);

        bar.show();
    }
}
