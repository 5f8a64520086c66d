package com.minetra.faasos.library.network.configuration

import androidx.lifecycle.LiveData
import com.minetra.faasos.library.network.datahelper.DataResponse
import com.minetra.faasos.library.network.datahelper.ErrorResponse
import com.minetra.faasos.library.preferences.PreferenceManager
import com.minetra.faasos.library.utils.ParsingUtils
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Turns a Retrofit call into LiveData<DataResponse<R>>. The call is made once, when the LiveData
 * first gets an active observer. A 2xx body becomes SUCCESS data; any other answer becomes ERROR
 * with the HTTP code and the error body read as an ErrorResponse, and is kept in AppPreference as
 * the GenericError the error screen logs.
 */
class LiveDataCallAdapter<R>(private val responseType: Type) : CallAdapter<R, LiveData<DataResponse<R>>> {

    override fun responseType(): Type = responseType

    override fun adapt(call: Call<R>): LiveData<DataResponse<R>> {
        return object : LiveData<DataResponse<R>>() {
            private val started = AtomicBoolean(false)

            override fun onActive() {
                if (started.compareAndSet(false, true)) {
                    call.enqueue(object : Callback<R> {
                        override fun onResponse(call: Call<R>, response: Response<R>) {
                            postValue(toDataResponse(response))
                        }

                        override fun onFailure(call: Call<R>, throwable: Throwable) {
                            postValue(DataResponse(0, ErrorResponse().also { it.message = throwable.message }))
                        }
                    })
                }
            }
        }
    }

    private fun toDataResponse(response: Response<R>): DataResponse<R> {
        if (response.isSuccessful) {
            return DataResponse(response.body())
        }
        val errorBody = response.errorBody()?.string()
        val errorResponse = try {
            ParsingUtils.readValue(errorBody ?: "", ErrorResponse::class.java)
        } catch (e: Exception) {
            ErrorResponse().also { it.message = response.message() }
        }
        errorResponse.errorCode = response.code()
        PreferenceManager.getAppPreference().saveGenericErrorData(
            GenericError(response.raw().request.url.toString(), response.code().toString(),
                errorResponse.message ?: "", errorResponse.businessErrorCode, errorResponse.status ?: "")
        )
        return DataResponse(response.code(), errorResponse)
    }

    /**
     * A server error as the error screen logs it.
     */
    data class GenericError(
        var url: String = "",
        var statusCode: String = "",
        var errorMessage: String = "",
        var errorCode: Int = 0,
        var errorDes: String = ""
    )

    /**
     * Hands out a LiveDataCallAdapter for every service method that returns LiveData<DataResponse<R>>.
     */
    class Factory : CallAdapter.Factory() {
        override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
            if (getRawType(returnType) != LiveData::class.java) return null
            val dataResponseType = getParameterUpperBound(0, returnType as ParameterizedType)
            if (getRawType(dataResponseType) != DataResponse::class.java || dataResponseType !is ParameterizedType) {
                throw IllegalArgumentException("Service methods must return LiveData<DataResponse<T>>")
            }
            return LiveDataCallAdapter<Any>(getParameterUpperBound(0, dataResponseType))
        }
    }
}
