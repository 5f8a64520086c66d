/*
 * Shows a dialog pinned to the bottom of the screen where the user edits name, email, date of
 * birth, gender and profile photo, then creates or updates the customer through
 * EditProfileViewModel. When the view is created it observes the stored customer once, fills the
 * fields, and only then attaches the text watchers that drive live email verification. The save
 * button's state comes from isFormChanged, which reads the shared fields customer, gender,
 * photoChanged and emailVerified; it is recomputed after every edit, date pick, photo pick or
 * verification result. A save click validates the input, uploads a newly picked photo if there is
 * one, and then calls updateUser when a customer object exists or addUser otherwise. Photos come
 * from the system photo picker, a permission request, or a legacy chooser intent whose result
 * arrives in onActivityResult.
 */
package com.minetra.faasos.fragment.eatsure_fragments.myprofile.dialog

import android.app.Activity
import android.app.DatePickerDialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.DatePicker
import android.widget.EditText
import android.widget.TextView
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.minetra.faasos.dialogs.BaseDialogFragment
import com.minetra.faasos.helper.ThemeStyler
import com.minetra.faasos.library.SavorLibraryApplication
import com.minetra.faasos.library.network.datahelper.DataResponse
import com.minetra.faasos.library.productmgmt.model.format.ESTheme
import com.minetra.faasos.library.storemgmt.manager.StoreManager
import com.minetra.faasos.library.userexperior.UserExperiorConstant
import com.minetra.faasos.library.usermgmt.entity.CustomerEntity
import com.minetra.faasos.library.usermgmt.model.profile.UserEmailVerification
import com.minetra.faasos.utils.ImageLoader
import com.minetra.faasos.utils.MediaFileUtils
import com.minetra.faasos.utils.ViewUtils
import com.minetra.faasos.widget.CharacterLimitWatcher
import com.google.android.material.snackbar.Snackbar
import `in`.ovenstory.R
import kotlinx.android.synthetic.main.edit_profile_dialog.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * The dialog is its own click and date-set listener, so onClick routes every registered view by id
 * and onDateSet receives the picker's result.
 */
class EditProfileDialog : BaseDialogFragment(), View.OnClickListener, DatePickerDialog.OnDateSetListener {

    /**
     * Starts from the stored customer's flag and is then overwritten by each verification result;
     * it is set to true whenever the email field becomes empty, so an empty email never blocks
     * saving.
     */
    private var emailVerified = false
    private lateinit var editProfileViewModel: EditProfileViewModel
    /**
     * Holds the message of the last failed add-user call; the next save click sends it to
     * trackUserRegistered.
     */
    private var errorMessage: String = ""
    /**
     * Holds the business error code of the last failed add-user call, paired with errorMessage; it
     * stays 0 until an add-user error arrives.
     */
    private var errorCode: Int = 0
    /**
     * Created in initCalendar and reused by onDateSet, so initCalendar must run from onViewCreated
     * before any date can be picked.
     */
    private lateinit var calendar: Calendar
    /**
     * Stays null until the customer observer delivers; from then on it is the stored entity or an
     * empty CustomerEntity, which makes saveProfile choose updateUser.
     */
    private var customer: CustomerEntity? = null
    /**
     * The most recently picked image; uploadPhoto reads it on save to stream the file to the
     * server.
     */
    private var photoUri: Uri? = null
    /**
     * Holds a yyyy-MM-dd date only after onDateSet runs; a date of birth loaded from the customer
     * is shown in tvDob but does not set this field.
     */
    private var dateOfBirth = ""
    private var phoneNumber = ""
    /**
     * Holds the localized male or female string from resources; saveProfile lowercases it with
     * Locale.ENGLISH before sending.
     */
    private var gender = ""
    private var dialingCode = ""
    private var userFrom: String? = null
    /**
     * Set to true once a picked image passes the image check; isFormChanged treats it as an
     * unsaved change.
     */
    private var photoChanged = false

    private var theme: ESTheme? = null
    private var themeHelper: ThemeStyler? = null

