/*
 * Holds two Boolean LiveData flags that callers observe through the getters and change through the
 * setters, which use setValue and so must run on the main thread.
 */
package com.minetra.faasos.fragment.eatsure_fragments.cart

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class FlagViewModel : ViewModel() {
    private var primaryFlag: MutableLiveData<Boolean>? = MutableLiveData()
    private var secondaryFlag: MutableLiveData<Boolean>? = MutableLiveData()

    fun getSecondaryFlag(): MutableLiveData<Boolean>? {
        return secondaryFlag
    }

    fun getPrimaryFlag(): MutableLiveData<Boolean>? {
        // Recreates the primary LiveData if it was nulled, so this getter never returns null,
        // unlike the secondary one.
        if (primaryFlag == null) primaryFlag = MutableLiveData()

        return primaryFlag
    }

    fun setPrimaryFlag(flag: Boolean) {
        primaryFlag?.value = flag
    }

    fun setSecondaryFlag(flag: Boolean) {
        secondaryFlag?.value = flag
    }
}
