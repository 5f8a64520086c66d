package com.minetra.faasos.library.network.datahelper

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.minetra.faasos.library.threadexecutors.AppExecutors

/**
 * A call whose response is stored in the database and served from there. resultLiveData emits
 * LOADING; when shouldAlwaysFetchData says so the call is made at once, else when shouldRefreshData
 * finds the stored data wanting (NETWORK_FETCH_SUCCESS, then storeApiResult on the disk executor),
 * and the database's data is emitted as SUCCESS. A failed call emits its ERROR.
 */
abstract class NetworkDbBindingResource<RequestType, ResultType> : NetworkResource<RequestType>() {

    val resultLiveData: MediatorLiveData<DataResponse<ResultType>> by lazy {
        val result = MediatorLiveData<DataResponse<ResultType>>()
        result.value = DataResponse(DataResponse.Status.LOADING)
        val dbSource = if (shouldAlwaysFetchData()) null else loadFromDb()
        if (dbSource == null) {
            fetchFromNetwork(result)
        } else {
            result.addSource(dbSource) { data ->
                result.removeSource(dbSource)
                if (shouldRefreshData(data)) {
                    fetchFromNetwork(result)
                } else {
                    serveFromDb(result, dbSource)
                }
            }
        }
        result
    }

    private fun fetchFromNetwork(result: MediatorLiveData<DataResponse<ResultType>>) {
        val apiResponse = createCall()
        result.addSource(apiResponse) { response ->
            result.removeSource(apiResponse)
            if (response?.status == DataResponse.Status.SUCCESS) {
                apiCallSuccess()
                result.value = DataResponse(DataResponse.Status.NETWORK_FETCH_SUCCESS)
                AppExecutors().diskIO().execute {
                    response.data?.let { storeApiResult(it) }
                    AppExecutors().mainThread().execute {
                        loadFromDb()?.let { serveFromDb(result, it) }
                    }
                }
            } else if (response != null) {
                result.value = DataResponse(response.errorCode, response.errorResponse ?: ErrorResponse())
            }
        }
    }

    private fun serveFromDb(result: MediatorLiveData<DataResponse<ResultType>>, dbSource: LiveData<out ResultType?>) {
        result.addSource(dbSource) { data ->
            onDbValueChanged(data)
            result.value = DataResponse(data)
        }
    }

    abstract fun loadFromDb(): LiveData<out ResultType?>?

    abstract fun shouldRefreshData(data: ResultType?): Boolean

    abstract fun shouldAlwaysFetchData(): Boolean

    abstract fun storeApiResult(item: RequestType)

    open fun onDbValueChanged(data: ResultType?) {}
}
