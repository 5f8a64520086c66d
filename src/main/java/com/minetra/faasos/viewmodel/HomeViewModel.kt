/*
 * Backs the home screen by combining preference flags, cart, order and feedback data into LiveData
 * streams, and by sending UI events to analytics. Most getters pass straight through to manager
 * singletons. The composite streams chain switchMap or MediatorLiveData, so that one source's
 * emission picks the next source to observe. The notification order CRN stored in preferences
 * drives the lazily built order-details stream, the cart entity drives the cart banner stream, and
 * delivered orders drive a one-shot feedback prompt. Setters write to app preferences or managers,
 * and the UI sees those writes through the matching preference LiveData.
 */
package com.minetra.faasos.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import com.minetra.faasos.library.analytics.SavorEventManager
import com.minetra.faasos.library.cartmgmt.managers.CartManager
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartEntity
import com.minetra.faasos.library.cartmgmt.model.cartresponse.DeliveryModeData
import com.minetra.faasos.library.loyaltymgmt.managers.LoyaltyManager
import com.minetra.faasos.library.network.datahelper.DataResponse
import com.minetra.faasos.library.notificationmgmt.model.CartNotificationModel
import com.minetra.faasos.library.orderfdbmgmt.managers.OrderFeedbackManager
import com.minetra.faasos.library.ordermgmt.managers.OrderManager
import com.minetra.faasos.library.ordermgmt.mapper.OrderBrandMapper
import com.minetra.faasos.library.preferences.PreferenceManager
import com.minetra.faasos.library.productmgmt.managers.product.ProductManager
import com.minetra.faasos.library.productmgmt.model.format.ABTestDetails
import com.minetra.faasos.library.productmgmt.model.format.Brand
import com.minetra.faasos.library.storemgmt.manager.StoreManager
import com.minetra.faasos.library.usermgmt.entity.CustomerEntity
import com.minetra.faasos.library.usermgmt.manager.UserManager
import com.minetra.faasos.library.utils.DateUtils
import com.minetra.faasos.library.utils.extension.SharedPreferenceLiveData

class HomeViewModel : ViewModel() {
    /**
     * This is built on first access and then reused, so every observer shares one chain. Each new
     * notification CRN swaps in a new order-details source, while the results land in the single
     * orderDetailsMutableLiveData created here.
     */
    private val orderDetailsLazy: LiveData<OrderBrandMapper> by lazy {
        val orderDetailsMutableLiveData = MutableLiveData<OrderBrandMapper>()
        Transformations.switchMap(getNotificationCrn()) {
            loadOrderDetails(
                orderDetailsMutableLiveData,
                it
            )
        }
    }

    private fun loadOrderDetails(
        orderDetailsMutableLiveData: MutableLiveData<OrderBrandMapper>,
        it: Int?
    ): LiveData<OrderBrandMapper> {
        // For each order-details emission the callback writes into the shared mutable and returns
        // that same instance. Because switchMap then sees an unchanged source, it keeps observing
        // it and forwards the new value instead of subscribing again.
        return Transformations.switchMap(
            OrderManager.getOrderDetails(
                it
            )
        ) { orderDetailsData -> postOrderDetails(orderDetailsMutableLiveData, orderDetailsData) }
    }

    private fun postOrderDetails(
        orderDetailsMutableLiveData: MutableLiveData<OrderBrandMapper>,
        orderDetailsData: OrderBrandMapper?
    ): LiveData<OrderBrandMapper> {
        // This uses setValue, so it must run on the main thread, which holds for switchMap
        // callbacks. A null order is passed on as null.
        orderDetailsMutableLiveData.value = orderDetailsData
        return orderDetailsMutableLiveData
    }

    fun setInclusiveMessage(enabled: Boolean) {
        PreferenceManager.getAppPreference().setInclusiveMessage(enabled)
    }

    fun setInclusiveTaxMessageClosed(close: Boolean) {
        PreferenceManager.getAppPreference().isInclusiveTaxMessageClose(close)
    }

    fun setOrderCountNotRequired(notRequired: Boolean) {
        PreferenceManager.getAppPreference().setOrderCountNotRequired(notRequired)
    }

    fun markOrderDelayed(orderCrn: Int) {
        OrderManager.addOrderDelayStatus(orderCrn, 1)
    }

    fun clearCart(): LiveData<DataResponse<CartEntity>> {
        return CartManager.clearCart()
    }

    fun clearAllCart() {
        CartManager.clearAllCart()
    }

    /**
     * This sits under the cart-entity switchMap, so every new cart replaces this inner stream. The
     * new stream observes CartManager.isCartEmpty again and pairs each emptiness value with the
     * captured cart.
     */
    private fun observeCartEmpty(
        cart: MutableLiveData<CartNotificationModel>,
        it: CartEntity?
    ): LiveData<CartNotificationModel> =
        CartManager.isCartEmpty().switchMap { isCartEmpty ->
            postCartNotification(it, cart, isCartEmpty)
        }

