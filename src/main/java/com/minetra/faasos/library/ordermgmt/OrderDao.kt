/*
 * Room data-access interface for the locally cached order data: order rows and their brand rows,
 * products, combos, free items, delay statuses, tracking data, refunds and split payments. Writes
 * use @Insert with REPLACE, so saving a row whose key already exists overwrites it, while @Update
 * methods and UPDATE queries change existing rows in place, mostly keyed by crn. Reads come in two
 * kinds: LiveData queries, which Room reruns and re-emits whenever a table they read changes, and
 * plain calls returning a value, list or null, which Room refuses on the main thread unless the
 * database was built to allow it. Newest-order lookups order by created_at, single-order lookups
 * match on crn, and deleteOrderTables clears the cache table by table.
 */
package com.minetra.faasos.library.ordermgmt

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update

import com.minetra.faasos.library.ordermgmt.mapper.OrderBrandMapper
import com.minetra.faasos.library.ordermgmt.mapper.OrderMapper
import com.minetra.faasos.library.ordermgmt.model.details.OrderBrand
import com.minetra.faasos.library.ordermgmt.model.details.OrderCombo
import com.minetra.faasos.library.ordermgmt.model.details.OrderDelayStatus
import com.minetra.faasos.library.ordermgmt.model.details.OrderDetailsResponse
import com.minetra.faasos.library.ordermgmt.model.details.OrderFreeProduct
import com.minetra.faasos.library.ordermgmt.model.details.OrderProduct
import com.minetra.faasos.library.ordermgmt.model.details.OrderRefundDetails
import com.minetra.faasos.library.ordermgmt.model.details.OrderRefundList
import com.minetra.faasos.library.ordermgmt.model.details.SplitPayment
import com.minetra.faasos.library.ordermgmt.model.list.OrderList
import com.minetra.faasos.library.ordermgmt.model.tracking.MultirunOrderData
import com.minetra.faasos.library.ordermgmt.model.tracking.OrderParentTrackingData
import com.minetra.faasos.library.ordermgmt.model.tracking.OrderTrackingDetail

/**
 * Room generates the implementation and checks each SQL string against the entity tables at
 * compile time, so renaming a table or column means editing the queries here as well.
 */
@Dao
interface OrderDao {

    /**
     * Returns the brand rows of the newest order whose status is not DELIVERED, CANCELLED or
     * PAYMENT_FAILED. The set of finished statuses is fixed in the SQL text. Returns null when no
     * order is in progress.
     */
    @Query(" SELECT * from v2_order_brand_details where order_id = (Select order_id from v2_order_details where status != 'DELIVERED' and status != 'CANCELLED' and status != 'PAYMENT_FAILED' order by created_at desc limit 1)")
    fun getLatestLiveOrder(liveStatus: List<String>): OrderBrandMapper?

    @Query(" SELECT * from v2_order_brand_details where order_id = (Select order_id from v2_order_details where status != 'DELIVERED' and status != 'CANCELLED' and status != 'PAYMENT_FAILED' order by created_at desc limit 1)")
    fun getLatestLiveOrderLiveData(liveStatus: List<String>): LiveData<OrderBrandMapper>

    /**
     * Counts the orders whose status equals any one of the four strings passed in; the SQL holds
     * no status values of its own. Example: with arguments A, B, C, D and stored statuses A, A, E,
     * the value emitted is 2, and it is emitted again whenever v2_order_details changes.
     */
    @Query("select count(order_id) from v2_order_details where status = :cookingStatus or status = :cookedStatus or status = :orderCreated or status = :outForDelivery")
    fun getLiveOrderList(
        cookingStatus: String,
        cookedStatus: String,
        orderCreated: String,
        outForDelivery: String
    ): LiveData<Int>

    @Transaction
    @Query("select * from v2_order_brand_details")
    fun getOrderList(): LiveData<OrderMapper>

    /**
     * Only rows with a positive order_id qualify, and the newest by created_at wins, so the list
     * holds at most one element and is empty when no row qualifies.
     */
    @Transaction
    @Query("Select * from v2_order_details where order_id>0 order by created_at desc limit 1")
    fun getLatestOrder(): LiveData<List<OrderBrandMapper>>

    /**
     * Blocking call; returns an empty list when the order has no brand rows.
     */
    @Transaction
    @Query("select * from v2_order_brand_details where order_id = :orderId")
    fun getOrderBrand(orderId: Int): List<OrderBrand>

    /**
     * Exact match on the status text; returns an empty list when no order has it.
     */
    @Transaction
    @Query("select * from v2_order_details where status= :status")
    fun getOrdersByStatus(status: String): List<OrderBrandMapper>

