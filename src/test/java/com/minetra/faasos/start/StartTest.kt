package com.minetra.faasos.start

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.clevertap.android.sdk.CleverTapAPI
import com.clevertap.android.sdk.InAppNotificationButtonListener
import com.minetra.faasos.activity.SplashActivity
import com.minetra.faasos.library.preferences.PreferenceManager
import com.minetra.faasos.library.usermgmt.entity.UserSelectedAddress
import com.minetra.faasos.library.usermgmt.manager.UserManager
import com.minetra.faasos.outside.ShadowBranchEvent
import com.minetra.faasos.outside.ShadowFirebaseAnalytics
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadow.api.Shadow
import server.StandInServer
import android.location.Location
import java.io.File

/**
 * The start command (README "Start"): starts the stand-in server, starts the app from its launcher,
 * prints the screen it opens with its texts and writes a PNG of the screen shown to target/start-*.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi",
    shadows = [StartCleverTap::class, ShadowFirebaseAnalytics::class, ShadowBranchEvent::class])
class StartTest {
    private lateinit var server: StandInServer
    /** The texts of the screen the start ends on. */
    private var shown: List<String> = emptyList()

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
    fun withoutStoredAddressTheLauncherOpensLocationSearch() {
        assertEquals("com.minetra.faasos.activity.SearchLocationActivity", start())
    }

    @Test
    fun storedAddressWithServedStoreOpensHomeWithItsBrandSection() {
        val address = UserSelectedAddress()
        address.latitude = 18.545
        address.longitude = 73.9
        address.localityName = "Kalyani Nagar"
        address.location_provider = "ADDRESS"
        UserManager.saveUserSelectedAddress(address)
        idle()
        assertEquals("com.minetra.faasos.activity.home.eatsure_home.ui.HomeActivity", start())
        assertEquals(101, PreferenceManager.getAppPreference().parentStoreId)
        // The home tab shows the storefront's brand section with the bottom navigation.
        assertTrue(shown.containsAll(listOf("Brands", "Home", "My Profile", "Search", "Checkout")))
    }

    /**
     * Starts the launcher and follows the screens it opens while they are in the build; prints and
     * draws the last one shown. Returns the class name of the screen the start ends on.
     */
    private fun start(): String {
        var activity: Activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        idle()
        var next: Intent? = shadowOf(activity).nextStartedActivity
        var screen = activity.javaClass.name
        while (next != null) {
            screen = next.component!!.className
            println("opens: $screen")
            val type = try { Class.forName(screen) } catch (e: ClassNotFoundException) { break }
            @Suppress("UNCHECKED_CAST")
            activity = Robolectric.buildActivity(type as Class<out Activity>, next).setup().get()
            idle()
            next = shadowOf(activity).nextStartedActivity
        }
        val root = activity.window.decorView
        println("screen shown: ${activity.javaClass.simpleName}")
        shown = texts(root)
        shown.forEach { println("  $it") }
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val out = File("target/start-${activity.javaClass.simpleName}.png")
        out.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("  -> $out")
        return screen
    }

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun idle() {
        val end = System.currentTimeMillis() + 3000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }
}

/** CleverTap, which has no account on this host: the calls the start makes do nothing. */
@Implements(CleverTapAPI::class)
class StartCleverTap {
    companion object {
        private val instance: CleverTapAPI by lazy { Shadow.newInstanceOf(CleverTapAPI::class.java) }

        @JvmStatic @Implementation
        fun getDefaultInstance(context: android.content.Context): CleverTapAPI = instance
    }

    @Implementation fun pushEvent(eventName: String) {}
    @Implementation fun pushEvent(eventName: String, eventActions: Map<String, Any?>) {}
    @Implementation fun pushProfile(profile: Map<String, Any?>) {}
    @Implementation fun setLocation(location: Location?) {}
    @Implementation fun setInAppNotificationButtonListener(listener: InAppNotificationButtonListener?) {}
}
