/*
 * Room DAO for combo lines in the cart, kept in three tables: tbl_combo_cart for the combo,
 * tbl_combo_cart_set for its sets and tbl_combo_cart_set_product for the products chosen in each
 * set. A row is identified by parent_brand_id, a combo id and combo_group_id, so one combo can sit
 * in the cart several times under different group ids. The delete and clear queries each touch
 * only one table and take that same triple. LiveData reads are re-run by Room when their table
 * changes, while the plain reads return once and block the calling thread.
 */
package com.minetra.faasos.library.cartmgmt.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.minetra.faasos.library.cartmgmt.mappers.CartComboMapper
import com.minetra.faasos.library.cartmgmt.mappers.CartSetMapper
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartCombo
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartComboSet
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartSetProduct

@Dao
interface CartComboDao {
    /**
     * Same rows as getAllCartComboList, returned as LiveData that re-emits whenever tbl_combo_cart
     * changes.
     */
    @Query("SELECT * FROM tbl_combo_cart")
    fun getAllCartCombos(): LiveData<List<CartCombo>>

    @Query("SELECT * FROM tbl_combo_cart")
    fun getAllCartComboList(): List<CartCombo>

    /**
     * Reads the tbl_combo_cart rows of one brand into CartComboMapper instead of CartCombo,
     * including every group of every combo in that brand.
     */
    @Query("SELECT * FROM tbl_combo_cart WHERE parent_brand_id=:brandId")
    fun getAllComboMappers(brandId: Int): LiveData<List<CartComboMapper>>

    /**
     * Observes every group row of one combo in one brand.
     */
    @Query("SELECT * FROM tbl_combo_cart WHERE parent_brand_id=:parentBrandId and combo_id=:comboId")
    fun getAllCartComboGroupsLiveData(
        parentBrandId: Int,
        comboId: Int
    ): LiveData<List<CartComboMapper>>

    @Query("SELECT * FROM `tbl_combo_cart_set_product` ")
    fun getAllSetProducts(): List<CartSetProduct>

    /**
     * Filters only by parent_cart_combo_id. A null argument binds SQL NULL, and '= NULL' is never
     * true, so no rows come back.
     */
    @Query("SELECT * FROM tbl_combo_cart_set_product WHERE parent_cart_combo_id = :parentSetId ")
    fun getCartComboSetProducts(parentSetId: Long?): LiveData<List<CartSetProduct>>

    /**
     * Set products of one combo line, narrowed by brand, combo and group. The result is empty when
     * nothing matches.
     */
    @Query("SELECT * FROM tbl_combo_cart_set_product WHERE parent_brand_id=:parentBrandId and parent_cart_combo_id = :parentComboId and combo_group_id=:cartGroupId")
    fun getCartComboSetProducts(
        parentBrandId: Int,
        parentComboId: Int,
        cartGroupId: Int
    ): MutableList<CartSetProduct>

    /**
     * Observes a single set product. In this table combo_id is compared with the set id argument,
     * as it is in clearCartSetProducts.
     */
    @Query("SELECT * FROM tbl_combo_cart_set_product WHERE parent_brand_id=:parentBrandId and parent_cart_combo_id = :parentComboId and combo_group_id=:cartGroupId and combo_id=:parentSetId")
    fun getCartSetProductLiveData(
        parentBrandId: Int,
        parentComboId: Int,
        cartGroupId: Int,
        parentSetId: Int
    ): LiveData<CartSetProduct>

    @Query("SELECT product_quantity FROM tbl_combo_cart_set_product WHERE combo_id = :finalSimilarSetId AND product_id=:productId and parent_brand_id=:parentBrandId AND combo_group_id=:cartGroupId ")
    fun getCartComboSetProduct(
        parentBrandId: Int,
        finalSimilarSetId: Int,
        productId: Int,
        cartGroupId: Int
    ): List<CartSetProduct>

    /**
     * Reads total_quantity from one row only. When the combo is stored under several group ids,
     * the result is one group's quantity, not the sum of all groups.
     */
    @Query("SELECT total_quantity FROM tbl_combo_cart WHERE combo_id=:comboId AND parent_brand_id=:brandId ")
    fun getTotalCartComboQuantity(comboId: Int, brandId: Int): Int

    /**
     * Matches sets by parent_cart_combo_id alone, across brands and groups. A null id matches
     * nothing.
     */
    @Query("SELECT * FROM tbl_combo_cart_set WHERE parent_cart_combo_id = :comboProductId ")
    fun getCartComboSets(comboProductId: Long?): LiveData<List<CartComboSet>>

