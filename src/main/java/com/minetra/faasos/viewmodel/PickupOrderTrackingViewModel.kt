/*
 * Backs an order-tracking screen by passing calls on to singleton managers and keeping a few list
 * helpers. Analytics calls go to SavorEventManager, and order lookups, pusher control and route
 * requests go to OrderTrackManager, OrderManager and OrderDbManager. A per-order
 * TrackingScreenEvent record, keyed by CRN, is shared by the screen-time and ping writers. Each of
 * those writers reads the record and then either updates it or inserts a new one, inside one
 * viewModelScope coroutine on Dispatchers.IO. Other disk writes are handed to the diskIO()
 * executor and return at once. Pure helpers pick the driver, the multirun neighbour and its
 * sequence, and sort and deserialize the tracking cards in place. Pusher data set up through
 * startPusher is cleared in onCleared.
 */
package com.minetra.faasos.viewmodel

import android.app.Application
import android.content.Context

import androidx.lifecycle.viewModelScope

import com.minetra.faasos.library.analytics.SavorEventManager
import com.minetra.faasos.library.beSure.manager.BeSureManager
import com.minetra.faasos.library.loyaltymgmt.managers.LoyaltyManager
import com.minetra.faasos.library.ordermgmt.managers.OrderDbManager
import com.minetra.faasos.library.ordermgmt.managers.OrderManager
import com.minetra.faasos.library.ordermgmt.managers.OrderTrackManager
import com.minetra.faasos.library.ordermgmt.model.details.OrderBrand
import com.minetra.faasos.library.ordermgmt.model.details.OrderDriver
import com.minetra.faasos.library.ordermgmt.model.tracking.GenericTrackingData
import com.minetra.faasos.library.ordermgmt.model.tracking.MedicalCertificate
import com.minetra.faasos.library.ordermgmt.model.tracking.MultirunOrderData
import com.minetra.faasos.library.ordermgmt.model.tracking.MultirunPathRequest
import com.minetra.faasos.library.ordermgmt.model.tracking.OrderParentTrackingData
import com.minetra.faasos.library.ordermgmt.model.tracking.OrderTrackingFrontData
import com.minetra.faasos.library.ordermgmt.model.tracking.SurePointsData
import com.minetra.faasos.library.ordermgmt.model.tracking.UVSureBagData
import com.minetra.faasos.library.preferences.PreferenceManager
import com.minetra.faasos.library.storemgmt.manager.StoreManager
import com.minetra.faasos.library.threadexecutors.AppExecutors
import com.minetra.faasos.library.tracking.TrackingInfo
import com.minetra.faasos.library.tracking.TrackingScreenEvent
import com.minetra.faasos.viewmodel.location.BaseLocationViewModel

import java.util.concurrent.TimeUnit

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Declares no fields of its own, so all state it touches lives in the managers, the preferences or
 * the base view model, apart from the coroutines it launches in viewModelScope.
 */
class PickupOrderTrackingViewModel(application: Application) : BaseLocationViewModel(application) {

    /**
     * All six strings are forwarded unchanged, so their format (timestamps, counts as text) is set
     * by the caller.
     */
    fun trackTrackingScreenClose(startTimeStamp: String,
                                 endTimeStamp: String,
                                 trackingTime : String,
                                 riderMovement : String,
                                 orderCrn : String,
                                 trackingHops : String){
        SavorEventManager.trackTrackinScreenClose(
                startTimeStamp,
                endTimeStamp,
                trackingTime,
                riderMovement,
                orderCrn,
                trackingHops
        )
    }

    fun trackWeatherUpdate(
        type: String,
        currentUpdate: String,
        source: String,
        storeId:String
    ) {
        SavorEventManager.trackWeatherUpdate(
        type,
        currentUpdate,
        source,
        storeId
        )
    }

