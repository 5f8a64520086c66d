/*
 * Runs live order tracking. A single shared Pusher connection turns driver-location events into
 * PusherModel values on LiveData. Wrapper methods start route-path, driver-point, front-data and
 * tracking-screen network calls. startPusher opens the connection, subscribes to the order channel
 * and binds the driver event; clearPusherData tears all of that down. Both methods share the
 * pusher, pusherData and channelName fields of this singleton. Tracking-screen counters and
 * tracking info go through OrderManager, page detail is read from OrderDbManager and joined with
 * product content options, and deserializeObjects turns untyped list payloads into tracking models
 * chosen by an integer code.
 */
package com.minetra.faasos.library.ordermgmt.managers

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.minetra.faasos.library.analytics.SavorEventManager
import com.minetra.faasos.library.network.datahelper.DataResponse
import com.minetra.faasos.library.network.datahelper.NetworkResource
import com.minetra.faasos.library.ordermgmt.mapper.OrderBrandMapper
import com.minetra.faasos.library.ordermgmt.model.details.OrderDelayStatus
import com.minetra.faasos.library.ordermgmt.model.details.OrderDriver
import com.minetra.faasos.library.ordermgmt.model.tracking.GenericTrackingData
import com.minetra.faasos.library.ordermgmt.model.tracking.MedicalCertificate
import com.minetra.faasos.library.ordermgmt.model.tracking.MultirunPathRequest
import com.minetra.faasos.library.ordermgmt.model.tracking.OrderTrackingDetail
import com.minetra.faasos.library.ordermgmt.model.tracking.OrderTrackingFrontData
import com.minetra.faasos.library.ordermgmt.model.tracking.PusherModel
import com.minetra.faasos.library.ordermgmt.model.tracking.SurePointsData
import com.minetra.faasos.library.ordermgmt.model.tracking.TrackingPointModel
import com.minetra.faasos.library.preferences.PreferenceManager
import com.minetra.faasos.library.productmgmt.managers.product.ProductManager
import com.minetra.faasos.library.storemgmt.manager.StoreManager
import com.minetra.faasos.library.tracking.TrackingInfo
import com.minetra.faasos.library.tracking.TrackingScreenEvent
import com.minetra.faasos.library.tracking.model.TrackingScreenEventRequest
import com.minetra.faasos.library.tracking.model.TrackingScreenEventResponse
import com.minetra.faasos.library.usermgmt.manager.UserManager
import com.minetra.faasos.library.userexperior.UserExperiorConstant
import com.minetra.faasos.library.utils.ParsingUtils
import com.minetra.faasos.library.utils.extension.JacksonDeserializer
import com.fasterxml.jackson.databind.ObjectMapper
import com.pusher.client.Pusher
import com.pusher.client.channel.ChannelEventListener
import com.pusher.client.channel.PusherEvent
import com.pusher.client.connection.ConnectionEventListener
import com.pusher.client.connection.ConnectionState
import com.pusher.client.connection.ConnectionStateChange
import java.io.IOException

/**
 * Being an object, all callers share one Pusher connection and one LiveData, so only one order's
 * driver stream can be live at a time.
 */
object OrderTrackManager {

    val TAG = OrderTrackManager::class.java.simpleName

    /**
     * Created together with pusher in startPusher and set to null by clearPusherData, so a live
     * pusher comes with a non-null pusherData.
     */
    private var pusherData: MutableLiveData<PusherModel>? = null
    private var pusher: Pusher? = null
    /**
     * Remembered so clearPusherData can unsubscribe the same channel later; clearPusherData does
     * not reset it.
     */
    private var channelName: String? = null
    private var channelEventName: String? = null

    private fun getOauthToken(): String {
        return PreferenceManager.getOauthPreference().oauthToken
    }

