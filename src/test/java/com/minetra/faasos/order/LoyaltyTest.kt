package com.minetra.faasos.order

import androidx.test.core.app.ApplicationProvider
import com.minetra.faasos.ServerTest
import com.minetra.faasos.await
import com.minetra.faasos.awaitValue
import com.minetra.faasos.library.database.UserDatabase
import com.minetra.faasos.library.loyaltymgmt.managers.LoyaltyManager
import com.minetra.faasos.library.network.datahelper.DataResponse
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Sure points and the sure pass through LoyaltyManager against the stand-in server, read back from
 * what it stored.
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
        repeat(3) { val crn = customer.placeOrder(); repeat(5) { customer.readOrder(crn) } }

        fetchLoyalty()
        val card = LoyaltyManager.getLoyaltyCard().awaitValue()!!
        assertEquals("join", card.loyaltyCardType)
        assertEquals(true, card.loyaltyCardSubTitle!!.matches(Regex("You have [1-9][0-9]* SurePoints")))

        assertEquals(DataResponse.Status.SUCCESS, LoyaltyManager.joinSurePassProgram("SurePass Monthly").await().status)
        fetchLoyalty()
        assertEquals("SurePass Monthly", LoyaltyManager.getLoyaltyProfile().awaitValue { it?.name != null }!!.name)
        assertEquals("active", LoyaltyManager.getLoyaltyCard().awaitValue { it?.loyaltyCardType == "active" }!!.loyaltyCardType)
    }
}
