/*
 * Forwards a credits lookup for the given brand ids to CartManager and returns its LiveData
 * response unchanged. It also sends a screen-view analytics event and exposes the store's currency
 * symbol.
 */
package com.minetra.faasos.viewmodel.more

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.minetra.faasos.library.analytics.SavorEventManager
import com.minetra.faasos.library.cartmgmt.managers.CartManager
import com.minetra.faasos.library.cartmgmt.model.wallet.RebelCredits
import com.minetra.faasos.library.network.datahelper.DataResponse
import com.minetra.faasos.library.storemgmt.manager.StoreManager

class CreditsViewModel : ViewModel() {
    fun fetchUserCredits(brandIds: String): LiveData<DataResponse<RebelCredits>> {
        return CartManager.getUserCredits(brandIds)
    }

    fun trackCreditAndVoucherScreen(source: String, deeplink: String) {
        SavorEventManager.trackCreditScreenViewed(source, deeplink)
    }

    /**
     * Computed on each read rather than stored, so it follows any change in StoreManager's current
     * symbol.
     */
    val currencyFormat: String?
        get() = StoreManager.getCurrencySymbol()
}
