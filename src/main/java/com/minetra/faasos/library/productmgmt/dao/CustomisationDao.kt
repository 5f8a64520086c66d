/*
 * Declares Room access to product customisations in two parallel families: product_customisations
 * with products_customisation_group for standalone products, and setProductsCustomisation with
 * setProductsCustomisationGroup for products inside a combo set. The set family adds parentSetId
 * to the key. A row is touched only when every key argument passed (customisationGroupId,
 * parentProductId, parentProductGroupId and, for sets, parentSetId) matches it. The count queries
 * sum selectedTempQty, while the update methods also set isSelected, is_selected, isEnabled and
 * selectedQty. The two enable helpers run their update inside a Room transaction.
 */
package com.minetra.faasos.library.productmgmt.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update

import com.minetra.faasos.library.productmgmt.mappers.CustomisationGroupMapper
import com.minetra.faasos.library.productmgmt.mappers.SetProductCustomisationGroupMapper
import com.minetra.faasos.library.productmgmt.model.customisation.ProductCustomisation
import com.minetra.faasos.library.productmgmt.model.customisation.ProductCustomisationsGroup
import com.minetra.faasos.library.productmgmt.model.customisation.SetProductCustomisation
import com.minetra.faasos.library.productmgmt.model.customisation.SetProductCustomisationGroup

@Dao
interface CustomisationDao {
    /**
     * Returns every customisation of the product across all of its groups and emits again whenever
     * product_customisations changes.
     */
    @Query("SELECT * FROM product_customisations WHERE parentProductId = :productId")
    fun getProductCustomisationsForIndividualProduct(productId: Int): LiveData<List<ProductCustomisation>>

    /**
     * Writes 0 to customisationMoreItemIsViewed for one group of one product; the set version
     * below adds parentSetId to the key.
     */
    @Query("UPDATE products_customisation_group SET customisationMoreItemIsViewed = 0 WHERE customisationGroupId = :customisationGroupId AND parentProductId = :parentProductId AND parentProductGroupId = :productGroupId")
    fun updateCustomisationMoreItemView(
        customisationGroupId: Int,
        parentProductId: Int,
        productGroupId: Int
    )

    /**
     * Only the row matching all four ids changes; the same group under another set keeps its
     * value.
     */
    @Query("UPDATE setProductsCustomisationGroup SET customisationMoreItemIsViewed = 0 WHERE customisationGroupId = :customisationGroupId AND parentSetId = :parentSetId AND parentProductId = :parentProductId AND parentProductGroupId = :productGroupId")
    fun updateSetCustomisationMoreItemView(
        customisationGroupId: Int,
        parentSetId: Int,
        parentProductId: Int,
        productGroupId: Int
    )

    @Transaction
    @Query("SELECT * FROM products_customisation_group WHERE parentProductId = :parentProductId")
    fun getCustomisationMappers(parentProductId: Int): LiveData<List<CustomisationGroupMapper>>

    /**
     * Filters on set and product only, so the groups of every parentProductGroupId are returned.
     */
    @Transaction
    @Query("SELECT * FROM setProductsCustomisationGroup WHERE parentSetId = :parentSetId AND parentProductId = :parentProductId")
    fun getSetCustomisationMapperLiveData(
        parentSetId: Int,
        parentProductId: Int
    ): LiveData<List<SetProductCustomisationGroupMapper>>

    /**
     * DISTINCT drops rows that are equal in every column; Kotlin overload resolution picks this
     * version when a productGroupId is passed.
     */
    @Transaction
    @Query("SELECT DISTINCT * FROM setProductsCustomisationGroup WHERE parentSetId = :parentSetId AND parentProductId = :parentProductId AND parentProductGroupId = :productGroupId")
    fun getSetCustomisationMapperLiveData(
        parentSetId: Int,
        parentProductId: Int,
        productGroupId: Int
    ): LiveData<List<SetProductCustomisationGroupMapper>>