    /**
     * A new connection is built only when none exists or the current one is disconnecting or
     * disconnected. Otherwise the existing LiveData is returned and the new driverId, orderId and
     * orderCrn are ignored. For example, a second call while connected, even for another order,
     * still yields the first order's stream.
     */
    fun startPusher(driverId: Int, orderId: Int, orderCrn: String): LiveData<PusherModel> {

        if(pusher == null || pusher?.connection?.state == ConnectionState.DISCONNECTING ||
                pusher?.connection?.state == ConnectionState.DISCONNECTED) {
            // A fresh LiveData for each new connection, so observers of an earlier one get no
            // further values after a reconnect.
            pusherData = MutableLiveData()

            pusher = Pusher("YOUR_PUSHER_APP_KEY")
            pusher?.connect(object : ConnectionEventListener {
                override fun onConnectionStateChange(change: ConnectionStateChange) {
                    val parameter = "${change.currentState}  from   ${change.previousState}"
                }

                override fun onError(message: String?, code: String?, e: java.lang.Exception?) {
                    // orderCrn is captured here only so that connection errors can be reported
                    // against the order; a null message is sent as the literal "NULL".
                    SavorEventManager.trackPusherError(message ?: "NULL", orderCrn)
                }
            }, ConnectionState.ALL)

            // With orderId 42 the channel becomes acmeLive_driver_location_42; the event bound
            // below for driverId 7 becomes acmeLive_driver_7_order_42.
            channelName = "acmeLive_driver_location_$orderId"
            val channel = pusher?.subscribe(channelName, object :
                    ChannelEventListener {
                override fun onEvent(event: PusherEvent?) {
                    val eventDescription = "Channel:${event?.channelName}-Event:${event?.eventName}-Data:${event?.data}"
                }

                override fun onSubscriptionSucceeded(channelName: String) {
                    Log.e(TAG, "Pusher Data Subscription Succeeded")
                }

            })
            channelEventName = "acmeLive_driver_${driverId}_order_${orderId}"

            Log.e(TAG, "Channel Name: $channelName")
            Log.e(TAG, "Channel Event: $channelEventName")

            // Only this per-driver, per-order event feeds pusherData; other events on the channel
            // reach the subscribe listener above, which posts nothing.
            channel?.bind(channelEventName!!) { event ->
                event?.let {
                    val pusherData = getPusherDataFromString(data = it.data)
                    // postValue rather than setValue, so the update can be delivered from whatever
                    // thread the client invokes this callback on. The this qualifier points at the
                    // object field, not the local of the same name.
                    this.pusherData?.postValue(pusherData)
                }
            }
        }
        // Non-null here because the branch above sets pusherData whenever it creates pusher, and
        // the only other path needs a live pusher.
        return pusherData!!
    }

    /**
     * A null payload or an IOException while parsing yields an empty PusherModel, so observers
     * still get a value; other exception types are not caught here.
     */
    private fun getPusherDataFromString(data: String?): PusherModel{
        return data?.let{
            try {
                ParsingUtils.readValue(data, PusherModelTypeReference())

            }catch (e: IOException){
                e.printStackTrace()
                PusherModel()
            }
        } ?: PusherModel()
    }

    /**
     * pusherData is set to null before disconnecting, so events still arriving from the bind
     * callback are posted to nothing. The analytics event is sent only when a channel was
     * subscribed at some point.
     */
    fun clearPusherData() {
        pusherData = null
        if(pusher != null && channelName != null) {
            pusher?.disconnect()
            pusher?.unsubscribe(channelName!!)
            SavorEventManager.trackPusherUnSubscribed()
        }
        // Set to null even when the guard above skipped disconnecting, so the next startPusher
        // always builds a new connection.
        pusher = null

    }

    /**
     * The timer starts when NetworkResource asks for the call and ends only in apiCallSuccess.
     * getMultirunPathUrl uses the same timer label, so the two calls share one measurement name.
     */
    fun getRoutePath(orderCrn:String,source:String,destination:String): LiveData<DataResponse<TrackingPointModel>> {
        return object : NetworkResource<TrackingPointModel>() {
            override fun createCall(): LiveData<DataResponse<TrackingPointModel>> {
                // ⏱️ START
                UserExperiorConstant.startTimer("GET ROUTE PATH API")
                return OrderApiManager.getRoutePath(orderCrn,source,destination)
            }
            override fun apiCallSuccess() {
                // ⏱️ END

                UserExperiorConstant.endTimer("GET ROUTE PATH API")

            }

        }.apiResultLiveData
    }
    /**
     * Same flow as getRoutePath, but the path comes from a MultirunPathRequest body rather than
     * from source and destination strings.
     */
    fun getMultirunPathUrl(orderCrn:String, multirunPathRequest: MultirunPathRequest): LiveData<DataResponse<TrackingPointModel>> {
        return object : NetworkResource<TrackingPointModel>() {
            override fun createCall(): LiveData<DataResponse<TrackingPointModel>> {
                // ⏱️ START
                UserExperiorConstant.startTimer("GET ROUTE PATH API")
                return OrderApiManager.getMultirunPath(orderCrn,multirunPathRequest)
            }
            override fun apiCallSuccess() {
                // ⏱️ END

                UserExperiorConstant.endTimer("GET ROUTE PATH API")
            }
        }.apiResultLiveData
    }

