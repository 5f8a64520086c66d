package com.minetra.faasos.viewmodel.location

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * MutableLiveData() starts empty, so observers get nothing until a value is set.
 */
class FlagViewModel : ViewModel(){

    // LiveData to hold the flag value
    private val flagLiveData: MutableLiveData<Boolean> = MutableLiveData()

    // LiveData getter for the flag
    fun getFlag(): LiveData<Boolean> {
        return flagLiveData
    }

    fun setFlag(flag: Boolean) {
        flagLiveData.value = flag
    }
}
