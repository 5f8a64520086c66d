/*
 * Links a BottomNavigationView to several navigation graphs. setupWithNavController finds or
 * creates a host for each graph, attaches only the selected one, and returns a LiveData holding
 * the selected tab's NavController. Tab switches go through BottomNavListenerAdapter, which gets
 * the shared tag map along with the Ref holders that handleBottomNavSelection also updates.
 * Reselecting a tab pops it to its start destination, a deep link in the intent switches tabs, and
 * a back stack listener brings back the first tab.
 */
package com.minetra.faasos.activity.home.eatsure_home.utils

import android.content.Intent
import android.util.SparseArray
import android.view.MenuItem
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.minetra.faasos.activity.home.eatsure_home.listener.HomeNavigationListener
import com.google.android.material.bottomnavigation.BottomNavigationView
import kotlin.jvm.internal.Ref

/**
 * One NavHostFragment per tab graph in the home container, each keeping its own back stack. The id
 * of a graph is the id of its bottom navigation item; the selected tab's host is attached and is
 * the primary navigation fragment, the others are detached.
 */
object NavControllerSetup {

    fun setupWithNavController(
        bottomNavigationView: BottomNavigationView,
        navGraphIds: List<Int>,
        fragmentManager: FragmentManager,
        containerId: Int,
        intent: Intent,
        listener: HomeNavigationListener
    ): LiveData<NavController> {
        // This maps each graph id to its fragment tag. The listeners look tags up by menu item id,
        // so every item id has to equal a graph id.
        val graphIdToTagMap = SparseArray<String>()
        val selectedNavController = MutableLiveData<NavController>()
        // This is the graph id of the tab at index 0; the back stack listener selects it once the
        // first tab's entry is gone.
        var firstFragmentGraphId = 0
        navGraphIds.forEachIndexed { index, navGraphId ->
            val fragmentTag = "bottomNavigation#$index"
            val navHostFragment = obtainNavHostFragment(fragmentManager, fragmentTag, navGraphId, containerId)
            // The id is read from the inflated graph rather than from navGraphId, because the
            // graph's id is what is compared with the menu item ids.
            val graphId = navHostFragment.navController.graph.id
            if (index == 0) firstFragmentGraphId = graphId
            graphIdToTagMap.put(graphId, fragmentTag)
            if (bottomNavigationView.selectedItemId == graphId) {
                selectedNavController.value = navHostFragment.navController
                fragmentManager.beginTransaction().attach(navHostFragment).apply {
                    if (index == 0) setPrimaryNavigationFragment(navHostFragment)
                }.commitNow()
            } else {
                // commitNow applies each attach or detach immediately, so the lookups by tag
                // further down find every host.
                fragmentManager.beginTransaction().detach(navHostFragment).commitNow()
            }
        }
        // The Ref holders let the listener adapter and the lambdas below share one mutable value.
        val selectedItemTag = Ref.ObjectRef<String>()
        selectedItemTag.element = graphIdToTagMap[bottomNavigationView.selectedItemId]
        val firstFragmentTag = graphIdToTagMap[firstFragmentGraphId]
        val isOnFirstFragment = Ref.BooleanRef()
        isOnFirstFragment.element = selectedItemTag.element == firstFragmentTag
        bottomNavigationView.setOnNavigationItemSelectedListener(BottomNavListenerAdapter(listener, fragmentManager,
            graphIdToTagMap, selectedItemTag, firstFragmentTag, bottomNavigationView, isOnFirstFragment, selectedNavController))
        // Reselecting a tab pops its graph back to the start destination.
        bottomNavigationView.setOnNavigationItemReselectedListener { item ->
            val navController = (fragmentManager.findFragmentByTag(graphIdToTagMap[item.itemId]) as NavHostFragment).navController
            // Passing false keeps the start destination itself on the stack and pops only what
            // lies above it.
            navController.popBackStack(navController.graph.startDestination, false)
        }
        navGraphIds.forEachIndexed { index, _ ->
            val navHostFragment = fragmentManager.findFragmentByTag("bottomNavigation#$index") as NavHostFragment
            // Every host is offered the intent. If a host accepts it and is not the selected tab,
            // its graph id becomes the selected item, which runs the item listener.
            if (navHostFragment.navController.handleDeepLink(intent)
                && bottomNavigationView.selectedItemId != navHostFragment.navController.graph.id) {
                bottomNavigationView.selectedItemId = navHostFragment.navController.graph.id
            }
        }
        // Going back out of a tab's stack shows the first tab again.
        fragmentManager.addOnBackStackChangedListener {
            // If a tab other than the first is showing and no back stack entry bears the first
            // tab's name any more, the first tab is selected again.
            if (!isOnFirstFragment.element && !isOnBackStack(fragmentManager, firstFragmentTag)) {
                bottomNavigationView.selectedItemId = firstFragmentGraphId
            }
            // A controller left with no current destination navigates to its own graph id, which
            // shows that graph's start destination.
            selectedNavController.value?.let { controller ->
                if (controller.currentDestination == null) controller.navigate(controller.graph.id)
            }
        }
        return selectedNavController
    }

