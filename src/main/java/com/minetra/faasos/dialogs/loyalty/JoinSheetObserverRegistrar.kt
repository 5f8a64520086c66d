/*
 * A no-argument callback that, when invoked, registers a JoinSheetWalletObserver through
 * observeOnce on the join sheet's customer data, with the sheet as owner.
 */
package com.minetra.faasos.dialogs.loyalty

import com.minetra.faasos.library.utils.observeOnce

internal class JoinSheetObserverRegistrar(private val target: SurePassJoinBottomSheetFragment) :
    () -> Unit {
  fun observeWallet() {
    target.viewModel.getCustomer().observeOnce(
      target,
      JoinSheetWalletObserver(target)::onChanged
    )
  }

  override fun invoke() {
    observeWallet()
  }
}
