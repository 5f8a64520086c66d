/*
 * Turns combos from collection, must-try and combo-set responses into database rows. Each combo
 * first goes through prepareBaseCombo, which reads the brand's tax settings, the cart's quantity
 * for that combo and whether elite is in the cart at call time. It then gets its parent ids and is
 * written through the combo DAO. So stored quantities and offer-price flags match the cart as it
 * was when the rows were written. addComboSets calls its two delete methods with no combo id
 * before inserting the new sets and set products.
 */
package com.minetra.faasos.library.productmgmt.managers.combo

import com.minetra.faasos.library.cartmgmt.managers.CartComboDbManager
import com.minetra.faasos.library.cartmgmt.managers.CartManager
import com.minetra.faasos.library.database.StoreDatabase
import com.minetra.faasos.library.productmgmt.managers.product.ProductDbManager
import com.minetra.faasos.library.productmgmt.managers.product.ProductManager
import com.minetra.faasos.library.productmgmt.model.base.BaseCombo
import com.minetra.faasos.library.productmgmt.model.collections.Collection
import com.minetra.faasos.library.productmgmt.model.collections.CollectionCombo
import com.minetra.faasos.library.productmgmt.model.combosets.ComboSetResponse
import com.minetra.faasos.library.productmgmt.model.format.Brand
import com.minetra.faasos.library.productmgmt.model.format.MustTryCombo
import com.minetra.faasos.library.storemgmt.OrderOpeningStatusHandler
import com.minetra.faasos.library.storemgmt.manager.StoreManager
import com.minetra.faasos.library.utils.BusinessUtils

/**
 * Stores combos, their sets and set products, and fills a combo's display fields as
 * ProductDbManager.prepareBaseProduct does for products.
 */
object ComboDbManager {

    /**
     * Fills brand logos and name, tax-inclusive prices, rating and bought-count values, currency,
     * order opening status, cart quantity and the offer-price flag of a combo in place.
     */
    fun prepareBaseCombo(brandList: List<Brand>, baseCombo: BaseCombo, currencySymbol: String, currencyPrecision: Int) {
        // Whether this brand's prices already include tax; both display prices below use it, and
        // the brand id is widened to Long for the lookup.
        val inclusiveMrp = ProductManager.getInclusiveMrpFromBrand(baseCombo.brandId.toLong())
        // Sorts the tag list in place by ascending sequence, so tags with sequences 3, 1, 2 are
        // held as 1, 2, 3.
        if (baseCombo.promoTags.isNotEmpty()) baseCombo.promoTags.sortBy { tag -> tag.sequence }
        // The first brand with a matching id supplies logo and name; null brand fields become
        // empty strings, and with no matching brand these fields keep their earlier values.
        brandList.firstOrNull { it.brandId == baseCombo.brandId }?.let { brand ->
            baseCombo.brandRectLogo = brand.rectangleLogo ?: ""
            baseCombo.brandLogo = brand.logo ?: ""
            baseCombo.brandName = brand.brandName ?: ""
        }
        // Null when the combo has no tax category; the same value feeds both price calculations,
        // so price and offer price share one tax basis.
        val taxValues = baseCombo.taxCategory?.let { ProductDbManager.getBrandTaxValueList(it) }
        baseCombo.displayPrice = BusinessUtils.getDisplayPriceWithTax(taxValues, inclusiveMrp, baseCombo.backCalculatedTax, baseCombo.price)
        // Uses the same tax inputs as displayPrice; only the base amount differs.
        baseCombo.displayOfferPrice = BusinessUtils.getDisplayPriceWithTax(taxValues, inclusiveMrp, baseCombo.backCalculatedTax, baseCombo.offerPrice)
        baseCombo.displayBoughtCount = BusinessUtils.productBoughtCount(baseCombo.boughtCount, 0)
        baseCombo.displayRating = BusinessUtils.convertProductRating(baseCombo.rating)
        baseCombo.currencySymbol = currencySymbol
        baseCombo.currencyPrecision = currencyPrecision
        baseCombo.orderOpeningStatus = OrderOpeningStatusHandler.getOrderOpeningStatus()
        // Cart quantity for this combo and brand; the next line maps zero or negative totals to 0,
        // so -1 gives 0 and 2 gives 2.
        val cartQuantity = CartComboDbManager.getTotalCartComboQuantity(baseCombo.comboId, baseCombo.brandId)
        baseCombo.quantity = if (cartQuantity > 0) cartQuantity else 0
        // Depends both on the combo's offer price and on whether elite is in the cart, so adding
        // or removing elite changes this flag only when combos are prepared again.
        baseCombo.shouldUseOfferPrice = BusinessUtils.getShouldOfferPriceUseValue(baseCombo.offerPrice, CartManager.getIsEliteAddedToCart())
    }

