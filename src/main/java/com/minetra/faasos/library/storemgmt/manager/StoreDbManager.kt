/*
 * Copies the store returned by the server into the store database and the app preferences, and
 * reads it back for the rest of the app. addStore is the main write path. It clears the old store
 * tables, saves the store's settings to preferences, stores the store row, AB tests and brand
 * taxes, and then calls saveDeliveryModes. saveDeliveryModes works out the delivery-mode statuses
 * and the default mode, and sets the client OS value used for network calls. The other members
 * mostly forward single reads, writes or replace-all operations to the DAOs or to
 * PreferenceManager, so the preferences and database rows written here are shared with the
 * managers that read them.
 */
package com.minetra.faasos.library.storemgmt.manager

import android.text.TextUtils
import androidx.lifecycle.LiveData
import com.minetra.faasos.library.cartmgmt.enums.DeliveryModeEnum
import com.minetra.faasos.library.cartmgmt.managers.CartManager
import com.minetra.faasos.library.cartmgmt.model.cartresponse.DeliveryModeData
import com.minetra.faasos.library.cartmgmt.model.cartresponse.DeliveryTypeStatus
import com.minetra.faasos.library.database.StoreDatabase
import com.minetra.faasos.library.network.configuration.UrlConstants
import com.minetra.faasos.library.ordermgmt.managers.OrderManager
import com.minetra.faasos.library.preferences.PreferenceManager
import com.minetra.faasos.library.productmgmt.managers.product.ProductDbManager
import com.minetra.faasos.library.productmgmt.managers.product.ProductManager
import com.minetra.faasos.library.productmgmt.model.format.ABTestDetails
import com.minetra.faasos.library.productmgmt.model.format.Brand
import com.minetra.faasos.library.productmgmt.model.format.BrandTaxValue
import com.minetra.faasos.library.productmgmt.model.format.FreeSection
import com.minetra.faasos.library.productmgmt.model.free.FreeCategory
import com.minetra.faasos.library.storemgmt.StoreState
import com.minetra.faasos.library.storemgmt.dao.StoreDao
import com.minetra.faasos.library.storemgmt.model.store.OfflineDineInStore
import com.minetra.faasos.library.storemgmt.model.store.Store
import com.minetra.faasos.library.usermgmt.manager.UserManager
import com.minetra.faasos.library.usermgmt.model.besure.ProfileDeepLinks
import com.minetra.faasos.library.utils.BusinessUtils

object StoreDbManager {

    /**
     * Only the call-center help number is persisted from the force-update response; a null value
     * is passed straight to the preference.
     */
    fun saveForceUpdateResponse(callCenterHelpNumber: Long?) {
        PreferenceManager.getAppPreference().saveCallCenterHelpNumber(callCenterHelpNumber)
    }

    fun saveCCPhoneNumber(ccPhoneNumber: String) {
        PreferenceManager.getAppPreference().setCCPhoneNumber(ccPhoneNumber)
    }

    val callCenterHelpNumber: Long?
        get() = PreferenceManager.getAppPreference().callCenterHelpNumber

    fun getBrandList(): List<Brand> {
        return StoreDatabase.instance.brandDao().getBrandList()
    }

    fun getStore(): Store? {
        return StoreDatabase.instance.storeDao().store
    }

    fun getParentStore(): LiveData<Store> {
        return StoreDatabase.instance.storeDao().getParentStore()
    }

    fun deleteAllStores() {
        StoreDatabase.instance.storeDao().deleteAllStore()
    }

    fun addBrandTaxValue(taxes: List<BrandTaxValue>) {
        StoreDatabase.instance.brandDao().addBrandTaxValue(taxes)
    }

    fun deleteBrandTaxes() {
        StoreDatabase.instance.brandDao().deleteBrandTaxes()
    }

    fun getDeliveryModeData(storeId: Int): LiveData<DeliveryModeData> {
        return StoreDatabase.instance.storeDao().getDeliveryModeData(storeId)
    }

    fun getDelModeData(storeId: Int): DeliveryModeData? {
        return StoreDatabase.instance.storeDao().getDelModeData(storeId)
    }