    /**
     * The subquery picks the newest order_id among rows sharing the crn, so if one crn was stored
     * more than once, only the row with the latest created_at is observed; while no row matches,
     * the LiveData emits null.
     */
    @Transaction
    @Query("select * from v2_order_details where order_id = (Select order_id from v2_order_details where crn = :orderCrn order by created_at desc limit 1)")
    fun getOrderDetails(orderCrn: Int): LiveData<OrderBrandMapper>

    /**
     * Unlike getOrderDetails, there is no ORDER BY, so when several rows share the crn, this
     * returns whichever row SQLite yields first; null when none match.
     */
    @Transaction
    @Query("select * from v2_order_details where crn = :orderCrn limit 1")
    fun getOrderDetailsByCrn(orderCrn: Int): OrderDetailsResponse?

    @Transaction
    @Query("select * from v2_order_details order by created_at desc limit 1")
    fun getLatestOrderDetail(): OrderDetailsResponse?

    @Transaction
    @Query("select * from v2_order_details where order_id = (Select order_id from v2_order_details where status = :status order by created_at desc limit 1)")
    fun getOrderStatusData(status: String): LiveData<OrderBrandMapper>

    /**
     * Room fills the single return value from the first result row, so for an order with several
     * brand rows, the rest are not returned; a null crn matches nothing in SQL and yields null.
     */
    @Transaction
    @Query("select * from v2_order_brand_details where crn= :orderCrn")
    fun getOrderBrands(orderCrn: Int?): OrderBrandMapper?

    @Transaction
    @Query("Select count(crn) from (select crn from v2_order_brand_details where crn == :orderCrn group by crn)")
    fun getOrderBrandCount(orderCrn: Int?): LiveData<Int>

    /**
     * REPLACE deletes any stored row with a clashing key and inserts the new one, so syncing the
     * same order again overwrites it instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addOrder(order: OrderList)

    /**
     * The whole list is written in one transaction; a failure partway leaves none of it stored.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addOrderBrands(orderBrands: List<OrderBrand>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addOrderBrand(faasosBrand: OrderBrand)

    /**
     * Overloaded with the list version below; Kotlin picks the overload by argument type.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addOrderProducts(orderProducts: OrderProduct)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateOrderBrand(orderBrand: List<OrderBrand>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addOrderProducts(orderProducts: List<OrderProduct>)

    /**
     * Overloaded with the list version below, like addOrderProducts.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addOrderCombos(orderCombos: OrderCombo)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addOrderCombos(orderCombos: List<OrderCombo>)

    /**
     * Also the type returned by the API's order summary and driver-detail calls, so either
     * response can be stored here directly.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addOrderDetails(item: OrderDetailsResponse)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addFreeOrderProducts(freeProduct: List<OrderFreeProduct>)

    /**
     * One delay status per call; read back per crn with getOrderDelayStatus.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addOrderDelayStatus(orderDelayStatus: OrderDelayStatus)

    /**
     * Returns null when no delay status has been stored for this crn.
     */
    @Query("Select * from order_statuses where order_crn= :orderCrn")
    fun getOrderDelayStatus(orderCrn: Int): OrderDelayStatus?

    @Query("UPDATE order_statuses SET status= :deliveryStatus where order_crn= :orderCrn")
    fun updateOrderDelayStatus(deliveryStatus: Int, orderCrn: Int)

    /**
     * Sets the status on every brand row of the crn at once; nothing changes if the crn is absent.
     */
    @Query("UPDATE v2_order_brand_details SET status= :orderBrandStatus where crn= :orderCrn")
    fun updateOrderBrandStatus(orderBrandStatus: String, orderCrn: Int)