    /**
     * Creates a new AppExecutors, hands the write to its diskIO() executor and returns without a
     * result, so the caller cannot learn when or whether the count was stored.
     */
    fun updateCoordinateCountAsync(coordinateCount: Int){
        AppExecutors().diskIO().execute {
            OrderTrackManager.updateCoordinateCount(
                coordinateCount
            )
        }
    }
    /**
     * Uses the same diskIO() pattern as updateCoordinateCountAsync, here for the hop count.
     */
    fun updateHopsAsync(hopsCount: Int){
        AppExecutors().diskIO().execute {
            OrderTrackManager.updateHops(
                hopsCount
            )
        }
    }
    /**
     * Unlike the Async methods, this runs on the caller's thread and returns whatever OrderManager
     * returns.
     */
    fun updateOrderStatus(
        orderStatus: String,
        orderId: Int
    ) = OrderManager.updateOrderStatus(orderStatus,orderId)

    /**
     * Hands the rider movement value to the diskIO() executor and does not wait for it.
     */
    fun updateRiderMovementAsync(currentMovement: Int){
        AppExecutors().diskIO().execute {
            OrderTrackManager.updateRiderMovment(
                currentMovement
            )
        }
    }

    /**
     * The delay flag is always written as 1, and this view model has no call that writes any other
     * value.
     */
    fun addOrderDelayStatus(
        orderCRN: Int
    ) = OrderManager.addOrderDelayStatus(orderCRN = orderCRN,orderDelay = 1)

    /* Adds the elapsed time (in ms) to the stored screen time of the order, or creates the record */
    fun updateTrackingScreenActiveTime(
        trackingTimeSpent: Long, orderCRN: Int
    ) {
        viewModelScope.launch {
            withContext(Dispatchers.IO)
            {

                // Stored time is in whole seconds, and the elapsed value comes in milliseconds, so
                // it is divided by 1000 with integer division. For example, a stored 30 s plus
                // 4500 ms gives 34, and any call under 1000 ms adds nothing. The lookup and write
                // run in the context from Dispatchers.IO inside viewModelScope, so they are cancelled when
                // the view model is cleared.
                var trackingObject = OrderTrackManager.getTrackingScreenEventData(orderCRN) ?: TrackingScreenEvent()

                // An existing record is only updated when it has a positive CRN.
                // Otherwise, including when no record is found, a new record is inserted
                // holding just this call's seconds.
                if (trackingObject.orderCRN > 0) {
                    // The record is addressed by the orderCRN argument. The Long sum of stored
                    // seconds and new whole seconds is narrowed to Int only after adding.
                    OrderTrackManager.updateTrackingScreenActiveTime(
                        orderCRN = orderCRN,
                        timeSpent = (trackingObject.trackingTimeSpent + trackingTimeSpent / 1000).toInt()
                    )

                } else {
                    var insertingObject : TrackingScreenEvent = TrackingScreenEvent()
                            insertingObject.trackingTimeSpent = (trackingTimeSpent / 1000).toInt()
                            insertingObject.orderCRN = orderCRN
                    OrderTrackManager.insertTrackingEventData(insertingObject)


                }
            }
        }}

    /**
     * Runs synchronously on the caller's thread, while the two record writers around it run on
     * Dispatchers.IO.
     */
    fun clearTrackingScreenData(
        orderCRN: Int
    ) {
        OrderTrackManager.clearTrackingScreenData(orderCRN)
    }

