/*
 * Shows the screen that follows a placed order and then routes the user on to order tracking.
 * Intent extras start a chain of one-shot LiveData steps: the reorder flag, then cart clearing,
 * then a credit refresh, then the order summary. Each step removes its own observer and starts the
 * next one, so every stage runs once. A successful summary clears the session and carts, and
 * onSkip then picks native or web tracking and finishes the activity. Separately, a WhatsApp
 * consent check can reveal an expandable opt-in section, and its checkbox sends the consent state
 * back through the view model.
 */
package com.minetra.faasos.activity.order

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.widget.CompoundButtonCompat
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import com.minetra.faasos.activity.base.BaseActivity
import com.minetra.faasos.launcher.ScreenBundles.buildSourceAndPathBundle
import com.minetra.faasos.launcher.ScreenBundles.buildWebUrlOrderBundle
import com.minetra.faasos.launcher.ScreenLauncher.launchScreen
import com.minetra.faasos.library.network.datahelper.DataResponse
import com.minetra.faasos.library.storemgmt.manager.StoreManager
import com.minetra.faasos.library.userexperior.UserExperiorConstant
import com.minetra.faasos.library.utils.EatSureSingleton
import com.minetra.faasos.listener.RetryListener
import com.minetra.faasos.utils.ViewUtils
import com.minetra.faasos.viewmodel.order.OrderSummaryViewModel
import `in`.ovenstory.R
import kotlinx.android.synthetic.main.activity_order_placed_layout.*

class OrderPlacedActivity : BaseActivity(), RetryListener {

    private val viewModel by viewModels<OrderSummaryViewModel>()
    // Stays 0 unless the intent carries "order_crn". Only the value -1 makes loadOrderSummary skip
    // the fetch.
    private var orderCrn: Int = 0
    private var isReorder: Boolean = false
    // Filled from the fetched summary, with null mapped to "". The exact value "takeaway" sends
    // native tracking to the pickup screen.
    private var orderType = ""
    // Replaced by the "parent_order_id" extra, which is null when the key is absent, and forwarded
    // to both tracking launches.
    private var parentOrderId: String? = ""

    override fun getScreenName() = "ORDER PLACED"

    override fun usesHeaderLayout(): Boolean {
        return false
    }

    override fun getNavigationIcon(): Drawable? = null

    override fun getDefaultTitle(): String = ""

    override fun onNavigationClick() {}

    companion object {
        /**
         * The intent carries no extras, so callers must add "order_crn" (and usually
         * "parent_order_id"); without it the summary and navigation chain never starts.
         */
        fun createIntent(context: Context): Intent {
            return Intent(context, OrderPlacedActivity::class.java)
        }
    }