    fun getShouldShowLocationTooltipStatus(): Int {
        return PreferenceManager.getAppPreference().shouldShowLocationTooltipStatu
    }

    fun saveShouldShowLocationTooltipStatus(shouldShow: Int) {
        PreferenceManager.getAppPreference()
            .saveShouldShowLocationTooltipStatus(shouldShow)
    }

    /**
     * saveLastStoreAndOrderCrn must run before the deletes, because it reads the current store row
     * that deleteAllStore removes.
     */
    fun clearStoreData() {
        val storeDao: StoreDao = StoreDatabase.instance.storeDao()
        saveLastStoreAndOrderCrn()
        storeDao.deleteAllStore()
        storeDao.deleteDeliveryModeData()
    }

    fun saveLastStoreAndOrderCrn() {
        val currentStore = StoreDatabase.instance.storeDao().store
        val lastOrderDetails = OrderManager.getLastOrderDetails()
        val orderCrn = lastOrderDetails?.orderCrn
        // Each missing value is saved as -1, so readers can tell that there was no previous store
        // or order.
        val lastOrderStoreID = lastOrderDetails?.orderParentStore?.id ?: -1

        PreferenceManager.getAppPreference().let {
            it.saveLastOrderCrn(orderCrn ?: -1)
            it.saveLastStoreId(currentStore?.storeId ?: -1)
            it.saveLastOrderStoreId(lastOrderStoreID)
        }
    }

    /**
     * Clears the store tables, saves the given store and its settings to preferences
     */
    fun addStore(store: Store?, isFromIRCTC: Boolean = false) {
        if (store != null) {
            // A default store (defaultStore == 1) wipes every table, including the cart; any other
            // store keeps the cart and drops only the store tables.
            if (store.storeStatus?.defaultStore == 1) {
                StoreDatabase.instance.clearAllTables()
            } else {
                StoreDatabase.instance.storeDao().deleteStoreTablesExceptCart()
            }
            PreferenceManager.getAppPreference().apply {
                extendedSlotSelectionDialogCount = 0
                saveParentStoreId(store.storeId)
                saveParentStoreName(store.name.orEmpty())
                saveAppliedNudgesIds("")
                // A non-empty currencyUnicode takes priority: it is passed through
                // BusinessUtils.getHexString and given a trailing space. Otherwise the plain
                // currencySymbol is used, or an empty string.
                val currencyUnicode = store.countrySpecification?.currencyUnicode
                if (!currencyUnicode.isNullOrEmpty()) {
                    saveCurrencySymbol(BusinessUtils.getHexString(currencyUnicode) + " ")
                } else {
                    saveCurrencySymbol(store.countrySpecification?.currencySymbol ?: "")
                }
                store.countrySpecification?.let {
                    saveCurrencyPrecision(it.decimalPrecision ?: 0)
                    // Precision falls back to 0 and the country to "IND"; neither is written when
                    // countrySpecification is null.
                    saveCountry(it.isoCountryCode ?: "IND")
                }
                store.storeCode?.let { saveStoreCode(it) }

                store.storeStatus?.apply {
                    // The base state comes from openedStore, where null counts as 0. A "paused"
                    // status overrides it: for example, status "paused" with reopenTime "" gives
                    // PAUSED, and with a non-empty reopenTime gives TEMP_PAUSED.
                    var state =
                        StoreState.getStoreState(this.openedStore ?: 0)
                    if ("paused" == this.status) {
                        state = StoreState.PAUSED
                        if (!TextUtils.isEmpty(this.reopenTime)) {
                            state = StoreState.TEMP_PAUSED
                        }
                    }
                    saveStoreState(state)
                    storeIsDefault(this.defaultStore)
                    saveReopenTime(this.reopenTime)
                }
            }
            ProductManager.resetBrands()
            // The existing store rows are deleted before the insert, so the DAO holds only the
            // newly added store.
            StoreDatabase.instance.storeDao().deleteAllStore()
            StoreDatabase.instance.storeDao().addStore(store)
            // save rebelPlus value to Preference
            UserManager.saveRebelPlusValueToPref(store.rebelPlus)
            //save new AB experiments
            ProductDbManager.addABTestDetails(store.abTestDetails)
            // Sets the preference flags for the known experiments from the same list that was just
            // written to the database.
            storeVariantsToPref(store.abTestDetails)

            //save brand tax list
            if (!store.taxes.isNullOrEmpty()) {
                // Old taxes are deleted only when the new list has entries; with an empty list, no
                // delete happens here and the add below receives the empty list.
                deleteBrandTaxes()
            }
            // Virtual store codes are saved as one comma-joined string, for example ["A","B"]
            // becomes "A,B".
            addBrandTaxValue(store.taxes)
            //save virtual store code to preference
            PreferenceManager.getAppPreference()
                .saveVirtualStoreCodes(store.virtualStoreCodes.joinToString(","))

            with(store) {
                // The polygon type must be saved before saveDeliveryModes runs, because that
                // method reads it back from preferences to decide about deliver-now.
                PreferenceManager.getAppPreference().savePolygonType(polygonType)
            }

            //Save feature specific data
            store.featureFlags?.apply {
                // Absent surePoints or freeProduct flags are saved as false; loyalty is passed
                // through as it stands.
                PreferenceManager.getAppPreference().saveLoyaltyFeature(this.loyalty)
                PreferenceManager.getAppPreference()
                    .saveSurePointFeature(this.surePoints ?: false)
                PreferenceManager.getAppPreference()
                    .saveFreeSectionFeature(this.freeProduct ?: false)
            }
            //store delivery modes to db
            saveDeliveryModes(store, isFromIRCTC)
        }
    }

