/*
 * Backs the free-product screen by passing calls through to shared singleton managers and returns
 * their LiveData, flags and preferences without keeping copies. The only state it holds is the
 * lazily fetched free-section LiveData. loadFreeProducts blocks the caller until the product
 * manager hands back a LiveData, and the results then arrive through that LiveData. The logging
 * methods forward screen and click details to the analytics managers. Two of those events also get
 * a user segment, which is worked out from the login and first-order flags each time an event is
 * logged.
 */
package com.minetra.faasos.activity.freeproduct.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.minetra.faasos.library.analytics.SavorEventManager
import com.minetra.faasos.library.analytics.google.GAEventManger
import com.minetra.faasos.library.cartmgmt.managers.CartManager
import com.minetra.faasos.library.cartmgmt.managers.CartProductManager
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartEntity
import com.minetra.faasos.library.loyaltymgmt.managers.LoyaltyManager
import com.minetra.faasos.library.loyaltymgmt.model.LoyaltyProfile
import com.minetra.faasos.library.network.datahelper.DataResponse
import com.minetra.faasos.library.preferences.PreferenceManager
import com.minetra.faasos.library.productmgmt.managers.product.ProductManager
import com.minetra.faasos.library.productmgmt.model.format.FreeSection
import com.minetra.faasos.library.productmgmt.model.free.FreeProduct
import com.minetra.faasos.library.productmgmt.model.free.FreeProductDetails
import com.minetra.faasos.library.storemgmt.manager.StoreManager
import com.minetra.faasos.library.usermgmt.entity.CustomerEntity
import com.minetra.faasos.library.usermgmt.manager.UserManager

import kotlinx.coroutines.runBlocking

class FreeProductViewModel : ViewModel() {

    /**
     * The product manager is called on the first read of freeSectionLiveData only. Every later
     * read returns that same instance for the ViewModel's lifetime.
     */
    private val freeSectionLazy =
        lazy { ProductManager.getFreeSectionLiveData() }

    val freeSectionLiveData: LiveData<FreeSection>
        get() = freeSectionLazy.value


    // Returns the LiveData handed back by the product manager; the v4 API is used when requested
    fun loadFreeProducts(isRefresh: Boolean,categoryId: Int,
                         brandIds: String,
                         isFromVersion4:Boolean,
                         limit:Int,
                         listOffset:Int): LiveData<DataResponse<FreeProductDetails>> {

        // This empty placeholder only gives the var a value. The call inside runBlocking replaces
        // it before the return, and if that call throws, the exception leaves this method instead.
        var freeProducts: LiveData<DataResponse<FreeProductDetails>> = MutableLiveData()

        // runBlocking holds the calling thread until the block finishes, so freeProducts is
        // already assigned when the method returns.
        runBlocking {
            // The version string is "v3" unless isFromVersion4 is true, in which case it is "v4".
            // The flag is also passed on by itself, next to the string.
            var ver="v3";
            if(isFromVersion4){
                ver="v4";
            }

            freeProducts = ProductManager.getNewFreeCategoryWithAllProducts(
                isRefresh,
                categoryId,
                brandIds,
                isFromVersion4,
                limit,
                ver,
                listOffset
            )
        }

        return freeProducts
    }

    fun getCartEntityLiveData(): LiveData<CartEntity> = CartManager.cartEntityLiveData

    fun getCurrencySymbol() = StoreManager.getCurrencySymbol()

    /**
     * Gives an empty string instead of null when the user manager has no name.
     */
    fun getUserName(): String = UserManager.userName.orEmpty()

    fun isLoyaltyEnabled(): Boolean = LoyaltyManager.isLoyaltyEnable()

    fun getStoreDefault(): Int {
        return PreferenceManager.getAppPreference().getStoreDefault()
    }
    fun getCustomerLiveData(): LiveData<CustomerEntity> = UserManager.customer

    fun addFreeProductToCart(freeProduct: FreeProduct){
        CartProductManager.addFreeProductToCart(freeProduct)

    }

    fun getLoyaltyProfileLiveData(): LiveData<LoyaltyProfile> = LoyaltyManager.getLoyaltyProfile()

    fun isInclusiveVariant() = PreferenceManager.getAppPreference().getIsInclusiveVariant()

