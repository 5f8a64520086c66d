package com.minetra.faasos.search

import android.content.Intent
import android.webkit.WebView
import android.widget.TextView
import com.clevertap.android.sdk.CleverTapAPI
import com.minetra.faasos.activity.eatsurewebview.WebViewActivity
import com.minetra.faasos.launcher.ScreenBundles
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadow.api.Shadow
import `in`.ovenstory.R

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [WebViewTest.NoCleverTapAccount::class])
class WebViewTest {

    /** The screens' CleverTap instance, which needs an account the app does not configure here. */
    @Implements(CleverTapAPI::class)
    class NoCleverTapAccount {
        companion object {
            private val instance: CleverTapAPI by lazy { Shadow.newInstanceOf(CleverTapAPI::class.java) }

            @JvmStatic @Implementation
            fun getDefaultInstance(context: android.content.Context): CleverTapAPI = instance
        }

        @Implementation fun pushEvent(eventName: String) {}
        @Implementation fun pushEvent(eventName: String, eventActions: Map<String, Any?>) {}
        @Implementation fun setInAppNotificationButtonListener(listener: com.clevertap.android.sdk.InAppNotificationButtonListener?) {}
    }

    @Test
    fun termsOpenedFromTheProfileShowTheirTitleAndLoadTheirPage() {
        val url = "https://www.example/terms"
        val intent = Intent(RuntimeEnvironment.getApplication(), WebViewActivity::class.java)
            .putExtras(ScreenBundles.buildTermsPrivacyBundle("MY PROFILE", "termsAndCondition", url, -1, "MY PROFILE"))
        val activity = Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().get()
        assertEquals(activity.getString(R.string.terms_and_condition), activity.findViewById<TextView>(R.id.tv_header_title).text.toString())
        assertEquals(url, shadowOf(activity.findViewById<WebView>(R.id.web_view)).lastLoadedUrl)
    }
}