    /**
     * Touches only v2_order_details; the brand rows keep their own status unless
     * updateOrderBrandStatus is also called.
     */
    @Query("UPDATE v2_order_details SET status= :orderBrandStatus where crn= :orderCrn")
    fun updateOrderStatus(orderBrandStatus: String, orderCrn: Int)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addMultiRunOrderTrackFrontData(item: List<MultirunOrderData>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addOrderTrackFrontData(item: List<OrderParentTrackingData>)

    /**
     * Sets status to 1 on every row with this crn; getMultirunOrder reads the same table, so its
     * LiveData re-emits after this runs.
     */
    @Query("UPDATE multirun_order_tracking_front_data set status=1 where multirun_order_crn=:multirunOrderCrn")
    fun updateMultirunOrderStatus(multirunOrderCrn: String)

    /**
     * The crn is a String for the multirun table, while most order queries take an Int.
     */
    @Query("select * from multirun_order_tracking_front_data where multirun_order_crn = :multirunOrderCrn")
    fun getMultirunOrder(multirunOrderCrn: String): LiveData<MultirunOrderData>

    /**
     * Matches by primary key; nothing is written when the order is not stored yet.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateOrderDetails(orderDetailsResponse: OrderDetailsResponse)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addTrackingPageDetail(item: OrderTrackingDetail)

    /**
     * With no WHERE clause, the LiveData emits the first row Room reads, or null while the table
     * is empty.
     */
    @Query("select * from order_tracking_page_detail")
    fun getTrackingPageDetail(): LiveData<OrderTrackingDetail>
    
    /**
     * order_details is a different table from v2_order_details, which deleteOrderDetail clears.
     */
    @Transaction
    @Query("Delete from order_details")
    fun deleteOrder()

    @Transaction
    @Query("Delete from v2_order_brand_details")
    fun deleteOrderBrand()

    @Transaction
    @Query("Delete from order_products")
    fun deleteOrderProduct()

    @Transaction
    @Query("Delete from order_combos")
    fun deleteOrderCombo()

    @Transaction
    @Query("Delete from order_free_products")
    fun deleteOrderFreeProduct()

    @Transaction
    @Query("Delete from order_free_products")
    fun deleteOrderFreeProducts()

    @Transaction
    @Query("Delete from order_statuses")
    fun deleteOrderAllDelayStatus()

    /**
     * Removes one order's delay status; deleteOrderAllDelayStatus clears every order's.
     */
    @Query("Delete from order_statuses where order_crn= :orderCrn")
    fun deleteOrderDelayStatus(orderCrn: Int)

    @Transaction
    @Query("Delete from multirun_order_tracking_front_data")
    fun deleteMultiRunOrderTrackFrontData()

    @Transaction
    @Query("Delete from order_tracking_front_data")
    fun deleteOrderParentTrackingData()

    /**
     * Deletes only the tracking front rows of one crn, passed as a String;
     * deleteOrderParentTrackingData clears the whole table.
     */
    @Transaction
    @Query("Delete from order_tracking_front_data where order_crn= :orderCrn")
    fun deleteOrderTrackFrontData(orderCrn: String)

    @Transaction
    @Query("Delete from order_tracking_page_detail")
    fun deleteOrderTrackingDetails()

    @Transaction
    @Query("Delete from order_tax")
    fun deleteOrderTax()

    @Transaction
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addOrderRefundDetails(orderRefundDetails: OrderRefundDetails)

    /**
     * Because inserts only overwrite rows with matching keys, stale refund rows of an order stay
     * unless deleteOrderRefundList runs first.
     */
    @Transaction
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addOrderRefundList(orderRefundList: List<OrderRefundList>)

    /**
     * Refund details and lists are deleted per crn; run these before re-adding an order's refunds
     * to leave no old rows behind.
     */
    @Transaction
    @Query("Delete from order_refund_details where order_crn =:orderCrn")
    fun deleteOrderRefundDetails(orderCrn:Int)

    @Transaction
    @Query("Delete from order_refund_list where order_crn = :orderCrn")
    fun deleteOrderRefundList(orderCrn: Int)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addSplitPayments(orderBrands: List<SplitPayment>)

    /**
     * Emits every stored split payment, across all orders, and re-emits whenever the table
     * changes.
     */
    @Query("select * from order_split_payment")
    fun getSplitPayment(): LiveData<List<SplitPayment>>

    @Query("Delete from order_split_payment")
    fun deleteOrderSplitPayments()

    @Query("Delete from order_refund_list")
    fun deleteOrderRefundListDetail()

    @Query("Delete from order_refund_details")
    fun deleteOrderRefundDetail()

    @Query("Delete from order_split_payment")
    fun deleteSplitPayment()

    /**
     * A non-abstract interface method, so Room keeps this body and only implements the annotated
     * queries. It runs fourteen separate delete statements in turn with no enclosing transaction
     * here, so observers of these tables can be notified between steps. Like the queries it calls,
     * it must run off the main thread.
     */
    fun deleteOrderTables() {
        deleteOrderDetail()
        deleteOrder()
        deleteOrderBrand()
        deleteOrderProduct()
        deleteOrderCombo()
        deleteOrderFreeProduct()
        // Clears delay statuses for all orders, not one crn.
        deleteOrderAllDelayStatus()
        deleteMultiRunOrderTrackFrontData()
        deleteOrderParentTrackingData()
        deleteOrderTrackingDetails()
        deleteOrderTax()
        deleteOrderSplitPayments()
        deleteOrderRefundListDetail()
        deleteOrderRefundDetail()
    }

    /**
     * Clears the v2 order table that most read queries above use; deleteOrderTables calls it
     * first.
     */
    @Query("Delete from v2_order_details")
    fun deleteOrderDetail()
}
