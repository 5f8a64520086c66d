/*
 * Shows a heated-delivery feedback form whose order details arrive as intent extras, typically
 * from a notification. Continue builds a feedback request, cancels the notification and submits
 * the request through OrderFeedbackViewModel. On SUCCESS it shows the thank-you layout and, after
 * three seconds, either opens the home screen and clears the task, or just finishes. Close
 * finishes at once, and help opens a help web view. onDestroy removes any pending redirect so it
 * cannot fire after the activity is gone.
 */
package com.minetra.faasos.activity.heateddelivery

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.ViewModelProvider

import com.minetra.faasos.activity.base.BaseActivity
import com.minetra.faasos.launcher.ScreenBundles
import com.minetra.faasos.launcher.ScreenLauncher
import com.minetra.faasos.library.firebasebnotificationmgmt.model.HeatedDeliveryFeedbackRequest
import com.minetra.faasos.library.helpandsupport.api.UrlProvider
import com.minetra.faasos.library.network.datahelper.DataResponse
import com.minetra.faasos.library.utils.EatSureSingleton
import com.minetra.faasos.utils.ConstantValues
import com.minetra.faasos.utils.IntentExtrasUtils
import com.minetra.faasos.viewmodel.order.OrderFeedbackViewModel

import `in`.ovenstory.R

class HeatedDeliveryActivity : BaseActivity(), View.OnClickListener {
    /**
     * Assigned in setupViews. Every use goes through a safe call.
     */
    private var viewModel: OrderFeedbackViewModel? = null

    override fun getScreenName(): String {
        return "HeatedDeliveryFeedback"
    }

    /**
     * handler and redirectRunnable stay null until scheduleRedirectHome runs. onDestroy uses them
     * to cancel the delayed redirect.
     */
    private var handler: Handler? = null
    private var redirectRunnable: Runnable? = null

    override fun getNavigationIcon(): Drawable? {
        return null
    }

    override fun onNavigationClick() {}
    private fun setupViews() {
        viewModel  = ViewModelProvider(this).get(
            OrderFeedbackViewModel::class
                .java
        )
        // The thank-you layout starts hidden and only scheduleRedirectHome reveals it.
        findViewById<RelativeLayout>(com.minetra.faasos.R.id.layout_submit).setVisibility(View.GONE)
        findViewById<TextView>(com.minetra.faasos.R.id.ea_tv_title).text =
            getString(R.string.share_feedback_title)
        findViewById<TextView>(com.minetra.faasos.R.id.ea_tv_description).text =
            getString(R.string.heated_delivery_desc)
        findViewById<TextView>(com.minetra.faasos.R.id.tv_feedback_title).text =
            getString(R.string.thanks_feedback)
        findViewById<TextView>(com.minetra.faasos.R.id.tv_feedback_desc).text =
            getString(R.string.redirecting_home_page)
        findViewById<Button>(com.minetra.faasos.R.id.btnContinueFeedback).setOnClickListener(this)
        findViewById<AppCompatImageView>(com.minetra.faasos.R.id.button_help).setOnClickListener(this)
        findViewById<AppCompatImageView>(com.minetra.faasos.R.id.iv_appbar_close).setOnClickListener(
            this
        )
        viewModel?.trackScreenView(screenName, HeatedDeliveryActivity::class.java.simpleName)
    }

