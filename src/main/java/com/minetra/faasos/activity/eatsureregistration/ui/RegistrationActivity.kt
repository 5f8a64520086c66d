/*
 * Runs a registration screen that shows the phone number passed in the launching intent, collects
 * a required name and an optional email, and checks the email live through RegistrationViewModel.
 * On submit it takes one of two paths. Normally it requests an OTP and opens the verify screen.
 * When opened with from_screen_key "verificationRegistrationScreen", it instead updates the
 * profile of a customer read once from UserManager. The email check, the name watcher and the
 * response observers all share allowRegistration, emailValid and errorResponse, and each
 * recomputes the submit button's enabled state and colour. onCreate's call order matters because
 * later steps read fields and view models that earlier steps fill.
 */
package com.minetra.faasos.activity.eatsureregistration.ui

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.animation.AnimationUtils
import android.widget.EditText

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.minetra.faasos.activity.base.BaseActivity
import com.minetra.faasos.activity.eatsureregistration.viewmodel.RegistrationViewModel
import com.minetra.faasos.constants.ShareChannel
import com.minetra.faasos.fragment.eatsure_fragments.myprofile.dialog.EditProfileViewModel
import com.minetra.faasos.helper.ThemeStyler
import com.minetra.faasos.launcher.ScreenBundles
import com.minetra.faasos.launcher.ScreenLauncher
import com.minetra.faasos.library.SavorLibraryApplication
import com.minetra.faasos.library.network.datahelper.DataResponse
import com.minetra.faasos.library.network.datahelper.ErrorResponse
import com.minetra.faasos.library.productmgmt.model.format.ESTheme
import com.minetra.faasos.library.storemgmt.manager.StoreManager
import com.minetra.faasos.library.userexperior.UserExperiorConstant
import com.minetra.faasos.library.usermgmt.entity.CustomerEntity
import com.minetra.faasos.library.usermgmt.manager.UserManager
import com.minetra.faasos.library.usermgmt.model.otp.OTPLoginResponse
import com.minetra.faasos.library.usermgmt.model.profile.UserEmailVerification
import com.minetra.faasos.library.utils.EatSureSingleton
import com.minetra.faasos.library.utils.extension.containData
import com.minetra.faasos.utils.ViewUtils
import com.minetra.faasos.widget.CharacterLimitWatcher

import `in`.ovenstory.R

import kotlinx.android.synthetic.main.activity_registration.*

class RegistrationActivity : BaseActivity(), View.OnClickListener {
    // Comes from the "mobile_number" extra. It is shown in the phone field, sent to the OTP
    // request and tracking calls, and passed on to the verify screen.
    private var mobileNumber: String? = null
    // Only passed through to the verify screen's bundle.
    private var whatsappNumberExists: Boolean = false
    // True only after a verification response with status "valid". In the verify bundle it becomes
    // 2 when true and 0 when false.
    private var emailValid: Boolean = false
    // From the "SOURCE" extra; stays empty when the extra is absent.
    private var source = ""
    private var countryCode: String? = null
    // Chooses the OTP channel name through ShareChannel.channelName and is also forwarded to the
    // verify screen.
    private var isWhatsapp: Boolean = false
    private var dialingCode: String? = null
    private lateinit var registrationViewModel: RegistrationViewModel
    private var userName: String? = null
    private var userEmail: String? = null
    private lateinit var editProfileViewModel: EditProfileViewModel
    // Filled only on the verificationRegistrationScreen path. updateProfile does nothing while it
    // is still null.
    private var customer: CustomerEntity? = null
    // Set only by an OTP error response. trackSignUpSubmit reports it, or "NULL" when nothing was
    // stored.
    private var errorMessage: String? = null


    override fun getScreenName(): String {
        return "registrationScreen"
    }

    override fun onNavigationClick() {

    }

    override fun getNavigationIcon(): Drawable? {
        return null
    }

