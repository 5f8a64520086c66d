/*
 * Checks that looking up a store by GPS coordinates succeeds with store 101, and that the store
 * and its id and name are then kept locally. The stored store is read through StoreManager and the
 * id and name through UserManager.
 */
package com.minetra.faasos.user

import com.minetra.faasos.ServerTest
import com.minetra.faasos.await
import com.minetra.faasos.library.SavorLibraryApplication
import com.minetra.faasos.library.network.datahelper.DataResponse
import com.minetra.faasos.library.storemgmt.manager.StoreManager
import com.minetra.faasos.library.usermgmt.manager.UserManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = SavorLibraryApplication::class)
class StoreJobsTest : ServerTest() {

    @Test
    fun theNearestStoreOfAPlaceIsFoundAndStored() {
        val found = StoreManager.getStoreByLatLngFromGps(18.5463, 73.9033, "Kalyani Nagar", isFromIRCTC = false, storeID = 0, appVersionCode = 10294).await()
        assertEquals(DataResponse.Status.SUCCESS, found.status)
        assertEquals(101, found.data!!.storeId)

        // getStore is a blocking read, so offMain runs it on its own thread and waits for the
        // result.
        val stored = offMain { StoreManager.getStore() }!!
        assertEquals("Pune East Kitchen", stored.name)
        // UserManager returns the store id as a Long, hence 101L, while the look-up result is
        // compared with the Int 101.
        assertEquals(101L, UserManager.getUserStoreId())
        assertEquals("Pune East Kitchen", UserManager.getUserStoreName())
    }
}
