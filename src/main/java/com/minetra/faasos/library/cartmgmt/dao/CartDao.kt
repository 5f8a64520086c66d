/*
 * Room DAO for the cart record and its side tables: tbl_cart_entity (coupon, payment, location,
 * instructions, elite), brands, payment categories and types, delivery slots, the information bar
 * and sure points. Most UPDATE statements on tbl_cart_entity and tbl_cart_brand have no WHERE
 * clause, so they change every row. The total queries combine tbl_cart_product and tbl_combo_cart,
 * the tables that CartProductDao and CartComboDao manage. Selecting a delivery slot takes two
 * calls: resetDeliverySlotSelection, then setDeliverySlotSelected. LiveData reads re-emit when
 * their table changes, while the others block the caller.
 */
package com.minetra.faasos.library.cartmgmt.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.minetra.faasos.library.cartmgmt.mappers.CartBrandMapper
import com.minetra.faasos.library.cartmgmt.mappers.CartRequestMapper
import com.minetra.faasos.library.cartmgmt.mappers.PaymentMapper
import com.minetra.faasos.library.cartmgmt.mappers.SurePointBreakUpMapper
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartBrand
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartChildrenPaymentTypes
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartDeliverySlots
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartEntity
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartInfoBarDiscountDetails
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartInfoBarNotifications
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartPaymentCategory
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartRecommendedProductDetails
import com.minetra.faasos.library.cartmgmt.model.cartresponse.DeliverySlotsList
import com.minetra.faasos.library.cartmgmt.surepoints.models.SurePointBreakupBrand
import com.minetra.faasos.library.cartmgmt.surepoints.models.SurePointBreakupProduct
import com.minetra.faasos.library.cartmgmt.surepoints.models.response.CouponInfo
import com.minetra.faasos.library.cartmgmt.surepoints.models.response.SurePointsBreakup
import com.minetra.faasos.library.productmgmt.model.CartTotalPrice
import com.minetra.faasos.library.productmgmt.model.CartTotalQuantity
import com.minetra.faasos.library.usermgmt.model.besure.CartInfoBarDiscountBreakUpDetails

@Dao
interface CartDao {
    /**
     * Four reads of the same tbl_cart_brand rows: blocking or observed, and as CartBrand or as
     * CartBrandMapper.
     */
    @get:Query("SELECT * FROM tbl_cart_brand")
    val cartBrands: List<CartBrand>

    @get:Query("SELECT * FROM tbl_cart_brand")
    val cartBrandsLiveData: LiveData<List<CartBrand>>

    @get:Query("SELECT * FROM tbl_cart_brand")
    val cartBrandMappers: LiveData<List<CartBrandMapper>>

    @get:Query("SELECT * FROM tbl_cart_brand")
    val cartBrandMappersList: List<CartBrandMapper>

    /**
     * Reads a single brand by brandId into CartBrandMapper.
     */
    @Query("SELECT * FROM tbl_cart_brand WHERE brandId = :brandId")
    fun getCartBrandMapper(brandId: Int): CartBrandMapper

    /**
     * Observed single object. When the table holds several rows, Room maps the first.
     */
    @get:Query("SELECT * FROM tbl_cart_information_discount")
    val cartInfoBarDiscount: LiveData<CartInfoBarDiscountDetails>

    @get:Query("SELECT * FROM tbl_cart_information_discount_breakup")
    val cartInfoBarDiscountBreakup: LiveData<List<CartInfoBarDiscountBreakUpDetails>>

    @get:Query("SELECT * FROM tbl_cart_information_notification")
    val cartInfoBarNotifications: LiveData<List<CartInfoBarNotifications>>

    /**
     * Observes the notifications of one type. deleteCartInfoBarNotification removes exactly this
     * set of rows.
     */
    @Query("SELECT * FROM tbl_cart_information_notification WHERE notification_type = :notificationType")
    fun getCartInfoBarNotificationByType(notificationType: Int): LiveData<List<CartInfoBarNotifications>>

    /**
     * Slot list metadata, as written by addDeliverSlotWithMetadata.
     */
    @get:Query("SELECT * FROM tbl_cart_delivery_slot_data")
    val deliverySlotData: LiveData<DeliverySlotsList>

    @Query("SELECT * from tbl_cart_delivery_slot_available")
    fun getDeliverySlots(): LiveData<List<CartDeliverySlots>>

    /**
     * A slot counts as chosen when selected = 1. The result is null when no slot is selected, and
     * only one row is read if several are.
     */
    @get:Query("SELECT * from tbl_cart_delivery_slot_available where selected=1")
    val selectedDeliverySlot: CartDeliverySlots?

