package com.minetra.faasos.viewmodels

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.minetra.faasos.library.SavorLibraryApplication
import com.minetra.faasos.library.database.initDatabases
import com.minetra.faasos.library.network.datahelper.DataResponse
import com.minetra.faasos.library.preferences.PreferenceManager
import com.minetra.faasos.viewmodel.home.HomeViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import server.StandInServer

/** The home screen's content through HomeViewModel, with the stand-in server as the app's server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = SavorLibraryApplication::class)
class HomeViewModelTest {

    private val server = StandInServer.start(0).also { System.setProperty("savor.server", it.url) }

    @After
    fun stop() {
        System.clearProperty("savor.server")
        server.stop()
    }

    @Test
    fun theStoreHomeContentIsLoadedFromTheServerInItsSectionOrder() {
        initDatabases(ApplicationProvider.getApplicationContext())
        PreferenceManager.getAppPreference().saveUserStoreIdToPref(101L)

        val storefront = HomeViewModel().getStorefrontLiveData(101L, false, "", "", false)
        storefront.observeForever { }
        var response: DataResponse<*>? = null
        for (i in 0 until 400) {
            shadowOf(Looper.getMainLooper()).idle()
            response = storefront.value
            if (response != null && response.status != DataResponse.Status.LOADING) break
            Thread.sleep(25)
        }
        assertEquals(DataResponse.Status.SUCCESS, response?.status)
        val sections = storefront.value!!.data!!
        assertEquals(listOf(3, 7, 9), sections.map { it.pageSections.sectionType })
        assertEquals("Order again", sections.last().pageSections.name)
        assertEquals(true, sections.last().reorderHome != null)
    }
}
