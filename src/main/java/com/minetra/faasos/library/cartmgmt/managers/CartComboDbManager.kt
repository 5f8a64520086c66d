/*
 * Keeps the cart's combo entries in the store database, where each entry is a combo row plus its
 * set rows and set-product rows, all keyed by brand id, combo id and a cart group id that tells
 * apart differently configured copies of the same combo. Adds from a listing, a reorder or an edit
 * follow one path: build the cart objects, stamp brand, combo, set and group ids down every level,
 * merge into a stored entry that compares equal or else take the next group id, then write combo,
 * sets and set products. A server cart instead rewrites a brand's combo rows wholesale. Listing
 * quantities follow through ComboManager.addComboQuantity after single adds, and through
 * updateCollectionComboQuantity, which also covers search results. Every public method except
 * addCombosFromReorder is synchronized on this object, so their read-compare-write sequences run
 * one at a time.
 */
package com.minetra.faasos.library.cartmgmt.managers

import android.util.SparseIntArray
import androidx.lifecycle.LiveData
import com.minetra.faasos.library.cartmgmt.adapters.CartBrandAdapter
import com.minetra.faasos.library.cartmgmt.adapters.CartComboAdapter
import com.minetra.faasos.library.cartmgmt.mappers.CartComboMapper
import com.minetra.faasos.library.cartmgmt.mappers.CartSetMapper
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartBrand
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartCombo
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartComboSet
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartCustomisationGroup
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartCustomisationProduct
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartSetProduct
import com.minetra.faasos.library.database.StoreDatabase
import com.minetra.faasos.library.productmgmt.managers.combo.ComboManager
import com.minetra.faasos.library.productmgmt.managers.customisation.CustomisationManager
import com.minetra.faasos.library.productmgmt.managers.product.ProductManager
import com.minetra.faasos.library.productmgmt.model.collections.CollectionCombo
import com.minetra.faasos.library.productmgmt.model.format.Brand
import com.minetra.faasos.library.productmgmt.model.format.GridCardCombo
import com.minetra.faasos.library.productmgmt.model.format.MakeAMealCombo
import com.minetra.faasos.library.productmgmt.model.format.MustTryCombo
import com.minetra.faasos.library.productmgmt.model.format.ReorderCombo
import com.minetra.faasos.library.searchmgmt.managers.SearchManager
import com.minetra.faasos.library.searchmgmt.model.SearchCombo
import com.minetra.faasos.library.storemgmt.manager.StoreManager
import com.minetra.faasos.library.utils.BusinessUtils

object CartComboDbManager {

    /**
     * Works on the caller's object: the stored quantity is not re-read, so the saved value is the
     * object's own quantity plus one, e.g. an object holding 2 is saved with 3.
     */
    @Synchronized
    fun addCartComboQuantity(cartCombo: CartCombo) {
        cartCombo.quantity += 1
        updateCartCombo(cartCombo)
    }

    /**
     * Pushes the combo's brand id, combo id and cart group down to each set, then writes that
     * set's products before the set rows themselves. The parentBrandId assignment has to come
     * before addCartSetProducts, which clears old product rows by the set's parentBrandId. Sets
     * are replaced, not merged: rows for this brand, combo and group are cleared, then the list is
     * inserted. An empty set list clears and writes nothing, so earlier set rows for that group
     * stay.
     */
    @Synchronized
    private fun addCartComboSets(cartCombo: CartCombo){
        val cartComboSets = cartCombo.cartComboSets
        if (cartComboSets.isNotEmpty()) {
            for (i in 0 until cartComboSets.size) {
                val cartComboSet = cartComboSets[i]
                cartComboSet.parentComboId = cartCombo.comboId.toLong()
                cartComboSet.parentBrandId = cartCombo.parentBrandId
                cartComboSet.cartGroupId = cartCombo.cartGroupId
                addCartSetProducts(cartCombo,cartComboSet)
            }
            StoreDatabase.getInstance().cartComboDao().clearCartSets(cartCombo.parentBrandId,cartCombo.comboId,cartCombo.cartGroupId)
            StoreDatabase.getInstance().cartComboDao().addCartSets(cartComboSets)
        }
    }

