package com.minetra.faasos.library.storemgmt

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * Whether orders can be placed at the current store: 1 open, 2 opening after a delay, 3 closed.
 * A status 2 turns into 1 once its delay has passed.
 */
object OrderOpeningStatusHandler {

    private val handler = Handler(Looper.getMainLooper())
    private val openStore = Runnable { changeStoreStatus(1) }
    private val orderOpeningStatus = MutableLiveData(1)

    @Volatile
    private var currentStatus = 1

    val orderOpeningStatusLiveData: LiveData<Int>
        get() = orderOpeningStatus

    fun getOrderOpeningStatus(): Int {
        return currentStatus
    }

    @JvmOverloads
    fun changeStoreStatus(status: Int, timeDiff: Long = 0L) {
        handler.removeCallbacks(openStore)
        currentStatus = status
        orderOpeningStatus.postValue(status)
        if (status == 2 && timeDiff > 0) {
            handler.postDelayed(openStore, timeDiff)
        }
    }
}
