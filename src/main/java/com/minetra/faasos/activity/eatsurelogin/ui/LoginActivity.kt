/*
 * Drives a phone-number login screen: the user types a number, picks SMS or WhatsApp as the OTP
 * channel, optionally changes the country, and taps send. onCreate styles the views from the
 * optional app theme and wires the listeners. It also checks SMS by default and adds a watcher
 * that enables sending once ten characters are typed. sendOtp captures the number and dialling
 * code into fields, then requestOtp asks LoginViewModel for an OTP and routes each response
 * through onOtpResponse. That handler opens the verification or registration screen, or shows
 * errors inline or as toasts. A RESULT_OK from the launched screens closes this one.
 */
package com.minetra.faasos.activity.eatsurelogin.ui

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ClipDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.widget.ImageButton
import android.widget.ProgressBar
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider

import com.minetra.faasos.activity.base.BaseActivity
import com.minetra.faasos.activity.eatsurelogin.viewmodel.LoginViewModel
import com.minetra.faasos.constants.ShareChannel
import com.minetra.faasos.helper.ThemeStyler
import com.minetra.faasos.launcher.DialogFragmentLauncher
import com.minetra.faasos.launcher.ScreenBundles
import com.minetra.faasos.launcher.ScreenLauncher
import com.minetra.faasos.library.SavorLibraryApplication
import com.minetra.faasos.library.network.datahelper.DataResponse
import com.minetra.faasos.library.productmgmt.model.format.ESTheme
import com.minetra.faasos.library.storemgmt.manager.StoreManager
import com.minetra.faasos.library.userexperior.UserExperiorConstant
import com.minetra.faasos.library.usermgmt.manager.UserManager
import com.minetra.faasos.library.usermgmt.model.otp.OTPLoginResponse
import com.minetra.faasos.library.utils.EatSureSingleton
import com.minetra.faasos.listener.KeyValueListener
import com.minetra.faasos.utils.ViewUtils
import com.minetra.faasos.utils.allotropeMedium
import com.minetra.faasos.utils.allotropeRegular
import com.minetra.faasos.widget.eatsurebottom.DrawableUtils
import com.minetra.faasos.widget.textspan.SpannableTextBuilder
import com.minetra.faasos.widget.textspan.SpanBuilder

import `in`.ovenstory.R

