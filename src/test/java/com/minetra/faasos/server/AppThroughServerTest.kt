package com.minetra.faasos.server

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.minetra.faasos.library.location.manager.LocationApiManager
import com.minetra.faasos.library.network.configuration.ServiceProvider
import com.minetra.faasos.library.network.datahelper.DataResponse
import com.minetra.faasos.library.preferences.PreferenceManager
import com.minetra.faasos.library.productmgmt.api.getProductsByBrandUrl
import com.minetra.faasos.library.storemgmt.api.UrlProvider
import com.minetra.faasos.library.usermgmt.manager.UserApiManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.StandInServer

/** The app's own network layer and managers, pointed at the stand-in server by the savor.server setting. */
@RunWith(RobolectricTestRunner::class)
class AppThroughServerTest {
    private val server = StandInServer.start(0).also { System.setProperty("savor.server", it.url) }

    init {
        PreferenceManager.initializePreferences(RuntimeEnvironment.getApplication())
    }

    @After
    fun stop() {
        System.clearProperty("savor.server")
        server.stop()
    }

    private fun <T> LiveData<DataResponse<T>>.await(): DataResponse<T> {
        var result: DataResponse<T>? = null
        val observer = Observer<DataResponse<T>> { if (it.status != DataResponse.Status.LOADING) result = it }
        observeForever(observer)
        val end = System.currentTimeMillis() + 10_000
        while (result == null && System.currentTimeMillis() < end) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
        removeObserver(observer)
        return result ?: throw AssertionError("no answer")
    }

    @Test
    fun logsInWithTheIssuedOtpFindsTheStoreOfAPlaceAndLoadsABrandsMenu() {
        UserApiManager.getOTP("9876511111", "IN", "+91", false, "sms").await()
        assertEquals(401, UserApiManager.verifyOTP("9876511111", "000000", "+91", 1, "1").await().errorCode)
        val customer = UserApiManager.verifyOTP("9876511111", server.issuedOtp("9876511111")!!, "+91", 1, "1").await().data!!
        assertEquals("9876511111", customer.phoneNumber)

        val place = LocationApiManager.getSearchPlacesMutableLiveData("Viman").await().data!!.searchResultArrayList.single()
        val store = ServiceProvider.storeApiService.getNearestStoreByLatLon(UrlProvider.getStoreUrl(place.latitude, place.longitude, 1)).await().data!!
        assertEquals(101, store.storeId)
        assertEquals("Pune", store.storeLocation!!.cityName)

        val menu = ServiceProvider.productApiService.getCollections(getProductsByBrandUrl(store.storeId, 2, 12, false, "", "")).await().data!!
        assertEquals(listOf("Chicken Tikka Wrap", "Paneer Wrap"), menu.collections!!.flatMap { it!!.collectionProducts.map { p -> p.productName } })
    }
}
