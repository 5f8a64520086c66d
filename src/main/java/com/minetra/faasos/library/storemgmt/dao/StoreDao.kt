/*
 * Room data-access interface for a local cache of store data. It reads the current store,
 * delivery-mode rows, IRCTC content and home-screen sections, writes server results into those
 * tables, and wipes them in bulk. Reads that return LiveData are re-run by Room whenever a queried
 * table changes, while plain return types run once on the calling thread. Every insert uses
 * IGNORE, so a row whose key already exists is skipped rather than replaced; refreshing data
 * therefore means calling the matching delete first and then the add. The two default methods
 * group the single-table deletes into clearing sequences.
 */
package com.minetra.faasos.library.storemgmt.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.minetra.faasos.library.cartmgmt.model.cartresponse.DeliveryModeData
import com.minetra.faasos.library.irctc.model.IrctcWebResponse
import com.minetra.faasos.library.ordermgmt.mapper.TrackingContentOptionMapper
import com.minetra.faasos.library.productmgmt.mappers.PageSectionsForEatSureMapper
import com.minetra.faasos.library.productmgmt.model.format.ESThemingInfo
import com.minetra.faasos.library.productmgmt.model.format.GridCard
import com.minetra.faasos.library.productmgmt.model.format.HomeCollections
import com.minetra.faasos.library.productmgmt.model.format.HomeTopBarData
import com.minetra.faasos.library.productmgmt.model.format.IrctcHomeContent
import com.minetra.faasos.library.productmgmt.model.format.MustTrySection
import com.minetra.faasos.library.productmgmt.model.format.PromotionalBanner
import com.minetra.faasos.library.productmgmt.model.format.ReorderHomeSection
import com.minetra.faasos.library.productmgmt.model.format.cardification.BannerEatSure
import com.minetra.faasos.library.productmgmt.model.format.cardification.Cuisine
import com.minetra.faasos.library.productmgmt.model.format.cardification.PageSections
import com.minetra.faasos.library.storemgmt.model.store.OfflineDineInStore
import com.minetra.faasos.library.storemgmt.model.store.Store

@Dao
interface StoreDao {

    /**
     * Reads the first row of store_table once, on the calling thread. There is no order by, so if
     * the table holds more than one row, which one comes back is not fixed.
     */
    @get:Query("select * from store_table limit 1")
    val store: Store

    /**
     * Observes the first row whose parent_store_id equals 1. While no row matches, Room emits null
     * to observers.
     */
    @Query("select * from store_table where parent_store_id = 1 limit 1")
    fun getParentStore(): LiveData<Store>

    /**
     * Observed form of the loyalty flag. It re-emits whenever store_table changes, including after
     * deleteAllStore and addStore.
     */
    @Query("select is_loyalty_program from store_table  limit 1")
    fun getIsLoyaltyEnabledLiveData(): LiveData<Boolean>

    /**
     * One-shot form of the same read, taken from whichever single row the query returns first.
     */
    @Query("select is_loyalty_program from store_table  limit 1")
    fun getIsLoyaltyEnabled(): Boolean

    /**
     * Both IRCTC properties run the same query without a limit, and Room maps only the first
     * result row onto the single object. This one is observed, while irctcWebResponse reads once.
     */
    @get:Query("select * from irctc_web_response")
    val irctcData: LiveData<IrctcWebResponse>

    @get:Query("select * from irctc_web_response")
    val irctcWebResponse: IrctcWebResponse

    /**
     * Emits every cached offline dine-in row. After deleteOfflineStores has cleared the table, it
     * emits an empty list.
     */
    @Query("select * from dine_in_offline_count")
    fun getOfflineStore(): LiveData<List<OfflineDineInStore>>

    /**
     * Reads the first grid card row once. The table is filled by addGridCard and emptied by
     * deleteGridCard and by both clearing methods.
     */
    @get:Query("select * from es_grid_card_home limit 1")
    val gridCard: GridCard

