/*
 * Keeps the cart's combo rows, their sets and their set products in the database in step with the
 * combo quantities held by ComboManager. A combo in the cart can have several groups, numbered by
 * cartGroupId from 1, and each group's sets and set products are keyed by brand, combo and group
 * id. Most writing methods put their work inside a DbResource's readOrWriteDb. There they change
 * cart rows through CartComboDbManager, adjust ComboManager's count for the combo and then flag
 * the cart as updated in app preferences. Reading methods pass straight through to
 * CartComboDbManager, some returning LiveData.
 */
package com.minetra.faasos.library.cartmgmt.managers

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.minetra.faasos.library.cartmgmt.mappers.CartComboMapper
import com.minetra.faasos.library.cartmgmt.mappers.CartSetMapper
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartCombo
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartSetProduct
import com.minetra.faasos.library.database.StoreDatabase
import com.minetra.faasos.library.network.datahelper.DbResource
import com.minetra.faasos.library.preferences.PreferenceManager
import com.minetra.faasos.library.productmgmt.managers.combo.ComboManager
import com.minetra.faasos.library.productmgmt.managers.product.ProductManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object CartComboManager {

    /**
     * Removes one whole group with its sets and set products, then closes the gap in group ids.
     * deleteCartCombo calls it only when the group's quantity is 1.
     */
    internal fun deleteCartComboAndChild(cartCombo: CartCombo){
        CartComboDbManager.removeCartCombo(cartCombo)

        CartComboDbManager.deleteCartSets(cartCombo.parentBrandId,cartCombo.comboId,cartCombo.cartGroupId)
        CartComboDbManager.deleteCartSetProducts(cartCombo.parentBrandId,cartCombo.comboId,cartCombo.cartGroupId)

        // After removing one group, the remaining groups are renumbered in the order of their
        // ids, so each moves only onto an id no group holds any more. With groups 1, 2 and 3,
        // deleting group 2 leaves 1 and 3, which become 1 and 2.
        val allCartComboGroups = CartComboDbManager.getAllCartComboGroups(cartCombo.parentBrandId,cartCombo.comboId).sortedBy { it.cartGroupId }

        // Renumber the remaining groups so their cart group ids start at 1 again
        for (i in allCartComboGroups.indices) {
            val cartGroupId = allCartComboGroups[i].cartGroupId
            allCartComboGroups[i].cartGroupId = i + 1
            // A group whose id changes leaves its old row, and its sets and set products move with it
            if (cartGroupId != i + 1) {
                // The sets are read with their products before the deletes below, so they can be
                // re-added under the new id. Reading them after the deletes would find nothing.
                val cartComboSets = CartComboDbManager.getCartComboSets(cartCombo.parentBrandId, cartCombo.comboId, cartGroupId).map { it.getCartSetWithProducts() }
                CartComboDbManager.removeCartCombo(cartCombo.parentBrandId, cartCombo.comboId, cartGroupId)
                CartComboDbManager.deleteCartSets(cartCombo.parentBrandId, cartCombo.comboId, cartGroupId)
                CartComboDbManager.deleteCartSetProducts(cartCombo.parentBrandId, cartCombo.comboId, cartGroupId)
                // Each set and each of its products carries the group id, so both are changed
                // before the re-insert.
                cartComboSets.forEach { set -> set.cartGroupId = i + 1; set.cartSetProducts.forEach { it.cartGroupId = i + 1 } }
                StoreDatabase.getInstance().cartComboDao().addCartSets(cartComboSets)
                StoreDatabase.getInstance().cartComboDao().addCartSetProducts(cartComboSets.flatMap { it.cartSetProducts })
            }
        }

        // The combo rows are written under their new cart group ids (an update would look each
        // row up by its new id)
        StoreDatabase.getInstance().cartComboDao().addCartCombo(allCartComboGroups)
    }

    /**
     * Plain pass-through with no DbResource, so it runs on the caller's thread and does not flag
     * the cart as updated.
     */
    fun addCartCombosFromReorder(cartcombos: List<CartCombo>){
        CartComboDbManager.addCombosFromReorder(cartcombos)
    }

    fun addComboToCart(comboId: Int, brandId: Int,
                       price: Float, source: String, position: Int,
                       isReorder: Boolean, crosslistId: Int) {

        object :
            DbResource() {
            override fun readOrWriteDb() {

                // This is null when ComboManager has no product for this id and brand. In that
                // case nothing is written.
                val combo = ComboManager.getComboProduct(comboId, brandId)

                var inclusiveMrp = 0

                // The inclusiveMrp comes from the brand matching the combo's own brandId. It stays
                // 0 when no brand matches or the brand has none, and a null combo compares against
                // null and matches no brand.
                for (b in ProductManager.getBrandList()) {
                    if (b.brandId == combo?.brandId) {
                        inclusiveMrp = b.inclusiveMrp ?: 0
                        break
                    }
                }

                combo?.let {
                    // The source, position and crosslistId are set on the combo object itself, so
                    // addComboProduct receives them with it.
                    it.source = source
                    it.prodPosition = position
                    it.categoryId = crosslistId
                    // Every method that changes the cart makes this same call afterwards, flagging
                    // the cart as updated.
                    PreferenceManager.
                    getAppPreference().saveCartUpdateValue(true, false, 750L, true)
                    CartComboDbManager.addComboProduct(it, price,inclusiveMrp,isReorder)
                }
            }
        }
    }

    fun deleteCartCombo(cartCombo: CartCombo) {
        object :
            DbResource() {
            override fun readOrWriteDb() {
                // A quantity of 0 makes the call do nothing, which includes leaving ComboManager's
                // count unchanged.
                if (cartCombo.quantity != 0) {

                    // At quantity 1 the whole group is deleted and later groups are renumbered.
                    // Otherwise the row is saved one lower, so a quantity of 3 becomes 2.
                    if (cartCombo.quantity == 1) {
                        deleteCartComboAndChild(cartCombo)
                    } else {
                        cartCombo.quantity -= 1
                        CartComboDbManager.updateCartCombo(cartCombo)
                    }
                    
                    // The combo's count in ComboManager drops in both branches, so it keeps
                    // matching the cart.
                    ComboManager.decreaseAllComboQuantity(cartCombo.parentBrandId,cartCombo.comboId)

                    PreferenceManager.getAppPreference().
                    saveCartUpdateValue(true, false, 750L, true)
                }
            }
        }
    }

    fun addCartComboQuantity(cartCombo: CartCombo) {
        object :
            DbResource() {
            override fun readOrWriteDb() {
                // The cart row and ComboManager's count rise together, mirroring deleteCartCombo.
                CartComboDbManager.addCartComboQuantity(cartCombo)
                ComboManager.addComboQuantity(cartCombo.parentBrandId, cartCombo.comboId)
                PreferenceManager.getAppPreference().saveCartUpdateValue(true, false, 750L, true)
            }
        }
    }

    fun editComboProduct(comboId: Int, brandId: Int, cartGroupId: Int) {
        object :
            DbResource() {
            override fun readOrWriteDb() {

                val combo = ComboManager.getComboProduct(comboId, brandId)

                combo?.let {
                    // Only the given group is edited, using the combo as ComboManager currently
                    // holds it.
                    CartComboDbManager.editComboProduct(it, cartGroupId)
                    PreferenceManager.getAppPreference()
                        .saveCartUpdateValue(true, false, 750L, true)
                }

            }
        }
    }

    fun getAllCartComboGroups(
        parentBrandId: Int,
        comboId: Int)
            : LiveData<List<CartComboMapper>> {
    // The LiveData comes straight from CartComboDbManager and lists every group of the combo.
    return CartComboDbManager.getAllCartComboGroupsLiveData(parentBrandId,comboId)
    }

    fun getCartComboSets(brandId: Int, comboId: Int, cartGroupId: Int)
    : List<CartSetMapper> {
        return CartComboDbManager.getCartComboSets(brandId,comboId,cartGroupId)
    }

    fun getCartSetProduct(brandId: Int, finalSimilarSetId: Int, productId: Int, cartGroupId: Int)
    : List<CartSetProduct> {
        // The set is matched through the finalSimilarSetId argument. This runs synchronously on
        // the caller's thread.
        return CartComboDbManager.getCartSetProduct(brandId,finalSimilarSetId, productId,cartGroupId)
    }

    fun getCartSetProductLiveData(parentBrandId: Int
                                  , comboId: Int, cartGroupId: Int,
                                  parentSetId: Int)
            : LiveData<CartSetProduct> {
        return CartComboDbManager.
        getCartSetProductLiveData(parentBrandId,comboId,cartGroupId,parentSetId)
    }


    fun getChosenSetProductFromCartSetProduct(brandId: Int, comboId: Int, cartGroupId: Int)
    : LiveData<List<CartSetMapper>> {

        // The LiveData is returned empty straight away and gets its value later through postValue,
        // which LiveData allows from any thread.
        val observable: MutableLiveData<List<CartSetMapper>> = MutableLiveData()

        object :
            DbResource() {
            override fun readOrWriteDb() {

                val cartSets = CartComboDbManager.getCartComboSets(brandId,
                                                            comboId,
                                                            cartGroupId)


                observable.postValue(cartSets)
            }
        }

        return observable
    }

    /**
     * Returns the customisationId of the first product in the first customisation group whose
     * variantType is "variation", taken from the first matching cart set product. It returns 0
     * when there is no product, no such group or no customisation.
     */
    suspend fun getSelectedVariationIdOfSetProduct(brandId: Int,
                                                                              setId: Int,
                                                                              productId: Int,
                                                                              cartGroupId: Int)
    : Int {
        var selectedVariationId = 0
        // The lookup runs on the IO dispatcher, so a caller on the main thread suspends instead of
        // blocking.
        return withContext(Dispatchers.IO) {
            val cartProduct = getCartSetProduct(brandId,
                               setId, productId,cartGroupId)

            if (cartProduct != null) {
                if (cartProduct.isNotEmpty()) {

                    val selectedGroup =
                        cartProduct[0]?.
                        customisationsGroups?.
                        firstOrNull { it.variantType == "variation" }

                    val selectedProd = selectedGroup?.cartCustomisationProducts?.firstOrNull()

                    selectedProd?.let {
                        selectedVariationId = it.customisationId
                    }
                }
            }

            selectedVariationId
        }
    }

    fun getTotalCartComboQuantity(comboId: Int, brandId: Int): Int {

        // Runs synchronously on the caller's thread, with no DbResource around it.
        return CartComboDbManager.getTotalCartComboQuantity(comboId, brandId)
    }

    fun updateComboPrice(price: Float, brandId: Int, comboId: Int, cartGroupId: Int) {

        object :
            DbResource() {
            override fun readOrWriteDb() {
                val combo = ComboManager.getComboProduct(comboId, brandId)

                combo?.let {
                    // The brand and combo ids are taken from the looked-up combo rather than from
                    // the arguments, and nothing is updated when no combo is found.
                    CartComboDbManager.updateCartComboPrice(price, it.brandId, it.comboId, cartGroupId)
                    PreferenceManager.getAppPreference().saveCartUpdateValue(true, false, 750L, true)
                }


            }
        }
    }

    /**
     * Clears only group 1 of the combo, with its sets and set products, and lowers ComboManager's
     * count before deleting. The other groups keep their ids, because no renumbering is done here.
     */
    fun deleteCartCombo(brandId: Int, comboId: Int){
        object :
            DbResource() {
            override fun readOrWriteDb() {
                ComboManager.decreaseAllComboQuantity(brandId, comboId)
                CartComboDbManager.removeCartCombo(brandId, comboId, 1)
                CartComboDbManager.deleteCartSets(brandId,
                        comboId, 1)
                CartComboDbManager.deleteCartSetProducts(brandId,
                        comboId, 1)

                PreferenceManager.getAppPreference().saveCartUpdateValue(true, false, 750L, true)
            }
        }

    }

}