    /**
     * Builds one DeliveryModeData for the store and saves it through StoreManager. With a null
     * store, only childStoreId (-1) and the preference side effects are applied.
     */
    private fun saveDeliveryModes(store: Store?, isFromIRCTC: Boolean = false) {
        var deliveryModeData = DeliveryModeData()
        deliveryModeData.childStoreId = store?.storeId ?: -1
        store?.availableDeliveryOption?.apply {
            deliveryModeData.deliverLaterAllowed = when {
                // Status strings are matched ignoring case. Any value other than active, inactive
                // or disabled maps to INACTIVE; the same rule is used for all four modes below.
                deliver_later.status.equals("active", true) -> DeliveryTypeStatus.ACTIVE

                deliver_later.status.equals("inactive", true) -> DeliveryTypeStatus.INACTIVE

                deliver_later.status.equals("disabled", true) -> DeliveryTypeStatus.DISABLED

                else -> {
                    DeliveryTypeStatus.INACTIVE
                }
            }
            deliveryModeData.deliveryLaterClientOs = deliver_later.clientOs

            deliveryModeData.deliverNowAllowed = when {
                delivery_now.status.equals("active", true) -> DeliveryTypeStatus.ACTIVE

                delivery_now.status.equals("inactive", true) -> DeliveryTypeStatus.INACTIVE

                delivery_now.status.equals("disabled", true) -> DeliveryTypeStatus.DISABLED

                else -> {
                    DeliveryTypeStatus.INACTIVE
                }
            }
            deliveryModeData.deliveryNowClientOs = delivery_now.clientOs

            deliveryModeData.pickUpAllowed = when {
                takeaway.status.equals("active", true) -> DeliveryTypeStatus.ACTIVE

                takeaway.status.equals("inactive", true) -> DeliveryTypeStatus.INACTIVE

                takeaway.status.equals("disabled", true) -> DeliveryTypeStatus.DISABLED

                else -> {
                    DeliveryTypeStatus.INACTIVE
                }
            }
            deliveryModeData.pickUpClientOs = takeaway.clientOs

            deliveryModeData.irctcAllowed = when {
                irctc.status.equals("active", true) -> DeliveryTypeStatus.ACTIVE

                irctc.status.equals("inactive", true) -> DeliveryTypeStatus.INACTIVE

                irctc.status.equals("disabled", true) -> DeliveryTypeStatus.DISABLED

                else -> {
                    DeliveryTypeStatus.INACTIVE
                }
            }
            deliveryModeData.irctcClientOs = irctc.clientOs

            // The default mode is picked in priority order: deliver now, then deliver later, then
            // takeaway. A mode wins only when it is both flagged default and ACTIVE. If none
            // qualifies, chosenDeliveryMode and chosenClientOs keep their DeliveryModeData initial
            // values.
            if (delivery_now.isDefault && deliveryModeData.deliverNowAllowed == DeliveryTypeStatus.ACTIVE) {
                //if delivery now is default
                deliveryModeData.chosenDeliveryMode = DeliveryModeEnum.DELIVER_NOW.typeIdentifierInt
                PreferenceManager.getAppPreference().saveOrderType("delivery")
                // Selected slots are reset for both delivery modes, but not for pick-up.
                CartManager.resetSelectedSlots()
                deliveryModeData.chosenClientOs = deliveryModeData.deliveryNowClientOs
            } else if (deliver_later.isDefault && deliveryModeData.deliverLaterAllowed == DeliveryTypeStatus.ACTIVE) {//deliver later is default
                deliveryModeData.chosenDeliveryMode =
                    DeliveryModeEnum.DELIVER_LATER.typeIdentifierInt
                PreferenceManager.getAppPreference().saveOrderType("deliver_later")
                CartManager.resetSelectedSlots()
                deliveryModeData.chosenClientOs = deliveryModeData.deliveryLaterClientOs
            } else if (takeaway.isDefault && deliveryModeData.pickUpAllowed == DeliveryTypeStatus.ACTIVE) {//pick up is default
                deliveryModeData.chosenDeliveryMode = DeliveryModeEnum.PICK_UP.typeIdentifierInt
                PreferenceManager.getAppPreference().saveOrderType("takeaway")
                deliveryModeData.chosenClientOs = deliveryModeData.pickUpClientOs
            }
            deliveryModeData.nearbyDineInStoreAvailable = store.nearbyDineInStoreAvailable
        }


        // Lists the ACTIVE modes as a comma-separated string, each entry followed by a comma
        // except the last one, "Food on train". For example, with only deliver-later and
        // deliver-now active, the string is "Delivery Later,Delivery Now,". The pick-up mode is
        // labelled "Dine In".
        val activeModes = StringBuilder()
        if (deliveryModeData.deliverLaterAllowed == DeliveryTypeStatus.ACTIVE) {
            activeModes.append("Delivery Later")
            activeModes.append(",")
        }
        if (deliveryModeData.deliverNowAllowed == DeliveryTypeStatus.ACTIVE) {
            activeModes.append("Delivery Now")
            activeModes.append(",")
        }
        if (deliveryModeData.pickUpAllowed == DeliveryTypeStatus.ACTIVE) {
            activeModes.append("Dine In")
            activeModes.append(",")
        }
        if (deliveryModeData.irctcAllowed == DeliveryTypeStatus.ACTIVE) {
            activeModes.append("Food on train")
        }
        PreferenceManager.getAppPreference().activeModes = activeModes.toString()

        //Clear the selected order date
        PreferenceManager.getAppPreference().selectedOrderDate = ""


        // disable delivery now for polygon type extended
        if (PreferenceManager.getAppPreference()
                .getPolygonType() == "extended"
        ) {
            // This runs after the active-modes string and the default choice have been computed,
            // so it only changes the saved deliverNowAllowed flag.
            deliveryModeData.deliverNowAllowed = DeliveryTypeStatus.INACTIVE
        }
        if (isFromIRCTC) {
            // An IRCTC entry overrides whichever default was chosen above, so the IRCTC client OS
            // is the one passed to setDynamicClientOS.
            deliveryModeData.chosenDeliveryMode = DeliveryModeEnum.IRCTC.typeIdentifierInt
            deliveryModeData.chosenClientOs = deliveryModeData.irctcClientOs
            UrlConstants.CLIENT_OS_VALUE = deliveryModeData.irctcClientOs
        }
        setDynamicClientOS(deliveryModeData.chosenClientOs)
        PreferenceManager.getAppPreference().nearByDineInAvailable =
            store?.nearbyDineInStoreAvailable?.toString() ?: "NULL"
        PreferenceManager.getAppPreference().selectedOrderDate = ""
        PreferenceManager.getAppPreference().orderStartDate =
            ""  //Clear the order start date
        StoreManager.saveDeliveryModeData(deliveryModeData)
    }

