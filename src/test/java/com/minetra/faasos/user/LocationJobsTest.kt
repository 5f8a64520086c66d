/*
 * Checks, against a fresh local UserServer, that a keyword search and a coordinate look-up through
 * LocationApiManager return the server's places, and that a place saved through LocationDbManager
 * then appears among the suggested places. Before each test the "savor.server" system property is
 * pointed at the new server's port. Afterwards the property is cleared and the server stopped, so
 * no later test reaches a closed port.
 */
package com.minetra.faasos.user

import androidx.test.core.app.ApplicationProvider
import com.minetra.faasos.await
import com.minetra.faasos.awaitValue
import com.minetra.faasos.library.database.AppDatabase
import com.minetra.faasos.library.location.manager.LocationApiManager
import com.minetra.faasos.library.location.manager.LocationDbManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LocationJobsTest {
    private lateinit var server: UserServer

    @Before
    fun setUp() {
        server = UserServer()
        System.setProperty("savor.server", server.url)
        // The database is set up here because the last step stores and reads places through
        // LocationDbManager.
        AppDatabase.initAppDatabase(ApplicationProvider.getApplicationContext())
    }

    @After
    fun tearDown() {
        System.clearProperty("savor.server")
        server.stop()
    }

    @Test
    fun placeSearchAndLatLngLookupReturnPlaces() {
        val search = LocationApiManager.getSearchPlacesMutableLiveData("kora").await()
        assertEquals(listOf("Koramangala"), search.data!!.searchResultArrayList.map { it.placeName })
        // lastHost holds the X-Original-Host header of the latest request the server handled,
        // which at this point is the search.
        assertEquals("geo.example", server.lastHost)

        // 12.97,77.64 is about 0.0084 degrees from Indiranagar (12.9784, 77.6408) and about 0.038
        // from Koramangala (12.9352, 77.6245), so the nearest-place reply is Indiranagar.
        val lookup = LocationApiManager.getGeoPlacesByCoordinate("12.97,77.64").await()
        assertEquals("Indiranagar", lookup.data!!.searchResult[0].placeName)
        assertEquals(12.9784, lookup.data!!.searchResult[0].latitude, 1e-6)

        // a chosen place is kept among the suggested ones
        LocationDbManager.addSearchGeoPlaces(search.data!!.searchResultArrayList[0])
        // The predicate passed to awaitValue rejects null or empty lists, so the assertion reads a
        // list that holds the saved place.
        val suggested = LocationDbManager.getAllSuggestedGeoPlacesdata().awaitValue { !it.isNullOrEmpty() }!!
        assertEquals(listOf("Koramangala"), suggested.map { it.placeName })
    }
}

/** Runs blocking database work off the main thread, as the app does. */
fun <T> offMain(block: () -> T): T = java.util.concurrent.Executors.newSingleThreadExecutor().let { executor ->
    try { executor.submit(block).get() } finally { executor.shutdown() }
}