    @Query("SELECT * FROM setProductsCustomisationGroup WHERE parentSetId = :parentSetId AND parentProductId = :parentProductId AND parentProductGroupId = :productGroupId")
    fun getSetCustomisationMappers(
        parentSetId: Int,
        parentProductId: Int,
        productGroupId: Int
    ): List<SetProductCustomisationGroupMapper>

    /**
     * Fetches only five columns into the mapper. It returns null when no row matches; parentSetId
     * is not filtered, so when several sets hold the group, only the first row is returned.
     */
    @Query("SELECT parentProductId, customisationGroupId, max_sel, min_sel, parentProductGroupId FROM setProductsCustomisationGroup WHERE customisationGroupId = :parentCustomisationGroupId AND parentProductId = :parentProductId AND parentProductGroupId = :productGroupId")
    fun getSetProductCustomisationGroup(
        parentCustomisationGroupId: Int,
        parentProductId: Int,
        productGroupId: Int
    ): SetProductCustomisationGroupMapper?

    @Transaction
    @Query("SELECT DISTINCT * FROM setProductsCustomisationGroup WHERE parentSetId = :parentSetId AND parentProductId = :productId AND parentProductGroupId = :productGroupId")
    fun getSetProductCustomisationGroups(
        parentSetId: Int,
        productId: Int,
        productGroupId: Int
    ): LiveData<List<SetProductCustomisationGroupMapper>>

    /**
     * DISTINCT over all columns; emits again whenever products_customisation_group changes.
     */
    @Transaction
    @Query("SELECT DISTINCT * FROM products_customisation_group WHERE parentProductId = :productId AND parentProductGroupId = :productGroupId")
    fun getProductCustomisationGroups(
        productId: Int,
        productGroupId: Int
    ): LiveData<List<CustomisationGroupMapper>>

    /**
     * Standalone counterpart of getSetProductCustomisationGroup: five columns, and null when
     * nothing matches.
     */
    @Query("SELECT parentProductId, customisationGroupId, max_sel, min_sel, parentProductGroupId FROM products_customisation_group WHERE customisationGroupId = :parentCustomisationGroupId AND parentProductId = :parentProductId AND parentProductGroupId = :productGroupId")
    fun getCustomisationGroup(
        parentCustomisationGroupId: Int,
        parentProductId: Int,
        productGroupId: Int
    ): CustomisationGroupMapper?

    @Transaction
    @Query("SELECT DISTINCT * FROM products_customisation_group ORDER BY sort DESC")
    fun getCustomisationMappersList(): List<CustomisationGroupMapper>

    /**
     * No ORDER BY, so the row order is not fixed; the synchronous version below sorts by sort
     * descending.
     */
    @Transaction
    @Query("SELECT DISTINCT * FROM products_customisation_group WHERE parentProductId = :parentProductId AND parentProductGroupId = :productGroupId")
    fun getCustomisationMappersListForProductLiveData(
        parentProductId: Int,
        productGroupId: Int
    ): LiveData<List<CustomisationGroupMapper>>

    /**
     * Groups with a higher sort come first, for example sort values 1, 5 and 3 return as 5, 3, 1.
     */
    @Transaction
    @Query("SELECT DISTINCT * FROM products_customisation_group WHERE parentProductId = :parentProductId AND parentProductGroupId = :productGroupId ORDER BY sort DESC")
    fun getCustomisationMappersListForProduct(
        parentProductId: Int,
        productGroupId: Int
    ): List<CustomisationGroupMapper>

    /**
     * If the group's rows hold more than one tax_category value, only the first returned row
     * becomes the Int.
     */
    @Query("SELECT DISTINCT tax_category FROM products_customisation_group WHERE customisationGroupId = :customisationGroupId")
    fun getTaxCategoryFromGrpID(customisationGroupId: Int): Int

    /**
     * Clears every standalone group row; the customisation rows stay until
     * clearProductCustomisations runs.
     */
    @Query("DELETE FROM products_customisation_group")
    fun clearCustomisationGroup()

    @Query("DELETE FROM setProductsCustomisationGroup")
    fun clearSetProductCustomisationGroup()

    /**
     * Clears product_customisations, the table that the reads and updates here use.
     */
    @Query("DELETE FROM product_customisations")
    fun clearProductCustomisations()

