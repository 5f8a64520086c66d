/*
 * Builds WebViewActivity from bundles made by ScreenBundles.buildTermsPrivacyBundle, with no
 * server behind it. The terms test checks the header title and the URL loaded. The help test
 * replays onPageFinished on a recording WebView and reads back, from the injected scripts, which
 * app handlers the page's JSBridge functions are set to.
 */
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
        // The header shows the string resource for terms, taken from the bundle's screen name
        // rather than from the page.
        assertEquals(activity.getString(R.string.terms_and_condition), activity.findViewById<TextView>(R.id.tv_header_title).text.toString())
        assertEquals(url, shadowOf(activity.findViewById<WebView>(R.id.web_view)).lastLoadedUrl)
    }

    @Test
    fun helpAndSupportOpenedFromAnOrderCanReachTheCallTheMailAndTheDeeplinkOnceItsPageLoads() {
        val url = "https://www.example/help"
        val intent = Intent(RuntimeEnvironment.getApplication(), WebViewActivity::class.java)
            .putExtras(ScreenBundles.buildTermsPrivacyBundle("MY ORDER", "helpAndSupportScreen", url, 7, "MY ORDER"))
        val activity = Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().get()
        val scripts = mutableListOf<String>()
        // Overrides loadUrl to record each string passed to it instead of loading, so the scripts
        // the client injects can be read.
        val page = object : WebView(activity) { override fun loadUrl(url: String) { scripts += url } }
        // The real view's client is given the recording view, so everything it loads on page
        // finish lands in the list.
        shadowOf(activity.findViewById<WebView>(R.id.web_view)).webViewClient.onPageFinished(page, url)
        // The page's bridge once the scripts have run: each function name keeps the app's handler it was set to last.
        val bridge = scripts.mapNotNull { Regex("""JSBridge\.(\w+) = function\(\w+\) \{ redirectToApp\.(\w+)\(""").find(it)?.destructured }
            .associate { (name, handler) -> name to handler }
        // The handlers for the call, the mail and the deeplink must all be reached.
        assertEquals(setOf("redirectToCall", "redirectToMail", "redirectToDeeplink"), bridge.values.toSet())
    }
}
