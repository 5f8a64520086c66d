/*
 * Shows a web page inside a web view and turns messages from that page into native results. When
 * the view model's home content arrives, the address is built from its first item and loaded, and
 * a JavaScript bridge is re-installed after every finished page. Page messages reach
 * handleWebEvent only while the current page shares the opened page's scheme and host. From there
 * they may save a result and finish, track a CleverTap event, or start back navigation. The back
 * key shares that navigation logic, so a page with no history left ends in a back-button event
 * that closes the screen.
 */
package com.minetra.faasos.activity.irctc.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.minetra.faasos.activity.base.BaseActivity
import com.minetra.faasos.viewmodel.IrctcViewModel
import com.minetra.faasos.launcher.ScreenBundles
import com.minetra.faasos.launcher.ScreenLauncher
import com.minetra.faasos.library.productmgmt.model.format.IrctcHomeContent
import com.minetra.faasos.library.utils.BusinessUtils
import com.minetra.faasos.library.utils.NetworkUtils
import `in`.ovenstory.R
import kotlinx.android.synthetic.main.activity_irctc_webview.*

class IrctcWebviewActivity : BaseActivity(), View.OnClickListener {

    // Set in setupViewModel, which onCreate calls before anything else reads it.
    lateinit var irctcViewModel: IrctcViewModel

    companion object Launcher {

        /**
         * An intent built here carries no extras, so loadPnrWebUrl takes its non-PNR branch and
         * source becomes the text "null".
         */
        fun createIntent(context: Context): Intent = Intent(context, IrctcWebviewActivity::class.java)
    }

