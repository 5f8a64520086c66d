/*
 * Backs order tracking, mostly forwarding to OrderManager, PreferenceManager and ProductManager,
 * with a little logic of its own. Interaction tracking runs in viewModelScope on the default
 * dispatcher with a handler that logs and swallows failures, so it is cancelled along with the
 * view model. countActiveOrders and trackOrderListViewed turn raw order and tracking values into
 * counts and strings.
 */
package com.minetra.faasos.viewmodel.order

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.minetra.faasos.library.analytics.SavorEventManager
import com.minetra.faasos.library.analytics.google.GAEventManger
import com.minetra.faasos.library.cartmgmt.managers.CartManager
import com.minetra.faasos.library.ordermgmt.managers.OrderManager
import com.minetra.faasos.library.ordermgmt.mapper.OrderBrandMapper
import com.minetra.faasos.library.preferences.PreferenceManager
import com.minetra.faasos.library.productmgmt.managers.product.ProductManager
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class OrderTrackingViewModel : ViewModel() {

    /**
     * Built with the CoroutineExceptionHandler companion key so the coroutine context treats it as
     * the exception handler for launched coroutines.
     */
    private val exceptionHandler =
        OrderCoroutineExceptionHandler(CoroutineExceptionHandler)


    fun getOrderDelayStatus(orderId: Int) = OrderManager.getOrderDelayStatus(orderId)
    fun isInclusiveVariantEnabled() =
        PreferenceManager.getAppPreference().getIsInclusiveVariant()

    fun fetchOrderListing(page: Int, pageLimit: Int) = OrderManager.getOrderListing(
        page,
        pageLimit,
        false,
        false
    )

    fun fetchOrderSummary(orderId: Int?) = OrderManager.getOrderSummary(orderId)

    fun getDefaultStoreId() = PreferenceManager.getAppPreference().getStoreDefault()

    fun isStoreNotFound() = PreferenceManager.getAppPreference().getStoreNotFound()

    fun isDefaultStoreSelected() = getDefaultStoreId() == 1


    fun trackOrderInteraction(clickedText: String, tilePosition: Int, orderStatus: String, screenDeepLinkPath: String,
                              screenName: String,
        prevScreenName: String) {
        // The cart total is read inside the coroutine, off the caller's thread.
        viewModelScope.launch(Dispatchers.Default + exceptionHandler) {
            val productCartQuantity = CartManager.getTotalQuantity()
            // A null cart total counts as 0; otherwise product and combo quantities are added, so
            // 2 products and 1 combo are reported as "3".
            val currentCartQuantity = if (productCartQuantity == null) 0 else
                productCartQuantity.cartProductQuantity.plus(productCartQuantity.cartComboQuantity)

            GAEventManger.trackGAMyOrderInteractions(
                clickedText,
                tilePosition.toString(),
                orderStatus,
                currentCartQuantity.toString(), screenName,
                screenDeepLinkPath,
                prevScreenName
            )
        }
    }

    fun countActiveOrders(orderList: List<OrderBrandMapper>?): Int {
        // A null list yields 0, and only the four in-progress statuses count, so orders with
        // statuses created, delivered and cooking give 2.
        return orderList?.filter { it.orderDetails.status == "created" ||
                it.orderDetails.status == "cooking" ||
                it.orderDetails.status == "cooked" ||
                it.orderDetails.status == "out_for_delivery" }?.size?:0
    }

    fun getTrackingPageExperiment() = ProductManager.getABTestByName("tracking_page_experiment")

    class OrderCoroutineExceptionHandler(
        key: CoroutineContext.Key<*>
    ) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

        // Exceptions from the tracking coroutine are logged and swallowed
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            Log.e("OrderTrackingViewModel", "$exception handled !", exception)
        }
    }

    fun trackOrderListViewed(
        orderCount: Int?, source: String?,
        screenDeepLinkPath: String
    ) {
        // A null orderCount is sent as the string "null" and a null source as "NULL".
        SavorEventManager.trackOrderListScreenViewed(
            orderCount.toString(),
            source ?: "NULL", screenDeepLinkPath
        )
    }

    fun markOrderDelayed(orderId: Int) {
        OrderManager.addOrderDelayStatus(orderId, 1)

    }
}
