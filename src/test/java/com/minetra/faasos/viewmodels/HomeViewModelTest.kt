/*
 * Checks the home storefront that HomeViewModel loads for store 101. Databases are initialised and
 * the store id is saved before the view model is built and asked for content. The result must
 * succeed and hold nine sections in a fixed type order, the third being the reorder section.
 */
package com.minetra.faasos.viewmodels

import androidx.test.core.app.ApplicationProvider
import com.minetra.faasos.ServerTest
import com.minetra.faasos.await
import com.minetra.faasos.library.SavorLibraryApplication
import com.minetra.faasos.library.database.initDatabases
import com.minetra.faasos.library.network.datahelper.DataResponse
import com.minetra.faasos.library.preferences.PreferenceManager
import com.minetra.faasos.viewmodel.home.HomeViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The home screen's content through HomeViewModel, with the stand-in server as the app's server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = SavorLibraryApplication::class)
class HomeViewModelTest : ServerTest() {

    @Test
    fun theStoreHomeContentIsLoadedFromTheServerInItsSectionOrder() {
        initDatabases(ApplicationProvider.getApplicationContext())
        // The saved store id is the same 101 that the storefront request below passes.
        PreferenceManager.getAppPreference().saveUserStoreIdToPref(101L)

        val response = HomeViewModel().getStorefrontLiveData(101L, false, "", "", false).await()
        assertEquals(DataResponse.Status.SUCCESS, response.status)
        // The !! makes a successful response that carries no data fail the test with a
        // NullPointerException rather than an assertion message.
        val sections = response.data!!
        // The expected list gives each section's type in list order, so index 2 is type 9, the
        // section that the next two lines require to be named "Order again" and to carry reorder
        // content.
        assertEquals(listOf(3, 7, 9, 1, 11, 2, 4, 12, 6), sections.map { it.pageSections.sectionType })
        assertEquals("Order again", sections[2].pageSections.name)
        assertEquals(true, sections[2].reorderHome != null)
    }
}
