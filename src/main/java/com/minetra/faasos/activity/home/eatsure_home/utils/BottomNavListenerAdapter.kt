/*
 * Adapts a bottom navigation view's item-selected callback to handleBottomNavSelection, holding
 * every argument that function needs besides the tapped item. The selected-tab and flag Ref
 * holders, the badge array and the live nav controller are held by reference, so any change
 * handleBottomNavSelection makes to them lasts across selections and is visible to the code that
 * created this adapter.
 */
package com.minetra.faasos.activity.home.eatsure_home.utils

import android.util.SparseArray
import android.view.MenuItem
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController
import com.minetra.faasos.activity.home.eatsure_home.listener.HomeNavigationListener
import com.google.android.material.bottomnavigation.BottomNavigationView
import kotlin.jvm.internal.Ref

class BottomNavListenerAdapter(
    private val listener: HomeNavigationListener,
    private val fragmentManager: FragmentManager,
    private val badgeViews: SparseArray<*>,
    private val selectedTab: Ref.ObjectRef<*>,
    private val screenPath: String,
    private val bottomNavigationView: BottomNavigationView,
    private val flag: Ref.BooleanRef,
    private val selectedNavController: MutableLiveData<NavController>
) : BottomNavigationView.OnNavigationItemSelectedListener {

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        // The Boolean result goes straight back to the view, where true marks the item as
        // selected.
        return handleBottomNavSelection(
            listener = listener,
            fragmentManager = fragmentManager,
            badgeViews = badgeViews,
            selectedTab = selectedTab,
            screenPath = screenPath,
            bottomNavigationView = bottomNavigationView,
            flag = flag,
            selectedNavController = selectedNavController,
            item = item
        )
    }
}