    /**
     * Keeps ping data in the same per-order record as the screen time: it looks the record up,
     * then either updates the ping fields or inserts a record for the first ping. The lookup and
     * the write run together on Dispatchers.IO inside viewModelScope.
     */
    fun updateTrackingScreenPings(
        latitude: Double, longitude: Double, orderCRN: Int
    ) {
        viewModelScope.launch {
            withContext(Dispatchers.IO)
            {
                // When nothing is stored, the fresh TrackingScreenEvent's own orderCRN decides the
                // branch below.
                var trackingObject = OrderTrackManager.getTrackingScreenEventData(orderCRN) ?: TrackingScreenEvent()

                if (trackingObject.orderCRN > 0) {
                    // The unique-ping count grows only when the stored coordinates are both
                    // positive and exactly equal, as Doubles, to the new ones. For example, stored
                    // (12.9, 77.6) with new (12.9, 77.6) adds 1, but new (12.91, 77.6) leaves it
                    // unchanged. Zero or negative stored values never add.
                    if (trackingObject?.totalTrackingLatitude?:0.0>0.0&&trackingObject.totalTrackingLatitude==latitude&&trackingObject?.totalTrackingLongitude?:0.0>0.0&&trackingObject.totalTrackingLongitude==longitude){
                        trackingObject.totalTrackingUniquePings=trackingObject.totalTrackingUniquePings+1
                    }
                    // The new coordinates are always written as the current ones, so the next call
                    // compares against this ping. totalTrackingPings is not passed in this branch.
                    OrderTrackManager.updateTrackingScreenPings(
                        orderCRN = orderCRN,
                        totalTrackingUniquePings = trackingObject.totalTrackingUniquePings,
                        currentLatitude = latitude,
                        currentLongitude = longitude
                    )

                } else {
                    // A first ping starts both counters at 1 and makes these coordinates the
                    // baseline. A fetched record with a non-positive CRN is reused here and given
                    // the argument's CRN before insertion.
                    trackingObject.totalTrackingLatitude=latitude
                    trackingObject.totalTrackingLongitude=longitude
                    trackingObject.totalTrackingPings=1
                    trackingObject.totalTrackingUniquePings=1
                    trackingObject.orderCRN=orderCRN
                    OrderTrackManager.insertTrackingEventData(trackingObject)
                }

            }

        }


    }

    /**
     * Hands the deletion to the diskIO() executor, so the record may still exist right after this
     * returns.
     */
    fun deleteTrackInfoAsync(orderCRN: Int) {
        AppExecutors().diskIO().execute {

            OrderTrackManager.deleteTrackInfo(orderCRN)
        }
    }

    /**
     * The Int order id is turned into a String key. getOrderTrackingFrontData below does the same
     * with a different manager method.
     */
    fun fetchOrderBrandTrackingData(orderId: Int) =
        OrderTrackManager.fetchOrderTrackingFrontData(orderId.toString())

    fun getBeSureUrl() = BeSureManager.beSureUrl

    fun getCurrencySymbol() = StoreManager.getCurrencySymbol()

    /**
     * Subtracts date1 from date2 and truncates toward zero. For example, 150000 ms gives 2, and if
     * date2 is earlier by 150000 ms the result is -2.
     */
    fun getMinutesBetween(date1: Long, date2: Long): Int {
        val diff = date2 - date1

      return TimeUnit.MILLISECONDS.toMinutes(diff).toInt()

    }

    fun getDriverName(orderDriver: OrderDriver?)=OrderTrackManager.getDriverName(orderDriver)

    /**
     * All five values are forwarded in the order given, with the two Long values passed unchanged.
     */
    fun getDriverRoadPoints(
        orderCrn: String,
        sourceLatLng: String,
        destinationLatLng: String,
        would: Long,
        pdtTime: Long
    ) = OrderTrackManager.getDriverRoadPointFromAPi(
        orderCrn,
        sourceLatLng,
        destinationLatLng,
        would,
        pdtTime

    )

    fun getLoyaltyProfile() = LoyaltyManager.getLoyaltyProfile()

    fun getMultirunOrder(multirunOrderCrn: String) = OrderDbManager.getMultirunOrder(multirunOrderCrn)

    /**
     * Returns the entry just before the first entry, from index 1 on, whose orderCrn equals its
     * eatsureCrn and is not delivered. For example, in [A, B, C] where B matches and is
     * undelivered, A is returned. A match at index 0 alone is never considered.
     */
    fun findPreviousMultirunOrder(multirunOrders: List<MultirunOrderData>?): MultirunOrderData? {
        var previousMultirunOrder: MultirunOrderData? = null
        // A null, empty or one-entry list skips the loop and gives null.
        if (multirunOrders?.size ?: 0 > 1) {
            multirunOrders?.apply {
                for (i in 1 until this.size) {
                    val multirunOrderData = this[i]
                    if (multirunOrderData.orderCrn == multirunOrderData.eatsureCrn && !multirunOrderData.isDelivered) {
                        // This is a non-local return out of apply, so the first qualifying entry
                        // ends the whole function.
                        return this[i - 1]
                    }
                }
            }

        }
        // Reached only when no entry qualifies, so the value is still null here.
        return previousMultirunOrder
    }