    @get:Query("SELECT * from tbl_cart_delivery_slot_available where selected=1")
    val selectedDeliverySlotLive: LiveData<CartDeliverySlots>

    /**
     * Observes the cart row. tbl_cart_entity is also read as cartEntity, as cartRequestMapper and
     * by getElitePurchaseValue in CartProductDao.
     */
    @Query("SELECT * from tbl_cart_entity")
    fun getCart(): LiveData<CartEntity>

    /**
     * Clears the flag on every slot. Call this before setDeliverySlotSelected so that only one
     * slot ends up with selected = 1; moving the choice from slot 4 to slot 7 needs both calls.
     */
    @Query("UPDATE tbl_cart_delivery_slot_available SET selected = 0")
    fun resetDeliverySlotSelection()

    /**
     * REPLACE insert. createCart below uses Room's default ABORT strategy instead and fails when
     * the key already exists.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addCart(cartEntity: CartEntity)

    /**
     * Reads the coupon details for one coupon_id from the sure points coupon table.
     */
    @Query("SELECT * from tbl_surepoints_information_coupon_info WHERE coupon_id = :couponId")
    fun getSelectedCouponInfo(couponId: Int): LiveData<CouponInfo>

    @get:Query("SELECT * from tbl_cart_entity")
    val cartRequestMapper: LiveData<CartRequestMapper>

    /**
     * Blocking read of the cart row, null when the table is empty.
     */
    @get:Query("SELECT * from tbl_cart_entity")
    val cartEntity: CartEntity?

    @get:Query("SELECT * from tbl_cart_entity")
    val cartEntities: LiveData<List<CartEntity>>

    /**
     * Payment categories, read into PaymentMapper.
     */
    @get:Query("SELECT * from tbl_cart_payment_category")
    val allPaymentOptions: LiveData<List<PaymentMapper>>

    /**
     * Returns the coupon_id of the row flagged is_coupon_applied = 1.
     */
    @get:Query("SELECT coupon_id from tbl_cart_entity where is_coupon_applied = 1")
    val couponApplied: String

    /**
     * Observes the payment type of a category, but only while is_eligible = 1. getCartPaymentType
     * below ignores eligibility.
     */
    @Query("SELECT * from tbl_cart_payment_type WHERE is_eligible=1 and category_id=:paymentTypeIdentifier")
    fun getCartPaymentTypeLiveData(paymentTypeIdentifier: Int): LiveData<CartChildrenPaymentTypes>

    @Query("SELECT * from tbl_cart_payment_type WHERE  category_id =:paymentTypeIdentifier")
    fun getCartPaymentType(paymentTypeIdentifier: Int): CartChildrenPaymentTypes?

    @get:Query("SELECT * from tbl_cart_payment_type WHERE offers_applicable = 1")
    val paymentsWithOffer: LiveData<List<CartChildrenPaymentTypes>>

    /**
     * Payment types marked ineligible, for example by updateEligibility with eligibility 0.
     */
    @get:Query("SELECT * from tbl_cart_payment_type WHERE is_eligible = 0")
    val nonEligibleModes: LiveData<List<CartChildrenPaymentTypes>>

    /**
     * Within one category, keeps only the types with offers_applicable = 1.
     */
    @Query("SELECT * from tbl_cart_payment_type WHERE offers_applicable = 1 and category_id=:paymentTypeIdentifier")
    fun getCouponApplicablePayments(paymentTypeIdentifier: Int): LiveData<List<CartChildrenPaymentTypes>>

    /**
     * Both sums are NULL when the cart holds no products or no combos.
     */
    @get:Query("SELECT SUM(quantity) as cartProductQuantity, (SELECT SUM(total_quantity) FROM tbl_combo_cart) as cartComboQuantity from tbl_cart_product")
    val totalQuantity: CartTotalQuantity

    /**
     * Reads only the sure points row whose cart_id is 1.
     */
    @Query("SELECT * from tbl_surepoints_information where `cart_id` = 1")
    fun getSurePointBreakUp(): LiveData<SurePointBreakUpMapper>

    /**
     * Observed form of totalQuantity. Product and combo quantities come back as two separate
     * columns: product rows of 2 and 1 plus one combo row of 2 give 3 and 2.
     */
    @Query("SELECT SUM(quantity) as cartProductQuantity, (SELECT SUM(total_quantity) FROM tbl_combo_cart) as cartComboQuantity FROM tbl_cart_product")
    fun getCartTotalQuantity(): LiveData<CartTotalQuantity>

