/*
 * Screen state for the sure-points breakup: a selected-position LiveData plus pass-through calls
 * to StoreManager for the currency symbol, CartManager for the breakup data and GAEventManger for
 * screen-view tracking.
 */
package com.minetra.faasos.activity.surepointsbreakup.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.minetra.faasos.library.analytics.google.GAEventManger
import com.minetra.faasos.library.cartmgmt.managers.CartManager
import com.minetra.faasos.library.cartmgmt.mappers.SurePointBreakUpMapper
import com.minetra.faasos.library.storemgmt.manager.StoreManager

class SurePointBreakupViewModel : ViewModel(){

    val positionLiveData = MutableLiveData<Int>()

    fun getCurrencySymbol() = StoreManager.getCurrencySymbol()

    /**
     * Nothing is cached here, so each read of this property calls CartManager again.
     */
    val surePointsBreakUpLiveData get() : LiveData<SurePointBreakUpMapper>{
        return CartManager.getSurePintsBreakUp()
    }

    fun trackScreenView(screenName: String, className: String) {
        GAEventManger.trackGAScreenView(screenName , className)
    }

}
