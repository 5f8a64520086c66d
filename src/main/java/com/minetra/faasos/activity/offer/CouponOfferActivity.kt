/*
 * Runs a coupon screen that lists the offers for the current cart and applies a chosen or typed
 * code through CouponViewModel. onCreate reads the intent extras and the theme, then setupViews
 * waits once for the experiment result. That result decides whether an inline code field or a
 * "have a code" link is shown, and only then are the coupons loaded. Applying a code stores it,
 * asks the view model to apply it and then observes a cart update whose SUCCESS or ERROR branch
 * picks the next step: the max-saving dialog, a list reload, a payment-offer check and finish, or
 * an error. appliedCouponCode and appliedDiscount are captured when the list loads and are read
 * later when deciding what to show. Dialog fragments are sent plain string messages through
 * couponDialogViewModel.
 */
package com.minetra.faasos.activity.offer

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager

import com.minetra.faasos.activity.base.BaseActivity
import com.minetra.faasos.adapter.cart.eatsure.CouponAdapter
import com.minetra.faasos.helper.ThemeStyler
import com.minetra.faasos.launcher.DialogFragmentLauncher
import com.minetra.faasos.launcher.ScreenBundles
import com.minetra.faasos.library.SavorLibraryApplication
import com.minetra.faasos.library.cartmgmt.model.CartUpdateStatus
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartEntity
import com.minetra.faasos.library.cartmgmt.surepoints.models.response.CouponInfo
import com.minetra.faasos.library.network.datahelper.DataResponse
import com.minetra.faasos.library.payment.enums.PaymentTypeEnum
import com.minetra.faasos.library.productmgmt.model.format.ESTheme
import com.minetra.faasos.library.userexperior.UserExperiorConstant
import com.minetra.faasos.library.utils.EatSureSingleton
import com.minetra.faasos.library.utils.observeOnce
import com.minetra.faasos.listener.AnalyticsListener
import com.minetra.faasos.listener.FlagListener
import com.minetra.faasos.listener.TextInputListener
import com.minetra.faasos.utils.ViewUtils
import com.minetra.faasos.viewmodel.cart.CouponViewModel
import com.minetra.faasos.viewmodel.cart.ManualCouponViewModel

import `in`.ovenstory.R

import kotlinx.android.synthetic.main.activity_coupon_offer_new.*

import kotlin.math.roundToInt

/**
 * The overrides from the three listener interfaces are how the coupon adapter and the dialog
 * fragments report taps and entered codes back, since the adapter is given this activity as its
 * click listener.
 */
