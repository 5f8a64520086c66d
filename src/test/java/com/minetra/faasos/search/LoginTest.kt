package com.minetra.faasos.search

import android.os.Looper
import android.view.View
import android.widget.EditText
import com.minetra.faasos.activity.eatsurelogin.ui.LoginActivity
import com.minetra.faasos.outside.ShadowBranchEvent
import com.minetra.faasos.outside.ShadowFirebaseAnalytics
import com.minetra.faasos.start.StartCleverTap
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import server.StandInServer
import `in`.ovenstory.R

/** The login screen against the stand-in server: a phone number asks for an OTP and opens the screen that takes it. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [StartCleverTap::class, ShadowFirebaseAnalytics::class, ShadowBranchEvent::class])
class LoginTest {
    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        server = StandInServer.start(0)
        System.setProperty("savor.server", server.url)
    }

    @After
    fun tearDown() {
        System.clearProperty("savor.server")
        server.stop()
    }

    @Test
    fun aNewPhoneNumberGetsAnOtpAndOpensRegistrationWithIt() {
        val login = Robolectric.buildActivity(LoginActivity::class.java, LoginActivity.createIntent(RuntimeEnvironment.getApplication())).setup().get()
        login.findViewById<EditText>(R.id.et_phone_number).setText("9000000201")
        login.findViewById<View>(R.id.button_send_otp).performClick()
        val end = System.currentTimeMillis() + 10_000
        while (server.issuedOtp("9000000201") == null || shadowOf(login).peekNextStartedActivity() == null) {
            if (System.currentTimeMillis() > end) throw AssertionError("no screen opened")
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        val opened = shadowOf(login).nextStartedActivity
        assertEquals("com.minetra.faasos.activity.eatsureregistration.ui.RegistrationActivity", opened.component!!.className)
    }
}
