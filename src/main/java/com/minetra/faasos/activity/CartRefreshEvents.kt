package com.minetra.faasos.activity

import androidx.lifecycle.LiveData
import com.minetra.faasos.library.preferences.PreferenceManager

/**
 * Emits each time a cart update succeeds, so open screens can re-read the cart.
 */
object CartRefreshEvents {
    fun cartRefreshed(): LiveData<Boolean> = PreferenceManager.getAppPreference().getCartUpdateSuccess()
}
