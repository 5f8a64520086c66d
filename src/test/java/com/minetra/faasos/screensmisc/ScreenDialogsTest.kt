/*
 * Shows each app dialog in a bare AppCompatActivity and checks what its buttons do. It covers the
 * date picker's upper limit, the rating dialog's store link, and how the update sheet, the
 * switch-mode dialog and the payment-failed dialog report back to whatever hosts them. The small
 * nested host classes record each callback in a counter or an ordered list, which the assertions
 * then compare. Each test shows a dialog, idles the main looper so its view exists, clicks a
 * button, and idles again before asking the fragment manager for the dialog's tag.
 */
package com.minetra.faasos.screensmisc

import android.app.DatePickerDialog
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.minetra.faasos.dialogs.PaymentFailedDialog
import com.minetra.faasos.dialogs.PickerDialogs
import com.minetra.faasos.dialogs.RateYourAppDialogFragment
import com.minetra.faasos.fragment.AppUpdateBottomSheetFragment
import com.minetra.faasos.fragment.eatsure_fragments.homeui.SwitchModesDialogFragment
import com.minetra.faasos.listener.PositionListener
import com.minetra.faasos.listener.SwitchModeListener
import com.minetra.faasos.listener.eatsure_listener.RetryListener
import `in`.ovenstory.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class ScreenDialogsTest {

    /**
     * The theme is set on the activity before setup, so it is already in place when setup creates
     * and inflates the views.
     */
    private fun host(): AppCompatActivity {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(R.style.AppTheme)
        return controller.setup().get()
    }

    @Test
    fun datePickerOpensOnTodayAndAllowsNoLaterDay() {
        val activity = host()
        PickerDialogs().show(activity.supportFragmentManager, "date")
        // show commits the dialog asynchronously. Idling the main looper lets the dialog be
        // created, so getLatestDialog can return it.
        ShadowLooper.idleMainLooper()
        val picker = (ShadowDialog.getLatestDialog() as DatePickerDialog).datePicker
        // The two bounds hold maxDate between one minute ago and the present moment. A limit on a
        // later day would break the first bound, and a stale limit would break the second.
        assertTrue(picker.maxDate <= System.currentTimeMillis())
        assertTrue(picker.maxDate > System.currentTimeMillis() - 60_000)
    }

    @Test
    fun rateButtonOpensTheStorePageAndCloses() {
        val activity = host()
        val dialog = RateYourAppDialogFragment.newInstance()
        dialog.show(activity.supportFragmentManager, "rate_your_app_dialog")
        ShadowLooper.idleMainLooper()
        // In this dialog's layout the rate button carries the id btn_change_payment_mode, so that
        // is the id the test clicks.
        dialog.requireView().findViewById<android.view.View>(R.id.btn_change_payment_mode).performClick()
        ShadowLooper.idleMainLooper()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals("market://details?id=" + activity.packageName, started.dataString)
        // A null lookup by the show tag proves the dialog dismissed itself after starting the view
        // intent.
        assertNull(activity.supportFragmentManager.findFragmentByTag("rate_your_app_dialog"))
    }

    /**
     * Counts onRetry calls. The sheet is shown in this fragment's child manager, so this fragment
     * is the parent the sheet can reach.
     */
    class UpdateHost : Fragment(), RetryListener {
        var retries = 0
        override fun onRetry() { retries++ }
    }

    @Test
    fun installUpdateReachesTheParentScreen() {
        val activity = host()
        val parent = UpdateHost()
        activity.supportFragmentManager.beginTransaction().add(parent, "parent").commitNow()
        val sheet = AppUpdateBottomSheetFragment.newInstance(null)
        sheet.show(parent.childFragmentManager, "appUpdateDialog")
        ShadowLooper.idleMainLooper()
        sheet.requireView().findViewById<android.view.View>(R.id.tv_install_update).performClick()
        // Exactly one retry is expected from a single click on install.
        assertEquals(1, parent.retries)
    }

    class ModeHost : Fragment(), SwitchModeListener {
        /**
         * Callbacks are recorded in order, so the final list checks both which callback each
         * button fired and their sequence.
         */
        val calls = mutableListOf<String>()
        override fun onSwitchModeDismissed() { calls += "dismissed" }
        override fun onSwitchModeSelection(isLoggingEnabled: Boolean, selectedMode: String) { calls += "switch $isLoggingEnabled $selectedMode" }
    }

    @Test
    fun switchModeDialogReportsTheChoiceToItsParentAndCloses() {
        val activity = host()
        val parent = ModeHost()
        activity.supportFragmentManager.beginTransaction().add(parent, "parent").commitNow()
        for (button in listOf(R.id.btn_yes_switch, R.id.btn_no_go_back)) {
            // A new dialog is built on each pass, because the previous one was dismissed by its
            // button.
            val dialog = SwitchModesDialogFragment.newInstance(null)
            dialog.show(parent.childFragmentManager, "switch_mode_dialog")
            ShadowLooper.idleMainLooper()
            dialog.requireView().findViewById<android.view.View>(button).performClick()
            ShadowLooper.idleMainLooper()
            // The dialog must be gone from the parent's child manager after either button.
            assertNull(parent.childFragmentManager.findFragmentByTag("switch_mode_dialog"))
        }
        // Passes run yes first and then no. The yes pass must report a switch with false and the
        // text NULL (the dialog was built with null), and the no pass only a dismissal.
        assertEquals(listOf("switch false NULL", "dismissed"), parent.calls)
    }

    /**
     * Here the listener is an activity rather than a fragment, so the dialog is shown in the
     * activity's own fragment manager.
     */
    class PaymentHost : AppCompatActivity(), PositionListener {
        val clicked = mutableListOf<Int>()
        /**
         * onPositionChanged is expected to receive the id of the clicked view, so the list ends up
         * holding view ids.
         */
        override fun onPositionChanged(count: Int) { clicked += count }
    }

    @Test
    fun paymentFailedDialogTellsTheCartWhichWayToGoOn() {
        val activity = Robolectric.buildActivity(PaymentHost::class.java).also { it.get().setTheme(R.style.AppTheme) }.setup().get()
        for (button in listOf(R.id.btnRetry, R.id.tvChangePayment)) {
            val dialog = PaymentFailedDialog.newInstance(null)
            dialog.show(activity.supportFragmentManager, "payment_failed")
            ShadowLooper.idleMainLooper()
            dialog.requireView().findViewById<android.view.View>(button).performClick()
            ShadowLooper.idleMainLooper()
            assertNull(activity.supportFragmentManager.findFragmentByTag("payment_failed"))
        }
        assertEquals(listOf(R.id.btnRetry, R.id.tvChangePayment), activity.clicked)
    }
}
