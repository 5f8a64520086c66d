/*
 * Loads milestone nudges for a store and category, writes the nudge list through ProductDbManager
 * and reads it back as a LiveData list. Timers cover the API call, from createCall to
 * apiCallSuccess, and the store-and-read path, from storeApiResult to loadFromDb.
 */
package com.minetra.faasos.library.productmgmt.managers.product

import androidx.lifecycle.LiveData
import com.minetra.faasos.library.network.datahelper.DataResponse
import com.minetra.faasos.library.network.datahelper.NetworkDbBindingResource
import com.minetra.faasos.library.productmgmt.model.format.MilestoneNudge
import com.minetra.faasos.library.productmgmt.model.format.MilestoneNudgeData
import com.minetra.faasos.library.userexperior.UserExperiorConstant

class MilestoneNudgesDataResource(private val finalStoreId: Int,
                                    private val categoryId: Int,
                                    private val source: String,
                                    private val isBrand: Int) :
    NetworkDbBindingResource<MilestoneNudge, List<MilestoneNudgeData>>() {

        override fun shouldAlwaysFetchData(): Boolean = true

        /**
         * Both null and an empty list return true, so a stored but empty nudge list still asks for
         * a refresh.
         */
        override fun shouldRefreshData(data: List<MilestoneNudgeData>?): Boolean {
        return data == null || data.isEmpty()
    }

    override fun createCall(): LiveData<DataResponse<MilestoneNudge>> {
        UserExperiorConstant.startTimer("MILESTONE NUDGE API")
        return BrandProductApiManager.getMilestoneNudgesData(finalStoreId, categoryId, source, isBrand)
    }

    /**
     * The list type is nullable, which matches the null case handled in shouldRefreshData.
     */
    override fun loadFromDb(): LiveData<List<MilestoneNudgeData>?> {
        UserExperiorConstant.endTimer("DB STORE AND RETRIEVE MILESTONE NUDGE")
        return ProductDbManager.getMilestoneNudgesData()
    }
    override fun storeApiResult(item: MilestoneNudge) {
        UserExperiorConstant.startTimer("DB STORE AND RETRIEVE MILESTONE NUDGE")
        // Only item.data is stored; no other part of the MilestoneNudge response is kept.
        ProductDbManager.addMilestoneNudgesData(item.data)
    }

    override fun apiCallSuccess() {
        UserExperiorConstant.endTimer("MILESTONE NUDGE API")
    }
}
