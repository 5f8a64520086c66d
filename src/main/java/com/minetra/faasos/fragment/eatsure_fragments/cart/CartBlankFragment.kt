/*
 * A NavigationFragment on CartViewModel that shows a shimmer while onViewCreated hands off to
 * another screen. Which screen depends on whether the user is registered, and both launches carry
 * the fragment's deep link path.
 */
package com.minetra.faasos.fragment.eatsure_fragments.cart

import android.os.Bundle
import android.view.View
import com.minetra.faasos.activity.home.eatsure_home.ui.HomeActivity
import com.minetra.faasos.fragment.eatsure_fragments.base.NavigationFragment
import com.minetra.faasos.launcher.ScreenBundles
import com.minetra.faasos.launcher.ScreenLauncher
import com.minetra.faasos.viewmodel.cart.eatsure.CartViewModel
import `in`.ovenstory.R

/**
 * Placeholder that shows a shimmer layout and immediately opens the cart screen (a guest's, through login).
 */
class CartBlankFragment : NavigationFragment<CartViewModel>(){

    override fun getLayoutId(): Int {
        return R.layout.fragment_blank_shimmer
    }

    override fun getViewModelClass(): Class<CartViewModel> {
        return CartViewModel::class.java
    }

    override fun trackScreen() {
        //NA
    }

    /**
     * Every resume switches HomeActivity back to its home tab. The cast throws ClassCastException
     * if another activity hosts the fragment.
     */
    override fun onResume() {
        super.onResume()
        (activity as HomeActivity).resetToHomeTab()
    }

    override fun getContainerId(): Int {
        return R.id.flSurePointLoginContainer
    }

    override fun getScreenName(): String {
        return "CART"
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The bundle combines the deep link path with the screen name "CART" and is used only when
        // the user is registered.
        val screenDeepLinkPath: String = this.screenDeepLinkPath
        val bundle = ScreenBundles.buildFromScreenBundle(screenDeepLinkPath, getScreenName())
        // A guest logs in first: the login screen, opened with SOURCE "CART", opens the cart once logged in.
        if (!viewModel.isRegistered()) {
            // A guest gets a bundle holding only the source name and the deep link path.
            ScreenLauncher.launchScreen("loginScreen", activity as HomeActivity,
                ScreenBundles.buildSourcePathOnlyBundle(getScreenName(), screenDeepLinkPath))
            return
        }
        ScreenLauncher.launchScreen(
            "CartActivity",
            activity as HomeActivity,
            bundle
        )


    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
