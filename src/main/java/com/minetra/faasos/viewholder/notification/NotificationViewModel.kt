/*
 * Stateless ViewModel that forwards the notification screen's reads and writes to shared
 * singletons. The StoreDatabase cart product DAO and CartManager supply LiveData lists,
 * CartManager takes info-bar deletions by id, and PreferenceManager holds the tax-message closed
 * flag.
 */
package com.minetra.faasos.viewholder.notification

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.minetra.faasos.library.analytics.SavorEventManager
import com.minetra.faasos.library.cartmgmt.managers.CartManager
import com.minetra.faasos.library.cartmgmt.model.CartFreeProduct
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartInfoBarNotifications
import com.minetra.faasos.library.database.StoreDatabase
import com.minetra.faasos.library.preferences.PreferenceManager

class NotificationViewModel : ViewModel() {

    fun getEligibleFreeProducts(): LiveData<List<CartFreeProduct>> =
        StoreDatabase.getInstance().cartProductDao().eligibleUnlockedFreeProduct

    /**
     * The list is returned as LiveData, so callers observe it instead of reading it once.
     */
    fun getInfoBarNotifications(): LiveData<List<CartInfoBarNotifications>> = CartManager.getCartInfoBarNotifications()

    fun deleteInfoBarNotification(id: Int) {
        CartManager.deleteCartInfoBarNotification(id)
    }

    /**
     * This reads app preferences on every call; nothing is cached in this ViewModel.
     */
    fun isTaxMessageClosed(): Boolean =
        PreferenceManager.getAppPreference().getCartInclusiveTaxMessageClose()

    fun setTaxMessageClosed(taxMessageClosed: Boolean) =
        PreferenceManager.getAppPreference().isCartInclusiveTaxMessageClose(taxMessageClosed)

    fun trackNudgeClosed(nudgeType:String,id:Int) =
        SavorEventManager.trackNudgeClosed(nudgeType)

    fun removeInfoBarNotifications(id: Int) {
        CartManager.removeCartInfoBarNotifications(id)
    }
}
