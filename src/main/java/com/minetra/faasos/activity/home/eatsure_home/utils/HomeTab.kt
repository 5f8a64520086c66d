/*
 * Maps each of the five home tabs to its position, menu item id and navigation graph, and converts
 * between positions and menu ids.
 */
package com.minetra.faasos.activity.home.eatsure_home.utils

import `in`.ovenstory.R

enum class HomeTab(val position: Int, val tabId: Int, val navGraphId: Int) {
    HOME(0, R.id.menu_home, R.navigation.nav_graph_home),
    MY_PROFILE(1, R.id.menu_profile, R.navigation.nav_graph_profille),
    BESURE(2, R.id.menu_besure, R.navigation.nav_graph_besure),
    SEARCH(3, R.id.menu_search, R.navigation.nav_graph_search),
    CART(4, R.id.menu_cart, R.navigation.nav_graph_cart);

    companion object HomeTabsCompanion {
        val navGraphIds: List<Int>
            get() = listOf(HOME.navGraphId, MY_PROFILE.navGraphId, BESURE.navGraphId, SEARCH.navGraphId,CART.navGraphId)

        fun tabIdForPosition(position: Int) : Int {
            // Throws when no tab has this position, for example 5 or -1, because the !! follows a
            // find that returned null.
            return values().find { it.position == position }!!.tabId
        }

        fun positionForTabId(tabId: Int) : Int {
            return values().find { it.tabId == tabId }!!.position
        }
    }
}