    /**
     * Products add their view_cart_price as stored, while combos add display_price times
     * total_quantity. For example, combos at 150 x 2 and 99 x 1 give a cartComboPrice of 399.
     * Either sum is NULL when its table is empty.
     */
    @Query("SELECT SUM(view_cart_price) as cartProductPrice, (SELECT SUM(display_price * total_quantity) FROM tbl_combo_cart) as cartComboPrice FROM tbl_cart_product")
    fun getTotalCartPrice(): LiveData<CartTotalPrice>

    @Insert
    fun createCart(cartEntity: CartEntity)

    /**
     * Writes the code and the applied flag to every cart row, because the statement has no WHERE
     * clause.
     */
    @Query("UPDATE tbl_cart_entity SET coupon_id = :couponCode, is_coupon_applied = 1")
    fun saveCouponOnCart(couponCode: String?)

    /**
     * Changes rows only when a coupon is applied and the argument is not '0'. Passing '0' leaves
     * the cart as it is, and a null argument makes the comparison NULL, which also updates
     * nothing.
     */
    @Query("UPDATE tbl_cart_entity SET coupon_id = 0 , is_coupon_applied=0 where is_coupon_applied=1 AND :couponCode !='0'")
    fun removeCouponCart(couponCode: String?)

    /**
     * One of four separate sure points clears, alongside deleteSurePointsModel,
     * deleteSurePointsBrandProducts and deleteCouponInfo; each one empties only its own table.
     */
    @Query("DELETE from  tbl_surepoints_breakup_brand")
    fun deleteSurePointsBrands()

    /**
     * Stores the payment method and the type id on every cart row.
     */
    @Query("UPDATE tbl_cart_entity SET selected_payment_method = :selectedPaymentMethod , selected_payment_type_id=:selectedPaymentTypeId")
    fun saveSelectedPaymentMode(selectedPaymentMethod: String, selectedPaymentTypeId: Int?)

    /**
     * The second argument is written to user_set_delivery_instruction.
     */
    @Query("UPDATE tbl_cart_entity SET delivery_instruction_Id = :instructionId,user_set_delivery_instruction=:paymentMethodStr")
    fun saveDeliveryInstructionId(instructionId: Int, paymentMethodStr: String)

    /**
     * Unscoped location update, unlike setLocationIdInCartByCustomerId, which touches only one
     * customer's row. There, a null customerId matches no row.
     */
    @Query("UPDATE tbl_cart_entity SET location_id = :selectedLocationId")
    fun setLocationIdInCart(selectedLocationId: Int)

    @Query("UPDATE tbl_cart_entity SET go_green_status = :goGreenStatus")
    fun setGoGreenStatus(goGreenStatus: Int)

    @Query("UPDATE tbl_cart_entity SET location_id = :selectedLocationId WHERE customer_id = :customerId")
    fun setLocationIdInCartByCustomerId(selectedLocationId: Int, customerId: String?)

    @Query("UPDATE tbl_cart_entity SET special_instruction = :specialInstructions")
    fun setSpecialInstruction(specialInstructions: String?)

    /**
     * REPLACE inserts for the information bar data, read back through cartInfoBarDiscount,
     * cartInfoBarDiscountBreakup and cartInfoBarNotifications.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addCartInformationBarDiscount(infoBarDiscount: CartInfoBarDiscountDetails)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addCartInformationBarDiscountBreakup(infoBarDiscBreakup: List<CartInfoBarDiscountBreakUpDetails>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addCartInformationBarNotifications(infoBarNotifications: List<CartInfoBarNotifications>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addRecommendedDetails(recommendedProductDetails: CartRecommendedProductDetails)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addCartBrand(cartBrand: CartBrand?)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addCartBrands(cartBrands: List<CartBrand>)

    /**
     * Updates one payment type by payment_type_id: its eligibility, whether an eligibility request
     * was made and the value that request was made for.
     */
    @Query("UPDATE tbl_cart_payment_type SET is_eligible = :eligibility, eligibility_request_made = :eligibilityRequestMade, eligibility_made_for_value = :eligibilityMadeForValue WHERE payment_type_id = :paymentTypeId")
    fun updateEligibility(eligibility: Int, paymentTypeId: Int, eligibilityRequestMade: Int, eligibilityMadeForValue: Float)

