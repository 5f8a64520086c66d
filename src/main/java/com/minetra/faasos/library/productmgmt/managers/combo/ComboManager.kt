package com.minetra.faasos.library.productmgmt.managers.combo

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.minetra.faasos.library.database.StoreDatabase
import com.minetra.faasos.library.network.datahelper.DataResponse
import com.minetra.faasos.library.network.datahelper.NetworkDbBindingResource
import com.minetra.faasos.library.productmgmt.managers.product.BrandProductApiManager
import com.minetra.faasos.library.productmgmt.mappers.ChosenSetProductCustomisationMapper
import com.minetra.faasos.library.productmgmt.mappers.CollectionComboSetMapper
import com.minetra.faasos.library.productmgmt.model.ChosenSetProductMetaData
import com.minetra.faasos.library.productmgmt.model.base.BaseCombo
import com.minetra.faasos.library.productmgmt.model.collections.Collection
import com.minetra.faasos.library.productmgmt.model.collections.CollectionCombo
import com.minetra.faasos.library.productmgmt.model.combosets.ComboSetResponse
import com.minetra.faasos.library.productmgmt.model.combosets.SetProduct
import com.minetra.faasos.library.productmgmt.model.format.Brand
import com.minetra.faasos.library.productmgmt.model.format.CategoryCombo
import com.minetra.faasos.library.productmgmt.model.format.GridCardCombo
import com.minetra.faasos.library.productmgmt.model.format.MakeAMealCombo
import com.minetra.faasos.library.productmgmt.model.format.MustTryCombo
import com.minetra.faasos.library.productmgmt.model.format.ReorderCombo
import com.minetra.faasos.library.searchmgmt.model.SearchCombo
import com.minetra.faasos.library.storemgmt.manager.StoreManager
import com.minetra.faasos.library.utils.BusinessUtils
import com.minetra.faasos.library.utils.ParsingUtils

/**
 * Combo entry points: combo details and sets come from the API through the database; quantities
 * of each listing's combo rows follow the cart.
 */
object ComboManager {

    private val comboDao get() = StoreDatabase.getInstance().comboDao()

    fun prepareBaseCombo(brandList: List<Brand>, baseCombo: BaseCombo, currencySymbol: String, currencyPrecision: Int) =
        ComboDbManager.prepareBaseCombo(brandList, baseCombo, currencySymbol, currencyPrecision)

    /**
     * Category combos are also stored as combo rows under their category, so that combo details
     * and the cart find them as they find collection combos.
     */
    fun addCategoryCombo(combos: List<CategoryCombo>, brandList: List<Brand>) {
        val collectionCombos = combos.map { combo ->
            ParsingUtils.objMapper.convertValue(combo, CollectionCombo::class.java).also {
                it.parentCategoryId = combo.parentCategoryId
                ComboDbManager.prepareBaseCombo(brandList, it, StoreManager.getCurrencySymbol(), StoreManager.currencyPrecision)
            }
        }
        if (collectionCombos.isNotEmpty()) comboDao.addCollectionCombos(collectionCombos)
    }

    fun addCollectionCombo(categoryId: Int, collection: Collection, brandList: List<Brand>) =
        ComboDbManager.addCollectionCombos(categoryId, collection, brandList)

    /** The combo's details from the API, stored and served from the database. */
    fun getComboDetails(comboId: Int, brandId: Int, storeId: Int, collectionId: Int): LiveData<DataResponse<CollectionCombo>> {
        val finalStoreId = StoreManager.getSelectedStoreId(storeId)
        return object : NetworkDbBindingResource<CollectionCombo, CollectionCombo>() {
            override fun createCall() = BrandProductApiManager.getComboDetails(finalStoreId, brandId, comboId)
            override fun storeApiResult(item: CollectionCombo) {
                item.parentCollectionId = collectionId
                ComboDbManager.prepareBaseCombo(StoreManager.getBrandList(), item, StoreManager.getCurrencySymbol(), StoreManager.currencyPrecision)
                comboDao.addComboDetails(item)
            }
            override fun loadFromDb() = comboDao.getComboDetails(brandId, comboId)
            override fun shouldRefreshData(data: CollectionCombo?) = data == null
            override fun shouldAlwaysFetchData() = true
        }.resultLiveData
    }

