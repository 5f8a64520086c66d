/*
 * Holds one String in LiveData for observers; setMessage assigns value directly, so callers must
 * be on the main thread.
 */
package com.minetra.faasos.viewmodel.cart.eatsure

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class MessageViewModel : ViewModel() {

    val message = MutableLiveData<String>()

    fun setMessage(msg: String) {
        message.value = msg
    }
}