class CouponOfferActivity : BaseActivity(), View.OnClickListener, AnalyticsListener,
    FlagListener, TextInputListener {

    /**
     * This is the rounded coupon discount of the cart as it stood when the list was loaded. A
     * later update with a smaller positive discount triggers the max-saving dialog.
     */
    private var appliedDiscount = 0
    private var isDineIn = false
    private var theme: ESTheme? = null
    private var themeHelper: ThemeStyler? = null
    /**
     * experimentId and variantName keep their defaults of 0 and "" when the experiment result is
     * null, and are passed as they are to the list-view and removal tracking.
     */
    private var experimentId: Int = 0
    private var variantName: String = ""
    /**
     * The adapter is created on the first load only. Later loads call updateCoupons so the
     * RecyclerView keeps the same adapter.
     */
    private var adapter: CouponAdapter? = null
    /**
     * Both view models are assigned in setupViews. The listeners registered just before them only
     * touch them once triggered, which is after onCreate has finished.
     */
    private lateinit var couponViewModel: CouponViewModel
    private lateinit var couponDialogViewModel: ManualCouponViewModel
    /**
     * This value is read only when the adapter is first created. Later list updates do not pass it
     * again.
     */
    private var cartSubTotal: Float = 0f
    /**
     * The default is true when the extra is absent, and the value is sent with every cart update
     * request.
     */
    private var isWalletOptIn = true

    companion object {
        /**
         * The intent carries no extras, so readIntentExtras keeps the defaults: subtotal 0, not
         * dine-in and wallet opt-in true.
         */
        fun createIntent(context: Context): Intent {
            return Intent(context, CouponOfferActivity::class.java)
        }
    }

    override fun getNavigationIcon(): Drawable? {
        return resources.getDrawable(R.drawable.cross_btn)
    }

    override fun getDefaultTitle(): String? {
        return resources.getString(R.string.apply_coupon)
    }

    override fun onNavigationClick() {
        finishAfterTransition()
    }

    override fun usesHeaderLayout() = true

    override fun getScreenName(): String {
        return "APPLY COUPON"
    }

    /**
     * This is the code from the latest applyCouponCode call, including an empty one used for
     * removal. showCouponError reports it.
     */
    private var lastCouponCode: String? = ""
    /**
     * Set from the experiment result. It decides whether the apply button and the inline error
     * come back after a reset or an error.
     */
    private var isCouponFieldVisible = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        overridePendingTransition(R.anim.slide_in_up, R.anim.anim_fade_out)
        setContentView(R.layout.activity_coupon_offer_new)
        // Extras are read before setupViews because the coupon load that it triggers reads
        // isDineIn and cartSubTotal.
        readIntentExtras()
        theme = SavorLibraryApplication.themeData?.theme
        themeHelper = ThemeStyler(this)
        setupViews()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 19 with RESULT_OK closes the screen, and no result is passed back to
        // the caller.
        if (requestCode == 19 && resultCode == Activity.RESULT_OK) {
            finish()
        }
    }

    @SuppressLint("FragmentLiveDataObserve")
    private fun setupViews() {
        setupListeners()
        // Font sizes and link colours come from the theme loaded in onCreate, so theme has to be
        // assigned before this runs.
        themeHelper?.let {
            it.setTextSize(
                etSearchCoupon,
                theme?.fonts?.fontSizes?.sizeH5
            )
            it.setTextSize(ivCouponOfferTitle, theme?.fonts?.fontSizes?.sizeH5)
            it.setTextSize(etCoupon, theme?.fonts?.fontSizes?.sizeH4)
            it.setTextSize(tvApplyCoupon, theme?.fonts?.fontSizes?.sizeH4)
            it.setTextSize(tvCouponError, theme?.fonts?.fontSizes?.sizeH5)
            it.setTextSize(tv_coupon_not_available, theme?.fonts?.fontSizes?.sizeH5)
            it.setTextColor(tv_coupon_not_available,theme?.colors?.global?.globalLinks)
            it.setTintColor(iv_no_coupon_found,theme?.colors?.global?.globalLinks)
        }

        rvCouponList.layoutManager =
            LinearLayoutManager(this)
        // Both view models are scoped to this activity through ViewModelProviders, so they survive
        // configuration changes.
        couponViewModel = ViewModelProviders.of(this).get(CouponViewModel::class.java)
        couponDialogViewModel = ViewModelProviders.of(this).get(ManualCouponViewModel::class.java)
        // A null experiment or variant "B" hides the inline field and shows the link instead. Any
        // other variant shows the field, and only a non-null result records the experiment id and
        // variant.
        observeOnce(couponViewModel.getCouponOfferExperiment(), this, {
            if (it == null) {
                isCouponFieldVisible = false
                etCoupon.setVisibility(View.GONE)
                tv_have_coupon_code.setVisibility(View.VISIBLE)
            } else {
                if (it.variantName == "B") {
                    isCouponFieldVisible = false
                    etCoupon.setVisibility(View.GONE)
                    tv_have_coupon_code.setVisibility(View.VISIBLE)
                } else {
                    isCouponFieldVisible = true
                    etCoupon.setVisibility(View.VISIBLE)
                    tv_have_coupon_code.setVisibility(View.GONE)
                }
                experimentId = it.experimentId
                variantName = it.variantName ?: ""
            }
            // Coupons are loaded only after the experiment answers, so the field visibility is
            // settled before the list appears.
            observeCoupons()
        })
        val className: String = CouponOfferActivity::class.java.simpleName
        couponViewModel.trackScreenView(screenName, className)
    }

    @SuppressLint("FragmentLiveDataObserve")
    private fun observeCoupons() {
        // A null coupon list does nothing, leaving neither the list nor the empty state shown. A
        // non-empty list first reads the cart once to learn which code is applied.
        observeOnce(couponViewModel.getSurePointsCouponInfo(), this, { pair ->
            pair?.let { couponInfoList ->
                if (couponInfoList.size > 0) {
                    observeOnce(couponViewModel.getCartEntity(), this, {
                        it?.let {
                            if (!it.couponCode.isNullOrEmpty()) {
                                appliedCouponCode = it.couponCode
                                // For example, a coupon discount of 49.6 is stored as 50. A cart
                                // with no code resets both values to "" and 0.
                                appliedDiscount = it.cartChargeDetails?.couponDiscount?.roundToInt() ?: 0
                            } else {
                                appliedCouponCode = ""
                                appliedDiscount = 0
                            }
                        } ?: kotlin.run {
                            appliedCouponCode = ""
                            appliedDiscount = 0
                        }
                        ll_no_coupon_available.setVisibility(View.GONE)
                        val couponList = buildCouponList(couponInfoList)
                        // When the cart entity is null, an empty applied code is passed on, so no
                        // entry in the list is treated as applied.
                        trackCouponListView(couponList, couponInfoList, it?.couponCode ?: "")
                    })
                } else {
                    // INVISIBLE keeps the list's layout space. The IRCTC check wins over dine-in,
                    // and if neither holds, the layout's own text stays.
                    rvCouponList.setVisibility(View.INVISIBLE)
                    ll_no_coupon_available.setVisibility(View.VISIBLE)
                    if (couponViewModel.isIrctcFlow()) {
                        tv_coupon_not_available.text =
                            resources.getString(R.string.currently_no_coupon_irctc_available)
                    } else if (isDineIn) {
                        tv_coupon_not_available.text =
                            resources.getString(R.string.currently_no_coupon_dinein_available)
                    }
                    btn_coupon_empty.setOnClickListener {
                        finish()
                    }
                }
            }
        })
    }

    /**
     * Flattens the groups into one mixed list, so the adapter receives CouponInfo headers and
     * their entries side by side. For example, groups with 2 and 0 entries give [g1, e1, e2, g2].
     * Any group marked allAutoApplied shows the green banner, which nothing in this method hides
     * again.
     */
    private fun buildCouponList(pair: List<CouponInfo>): ArrayList<Any> {
        val couponList = ArrayList<Any>()
        for (couponInfo in pair) {
            couponList.add(couponInfo)
            couponInfo.couponInfoData?.let { couponInfoDataList ->
                couponInfoDataList.forEach { couponInfoData ->
                    couponList.add(couponInfoData)
                }
            }
            if (couponInfo.allAutoApplied){
                tv_coupon_apply_error.setVisibility(View.VISIBLE)
                tv_coupon_apply_error.text=resources.getString(R.string.best_coupons_msg)
                tv_coupon_apply_error.setTextColor(ContextCompat.getColor(this, R.color.pure_black))
                tv_coupon_apply_error.setBackgroundColor(ContextCompat.getColor(this, R.color.light_green_background))
                tv_coupon_apply_error.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_smiley_success, 0, 0, 0)
            }
        }
        return couponList
    }

    private fun trackCouponListView(
        couponList: ArrayList<Any>,
        pair: List<CouponInfo>,
        couponCode: String
    ) {
        // totalCoupons counts groups, not entries. The per-entry counts below are sums across all
        // groups.
        val totalCoupons = pair.size
        var notEligibleCouponsCount = 0
        var tncCouponsCount = 0
        var autoAppliedCouponsCount = 0
        var validCouponsCount = 0
        if (totalCoupons > 0) {
            rvCouponList.setVisibility(View.VISIBLE)
            showCouponAdapter(couponList, couponCode)
            for (couponInfo in pair) {
               val couponInfoDataList = couponInfo.couponInfoData
                // For example, a group of 3 entries where one has discountEligibility 1 and two
                // have non-empty terms HTML adds 1, 2 and 3 to the not-eligible, terms and valid
                // counts.
                notEligibleCouponsCount += couponInfoDataList?.count { couponInfoData -> couponInfoData.discountEligibility == 1 }?: 0
                tncCouponsCount += couponInfoDataList?.count { couponInfoData -> couponInfoData.termsAndConditionsHtml != "" }?: 0
                autoAppliedCouponsCount+= couponInfoDataList?.count { couponInfoData -> couponInfoData.isAutoApplied }?: 0
                // Groups with a null or empty entry list add nothing, so validCouponsCount ends up
                // as the total number of entries.
                if((couponInfoDataList?.size?:0) >= 1){
                    validCouponsCount += couponInfoDataList?.size ?: 0
                }
            }
        }
        // Three of the counts are sent as strings, while the auto-applied count is sent as an Int.
        couponViewModel.trackCouponScreenViewed(
            totalCoupons,
            screenDeepLinkPath,
              notEligibleCouponsCount.toString(),
             tncCouponsCount.toString(),
            validCouponsCount.toString(),
            variantName,
            experimentId,
           autoAppliedCouponsCount
        )
    }

    private fun showCouponAdapter(couponList: ArrayList<Any>, couponCode: String) {
        if (adapter == null) {
            // The adapter keeps the subtotal from its first creation, so a changed cartSubTotal
            // would not reach it.
            adapter = CouponAdapter(couponList, cartSubTotal, couponCode)
            adapter?.setCouponClickListener(this)
            rvCouponList.adapter = adapter
        } else {
            adapter?.updateCoupons(couponList, couponCode)
        }
    }

    private fun setupListeners() {
        ivClearSearch.setOnClickListener(this)
        tvApplyCoupon.setOnClickListener(this)
        ivBackButton.setOnClickListener(this)
        tv_have_coupon_code.setOnClickListener(this)
        etCoupon.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(cs: CharSequence?, start: Int, before: Int, count: Int) {
                // Whitespace-only input counts as empty, which disables the apply button and hides
                // the inline error.
                if (!TextUtils.isEmpty(cs.toString().trim { it <= ' ' })) {
                    setApplyButtonEnabled(true)
                } else {
                    setApplyButtonEnabled(false)
                    tvCouponError.visibility = View.GONE
                }
            }

            override fun afterTextChanged(s: Editable?) {
                val trimmedString=s.toString().trim()
                // The empty case shows the disabled colour. Otherwise the theme's link colour is
                // used, or the default button colour when the theme has none.
                if (trimmedString.isEmpty()) {
                    tvApplyCoupon.setTextColor(
                        ContextCompat.getColor(
                            this@CouponOfferActivity, R.color.btn_disable_clr
                        )
                    )
                }else{
                    val globalLinks=theme?.colors?.global?.globalLinks
                    if (globalLinks.isNullOrEmpty()){
                        tvApplyCoupon.setTextColor(
                            ContextCompat.getColor(
                                this@CouponOfferActivity,
                                R.color.mkButtonBackground
                            )
                        )
                    } else {
                        themeHelper?.let {
                            it.setTextColor(tvApplyCoupon,theme?.colors?.global?.globalLinks)
                        }
                    }
                }
                // A visible clear icon marks the error state that showCouponError sets. Any edit
                // leaves that state by restoring the apply button, hiding the icon and returning
                // the grey background.
                if (ivClearSearch.visibility == View.VISIBLE) {
                    if (isCouponFieldVisible) {
                        tvApplyCoupon.visibility = View.VISIBLE
                    } else {
                        tvApplyCoupon.visibility = View.GONE
                    }

                    ivClearSearch.visibility = View.GONE
                    etCoupon.setBackgroundResource(R.drawable.bg_rounded_white_grey_8px)
                }
            }
        })
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.ivClearSearch -> {
                // Clearing the text fires the watcher, which disables the button, but the call
                // after the reset enables it again. A tap on an empty field then only shows the
                // toast.
                etCoupon.setText("")
                resetCouponError()
                setApplyButtonEnabled(true)
            }
            R.id.tvApplyCoupon -> if (!TextUtils.isEmpty(etCoupon.text.toString())) {
                couponViewModel.trackCouponInteraction(
                    "Arrow",
                    etCoupon.text.toString().trim { it <= ' ' },
                    screenDeepLinkPath,
                    screenName,
                    EatSureSingleton.getPreviousScreenName()
                )
                // Typed codes are sent as "SELF" with index -1, unlike taps from the list, which
                // carry their position.
                applyCouponCode(etCoupon.text.toString().trim { it <= ' ' }, "SELF", -1)
            } else {
                ViewUtils.showToast(
                    this,
                    resources.getString(
                        R.string.ca_please_select_coupon
                    )
                )
            }
            R.id.ivBackButton -> finish()
            R.id.tv_have_coupon_code -> showEnterCouponDialog()
        }
    }

    /**
     * isFromEntryScreen and isApplied1 pass straight to applyCouponRequest, where they hide the
     * global loader and change what happens on success and error.
     */
    private fun applyCouponCode(
        couponCode: String,
        entrySource: String,
        couponIndex: Int,
        isFromEntryScreen: Boolean = false,
        isApplied1: Boolean = false
    ) {
        lastCouponCode = couponCode
        // The cart update's body is read from the stored cart, so it is asked for once the code is stored.
        couponViewModel.applyCoupon(couponCode) {
            applyCouponRequest(entrySource, couponIndex, isFromEntryScreen, isApplied1, couponCode)
        }
        // The attempt counter goes up for every call, including the empty-code calls used to
        // remove a coupon.
        couponViewModel.incrementDiscountAttempt()
        // An empty code means removal, so the current cart is also read to track what was removed.
        if (couponCode.isNullOrEmpty()) {
            observeCartEntity()
        }
    }

    /**
     * This is the code that was applied when the list last loaded. The ERROR branch restores it,
     * onTextCleared re-applies it and it prefills the enter-code dialog.
     */
    private var appliedCouponCode: String? = ""
    private var cartEntity: CartEntity? = null
    /**
     * The LiveData observer stays attached through LOADING and is removed on the first SUCCESS or
     * ERROR. isManualCoupon is set only by the retry from observeCartUpdate.
     */
    private fun applyCouponRequest(
        entrySource: String,
        couponIndex: Int,
        isFromEntryScreen: Boolean = false,
        isApplied1: Boolean = false,
        couponCode: String = "",
        isManualCoupon:Boolean = false
    ) {
        // The first argument is always true here, and the wallet choice comes from the intent
        // extra.
        val updateValidateCouponLiveData = couponViewModel.updateCart(true, isWalletOptIn)
        updateValidateCouponLiveData.observe(this,
           { response ->
                if (response != null) {
                when (response.status) {
                    DataResponse.Status.SUCCESS -> {
                        UserExperiorConstant.startTimer("UPDATE CART SCREEN RENDERING")
                        if (!isFromEntryScreen && !isApplied1) {
                            ViewUtils.dismissLoader()
                        }
                        // The observer is removed before the result is handled, so later emissions
                        // cannot repeat the dialogs or the finish.
                        updateValidateCouponLiveData.removeObservers(this)
                        cartEntity = response.data
                        // A zero-total cart that has a code and is not paid by COD waits for the
                        // cart update status, then runs this request again with isManualCoupon
                        // true. An unknown payment method maps to an object that is never equal to
                        // COD, so it takes this branch too.
                        if (response.data?.cartChargeDetails?.orderTotal == 0f && !TextUtils.isEmpty(
                                response.data?.couponCode
                            ) && PaymentTypeEnum.COD != PaymentTypeEnum.getPaymentTypeEnumObject(
                                response.data?.paymentMethod
                            )
                        ) {
                            observeCartUpdate(entrySource, couponIndex, true)
                        } else {
                            var isShownAppliedDialog = false
                            // For example, an applied code with appliedDiscount 100 and a new
                            // discount of 60 shows the dialog with 100 and 60. A new discount of
                            // 0, or of 120, shows nothing.
                            if(!appliedCouponCode.isNullOrEmpty() && (((response.data?.cartChargeDetails?.couponDiscount?.roundToInt() ?:0)>0) &&(appliedDiscount > (response.data?.cartChargeDetails?.couponDiscount?.roundToInt() ?:0)))){
                                couponDialogViewModel.postMessage("dismiss")
                                showMaxAppliedDialog(appliedDiscount, response.data?.cartChargeDetails?.couponDiscount?.roundToInt())
                                isShownAppliedDialog = true;
                            }
                            if(!isShownAppliedDialog) {
                                // An empty code that is not a manual retry is a removal. The list
                                // is reloaded so the adapter sees the new applied code, and the
                                // screen stays open.
                                if (!isManualCoupon && couponCode.isEmpty()) {
                                    couponViewModel.setCouponApplied(true)
                                    observeCoupons()
                                } else if (!isApplied1) {
                                    applyPaymentCoupon(response.data, entrySource, couponIndex)
                                } else {
                                    // A re-apply from onTextCleared only sends "null" to the
                                    // dialog model, without the payment check or closing the
                                    // screen.
                                    couponDialogViewModel.postMessage("null")
                                }
                            }
                        }
                        UserExperiorConstant.endTimer("UPDATE CART SCREEN RENDERING")
                    }

                    DataResponse.Status.LOADING -> if (!isFromEntryScreen && !isApplied1) {
                        ViewUtils.showLoading(this, false)
                    }

                    DataResponse.Status.ERROR -> {
                        UserExperiorConstant.startTimer("UPDATE CART SCREEN RENDERING")
                        if (!isFromEntryScreen && !isApplied1) {
                            ViewUtils.dismissLoader()
                        }
                        // On error, the stored code is sent back to the view model without a new
                        // update request. It is cleared instead only when it is empty and the call
                        // came from the entry dialog, or when it is null.
                        appliedCouponCode?.let { partnerItemCouponInfo->
                            if(!partnerItemCouponInfo.isEmpty() || !isFromEntryScreen) {
                                couponViewModel.applyCoupon(partnerItemCouponInfo)
                            } else{
                                clearCouponState()
                            }
                        } ?: kotlin.run {
                            clearCouponState()
                        }
                        // Only the listed business error codes are tracked and shown inline, and
                        // only when they carry a message. Every other code goes to handleError.
                        response.errorResponse?.let { errorResponse ->
                            if (errorResponse.businessErrorCode == 301 || errorResponse.businessErrorCode == 1035 ||
                                errorResponse.businessErrorCode == 1301 || errorResponse.businessErrorCode == 1302 || (errorResponse.businessErrorCode in 1304..1308)
                            ) {
                                errorResponse.message?.let { errorMessage ->
                                    validateCoupon(
                                        entrySource,
                                        couponIndex,
                                        errorResponse.businessErrorCode,
                                        errorMessage
                                    )
                                    showCouponError(errorMessage, isFromEntryScreen)
                                }
                            } else {
                                handleError(errorResponse)
                            }
                        }
                        updateValidateCouponLiveData.removeObservers(this)
                        UserExperiorConstant.endTimer("UPDATE CART SCREEN RENDERING")
                    }
                    else -> {

                    }
                }
                }
            })
    }

    /**
     * Tracks a failed coupon application against the current cart.
     */
    @SuppressLint("FragmentLiveDataObserve")
    private fun validateCoupon(
        entrySource: String,
        couponIndex: Int,
        businessErrorCode: Int,
        errorMessage: String
    ) {
        // The cart is read once. If it holds no code, the trimmed text of the field is written
        // into that entity object so the failure event names the attempted code.
        val cartEntityLiveData = couponViewModel.getCartEntity()
        cartEntityLiveData.observe(this, { entity ->
            cartEntityLiveData.removeObservers(this)
            entity?.let {
                if (it.couponCode.isNullOrEmpty()) {
                    entity.couponCode = etCoupon.text.toString().trim()
                }
                couponViewModel.trackCouponApplied(
                    false, entity,
                    entrySource, couponIndex, screenDeepLinkPath, businessErrorCode, errorMessage, "NULL"
                )
            }
        })
    }

    private fun clearCouponState() {
        couponViewModel.removeCoupon()
    }

    @SuppressLint("FragmentLiveDataObserve")
    fun observeCartEntity() {
        val cartEntityLiveData = couponViewModel.getCartEntity()
        cartEntityLiveData.observe(this, { entity ->
            cartEntityLiveData.removeObservers(this)
            val couponCode = entity?.couponCode ?: ""
            couponViewModel.trackCouponRemoved(
                couponCode,
                "MANUAL APPLIED COUPON",
                "COUPON LIST",
                "MANUAL",
                screenDeepLinkPath,
                entity?.cartChargeDetails?.couponDiscount?.roundToInt() ?: 0,
                experimentId,
                variantName
            )
        })
    }

    /**
     * A null cart does nothing. With no payment method, or one that maps to no enum value, the
     * coupon is accepted directly. Otherwise the payments that work with the coupon are fetched,
     * and an empty list opens the payment offers dialog instead of finishing.
     */
    fun applyPaymentCoupon(cartEntity: CartEntity?, entrySource: String, couponIndex: Int) {
        cartEntity?.apply {
            if(!TextUtils.isEmpty(cartEntity.paymentMethod)) {
                val paymentTypeEnum = PaymentTypeEnum.getPaymentTypeEnumObject(cartEntity.paymentMethod)
                if (paymentTypeEnum != null) {
                    val liveDataResponse = couponViewModel.getCouponApplicablePayments(paymentTypeEnum.paymentTypeIdentifier)
                    liveDataResponse.observe(this@CouponOfferActivity) {
                        liveDataResponse.removeObservers(this@CouponOfferActivity)
                        it?.apply {
                            if (it.isEmpty()) {
                                showPaymentOffersDialog(
                                    cartEntity.couponCode,
                                    cartEntity.paymentMethod
                                )
                            } else {
                                applyCouponAndFinish(cartEntity, entrySource, couponIndex)
                            }
                        }
                    }
                } else {
                    applyCouponAndFinish(cartEntity, entrySource, couponIndex)
                }
            }else{
                applyCouponAndFinish(cartEntity,entrySource,couponIndex)
            }
        }
    }

    /**
     * The toast appears only when the cart really holds a code. The type ids map to a tracking
     * label: 1 is percent, 2 is flat, 6 is discounted_product and anything else is "NULL".
     */
    private fun applyCouponAndFinish(
        cartEntity: CartEntity,
        entrySource: String,
        couponIndex: Int
    ) {
        resetCouponError()
        if (!cartEntity.couponCode.isNullOrEmpty()) {
            ViewUtils.showToast(
                this,
                resources.getString(R.string.ca_coupon_applied_suucessfully)
            )
        }

                val couponDiscountType = if (cartEntity.couponTypeId == 1)
                "percent"
                else if (cartEntity.couponTypeId == 2)
                "flat"
                else if (cartEntity.couponTypeId == 6)
                "discounted_product"
                else
                "NULL"
        // Success is tracked with error code -1 and an empty message, the counterparts of the
        // values that validateCoupon sends.
        couponViewModel.trackCouponApplied(true, cartEntity, entrySource, couponIndex, screenDeepLinkPath,-1,"",couponDiscountType)
        couponViewModel.setCouponAppliedNudgeShown(false)
        couponViewModel.setCouponApplied(true)
        finishAfterTransition()
    }

    /**
     * Returns the field to its normal state, showing the apply button only when the inline field
     * is in use.
     */
    private fun resetCouponError() {
        tvCouponError.text = ""
        tvCouponError.visibility = View.GONE
        if (isCouponFieldVisible) {
            tvApplyCoupon.visibility = View.VISIBLE
        } else {
            tvApplyCoupon.visibility = View.GONE
        }
        ivClearSearch.visibility = View.GONE
        etCoupon.setBackgroundResource(R.drawable.bg_rounded_white_grey_8px)
    }

    override fun onEventTracked(
        couponCode: String,
        section: String,
        status: String,
        type: String
    ) {
        // Card taps from the adapter are tracked with the fixed section "COUPON LIST".
        couponViewModel.trackCouponCardTapped("COUPON LIST", couponCode, section, type, status,screenDeepLinkPath)
    }

    @SuppressLint("FragmentLiveDataObserve")
    override fun onTextEntered(couponCode: String) {
        // The entered code is not used here. The cart is read once and, if it is non-null, the
        // screen finishes with its current coupon as a "SELF" entry.
        observeOnce(couponViewModel.getCartEntity(), this, { entity ->
            entity?.let {
                applyCouponAndFinish(it, "SELF", -1)
            }
        })
    }

    override fun onEventLogged(couponName: String, couponIndex: Int) {
        couponViewModel.trackCouponInteraction(
            "Apply Code",
            couponName,
            screenDeepLinkPath,
            screenName,
            EatSureSingleton.getPreviousScreenName()
        )
        tv_coupon_apply_error.visibility = View.GONE
        // The text is cleared before the coupon name is set, so the watcher passes through the
        // empty state first. The cursor is then placed at the end of the name.
        etCoupon.setText("")
        etCoupon.setText(couponName)
        etCoupon.requestFocus()
        etCoupon.setSelection(couponName.length)
        setApplyButtonEnabled(true)
        // A tap in the list is sent as "OFFER LIST" with the tapped index, unlike typed codes.
        applyCouponCode(couponName, "OFFER LIST", couponIndex)
    }

    override fun onDetailedEventLogged(
        couponName: String,
        couponIndex: Int,
        appliedCouponCode: String,
        couponId: Int,
        title: String,
        termsAndConditionsHtml: String,
        description: String,
        currSymbol: String,
        discountEligibility: Int
    ) {
        couponViewModel.trackCouponInteraction(
            "View TnC",
            couponName,
            screenDeepLinkPath,
            screenName,
            EatSureSingleton.getPreviousScreenName()
        )
        couponViewModel.trackTncClicked(couponName)
        // The bundle carries the tapped coupon's details, the applied code and this screen's name
        // into the terms dialog.
        val bundle: Bundle =
            ScreenBundles.buildCouponDetailBundle(
                couponName, couponIndex, appliedCouponCode, couponId, title,
                termsAndConditionsHtml, description, currSymbol, discountEligibility, screenName
            )
        DialogFragmentLauncher.showDialogFragment(
            supportFragmentManager,
            "show_coupon_dialog",
            bundle
        )
    }

    override fun onFlagChanged(couponCode: String, isStatus: Boolean) {
        if (!TextUtils.isEmpty(couponCode)) {
            // An empty message is sent to the dialog first, then the code is applied with isStatus
            // as isFromEntryScreen. That hides the loader and, on error, clears an empty stored
            // code.
            couponDialogViewModel.postMessage("")
            couponViewModel.trackCouponInteraction(
                "Arrow",
                couponCode.toString().trim { it <= ' ' },
                screenDeepLinkPath,
                screenName,
                EatSureSingleton.getPreviousScreenName()
            )
            applyCouponCode(couponCode.toString().trim { it <= ' ' }, "SELF", -1, isStatus, false)
        }
    }

    /**
     * Re-applies the previously applied coupon code.
     */
    override fun onTextCleared(couponCode: String) {
        // The couponCode argument is ignored. isApplied1 true skips the loader and the payment
        // check, so success only sends "null" to the dialog.
        applyCouponCode(appliedCouponCode.toString().trim { it <= ' ' }, "SELF", -1, false, true)
    }

    /**
     * Shows the coupon error message.
     */
    private fun showCouponError(message: String?, isFromSecondScreen: Boolean) {
        // The tracked code comes from lastCouponCode, not the field. isFromSecondScreen is not
        // used here.
        couponViewModel.trackCouponError(lastCouponCode ?: "",screenDeepLinkPath,screenName, EatSureSingleton.getPreviousScreenName())
        tvCouponError.text = message
        tvApplyCoupon.visibility = View.GONE
        // With the inline field hidden, the message reaches the user only through the dialog
        // model. Otherwise the banner is hidden and the inline error and clear icon are shown.
        if (!isCouponFieldVisible) {
            tvCouponError.visibility = View.GONE
            ivClearSearch.visibility = View.GONE
        } else {
            tv_coupon_apply_error.visibility = View.GONE
            tvCouponError.visibility = View.VISIBLE
            ivClearSearch.visibility = View.VISIBLE
        }
        etCoupon.setBackgroundResource(R.drawable.bg_rounded_white_red_8px)
        couponDialogViewModel.postMessage(message ?: "")
    }

    private fun setApplyButtonEnabled(isEnabled: Boolean) {
        if (isEnabled) {
            tvApplyCoupon.isEnabled = true
            tvApplyCoupon.isClickable = true
        } else {
            tvApplyCoupon.isEnabled = false
            tvApplyCoupon.isClickable = false
        }
    }

    private fun readIntentExtras() {
        // containsKey checks keep the field defaults when an extra is absent. The wallet flag
        // defaults to true.
        intent?.extras?.also { bundle ->
            if (bundle.containsKey("cart_sub_total")) {
                cartSubTotal = bundle.getFloat(
                    "cart_sub_total",
                    0f
                )
            }
            if (bundle.containsKey("dine_in")) {
                isDineIn = bundle.getBoolean("dine_in", false)
            }

        }
        intent?.extras?.let { bundle ->
            if (bundle.containsKey("is_wallet_opt_in")) {
                isWalletOptIn = bundle.getBoolean("is_wallet_opt_in", true)
            }
        }
    }

    private fun showEnterCouponDialog() {
        // The dialog is prefilled with the coupon that was applied when the list loaded, or "" if
        // none.
        val bundle: Bundle = ScreenBundles.buildCouponCodeBundle(
            screenDeepLinkPath,
            appliedCouponCode ?: ""
        )
        DialogFragmentLauncher.showDialogFragment(
            supportFragmentManager,
            "coupon_enter_bottom_dialog",
            bundle
        )
    }

    /**
     * couponDiscount is the earlier, larger discount and cartDiscount is the new one from the
     * update.
     */
    private fun showMaxAppliedDialog(couponDiscount: Int, cartDiscount: Int?) {
        val bundle = ScreenBundles.buildCouponSavingsBundle(
            screenDeepLinkPath,
            couponDiscount,
            cartDiscount
        )
        DialogFragmentLauncher.showDialogFragment(
            supportFragmentManager,
            "coupon_max_applied_dialog",
            bundle
        )
    }
    private fun showPaymentOffersDialog(couponCode: String?, paymentMode: String?) {
        val bundle = ScreenBundles.buildCouponPaymentBundle(
            screenDeepLinkPath,
            couponCode,
            paymentMode
        )
        DialogFragmentLauncher.showDialogFragment(
            supportFragmentManager,
            "coupon_payment_offers_dialog",
            bundle
        )
        // Clearing the field fires the watcher, which disables the apply button and hides the
        // inline error while the dialog is open.
        etCoupon.setText("")
    }

    /**
     * Waits for the cart update to finish, then requests the coupon update again.
     */
    @SuppressLint("FragmentLiveDataObserve")
    private fun observeCartUpdate(
        entrySource: String,
        couponIndex: Int,
        isManualCoupon: Boolean = false
    ) {
        val cartUpdateStatusLiveData = couponViewModel.getCartUpdateStatus()
        cartUpdateStatusLiveData
            .observe(this, { cartUpdateStatus: CartUpdateStatus ->
                val (isSuccess) = cartUpdateStatus
                cartUpdateStatusLiveData.removeObservers(this)
                if (isSuccess) {
                    // The retry passes couponCode "" with isManualCoupon true. On success this
                    // skips the removal branch and goes to the payment check, since isApplied1 is
                    // false.
                    applyCouponRequest(entrySource, couponIndex, isManualCoupon = isManualCoupon)
                }
            })
    }

}
