/*
 * Holds a one-string message channel for the manual coupon screen, exposes the shared cart
 * LiveData and sends the screen's analytics event.
 */
package com.minetra.faasos.viewmodel.cart

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.minetra.faasos.library.analytics.SavorEventManager
import com.minetra.faasos.library.cartmgmt.managers.CartManager
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartEntity

/*
* This class is created to track the Manual Coupon Screen Event into Savor
* */
class ManualCouponViewModel : ViewModel() {

    private val message = MutableLiveData<String>()
    fun getMessage(): MutableLiveData<String> {
        return message
    }

    /**
     * Setting value notifies active observers at once and, by LiveData's rules, must run on the
     * main thread.
     */
    fun postMessage(msg: String) {
        message.value = msg
    }

    fun getCartEntity(): LiveData<CartEntity> {
        return CartManager.cartEntityLiveData
    }

    fun trackManualCouponScreen(eventTrackType: String?){
        SavorEventManager.trackManualCouponCodeScreen(eventTrackType)
    }
}
