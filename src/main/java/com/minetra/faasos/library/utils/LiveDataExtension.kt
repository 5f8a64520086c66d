package com.minetra.faasos.library.utils

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.minetra.faasos.library.network.datahelper.DataResponse

/**
 * Hands the next value to the observer, then stops observing.
 */
fun <T> LiveData<T>.observeOnce(owner: LifecycleOwner, observer: (T) -> Unit) {
    observe(owner, object : Observer<T> {
        override fun onChanged(value: T) {
            removeObserver(this)
            observer(value)
        }
    })
}

/**
 * observeOnce(owner, ..) called with the LiveData as its first argument.
 */
fun <T> observeOnce(liveData: LiveData<T>, owner: LifecycleOwner, observer: Observer<in T>) {
    liveData.observeOnce(owner) { observer.onChanged(it) }
}

/**
 * Like observeOnce(owner, ..), without an owner.
 */
fun <T> LiveData<T>.observeOnce(observer: (T) -> Unit) {
    observeForever(object : Observer<T> {
        override fun onChanged(value: T) {
            removeObserver(this)
            observer(value)
        }
    })
}

/**
 * Observes a call's responses until it ends in SUCCESS or ERROR; a null response also ends it.
 */
fun <T> LiveData<DataResponse<T>>.observeOnceForApi(observer: (DataResponse<T>?) -> Unit) {
    observeForever(object : Observer<DataResponse<T>> {
        override fun onChanged(value: DataResponse<T>?) {
            if (value == null || value.status == DataResponse.Status.SUCCESS || value.status == DataResponse.Status.ERROR) {
                removeObserver(this)
            }
            observer(value)
        }
    })
}
