/*
 * Declares Room access to the combo listing tables (combos, reorder_combo, MAC_TYPE_COMBO,
 * GCT_TYPE_COMBO, MUST_TRY_TYPE_COMBO, SearchCombo, category_combo), to combo sets and to the
 * products inside each set. Counts live in each table's quantity column: the add and remove
 * methods change it by one for a comboId and brand pair, and the reset methods zero a whole table.
 * Each listing table keeps its own quantity, so changing one table leaves the matching rows in the
 * others as they were. Set selection lives in ComboSetProducts.isSelected, where the unselect
 * methods write -1 and getChosenSetProducts reads only rows equal to 1.
 */
package com.minetra.faasos.library.productmgmt.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import com.minetra.faasos.library.productmgmt.mappers.ChosenSetProductCustomisationMapper
import com.minetra.faasos.library.productmgmt.mappers.CollectionComboSetMapper
import com.minetra.faasos.library.productmgmt.model.collections.CollectionCombo
import com.minetra.faasos.library.productmgmt.model.combosets.CollectionComboSet
import com.minetra.faasos.library.productmgmt.model.combosets.SetProduct
import com.minetra.faasos.library.productmgmt.model.format.CategoryCombo
import com.minetra.faasos.library.productmgmt.model.format.GridCardCombo
import com.minetra.faasos.library.productmgmt.model.format.MakeAMealCombo
import com.minetra.faasos.library.productmgmt.model.format.MustTryCombo
import com.minetra.faasos.library.productmgmt.model.format.ReorderCombo
import com.minetra.faasos.library.searchmgmt.model.SearchCombo

import java.util.ArrayList

@Dao
interface ComboDao {

    /**
     * Runs the same statement as BrandDao.deleteCategoryCombos.
     */
    @Query("DELETE FROM combos")
    fun deleteCombos()

    @Query("DELETE FROM CollectionComboSets")
    fun deleteComboSets()

    /**
     * deleteComboSetProducts and clearComboSetProducts issue the identical DELETE.
     */
    @Query("DELETE FROM ComboSetProducts")
    fun deleteComboSetProducts()

    @Query("DELETE FROM reorder_combo")
    fun clearReorderCombo()

    /**
     * Targets ComboSets, a different table from the CollectionComboSets that deleteComboSets and
     * the set queries below use.
     */
    @Query("DELETE FROM ComboSets")
    fun clearComboSets()

    @Query("DELETE FROM ComboSetProducts")
    fun clearComboSetProducts()

    /**
     * Reads every combos row of the brand rather than the must-try tables, and maps each row to
     * MustTryCombo.
     */
    @Query("SELECT * FROM combos WHERE brandId = :brandId")
    fun getMustTryCombos(brandId: Int): LiveData<List<MustTryCombo>>

    /**
     * Returns an empty list when no row matches both comboId and parentBrandId.
     */
    @Query("SELECT * FROM reorder_combo WHERE comboId = :comboId AND parentBrandId = :parentBrandId")
    fun getReorderComboProducts(comboId: Int, parentBrandId: Int): List<ReorderCombo>

    @Query("SELECT * FROM must_try_combo WHERE comboId = :comboId AND parentBrandId = :parentBrandId")
    fun getMustTryComboProducts(comboId: Int, parentBrandId: Int): List<MustTryCombo>

    /**
     * Returns null when no combos row matches. getComboProducts runs the same query but returns
     * every match, and getComboDetails delivers it as LiveData; Room binds by parameter name, so
     * getComboDetails taking brandId first does not swap the filters.
     */
    @Query("SELECT * FROM combos WHERE comboId = :comboId AND brandId = :brandId")
    fun getComboProduct(comboId: Int, brandId: Int): CollectionCombo?

    @Query("SELECT * FROM combos WHERE comboId = :comboId AND brandId = :brandId")
    fun getComboProducts(comboId: Int, brandId: Int): List<CollectionCombo>?