    /**
     * Reads the set rows as CartSetMapper, limited to one brand and one group.
     */
    @Query("SELECT * FROM tbl_combo_cart_set WHERE parent_cart_combo_id = :comboProductId and parent_brand_id=:parentBrandId and combo_group_id = :cartGroupId")
    fun getCartSetMapper(parentBrandId: Int, comboProductId: Long, cartGroupId: Int): List<CartSetMapper>

    /**
     * Declared non-null. Room maps the first row that matches brand, combo and group.
     */
    @Query("SELECT * FROM tbl_combo_cart WHERE combo_group_id = :cartGroupId and combo_id = :comboId and parent_brand_id=:parentBrandId")
    fun getCartComboMapper(
        parentBrandId: Int,
        comboId: Int,
        cartGroupId: Int
    ): CartComboMapper

    /**
     * Returns every group row of a combo in a brand, as mappers.
     */
    @Query("SELECT * FROM tbl_combo_cart WHERE combo_id = :comboProductId and parent_brand_id=:parentBrandId")
    fun getCartComboMappers(
        parentBrandId: Int,
        comboProductId: Long
    ): List<CartComboMapper>

    /**
     * The brand id arrives as a nullable Long, and a null value matches no row.
     */
    @Query("SELECT * FROM tbl_combo_cart WHERE parent_brand_id = :brandId")
    fun getCartCombos(brandId: Long?): LiveData<List<CartCombo>>

    /**
     * Ignores combo_group_id and returns null when no row matches. insertOrUpdate uses that null
     * to choose between a plain insert and a merge.
     */
    @Query("SELECT * FROM tbl_combo_cart WHERE combo_id = :comboId and parent_brand_id=:parentBrandId")
    fun getCartComboById(comboId: Int, parentBrandId: Int): CartCombo?

    @Query("SELECT * FROM tbl_combo_cart WHERE combo_id = :comboId and parent_brand_id=:parentBrandId and combo_group_id=:cartGroupId")
    fun getCartCombo(parentBrandId: Int, comboId: Int,cartGroupId: Int): CartCombo

    @Query("SELECT * FROM tbl_combo_cart WHERE combo_id = :comboId and parent_brand_id=:parentBrandId and combo_group_id=:cartGroupId")
    fun getCartComboLiveData(
        parentBrandId: Int,
        comboId: Int,
        cartGroupId: Int
    ): LiveData<CartCombo>

    /**
     * Returns one element for each combo_group_id stored for the combo.
     */
    @Query("SELECT * FROM tbl_combo_cart WHERE combo_id = :comboId and parent_brand_id=:parentBrandId")
    fun getCartComboGroups(parentBrandId: Int, comboId: Int): List<CartCombo>

    /**
     * REPLACE means a row that clashes on the entity's key is removed and the new one is written,
     * so this call both inserts and overwrites.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addCartCombo(cartCombos: CartCombo)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addCartSets(cartComboSets: List<CartComboSet>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addCartSetProducts(cartSetProducts: List<CartSetProduct>)

    /**
     * The same REPLACE insert as addCartCombo, under another name.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addCartComboProduct(cartCombo: CartCombo)

    @Update
    fun updateCartCombo(cartCombo: CartCombo)

    @Update
    fun updateCartCombos(cartCombos: List<CartCombo>)

    /**
     * With REPLACE, a set that clashes on another unique constraint during the update replaces the
     * row it clashes with.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateCartComboSets(newCartComboSets: List<CartComboSet>)

    /**
     * Deletes by the entity's primary key, unlike the overload below, which matches on brand,
     * combo and group.
     */
    @Delete
    fun deleteCartCombo(cartCombo: CartCombo)

    /**
     * Each of these deletes empties one table. Removing a whole combo line means calling the set,
     * set-product and combo deletes with the same brand, combo and group ids.
     */
    @Query("DELETE FROM tbl_combo_cart_set WHERE parent_brand_id = :parentBrandId AND parent_cart_combo_id = :parentComboId AND combo_group_id=:cartGroupId")
    fun deleteCartComboSets(parentBrandId: Int, parentComboId: Int, cartGroupId: Int)

    @Query("DELETE FROM tbl_combo_cart_set_product WHERE parent_brand_id = :parentBrandId AND parent_cart_combo_id = :parentComboId AND combo_group_id=:cartGroupId")
    fun deleteCartComboSetProducts(parentBrandId: Int, parentComboId: Int, cartGroupId: Int)

    @Query("DELETE FROM tbl_combo_cart WHERE parent_brand_id = :parentBrandId AND  combo_id = :comboProductId AND combo_group_id=:cartGroupId")
    fun deleteCartCombo(parentBrandId: Int, comboProductId: Int,cartGroupId: Int)