class LoginActivity : BaseActivity(), View.OnClickListener, KeyValueListener,
    RadioGroup.OnCheckedChangeListener {
    /**
     * Trimmed phone text captured by sendOtp right before each request; requestOtp and the
     * response handlers assert it non-null, so they rely on sendOtp having run first.
     */
    private var phoneNumber: String? = null
    /**
     * Dialling-code label captured with phoneNumber in sendOtp and forwarded both to the OTP
     * request and to the next screen's bundle.
     */
    private var diallingCode: String? = null
    private lateinit var loginViewModel: LoginViewModel
    /**
     * Last error text shown for a generic OTP failure ("NULL" when the server message is empty);
     * it is read straight back for failure tracking.
     */
    private var errorMessage: String? = null
    /**
     * Set just before the SMS radio button is checked in code so onCheckedChanged skips the SMS
     * tracking event for that default pick; the SMS branch there resets it to false.
     */
    private var smsTrackingSuppressed = false
    /**
     * Theme and styler are filled by applyTheme; without theme data the theme stays null, and
     * every later use goes through safe calls, so those styling steps do nothing.
     */
    private var theme: ESTheme? = null
    private var styleHelper: ThemeStyler? = null
    /**
     * Overwritten in setupDefaultCountry by the "SOURCE" intent extra, which is null when absent;
     * onActivityResult compares it with "CART".
     */
    private var sourceScreen: String? = ""
    /**
     * Cleared only on business error 1207 via setResendEnabled; its value goes into the
     * verification and registration bundles and decides whether choosing SMS clears the inline
     * error.
     */
    private var resendEnabled = true

    override fun getNavigationIcon(): Drawable? = null

    override fun getScreenName(): String = "loginScreen"

    override fun onNavigationClick() {
    }

    companion object {
        /**
         * Builds an explicit intent for this screen with no extras, so sourceScreen ends up null
         * unless the caller adds "SOURCE".
         */
        fun createIntent(context: Context) = Intent(context, LoginActivity::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Status bar flags are set before the layout and before applyTheme, which passes the theme
        // background to applyStatusBar and so can replace this fallback colour.
        configureStatusBar()
        setContentView(R.layout.activity_login)
        // Must run before setupClickListeners: the default SMS check there reads theme for the
        // radio tint and styleHelper for the send button styling.
        applyTheme()
        // The view model has to exist before checkLoggedIn and the tracking calls below use it.
        initViewModel()
        setupClickListeners()
        // Besides the labels, this reads sourceScreen from the intent, which the first tracking
        // call needs; a missing value is sent as "NULL".
        setupDefaultCountry()
        setupPhoneInput()
        // finish only schedules the close; onCreate keeps running, so both tracking events are
        // still sent for an already registered user.
        checkLoggedIn()
        loginViewModel.trackLoginScreenViewed(screenDeepLinkPath, sourceScreen ?: "NULL")
        loginViewModel.trackScreenView(getScreenName(), LoginActivity::class.java.simpleName)
    }

    /**
     * Every styling call sits inside theme?.let, so with no theme data the layout keeps its XML
     * colours, sizes and the default logo.
     */
    private fun applyTheme() {
        theme = SavorLibraryApplication.themeData?.theme
        styleHelper = ThemeStyler(this)
        theme?.let {
            styleHelper?.setImageOrDefault(
                findViewById(R.id.iv_login_logo),
                it.imageUrls?.loginBgUrl,
                R.drawable.ic_login_drawable
            )
            // The send button starts in the inactive CTA look because no number has been typed
            // yet; the text watcher switches it later.
            styleHelper?.applyButtonCta(
                findViewById(R.id.button_send_otp),
                it.colors?.btnCTA?.primaryDeactive
            )
            styleHelper?.applyStatusBar(window, it.colors?.global?.globalBgPrimary)
            styleHelper?.setBackgroundHex(
                findViewById(R.id.view_whatsapp_selecter),
                it.colors?.global?.globalIconColor
            )
            styleHelper?.setBackgroundHex(
                findViewById(R.id.relativeLayout2),
                it.colors?.global?.globalBgPrimary
            )
            styleHelper?.setBackgroundHex(
                findViewById(R.id.view_sms_selecter),
                it.colors?.global?.globalIconColor
            )
            styleHelper?.setTintColor(
                findViewById(R.id.ivBack),
                it.colors?.global?.globalPrimaryText
            )
            styleHelper?.setTextColor(
                findViewById(R.id.tv_login_text),
                it.colors?.global?.globalPrimaryText
            )
            styleHelper?.setTextColor(
                findViewById(R.id.tv_wont_take_long),
                it.colors?.global?.globalSecondaryText
            )
            // The fallback icon colour is built from the black colour int; Integer.toHexString
            // gives the unsigned ARGB hex, so opaque black 0xFF000000 becomes "#ff000000".
            styleHelper?.applyEndIcon(
                findViewById(R.id.tv_country_code),
                R.drawable.ic_drop_down,
                it.colors?.global?.globalIconColor,
                "#" + Integer.toHexString(
                    androidx.core.content.ContextCompat.getColor(this, R.color.black)
                )
            )
            styleHelper?.setTextSize(
                findViewById(R.id.radio_button_sms),
                it.fonts?.fontSizes?.sizeH5
            )
            styleHelper?.setTextSize(
                findViewById(R.id.radio_button_whatsapp),
                it.fonts?.fontSizes?.sizeH5
            )
            styleHelper?.setTextSize(
                findViewById(R.id.tv_dialling_code),
                it.fonts?.fontSizes?.sizeH2
            )
            styleHelper?.setTextSize(
                findViewById(R.id.et_phone_number),
                it.fonts?.fontSizes?.sizeH5
            )
            styleHelper?.setTextSize(
                findViewById(R.id.tv_error),
                it.fonts?.fontSizes?.sizeH6
            )
            styleHelper?.setTextSize(
                findViewById(R.id.tv_otp_code_text),
                it.fonts?.fontSizes?.sizeH6
            )
            styleHelper?.setTextSize(
                findViewById(R.id.tv_error_text),
                it.fonts?.fontSizes?.sizeH6
            )
            styleHelper?.setTextSize(
                findViewById(R.id.button_send_otp),
                it.fonts?.fontSizes?.sizeH5
            )
            styleHelper?.setTextSize(
                findViewById(R.id.tv_whatsapp_consent),
                it.fonts?.fontSizes?.sizeH6
            )
        }
    }

    private fun setupPhoneInput() {
        findViewById<AppCompatEditText>(R.id.et_phone_number)?.typeface =
            allotropeRegular(this)
        findViewById<AppCompatEditText>(R.id.et_phone_number)?.setSingleLine(true)
        // The watcher keeps the send button, the clear button and the input's font in step with
        // the typed length; only onTextChanged does work.
        findViewById<AppCompatEditText>(R.id.et_phone_number).addTextChangedListener(object :
            TextWatcher {

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Empty or blank text: hide the clear button, disable and dim send, and fall back
                // to the smaller regular font used with the hint.
                if (s.isNullOrBlank()) {
                    findViewById<ImageButton>(R.id.ibCancelText)?.visibility = View.GONE
                    findViewById<AppCompatButton>(R.id.button_send_otp)?.isEnabled = false
                    styleHelper?.applyButtonCta(
                        findViewById(R.id.button_send_otp),
                        theme?.colors?.btnCTA?.primaryDeactive
                    )
                    findViewById<AppCompatEditText>(R.id.et_phone_number)?.setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,
                        resources.getDimension(R.dimen.sp_13)
                    )
                    findViewById<AppCompatEditText>(R.id.et_phone_number)?.typeface =
                        allotropeRegular(this@LoginActivity)
                } else {
                    // Only reaching exactly one character switches to the larger medium font;
                    // longer text keeps it, and clearing reverts it in the branch above.
                    if (s.length == 1) {
                        findViewById<AppCompatEditText>(R.id.et_phone_number)?.setTextSize(
                            TypedValue.COMPLEX_UNIT_PX,
                            resources.getDimension(R.dimen.sp_20)
                        )
                        findViewById<AppCompatEditText>(R.id.et_phone_number)?.typeface =
                            allotropeMedium(this@LoginActivity)
                    }

                    // Ten or more characters enable sending, with no upper bound; e.g. "987654321"
                    // (9) keeps the button off and one more digit turns it on. The entered-number
                    // event fires on every change at that length, so an 11th digit tracks again.
                    if (s.length >= 10) {
                        loginViewModel.trackPhoneNumberEntered(findViewById<AppCompatEditText>(R.id.et_phone_number).text.toString())
                        findViewById<ImageButton>(R.id.ibCancelText)?.visibility = View.VISIBLE
                        findViewById<AppCompatButton>(R.id.button_send_otp)?.isEnabled = true
                        // The enabled colour follows the channel, as in onCheckedChanged: themed
                        // CTA for SMS, the green selector drawable otherwise.
                        if (findViewById<AppCompatRadioButton>(R.id.radio_button_sms).isChecked) {
                            styleHelper?.applyButtonCta(
                                findViewById(R.id.button_send_otp),
                                theme?.colors?.btnCTA?.primaryBtnCTA
                            )
                        } else {
                            findViewById<AppCompatButton>(R.id.button_send_otp).background =
                                getDrawable(R.drawable.button_green_background_selector)
                        }
                    } else {
                        // Fewer than ten characters: same disabled state as the empty case, but
                        // the font set at one character is kept.
                        findViewById<ImageButton>(R.id.ibCancelText)?.visibility = View.GONE
                        findViewById<AppCompatButton>(R.id.button_send_otp)?.isEnabled = false
                        styleHelper?.applyButtonCta(
                            findViewById(R.id.button_send_otp),
                            theme?.colors?.btnCTA?.primaryDeactive
                        )
                    }
                }
            }


            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int,
            ) {

            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
    }

    private fun setupDefaultCountry() {
        findViewById<AppCompatTextView>(R.id.tv_country_code)?.text =
            resources.getString(R.string.default_country_name)
        findViewById<TextView>(R.id.tv_dialling_code)?.text =
            resources.getString(R.string.default_country_code)
        var content = ""
        // The when subject is a fixed literal, so the branch whose label equals it is taken and
        // the shared consent string is formatted with that branch's name; the else branch is not
        // reached.
        content = when ("pizza_place_android") {
            "rice_kitchen_android" -> resources.getString(R.string.whatsapp_consent_os_bb, "Rice Kitchen")
            "wrap_shop_android" -> resources.getString(R.string.whatsapp_consent_os_bb, "Wrap Shop")
            "pizza_place_android" -> resources.getString(R.string.whatsapp_consent_os_bb, "Pizza Place")
            else -> resources.getString(R.string.whatsapp_consent, "Food Hub")
        }
        // Consent text, a space, then the underlined read-more label; capitalize upper-cases only
        // the first character, e.g. "read more" becomes "Read more".
        val builder = SpannableTextBuilder()
        builder.appendText(content)
        builder.appendText(" ")
        builder.appendSpanned(
            resources.getString(R.string.read_more).capitalize(),
            SpanBuilder(this).apply {
                addDefaultTypeface()
                addUnderline()
            }
        )
        findViewById<TextView>(R.id.tv_whatsapp_consent)?.text = builder.build()
        // Read here, after the labels, so the tracking call in onCreate sees the caller's source.
        sourceScreen = intent.extras?.getString("SOURCE")
    }

    /**
     * All clicks go to this activity's onClick, which dispatches on the view id; the radio group
     * reports to onCheckedChanged.
     */
    private fun setupClickListeners() {
        findViewById<ConstraintLayout>(R.id.rel_phone_number)?.setOnClickListener(this)
        findViewById<AppCompatTextView>(R.id.tv_country_code)?.setOnClickListener(this)
        findViewById<ImageButton>(R.id.ivBack)?.setOnClickListener(this)
        findViewById<ImageButton>(R.id.ibCancelText)?.setOnClickListener(this)
        findViewById<AppCompatButton>(R.id.button_send_otp)?.setOnClickListener(this)
        findViewById<RadioGroup>(R.id.radio_group_otp_source)?.setOnCheckedChangeListener(this)
        // The initial SMS selection is not tracked as a user choice
        smsTrackingSuppressed = true
        // Checking the button from code fires onCheckedChanged when the checked state changes, so
        // the SMS styling in that handler also runs here.
        findViewById<AppCompatRadioButton>(R.id.radio_button_sms).isChecked = true

        // Selected and unselected images are set explicitly because onCheckedChanged swaps these
        // drawables on every change rather than relying on the button state.
        findViewById<AppCompatRadioButton>(R.id.radio_button_sms).buttonDrawable =
            DrawableUtils.loadDrawable(this, R.drawable.ic_radiobtn_selected)
        findViewById<AppCompatRadioButton>(R.id.radio_button_whatsapp).buttonDrawable =
            DrawableUtils.loadDrawable(this, R.drawable.ic_radiobtn_unselected)
        // Only a non-empty value that starts with "#" after trimming reaches Color.parseColor; any
        // other value leaves the drawable's own colour.
        if (!theme?.colors?.global?.globalIconColor.isNullOrEmpty()) {
            if (theme?.colors?.global?.globalIconColor?.trim()
                    ?.startsWith("#") == true
            ) {
                val themeColor = theme?.colors?.global?.globalIconColor
                findViewById<RadioButton>(R.id.radio_button_sms).buttonTintList =
                    ColorStateList.valueOf(Color.parseColor(themeColor))
            }
        }
        findViewById<TextView>(R.id.tv_whatsapp_consent)?.setOnClickListener(this)
    }

    private fun checkLoggedIn() {
        // A registered user has nothing to do here, so the screen closes.
        if (loginViewModel.isRegistered()) {
            finish()
        }
    }

    private fun initViewModel() {
        // ViewModelProvider keyed on this activity returns the same instance across configuration
        // changes, so state held in the view model outlives recreation.
        loginViewModel = ViewModelProvider(this)[LoginViewModel::class.java]
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // Tapping anywhere on the phone row focuses the input and opens the keyboard.
            R.id.rel_phone_number -> {
                findViewById<AppCompatEditText>(R.id.et_phone_number)?.requestFocus()
                ViewUtils.showKeyboard(this, findViewById<AppCompatEditText>(R.id.et_phone_number))
            }

            R.id.tv_country_code -> {
                // Each tap adds another observer for the country list; responses are handled in
                // onCountryCodeResponse.
                observeCountries()
            }

            R.id.button_send_otp -> {
                // Consent is stored as 1 on every send tap, before the request, whichever channel
                // is selected.
                UserManager.saveWhatsAppConsent(1)
                // false marks a first request; this screen has no resend path of its own.
                sendOtp(false)
            }

            R.id.ibCancelText -> {
                clearPhoneInput()
            }
            R.id.ivBack -> {
                loginViewModel.trackBackPress(screenDeepLinkPath, "LOGIN SCREEN", "ICON")
                finish()
            }

            R.id.tv_whatsapp_consent -> {
                // The literal comparisons pick the URL whose label equals the fixed string; the
                // terms link from UserManager is only the final fallback.
                var uri = if ("pizza_place_android" == "rice_kitchen_android") {
                    "https://www.rice-kitchen.example/terms"
                } else if ("pizza_place_android" == "pizza_place_android") {
                    "https://www.pizza-place.example/terms"
                } else if ("pizza_place_android" == "wrap_shop_android") {
                    "https://www.wrap-shop.example/terms"
                } else
                    UserManager.termsAndConditionLink
                // Opens the web view screen with a terms bundle; the screen title, section key and
                // -1 are passed as literals.
                ScreenLauncher.launchScreen(
                    "ProfileWebviewScreen",
                    this,
                    ScreenBundles.buildTermsPrivacyBundle(
                        "MY PROFILE", "termsAndCondition",
                        uri, -1, screenDeepLinkPath
                    )
                )
            }
        }
    }

    /**
     * Clearing the text also fires the watcher's empty branch; the explicit steps repeat that
     * reset and additionally refocus the input and hide any inline error.
     */
    private fun clearPhoneInput() {
        findViewById<AppCompatEditText>(R.id.et_phone_number)?.text?.clear()
        findViewById<ImageButton>(R.id.ibCancelText)?.visibility = View.GONE
        findViewById<AppCompatButton>(R.id.button_send_otp)?.isEnabled = false
        styleHelper?.applyButtonCta(
            findViewById(R.id.button_send_otp),
            theme?.colors?.btnCTA?.primaryDeactive
        )
        findViewById<AppCompatEditText>(R.id.et_phone_number)?.requestFocus()
        hideErrors()
    }

    private fun observeCountries() {
        loginViewModel.getCountryCodes().observe(this) {
            onCountryCodeResponse(it)
        }
    }

    private fun onCountryCodeResponse(countryEntityDataResponse: DataResponse<*>) {
        when (countryEntityDataResponse.status) {
            DataResponse.Status.SUCCESS -> {
                // The render timer brackets the dialog launch; it is started and ended within this
                // branch.
                UserExperiorConstant.startTimer("FETCH COUNTRY CODE SCREEN RENDERING")
                ViewUtils.hideLoader()
                // The data is only tested for null; the list itself is not handed to the dialog,
                // which gets just a screen bundle under the tag "country_code_dialog".
                val countries = countryEntityDataResponse.data as List<*>?
                if (countries != null) {
                    val bundle = ScreenBundles.buildScreenOnlyBundle(screenDeepLinkPath)
                    DialogFragmentLauncher.showDialogFragment(
                        supportFragmentManager, "country_code_dialog", bundle
                    )
                }
                UserExperiorConstant.endTimer("FETCH COUNTRY CODE SCREEN RENDERING")
            }

            DataResponse.Status.LOADING -> {
                ViewUtils.setLoaderVisible(this, false)
            }

            DataResponse.Status.ERROR -> {
                UserExperiorConstant.startTimer("FETCH COUNTRY CODE SCREEN RENDERING")
                ViewUtils.hideLoader()
                // The error screen opens only when an error body exists; otherwise this branch
                // just hides the loader.
                countryEntityDataResponse.errorResponse?.let {
                    ScreenLauncher.launchScreen(
                        this,
                        ScreenBundles.buildErrorScreenBundle(it.errorScreenType, screenDeepLinkPath)
                    )
                }

                UserExperiorConstant.endTimer("FETCH COUNTRY CODE SCREEN RENDERING")
            }
            else -> {}
        }
    }

    /**
     * KeyValueListener callback: writes the chosen country name and dialling code into the two
     * labels that sendOtp reads on the next send.
     */
    override fun onValueChanged(
        countryCode: String,
        diallingCode: String,
    ) {
        findViewById<AppCompatTextView>(R.id.tv_country_code)?.text = countryCode
        findViewById<TextView>(R.id.tv_dialling_code)?.text = diallingCode
    }

    private fun requestOtp(isResend: Boolean, countryCode: String) {
        val whatsAppChecked =
            findViewById<AppCompatRadioButton>(R.id.radio_button_whatsapp).isChecked
        // channel is the request value from ShareChannel, while channelName is the plain label
        // used for tracking and passed on as source.
        val channel = ShareChannel.channelName(whatsAppChecked)
        val channelName = if (whatsAppChecked) {
            "WHATSAPP"
        } else {
            "SMS"
        }

        StoreManager.getRebelPlusValue()
        loginViewModel.trackGaLoginWithOtp(channelName, getScreenName(), screenDeepLinkPath)
        // Both !! rely on sendOtp having just set these fields. Each call observes a new result
        // with this activity as lifecycle owner and forwards every emission to onOtpResponse.
        loginViewModel.requestOtp(phoneNumber!!, countryCode, diallingCode!!, false, channel)
            .observe(this@LoginActivity) {
                onOtpResponse(isResend, countryCode, channelName, whatsAppChecked, it)
            }
    }

    private fun onOtpResponse(
        isResend: Boolean,
        countryCode: String,
        source: String,
        isWhatsAppChecked: Boolean,
        response: DataResponse<*>?,
    ) {
        // A null response is ignored entirely, leaving the input disabled and the progress bar as
        // sendOtp left them.
        response?.let {
            when (it.status) {
                // While loading, the inline progress is hidden and the input re-enabled.
                DataResponse.Status.LOADING -> {
                    ViewUtils.setLoaderVisible(this, false)
                    findViewById<ProgressBar>(R.id.progress_request_otp)?.visibility =
                        View.INVISIBLE
                    findViewById<AppCompatEditText>(R.id.et_phone_number)?.isEnabled = true
                }

                DataResponse.Status.SUCCESS -> {
                    UserExperiorConstant.startTimer("GET OTP SCREEN RENDERING")
                    ViewUtils.hideLoader()
                    val data = it.data as OTPLoginResponse?
                    when (data?.statusCode) {
                        1 -> {
                            loginViewModel.trackOtpRequestSucceeded(
                                isResend, countryCode, phoneNumber!!, screenDeepLinkPath, source,
                                loginViewModel.getOtpAttemptCount(), data?.statusCode.toString(),
                                data?.message ?: "NULL"
                            )
                            findViewById<ProgressBar>(R.id.progress_request_otp)?.visibility =
                                View.INVISIBLE
                            findViewById<AppCompatEditText>(R.id.et_phone_number)?.isEnabled =
                                true
                            // Missing per-channel limits default to 4 each; e.g. limits with only
                            // sms = 2 give 2 for SMS and 4 for WhatsApp.
                            val smsOtpLimit = data?.channelLimits?.sms ?: 4
                            val whatsAppOtpLimit = data?.channelLimits?.whatsapp ?: 4

                            // Request code 1; onActivityResult only checks the result code, and
                            // RESULT_OK closes this screen.
                            ScreenLauncher.launchScreen(
                                "verifyScreen",
                                this,
                                1,
                                ScreenBundles.buildOtpVerificationBundle(
                                    phoneNumber, "loginScreen",
                                    diallingCode, countryCode, isWhatsAppChecked,
                                    isResendEnabled(), smsOtpLimit, whatsAppOtpLimit, source
                                )
                            )
                        }

                        // Same bookkeeping as code 1, but it opens the registration screen with
                        // buildOtpBundle instead of the verification bundle.
                        2 -> {
                            loginViewModel.trackOtpRequestSucceeded(
                                isResend, countryCode, phoneNumber!!, screenDeepLinkPath, source,
                                loginViewModel.getOtpAttemptCount(), data?.statusCode.toString(),
                                data?.message ?: "NULL"
                            )
                            ViewUtils.hideLoader()
                            findViewById<ProgressBar>(R.id.progress_request_otp)?.visibility =
                                View.INVISIBLE
                            findViewById<AppCompatEditText>(R.id.et_phone_number)?.isEnabled =
                                true
                            val smsOtpLimit = data?.channelLimits?.sms ?: 4
                            val whatsAppOtpLimit = data?.channelLimits?.whatsapp ?: 4
                            ScreenLauncher.launchScreen(
                                "registrationScreen",
                                this,
                                1,
                                ScreenBundles.buildOtpBundle(
                                    phoneNumber, "loginScreen",
                                    diallingCode, countryCode, isWhatsAppChecked,
                                    isResendEnabled(), smsOtpLimit, whatsAppOtpLimit, source
                                )
                            )
                        }

                        3 -> {
                            findViewById<AppCompatEditText>(R.id.et_phone_number)?.isEnabled =
                                true
                            findViewById<ProgressBar>(R.id.progress_request_otp)?.visibility =
                                View.INVISIBLE
                            ViewUtils.hideLoader()
                            // Code 3 only shows the server message; the failure event gets "NULL"
                            // placeholders for the status and code fields.
                            ViewUtils.showToast(this, data?.message)
                            loginViewModel.trackOtpRequestFailed(
                                isResend, countryCode, phoneNumber ?: "",
                                data?.message ?: "", it.errorCode, screenDeepLinkPath, source,
                                loginViewModel.getOtpAttemptCount(), "NULL",
                                "NULL"
                            )
                        }
                    }

                    // Checked separately from the status code: if any additional property equals
                    // 1201 the message is toasted, so code 3 together with 1201 shows it twice.
                    if (data?.additionalProperties?.containsValue(1201) == true) {
                        ViewUtils.showToast(
                            this, data?.message
                        )
                    }
                    // Records this screen as the previous one for whichever screen opens next.
                    EatSureSingleton.previousScreenName = getScreenName()
                    UserExperiorConstant.endTimer("GET OTP SCREEN RENDERING")
                }

                DataResponse.Status.ERROR -> {
                    UserExperiorConstant.startTimer("GET OTP SCREEN RENDERING")
                    ViewUtils.hideLoader()
                    findViewById<AppCompatEditText>(R.id.et_phone_number)?.isEnabled = true
                    findViewById<ProgressBar>(R.id.progress_request_otp)?.visibility =
                        View.INVISIBLE
                    val errorResponse = it.errorResponse
                    // An error without a message skips everything below except ending the timer,
                    // so only the loader and progress reset above take effect.
                    if (errorResponse?.message != null) {
                        // 1207 shows the message inline and turns resend off for the screens
                        // opened later; 1208 shows it inline only. Both return before the toast,
                        // tracking and generic handling.
                        if (errorResponse.businessErrorCode == 1207) {
                            setResendEnabled(false)
                            showPhoneError(errorResponse.message!!)
                            return
                        } else if (errorResponse.businessErrorCode == 1208) {
                            showPhoneError(errorResponse.message!!)
                            return
                        } else {
                            // An empty message becomes the "NULL" placeholder, used for both the
                            // toast and the failure event.
                            errorMessage= if (TextUtils.isEmpty(errorResponse.message)) "NULL" else errorResponse.message
                            ViewUtils.showToast(
                                this,
                                errorMessage
                            )
                            loginViewModel.trackOtpRequestFailed(
                                isResend, countryCode, phoneNumber!!,
                                errorMessage!!,
                                errorResponse.businessErrorCode,
                                screenDeepLinkPath,
                                source,
                                loginViewModel.getOtpAttemptCount(),
                                errorResponse.status?.toString() ?: "NULL",
                                errorResponse.code.toString()
                            )
                            // The full error response also goes to handleError after the toast and
                            // tracking.
                            handleError(errorResponse)
                        }
                    }
                    UserExperiorConstant.endTimer("GET OTP SCREEN RENDERING")
                }
                else -> {}
            }
        }
    }

    private fun setResendEnabled(b: Boolean) {
        // The only shown caller passes false, on error 1207; nothing shown sets it back to true.
        resendEnabled = b
    }

    private fun isResendEnabled(): Boolean {
        return resendEnabled
    }

    /**
     * Shows the error row and error text and hides the helper text in its place; hideErrors
     * reverses the visibility.
     */
    fun showPhoneError(errorMessage: String) {
        findViewById<View>(R.id.rel_phone_number_error)?.visibility = View.VISIBLE
        val d = findViewById<View>(R.id.rel_phone_number_error).background
        // ClipDrawable draws level/10000 of its content. Each call adds 1800, so from 0 the first
        // error shows 18% and the second 36%. hideErrors never resets the level.
        if (d is ClipDrawable) {
            d.level += 1800
        }
        findViewById<TextView>(R.id.tv_error_text)?.visibility = View.VISIBLE
        findViewById<TextView>(R.id.tv_error_text)?.text = errorMessage
        findViewById<TextView>(R.id.tv_otp_code_text)?.visibility = View.INVISIBLE
    }

    private fun sendOtp(isResend: Boolean) {
        // Values are snapshotted at tap time; later edits to the labels or input do not change a
        // request already sent.
        phoneNumber = findViewById<AppCompatEditText>(R.id.et_phone_number)?.text.toString().trim()
        val countryCode = findViewById<AppCompatTextView>(R.id.tv_country_code)?.text.toString().trim()
        diallingCode = findViewById<TextView>(R.id.tv_dialling_code)?.text.toString().trim()
        // The input stays disabled until onOtpResponse re-enables it, which happens in the
        // loading, error and status-code 1–3 branches.
        findViewById<AppCompatEditText>(R.id.et_phone_number)?.isEnabled = false
        findViewById<ProgressBar>(R.id.progress_request_otp)?.visibility = View.VISIBLE
        requestOtp(isResend, countryCode)
    }

    private fun configureStatusBar() {
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is needed for statusBarColor to take effect, and the
        // translucent flag is cleared so it does not override that colour.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor =
            androidx.core.content.ContextCompat.getColor(this, R.color.very_light_grey)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // RESULT_OK from any launched screen closes login; when the caller was the cart, the cart
        // is reopened first with this screen as origin. Other results keep the screen open.
        if (resultCode == RESULT_OK) {
            if (sourceScreen == "CART") {
                ScreenLauncher.launchScreen(
                    "CartActivity", this, ScreenBundles.buildScreenWithFromBundle(
                        screenDeepLinkPath, getScreenName()
                    )
                )
            }
            finish()
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        // SMS chosen: swap radio images, tint the selected one from the theme when it is a "#"
        // colour, and clear the other's tint so it shows its drawable's own colour.
        if (checkedId == findViewById<AppCompatRadioButton>(R.id.radio_button_sms).id) {
            findViewById<AppCompatRadioButton>(R.id.radio_button_sms).buttonDrawable =
                DrawableUtils.loadDrawable(this, R.drawable.ic_radiobtn_selected)
            findViewById<AppCompatRadioButton>(R.id.radio_button_whatsapp).buttonDrawable =
                DrawableUtils.loadDrawable(this, R.drawable.ic_radiobtn_unselected)
            if (theme?.colors?.global?.globalIconColor?.isNotEmpty() == true) {
                if (theme?.colors?.global?.globalIconColor?.trim()
                        ?.startsWith("#") == true
                ) {
                    val themeColor = theme?.colors?.global?.globalIconColor
                    findViewById<RadioButton>(R.id.radio_button_sms).buttonTintList =
                        ColorStateList.valueOf(Color.parseColor(themeColor))
                }
            }
            findViewById<AppCompatRadioButton>(R.id.radio_button_whatsapp).buttonTintList = null
            // The selector bars under the two options swap visibility to mark the active channel.
            findViewById<View>(R.id.view_sms_selecter).visibility = View.VISIBLE
            findViewById<View>(R.id.view_whatsapp_selecter).visibility = View.INVISIBLE
            findViewById<AppCompatButton>(R.id.button_send_otp).text = getString(R.string.otp_sms_send)
            // The default selector is restored first, undoing the green background the WhatsApp
            // branch or the watcher may have set; the CTA colour then follows the enabled state.
            findViewById<AppCompatButton>(R.id.button_send_otp).background =
                getDrawable(R.drawable.button_background_selector)
            if (findViewById<AppCompatButton>(R.id.button_send_otp).isEnabled) {
                styleHelper?.applyButtonCta(
                    findViewById(R.id.button_send_otp),
                    theme?.colors?.btnCTA?.primaryBtnCTA
                )
            } else {
                styleHelper?.applyButtonCta(
                    findViewById(R.id.button_send_otp),
                    theme?.colors?.btnCTA?.primaryDeactive
                )
            }
            // When resend was turned off by error 1207, switching to SMS clears the inline error;
            // otherwise any error stays visible.
            if (!isResendEnabled()) {
                hideErrors()
            }
            findViewById<TextView>(R.id.tv_otp_code_text)?.setText(getString(R.string.sms_we_ll_send_a_4_digit_code_on_your_number))
            // Skips tracking only for the default pick made in setupClickListeners; every later
            // SMS choice is tracked.
            if (!smsTrackingSuppressed) {
                loginViewModel.trackLoginSourceSelected("SMS")
            }
            smsTrackingSuppressed = false

        } else if (checkedId == findViewById<AppCompatRadioButton>(R.id.radio_button_whatsapp).id) {
            // WhatsApp chosen: the mirror of the SMS branch, with the radio images, tint and
            // selector bars reversed and the label and helper text switched.
            findViewById<AppCompatRadioButton>(R.id.radio_button_whatsapp).buttonDrawable =
                DrawableUtils.loadDrawable(this, R.drawable.ic_radiobtn_selected)
            findViewById<AppCompatRadioButton>(R.id.radio_button_sms).buttonDrawable =
                DrawableUtils.loadDrawable(this, R.drawable.ic_radiobtn_unselected)
            if (theme?.colors?.global?.globalIconColor?.isNotEmpty() == true) {
                if (theme?.colors?.global?.globalIconColor?.trim()
                        ?.startsWith("#") == true
                ) {
                    val themeColor = theme?.colors?.global?.globalIconColor
                    findViewById<RadioButton>(R.id.radio_button_whatsapp).buttonTintList =
                        ColorStateList.valueOf(Color.parseColor(themeColor))
                }
            }
            findViewById<AppCompatRadioButton>(R.id.radio_button_sms).buttonTintList = null
            findViewById<View>(R.id.view_sms_selecter).visibility = View.INVISIBLE
            findViewById<View>(R.id.view_whatsapp_selecter).visibility = View.VISIBLE
            findViewById<AppCompatButton>(R.id.button_send_otp).text = getString(R.string.otp_whats_send)
            findViewById<TextView>(R.id.tv_otp_code_text)?.setText(getString(R.string.whatsapp_we_ll_send_a_4_digit_code_on_your_number))
            // Unlike SMS, the WhatsApp choice is always tracked.
            loginViewModel.trackLoginSourceSelected("WHATSAPP")
            // A disabled button gets the inactive CTA look; an enabled one gets the green
            // selector, matching the watcher's choice for this channel.
            if (!findViewById<AppCompatButton>(R.id.button_send_otp).isEnabled) {
                styleHelper?.applyButtonCta(
                    findViewById(R.id.button_send_otp),
                    theme?.colors?.btnCTA?.primaryDeactive
                )
            } else {
                findViewById<AppCompatButton>(R.id.button_send_otp).background =
                    getDrawable(R.drawable.button_green_background_selector)
            }


        }
    }

    private fun hideErrors() {
        // Acts only when the error row is currently visible, restoring the helper text in place of
        // the error text.
        val errorView = findViewById<View>(R.id.rel_phone_number_error)
        if (errorView != null) {
            if (errorView.visibility == View.VISIBLE) {
                findViewById<View>(R.id.rel_phone_number_error)?.visibility = View.INVISIBLE
                findViewById<TextView>(R.id.tv_error_text)?.visibility = View.INVISIBLE
                findViewById<TextView>(R.id.tv_otp_code_text)?.visibility = View.VISIBLE
            }
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The system back key is tracked as "SYSTEM", the toolbar icon in onClick as "ICON"; the
        // key is then passed to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK)
            loginViewModel.trackBackPress(screenDeepLinkPath, "LOGIN SCREEN", "SYSTEM")
        return super.onKeyDown(keyCode, event)
    }
}
