package com.minetra.faasos.order

import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.navigation.NavigationBarView
import com.minetra.faasos.ServerTest
import com.minetra.faasos.activity.ErrorScreenActivity
import com.minetra.faasos.activity.SplashActivity
import com.minetra.faasos.activity.home.eatsure_home.ui.HomeActivity
import com.minetra.faasos.await
import com.minetra.faasos.awaitValue
import com.minetra.faasos.library.database.UserDatabase
import com.minetra.faasos.library.loyaltymgmt.managers.LoyaltyManager
import com.minetra.faasos.library.network.datahelper.DataResponse
import com.minetra.faasos.library.threadexecutors.AppExecutors
import com.minetra.faasos.library.usermgmt.entity.UserSelectedAddress
import com.minetra.faasos.library.usermgmt.manager.LoginManager
import com.minetra.faasos.library.usermgmt.manager.UserManager
import com.minetra.faasos.texts
import com.minetra.faasos.waitFor
import com.minetra.faasos.workAsOnADevice
import `in`.ovenstory.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.CountDownLatch

/**
 * Sure points and the sure pass through LoyaltyManager against the stand-in server, read back from
 * what it stored; and the SurePass sheets that home, opened from the launcher, shows for the server's answer.
 */
@RunWith(RobolectricTestRunner::class)
class LoyaltyTest : ServerTest() {

    init {
        UserDatabase.initUserDatabase(ApplicationProvider.getApplicationContext())
    }

    private fun fetchLoyalty() = assertEquals(DataResponse.Status.NETWORK_FETCH_SUCCESS,
        LoyaltyManager.getMasterLoyaltyProgram().awaitValue { it?.status != DataResponse.Status.LOADING }!!.status)

    @Test
    fun surePointsAndTheSurePassLoadAndAreStored() {
        val customer = Customer(server, "9876533001")
        // Without the points the pass costs, joining is refused and the customer stays on the join card.
        assertEquals(402, LoyaltyManager.joinSurePassProgram("SurePass Monthly").await().errorCode)
        // Three delivered orders earn them.
        threeDeliveredOrders(customer)

        fetchLoyalty()
        val card = LoyaltyManager.getLoyaltyCard().awaitValue()!!
        assertEquals("join", card.loyaltyCardType)
        assertEquals(true, card.loyaltyCardSubTitle!!.matches(Regex("You have [1-9][0-9]* SurePoints")))

        assertEquals(DataResponse.Status.SUCCESS, LoyaltyManager.joinSurePassProgram("SurePass Monthly").await().status)
        fetchLoyalty()
        assertEquals("SurePass Monthly", LoyaltyManager.getLoyaltyProfile().awaitValue { it?.name != null }!!.name)
        assertEquals("active", LoyaltyManager.getLoyaltyCard().awaitValue { it?.loyaltyCardType == "active" }!!.loyaltyCardType)
    }

    @After
    fun signOut() { // preferences outlive a test in this sandbox: the next one starts as a guest (ServerTest's teardown, after it, delivers the posts it leaves)
        UserManager.logOut()
    }

    private fun threeDeliveredOrders(customer: Customer) = repeat(3) { val crn = customer.placeOrder(); repeat(6) { customer.readOrder(crn) } }

    /** [phone] signed in on the app (after [before], as from another device) at a stored address of the served store; syncs run as on a device. */
    private fun signedIn(phone: String, before: Customer.() -> Unit = {}): Customer {
        UserManager.logOut() // the sheets' shown flags among the preferences an earlier test may have left
        workAsOnADevice()
        val customer = Customer(server, phone).apply(before)
        LoginManager.getOTP(phone, "IN", "+91", false, "sms").await()
        LoginManager.verifyOTP(phone, server.issuedOtp(phone)!!, "+91", 1, "10").await()
        UserManager.saveUserSelectedAddress(UserSelectedAddress().apply { latitude = 18.545; longitude = 73.9; localityName = "Kalyani Nagar"; location_provider = "ADDRESS" })
        UserManager.userSelectedAddressLiveData.awaitValue()
        return customer
    }

    private fun homeFromTheLauncher(): HomeActivity {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        return Robolectric.buildActivity(HomeActivity::class.java, waitFor({ shadowOf(splash).nextStartedActivity }) { it != null }).setup().get()
    }

    /** The sheet [tag] shown on [screen], once it shows [expected]. */
    private fun sheet(screen: FragmentActivity, tag: String, vararg expected: String): DialogFragment {
        val sheet = waitFor({ screen.supportFragmentManager.findFragmentByTag(tag) as DialogFragment? }) { it?.view != null }!!
        waitFor({ texts(sheet.requireView()) }) { shown -> expected.all { e -> shown.any { e in it } } }
        return sheet
    }

    private fun serverPoints(customer: Customer) = call("/v2/customer/wallet?customer_id=${customer.id}")["balance"].asInt()

    private fun serverCardType(customer: Customer) = call("/v3/loyalty.json?customer_id=${customer.id}", null)["data"]["loyalty_card_data"]["card_type"].asText()

