/*
 * A no-argument callback that, when invoked, registers a WelcomeBonusWalletObserver through
 * observeOnce on the welcome-bonus sheet's customer data, with the sheet as owner.
 */
package com.minetra.faasos.dialogs.loyalty

import com.minetra.faasos.library.utils.observeOnce

internal class WelcomeBonusObserverRegistrar(private val target: SurePassWelcomeBonusBottomSheet) :
    () -> Unit {
  fun observeWallet() {
    target.viewModel.getCustomer().observeOnce(
      target,
      WelcomeBonusWalletObserver(target)::onChanged
    )
  }

  override fun invoke() {
    observeWallet()
  }
}