    @Query("SELECT * FROM combos WHERE comboId = :comboId AND brandId = :brandId")
    fun getComboDetails(brandId: Int, comboId: Int): LiveData<CollectionCombo>

    /**
     * Takes comboId as a Long and reads collectionSetCombinedDetails, emitting again whenever that
     * table changes.
     */
    @Query("SELECT * FROM collectionSetCombinedDetails WHERE comboId = :comboId")
    fun getCombinedComboSets(comboId: Long): LiveData<List<CollectionComboSetMapper>>

    /**
     * updateSetProduct and selectSetProduct run the same UPDATE and differ only in parameter
     * order. A value other than 1, such as 2, leaves the row out of getChosenSetProducts, which
     * matches isSelected = 1 only.
     */
    @Query("UPDATE ComboSetProducts SET isSelected = :selectedQuantity WHERE parentSetId = :parentSetId AND productId = :productId")
    fun updateSetProduct(selectedQuantity: Int, parentSetId: Int, productId: Int)

    @Query("UPDATE ComboSetProducts SET isSelected = :qty WHERE parentSetId = :parentSetId AND productId = :productId")
    fun selectSetProduct(parentSetId: Int, productId: Int, qty: Int)

    /**
     * Writes -1, the unselected marker, to every product in the set, after which
     * getChosenSetProducts emits an empty list for it.
     */
    @Query("UPDATE ComboSetProducts SET isSelected = -1 WHERE parentSetId = :parentSetId")
    fun unSelectAllSetProducts(parentSetId: Int)

    /**
     * The return type is declared nullable.
     */
    @Query("SELECT * FROM SearchCombo")
    fun getSearchCombo(): LiveData<List<SearchCombo>>?

    @Query("SELECT * FROM SearchCombo WHERE comboId = :comboId AND parentBrandId = :parentBrandId")
    fun getSearchComboProducts(comboId: Int, parentBrandId: Int): List<SearchCombo>

    /**
     * parentSetId is compared with the argument named comboId, so a row is found by its own setId
     * plus its parent's id.
     */
    @Query("SELECT * From ComboSetProducts WHERE setId = :setId AND parentSetId = :comboId")
    fun getComboSetProductList(setId: Int, comboId: Int): LiveData<List<SetProduct>>

    /**
     * getSetProductById below uses the same two filters with the arguments reversed; binding by
     * name keeps both correct.
     */
    @Query("SELECT * From ComboSetProducts WHERE productId = :productId AND parentSetId = :setId")
    fun getSetProduct(productId: Int, setId: Int): LiveData<SetProduct>

    @Query("SELECT * From ComboSetProducts WHERE parentSetId = :setId AND productId = :productId")
    fun getSetProductById(setId: Int, productId: Int): SetProduct

    /**
     * Skips inactive sets, returning only rows with isActive = 1; synchronous.
     */
    @Query("SELECT * FROM CollectionComboSets WHERE parentComboId = :comboId AND isActive = 1")
    fun getComboSets(comboId: Int): List<CollectionComboSetMapper>

    @Query("SELECT * FROM CollectionComboSets WHERE setId = :setId")
    fun getCollectionComboSet(setId: Int): CollectionComboSet

    /**
     * Writes the set back by primary key; if no row has that key, nothing changes.
     */
    @Update
    fun updateCollectionComboSet(collectionComboSet: CollectionComboSet)

    @Query("SELECT * FROM comboSetProducts WHERE parentSetId = :comboId AND isSelected = 1")
    fun getChosenSetProducts(comboId: Int): LiveData<List<ChosenSetProductCustomisationMapper>>

    /**
     * Sets enableProduct for every product of one set and resets their selection to -1 in the same
     * statement; for example, updateSetProducts(7, 0) leaves every product of set 7 with
     * enableProduct 0 and isSelected -1.
     */
    @Query("UPDATE ComboSetProducts SET enableProduct = :enabledProduct, isSelected = -1 WHERE parentSetId = :parentSetId")
    fun updateSetProducts(parentSetId: Int, enabledProduct: Int)

