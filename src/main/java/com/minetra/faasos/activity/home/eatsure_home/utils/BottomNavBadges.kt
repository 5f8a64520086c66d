/*
 * Shows a text badge on one bottom navigation item by inflating a badge layout and appending it to
 * that item's view, and removes it again by child position. addBadge clears any earlier badge
 * first, so repeated calls replace the badge instead of stacking a second one.
 */
package com.minetra.faasos.activity.home.eatsure_home.utils

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.google.android.material.bottomnavigation.BottomNavigationItemView
import com.google.android.material.bottomnavigation.BottomNavigationView
import `in`.ovenstory.R

object BottomNavBadges {

    fun removeBadge(
        bottomNavigationView: BottomNavigationView,
        itemId: Int
    ) {
        val itemView =
            bottomNavigationView.findViewById<BottomNavigationItemView>(itemId)

        // a third child is the badge view added by addBadge
        if (itemView.childCount == 3) {
            itemView.removeViewAt(2)
        }
    }

    fun addBadge(
        context: Context?,
        bottomNavigationView: BottomNavigationView,
        itemId: Int,
        text: String?
    ) {
        removeBadge(bottomNavigationView, itemId)

        val itemView =
            bottomNavigationView.findViewById<BottomNavigationItemView>(itemId)

        // The parent is passed only so layout params resolve; false leaves attaching to the item
        // view below.
        val badge = LayoutInflater.from(context)
            .inflate(
                R.layout.custom_badge_layout,
                bottomNavigationView,
                false
            )

        (badge.findViewById<View>(R.id.tv_cart_badge_count) as TextView).text = text

        itemView.addView(badge)
    }
}
