/*
 * Room DAO for cart product lines and their extras: free products, the information bar,
 * recommended details, the free product toast and the elite product. A line is identified by
 * parent_brand_id, product_id and cart_group_id; group 0 with is_reorder_available = 0 is the
 * plain line that insertOrUpdate merges into. removeCartProductQuantity computes from the old row,
 * so quantity 3 at single_price 50 becomes 2 and 100. The recommended-details updates rewrite
 * every row of their table; dismissing 7 turns '[5]' into '[5,7]' and '[]' into '[7]'. LiveData
 * reads re-emit when their table changes, and the rest block.
 */
package com.minetra.faasos.library.cartmgmt.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.minetra.faasos.library.cartmgmt.model.CartEliteProduct
import com.minetra.faasos.library.cartmgmt.model.CartFreeProduct
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartFreeProdToast
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartInformationBar
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartProduct
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartRecommendedProductDetails

@Dao
interface CartProductDao {
    /**
     * The whole product table, observed here and as a blocking list below.
     */
    @get:Query("SELECT * FROM tbl_cart_product")
    val allCartProducts: LiveData<List<CartProduct>>

    @get:Query("SELECT * FROM tbl_cart_product")
    val allCartProductList: List<CartProduct>

    /**
     * Plain lines of one brand only: group 0 and not marked for reorder, which are the rows
     * insertOrUpdate merges into.
     */
    @Query("SELECT * FROM tbl_cart_product WHERE cart_group_id = 0 AND parent_brand_id = :brandId AND is_reorder_available=0")
    fun getCartProducts(brandId: Int): List<CartProduct>

    /**
     * Observes one line in a given group. The emitted value is null when no such row exists.
     */
    @Query("SELECT * FROM tbl_cart_product WHERE cart_group_id =:cartGroupId AND parent_brand_id = :parentBrandId AND product_id = :productId")
    fun getCartProductWithCustomisationLiveData(
        parentBrandId: Int,
        productId: Int,
        cartGroupId: Int
    ): LiveData<CartProduct?>

    /**
     * Blocking form of the query above, declared non-null.
     */
    @Query("SELECT * FROM tbl_cart_product WHERE cart_group_id =:cartGroupId AND parent_brand_id = :parentBrandId AND product_id = :productId")
    fun getCartProductWithCustomisation(
        parentBrandId: Int,
        productId: Int,
        cartGroupId: Int
    ): CartProduct

    /**
     * Applies the same filter as getCartProducts to a single product, and returns null when the
     * product has no plain line.
     */
    @Query("SELECT * FROM tbl_cart_product WHERE parent_brand_id = :parentBrandId AND product_id = :productId AND is_reorder_available=0 and cart_group_id = 0")
    fun getCartProductById(productId: Int, parentBrandId: Int): CartProduct?

    @Query("SELECT SUM(quantity) FROM tbl_cart_product WHERE product_id = :productId AND parent_brand_id = :brandId ")
    fun getCartProductsCount(productId: Int, brandId: Int): LiveData<Int?>

    /**
     * Every line of the product in the brand, across all groups and reorder states.
     */
    @Query("SELECT * FROM tbl_cart_product WHERE product_id = :productId AND parent_brand_id = :brandId ")
    fun getCartProductsByProductIdLiveData(
        productId: Int,
        brandId: Int
    ): LiveData<List<CartProduct?>?>

    @Query("SELECT * FROM tbl_cart_product WHERE product_id = :productId AND parent_brand_id = :brandId ")
    fun getCartProductsByProductId(productId: Int, brandId: Int): List<CartProduct?>?

    @Query("SELECT COALESCE(SUM(quantity), 0) FROM tbl_cart_product WHERE product_id = :productId AND parent_brand_id = :parentBrandId")
    fun getTotalCartProductQuantity(productId: Int, parentBrandId: Int): Int

