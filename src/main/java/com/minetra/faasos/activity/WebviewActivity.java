/*
 * Shows a web page in a full-screen WebView with JavaScript enabled. The address comes from the
 * launching intent's "url" extra. When that extra is empty and a positive "order_crn" is given,
 * OrderTrackingViewModel fetches the order summary, and its tracking page URL is loaded when it
 * arrives. Back steps through the WebView history; at the start of that history it opens the home
 * screen instead of finishing.
 */
package com.minetra.faasos.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebView;

import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.minetra.faasos.activity.base.BaseActivity;
import com.minetra.faasos.launcher.ScreenBundles;
import com.minetra.faasos.launcher.ScreenLauncher;
import com.minetra.faasos.viewmodel.order.OrderTrackingViewModel;

import in.ovenstory.R;

public class WebviewActivity extends BaseActivity {

    public String url = "";

    @BindView(R.id.webview)
    public WebView webView;

    public static Intent createIntent(Context context) {
        return new Intent(context, WebviewActivity.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_webview);
        ButterKnife.bind(this);

        webView.getSettings().setJavaScriptEnabled(true);

        loadUrlFromIntent();
    }


    /**
     * Nothing loads when the intent has no extras. An order_crn that is absent (read as -1) or 0
     * fails the positive test, so the url extra is loaded as given.
     */
    public final void loadUrlFromIntent() {
        if (getIntent() != null && getIntent().getExtras() != null) {
            Bundle bundle = getIntent().getExtras();
            if (bundle != null) {
                url = bundle.getString("url", "");
                if (url.isEmpty() && bundle.getInt("order_crn", -1) > 0) {
                    // Order tracking callers may hand over only the order: its details carry its tracking page.
                    ViewModelProviders.of(this).get(OrderTrackingViewModel.class).fetchOrderSummary(bundle.getInt("order_crn")).observe(this, order -> {
                        // Once url is non-empty, later emissions of the observed summary are
                        // ignored, so the tracking page is not reloaded each time the data
                        // updates.
                        if (TextUtils.isEmpty(url) && order.getData() != null) {
                            url = order.getData().getOrderDetailsResponse().getTrackingPageUrl();
                            webView.loadUrl(url);
                        }
                    });
                } else {
                    webView.loadUrl(url);
                }

            }
        }
    }

    @Override
    public void onBackPressed() {
        if (webView!=null && webView.canGoBack()){
            webView.goBack();
        }else {
            // The home screen gets source HOME and this screen's path.
            ScreenLauncher.launchScreen("homeScreen", this,
                    ScreenBundles.buildSourceAndPathBundle("HOME", getScreenPath()));
        }

    }

    @Override
    public String getScreenName() {
        return "WEBVIEW";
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
    public void onNavigationClick() {
    }


}
