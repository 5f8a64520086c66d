/*
 * Fetches the EatSure storefront for one store and slot window, replaces several home tables in
 * the local database with its page sections, and reads the home sections back, timing each stage.
 * createCall stamps formatStart and starts the "HOME API" timer. apiCallSuccess then stamps
 * formatEnd, reports the gap and ends that timer, so createCall has to run first. storeApiResult
 * starts the "DB STORE AND RETRIEVE HOME DATA" timer, and loadFromDb ends it. formatStart and
 * formatEnd are Ref.LongRef holders supplied by the caller, so the caller can read the timestamps
 * this class writes into them.
 */
package com.minetra.faasos.library.productmgmt.managers.product

import androidx.lifecycle.LiveData

import com.minetra.faasos.library.analytics.SavorEventManager
import com.minetra.faasos.library.network.datahelper.DataResponse
import com.minetra.faasos.library.network.datahelper.NetworkDbBindingResource
import com.minetra.faasos.library.preferences.PreferenceManager
import com.minetra.faasos.library.productmgmt.mappers.PageSectionsForEatSureMapper
import com.minetra.faasos.library.productmgmt.model.format.cardification.StorefrontEatSure
import com.minetra.faasos.library.userexperior.UserExperiorConstant
import com.minetra.faasos.library.utils.BusinessUtils
import com.minetra.faasos.library.utils.Constants

import kotlin.jvm.internal.Ref

/**
 * Network Bound Resource Class For Eat Sure UseCase
 */
class GetStorefrontForEatSureResource(
    private val shouldAlwaysFetch: Boolean,
    private val formatStart: Ref.LongRef,
    private val finalStoreId: Int,
    private val preorder: Boolean,
    private val startSlot: String,
    private val endSlot: String,
    private val formatEnd: Ref.LongRef
) :
    NetworkDbBindingResource<StorefrontEatSure, List<PageSectionsForEatSureMapper>>() {

    /**
     * A refresh is asked for only when no cached list exists at all. An empty list counts as data
     * and does not trigger one.
     */
    override fun shouldRefreshData(data: List<PageSectionsForEatSureMapper>?): Boolean = data == null

    /**
     * Returns the caller's constructor flag unchanged.
     */
    override fun shouldAlwaysFetchData(): Boolean = shouldAlwaysFetch

    /**
     * API Success then save/store result in local db
     */
    override fun storeApiResult(item: StorefrontEatSure) {


        UserExperiorConstant.startTimer("DB STORE AND RETRIEVE HOME DATA")
        val insertFormatStartTime = BusinessUtils.getCurrentTime()
        // All seven deletes run even when item.data or its pageSections is null. A response
        // without sections therefore leaves these tables empty.
        ProductDbManager.deleteStorefrontAndBrands()
        ProductDbManager.deleteIrctcHomeContent()
        ProductDbManager.deleteEventMission()
        ProductDbManager.deletePromotionalBanner()
        ProductDbManager.deleteHomeTopBar()
        ProductDbManager.deleteReorderHomeSection()
        ProductDbManager.deleteAllGirdHomeSection()
        // Sections are inserted only when both data and pageSections are non-null, and they are
        // stored under finalStoreId.
        item.data?.let { it.pageSections?.let { pageSectionData -> ProductDbManager.addPageSectionForEatSure(pageSectionData, finalStoreId) } }
        // Every stored storefront response resets this dialog count to 0.
        PreferenceManager.getAppPreference().setExtendedSlotSelectionDialogCount(0)
        // The brand availability check is skipped in the D2C app.
        if (!Constants.isD2CApp()) {
            ProductManager.checkBrandDataAvailableOrNot(item)
        }

        val insertFormatEndTime = BusinessUtils.getCurrentTime()
        // Measures only the delete-and-insert work above, from insertFormatStartTime to
        // insertFormatEndTime.
        val formatDBTimeDiff = BusinessUtils.getDifference(insertFormatStartTime, insertFormatEndTime)
        SavorEventManager.trackApiResponseTime(
            "INSERT FORMAT DETAILS DB",
            insertFormatStartTime.toString(),
            insertFormatEndTime.toString(),
            formatDBTimeDiff
        )
    }

    /**
     * Fetch existing data from db
     * @return LiveData<ResultType>
     */
    override fun loadFromDb(): LiveData<List<PageSectionsForEatSureMapper>> {
        // Ends the timer that storeApiResult started.
        UserExperiorConstant.endTimer("DB STORE AND RETRIEVE HOME DATA")
        val fetchingFormatFromDbStartTime = BusinessUtils.getCurrentTime()
        val formatSectionDetails = ProductManager.attachGenericDataForHomeOptions()
        val fetchingFormatFromDbEndTime = BusinessUtils.getCurrentTime()
        // The measured span covers only the attachGenericDataForHomeOptions call.
        val formatDBTimeDiff = BusinessUtils.getDifference(fetchingFormatFromDbStartTime, fetchingFormatFromDbEndTime)
        SavorEventManager.trackApiResponseTime(
            "GET FORMAT DETAILS FROM DB",
            fetchingFormatFromDbStartTime.toString(),
            fetchingFormatFromDbEndTime.toString(),
            formatDBTimeDiff
        )
        return formatSectionDetails
    }

    /**
     * Create API call to server
     * @return LiveData<ApiResponse<RequestType>>
     */
    override fun createCall() : LiveData<DataResponse<StorefrontEatSure>> {
        // Written into the caller's shared holder so that apiCallSuccess and the caller can read
        // the start time.
        formatStart.element = BusinessUtils.getCurrentTime()
        UserExperiorConstant.startTimer("HOME API")
        return BrandProductApiManager.getStorefrontForEatSure(finalStoreId, preorder, startSlot, endSlot)
    }

    /**
     * Implement code here is phase of api success for any additional work required
     */
    override fun apiCallSuccess() {
        formatEnd.element = BusinessUtils.getCurrentTime()
        // Reads the formatStart value set in createCall. If createCall has not run, the holder
        // keeps whatever value the caller gave it.
        val getFormatDiffTime = BusinessUtils.getDifference(formatStart.element, formatEnd.element)
        SavorEventManager.trackApiResponseTime(
            "GET FORMAT API",
            formatStart.element.toString(),
            formatEnd.element.toString(),
            getFormatDiffTime
        )
        UserExperiorConstant.endTimer("HOME API")
    }
}
