package com.minetra.faasos.search

import android.content.Intent
import android.webkit.WebView
import android.widget.TextView
import com.minetra.faasos.activity.eatsurewebview.WebViewActivity
import com.minetra.faasos.launcher.ScreenBundles
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import `in`.ovenstory.R

@RunWith(RobolectricTestRunner::class)
class WebViewTest {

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