    /**
     * With a null clientOs nothing changes. An empty value or "default" sets CLIENT_OS_VALUE to
     * "ovenstory_android", and any other value is used as it stands.
     */
    private fun setDynamicClientOS(clientOs: String?) {
        clientOs?.let {
            //if provided client os is empty or default
            if (it.isEmpty() || it == "default") {
                UrlConstants.CLIENT_OS_VALUE =
                    "ovenstory_android"
            } else {
                //if client os has some value then apply it
                UrlConstants.CLIENT_OS_VALUE = it
            }

            // The preference keeps the raw value that was passed in, for example "default", not
            // the substituted "ovenstory_android".
            PreferenceManager.getAppPreference()
                .choosenClientOs =
                clientOs
        }
    }

    fun addOfflineStores(offlineStoreList: List<OfflineDineInStore>) {
        // Replaces the whole list: the old rows are deleted first, so an empty list leaves no
        // offline stores.
        StoreDatabase.instance.storeDao().deleteOfflineStores()
        StoreDatabase.instance.storeDao().addOfflineStore(offlineStoreList)
    }

    val offlineStore: LiveData<List<OfflineDineInStore>>
        get() = StoreDatabase.instance.storeDao().getOfflineStore()

    val profileDeepLinks: LiveData<List<ProfileDeepLinks>>
        get() = StoreDatabase.instance.productDao().getProfileDeepLinks()

