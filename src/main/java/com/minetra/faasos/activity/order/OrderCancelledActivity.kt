/*
 * Shows the order-cancelled screen. onCreate sets the layout, pads the inner container by the
 * system window insets, wires the error button, reads the order id from the intent and logs the
 * screen as an error. Pressing back goes to the home screen and closes this one, and the error
 * button opens the help-and-support web view with the stored order id. Views are found once and
 * then served from viewCache.
 */
package com.minetra.faasos.activity.order

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.core.view.ViewCompat
import com.minetra.faasos.activity.base.BaseActivity
import com.minetra.faasos.launcher.ScreenBundles
import com.minetra.faasos.launcher.ScreenLauncher
import com.minetra.faasos.library.helpandsupport.api.UrlProvider
import com.minetra.faasos.library.utils.EatSureSingleton
import com.minetra.faasos.utils.WindowInsetsHelper
import `in`.ovenstory.R
import java.util.LinkedHashMap

class OrderCancelledActivity : BaseActivity(), View.OnClickListener {

    /**
     * Stays 0 when the intent has no extras or no order_id key, since Bundle.getInt returns 0 for
     * a missing key.
     */
    private var orderId: Int = 0

    /**
     * Keyed by view id; only lookups that found a view are stored.
     */
    private val viewCache: MutableMap<Int, View> = LinkedHashMap()

    override fun getScreenName() = "orderCancelledScreen"

    /**
     * Back never returns to the previous screen; it always goes home.
     */
    override fun onBackPressed() {
        navigateHome()
    }

    override fun getNavigationIcon(): Drawable? {
        return null
    }

    override fun onNavigationClick() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_order_cancelled)
        WindowInsetsHelper.setupEdgeToEdge(this)
        setupTopInset()
        initView()
        readOrderIdFromIntent()

        cartViewModel.logErrorScreen(type = "ORDER CANCELLED", path = screenDeepLinkPath)
    }

    private fun setupTopInset() {
        val orderDeliveredContainer = findViewById<View>(R.id.order_delivered_container)

        // The listener sits on the outer container, but the padding is applied to the inner
        // child_order_container.
        ViewCompat.setOnApplyWindowInsetsListener(orderDeliveredContainer) { view, insets ->
            val childOrderContainer = findViewById<View>(R.id.child_order_container)
            WindowInsetsHelper.applyInsets(
                view = childOrderContainer,
                insets = insets.systemWindowInsets,
            )
            // Consuming the insets keeps them from being passed on to the container's children.
            insets.consumeSystemWindowInsets()
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ea_btn_error -> openHelpAndSupport()
        }
    }

    private fun initView() {
        (findCachedViewById(R.id.ea_btn_error) as Button).setOnClickListener(this)
    }

    private fun readOrderIdFromIntent() {
        if (intent.extras != null) {
            intent.extras?.let {
                orderId = it.getInt("order_id")
            }
        }
    }

    private fun navigateHome() {
        // Records this screen as the previous one before home is launched.
        EatSureSingleton.previousScreenName = screenName
        ScreenLauncher.launchScreen(
            screenName = "homeScreen",
            activity = this,
            bundle = ScreenBundles.buildSourceAndPathBundle(
                source = "TAB",
                screenDeeplinkPath = this.screenDeepLinkPath
            )
        )
        // Finishing removes this screen, so back from home does not come back here.
        finish()
    }

    private fun openHelpAndSupport() {
        val url = UrlProvider.getHelpAndSupportUrl()
        // The orderId passed here is the one read in onCreate, or 0 if none was given.
        ScreenLauncher.launchScreen(
            screenName = "ProfileWebviewScreen",
            activity = this,
            bundle = ScreenBundles.buildTermsPrivacyBundle(
                source = "ORDER CANCELLED",
                screenType = "helpAndSupportScreen",
                webViewUrl = url,
                orderId = orderId,
                screenDeeplinkPath = this.screenDeepLinkPath,
                "",
                -1
            )
        )
    }

    /**
     * Finds a view by id, keeping it in a cache after the first lookup
     */
    fun findCachedViewById(id: Int): View? {
        // The first call for an id runs findViewById and stores a non-null result; later calls
        // return the stored view. A null result is not stored, so the next call searches again.
        var view = viewCache[id]
        if (view == null) {
            view = findViewById(id)
            if (view != null) {
                viewCache[id] = view
            }
        }
        return view
    }


    companion object {
        /**
         * The intent carries no extras, so orderId stays 0 unless the caller adds order_id.
         */
        fun createIntent(context: Context): Intent = Intent(context, OrderCancelledActivity::class.java)
    }
}