    fun getComboDetails(comboId: Int, storeId: Int, brandId: Int): LiveData<DataResponse<CollectionCombo?>?> {
        @Suppress("UNCHECKED_CAST")
        return getComboDetails(comboId, brandId, storeId, 0) as LiveData<DataResponse<CollectionCombo?>?>
    }

    /**
     * The combo's sets from the API, stored with their products and served from the database. With
     * isSelected, the set selectedSetId is marked selected in what is served.
     */
    fun getComboSets(comboId: Int, storeId: Int, brandId: Int, selectedSetId: Int, isSelected: Boolean): LiveData<DataResponse<MutableList<CollectionComboSetMapper>?>> {
        val finalStoreId = StoreManager.getSelectedStoreId(storeId)
        return object : NetworkDbBindingResource<ComboSetResponse, MutableList<CollectionComboSetMapper>?>() {
            override fun createCall() = BrandProductApiManager.getComboSets(finalStoreId, brandId, comboId)
            override fun storeApiResult(item: ComboSetResponse) = ComboDbManager.addComboSets(comboId, item)
            override fun loadFromDb() = androidx.lifecycle.MutableLiveData<MutableList<CollectionComboSetMapper>?>(getComboSets(comboId).onEach {
                if (isSelected && it.collectionComboSet?.setId == selectedSetId) it.collectionComboSet?.setSelected = true
            })
            override fun shouldRefreshData(data: MutableList<CollectionComboSetMapper>?) = data.isNullOrEmpty()
            override fun shouldAlwaysFetchData() = !isSelected
        }.resultLiveData
    }

    /** The sets of a combo, each with its products. */
    fun getComboSets(comboId: Int): MutableList<CollectionComboSetMapper> = comboDao.getComboSets(comboId).toMutableList()

    /** The combo as stored, without a call. */
    fun getComboDetailsFromDb(brandId: Int, comboId: Int): LiveData<CollectionCombo> = comboDao.getComboDetails(brandId, comboId)

    /** The product chosen in each set of the combo, with its chosen customisations. */
    fun getChosenSetProducts(brandId: Int, comboId: Int, cartGroupId: Int, isEditCustomisation: Boolean): LiveData<List<ChosenSetProductCustomisationMapper>> =
        comboDao.getChosenSetProducts(comboId)

    /** What the customisations chosen on the set products add (each product's list holds all it offers). */
    private fun addOnPrice(chosenSetProducts: List<ChosenSetProductMetaData?>): Float =
        chosenSetProducts.sumOf { chosen -> chosen?.customisationList.orEmpty().filter { it.selectedCustomisation == 1 }.sumOf { BusinessUtils.getCustomisationPriceForTotal(it).toDouble() } }.toFloat()

    /** What the chosen customisations add to the combo's price. */
    fun getAddOnComboPrice(chosenSetProducts: List<ChosenSetProductMetaData?>): LiveData<Float> = MutableLiveData(addOnPrice(chosenSetProducts))

    /** The combo's price (its offer price when that is used) with what the chosen customisations add. */
    fun getTotalComboPrice(collectionCombo: CollectionCombo, chosenSetProducts: List<ChosenSetProductMetaData?>, isInclusive: Boolean): LiveData<Float> =
        MutableLiveData((if (collectionCombo.shouldUseOfferPrice == 1) collectionCombo.displayOfferPrice else collectionCombo.displayPrice) + addOnPrice(chosenSetProducts))

    fun getComboSetProductList(setId: Int, comboId: Int): LiveData<List<SetProduct>> = comboDao.getComboSetProductList(setId, comboId)

    fun getComboSetProduct(productId: Int, setId: Int): LiveData<SetProduct> = comboDao.getSetProduct(productId, setId)

    /**
     * Selects one product of a set: the set's other products are unselected first, in one transaction, so the chosen
     * products are read and sent once (two separate writes were each read, and a completed combo could be saved twice).
     */
    fun selectSetProduct(setId: Int, productId: Int) {
        StoreDatabase.getInstance().runInTransaction {
            comboDao.unSelectAllSetProducts(setId)
            comboDao.selectSetProduct(setId, productId, 1)
        }
    }