    /**
     * Blocking list of eligible free products. eligibleUnlockedFreeProduct observes the same rows.
     */
    @Query("SELECT * FROM tbl_free_product WHERE is_eligible = 1")
    fun getEligibleFreeProduct(): List<CartFreeProduct>

    @get:Query("SELECT * FROM tbl_free_product WHERE is_eligible = 1")
    val eligibleUnlockedFreeProduct: LiveData<List<CartFreeProduct>>

    /**
     * All free products, regardless of eligibility.
     */
    @get:Query("SELECT * FROM tbl_free_product")
    val cartAllFreeProduct: LiveData<List<CartFreeProduct>>

    /**
     * Keeps only eligible rows with free_product_from 4006, sorted by free_product_id in ascending
     * order.
     */
    @get:Query("SELECT * FROM tbl_free_product WHERE is_eligible = 1 AND free_product_from = 4006 ORDER BY free_product_id ASC")
    val eligibleUnlockFreeProductList: List<CartFreeProduct>

    @get:Query("SELECT * FROM tbl_free_product WHERE is_eligible = 0")
    val ineligibleFreeProduct: LiveData<List<CartFreeProduct?>>

    /**
     * At most one row with is_eligible = 0, picked by SQLite because the query has no ORDER BY.
     */
    @get:Query("SELECT * FROM tbl_free_product WHERE is_eligible = 0 LIMIT 1")
    val eligibleLockedFreeProduct: LiveData<CartFreeProduct>

    @get:Query("SELECT * FROM tbl_cart_information_bar")
    val informationBarData: LiveData<CartInformationBar>

    /**
     * Null when no recommended details row exists.
     */
    @get:Query("SELECT * FROM tbl_cart_recommended_product_details")
    val recommendedDetails: CartRecommendedProductDetails?

    @get:Query("SELECT * FROM tbl_cart_recommended_product_details")
    val recommendedDetailsLiveData: LiveData<CartRecommendedProductDetails>

    @Query("SELECT * from tbl_cart_free_prod_toast_message")
    fun getCartFPToastMessage(): LiveData<CartFreeProdToast>

    /**
     * Observes the elite product row, which is null when the table is empty.
     */
    @Query("SELECT * from tbl_cart_elite_product")
    fun getCartEliteProduct(): LiveData<CartEliteProduct?>

    @Query("DELETE FROM tbl_cart_elite_product")
    fun removeCartEliteProduct()

    /**
     * Reads elite_purchase_value from tbl_cart_entity, the cart row that CartDao manages.
     */
    @Query("SELECT elite_purchase_value FROM tbl_cart_entity")
    fun getElitePurchaseValue(): Int

    /**
     * REPLACE inserts, in which a row that clashes on the entity's key is overwritten.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addCartInformationBar(cartInformationBar: CartInformationBar)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addCartFreeProductsToastMessage(cartFpToast: CartFreeProdToast)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addCartProduct(cartProduct: CartProduct)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addCartFreeProduct(cartProducts: CartFreeProduct)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addCartFreeProducts(cartProducts: List<CartFreeProduct>)


    /**
     * Sets is_claimed on every free product row with this product id.
     */
    @Query("UPDATE tbl_free_product SET is_claimed = :claimValue WHERE product_id = :productId")
    fun updateClaimFPValue(claimValue: Int, productId: Int)

    /**
     * Brand-scoped clear. clearCartProducts() below empties the whole table.
     */
    @Query("DELETE FROM tbl_cart_product WHERE parent_brand_id = :brandId")
    fun clearCartProducts(brandId: Int)

    /**
     * Information bar clears, each emptying one of the tables that CartDao reads.
     */
    @Query("DELETE FROM tbl_cart_information_notification")
    fun clearCartInformationBarNotifications()

    @Query("DELETE FROM tbl_cart_information_discount")
    fun clearCartInformationBarDiscountDetails()

    @Query("DELETE FROM tbl_cart_information_discount_breakup")
    fun clearCartInformationBarDiscountBreakup()