    /**
     * Gives the 1-based position of the first entry whose orderCrn equals its eatsureCrn, or 0 if
     * there is none. For example, a match at index 2 gives 3.
     */
    fun findMultirunSequenceIndex(multirunOrders: List<MultirunOrderData>?): Int {
        if (multirunOrders == null) {
            return 0
        }

        var sequence = 0
        // A one-entry list returns 0 even if its only entry matches, the same as a null or empty
        // list.
        if (multirunOrders?.size ?: 0 > 1) {
            multirunOrders?.apply {
                for (i in 0 until this.size) {
                    val multirunOrderData = this[i]
                    if (multirunOrderData.orderCrn == multirunOrderData.eatsureCrn) {
                        sequence = i+1
                        break
                    }
                }
            }
        }
        return sequence
    }

    fun getMultirunPath(orderCrn: String, multirunPathRequest: MultirunPathRequest) =
        OrderTrackManager.getMultirunPathUrl(orderCrn, multirunPathRequest)

    fun getOrderDetails(orderId: Int?) = OrderManager.getOrderDetails(orderId)

    /**
     * Picks a driver in one of two ways, depending on whether a running order id is given.
     */
    fun findDriver(orderBrandList: List<OrderBrand>, currentRunningOrderId: Int): OrderDriver? {
        var orderDriver: OrderDriver? = null
        if (currentRunningOrderId > 0) {
            // forEach does not stop at a match. If several brands share the id, the last one's
            // driver wins, even when that driver is null.
            orderBrandList.forEach {
                if (it.orderId == currentRunningOrderId) {
                    orderDriver = it.driver
                }
            }
        } else {
            // With a zero or negative id, the first brand that has a non-null driver is used. An
            // empty list, or brands without drivers, gives null.
            for (orderBrand in orderBrandList) {
                if (orderBrand.driver != null) {
                    orderDriver = orderBrand.driver
                    break
                }
            }
        }
        return orderDriver
    }

    fun getOrderTrackingFrontData(
        eatsureCrn: Int
    ) = OrderTrackManager.getOrderTrackingFrontData(eatsureCrn.toString())

    /**
     * The app preference is fetched again on every call, and its live data is returned as is.
     */
    fun getTrackingStatusUpdateLiveData() = PreferenceManager.getAppPreference().trackingStatusUpdateLiveData

    fun getPdtRefreshThreshold()=PreferenceManager.getAppPreference().pdtRefreshThreshold

    /**
     * Writes to the user preference store, unlike the two getters above, which read the app
     * preference.
     */
    fun setIsFinishPIPActivity(isFinishPIPActivity: Boolean) {
        PreferenceManager.getUserPreference().setIsFinishPIPActivity(isFinishPIPActivity)
    }

    /**
     * Clears the pusher data from startPusher before the base class runs its own cleanup.
     * viewModelScope cancels its coroutines when the view model is cleared.
     */
    override fun onCleared() {
        OrderTrackManager.clearPusherData()
        super.onCleared()
    }

    /**
     * Starts the live updates that onCleared later clears. All three identifiers are forwarded
     * unchanged.
     */
    fun startPusher(orderId: Int, serviceType: Int, orderCrn: String) =
        OrderTrackManager.startPusher(orderId, serviceType, orderCrn)

    fun getRoutePath(
        orderCrn: String,
        source: String,
        destination: String
    ) = OrderTrackManager.getRoutePath(orderCrn, source, destination)

    fun getTrackingCount(orderBrandId: Int) = OrderTrackManager.getTrackingCount(orderBrandId)

    fun getTrackingInfo(orderBrandId: Int) = OrderTrackManager.getTrackingInfo(orderBrandId)

    fun getTrackingScreenEventLiveData(orderCRN: Int) =
        OrderTrackManager.getTrackingScreenEventLiveData(orderCRN)

    fun getZeroTimerDetail(orderId: Int) = OrderTrackManager.getZeroTimerDetail(orderId)

    fun sendTrackingScreenEventData(
        orderCRN: Int,
        pdtTime: Int,
        avgPdtTime: Int,
        avgTamTime: Int
    ) = OrderTrackManager.sendTrackingScreenEventData(
    orderCRN,
    pdtTime,avgPdtTime,avgTamTime
    )