    @get:Query("select * from mustry_list limit 1")
    val mustTrySection: MustTrySection

    /**
     * Observed theme row. deleteESTheme is not called by deleteStoreTablesExceptCart, so the theme
     * survives that reset.
     */
    @get:Query("select * from es_theming_info limit 1")
    val eSThemeInfo: LiveData<ESThemingInfo>

    /**
     * Blocking read of the delivery-mode row for one store. getDeliveryModeData runs the same
     * query as an observed LiveData.
     */
    @Query("select * from es_delivery_slot_list where store_id=:storeId")
    fun getDelModeData(storeId: Int): DeliveryModeData

    /**
     * Observers are notified after updateChoosenDeliveryMode or updateChoosenDeliverySlot changes
     * es_delivery_slot_list.
     */
    @Query("select * from es_delivery_slot_list where store_id=:storeId")
    fun getDeliveryModeData(storeId: Int): LiveData<DeliveryModeData>

    @Query("select * from irctc_home_header")
    fun getIrctcHomeDetails(): LiveData<List<IrctcHomeContent>>

    /**
     * Reads only three columns and renames type to pageId so that Room can map it onto the mapper
     * by column name. Rows come back in ascending sequence_id order.
     */
    @Query("select id,sequence_id,type as pageId from es_home_content order by sequence_id")
    fun getPageSectionsForEatSureMapper(): LiveData<List<PageSectionsForEatSureMapper>>

    @Query("select * from content_options ")
    fun getContentOptionsForTracking(): LiveData<List<TrackingContentOptionMapper>>

    @Query("select * from es_banner where bannerId=:bannerId")
    fun getBannerById(bannerId: Int): LiveData<BannerEatSure>

    /**
     * Marks the store's delivery-mode rows as selected and stores the chosen mode and slots.
     * clientOs does not appear in the SQL.
     */
    @Query("update es_delivery_slot_list set selected = 1, selected_delivery_mode = :deliveryMode, selected_delivery_slot = :selectedSlots where store_id=:storeId ")
    fun updateChoosenDeliveryMode(deliveryMode: Int, selectedSlots: String?, storeId: Int, clientOs: String)

    /**
     * Changes only rows already flagged selected = 1 whose selected_delivery_mode equals
     * chosenDelivery, so it does nothing unless updateChoosenDeliveryMode ran first for the same
     * store and mode. Example: after updateChoosenDeliveryMode(2, "a", 5, os), calling this with
     * ("b", 5, 2) rewrites the slot to "b", while chosenDelivery 3 would match no row.
     */
    @Query("update es_delivery_slot_list set selected_delivery_slot = :deliverySlot where selected = 1 and store_id =:userStoreId and selected_delivery_mode =:chosenDelivery")
    fun updateChoosenDeliverySlot(deliverySlot: String, userStoreId: Long, chosenDelivery: Int)

    /**
     * Empties store_table. The store property, getParentStore and the loyalty reads then find no
     * row until addStore runs again.
     */
    @Query("delete from store_table")
    fun deleteAllStore()

    @Query("delete from es_home_content")
    fun deleteStorefrontEatSure()

    @Query("delete from banners")
    fun deleteBannerEatsure()

    @Query("delete from cuisines")
    fun deleteCuisineEatsure()

    @Query("delete from es_safety_info")
    fun deleteSafetySectionEatsure()

    @Query("delete from es_brand_banner")
    fun deleteBrandBannerEatsure()

    @Query("delete from es_prodtails_share_message")
    fun deleteShareMessageEatsure()

    @Query("delete from es_brand_tax")
    fun deleteBrandTax()

    @Query("delete from es_delivery_slot_list")
    fun deleteDeliveryModeDataEatsure()

    @Query("delete from es_delivery_slot_list")
    fun deleteDeliveryModeData()

    @Query("delete from es_theming_info")
    fun deleteESTheme()