    /**
     * Passes both coordinate strings and both timestamps straight to the API, and times the
     * request under its own label.
     */
    fun getDriverRoadPointFromAPi(orderCrn:String,sourceLatLng:String,destinationLatLng:String,sourceTimeStamp :Long,destinationTimeStamp :Long): LiveData<DataResponse<TrackingPointModel>> {
        return object : NetworkResource<TrackingPointModel>() {
            override fun createCall(): LiveData<DataResponse<TrackingPointModel>> {
                // ⏱️ START
                UserExperiorConstant.startTimer("GET DRIVER ROAD POINT API")
                return OrderApiManager.getDriverMapLocation(orderCrn,sourceLatLng,destinationLatLng,sourceTimeStamp,destinationTimeStamp)
            }
            override fun apiCallSuccess() {
                // ⏱️ END

                UserExperiorConstant.endTimer("GET DRIVER ROAD POINT API")
            }
        }.apiResultLiveData
    }


    /**
     * A missing oauth token is sent as an empty string instead of stopping the call.
     */
    fun fetchOrderTrackingFrontData(orderCrn: String): LiveData<DataResponse<OrderBrandMapper>> {
        val apiCall = FetchOrderTrackingFrontDataCall(orderCrn,UserManager.userId,UserManager.oauthToken ?: "")
        return apiCall.resultLiveData
    }

    fun getTrackingPageDetail(): LiveData<DataResponse<OrderTrackingDetail>> {

        // The value from StoreManager, given -1 as its argument, is passed to the page-detail call
        // unchanged.
        val storeId = StoreManager.getSelectedStoreId(-1)
        val storePricingCall = TrackingPageDetailCall(storeId)

        return storePricingCall.resultLiveData
    }

    /**
     * The result emits only after the stored page detail is non-null and the content options have
     * emitted. Each content-option emission sets the first option, if any, onto the detail object
     * in place and re-posts it through the same mediator. While the stored detail is null, the
     * lambda returns null and nothing is emitted.
     */
    fun mapGenericDataToTrackingDetail() : LiveData<OrderTrackingDetail>{
        val mediator = MediatorLiveData<OrderTrackingDetail>()

        val trackingPageDetail = OrderDbManager.getTrackingPageDetail()
        val contentOptionForTracking =
            ProductManager.getContentOptionForTracking()
        val transformedLiveData =  Transformations.switchMap(trackingPageDetail) {
            trackingPage->
            trackingPage?.let {
                Transformations.switchMap(contentOptionForTracking) {
                  twoDimensionContentOptions->
                    twoDimensionContentOptions.firstOrNull()?.let {
                        trackingPage.trackingContentOptionMapper = it
                    }
                    mediator.postValue(trackingPage)
                    mediator
                }
            }
        }
        return transformedLiveData
    }

    /**
     * Writes to the same OrderDbManager store that mapGenericDataToTrackingDetail observes, so a
     * stored detail flows on to its observers.
     */
    fun storeOrderTrackingDetail(trackingDetail: OrderTrackingDetail){
        OrderDbManager.storeTrackingPageDetail(trackingDetail)
    }

    fun getZeroTimerDetail(orderCrn: Int): LiveData<DataResponse<OrderBrandMapper>> {
        val call = ZeroTimerDetailCall(orderCrn)
        return call.resultLiveData
    }

    /**
     * Returns apiResultLiveData, unlike getZeroTimerDetail, which returns resultLiveData from its
     * call class.
     */
    fun getZeroTimerDelay(orderCrn: Int): LiveData<DataResponse<OrderDelayStatus>>{
        val call = ZeroTimerDelayCall(orderCrn)
        return call.apiResultLiveData
    }

