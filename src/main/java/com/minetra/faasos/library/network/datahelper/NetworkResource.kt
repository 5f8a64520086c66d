package com.minetra.faasos.library.network.datahelper

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

/**
 * A network-only call. apiResultLiveData emits LOADING, then the call's response: on success
 * after apiCallSuccess and processData, on error as it came.
 */
abstract class NetworkResource<RequestType> {

    val apiResultLiveData: LiveData<DataResponse<RequestType>> by lazy {
        val result = MediatorLiveData<DataResponse<RequestType>>()
        result.value = DataResponse(DataResponse.Status.LOADING)
        val apiResponse = createCall()
        result.addSource(apiResponse) { response ->
            result.removeSource(apiResponse)
            if (response?.status == DataResponse.Status.SUCCESS) {
                apiCallSuccess()
                result.value = processData(response)
            } else {
                result.value = response
            }
        }
        result
    }

    abstract fun createCall(): LiveData<out DataResponse<RequestType>?>

    open fun apiCallSuccess() {}

    open fun processData(response: DataResponse<RequestType>): DataResponse<RequestType> = response
}