    @Test
    fun withThePointsHomeShowsTheJoinSheetOnceAndJoiningThereSpendsTheFeeOnThePlanAndShowsTheClaim() {
        val customer = signedIn("9876533011") { threeDeliveredOrders(this) }
        val points = serverPoints(customer)
        val join = sheet(homeFromTheLauncher(), "SurePassJoinDialog", "You can join SurePass Monthly", "$points SurePoints", "Join for 49 SurePoints", "Free delivery", "2x SurePoints")
        // The next home, its storefront shown, shows it no more.
        val next = homeFromTheLauncher()
        waitFor({ texts(next.window.decorView) }) { "Brands" in it }
        assertNull(next.supportFragmentManager.findFragmentByTag("SurePassJoinDialog"))

        join.requireView().findViewById<View>(R.id.btnJoinSurePass).performClick()
        sheet(join.requireActivity(), "SurePassClaimDialog", "Welcome to SurePass Monthly", "49 SurePoints spent", "30 days")
        assertEquals(points - 49, serverPoints(customer))
        assertEquals("active", serverCardType(customer))
    }

    @Test
    fun afterASignOutFromMyProfileTheGuestsHomeShowsNoSurePassSheetOfTheCustomerWhoLeft() {
        signedIn("9876533014") { threeDeliveredOrders(this) }
        val home = homeFromTheLauncher()
        sheet(home, "SurePassJoinDialog", "Join for 49 SurePoints").requireView().findViewById<View>(R.id.iv_close).performClick()
        home.findViewById<NavigationBarView>(R.id.eatsureBottomNav).selectedItemId = R.id.menu_profile
        waitFor({ home.window.decorView.findViewWithTag<View>("logout") }) { it?.isShown == true }!!.performClick()
        val next = waitFor({ shadowOf(home).nextStartedActivity }) { it?.component?.className == HomeActivity::class.java.name }
        // the sign-out's writes on the app's disk thread done, as they are long before a device shows the next home
        CountDownLatch(1).also { done -> AppExecutors().diskIO().execute { done.countDown() } }.await()
        val guest = Robolectric.buildActivity(HomeActivity::class.java, next).setup().get()
        waitFor({ texts(guest.window.decorView) }) { "Brands" in it }
        assertNull(guest.supportFragmentManager.findFragmentByTag("SurePassJoinDialog"))
    }

    @Test
    fun aDeliveredOrderEarnsThePointsItsItemsDetailsPromise() {
        val customer = Customer(server, "9876533015")
        fun delivered(products: String) = customer.placeOrder("""[{"brand_id":10,"product":[$products]}]""").let { crn -> repeat(6) { customer.readOrder(crn) } }
        // a Butter Chicken Bowl (249), whose details read "Earn upto 12 pts" (ShopScreensTest), not points on its tax and delivery
        delivered("""{"product_id":1101,"quantity":1}""")
        assertEquals(12, serverPoints(customer))
        // with a Choco Lava Cake (99, "Earn upto 5 pts"): 5 a 100 of 348
        delivered("""{"product_id":1101,"quantity":1},{"product_id":1103,"quantity":1}""")
        assertEquals(12 + 17, serverPoints(customer))
    }

    @Test
    fun aJoinTheServerRefusesOpensTheErrorScreenAndLeavesNoPlan() {
        val customer = signedIn("9876533012") { threeDeliveredOrders(this) }
        val home = homeFromTheLauncher()
        val join = sheet(home, "SurePassJoinDialog", "Join for 49 SurePoints")
        // Meanwhile an order from another device spends the points.
        customer.placeOrder(wallet = true)
        join.requireView().findViewById<View>(R.id.btnJoinSurePass).performClick()
        val error = waitFor({ shadowOf(home).nextStartedActivity }) { it?.component?.className == ErrorScreenActivity::class.java.name }
        val screen = Robolectric.buildActivity(ErrorScreenActivity::class.java, error).setup().get()
        waitFor({ texts(screen.window.decorView) }) { "Something went wrong" in it }
        assertEquals("join", serverCardType(customer))
    }

    @Test
    fun homeShowsTheWelcomeBonusSheetAndOnceAPlanHasEndedTheExpiredSheet() {
        val customer = signedIn("9876533013")
        server.giveWelcomeBonus(customer.id)
        sheet(homeFromTheLauncher(), "SurePassBonusDialog", "Welcome bonus", "welcome bonus", "Join for 49 SurePoints", "Free delivery")
        // Joined on another device, the plan has since ended; the app's loyalty sync stores the answer that says so.
        call("/v3/customer/activate_loyalty_plan.json?customer_id=${customer.id}", """{"plan_name":"SurePass Monthly"}""")
        server.endPlan(customer.id)
        fetchLoyalty()
        sheet(homeFromTheLauncher(), "SurePassExpiredDialog", "Your SurePass Monthly has ended", "See SurePass plans")
    }
}
