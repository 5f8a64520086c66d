/*
 * Hosts one embedded web page whose URL, screen type, source and IDs come from the launching
 * intent, and ties it to native screens. onCreate builds the view model, then setupWebView reads
 * the extras: configureHeader sets the header and asks the view model to load data, and loadPage
 * installs a WebViewClient, picks request headers and registers a JavaScript bridge. The page
 * calls the bridge to dial, email, open deeplinks, open home or an order, pass loyalty events, or
 * end the screen. For help and support, a URL and POST body from the view model are posted, and a
 * chrome client lets the page pick an image from the camera or from storage. The chosen image
 * returns to the page through onActivityResult.
 */
package com.minetra.faasos.activity.eatsurewebview

import android.Manifest
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.minetra.faasos.activity.base.BaseActivity
import com.minetra.faasos.launcher.ScreenBundles
import com.minetra.faasos.launcher.ScreenLauncher
import com.minetra.faasos.library.payment.model.UrlData
import com.minetra.faasos.library.storemgmt.model.store.Store
import com.minetra.faasos.library.usermgmt.entity.CustomerEntity
import com.minetra.faasos.library.utils.BusinessUtils
import com.minetra.faasos.library.utils.EatSureSingleton
import com.minetra.faasos.library.utils.observeOnce
import com.minetra.faasos.utils.MediaFileUtils
import com.minetra.faasos.utils.ViewUtils
import com.minetra.faasos.viewmodel.DeeplinkViewModel
import com.google.gson.JsonParseException
import `in`.ovenstory.R
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import kotlin.math.roundToLong
import kotlinx.android.synthetic.main.activity_web_view.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.json.JSONObject

class WebViewActivity : BaseActivity(), View.OnClickListener {

    /**
     * Created on first use, which is only when the page asks to open a deeplink.
     */
    private val deeplinkViewModel by lazy {
        ViewModelProvider(this).get(DeeplinkViewModel::class.java)
    }

    override fun getDefaultTitle(): String = ""

    override fun getNavigationIcon(): Drawable? = null

    override fun usesHeaderLayout() = false

    override fun onNavigationClick() = finish()

    /**
     * Matches screen types ignoring case. Any other type, including the empty default, gives an
     * empty name.
     */
    override fun getScreenName(): String {
        return when {
            screenType.equals("AboutUsScreen", true) -> "ABOUT US"
            screenType.equals("FAQScreen", true) -> "FAQ"
            screenType.equals("helpAndSupportScreen", true) -> "HELP & SUPPORT"
            else -> ""
        }
    }

    /**
     * Assigned in onCreate before setupWebView, because readIntentExtras and the observers read
     * it.
     */
    lateinit var webViewModel: WebViewModel
    /**
     * Sent to loyalty pages as a header. It starts from the extra and is replaced by the
     * customer's rounded wallet balance in onCustomerChanged.
     */
    private var walletBalance: Long = 0

    companion object {
        /**
         * Puts no extras in the intent, so screenType stays empty and loadPage loads nothing
         * unless the caller adds them.
         */
        fun newIntent(context: Context) = Intent(context, WebViewActivity::class.java)
    }