    private fun submitFeedback() {
        // With no extras, tapping Continue sends nothing and changes nothing on screen.
        val bundle = intent.extras
        if (bundle != null) {
            val deliveryDone = bundle.getInt("delivery_done_key")
            val parentOrderId = bundle.getString(PARENT_ORDER_ID)
            // Bundle.getInt returns 0 for a missing key, so an absent order_crn or notify_id_key
            // is sent as 0.
            val orderCrn = bundle.getInt("order_crn")
            val notifyId = bundle.getInt("notify_id_key")
            val request = HeatedDeliveryFeedbackRequest()
            // Comments are set only when the box has text. Otherwise the request keeps its own
            // default.
            if (!TextUtils.isEmpty(findViewById<EditText>(com.minetra.faasos.R.id.etFeedbackDelivery).text)) {
                request.comments = findViewById<EditText>(com.minetra.faasos.R.id.etFeedbackDelivery).text.toString()
            }
            request.feedback = 0
            request.order_crn = orderCrn
            request.clientOs = ANDROID
            // The value is turned into text and its dots are removed, so one printing as 4.2.1 is
            // sent as "421".
            request.appVersion =
                ConstantValues.getLimitFor(this).toString().replace(".", "")
            // The notification is cancelled before the request goes out, whatever the response
            // turns out to be.
            IntentExtrasUtils.cancelNotification(this, notifyId)
            val data = viewModel?.submitHeatedDeliveryFeedback(request)
            // The observer is bound to this activity's lifecycle, and only a SUCCESS response acts
            // on it.
            data?.observe(
                this
            ) { response -> onFeedbackResponse(this, response) }
        }
    }

    /**
     * The click is routed by view id. A null view matches no branch and is ignored.
     */
    override fun onClick(view: View?) {
        if (view?.id == com.minetra.faasos.R.id.btnContinueFeedback) {
            submitFeedback()
        } else if (view?.id == com.minetra.faasos.R.id.iv_appbar_close) {
            finish()
        } else if (view?.id == com.minetra.faasos.R.id.button_help) {
            ScreenLauncher.launchScreen(
                "ProfileWebviewScreen", this@HeatedDeliveryActivity, ScreenBundles.buildTermsPrivacyBundle(
                    "HEATED_DELIVERY", "heated_delivery",
                    UrlProvider.getHelpAndSupportUrl(), -1, screenDeepLinkPath
                )
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before setupViews, because setupViews looks up every view by id.
        setContentView(R.layout.activity_heated_delivery)
        setupViews()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the pending redirect, so it cannot launch home or finish an activity that is
        // already destroyed.
        if (redirectRunnable != null) {
            handler?.removeCallbacks(redirectRunnable!!)
        }
    }

    /**
     * Called only after a successful submit. It reveals the thank-you layout and hides the help
     * icon. INVISIBLE keeps the icon's space, so the app bar does not shift. The no-argument
     * Handler posts to the current thread's looper, which here is the observer's main thread.
     */
    fun scheduleRedirectHome() {
        findViewById<RelativeLayout>(com.minetra.faasos.R.id.layout_submit).setVisibility(View.VISIBLE)
        findViewById<AppCompatImageView>(com.minetra.faasos.R.id.button_help).setVisibility(View.INVISIBLE)
        handler = Handler()
        redirectRunnable = Runnable {
            // When this activity is the only one in its task, as when it was started with
            // NEW_TASK, it opens the home screen and finishAffinity clears the task. Otherwise
            // finish returns the user to the screen below.
            if (isTaskRoot) {
                // The previous screen name is recorded before home is launched, so home can tell
                // where the user came from.
                EatSureSingleton.setPreviousScreenName(screenName)
                ScreenLauncher.launchScreen(
                    "homeScreen",
                    this@HeatedDeliveryActivity,
                    ScreenBundles.buildSourceAndPathBundle(
                        "HOME NOTIFICATION", screenDeepLinkPath
                    )
                )
                finishAffinity()
            } else {
                finish()
            }
        }
        // The redirect fires 3000 ms after the success response.
        handler?.postDelayed(redirectRunnable!!, 3000L)
    }

    companion object {
        private const val PARENT_ORDER_ID = "parent_order_id"
        private const val ANDROID = "ovenstory_android"

        fun createIntent(context: Context): Intent {
            val intent = Intent(context, HeatedDeliveryActivity::class.java)
            // NEW_TASK is needed for starting an activity from a context that is not an Activity.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            return intent
        }

        /**
         * Any status other than SUCCESS is ignored, so the form stays open and Continue can be
         * tapped again.
         */
        private fun onFeedbackResponse(activity: HeatedDeliveryActivity, response: DataResponse<*>) {
            if (response.status == DataResponse.Status.SUCCESS) {
                activity.scheduleRedirectHome()
            }
        }
    }
}
