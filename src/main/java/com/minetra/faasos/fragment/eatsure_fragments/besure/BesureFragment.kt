/*
 * Shows a page in a web view, with its address supplied by the view model. Once the view exists,
 * JavaScript and DOM storage are turned on and the address is read into besureUrl. A client is
 * then installed and the page is loaded with the app's web view headers. The client sends WhatsApp
 * links to another app, loads other links itself, and adds the headers only when a link has
 * besureUrl's scheme and host.
 */
package com.minetra.faasos.fragment.eatsure_fragments.besure

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.minetra.faasos.fragment.eatsure_fragments.base.NavigationFragment
import com.minetra.faasos.library.utils.BusinessUtils
import com.minetra.faasos.library.utils.NetworkUtils
import com.minetra.faasos.utils.ViewUtils
import `in`.ovenstory.R

class BesureFragment : NavigationFragment<BesureViewModel>() {

    private var viewCache: MutableMap<Int, View> = mutableMapOf()

    /**
     * Set by loadBesureUrl and read by the client on every navigation, so links are compared with
     * the address of the loaded page.
     */
    private var besureUrl : String? = null

    override fun clearViewCache() {
        viewCache.clear()
    }

    override fun trackScreen() {
        viewModel?.setFinishPipActivity(true)
        viewModel?.trackUserExperiorScreen(screenName)
        viewModel?.trackScreenView(screenName, BesureFragment::class.java.simpleName)
    }
    override fun getLayoutId() = R.layout.fragment_besure

    override fun getViewModelClass(): Class<BesureViewModel> = BesureViewModel::class.java

    override fun getScreenName() = "besureScreen"

    override fun getContainerId() = R.id.fragment_container
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupWebView()
        // Runs after setupWebView, so the page load has already started when the opening is
        // tracked.
        viewModel?.trackScreenOpened(screenDeepLinkPath)
    }
    private fun loadBesureUrl(){
        besureUrl= viewModel.getBesureUrl()
        rootView.findViewById<WebView>(R.id.wb_besure)?.webViewClient = object : WebViewClient() {
            override fun onPageStarted(
                view: WebView?,
                url: String?,
                favicon: Bitmap?
            ) {
                super.onPageStarted(view, url, favicon)
            }
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                ViewUtils.hideLoader()
            }
            // Every path returns true, so the web view never follows a link itself; when offline,
            // the link is not loaded at all.
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                val url = request?.url.toString()
                if (url.startsWith("https://api.whatsapp.com")) {
                    val sendIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    startActivity(sendIntent)
                    return true
                } else {
                    if(NetworkUtils.isNetworkConnected(context)) {
                        if (isSameOrigin(url, besureUrl)) {
                            view?.loadUrl(url, BusinessUtils.getWebViewHeaders())
                        } else {
                            view?.loadUrl(url)
                        }
                    }
                }
                return true
            }
            override fun onReceivedError(
                view: WebView?,
                req: WebResourceRequest?,
                rerr: WebResourceError?
            ) {
            }
        }
        // A null address loads an empty string.
        rootView.findViewById<WebView>(R.id.wb_besure)?.loadUrl(besureUrl?:"", BusinessUtils.getWebViewHeaders())
    }
    private fun isSameOrigin(url: String, baseUrl: String?): Boolean {
        val target = Uri.parse(url)
        val base = Uri.parse(baseUrl ?: "")
        val host = target.host ?: return false
        return host.equals(base.host, ignoreCase = true) &&
                target.scheme.equals(base.scheme, ignoreCase = true)
    }
    private fun setupWebView() {
        rootView.findViewById<WebView>(R.id.wb_besure)?.settings?.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
        }
        loadBesureUrl()
    }
    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }
}
