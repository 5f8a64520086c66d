/*
 * Room DAO for the loyalty tables: inserts replace rows with clashing keys, each table has its own
 * delete, and deleteLoyalty empties all five tables. Reads come in two forms. LiveData queries
 * re-emit whenever their table changes, while the plain-typed getters return the rows present at
 * the moment of the call.
 */
package com.minetra.faasos.library.loyaltymgmt.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.minetra.faasos.library.loyaltymgmt.model.LoyaltyCardData
import com.minetra.faasos.library.loyaltymgmt.model.LoyaltyDialogData
import com.minetra.faasos.library.loyaltymgmt.model.LoyaltyPlanList
import com.minetra.faasos.library.loyaltymgmt.model.LoyaltyProfile
import com.minetra.faasos.library.productmgmt.model.format.SurePassBenefit

@Dao
interface LoyaltyDao {

    /**
     * REPLACE overwrites a row whose primary key already exists instead of failing, so saving a
     * refetched list updates matching rows in place.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addLoyaltyBenefits(loyaltyProfile: List<SurePassBenefit>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addLoyaltyPlanList(loyaltyPlanList: List<LoyaltyPlanList>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addLoyaltyCardData(loyaltyCardData: LoyaltyCardData)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addLoyaltyProfile(loyaltyProfile: LoyaltyProfile)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addDialogData(dialogData: LoyaltyDialogData)

    @Query("DELETE FROM loyalty_plan_list")
    fun deleteLoyaltyPlanList()

    @Query("DELETE FROM loyalty_card_data")
    fun deleteLoyaltyData()

    @Query("DELETE FROM loyalty_profile")
    fun deleteLoyaltyProfile()

    @Query("DELETE FROM loyalty_benefits")
    fun deleteLoyaltyBenefits()

    @Query("DELETE FROM loyalty_dialog_data")
    fun deleteDialogData()

    /**
     * Default interface method that runs the five deletes one after another, emptying every table
     * the add methods write to. LoyaltyManager calls it before writing fresh data, so rows the
     * server no longer returns do not remain.
     */
    fun deleteLoyalty() {
        deleteLoyaltyData()
        deleteLoyaltyProfile()
        deleteLoyaltyBenefits()
        deleteLoyaltyPlanList()
        deleteDialogData()
    }

    /**
     * Room re-runs this query on every change to loyalty_profile and emits null while the table is
     * empty.
     */
    @get:Query("SELECT * FROM loyalty_profile")
    val loyaltyProfile: LiveData<LoyaltyProfile>

    /**
     * Blocking read on the calling thread that returns one row at call time; it does not observe
     * later changes, unlike loyaltyProfile above.
     */
    @get:Query("select * from loyalty_profile")
    val profile: LoyaltyProfile

    @get:Query("SELECT * FROM loyalty_plan_list")
    val loyaltyPlanList: LiveData<List<LoyaltyPlanList>>

    @get:Query("SELECT * FROM loyalty_dialog_data")
    val dialogData: LiveData<LoyaltyDialogData>

    @get:Query("SELECT * FROM loyalty_card_data")
    val loyaltyCardData: LiveData<LoyaltyCardData>

    /**
     * Synchronous counterpart of loyaltyCardData, read once on the calling thread.
     */
    @get:Query("SELECT * FROM loyalty_card_data")
    val cardData: LoyaltyCardData

    @get:Query("SELECT * FROM loyalty_benefits")
    val loyaltyBenefits: LiveData<List<SurePassBenefit>>

}
