/*
 * Maps a flag to a share channel name and defines the bottom navigation tabs, each tying a
 * position to its icon and title string resources.
 */
package com.minetra.faasos.constants

import androidx.annotation.StringRes
import `in`.ovenstory.R

object ShareChannel {
    fun channelName(useWhatsApp: Boolean): String =
        if (useWhatsApp) "whatsapp" else "sms"


    /**
     * Positions run 0 to 4 in declaration order, so they match each entry's ordinal.
     */
    enum class BottomNavTab(
        val position: Int,
        val icon: Int,
        @StringRes val title: Int
    ) {
        HOME(0, R.drawable.home_select, R.string.home),
        MY_PROFILE(1, R.drawable.profile_select, R.string.myprofile),
        BESURE(2,  R.drawable.besure_select,R.string.besure),
        SEARCH(3, R.drawable.search_select, R.string.search),
        CART(4, R.drawable.checkout_select, R.string.checkout)
    }
}
