package com.minetra.faasos.library.network.datahelper

/**
 * Wraps what a network or database source hands back: its status, the data on success, and the
 * HTTP code and error body on error.
 */
class DataResponse<T> private constructor(
    val status: Status,
    val data: T?,
    val errorCode: Int,
    val errorResponse: ErrorResponse?
) {
    constructor(data: T?) : this(Status.SUCCESS, data, 0, null)

    constructor(status: Status) : this(status, null, 0, null)

    constructor(errorCode: Int, errorResponse: ErrorResponse) : this(Status.ERROR, null, errorCode, errorResponse)

    enum class Status {
        SUCCESS, ERROR, LOADING, NETWORK_FETCH_SUCCESS, CONNECTION_ESTABLISHED
    }
}