    /**
     * Stamps each product with its brand, combo, group and owning set id, and marks it
     * customisable (1) when it has at least one customisation group, else 0; editComboProduct
     * reads this flag to carry customisations over. Product rows of this one set are cleared
     * before the insert, so running it again for the same set replaces rather than duplicates. An
     * empty product list leaves older rows for that set in place.
     */
    @Synchronized
    private fun addCartSetProducts(cartCombo: CartCombo,cartComboSet: CartComboSet){
        val cartSetProducts = cartComboSet.cartSetProducts
        if (cartSetProducts.isNotEmpty()) {
            for(i in 0 until cartSetProducts.size){
                val cartSetProduct = cartSetProducts[i]
                cartSetProduct.parentBrandId = cartCombo.parentBrandId
                cartSetProduct.parentComboId = cartCombo.comboId.toLong()
                cartSetProduct.cartGroupId= cartCombo.cartGroupId
                cartSetProduct.parentSetId = cartComboSet.comboSetId
                cartSetProduct.customisableSetProduct = if(cartSetProduct.customisationsGroups.isNullOrEmpty()) 0 else 1
            }
            StoreDatabase.getInstance().cartComboDao().clearCartSetProducts(cartComboSet.parentBrandId,cartCombo.comboId, cartComboSet.comboSetId, cartCombo.cartGroupId)
            StoreDatabase.getInstance().cartComboDao().addCartSetProducts(cartSetProducts)
        }
    }

    /**
     * Tells ComboManager that one more unit of the combo is in the cart; addComboProduct and
     * addCombosFromReorder call it after writing an entry.
     */
    @Synchronized
    private fun addCollectionComboQuantity(brandId: Int, comboId: Int) {
        ComboManager.addComboQuantity(brandId, comboId)
    }

    /**
     * Runs the same reset at combo, set and set-product level with one group id, so all three row
     * kinds are handled alike; only editComboProduct calls it, after merging an edited entry into
     * an equal stored one.
     */
    private fun resetOtherComboCartGroupId(selectedCartGroup: Int) {
        StoreDatabase.getInstance().cartComboDao().resetOthersComboCartGroupId(selectedCartGroup)
        StoreDatabase.getInstance().cartComboDao().resetOthersSetCartGroupId(selectedCartGroup)
        StoreDatabase.getInstance().cartComboDao().resetOthersSetProductsCartGroupId(selectedCartGroup)
    }

    /**
     * Replaces one brand's combo rows with a server list and returns one display item per combo
     * id. Repeated entries of the same combo id get group ids 1, 2, 3 in list order, because
     * SparseIntArray returns 0 for an unseen key; e.g. combo ids [7, 9, 7] get groups 1, 1, 2 and
     * only the first two are returned. Each entry's sets and set products are written while it is
     * visited, the combo rows only at the end. Null or empty input returns an empty list and
     * writes nothing.
     */
    @Synchronized
    fun addComboProducts(cartCombos: List<CartCombo>?  , brandId: Int, brandName: String?, brandList: List<Brand>): List<CartCombo> {
        var displayItems: MutableList<CartCombo> = ArrayList()
        if (cartCombos != null && cartCombos.isNotEmpty()) {
            val cartComboSparseArray = SparseIntArray()
            // Read once and shared by every entry of the list.
            val currencySymbol = StoreManager.getCurrencySymbol()
            if (cartCombos.size > 0) {
                for (i in 0 until cartCombos.size) {
                    val cartCombo = cartCombos[i]
                    cartCombo.parentBrandId = brandId
                    cartCombo.parentBrandName = brandName ?: ""
                    // repeated entries of the same combo get consecutive cart groups
                    var cartGroup = cartComboSparseArray[cartCombo.comboId]
                    cartGroup = if (cartGroup <= 0) {
                        1
                    } else {
                        cartGroup + 1
                    }
                    cartComboSparseArray.put(cartCombo.comboId, cartGroup)
                    cartCombo.cartGroupId = cartGroup
                    cartCombo.currencySymbol = currencySymbol
                    cartCombo.currencyPrecision = -1
                    // Sets are written with the group id assigned just above, so set and product
                    // rows carry the same group as their combo row.
                    addCartComboSets(cartCombo)
                    // Falls back to 0 when the brand is missing from brandList or has a null
                    // inclusiveMrp; only the first brand with a matching id is used.
                    var inclusiveMrpRate = 0
                    for (brand in brandList) {
                        if (brand.brandId == brandId) {
                            brand.inclusiveMrp?.let { it ->
                               inclusiveMrpRate = it
                            }
                            break
                        }
                    }
                    BusinessUtils.calculateTotalComboPrice(cartCombo, inclusiveMrpRate)
                    // Later copies of a combo still reach the database through cartCombos below,
                    // but are left out of the returned display list.
                    if (cartGroup == 1) {
                        displayItems.add(cartCombo)
                    }
                }
                // The full list, repeated copies included, is written right after the brand's
                // combo rows are cleared.
                StoreDatabase.getInstance().cartComboDao().clearCartCombos(brandId)
                StoreDatabase.getInstance().cartComboDao().addCartCombo(cartCombos)
            }
        }
        return displayItems
    }

