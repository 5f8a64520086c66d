package com.minetra.faasos.user

import androidx.test.core.app.ApplicationProvider
import com.minetra.faasos.library.database.UserDatabase
import com.minetra.faasos.library.network.datahelper.DataResponse
import com.minetra.faasos.library.preferences.PreferenceManager
import com.minetra.faasos.library.usermgmt.adapters.UserAddressAdapter
import com.minetra.faasos.library.usermgmt.entity.CustomerEntity
import com.minetra.faasos.library.usermgmt.manager.UserApiManager
import com.minetra.faasos.library.usermgmt.manager.UserDbManager
import com.minetra.faasos.library.usermgmt.model.address.AddressRequest
import com.minetra.faasos.library.usermgmt.model.otp.UpdateProfileRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The user jobs through the user API and the user database, as far as the program joins them
 * while UserManager waits for the managers it calls.
 */
@RunWith(RobolectricTestRunner::class)
class UserApiJobsTest {
    private lateinit var server: UserServer

    @Before
    fun setUp() {
        server = UserServer()
        System.setProperty("savor.server", server.url)
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        PreferenceManager.initializePreferences(context)
        UserDatabase.initUserDatabase(context)
    }

    @After
    fun tearDown() {
        System.clearProperty("savor.server")
        server.stop()
    }

    private fun login(phone: String): CustomerEntity {
        assertEquals(1, await(UserApiManager.getOTP(phone, "IN", "+91", false, "sms")).data!!.statusCode)
        val customer = await(UserApiManager.verifyOTP(phone, server.otps.getValue(phone), "+91", 1, "10")).data!!
        offMain { UserDbManager.saveCustomerData(customer) }
        return customer
    }

    @Test
    fun otpIsRequestedAndOnlyTheRightOneLogsIn() {
        await(UserApiManager.getOTP("9000000001", "IN", "+91", false, "sms"))
        val otp = server.otps.getValue("9000000001")
        val refused = await(UserApiManager.verifyOTP("9000000001", if (otp == "0000") "1111" else "0000", "+91", 1, "10"))
        assertEquals(DataResponse.Status.ERROR, refused.status)
        assertEquals(401, refused.errorCode)
        assertNull(offMain { UserDbManager.customerEntity })

        val customer = login("9000000001")
        assertEquals("9000000001", offMain { UserDbManager.customerEntity }!!.phoneNumber)
        assertEquals(customer.access_token, offMain { UserDbManager.customerEntity }!!.access_token)
        assertTrue(customer.access_token!!.startsWith("token-"))
    }

    @Test
    fun profileIsReadAndUpdated() {
        val customer = login("9000000002")
        assertEquals("9000000002", await(UserApiManager.getUserDetails("10", 10294)).data!!.phoneNumber)
        val request = UpdateProfileRequest()
        request.customerId = customer.id.toString()
        request.name = "Asha"
        val updated = await(UserApiManager.updateUser(request, "10")).data!!
        offMain { UserDbManager.updateCustomer(updated) }
        assertEquals("Asha", offMain { UserDbManager.customerEntity }!!.name)
    }

    @Test
    fun addressIsAddedListedSelectedAndDeleted() {
        val customer = login("9000000003")
        val request = AddressRequest()
        request.customerId = customer.id!!
        request.flatNumber = "12B"
        request.latitude = 12.93
        val added = await(UserApiManager.addUserAddress(request)).data!!
        offMain { UserDbManager.addUserAddress(added) }

        val listed = await(UserApiManager.getAllAddresses("10", 10294, false, true)).data!!.locations
        offMain { UserDbManager.saveAllAddresses(listed) }
        assertEquals(listOf(added.id), listed.map { it.id })

        offMain { UserDbManager.saveUserSelectedAddress(UserAddressAdapter.getUserSelectedAddress(listed[0])) }
        assertEquals(added.id, offMain { UserDbManager.userSelectedAddress }!!.id)
        assertEquals(1, offMain { UserDbManager.getUserAddressById(added.id) }!!.selected)

        val deleteRequest = AddressRequest()
        deleteRequest.id = added.id
        assertEquals("deleted", await(UserApiManager.deleteUserAddress(deleteRequest)).data!!.status)
        offMain { UserDbManager.deleteUserAddress(listed[0]) }
        assertNull(offMain { UserDbManager.getUserAddressById(added.id) })
        assertTrue(await(UserApiManager.getAllAddresses("10", 10294, false, true)).data!!.locations.isEmpty())
    }
}
