/*
 * Fetches a store's tracking page details and keeps a copy in the database through the
 * NetworkDbBindingResource hooks: createCall asks the API, storeApiResult writes the answer and
 * loadFromDb reads the stored copy back.
 */
package com.minetra.faasos.library.ordermgmt.managers

import androidx.lifecycle.LiveData
import com.minetra.faasos.library.network.datahelper.DataResponse
import com.minetra.faasos.library.network.datahelper.NetworkDbBindingResource
import com.minetra.faasos.library.ordermgmt.model.tracking.OrderTrackingDetail
import com.minetra.faasos.library.preferences.PreferenceManager

/**
 * The store's tracking page sections (temperatures, checks), stored and served from the database.
 */
internal class TrackingPageDetailCall(private val storeId: Int) :
    NetworkDbBindingResource<OrderTrackingDetail, OrderTrackingDetail>() {

    /**
     * Sends the store id with the user id and OAuth token, both read from preferences at call
     * time.
     */
    override fun createCall(): LiveData<DataResponse<OrderTrackingDetail>> =
        OrderApiManager.getTrackingPageDetail(storeId, PreferenceManager.getUserPreference().userId, PreferenceManager.getOauthPreference().oauthToken)

    override fun loadFromDb(): LiveData<OrderTrackingDetail> = OrderDbManager.getTrackingPageDetail()

    /**
     * Asks for a refresh only when the database has no row yet.
     */
    override fun shouldRefreshData(data: OrderTrackingDetail?): Boolean = data == null

    /**
     * Answers true in every state, while shouldRefreshData depends on whether a row is stored.
     */
    override fun shouldAlwaysFetchData(): Boolean = true

    override fun storeApiResult(item: OrderTrackingDetail) {
        OrderDbManager.storeTrackingPageDetail(item)
    }
}