    fun resetNotificationOrderCrn() {
        // Writing -1 makes notificationOrderCrnLiveData emit again. If the order-details chain is
        // being observed, this runs it again with -1 as the CRN.
        PreferenceManager.getAppPreference().saveNotificationOrderCrn(-1)
    }

    fun getNotificationCrn(): SharedPreferenceLiveData<Int> {
        return PreferenceManager.getAppPreference().notificationOrderCrnLiveData
    }

    fun isFeedbackNotificationActive(): Boolean {
        // Both the stored flag and registration must hold, so an unregistered user gets no
        // feedback prompt even when the flag is on.
        return PreferenceManager.getAppPreference().isFeedbackNotificationEnabled && UserManager.getIsRegistered()
    }

    fun disableFeedbackNotification() {
        PreferenceManager.getAppPreference().enableFeedbackNotification(false)
    }

    fun getOrderDetailsLiveData(): LiveData<OrderBrandMapper> {
        return orderDetailsLazy
    }

    fun dismissFeedback(orderCrn: Long) {
        OrderManager.feedbackDismissed(orderCrn)
    }

    fun getSignupSurePoints(): Int {
        return PreferenceManager.getAppPreference().signupSurePoints
    }

    fun getDeliveredOrdersLiveData(): LiveData<Int> {
        // A fresh mediator is made on each call, so each caller gets its own check. It emits at
        // most once, with the CRN of a delivered order still lacking feedback, and otherwise never
        // emits.
        val mediatorLiveData = MediatorLiveData<Int>()
        val deliveredOrdersLiveData =
            OrderManager.getOrderByStatusData("delivered")
        mediatorLiveData.addSource(
            deliveredOrdersLiveData
        ) { orderDetailsResponse ->
            onDeliveredOrdersLoaded(
                mediatorLiveData,
                deliveredOrdersLiveData,
                orderDetailsResponse
            )
        }
        println("FEEDBACK_MEDIATOR" + mediatorLiveData.value)
        return mediatorLiveData
    }

    private fun onDeliveredOrdersLoaded(
        mediatorLiveData: MediatorLiveData<Int>,
        deliveredOrdersLiveData: LiveData<*>,
        orderDetailsResponse: OrderBrandMapper?
    ) {
        // Removing the source first makes this a one-shot read, so later updates to the
        // delivered-orders data are ignored by this mediator.
        mediatorLiveData.removeSource(deliveredOrdersLiveData)
        // A missing response or CRN falls back to 0 and ends the check, as does any non-positive
        // CRN.
        val orderCrn = orderDetailsResponse?.orderDetailsResponse?.orderCrn ?: 0
        if (orderCrn <= 0) return

        val dismissedOrderCrn = OrderManager.getDismissedOrderCrn()
        // The CRN already passed the check above, so this is the same CRN widened to Long for
        // comparison with the stored dismissed CRN. For example, CRN 1234 with a dismissed CRN of
        // 1234 stops here, and the mediator never emits.
        val detailsCrn = orderDetailsResponse?.orderDetailsResponse?.orderCrn?.toLong() ?: -1
        if (detailsCrn == dismissedOrderCrn) return


        val feedbackEntryLiveData = OrderFeedbackManager.getFeedBackStatusByCrn(detailsCrn.toInt())
        // The feedback status lookup is chained only after the delivered order is known and not
        // dismissed.
        mediatorLiveData.addSource(feedbackEntryLiveData) { status ->
            onFeedbackStatusChanged(
                mediatorLiveData,
                feedbackEntryLiveData,
                orderDetailsResponse,
                status
            )
        }
    }

    private fun onFeedbackStatusChanged(
        mediatorLiveData: MediatorLiveData<Int>,
        feedbackEntryLiveData: LiveData<*>,
        orderDetailsResponse: OrderBrandMapper?,
        status: Int?
    ) {
        // This is also one-shot: only the first status emission is acted on.
        mediatorLiveData.removeSource(feedbackEntryLiveData)
        // The check goes on only when there is no status at all (null) or the status equals 2. Any
        // other value ends it without emitting.
        if ((status != null) && status != 2) return

        val orderDetails = orderDetailsResponse?.orderDetailsResponse
        if (orderDetails != null) {
            val orderBrands = orderDetailsResponse?.orderBrands
            if (orderBrands.isNullOrEmpty()) return

            // The loop stops at the first brand whose feedback lacks either the food part or the
            // driver part. A brand with no feedback object counts as missing both.
            for (orderBrand in orderBrands) {
                val feedback = orderBrand.orderBrand?.orderFeedback
                val promisedDate = orderDetails.promisedDate
                // The promised date belongs to the order, not the brand, so a null date ends the
                // whole check at the first brand.
                if (promisedDate == null) return

                if (feedback?.foodFeedback == null || feedback.driverFeedback == null) {
                    val promisedDateObject = DateUtils.convertUTCToDefaultTimeZone(promisedDate)
                    // The time difference is computed but does not gate the prompt
                    DateUtils.getOrderTimeDifferenceWithCurrentTimeForFeedback(
                        promisedDateObject
                    )
                    // This emits the order's CRN and returns, so each mediator raises one prompt
                    // even when several brands lack feedback.
                    mediatorLiveData.value = orderDetails.orderCrn
                    return
                }
            }
        }
    }

