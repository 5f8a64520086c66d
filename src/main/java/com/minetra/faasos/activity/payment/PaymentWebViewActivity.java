package com.minetra.faasos.activity.payment;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.minetra.faasos.activity.base.BaseNavigationActivity;
import com.minetra.faasos.launcher.CommonDialogs;
import com.minetra.faasos.launcher.ScreenBundles;
import com.minetra.faasos.launcher.ScreenLauncher;
import com.minetra.faasos.library.cartmgmt.mappers.CartBrandMapper;
import com.minetra.faasos.library.cartmgmt.mappers.CartComboMapper;
import com.minetra.faasos.library.cartmgmt.model.CartFreeProduct;
import com.minetra.faasos.library.cartmgmt.model.CartProductContainer;
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartProduct;
import com.minetra.faasos.library.payment.model.Data;
import com.minetra.faasos.library.payment.model.PaymentPageError;
import com.minetra.faasos.library.payment.model.PaymentWebResponse;
import com.minetra.faasos.library.preferences.PreferenceManager;
import com.minetra.faasos.library.utils.BusinessUtils;
import com.minetra.faasos.library.utils.NetworkUtils;
import com.minetra.faasos.viewmodel.payment.PaymentViewModel;
import com.google.gson.Gson;

import easypay.listeners.AppCallbacks;
import easypay.listeners.AssistBuilderCallBack;
import easypay.listeners.WebClientListener;
import easypay.manager.PaytmAssist;

import in.juspay.hypersdk.data.JuspayResponseHandler;
import in.juspay.hypersdk.ui.HyperPaymentsCallbackAdapter;
import in.juspay.services.HyperServices;
import in.ovenstory.R;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import org.json.JSONObject;

/**
 * Activity that acts as a web-bridge for App and Payment-service.
 *
 * It hosts the payment page in a WebView and exposes a "JavaScript Interface"
 * through which the page passes events back to the App.
 *
 *  The URL that is loaded by the WebView - https://securepay.payments.example/<payment-id>
 *
 * Once the user is done with payment-processing - either a success or failure - the webpage
 * passes a suitable message back to the App, over the Javascript Bridge.
 *
 * This activity parses and processes the events passed by the webpage, with the
 *  "PLACE_ORDER_SUCCESS" event indicating a successful payment operation.
 * On a successful payment, the Activity sets result as RESULT_OK and bundles
 *  the order details in the result-intent.
 */
public class PaymentWebViewActivity extends BaseNavigationActivity implements WebClientListener {
    @BindView(R.id.parent_layout)
    public RelativeLayout parent_layout;
    @BindView(R.id.framelayt)
    public FrameLayout framelayt;
    @BindView(R.id.pbPayPal)
    public ProgressBar progressBar;
    @BindView(R.id.tnc_web_view)
    public WebView webView;
    /**
     * Payment id read from the intent extras and appended to the payment host path in
     * loadPaymentPage and showNetworkErrorScreen. It stays null when the extras are missing, and
     * string concatenation then makes the path end in "null".
     */
    public String paymentId;
    public PaymentViewModel paymentViewModel;
    /**
     * Builder for the current assist session. startRedirectAssist and startOtpAssist replace it
     * after first calling PaytmAssist.removeAssist.
     */
    public PaytmAssist.Builder paytmAssistBuilder;
    /**
     * Created on the first initiateHyperServices call with parent_layout as its container and
     * reused after that.
     */
    public HyperServices hyperServices;
    /**
     * Set to the whole event by JUSPAY_PROCESS and reset to an empty response by JUSPAY_INIT. Both
     * intercept paths act only when its data and process payload are non-null, so after
     * JUSPAY_INIT they let navigation continue until a new JUSPAY_PROCESS arrives.
     */
    public PaymentWebResponse paymentResponse;
    /**
     * Set true when shouldOverrideUrlLoading intercepts the gateway start URL. Cleared when the
     * SDK reports initiate_result or process_result.
     */
    public boolean paymentInProgress;
    /**
     * Last gateway start URL intercepted by shouldOverrideUrlLoading; the same value is written
     * into the process payload before it is sent.
     */
    public String pendingUrl = null;
    /**
     * Volatile because page callbacks write it on the UI thread while the bridge's
     * showMessageInNative reads it on the WebView's JavaScript thread.
     */
    private volatile String currentPageUrl = null;

    /**
     * Returns an intent with no extras. Callers must add "payment_type" and "payment_id", or
     * setupPayment skips configureWebView and the page loads without the bridge.
     */
    public static Intent newIntent(Context context) {
        return new Intent(context, PaymentWebViewActivity.class);
    }

    /**
     * Returns no icon, an empty title and no header layout. Back handling goes through
     * onBackPressed and onClick instead.
     */
    @Override
    public Drawable getNavigationIcon() {
        return null;
    }