    fun isFreeSectionEnabled() = PreferenceManager.getAppPreference().getFreeSectionEnable()

    fun setFpChanged(status:Boolean){
        PreferenceManager.getAppPreference().setFPChanged(status)
    }

    fun setUpgradeFpToastShown(status:Boolean){
        PreferenceManager.getAppPreference().setIsUpgradeFpToastShown(status)

    }

    /**
     * The tracker takes allSlab before totalSlabsAvailable, the reverse of this parameter list.
     * The user segment is inserted between them and default. Keep that order when changing either
     * signature.
     */
    fun logFreeProductScreenViewed(source: String,
                                   screenDeepLinkPath: String,cartAmount: String,
                                   netAmount: String,productName: String,
                                   slabsToFreeProductsAdded: Int,totalSlabsAvailable: Int,
                                   allSlab: String,
                                   default: String){
        SavorEventManager.trackFreeProductScreenViewed(
            source,
            screenDeepLinkPath,
            cartAmount,
            netAmount,
            productName,
            slabsToFreeProductsAdded,
            allSlab,
            totalSlabsAvailable,
            getUserSegment(),
            default
        )
    }

    fun logAddDishClicked(screenDeepLinkPath: String,
                          eligibleSlab: String,
                          slabSelected: String,
                          productId: String?, variantId: Int?,
                          manualPrice: Float?, discountOffered: Float?,
                          allSlab: String,
                          indexOfFreeDishAvailable: Int){
        // The nullable values are turned into text with toString(), so a null productId, for
        // example, is sent as the string "null" and not as an empty value.
        SavorEventManager.trackAddDishClicked(
            screenDeepLinkPath,
            eligibleSlab,
            slabSelected,
            productId.toString(), variantId.toString(),
            manualPrice.toString(), discountOffered.toString(),
            allSlab,
            indexOfFreeDishAvailable
        )

    }

    fun logFreeProductSlabViewed(screenDeepLinkPath:String,slabLevel:Int,slabAmount: Float?,basicCartAmount: Float?,hasFreeProductBeenUnlocked: Boolean){
        // The user segment is computed at call time and placed fourth. slabAmount and
        // basicCartAmount stay nullable all the way to the tracker.
        SavorEventManager.trackFreeProductSlabViewed(screenDeepLinkPath, slabLevel, slabAmount, getUserSegment(), basicCartAmount, hasFreeProductBeenUnlocked)
    }

    fun logGAScreenView(screenName:String,className:String){
        GAEventManger.trackGAScreenView(screenName,className);
    }

    fun logSaveSelectionClicked(screenDeepLinkPath: String,
                                productName: String,
                                freeProductAdded: Int,
                                indexOfFreeDishAdded: Int,
                                levelForWhichCtaShown: Float,
                                allSlab: String,
                                eligibleSlab: String,
                                slabSelected: String,
                                default: String,
                                changed: String,
                                fpApplied: String,
                                fpUnlocked: String,
                                variant:String,
                                freeProductRows: Int){

        SavorEventManager.trackSaveSelectionEventClicked(
            screenDeepLinkPath, productName,
            freeProductAdded, indexOfFreeDishAdded,
            levelForWhichCtaShown, allSlab,
            eligibleSlab, slabSelected,
            default, changed,
            fpApplied, fpUnlocked, variant, freeProductRows);
    }

    fun logFreeProductUpdate(locked:String,action:String,slab:String,claimed:String,productName:String,
                             freeProductAddedFromBasicPlpCount:Int,freeProductAddedFromRecommendationPlpCount:Int){
        SavorEventManager.trackFreeProductUpdate(locked,action,slab,claimed,productName,freeProductAddedFromBasicPlpCount,freeProductAddedFromRecommendationPlpCount);

    }

    /**
     * Both flags are read even for guests. For example, logged out gives "GUEST" whatever
     * firstOrder is, logged in on a first order gives "NEW", and any other logged-in user gives
     * "REPEAT".
     */
    fun getUserSegment():String{
        val isLoggedIn = UserManager.isUserLoggedIn();
        val firstOrder: Boolean = UserManager.isFirstOrder();
        return if (!isLoggedIn)
            "GUEST";
        else
            if (isLoggedIn && firstOrder)
                "NEW";
            else
                "REPEAT";
    }

}