    fun getOrderDelayStatusLiveData(orderCrn: Int): LiveData<DataResponse<OrderBrandMapper>> {
        return OrderManager.getOrderDelayStatus(orderCrn)
    }

    fun getTrackingPageExperimentLiveData(): LiveData<ABTestDetails> {
        return ProductManager.getABTestByName("tracking_page_experiment")
    }

    fun trackDriverCall(
        source: String,
        fullName: String?,
        contact: String?,
        orderCrn: Int,
        driverId: Int,
        screenDeepLinkPath: String
    ) {
        SavorEventManager.trackDriverCallClick(
            source,
            fullName,
            contact,
            orderCrn.toString(),
            driverId.toString(),
            screenDeepLinkPath
        )
    }

    fun onNudgeViewed(nudgeType: String) {
        SavorEventManager.trackNudgeViewed(nudgeType)
    }


    fun onNudgeClicked(nudgeType: String) {
        SavorEventManager.trackNudgeClicked(nudgeType)
    }


    fun onNudgeClosed(nudgeType: String) {
        SavorEventManager.trackNudgeClosed(nudgeType)
    }

    fun onFeedbackRatingNotificationViewed() {
        SavorEventManager.trackHomeNotificationViewed("FEEDBACK RATING")
    }

    fun onFeedbackRatingNotificationClicked() {
        SavorEventManager.trackHomeNotificationClicked("FEEDBACK RATING")
    }

    fun onFeedbackRatingNotificationClosed() {
        SavorEventManager.trackHomeNotificationClosed("FEEDBACK RATING")
    }

    fun onHomeNotificationViewed(type: String) {
        SavorEventManager.trackHomeNotificationViewed(type)
    }

    fun onHomeNotificationClicked(type: String) {
        SavorEventManager.trackHomeNotificationClicked(type)
    }

    fun onHomeNotificationClosed(type: String) {
        SavorEventManager.trackHomeNotificationClosed(type)
    }

    fun isLoyaltyEnabled(): Boolean = LoyaltyManager.isLoyaltyEnable()

    fun getBrandListLiveData(): LiveData<List<Brand>> = ProductManager.getBrandListLiveData()

    fun getRemoveStoreCloseNudgeLiveData(): SharedPreferenceLiveData<Boolean> =
        PreferenceManager.getAppPreference().removeStoreCloseNudge

    fun resetRemoveStoreCloseNudge() {
        PreferenceManager.getAppPreference().removeStoreCloseNudge(false)
    }

    fun getCartNotificationLiveData(): LiveData<CartNotificationModel> {
        val cartNotificationLiveData = MutableLiveData<CartNotificationModel>()
        // Each call creates a separate output LiveData. Every cart emission switches to a new
        // isCartEmpty observation that posts into that same output.
        return CartManager.cartEntityLiveData.switchMap {
            observeCartEmpty(cartNotificationLiveData, it)
        }
    }

    fun getCustomerLiveData(): LiveData<CustomerEntity> = UserManager.customer
    fun getDeliveryModeLiveData(): LiveData<DeliveryModeData> =
        StoreManager.getDeliveryModeData(StoreManager.getCurrentStoreId())

    fun getShowInclusiveTaxMessageLiveData(): SharedPreferenceLiveData<Boolean> {
        return PreferenceManager.getAppPreference().showInclusiveTaxMessage
    }

    private fun postCartNotification(
        it: CartEntity?,
        cartNotificationLiveData: MutableLiveData<CartNotificationModel>,
        isCartEmpty: Boolean
    ): LiveData<CartNotificationModel> {
        // A banner model is built only for a non-null, non-empty cart whose customerId is not
        // empty. Otherwise null is posted, which lets observers clear the banner. Each flag maps 1
        // to true and any other value to false; for example, cartAllAvailable 1 and
        // cartAllUnavailable 0 give isAllAvailable true and isAllUnAvailable false.
        val cartNotification: CartNotificationModel? =
            if (it != null && it.customerId.isNotEmpty() && !isCartEmpty) {
                CartNotificationModel(
                    isAllAvailable = if (it.cartAllAvailable == 1) true else false,
                    isAllUnAvailable = if (it.cartAllUnavailable == 1) true else false
                )
            } else {
                null
            }
        // postValue delivers later on the main thread, so the returned LiveData may still hold the
        // previous model when switchMap attaches it. Posts made close together can be merged into
        // the latest one.
        cartNotificationLiveData.postValue(cartNotification)
        return cartNotificationLiveData
    }
}
