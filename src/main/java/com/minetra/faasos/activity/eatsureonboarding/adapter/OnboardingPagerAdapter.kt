/*
 * Provides one OnboardingFragment per page, with the page index passed as its position, for a
 * fixed count of three pages.
 */
package com.minetra.faasos.activity.eatsureonboarding.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.minetra.faasos.activity.eatsureonboarding.fragment.OnboardingFragment
import com.minetra.faasos.library.utils.Constants

class OnboardingPagerAdapter(fm : FragmentManager , behavior : Int) : FragmentPagerAdapter(fm , behavior) {

    override fun getCount(): Int {
        // Both branches return 3, so the page count is the same whether or not isD2CApp() is true.
        return if (Constants.isD2CApp()) 3
        else
            3
    }

    override fun getItem(position : Int) : Fragment {
        return OnboardingFragment.newInstance(position)!!
    }
}
