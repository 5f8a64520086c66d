/*
 * Sends one search event through AnalyticsManager and checks that it reaches the same six SDKs,
 * each in its own form. The event's list fields are flattened into comma-joined strings. The
 * recording lists are static, so they are cleared before each test.
 */
package com.minetra.faasos.outside

import com.minetra.faasos.library.SavorLibraryApplication
import com.minetra.faasos.library.analytics.manager.AnalyticsManager
import com.minetra.faasos.library.analytics.model.SearchAnalyticsEvent
import com.singular.sdk.Singular
import com.userexperior.UserExperior
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import so.plotline.insights.PlotlineInsights

@RunWith(RobolectricTestRunner::class)
@Config(
    application = SavorLibraryApplication::class,
    shadows = [ShadowCleverTapAPI::class, ShadowFirebaseAnalytics::class, ShadowBranchEvent::class],
    instrumentedPackages = ["com.clevertap.android.sdk", "com.google.firebase.analytics", "io.branch.referral.util"]
)
class SdkEventTrackerTest {

    @Before
    fun clear() {
        SdkCalls.clear()
        Singular.events.clear()
        UserExperior.events.clear()
        PlotlineInsights.getInstance().clearRecentEvents()
    }

    @Test
    fun aSearchEventReachesEverySdkWithItsAttributes() {
        // A list with one event gives one call per SDK, which the single() reads below rely on.
        AnalyticsManager.analyticsSearchEvent(arrayListOf(SearchAnalyticsEvent().apply {
            eventName = "PRODUCT DETAIL VIEWED"
            eventType = "CLICK"
            queryID = "q1"
            objectIDs = arrayListOf("p7", "p9")
            positions = arrayListOf(2, 5)
        }))

        val branch = SdkCalls.branch.single()
        assertEquals("PRODUCT DETAIL VIEWED", branch.first)
        // objectIDs [p7, p9] join with a comma and no space into p7,p9; positions [2, 5] become
        // 2,5 the same way.
        assertEquals("p7,p9", branch.second.getString("OBJECT IDS"))

        val singular = Singular.events.single()
        assertEquals("PRODUCT DETAIL VIEWED", singular.key)
        assertEquals("q1", singular.value.getString("QUERY ID"))

        // CleverTap gets the brand prefix and the user's keys besides the event's own.
        val cleverTap = SdkCalls.cleverTap.single()
        assertEquals("OS PRODUCT DETAIL VIEWED", cleverTap.first)
        assertEquals("2,5", cleverTap.second["POSITIONS"])
        assertEquals("NULL", cleverTap.second["CUSTOMER ID"])
        // These two values are the no-user defaults, since no customer is stored in this test.
        assertEquals("INACTIVE", cleverTap.second["LOYALTY STATUS"])

        // Firebase names and keys are snake case.
        val firebase = SdkCalls.firebase.single()
        // The name PRODUCT DETAIL VIEWED becomes product_detail_viewed, and the key EVENT TYPE
        // becomes event_type.
        assertEquals("product_detail_viewed", firebase.first)
        assertEquals("CLICK", firebase.second.getString("event_type"))

        val userExperior = UserExperior.events.single()
        assertEquals("PRODUCT DETAIL VIEWED", userExperior.key)
        assertEquals("q1", userExperior.value["QUERY ID"])

        val plotline = PlotlineInsights.getInstance().recentEvents.single()
        assertEquals("PRODUCT DETAIL VIEWED", plotline.first)
        // Plotline, like Branch, Singular and UserExperior, keeps the upper-case keys with spaces.
        assertEquals("CLICK", plotline.second.getString("EVENT TYPE"))
    }
}
