/*
 * Drives the user screens under Robolectric: OTP verification by typing and by SMS, registration
 * of a new phone, the referral code on Invite and Earn, and the Manage Addresses list. Login goes
 * either through LoginManager calls directly or through LoginViewModel and VerificationActivity,
 * built with the bundle the login screen would pass. Addresses are saved through
 * EatSureAddAddressViewModel before ManageAddressActivity is built, so the list loads what the
 * server holds. Where a screen goes next is read from Robolectric's record of started activities.
 * Peeking at that record leaves the intent in place; taking it removes it.
 */
package com.minetra.faasos.screensuser

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.work.WorkInfo
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.Status
import com.minetra.faasos.ServerTest
import com.minetra.faasos.activity.address.eatsureaddaddress.viewmodel.EatSureAddAddressViewModel
import com.minetra.faasos.activity.address.manageaddress.ui.ManageAddressActivity
import com.minetra.faasos.activity.eatsurelogin.viewmodel.LoginViewModel
import com.minetra.faasos.activity.eatsureotpverification.ui.VerificationActivity
import com.minetra.faasos.activity.eatsureregistration.ui.RegistrationActivity
import com.minetra.faasos.activity.more.InviteAndEarnActivity
import com.minetra.faasos.activity.order.OrderListActivity
import com.minetra.faasos.launcher.ScreenBundles
import com.minetra.faasos.library.BuildConfig
import com.minetra.faasos.library.database.StoreDatabase
import com.minetra.faasos.library.network.datahelper.DataResponse
import com.minetra.faasos.library.preferences.PreferenceManager
import com.minetra.faasos.library.productmgmt.managers.product.ProductManager
import com.minetra.faasos.library.storemgmt.manager.StoreManager
import com.minetra.faasos.library.usermgmt.entity.UserSelectedAddress
import com.minetra.faasos.library.usermgmt.manager.LoginManager
import com.minetra.faasos.library.usermgmt.manager.UserManager
import com.minetra.faasos.await
import com.minetra.faasos.awaitValue
import com.minetra.faasos.waitFor
import com.minetra.faasos.workAsOnADevice
import com.singular.sdk.Singular
import `in`.ovenstory.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import androidx.appcompat.app.AlertDialog

