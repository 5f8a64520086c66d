package com.minetra.faasos.viewmodel.home

import com.minetra.faasos.library.cartmgmt.managers.CartManager

/*Reset the selected delivery slots of the cart */
suspend fun resetSelectedSlotsJob() {
    // This only delegates to CartManager and changes no other state.
    CartManager.resetSelectedSlots()
}
