/*
 * Runs the one-time-code step after phone entry for both login and sign-up: it reads the number
 * and per-channel resend limits from the intent, runs a 15-second countdown, then offers SMS or
 * WhatsApp resends. A code typed to four digits or delivered by the SMS Retriever broadcast goes
 * to verifyOtp, whose LiveData result reaches handleVerifyResponse. A login then finishes with
 * RESULT_OK or opens registration with request code 2, while a sign-up calls addUser and finishes
 * in handleUserAddResponse. The handlers share mutable fields (limits, WhatsApp availability,
 * error code, retry count, source) that steer the resend UI and feed analytics.
 */
package com.minetra.faasos.activity.eatsureotpverification.ui

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.drawable.ClipDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageButton
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider

import com.minetra.faasos.activity.base.BaseActivity
import com.minetra.faasos.activity.eatsureotpverification.listeners.SureBroadcastListener
import com.minetra.faasos.activity.eatsureotpverification.viewmodel.OtpVerificationViewModel
import com.minetra.faasos.constants.ShareChannel
import com.minetra.faasos.helper.ThemeStyler
import com.minetra.faasos.launcher.ScreenBundles
import com.minetra.faasos.launcher.ScreenLauncher
import com.minetra.faasos.library.SavorLibraryApplication
import com.minetra.faasos.library.network.datahelper.DataResponse
import com.minetra.faasos.library.productmgmt.model.format.ESTheme
import com.minetra.faasos.library.storemgmt.manager.StoreManager
import com.minetra.faasos.library.userexperior.UserExperiorConstant
import com.minetra.faasos.library.usermgmt.entity.CustomerEntity
import com.minetra.faasos.library.usermgmt.manager.UserManager
import com.minetra.faasos.library.usermgmt.model.otp.OTPLoginResponse
import com.minetra.faasos.library.utils.EatSureSingleton
import com.minetra.faasos.utils.ViewUtils
import com.minetra.faasos.utils.extension.setStartDrawable
import com.google.android.gms.auth.api.phone.SmsRetriever

import `in`.ovenstory.R

/**
 * Implements View.OnClickListener itself, so setClickListeners passes this activity to all four
 * tappable views and onClick dispatches on the view id.
 */
class VerificationActivity : BaseActivity(), View.OnClickListener {
    /**
     * Copied from the intent extras and handed, with whatsAppEnabled, to the registration bundle.
     */
    private var whatsappNumberExists = false
    /**
     * Picks which channel's wording and countdown the screen opens with, and is also passed on in
     * registrationBundle.
     */
    private var whatsAppEnabled = false
    private var otpSent = false
    private var theme: ESTheme? = null
    private var themeHelper: ThemeStyler? = null
    private var otpTimer: CountDownTimer? = null
    /**
     * Remaining SMS sends; 0 makes the SMS resend link do nothing. It comes from the sms_limit
     * extra, which reads as 0 when absent, and a send response only ever lowers it to 0, never
     * raises it.
     */
    private var smsLimit = 0
    /**
     * WhatsApp counterpart of smsLimit, from the wa_limit extra; a send response reporting zero
     * WhatsApp attempts sets it to 0 and greys that link.
     */
    private var whatsappLimit = 0
    /**
     * Becomes true after the first send response with status code 1 has filled in the attempt
     * labels; until then updateOtpScreen keeps those labels hidden.
     */
    private var attemptsShown = false
    /**
     * Incremented by every verifyOtp call, typed or auto-filled, and reported with both login
     * success and login failure.
     */
    private var retryCount = 0
    /**
     * Set by the verify button and by any successful verification; the auto-filled path verifies
     * without setting it first.
     */
    private var verifyAttempted = false
    /**
     * Holds only 1204 or 1205, the two verify error codes that get recorded; it stays 0 otherwise
     * and is sent to analytics as text.
     */
    private var errorCode: Int = 0
    /**
     * Shared by the SMS auto-fill path and the verify button; each new post replaces these
     * references, so onDestroy can remove only the most recent runnable.
     */
    var handler: Handler? = null
    var pendingRunnable: Runnable? = null
    private lateinit var viewModel: OtpVerificationViewModel
    private var mobileNumber: String? = null
    private var fromScreen: String? = null
    private var dialingCode: String? = null
    private var userName: String? = null
    private var userEmail: String? = null
    private var customer: CustomerEntity? = null
    private var countryCode: String? = null

    /**
     * View lookups keyed by resource id, filled lazily by getCachedView once the layout has been
     * set.
     */
    private val viewCache = mutableMapOf<Int, View?>()

    /**
     * Created on first use; registerSmsReceiver and onDestroy must refer to this same instance for
     * unregisterReceiver to match the registration.
     */
    private val smsListener: SureBroadcastListener by lazy { SureBroadcastListener() }
    /**
     * Stays -1 until loadWhatsAppConsent runs in onCreate; verifyOtp sends whatever value it holds
     * at the moment of the call.
     */
    private var whatsAppConsent : Int = -1

    // ================= TIMER CONSTANTS =================
    private val otpTimeoutMillis = 15_000L
    /**
     * Cleared by send status code 4 or error 1207 when the number is not on WhatsApp; once false,
     * the WhatsApp resend link and its attempt label are never shown again on this screen.
     */
    private var whatsappAvailable = true

    /**
     * Starts true and turns false once a code arrives through the SMS broadcast; its value is sent
     * with the verify-click analytics.
     */
    private var otpAutoFill: Boolean = true
    /**
     * Source label from the SOURCE extra, replaced by "SMS" or "WHATSAPP" after a successful
     * status-1 send on that channel.
     */
    private var source: String = ""
    /**
     * Last error text shown or tracked; starts empty and is sent with the screen-view and
     * verify-click events.
     */
    private var lastErrorMessage: String? = ""

