package com.minetra.faasos.library.productmgmt.managers.product

import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.minetra.faasos.library.network.datahelper.DataResponse
import com.minetra.faasos.library.network.datahelper.NetworkDbBindingResource
import com.minetra.faasos.library.preferences.PreferenceManager
import com.minetra.faasos.library.productmgmt.mappers.PageSectionsForEatSureMapper
import com.minetra.faasos.library.productmgmt.model.format.cardification.StorefrontEatSure
import com.minetra.faasos.library.userexperior.UserExperiorConstant
import com.minetra.faasos.library.usermgmt.manager.UserManager
import com.minetra.faasos.library.utils.Constants

/**
 * Network Bound Resource Class For updating brand storefront data
 */
class UpdateBrandStorefrontDataResource(
    private val finalStoreId: Int
) : NetworkDbBindingResource<StorefrontEatSure, List<PageSectionsForEatSureMapper>>() {

    override fun shouldRefreshData(data: List<PageSectionsForEatSureMapper>?): Boolean = true

    override fun shouldAlwaysFetchData(): Boolean = true

    /**
     * API Success then save/store result in local db
     */
    override fun storeApiResult(item: StorefrontEatSure) {
        UserExperiorConstant.startTimer("DB STORE AND RETRIEVE HOME DATA")
        // Only brands are deleted before the insert, and a D2C app keeps its stored brands (as
        // deleteStorefrontAndBrands does): its storefront adds none back. Sections go through
        // addPageSectionsData rather than addPageSectionForEatSure.
        if (!Constants.isD2CApp) ProductDbManager.deleteBrands()
        item.data?.let { it.pageSections?.let { pageSectionData -> ProductDbManager.addPageSectionsData(pageSectionData, finalStoreId) } }
        PreferenceManager.getAppPreference().setExtendedSlotSelectionDialogCount(0)

        val mCustomer = UserManager.getCustomerEntity()
        val customerId = mCustomer?.customerId
        // The sure points update needs a stored customer with a positive id. Guests, a null id and
        // an id of 0 all skip it.
        if (mCustomer != null && customerId != null && customerId > 0) {
            ProductManager.updateBrandsWithSurePointsData(mCustomer)
            Log.e("ProductTAG", "Brand Storefront Data Response: $customerId")
        } else {
            Log.e("ProductTAG", "Brand Storefront Data Response")
        }
    }

    /**
     * Fetch existing data from db
     * @return LiveData<ResultType>
     */
    override fun loadFromDb(): LiveData<List<PageSectionsForEatSureMapper>>? {
        UserExperiorConstant.endTimer("DB STORE AND RETRIEVE HOME DATA")
        // The LiveData returned here never holds a value, so nothing reaches observers from the
        // database side.
        return MutableLiveData<List<PageSectionsForEatSureMapper>>()
    }


    /**
     * Create API call to server
     * @return LiveData<ApiResponse<RequestType>>
     */
    override fun createCall(): LiveData<DataResponse<StorefrontEatSure>> {
        UserExperiorConstant.startTimer("HOME API")
        return BrandProductApiManager.getStorefrontForEatSure(finalStoreId)
    }

    /**
     * Implement code here is phase of api success for any additional work required
     */
    override fun apiCallSuccess() {
        UserExperiorConstant.endTimer("HOME API")
    }
}