    /**
     * Prepares and stores the combos of one collection, linked to the collection and its category.
     */
    fun addCollectionCombos(categoryId: Int, collection: Collection, brandList: List<Brand>) {
        val combos = collection.collectionCombos
        // An empty collection returns before store currency is read or the database is touched.
        if (combos.isEmpty()) return
        // Currency is read once and shared by every combo in the collection.
        val currencySymbol = StoreManager.getCurrencySymbol()
        val currencyPrecision = StoreManager.currencyPrecision
        // Combos are changed in place, so the caller's collection objects hold the prepared values
        // after this call.
        combos.forEach { combo ->
            prepareBaseCombo(brandList, combo, currencySymbol, currencyPrecision)
            combo.parentCollectionId = collection.collectionId
            combo.parentCollectionName = collection.collectionName ?: ""
            combo.parentCategoryId = categoryId
        }
        // All combos are inserted in one call, after every one is prepared and linked.
        StoreDatabase.getInstance().comboDao().addCollectionCombos(combos)
    }

    /**
     * Copies the collection's combos into must-try rows, prepares and stores them, and returns them.
     */
    fun addMustTryCombos(collectionCombos: List<CollectionCombo>, brandList: List<Brand>, mustTryId: Int): MutableList<MustTryCombo> {
        val currencySymbol = StoreManager.getCurrencySymbol()
        val currencyPrecision = StoreManager.currencyPrecision
        // Each must-try row is a new object whose fields are copied one by one before preparation.
        val combos = collectionCombos.map { combo ->
            MustTryCombo().also {
                it.comboId = combo.comboId; it.brandId = combo.brandId; it.comboName = combo.comboName
                it.comboImageUrl = combo.comboImageUrl; it.smallDescription = combo.smallDescription
                it.price = combo.price; it.offerPrice = combo.offerPrice; it.vegCombo = combo.vegCombo
                it.taxCategory = combo.taxCategory; it.backCalculatedTax = combo.backCalculatedTax
                it.availableCartCombo = combo.availableCartCombo; it.serves = combo.serves; it.rating = combo.rating
                it.boughtCount = combo.boughtCount; it.sequence = combo.sequence; it.promoTags = combo.promoTags
                it.featureTags = combo.featureTags; it.comboSavings = combo.comboSavings; it.parentMustTryId = mustTryId
                // Runs after the copy because it reads brand id, tax category, prices, rating,
                // bought count and promo tags from the new row.
                prepareBaseCombo(brandList, it, currencySymbol, currencyPrecision)
            }
        }.toMutableList()
        // An empty input skips the insert but still returns an empty list.
        if (combos.isNotEmpty()) StoreDatabase.getInstance().comboDao().addMustTryCombos(combos)
        return combos
    }

    /**
     * Replaces a combo's stored sets and their products with those of the response. Each set takes
     * the combo id; each set product takes its set and combo ids.
     */
    fun addComboSets(comboId: Int, comboSetResponse: ComboSetResponse) {
        val comboDao = StoreDatabase.getInstance().comboDao()
        // Both tables are cleared before any insert, so what is stored after this call comes only
        // from this response.
        comboDao.deleteComboSets()
        comboDao.deleteComboSetProducts()
        comboSetResponse.sets.forEach { set ->
            set.parentComboId = comboId
            // Parent ids must be set before the insert on the next line, or the products would not
            // link to their set and combo.
            set.setProducts.forEach { it.parentSetId = set.setId; it.parentComboId = comboId }
            comboDao.addComboSetProducts(set.setProducts)
        }
        // Sets are inserted after the loop, once every set has its combo id.
        comboDao.addComboSets(comboSetResponse.sets)
    }

    /**
     * This and the two clear methods below call the combo DAO directly, with no preparation step.
     */
    fun clearGridCardCombos() = StoreDatabase.getInstance().comboDao().clearGridCardCombo()

    fun clearMamCombos() = StoreDatabase.getInstance().comboDao().clearMamCombo()

    fun clearReorderCombos() = StoreDatabase.getInstance().comboDao().clearReorderCombo()
}