    /**
     * Each of these four clears empties one listing table whole.
     */
    @Query("DELETE FROM MAC_TYPE_COMBO")
    fun clearMamCombo()

    @Query("DELETE FROM GCT_TYPE_COMBO")
    fun clearGridCardCombo()

    @Query("DELETE FROM MUST_TRY_TYPE_COMBO")
    fun clearMustTryCombo()

    @Query("DELETE from SearchCombo")
    fun clearSearchCombo()

    /**
     * Returns an empty list when no MAC_TYPE_COMBO row matches both keys.
     */
    @Query("SELECT * FROM MAC_TYPE_COMBO WHERE comboId = :comboId AND parentBrandId = :parentBrandId")
    fun getMamComboProducts(comboId: Int, parentBrandId: Int): List<MakeAMealCombo>

    @Query("SELECT * FROM GCT_TYPE_COMBO WHERE comboId = :comboId AND parentBrandId = :parentBrandId")
    fun getGridCardComboProducts(comboId: Int, parentBrandId: Int): List<GridCardCombo>

    /**
     * Returns every reorder_combo row; the trailing space in the SQL has no effect.
     */
    @Query("SELECT * FROM reorder_combo ")
    fun getReorderCombo(): LiveData<List<ReorderCombo>>?

    @Insert
    fun addCategoryCombo(categoryProductList: List<CategoryCombo>)

    /**
     * addCategoryCombo, declared just above, uses Room's default ABORT strategy and throws on a
     * duplicate key; this insert and the ones below overwrite instead.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addCollectionCombos(collectionCombos: List<CollectionCombo>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addSearchCombos(searchCombos: List<SearchCombo>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addReorderCombos(reorderCombos: List<ReorderCombo>)

    /**
     * Writes a single combo, replacing any row with the same primary key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addComboDetails(comboDetailsResponse: CollectionCombo)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addComboSetProducts(setProducts: List<SetProduct>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addComboSets(collectionComboSets: List<CollectionComboSet>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addMustTryCombos(mamCombos: List<MustTryCombo>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addMamCombos(mamCombos: List<MakeAMealCombo>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addGridCardCombos(gridCardCombos: List<GridCardCombo>)

    /**
     * Although it is named as an update, this is an insert with REPLACE, so it also adds the combo
     * when no row exists yet.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun updateComboProductDetails(collectionCombo: CollectionCombo)

    @Update
    fun updateComboProducts(updatedCollectionComboProducts: ArrayList<CollectionCombo>)

    @Update
    fun updateGridCardComboProducts(updatedGridCardComboProducts: ArrayList<GridCardCombo>)

    @Update
    fun updateSearchCombos(updatedSearchComboProducts: ArrayList<SearchCombo>)

    @Update
    fun updateMamComboProducts(updatedMamComboProducts: ArrayList<MakeAMealCombo>)

    @Update
    fun updateMustTryComboProducts(updatedMamComboProducts: ArrayList<MustTryCombo>)

    @Update
    fun updateReorderComboProducts(updatedReorderComboProducts: ArrayList<ReorderCombo>)

    /**
     * WHERE 1 = 1 matches every row, so the flag is written to all combos at once.
     */
    @Query("UPDATE combos SET comboShowOfferPrice = :shouldUseOfferPrice WHERE 1 = 1")
    fun updateComboOfferPrice(shouldUseOfferPrice: Int)

    /**
     * Only combos and category_combo filter on brandId; the other listing tables compare the same
     * argument with parentBrandId. A quantity of 2 becomes 3, and a pair with no row changes
     * nothing.
     */
    @Query("UPDATE combos SET quantity = quantity + 1 WHERE comboId = :comboId AND brandId = :brandId")
    fun addComboProductQuantity(comboId: Int, brandId: Int)