    /**
     * If the fragment manager already holds a host under this tag, for example after recreation,
     * it is reused so its back stack is kept. Otherwise a new host is created and added at once.
     */
    private fun obtainNavHostFragment(fragmentManager: FragmentManager, fragmentTag: String, navGraphId: Int,
                                      containerId: Int): NavHostFragment {
        (fragmentManager.findFragmentByTag(fragmentTag) as NavHostFragment?)?.let { return it }
        val navHostFragment = NavHostFragment.create(navGraphId)
        fragmentManager.beginTransaction().add(containerId, navHostFragment, fragmentTag).commitNow()
        return navHostFragment
    }

    /**
     * This is true when any back stack entry carries the name; an empty back stack gives false.
     */
    private fun isOnBackStack(fragmentManager: FragmentManager, backStackName: String): Boolean =
        (0 until fragmentManager.backStackEntryCount).any { fragmentManager.getBackStackEntryAt(it).name == backStackName }
}

/**
 * Shows the selected tab's NavHostFragment: everything above the first tab is popped, the selected
 * host is attached over a back stack entry named after the first tab, and the others are detached.
 * The listener hears of every change of tab; an unchanged tab or a saved state selects nothing.
 */
fun handleBottomNavSelection(
    listener: HomeNavigationListener,
    fragmentManager: FragmentManager,
    badgeViews: SparseArray<*>,
    selectedTab: Ref.ObjectRef<*>,
    screenPath: String,
    bottomNavigationView: BottomNavigationView,
    flag: Ref.BooleanRef,
    selectedNavController: MutableLiveData<NavController>,
    item: MenuItem
): Boolean {
    // No transaction may be committed once state has been saved, so the selection is refused.
    if (fragmentManager.isStateSaved) return false
    // badgeViews holds the graph-id-to-tag map, and the cast throws if the item has no tag.
    val newlySelectedItemTag = badgeViews[item.itemId] as String
    if (selectedTab.element == newlySelectedItemTag) return false
    // This pops every entry down to and including the one named after the first tab, so at most
    // one tab switch is ever on the stack.
    fragmentManager.popBackStack(screenPath, FragmentManager.POP_BACK_STACK_INCLUSIVE)
    val selectedFragment = fragmentManager.findFragmentByTag(newlySelectedItemTag) as NavHostFragment
    // Choosing the first tab needs no transaction, because the pop has already reversed the
    // earlier switch.
    if (screenPath != newlySelectedItemTag) {
        fragmentManager.beginTransaction().attach(selectedFragment).setPrimaryNavigationFragment(selectedFragment)
            .detach(fragmentManager.findFragmentByTag(screenPath)!!)
            .addToBackStack(screenPath).setReorderingAllowed(true).commit()
    }
    @Suppress("UNCHECKED_CAST")
    (selectedTab as Ref.ObjectRef<String>).element = newlySelectedItemTag
    // This records whether the first tab is now showing; the back stack listener in
    // setupWithNavController reads it.
    flag.element = newlySelectedItemTag == screenPath
    selectedNavController.value = selectedFragment.navController
    // onTabReselected is called on every real tab change, and onMenuItemSelected then decides the
    // return value.
    listener.onTabReselected(item.itemId)
    return listener.onMenuItemSelected(item)
}