    /**
     * The request code for the legacy chooser; onActivityResult ignores any result that carries a
     * different code.
     */
    private val requestCode = 200
    /**
     * Registered while the fragment is being constructed, because the Activity Result API requires
     * registration before the fragment is started.
     */
    val photoPickerLauncher =
        registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
            // A null URI from a dismissed picker keeps the previously chosen photo.
            if (uri == null) return@registerForActivityResult
            photoUri = uri
            if (uri != null && MediaFileUtils.isImageUri(requireActivity(), photoUri)) {
                uploadProfilePhoto(photoUri)
            } else {
                // Reached when the returned URI is not an image, for example a video picked from
                // the visual media picker.
                showSnackbar(getString(R.string.invalid_image_format_text))
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Removes the title bar and applies the slide animation style; this must happen in
        // onCreate, before the dialog is built.
        setStyle(STYLE_NO_TITLE, R.style.DialogSlideAnim)
        initViewModel()
        theme = SavorLibraryApplication.themeData?.theme
        themeHelper = ThemeStyler(requireContext())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The fragment's own view property is still null on first creation, so the layout is
        // inflated and the arguments are read only when no view exists yet.
        var view: View? = view
        if (view == null) {
            view = inflater.inflate(R.layout.edit_profile_dialog, container, false)
            readArguments()
        }
        dialog?.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setGravity(Gravity.BOTTOM)
        }
        // Runs on every onCreateView, so the screen is tracked again each time the view is
        // recreated.
        editProfileViewModel.trackEditProfileScreen(getScreenPath())
        return view
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel()