    /**
     * Clears every set customisation row; the set group rows go separately through
     * clearSetProductCustomisationGroup.
     */
    @Query("DELETE FROM setProductsCustomisation")
    fun clearSetProductCustomisations()

    /**
     * Removes, across all product groups, only the rows with isSelected = 1 for that set and
     * product. The matching customisation rows go through clearSetProductCustomisationsOfVariants,
     * which must be called separately.
     */
    @Query("DELETE FROM setProductsCustomisationGroup WHERE parentSetId = :parentSetId AND parentProductId = :parentProductId AND isSelected = 1")
    fun clearSetProductCustomisationGroupOfVariants(parentSetId: Int, parentProductId: Int)

    @Query("DELETE FROM setProductsCustomisation WHERE parentSetId = :parentSetId AND parentProductId = :parentProductId AND isSelected = 1")
    fun clearSetProductCustomisationsOfVariants(parentSetId: Int, parentProductId: Int)

    /**
     * REPLACE overwrites a group with the same primary key instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addProductCustomisationGroup(item: List<ProductCustomisationsGroup>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addSetProductCustomisationGroup(item: List<SetProductCustomisationGroup>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addProductCustomisation(productCustomisations: List<ProductCustomisation>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addSetProductCustomisation(productCustomisations: List<SetProductCustomisation>)

    /**
     * No WHERE clause, so the flag is written to every standalone customisation.
     */
    @Query("UPDATE product_customisations SET customisationShowOfferPrice = :shouldUseOfferPrice")
    fun updateCustomisationOfferPrice(shouldUseOfferPrice: Int)

    /**
     * Sets isEnabled to 1 and is_selected to 0 on every customisation in the group.
     */
    @Query("UPDATE product_customisations SET isEnabled = 1, is_selected = 0 WHERE customisationGroupId = :customisationGroupId AND parentProductId = :parentProductId AND parentProductGroupId = :productGroupId")
    fun handleCustomisationEnableState(
        customisationGroupId: Int,
        parentProductId: Int,
        productGroupId: Int
    )

    /**
     * Set counterpart: the same two columns for one group of a product within one set.
     */
    @Query("UPDATE setProductsCustomisation SET isEnabled = 1, is_selected = 0 WHERE customisationGroupId = :customisationGroupId AND parentSetId = :parentSetId AND parentProductId = :parentProductId AND parentProductGroupId = :productGroupId")
    fun handleSetProductCustomisationEnableState(
        customisationGroupId: Int,
        parentSetId: Int,
        parentProductId: Int,
        productGroupId: Int
    )

    /**
     * Writes the isSelected column, not is_selected, and leaves isEnabled untouched.
     */
    @Query("UPDATE setProductsCustomisation SET isSelected = 0 WHERE customisationGroupId = :customisationGroupId AND parentSetId = :parentSetId AND parentProductId = :parentProductId AND parentProductGroupId = :productGroupId")
    fun handleTempCustomisationEnableState(
        customisationGroupId: Int,
        parentSetId: Int,
        parentProductId: Int,
        productGroupId: Int
    )

    /**
     * Sets selectedTempQty to 1 for one customisation while the others in its group keep their
     * values. After resetTempSelection and this call, getSelectedSetProductCustomisationCount for
     * that group returns 1.
     */
    @Query("UPDATE setProductsCustomisation SET selectedTempQty = 1 WHERE customisationId = :customisationId AND customisationGroupId = :parentCustomisationGroupId AND parentSetId = :parentSetId AND parentProductId = :parentProductId AND parentProductGroupId = :productGroupId")
    fun setSingleSetProductCustomisationSelected(
        customisationId: Int,
        parentCustomisationGroupId: Int,
        parentSetId: Int,
        parentProductId: Int,
        productGroupId: Int
    )

    /**
     * Zeroes selectedTempQty for every customisation group under the set, product and product
     * group, not just one group.
     */
    @Query("UPDATE setProductsCustomisation SET selectedTempQty = 0 WHERE parentSetId = :parentSetId AND parentProductId = :parentProductId AND parentProductGroupId = :productGroupId")
    fun resetTempSelection(
        parentSetId: Int,
        parentProductId: Int,
        productGroupId: Int
    )

