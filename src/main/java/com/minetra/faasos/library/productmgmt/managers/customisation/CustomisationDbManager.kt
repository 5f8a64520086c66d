/*
 * Writes customisation groups and their options for a standalone product or for a product inside a
 * combo set, and reads them back through the customisation DAO. Both write paths stamp each group
 * with parent ids and a product group id, then pass every option through prepare before inserting
 * groups first and options second. prepare copies the group id and variant type onto the option,
 * starts its selection from its default flag, and fills display prices and store currency. The
 * product group id keeps copies of the same product apart: the cart group id when editing a
 * product, the quantity for set products, and 0 otherwise. Most reads return DAO LiveData cast to
 * the nullable or mutable list type that callers expect.
 */
package com.minetra.faasos.library.productmgmt.managers.customisation

import androidx.lifecycle.LiveData
import com.minetra.faasos.library.database.StoreDatabase
import com.minetra.faasos.library.productmgmt.mappers.CustomisationGroupMapper
import com.minetra.faasos.library.productmgmt.mappers.SetProductCustomisationGroupMapper
import com.minetra.faasos.library.productmgmt.model.customisation.ProductCustomisation
import com.minetra.faasos.library.productmgmt.model.customisation.ProductCustomisationsGroup
import com.minetra.faasos.library.productmgmt.model.customisation.SetProductCustomisation
import com.minetra.faasos.library.productmgmt.model.customisation.SetProductCustomisationGroup
import com.minetra.faasos.library.storemgmt.manager.StoreManager
import com.minetra.faasos.library.utils.ParsingUtils

