/*
 * Hosts the home tab and puts a HomeFragment into its child container; the same container id is
 * reported as its navigation container. It binds to HomeViewModel and inflates
 * fragment_parent_home.
 */
package com.minetra.faasos.fragment.eatsure_fragments.homeui

import android.view.View
import com.minetra.faasos.fragment.eatsure_fragments.base.NavigationFragment
import com.minetra.faasos.viewmodel.home.HomeViewModel
import `in`.ovenstory.R

class HomeParentFragment : NavigationFragment<HomeViewModel>() {

    override fun trackScreen() {
        // Each call replaces whatever the container holds with a new HomeFragment; commit
        // schedules the change rather than running it at once.
        childFragmentManager.beginTransaction().replace(
                R.id.frame_home_tab_container,
                HomeFragment.newInstance()
        ).commit()
    }

    override fun getContainerId(): Int = R.id.frame_home_tab_container

    override fun getScreenName(): String = "HOME"

    val viewCache = mutableMapOf<Int, View>()
    override fun clearViewCache() {
        viewCache.clear()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_parent_home
    }

    override fun getViewModelClass() = HomeViewModel::class.java

    override fun onDestroyView() {
        // The cache is cleared after the base teardown so no views from the destroyed hierarchy
        // stay referenced.
        super.onDestroyView()
        clearViewCache()
    }
}