    /**
     * Adds reorder combos one by one, skipping any whose brand ProductManager does not know. An
     * incoming combo that compares equal to a stored cartComboWithSets only raises that entry's
     * quantity; otherwise it becomes a new entry whose group id is one past the number of stored
     * entries, e.g. two stored entries give group 3, and no stored entry gives group 1. Unlike the
     * other public methods here it is not synchronized.
     */
    fun addCombosFromReorder(cartCombos: List<CartCombo>) {
        for (cartCombo in cartCombos) {
            if (ProductManager.getBrandByBrandId(cartCombo.parentBrandId) == null) {
                continue
            }
            val cartComboMappers =
                StoreDatabase.getInstance().cartComboDao().getCartComboMappers(
                    cartCombo.parentBrandId, cartCombo.comboId.toLong()
                )
            if (cartComboMappers.isNotEmpty()) {
                var tempComboMapper: CartComboMapper? = null
                for (cartComboMapper in cartComboMappers) {
                    // Equality is whatever CartCombo defines, comparing the incoming object with
                    // the stored combo loaded together with its sets.
                    if (cartComboMapper.cartComboWithSets == cartCombo) {
                        tempComboMapper = cartComboMapper
                        break
                    }
                }
                if (tempComboMapper != null) {
                    val tempCartCombo = tempComboMapper.cartComboWithSets
                    val cartCom = tempComboMapper.cartCombo
                    // The merged quantity is the stored cartCombo row's quantity plus one, not the
                    // incoming reorder quantity; cartCombo must be non-null here or the !! throws.
                    tempCartCombo.quantity = cartCom!!.quantity + 1
                    StoreDatabase.getInstance().cartComboDao().addCartComboProduct(tempCartCombo)
                    continue
                } else {
                    cartCombo.cartGroupId = cartComboMappers.size + 1
                }
            } else {
                cartCombo.cartGroupId = 1
            }
            val cartSets = cartCombo.cartComboSets
            // Set and product rows must carry the same group and combo ids as the combo row, since
            // they are stored and later cleared by these keys.
            for (cartComboSet in cartSets) {
                cartComboSet.cartGroupId = cartCombo.cartGroupId
                cartComboSet.parentComboId = cartCombo.comboId.toLong()
                cartComboSet.parentBrandId = cartCombo.parentBrandId
                val cartSetProducts = cartComboSet.cartSetProducts
                for (cartSetProducts1 in cartSetProducts) {
                    cartSetProducts1.cartGroupId = cartCombo.cartGroupId
                    cartSetProducts1.parentComboId = cartCombo.comboId.toLong()
                    cartSetProducts1.parentSetId = cartComboSet.comboSetId
                }
                // toMutableList copies the list but keeps the same elements, so the ids stamped
                // above survive the copy.
                cartComboSet.cartSetProducts =  cartSetProducts.toMutableList()
            }
            cartCombo.cartComboSets = cartSets.toMutableList()

            // Decided from display price, offer price and whether the elite item is in the cart,
            // once, when the entry is added.
            cartCombo.offerPriceUsed = BusinessUtils.getShouldOfferPriceUseValueForCart(cartCombo.displayPrice,
                cartCombo.displayOfferPrice, CartManager.getIsEliteAddedToCart())

            StoreDatabase.getInstance().cartComboDao().addCartComboProduct(cartCombo)
            StoreDatabase.getInstance().cartComboDao().addCartSets(cartCombo.cartComboSets)
            // Products of all sets are flattened into one list for a single insert.
            val allCartSetProducts:MutableList<CartSetProduct> = mutableListOf()
            for(i in cartSets.indices){
                allCartSetProducts.addAll(cartSets[i].cartSetProducts)
            }
            StoreDatabase.getInstance().cartComboDao().addCartSetProducts(allCartSetProducts)
            // Reached only for new entries; the merge branch above leaves with continue before
            // this call.
            addCollectionComboQuantity(cartCombo.parentBrandId, cartCombo.comboId)
        }
    }