/**
 * Stores a product's (or a combo set product's) customisation groups and their customisations,
 * and reads them back grouped.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
object CustomisationDbManager {

    /**
     * Fetches the database instance on each access instead of holding the DAO.
     */
    private val customisationDao get() = StoreDatabase.getInstance().customisationDao()

    /**
     * Groups are stored under the product, and under the cart group when editing (else group 0).
     * Each customisation takes its group, product and group id; a default one starts selected.
     */
    fun addProductCustomisations(groups: List<ProductCustomisationsGroup>, brandId: Int, productId: Int, cartGroupId: Int,
                                 isEditProductCustomisation: Boolean, customisationId: Int = 0) {
        // Outside editing, every product's rows share group 0, which is the group
        // getProductCustomisationGroups reads; editing cart group 7 writes under 7 and leaves the
        // group-0 rows unchanged.
        val productGroupId = if (isEditProductCustomisation) cartGroupId else 0
        // Options from all groups are collected here and inserted in a single call after the
        // groups.
        val customisations = ArrayList<ProductCustomisation>()
        groups.forEach { group ->
            group.parentProductId = productId
            group.productGroupId = productGroupId
            group.productCustomisations.forEach { customisations.add(prepare(it, group, productId, productGroupId)) }
        }
        // Groups are written before their options.
        customisationDao.addProductCustomisationGroup(groups)
        customisationDao.addProductCustomisation(customisations)
    }

    /** Like addProductCustomisations, for the product of a combo set; rows are keyed by set and quantity. */
    fun addSetProductCustomisations(groups: List<SetProductCustomisationGroup>, brandId: Int, setId: Int, productId: Int, cartGroupId: Int,
                                    quantity: Int, isEditProductCustomisation: Boolean, customisationId: Int) {
        // Only when editing are the stored variant groups for this set and product cleared first;
        // the plain product path clears nothing.
        if (isEditProductCustomisation) customisationDao.clearSetProductCustomisationGroupOfVariants(setId, productId)
        val customisations = ArrayList<SetProductCustomisation>()
        groups.forEach { group ->
            group.parentSetId = setId
            group.parentProductId = productId
            // The quantity becomes the product group id, so rows for the same set and product with
            // different quantities are kept apart.
            group.productGroupId = quantity
            group.productCustomisations.forEach {
                // Converted with the shared Jackson mapper, so fields with matching names carry
                // over; the set id is then taken from the setId argument.
                val setCustomisation = ParsingUtils.objMapper.convertValue(it, SetProductCustomisation::class.java)
                setCustomisation.parentSetId = setId
                customisations.add(prepare(setCustomisation, group, productId, quantity))
            }
        }
        customisationDao.addSetProductCustomisationGroup(groups)
        customisationDao.addSetProductCustomisation(customisations)
    }

    /**
     * The type bound lets both option types share this setup and get their own type back; set
     * product groups are passed in as their base group type.
     */
    private fun <T : ProductCustomisation> prepare(customisation: T, group: ProductCustomisationsGroup, productId: Int, productGroupId: Int): T {
        customisation.parentCustomisationGroupId = group.groupId
        customisation.parentProductId = productId
        customisation.productGroupId = productGroupId
        customisation.variantType = group.variantType ?: ""
        // Selection starts from the default flag, so default 1 means the option loads already
        // selected.
        customisation.selectedCustomisation = customisation.defaultCustomisation
        // Display prices are the raw price and offer price, with no tax applied here.
        customisation.displayPrice = customisation.price
        customisation.displayOfferPrice = customisation.offerPrice
        // Store currency is read again for each option.
        customisation.currencySymbol = StoreManager.getCurrencySymbol()
        customisation.currencyPrecision = StoreManager.currencyPrecision
        return customisation
    }

    /**
     * The unchecked cast, suppressed for the whole object, changes only the static type of the
     * LiveData.
     */
    fun getProductCustomisationGroup(productId: Int, productGroupId: Int): LiveData<MutableList<CustomisationGroupMapper>?> =
        customisationDao.getProductCustomisationGroups(productId, productGroupId) as LiveData<MutableList<CustomisationGroupMapper>?>

    fun getCustomisationMapperListForProductLiveData(productId: Int, productGroupId: Int): LiveData<List<CustomisationGroupMapper>?> =
        customisationDao.getCustomisationMappersListForProductLiveData(productId, productGroupId) as LiveData<List<CustomisationGroupMapper>?>

    fun getCustomisationMapperListForProduct(productId: Int, productGroupId: Int): List<CustomisationGroupMapper> =
        customisationDao.getCustomisationMappersListForProduct(productId, productGroupId)

    fun getCustomisationMapper(productId: Int): LiveData<List<CustomisationGroupMapper>?> =
        customisationDao.getCustomisationMappers(productId) as LiveData<List<CustomisationGroupMapper>?>

    fun getProductCustomisationsForIndividualProduct(productId: Int): LiveData<List<ProductCustomisation>?> =
        customisationDao.getProductCustomisationsForIndividualProduct(productId) as LiveData<List<ProductCustomisation>?>

    /**
     * Reads only group-0 rows, so groups stored while editing under a cart group are left out;
     * mappers without a group are dropped.
     */
    fun getProductCustomisationGroups(productId: Int): List<ProductCustomisationsGroup> =
        customisationDao.getCustomisationMappersListForProduct(productId, 0).mapNotNull { it.productCustomisationsGroup }

    fun getSetCustomisationMapper(parentSetId: Int, parentProductId: Int, productGroupId: Int): List<SetProductCustomisationGroupMapper> =
        customisationDao.getSetCustomisationMappers(parentSetId, parentProductId, productGroupId)

    fun getSetProductCustomisationMapperLiveData(parentSetId: Int, parentProductId: Int): LiveData<List<SetProductCustomisationGroupMapper>?> =
        customisationDao.getSetCustomisationMapperLiveData(parentSetId, parentProductId) as LiveData<List<SetProductCustomisationGroupMapper>?>

    fun getSetCustomisationMapperLiveData(setId: Int, productId: Int, quantity: Int): LiveData<MutableList<SetProductCustomisationGroupMapper>?> =
        customisationDao.getSetCustomisationMapperLiveData(setId, productId, quantity) as LiveData<MutableList<SetProductCustomisationGroupMapper>?>

    fun setCustomisationSelection(productCustomisation: ProductCustomisation) = customisationDao.setCustomisationSelection(productCustomisation)

    fun setCustomisationMoreItemSelection(productCustomisation: ProductCustomisation) = customisationDao.updateCustomisation(productCustomisation)

    fun saveSetProductCustomisationSelection(productCustomisation: SetProductCustomisation) =
        customisationDao.updateSetProductCustomisation(productCustomisation)

    /**
     * The update is keyed by the group, set, product and product group ids taken from the given
     * customisation.
     */
    fun updateSetCustomisationMoreItemView(productCustomisation: SetProductCustomisation) =
        customisationDao.updateSetCustomisationMoreItemView(productCustomisation.parentCustomisationGroupId,
            productCustomisation.parentSetId, productCustomisation.parentProductId, productCustomisation.productGroupId)

    fun getTaxCategory(customisationGroupId: Int): Int = customisationDao.getTaxCategoryFromGrpID(customisationGroupId)

    /**
     * Loads every mapper and filters in memory by parent product, across all product group ids.
     */
    fun getCustomisationGroupsWithParentProduct(parentProductId: Int): List<CustomisationGroupMapper> =
        customisationDao.getCustomisationMappersList().filter { it.productCustomisationsGroup?.parentProductId == parentProductId }
}