    fun getOrderSummaryDriverDetail(orderCrn: Int,isTrackingScreen: Boolean = false) : LiveData<DataResponse<OrderBrandMapper>> {
        return OrderSummaryDriverDetailCall(orderCrn,isTrackingScreen).resultLiveData
    }

    /**
     * This method and those after it up to deleteTrackInfo, apart from
     * sendTrackingScreenEventData, pass their arguments to OrderManager unchanged; the per-order
     * tracking-screen and tracking-info records live there.
     */
    fun getTrackingScreenEventData(crn:Int) : TrackingScreenEvent {
        return OrderManager.getTrackingScreenEventData(crn)
    }

    fun getTrackingScreenEventLiveData(orderCrn: Int) : LiveData<TrackingScreenEvent> {
        return OrderManager.getTrackingScreenEventLiveData(orderCrn)
    }

    fun clearTrackingScreenData(orderCrn: Int){
        OrderManager.clearTrackingScreenData(orderCrn)
    }

    fun insertTrackingEventData(trackingScreenEvent : TrackingScreenEvent){
        OrderManager.insertTrackingEventData(trackingScreenEvent)
    }

    fun updateTrackingScreenActiveTime(orderCRN: Int, timeSpent: Int) {

      OrderManager.updateTrackingScreenActiveTime(orderCRN,timeSpent)
    }

    fun updateTrackingScreenPings(orderCRN: Int,totalTrackingUniquePings:Int,currentLatitude: Double,currentLongitude: Double) {

        OrderManager.updateTrackingScreenPings(orderCRN,totalTrackingUniquePings,currentLatitude,currentLongitude)
    }

    /**
     * The request is built inside createCall, so the counters are the values passed to this
     * method. apiCallSuccess does nothing, so success only shows in the returned LiveData.
     */
    fun sendTrackingScreenEventData(orderCrn: Int,
                                    trackingTimeSpent: Int,
                                    totalTrackingUniquePings: Int,
                                    totalTrackingPings: Int): LiveData<DataResponse<TrackingScreenEventResponse>> {
                                        return object : NetworkResource<TrackingScreenEventResponse>() {
            override fun createCall(): LiveData<DataResponse<TrackingScreenEventResponse>> {
                return OrderApiManager.getTrackingScreenEvent(getTrackingScreenEventRequest(orderCrn, trackingTimeSpent, totalTrackingUniquePings, totalTrackingPings))
            }
            override fun apiCallSuccess() {

            }
        }.apiResultLiveData
    }

    /**
     * Unique pings come before total pings in the parameters, but each is written to its own
     * field: totalUniquePings and totalPings.
     */
    private fun getTrackingScreenEventRequest(orderCrn: Int,
                                              trackingTimeSpent: Int,
                                              totalTrackingUniquePings: Int,
                                              totalTrackingPings: Int) : TrackingScreenEventRequest {
        var trackingScreenEventRequest = TrackingScreenEventRequest()
        trackingScreenEventRequest.apply {
            this.orderCrn = orderCrn
            this.totalTrackingTime = trackingTimeSpent
            this.totalPings = totalTrackingPings
            this.totalUniquePings = totalTrackingUniquePings
        }
        return trackingScreenEventRequest
    }

    fun addTrackingInfo(trackingInfo: TrackingInfo){
        OrderManager.insertTrackingInfo(trackingInfo)
    }

    fun getTrackingInfo(crn : Int) : LiveData<TrackingInfo>{
       return OrderManager.getTrackingInfor(crn)
    }

    fun getTrackingCount(crn: Int) : LiveData<Int> {
        return OrderManager.getTrackingCount(crn)
    }

    fun updateRiderMovment(orderCRN:Int){
        OrderManager.updateRiderMovement(orderCRN)
    }

    fun updateHops(orderCRN:Int){
        OrderManager.updateTotalhops(orderCRN)
    }

    fun updateCoordinateCount(orderCRN:Int){
        OrderManager.updateCoordinateount(orderCRN)
    }

