/*
 * Drives LoginActivity under Robolectric: typing a phone number and sending it asks the server for
 * an OTP and opens the next screen. Each test builds the screen from LoginActivity.createIntent
 * and works its phone field, country code and send button. The screen it opens is read from
 * Robolectric's record of started activities. server.issuedOtp confirms that a code was issued for
 * the number.
 */
package com.minetra.faasos.search

import android.view.View
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.minetra.faasos.ServerTest
import com.minetra.faasos.activity.eatsurelogin.ui.LoginActivity
import com.minetra.faasos.texts
import com.minetra.faasos.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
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
        // Waits until both a screen has started and the server has issued a code for the number;
        // peeking leaves the intent for the next line.
        waitFor({ shadowOf(login).peekNextStartedActivity() }) { it != null && server.issuedOtp("9000000201") != null }
        val opened = shadowOf(login).nextStartedActivity
        assertEquals("com.minetra.faasos.activity.eatsureregistration.ui.RegistrationActivity", opened.component!!.className)
    }

    @Test
    fun theCountryCodeListsTheServedCountriesAndAPickedOneGoesWithTheOtp() {
        val login = Robolectric.buildActivity(LoginActivity::class.java, LoginActivity.createIntent(RuntimeEnvironment.getApplication())).setup().get()
        login.findViewById<View>(R.id.tv_country_code).performClick()
        // The country picker is a DialogFragment under the tag country_code_dialog, and its view
        // is null until the fragment has been created.
        val sheet = waitFor({ (login.supportFragmentManager.findFragmentByTag("country_code_dialog") as DialogFragment?)?.view }) { it != null }!!
        val list = sheet.findViewById<RecyclerView>(R.id.country_recyclerview)
        // Each poll measures and lays out the list so its rows are bound, and stops once exactly
        // two rows exist.
        val rows = waitFor({ list.measure(0, 0); list.layout(0, 0, 1080, 2000); (0 until list.childCount).map { list.getChildAt(it) } }) { it.size == 2 }
        assertEquals(listOf(listOf("India", "+91"), listOf("United Arab Emirates", "+971")), rows.map { texts(it) })
        // Picks the second row, whose code must then travel with the OTP request.
        rows[1].performClick()
        login.findViewById<EditText>(R.id.et_phone_number).setText("9000000202")
        login.findViewById<View>(R.id.button_send_otp).performClick()
        val opened = waitFor({ shadowOf(login).peekNextStartedActivity() }) { it != null && server.issuedOtp("9000000202") != null }!!
        // The started screen's extras carry the picked country's code, AE, and dialling code,
        // +971.
        assertEquals(listOf("AE", "+971"), listOf(opened.getStringExtra("countryCode"), opened.getStringExtra("active_dialling_code")))
    }

    @Test
    fun aPhoneNumberClearedAtOnceTurnsSendOffAgain() {
        val login = Robolectric.buildActivity(LoginActivity::class.java, LoginActivity.createIntent(RuntimeEnvironment.getApplication())).setup().get()
        val phone = login.findViewById<EditText>(R.id.et_phone_number)
        phone.setText("9000000203")
        assertTrue(login.findViewById<View>(R.id.button_send_otp).isEnabled)
        // Checked straight after setText with no looper idling, so the button must follow the text
        // change immediately.
        phone.setText("")
        assertFalse(login.findViewById<View>(R.id.button_send_otp).isEnabled)
    }
}