    /**
     * Removes the products of one set within a combo line and leaves the line's other sets in
     * place.
     */
    @Query("DELETE FROM `tbl_combo_cart_set_product` WHERE parent_brand_id = :brandId   AND parent_cart_combo_id = :parentComboId and combo_id = :parentSetId AND combo_group_id=:cartGroupId ")
    fun clearCartSetProducts(
        brandId: Int,
        parentComboId: Int,
        parentSetId: Int,
        cartGroupId: Int
    )

    /**
     * Removes every set row of one combo line in one group.
     */
    @Query("DELETE FROM `tbl_combo_cart_set` WHERE parent_brand_id = :brandId   AND parent_cart_combo_id = :parentComboId AND combo_group_id=:cartGroupId")
    fun clearCartSets(brandId: Int, parentComboId: Int, cartGroupId: Int)

    /**
     * List form of the REPLACE insert, in which each element is handled as in the single-item
     * overload.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addCartCombo(cartCombos: List<CartCombo>)

    /**
     * Lowers total_quantity by exactly one on the matching line, for example from 3 to 2.
     * display_price stays as it is, so CartDao's combo price total drops by one display_price.
     */
    @Query("UPDATE tbl_combo_cart SET total_quantity = total_quantity - 1 WHERE parent_brand_id = :parentBrandId AND combo_id = :parentComboId AND combo_group_id=:cartGroupId")
    fun updateCartComboQuantity(parentBrandId: Int, parentComboId: Long,cartGroupId: Int)

    /**
     * Stores the per-unit price, which CartDao's getTotalCartPrice multiplies by total_quantity.
     */
    @Query("UPDATE tbl_combo_cart SET display_price = :displayPrice WHERE parent_brand_id = :parentBrandId AND combo_id = :parentComboId AND combo_group_id=:cartGroupId")
    fun updateDisplayPrice(displayPrice: Float, parentBrandId: Int, parentComboId: Int,cartGroupId: Int)

    /**
     * Brand-scoped clear, next to the unscoped clear below. Neither one touches the set or
     * set-product tables.
     */
    @Query("DELETE FROM tbl_combo_cart WHERE parent_brand_id = :brandId")
    fun clearCartCombos(brandId: Int)

    @Query("DELETE FROM tbl_combo_cart")
    fun clearCartCombos()

    @Query("DELETE FROM `tbl_combo_cart_set_product`")
    fun clearCartComboSetProduct()

    @Query("DELETE FROM tbl_combo_cart_set")
    fun clearCartComboSets()

    /**
     * Stores the combo, replacing an already stored one with the same combo and brand id
     * and keeping its reorder flag
     */
    @Transaction
    fun insertOrUpdate(cartCombos: CartCombo) {
        // Looks up by comboId and parentBrandId only, so a stored row in any group counts as a
        // match.
        val existingCartCombo =
            getCartComboById(cartCombos.comboId,cartCombos.parentBrandId)
        // When no combo is stored, the incoming object is written as it is.
        if (existingCartCombo == null) {
            addCartCombo(cartCombos)
        } else {

            // The reorder flag only moves from false to true here. A stored true overrides an
            // incoming false, and a stored false leaves the incoming value unchanged.
            if (existingCartCombo.isReorderAvailable)
                cartCombos.isReorderAvailable = true
            if (existingCartCombo.isReorderAvailable)
                cartCombos.isReorderAvailable = true
            // Written through REPLACE, so the merged object overwrites the stored row with the
            // same key.
            addCartCombo(cartCombos)
        }
    }

    /**
     * Moves every combo row whose group id is above the removed one back to group 0. For example,
     * removing group 2 turns groups 3 and 4 into 0 and leaves group 1 as it was.
     */
    @Query("UPDATE tbl_combo_cart SET combo_group_id = 0 WHERE combo_group_id > :removedCartGroupId ")
    fun resetOthersComboCartGroupId(removedCartGroupId: Int)

    /**
     * Applies the same rule to the set table. Run all three reset queries together so that combo,
     * set and set-product rows keep matching on combo_group_id.
     */
    @Query("UPDATE tbl_combo_cart_set SET combo_group_id = 0 WHERE combo_group_id > :removedCartGroupId ")
    fun resetOthersSetCartGroupId(removedCartGroupId: Int)

    @Query("UPDATE tbl_combo_cart_set_product SET combo_group_id = 0 WHERE combo_group_id > :removedCartGroupId ")
    fun resetOthersSetProductsCartGroupId(removedCartGroupId: Int)
}