    fun updateTrackingInfo(totalHops:Int, orderCRN:Int, riderCount:Int, coordCount:Int){
        OrderManager.updateTrackingInfo(totalHops,orderCRN,riderCount,coordCount)
    }

    fun deleteTrackInfo(orderCRN:Int){
        OrderManager.deleteTrackInfo(orderCRN)
    }

    /**
     * Keeps the first word of the name plus the initial of the second, split on single spaces. For
     * example, "Ab Cd Ef" gives "Ab C", "Ab" gives "Ab", and a null driver or name gives "". With
     * two spaces, as in "Ab  Cd", the second item is empty, so only "Ab" is kept.
     */
    fun getDriverName(orderDriver: OrderDriver?) = buildString {
        orderDriver?.let {
            if (it.name != null) {
                val nameList = it.name!!.split(" ")
                if (nameList.isNotEmpty()) {
                    append(nameList[0])
                    nameList.getOrNull(1)?.let { lastName ->
                        if (lastName.isNotEmpty()) {
                            append(" ")
                            append(lastName.first())
                        }
                    }
                }
            }
        }
    }

    fun getSurePointLink() : String = OrderApiManager.getSurePointLink()

    /**
     * Picks a target type by requiredType. Codes 1, 3, 8 and 10 convert item by item and return
     * only the last item's result, or null for an empty list. Codes 2 and 4 to 7 convert the whole
     * list at once through a type reference. Any other code, including 9, returns null.
     */
    fun deserializeObjects(objectToConvert: List<Any>, requiredType: Int): Any? {
        // A new ObjectMapper is created on every call rather than shared.
        val conversionObject = ObjectMapper()
        var element: Any? = null
        when (requiredType) {
            // If an item fails to convert, the loop stops and the result of the item before it is
            // returned.
            1 -> try {
                for (item in objectToConvert) {
                    element =
                        conversionObject.convertValue(item, GenericTrackingData::class.java)
                }
                println("DATA_FOR_GENERIC$element")
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // On failure, element stays null, because no earlier assignment happens in this
            // branch.
            2 -> try {
                val listOfTemperatureObjects =
                    conversionObject.convertValue(objectToConvert, StaffTemperatureTypeReference())
                element = listOfTemperatureObjects
            } catch (e: Exception) {
                e.printStackTrace()
            }
            3 -> try {
                for (item in objectToConvert) {
                    element =
                        conversionObject.convertValue(item, MedicalCertificate::class.java)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            4 -> try {
                val listOfCheckList =
                    conversionObject.convertValue(objectToConvert, SureCheckListTypeReference())
                element = listOfCheckList
            } catch (e: Exception) {
                e.printStackTrace()
            }
            5 -> try {
                val listOfPromises =
                    conversionObject.convertValue(objectToConvert, SurePromisesTypeReference())
                element = listOfPromises

            } catch (e: Exception) {
                e.printStackTrace()

            }
            6 -> try {
                val listOfQualityChecks =
                    conversionObject.convertValue(objectToConvert, QualityCheckTypeReference())
                element = listOfQualityChecks

            } catch (e: Exception) {
                e.printStackTrace()

            }
            7 -> try {
                val listOfPageData =
                    conversionObject.convertValue(objectToConvert, DeliveryDataTypeReference())
                element = listOfPageData
            } catch (e: Exception) {
                e.printStackTrace()
            }
            8 -> try {
                for (item in objectToConvert) {
                    element = conversionObject.convertValue(item, SurePointsData::class.java)
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }

            // Each item must be a LinkedHashMap, or the cast throws and is caught below. The
            // conversion is delegated to JacksonDeserializer with the same code, 10.
            10 -> try {
                 for (item in objectToConvert) {
                     element = JacksonDeserializer.deserializeJackson(10,item as LinkedHashMap<String,Any>)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return element

    }
    /**
     * Same user id and empty-string token fallback as fetchOrderTrackingFrontData, but through a
     * different call class and result type.
     */
    fun getOrderTrackingFrontData(orderCrn: String): LiveData<DataResponse<OrderTrackingFrontData>> {
        return OrderTrackingFrontDataCall(orderCrn,UserManager.userId,UserManager.oauthToken ?: "").apiResultLiveData
    }

    private fun getClientOs(): String {
        return "samplebrand_android"
    }

}