    /**
     * Holds the page's file-chooser callback from onShowFileChooser until onActivityResult
     * delivers a result and clears it.
     */
    private var filePathCallback: ValueCallback<Array<Uri>>? = null
    /**
     * onActivityResult handles every result the same way and does not check this code.
     */
    private val fileChooserRequestCode = 2888
    /**
     * Set to a "file:" path once a camera target file exists, or null when none could be made.
     * onActivityResult uses a non-null value to treat a result with no data as a camera capture.
     */
    private var cameraPhotoPath: String? = null
    /**
     * Refers to the same view as the synthetic web_view. Only the back-key handling uses this
     * field.
     */
    private var webView: WebView? = null
    private var screenType = ""
    private var source = ""
    private var orderId = -1
    private var storeId = -1
    /**
     * Set by createImageFile. It names the camera output for both the capture intent and the later
     * file lookup, so the two must run in that order.
     */
    private lateinit var imageFileName: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_web_view)
        // Must come before setupWebView, which reads extras and observes view model data.
        webViewModel = ViewModelProvider(this).get(WebViewModel::class.java)
        webView = findViewById(R.id.web_view)
        setupWebView()
        // Runs after setupWebView has set screenType from the extras, so getScreenName maps the
        // real screen type.
        webViewModel.trackScreenView(getScreenName(), WebViewActivity::class.java.simpleName)
    }

    /**
     * Each missing extra falls back to a default: an empty URL and type, source "NULL", IDs -1,
     * wallet balance 0 and variant "A". Header setup runs before loadPage, so the view model
     * starts loading before any page request.
     */
    private fun readIntentExtras() {
        intent?.extras?.run {
            val url = getString("terms_and_privacy_webview_url_type", "")
            screenType = getString("terms_and_privacy_screen_type", "")
            source = getString("SOURCE", "NULL");
            orderId = getInt("order_id", -1)
            walletBalance = getLong("wallet_balance", 0)
            val title = getString("toolbar_title", "")
            storeId = getInt("store_id_key", -1)

            val fpApplied = getString("fp_applied", "")
            val fpUnlocked = getString("fp_unlocked", "")
            val variant = getString("variant", "A")
            val expId = getInt("experiment_id", 0)

            configureHeader(screenType, title, fpApplied, fpUnlocked, variant, expId)
            webViewModel.screenType = screenType
            loadPage(url)
        }
    }

    /**
     * JavaScript must be on for the injected JSBridge functions and the bridge calls to work. DOM
     * storage is on for pages that use local storage.
     */
    private fun setupWebView() {
        val webSettings = web_view.settings
        webSettings.javaScriptEnabled = true
        webSettings.domStorageEnabled = true

        ivBack.setOnClickListener(this)
        login_constraint_layout.setOnClickListener(this)
        sign_in_constraint_layout.setOnClickListener(this)
        readIntentExtras()

        // The observers are attached after the first load starts, so a customer or login value
        // that arrives later can still reload the page or change the sign-in prompts.
        webViewModel.customerLiveData.observe(this) {
            onCustomerChanged(it)
        }
        webViewModel.loginStatusLiveData.observe(this) {
            onLoginStatusChanged(it)
        }
    }

    /**
     * Runs only for the exact, case-sensitive type "LoyaltyWebViewScreen" when a customer ID
     * exists. For example, a balance of 99.6 is rounded to 100 and sent in the loyalty headers,
     * and a missing wallet gives 0.
     */
    private fun onCustomerChanged(it: CustomerEntity?) {
        if ((it?.customerId != null) && (this@WebViewActivity.screenType == "LoyaltyWebViewScreen")) {
            walletBalance = it?.wallet?.balance?.roundToLong() ?: 0
            web_view.loadUrl(webViewModel.getLoyaltyUrl(), BusinessUtils.addLoyaltyWebViewHeaders(walletBalance))
        }
    }

    /**
     * Only the SurePoints screen shows the sign-in prompts, and only while logged out. Every other
     * screen keeps them hidden in both states.
     */
    private fun onLoginStatusChanged(it: Boolean) {
        if (it) {
            if (this@WebViewActivity.screenType.equals("SurePointsScreen", true)) {
                // A visible prompt means the user was logged out until now, so the page is loaded
                // again with the SurePoints URL. A repeated logged-in value does not reload it.
                if (login_constraint_layout.visibility == View.VISIBLE) {
                    web_view.loadUrl(webViewModel.getSurePointsUrl())
                }
                login_constraint_layout.visibility = View.GONE
                sign_in_constraint_layout.visibility = View.GONE
                tv_sign_up_title.visibility = View.GONE
            } else {
                login_constraint_layout.visibility = View.GONE
                sign_in_constraint_layout.visibility = View.GONE
                tv_sign_up_title.visibility = View.GONE
            }
        } else {
            if (this@WebViewActivity.screenType.equals("SurePointsScreen", true)) {
                login_constraint_layout.visibility = View.VISIBLE
                sign_in_constraint_layout.visibility = View.VISIBLE
                tv_sign_up_title.visibility = View.VISIBLE
            } else {
                login_constraint_layout.visibility = View.GONE
                sign_in_constraint_layout.visibility = View.GONE
                tv_sign_up_title.visibility = View.GONE
            }
        }
    }

    /**
     * A null store becomes store ID -1 before the URL data is requested.
     */
    private fun onStoreChanged(store: Store?) {
        observeUrlData(store?.storeId ?: -1)
    }

    /**
     * getUrlData may return null, and then nothing is loaded.
     */
    private fun observeUrlData(storeId: Int) {
        val liveData = webViewModel.getUrlData(orderId, storeId)
        if (liveData != null) {
            liveData.observe(this, object : Observer<UrlData?> {
                override fun onChanged(urlData: UrlData?) {
                    // The observer removes itself on the first value, so the page is posted only
                    // once even if the data changes later.
                    liveData.removeObserver(this)
                    if (urlData != null) {
                        try {
                            print("postData " + urlData.postData)
                            // A null URL becomes an empty string and a null body becomes an empty
                            // byte array. The body is sent as UTF-8 bytes.
                            web_view.postUrl(
                                    urlData.url ?: "",
                                    urlData.postData?.toByteArray(Charsets.UTF_8) ?: ByteArray(0)
                            )
                            // The file chooser is set up only here, so only pages loaded through
                            // posted URL data can upload images.
                            web_view.webChromeClient = object : WebChromeClient() {
                                override fun onShowFileChooser(
                                        webView: WebView?,
                                        callback: ValueCallback<Array<Uri>>?,
                                        fileChooserParams: FileChooserParams?
                                ): Boolean {
                                    // If the camera permission is not yet granted, a request is
                                    // made and false is returned, so the page's callback is not
                                    // kept. The page has to start the chooser again after the user
                                    // grants permission.
                                    if (!requestCameraPermission()) {
                                        return false
                                    }
                                    filePathCallback = callback

                                    var takePictureIntent: Intent? =
                                            Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                                    // The camera is offered only when some app can handle image
                                    // capture.
                                    if (takePictureIntent?.resolveActivity(packageManager) != null) {
                                        var photoFile: File? = null
                                        try {
                                            // Also sets imageFileName, which the EXTRA_OUTPUT URI
                                            // below and onActivityResult both depend on.
                                            photoFile = createImageFile()
                                            takePictureIntent?.putExtra(
                                                    "PhotoPath",
                                                    cameraPhotoPath
                                            )
                                        } catch (ex: IOException) {
                                            // Error occurred while creating the File
                                        }

                                        if (photoFile != null) {
                                            cameraPhotoPath =
                                                    "file:" + photoFile.path

                                            // Blocks the main thread until the URI is built on the
                                            // IO dispatcher.
                                            runBlocking {
                                                withContext(Dispatchers.IO) {
                                                    takePictureIntent?.putExtra(
                                                        MediaStore.EXTRA_OUTPUT,
                                                        MediaFileUtils.getFileUri(this@WebViewActivity, imageFileName))
                                                }
                                            }
                                            // The camera app needs read and write grants to save
                                            // the photo through the shared URI.
                                            takePictureIntent?.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                                            takePictureIntent?.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
                                        } else {
                                            // When no target file can be created, the camera
                                            // option is dropped and cameraPhotoPath is cleared, so
                                            // onActivityResult does not look for a camera file.
                                            takePictureIntent = null
                                            cameraPhotoPath = null
                                        }
                                    }

                                    // The storage picker is limited to openable image content. The
                                    // camera intent, when present, is added as an extra choice in
                                    // the same chooser.
                                    val contentSelectionIntent =
                                            Intent(Intent.ACTION_GET_CONTENT)
                                    contentSelectionIntent.addCategory(Intent.CATEGORY_OPENABLE)
                                    contentSelectionIntent.type = "image/*"
                                    val intentArray: Array<Intent?> = if (takePictureIntent != null) {
                                        arrayOf(takePictureIntent)
                                    } else {
                                        arrayOf()
                                    }
                                    val chooserIntent = Intent(Intent.ACTION_CHOOSER)
                                    chooserIntent.putExtra(Intent.EXTRA_INTENT, contentSelectionIntent)
                                    chooserIntent.putExtra(Intent.EXTRA_TITLE, "File Chooser")
                                    chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, intentArray)
                                    chooserIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
                                    startActivityForResult(chooserIntent, fileChooserRequestCode)
                                    // Returning true tells the WebView that the callback will be
                                    // answered later, from onActivityResult.
                                    return true
                                }
                            }
                        } catch (e: Exception) {
                        }
                    }
                }

            })
        }

    }

    /**
     * The name has the form "Img_" plus a yyyyMMdd_HHmmss timestamp plus ".jpg", so two calls in
     * the same second give the same name. The file goes in a subfolder of the app's external
     * pictures directory. The file itself is not created here.
     */
    private fun createImageFile(): File? {
        val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        imageFileName = "Img_$timeStamp" + ".jpg"
        val storageDir: File? = getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        val image =
                File(storageDir, "EatSure")

        var exists = false
        runBlocking {
            withContext(Dispatchers.IO) {
                exists = image.exists()
            }
        }
        // Returns null only when the folder is missing and cannot be created. imageFileName has
        // already changed by then.
        if (!exists && !image.mkdirs()) {
            return null
        }
        return File(image.path + File.separator.toString() + imageFileName);
    }


    private fun setHeaderTitle(title: String) {
        tv_header_title.text = title
    }

    /**
     * Screen types match ignoring case. Types with no branch leave the header as it is and start
     * no view model load. Some types only hide the back button and title, so the page supplies its
     * own navigation.
     */
    private fun configureHeader(screenType: String, title: String, fpApplied: String, fpUnlocked: String, variant: String, experimentId: Int) {
        when {
            screenType.equals("orderTrackingAarogyaSetuScreen", true) -> {
                setHeaderTitle("")
            }
            screenType.equals("AboutUsScreen", true) -> {
                setHeaderTitle(getString(R.string.about_us))
                // Each load call receives the current screen path. Help and support also receives
                // the source and the fp, variant and experiment values from the extras.
                webViewModel.loadAboutUs(getScreenPath())
            }
            screenType.equals("FAQScreen", true) -> {
                setHeaderTitle(getString(R.string.faq))
                webViewModel.loadFaq(getScreenPath())
            }
            screenType.equals("helpAndSupportScreen", true) -> {
                setHeaderTitle(getString(R.string.help_and_support))
                webViewModel.loadHelpAndSupport(source, getScreenPath(), fpApplied, fpUnlocked, variant, experimentId)
            }

            screenType.equals("SurePointsScreen", true) -> {
                ivBack.visibility = View.GONE
                tv_header_title.visibility = View.GONE
                webViewModel.loadSurePoints(getScreenPath())
            }

            screenType.equals("WalletTransactionsScreen", true) -> {
                ivBack.visibility = View.GONE
                tv_header_title.visibility = View.GONE
            }

            // Banner and order-tracking SurePoints screens use the caller's title but request the
            // same SurePoints load.
            screenType.equals("orderTrackingSurePointsScreen", true) -> {
                setHeaderTitle(title)
                webViewModel.loadSurePoints(getScreenPath())
            }
            screenType.equals(
                    "bannerInformation",
                    true
            ) -> {
                setHeaderTitle(title)
                webViewModel.loadSurePoints(getScreenPath())
            }
            screenType.equals(
                    "termsAndCondition",
                    true
            ) -> {
                setHeaderTitle(getString(R.string.terms_and_condition))
                webViewModel.loadTermsAndConditions(getScreenPath())
            }
            screenType.equals(
                    "orderTrackingWebViewScreen",
                    true
            ) -> {
                setHeaderTitle("")
            }
            screenType.equals(
                    "homeBlogInflormation",
                    true
            ) -> {
                setHeaderTitle(title)
                webViewModel.loadHomeBlog(source, getScreenPath())
            }
            screenType.equals(
                    "homeTapToBeSureScreen",
                    true
            ) -> {
                setHeaderTitle(title)
                webViewModel.loadTapToBeSure(source, getScreenPath())
            }
            screenType.equals(
                    "LiveStreamingScreen",
                    true
            ) -> {
                ivBack.visibility = View.GONE
                tv_header_title.visibility = View.GONE
            }

            screenType.equals("LoyaltyWebViewScreen",true) -> {
                ivBack.visibility = View.GONE
                tv_header_title.visibility = View.GONE
                webViewModel.loadLoyaltyWebView(source, getScreenPath())
            }

        }
    }

    /**
     * With an empty URL, no client is installed and nothing is loaded, but the JavaScript bridge
     * is still registered.
     */
    private fun loadPage(url: String) {
        if (!url.isNullOrEmpty()) {

            web_view.webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView, url: String) {
                    ViewUtils.hideLoader()
                    // Unlike configureHeader, this matches the screen type exactly, including
                    // case.
                    when (screenType) {
                        "helpAndSupportScreen" -> {
                            // Each script sets a function on window.JSBridge that forwards to the
                            // native object registered in addJavascriptBridge. The names here must
                            // match the interface names and method names there. Scripts run again
                            // after every page finish, because each navigation gives a fresh
                            // window.
                            view.loadUrl("javascript: window.JSBridge.redirectToCall = function(message) { redirectToApp.redirectToCall(message) }")
                            view.loadUrl("javascript: window.JSBridge.redirectToMail = function(message) { redirectToApp.redirectToMail(message) }")
                            view.loadUrl("javascript: window.JSBridge.redirectToApp = function(deeplink) { redirectToApp.redirectToDeeplink(deeplink) }")
                        }
                        "WalletTransactionsScreen"  -> {
                            // The redirectToHomeFromSP object used here is the same bridge object
                            // registered a second time for these screen types.
                            view.loadUrl("javascript: window.JSBridge.redirectToHomeFromSP = function(message) { redirectToHomeFromSP.redirectToHomeFromSP(message) }")
                            view.loadUrl("javascript: window.JSBridge.redirectToOrderDetail = function(message) { redirectToHomeFromSP.redirectToOrderDetail(message) }")
                            view.loadUrl("javascript: window.JSBridge.showMessageInNative = function(message) { showMessageInNative.showMessageInNative(message) }")

                        }
                        "SurePointsScreen"  -> {
                            view.loadUrl("javascript: window.JSBridge.redirectToHomeFromSP = function(message) { redirectToHomeFromSP.redirectToHomeFromSP(message) }")
                            view.loadUrl("javascript: window.JSBridge.redirectToOrderDetail = function(message) { redirectToHomeFromSP.redirectToOrderDetail(message) }")
                            view.loadUrl("javascript: window.JSBridge.showMessageInNative = function(message) { showMessageInNative.showMessageInNative(message) }")
                        }
                        "LoyaltyWebViewScreen"  -> {
                            view.loadUrl("javascript: window.JSBridge.redirectToHomeFromSP = function(message) { redirectToHomeFromSP.redirectToHomeFromSP(message) }")
                            view.loadUrl("javascript: window.JSBridge.redirectToOrderDetail = function(message) { redirectToHomeFromSP.redirectToOrderDetail(message) }")
                            view.loadUrl("javascript: window.JSBridge.showMessageInNative = function(message) { showMessageInNative.showMessageInNative(message) }")
                        }
                        "LiveStreamingScreen" -> {
                            view.loadUrl("javascript: window.androidObj.liveStreamHook = function(message) { LiveStreamHook.liveStreamHook(message) }")
                        }
                    }
                }

                override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                    super.onPageStarted(view, url, favicon)
                    ViewUtils.setLoaderVisible(this@WebViewActivity, false)
                }

                // Only the loyalty screen reports load errors to the view model. Errors on other
                // screens are ignored.
                override fun onReceivedError(
                    view: WebView,
                    errorCode: Int,
                    description: String,
                    failingUrl: String,
                ) {
                    if (screenType == "LoyaltyWebViewScreen") {
                        webViewModel.onWebViewError()
                    }
                }

                // Each navigation is sent again through loadUrl with the headers for this screen
                // type, so headers added at the first load also reach later pages. The method then
                // returns false.
                override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                    if (screenType == "LoyaltyWebViewScreen") {
                        view.loadUrl(url, BusinessUtils.addLoyaltyWebViewHeaders(walletBalance))
                    }else if(screenType == "SurePointsScreen" || screenType == "WalletTransactionsScreen"){
                        view.loadUrl(url, BusinessUtils.getSurePointWebViewHeaders())
                    }
                    else{
                        view.loadUrl(url, BusinessUtils.getWebViewHeaders())
                    }
                    return false
                }
            }
            // The help and support page ignores the intent URL apart from the non-empty check. It
            // posts the URL from getUrlData instead.
            if (screenType == "helpAndSupportScreen") {

                // These sources arrive with a store ID in the extras. Any other source waits for
                // one store value and uses its ID.
                if (source == "MY ORDER" ||
                        source == "ORDER TRACKING" ||
                        source == "DEEPLINK" ||
                        source == "NOTIFICATION") {
                    observeUrlData(storeId)
                } else {
                    webViewModel.getStoreLiveData().observeOnce(this) { onStoreChanged(it) }
                }
            } else if (screenType == "LoyaltyWebViewScreen") {
                web_view.loadUrl(url, BusinessUtils.addLoyaltyWebViewHeaders(walletBalance))
            }else if(screenType == "SurePointsScreen" || screenType == "WalletTransactionsScreen"){
                web_view.loadUrl(url, BusinessUtils.getSurePointWebViewHeaders())
            } else {
                web_view.loadUrl(url, BusinessUtils.getWebViewHeaders())
            }
        }

        addJavascriptBridge()
    }

    /**
     * The object is registered under one name, and screens whose name is showMessageInNative also
     * get it under redirectToHomeFromSP. This lets their injected scripts reach both the loyalty
     * and navigation methods on the same object. Bridge methods run on a WebView background
     * thread, not the main thread.
     */
    private fun addJavascriptBridge() {
        // The page reaches the bridge under a name that depends on the screen type
        val interfaceName = when (screenType) {
            "helpAndSupportScreen" -> "redirectToApp"
            "WalletTransactionsScreen" -> "showMessageInNative"
            "SurePointsScreen" -> "showMessageInNative"
            "LoyaltyWebViewScreen" -> "showMessageInNative"
            "LiveStreamingScreen" -> "LiveStreamHook"
            else -> "redirectToHomeFromSP"
        }
        web_view.addJavascriptInterface(object : Any() {
            @JavascriptInterface
            fun redirectToCall(phone: String) {
                if (phone.trim().isEmpty()) return

                val path = getScreenPath()
                webViewModel.trackPhoneCall(phone, path)
                val callIntent = Intent(Intent.ACTION_DIAL)
                callIntent.data = Uri.parse("tel:" + phone)
                try {
                    startActivity(callIntent)
                } catch (ex: ActivityNotFoundException) {
                    ViewUtils.showToast(this@WebViewActivity, getString(R.string.error_phone_call_msg))
                }
            }

            @JavascriptInterface
            fun redirectToMail(recipient: String) {
                if (recipient.trim().isEmpty()) return

                val path = getScreenPath()
                webViewModel.trackMailCall(recipient, path)

                // SENDTO with a bare "mailto:" limits the choice to email apps. The recipient goes
                // in EXTRA_EMAIL, and a toast is shown when no app can handle it.
                val callIntent = Intent(Intent.ACTION_SENDTO)
                callIntent.data = Uri.parse("mailto:")
                callIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf(recipient))
                if (callIntent.resolveActivity(packageManager) != null) {
                    startActivity(callIntent)
                } else {
                    ViewUtils.showToast(this@WebViewActivity, "No App is Installed")
                }
            }

            @JavascriptInterface
            fun redirectToDeeplink(deeplink: String) {
                if (deeplink.trim().isEmpty()) return

                // The deeplink is trimmed before use. Opening and routing it, and the enabled
                // flag, are left to openDeeplink.
                openDeeplink(deeplink.trim(), deeplinkViewModel, webViewModel.isDeeplinkEnabled(), getScreenPath(), source)
            }

            @JavascriptInterface
            fun redirectToHomeFromSP(message: String) {
                EatSureSingleton.setPreviousScreenName(getScreenName())
                ScreenLauncher.launchScreenClearingStack("homeScreen", this@WebViewActivity, ScreenBundles.buildSourceAndPathBundle("", ""))
            }
            @JavascriptInterface
            fun redirectToOrderDetail(data: String?){
                System.out.println("ORDER_CRN_FROM_WEBVIEW `" + data)
                navigateToOrderSummary(data)
            }
            @JavascriptInterface
            fun showMessageInNative(data: String?){
                data?.let {
                    handleLoyaltyEvent(it)
                }
            }
            @JavascriptInterface
            fun liveStreamHook(data: String) {
                try {
                    val json =  JSONObject(data)
                    // getString turns a number into its text form, so a numeric 2 also matches.
                    if(json.getString("error_code") == "2"){
                        finish()
                    } else {
                        val msg = json.getString("message")
                        val intent = Intent()
                        intent.putExtra("event_msg", msg)
                        setResult(Activity.RESULT_OK, intent)
                        finish()
                    }
                }catch (throwable: Throwable){
                    Log.e("liveStreamHook", "${throwable.message}")
                }
            }
        }.also { bridge ->
            if (interfaceName == "showMessageInNative") {
                web_view.addJavascriptInterface(bridge, "redirectToHomeFromSP")
            }
        }, interfaceName)
    }

    /**
     * A missing or non-integer "order_crn" raises JSONException, which is printed, and no screen
     * opens.
     */
    private fun navigateToOrderSummary(data: String?) {
        try {
            val jsonObject = JSONObject(data)
            val orderCrn = jsonObject.getInt("order_crn")
            val path = getScreenPath()
            ScreenLauncher.launchScreen("orderSummaryScreen", this, ScreenBundles.buildOrderCrnScreenBundle(orderCrn,path))
        } catch (ex: org.json.JSONException) {
            ex.printStackTrace()
        }

    }

    /**
     * The coroutine runs on Main because bridge calls come from a background thread. It uses
     * lifecycleScope, so it is cancelled when the activity is destroyed. Event names are
     * case-sensitive, and any unknown event is ignored.
     */
    private fun handleLoyaltyEvent(data: String) {
        lifecycleScope.launch(context = Dispatchers.Main) {
            val loyaltyEvent = webViewModel.handleLoyaltyEvent(data)
            val loyaltyModel = loyaltyEvent.event
            if(loyaltyModel != null){
                when(loyaltyModel){

                    "LOYALTY_BACK_CLICKED" -> {
                        finish()
                    }

                    "LOYALTY_JOIN_PASS_SUCCESS" -> {
                        // The wallet balance is updated only when the event carries one. The
                        // milestone is tracked only when data is present, with "NOT AVAILABLE" for
                        // each missing ID, fee or balance.
                        webViewModel.onJoinPassSuccess()
                        val updateWalletBalance =
                            loyaltyEvent?.data?.updateWalletBalance
                        if(updateWalletBalance != null){
                            webViewModel.updateWalletBalance(updateWalletBalance.toLong())
                        }

                        val data = loyaltyEvent?.data
                        if(data != null){
                            val mileStoneId = data.mileStoneStoneId?.toString() ?: "NOT AVAILABLE"
                            val mileStoneName = data.firstMileStone
                            val billFee = data.fee?.toString() ?: "NOT AVAILABLE"
                            val billWalletBalance = data.updateWalletBalance?.toString() ?: "NOT AVAILABLE"
                            val path = getScreenPath()
                            webViewModel.trackMileStone(mileStoneId = mileStoneId,mileStoneName = mileStoneName,billFee = billFee,walletBalance = billWalletBalance
                                ,bill = true,column = "HOME",path = path)

                        }
                    }

                    "LOYALTY_LOGIN_CLICKED" -> {
                        runOnUiThread {
                        }
                        val path = getScreenPath()
                        ScreenLauncher.launchScreen(
                            "loginScreen",
                            this@WebViewActivity,
                            ScreenBundles.buildSourcePathOnlyBundle("WEBVIEW",path)
                        )
                    }
                    "CUSTOMER_WALLET_BACK_CLICKED"->{
                        finish()
                    }
                }
            }
        }
    }

    /**
     * A cancel sends null to the page callback. A result code that is neither OK nor cancel sends
     * null and clears the callback.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_CANCELED) {
            filePathCallback?.onReceiveValue(null)
            return
        }
        var results: Array<Uri>? = null
        if (resultCode == RESULT_OK) {
            // Without a stored callback there is no page waiting, so the result is dropped.
            if (null == filePathCallback) {
                return
            }
            var clipData: ClipData? = null
            var dataString: String? = null
            try {
                clipData = data?.clipData
                dataString = data?.dataString
            } catch (e: java.lang.Exception) {
                clipData = null
            }
            cameraPhotoPath.toString()

            // Picker results carry clip data or a data string. A result with neither counts as a
            // camera capture only when cameraPhotoPath was set.
            if (clipData != null || dataString != null || cameraPhotoPath == null) {
                if (clipData != null) {
                    // Multiple picked items each give one URI, in clip order.
                    results = Array(clipData.itemCount) {
                        val item = clipData.getItemAt(it);
                        item.uri;
                    }

                } else {
                    try {
                        // When there is no clip data, a thumbnail bitmap in the "data" extra, if
                        // any, is stored in MediaStore and its content URI replaces dataString. If
                        // there is no bitmap, the !! throws, the exception is printed, and the
                        // original data string, if any, is used.
                        val bp = data?.extras?.get("data") as Bitmap?
                        val bytes = ByteArrayOutputStream()
                        bp!!.compress(Bitmap.CompressFormat.JPEG, 100, bytes)
                        dataString = MediaStore.Images.Media.insertImage(
                                contentResolver,
                                bp,
                                null,
                                null
                        )
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                    results = dataString?.let { arrayOf(Uri.parse(it)) }
                }
            } else {
                // Looks up the captured photo by the same imageFileName as the capture target and
                // hands the page a FileProvider content URI for it. The authority must match the
                // provider declared for the app.
                val imgFile = MediaFileUtils.getEatSureFile(this, imageFileName)
                if (imgFile != null) {
                    results = arrayOf(
                        Uri.parse(
                            FileProvider.getUriForFile(
                                this,
                                "in.ovenstory.provider",
                                imgFile
                            ).toString()
                        )
                    )
                }
            }
        }
        // The callback is cleared after use, so each chooser session answers the page only once.
        filePathCallback?.onReceiveValue(results)
        filePathCallback = null
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ivBack -> {
                finish()
            }
            // Both sign-in areas open the login screen with source "WEBVIEW" and the current
            // screen path.
            R.id.sign_in_constraint_layout -> {
                val path = getScreenPath()
                ScreenLauncher.launchScreen(
                    "loginScreen",
                    this@WebViewActivity,
                    ScreenBundles.buildSourcePathOnlyBundle("WEBVIEW",path)
                )
            }
            R.id.login_constraint_layout -> {
                val path = getScreenPath()
                ScreenLauncher.launchScreen(
                    "loginScreen",
                    this@WebViewActivity,
                    ScreenBundles.buildSourcePathOnlyBundle("WEBVIEW",path)
                )
            }

        }
    }

    /**
     * Back goes through the page's own history first and ends the screen only when there is
     * nothing to go back to. The key is consumed in both cases.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (event.action == KeyEvent.ACTION_DOWN) {
            when (keyCode) {
                KeyEvent.KEYCODE_BACK -> {
                    if (webView != null && webView!!.canGoBack()) {
                        webView?.goBack()
                    } else {
                        finish()
                    }
                    return true
                }
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Returns true at once below API 23, where the permission is granted at install time. On newer
     * versions it returns true only when the permission is already held. Otherwise it asks with
     * request code 1 and returns false.
     */
    fun requestCameraPermission(): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.CAMERA), 1)
                return false
            }
        }
        return true
    }
}
