/*
 * Room DAO over the order_feedback and order_feedback_subcategory tables, with one query that also
 * joins order_crn. Inserts use REPLACE, so a row whose key already exists is overwritten instead
 * of rejected. Queries that return LiveData are observed and emit again when their tables change.
 * The plain List query and every write run on whichever thread calls them. Brand feedback rows and
 * their subcategory rows are tied together by parent_order_id.
 */
package com.minetra.faasos.library.orderfdbmgmt

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.minetra.faasos.library.orderfdbmgmt.mapper.OrderFeedbackMapper
import com.minetra.faasos.library.orderfdbmgmt.model.feedback.OrderBrandFeedback
import com.minetra.faasos.library.orderfdbmgmt.model.feedback.OrderFeedbackEntity
import com.minetra.faasos.library.orderfdbmgmt.model.feedback.OrderFeedbackSubcategory

@Dao
interface OrderFeedbackDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addOrderFeedback(orderFeedbackEntity: OrderFeedbackEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addOrderBrandFeedback(orderBrandFeedback: OrderBrandFeedback)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addOrderFeedbackSubcategory(orderFeedbackSubCategory: OrderFeedbackSubcategory)

    /**
     * Empties the whole order_feedback table, not only one order's rows.
     */
    @Query("delete from  order_feedback")
    fun clearOrderBrandFeedback()

    @Query("delete from order_feedback_subcategory")
    fun clearFeedbackSubCategory()

    @Query("select feedback_status from order_feedback where order_id = :orderCrn")
    fun getFeedBackStatusByCrn(orderCrn: Int): LiveData<Int>

    @Query("select * from order_feedback where order_id = :orderCrnId")
    fun getOrderFeedback(orderCrnId: Int?): LiveData<OrderFeedbackEntity>

    /**
     * Blocking lookup narrowed to one parent and one feedback_type; a null argument compares as
     * SQL NULL and matches no rows.
     */
    @Query("select * from order_feedback_subcategory where parent_order_id = :parentOrderId ANd feedback_type = :subCategoryFeedbackId")
    fun getOrderBrandFeedbackSubCategory(
        parentOrderId: Int?,
        subCategoryFeedbackId: Int?
    ): List<OrderFeedbackSubcategory>

    @Query("select * from order_feedback_subcategory where parent_order_id = :parentOrderId")
    fun getOrderBrandFeedbackTags(parentOrderId: Int?): LiveData<List<OrderFeedbackSubcategory>>

    /**
     * Joins the three tables on the crn and renames fdbk_question to question so the selected
     * columns fill OrderFeedbackMapper.
     */
    @Query("select fs.id, fs.din_in_category_list,fs.fdbk_question as 'question'," +
            "fs.delivery_category_list,fs.is_go_to_home,fs.pick_up_category_list,fs.name," +
            "fs.orders_crn_id from order_crn as oc " +
            "inner join order_feedback  as of on oc.order_crn = of.order_id " +
            "inner join order_feedback_subcategory as fs ON of.order_id = fs.parent_order_id " +
            "where order_id = :orderCrnId")
    fun getOrderFeedbackTags(orderCrnId: Int?): LiveData<List<OrderFeedbackMapper>>

    @Query("delete from order_feedback_subcategory where parent_order_id = :parentOrderId")
    fun deselectFeedbackSubCategory(parentOrderId: Int?)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateOrderFeedbackSubCategory(orderFeedbackSubCategory: OrderFeedbackSubcategory)

    @Query("select * from order_feedback where parent_order_id = :orderId")
    fun getOrderBrandFeedback(orderId: Int?): LiveData<OrderBrandFeedback>
}
