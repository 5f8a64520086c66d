/*
 * Groups the order-related remote calls in one stateless object. Each function builds an endpoint
 * URL through UrlProvider from its arguments and hands it, with a request body where one is taken,
 * to ServiceProvider.orderService. It returns that call's LiveData of DataResponse unchanged. No
 * state is kept between calls, so they can be made in any order. getSurePointLink is the one
 * exception: it uses neither helper and reads a value from the user preference object instead.
 */
package com.minetra.faasos.library.ordermgmt.managers

import androidx.lifecycle.LiveData
import com.minetra.faasos.library.network.configuration.ServiceProvider
import com.minetra.faasos.library.network.datahelper.DataResponse
import com.minetra.faasos.library.ordermgmt.api.UrlProvider
import com.minetra.faasos.library.ordermgmt.model.details.OrderDelayStatus
import com.minetra.faasos.library.ordermgmt.model.details.OrderDetailsResponse
import com.minetra.faasos.library.ordermgmt.model.list.OrderList
import com.minetra.faasos.library.ordermgmt.model.reorder.ReorderPojo
import com.minetra.faasos.library.ordermgmt.model.reorder.ReorderResponse
import com.minetra.faasos.library.ordermgmt.model.tracking.MultirunPathRequest
import com.minetra.faasos.library.ordermgmt.model.tracking.OrderTrackingDetail
import com.minetra.faasos.library.ordermgmt.model.tracking.OrderTrackingFrontData
import com.minetra.faasos.library.ordermgmt.model.tracking.TrackingPointModel
import com.minetra.faasos.library.preferences.PreferenceManager
import com.minetra.faasos.library.tracking.model.TrackingScreenEventRequest
import com.minetra.faasos.library.tracking.model.TrackingScreenEventResponse

object OrderApiManager {

    /**
     * The body is sent separately from the URL; customerId, darthVader and brandIds are used only
     * to build the URL.
     */
    fun getReorderStatus(requestBody: ReorderPojo.ReorderRequestBody,customerId: Int, darthVader: String, brandIds: String): LiveData<DataResponse<ReorderResponse>> {
        return ServiceProvider.orderService.getReorderStatus(requestBody,UrlProvider.getReorderStatusUrl(customerId,darthVader,brandIds))
    }

    /**
     * clientOs comes before darthVader here but after it in getOrderDelayStatus; both are String?,
     * so swapped arguments still compile without any warning.
     */
    fun getOrderSummary(orderCrn: Long, clientOs: String?, darthVader: String?): LiveData<DataResponse<OrderDetailsResponse>>{
        return ServiceProvider.orderService.getOrderSummary(UrlProvider.getOrderSummaryUrl(orderCrn,clientOs,darthVader))
    }

    /**
     * orderCrn is an Int here, unlike the Long taken by getOrderSummary, so order numbers outside
     * Int range cannot be passed to this call.
     */
    fun getOrderDriverDetail(orderCrn: Int, darthVader: String?): LiveData<DataResponse<OrderDetailsResponse>>{
        return ServiceProvider.orderService.getOrderDriverDetails(UrlProvider.getDriverOrderDetailUrl(orderCrn,darthVader))
    }

    fun getOrderTrackingFrontData(orderCrn: String, customerId: Int, darthVader: String): LiveData<DataResponse<OrderTrackingFrontData>>{
        return ServiceProvider.orderService.getOrderTrackingFrontDetails(UrlProvider.getOrderTrackingFrontInformation(orderCrn,customerId,darthVader))
    }

    fun getOrderDelayStatus(orderCrn: Long, darthVader: String?, clientOs: String?): LiveData<DataResponse<OrderDelayStatus>>{
        return ServiceProvider.orderService.getOrderDelayStatus(UrlProvider.getOrderDelayStatusUrl(orderCrn,darthVader,clientOs))
    }

    /**
     * Every argument except the final flag may be null, and all of them are passed unchanged to
     * UrlProvider.getOrderListingUrl.
     */
    fun getOrderList(
        customerId: Int?,
        currentPage: Int?,
        offset: Int?,
        limit: Int?,
        clientOs: String?,
        darthVader: String?,
        toShowOnlyEatsureOrders: Boolean
    ): LiveData<DataResponse<OrderList>> {
        return ServiceProvider.orderService.getOrderList(UrlProvider.getOrderListingUrl(customerId,
            currentPage, offset, limit, clientOs, darthVader, toShowOnlyEatsureOrders))
    }

    /**
     * No request is made: the link is read directly from the user preference object on every call
     * rather than fetched.
     */
    fun getSurePointLink() = PreferenceManager.getUserPreference().surePointsLink

    fun getTrackingPageDetail(storeId: Int, customerId: Int?, darthVader: String?): LiveData<DataResponse<OrderTrackingDetail>> =
        ServiceProvider.orderService.getTrackingPageDetail(
            UrlProvider.getTrackingPageDetailsUrl(
                storeId,
                customerId,
                darthVader
            )
    )

    /**
     * Only orderCrn goes into the URL; the path request is sent as the body.
     */
    fun getMultirunPath(orderCrn: String, multirunPathRequest: MultirunPathRequest): LiveData<DataResponse<TrackingPointModel>> {
        return ServiceProvider.orderService.getMultirunPath(UrlProvider.getMultirunPathUrl(orderCrn), multirunPathRequest)
    }

    /**
     * The coordinates arrive as already formatted strings and are forwarded with both timestamps
     * unchanged; this method does no parsing or validation.
     */
    fun getDriverMapLocation(orderCrn: String, sourceLatLng: String, destinationLatLng: String, sourceTimeStamp: Long, destinationTimeStamp: Long): LiveData<DataResponse<TrackingPointModel>> {
        return ServiceProvider.orderService.getDriverMapLocation(UrlProvider.getDriverMapLocation(orderCrn, sourceLatLng, destinationLatLng, sourceTimeStamp, destinationTimeStamp))
    }

    fun getRoutePath(orderCrn: String, source: String, destination: String): LiveData<DataResponse<TrackingPointModel>> {
        return ServiceProvider.orderService.getRoutePath(UrlProvider.getRoutePathUrl(orderCrn, source, destination))
    }

    /**
     * The URL takes no arguments, so everything that varies is carried by pathRequest.
     */
    fun getTrackingScreenEvent(pathRequest: TrackingScreenEventRequest): LiveData<DataResponse<TrackingScreenEventResponse>> {
        return ServiceProvider.orderService.getTrackingScreenEvenPath(UrlProvider.getTrackingScreenEvenUrl(), pathRequest)
    }


}
