/*
 * Acts as a short-lived router that opens the exclusives destination behind a shimmer placeholder.
 * Once connected, it reads the parent store a single time and opens its exclusives deeplink when
 * one is set. Otherwise it falls back to the profile deep links and opens the one named by the
 * party_order string. It finishes itself on pause, so it does not stay behind the screen it opens.
 */
package com.minetra.faasos.activity.home

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import com.minetra.faasos.activity.base.BaseActivity
import com.minetra.faasos.library.network.datahelper.ErrorResponse
import com.minetra.faasos.library.utils.NetworkUtils
import com.minetra.faasos.library.utils.observeOnce
import com.minetra.faasos.viewmodel.home.HomeViewModel
import com.minetra.faasos.viewmodel.DeeplinkViewModel
import `in`.ovenstory.R

class ExclusivesActivity : BaseActivity() {
    private val homeViewModel by viewModels<HomeViewModel>()
    /**
     * The lazy delegate creates DeeplinkViewModel only when a deeplink is first opened.
     */
    private val exclusivesViewModel by lazy {  ViewModelProvider(this)[DeeplinkViewModel::class.java]  }

    override fun getNavigationIcon() = null

    override fun getScreenName() = "ExclusivesActivity"

    override fun onNavigationClick() {}

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.fragment_blank_shimmer)
        if (NetworkUtils.isNetworkConnected(this)) {
            homeViewModel.getParentStore().observeOnce(this) {
                // A missing section or an empty exclusivesDeeplink sends control to
                // observeSections; otherwise the parent store's link is used directly.
                if(it?.navigationExclusivesSection==null|| TextUtils.isEmpty(it.navigationExclusivesSection?.exclusivesDeeplink)){
                    observeSections()
                }else{
                    openDeeplink(it?.navigationExclusivesSection?.exclusivesDeeplink,exclusivesViewModel,homeViewModel.isRegistered2(),screenDeepLinkPath,"Exclusives Tab")
                }
            }
        } else {
            // With no connection nothing is requested, and handleError receives code 0 and
            // errorScreenType 3.
            handleError(ErrorResponse().also {
                it.message = "fetch from network response found null"
                it.errorCode = 0
                it.errorScreenType = 3 })
        }
    }

    private fun observeSections() {
        // This uses observe, not observeOnce, so every emission is scanned again. Each item whose
        // sectionName matches party_order is opened, so several matches open several links.
        homeViewModel.getProfileDeepLinks().observe(this) {
            if(it.isNotEmpty() && it.size >0) {
                for(item in it){
                    if(item.sectionName == getString(R.string.party_order)){
                        openDeeplink(item.deeplink,exclusivesViewModel,homeViewModel.isRegistered2(),screenDeepLinkPath,"Exclusives Tab")
                    }
                }
            }
        }
    }

    /**
     * Finishing on pause removes this screen from the back stack once the opened target comes to
     * the front.
     */
    override fun onPause() {
        super.onPause()
        finish()
    }

    companion object {
        fun createIntent(context: Context) = Intent(context, ExclusivesActivity::class.java)
    }
}
