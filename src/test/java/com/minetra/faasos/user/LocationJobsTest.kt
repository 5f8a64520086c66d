package com.minetra.faasos.user

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.test.core.app.ApplicationProvider
import com.minetra.faasos.library.database.AppDatabase
import com.minetra.faasos.library.location.manager.LocationApiManager
import com.minetra.faasos.library.location.manager.LocationDbManager
import com.minetra.faasos.library.network.datahelper.DataResponse
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LocationJobsTest {
    private lateinit var server: UserServer

    @Before
    fun setUp() {
        server = UserServer()
        System.setProperty("savor.server", server.url)
        AppDatabase.initAppDatabase(ApplicationProvider.getApplicationContext())
    }

    @After
    fun tearDown() {
        System.clearProperty("savor.server")
        server.stop()
    }

    @Test
    fun placeSearchAndLatLngLookupReturnPlaces() {
        val search = await(LocationApiManager.getSearchPlacesMutableLiveData("kora"))
        assertEquals(listOf("Koramangala"), search.data!!.searchResultArrayList.map { it.placeName })
        assertEquals("geo.example", server.lastHost)

        val lookup = await(LocationApiManager.getGeoPlacesByCoordinate("12.97,77.64"))
        assertEquals("Indiranagar", lookup.data!!.searchResult[0].placeName)
        assertEquals(12.9784, lookup.data!!.searchResult[0].latitude, 1e-6)

        // a chosen place is kept among the suggested ones
        LocationDbManager.addSearchGeoPlaces(search.data!!.searchResultArrayList[0])
        val suggested = LocationDbManager.getAllSuggestedGeoPlacesdata()
        var places: List<String?> = emptyList()
        suggested.observeForever { list -> places = list.map { it.placeName } }
        val end = System.currentTimeMillis() + 5_000
        while (places.isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals(listOf("Koramangala"), places)
    }
}

/** Observes until [until] holds (by default: SUCCESS or ERROR), idling the main looper. */
fun <T> await(liveData: LiveData<DataResponse<T>>, until: (DataResponse<T>) -> Boolean = { it.status == DataResponse.Status.SUCCESS || it.status == DataResponse.Status.ERROR }): DataResponse<T> {
    var last: DataResponse<T>? = null
    liveData.observeForever { last = it }
    val end = System.currentTimeMillis() + 10_000
    while (System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        last?.let { if (until(it)) return it }
        Thread.sleep(20)
    }
    throw AssertionError("no answer; last status ${last?.status}")
}

/** Runs blocking database work off the main thread, as the app does. */
fun <T> offMain(block: () -> T): T = java.util.concurrent.Executors.newSingleThreadExecutor().let { executor ->
    try { executor.submit(block).get() } finally { executor.shutdown() }
}
