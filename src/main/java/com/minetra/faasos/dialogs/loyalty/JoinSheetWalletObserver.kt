/*
 * Handles customer updates for the join sheet. When a wallet balance is present, it tracks the
 * activated-milestone dialog with true, dismisses the sheet and opens the loyalty web view
 * carrying the balance rounded to a whole number.
 */
package com.minetra.faasos.dialogs.loyalty

import androidx.lifecycle.Observer
import com.minetra.faasos.launcher.ScreenBundles
import com.minetra.faasos.launcher.ScreenLauncher
import com.minetra.faasos.library.usermgmt.entity.CustomerEntity
import kotlin.math.roundToLong

internal class JoinSheetWalletObserver(private val target: SurePassJoinBottomSheetFragment) :
    Observer<CustomerEntity?> {
  override fun onChanged(customerEntity: CustomerEntity?) {
    // Returns early without tracking or dismissing when the customer, wallet or balance is null.
    val walletBalance = customerEntity?.wallet?.balance ?: return
    target.viewModel.trackActivatedMilestoneDialog(
      target.source,
      target.screenDeepLinkPath,
      true
    )
    target.dismiss()
    ScreenLauncher.launchScreen(
      "ProfileWebviewScreen",
      target.requireContext(),
      ScreenBundles.buildTermsPrivacyBundle(
        "HOME",
        "LoyaltyWebViewScreen",
        target.viewModel.getLoyaltyWebUrl(),
        -1,
        target.screenDeepLinkPath,
        walletBalance = walletBalance.toFloat().roundToLong()
      )
    )
  }
}