    /**
     * Gives every brand row the same future_order flag, slot and date.
     */
    @Query("UPDATE tbl_cart_brand SET future_order = :futureOrder,selected_delivery_slot = :deliverySlot,selected_delivery_date= :orderDate")
    fun setDeliverySlotInCartBrand(futureOrder: Int, deliverySlot: String?, orderDate: String?)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addPaymentCategories(payemnetCategoryCart: List<CartPaymentCategory>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addChildrenPaymentTypes(paymentTypeCart: List<CartChildrenPaymentTypes>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addDeliverSlots(deliverySlots: List<CartDeliverySlots>)

    /**
     * Slot list metadata, read back as deliverySlotData.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addDeliverSlotWithMetadata(deliverySlotList: DeliverySlotsList)

    /**
     * Sets balance_available on every brand and leaves eligible_by_minimum_value unchanged. Both
     * reset overloads below clear both columns.
     */
    @Query("UPDATE tbl_cart_brand SET balance_available = 1")
    fun setCreditAppliedStatus()

    @Query("UPDATE tbl_cart_brand SET balance_available = 0,eligible_by_minimum_value=0")
    fun resetCreditAppliedStatus()

    /**
     * Customer-scoped reset, in which a null customerId matches no brand.
     */
    @Query("UPDATE tbl_cart_brand SET balance_available = 0,eligible_by_minimum_value=0 WHERE customerId = :customerId")
    fun resetCreditAppliedStatus(customerId: String?)

    /**
     * Marks one slot by its database id without clearing the others, so call
     * resetDeliverySlotSelection first.
     */
    @Query("UPDATE tbl_cart_delivery_slot_available SET selected = 1 where id = :deliverySlotsDbId")
    fun setDeliverySlotSelected(deliverySlotsDbId: Int)

    /**
     * Each clear empties one table on its own. Emptying the whole cart takes each of them, plus
     * the clears in CartProductDao and CartComboDao.
     */
    @Query("DELETE FROM tbl_cart_brand")
    fun clearCartBrands()

    @Query("DELETE FROM tbl_cart_payment_type")
    fun clearCartPayments()

    @Query("DELETE FROM tbl_cart_entity")
    fun clearCartEntity()

    @Query("DELETE FROM tbl_cart_payment_category")
    fun clearCartPaymentOptions()

    @Query("DELETE FROM tbl_cart_delivery_slot_available")
    fun clearCartDeliverySlots()

    /**
     * Only view_cart_price changes here, while quantity and the totals stay as stored.
     */
    @Query("UPDATE tbl_cart_product SET view_cart_price = :viewCartPrice WHERE parent_brand_id = :parentBrandId AND product_id = :productId AND cart_group_id = :cartGroupId")
    fun updateCartProductPrice(
        viewCartPrice: Float,
        parentBrandId: Int,
        productId: Int,
        cartGroupId: Int
    )

    @Query("DELETE FROM tbl_cart_recommended_product_details")
    fun clearRecommendedDetails()

    /**
     * Writes the same customer id onto every stored slot.
     */
    @Query("UPDATE tbl_cart_delivery_slot_available SET customer_id=:customerId")
    fun updateCustIDOnEachSlot(customerId: String?)

    /**
     * Records the elite product on every cart row. removeEliteInfoFromCart sets both columns back
     * to 0.
     */
    @Query("UPDATE tbl_cart_entity SET eliteProductId=:eliteProductId, is_elite_product_added=1")
    fun addEliteInfoToCart(eliteProductId: Int)

    @Query("UPDATE tbl_cart_entity SET eliteProductId=0, is_elite_product_added=0")
    fun removeEliteInfoFromCart()

    @Query("DELETE FROM tbl_cart_delivery_slot_data")
    fun clearDeliverySlotData()

    /**
     * Deletes every notification of one type, while removeCartInfoBarNotifications deletes a
     * single row by its id.
     */
    @Query("DELETE FROM tbl_cart_information_notification WHERE notification_type = :notificationType")
    fun deleteCartInfoBarNotification(notificationType: Int)

    @Query("DELETE FROM tbl_cart_information_notification WHERE id = :cartInfoNotificationId")
    fun removeCartInfoBarNotifications(cartInfoNotificationId: Int)


    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun storeSurePointsCouponInfo(couponInfo: List<CouponInfo>?)

    @Query("SELECT * from tbl_surepoints_information_coupon_info")
    fun getSurePointsCouponInfo():LiveData<List<CouponInfo>>

    /**
     * Returns the row id that SQLite assigns to the written row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun storeSurePointModel(surePointsBreakUp: SurePointsBreakup?): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun storeSurePointBrands(productList: List<SurePointBreakupBrand?>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun storeSurePointBrandProducts(productList: List<SurePointBreakupProduct>)

    /**
     * Observes final_surepoints_discount. When several rows exist, only the first one is emitted.
     */
    @Query("Select final_surepoints_discount from tbl_surepoints_information")
    fun getSurePointDiscount(): LiveData<Float>

    @Query("DELETE FROM tbl_surepoints_information")
    fun deleteSurePointsModel()

    @Query("DELETE FROM tbl_surepoints_breakup_brand_products")
    fun deleteSurePointsBrandProducts()

    @Query("DELETE FROM tbl_surepoints_information_coupon_info")
    fun deleteCouponInfo()

}
