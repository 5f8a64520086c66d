/*
 * Brings the home activity back to its home tab if needed, waits briefly, then asks the primary
 * fragment, when it is a HomeFragment, to refresh its view model.
 */
package com.minetra.faasos.activity.home.eatsure_home.ui

import com.minetra.faasos.activity.home.eatsure_home.utils.HomeTab
import com.minetra.faasos.fragment.eatsure_fragments.homeui.HomeFragment
import kotlinx.coroutines.delay

class HomeFragmentRefresher(
    private val activity: HomeActivity
) {

    suspend fun refresh() {

        // Compared with HOME's position, 0; any other value resets the tab.
        if (activity.homeViewModel.pendingCount != HomeTab.HOME.position) {
            activity.resetToHomeTab()
        }

        delay(500)

        val fragment = activity.findPrimaryFragment(activity.supportFragmentManager)

        if (fragment is HomeFragment) {
            fragment.refreshViewModel()
        }
    }
}