    // Each themed value may be null; setImageOrDefault then falls back to the bundled drawable,
    // and the button starts with the deactivated colour.
    themeHelper?.apply {
            setImageOrDefault(
                iv_profile_image,
                theme?.imageUrls?.profilePlaceholderUrl,
                R.drawable.ic_profile_placeholder
            )

            setImageOrDefault(
                iv_camera_logo,
                theme?.imageUrls?.cameraUrl,
                R.drawable.ic_camera
            )

            setTextColor(tv_edit_profile, theme?.colors?.global?.globalLinks)
            applyButtonCta(btn_save_profile, theme?.colors?.btnCTA?.primaryDeactive)

            // fonts
            setTextSize(tv_edit_profile, theme?.fonts?.fontSizes?.sizeH3)
            setTextSize(etEmail, theme?.fonts?.fontSizes?.sizeH5)
            setTextSize(tv_error_email_id, theme?.fonts?.fontSizes?.sizeH6)
            setTextSize(etName, theme?.fonts?.fontSizes?.sizeH5)
            setTextSize(tvDob, theme?.fonts?.fontSizes?.sizeH5)
            setTextSize(tv_male, theme?.fonts?.fontSizes?.sizeH6)
            setTextSize(tv_female, theme?.fonts?.fontSizes?.sizeH6)
            setTextSize(btn_save_profile, theme?.fonts?.fontSizes?.sizeH5)
        }
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        if (savedInstanceState != null) {
            // Replaces the arguments bundle with the saved state; readArguments reads whatever
            // bundle arguments holds when onCreateView runs.
            arguments = savedInstanceState
        }
    }


    private fun showDobLayout() {
        dob_elite_layout.visibility = View.VISIBLE
    }

    private fun initViewModel() {
        editProfileViewModel = ViewModelProvider(this)[EditProfileViewModel::class.java]
    }

    private fun initCalendar() {
        calendar = Calendar.getInstance()
        calendar.get(Calendar.DAY_OF_MONTH)
        calendar.get(Calendar.MONTH)
        calendar.get(Calendar.YEAR)
    }


    private fun observeViewModel() {
        // These three steps need the inflated view, which is why they run from onViewCreated and
        // not from onCreate.
        showDobLayout()
        initCalendar()
        setClickListeners()

        //Observe User Profile
        val customerLiveData = editProfileViewModel.getCustomerLiveData()
        customerLiveData.observe(viewLifecycleOwner) { customer ->
            customerLiveData.removeObservers(viewLifecycleOwner)
            if (customer != null) {
                this.customer = customer
                // Any non-zero value counts as verified; a successful check later stores 2 and a
                // failed one stores 0.
                emailVerified = (customer.emailVerified != 0)
                populateFields(customer)
                setNameTickVisibilityValue(View.VISIBLE)
                if (emailVerified) {
                    setEmailTickVisibility(View.VISIBLE)
                }
            } else {
                // With no stored customer, populateFields is skipped, so no text watchers are
                // attached and the button state comes from this single isFormChanged call.
                updateSaveButton()
                this.customer = CustomerEntity()
            }
        }
    }

    private fun readArguments() {
        if (arguments != null) {
            // Missing keys become empty strings; userFrom alone stays nullable and is only
            // compared with "tooltipWindow".
            phoneNumber = requireArguments().getString("phone_no_key") ?: ""
            dialingCode = requireArguments().getString("active_dialling_code") ?: ""
            userFrom = requireArguments().getString("user_from_key")
        }
    }

    /**
     * Blocks saving when the trimmed name is empty, or when the email field has text that fails
     * the format check; an empty email passes.
     */
    private fun validateInputs(): Boolean {
        if (TextUtils.isEmpty(trimmedName)) {
            ViewUtils.showToast(
                activity,
                getString(R.string.enter_name_error_text)
            )
            return false
        } else if (!etEmail?.text.isNullOrEmpty() && !ViewUtils.isValidEmail(trimmedEmail)) {
            showEmailError()
            return false
        }
        return true
    }

    /**
     * The progress dialog shown here is hidden only by the add-user or update-user response
     * handlers, so every branch below has to end in saveProfile.
     */
    private fun uploadPhoto() {
        ViewUtils.showProgressDialog(activity, false)
        if (photoUri != null && photoUri!!.path != null) {
            val inputStream = requireActivity().contentResolver.openInputStream(photoUri!!)
            if (inputStream != null) {
                // On SUCCESS the returned photo value goes into the customer before saving; on
                // ERROR the profile is still saved with its old photo, and LOADING or other states
                // are ignored.
                editProfileViewModel.uploadProfileImage(phoneNumber, inputStream).observe(viewLifecycleOwner) {
                    when (it?.status) {
                        DataResponse.Status.SUCCESS -> {
                            customer?.photo = it.data
                            if (activity != null && isAdded) {
                                // Clears the image loader's memory cache so the new photo is not
                                // hidden behind a cached copy of the old one.
                                ImageLoader.clearMemoryInBackground(requireContext())
                            }
                            saveProfile()
                        }
                        DataResponse.Status.ERROR -> {
                            saveProfile()
                        }
                        else -> {}
                    }
                }
            } else {
                saveProfile()
            }
        } else {
            saveProfile()
        }
    }

    private fun addUser(
        name: String,
        email: String,
        phone: String,
        dob: String,
        gender: String,
        customer: CustomerEntity,
        couponCode: String,
        dialCode: String
    ) {
        // Chooses "21" when StoreManager.getRebelPlusValue() returns 1 and "10" for any other
        // value; updateUser makes the same choice.
        val appSource = if (StoreManager.getRebelPlusValue() != 1) "10" else "21"
        editProfileViewModel.addUser(
            name, email, phone, dob,
            gender, customer, couponCode, dialCode, appSource
        ).observe(viewLifecycleOwner) { onAddUserResponse(it) }
    }

    private fun onAddUserResponse(response: DataResponse<*>?) {

        when (response?.status) {
            // Unlike the update path, a successful add only updates the badge count and tracks the
            // profile; it does not close the dialog.
            DataResponse.Status.SUCCESS -> {
                UserExperiorConstant.startTimer("ADD USER SCREEN RENDERING")
                (response.data as CustomerEntity?)?.customerId?.let {
                    // customerId is converted with toInt before it is passed to updateBadgeCount.
                    editProfileViewModel.updateBadgeCount(it.toInt())
                }
                ViewUtils.hideProgressDialog()
                response.data?.let{
                    editProfileViewModel.trackProfile(it)
                }
                UserExperiorConstant.endTimer("ADD USER SCREEN RENDERING")
            }

            DataResponse.Status.ERROR -> {
                UserExperiorConstant.startTimer("ADD USER SCREEN RENDERING")
                ViewUtils.hideProgressDialog()
                // The error is stored in errorMessage and errorCode before it is shown, so the
                // next save click reports it.
                response.errorResponse?.let {
                    errorMessage = it.message.orEmpty()
                    errorCode = it.businessErrorCode
                    activity?.let { activity ->
                        if (it.businessErrorCode == 1206) {
                            ViewUtils.showToast(activity, it.message)
                        } else {
                            handleError(it)
                        }
                    }
                }
                UserExperiorConstant.endTimer("ADD USER SCREEN RENDERING")
            }

            else -> {

            }
        }
    }

    private fun updateUser(
        name: String,
        email: String,
        phone: String,
        dob: String,
        gender: String,
        customer: CustomerEntity

    ) {
        val appSource = if (StoreManager.getRebelPlusValue() != 1) "10" else "21"
        editProfileViewModel.updateUserProfile(
            name, email, phone, dob,
            gender, customer, appSource
        ).observe(viewLifecycleOwner) { onUpdateUserResponse(it) }
    }

    private fun onUpdateUserResponse(response: DataResponse<*>?) {

        when (response?.status) {
            DataResponse.Status.SUCCESS -> {
                UserExperiorConstant.startTimer("UPDATE USER SCREEN RENDERING")
                ViewUtils.hideProgressDialog()
                (response.data as CustomerEntity?)?.let{
                    editProfileViewModel.trackProfile(it)
                    ViewUtils.showToast(activity,getString(R.string.user_profile_updated_successfully_text))
                    closeDialog()
                }
                UserExperiorConstant.endTimer("UPDATE USER SCREEN RENDERING")

            }

            DataResponse.Status.ERROR -> {
                UserExperiorConstant.startTimer("UPDATE USER SCREEN RENDERING")
                ViewUtils.hideProgressDialog()
                response.errorResponse?.let {
                    // The error is passed to handleError only while the fragment is attached to an
                    // activity.
                    if (activity != null) {
                        handleError(it)
                    }
                }
                UserExperiorConstant.endTimer("UPDATE USER SCREEN RENDERING")

            }

            else -> {

            }
        }
    }

    private fun verifyEmail(userEmail: String) {
        editProfileViewModel.verifyUserEmail(userEmail).observe(viewLifecycleOwner) {
            onEmailVerifyResponse(userEmail, it)
        }
    }

    private fun onEmailVerifyResponse(userEmailId: String, response: DataResponse<*>?) {
        when (response?.status) {
            // While the check runs, the tick and error views are hidden and a spinner is shown;
            // etEmail was already disabled by onEmailTextChanged.
            DataResponse.Status.LOADING -> {
                setEmailTickVisibility(View.GONE)
                setEmailErrorVisibility(View.GONE)
                setProgressVisibility(View.VISIBLE)
            }

            DataResponse.Status.SUCCESS -> {
                UserExperiorConstant.startTimer("VERIFY USER EMAIL ID SCREEN RENDERING")
                setProgressVisibility(View.GONE)
                // The result is applied only when it has data and the fragment is still attached,
                // because applying it touches views.
                if (response.data != null && activity != null && isAdded) {
                    handleEmailVerification(
                        userEmailId,
                        response as DataResponse<UserEmailVerification>
                    )
                }
                UserExperiorConstant.endTimer("VERIFY USER EMAIL ID SCREEN RENDERING")

            }

            DataResponse.Status.ERROR -> {
                UserExperiorConstant.startTimer("VERIFY USER EMAIL ID SCREEN RENDERING")
                response.errorResponse!!
                // A failed check re-enables the field and hides every indicator, but leaves
                // emailVerified as it was before the check.
                setEditTextEnabled(etEmail, true)
                setEmailTickVisibility(View.GONE)
                setEmailErrorVisibility(View.GONE)
                setProgressVisibility(View.GONE)
                UserExperiorConstant.endTimer("VERIFY USER EMAIL ID SCREEN RENDERING")

            }

            else -> {

            }
        }
    }

    private fun handleEmailVerification(
        userEmailId: String,
        response: DataResponse<UserEmailVerification>
    ) {
        // Nothing happens when the response has no status string, and in that case the email field
        // stays disabled.
        response.data?.status?.let { statusString ->
            val editTextView: EditText = etEmail
            setEditTextEnabled(editTextView, true)

            val errorCode = response.errorCode
            val errorMessage = response.errorResponse?.message.orEmpty()

            applyVerificationStatus(userEmailId, statusString, errorCode,errorMessage)
        }
    }

    private fun applyVerificationStatus(
        userEmailId: String?,
        status: String?,
        errorCode: Int,
        errorMessage: String?
    ) {
        // Only "valid" in any letter case marks the email verified; any other non-empty status
        // counts as invalid and shows the shake-and-error feedback.
        if (status != null && !TextUtils.isEmpty(status)) {
            if (status.equals("valid", ignoreCase = true)) {
                setEmailTickVisibility(View.VISIBLE)
                setEmailErrorVisibility(View.GONE)
                emailVerified = true
                // Stores 2 in the cached customer, so isFormChanged and a later save see the
                // verified state without reading it again from the database.
                customer?.emailVerified = 2
                updateSaveButton()
                setSaveButtonEnabled(isFormChanged())
            } else {
                customer?.emailVerified = 0
                emailVerified = false
                updateSaveButton()
                showEmailError()
            }
            // This reports the errorCode and errorMessage passed in for this verification.
            editProfileViewModel.trackEmailVerified(userEmailId.orEmpty(),  status, phoneNumber,errorCode,errorMessage.orEmpty(), getScreenPath())
        }
    }


    /**
     * Shakes the field, shows the error icon and text, and sets the invalid-email message, in that
     * order.
     */
    private fun showEmailError() {
        shakeEmailField()
        setEmailErrorVisibility(View.VISIBLE)
        showInvalidEmailError()
    }

    private fun populateFields(customer: CustomerEntity) {
        // Populating touches many views, so the method returns early once the fragment has been
        // detached.
        if (activity == null || !isAdded) return

        // Name
        if (!TextUtils.isEmpty(customer.name)) {
            // Text is set before setupTextWatchers runs at the end, so filling the fields does not
            // trigger email verification or tick updates.
            etName.setText(customer.name)
            etName.setSingleLine(true)
            val name = trimmedName
            val length = name.length
            etName.setSelection(length)
        }

        // Email
        if (!TextUtils.isEmpty(customer.mailingAddress)) {
            etEmail?.setText(customer.mailingAddress)
            etEmail?.setSingleLine(true)
            etEmail?.setSelection(etEmail?.text.toString().length)
        }

        // DOB
        if (!TextUtils.isEmpty(customer.dateOfBirth) && customer.dateOfBirth != getString(R.string.invalid_date_elite)) {
            tvDob.text = customer.dateOfBirth
            iv_tick_dob.visibility = View.VISIBLE
            tvDob.setSingleLine(true)
        } else {
            if (userFrom == "tooltipWindow") {
                dob_elite_layout.setBackgroundColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.dob_background_elite
                    )
                )

                dob_constraint_layout.setBackgroundResource(
                    R.drawable.bg_edittext_elite_dob
                )
            } else {
                dob_constraint_layout.setBackgroundResource(
                    R.drawable.bg_edittext_border
                )
            }
            // The date row becomes clickable only when no valid date is stored, so an existing
            // date of birth cannot be changed from here.
            dob_constraint_layout.setOnClickListener(this)
        }

        // This result is overridden by setSaveButtonEnabled(false) at the end, so the dialog
        // always opens with saving disabled after a customer is loaded.
        updateSaveButton()

        // Gender
        if (!TextUtils.isEmpty(customer.gender)) {
            // Matching ignores letter case; any other value leaves both radio buttons unchecked
            // and gender empty.
            when {
                customer.gender.equals("Male", ignoreCase = true) -> {
                    radio_button_male.isChecked = true
                    tv_male.setTextColor(
                        ContextCompat.getColor(requireContext(), R.color.twilight)
                    )
                    gender = getString(R.string.male_text)
                }

                customer.gender.equals("Female", ignoreCase = true) -> {
                    radio_button_female.isChecked = true
                    gender = getString(R.string.female_text)
                    tv_female.setTextColor(
                        ContextCompat.getColor(requireContext(), R.color.twilight)
                    )
                }
            }
        }

        // Profile image
        if (customer.photo != null) {
            ImageLoader.loadFragment(
                this,
                customer.photo,
                iv_profile_image,
                R.drawable.ic_profile_placeholder
            )
        }

        // TextWatchers
        setupTextWatchers()

        // Disable save button initially
        setSaveButtonEnabled(false)
    }


    /**
     * Compares the form with the loaded customer. Example with an empty email field: stored name
     * "Ana", typed "Ana ", same gender, no new photo and tvDob blank gives false; any text in
     * tvDob makes it true whatever else matches.
     */
    private fun isFormChanged(): Boolean {
        val isEmailEmpty = etEmail.text.isNullOrEmpty()
        val nameText = etName.text.toString().trim()

        return if (isEmailEmpty) {
            // email field empty: compare name, email, gender, photo and date of birth
            !(
                customer?.name == nameText &&
                    customer?.mailingAddress == trimmedEmail &&
                    customer?.gender == gender &&
                    !photoChanged
                ) || !TextUtils.isEmpty(tvDob.text.toString())
        } else {
            // if email is present, it must be verified and something must have changed
            trimmedEmail.isNotEmpty() &&
                nameText.isNotEmpty() &&
                emailVerified &&
                (!(
                    customer?.name == nameText &&
                        customer?.mailingAddress == trimmedEmail &&
                        customer?.gender == gender &&
                        !photoChanged
                    ) || !TextUtils.isEmpty(tvDob.text.toString()))
        }
    }

    private fun setEditTextEnabled(editText: EditText, isEnabled: Boolean) {
        editText.isEnabled = isEnabled
    }

    private fun shakeEmailField() {
        val shake = AnimationUtils.loadAnimation(activity, R.anim.layout_horizontal_shake)
        etEmail?.startAnimation(shake)
    }

    /**
     * The name watcher only refreshes the button and the tick; the email watcher hands text to
     * onEmailTextChanged through the LiveData of CharacterLimitWatcher.
     */
    private fun setupTextWatchers() {
        // name field
        etName.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                updateSaveButton()

                // The tick shows from two characters on; for example "A" hides it and "Al" shows
                // it.
                if (charSequence.isNotEmpty() && charSequence.length > 1) {
                    setNameTickVisibilityValue(View.VISIBLE)
                } else {
                    setNameTickVisibilityValue(View.GONE)
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable) {}
        })

        // email field with live text watchers
        val emailWatcher = CharacterLimitWatcher(false)
        etEmail?.addTextChangedListener(emailWatcher)

        // Observed with viewLifecycleOwner, so emissions stop once the dialog's view is destroyed.
        emailWatcher.getTextChanges().observe(viewLifecycleOwner) { trimmedEmail ->
            onEmailTextChanged(trimmedEmail)
        }
    }

    private fun updateSaveButton() {
        setSaveButtonEnabled(isFormChanged())
    }

    /**
     * The colour is chosen from the button's new enabled state, so the look and the clickability
     * always change together.
     */
    private fun setSaveButtonEnabled(isEnabled: Boolean) {
        val buttonCta = btn_save_profile
        buttonCta.isEnabled = isEnabled

        val buttonBackgroundColor = if (buttonCta.isEnabled) {
            theme?.colors?.btnCTA?.primaryBtnCTA
        } else {
            theme?.colors?.btnCTA?.primaryDeactive
        }

        themeHelper?.applyButtonCta(buttonCta, buttonBackgroundColor)
    }


    /**
     * A well-formed email locks both the field and the save button until the verification response
     * arrives; a malformed one only shows the error; an empty one counts as verified.
     */
    private fun onEmailTextChanged(trimmedEmail: String?) {
        if (!TextUtils.isEmpty(trimmedEmail)) {
            if (ViewUtils.isValidEmail(trimmedEmail?.trim { it <= ' ' })) {
                setSaveButtonEnabled(false)
                setEditTextEnabled(etEmail, false)
                // Sends the raw field text, not the trimmed argument, so surrounding spaces reach
                // the verification request.
                verifyEmail(etEmail?.text.toString())
            } else {
                setSaveButtonEnabled(false)
                emailVerified = false
                iv_email_tick?.visibility = View.GONE
                setEmailErrorVisibility(View.VISIBLE)
            }
        } else {
            emailVerified = true
            iv_email_tick?.visibility = View.VISIBLE
            iv_email_error?.visibility = View.GONE
            setEmailErrorVisibility(View.GONE)
            updateSaveButton()
        }
    }

    private fun setClickListeners() {
        btn_save_profile.setOnClickListener(this)
        iv_profile_image.setOnClickListener(this)
        radio_button_male.setOnClickListener(this)
        radio_button_female.setOnClickListener(this)
        iv_close.setOnClickListener(this)
    }

    /**
     * Picks updateUser when a customer object exists and addUser otherwise; since the observer
     * always stores a customer, addUser runs only if save is clicked before the observer has
     * delivered.
     */
    private fun saveProfile() {
        var isRegistered = true
        val name: String? = trimmedName
        val inputPhone = phoneNumber
        // The localized gender string is sent in lowercase and tracked in uppercase; an unselected
        // gender sends an empty string.
        val genderLower = gender.lowercase(Locale.ENGLISH)
        val email = etEmail.text.toString()
        if (customer != null) {
            name?.let { updateUser(it, trimmedEmail, inputPhone, dateOfBirth, genderLower, customer!!) }
        } else {
            isRegistered = false
            name?.let { addUser(it, trimmedEmail, inputPhone, dateOfBirth, genderLower,CustomerEntity(), "",dialingCode) }
        }
        // Tracking uses the same values that were just sent, including the registered flag chosen
        // above.
        name?.let {
            editProfileViewModel.trackProfileFilled(
                isRegistered, genderLower.uppercase(),
                it, trimmedEmail, dateOfBirth, "", getScreenPath()
            )
        }
    }
    private fun closeDialog() {
        dismiss()
    }

    private val trimmedEmail: String
        get() {
            // Returns the field text trimmed of whitespace, or "" when the field is empty.
            return if (!TextUtils.isEmpty(etEmail?.text.toString())) etEmail?.text.toString().trim() else ""
        }
    private val trimmedName: String
        get() = etName.text.toString().trim { it <= ' ' }

    private fun getPickedImageUri(data: Intent?): Uri? {
        // Missing result data or a capture action means the camera took the photo, so the URI
        // comes from MediaFileUtils and not from the intent.
        val isCamera = data == null || MediaStore.ACTION_IMAGE_CAPTURE == data.action
        return if (isCamera) MediaFileUtils.getImageResultUri() else data?.data
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results with another request code, a cancelled result, or a detached fragment are
        // ignored, and photoUri keeps its old value.
        if (resultCode == Activity.RESULT_OK &&
            requestCode == this.requestCode &&
            activity != null &&
            isAdded) {
            photoUri = getPickedImageUri(data)
            if (photoUri == null) {
                // Blocks the calling thread until the fallback lookup on Dispatchers.IO finishes, so
                // photoUri is set before the check below.
                runBlocking {
                    withContext(Dispatchers.IO) {
                        photoUri = MediaFileUtils.getImageResultUri()
                    }
                }
            }
            if (photoUri != null && MediaFileUtils.isImageUri(requireActivity(), photoUri) ) {
                uploadProfilePhoto(photoUri!!)
            } else {
                // photoUri is cleared so that a later save does not try to upload the rejected
                // file.
                photoUri = null
                showSnackbar(getString(R.string.invalid_image_format_text))
            }
        }
    }


    fun openImagePicker() {
        launchImageChooser()
    }

    private fun launchImageChooser() {
        startActivityForResult(ViewUtils.getImagePickerIntent(activity), requestCode)
    }

    /**
     * Despite its name, this only previews the image and marks the form as changed; the network
     * upload happens in uploadPhoto when the user saves.
     */
    private fun uploadProfilePhoto(photoUri: Uri?) {
        if (activity != null) {
            photoChanged = true
            ImageLoader.loadUri(
                this,
                photoUri,
                iv_profile_image,
                -1
            )

            updateSaveButton()
        }
    }

    private fun showSnackbar(message: String) {
        if (activity != null && isAdded) {
            // Attaches to the activity's content view with a red background and centred white
            // text; nothing is shown once the fragment is detached.
            val snackbar = Snackbar.make(
                requireActivity().findViewById(android.R.id.content),
                message,
                Snackbar.LENGTH_LONG
            )
            val snackbarView = snackbar.view
            val textView = snackbarView.findViewById<TextView>(R.id.snackbar_text)
            textView.setTextColor(ContextCompat.getColor(requireActivity(), R.color.white))
            snackbarView.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.color_red))
            textView.textAlignment = View.TEXT_ALIGNMENT_CENTER
            snackbar.show()
        }
    }

    private fun setProgressVisibility(visibility: Int) {
        pb_email_verification?.visibility = visibility
    }

    private fun setEmailErrorVisibility(visibility: Int) {
        iv_email_error.visibility = visibility
        tv_error_email_id.visibility = visibility
    }

    private fun showInvalidEmailError() {
        tv_error_email_id.text = getString(R.string.ps_invalid_email_id_error_msg)
    }

    private fun setEmailTickVisibility(visibility: Int) {
        iv_email_tick?.visibility = visibility
    }

    private fun setNameTickVisibilityValue(visibility: Int) {
        iv_tick_name?.visibility = visibility
    }

    /**
     * Both screen path and screen name return the same label, which the tracking calls above pass
     * along.
     */
    override fun getScreenPath(): String {
        return "EDIT PROFILE"

    }

    override fun getScreenName(): String {
        return "EDIT PROFILE"
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog

        // Stretches the window to full width with content height and keeps it at the bottom; this
        // runs in onStart because the window layout can only be set once the dialog exists.
        if (dialog != null && dialog.window != null) {
            dialog.window?.apply {
                setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                val attributes = attributes
                if (attributes != null) {
                    attributes.gravity = Gravity.BOTTOM
                }
            }
        }
    }



    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btn_save_profile -> {
                    // The save attempt is tracked before validation, so it is recorded even when
                    // validation fails, together with the last stored add-user error.
                    trimmedName?.let { name ->
                        editProfileViewModel.trackUserRegistered(
                            name,
                            etEmail?.text.toString().trim { it <= ' ' },
                            "",
                            "",
                            gender,
                            errorMessage,
                            errorCode
                        )
                    }

                if (activity != null && isAdded) {
                    if (validateInputs()) uploadPhoto()
                }
            }
            R.id.iv_close -> closeDialog()
            R.id.iv_profile_image -> {
                // Prefers the system photo picker; without it, the code asks for runtime
                // permissions where the platform needs them, and otherwise opens the legacy
                // chooser handled in onActivityResult.
                if (ViewUtils.isPhotoPickerAvailable()) {
                    photoPickerLauncher.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
                } else if (ViewUtils.isRuntimePermissionRequired()) {
                    requestProfilePermissions()
                } else {
                    launchImageChooser()
                }
            }
            R.id.radio_button_male -> {
                // Both radio buttons are set by hand, as in the female branch below, so exactly
                // one stays checked and its label colour is updated with it.
                radio_button_male.isChecked = true
                radio_button_female.isChecked = false
                gender = getString(R.string.male_text)
                tv_female.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.unselected_text_color
                    )
                )
                tv_male.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.blue_solid
                    )
                )
                setSaveButtonEnabled(isFormChanged())

            }
            R.id.radio_button_female -> {
                radio_button_male.isChecked = false
                radio_button_female.isChecked = true
                gender = getString(R.string.female_text)
                tv_female.setTextColor(
                    ContextCompat.getColor(requireContext(), R.color.blue_solid)
                )
                tv_male.setTextColor(
                    ContextCompat.getColor(requireContext(), R.color.unselected_text_color)
                )

                setSaveButtonEnabled(isFormChanged())
            }

            R.id.dob_constraint_layout -> {
                showDatePicker()
            }

            else -> {
            }
        }
    }

    private fun showDatePicker() {
        // Starts the picker at today's date and sets today as the latest date it allows, so a
        // future date of birth cannot be chosen.
        val calendar = Calendar.getInstance()
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH)
        val day = calendar.get(Calendar.DAY_OF_MONTH)

        val datePickerDialog = DatePickerDialog(requireContext(), R.style.DatePickerTheme,
            this, year, month, day
        )
        datePickerDialog.datePicker.maxDate = System.currentTimeMillis()
        datePickerDialog.show()
    }

    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        // Example: picking 4 July 1995 (month 6, zero-based) shows "04/07/95" in tvDob and stores
        // "1995-07-04" in dateOfBirth for the save request.
        val dateFormat = SimpleDateFormat("dd/MM/yy")
        val originalDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
        calendar.set(year, month, dayOfMonth)
        val selectedDate = calendar.time
        val formattedDate = dateFormat.format(selectedDate)
        val originalFormattedDate = originalDateFormat.format(selectedDate)
        tvDob.text = formattedDate
        dateOfBirth = originalFormattedDate
        // Any text in tvDob makes isFormChanged true, so picking a date enables saving unless an
        // unverified email blocks it.
        updateSaveButton()
        if (tvDob.text.toString().isNotEmpty()) {
            iv_tick_dob.visibility = View.VISIBLE
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Passes the request code and grant results on to onPermissionResult.
        onPermissionResult(requestCode, grantResults)
    }
}