    @Query("delete from es_free_section")
    fun deleteFreeSection()

    @Query("delete from es_free_category")
    fun deleteFreeCategory()

    @Query("delete from es_free_product")
    fun deleteFreeProduct()

    @Query("delete from es_promotional_sub_category")
    fun deletePromotionalCategory()

    @Query("delete from es_promotional_banner")
    fun deletePromotionalBanner()

    @Query("delete from reorder_home_section")
    fun deleteReorderHomeSection()

    @Query("delete from es_grid_card_home")
    fun deleteGridCard()

    @Query("delete from es_grid_card_products")
    fun deleteGridCardProducts()

    @Query("delete from es_grid_card_combo")
    fun deleteGridCardCombos()

    @Query("delete from reorder_home_products")
    fun deleteReorderHomeData()

    @Query("delete from reorder_home_products")
    fun deleteReorderProductData()

    @Query("delete from reorder_combo_table")
    fun deleteReorderComboData()

    /**
     * This delete and deleteIrctcHomeContent are called by neither clearing method below, so IRCTC
     * data is cleared only when a caller invokes them directly.
     */
    @Query("delete from irctc_web_response")
    fun deleteIrctcData()

    @Query("delete from event_mission")
    fun deleteEventMission()

    @Query("delete from home_collections")
    fun deleteHomeCollection()

    @Query("delete from irctc_home_header")
    fun deleteIrctcHomeContent()

    @Query("delete from es_mam_products")
    fun deleteMamProducts()

    @Query("delete from es_mam_combos")
    fun deleteMamCombos()

    @Query("delete from mustry_response")
    fun deleteMakeAMealResponse()

    @Query("delete from mustry_section")
    fun deleteMustTrySection()

    @Query("delete from mustry_products_combo")
    fun deleteMustTryProducts()

    @Query("delete from mustry_combo")
    fun deleteMustTryCombos()

    @Query("delete from dine_in_offline_count")
    fun deleteOfflineStores()

    @Query("delete from store_home_response")
    fun deleteStorefrontHome()

    @Query("delete from collection")
    fun deleteCollections()

    @Query("delete from search_collection")
    fun deleteSearchCollections()

    @Query("delete from menu_collection_products")
    fun deleteCollectionProducts()

    @Query("delete from product")
    fun deleteSearchProduct()

    @Query("delete from upsell_product_table")
    fun deleteUpsellProduct()

    @Query("delete from category")
    fun deleteCategory()

    @Query("delete from category_product")
    fun deleteCategoryProduct()

    @Query("delete from category_combos")
    fun deleteCategoryCombo()

    @Query("delete from search_category")
    fun deleteSearchCategory()

    @Query("delete from combo_response")
    fun deleteCombo()

    @Query("delete from search_combo")
    fun deleteSearchCombo()

    @Query("delete from combo_product_combo_set")
    fun deleteComboSets()

    @Query("delete from combo_product_customisation_group")
    fun deleteProductCustomisationGroup()

    @Query("delete from combo_set_product_customisation_group")
    fun deleteSetProductCustomisationGroup()

    @Query("delete from combo_product_customisation")
    fun deleteProductCustomisation()

    @Query("delete from combo_set_product_customisation")
    fun deleteSetProductCustomisation()

    @Query("delete from similar_product_table")
    fun deleteSimilarProduct()

    @Query("delete from menu_collection_brands")
    fun deleteCollectionBrand()

    @Query("delete from combo_product_combo_set_product")
    fun deleteComboSetProduct()

    @Query("delete from feature_tag")
    fun deleteFeatureTag()

    @Query("delete from home_collection_menu")
    fun deleteCollectionMenu()

    @Query("delete from search_brand")
    fun deleteSearchBrand()

    @Query("delete from category_from_id")
    fun deleteCategoryFromId()

    @Query("delete from product_details_share_message")
    fun deleteProductDetailsShareMessage()

    @Query("delete from collection_product_details")
    fun deleteCollectionProductDetails()

