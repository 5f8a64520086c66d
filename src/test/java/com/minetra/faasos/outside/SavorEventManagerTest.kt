/*
 * Calls SavorEventManager's tracking methods and checks how one call fans out to six SDKs. Branch,
 * CleverTap and Firebase Analytics are captured by the shadows into SdkCalls, while Singular,
 * UserExperior and Plotline are read from event lists on their own classes. Each SDK has its own
 * naming, so every event is checked for its name and one attribute per SDK.
 */
package com.minetra.faasos.outside

import com.minetra.faasos.library.analytics.SavorEventManager
import com.singular.sdk.Singular
import com.userexperior.UserExperior
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import so.plotline.insights.PlotlineInsights

/**
 * Robolectric applies shadows only to instrumented classes, so each shadowed SDK's package is
 * listed here.
 */
@RunWith(RobolectricTestRunner::class)
@Config(
    shadows = [ShadowCleverTapAPI::class, ShadowFirebaseAnalytics::class, ShadowBranchEvent::class],
    instrumentedPackages = ["com.clevertap.android.sdk", "com.google.firebase.analytics", "io.branch.referral.util"]
)
class SavorEventManagerTest {

    /**
     * All four records are static and outlive a single test, so each test clears them first for
     * single() to see only its own calls.
     */
    @Before
    fun clear() {
        SdkCalls.clear()
        Singular.events.clear()
        UserExperior.events.clear()
        PlotlineInsights.getInstance().clearRecentEvents()
    }

    @Test
    fun aTrackedEventReachesEverySdkWithItsAttributes() {
        SavorEventManager.trackAboutUsScreenViewed("home/about")

        val branch = SdkCalls.branch.single()
        assertEquals("ABOUT EATSURE", branch.first)
        assertEquals("home/about", branch.second.getString("SCREEN PATH"))

        val singular = Singular.events.single()
        assertEquals("ABOUT EATSURE", singular.key)
        assertEquals("home/about", singular.value.getString("SCREEN PATH"))

        // CleverTap gets the brand prefix and the user's keys besides the event's own.
        val cleverTap = SdkCalls.cleverTap.single()
        assertEquals("OS ABOUT EATSURE", cleverTap.first)
        assertEquals("home/about", cleverTap.second["SCREEN PATH"])
        // With no user stored, the customer id arrives as the text NULL and the loyalty status as
        // INACTIVE.
        assertEquals("NULL", cleverTap.second["CUSTOMER ID"])
        assertEquals("INACTIVE", cleverTap.second["LOYALTY STATUS"])

        // Firebase names are snake case, keys too.
        val firebase = SdkCalls.firebase.single()
        assertEquals("about_eatsure", firebase.first)
        // For example, the key SCREEN PATH becomes screen_path.
        assertEquals("home/about", firebase.second.getString("screen_path"))

        val userExperior = UserExperior.events.single()
        assertEquals("ABOUT EATSURE", userExperior.key)
        assertEquals("home/about", userExperior.value["SCREEN PATH"])

        val plotline = PlotlineInsights.getInstance().recentEvents.single()
        assertEquals("ABOUT EATSURE", plotline.first)
        assertEquals("home/about", plotline.second.getString("SCREEN PATH"))
    }

    @Test
    fun aReceivedNotificationIsTrackedEverywhereButSingular() {
        // The JSON carries the same source as a server push, so SOURCE socket rather than push
        // follows from the true flag.
        SavorEventManager.trackNotificationReceived(true, "{\"source\":\"faasos_server\"}")

        assertFalse(Singular.events.any { it.key == "NOTIFICATION RECEIVED" })
        assertEquals("socket", SdkCalls.cleverTap.single().second["SOURCE"])
        assertEquals("NOTIFICATION RECEIVED", SdkCalls.branch.single().first)
    }
}
