/*
 * Stands in for a tab while another activity shows the content. It shows a shimmer layout and,
 * once its view exists, launches the exclusives screen from the host activity, passing the deep
 * link path and the screen name.
 */
package com.minetra.faasos.fragment.eatsure_fragments.besure

import android.os.Bundle
import android.view.View
import com.minetra.faasos.activity.home.eatsure_home.ui.HomeActivity
import com.minetra.faasos.fragment.eatsure_fragments.base.NavigationFragment
import com.minetra.faasos.launcher.ScreenBundles
import com.minetra.faasos.launcher.ScreenLauncher
import com.minetra.faasos.viewmodel.home.HomeViewModel
import `in`.ovenstory.R

class ExclusivesBlankFragment : NavigationFragment<HomeViewModel>() {
    private var viewCache: MutableMap<Int, View> = mutableMapOf()

    override fun clearViewCache() {
        viewCache.clear()
    }

    override fun getLayoutId() = R.layout.fragment_blank_shimmer
    override fun getViewModelClass(): Class<HomeViewModel> = HomeViewModel::class.java
    override fun getScreenName() = "HOME"

    override fun trackScreen() {
    }

    override fun getContainerId(): Int = R.id.flSurePointLoginContainer

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }
    /**
     * When the user comes back from the launched screen, the host switches back to the home tab;
     * the host must be HomeActivity, or the cast throws.
     */
    override fun onResume() {
        super.onResume()
        (activity as HomeActivity).resetToHomeTab()
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val bundle = ScreenBundles.buildScreenWithFromBundle(screenDeepLinkPath, screenName)
        ScreenLauncher.launchScreen("ExclusivesActivity",(activity as HomeActivity),bundle)
    }
}
