/*
 * Gives the brand listing screen its data by delegating to shared managers: brands and banners
 * come from ProductManager, available brand ids from SearchManager, the currency from
 * StoreManager, and store and registration state from preferences and UserManager. It also sends
 * banner, page and promotion analytics. The two promotion trackers run in viewModelScope
 * coroutines that share one exception handler, so a failing analytics call is logged and does not
 * crash the coroutine's parent. List impressions set a flag on each Brand object, so a brand that
 * was already reported is skipped on later scroll calls for as long as that object lives.
 */
package com.minetra.faasos.activity.eatsurebrandlisting.viewmodel

import android.util.Log
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.minetra.faasos.library.analytics.SavorEventManager
import com.minetra.faasos.library.analytics.google.GAEventManger
import com.minetra.faasos.library.network.datahelper.DataResponse
import com.minetra.faasos.library.preferences.PreferenceManager
import com.minetra.faasos.library.productmgmt.managers.product.ProductManager
import com.minetra.faasos.library.productmgmt.model.format.Brand
import com.minetra.faasos.library.productmgmt.model.format.BrandBanner
import com.minetra.faasos.library.searchmgmt.managers.SearchManager
import com.minetra.faasos.library.storemgmt.manager.StoreManager
import com.minetra.faasos.library.usermgmt.manager.UserManager
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BrandListingViewModel : ViewModel() {

    /**
     * This is a getter, not a stored value, so every read asks ProductManager again for its
     * LiveData.
     */
    val brandList: LiveData<List<Brand>> get() = ProductManager.getBrandListLiveData()

    fun getAvailableBrandIds(): String  = SearchManager.getAvailableBrandIds()

    /**
     * The element is keyed with the CoroutineExceptionHandler companion key, so coroutines
     * launched with it find it as their exception handler.
     */
    private val exceptionHandler = ExceptionHandler(CoroutineExceptionHandler)

    private class ExceptionHandler(key: CoroutineContext.Key<*>) :
        AbstractCoroutineContextElement(key),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            // The failure is reported to the log and otherwise ignored.
            Log.e("BrandListingViewModel", "$exception handled !", exception)
        }
    }

    /**
     * Maps the numeric banner type to the label sent with banner events. Null and any unlisted
     * value give "NULL", so 3 gives "COLLECTION" and 7 gives "NULL".
     */
    fun bannerTypeToName(bannerType: Int?): String {
        return when (bannerType) {
            1 -> "PRODUCT"
            4 -> "OFFER"
            3 -> "COLLECTION"
            2 -> "CATEGORY"
            5 -> "INFORMATION"
            else -> "NULL"
        }
    }

    fun getBrandBanners(pageName:String): LiveData<DataResponse<List<BrandBanner>>> = ProductManager.getBrandBanners(pageName)

    fun getCurrencySymbol() = StoreManager.getCurrencySymbol()

    /**
     * The banner id is sent as text, a missing title as an empty string, and the source is always
     * "BRAND".
     */
    fun trackBannerViewed(brandBanner: BrandBanner, position: Int, screenDeeplinkPath: String) {
        SavorEventManager.trackRestaurantBannerViewed(
            id = brandBanner.id.toString(),
            name = brandBanner.title?:"",
            position = position.toString(),
            type = bannerTypeToName(brandBanner.bannerType),
            source = "BRAND",
            screenDeepLinkPath = screenDeeplinkPath
        )
    }

    fun trackBrandPromotionImpression(
        brand: Brand,
        screenDeepLinkPath: String,
        screenName: String,
        position: Int,
        prevScreenName: String
    ) {
        // Runs on viewModelScope's default dispatcher and builds one bundle for this brand, using
        // its position as given. Unlike the list tracker, it passes true and the previous screen
        // name.
        viewModelScope.launch(exceptionHandler) {
            val infoBundleList = ArrayList<Bundle>()
            infoBundleList.add(
                GAEventManger.promoItemBundle(
                    brand.brandId.toString(),
                    "Restaurants Banner",
                    brand.brandName ?: "NA",
                    position.toString()
                )
            )
            GAEventManger.trackPromotionImpressions(
                infoBundleList,
                screenName,
                "RESTAURANT PAGE",
                screenDeepLinkPath,
                true,
                prevScreenName
            )
        }
    }

    fun trackBrandListImpressions(
        brandList: List<Any>?,
        firstVisiblePosition: Int,
        lastVisiblePosition: Int,
        screenDeepLinkPath: String,
        screenName: String
    ) {
        // Runs on Dispatchers.Default so that building bundles does not block the caller. If
        // either position is -1, no work is done.
        viewModelScope.launch(Dispatchers.Default + exceptionHandler) {
            if (firstVisiblePosition != -1 && lastVisiblePosition != -1) {
                val infoBundleList = ArrayList<Bundle>()
                if (brandList != null) {
                    // Positions refer to the brands only, other row types are skipped
                    val brands = brandList.filterIsInstance<Brand>()
                    if (brands.isNotEmpty()) {
                        // Indexes run from firstVisiblePosition up to but not including
                        // lastVisiblePosition, and the reported position is one-based. With 2 and
                        // 5, brands 2, 3 and 4 are sent as "3", "4" and "5".
                        for (i in firstVisiblePosition until lastVisiblePosition) {
                            val brand = brands[i]
                            // Reading and setting the flag under the brand's lock makes
                            // check-and-mark a single step, so two overlapping launches cannot
                            // both report the same brand.
                            val firstReport = synchronized(brand) {
                                val seen = brand.promotionViewAtBrandScreen
                                brand.promotionViewAtBrandScreen = true
                                !seen
                            }
                            if (firstReport) {
                                infoBundleList.add(
                                    GAEventManger.promoItemBundle(
                                        brand.brandId.toString(),
                                        "Restaurants Banner",
                                        brand.brandName?:"NA",
                                        i.plus(1).toString()
                                    )
                                )
                            }
                        }
                    }
                }
                // Nothing is sent when every visible brand was already reported.
                if (infoBundleList.isNotEmpty()) {
                    GAEventManger.trackPromotionImpressions(
                        infoBundleList,
                        screenName,
                        "RESTAURANT PAGE",
                        screenDeepLinkPath,
                        false
                    )
                }
            }
        }
    }

    fun trackPageView(screenDeepLinkPath: String) {
        // The journey label is "IRCTC" when the stored IRCTC-flow preference is set, and
        // "STANDARD" otherwise.
        val sSourceScreen =
            if (PreferenceManager.getAppPreference().getIsIrctcFlow()) {
                "IRCTC"
            } else {
                "STANDARD"
            }
        SavorEventManager.trackRestaurantPageScreen(
            screenDeepLinkPath = screenDeepLinkPath,
            journey = sSourceScreen
        )
    }

    fun getDefaultStoreId() = PreferenceManager.getAppPreference().getStoreDefault()

    fun isRegistered() = UserManager.getIsRegistered()
}