    // The name the native object is registered under, which injectJsBridge also writes into the
    // page script; the two must match.
    private val jsInterfaceName = "showMessageInNative"
    // Set from the SOURCE extra. A missing extra gives the four-letter text "null", because
    // toString is called on a null String?.
    private var source = ""
    // The page the web view was opened on: only its scheme and host get the app's headers and the JS bridge
    private var openedUrl = ""
    // Written on the main thread in onPageStarted and read on the JavaScript bridge thread in
    // showMessageInNative, so the bridge sees the latest page.
    @Volatile
    private var currentPageUrl: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_irctc_webview)
        setupViewModel()
        // Runs after setupViewModel because source is only filled in there.
        irctcViewModel.onScreenOpened(source)
    }

    private fun setupViewModel() {

        irctcViewModel = ViewModelProviders.of(this).get(IrctcViewModel::class.java)
        val extras = intent.extras
        source = extras?.getString("SOURCE").toString()
        // Every emission of the home content rebuilds the URL and sets up the web view again.
        irctcViewModel.getIrctcHomeContents().observe(this@IrctcWebviewActivity, Observer { data ->
            loadPnrWebUrl(extras, data)
        })

    }

    private fun loadPnrWebUrl(
        extras: Bundle?,
        data: List<IrctcHomeContent>?
    ) {
        // With null or empty content nothing is loaded and the screen stays blank.
        if (data != null && data.isNotEmpty()) {
            if (extras != null && extras.containsKey("irctc_pnr")) {
                val pnr = extras.getString("irctc_pnr")
                val url = data.first().pnr_web_url
                if (url != null) {
                    val finalUrl = StringBuilder(url).append("/stations/").append(pnr)
                        .append("?webview=true").append("&nativeViewOnBack=true").toString()
                    setupWebView(finalUrl)
                }
            } else {
                val finalUrl =
                    data.first().pnr_web_url + "?webview=true&source=" + source
                setupWebView(finalUrl)
            }
        }
    }

    //     injecting js event name in js bridge inorder to handle in android
    @SuppressLint("JavascriptInterface", "SetJavaScriptEnabled")
    private fun setupWebView(url: String) {
        // Stored before any loading so isOpenedHost has a reference host for the first navigation
        // and the first bridge message.
        openedUrl = url
        val webSettings = irctc_web_view.settings
        webSettings.javaScriptEnabled = true
        webSettings.domStorageEnabled = true
        // Passing false clears only the in-memory cache, so disk entries survive for the cache
        // mode below.
        irctc_web_view.clearCache(false)
        // Lets the page load some insecure sub-resources, such as images, over a secure page.
        webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        if (Build.VERSION.SDK_INT >= 19) {
            // Cached resources are used even when stale, and the network is used only on a cache
            // miss.
            irctc_web_view.settings.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
        }

        // Methods on this object are called by page scripts on a background bridge thread, not on
        // the main thread.
        irctc_web_view.addJavascriptInterface(object {
            @JavascriptInterface
            fun onError(data: String?) {

            }

            @JavascriptInterface
            fun showMessageInNative(data: String?) {
                // Messages sent while a page from another scheme or host is showing are dropped.
                if (isOpenedHost(currentPageUrl)) data?.let { handleWebEvent(it) }
            }

            @JavascriptInterface
            fun onSuccess(data: String?) {

            }
        }, jsInterfaceName)
        irctc_web_view.webViewClient = object : WebViewClient() {

            // The bridge must be injected after every page load, because a new page starts with a
            // fresh window and loses the earlier override.
            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                if (null != pbIrctc && pbIrctc.visibility == View.VISIBLE) {
                    pbIrctc.visibility = View.GONE
                }
                irctc_web_view.post {
                    injectJsBridge(this@IrctcWebviewActivity)
                }
            }

            override fun onReceivedError(
                view: WebView,
                request: WebResourceRequest,
                error: WebResourceError
            ) {

                if (null != pbIrctc && pbIrctc.visibility == View.VISIBLE) {
                    pbIrctc.visibility = View.GONE
                }
                // WebResourceError's code and description getters exist only from API 23.
                if (Build.VERSION.SDK_INT >= 23) {
                    handleReceivedError(error.errorCode, error.description.toString())
                }
                super.onReceivedError(view, request, error)
            }

            override fun shouldOverrideUrlLoading(
                view: WebView,
                request: WebResourceRequest
            ): Boolean {
                // Returning false lets the web view load the request itself, without adding
                // headers.
                return false
            }

            // For the opened host, a second load with the app's headers is queued, and the web
            // view also continues the plain load because false is returned.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                if (isOpenedHost(url)) {
                    irctc_web_view.post {
                        loadUrlWithHeaders(view, url)
                    }
                }
                return false
            }

            override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                // Recorded at page start, so bridge checks are made against the page now loading
                // rather than the last finished one.
                currentPageUrl = url
                if (null != pbIrctc && pbIrctc.visibility == View.GONE) {
                    pbIrctc.visibility = View.VISIBLE
                }
            }
        }

        loadUrl(url)
    }

    private fun handleReceivedError(
        errorCode: Int,
        errorMessage: String
    ) {

        // Each code is mapped to an error text. For -6 with no network connection,
        // observeErrorData opens the error screen once home content is available.
        errorCode.let {
            when (it) {
                -15 -> {
                    getString(R.string.error_to_may_request)
                }
                -14 -> {
                    getString(R.string.error_file_not_found)
                }
                -13 -> {
                    getString(R.string.error_generic_file_error)
                }
                -12 -> {
                    getString(R.string.error_check_enetered_url)
                }
                -11 -> {
                    getString(R.string.error_failed_to_perform_ssl)
                }
                -10 -> {
                    getString(R.string.error_unsupport_scheme)
                }
                -9 -> {
                    getString(R.string.error_too_many_redirect)
                }
                -8 -> {
                    getString(R.string.error_server_taking_time)
                }
                -7 -> {
                    getString(R.string.error_server_failed_to_commu)
                }
                -6 -> if (!NetworkUtils.isNetworkConnected(this)) {
                    getString(R.string.error_failed_to_connect)
                    observeErrorData()
                } else {
                }
                -5 -> {
                    getString(R.string.error_user_auth_failed_proxy)
                }
                -4 -> {
                    getString(R.string.error_auth_failed)
                }
                -3 -> {
                    getString(R.string.error_unsupport_auth_scheme)
                }
                -2 -> {
                    getString(R.string.error_server_hostnam_failed)
                }
                -1 -> {
                    getString(R.string.generic_error)
                }
                else -> {
                }
            }
        }
    }

    fun loadUrl(url: String) {
        // Posting makes the load run on the main thread after any pending view work.
        irctc_web_view.post {
            loadUrlOnWebView(url)
        }
    }

    protected fun loadUrlOnWebView(url: String) {
        irctc_web_view.loadUrl(url)
    }

    // The returned intent is empty; the caller only gets OK or CANCELED, and any data goes through
    // saveIrctcResponse.
    protected fun finishWithResult(processed: Boolean) {
        val intent = Intent()
        if (!processed) {
            setResult(Activity.RESULT_CANCELED, intent)
        } else {
            setResult(Activity.RESULT_OK, intent)
        }
        finish()
    }

    protected fun handleWebEvent(eventData: String) {
        try {
            // Any parse or handling exception is printed and the message is ignored.
            val irctcResult = irctcViewModel.parseIrctcResponse(eventData)
            if (irctcResult.event != null) {
                when {
                    // Both selection events save the result and finish with OK only when irctc is
                    // present; otherwise the event does nothing.
                    irctcResult.event.equals(
                        "INVOKE_IRCTC_STATION_SELECTED", ignoreCase = true
                    ) -> {
                        val result = irctcResult.irctc
                        result?.let {
                            irctcViewModel.saveIrctcResponse(result)
                            finishWithResult(true)
                        }
                    }
                    irctcResult.event.equals("IRCTC_RESPONSE", ignoreCase = true) -> {
                        val result = irctcResult.irctc
                        result?.let {
                            irctcViewModel.saveIrctcResponse(result)
                            finishWithResult(true)
                        }
                    }
                    // Unlike the other events, this name is matched case-sensitively. It passes
                    // false, so handleBackNavigation treats it as page-driven rather than a
                    // back-key press.
                    irctcResult.event?.equals(
                        "IRCTC_BACK_FROM_PNR_VIEW", ignoreCase = false
                    ) == true -> {
                        handleBackPress(false)
                    }

                    irctcResult.event.equals("ES_WEB_CLEVERTAP_EVENT", ignoreCase = true) -> {
                        var map = HashMap<String, String>()
                        if (irctcResult?.irctc?.ctEventData != null) {
                            try {
                                var data = irctcResult?.irctc?.ctEventData
                                (data as HashMap<*, *>).entries.forEach { t -> map[t.key.toString()] = t.value.toString() }
                            } catch (e: Exception) {

                                e.printStackTrace()
                            }
                        }
                        irctcResult?.irctc?.ctEventName?.let {
                            irctcViewModel.trackCleverTapEvent(it, map)
                        }
                    }
                    irctcResult.event.equals("BACK_BUTTON_CLICKED", ignoreCase = true) -> finish()


                }
            }
        } catch (
            exe: Exception
        ) {
            exe.printStackTrace()
        }
    }

    fun observeErrorData() {
        // The error screen is launched once for each emission this observer receives.
        irctcViewModel.getIrctcHomeContents().observe(this@IrctcWebviewActivity, Observer { it ->
            showErrorScreen(it)
        })
    }

    private fun showErrorScreen(it: List<IrctcHomeContent>?) {
        if (!it.isNullOrEmpty()) {
            val url = it.first().pnr_web_url
            val navigationIcon = url ?: ""
            val deepLinkPath = this@IrctcWebviewActivity.getScreenDeepLinkPath()
            // The launch arguments pass pnr_web_url (or "" when it is null) and this screen's
            // deep-link path to the error screen.
            ScreenLauncher.launchScreen(
                "errorScreen", this@IrctcWebviewActivity,
                28,
                ScreenBundles.buildForceUpdateBundle(
                    3, navigationIcon, deepLinkPath
                )
            )
        }

    }

    override fun onNavigationClick() {

    }

    override fun getNavigationIcon(): Drawable? {
        return null
    }

    override fun onClick(v: View?) {

    }

    override fun getScreenName(): String {
        return "IRCTC"
    }

    private fun injectJsBridge(activity: IrctcWebviewActivity) {
        // Replaces window.JSBridge.showMessageInNative so page calls reach the native object; the
        // page must already define window.JSBridge.
        irctc_web_view.loadUrl(
            "javascript: window.JSBridge.showMessageInNative = function(message) { " +
                    activity.getJsInterfaceName() + ".showMessageInNative(message) }"
        )

    }

    private fun getJsInterfaceName() = jsInterfaceName

    fun handleBackPress(backfromIrctcScreen: Boolean) {
        // Bridge events arrive off the main thread, and the web view may only be used on the UI
        // thread.
        runOnUiThread {
            handleBackNavigation(backfromIrctcScreen)
        }
    }

    override fun onBackPressed() {
        // The back key passes true, so a page outside the app site steps back in its own history.
        handleBackPress(true)
    }

    // Goes back inside the web view where possible, otherwise reports a back click to the event handler
    private fun handleBackNavigation(backfromIrctcScreen: Boolean){
        // True only when the current URL has navigationParam=true; a null or empty URL counts as
        // false.
        val navigationParam = if(!irctc_web_view.url.isNullOrEmpty()) {
            Uri.parse(irctc_web_view.url).getQueryParameter("navigationParam")

        } else {
            "false"
        } == "true"
        if (irctc_web_view.url != null && irctc_web_view.url.contains("https://www.foodapp.example/") && navigationParam) {
            irctc_web_view.goBack()
        }
        else if (irctc_web_view.url != null && !irctc_web_view.url.contains("https://www.foodapp.example/") && backfromIrctcScreen) {
            irctc_web_view?.goBack()
        }
        else if (irctc_web_view.url != null && irctc_web_view.url.contains("https://www.foodapp.example/") && backfromIrctcScreen) {
            // On the app site with no history left, a synthetic back-button event finishes the
            // screen.
            if(irctc_web_view.canGoBack()){
                irctc_web_view.goBack()
            } else {
                handleWebEvent("{\"event\": \"BACK_BUTTON_CLICKED\",\"data\": null}")
            }
        }
        else {
            handleWebEvent("{\"event\": \"BACK_BUTTON_CLICKED\",\"data\": null}")
        }
    }

    private fun isOpenedHost(url: String?): Boolean {
        val target = Uri.parse(url ?: "")
        val opened = Uri.parse(openedUrl)
        val host = target.host ?: return false
        return host.equals(opened.host, ignoreCase = true) && target.scheme.equals(opened.scheme, ignoreCase = true)
    }

    private fun loadUrlWithHeaders(view: WebView, request: String) {
        // Headers come from BusinessUtils and apply only to this top-level request.
        view.loadUrl(request, BusinessUtils.getWebViewHeaders())
    }
}
