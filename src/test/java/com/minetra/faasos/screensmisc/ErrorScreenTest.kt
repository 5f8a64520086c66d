/*
 * Drives ErrorScreenActivity with bundles from ScreenBundles.buildErrorScreenBundle and checks
 * where the screen sends the user. Depending on the bundle, it goes to the help-and-support web
 * screen, back to its caller with a result code, or to a fresh home task. Each test builds its own
 * intent and activity and reads only the started intent, the finishing flag, the result code and
 * one stored app preference.
 */
package com.minetra.faasos.screensmisc

import android.content.Intent
import android.widget.TextView
import com.minetra.faasos.activity.ErrorScreenActivity
import com.minetra.faasos.launcher.ScreenBundles
import `in`.ovenstory.R
import com.minetra.faasos.library.preferences.PreferenceManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ErrorScreenTest {

    @Test
    fun aBlockedUserIsSentToHelpAndSupport() {
        // The screen gets the pair 7 and HOME. The title check that follows ties this pair to the
        // blocked-error title string.
        val intent = Intent(RuntimeEnvironment.getApplication(), ErrorScreenActivity::class.java)
            .putExtras(ScreenBundles.buildErrorScreenBundle(7, "HOME"))
        val activity = Robolectric.buildActivity(ErrorScreenActivity::class.java, intent).setup().get()
        assertEquals(activity.getString(R.string.ea_blocked_error_title), activity.findViewById<TextView>(R.id.ea_tv_error_title).text.toString())

        activity.findViewById<android.view.View>(R.id.ea_btn_error).performClick()
        // nextStartedActivity takes the recorded intent off the queue, so the click's intent is
        // read exactly once here.
        val started = shadowOf(activity).nextStartedActivity
        assertEquals("com.minetra.faasos.activity.eatsurewebview.WebViewActivity", started.component!!.className)
        assertEquals("helpAndSupportScreen", started.getStringExtra("terms_and_privacy_screen_type"))
        assertEquals("https://api.example/help-and-support", started.getStringExtra("terms_and_privacy_webview_url_type"))
    }

    @Test
    fun backOnlineTheCartIsReturnedToAndToldToPlaceTheOrderItWasPlacing() {
        // Both values of shouldPlaceOrder run in one loop. Each pass builds its own activity, so
        // one pass's result code cannot carry into the other. true must give result 101 and false
        // must give RESULT_CANCELED, and in both cases the screen must finish.
        for ((placing, result) in listOf(true to 101, false to android.app.Activity.RESULT_CANCELED)) {
            val intent = Intent(RuntimeEnvironment.getApplication(), ErrorScreenActivity::class.java)
                .putExtras(ScreenBundles.buildErrorScreenBundle(3, "CART", shouldPlaceOrder = placing))
            val activity = Robolectric.buildActivity(ErrorScreenActivity::class.java, intent).setup().get()
            activity.findViewById<android.view.View>(R.id.ea_btn_error).performClick()
            assertEquals(true, activity.isFinishing)
            assertEquals(result, shadowOf(activity).resultCode)
        }
    }

    @Test
    fun storeNotFoundMarksTheStoreAndRelaunchesHomeWithNoScreenBeneath() {
        val intent = Intent(RuntimeEnvironment.getApplication(), ErrorScreenActivity::class.java)
            .putExtras(ScreenBundles.buildErrorScreenBundle(4, "HOME"))
        val activity = Robolectric.buildActivity(ErrorScreenActivity::class.java, intent).setup().get()
        // No click is made: building the screen with 4 and HOME already starts home during setup.
        val home = shadowOf(activity).nextStartedActivity
        assertEquals("com.minetra.faasos.activity.home.eatsure_home.ui.HomeActivity", home.component!!.className)
        // Masking the flags with both values checks that each flag is set while ignoring any other
        // flags on the intent.
        val cleared = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        assertEquals(cleared, home.flags and cleared)
        // The preference is read after setup, so the screen must have written it while starting.
        assertTrue(PreferenceManager.getAppPreference().storeNotFound)
    }
}
