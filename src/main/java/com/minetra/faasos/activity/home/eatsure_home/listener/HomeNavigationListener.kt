/*
 * Callbacks for the home screen's bottom navigation: menu item picks, tab selection and tab
 * reselection.
 */
package com.minetra.faasos.activity.home.eatsure_home.listener

import android.view.MenuItem

interface HomeNavigationListener {
    fun onMenuItemSelected(item: MenuItem): Boolean
    fun onTabSelected(position: Int)
    fun onTabReselected(position: Int)
}
