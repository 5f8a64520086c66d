/*
 * Handles customer updates for the expired sheet. When the customer has a wallet balance, it
 * records the expired-dialog event, dismisses the sheet and opens the profile web view screen on
 * the loyalty page, passing that balance.
 */
package com.minetra.faasos.dialogs.loyalty

import androidx.lifecycle.Observer
import com.minetra.faasos.launcher.ScreenBundles
import com.minetra.faasos.launcher.ScreenLauncher
import com.minetra.faasos.library.usermgmt.entity.CustomerEntity
import kotlin.math.roundToLong

/** Opens the loyalty web view with the customer's wallet balance once the customer is loaded. */
internal class ExpiredSheetWalletObserver(private val sheet: SurePassExpiredBottomSheet) :
  Observer<CustomerEntity?> {
  override fun onChanged(customerEntity: CustomerEntity?) {
    // A null customer, wallet or balance returns early, so nothing is tracked and the sheet stays
    // open.
    val walletBalance = customerEntity?.wallet?.balance ?: return
    sheet.viewModel.trackExpiredDialog(
      sheet.source ?: "NOT AVAILABLE",
      sheet.screenDeepLinkPath,
      false
    )
    sheet.dismiss()
    // The balance is converted to Float and rounded to the nearest whole number, with ties going
    // up, so 12.5 becomes 13.
    ScreenLauncher.launchScreen(
      "ProfileWebviewScreen",
      sheet.requireContext(),
      ScreenBundles.buildTermsPrivacyBundle(
        "HOME",
        "LoyaltyWebViewScreen",
        sheet.viewModel.getLoyaltyWebUrl(),
        -1,
        sheet.screenDeepLinkPath,
        walletBalance = walletBalance.toFloat().roundToLong()
      )
    )
  }
}