    // A retry does not reload anything; it sends the user to the home screen.
    override fun onRetry() {
        navigateHome()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_order_placed_layout)
        this.overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up)
        // The order chain and the WhatsApp consent load run independently, and neither waits for
        // the other.
        readIntentExtras()
        loadWhatsAppConsent()
        setWhatsAppCheckListener()
    }

    private fun readIntentExtras() {
        intent.extras?.let { bundle ->

            if (bundle != null && bundle.containsKey("order_crn")) {
                orderCrn = bundle.getInt("order_crn")
                parentOrderId = bundle.getString("parent_order_id")
                observeReorderCheck()
            }
        }
    }

    // Reads the reorder flag once, removes the observer so later emissions are ignored, and only
    // then moves on to cart clearing.
    private fun observeReorderCheck() {
        viewModel.isReorder().let { reorder ->
            reorder.observe(this@OrderPlacedActivity) {
                isReorder = it
                reorder.removeObservers(this@OrderPlacedActivity)
                checkClearCart()
            }
        }
    }

    // The observer stays attached through LOADING and shows progress. SUCCESS and ERROR both
    // detach it and continue, so a failed cart clear does not block the rest of the flow.
    private fun checkClearCart() {
        val clearCart = viewModel.clearCartAndObserve()
        clearCart.observe(this@OrderPlacedActivity) { response ->
            when (response.status) {
                DataResponse.Status.SUCCESS -> {
                    clearCart.removeObservers(this@OrderPlacedActivity)
                    loadSurePoints()
                }

                DataResponse.Status.ERROR -> {
                    clearCart.removeObservers(this@OrderPlacedActivity)
                    loadSurePoints()
                }

                DataResponse.Status.LOADING -> {
                    ViewUtils.showProgress(this, true)
                }

                else -> {

                }
            }
        }
    }


    private fun loadSurePoints() {
        // Uses "21" when getRebelPlusValue() is 1 and "10" otherwise; the same choice is repeated
        // for the WhatsApp consent calls.
        val tabValue = if (StoreManager.getRebelPlusValue() == 1) "21" else "10"
        val points = viewModel.getUserCredits(tabValue)
        points.observe(this@OrderPlacedActivity) { response ->
            when (response.status) {
                DataResponse.Status.LOADING -> {
                    ViewUtils.showProgress(this, true)
                }

                // Credits are stored only on success. An error still continues to the order
                // summary, so a failed credit refresh never stops navigation.
                DataResponse.Status.SUCCESS -> {
                    UserExperiorConstant.startTimer("CLEAR CART SCREEN RENDERING")
                    points.removeObservers(this@OrderPlacedActivity)
                    response.data?.let { creditsEntity ->
                        viewModel.updateCredits(creditsEntity)
                    }
                    loadOrderSummary()
                    UserExperiorConstant.endTimer("CLEAR CART SCREEN RENDERING")
                }

                DataResponse.Status.ERROR -> {
                    points.removeObservers(this@OrderPlacedActivity)
                    loadOrderSummary()
                }

                else -> {

                }
            }
        }
    }

    private fun loadOrderSummary() {

        // The progress shown by earlier steps is dismissed only inside this observer, once the
        // summary returns SUCCESS or ERROR.
        if (orderCrn != -1) {
            val orderSummary = viewModel.fetchOrderSummary(orderCrn)
            orderSummary.observe(this@OrderPlacedActivity) { response ->
                response?.let {
                    when (response.status) {
                        DataResponse.Status.SUCCESS -> {
                            UserExperiorConstant.startTimer("ORDER SUMMARY SCREEN RENDERING")
                            orderSummary.removeObservers(this@OrderPlacedActivity)
                            ViewUtils.dismissProgress()
                            // Session and cart clearing happen only when the summary has data. For
                            // example, SUCCESS with null data dismisses the progress but never
                            // calls onSkip, so the user stays on this screen.
                            response.data?.let {
                                viewModel.markFirstOrder()
                                viewModel.clearUserSession()
                                orderType = it.orderDetails.orderType ?: ""
                                viewModel.clearAllCarts()
                                onSkip()
                            }

                            UserExperiorConstant.endTimer("ORDER SUMMARY SCREEN RENDERING")
                        }

                        DataResponse.Status.ERROR -> {
                            UserExperiorConstant.startTimer("ORDER SUMMARY SCREEN RENDERING")
                            orderSummary.removeObservers(this@OrderPlacedActivity)
                            // The error response is passed to handleError, and no tracking screen
                            // is launched on this path.
                            handleError(response.errorResponse)
                            ViewUtils.dismissProgress()
                            UserExperiorConstant.endTimer("ORDER SUMMARY SCREEN RENDERING")
                        }

                        else -> {

                        }
                    }
                }
            }
        }
    }

    // Chooses between two native tracking screens by exact string match on the order type. It
    // passes "" as the last bundle argument and finishes, so back from tracking does not return
    // here.
    private fun openOrderTracking(parentOrderId: String?, orderCrn: Int?, orderType: String) {
        val path = getScreenPath()
        val bundle = buildWebUrlOrderBundle("ORDER PLACED", parentOrderId, orderCrn, path, "")
        if (orderType == "takeaway") {
            launchScreen("pickupOrderTrackingScreen", this, bundle)
        } else {
            launchScreen("orderTrackingScreen", this, bundle)
        }
        finish()
    }

    private fun loadWhatsAppConsent() {
        val locId = if (StoreManager.getRebelPlusValue() == 1) "21" else "10"
        viewModel.getWhatsAppConsent(locId).observe(this@OrderPlacedActivity) { response ->
            response?.let {
                when (response.status) {
                    DataResponse.Status.SUCCESS -> {
                        UserExperiorConstant.startTimer("SET WHATSAPP CONSENT SCREEN RENDERING")
                        response.data?.let {
                            // A consent value of 0 reveals the opt-in section. Any other value, or
                            // null data, leaves the section as the layout defines it, while an
                            // error hides it explicitly.
                            val consent = if (it?.consent == 0) true else false
                            if (consent) showWhatsAppUpdate(true)
                        }
                        UserExperiorConstant.endTimer("SET WHATSAPP CONSENT SCREEN RENDERING")
                    }

                    DataResponse.Status.ERROR -> {
                        UserExperiorConstant.startTimer("SET WHATSAPP CONSENT SCREEN RENDERING")
                        showWhatsAppUpdate(false)
                        UserExperiorConstant.endTimer("SET WHATSAPP CONSENT SCREEN RENDERING")
                    }

                    else -> {

                    }
                }
            }
        }
    }

    // Reads the experiment once and then detaches. Native tracking opens only for experiment
    // "tracking_page_experiment" with variant "A"; a null detail, any other variant or a thrown
    // exception falls back to web tracking with an empty order type.
    override fun onSkip() {
        val trackingPageExperiment = viewModel.getTrackingPageExperiment()
        trackingPageExperiment.observe(this) { experimentDetail ->
            trackingPageExperiment.removeObservers(this)
            try {
                if (experimentDetail != null && experimentDetail.experimentName == "tracking_page_experiment" &&
                    experimentDetail.variantName.equals("A")
                ) {
                    openOrderTracking(parentOrderId, orderCrn, orderType)
                } else {
                    openWebOrderTracking(parentOrderId, orderCrn, "")
                }
            } catch (e: Exception) {
                openWebOrderTracking(parentOrderId, orderCrn, "")
            }
        }
    }

    // A null order type becomes "" before the bundle is built, and the activity finishes after the
    // launch.
    private fun openWebOrderTracking(parentOrderId: String?, orderCrn: Int?, orderType: String?) {
        val path = getScreenPath()
        launchScreen(
            "webOrderTrackingScreen", this, buildWebUrlOrderBundle(
                "ORDER PLACED", parentOrderId, orderCrn, path, orderType ?: ""
            )
        )
        finish()
    }

    // Revealing the section also ticks the box and sends consent 1 immediately, then starts it
    // collapsed. "Know more" expands it, and the close button and background both collapse it.
    private fun showWhatsAppUpdate(isShow: Boolean) {
        if (isShow) {
            group_whatsapp_update.visibility = View.VISIBLE
            enableWhatsAppConsent()
            setKnowMoreText()
            animateWhatsAppSection(false)
            tvWhatsappKnowMore.setOnClickListener {
                animateWhatsAppSection(true)
            }
            ivCloseUpdate.setOnClickListener {
                animateWhatsAppSection(false)
            }
            vWhatsappBg.setOnClickListener {
                animateWhatsAppSection(false)
            }
        } else {
            group_whatsapp_update.visibility = View.GONE
        }
    }

    // beginDelayedTransition must run before the visibility changes so AutoTransition animates
    // them over 200 ms. true shows the description, close button, top padding and background;
    // false reverts to only the "know more" link.
    private fun animateWhatsAppSection(isShowALl: Boolean) {
        val transition = AutoTransition().apply {
            setDuration(200)
        }

        TransitionManager.beginDelayedTransition(clOrderPlacedLayout, transition)
        if (isShowALl) {
            tvWhatsappKnowMore.visibility = View.GONE
            tvWhatsappDesc.visibility = View.VISIBLE
            ivCloseUpdate.visibility = View.VISIBLE
            paddingViewTop.visibility = View.VISIBLE
            vWhatsappBg.visibility = View.VISIBLE
        } else {
            tvWhatsappKnowMore.visibility = View.VISIBLE
            tvWhatsappDesc.visibility = View.GONE
            ivCloseUpdate.visibility = View.GONE
            paddingViewTop.visibility = View.GONE
            vWhatsappBg.visibility = View.GONE
        }
    }

    // Applies the green checked tint directly, because the change listener may not be attached yet
    // when this runs from the consent observer.
    private fun enableWhatsAppConsent() {
        cbWhatsApp.isChecked = true
        CompoundButtonCompat.setButtonTintList(
            cbWhatsApp, ColorStateList.valueOf(ContextCompat.getColor(this, R.color.primary_green))
        )
        updateWhatsAppConsent(1)
    }

    private fun updateWhatsAppConsent(state: Int) {
        val locId = if (StoreManager.getRebelPlusValue() == 1) "21" else "10"
        // Every status is ignored, so the request matters only for its side effect. Each call adds
        // a new observer tied to this activity.
        viewModel.setWhatsAppConsent(state, locId).observe(this, {
            when (it.status) {
                DataResponse.Status.SUCCESS -> {
                }

                DataResponse.Status.ERROR -> {

                }

                DataResponse.Status.LOADING -> {

                }

                else -> {}
            }
        })
    }

    private fun setKnowMoreText() {
        val underLine = getString(R.string.know_more_txt)
        val spannable = SpannableString(underLine)
        // The span covers the whole string, from 0 to its length, with no flags.
        spannable.setSpan(UnderlineSpan(), 0, underLine.length, 0)
        tvWhatsappKnowMore.text = spannable
    }

    private fun setWhatsAppCheckListener() {
        // Checked maps to the green tint and state 1, unchecked to the grey tint and state 0.
        // Reassigning the same isChecked inside the listener does not fire it again, because
        // CompoundButton notifies only on an actual change.
        cbWhatsApp.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                cbWhatsApp.isChecked = true
                CompoundButtonCompat.setButtonTintList(
                    cbWhatsApp, ColorStateList.valueOf(ContextCompat.getColor(this, R.color.primary_green))
                )
                updateWhatsAppConsent(1)
            } else {
                cbWhatsApp.isChecked = false
                CompoundButtonCompat.setButtonTintList(
                    cbWhatsApp, ColorStateList.valueOf(ContextCompat.getColor(this, R.color.pinkish_grey))
                )
                updateWhatsAppConsent(0)
            }
        }
    }

    // Back launches home instead of finishing, so the order chain does not leave the user on a
    // blank screen.
    override fun onBackPressed() {
        navigateHome()
    }

    private fun navigateHome() {
        // The previous screen name is recorded before home launches, with source "TAB" and the
        // current screen path in the bundle.
        EatSureSingleton.setPreviousScreenName(getScreenName())
        val path = getScreenPath()
        val bundle = buildSourceAndPathBundle("TAB", path)
        launchScreen("homeScreen", this, bundle)
    }
}