    /**
     * Sums selectedTempQty over the group: rows holding 1, 0 and 1 give 2. With no matching rows,
     * SUM yields SQL NULL.
     */
    @Query("SELECT SUM(selectedTempQty) as selectedTempQty FROM setProductsCustomisation WHERE customisationGroupId = :customisationGroupId AND parentSetId = :parentSetId AND parentProductId = :parentProductId AND parentProductGroupId = :productGroupId")

    fun getSelectedSetProductCustomisationCount(
        customisationGroupId: Int,
        parentSetId: Int,
        parentProductId: Int,
        productGroupId: Int
    ): Int

    /**
     * Reads selectedTempQty, whereas setSingleCustomisationSelected writes selectedQty, so that
     * call alone leaves this sum unchanged.
     */
    @Query("SELECT SUM(selectedTempQty) as selectedTempQty FROM product_customisations WHERE customisationGroupId = :customisationGroupId AND parentProductId = :parentProductId AND parentProductGroupId = :productGroupId")
    fun getSelectedCustomisationCount(
        customisationGroupId: Int,
        parentProductId: Int,
        productGroupId: Int
    ): Int

    /**
     * productGroupId defaults to 0 only for Kotlin callers, so leaving it out moves just the rows
     * whose parentProductGroupId is 0. The group rows move through
     * updateCustomisationGroupParentSetId, which must also be called so both tables point to the
     * same set.
     */
    @Query("UPDATE setProductsCustomisation SET parentSetId = :newParentSetId WHERE parentSetId = :parentSetId AND parentProductId = :productId AND parentProductGroupId = :productGroupId")
    fun updateCustomisationParentSetId(
        newParentSetId: Int,
        parentSetId: Int,
        productId: Int,
        productGroupId: Int = 0
    )

    /**
     * Group-table half of the parentSetId move, with the same default of 0 for productGroupId.
     */
    @Query("UPDATE setProductsCustomisationGroup SET parentSetId = :newParentSetId WHERE parentSetId = :parentSetId AND parentProductId = :productId AND parentProductGroupId = :productGroupId")
    fun updateCustomisationGroupParentSetId(
        newParentSetId: Int,
        parentSetId: Int,
        productId: Int,
        productGroupId: Int = 0
    )

    /**
     * Marks the customisation of a standalone product, in product_customisations, as selected.
     */
    @Query("UPDATE product_customisations SET selectedQty = 1 WHERE customisationId = :customisationId AND customisationGroupId = :parentCustomisationGroupId AND parentProductId = :parentProductId AND parentProductGroupId = :productGroupId")
    fun setSingleCustomisationSelected(
        customisationId: Int,
        parentCustomisationGroupId: Int,
        parentProductId: Int,
        productGroupId: Int
    )

    @Transaction
    fun enableAllCustomisations(
        customisationGroupId: Int,
        parentProductId: Int,
        productGroupId: Int
    ) {
        handleCustomisationEnableState(customisationGroupId, parentProductId, productGroupId)
    }

    /**
     * Same pattern for set products, delegating to handleSetProductCustomisationEnableState within
     * a transaction.
     */
    @Transaction
    fun enableAllSetProductCustomisations(
        customisationGroupId: Int,
        parentSetId: Int,
        parentProductId: Int,
        productGroupId: Int
    ) {
        handleSetProductCustomisationEnableState(
            customisationGroupId,
            parentSetId,
            parentProductId,
            productGroupId
        )
    }

    /**
     * Matches by primary key and changes nothing if no row has that key.
     */
    @Update
    fun updateCustomisation(customisation: ProductCustomisation)

    @Update
    fun updateSetProductCustomisation(customisation: SetProductCustomisation)

    /**
     * Unlike updateCustomisation, this inserts the row when it is absent; when it exists, REPLACE
     * deletes it and writes the whole new row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun setCustomisationSelection(customisation: ProductCustomisation)

}
