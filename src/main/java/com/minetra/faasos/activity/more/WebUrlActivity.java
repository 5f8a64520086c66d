/*
 * Shows a web page inside a WebView, taking the URL and the screen kind from intent extras.
 * onCreate inflates the layout, binds the view, enables JavaScript and calls loadExtras.
 * loadExtras reads both strings, sets the toolbar title and a tracking event by screen kind, then
 * installs the WebViewClient and loads the URL. The client keeps link navigation inside the view,
 * toggles the loader around each page load and opens an error screen on load failure.
 */
package com.minetra.faasos.activity.more;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.minetra.faasos.activity.base.BaseActivity;
import com.minetra.faasos.launcher.ScreenBundles;
import com.minetra.faasos.launcher.ScreenLauncher;
import com.minetra.faasos.utils.ViewUtils;
import com.minetra.faasos.viewmodel.PolicyViewModel;

import in.ovenstory.R;

public class WebUrlActivity extends BaseActivity {

    @BindView(R.id.tnc_web_view)
    public WebView tncWebview;

    /**
     * Holds the URL passed to loadUrl, despite its name; stays "" until loadExtras reads it.
     */
    public String webUrlType = "";
    /**
     * Compared case-insensitively with "termsAndCondition" and "privacyPolicyScreen" to choose the
     * screen name, toolbar title and tracking call.
     */
    public String screenType = "";

    public static Intent createIntent(Context context) {
        return new Intent(context, WebUrlActivity.class);
    }

    @Override
    public String getScreenName() {
        if (screenType.equalsIgnoreCase("termsAndCondition")) {
            return "TERMS & CONDITION";
        } else if (screenType.equalsIgnoreCase("privacyPolicyScreen"))
            return "PRIVACY POLICY";
        // Reached when screenType matches neither value, including before the extras are read.
        return "";
    }

    @Override
    public boolean usesHeaderLayout() {
        return true;
    }

    @Override
    public String getDefaultTitle() {
        return "";
    }

    @Override
    public Drawable getNavigationIcon() {
        return getResources().getDrawable(R.drawable.back_btn);
    }

    @Override
    public void onNavigationClick() {
        finish();
    }

    public final void loadExtras() {
        // With no extras, nothing is read, no client is installed and no URL is loaded, so the
        // WebView stays blank.
        if (getIntent() != null && getIntent().getExtras() != null) {
            Bundle bundle = getIntent().getExtras();
            if (bundle != null) {
                // The default "" is used when the key is missing or its value is null, so the
                // later equalsIgnoreCase calls never see null.
                webUrlType = bundle.getString("terms_and_privacy_webview_url_type", "");
                screenType = bundle.getString("terms_and_privacy_screen_type", "");
                setupToolbarAndLoadData(screenType);
            }
            // This runs after both strings are read because it ends by loading webUrlType.
            configureWebViewClient();
        }
    }

    public final void setupWebView() {
        // JavaScript is switched on before loadExtras, since loadExtras may start the page load.
        tncWebview.getSettings().setJavaScriptEnabled(true);
        loadExtras();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_terms_and_condition);
        // Binding must come before setupWebView, which dereferences tncWebview.
        ButterKnife.bind(this);
        setupWebView();
    }

    public final void setupToolbarAndLoadData(String screen) {
        PolicyViewModel viewModel = ViewModelProviders.of(this).get(PolicyViewModel.class);
        // Any other value, including "", falls to the privacy-policy title and tracking call.
        if (screen.equalsIgnoreCase("termsAndCondition")) {
            applyToolbarTitle(getResources().getString(R.string.terms_and_condition));
            viewModel.trackTermsScreen(getScreenPath());
        } else {
            applyToolbarTitle(getResources().getString(R.string.privacy_policy));
            viewModel.trackPrivacyScreen(getScreenPath());
        }
    }

    public final void configureWebViewClient() {
        tncWebview.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Each navigation is loaded into this same WebView rather than being handed to
                // another app.
                view.loadUrl(url);
                return false;
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // Every reported load error launches the error screen with this screen's path,
                // replacing the page.
                ScreenLauncher.launchScreen(WebUrlActivity.this,
                        ScreenBundles.buildErrorScreenBundle(2,
                                getScreenPath(), false, false));
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                ViewUtils.setLoaderVisible(WebUrlActivity.this, false);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                ViewUtils.hideLoader();
            }
        });

        // Pass every touch on to the page so it can be scrolled.
        tncWebview.setOnTouchListener((view, event) -> false);
        tncWebview.loadUrl(webUrlType);
    }

}