    @Query("UPDATE GCT_TYPE_COMBO SET quantity = quantity + 1 WHERE comboId = :comboId AND parentBrandId = :brandId")
    fun addGridCardComboProductQuantity(comboId: Int, brandId: Int)

    @Query("UPDATE SearchCombo SET quantity = quantity + 1 WHERE comboId = :comboId AND parentBrandId = :brandId")
    fun addSearchComboQuantity(comboId: Int, brandId: Int)

    @Query("UPDATE MAC_TYPE_COMBO SET quantity = quantity + 1 WHERE comboId = :comboId AND parentBrandId = :brandId")
    fun addMamComboProductQuantity(comboId: Int, brandId: Int)

    @Query("UPDATE MUST_TRY_TYPE_COMBO SET quantity = quantity + 1 WHERE comboId = :comboId AND parentBrandId = :brandId")
    fun addMustTryComboProductQuantity(comboId: Int, brandId: Int)

    @Query("UPDATE reorder_combo SET quantity = quantity + 1 WHERE comboId = :comboId AND parentBrandId = :brandId")
    fun addReorderComboProductQuantity(comboId: Int, brandId: Int)

    /**
     * Decrement counterpart: one remove after one add brings a quantity back, for example from 3
     * to 2.
     */
    @Query("UPDATE combos SET quantity = quantity - 1 WHERE comboId = :comboId AND brandId = :brandId")
    fun removeComboProductQuantity(comboId: Int, brandId: Int)

    @Query("UPDATE GCT_TYPE_COMBO SET quantity = quantity - 1 WHERE comboId = :comboId AND parentBrandId = :brandId")
    fun removeGridCardComboProductQuantity(comboId: Int, brandId: Int)

    @Query("UPDATE SearchCombo SET quantity = quantity - 1 WHERE comboId = :comboId AND parentBrandId = :brandId")
    fun removeSearchComboQuantity(comboId: Int, brandId: Int)

    @Query("UPDATE MUST_TRY_TYPE_COMBO SET quantity = quantity - 1 WHERE comboId = :comboId AND parentBrandId = :brandId")
    fun removeMustTryComboProductQuantity(comboId: Int, brandId: Int)

    @Query("UPDATE reorder_combo SET quantity = quantity - 1 WHERE comboId = :comboId AND parentBrandId = :brandId")
    fun removeReorderComboProductQuantity(comboId: Int, brandId: Int)

    /**
     * Increments category_combo, which addCategoryCombo fills.
     */
    @Query("UPDATE category_combo SET quantity = quantity + 1 WHERE comboId = :comboId AND brandId = :brandId")
    fun addCategoryComboQuantity(comboId: Int, brandId: Int)

    @Query("UPDATE MAC_TYPE_COMBO SET quantity = quantity - 1 WHERE comboId = :comboId AND parentBrandId = :brandId")
    fun removeMamComboProductQuantity(comboId: Int, brandId: Int)

    @Query("UPDATE category_combo SET quantity = quantity - 1 WHERE comboId = :comboId AND brandId = :brandId")
    fun removeCategoryComboQuantity(comboId: Int, brandId: Int)

    /**
     * Zeroes quantity on every combos row, whatever its brand.
     */
    @Query("UPDATE combos SET quantity = 0")
    fun resetComboQuantity()

    @Query("UPDATE reorder_combo SET quantity = 0")
    fun resetReorderComboQuantity()

    @Query("UPDATE GCT_TYPE_COMBO SET quantity = 0")
    fun resetGridCardComboQuantity()

    @Query("UPDATE MUST_TRY_TYPE_COMBO SET quantity = 0")
    fun resetMustTryComboQuantity()

    @Query("UPDATE MAC_TYPE_COMBO SET quantity = 0")
    fun resetMamComboQuantity()

    @Query("UPDATE SearchCombo SET quantity = 0")
    fun resetSearchComboQuantity()

}
