/*
 * Shows the party order page in a web view, with its address taken from the profile deep link list
 * the view model publishes. After the view is created, JavaScript and DOM storage are turned on
 * and one emission of the list is passed to handleDeepLinks. That method takes the entry for the
 * party order section, strips its "wurl/" prefix and installs a client. The client sends WhatsApp
 * links to another app and loads every other link itself, adding the app's web view headers only
 * when a link has the deep link's scheme and host.
 */
package com.minetra.faasos.fragment.eatsure_fragments

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.Observer
import com.minetra.faasos.fragment.eatsure_fragments.base.NavigationFragment
import com.minetra.faasos.library.usermgmt.model.besure.ProfileDeepLinks
import com.minetra.faasos.library.utils.BusinessUtils
import com.minetra.faasos.library.utils.NetworkUtils
import com.minetra.faasos.library.utils.observeOnce
import com.minetra.faasos.utils.ViewUtils
import com.minetra.faasos.viewmodel.ProfileDeepLinksViewModel
import `in`.ovenstory.R

class PartyOrderFragment : NavigationFragment<ProfileDeepLinksViewModel>() {
    companion object {
        private fun isSameOrigin(url: String, baseUrl: String?): Boolean {
            val target = Uri.parse(url)
            val base = Uri.parse(baseUrl ?: "")
            val host = target.host ?: return false
            return host.equals(base.host, ignoreCase = true) &&
                    target.scheme.equals(base.scheme, ignoreCase = true)
        }

        // Loads the "wurl/..." deep link of the party order section into the web view
        @JvmStatic
        fun handleDeepLinks(
            fragment: PartyOrderFragment,
            list: List<ProfileDeepLinks>
        ) { if(!list.isEmpty())
            // Only the first entry whose section name matches is handled, and the break below runs
            // even when its try block throws.
            for(item in list){
                if(item?.sectionName==fragment.getString(R.string.party_order)){
                try {
                    val url = item.deeplink
                    val splitUrl = url.split("/".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()


                    val protocol = if (splitUrl.isNotEmpty()) splitUrl[0] else ""
                    val deepLinkUrl =
                        if (protocol == "wurl") {
                            item?.deeplink?.substring(5)
                        } else {
                            ""
                        }
                    fragment.rootView.findViewById<WebView>(R.id.wv_party_order)?.webViewClient =
                        object : WebViewClient(){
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
                        // Every path returns true, so the web view never navigates on its own and
                        // each link is loaded here; with no network the navigation is dropped.
                        override fun shouldOverrideUrlLoading(view1: WebView?, request: WebResourceRequest?): Boolean {
                            val url = request?.url.toString()
                            if (url.startsWith("https://api.whatsapp.com")) {
                                val sendIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                                fragment.startActivity(sendIntent)
                                return true
                            } else {
                                // Load the URL in the WebView
                                if(NetworkUtils.isNetworkConnected(fragment.context)) {
                                    // Headers go only to the deep link's origin, and other sites
                                    // load with none.
                                    if (isSameOrigin(url, deepLinkUrl)) {
                                        view1?.loadUrl(url, BusinessUtils.getWebViewHeaders())
                                    } else {
                                        view1?.loadUrl(url)
                                    }
                                }
                            }
                            return true
                        }
                        override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                        }
                    }
                    // The client is installed before this first load, so the loader is hidden when
                    // the page finishes.
                    fragment.rootView.findViewById<WebView>(R.id.wv_party_order)?.loadUrl(deepLinkUrl?:"", BusinessUtils.getWebViewHeaders())
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                break
            }

        }
        }
    }
    override fun getLayoutId() = R.layout.fragment_party_order

    override fun getViewModelClass(): Class<ProfileDeepLinksViewModel> = ProfileDeepLinksViewModel::class.java

    override fun getScreenName() = "partyOrderScreen"

    override fun getContainerId() = R.id.fragment_container

    private var  viewCache: MutableMap<Int, View> = mutableMapOf()

    override fun clearViewCache() {
        viewCache.clear()
    }

    /**
     * The base class calls this only when the root view is first inflated.
     */
    override fun trackScreen() {
        viewModel?.setFinishPipActivity(true)
        viewModel?.trackUserExperiorScreen(screenName)
        viewModel?.trackScreenView(screenName, PartyOrderFragment::class.java.simpleName)
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupWebView()
    }
    private fun observeDeepLinks() {
        // Only one emission is taken, so a later change to the list does not reload the page.
        viewModel.getProfileDeepLinksLiveData().observeOnce(this) { items ->
            handleDeepLinks(this,items)
        }
    }
    private fun setupWebView() {
        rootView.findViewById<WebView>(R.id.wv_party_order)?.settings?.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
        }
        observeDeepLinks()
    }
    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }
}
