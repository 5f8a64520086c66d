package com.minetra.faasos.library.productmgmt.managers.product

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.minetra.faasos.library.network.datahelper.DataResponse
import com.minetra.faasos.library.network.datahelper.NetworkDbBindingResource
import com.minetra.faasos.library.preferences.PreferenceManager
import com.minetra.faasos.library.productmgmt.model.format.cardification.StorefrontEatSure
import com.minetra.faasos.library.userexperior.UserExperiorConstant

class SaveFormatOptionsResource(private val storeId: Int) :
    NetworkDbBindingResource<StorefrontEatSure, Boolean>() {

    /**
     * API Success then save/store result in local db
     */
    override fun storeApiResult(item: StorefrontEatSure) {
        UserExperiorConstant.startTimer("DB STORE AND RETRIEVE HOME DATA")
        // Sections are added without clearing existing rows first. Null data or pageSections
        // inserts nothing.
        item.data?.let { it.pageSections?.let { pageSectionData -> ProductDbManager.addPageSectionForEatSure(pageSectionData, storeId) } }
        PreferenceManager.getAppPreference().setExtendedSlotSelectionDialogCount(0)
    }

    /**
     * Fetch existing data from db
     * @return LiveData<ResultType>
     */
    override fun loadFromDb(): LiveData<Boolean>? {
        // Ends the timer started in storeApiResult; the labels must match.
        UserExperiorConstant.endTimer("DB STORE AND RETRIEVE HOME DATA")
        return MutableLiveData(true) // always true
    }


    /**
     * Create API call to server
     * @return LiveData<ApiResponse<RequestType>>
     */
    override fun createCall(): LiveData<DataResponse<StorefrontEatSure>> {
        UserExperiorConstant.startTimer("HOME API")
        return BrandProductApiManager.getStorefrontForEatSure(storeId)
    }

    /**
     * Implement code here is phase of api success for any additional work required
     */
    override fun apiCallSuccess() {
        UserExperiorConstant.endTimer("HOME API")
    }

    /**
     * Always fetches; the cached Boolean is ignored.
     */
    override fun shouldRefreshData(data: Boolean?): Boolean = true

    override fun shouldAlwaysFetchData(): Boolean = true


}
