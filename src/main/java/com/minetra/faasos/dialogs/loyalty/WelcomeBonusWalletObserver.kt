/*
 * Handles customer updates for the welcome-bonus sheet. Once a wallet balance is present, it
 * dismisses the sheet and opens the loyalty web view with the rounded balance. Unlike the join and
 * expired observers, it tracks no event.
 */
package com.minetra.faasos.dialogs.loyalty

import androidx.lifecycle.Observer
import com.minetra.faasos.launcher.ScreenBundles
import com.minetra.faasos.launcher.ScreenLauncher
import com.minetra.faasos.library.usermgmt.entity.CustomerEntity
import kotlin.math.roundToLong

internal class WelcomeBonusWalletObserver(
    private val target: SurePassWelcomeBonusBottomSheet
) : Observer<CustomerEntity?> {

  override fun onChanged(customerEntity: CustomerEntity?) {
    // A null customer, wallet or balance leaves the sheet open and launches nothing.
    val walletBalance = customerEntity?.wallet?.balance ?: return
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
            walletBalance = walletBalance.toFloat().roundToLong()))
  }
}
