/*
 * Decides the ordering mode after a dine-in state arrives, reading each LiveData emitted by the
 * flow once on the fragment's view lifecycle. When dine-in is true, the fragment switches to
 * delivery straight away. When it is false, the cart quantity is read once. An empty cart gets the
 * same switch, and a non-empty cart gets a switch-mode dialog built with isDineInMode false.
 */
package com.minetra.faasos.fragment.eatsure_fragments.homeui

import androidx.lifecycle.LiveData
import com.minetra.faasos.launcher.DialogFragmentLauncher
import com.minetra.faasos.launcher.ScreenBundles
import com.minetra.faasos.library.productmgmt.model.CartTotalQuantity
import com.minetra.faasos.library.utils.observeOnce
import kotlinx.coroutines.flow.FlowCollector

class DineInModeCollector(
    private val fragment: HomeFragment,
    private val dineInStoreDistance: String
) : FlowCollector<LiveData<Boolean>> {
    override suspend fun emit(value: LiveData<Boolean>) {
        value.observeOnce(fragment.viewLifecycleOwner) { isDineIn ->
            onDineInResult(fragment, dineInStoreDistance, isDineIn)
        }
    }

    companion object {
        private fun onDineInResult(
            fragment: HomeFragment,
            dineInStoreDistance: String,
            isDineIn: Boolean
        ) {
            if (!isDineIn) {
                fragment.homeViewModel.cartQuantityLiveData.observeOnce(fragment.viewLifecycleOwner) { cartTotalQuantity ->
                    onCartChecked(fragment, dineInStoreDistance, cartTotalQuantity)
                }
            } else {
                fragment.onSwitchModeSelection(switchToDelivery = true, dineInStoreDistance)
            }
        }

        private fun onCartChecked(
            fragment: HomeFragment,
            dineInStoreDistance: String,
            cartTotalQuantity: CartTotalQuantity
        ) {
            // Products and combos are summed. For example, 0 products and 2 combos gives 2, so the
            // dialog is shown; a total of 0 or below switches directly.
            if ((cartTotalQuantity.cartProductQuantity + cartTotalQuantity.cartComboQuantity) <= 0) {
                fragment.onSwitchModeSelection(switchToDelivery = true, dineInStoreDistance)
            } else {
                DialogFragmentLauncher.showDialogFragment(
                    fragment.childFragmentManager,
                    "switch_mode_dialog",
                    ScreenBundles.buildFromCartBundle(isDineInMode = false)
                )
            }
        }
    }
}
