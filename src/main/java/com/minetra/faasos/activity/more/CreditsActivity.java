/*
 * Shows the user's credit balance for the current brand. onCreate binds the views, and setupViews
 * then wires clicks, builds CreditsViewModel and starts observing the credits fetch. After that,
 * onCreate reports the SOURCE extra, or "NULL" when it is absent, to the view model. The observer
 * shows a progress dialog while loading and hides it on error or success. Errors go to
 * handleError, and a nonzero balance fills the balance, description and value texts. The close
 * area finishes the screen, and the other button opens the home screen with source TAB.
 */
package com.minetra.faasos.activity.more;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.minetra.faasos.activity.base.BaseActivity;
import com.minetra.faasos.launcher.ScreenBundles;
import com.minetra.faasos.launcher.ScreenLauncher;
import com.minetra.faasos.library.cartmgmt.model.wallet.RebelCredits;
import com.minetra.faasos.library.userexperior.UserExperiorConstant;
import com.minetra.faasos.library.utils.BusinessUtils;
import com.minetra.faasos.utils.ViewUtils;
import com.minetra.faasos.viewmodel.more.CreditsViewModel;

import in.ovenstory.R;

public class CreditsActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.ll_iv_close)
    public LinearLayout llClose;

    @BindView(R.id.ea_btn_error)
    public Button creditBtn;

    @BindView(R.id.tv_credits_value)
    public TextView tvCreditsValue;

    @BindView(R.id.tv_credit_balance)
    public TextView tvCreditBalance;

    @BindView(R.id.ca_tv_credits)
    public TextView tvUserCredits;

    @BindView(R.id.ca_credits_description)
    public TextView tvCreditsDescription;

    public CreditsViewModel viewModel;

    /**
     * Appended after the trimmed currency format in showCreditValue; for example, a format of "Rs
     * " becomes "Rs1".
     */
    public String creditMultiplier = "1";

    public static Intent createIntent(Context context) {
        return new Intent(context, CreditsActivity.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_credits_layout);
        ButterKnife.bind(this);
        setupViews();

        if (getIntent() != null && getIntent().getExtras() != null) {
            String source = getIntent().getExtras().getString("SOURCE", "NULL");
            viewModel.trackCreditAndVoucherScreen(source,getScreenPath());
        }
    }

    /**
     * Order matters: initViewModel must run before observeWalletDetails, which uses viewModel
     * straight away. The tracking call in onCreate also relies on viewModel having been set here.
     */
    public final void setupViews() {
        setClickListeners();
        initViewModel();
        observeWalletDetails();
    }

    public final void initViewModel() {
        viewModel = ViewModelProviders.of(this).get(CreditsViewModel.class);
    }

    public final String getCreditAmount() {
        return viewModel.getCurrencyFormat();
    }

    public final void setClickListeners() {
        llClose.setOnClickListener(this);
        creditBtn.setOnClickListener(this);
    }

    public final void observeWalletDetails() {
        String brandId = BusinessUtils.getBrandId();
        // Observed with this activity as the lifecycle owner, so updates stop once the activity is
        // destroyed. A null response is ignored.
        viewModel.fetchUserCredits(brandId).observe(this, response -> {
            if (response != null) {
                switch (response.getStatus()) {
                    case LOADING:
                        ViewUtils.showProgressDialog(this, false);
                        break;
                    case ERROR:
                        // The error and success paths each start and end the same named rendering
                        // timer around their UI work; the loading state is not timed.
                        UserExperiorConstant.INSTANCE.startTimer("GET WALLET DETAILS SCREEN RENDERING");
                        ViewUtils.hideProgressDialog();
                        if (response.getErrorResponse() != null) {
                            handleError(response.getErrorResponse());
                        }
                        UserExperiorConstant.INSTANCE.endTimer("GET WALLET DETAILS SCREEN RENDERING");
                        break;
                    case SUCCESS:
                        UserExperiorConstant.INSTANCE.startTimer("GET WALLET DETAILS SCREEN RENDERING");
                        ViewUtils.hideProgressDialog();
                        if (response.getData() != null) {
                            RebelCredits rebelCredits = response.getData();
                            // A zero balance leaves the layout's default texts in place. Any
                            // nonzero balance, positive or negative, updates the views.
                            if(rebelCredits.getBalance() != 0){
                                showCreditBalance((double) rebelCredits.getBalance());
                                showCreditValue();
                            }
                        }
                        UserExperiorConstant.INSTANCE.endTimer("GET WALLET DETAILS SCREEN RENDERING");
                        break;
                }
            }

        });
    }

    /**
     * A positive credit gets the remaining-balance texts, and zero or a negative value gets the
     * plain ones. The number is written with String.valueOf on a Double, so a balance of 50
     * appears as "50.0".
     */
    public final void showCreditBalance(Double credit) {
        if (credit > 0) {
            tvCreditBalance.setText(getString(R.string.ca_tv_credit_balance_remaining));
            tvCreditsDescription.setText(getString(R.string.ca_credits_description_more));
        } else {
            tvCreditBalance.setText(getString(R.string.ca_tv_credit_balance));
            tvCreditsDescription.setText(getString(R.string.ca_credits_description));
        }
        tvUserCredits.setText(String.valueOf(credit));
    }

    /**
     * Fills the placeholder in the credit-value string with the trimmed currency format followed
     * by creditMultiplier.
     */
    public final void showCreditValue() {
        tvCreditsValue.setText(
                String.format(getString(R.string.ca_tv_credit_value), getCreditAmount().trim().concat(creditMultiplier)));
    }

    @Override
    public void onNavigationClick() {

    }

    @Override
    public String getScreenName() {
        return "CREDITS";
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

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_iv_close:
                finish();
                break;
            case R.id.ea_btn_error:
                ScreenLauncher.launchScreen("homeScreen",
                        this, ScreenBundles.buildSourceAndPathBundle("TAB", getScreenPath()));
                break;
        }
    }
}
