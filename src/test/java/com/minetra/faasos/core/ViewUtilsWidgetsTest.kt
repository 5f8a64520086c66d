/*
 * Robolectric tests that drive the app's shared view helpers and custom widgets on the main looper
 * and check what a user would see. Most tests build a real activity, attach a view or listener,
 * move the paused main looper forward by a set number of milliseconds, and then assert on recorded
 * callbacks, view state or dialog state. The looper steps are picked to fall just before or just
 * after each delay or duration, so any change to those numbers must keep that ordering. Fields and
 * helpers are created fresh in each test, so tests share no state.
 */
package com.minetra.faasos.core

import android.animation.Animator
import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.os.Bundle
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.text.style.ImageSpan
import android.view.Gravity
import android.view.animation.Animation
import android.widget.EditText
import androidx.activity.ComponentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.google.android.gms.maps.model.LatLng
import com.minetra.faasos.helper.SearchTextWatcher
import com.minetra.faasos.library.database.NotificationDatabase
import com.minetra.faasos.library.threadexecutors.AppExecutors
import com.minetra.faasos.listener.AnimationAdapter
import com.minetra.faasos.listener.AnimatorAdapter
import com.minetra.faasos.utils.AnimationHelper
import com.minetra.faasos.utils.IntentExtrasUtils
import com.minetra.faasos.utils.ViewUtils
import com.minetra.faasos.widget.CharacterLimitWatcher
import com.minetra.faasos.widget.CustomMenuView
import com.minetra.faasos.widget.CustomRecycleView
import com.minetra.faasos.widget.ProportionateRoundedCornerImageView
import com.minetra.faasos.widget.SpacingItemDecoration
import com.minetra.faasos.widget.elitetooltip.listeners.TooltipWindowListener
import com.minetra.faasos.widget.elitetooltip.widget.TouchView
import com.minetra.faasos.widget.elitetooltip.windows.TooltipWindow
import com.minetra.faasos.widget.multitoggle.SureSwitch
import com.minetra.faasos.widget.multitoggle.SureSwitchListener
import com.minetra.faasos.widget.tapanimation.TapAnimationListener
import com.minetra.faasos.widget.tapanimation.TapAnimator
import `in`.ovenstory.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class ViewUtilsWidgetsTest {
    /**
     * The application context serves tests that need no window; tests that show dialogs, tooltips
     * or drawn views build their own activity instead.
     */
    private val context = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun everyLoaderNameShowsAndHidesTheOneProgressDialog() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // dismissLoading takes no view or activity, so it can only close the dialog the utility
        // kept from showLoader; the test checks that the same dialog instance flips to hidden.
        ViewUtils.showLoader(activity, false)
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        ViewUtils.dismissLoading()
        assertFalse(dialog.isShowing)
    }

    @Test
    fun trademarkIsAnImageAfterTheText() {
        // The result is "Sure " with one image span starting at index 4, which is the length of
        // "Sure", so the image sits on the appended trailing space.
        val text = ViewUtils.appendTrademark(context, "Sure", context.getDrawable(R.drawable.ic_star_yelow))
        assertEquals("Sure ", text.toString())
        val span = (text as android.text.Spanned).getSpans(0, text.length, ImageSpan::class.java).single()
        assertEquals(4, text.getSpanStart(span))
    }

    @Test
    fun bearingFollowsTheDirectionOfTravelAndTheEvaluatorMovesAlongTheLine() {
        // Each target is one degree off in both latitude and longitude, so the expected bearings
        // are the four diagonal compass points: north-east 45, south-east 135, south-west 225 and
        // north-west 315.
        val from = LatLng(12.0, 77.0)
        assertEquals(45f, ViewUtils.getBearing(from, LatLng(13.0, 78.0)), 0.01f)
        assertEquals(135f, ViewUtils.getBearing(from, LatLng(11.0, 78.0)), 0.01f)
        assertEquals(225f, ViewUtils.getBearing(from, LatLng(11.0, 76.0)), 0.01f)
        assertEquals(315f, ViewUtils.getBearing(from, LatLng(13.0, 76.0)), 0.01f)
        // At fraction 0.5 between (12, 77) and (14, 79), the evaluator gives the midpoint (13,
        // 78). The tight 1e-9 delta means the interpolation is expected to be linear in both
        // coordinates.
        val half = ViewUtils.LatLngEvaluator().evaluate(0.5f, from, LatLng(14.0, 79.0))
        assertEquals(13.0, half.latitude, 1e-9)
        assertEquals(78.0, half.longitude, 1e-9)
    }

    @Test
    fun characterLimitWatcherCutsLongInputAndHoldsShortQueriesBack() {
        val input = EditText(context)
        // With the limits 5 and 2, three lines are cut to two ("a\nb") and eight characters are
        // cut to five. The live text holds the cut value, not the raw input.
        val limited = CharacterLimitWatcher(5, 2)
        input.addTextChangedListener(limited)
        input.setText("a\nb\nc")
        assertEquals("a\nb", input.text.toString())
        input.setText("abcdefgh")
        assertEquals("abcde", input.text.toString())
        assertEquals("abcde", limited.textLiveData().value)

        // Built with one argument, the watcher reports input text on every change. The search
        // query stays empty until the text reaches 3 characters: "ab" gives "", while "abc" gives
        // "abc".
        val search = CharacterLimitWatcher(3)
        // The limiting watcher is removed first; otherwise both watchers would act on the same
        // text changes.
        input.removeTextChangedListener(limited)
        input.addTextChangedListener(search)
        input.setText("ab")
        assertEquals("", search.getSearchQuery().value)
        assertEquals("ab", search.getInputText().value)
        input.setText("abc")
        assertEquals("abc", search.getSearchQuery().value)
    }

    @Test
    fun searchWatcherSearchesOnceTypingPauses() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val changes = mutableListOf<String>()
        val searches = mutableListOf<String>()
        val input = EditText(activity)
        input.addTextChangedListener(SearchTextWatcher(activity, object : SearchTextWatcher.Listener {
            override fun onSearchDelayed(query: String) { searches.add(query) }
            override fun onTextChanged(query: String) { changes.add(query) }
        }, 700L))
        input.setText("piz")
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS)
        input.setText("pizza")
        ShadowLooper.idleMainLooper(800, TimeUnit.MILLISECONDS)
        assertEquals(listOf("piz", "pizza"), changes)
        assertEquals(listOf("pizza"), searches)
    }

    @Test
    fun spacingDecorationPadsTheEdgesAndSeparatesItems() {
        val list = RecyclerView(context)
        list.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        list.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: android.view.ViewGroup, viewType: Int) =
                object : RecyclerView.ViewHolder(android.view.View(parent.context)) {}
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
            override fun getItemCount() = 3
        }
        // The list is measured and laid out so that its three children exist for getChildAt before
        // the offsets are asked for.
        list.measure(0, 0)
        list.layout(0, 0, 1000, 100)
        // The expected offsets show the role of each dimension: dp_4 is the leading edge of the
        // first item, dp_8 the trailing edge of the last item, and dp_6 the gap placed before
        // every item after the first. In a horizontal list, all of these go on the left and right
        // only.
        val decoration = SpacingItemDecoration(R.dimen.dp_4, R.dimen.dp_8, R.dimen.dp_6, SpacingItemDecoration.Orientation.HORIZONTAL)
        val px = { id: Int -> context.resources.getDimensionPixelSize(id) }
        val offsets = (0 until 3).map { i ->
            Rect().also { decoration.getItemOffsets(it, list.getChildAt(i), list, RecyclerView.State()) }
        }
        assertEquals(Rect(px(R.dimen.dp_4), 0, 0, 0), offsets[0])
        assertEquals(Rect(px(R.dimen.dp_6), 0, 0, 0), offsets[1])
        assertEquals(Rect(px(R.dimen.dp_6), 0, px(R.dimen.dp_8), 0), offsets[2])
    }

    @Test
    fun tapAnimatorTellsTheListenerWhenThePressHasPlayed() {
        val view = android.view.View(context)
        var ended = 0
        // Start and end scales are both 0.8, yet the view is expected back at scale 1 after 600 ms
        // (past the 500 ms duration). So the press is expected to play and then restore the view.
        val animator = TapAnimator(view).setStartScale(0.8f).setEndScale(0.8f).setDuration(500)
        animator.tapListener = object : TapAnimationListener {
            override fun onTapEnd() { ended++ }
        }
        animator.start()
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS)
        assertEquals(1, ended)
        assertEquals(1f, view.scaleX, 0f)
    }

    @Test
    fun fadeInScaleInAndScaleOutTellTheAdapterOfEachStepAsItHappens() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val view = android.view.View(activity)
        val shrunk = android.view.View(activity)
        // Both views are attached to a shown activity so their animations can run when the looper
        // advances.
        activity.setContentView(android.widget.LinearLayout(activity).apply { addView(view); addView(shrunk) })
        fun steps(into: MutableList<String>) = object : AnimationAdapter() {
            override fun onAnimationStart(animation: Animation) { into.add("start") }
            override fun onAnimationEnd(animation: Animation) { into.add("end") }
            override fun onAnimationRepeat(animation: Animation) { into.add("repeat") }
        }
        val faded = mutableListOf<String>()
        val scaled = mutableListOf<String>()
        val scaledOut = mutableListOf<String>()
        AnimationHelper.fadeIn(view, object : AnimatorAdapter() {
            override fun onAnimationStart(animator: Animator) { faded.add("start") }
            override fun onAnimationEnd(animator: Animator) { faded.add("end") }
            override fun onAnimationCancel(animator: Animator) { faded.add("cancel") }
        }, 100)
        AnimationHelper.scaleIn(view, steps(scaled), 100)
        AnimationHelper.scaleOut(shrunk, steps(scaledOut), 100)
        // One 500 ms step covers all three 100 ms animations. Each listener must see only start
        // then end: no cancel or repeat, even though fadeIn and scaleIn run on the same view at
        // once.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS)
        assertEquals(listOf("start", "end"), faded)
        assertEquals(listOf("start", "end"), scaled)
        assertEquals(listOf("start", "end"), scaledOut)
    }

    @Test
    fun aDelayedTooltipClosesThatDelayAfterItIsShown() {
        // The theme is set before setup, so the tooltip's layout can resolve the app's attributes.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).also { it.get().setTheme(R.style.AppTheme) }.setup().get()
        val anchor = TouchView(activity).also { activity.setContentView(it) }
        var dismissed = 0
        val tooltip = TooltipWindow.TooltipBuilder(activity).apply {
            delay = 1000
            listener = object : TooltipWindowListener {
                override fun onCloseClick() {}
                override fun onDismiss() { dismissed++ }
            }
        }.build()
        // 800 ms pass before the tooltip is shown, so a delay counted from build time would
        // already be near its end. The later checks prove the 1000 ms is counted from
        // showAnchoredTo: at 500 ms there is no dismissal, and at 1100 ms there is exactly one.
        ShadowLooper.idleMainLooper(800, TimeUnit.MILLISECONDS)
        tooltip.showAnchoredTo(anchor, 0, Gravity.CENTER_HORIZONTAL, 0)
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS)
        assertEquals(0, dismissed)
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS)
        assertEquals(1, dismissed)
    }

    @Test
    fun roundedImageTakesItsCornersFromTheAttributes() {
        // The raw value "10" is read as dp, so the top-left corner is expected to be 10 times the
        // display density. Corners with no attribute stay at 0.
        val attrs = Robolectric.buildAttributeSet().addAttribute(R.attr.imageTopLeftRadius, "10").build()
        val image = ProportionateRoundedCornerImageView(context, attrs)
        val bounds = android.graphics.RectF(0f, 0f, 100f, 100f)
        assertEquals(10 * context.resources.displayMetrics.density, image.shapeAppearanceModel.topLeftCornerSize.getCornerSize(bounds), 0.01f)
        assertEquals(0f, image.shapeAppearanceModel.bottomRightCornerSize.getCornerSize(bounds), 0f)
    }

    @Test
    fun sureSwitchReportsWhichOptionWasTapped() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val switch = SureSwitch(activity, null)
        val taps = mutableListOf<String>()
        switch.setListener(object : SureSwitchListener {
            override fun onVegSelected() { taps.add("veg") }
            override fun onNonVegSelected() { taps.add("non-veg") }
            override fun onBothSelected() { taps.add("all") }
        })
        switch.findViewById<android.view.View>(R.id.tv_veg).performClick()
        switch.findViewById<android.view.View>(R.id.tv_all).performClick()
        // Once the switch status is set to false, the non-veg tap is expected to be ignored, so
        // only the two earlier taps are recorded.
        switch.setSwitchStatus(false)
        switch.findViewById<android.view.View>(R.id.tv_non_veg).performClick()
        assertEquals(listOf("veg", "all"), taps)
    }

    @Test
    fun sureSwitchKeepsTheUnavailableTooltipShownUntilAnotherOptionIsPicked() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).also { it.get().setTheme(R.style.AppTheme) }.setup().get()
        val switch = SureSwitch(activity, null).also { activity.setContentView(it) }
        // Options 4, 5 and 6 each keep the unavailable tooltip showing when asked to, while
        // picking option 1 closes it.
        for (option in listOf(4, 5, 6)) {
            switch.selectOption(option, false, showTooltip = true)
            assertTrue("option $option", switch.isUnavailableTooltipShowing())
        }
        switch.selectOption(1, false)
        assertFalse(switch.isUnavailableTooltipShowing())
    }

    @Test
    fun pushesAreShownAndSilentOnesKeptForTheNotificationList() {
        val extras = Bundle().apply {
            putString("title", "Order delivered")
            putString("message", "Enjoy your meal")
            // The type arrives as the string "2" and is expected to be stored as the integer 2 in
            // the notificationType column.
            putString("notification_type", "2")
        }
        IntentExtrasUtils.showNotification(extras, context)
        IntentExtrasUtils.showNotification(Bundle().apply { putString("title", "Order on its way") }, context)
        // Each push is shown on its own, and a tap on either opens the app with that push's extras.
        val shown = shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications
        assertEquals(setOf("Order delivered", "Order on its way"), shown.map { it.extras.getString(Notification.EXTRA_TITLE) }.toSet())
        shown.forEach {
            it.contentIntent.send()
            assertEquals(it.extras.getString(Notification.EXTRA_TITLE), shadowOf(context).nextStartedActivity.getStringExtra("title"))
        }

        NotificationDatabase.initNotificationDatabase(context)
        IntentExtrasUtils.handleSilentNotification(context, extras)
        // Draining the main looper first lets any work the handler posted there run before the
        // disk queue is checked.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val written = CountDownLatch(1)
        // This task is queued after the insert. Waiting for it relies on the disk executor running
        // tasks in the order they were queued, so the row can be read afterwards.
        AppExecutors().diskIO().execute { written.countDown() }
        assertTrue(written.await(5, TimeUnit.SECONDS))
        NotificationDatabase.instance.openHelper.readableDatabase.query("SELECT title, notificationType FROM notification").use {
            assertTrue(it.moveToFirst())
            assertEquals("Order delivered", it.getString(0))
            assertEquals(2, it.getInt(1))
        }
    }

    @Test
    fun listReportsTheTopItemOnUserScrollsOnlyUntilCodeScrollsToAPosition() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val list = CustomRecycleView(activity)
        // Rows are 100 px tall in a 500 px viewport, so scrolling 250 px leaves row 2 at the top.
        list.layoutManager = LinearLayoutManager(activity)
        list.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: android.view.ViewGroup, viewType: Int) =
                object : RecyclerView.ViewHolder(android.view.View(parent.context).apply {
                    layoutParams = RecyclerView.LayoutParams(100, 100)
                }) {}
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
            override fun getItemCount() = 50
        }
        activity.setContentView(list, android.view.ViewGroup.LayoutParams(100, 500))
        ShadowLooper.idleMainLooper()
        val reported = mutableListOf<Int>()
        list.setPositionListener(object : CustomRecycleView.CustomRecycleViewItemListener {
            override fun onPositionChanged(position: Int) { reported.add(position) }
        })
        list.scrollBy(0, 250)
        // prepareForScroll marks the next move as driven by code, so the smooth scroll to row 30
        // must not report its steps. Exactly two reports are expected in total: 2 from the first
        // user scroll, and one above 20 from the scroll made once the list is near row 30.
        list.prepareForScroll()
        list.smoothScrollToPosition(30)
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS)
        list.scrollBy(0, 100)
        assertEquals(2, reported.first())
        assertTrue(reported.last() > 20)
        assertEquals(2, reported.size)
    }

    @Test
    fun theMenuTappedOpenAgainWhileItClosesStaysOpen() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).also { it.get().setTheme(R.style.AppTheme) }.setup().get()
        val menu = CustomMenuView(activity)
        menu.setOnViewClickListener(object : CustomMenuView.OnMenuActionListener {
            override fun onMenuItemSelected() {}
            override fun onCloseClicked() {}
        })
        activity.setContentView(menu)
        val screen = Canvas(Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888))
        // Each frame draws the menu onto the 1080x1920 bitmap and then advances the looper 20 ms,
        // so drawing-driven animations move forward the way they would on screen.
        fun frames(ms: Long) = repeat((ms / 20).toInt()) { menu.draw(screen); ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS) }
        frames(100)
        // The first tap, after 100 ms of frames, opens the menu; 400 ms of frames then let the
        // opening finish.
        menu.headerContainer.performClick()
        frames(400)
        // closes, and is tapped open again before the 200 ms close has ended
        menu.headerContainer.performClick()
        menu.headerContainer.performClick()
        frames(600)
        assertEquals(CustomMenuView.MenuState.EXPANDED, menu.currentState)
        assertEquals(android.view.View.VISIBLE, menu.listContainer.visibility)
    }
}