    fun saveProfileDeeplink(profileLinks: List<ProfileDeepLinks>) {
        // Replace-all, in the same way as addOfflineStores.
        StoreDatabase.instance.productDao().deleteProfileDeepLinks()
        StoreDatabase.instance.productDao().saveProfileDeeplink(profileLinks)
    }

    fun getIsRebelPlusValue(): Int {
        val store = StoreDatabase.instance.storeDao().store
        // Returns 0 when no store is saved or the store has no rebelPlus value.
        return store?.rebelPlus ?: 0
    }

    fun storeVariantsToPref(abTestDetilas: List<ABTestDetails>) {
        // Reset first, so that the flag ends up false whenever the coupon experiment is missing
        // from the list.
        PreferenceManager.getAppPreference().couponCxNewVariant = false
        for (details in abTestDetilas) {
            if (details.experimentName == "tax_pricing_experiment") {
                // A null variant is stored as the string "NULL". isInclusiveVariant is true unless
                // the variant equals the experiment's exclusive variant name. For example, variant
                // "A" with exclusive variant "A" gives false, and variant "B" gives true.
                PreferenceManager.getAppPreference().priceVariant = details.variantName ?: "NULL"
                PreferenceManager.getAppPreference().isInclusiveVariant =
                    !(details.variantName == details.experimentMetaData?.taxPriceExclusiveVariant);
            } else if (details.experimentName == "coupon_offer_cx_ui_experiment") {
                // True only for variant "B". If the list repeats an experiment, the last entry
                // wins.
                PreferenceManager.getAppPreference().couponCxNewVariant = !details.variantName.isNullOrEmpty() && details.variantName == "B"
            }
        }
    }

    fun addFreeSection(freeSection: FreeSection) {
        StoreDatabase.instance.productDao().addFreeSection(freeSection)
    }

    fun deleteFreeSectionAndCategories() {
        // Free sections and categories are cleared through the store DAO, although they are added
        // through the product DAO.
        StoreDatabase.instance.storeDao().deleteFreeSection()
        StoreDatabase.instance.storeDao().deleteFreeCategory()
    }

    fun addFreeCategories(freeCategories: List<FreeCategory>) {
        StoreDatabase.instance.productDao().addFreeCategories(freeCategories)
    }
}