    /**
     * Free products are cleared in two halves by eligibility, and calling both empties
     * tbl_free_product.
     */
    @Query("DELETE FROM tbl_free_product WHERE is_eligible = 1")
    fun clearCartFreeProducts()

    @Query("DELETE FROM tbl_free_product WHERE is_eligible = 0")
    fun clearCartIneligibleFreeProducts()

    @Query("DELETE FROM tbl_cart_product")
    fun clearCartProducts()

    @Query("DELETE FROM tbl_cart_free_prod_toast_message")
    fun clearCartFreeProductsToastMessage()

    @Update
    fun updateCartProduct(cartProduct: CartProduct)

    @Update
    fun updateCartProducts(cartProducts: List<CartProduct>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addCartProducts(cartProducts: List<CartProduct>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addCartEliteProduct(cartEliteProduct: CartEliteProduct)

    /**
     * Stores the product, replacing an already stored one with the same product and brand id
     * and keeping its reorder and miam flags
     */
    @Transaction
    fun insertOrUpdate(cartProduct: CartProduct) {
        // Looks only at the plain line (group 0, not reorder), so a product stored only in other
        // groups takes the insert branch.
        val existingCartProduct =
            getCartProductById(cartProduct.productId, cartProduct.parentBrandId)
        if (existingCartProduct == null) {
            addCartProduct(cartProduct)
        } else {

            // Flags are only promoted: a stored true wins over an incoming false, and a stored
            // false keeps the incoming value.
            if (existingCartProduct.isReorderAvailable)
                cartProduct.isReorderAvailable = true
            // isMiam is carried over in the same way.
            if (existingCartProduct.isMiam)
                cartProduct.isMiam = true
            // REPLACE overwrites the stored row with the merged object.
            addCartProduct(cartProduct)
        }
    }

    /**
     * Deletes one line, identified by brand, product and group. removeAllProducts removes the
     * product from every group.
     */
    @Query("DELETE FROM tbl_cart_product WHERE parent_brand_id = :parentBrandId AND product_id = :productId AND cart_group_id=:cartGroupId")
    fun removeCartProduct(parentBrandId: Int, productId: Int,cartGroupId:Int)

    // SQLite evaluates every SET expression against the row before the update
    @Query("UPDATE tbl_cart_product SET quantity = quantity - 1, total_price = `single_price` * (quantity - 1)  WHERE parent_brand_id = :parentBrandId AND product_id = :productId AND cart_group_id=:cartGroupId")
    fun removeCartProductQuantity(parentBrandId: Int, productId: Int,cartGroupId:Int)

    /**
     * Records the product as the removed recommendation in the stored recommended details.
     */
    @Query("UPDATE `tbl_cart_recommended_product_details` SET `removed` = :productId")
    fun updateRecommendedProductRemoved(productId: Int?)

    /**
     * Appends the product to the dismissed list, stored as a JSON array such as [5,7].
     */
    @Query("UPDATE `tbl_cart_recommended_product_details` SET `dismissed` = rtrim(`dismissed`, ']') || CASE `dismissed` WHEN '[]' THEN '' ELSE ',' END || :productId || ']'")
    fun updateRecommendedProductDismiss(productId: Int?)

    /**
     * Records the product as the added recommendation in the stored recommended details.
     */
    @Query("UPDATE `tbl_cart_recommended_product_details` SET `added` = :productId")
    fun updateRecommendedProductAdded(productId: Int?)

    /**
     * Empties tbl_cart_elite_product, as removeCartEliteProduct does.
     */
    @Query("DELETE FROM tbl_cart_elite_product")
    fun clearCartEliteProduct()

    @Query("DELETE FROM tbl_cart_product WHERE product_id = :productId and `parent_brand_id`= :parentBrandId")
    fun removeAllProducts(productId: Int, parentBrandId: Int)

}