    /**
     * Adds one unit of a catalog combo to the cart, and does nothing when ProductManager does not
     * know its brand. The brand row is written first, then the combo is built from the collection
     * combo and its catalog sets. With no stored entries it takes group 1; otherwise both sides
     * are normalised and compared, an equal stored entry gets its quantity raised and the method
     * returns, and a new configuration takes the next group. price replaces the display price only
     * when above 0, and only after the offer-price flag has been chosen from the calculated price.
     */
    @Synchronized
    fun addComboProduct(collectionCombo: CollectionCombo, price: Float, inclusiveMrp: Int, isReorder: Boolean) {
        ProductManager.getBrandByBrandId(collectionCombo.brandId)?.let {
            val cartBrand: CartBrand = CartBrandAdapter.getCartBrand(it)
            StoreDatabase.getInstance().cartDao().addCartBrand(cartBrand)
            val combo =  CartComboAdapter.getCartCombo(collectionCombo)
            val comboSets = ComboManager.getComboSets(collectionCombo.comboId)
            val sets =  CartComboAdapter.getCartComboSets(comboSets, collectionCombo.brandId)
            combo.cartComboSets = sets
            val mappers = StoreDatabase.getInstance().cartComboDao()
                .getCartComboMappers(collectionCombo.brandId, collectionCombo.comboId.toLong())
            if (mappers == null || mappers.isEmpty()) {
                combo.cartGroupId = 1
            } else {
                // Normalises the new combo before the comparison: a null customisation list
                // becomes empty, and each customisation product gets its tax category from
                // CustomisationManager, with 0 used when the id is null.
                for (cartSet in combo.cartComboSets) {
                    for (cartSetProduct in cartSet.cartSetProducts) {
                        if (cartSetProduct.customisationsGroups == null) {
                            cartSetProduct.customisationsGroups = ArrayList()
                        } else {
                            if (cartSetProduct.customisationsGroups != null) {
                                for (customisationsGroup in cartSetProduct.customisationsGroups!!) {
                                    if (customisationsGroup.cartCustomisationProducts != null) {
                                        for (customisationProduct in customisationsGroup.cartCustomisationProducts!!) {
                                            customisationProduct.taxCategory =
                                                CustomisationManager.getTaxCategory(customisationProduct?.customisationId ?: 0)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                // Stored entries get the same treatment, so a null customisation list on one side
                // and an empty one on the other do not make two otherwise equal entries differ.
                for (cartComboMapper in mappers) {
                    if (cartComboMapper != null) {
                        val cwsets = cartComboMapper.cartComboWithSets
                        if (cwsets != null && cwsets.cartComboSets != null) {
                            for (cartSet in cwsets.cartComboSets) {
                                for (cartSetProduct in cartSet.cartSetProducts) {
                                    if (cartSetProduct.customisationsGroups.isNullOrEmpty()) {
                                        cartSetProduct.customisationsGroups = ArrayList<CartCustomisationGroup>()
                                    }
                                }
                            }
                        }
                    }
                }

                // an identical combo already in the cart only gets its quantity raised
                var exactCombo: CartComboMapper? = null
                for (cr in mappers) {
                    if (cr.cartComboWithSets == combo) {
                        exactCombo = cr
                        break
                    }
                }
                if (exactCombo != null) {
                    // The merged quantity is the stored row's quantity plus one, and the stored
                    // savings are replaced by the freshly built ones.
                    exactCombo.cartComboWithSets.quantity = exactCombo.cartCombo!!.quantity + 1
                    exactCombo.cartComboWithSets.savingsAmount = combo.savingsAmount
                    StoreDatabase.getInstance().cartComboDao().addCartComboProduct(exactCombo.cartComboWithSets)
                    addCollectionComboQuantity(collectionCombo.brandId, collectionCombo.comboId)
                    return
                }
                // Example: entries in groups 1 and 2 exist, so this configuration becomes group 3.
                combo.cartGroupId = mappers.size + 1
            }
            combo.source = collectionCombo.source
            combo.prodPosition = collectionCombo.prodPosition
            // The group id goes to every set and set product; sets holds these same set objects,
            // so the rows inserted below carry it too.
            for (cartSet in combo.cartComboSets) {
                cartSet.cartGroupId = combo.cartGroupId
                val cartSetProducts = cartSet.cartSetProducts
                for (cartSetProduct in cartSetProducts) {
                    cartSetProduct.cartGroupId = combo.cartGroupId
                }
                cartSet.cartSetProducts = cartSetProducts.toMutableList()
            }
            combo.cartComboSets = combo.cartComboSets.toMutableList()
            // Price is calculated with the caller's inclusiveMrp before the offer-price flag is
            // chosen from it.
            BusinessUtils.calculateTotalComboPrice(combo, inclusiveMrp)
            combo.offerPriceUsed = BusinessUtils.getShouldOfferPriceUseValueForCart(
                combo.displayPrice,
                combo.displayOfferPrice, CartManager.getIsEliteAddedToCart())
            if (isReorder) combo.isReorderAvailable = true
            // Incremented from whatever quantity the adapter produced rather than set to a fixed
            // value.
            combo.quantity = combo.quantity + 1
            // A price of 0 or less keeps the calculated display price.
            if (price > 0) {
                combo.displayPrice = price
            }
            combo.savingsAmount = collectionCombo.comboSavings
            StoreDatabase.getInstance().cartComboDao().addCartComboProduct(combo)
            StoreDatabase.getInstance().cartComboDao().addCartSets(sets)
            // Tax categories are filled again here because the group-1 path skipped the
            // normalising loop above; then all products go in one insert.
            val cartSetProducts = ArrayList<CartSetProduct>()
            for (cartComboSet in sets) {
                for (setProduct in cartComboSet.cartSetProducts) {
                    if (setProduct.customisationsGroups != null) {
                        for (customisationsGroup in setProduct.customisationsGroups!!) {
                            if (customisationsGroup.cartCustomisationProducts != null) {
                                for (customisationProduct in customisationsGroup.cartCustomisationProducts!!) {
                                    customisationProduct.taxCategory =
                                        CustomisationManager.getTaxCategory(customisationProduct?.customisationId ?: 0)
                                }
                            }
                        }
                    }
                }
                cartSetProducts.addAll(cartComboSet.cartSetProducts)
            }
            StoreDatabase.getInstance().cartComboDao().addCartSetProducts(cartSetProducts)
            addCollectionComboQuantity(collectionCombo.brandId, collectionCombo.comboId)

        }
    }

    /**
     * Deletes by brand, combo and group; editComboProduct pairs the row delete with deleteCartSets
     * and deleteCartSetProducts for the same keys.
     */
    @Synchronized
    fun removeCartCombo(brandId: Int, comboId: Int, cartGroupId: Int) {
        StoreDatabase.getInstance().cartComboDao().deleteCartCombo(brandId, comboId, cartGroupId)
    }

    @Synchronized
    fun removeCartCombo(cartCombo: CartCombo) {
        StoreDatabase.getInstance().cartComboDao().deleteCartCombo(cartCombo)
    }

    @Synchronized
    fun deleteCartSets(parentBrandId: Int, comboId: Int, cartGroupId: Int){
        StoreDatabase.getInstance().cartComboDao().deleteCartComboSets(parentBrandId, comboId,cartGroupId)
    }

    @Synchronized
    fun deleteCartSetProducts(parentBrandId: Int, comboId: Int, cartGroupId: Int){
        StoreDatabase.getInstance().cartComboDao().deleteCartComboSetProducts(parentBrandId, comboId, cartGroupId)
    }

    /**
     * Sets only the display price of one entry, addressed by brand, combo and cart group.
     */
    @Synchronized
    fun updateCartComboPrice(price: Float, brandId: Int, comboId: Int, cartGroupId: Int) {
        StoreDatabase.getInstance().cartComboDao()
            .updateDisplayPrice(price, brandId, comboId, cartGroupId)
    }

    @Synchronized
    fun updateCartCombo(cartCombo: CartCombo) {
        StoreDatabase.getInstance().cartComboDao().updateCartCombo(cartCombo)
    }

    @Synchronized
    fun updateCartCombos(cartCombos: List<CartCombo>) {
        StoreDatabase.getInstance().cartComboDao().updateCartCombos(cartCombos)
    }

    /**
     * editComboProduct uses the size of this list to pick the next group id.
     */
    @Synchronized
    fun getAllCartComboGroups(parentBrandId: Int, comboId: Int): List<CartCombo> {
        return StoreDatabase.getInstance().cartComboDao().getCartComboGroups(parentBrandId, comboId)
    }

    @Synchronized
    fun getAllCartComboGroupsLiveData(parentBrandId: Int, comboId: Int): LiveData<List<CartComboMapper>> {
        return StoreDatabase.getInstance().cartComboDao().getAllCartComboGroupsLiveData(parentBrandId, comboId)
    }

    @Synchronized
    fun getCartSetProductLiveData(parentBrandId: Int, comboId: Int, cartGroupId: Int, parentSetId: Int): LiveData<CartSetProduct> {
        return StoreDatabase.getInstance().cartComboDao().getCartSetProductLiveData(parentBrandId, comboId, cartGroupId, parentSetId)
    }

    @Synchronized
    fun getCartComboSets(brandId: Int, comboId: Int, cartGroupId: Int): List<CartSetMapper> {
        return StoreDatabase.getInstance().cartComboDao().getCartSetMapper(brandId, comboId.toLong(), cartGroupId)
    }

    /**
     * The argument order is comboId before brandId, unlike most methods here.
     */
    @Synchronized
    fun getTotalCartComboQuantity(comboId: Int, brandId: Int): Int {
        return StoreDatabase.getInstance().cartComboDao().getTotalCartComboQuantity(comboId, brandId)
    }

    /**
     * Clears offerPriceUsed on every customisation product, across all stored set products of the
     * cart, whose offerPrice is above 0; the rest keep their flag. All loaded set products are
     * written back in one call. A customisation group with null cartCustomisationProducts makes
     * the !! throw. Nothing is written when no set products are stored.
     */
    @Synchronized
    fun disableSetCustomisationOfferPriceFlag(){
        val cartSetProducts = StoreDatabase.getInstance().cartComboDao().getAllSetProducts()
        if(!cartSetProducts.isNullOrEmpty()){
            for(cartSetProduct:CartSetProduct in cartSetProducts){
                if(!cartSetProduct.customisationsGroups.isNullOrEmpty()){
                    val customisationGroups = cartSetProduct.customisationsGroups!!
                    for(customisationGroup:CartCustomisationGroup in customisationGroups){
                        val customisationProducts = customisationGroup.cartCustomisationProducts!!
                        for(customisationProduct:CartCustomisationProduct in customisationProducts){
                            if(customisationProduct.offerPrice>0){
                                customisationProduct.offerPriceUsed = 0
                            }
                        }
                    }
                }
            }
            StoreDatabase.getInstance().cartComboDao().addCartSetProducts(cartSetProducts)
        }
    }

    /**
     * Mirror of disableSetCustomisationOfferPriceFlag that sets the flag to 1 on the same
     * products, with the same null rule and single write-back.
     */
    @Synchronized
    fun enableSetCustomisationOfferPriceFlag(){
        val cartSetProducts = StoreDatabase.getInstance().cartComboDao().getAllSetProducts()
        if(!cartSetProducts.isNullOrEmpty()){
            for(cartSetProduct:CartSetProduct in cartSetProducts){
                if(!cartSetProduct.customisationsGroups.isNullOrEmpty()){
                    val customisationGroups = cartSetProduct.customisationsGroups!!
                    for(customisationGroup:CartCustomisationGroup in customisationGroups){
                        val customisationProducts = customisationGroup.cartCustomisationProducts!!
                        for(customisationProduct:CartCustomisationProduct in customisationProducts){
                            if(customisationProduct.offerPrice>0){
                                customisationProduct.offerPriceUsed = 1
                            }
                        }
                    }
                }
            }
            StoreDatabase.getInstance().cartComboDao().addCartSetProducts(cartSetProducts)
        }
    }

    @Synchronized
    fun getCartSetProduct(brandId: Int, finalSimilarSetId: Int, productId: Int, cartGroupId: Int): List<CartSetProduct> {
        return StoreDatabase.getInstance().cartComboDao()
            .getCartComboSetProduct(brandId, finalSimilarSetId, productId, cartGroupId)
    }

    /**
     * Copies each cart combo's total quantity onto the matching items of six listing sources:
     * CollectionCombo, SearchCombo, ReorderCombo, GridCardCombo, MakeAMealCombo and MustTryCombo.
     * The total is read once per cart combo and reused for all six lookups. Each source is reset
     * and then updated with its gathered items, but only when at least one item was found for it;
     * a source with no match is neither reset nor updated.
     */
    @Synchronized
    fun updateCollectionComboQuantity(distinctCartCombos: List<CartCombo>) {
        val comboProduct: MutableList<CollectionCombo> = mutableListOf()
        val searchcomboProduct: ArrayList<SearchCombo> = ArrayList()
        val reorderComboProduct: MutableList<ReorderCombo> = mutableListOf()
        val gridCardComboProduct: MutableList<GridCardCombo> = mutableListOf()
        val mamComboProduct: MutableList<MakeAMealCombo> = mutableListOf()
        val mustTryComboProduct: MutableList<MustTryCombo> = mutableListOf()

        for(i in 0 until distinctCartCombos.size){
            val cartCom = distinctCartCombos[i]
            // Arguments go in comboId, brandId order, matching getTotalCartComboQuantity.
            val qunatity = getTotalCartComboQuantity(cartCom.comboId, cartCom.parentBrandId)
            val response = ComboManager.getComboProducts(cartCom.comboId, cartCom.parentBrandId)
            if (response != null && response.size > 0) {
                for(k in 0 until response.size){
                    val item = response[k]
                    item.quantity = qunatity
                }
                comboProduct.addAll(response)
            }

            val searchRes =  SearchManager.getSearchComboProducts(cartCom.comboId, cartCom.parentBrandId)
            if (searchRes != null && searchRes.size > 0) {
                for(l in 0 until searchRes.size){
                    val value = searchRes[l]
                    value.quantity = qunatity
                }
                searchcomboProduct.addAll(searchRes)
            }

            val reorderRes = ComboManager.getReorderComboProducts(cartCom.comboId, cartCom.parentBrandId)
            if (reorderRes != null && reorderRes.size > 0) {
                for(m in 0 until reorderRes.size){
                    val item = reorderRes[m]
                    item.quantity = qunatity
                }
                reorderComboProduct.addAll(reorderRes)
            }

            val gridCardRes = ComboManager.getGridCardComboProducts(cartCom.comboId, cartCom.parentBrandId)
            if (gridCardRes != null && gridCardRes.size > 0) {
                for(n in 0 until gridCardRes.size){
                    val item = gridCardRes[n]
                    item.quantity = qunatity
                }
                gridCardComboProduct.addAll(gridCardRes)
            }

            val mamRes = ComboManager.getMamComboProducts(cartCom.comboId, cartCom.parentBrandId)
            if (mamRes != null && mamRes.size > 0) {
                for(o in mamRes.indices){
                    val item = mamRes[o]
                    item.quantity = qunatity
                }
                mamComboProduct.addAll(mamRes)
            }

            val mustTryRes = ComboManager.getMustTryComboProducts(cartCom.comboId, cartCom.parentBrandId)
            if (mustTryRes != null && mustTryRes.size > 0) {
                for(p in mustTryRes.indices){
                    val item = mustTryRes[p]
                    item.quantity = qunatity
                }
                mustTryComboProduct.addAll(mustTryRes)
            }
        }
        // Reset runs first and the gathered items are written after it, so the update is the last
        // write for this source.
        if(comboProduct.size>0){
            ComboManager.resetComboQuantity()
            ComboManager.updateComboProducts(comboProduct)
        }
        if(reorderComboProduct.size>0){
            ComboManager.resetReorderComboQuantity()
            ComboManager.updateReorderComboProducts(reorderComboProduct)
        }
        if(gridCardComboProduct.size>0){
            ComboManager.resetGridCardComboQuantity()
            ComboManager.updateGridCardComboProducts(gridCardComboProduct)
        }
        if(searchcomboProduct.size>0){
            SearchManager.resetSearchComboQuantity()
            SearchManager.updateComboProducts(searchcomboProduct)
        }
        if(mamComboProduct.size>0){
            ComboManager.resetMamComboQuantity()
            ComboManager.updateMamComboProducts(mamComboProduct)
        }
        if(mustTryComboProduct.size>0){
            ComboManager.resetMustTryComboQuantity()
            ComboManager.updateMustTryComboProducts(mustTryComboProduct)
        }

    }

    /**
     * Replaces one cart entry with a newly chosen configuration of the same combo. Fresh cart sets
     * are built from the catalog sets, and customisable products that arrive without
     * customisations take them over from the stored products of the edited group. If the stored
     * entry holds 2 or more, one unit is split off into a new group and the old entry keeps the
     * rest; otherwise the old entry's rows are deleted and the edit reuses its group id. The
     * result is merged into an equal stored entry if there is one, or else written as combo, sets
     * and set products.
     */
    @Synchronized
    fun editComboProduct(collectionCombo: CollectionCombo, cartGroupId: Int) {
        val comboSets = ComboManager.getComboSets(collectionCombo.comboId)
        val cartSets =  CartComboAdapter.getCartComboSets(comboSets, collectionCombo.brandId)

        // combo stays as the stored entry and supplies its quantity and savings; com below is a
        // separate read of the same row that is reshaped into the edited entry.
        val combo =
            StoreDatabase.getInstance().cartComboDao().getCartCombo(collectionCombo.brandId, collectionCombo.comboId, cartGroupId)

        // Stored products of the edited group serve as a pool of customisations; each matched one
        // is removed from it.
        val cartSetProducts = StoreDatabase.getInstance().cartComboDao().getCartComboSetProducts(collectionCombo.brandId, collectionCombo.comboId, cartGroupId)
        val setProductsList: MutableList<CartSetProduct> = mutableListOf()
        val setList: MutableList<CartComboSet> = mutableListOf()

        for (set in cartSets) {
            for (setProduct in set.cartSetProducts) {
                setProduct.cartGroupId = cartGroupId
                // Only products flagged customisable and arriving without customisations inherit;
                // the first stored product with the same productId and parentSetId is taken and
                // removed from the pool, so two equal products in one set each get a different
                // stored product.
                if(setProduct.customisableSetProduct == 1) {
                    if (setProduct.customisationsGroups.isNullOrEmpty()){
                        // take over the customisations already stored for this product
                        var preGroups: CartSetProduct? = null
                        for(sps in cartSetProducts){
                            if(sps.productId == setProduct.productId && sps.parentSetId == setProduct.parentSetId){
                                preGroups = sps
                                break
                            }
                        }
                        if(preGroups!=null){
                            setProduct.customisationsGroups = preGroups.customisationsGroups
                            if (!cartSetProducts.isNullOrEmpty()) {
                                cartSetProducts.remove(preGroups)
                            }
                        }
                    }
                }
                setProductsList.add(setProduct)
            }
            set.cartGroupId = cartGroupId
            setList.add(set)
        }

        val com = StoreDatabase.getInstance().cartComboDao().getCartCombo(collectionCombo.brandId, collectionCombo.comboId, cartGroupId)
        com.cartComboSets = setList

        // Example: a stored quantity of 3 with 2 entries for this combo leaves the old entry at 2
        // and creates group 3 with quantity 1. A quantity of 1 or less goes to the else branch.
        if (combo.quantity >= 2) {
            // Read before anything is written, so the count includes the entry being edited.
            val groups = getAllCartComboGroups(com.parentBrandId, com.comboId)
            combo.quantity = combo.quantity - 1
            StoreDatabase.getInstance().cartComboDao().updateCartCombo(combo)
            com.quantity = 1

            com.cartGroupId = groups.size + 1

            // The new group id must reach every set and product, since they are inserted under it
            // below.
            for (i in setList.indices) {
                setList[i].cartSetProducts.forEach{ it.cartGroupId = com.cartGroupId }

            }
            for (i in setList.indices) {
                val ba = setList[i]
                ba.cartGroupId = com.cartGroupId
            }
        } else {
            // The old group's combo, set and product rows are deleted, so com is written back
            // below under the same group id.
            removeCartCombo(com)
            deleteCartSets(collectionCombo.brandId, collectionCombo.comboId, cartGroupId)
            deleteCartSetProducts(collectionCombo.brandId, collectionCombo.comboId, cartGroupId)
        }

        // Read after the split or delete above, so the comparison sees the reduced or removed old
        // entry.
        val cartComboGroups =
            StoreDatabase.getInstance().cartComboDao().getCartComboMappers(collectionCombo.brandId, collectionCombo.comboId.toLong())

        if (cartComboGroups.isNotEmpty()) {
            // Same normalising as in addComboProduct: null customisation lists become empty and
            // tax categories are filled before comparing.
            for(sets in com.cartComboSets){
                for(setProduct in sets.cartSetProducts){
                    if (setProduct.customisationsGroups == null) {
                        setProduct.customisationsGroups = ArrayList<CartCustomisationGroup>()
                    } else {
                        if (setProduct.customisationsGroups != null) {
                            setProduct.customisationsGroups!!.let { it ->  
                                for (customisationsGroup in it) {
                                    if (customisationsGroup.cartCustomisationProducts != null) {
                                        for (customisationProduct in customisationsGroup.cartCustomisationProducts!!) {
                                            customisationProduct.taxCategory =
                                                CustomisationManager.getTaxCategory(customisationProduct?.customisationId ?: 0)
                                        }
                                    }
                                }
                            }
                            
                        }
                    }
                }
            }
            for (cartComboMapper in cartComboGroups) {
                if (cartComboMapper != null) {
                    val cwsets = cartComboMapper.cartComboWithSets
                    if (cwsets != null && cwsets.cartComboSets != null) {
                        for (cartSet in cwsets.cartComboSets) {
                            for (cartSetProduct in cartSet.cartSetProducts) {
                                if (cartSetProduct.customisationsGroups.isNullOrEmpty()){
                                    cartSetProduct.customisationsGroups = mutableListOf()
                                }
                            }
                        }
                    }
                }
            }


            var exactCombo: CartComboMapper? = null
            for (cr in cartComboGroups) {
                if (cr.cartComboWithSets == com) {
                    exactCombo = cr
                    break
                }
            }
            // An equal entry absorbs com's quantity, 1 after a split or the old quantity
            // otherwise, and nothing new is inserted; resetOtherComboCartGroupId then runs with
            // com's group id.
            if (exactCombo != null) {
                exactCombo.cartComboWithSets.quantity =
                    exactCombo.cartComboWithSets.quantity + com.quantity
                updateCartCombo(exactCombo.cartComboWithSets)
                resetOtherComboCartGroupId(com.cartGroupId)
                return
            }
        }
        // cartSets holds the same set objects as setList, so the group ids set above are the ones
        // stored.
        StoreDatabase.getInstance().cartComboDao().addCartSets(cartSets)
        // Tax categories are filled for the products about to be inserted, since the merge check
        // above may not have run.
        for (setProduct1 in setProductsList){
            if (setProduct1.customisationsGroups != null) {
                for (customisationsGroup1 in setProduct1.customisationsGroups!!) {
                    if (customisationsGroup1.cartCustomisationProducts != null) {
                        for (customisationProduct1 in customisationsGroup1.cartCustomisationProducts!!) {
                            customisationProduct1.taxCategory =
                                CustomisationManager.getTaxCategory(customisationProduct1?.customisationId ?: 0)
                        }
                    }
                }
            }
        }

        StoreDatabase.getInstance().cartComboDao().addCartSetProducts(setProductsList)
        // The offer-price flag is chosen again for the edited entry, and savings come from the
        // stored entry read at the start.
        com.offerPriceUsed = BusinessUtils.getShouldOfferPriceUseValueForCart(com.displayPrice,
            com.displayOfferPrice, CartManager.getIsEliteAddedToCart())
        com.savingsAmount = combo.savingsAmount
        StoreDatabase.getInstance().cartComboDao().addCartCombo(com)
    }
}
