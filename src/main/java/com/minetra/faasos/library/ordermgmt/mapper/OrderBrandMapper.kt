/*
 * Holds the separate parts of an order and stitches them back into one OrderDetailsResponse. The
 * orderDetails getter writes those parts into the held response, and getOrderTrackingFrontData
 * wraps that result together with the tracking lists.
 */
package com.minetra.faasos.library.ordermgmt.mapper

import com.minetra.faasos.library.ordermgmt.model.details.OrderBrand
import com.minetra.faasos.library.ordermgmt.model.details.OrderDetailsResponse
import com.minetra.faasos.library.ordermgmt.model.details.OrderFreeProduct
import com.minetra.faasos.library.ordermgmt.model.details.OrderRefundDetails
import com.minetra.faasos.library.ordermgmt.model.details.OrderRefundList
import com.minetra.faasos.library.ordermgmt.model.details.OrderTax
import com.minetra.faasos.library.ordermgmt.model.details.SplitPayment
import com.minetra.faasos.library.ordermgmt.model.tracking.MultirunOrderData
import com.minetra.faasos.library.ordermgmt.model.tracking.OrderParentTrackingData
import com.minetra.faasos.library.ordermgmt.model.tracking.OrderTrackingFrontData
import com.minetra.faasos.library.ordermgmt.model.tracking.TrackingFrontOrderDetails

/**
 * All fields default to null. orderDetails needs orderBrands and orderDetailsResponse to be
 * set.
 */
class OrderBrandMapper(
    var orderFreeProducts: List<OrderFreeProduct>? = null,
    var orderBrands: List<OrderBrandProductMapper>? = null,
    var orderDetailsResponse: OrderDetailsResponse? = null,
    var orderTaxes: List<OrderTax>? = null,
    var splitPayments: List<SplitPayment>? = null,
    var orderTrackingDataList: List<OrderParentTrackingData>? = null,
    var orderMultirunTrackingDataList: List<MultirunOrderData>? = null,
    var orderRefundDetails: OrderRefundDetails? = null,
    var orderRefundList: List<OrderRefundList>? = null
)
{


    /**
     * Recomputed on every read. Each read rebuilds the brand list and overwrites fields of the
     * same orderDetailsResponse object, so anyone holding that object sees it change.
     */
    val orderDetails: OrderDetailsResponse
        get()
    {
        val orderDetailsArrayList = arrayListOf<OrderBrand>()

        // Throws NullPointerException when orderBrands is null; an empty list yields an empty
        // brand list.
        orderBrands!!.forEach {
            orderDetailsArrayList.add(it.orderBrandsWithProducts)
        }

        orderDetailsResponse?.orderBrands = orderDetailsArrayList
        // Free products stay null when unset, whereas taxes, split payments and refund entries
        // fall back to empty lists.
        orderDetailsResponse?.orderFreeProducts = orderFreeProducts
        orderDetailsResponse?.orderTaxes = orderTaxes ?: arrayListOf()
        orderDetailsResponse?.splitPayments = splitPayments ?: arrayListOf()
        orderDetailsResponse?.orderRefundDetails = orderRefundDetails
        // Applies to the refund details assigned just above; if orderRefundDetails is null, the
        // refund list is dropped.
        orderDetailsResponse?.orderRefundDetails?.orderRefundList = orderRefundList ?: arrayListOf()

        // Throws when orderDetailsResponse is null, in which case the null-safe assignments above
        // did nothing.
        return orderDetailsResponse!!
    }

    /**
     * Reads orderDetails, so it has the same non-null requirements. Tracking lists are copied into
     * new mutable lists, and null lists stay null.
     */
    fun getOrderTrackingFrontData(): OrderTrackingFrontData
    {
        val orderTrackingObject = OrderTrackingFrontData()
        orderTrackingObject.datum = orderTrackingDataList?.toMutableList()
        orderTrackingObject.orderDetails = TrackingFrontOrderDetails(orderDetails)
        orderTrackingObject.multirunOrderList = orderMultirunTrackingDataList?.toMutableList()
        return orderTrackingObject
    }
}