        /*sorts the data on the basis of sequence, then replaces the raw data of each item
        with the object deserialized for its type*/
        fun sortAndCleanTrackingData(orderTrackingFrontData : OrderTrackingFrontData) : OrderTrackingFrontData{

            // Sorts the list in place, so the caller's own object sees the new order. Sorting is
            // skipped for zero or one item.
            if (orderTrackingFrontData.datum?.size ?: 0 > 1) {
                orderTrackingFrontData.datum?.sortWith(SequenceComparator())
            }
            // A null datum skips all cleaning, and the object is returned untouched.
            orderTrackingFrontData.datum?.let {
                it.forEach { item ->
                    val itemData = item.data
                    // Items with null data are left as they are, whatever their type.
                    if (itemData != null) {
                        // Types 1 to 10 each have their raw list replaced by one deserialized
                        // object. Any other type has its data list emptied.
                        when (item.type) {
                            1 -> {
                                // itemData and item.data are the same list, so deserialization
                                // must finish before clear(). If it returns null, the raw contents
                                // stay in place.
                                OrderTrackManager.deserializeObjects(
                                    itemData,
                                    1
                                )?.let { retVal ->
                                    (retVal as GenericTrackingData).let {
                                        // The result is cast to GenericTrackingData first, so a
                                        // different runtime type throws ClassCastException before
                                        // the list changes.
                                        item.data?.clear()
                                        item.data?.add(retVal)
                                    }
                                }
                            }
                            // Types 2, 4, 5, 6, 7 and 9 store the result without any cast.
                            2 -> {
                                OrderTrackManager.deserializeObjects(
                                    itemData,
                                    2
                                )?.let { retVal ->
                                    item.data?.clear()
                                    item.data?.add(retVal)
                                }
                            }
                            3 -> {
                                OrderTrackManager.deserializeObjects(
                                    itemData,
                                    3
                                )?.let { retVal ->

                                    (retVal as MedicalCertificate).let {
                                        // The result is stored only after it passes the
                                        // MedicalCertificate cast.
                                        item.data?.clear()
                                        item.data?.add(retVal)
                                    }
                                }
                            }
                            4 -> {
                                OrderTrackManager.deserializeObjects(
                                    itemData,
                                    4
                                )?.let { retVal ->
                                    item.data?.clear()
                                    item.data?.add(retVal)
                                }
                            }
                            5 -> {
                                OrderTrackManager.deserializeObjects(
                                    itemData,
                                    5
                                )?.let { retVal ->
                                    item.data?.clear()
                                    item.data?.add(retVal)
                                }
                            }
                            6 -> {
                                OrderTrackManager.deserializeObjects(
                                    itemData,
                                    6
                                )?.let { retVal ->
                                    item.data?.clear()
                                    item.data?.add(retVal)
                                }
                            }
                            7 -> {
                                OrderTrackManager.deserializeObjects(
                                    itemData,
                                    7
                                )?.let { retVal ->
                                    item.data?.clear()
                                    item.data?.add(retVal)
                                }
                            }
                            8 -> {
                                OrderTrackManager.deserializeObjects(
                                    itemData,
                                    8
                                )?.let { retVal ->

                                    (retVal as SurePointsData).let {
                                        // The result is stored only after it passes the
                                        // SurePointsData cast.
                                        item.data?.clear()
                                        item.data?.add(retVal)
                                    }
                                }
                            }
                            9 -> {
                                OrderTrackManager.deserializeObjects(
                                    itemData,
                                    9
                                )?.let { retVal ->
                                    item.data?.clear()
                                    item.data?.add(retVal)
                                }
                            }
                            10 -> {
                                OrderTrackManager.deserializeObjects(
                                    itemData,
                                    10
                                )?.let { retVal ->

                                    (retVal as UVSureBagData).let {
                                        // The result is stored only after it passes the
                                        // UVSureBagData cast.
                                        item.data?.clear()
                                        item.data?.add(retVal)
                                    }
                                }
                            }
                            else -> item.data?.clear()
                        }
                    }

                }

            }
            // The instance passed in is returned, now mutated.
            return orderTrackingFrontData

        }