    // ================= SMS RETRIEVER =================
    private fun registerSmsRetriever() {
        // Uses the Play services SMS Retriever, which needs no SMS read permission and hands a
        // matching message to the app through a broadcast.
        val client = SmsRetriever.getClient(this)
        val task = client.startSmsRetriever()

        // The receiver is registered only after the retriever has started, and only if the
        // activity was not destroyed meanwhile, since this callback can arrive late.
        task.addOnSuccessListener { if (!isDestroyed) registerSmsReceiver() }
        // On failure no receiver is registered, so the code is never auto-filled and the user has
        // to type it.
        task.addOnFailureListener(::onSmsStartFailure)
    }

    private fun registerSmsReceiver() {
        // The listener is attached before the receiver is registered, so a broadcast delivered
        // right away already has somewhere to go.
        smsListener.setListener(object : SureBroadcastListener.OtpReceiveListener {
            override fun onOtpReceived(otp: String) {
                (getCachedView(R.id.et_otp) as EditText).setText(otp)
                // verifyOtp is posted to the main looper rather than called here, so it runs after
                // this callback and the text-watcher work have returned.
                handler = Handler(Looper.getMainLooper())
                pendingRunnable = Runnable {
                    // This path calls verifyOtp directly, so unlike the button path it neither
                    // sets verifyAttempted nor sends the verify-click event.
                    verifyOtp(otp)
                    pendingRunnable?.let { handler?.removeCallbacks(it) }
                }
                pendingRunnable?.let { handler?.post(it) }
                viewModel.onOtpAutoVerified()
                otpAutoFill = false
            }

            override fun onTimeout() {

            }
        })
        // SEND_PERMISSION limits senders to holders of the Play services permission, and
        // RECEIVER_EXPORTED is needed because the broadcast comes from another process.
        ContextCompat.registerReceiver(
            this,
            smsListener,
            IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION),
            SmsRetriever.SEND_PERMISSION,
            null,
            ContextCompat.RECEIVER_EXPORTED
        )
    }

    private fun onSmsStartFailure(e: Exception) {
    }

    // ================= OTP UI =================
    private fun updateOtpScreen(timerVisible: Boolean, isWhatsApp: Boolean) {

        (getCachedView(R.id.tv_otp_sent_to_phone_number) as TextView).text =
            "$dialingCode-$mobileNumber"

        // Only the header wording depends on the channel; the phone line above always shows the
        // dialing code and the number joined by a hyphen.
        if (isWhatsApp) {
            (getCachedView(R.id.tv_otp_sent) as TextView).text =
                getString(R.string.whatsapp_otp_sent)
            (getCachedView(R.id.tv_otp_sent_to_communication_channel) as TextView).text =
                getString(R.string.we_have_sent_a_whatsapp_verification_code_to)
        } else {
            (getCachedView(R.id.tv_otp_sent) as TextView).text =
                getString(R.string.sms_otp_sent)
            (getCachedView(R.id.tv_otp_sent_to_communication_channel) as TextView).text =
                getString(R.string.we_have_sent_a_sms_verification_code_to)
        }

        // While the countdown runs, both resend links and both attempt labels are hidden, so no
        // resend can be tapped until the timer finishes and calls back here with false.
        if (timerVisible) {
            startOtpTimer(isWhatsApp)
            (getCachedView(R.id.tv_resend_sms_otp) as AppCompatTextView).visibility = View.GONE
            (getCachedView(R.id.tv_resend_whatsapp_otp) as AppCompatTextView).visibility = View.GONE
            (getCachedView(R.id.tv_sms_otp_attempts) as TextView?)?.visibility = View.GONE
            (getCachedView(R.id.tv_whatsapp_otp_attempts) as TextView?)?.visibility = View.GONE
            (getCachedView(R.id.tv_otp_timer) as TextView).visibility = View.VISIBLE
            (getCachedView(R.id.tv_otp_sent) as TextView).visibility = View.VISIBLE
        } else {

            // Only the current channel's resend link gets its resend wording; the other link keeps
            // whatever text it already had.
            if (isWhatsApp) {
                (getCachedView(R.id.tv_resend_whatsapp_otp) as AppCompatTextView).text = getString(R.string.resend_otp_whatsapp_text)
            } else {
                (getCachedView(R.id.tv_resend_sms_otp) as AppCompatTextView).text = getString(R.string.resend_otp_sms_text)
            }
            (getCachedView(R.id.tv_resend_sms_otp) as AppCompatTextView).visibility = View.VISIBLE
            // The WhatsApp link is only ever made visible here, never hidden; it stays gone after
            // a WhatsApp failure because the countdown branch hid it before whatsappAvailable
            // turned false.
            if (whatsappAvailable) (getCachedView(R.id.tv_resend_whatsapp_otp) as AppCompatTextView).visibility = View.VISIBLE
            if (attemptsShown) {
                (getCachedView(R.id.tv_sms_otp_attempts) as TextView).visibility = View.VISIBLE
                if (whatsappAvailable) (getCachedView(R.id.tv_whatsapp_otp_attempts) as TextView).visibility = View.VISIBLE
            }
            (getCachedView(R.id.tv_otp_timer) as TextView).visibility = View.GONE
            (getCachedView(R.id.tv_otp_sent) as TextView).visibility = View.GONE
        }
    }

    // ================= OTP REQUEST / RESEND =================
    private fun requestOtp(isResend: Boolean, isNewNumber: Boolean, isWhatsapp: Boolean) {
        // method becomes the resendSource passed to handleOtpSendResponse, which may copy it into
        // source.
        val method = if (isWhatsapp) "WHATSAPP" else "SMS"

        // The !! assertions throw if the intent lacked mobile_number, countryCode or
        // active_dialling_code; each call attaches a new observer to the LiveData that getOtp
        // returns.
        viewModel.getOtp(
            mobileNumber!!, countryCode!!, dialingCode!!, isNewNumber, ShareChannel.channelName(isWhatsapp)
        ).observe(this) { response ->
            handleOtpSendResponse(method, response)
        }
    }

    /**
     * The countdown restarts and the resend links hide before the request goes out, so no second
     * resend can be tapped while this one is pending.
     */
    private fun resendOtp(isResend: Boolean, isWhatsapp : Boolean) {
        updateOtpScreen(true, isWhatsapp)
        // registrationScreen sends isNewNumber true and loginScreen false; any other screen value
        // sends nothing, although the timer still restarts and the click is still tracked.
        when (fromScreen) {
            "registrationScreen" -> requestOtp(true, true, isWhatsapp)
            "loginScreen" -> requestOtp(true, false, isWhatsapp)
        }
        val channel = if (isWhatsapp) "WHATSAPP" else "SMS"
        viewModel.trackTextClick(channel, getScreenName(), getScreenPath())
    }

    // ================= OTP SUBMIT / VERIFY =================

    private fun hideError() {
        // The banner is hidden with INVISIBLE so it keeps its layout space, while the error text
        // is removed with GONE.
        getCachedView(R.id.rel_phone_number_error)?.visibility = View.INVISIBLE
        (getCachedView(R.id.tv_otp_code_error_text) as TextView?)?.visibility = View.GONE
    }
    private fun submitOtp() {
        // Trimmed so stray spaces around the code are not sent; the verify button is enabled only
        // at exactly four characters, counted before trimming.
        val otp = (getCachedView(R.id.et_otp) as EditText).text.toString().trim()
        // Verification starts before the click is tracked, so the event carries retryCount already
        // incremented by verifyOtp, while errorCode and lastErrorMessage still hold the previous
        // attempt's values because the response arrives later.
        verifyOtp(otp)
        viewModel.trackVerifyOtpClicked(
            mobileNumber ?: "",
            verifyAttempted,
            errorCode.toString(),
            lastErrorMessage.orEmpty(),
            retryCount,
            otpAutoFill,
            source,
            whatsappLimit,
            smsLimit
            )
    }

    // ---------------- VERIFY OTP ----------------
    private fun verifyOtp(otp: String) {
        // Runs on both the button and auto-fill paths, so each verification attempt logs a screen
        // transition from the stored previous screen name.
        viewModel.trackScreenTransition(getScreenName(), EatSureSingleton.getPreviousScreenName(), getScreenPath())
        retryCount+=1
        // Channel id is "21" when StoreManager reports a rebel plus value of 1, otherwise "10";
        // registerCustomer picks it the same way.
        val channel = if (StoreManager.getRebelPlusValue() == 1) "21" else "10"

        // Needs mobileNumber and dialingCode set from the intent, or the !! throws;
        // whatsAppConsent is whatever loadWhatsAppConsent stored.
        val customerEntityLiveData = viewModel.verifyOtp(
            mobileNumber!!, otp, dialingCode!!, whatsAppConsent, channel
        )
        // The observer stays attached until handleVerifyResponse removes it on SUCCESS or ERROR,
        // so LOADING updates arrive first and only show the loader.
        customerEntityLiveData.observe(this) { response ->
            handleVerifyResponse(customerEntityLiveData, response)
        }

    }

    /**
     * Tags the bundle with verificationRegistrationScreen and carries the verified customer along
     * with the dialing and country codes and both WhatsApp flags.
     */
    private fun registrationBundle(): Bundle {
        return ScreenBundles.buildCustomerBundle(
            "verificationRegistrationScreen",
            dialingCode, countryCode, customer, whatsAppEnabled, whatsappNumberExists
        )
    }

    // ================= USER REGISTRATION =================
    private fun registerCustomer(
        name: String, email: String, number: String,
        gender: String, anniversary: String,
        customer: CustomerEntity, dob: String, dialingCode: String
    ) {
        // email_verified from the intent, defaulting to 0, is written into the customer before it
        // is sent to addUser.
        customer.emailVerified = intent.getIntExtra("email_verified", 0)

        val channel = if (StoreManager.getRebelPlusValue() == 1) "21" else "10"
        // addUser may return null, in which case nothing is observed and the screen stays open
        // with no result set.
        viewModel.addUser(name, email, number, gender, anniversary, customer, dob, dialingCode, channel)?.observe(this) { response ->
            handleUserAddResponse(response)
        }
    }

    // ================= TIMER =================
    private fun startOtpTimer(isWhatsApp: Boolean) {
        // Cancelling first keeps a single countdown alive, so a resend during a running timer does
        // not leave two timers both calling onFinish.
        otpTimer?.cancel()

        // Counts down from 15 s with a tick every second; onFinish switches the screen to resend
        // mode for the channel captured here.
        otpTimer = object : CountDownTimer(otpTimeoutMillis, 1_000) {
            override fun onFinish() {
                // handleOtpSendResponse also calls this onFinish directly after cancelling, to
                // switch to resend mode at once after a failed send.
                updateOtpScreen(false, isWhatsApp)
            }

            // Minutes are fixed at 0, so the text is right only while otpTimeoutMillis stays under
            // 60,000; with 9,400 ms left it reads 00:09, since integer division drops the
            // fraction.
            override fun onTick(millisUntilFinished: Long) {
                (getCachedView(R.id.tv_otp_timer) as TextView).text =
                    String.format("%02d:%02d", 0, millisUntilFinished / 1000)
            }
        }.start()
    }

    // ================= UI HELPERS =================
    private fun applyTheme() {
        // When themeData or its theme is null nothing below runs, theme stays null, and the OTP
        // field falls back to 13 and 20 sp sizes.
        val themingInfo = SavorLibraryApplication.themeData
        theme = themingInfo?.theme

        // themeHelper keeps this styler so the text watcher can recolour the verify button later.
        val styler = ThemeStyler(this)
        themeHelper = styler

        theme?.let { theme ->

            // Load logo inside verification screen
            styler.setImageOrDefault(
                getCachedView(R.id.iv_verify_otp_logo) as AppCompatImageView,
                theme.imageUrls?.verifyBgUrl,
                R.drawable.ic_verify_otp
            )

            // The verify button starts in the deactivated CTA colour; the text watcher switches it
            // to the active colour at four characters.
            styler.applyButtonCta(
                getCachedView(R.id.button_verify) as AppCompatButton,
                theme.colors?.btnCTA?.primaryDeactive
            )

            styler.applyStatusBar(
                window,
                theme.colors?.global?.globalBgPrimary
            )

            styler.setBackgroundHex(
                getCachedView(R.id.relativeLayout2) as RelativeLayout,
                theme.colors?.global?.globalBgPrimary
            )

            styler.setTintColor(getCachedView(R.id.ivBack) as ImageButton, theme.colors?.global?.globalPrimaryText)
            styler.setTextColor(getCachedView(R.id.tv_verify_text) as TextView?,theme.colors?.global?.globalPrimaryText)
            styler.setTextColor(getCachedView(R.id.otp_sent_text) as TextView?,theme.colors?.global?.globalSecondaryText)
            styler.setTextColor(getCachedView(R.id.tv_resend_sms_otp) as AppCompatTextView?,theme.colors?.global?.globalLinks)
            styler.setTextColor(getCachedView(R.id.tv_resend_whatsapp_otp) as AppCompatTextView?,theme.colors?.global?.globalLinks)
            styler.setTextSize(getCachedView(R.id.tv_verify_text) as TextView?,
                theme.fonts?.fontSizes?.sizeH2
            )
            styler.setTextSize(getCachedView(R.id.otp_sent_text) as TextView?,
                theme.fonts?.fontSizes?.sizeH6
            )
            styler.setTextSize(getCachedView(R.id.tv_otp_sent_to_communication_channel) as TextView?,
                theme.fonts?.fontSizes?.sizeH5
            )
            styler.setTextSize(getCachedView(R.id.tv_otp_sent_to_phone_number) as TextView?,
                theme.fonts?.fontSizes?.sizeH4
            )

            styler.setTextSize(getCachedView(R.id.et_otp) as EditText?,
                theme.fonts?.fontSizes?.sizeH5
            )

            styler.setTextSize(getCachedView(R.id.tv_otp_sent) as TextView?,
                theme.fonts?.fontSizes?.sizeH6
            )

            styler.setTextSize(getCachedView(R.id.tv_otp_timer) as TextView?,
                theme.fonts?.fontSizes?.sizeH4
            )

            styler.setTextSize(getCachedView(R.id.tv_otp_code_error_text) as TextView?,
                theme.fonts?.fontSizes?.sizeH6
            )

            styler.setTextSize(getCachedView(R.id.tv_resend_sms_otp) as AppCompatTextView?,
                theme.fonts?.fontSizes?.sizeH6
            )
            styler.setTextSize(getCachedView(R.id.tv_sms_otp_attempts) as TextView?,
                theme.fonts?.fontSizes?.sizeH6
            )

            styler.setTextSize(getCachedView(R.id.tv_resend_whatsapp_otp) as AppCompatTextView?,
                theme.fonts?.fontSizes?.sizeH6
            )
            styler.setTextSize(getCachedView(R.id.tv_whatsapp_otp_attempts) as TextView?,
                theme.fonts?.fontSizes?.sizeH6
            )
            styler.setTextSize(getCachedView(R.id.button_verify) as AppCompatButton?,
                theme.fonts?.fontSizes?.sizeH5
            )
        }
    }

    private fun setStatusBarStyle() {
        window.apply {
            // Translucent status is cleared and bar backgrounds are enabled so that statusBarColor
            // takes effect.
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            // Default colour; onCreate calls this before applyTheme, which then hands the theme
            // background colour to applyStatusBar.
            statusBarColor = ContextCompat.getColor(this@VerificationActivity, R.color.very_light_grey)
        }
    }

    private fun setClickListeners() {
        (getCachedView(R.id.ivBack) as ImageButton?)?.setOnClickListener(this)
        (getCachedView(R.id.tv_resend_sms_otp) as AppCompatTextView?)?.setOnClickListener(this)
        (getCachedView(R.id.tv_resend_whatsapp_otp) as AppCompatTextView?)?.setOnClickListener(this)
        (getCachedView(R.id.button_verify) as AppCompatButton?)?.setOnClickListener(this)
    }

    private fun setupOtpField() {
        // Regular face for the empty field, medium face once anything is typed.
        val font = ResourcesCompat.getFont(this, R.font.allotrope_regular)
        val bold = ResourcesCompat.getFont(this, R.font.allotrope_medium)

        (getCachedView(R.id.et_otp) as EditText)
            .addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    // The empty state shows the hint at the smaller H5 size without spacing; theme
                    // sizes must be numeric text, or toFloat throws.
                    if (s.isEmpty()) {
                        val sizeH5 = theme?.fonts?.fontSizes?.sizeH5
                        (getCachedView(R.id.et_otp) as EditText?)?.setTextSize(
                            if (sizeH5.isNullOrEmpty()) 13f else sizeH5.toFloat()
                        )
                        (getCachedView(R.id.et_otp) as EditText?)?.typeface = font
                        (getCachedView(R.id.et_otp) as EditText?)?.letterSpacing = 0.0f
                    } else {
                        // Typed digits use the larger H2 size and a letter spacing of 2 em so the
                        // code reads as separated characters.
                        val sizeH2 = theme?.fonts?.fontSizes?.sizeH2
                        (getCachedView(R.id.et_otp) as EditText?)?.setTextSize(
                            if (sizeH2.isNullOrEmpty()) 20f else sizeH2.toFloat()
                        )
                        (getCachedView(R.id.et_otp) as EditText?)?.typeface = bold
                        (getCachedView(R.id.et_otp) as EditText?)?.letterSpacing = 2f
                    }

                    // Exactly four characters enables verify; any other length disables it again,
                    // so deleting one digit from a four-digit code greys the button.
                    if (s.length==4) {
                        (getCachedView(R.id.button_verify) as AppCompatButton).isEnabled = true
                        themeHelper?.applyButtonCta(
                            getCachedView(R.id.button_verify) as AppCompatButton,
                            theme?.colors?.btnCTA?.primaryBtnCTA
                        )
                    } else {
                        (getCachedView(R.id.button_verify) as AppCompatButton).isEnabled = false
                        themeHelper?.applyButtonCta(
                            getCachedView(R.id.button_verify) as AppCompatButton,
                            theme?.colors?.btnCTA?.primaryDeactive
                        )
                        (getCachedView(R.id.et_otp) as EditText).imeOptions =
                            EditorInfo.IME_ACTION_NONE
                        // Any edit that leaves the code at a length other than four also clears a
                        // visible error banner.
                        if (getCachedView(R.id.rel_phone_number_error)?.visibility == View.VISIBLE) {
                            hideError()
                        }
                    }
                }

                override fun afterTextChanged(s: Editable?) {}
            }
            )
    }

    private fun initViewModel() {
        // Scoped to this activity, so the view model and its LiveData survive configuration
        // changes of this screen.
        viewModel = ViewModelProvider(this).get(OtpVerificationViewModel::class.java)
    }

    // ---------------- INITIALIZE ----------------
    private fun readIntentExtras() {
        // Without extras the method returns before any field is set, so no countdown starts and
        // the screen view is not tracked.
        val extras = intent?.extras ?: return

        fromScreen = extras.getString("from_screen_key")

        // Both known screens copy the same number, code and limit extras and start the countdown
        // on the channel named by the whatsapp extra; registration also keeps name and email for
        // registerCustomer.
        when (fromScreen) {

            "loginScreen" -> {
                mobileNumber = extras.getString("mobile_number")
                dialingCode = extras.getString("active_dialling_code")
                countryCode = extras.getString("countryCode")
                whatsappNumberExists = extras.getBoolean("whatsapp_number_exists")
                whatsAppEnabled = extras.getBoolean("whatsapp")
                smsLimit = extras.getInt("sms_limit")
                whatsappLimit = extras.getInt("wa_limit")

                updateOtpScreen(timerVisible = true, isWhatsApp = whatsAppEnabled)
            }

            "registrationScreen" -> {
                userName = extras.getString("userName")
                userEmail = extras.getString("userEmail")
                mobileNumber = extras.getString("mobile_number")
                dialingCode = extras.getString("active_dialling_code")
                countryCode = extras.getString("countryCode")
                whatsappNumberExists = extras.getBoolean("whatsapp_number_exists")
                whatsAppEnabled = extras.getBoolean("whatsapp")
                smsLimit = extras.getInt("sms_limit")
                whatsappLimit = extras.getInt("wa_limit")

                updateOtpScreen(timerVisible = true, isWhatsApp = whatsAppEnabled)
            }
        }

        // Read for any screen value, defaulting to an empty string.
        source = extras.getString("SOURCE") ?: ""

        // Sent once per launch with verifyAttempted false, error code "0" and an empty message,
        // since no attempt has run yet.
        viewModel.trackVerifyOtpScreenViewed(mobileNumber.orEmpty(), verifyAttempted, errorCode.toString(), lastErrorMessage.orEmpty(), source)
    }

    private fun onOtpVerified() {
        // Called only when addUser succeeds, while onUserLoggedIn also runs for an existing
        // profile that logs in.
        OtpSession.markVerified()
    }

    private fun onUserLoggedIn() {
        OtpSession.markLoggedIn()
    }

    private fun loadWhatsAppConsent() {
        whatsAppConsent = UserManager.getWhatsAppConsent()
    }

    // ================= ACTIVITY LIFECYCLE =================
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        /* =========================
           1. Views & UI
           ========================= */
        setContentView(R.layout.activity_verification)
        setStatusBarStyle()
        // Runs after the layout is set and before setupOtpField, whose watcher reads theme and
        // themeHelper; initViewModel must also precede readIntentExtras, which tracks through the
        // view model.
        applyTheme()

        /* =========================
           2. ViewModel
           ========================= */
        initViewModel()

        /* =========================
           3. Intent data
           ========================= */
        readIntentExtras()

        /* =========================
           4. UI init logic
           ========================= */
        setupOtpField()
        // Listeners are attached after the extras are read, so fromScreen and the limits are in
        // place before the first click can be handled.
        setClickListeners()

        /* =========================
           5. Integrations & consent
           ========================= */
        registerSmsRetriever()
        loadWhatsAppConsent()

        /* =========================
           6. Analytics
           ========================= */
        viewModel.trackScreenView(
            getScreenName(),
            VerificationActivity::class.java.simpleName
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops a pending onFinish from updating views of a destroyed activity.
        otpTimer?.cancel()
        try {
            // unregisterReceiver throws when the receiver was never registered, as when the
            // retriever failed to start; the catch lets destruction continue.
            unregisterReceiver(smsListener)
            // Drops a still-queued verify runnable so it does not run after destruction.
            if (handler != null && pendingRunnable != null) {
                handler!!.removeCallbacks(pendingRunnable!!)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * getOrPut treats a stored null as missing, so an id absent from the layout is searched again
     * on every call rather than cached.
     */
    fun getCachedView(viewId: Int): View? {
        return viewCache.getOrPut(viewId) { findViewById(viewId) }
    }

    /**
     * Name used across the analytics calls and stored as the previous screen name after a
     * successful verify.
     */
    override fun getScreenName(): String {
        return "verifyScreen"
    }

    override fun getNavigationIcon(): Drawable? {
        return null
    }

    override fun onNavigationClick() {
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        when (keyCode) {
            KeyEvent.KEYCODE_BACK -> {
                // The hardware back key is tracked as SYSTEM before super handles it, while the
                // toolbar icon is tracked as ICON in onClick.
                viewModel.trackBackPressed(getScreenPath(), "ENTER OTP SCREEN", "SYSTEM")
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onClick(view: View?) {
        val id = view?.id ?: return

        when (id) {
            R.id.tv_resend_sms_otp -> {
                // Only the SMS resend clears a visible error first; a WhatsApp resend leaves the
                // banner as it is.
                val error = getCachedView(R.id.rel_phone_number_error)
                if (error?.visibility == View.VISIBLE) {
                    hideError()
                }
                // A zero limit, including the default when sms_limit was missing, makes the tap a
                // no-op with no tracking.
                if (smsLimit != 0) {
                    resendOtp(isResend = true, isWhatsapp = false)
                }
            }
            R.id.tv_resend_whatsapp_otp -> {
                if(whatsappLimit != 0) {
                    resendOtp(isResend = true, isWhatsapp = true)
                }
            }
            R.id.button_verify -> {
                // Verification is posted to the main looper instead of running inside the click
                // callback, and the runnable is kept so onDestroy can drop it if still queued.
                handler = Handler(Looper.getMainLooper())
                pendingRunnable = Runnable {
                    onVerifyRequested()
                }
                if (pendingRunnable != null && handler != null) {
                    handler?.post(pendingRunnable!!)
                }
            }
            R.id.ivBack -> {
                val screenPath = getScreenPath()
                // Tracks the back icon, then finishes without setting a result.
                viewModel.trackBackPressed(screenPath, "ENTER OTP SCREEN", "ICON")
                finish()
            }
        }
    }

    private fun onVerifyRequested() {
        // Marked before submitOtp so the click event reports verifyAttempted as true.
        verifyAttempted = true
        submitOtp()
        pendingRunnable?.let { handler?.removeCallbacks(it) }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 2 matches the registration launch for a login profile missing name or
        // phone; a completed registration is passed back to the caller as RESULT_OK.
        if (requestCode == 2 && resultCode == RESULT_OK) {
            setResult(RESULT_OK)
            finish()
        }
    }


    // ================= HANDLERS =================
    private fun handleOtpSendResponse(
        resendSource: String,
        response: DataResponse<*>?
    ) {
        // A null emission is ignored and the LiveData stays observed.
        if (response == null) return

        when (response.status) {
            DataResponse.Status.LOADING -> {
                // The loader is shown on LOADING and hidden on both terminal states.
                ViewUtils.showLoader(this, false)
            }

            DataResponse.Status.SUCCESS -> {
                otpSent = true
                ViewUtils.hideLoader()

                // The status code picks the outcome: 1 means sent, 4 means the number is not on
                // WhatsApp, 3 shows the server's message; any other code only gets the tracking
                // below.
                val data = response.data as OTPLoginResponse?

                when (data?.statusCode) {

                    1 -> {
                        UserExperiorConstant.startTimer("GET OTP SCREEN RENDERING")
                        ViewUtils.showToast(
                            this,
                            getString(R.string.otp_sent_successfully_text)
                        )

                        otpSent = true

                        val channelLimits =
                            response.data
                                ?.channelLimits

                        // Only a zero SMS limit is stored back into smsLimit and greys the link; a
                        // non-zero value changes the label text but leaves smsLimit as it was.
                        if (channelLimits?.sms == 0) {
                            smsLimit = response.data
                                ?.channelLimits?.sms ?: 0
                            (getCachedView(R.id.tv_sms_otp_attempts) as TextView?)?.isEnabled = false
                            (getCachedView(R.id.tv_resend_sms_otp) as AppCompatTextView?)
                                ?.setTextColor(
                                    resources.getColor(R.color.warm_grey)
                                )
                            (getCachedView(R.id.tv_resend_sms_otp) as AppCompatTextView?)
                                ?.setStartDrawable(
                                    resources.getDrawable(R.drawable.ic_sms_otp_gray)
                                )
                        }
                        // For example, channelLimits with sms 2 and whatsapp 0 gives an SMS label
                        // from attempts_left filled with 2, a WhatsApp label of no_attempts_left,
                        // and whatsappLimit set to 0.
                        val smsAttemptsText = if (
                            response.data
                                ?.channelLimits
                                ?.sms == 0
                        ) {
                            getString(R.string.no_attempts_left)
                        } else {
                            String.format(
                                getString(R.string.attempts_left),
                                response.data
                                    ?.channelLimits
                                    ?.sms
                            )
                        }

                        (getCachedView(R.id.tv_sms_otp_attempts) as TextView?)
                            ?.text = smsAttemptsText

                        // The WhatsApp side sets whatsappLimit and greys its link inside the
                        // condition, so those steps run only when the count is zero.
                        val whatsappAttemptsText = if (
                            response.data
                                ?.channelLimits
                                ?.whatsapp == 0
                        ) {
                            whatsappLimit = response.data
                                ?.channelLimits?.whatsapp ?: 0
                            (getCachedView(R.id.tv_whatsapp_otp_attempts) as TextView?)?.isEnabled = false
                            (getCachedView(R.id.tv_resend_whatsapp_otp) as AppCompatTextView?)
                                ?.setTextColor(
                                    resources.getColor(R.color.warm_grey)
                                )
                            (getCachedView(R.id.tv_resend_whatsapp_otp) as AppCompatTextView?)
                                ?.setStartDrawable(
                                    resources.getDrawable(R.drawable.ic_whatsapp_otp_gray)
                                )
                            getString(R.string.no_attempts_left)
                        } else {
                            String.format(
                                getString(R.string.attempts_left),
                                response.data
                                    ?.channelLimits
                                    ?.whatsapp
                            )
                        }

                        (getCachedView(R.id.tv_whatsapp_otp_attempts) as TextView?)
                            ?.text = whatsappAttemptsText

                        // From here updateOtpScreen may show the attempt labels, and source
                        // records the channel that just sent.
                        attemptsShown = true
                        source = resendSource
                        UserExperiorConstant.endTimer("GET OTP SCREEN RENDERING")
                    }

                    4 -> {
                        UserExperiorConstant.startTimer("GET OTP SCREEN RENDERING")
                        // Hides the WhatsApp resend link and label for the rest of this screen.
                        whatsappAvailable = false
                        showError(getString(R.string.this_number_was_not_found_registered_on_whatsapp))
                        otpTimer?.cancel()
                        // Calling onFinish right after cancel switches to resend mode at once, on
                        // the channel the timer was started with.
                        otpTimer?.onFinish()
                        UserExperiorConstant.endTimer("GET OTP SCREEN RENDERING")
                    }

                    3 -> {
                        UserExperiorConstant.startTimer("GET OTP SCREEN RENDERING")
                        // Shows the server's own message instead of a fixed string.
                        ViewUtils.showToast(
                            this,
                            response.data?.message
                        )
                        otpTimer?.cancel()
                        otpTimer?.onFinish()
                        UserExperiorConstant.endTimer("GET OTP SCREEN RENDERING")
                    }
                }

                // Every SUCCESS, whatever its status code, is tracked as YES with an empty error
                // code and the limits as they stand after the updates above.
                viewModel.trackResendOtp(
                    mobileNumber ?: "",
                    "",
                    resendSource,
                    whatsappLimit,
                    smsLimit,
                    viewModel.getOtpAttempt(),
                    "YES",
                    "NULL"
                )
            }

            DataResponse.Status.ERROR -> {
                ViewUtils.hideLoader()
                // 1207 acts like status code 4 but with the server's text, 1208 shows the error
                // and ends the timer while keeping WhatsApp, and other codes only show a toast.
                when (response.errorResponse?.businessErrorCode) {
                    1207 -> {
                        UserExperiorConstant.startTimer("GET OTP SCREEN RENDERING")
                        whatsappAvailable = false
                        // The !! requires a message for 1207 and 1208; without one this throws
                        // before the error is shown.
                        showError(response.errorResponse?.message!!)
                        lastErrorMessage = response.errorResponse?.message
                        otpTimer?.cancel()
                        otpTimer?.onFinish()
                        UserExperiorConstant.endTimer("GET OTP SCREEN RENDERING")
                    }

                    1208 -> {
                        UserExperiorConstant.startTimer("GET OTP SCREEN RENDERING")
                        showError(response.errorResponse?.message!!)
                        lastErrorMessage = response.errorResponse?.message
                        otpTimer?.cancel()
                        otpTimer?.onFinish()
                        UserExperiorConstant.endTimer("GET OTP SCREEN RENDERING")

                    }

                    else -> {
                        UserExperiorConstant.startTimer("GET OTP SCREEN RENDERING")
                        ViewUtils.showToast(
                            this, response.errorResponse?.message
                        )
                        response.errorResponse?.let { lastErrorMessage = it.message }
                        UserExperiorConstant.endTimer("GET OTP SCREEN RENDERING")
                    }
                }
                // Errors are tracked as NO with the business code as text, or "null" when the code
                // is missing.
                viewModel.trackResendOtp(
                    mobileNumber ?: "",
                    response.errorResponse?.businessErrorCode?.toString()?: "null",
                        resendSource,
                        whatsappLimit,
                        smsLimit,
                        viewModel.getOtpAttempt(),
                        "NO",
                        response.errorResponse?.message ?: ""
                )
            }

            else -> Unit
        }
    }

    private fun handleVerifyResponse(
        customerEntityLiveData: LiveData<*>,
        response: DataResponse<*>?
    ) {
        if (response == null) return

        when (response.status) {
            DataResponse.Status.LOADING -> {
                ViewUtils.showLoader(this, false)
            }

            DataResponse.Status.SUCCESS -> {
                // Removing the observers first keeps a later emission from the same LiveData from
                // running the login steps again.
                customerEntityLiveData.removeObservers(this)
                verifyAttempted = true
                UserExperiorConstant.startTimer("VERIFY OTP SCREEN RENDERING")
                (response.data as CustomerEntity?)?.customerId?.let {
                    viewModel.trackFirebaseEvent(it)
                    try {
                        response.data?.phoneNumber?.let { it1 ->
                            viewModel.sendOtp(applicationContext,
                                it1
                            )
                        }
                        viewModel.trackScreenChange(it.toString(),
                            getScreenName(),
                            getScreenPath(),
                            EatSureSingleton.getPreviousScreenName())
                    }
                    catch (e: Exception){
                        // Do nothing
                    }
                    viewModel.updateCustomerId(it.toString())
                }

                viewModel.setInsideLoginFlow(true)
                viewModel.markOrderCountNotRequired()
                // customer is set even when the data is null, which the registration branch then
                // treats as a failure.
                customer = response.data

                ViewUtils.hideLoader()

                viewModel.trackProfile(customer)

                when (fromScreen) {
                    "registrationScreen" -> {
                        // New users go on to addUser with gender and anniversary as the text
                        // "null" and an empty birth date; userName, userEmail, mobileNumber and
                        // dialingCode must be set or the !! throws.
                        viewModel.saveNewUserSession()

                        customer?.let {
                            viewModel.trackLoginSuccess(getScreenPath(), source, whatsappLimit, smsLimit, retryCount)
                            registerCustomer(
                                userName!!, userEmail!!, mobileNumber!!,
                                "null", "null",
                                it, "", dialingCode!!
                            )
                        } ?: run {
                            viewModel.trackLoginFailure(getString(R.string.customer_getting_null), 0, getScreenPath(), source, whatsappLimit, smsLimit, retryCount)
                            setResult(RESULT_CANCELED)
                            UserExperiorConstant.endTimer("VERIFY OTP SCREEN RENDERING")
                            finish()
                        }
                    }

                    "loginScreen" -> {
                        viewModel.saveLoginSession()
                        viewModel.trackLoginSuccess(getScreenPath(), source, whatsappLimit, smsLimit, retryCount)
                        // A profile without a name or phone opens registration for result with
                        // code 2 instead of finishing; onActivityResult then completes this
                        // screen.
                        if (customer?.name.isNullOrEmpty() || customer?.phoneNumber.isNullOrEmpty()) {
                           customerEntityLiveData.removeObservers(this)
                            ScreenLauncher.launchScreen(
                                "registrationScreen",
                                this,
                                2,
                                registrationBundle()
                            )
                        } else {
                            onUserLoggedIn()

                            ViewUtils.showToast(
                                this,
                                getString(R.string.logged_in_successfully_text)
                            )

                            setResult(RESULT_OK)
                            viewModel.setCartUpdateSuccess(true)
                            UserExperiorConstant.endTimer("VERIFY OTP SCREEN RENDERING")
                            finish()
                        }
                    }
                }

                // These run on every success path, including after finish has been called, because
                // finish does not stop the method.
                viewModel.resetOtpAttempt()
                EatSureSingleton.setPreviousScreenName(getScreenName())
            }

            DataResponse.Status.ERROR -> {
               customerEntityLiveData.removeObservers(this)
                UserExperiorConstant.startTimer("VERIFY OTP SCREEN RENDERING")
                ViewUtils.hideLoader()
                // errorResponse with its code and message must be present or the !! operators
                // throw; 1204 shows the inline banner, 1205 a toast, and any other code shows
                // nothing but is still tracked as a failure.
                if(response.errorResponse!!.businessErrorCode == 1204) {
                    errorCode = response.errorResponse?.businessErrorCode!!
                    lastErrorMessage = response.errorResponse?.message
                    showError(response.errorResponse!!.message!!)
                } else if (response.errorResponse!!.businessErrorCode == 1205){
                    errorCode = response.errorResponse?.businessErrorCode!!
                    lastErrorMessage = response.errorResponse?.message
                    ViewUtils.showToast(this, response.errorResponse!!.message)
                }
                viewModel.trackLoginFailure(
                    response.errorResponse?.message!!,
                    response.errorResponse?.businessErrorCode!!,
                    getScreenPath(),
                    source,
                    whatsappLimit,
                    smsLimit,
                    retryCount
                )
                UserExperiorConstant.endTimer("VERIFY OTP SCREEN RENDERING")
            }

            else -> Unit
        }
    }

    private fun handleUserAddResponse(response: DataResponse<*>?) {
        if (response == null) return

        when (response.status) {
            DataResponse.Status.LOADING -> {
                ViewUtils.showLoader(this, false)
            }
            DataResponse.Status.SUCCESS -> {
                // Both session marks are set before the tracking block, so an exception swallowed
                // there cannot skip them.
                onUserLoggedIn()
                onOtpVerified()
                UserExperiorConstant.startTimer("ADD USER SCREEN RENDERING")
                (response.data as CustomerEntity?)?.customerId?.let {
                    try {
                        viewModel.trackFirebaseEvent(it)
                        response.data?.phoneNumber?.let { it1 ->
                            viewModel.sendOtp(applicationContext,
                                it1
                            )
                        }
                    }
                    catch (e: Exception){
                        // Do nothing
                    }
                }
                ViewUtils.hideLoader()
                // RESULT_OK tells the caller that sign-up finished; a missing customer id only
                // skips the tracking above.
                setResult(RESULT_OK)
                UserExperiorConstant.endTimer("ADD USER SCREEN RENDERING")
                finish()
            }
            DataResponse.Status.ERROR -> {
                UserExperiorConstant.startTimer("ADD USER SCREEN RENDERING")
                ViewUtils.hideLoader()
                // errorResponse must be present, or the !! throws before the error can be handled.
                handleError(response.errorResponse!!)
                UserExperiorConstant.endTimer("ADD USER SCREEN RENDERING")
            }
            else -> Unit
        }
    }


    // ================= ERROR HANDLING =================
    private fun showError(errorMessage: String) {
        // rel_phone_number_error must exist in the layout, or the !! throws before anything is
        // shown.
        val drawable = getCachedView(R.id.rel_phone_number_error)!!.background
        // Clip drawables reveal more of the error background with each higher level
        if (drawable is ClipDrawable) {
            // Clip levels run from 0 to 10,000, so starting from level 0 the reveal goes 1,800,
            // 3,600, 5,400 over three errors and reaches 9,000 after five.
            drawable.level += 1800
        }
        getCachedView(R.id.rel_phone_number_error)?.visibility = View.VISIBLE
        (getCachedView(R.id.tv_otp_code_error_text) as TextView?)?.visibility = View.VISIBLE
        (getCachedView(R.id.tv_otp_code_error_text) as TextView?)?.text = errorMessage
    }

    /**
     * Builds a bare intent with no extras; callers must add from_screen_key and the number extras,
     * or readIntentExtras leaves the fields empty.
     */
    companion object IntentFactory {
        fun createIntent(
            context: Context
        ) = Intent(context, VerificationActivity::class.java)
    }
}
