/*
 * Drives OTP login, profile read and update, and the add, list, select and delete cycle of an
 * address against a fresh UserServer per test. Each test checks both the server's replies and what
 * UserManager keeps locally. login requests an OTP, reads the code the server generated from
 * server.otps and verifies it, so tests that need a signed-in customer call it first.
 */
package com.minetra.faasos.user

import com.minetra.faasos.await
import com.minetra.faasos.awaitValue
import com.minetra.faasos.library.SavorLibraryApplication
import com.minetra.faasos.library.network.datahelper.DataResponse
import com.minetra.faasos.library.usermgmt.adapters.AddressRequestAdapter
import com.minetra.faasos.library.usermgmt.adapters.UserAddressAdapter
import com.minetra.faasos.library.usermgmt.entity.UserSelectedAddress
import com.minetra.faasos.library.usermgmt.manager.LoginManager
import com.minetra.faasos.library.usermgmt.manager.UserManager
import com.minetra.faasos.library.usermgmt.model.otp.UpdateProfileRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = SavorLibraryApplication::class)
class UserJobsTest {
    private lateinit var server: UserServer

    @Before
    fun setUp() {
        server = UserServer()
        System.setProperty("savor.server", server.url)
    }

    @After
    fun tearDown() {
        System.clearProperty("savor.server")
        server.stop()
    }

    private fun login(phone: String) {
        assertEquals(1, LoginManager.getOTP(phone, "IN", "+91", false, "sms").await().data!!.statusCode)
        // getValue throws if the server holds no OTP for this phone, so a failed request shows up
        // here.
        val customer = LoginManager.verifyOTP(phone, server.otps.getValue(phone), "+91", 1, "10").await()
        assertEquals(DataResponse.Status.SUCCESS, customer.status)
    }

    @Test
    fun otpLoginStoresCustomerAndTokenAndRefusesWrongOtp() {
        LoginManager.getOTP("9000000001", "IN", "+91", false, "sms").await()
        // The OTP is four random digits, so the wrong code is chosen to differ from it: "1111"
        // when the real code is "0000", and "0000" otherwise.
        val wrong = if (server.otps["9000000001"] == "0000") "1111" else "0000"
        val refused = LoginManager.verifyOTP("9000000001", wrong, "+91", 1, "10").await()
        assertEquals(DataResponse.Status.ERROR, refused.status)
        assertEquals(401, refused.errorCode)
        // A refused verification must leave no customer stored locally.
        assertNull(offMain { UserManager.getCustomerEntity() })

        // The server drops an OTP only on a successful verify, so the code issued before the
        // failed attempt still works.
        val otp = server.otps.getValue("9000000001")
        val verified = LoginManager.verifyOTP("9000000001", otp, "+91", 1, "10").await()
        assertEquals("9000000001", verified.data!!.phoneNumber)
        // The server builds the access token as "token-" plus the OTP; for example, OTP 0427 gives
        // token-0427.
        assertEquals("token-$otp", offMain { UserManager.getCustomerEntity() }!!.access_token)
        assertEquals("token-$otp", UserManager.oauthToken)
        assertTrue(UserManager.isUserLoggedIn())
    }

    @Test
    fun profileIsReadAndUpdated() {
        login("9000000002")
        // The server holds a single customer, the one from the last verify, so the profile carries
        // the phone number used to log in.
        val profile = UserManager.getUserProfile(true, "10", 10294).await()
        assertEquals("9000000002", profile.data!!.phoneNumber)

        val customer = profile.data!!
        customer.name = "Asha"
        val request = UpdateProfileRequest()
        request.customerId = customer.id.toString()
        request.name = "Asha"
        request.mailingAddress = "asha@mail.example"
        // The server takes only name and mailing_address from the PUT body and returns the whole
        // customer. The second check confirms the local copy was updated too.
        val updated = UserManager.updateUser(true, request, customer, "10").await()
        assertEquals("Asha", updated.data!!.name)
        assertEquals("Asha", offMain { UserManager.getCustomerEntity() }!!.name)
    }

    @Test
    fun addressIsAddedListedSelectedAndDeleted() {
        login("9000000003")
        val address = UserSelectedAddress()
        address.flatNumber = "12B"
        address.societyName = "Lake View"
        address.latitude = 12.93
        address.longitude = 77.62
        val added = UserManager.addUserAddress(true, AddressRequestAdapter.getAddressRequest(address), address, null, false).await()
        val saved = added.data!!
        assertEquals("12B", saved.flatNumber)
        // The server echoes the posted body with only an id added, so flatNumber and customerId 7
        // come from what the app sent.
        assertEquals(7, saved.customerId)

        val listed = UserManager.getAllAddresses("10", 10294).await()
        // The server is new for this test, so the one address just added is the only one listed.
        assertEquals(listOf(saved.id), listed.data!!.map { it.id })

        UserManager.saveUserSelectedAddress(UserAddressAdapter.getUserSelectedAddress(listed.data!![0]))
        // Idling the main looper runs the tasks queued on it, and the sleep leaves time for work
        // on other threads before the stored selection is read.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
        Thread.sleep(200)
        val selected = offMain { UserManager.userSelectedAddress }!!
        assertEquals(saved.id, selected.id)
        // The cart location string joins the flat number and the society name with a comma and a
        // space.
        assertEquals("12B, Lake View", UserManager.getUserCartCurrentLocationString(selected))
        assertEquals(1, offMain { UserManager.getUserAddressById(saved.id) }!!.selected)

        // The delete result is waited on until its status is NETWORK_FETCH_SUCCESS, so earlier
        // emissions are passed over.
        val deleted = UserManager.deleteUserAddress(offMain { UserManager.getUserAddressById(saved.id) }!!).awaitValue { it?.status == DataResponse.Status.NETWORK_FETCH_SUCCESS }!!
        assertEquals(DataResponse.Status.NETWORK_FETCH_SUCCESS, deleted.status)
        Thread.sleep(200)
        // After the sleep, the local row must be gone and the server's list empty, because the
        // server removes the address whose id it was sent.
        assertNull(offMain { UserManager.getUserAddressById(saved.id) })
        assertTrue(UserManager.getAllAddresses("10", 10294).await().data!!.isEmpty())
    }
}
