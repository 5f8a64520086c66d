/*
 * Retrofit interface for the order endpoints: history, details, delay status, tracking front data,
 * route, snapped and multirun paths, reorder, tracking page detail, delivery slots, tracking
 * events, driver details and offline stores. Every method takes the full request URL as an @Url
 * argument, normally built by UrlProvider, which replaces the Retrofit base URL for that call.
 * POST methods also send a request body object. Each call returns LiveData wrapping DataResponse,
 * so the Retrofit instance must have a call adapter that produces LiveData.
 */
package com.minetra.faasos.library.ordermgmt.api

import androidx.lifecycle.LiveData

import com.minetra.faasos.library.cartmgmt.model.cartresponse.DeliverySlotsList
import com.minetra.faasos.library.network.datahelper.DataResponse
import com.minetra.faasos.library.ordermgmt.model.details.OrderDelayStatus
import com.minetra.faasos.library.ordermgmt.model.details.OrderDetailsResponse
import com.minetra.faasos.library.ordermgmt.model.list.OrderList
import com.minetra.faasos.library.ordermgmt.model.reorder.ReorderPojo
import com.minetra.faasos.library.ordermgmt.model.reorder.ReorderResponse
import com.minetra.faasos.library.ordermgmt.model.tracking.MultirunPathRequest
import com.minetra.faasos.library.ordermgmt.model.tracking.OrderTrackingDetail
import com.minetra.faasos.library.ordermgmt.model.tracking.OrderTrackingFrontData
import com.minetra.faasos.library.ordermgmt.model.tracking.TrackingPointModel
import com.minetra.faasos.library.storemgmt.model.store.OfflineDineInStore
import com.minetra.faasos.library.tracking.model.TrackingScreenEventRequest
import com.minetra.faasos.library.tracking.model.TrackingScreenEventResponse

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Url

interface OrderApiService {

    @GET
    fun getOrderList(@Url url: String): LiveData<DataResponse<OrderList>>

    /**
     * Same response type as getOrderDriverDetails, so either result fits OrderDao.addOrderDetails.
     */
    @GET
    fun getOrderSummary(@Url url: String): LiveData<DataResponse<OrderDetailsResponse>>

    @GET
    fun getOrderDelayStatus(@Url url: String): LiveData<DataResponse<OrderDelayStatus>>

    /**
     * URL from UrlProvider.getMultirunPathUrl; the body carries the request fields.
     */
    @POST
    fun getMultirunPath(
        @Url url: String,
        @Body requestBody: MultirunPathRequest
    ): LiveData<DataResponse<TrackingPointModel>>

    @GET
    fun getOrderTrackingFrontDetails(@Url url: String): LiveData<DataResponse<OrderTrackingFrontData>>

    @GET
    fun getRoutePath(@Url url: String): LiveData<DataResponse<TrackingPointModel>>

    @GET
    fun getDriverMapLocation(@Url url: String): LiveData<DataResponse<TrackingPointModel>>

    /**
     * Unlike the other POSTs, the body comes before the URL; Retrofit binds by annotation, so
     * callers must pass arguments in this order.
     */
    @POST
    fun getReorderStatus(
        @Body requestBody: ReorderPojo.ReorderRequestBody,
        @Url url: String
    ): LiveData<DataResponse<ReorderResponse>>

    @GET
    fun getTrackingPageDetail(@Url url : String): LiveData<DataResponse<OrderTrackingDetail>>

    @GET
    fun getDeliverySlots(@Url url : String): LiveData<DataResponse<DeliverySlotsList>>

    /**
     * Pairs with UrlProvider.getTrackingScreenEvenUrl, whose URL has no query, so all event data
     * goes in the body.
     */
    @POST
    fun getTrackingScreenEvenPath(
        @Url url: String,
        @Body requestBody: TrackingScreenEventRequest
    ): LiveData<DataResponse<TrackingScreenEventResponse>>

    @GET
    fun getOrderDriverDetails(@Url url: String):LiveData<DataResponse<OrderDetailsResponse>>

    /**
     * The response is a list of stores, empty or not, wrapped once in DataResponse.
     */
    @GET
    fun getOfflineStore(@Url url: String): LiveData<DataResponse<List<OfflineDineInStore>>>
}