    @Override
    public void onNavigationClick() {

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
    public int getLayoutId() {
        return R.layout.activity_payment_webview;
    }

    /**
     * Ends the screen for a SERVER_ERROR event with RESULT_CANCELED. "status" carries the same
     * message as "error_message", and "coupon_sync" is always false here.
     */
    public final void finishWithError(PaymentPageError error) {
        Intent intent = new Intent();
        intent.putExtra("coupon_sync", false);
        intent.putExtra("error_code", error.getErrorCode());
        intent.putExtra("business_error_code", error.getBusinessErrorCode());
        intent.putExtra("error_message", error.getMessage());
        intent.putExtra("status", error.getMessage());
        setResult(RESULT_CANCELED, intent);
        finish();
    }

    /**
     * Removes any previous assist and creates the builder on the calling thread, which is the
     * bridge thread when reached from handleWebEvent. The rest runs on the UI thread because it
     * touches webView. The assist is tied to the framelayt container and the existing webView,
     * with assist mode on and native mode off.
     */
    public final void startRedirectAssist(String orderId, String mid, String bankCode, String payType, String cardType) {
        PaytmAssist.removeAssist();
        paytmAssistBuilder = new PaytmAssist.Builder(this, mid, orderId);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                paytmAssistBuilder.setViewId(R.id.framelayt);
                paytmAssistBuilder.setServer("PRODUCTION");
                paytmAssistBuilder.setWebView(webView);
                paytmAssistBuilder.setAssistEnabled(true);
                paytmAssistBuilder.setNativeEnabled(false);
                paytmAssistBuilder.setCallBackListener(new AssistBuilderCallBack() {
                    @Override
                    public void onBuilderStartFailure(String errorIndication, Exception e) {

                    }
                });
                paytmAssistBuilder.build();
                // Replaces the client set in configureWebView. From here on, that client's
                // shouldOverrideUrlLoading and onReceivedError no longer run, and OnWcPageStart
                // and OnWcPageFinish take over updating currentPageUrl and re-injecting the bridge
                // script.
                webView.setWebViewClient(PaytmAssist.getWebViewClientInstance());
                PaytmAssist.addWebClientListeners(PaymentWebViewActivity.this);
                PaytmAssist.startAssist();
                // Bank code, pay type and card type come from the READ_OTP_REDIRECT event's
                // bankInfo and are passed after the assist has started.
                PaytmAssist.setBankInfo(bankCode, payType, cardType);
            }
        });
    }

    @Override
    public String getScreenName() {
        return "PAYMENT_GATEWAY";
    }

    /**
     * The view model is created first because trackScreenName, handleWebEvent and every tracking
     * call use it. The WebView is configured only when both extras are present, but
     * loadPaymentPage runs either way.
     */
    public final void setupPayment() {
        paymentViewModel = ViewModelProviders.of(this).get(PaymentViewModel.class);
        paymentViewModel.trackScreenName(getScreenName());
        Bundle bundle = this.getIntent().getExtras();
        if (bundle != null && bundle.containsKey("payment_type") && bundle.containsKey("payment_id")) {
            String paymentType = bundle.getString("payment_type");
            paymentId = bundle.getString("payment_id");
            configureWebView();
        }
        paymentViewModel.trackPaymentPageInitiated();
        loadPaymentPage();
    }

    /**
     * JavaScript and DOM storage are switched on because the page and the bridge need them.
     * clearCache(true) also drops disk-cached files, so each session fetches the page fresh.
     * Compatibility mode lets the WebView decide which insecure subresources an https page may
     * load.
     */
    public final void configureWebView() {
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webView.clearCache(true);
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);

        // Registers the bridge object under bridgeName(). Its methods are called on a WebView
        // background thread, which is why handlers that touch views post to the UI thread.
        webView.addJavascriptInterface(new Object() {
            @JavascriptInterface
            public void showMessageInNative(String eventJson) {
                // Ignores events unless the page currently shown is on the https payment host. For
                // example, while a bank or gateway page is on screen its bridge calls are dropped.
                if (!isPaymentPageUrl(currentPageUrl)) {
                    return;
                }
                handleWebEvent(eventJson);
            }

            // onSuccess and onError take calls from the page but do nothing with them.
            @JavascriptInterface
            public void onSuccess(String message) {
            }

            @JavascriptInterface
            public void onError(String message) {
            }
        }, bridgeName());

        webView.setWebViewClient(new WebViewClient() {

            // Records the URL as soon as navigation starts, so bridge calls made during a load are
            // checked against the new page, and shows the loader.
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                currentPageUrl = url;
               /* showLoader True*/
                if (progressBar != null && progressBar.getVisibility() == View.GONE) {
                    progressBar.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                currentPageUrl = url;
               /* showLoader False*/
                if (progressBar != null && progressBar.getVisibility() == View.VISIBLE) {
                    progressBar.setVisibility(View.GONE);
                }
                // After every page finish, defines window.JSBridge.showMessageInNative in the page
                // to forward to the native bridge object. Posting the call runs it after the
                // current callback returns.
                webView.post(new Runnable() {
                    @Override
                    public void run() {
                        webView.loadUrl("javascript: " +
                                "window.JSBridge.showMessageInNative = function(message) { " +
                                bridgeName() + ".showMessageInNative(message) " +
                                "}");
                    }
                });
            }

            // Hides the loader and reports the error with the request's URL, or "" when there is
            // none. A null error is reported as code 0 with the description "NULL".
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                if (progressBar != null && progressBar.getVisibility() == View.VISIBLE) {
                    progressBar.setVisibility(View.GONE);
                }
                String failingUrl = "";
                if (request != null && request.getUrl() != null) {
                    failingUrl = request.getUrl().toString();
                }
                if (error != null)
                    reportWebError(error.getErrorCode(), error.getDescription().toString(), failingUrl);
                else
                    reportWebError(0,"NULL", failingUrl);
                super.onReceivedError(view, request, error);
            }

            // URLs off the payment host return false and load normally. For payment host URLs a
            // second load with the BusinessUtils headers is queued, while returning false also
            // lets the original navigation go ahead.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (!isPaymentPageUrl(url)) {
                    return false;
                }
                webView.post(new Runnable() {
                    @Override
                    public void run() {
                        view.loadUrl(url, BusinessUtils.getWebViewHeaders());
                    }
                });
                return false;
            }

            // Intercepts navigation to the gateway start URL once a process payload has been
            // stored. It marks payment as in progress, records the URL, stops loading, writes the
            // URL into the payload and hands it to HyperServices. Returning true keeps the WebView
            // from opening that page itself; every other URL returns false.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // A contains match, so the start URL followed by any path or query string is also
                // caught.
                if (request.getUrl() != null && request.getUrl().toString().contains("https://api.juspay.in/v2/pay/start/samplemerchant")) {
                    if (paymentResponse != null && paymentResponse.getData() != null && paymentResponse.getData().getJuspayProcessPayload() != null && paymentResponse.getData().getJuspayProcessPayload().getPayload() != null) {
                        paymentInProgress = true;
                        String url = webView.getUrl();
                        pendingUrl = request.getUrl().toString();
                        webView.stopLoading();
                        paymentResponse.getData().getJuspayProcessPayload().getPayload().setUrl(pendingUrl);
                        processJuspayPayload(paymentResponse);
                        return true;
                    }
                }
                return false;
            }
        });

    }

    /**
     * The SDK expects org.json objects, so the Gson model is serialised to a string and parsed
     * into a JSONObject. The adapter then receives SDK events. Loader events are ignored,
     * initiate_result clears paymentInProgress, and process_result loads the URL the SDK returns
     * in the WebView. Exceptions from the conversion or from a single event are printed and
     * swallowed.
     */
    public final void initiateHyperServices(PaymentWebResponse paymentWebResponse) {
        if (hyperServices == null) {
            hyperServices = new HyperServices(this, parent_layout);
        }
        try {

            Gson gson = new Gson();
            String str = gson.toJson(paymentWebResponse.getData().getJuspayInitiatePayload());
            JSONObject initiatePayload = new JSONObject(str);
            String initiateData = "Initiate data : " + str;
            hyperServices.initiate(initiatePayload, new HyperPaymentsCallbackAdapter() {
                @Override
                public void onEvent(JSONObject data, JuspayResponseHandler handler) {
                    try {
                        JSONObject response = data;
                        String event = response.getString("event");
                        if (event.equals("show_loader")) {
                            // Show Loader
                        } else if (event.equals("hide_loader")) {
                            // Hide Loader
                        } else if (event.equals("initiate_result")) {
                            // Logic for handling initiate result
                            JSONObject payload = response.optJSONObject("payload");
                            // The status comparison result is not stored. Reaching this branch
                            // always clears paymentInProgress.
                            payload.get("status").equals("success");
                            paymentInProgress = false;
                        } else if (event.equals("process_result")) {
                            // optJSONObject returns null when "payload" is absent, and getString
                            // throws when "url" is missing. Both end in the catch below, which
                            // leaves paymentInProgress true.
                            JSONObject payload = response.optJSONObject("payload");
                            String url = payload.getString("url");
                            webView.loadUrl(url);
                            paymentInProgress = false;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Posted to the WebView's queue so the load runs on the UI thread. Called at setup and again
     * when the error screen returns with request code 28. For example, payment id "abc123" loads
     * the payment host path "/abc123" with the BusinessUtils headers.
     */
    public final void loadPaymentPage() {
        webView.post(new Runnable() {
            @Override
            public void run() {
                String url = "https://securepay.payments.example/" + paymentId;
                webView.loadUrl(url, BusinessUtils.getWebViewHeaders());
            }
        });
    }

    /**
     * Sends the process payload only when the SDK reports it is initialised. The payload is
     * serialised including the URL just written by the caller. The outcome comes back through the
     * process_result event of the adapter registered in initiateHyperServices, and any exception,
     * including one from a null hyperServices, is printed and ignored.
     */
    public final void processJuspayPayload(PaymentWebResponse paymentWebResponse) {
        try {
            if (hyperServices.isInitialised() && paymentWebResponse.getData() != null && paymentWebResponse.getData().getJuspayProcessPayload() != null) {
                Gson gson = new Gson();
                String str = gson.toJson(paymentWebResponse.getData().getJuspayProcessPayload());
                JSONObject processPayload = new JSONObject(str);
                hyperServices.process(processPayload);
                String processJsonObject = "Process JsonObject : " + processPayload;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Starts native SMS reading (assist off, native on). No view id or WebView is set, so unlike
     * startRedirectAssist this leaves the WebViewClient from configureWebView in place. The
     * builder is configured on the calling thread, while build and the SMS listener run on the UI
     * thread.
     */
    public final void startOtpAssist(String orderId, String mid) {

        PaytmAssist.removeAssist();

        paytmAssistBuilder = new PaytmAssist.Builder(this, mid, orderId);
        paytmAssistBuilder.setAssistEnabled(false);

        paytmAssistBuilder.setNativeEnabled(true);
        paytmAssistBuilder.setServer("PRODUCTION");
        paytmAssistBuilder.setCallBackListener(new AssistBuilderCallBack() {
            @Override
            public void onBuilderStartFailure(String errorIndication, Exception e) {
            }
        });
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                paytmAssistBuilder.build();
                PaytmAssist.setSmsListener(new AppCallbacks() {
                    @Override
                    public void smsReceivedCallback(String s, boolean b) {
                        // The text is forwarded only when the library's flag is true.
                        // JSONObject.quote escapes quotes and backslashes, so an SMS containing
                        // a"b reaches the page as the literal "a\"b".
                        if (b){
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // the SMS text is quoted as a JS string literal
                                    webView.evaluateJavascript("javascript: autoReadSms(" + JSONObject.quote(s) + ")", null);
                                }
                            });
                        }
                    }

                    @Override
                    public void onNetworkError(String s) {

                    }

                    @Override
                    public void onApiError(String s) {

                    }

                });
                PaytmAssist.startAssist();
            }
        });
    }

    /**
     * Parses the JSON into a PaymentWebResponse through the view model and dispatches on the event
     * name, ignoring case. A null event or an unknown name does nothing. Any exception, such as a
     * parse failure or a requireNonNull on missing data, is printed and the event is dropped.
     * Called from the bridge thread and from the cancel dialog on the UI thread.
     */
    public final void handleWebEvent(String eventJson) {
        try {
            PaymentWebResponse response = paymentViewModel.getPaymentResponse(eventJson);
            if (response.getEvent() != null) {
                if (response.getEvent().equalsIgnoreCase("READ_OTP")) {
                    // the OTP the page passes, quoted as a JS string literal
                    String otp = JSONObject.quote(Objects.requireNonNull(response.getData()).getMessage());
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            webView.evaluateJavascript("javascript: autoReadSms(" + otp + ")", null);
                        }
                    });
                } else if (response.getEvent().equalsIgnoreCase("READ_OTP_DIRECT_CC")) {
                    // DIRECT_CC and WALLET both start SMS reading keyed by the parent order id and
                    // merchant id.
                    startOtpAssist(Objects.requireNonNull(response.getData()).getParentOrderId(), response.getData().getMid());

                } else if (response.getEvent().equalsIgnoreCase("READ_OTP_WALLET")) {
                    startOtpAssist(Objects.requireNonNull(response.getData()).getParentOrderId(),
                            Objects.requireNonNull(response.getData()).getMid());

                } else if (response.getEvent().equalsIgnoreCase("READ_OTP_REDIRECT")) {
                    // Redirect assist uses the order id rather than the parent order id and needs
                    // bankInfo; when bankInfo is missing, requireNonNull throws and the event is
                    // dropped.
                    startRedirectAssist(Objects.requireNonNull(response.getData()).getOrderId(),
                            response.getData().getMid(),
                            Objects.requireNonNull(response.getData().getBankInfo()).getBankCode(),
                            response.getData().getBankInfo().getPayType(),
                            response.getData().getBankInfo().getCardType());

                } else if (response.getEvent().equalsIgnoreCase("CLEAR")) {
                    // CLEAR only calls PaytmAssist.removeAssist.
                    PaytmAssist.removeAssist();
                } else if (response.getEvent().equalsIgnoreCase("UPI_INVOKED")) {
                    // Builds a VIEW intent for the deeplink. When bundleId names an installed app
                    // with a launch intent, that intent is reused with its categories and
                    // component cleared, so it keeps the app's package but resolves implicitly
                    // against the deeplink. Otherwise a blank intent lets the system choose any
                    // handler.
                    if (Objects.requireNonNull(response.getRedirect()).getDeeplink() != null) {
                        String url = response.getRedirect().getDeeplink();
                        Intent launchIntent = null;

                        PackageManager packageManager = getPackageManager();

                        if (response.getRedirect().getBundleId() != null)
                            launchIntent = packageManager.getLaunchIntentForPackage(Objects.requireNonNull(response.getRedirect().getBundleId()));
                        if (launchIntent == null) {
                            launchIntent = new Intent();
                        } else {
                            if (launchIntent.getCategories() != null && launchIntent.getCategories().size() > 0)
                                for (String catgory : launchIntent.getCategories()){
                                    launchIntent.removeCategory(catgory);
                                }
                        }
                        if (launchIntent.getComponent() != null) {
                            launchIntent.setComponent(null);
                        }
                        Uri uri = Uri.parse(url);
                        // Gpay support
                        if ("com.google.android.apps.nbu.paisa.user".equalsIgnoreCase(launchIntent.getPackage())) {
                            launchIntent.setPackage("com.google.android.apps.nbu.paisa.user");
                        }

                        // Data and action are set after the package handling, so a launch intent's
                        // own action is replaced by ACTION_VIEW.
                        launchIntent.setData(uri);

                        launchIntent.setAction(Intent.ACTION_VIEW);
                        // Packages whose name contains this string get FLAG_ACTIVITY_SINGLE_TOP
                        // and request code 1001, while all others use 1000. onActivityResult
                        // tracks both the same way.
                        if (launchIntent.getPackage() != null && launchIntent.getPackage().contains("com.dreamplug.androidapp")) {
                            launchIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                            startActivityForResult(launchIntent, 1001);
                        } else {
                            startActivityForResult(launchIntent, 1000);
                        }
                        paymentViewModel.trackUpiInvoked();
                    }
                } else if (response.getEvent().equalsIgnoreCase("PLACE_ORDER_SUCCESS")) {
                    // Success requires data, because finishPayment reads the payment mode, order
                    // id and CRN from it.
                    finishPayment(true, Objects.requireNonNull(response.getData()));
                } else if (response.getEvent().equalsIgnoreCase("PLACE_ORDER_FAILED")) {
                    finishPayment(false, response.getData());
                } else if (response.getEvent().equalsIgnoreCase("BACK_BUTTON_CLICKED")) {
                    // A Data carrying only this message is built, so the failure result's
                    // "error_message" is "BACK_BUTTON_CLICKED".
                    Data data = new Data();
                    data.setMessage("BACK_BUTTON_CLICKED");
                    finishPayment(false, data);
                } else if (response.getEvent().equalsIgnoreCase("PAYMENT_CLEVERTAP_EVENT")) {

                    // Copies the page's event data into ctMap. For PAYMENT_SUCCESS, cart details
                    // are added asynchronously before tracking; any other event name is tracked
                    // right away with the copied map.
                    HashMap<String, String> ctMap = new HashMap<>();
                    if (response.getData() != null && response.getData().getCtEventData() != null) {
                        try {

                            HashMap<String, String> listMap = response.getData().getCtEventData();
                            if (listMap != null) {

                                for (Map.Entry mapElement : listMap.entrySet()) {
                                    String key = (String) mapElement.getKey();
                                    String value = (String) mapElement.getValue();
                                    System.out.println("Key = " + key + ", Value = " + value);
                                    ctMap.put(key, value);
                                }
                            }
                            if (response.getData().getCtEventName().equalsIgnoreCase("PAYMENT_SUCCESS")) {
                                // Posted to the main looper because LiveData.observe must be
                                // called on the main thread, and this code runs on the bridge
                                // thread.
                                new Handler(Looper.getMainLooper()).post(new Runnable() {
                                    @Override
                                    public void run() {
                                        StringBuilder upsellProducts = new StringBuilder();
                                        StringBuilder itemsProducts = new StringBuilder();
                                        LiveData<CartProductContainer> cartProductContainerLiveData = paymentViewModel.getCartProducts();
                                        // The observer builds and tracks the strings from the cart
                                        // value it receives, then removes this activity's
                                        // observers, so a later cart change does not track the
                                        // event again.
                                        cartProductContainerLiveData.observe(PaymentWebViewActivity.this, cartProductContainer -> {
                                            float upsellAmount = 0;
                                            if(cartProductContainer != null && cartProductContainer.getProductMappers() != null){
                                                for(CartBrandMapper bm : cartProductContainer.getProductMappers()){
                                                    if(bm != null && bm.getCartComboMappers() != null){
                                                        for(CartComboMapper cm : bm.getCartComboMappers()){
                                                            // Each combo becomes
                                                            // position-comboId-displayPrice-source followed by a
                                                            // comma. For example, position 2, combo 15, price
                                                            // 199 and source menu add "2-15-199-menu,".
                                                            itemsProducts.append(cm.getCartCombo().getProdPosition()).append("-")
                                                                    .append(cm.getCartCombo().getComboId()).append("-")
                                                                    .append(cm.getCartCombo().getDisplayPrice()).append("-")
                                                                    .append(cm.getCartCombo().getSource()).append(",");
                                                        }
                                                    }
                                                    if(bm != null && bm.getCartProducts() != null){
                                                        for(CartProduct p : bm.getCartProducts()){
                                                            // Upsell products go into both lists, without the
                                                            // source in the upsell list. upsellAmount is a
                                                            // float, so upsells priced 49 and 30 become the
                                                            // string "79.0".
                                                            if("upsell".equals(p.getProdAddSource())){
                                                                upsellProducts.append(p.getProdPosition()).append("-")
                                                                        .append(p.getProductId()).append("-")
                                                                        .append(p.getTotalDisplayPrice()).append(",");
                                                                upsellAmount += p.getTotalDisplayPrice();
                                                            }
                                                            itemsProducts.append(p.getProdPosition()).append("-")
                                                                    .append(p.getProductId()).append("-")
                                                                    .append(p.getTotalDisplayPrice()).append("-")
                                                                    .append(p.getSource()).append(",");
                                                        }
                                                    }
                                                }
                                                // Free eligible products are added with "FREE" in
                                                // the source slot. Exceptions here, such as a null
                                                // cart entity, are ignored so the rest still gets
                                                // tracked.
                                                try {
                                                    if(cartProductContainer.getCartEntity().getCartFreeProduct() != null &&
                                                            cartProductContainer.getCartEntity().getCartFreeProduct().getEligibleProducts() != null) {
                                                        for(CartFreeProduct p : cartProductContainer.getCartEntity().getCartFreeProduct().getEligibleProducts()){
                                                            itemsProducts.append(p.getProdPosition()).append("-")
                                                                    .append(p.getFreeProductId()).append("-")
                                                                    .append(p.getPrice()).append("-")
                                                                    .append("FREE").append(",");
                                                        }
                                                    }
                                                }catch (Exception ignored){}
                                            }

                                            // Empty lists are replaced with "NULL", so the three
                                            // keys always carry a non-empty value.
                                            if(upsellProducts.toString().isEmpty()) upsellProducts.append("NULL");
                                            if(itemsProducts.toString().isEmpty()) itemsProducts.append("NULL");
                                            ctMap.put("UPSELL PID",  upsellProducts.toString());
                                            ctMap.put("UPSELL AMOUNT", upsellAmount + "");
                                            ctMap.put("PRODUCTS", itemsProducts.toString());

                                            paymentViewModel.trackWebPayment(response.getData().getCtEventName(), ctMap);

                                            cartProductContainerLiveData.removeObservers(PaymentWebViewActivity.this);
                                        });
                                    }
                                });
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    // Event names other than PAYMENT_SUCCESS are tracked here without waiting for
                    // the cart. When data or the event name is missing, this throws and the outer
                    // catch drops the event.
                    if (!response.getData().getCtEventName().equalsIgnoreCase("PAYMENT_SUCCESS")) {
                        paymentViewModel.trackWebPayment(response.getData().getCtEventName(), ctMap);
                    }
                } else if (response.getEvent().equalsIgnoreCase("SERVER_ERROR") && response.getError() != null) {
                    finishWithError(response.getError());
                }  else if (response.getEvent().equalsIgnoreCase("JUSPAY_INIT")) {
                    // Clears any stored process payload. A juspayAction of 1 initiates the SDK
                    // with this event's initiate payload, and any other value terminates the SDK
                    // if it has been initialised.
                    paymentResponse = new PaymentWebResponse();
                    if (response.getData().getJuspayAction() == 1) {
                        // need to initiate hyper sdk services
                        initiateHyperServices(response);
                    } else {
                        // need to terminate hyper sdk services
                        if (hyperServices != null) {
                            if (hyperServices.isInitialised()) {
                                hyperServices.terminate();
                            }
                        }
                    }
                } else if (response.getEvent().equalsIgnoreCase("JUSPAY_PROCESS")) {
                    // Keeps the whole event so a later gateway navigation can fill in the URL and
                    // send it to processJuspayPayload.
                    paymentResponse = response;
                } else if (response.getEvent().equalsIgnoreCase("HANDLE_NATIVE_BACK")) {
                    // Passes false, so a page off the payment host does not step back; only
                    // navigationParam=true on the payment host does, and otherwise the cancel
                    // dialog appears.
                    handleBackPress(false);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The same name registers the bridge object and appears in the injected forwarding script, so
     * the two must match.
     */
    public final String bridgeName() {
        return "showMessageInNative";
    }

    /**
     * Accepts only the https scheme with a host that equals the payment host, ignoring case. An
     * http URL, a subdomain or a null URL returns false.
     */
    private boolean isPaymentPageUrl(String url) {
        if (url == null) {
            return false;
        }
        Uri uri = Uri.parse(url);
        return "https".equalsIgnoreCase(uri.getScheme())
                && "securepay.payments.example".equalsIgnoreCase(uri.getHost());
    }

    /**
     * Runs on the UI thread because it is reached from both the bridge thread and view callbacks.
     * A payment host URL with navigationParam=true goes back in the history. An off-host URL goes
     * back only when b is true. Every other case shows the cancel dialog. For example,
     * ".../abc?navigationParam=true" goes back, while ".../abc" alone asks for confirmation.
     */
    public final void handleBackPress(boolean b) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (webView.getUrl() != null) {
                    Uri uriUrl = Uri.parse(webView.getUrl());
                    String param = uriUrl.getQueryParameter("navigationParam");
                    boolean hasNavigationParam = Objects.equals(param, "true");
                    // A contains check on the raw URL string, not isPaymentPageUrl, so an http URL
                    // containing the path also counts as being on the payment host here.
                    if(webView.getUrl() != null && webView.getUrl().contains("https://securepay.payments.example/") && hasNavigationParam){
                        webView.goBack();
                        return;
                    }else if(webView.getUrl() != null && !webView.getUrl().contains("https://securepay.payments.example/") && b) {
                        webView.goBack();
                        return;
                    }
                    // Showing a dialog for a destroyed activity fails, so a destroyed activity
                    // shows nothing.
                    if (!isDestroyed()) {
                        CommonDialogs.showCancelPaymentDialog(PaymentWebViewActivity.this,
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        // Confirming sends a synthetic BACK_BUTTON_CLICKED event
                                        // through handleWebEvent, which ends the screen with
                                        // RESULT_CANCELED; the negative button just closes the
                                        // dialog.
                                        handleWebEvent("{\"event\": \"BACK_BUTTON_CLICKED\",\"data\": null}");
                                        paymentViewModel.trackCancelButtonClicked();
                                    }
                                },
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {

                                    }
                                });
                    }
                } else {
                    // With no URL loaded yet there is no history to use, so the cancel dialog
                    // always appears.
                    if(!isDestroyed()) {
                        CommonDialogs.showCancelPaymentDialog(PaymentWebViewActivity.this,
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        handleWebEvent("{\"event\": \"BACK_BUTTON_CLICKED\",\"data\": null}");
                                        paymentViewModel.trackCancelButtonClicked();
                                    }
                                },
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                    }
                                });
                    }
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come before setupPayment, which uses webView and progressBar.
        ButterKnife.bind(this);
        setupPayment();
    }


    /**
     * Called through the assist client after startRedirectAssist. It mirrors onPageFinished by
     * recording the URL, hiding the loader and re-injecting the bridge forwarding script.
     */
    @Override
    public void OnWcPageFinish(WebView view, String url) {
        currentPageUrl = url;

       /* showLoader False*/
        if (progressBar != null && progressBar.getVisibility() == View.VISIBLE) {
            progressBar.setVisibility(View.GONE);
        }
        view.post(new Runnable() {
            @Override
            public void run() {
                view.loadUrl("javascript: " +
                        "window.JSBridge.showMessageInNative = function(message) { " +
                        bridgeName() + ".showMessageInNative(message) " +
                        "}");
            }
        });
    }

    /**
     * Mirrors onPageStarted and also intercepts the gateway start URL. Unlike the WebViewClient
     * path, it checks the view's current URL rather than the url argument and does not set
     * pendingUrl or paymentInProgress.
     */
    @Override
    public void OnWcPageStart(WebView view, String url, Bitmap favicon) {
        currentPageUrl = url;
        /* showLoader True*/
        if (progressBar != null && progressBar.getVisibility() == View.GONE) {
            progressBar.setVisibility(View.VISIBLE);
        }

        if (view.getUrl() != null && view.getUrl().contains("https://api.juspay.in/v2/pay/start/samplemerchant")) {
            if (paymentResponse != null && paymentResponse.getData() != null && paymentResponse.getData().getJuspayProcessPayload() != null) {
                String viewUrl = view.getUrl();
                paymentResponse.getData().getJuspayProcessPayload().getPayload().setUrl(viewUrl);
                //stop loading
                view.stopLoading();

                processJuspayPayload(paymentResponse);

                return;
            }
        }
    }

    /**
     * Queues a plain load, without the BusinessUtils headers, for String URLs and returns false;
     * other types are ignored.
     */
    @Override
    public boolean WcshouldOverrideUrlLoading(WebView view, Object url) {
        view.post(new Runnable() {
            @Override
            public void run() {
                if (url instanceof String) {
                    view.loadUrl((String) url);
                }
            }
        });
        return false;
    }

    @Override
    public void OnWcSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {

    }

    @Override
    public void WcshouldInterceptRequest(WebView webView, String s) {
        String url = webView.getUrl();

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 29) {
            if (grantResults.length > 0) {
                int readStorageAccepted = grantResults[0];
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Calls removeAssist whether or not an assist was started; both start methods call it as
        // well before building a new one.
        PaytmAssist.removeAssist();
    }

    /**
     * Listener form of the error callback, used while the assist client is installed. It reports
     * the view's current URL instead of failingUrl.
     */
    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        if (progressBar != null && progressBar.getVisibility() == View.VISIBLE) {
            progressBar.setVisibility(View.GONE);
        }
        String url = "";
        if(view != null && view.getUrl() != null)
            url = view.getUrl();
        reportWebError(errorCode, description, url);
    }

    /**
     * Maps WebViewClient error codes to a readable title, appends "-" and the description, and
     * tracks the code as a string with the URL. Codes not listed get an empty title. For example,
     * code 0 with description "NULL" is tracked as "-NULL".
     */
    public void reportWebError(int errorCode, String description, String url) {

        String title = "";

        if (errorCode == WebViewClient.ERROR_AUTHENTICATION) {
            title = "User authentication failed on server";
        } else if (errorCode == WebViewClient.ERROR_TIMEOUT) {
            title = "The server is taking too much time to communicate. Try again later.";
        } else if (errorCode == WebViewClient.ERROR_TOO_MANY_REQUESTS) {
            title = "Too many requests during this load";
        } else if (errorCode == WebViewClient.ERROR_UNKNOWN) {
            title = "Generic error";
        } else if (errorCode == WebViewClient.ERROR_BAD_URL) {
            title = "Check entered URL..";
        } else if (errorCode == WebViewClient.ERROR_CONNECT && !NetworkUtils.isNetworkConnected(this)) {
            showNetworkErrorScreen();
            title = "Failed to connect to the server";
        } else if (errorCode == WebViewClient.ERROR_FAILED_SSL_HANDSHAKE) {
            title = "Failed to perform SSL handshake";
        } else if (errorCode == WebViewClient.ERROR_HOST_LOOKUP) {
            title = "Server or proxy hostname lookup failed";
        } else if (errorCode == WebViewClient.ERROR_PROXY_AUTHENTICATION) {
            title = ("User authentication failed on proxy");
        } else if (errorCode == WebViewClient.ERROR_REDIRECT_LOOP) {
            title = ("Too many redirects");
        } else if (errorCode == WebViewClient.ERROR_UNSUPPORTED_AUTH_SCHEME) {
            title = ("Unsupported authentication scheme (not basic or digest)");
        } else if (errorCode == WebViewClient.ERROR_UNSUPPORTED_SCHEME) {
            title = ("unsupported scheme");
        } else if (errorCode == WebViewClient.ERROR_FILE) {
            title = ("Generic file error");
        } else if (errorCode == WebViewClient.ERROR_FILE_NOT_FOUND) {
            title = ("File not found");
        } else if (errorCode == WebViewClient.ERROR_IO) {
            title = ("The server failed to communicate. Try again later.");
        }

        title += "-" + description;

        paymentViewModel.trackPaymentPageError(title, errorCode + "", url);
    }

    /**
     * Opens the error screen with request code 28. When it returns, onActivityResult reloads the
     * payment page whatever the result code is.
     */
    public final void showNetworkErrorScreen() {
        ScreenLauncher.launchScreen("errorScreen", this, 28, ScreenBundles.buildForceUpdateBundle(3, "https://securepay.payments.example/" + paymentId, getScreenPath()));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 28 comes from showNetworkErrorScreen; 1000 and 1001 come from the UPI
        // launches in handleWebEvent, where only RESULT_OK counts as success.
        if (requestCode == 28) {
            loadPaymentPage();
        } else if (requestCode == 1000) {
            // onActivityResult is called when UPI response received, independent of status. We check resultCode and set success status accordingly
            boolean status = resultCode == RESULT_OK;
            paymentViewModel.trackUpiResult(status);
        } else if (requestCode == 1001) {
            // onActivityResult is called when UPI response received, independent of status. We check resultCode and set success status accordingly
            boolean status = resultCode == RESULT_OK;
            paymentViewModel.trackUpiResult(status);
        }
    }

    /**
     * Failure returns RESULT_CANCELED with "coupon_sync" false and the error fields from data.
     * Success sets the post-order dialog preference and returns the payment mode, order id and CRN
     * with RESULT_OK. Both paths finish the activity.
     */
    public final void finishPayment(boolean status, Data data) {
        Intent intent = new Intent();
        if (!status) {
            paymentViewModel.trackScreenName("PAYMENT FAILED");
            intent.putExtra("coupon_sync", false);
            intent.putExtra("error_code", data.getErrorCode());
            // business_error_code is filled from getErrorCode as well, so both extras carry the
            // same value on this path.
            intent.putExtra("business_error_code", data.getErrorCode());
            intent.putExtra("error_message", data.getMessage());
            setResult(RESULT_CANCELED, intent);
        } else {
            PreferenceManager.INSTANCE.getUserPreference().setShowPostOrderPNPRequestDialog(true);
            intent.putExtra("payment_type", data.getPaymentMode());
            intent.putExtra("order_id", data.getOrderId());
            intent.putExtra("order_crn", data.getOrderCrn());
            setResult(RESULT_OK, intent);
        }
        finish();
    }

    @Override
    public void onBackPressed() {
        // Passes true, so a page off the payment host steps back in history instead of asking to
        // cancel.
        handleBackPress(true);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // The toolbar back button and the title act the same as the system back key.
        if (v.getId() == R.id.ivBackButton || v.getId() == R.id.toolbarTitle)
            handleBackPress(true);
    }
}
