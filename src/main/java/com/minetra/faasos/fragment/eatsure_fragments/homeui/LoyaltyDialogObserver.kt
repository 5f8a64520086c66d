/*
 * Shows at most one loyalty pass dialog when loyalty dialog data first arrives with a dialog type.
 * The view model maps the type to a LoyaltyDialogType, and each of the three handled types opens
 * its own tagged dialog. Each dialog opens on the activity's fragment manager, carries the
 * fragment's screen name and path, and is skipped if the view model reports it as already shown.
 */
package com.minetra.faasos.fragment.eatsure_fragments.homeui

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.minetra.faasos.launcher.DialogFragmentLauncher
import com.minetra.faasos.launcher.ScreenBundles
import com.minetra.faasos.library.loyaltymgmt.LoyaltyDialogType
import com.minetra.faasos.library.loyaltymgmt.model.LoyaltyDialogData

class LoyaltyDialogObserver<T>(private val data: LiveData<*>, private val fragment: HomeFragment) : Observer<T> {
    override fun onChanged(o: T) {

        val loyaltyDialogData = o as LoyaltyDialogData?
        if (loyaltyDialogData != null) {
            // Observers are removed only once a dialog type is present, so null data or data
            // without a type keeps this observer waiting for a later value.
            loyaltyDialogData.dialogType?.let {

                // Removal happens before the type is resolved, so even an unhandled type ends
                // observation.
                data.removeObservers(fragment)

                when (fragment.homeViewModel.getLoyaltyDialogType(it)) {

                    LoyaltyDialogType.EligibleSurePass -> {
                        if (!fragment.homeViewModel.isJoinPassDialogShown()) {
                            // The activity's supportFragmentManager is used rather than the child
                            // manager, so requireActivity throws if the fragment is detached when
                            // this runs.
                            DialogFragmentLauncher.showDialogFragment(
                                fragment.requireActivity().supportFragmentManager,
                                "SurePassJoinDialog",
                                ScreenBundles.buildSourceOnlyBundle(
                                    fragment.screenName,
                                    fragment.screenPath
                                )
                            )
                        }
                    }

                    LoyaltyDialogType.WelcomeDialog -> {
                        if (!fragment.homeViewModel.isWelcomeDialogueShown()) {
                            DialogFragmentLauncher.showDialogFragment(
                                fragment.requireActivity().supportFragmentManager,
                                "SurePassBonusDialog",
                                ScreenBundles.buildSourceOnlyBundle(
                                    fragment.screenName,
                                    fragment.screenPath
                                )
                            )
                        }
                    }

                    LoyaltyDialogType.ExpiredDialog -> {
                        if (!fragment.homeViewModel.isExpiredDialogueShown()) {
                            DialogFragmentLauncher.showDialogFragment(
                                fragment.requireActivity().supportFragmentManager,
                                "SurePassExpiredDialog",
                                ScreenBundles.buildSourceOnlyBundle(
                                    fragment.screenName,
                                    fragment.screenPath
                                )
                            )
                        }
                    }

                    else -> {}
                }

            }
        }
    }

}
