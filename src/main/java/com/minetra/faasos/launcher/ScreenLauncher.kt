package com.minetra.faasos.launcher

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import com.minetra.faasos.library.helpandsupport.api.UrlProvider

/**
 * Opens the app's screens by name. Activities are named by class name, so a screen is reached
 * without the caller referring to its class. An unknown name opens nothing.
 */
object ScreenLauncher {

    private const val ACTIVITY = "com.minetra.faasos.activity."

    private val screens = mapOf(
        "homeScreen" to "home.eatsure_home.ui.HomeActivity",
        "searchLocationScreen" to "SearchLocationActivity",
        "searchActivity" to "SearchActivity",
        "productListingScreen" to "home.ProductListingActivity",
        "orderAgainScreen" to "home.OrderAgainActivity",
        "productDetailScreen" to "home.eatsure_home.ProductDetailsActivity",
        "ExclusivesActivity" to "home.ExclusivesActivity",
        "loginScreen" to "eatsurelogin.ui.LoginActivity",
        "verifyScreen" to "eatsureotpverification.ui.VerificationActivity",
        "registrationScreen" to "eatsureregistration.ui.RegistrationActivity",
        "errorScreen" to "ErrorScreenActivity",
        "ProfileWebviewScreen" to "eatsurewebview.WebViewActivity",
        "IrctcWebviewScreen" to "irctc.ui.IrctcWebviewActivity",
        "webOrderTrackingScreen" to "WebviewActivity",
        "orderTrackingScreen" to "orderTracking.PickupOrderTrackingActivity",
        "pickupOrderTrackingScreen" to "orderTracking.PickupOrderTrackingActivity",
        "orderSummaryScreen" to "eatsureOrderSummary.ui.OrderSummaryActivity",
        "orderListingScreen" to "order.OrderListActivity",
        "orderCancelledScreen" to "order.OrderCancelledActivity",
        "orderDeliveredScreen" to "order.OrderDeliveredActivity",
        "feedbackScreen" to "eatsurefeedback.ui.FeedbackActivity",
        "HeatedDeliveryFeedback" to "heateddelivery.HeatedDeliveryActivity",
        "addAddressScreen" to "address.eatsureaddaddress.ui.AddAddressAndEditActivity",
        "editAddressScreen" to "address.eatsureaddaddress.ui.AddAddressAndEditActivity",
        "ManageAddressesScreen" to "address.manageaddress.ui.ManageAddressActivity",
        "CartActivity" to "cart.CartActivity",
        "freeProductScreen" to "freeproduct.ui.FreeProductActivity",
        "SurePointOfferScreen" to "offer.SurePointOfferActivity",
        "comboBVariantScreen" to "eatsurecombo.ui.EatSureComboActivityNew",
        "comboCustomisationScreen" to "eatsurecombo.ui.EatsureComboActivity",
        "comboProductListingScreen" to "eatsurecombo.ui.EatsureComboActivity",
        "comboSetProductListingScreen" to "eatsurecombo.ui.EatsureComboProductListing"
    )

    /**
     * A context that is not an activity starts the screen in a new task.
     */
    @JvmStatic
    fun buildIntent(context: Context, screenName: String, bundle: Bundle?): Intent {
        val intent = Intent().setClassName(context, ACTIVITY + screens[screenName])
        bundle?.let { intent.putExtras(it) }
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        return intent
    }

    @JvmStatic
    fun launchScreen(screenName: String, activity: Context, bundle: Bundle?) {
        if (screens.containsKey(screenName)) activity.startActivity(buildIntent(activity, screenName, bundle))
    }

    @JvmStatic
    fun launchScreen(screenName: String, activity: Activity, requestCode: Int, bundle: Bundle?) {
        if (screens.containsKey(screenName)) activity.startActivityForResult(buildIntent(activity, screenName, bundle), requestCode)
    }

    /**
     * Opens the error screen that the bundle describes.
     */
    @JvmStatic
    fun launchScreen(activity: Context, bundle: Bundle?) {
        launchScreen("errorScreen", activity, bundle)
    }

    /**
     * Opens the screen as the only one of a new task, so Back cannot return to the screens before.
     */
    @JvmStatic
    fun launchScreenClearingStack(screenName: String, activity: Context, bundle: Bundle?) {
        if (screens.containsKey(screenName)) activity.startActivity(buildIntent(activity, screenName, bundle)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
    }

    /**
     * Brings the screen back as the task's only one: the screens above it, the caller included, are cleared.
     */
    @JvmStatic
    fun relaunchScreen(screenName: String, activity: Context, bundle: Bundle?) {
        launchScreenClearingStack(screenName, activity, bundle)
    }

    @JvmStatic
    fun openAppSettings(activity: Activity) {
        activity.startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null)))
    }

    /**
     * A blocked user is sent to help and support, with the screen they came from as the source.
     */
    @JvmStatic
    fun launchForBlockedUser(activity: Context, source: String) {
        launchScreen("ProfileWebviewScreen", activity, ScreenBundles.buildTermsPrivacyBundle(source, "helpAndSupportScreen",
            UrlProvider.getHelpAndSupportUrl(), -1, source))
    }

    @JvmStatic
    fun dialNumber(context: Context, number: String?) {
        context.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + (number ?: ""))))
    }

    @JvmStatic
    fun openUrl(context: Context, url: String) {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }
}