    // Any child returning RESULT_OK closes this screen with RESULT_OK too, whatever the request
    // code. That child is normally the verify screen started with request code 2. Other results
    // leave the screen open.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            setResult(RESULT_OK)
            finish()
        }

    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.button_submit -> {
                if (validateInputs()) {
                    // A null or different from_screen_key counts as false, which selects the OTP
                    // registration flow.
                    if (fromScreenKey?.equals("verificationRegistrationScreen") ?: false) {
                        userName = etName.text.toString().trim()
                        userEmail = etEmail.text.toString().trim()
                        updateProfile(
                            userName ?: "",
                            userEmail ?: "",
                            mobileNumber ?: ""
                        )
                    } else submitRegistration()

                    // errorResponse and errorMessage hold whatever earlier responses stored. When
                    // none exists they are sent as the strings "null" and "NULL".
                    registrationViewModel.trackSignUpSubmit(
                        validateInputs(),
                        errorResponse?.errorCode?.toString() ?: "null",
                        errorMessage ?: "NULL",
                        etName.text.toString(),
                        et_phone_number.text.toString(),
                        etEmail.text.toString()
                    )

                    registrationViewModel.trackSignUpAsync(
                        screenDeepLinkPath,
                        EatSureSingleton.previousScreenName
                    )

                    // Set only after trackSignUpAsync, so that call still reports the screen the
                    // user came from.
                    EatSureSingleton.previousScreenName = getScreenName()
                }
            }
            R.id.ivBack -> {
                // The back icon is reported with source "ICON" and then closes the screen without
                // setting a result.
                registrationViewModel.trackBackPressed(
                    screenDeepLinkPath,
                    "REGISTRATION SCREEN", "ICON"
                )
                finish()
            }
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The hardware back key is reported as "SYSTEM". super still runs, so normal back
            // handling continues.
            registrationViewModel.trackBackPressed(
                screenDeepLinkPath,
                "REGISTRATION SCREEN", "SYSTEM"
            )
        }
        return super.onKeyDown(keyCode, event)
    }

    // Requires a non-blank trimmed name and non-empty phone text, and toasts only for the first
    // failing field. The email is not checked here, because the submit button's enabled state
    // already depends on it.
    private fun validateInputs() : Boolean{
        if (TextUtils.isEmpty(getTrimmedName())) {
            ViewUtils.showToast(this, getString(R.string.enter_name_error_text))
            return false
        }
        if (TextUtils.isEmpty(et_phone_number.text.toString())) {
            ViewUtils.showToast(this, getString(R.string.enter_mobile_error_text))
            return false
        }
        return true
    }

    private fun submitRegistration() {
        userName = etName.text.toString().trim()
        userEmail = etEmail.text.toString().trim()
        // Both values were trimmed just above, so the OTP observer and the verify screen receive
        // trimmed name and email.
        requestOtp(userName!!, userEmail!!)

        registrationViewModel.trackProfileFill(userName ?: "", et_phone_number.text.toString(), userEmail ?: "")
    }

    private var fromScreenKey: String? = null

    private var theme: ESTheme? = null
    private var themeHelper: ThemeStyler? = null
    private var emailVerified = false
    // Set from the email verification response. When the email field has text, submit is enabled
    // only if this is true. It also hides the invalid-email error.
    private var allowRegistration = false
    // Stored from an email verification ERROR response and later read by the submit tracking in
    // onClick.
    private var errorResponse: ErrorResponse? = null
    // readIntentExtras must run before setPhoneNumberText because it fills mobileNumber.
    // initViewModels must precede prefillUserDetails and trackScreenOpen, which both call
    // registrationViewModel. The watchers are attached before prefilling, so prefilled text
    // triggers them.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_registration)
        configureStatusBar()
        applyThemeStyles()
        readIntentExtras()
        initViewModels()
        setPhoneNumberText()
        setupTextWatchers()
        setClickListeners()
        prefillUserDetails()
        trackScreenOpen()
    }
    // Sets a fixed status bar colour. applyThemeStyles runs next and may replace it with the
    // theme's background colour.
    private fun configureStatusBar() {
        val window: Window = this.window
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = ContextCompat.getColor(this, R.color.pale_lilac)
    }
    // Every styling call is skipped when the application's theme data or its theme is null,
    // leaving the layout's defaults. The submit button starts with the deactivated CTA colour.
    private fun applyThemeStyles() {
        val themeData = SavorLibraryApplication.themeData
        this.theme = themeData?.theme
        themeHelper = ThemeStyler(this)
        theme?.let {
            themeHelper?.applyStatusBar(
                window,
                it.colors?.global?.globalBgPrimary
            )
        }
        theme?.let {
            themeHelper?.setImageOrDefault(
                iv_signup_logo, it.imageUrls?.signupBgUrl,
                R.drawable.ic_sign_up_bg
            )
        }
        theme?.let { themeHelper?.setBackgroundHex(relativeLayout2, it.colors?.global?.globalBgPrimary) }
        theme?.let {
            themeHelper?.setTextColor(
                tv_signup_text,
                it.colors?.global?.globalPrimaryText
            )
        }
        theme?.let {
            themeHelper?.setTextColor(
                tv_few_details,
                it.colors?.global?.globalSecondaryText
            )
        }
        theme?.let { themeHelper?.setTintColor(ivBack, it.colors?.global?.globalSecondaryText) }
        theme?.let { themeHelper?.applyButtonCta(button_submit, it.colors?.btnCTA?.primaryDeactive) }

        theme?.let {
            themeHelper?.setTextSize(
                tv_signup_text,
                it.fonts?.fontSizes?.sizeH2
            )
        }
        theme?.let {
            themeHelper?.setTextSize(
                tv_few_details,
                it.fonts?.fontSizes?.sizeH6

            )
        }
        theme?.let {
            themeHelper?.setTextSize(
                tv_country_code,
                it.fonts?.fontSizes?.sizeH5
            )
        }
        theme?.let {
            themeHelper?.setTextSize(
                tv_dialling_code,
                it.fonts?.fontSizes?.sizeH2
            )
        }
        theme?.let {
            themeHelper?.setTextSize(
                et_phone_number,
                it.fonts?.fontSizes?.sizeH2
            )
        }
        theme?.let {
            themeHelper?.setTextSize(
                etEmail,
                it.fonts?.fontSizes?.sizeH2
            )
        }
        theme?.let {
            themeHelper?.setTextSize(
                tv_error_email_id,
                it.fonts?.fontSizes?.sizeH6
            )
        }
        theme?.let { themeHelper?.setTextSize(etName, it.fonts?.fontSizes?.sizeH2) }
        theme?.let { themeHelper?.setTextSize(button_submit, it.fonts?.fontSizes?.sizeH6) }
    }
    private fun initViewModels() {
        registrationViewModel =
            ViewModelProviders.of(this).get(RegistrationViewModel::class.java)
        editProfileViewModel = ViewModelProviders.of(this).get(EditProfileViewModel::class.java)
    }
    private fun setPhoneNumberText() {
        et_phone_number.text = mobileNumber
    }

    // Email edits reach handleEmailInput through CharacterLimitWatcher's LiveData. Name edits are
    // handled directly by the anonymous watcher below.
    private fun setupTextWatchers() {
        ResourcesCompat.getFont(this, R.font.allotrope_regular)
        ResourcesCompat.getFont(this, R.font.allotrope_medium)
        val characterLimitWatcher = CharacterLimitWatcher(false)
        etEmail.addTextChangedListener(characterLimitWatcher)
        characterLimitWatcher.textLiveData().observe(this,handleEmailInput())

        etName?.addTextChangedListener(object :TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // A blank or whitespace-only name disables submit, whatever the email state.
                if (s.isNullOrBlank()) {
                    button_submit.isEnabled = false
                    themeHelper?.applyButtonCta(button_submit, theme?.colors?.btnCTA?.primaryDeactive)
                    iv_tick_name?.visibility = View.GONE
                } else {
                    iv_tick_name?.visibility = View.VISIBLE
                    // An entered email only allows submitting when registration with it is allowed
                    button_submit.isEnabled =
                        (etEmail.text.containData() && allowRegistration) || (etEmail.text.containData().not())
                    if (button_submit.isEnabled) {
                        themeHelper?.applyButtonCta(button_submit, theme?.colors?.btnCTA?.primaryBtnCTA)
                    } else {
                        themeHelper?.applyButtonCta(button_submit, theme?.colors?.btnCTA?.primaryDeactive)
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
    }

    // An empty email clears the email UI. A whitespace-only email such as "  " matches the first
    // branch but fails the inner isEmpty check, so nothing changes. A well-formed email starts
    // verification. Any other text shows the error and disables submit.
    private fun handleEmailInput() = Observer<String?> { email: String? ->
        when {
            email.isNullOrBlank() -> if (TextUtils.isEmpty(email)) {
                updateEmailErrorVisibility(View.GONE)
                iv_email_tick?.visibility = View.GONE
                // With no email, the button depends only on whether the name has text.
                setSubmitButtonState(etName?.text.containData())
            }
            // The format check uses the trimmed value, but verification gets the raw field text.
            // That raw text must match what the response observer compares against.
            ViewUtils.isValidEmail(email.trim()) -> verifyEmail(etEmail.text.toString())
            else -> {
                iv_email_tick?.visibility = View.GONE
                updateEmailErrorVisibility(View.VISIBLE)
                setSubmitButtonState(false)
            }
        }
    }

    // Does nothing while the name is empty, so the disabled state set by the name watcher stays in
    // place.
    private fun setSubmitButtonState(enabled: Boolean) {
        if (etName?.text.toString().isNotEmpty()) {
            button_submit.isEnabled = enabled
            if (enabled) {
                themeHelper?.applyButtonCta(button_submit, theme?.colors?.btnCTA?.primaryBtnCTA)
            } else {
                themeHelper?.applyButtonCta(button_submit, theme?.colors?.btnCTA?.primaryDeactive)
            }
        }
    }

    // Fills the fields from the "userName" and "userEmail" extras. A non-empty email also starts
    // verification at once, instead of waiting for the watcher's LiveData.
    private fun prefillUserDetails() {
        if(intent!=null && intent.extras!=null){
            val extras: Bundle? = intent.extras
            userName = extras?.getString("userName")
            userEmail = extras?.getString("userEmail")
            if(userName !=null) {
                etName.setText(userName)
            }
            userEmail?.let {
                if(it.isNotEmpty()){
                    etEmail.setText(userEmail)
                    verifyEmail(userEmail!!)
                }
            }
        }
    }

    private fun setClickListeners() {
        button_submit?.setOnClickListener(this)
        ivBack?.setOnClickListener(this)
    }

    private fun showInvalidEmailError() {
        tv_error_email_id?.text =
            getString(R.string.ps_invalid_email_id_error_msg)
    }

    // Shakes the email field, then shows both error views with the invalid-email message.
    private fun showInvalidEmailState() {
        shakeEmailField()
        updateEmailErrorVisibility(View.VISIBLE)
        showInvalidEmailError()
    }


    private fun shakeEmailField() {
        val shakeAnimation = AnimationUtils.loadAnimation(this, R.anim.layout_horizontal_shake)
        etEmail.startAnimation(shakeAnimation)
    }

    private fun setProgressVisibility(visibility: Int) {
        pb_email_verification.visibility = visibility
    }

    // Reports the screen view with the view model's current otpAttempt value and an empty mobile
    // number when none was passed.
    private fun trackScreenOpen() {
        registrationViewModel.trackSignUpScreenViewed(
            screenDeepLinkPath,
            mobileNumber ?: "",
            source,
            registrationViewModel.otpAttempt
        )
        registrationViewModel.trackScreenView(
            getScreenName(),
            RegistrationActivity::class.java.simpleName
        )
    }

    private fun hideLoader() {
        LoaderHelper.hide()
    }

    private fun showLoader() {
        LoaderHelper.show()
    }

    // Each call registers a new observer bound to this email. Responses for text no longer in the
    // field are then ignored by handleEmailVerificationResponse.
    private fun verifyEmail(email: String) {
        registrationViewModel.verifyEmail(email).observe(this, handleEmailVerificationResponse(email))
    }

    // Expects SUCCESS responses to carry data. A null status becomes "" and is handled as not
    // valid. A null allowRegistration becomes false. The email field is enabled again first.
    private fun handleEmailVerification(email: String, resource: DataResponse<UserEmailVerification>) {
        val status = resource.data!!.status ?: ""
        setEditTextEnabled(etEmail, true)
        allowRegistration = resource.data!!.allowRegistration ?: false
        updateEmailValidationState(email, status, resource.errorCode, resource.errorResponse)
    }

    // "valid" and "invalid" are matched ignoring case, and any other status follows the invalid
    // path. With allowRegistration true no error shows even for an invalid email. For example,
    // status "invalid", allowRegistration true and name "A" leave submit enabled.
    private fun updateEmailValidationState(
        email: String,
        status: String,
        errorCode: Int,
        errorResponse: ErrorResponse?
    ) {
        when {
            status.equals("valid", true) -> {
                iv_email_tick?.visibility = View.VISIBLE
                updateEmailErrorVisibility(View.GONE)
                emailValid = true
            }
            status.equals("invalid", true) -> {
                iv_email_tick?.visibility = View.GONE
                emailValid = false
                if (allowRegistration) updateEmailErrorVisibility(View.GONE) else showInvalidEmailState()
            }
            else -> {
                emailValid = false
                if (allowRegistration) updateEmailErrorVisibility(View.GONE) else showInvalidEmailState()
                iv_email_tick?.visibility = View.GONE
            }
        }
        // Uses the same rule as the name watcher: a name is required, and an entered email also
        // needs allowRegistration.
        setSubmitButtonState(
            etName.text.containData() && ((etEmail.text.containData() && allowRegistration) || !etEmail.text.containData())
        )
        // A missing error response is reported as code 0 and an empty message.
        registrationViewModel.trackEmailVerified(
            email,
            status,
            mobileNumber ?: "",
            errorResponse?.code ?: 0,
            errorResponse?.message ?: "",
            screenDeepLinkPath
        )
    }

    private fun updateEmailErrorVisibility(visibility: Int) {
        iv_email_error?.visibility = visibility
        tv_error_email_id?.visibility = visibility
    }

    private fun handleEmailVerificationResponse(email: String) = Observer<DataResponse<UserEmailVerification>> { resource ->
        resource?.takeIf { email == etEmail.text.toString() }?.run {
            when (status) {
                DataResponse.Status.LOADING -> {
                    setProgressVisibility(View.VISIBLE)
                    updateEmailErrorVisibility(View.GONE)
                    iv_email_tick?.visibility = View.GONE
                }
                DataResponse.Status.SUCCESS -> {
                    UserExperiorConstant.startTimer("VERIFY USER EMAIL ID SCREEN RENDERING")
                    setProgressVisibility(View.GONE)
                    handleEmailVerification(email, resource)
                    emailVerified = true
                    UserExperiorConstant.endTimer("VERIFY USER EMAIL ID SCREEN RENDERING")
                }
                DataResponse.Status.ERROR -> {
                    UserExperiorConstant.startTimer("VERIFY USER EMAIL ID SCREEN RENDERING")
                    setProgressVisibility(View.GONE)
                    emailVerified = false
                    this@RegistrationActivity.errorResponse = errorResponse!!
                    UserExperiorConstant.endTimer("VERIFY USER EMAIL ID SCREEN RENDERING")
                }
                else -> {
                }
            }
        }
    }

    // Needs mobileNumber, countryCode and dialingCode to have come from the intent extras; the
    // non-null assertions require it.
    private fun requestOtp(userName: String, userEmail: String) {
        registrationViewModel.requestOtp(mobileNumber!!, countryCode!!, dialingCode!!, true, ShareChannel.channelName(
            isWhatsapp
        )).observe(this,
            handleOtpResponse(userName, userEmail)
        )
    }

    // Keeps the loaded customer's dateOfBirth and gender and changes only name, email and mobile.
    // If the customer has not been delivered yet, no request is made.
    fun updateProfile(userName: String, userEmail: String, mobile: String) {
        val customerEntity = customer
        if (customerEntity != null) {
            // A getRebelPlusValue() of 1 gives "21"; any other value, such as 0 or 2, gives "10".
            val rebelPlusUnitId = if (StoreManager.getRebelPlusValue() != 1) "10" else "21"
            editProfileViewModel.updateUserProfile(
                userName,
                userEmail,
                mobile,
                customer?.dateOfBirth,
                customer?.gender,
                customerEntity,
                rebelPlusUnitId
            )
                .observe(
                    this,
                    handleUpdateUserResponse()
                )
        }
    }
    private fun setEditTextEnabled(editText: EditText?, enabled: Boolean) {
        editText?.isEnabled = enabled
    }

    // Returns early when there are no extras, leaving all intent-driven fields at their defaults
    // and the phone field empty.
    private fun readIntentExtras() {
        if (intent == null || intent.extras == null) {
            return
        }
        val extras: Bundle = intent.extras ?: return
        dialingCode = extras.getString("active_dialling_code")
        mobileNumber = extras.getString("mobile_number")
        countryCode = extras.getString("countryCode")
        fromScreenKey = extras.getString("from_screen_key")
        isWhatsapp = extras.getBoolean("whatsapp")

        whatsappNumberExists =
            extras.getBoolean("whatsapp_number_exists")
        extras.getInt("sms_limit")
        extras.getInt("wa_limit")

        source = extras.getString("SOURCE") ?: ""
        et_phone_number.text = mobileNumber
        tv_country_code.text = countryCode
        tv_dialling_code.text = dialingCode
        // The number tick shows whenever the "mobile_number" extra was present, even if it is
        // empty.
        if (mobileNumber != null) {
            iv_tick_number?.visibility = View.VISIBLE
        } else {
            iv_tick_number?.visibility = View.GONE
        }
        if (fromScreenKey?.equals("verificationRegistrationScreen") == true) {
            val customerLiveData = UserManager.customer
            // The observer removes itself after its first value and then clears the user. customer
            // therefore keeps the first value delivered, not a later one.
            customerLiveData.observe(this, Observer { customer ->
                this.customer = customer
                customerLiveData.removeObservers(this)
                UserManager.clearUser()
            })
        }
    }
    // Reached when a profile update succeeds without returning data. It reloads the user details
    // using the device id and the same unit id rule as updateProfile.
    fun fetchCustomer() {
        val rebelPlusUnitId = if (StoreManager.getRebelPlusValue() != 1) "10" else "21"
        registrationViewModel.getUserDetails(
            rebelPlusUnitId, ViewUtils.getDeviceId(), false
        ).observe(this,
            handleCustomerResponse()
        )
    }

    // On SUCCESS it sends the customer id event when an id exists, hides the dialog and marks
    // order count not required. It neither sets a result nor finishes the screen.
    private fun handleCustomerResponse() = Observer<DataResponse<CustomerEntity>> { resource: DataResponse<CustomerEntity>? ->
        resource?.run {
            when (status) {
                DataResponse.Status.LOADING -> ViewUtils.showProgressDialog(this@RegistrationActivity, false)
                DataResponse.Status.SUCCESS -> {
                    data?.customerId?.let { registrationViewModel.sendFirebaseEvent(it.toInt()) }
                    ViewUtils.hideProgressDialog()
                    showLoader()
                    hideLoader()
                    registrationViewModel.markOrderCountNotRequired()
                }
                DataResponse.Status.ERROR -> ViewUtils.hideProgressDialog()
                else -> {
                }
            }
        }
    }

    // A SUCCESS that returns a customer publishes it through editProfileViewModel and closes with
    // RESULT_OK. A SUCCESS without data falls back to fetchCustomer.
    private fun handleUpdateUserResponse() = Observer<DataResponse<CustomerEntity>> { resource: DataResponse<CustomerEntity>? ->
        resource?.run {
            when (status) {
                DataResponse.Status.SUCCESS -> {
                    UserExperiorConstant.startTimer("UPDATE USER SCREEN RENDERING")
                    ViewUtils.hideProgressDialog()
                    val customer = resource.data
                    if (customer != null) {
                        showLoader()
                        hideLoader()
                        editProfileViewModel.setUpdatedCustomer(customer)
                        setResult(RESULT_OK)
                        finish()
                    } else {
                        fetchCustomer()
                    }
                    UserExperiorConstant.endTimer("UPDATE USER SCREEN RENDERING")
                }
                DataResponse.Status.ERROR -> {
                    UserExperiorConstant.startTimer("UPDATE USER SCREEN RENDERING")
                    ViewUtils.hideProgressDialog()
                    // Inside run, errorResponse refers to this response's error, not the activity
                    // field. handleError is called only when it exists.
                    errorResponse?.let { handleError(it) }
                    UserExperiorConstant.endTimer("UPDATE USER SCREEN RENDERING")
                }
                else -> {
                }
            }
        }
    }
    private fun getTrimmedName() = etName.text.toString().trim()
    // Status code 1 opens the verify screen with request code 2, whose OK result closes this
    // screen through onActivityResult. Status code 3 toasts the server message. Other codes only
    // hide the progress dialog.
    private fun handleOtpResponse(userName: String, userEmail: String) = Observer<DataResponse<OTPLoginResponse>> { resource: DataResponse<OTPLoginResponse>? ->
        resource?.run {
            when (status) {
                DataResponse.Status.LOADING -> ViewUtils.showProgressDialog(this@RegistrationActivity, false)
                DataResponse.Status.SUCCESS -> {
                    UserExperiorConstant.startTimer("GET OTP SCREEN RENDERING")
                    ViewUtils.hideProgressDialog()
                    data?.let {
                        when (it.statusCode) {
                            1 -> {

                                ScreenLauncher.launchScreen(
                                    "verifyScreen",
                                    this@RegistrationActivity,
                                    2,
                                    ScreenBundles.buildLoginDetailsBundle(
                                        mobileNumber,
                                        dialingCode,
                                        userEmail,
                                        userName,
                                        countryCode,
                                        if (emailValid) 2 else 0,
                                        "registrationScreen",
                                        isWhatsapp,
                                        whatsappNumberExists,
                                        resource.data?.channelLimits?.sms ?: 4,
                                        resource.data?.channelLimits?.whatsapp ?: 4,
                                        source
                                    )
                                )
                            }
                            3 -> ViewUtils.showToast(
                                this@RegistrationActivity,
                                it.message
                            )
                        }
                    }
                    UserExperiorConstant.endTimer("GET OTP SCREEN RENDERING")
                }
                DataResponse.Status.ERROR -> {
                    UserExperiorConstant.startTimer("GET OTP SCREEN RENDERING")
                    ViewUtils.hideProgressDialog()
                    // A null message shows nothing and leaves errorMessage unchanged. An empty
                    // message is replaced by "NULL", which is toasted and later reported on the
                    // next submit.
                    if (errorResponse!!.message != null) {
                        this@RegistrationActivity.errorMessage = errorResponse!!.message
                        if (TextUtils.isEmpty(errorMessage)) {
                            errorMessage = "NULL"
                        }
                        ViewUtils.showToast(
                            this@RegistrationActivity,
                            errorMessage
                        )
                    }
                    UserExperiorConstant.endTimer("GET OTP SCREEN RENDERING")
                }
                else -> {
                }
            }
        }
    }

    companion object {
        /**
         * Adds no extras, so readIntentExtras returns early and the number, codes and
         * from_screen_key all stay null.
         */
        fun getStartIntent(context: Context): Intent {
            return Intent(context, RegistrationActivity::class.java)
        }
    }

}
