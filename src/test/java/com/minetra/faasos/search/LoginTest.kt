package com.minetra.faasos.search

import android.view.View
import android.widget.EditText
import com.minetra.faasos.ServerTest
import com.minetra.faasos.activity.eatsurelogin.ui.LoginActivity
import com.minetra.faasos.waitFor
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import `in`.ovenstory.R

/** The login screen against the stand-in server: a phone number asks for an OTP and opens the screen that takes it. */
@RunWith(RobolectricTestRunner::class)
class LoginTest : ServerTest() {

    @Test
    fun aNewPhoneNumberGetsAnOtpAndOpensRegistrationWithIt() {
        val login = Robolectric.buildActivity(LoginActivity::class.java, LoginActivity.createIntent(RuntimeEnvironment.getApplication())).setup().get()
        login.findViewById<EditText>(R.id.et_phone_number).setText("9000000201")
        login.findViewById<View>(R.id.button_send_otp).performClick()
        waitFor({ shadowOf(login).peekNextStartedActivity() }) { it != null && server.issuedOtp("9000000201") != null }
        val opened = shadowOf(login).nextStartedActivity
        assertEquals("com.minetra.faasos.activity.eatsureregistration.ui.RegistrationActivity", opened.component!!.className)
    }
}