    /**
     * Orders items by sequence using compareValues, which puts null before any value. A null item
     * counts as a null sequence. For example, sequences [3, null, 1] sort to [null, 1, 3].
     */
    private class SequenceComparator : Comparator<OrderParentTrackingData> {
        override fun compare(time1 : OrderParentTrackingData?, time2 : OrderParentTrackingData?):Int{

            return (compareValues(time1?.sequence,time2?.sequence))
        }
    }

    /**
     * Hands the TrackingInfo to the diskIO() executor and does not wait for it to be written.
     */
    fun addTrackingInfoAsync(trackingObject: TrackingInfo) {
        AppExecutors().diskIO().execute {
            OrderTrackManager.addTrackingInfo(
                trackingObject
            )
        }
    }

    fun syncAndUpdateOrder(context: Context,orderCRN:Int){
          // The order is always synced with updatePdtTime set to true.
          OrderManager.syncAndUpdateOrder(context, orderCRN, updatePdtTime = true)
    }

    fun trackDriverCallClick(
        source: String,
        driverCrnID: String?,
        eatsureCrnID: String?,
        orderID: Int,
        orderStatus: Int,
        screenDeepLinkPath: String
    ) {
        // The Int order id and status are turned into strings. The two CRN ids may be null and are
        // passed through as is.
        SavorEventManager.trackDriverCallClick(source,driverCrnID,eatsureCrnID,orderID.toString(),orderStatus.toString(),screenDeepLinkPath)
    }

    fun trackCoordinateCount(startTimeStamp : String,
                                 endTimeStamp: String,
                                 trackingTime : String,
                                 riderMovement : String,
                                 orderCrn : String,
                                 trackingHops : String,
                                 coordinateCount : String){
        // Takes the same fields as trackTrackingScreenClose plus the coordinate count, all as
        // strings.
        SavorEventManager.trackCoordinateCount(
                startTimeStamp,
                endTimeStamp,
                trackingTime,
                riderMovement,
                orderCrn,
                trackingHops,
                coordinateCount
        )
    }

    fun trackEatSurePromise(title : String){
        SavorEventManager.trackEatSurePromise(title)
    }

    fun trackGiveSureTracking(title : String){
        SavorEventManager.trackGiveSureTracking(title)
    }
    fun trackOpenQRCodeClicked(source : String){
        SavorEventManager.trackOpenQRCodeClicked(source)
    }
    fun orderStatusUpdate(status : String,orderCrn : String){
        // Forwards the status and CRN, in that order, to orderSatusUpdate.
        SavorEventManager.orderSatusUpdate(status,orderCrn)
    }
    fun trackOrderTrackingScreenViewed(source: String,
                                 eatSureCrnId: String?,
                                 driverCrnId: String?,
                                 orderId: Int,
                                 orderStatusId: Int,
                                 isUvEnabled: Int,
                                 screenDeepLinkPath: String,
                                 deliveryType: String,
                                 isMultirun: Boolean,
                                 multirunSequence: String,
                                 orderStatus: String) {

        // Three Int values (order id, status id, UV flag) are turned into strings. isMultirun
        // stays a Boolean.
        SavorEventManager.trackOrderTrackingScreenViewed(
            source,
            eatSureCrnId,
            driverCrnId,
            orderId.toString(),
            orderStatusId.toString(),
            isUvEnabled.toString(),
            screenDeepLinkPath,
            deliveryType,
            isMultirun,
            multirunSequence,
            orderStatus

        )

    }
    fun trackRateApp(){
        SavorEventManager.trackRateApp()
    }
    fun trackRunningLateCallClicked(callAttempt : String,
                                   message : String,
                                   originalPdtTime : String,
                                   newPdtTime : String,
                                    eta : String){
        // All five strings are forwarded in the order given.
        SavorEventManager.trackRunningLateCallClicked(callAttempt,message,originalPdtTime,newPdtTime,eta)
    }
    fun trackRunningLateDisplay(source : String){
        SavorEventManager.trackRunningLateDisplay(source)
    }

    fun trackStaffMedicalCertificateView(){
        // Takes no arguments, so what the event records is decided by the analytics manager.
        SavorEventManager.trackStaffMedicalCertificateView()
    }




}