    fun selectSetProduct(setProduct: SetProduct) = selectSetProduct(setProduct.parentSetId, setProduct.productId)

    fun addComboQuantity(brandId: Int, comboId: Int) = comboDao.addComboProductQuantity(comboId, brandId)

    /**
     * Takes one off the combo's quantity in every table that lists it, as ProductManager.removeAllProductQuantity
     * does for a product.
     */
    fun decreaseAllComboQuantity(brandId: Int, comboId: Int) {
        comboDao.removeComboProductQuantity(comboId, brandId)
        comboDao.removeCategoryComboQuantity(comboId, brandId)
        comboDao.removeSearchComboQuantity(comboId, brandId)
        comboDao.removeReorderComboProductQuantity(comboId, brandId)
        comboDao.removeGridCardComboProductQuantity(comboId, brandId)
        comboDao.removeMamComboProductQuantity(comboId, brandId)
        comboDao.removeMustTryComboProductQuantity(comboId, brandId)
    }

    fun getComboProduct(comboId: Int, brandId: Int): CollectionCombo? = comboDao.getComboProduct(comboId, brandId)
    fun getComboProducts(comboId: Int, brandId: Int): List<CollectionCombo>? = comboDao.getComboProducts(comboId, brandId)
    fun getReorderComboProducts(comboId: Int, brandId: Int): List<ReorderCombo> = comboDao.getReorderComboProducts(comboId, brandId)
    fun getGridCardComboProducts(comboId: Int, brandId: Int): List<GridCardCombo> = comboDao.getGridCardComboProducts(comboId, brandId)
    fun getMamComboProducts(comboId: Int, brandId: Int): List<MakeAMealCombo> = comboDao.getMamComboProducts(comboId, brandId)
    fun getMustTryComboProducts(comboId: Int, brandId: Int): List<MustTryCombo> = comboDao.getMustTryComboProducts(comboId, brandId)

    fun resetComboQuantity() = comboDao.resetComboQuantity()
    fun resetReorderComboQuantity() = comboDao.resetReorderComboQuantity()
    fun resetGridCardComboQuantity() = comboDao.resetGridCardComboQuantity()
    fun resetMamComboQuantity() = comboDao.resetMamComboQuantity()
    fun resetMustTryComboQuantity() = comboDao.resetMustTryComboQuantity()

    fun updateComboProducts(combos: List<CollectionCombo>) = comboDao.updateComboProducts(ArrayList(combos))
    fun updateReorderComboProducts(combos: List<ReorderCombo>) = comboDao.updateReorderComboProducts(ArrayList(combos))
    fun updateGridCardComboProducts(combos: List<GridCardCombo>) = comboDao.updateGridCardComboProducts(ArrayList(combos))
    fun updateMamComboProducts(combos: List<MakeAMealCombo>) = comboDao.updateMamComboProducts(ArrayList(combos))
    fun updateMustTryComboProducts(combos: List<MustTryCombo>) = comboDao.updateMustTryComboProducts(ArrayList(combos))

    /**
     * Search combos of the first page (0) replace those stored; later pages are added to them. Each
     * takes the stored search response's searchItemId, as the search products do, so the response's
     * combo relation finds them.
     */
    fun saveSearchCombos(combos: List<SearchCombo>, currentPage: Int) {
        if (currentPage == 0) comboDao.clearSearchCombo()
        val brandList = StoreManager.getBrandList()
        val mapper = StoreDatabase.getInstance().productDao().getSearchNewResponse()
        combos.forEach {
            it.parentSearchResID = mapper?.searchItemId ?: 0
            ComboDbManager.prepareBaseCombo(brandList, it, StoreManager.getCurrencySymbol(), StoreManager.currencyPrecision)
        }
        comboDao.addSearchCombos(combos)
    }

    fun getSearchCombos(): LiveData<List<SearchCombo>> = comboDao.getSearchCombo()!!
}