    @Query("delete from home_top_bar")
    fun deleteHomeTopBar()

    /**
     * Inserts the theme row. With IGNORE, an existing row with the same key keeps its old values,
     * so deleteESTheme must run first to replace it.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun addESThemeInfo(theme: ESThemingInfo)

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun addGridCard(gridCard: GridCard)

    /**
     * List inserts handle each element on its own: an element whose key already exists is skipped,
     * and the remaining elements are still written.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun addHomeCollections(collection: List<HomeCollections>)

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun addCuisines(cuisines: List<Cuisine>)

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun addBanners(bannerEatSureList: List<BannerEatSure>)

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun addReorderSection(reorderHomeSection: ReorderHomeSection)

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun addPromotionalBanner(promotionalBanner: PromotionalBanner)

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun addIrctcData(irctcWebResponse: IrctcWebResponse)

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun addMustTrySection(mustTrySection: MustTrySection)

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun addOfflineStore(offlineStore: List<OfflineDineInStore>)

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun addIrctcHomeContent(irctcHomeContent: IrctcHomeContent)

    /**
     * Pairs with deleteDeliveryModeData. Re-adding without that delete leaves any stored row for
     * the same key in place, together with its selected flag, mode and slot.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun addDeliveryModeData(deliveryModeData: DeliveryModeData)

    /**
     * Overloads for a single section or a list of sections. Both skip any section whose key is
     * already present.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun addStorefrontData(homeOptions: PageSections)

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun addStorefrontData(homeOptions: List<PageSections>)

    /**
     * Replacing the cached store takes deleteAllStore followed by this call; on its own, it keeps
     * any existing row with the same key.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun addStore(store: Store)

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun addHomeTopBarData(homeTopBarData: HomeTopBarData)

    fun deleteAllGirdHomeSection() {
        deleteStorefrontEatSure()
        deleteHomeCollection()
        deleteGridCard()
        deleteGridCardProducts()
        deleteGridCardCombos()
    }

    fun deleteStoreTablesExceptCart() {
        deleteAllStore()
        deleteCollections()
        deleteSearchCollections()
        deleteStorefrontHome()
        deleteCollectionProducts()
        deleteSearchProduct()
        deleteUpsellProduct()
        deleteCategory()
        deleteCategoryProduct()
        deleteCategoryCombo()
        deleteSearchCategory()
        deleteCollectionProductDetails()
        deleteProductDetailsShareMessage()
        deleteCombo()
        deleteSearchCombo()
        deleteComboSets()
        deleteProductCustomisationGroup()
        deleteSetProductCustomisationGroup()
        deleteProductCustomisation()
        deleteSetProductCustomisation()
        deleteSimilarProduct()
        deleteCollectionBrand()
        deleteComboSetProduct()
        deleteFeatureTag()
        deleteCollectionMenu()
        deleteSearchBrand()
        deleteCategoryFromId()
        deleteBannerEatsure()
        deleteCuisineEatsure()
        deleteStorefrontEatSure()
        deleteSafetySectionEatsure()
        deleteDeliveryModeDataEatsure()
        deleteBrandBannerEatsure()
        deleteBrandTax()
        deleteShareMessageEatsure()
        deleteFreeSection()
        deleteFreeCategory()
        deleteFreeProduct()
        deletePromotionalCategory()
        deletePromotionalBanner()
        deleteReorderHomeSection()
        deleteGridCard()
        deleteGridCardProducts()
        deleteGridCardCombos()
        deleteReorderHomeData()
        deleteReorderProductData()
        deleteReorderComboData()
deleteEventMission()
        deleteHomeCollection()
        deleteMamProducts()
        deleteMamCombos()
        deleteMakeAMealResponse()
        deleteMustTrySection()
        deleteMustTryProducts()
        deleteMustTryCombos()
        deleteOfflineStores()
        deleteHomeTopBar()
    }
}