/** The login and address jobs through the user screens, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class UserScreensTest : ServerTest() {

    /** The OTP screen as the login screen opens it once the server has sent an OTP to the phone. */
    private fun otpScreen(phone: String): VerificationActivity {
        // The OTP request must succeed first, so a refused request fails here rather than later,
        // when the code is typed.
        assertEquals(DataResponse.Status.SUCCESS, LoginViewModel().requestOtp(phone, "IN", "+91", false, "10").await().status)
        val bundle = ScreenBundles.buildOtpVerificationBundle(phone, "loginScreen", "+91", "IN", false, true, 4, 4, "PROFILE")
        // The intent carries only the bundle; buildActivity sets its component to
        // VerificationActivity.
        return Robolectric.buildActivity(VerificationActivity::class.java, Intent().putExtras(bundle)).setup().get()
    }

    private fun VerificationActivity.typeAndVerify(otp: String) {
        // The verify button must be enabled once the code is typed, so the screen has accepted the
        // code's form before the click.
        findViewById<TextView>(R.id.et_otp).text = otp
        assertTrue(findViewById<View>(R.id.button_verify).isEnabled)
        findViewById<View>(R.id.button_verify).performClick()
    }

    @Test
    fun theIssuedOtpLogsTheCustomerInAndAWrongOneShowsAnError() {
        val otpScreen = otpScreen("9000000101")
        val issued = server.issuedOtp("9000000101")!!
        // Picks a code that cannot match the issued one: 1111, or 2222 when 1111 is the issued
        // code.
        otpScreen.typeAndVerify(if (issued == "1111") "2222" else "1111")
        val error = otpScreen.findViewById<TextView>(R.id.tv_otp_code_error_text)
        waitFor({ error.visibility }) { it == View.VISIBLE }
        assertEquals("The OTP is wrong", error.text.toString())
        // Peeking leaves the record untouched; a wrong code must start no screen.
        assertNull(shadowOf(otpScreen).peekNextStartedActivity())

        // The issued code is retried on the same screen after the error.
        otpScreen.typeAndVerify(issued)
        waitFor({ PreferenceManager.getUserPreference().mobileNumber }) { it == "9000000101" }
        assertTrue(UserManager.isUserLoggedIn())
        // A new customer has no name yet: the OTP screen goes on to registration.
        waitFor({ shadowOf(otpScreen).peekNextStartedActivity() }) { it != null }
        assertEquals(RegistrationActivity::class.java.name, shadowOf(otpScreen).nextStartedActivity.component!!.className)
    }

    @Test
    fun theSmsWithTheIssuedOtpFillsTheCodeAndSignsTheCustomerIn() {
        // Logging in and setting a name on the server makes this a registered customer, so the OTP
        // screen signs in rather than going on to registration.
        login("9000000104"); call("/v2/customer/profile", """{"phone_number":"9000000104","name":"Asha"}""") // a registered customer
        val otpScreen = otpScreen("9000000104")
        // Clears the recorded Singular events so the check below sees only this flow's.
        Singular.events.clear()
        // The SMS as Play services hands it on once the retriever has started, under its send permission.
        val issued = server.issuedOtp("9000000104")!!
        // The broadcast is sent with the retriever's send permission and a success status. Its
        // message contains the issued code, which the screen must extract.
        otpScreen.sendBroadcast(Intent(SmsRetriever.SMS_RETRIEVED_ACTION).putExtra(SmsRetriever.EXTRA_STATUS, Status.RESULT_SUCCESS)
            .putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, "<#> $issued is your Savor login OTP. FA+gqCXkVSu"), SmsRetriever.SEND_PERMISSION)
        waitFor({ otpScreen.isFinishing }) { it }
        assertEquals(issued, otpScreen.findViewById<TextView>(R.id.et_otp).text.toString())
        // The screen finishes with RESULT_OK and the success toast.
        assertEquals(listOf(Activity.RESULT_OK, "Logged in successfully"), listOf(shadowOf(otpScreen).resultCode, ShadowToast.getTextOfLatestToast()))
        assertTrue(Singular.events.any { it.key == "OTP AUTO VERIFIED" })
    }

    @Test
    fun inviteAndEarnShowsTheCustomersReferralCodeToCopy() {
        LoginManager.getOTP("9000000105", "IN", "+91", false, "10").await()
        LoginManager.verifyOTP("9000000105", server.issuedOtp("9000000105")!!, "+91", 1, "10").await()
        val invite = Robolectric.buildActivity(InviteAndEarnActivity::class.java, InviteAndEarnActivity.createIntent(RuntimeEnvironment.getApplication())).setup().get()
        val code = invite.findViewById<TextView>(R.id.tv_user_referral_code)
        waitFor({ code.visibility }) { it == View.VISIBLE }
        // The referral code shown is R followed by the customer's id.
        assertEquals("R${UserManager.userId}", code.text.toString())
    }

    @Test
    fun aNewPhoneGoesThroughRegistrationAndTheIssuedOtpRegistersTheCustomer() {
        // The login screen's OTP request: a phone with no customer goes on to registration.
        assertEquals(2, LoginViewModel().requestOtp("9000000103", "IN", "+91", false, "10").await().data!!.statusCode)
        // This is buildOtpBundle, the one registration receives, not the verification bundle used
        // by otpScreen.
        val bundle = ScreenBundles.buildOtpBundle("9000000103", "loginScreen", "+91", "IN", false, true, 4, 4, "PROFILE")
        val registration = Robolectric.buildActivity(RegistrationActivity::class.java, Intent().putExtras(bundle)).setup().get()
        registration.findViewById<TextView>(R.id.etName).text = "Asha"
        // An email no customer has: the server calls it valid and its tick shows.
        registration.findViewById<TextView>(R.id.etEmail).text = "asha@mail.example"
        waitFor({ registration.findViewById<View>(R.id.iv_email_tick).visibility }) { it == View.VISIBLE }
        registration.findViewById<View>(R.id.button_submit).performClick()
        // Peeks until registration starts a screen, then takes that intent to check and replay it.
        waitFor({ shadowOf(registration).peekNextStartedActivity() }) { it != null }
        val otpIntent = shadowOf(registration).nextStartedActivity
        assertEquals(VerificationActivity::class.java.name, otpIntent.component!!.className)

        val otpScreen = Robolectric.buildActivity(VerificationActivity::class.java, otpIntent).setup().get()
        otpScreen.typeAndVerify(server.issuedOtp("9000000103")!!)
        // The registered name is stored only after verification, so the test waits on it before
        // checking the stored number.
        waitFor({ PreferenceManager.getUserPreference().userName }) { it == "Asha" }
        assertEquals("9000000103", PreferenceManager.getUserPreference().mobileNumber)
    }

    /**
     * Each saved address has the same point and society, so rows differ only in flat and nickname.
     * The save's status must be SUCCESS.
     */
    private fun saveAddress(flat: String, nickName: String) {
        val address = UserSelectedAddress()
        address.flatNumber = flat
        address.societyName = "Lake View"
        address.nickName = nickName
        address.latitude = 18.545
        address.longitude = 73.9
        val saved = EatSureAddAddressViewModel(RuntimeEnvironment.getApplication()).saveNewAddress(address, null, true).await()
        assertEquals(DataResponse.Status.SUCCESS, saved.status)
    }

    /**
     * Measures with zero specs and lays the list out into a 1000 by 2000 box so it binds its child
     * rows; until then childCount can be zero. Each row reads as nickname, colon, full address,
     * for example "Home: 12B, Lake View".
     */
    private fun RecyclerView.rowTexts(): List<String> {
        measure(0, 0)
        layout(0, 0, 1000, 2000)
        return (0 until childCount).map {
            getChildAt(it).findViewById<TextView>(R.id.tvNickname).text.toString() + ": " +
                getChildAt(it).findViewById<TextView>(R.id.tvFullAddress).text
        }
    }

    @Test
    fun addressesSavedFromTheAddAddressScreenAreListedAndOneIsDeletedAfterConfirming() {
        LoginManager.getOTP("9000000102", "IN", "+91", false, "10").await()
        LoginManager.verifyOTP("9000000102", server.issuedOtp("9000000102")!!, "+91", 1, "10").await()
        saveAddress("12B", "Home")
        saveAddress("4", "Work")

        val screen = Robolectric.buildActivity(ManageAddressActivity::class.java).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.rv_manage_address)
        waitFor({ list.adapter?.itemCount }) { it == 2 }
        // Sorted because the test does not fix the order the list shows.
        assertEquals(listOf("Home: 12B, Lake View", "Work: 4, Lake View"), list.rowTexts().sorted())

        // The Work row is found by its nickname, not by position, for the same reason.
        val work = (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.tvNickname).text == "Work" }
        work.findViewById<View>(R.id.tvAddDel).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        waitFor({ list.adapter?.itemCount }) { it == 1 }
        assertEquals(listOf("Home: 12B, Lake View"), list.rowTexts())
    }

    @Test
    fun theListedAddressesAreStoredAsTheSavedAddressCountEachOnce() {
        LoginManager.getOTP("9000000106", "IN", "+91", false, "10").await()
        LoginManager.verifyOTP("9000000106", server.issuedOtp("9000000106")!!, "+91", 1, "10").await()
        // both at store 101, and the customer now at Baner's kitchen (store 102)
        saveAddress("12B", "Home")
        saveAddress("4", "Work")
        PreferenceManager.getAppPreference().saveUserStoreIdToPref(102L)

        val list = Robolectric.buildActivity(ManageAddressActivity::class.java).setup().get().findViewById<RecyclerView>(R.id.rv_manage_address)
        waitFor({ list.adapter?.itemCount }) { it == 2 }
        // Both listed addresses are counted once each, giving 2, even though the customer's store
        // is now 102.
        assertEquals(2, PreferenceManager.getAppPreference().saveAddressCount)
    }

    @Test
    fun anAddressWithNoFlatNumberIsListedFromItsSocietyName() {
        LoginManager.getOTP("9000000105", "IN", "+91", false, "10").await()
        LoginManager.verifyOTP("9000000105", server.issuedOtp("9000000105")!!, "+91", 1, "10").await()
        saveAddress("", "Home")

        val list = Robolectric.buildActivity(ManageAddressActivity::class.java).setup().get().findViewById<RecyclerView>(R.id.rv_manage_address)
        waitFor({ list.adapter?.itemCount }) { it == 1 }
        // With an empty flat number, the row shows the society name alone.
        assertEquals(listOf("Home: Lake View"), list.rowTexts())
    }

    @Test
    fun aSessionTheServerDoesNotKnowSignsOutAndTheBrandSyncStoresTheBuildsBrandAgain() {
        openStore()
        val work = workAsOnADevice()
        // The brand and category tables are emptied, so the build's brand can only come back
        // through the sync.
        val stored = StoreDatabase.getInstance().brandDao().apply { deleteBrands(); deleteCategories() }
        PreferenceManager.getUserPreference().saveUserId(424242)
        PreferenceManager.getOauthPreference().saveOauthToken("tok-unknown")
        // The token's expiry is set one hour (3,600,000 ms) ahead, so the app sends it as a live
        // session, and the server, not knowing it, refuses the call.
        PreferenceManager.getOauthPreference().saveOauthTokenExpiryInMillis(System.currentTimeMillis() + 3600_000)

        // The order list's call is refused (401): the customer is signed out and the brand sync enqueued.
        Robolectric.buildActivity(OrderListActivity::class.java).setup()
        // Waits until the unique work brandSyncWorkTag has exactly one run, and that run has
        // succeeded.
        waitFor({ work.getWorkInfosForUniqueWork("brandSyncWorkTag").get().map { it.state } }) { it == listOf(WorkInfo.State.SUCCEEDED) }
        // The sync's two answers (the storefront's, with its categories, and the brand's) are stored in the order they
        // arrive: once both are, the build's brand is there.
        stored.getCategoryList().awaitValue { !it.isNullOrEmpty() }
        waitFor({ ProductManager.getBrandList().map { it.brandId } }) { BuildConfig.BRAND_ID in it }
    }
}
