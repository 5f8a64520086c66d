/*
 * Keeps the cart's products, free products and recommendation details in the store database, and
 * keeps the menu's per-product quantities in ProductManager in step with them. A cart response
 * replaces a brand's stored products as a whole through addCartProducts. The single-item paths
 * build or take a CartProduct and match it by equality against the stored rows of the same product
 * and brand, then raise, lower, insert or delete that row and afterwards update the menu quantity.
 * Each stored row carries viewCartPrice, its quantity times a unit price, which is recomputed
 * whenever the quantity or the customisations change.
 */
package com.minetra.faasos.library.cartmgmt.managers

import androidx.lifecycle.LiveData
import com.minetra.faasos.library.cartmgmt.adapters.CartBrandAdapter
import com.minetra.faasos.library.cartmgmt.adapters.CartProductAdapter
import com.minetra.faasos.library.cartmgmt.model.CartFreeProduct
import com.minetra.faasos.library.cartmgmt.model.CartFreeProductGroup
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartCombo
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartCustomisationGroup
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartFreeProdToast
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartProduct
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartRecommendedProductDetails
import com.minetra.faasos.library.database.StoreDatabase
import com.minetra.faasos.library.productmgmt.managers.customisation.CustomisationDbManager
import com.minetra.faasos.library.productmgmt.managers.product.ProductManager
import com.minetra.faasos.library.productmgmt.model.base.BaseProduct
import com.minetra.faasos.library.productmgmt.model.free.FreeProduct
import com.minetra.faasos.library.storemgmt.manager.StoreManager
import com.minetra.faasos.library.utils.BusinessUtils

/**
 * Cart products are stored per brand, product and cart group; group 0 is the product without a
 * customisation. Mutating methods synchronise on this object, as CartComboDbManager's do.
 */
object CartProductDbManager {

    /**
     * A getter, so the DAO is fetched from StoreDatabase.getInstance() on every use instead of
     * being held by this object.
     */
    private val cartProductDao get() = StoreDatabase.getInstance().cartProductDao()

    /**
     * Stores the brand's products from a cart response (replacing the brand's stored products)
     * and returns them.
     */
    @Synchronized
    fun addCartProducts(cartProducts: List<CartProduct>?, brandId: Int, brandName: String?): List<CartProduct> {
        // A null or empty list still clears the brand's stored products, so a brand whose response
        // holds no products keeps none; the caller gets a fresh empty list.
        if (cartProducts.isNullOrEmpty()) return ArrayList<CartProduct>().also { cartProductDao.clearCartProducts(brandId) }
        val currencySymbol = StoreManager.getCurrencySymbol()
        for (cartProduct in cartProducts) {
            cartProduct.parentBrandId = brandId
            cartProduct.parentBrandName = brandName.orEmpty()
            cartProduct.currencySymbol = currencySymbol
            // This price uses displayPrice while the other paths use totalPrice; for example,
            // quantity 3 and displayPrice 120 give 360.
            cartProduct.viewCartPrice = cartProduct.quantity * cartProduct.displayPrice
        }
        // Replaced in one transaction, so the cart on screen never sees the brand without its products.
        StoreDatabase.getInstance().runInTransaction { cartProductDao.clearCartProducts(brandId); cartProductDao.addCartProducts(cartProducts) }
        // Returns the caller's own list, its elements now carrying brand, currency and price.
        return cartProducts
    }

    /** Adds one of [baseProduct] (with the chosen customisation) to the cart. */
    @Synchronized
    fun addBaseProductToCart(baseProduct: BaseProduct, cartCustomisationGroups: List<CartCustomisationGroup>?) {
        // The brand row is written first, and only when ProductManager finds the brand; otherwise
        // the product is stored without it.
        ProductManager.getBrandByBrandId(baseProduct.brandId)?.let {
            StoreDatabase.getInstance().cartDao().addCartBrand(CartBrandAdapter.getCartBrand(it))
        }
        val cartProduct = CartProductAdapter.getCartProduct(baseProduct, cartCustomisationGroups)
        // Null rows are dropped, and matching relies on CartProduct equality between the adapter's
        // new object and the stored rows.
        val stored = cartProductDao.getCartProductsByProductId(baseProduct.productId, baseProduct.brandId).orEmpty().filterNotNull()
        val existing = stored.firstOrNull { it == cartProduct }
        if (existing != null) {
            existing.quantity += 1
            // For example, quantity 2 becomes 3, and with totalPrice 150 the row shows 450.
            existing.viewCartPrice = existing.quantity * existing.totalPrice
            cartProductDao.updateCartProduct(existing)
        } else {
            // a new choice of customisations takes the next cart group; group 0 is the product without
            if (!cartCustomisationGroups.isNullOrEmpty()) cartProduct.cartGroupId = (stored.maxOfOrNull { it.cartGroupId } ?: 0) + 1
            cartProduct.quantity = 1
            cartProduct.viewCartPrice = cartProduct.totalPrice
            cartProductDao.insertOrUpdate(cartProduct)
        }
        // Runs after the row is written, including when only an existing row's quantity was
        // raised.
        ProductManager.addAllProductQuantity(baseProduct.productId, baseProduct.brandId)
    }

    /** Takes one of [baseProduct] (with the given customisation) out of the cart. */
    @Synchronized
    fun removeProductFromCart(baseProduct: BaseProduct, cartCustomisationGroups: List<CartCustomisationGroup>?) {
        val cartProduct = CartProductAdapter.getCartProduct(baseProduct, cartCustomisationGroups)
        val existing = cartProductDao.getCartProductsByProductId(baseProduct.productId, baseProduct.brandId)
            ?.firstOrNull { it != null && it == cartProduct } ?: return
        // A row at quantity 1 or less is deleted instead of being kept at 0.
        if (existing.quantity <= 1) {
            deleteCartProduct(existing)
        } else {
            existing.quantity -= 1
            existing.viewCartPrice = existing.quantity * existing.totalPrice
            cartProductDao.updateCartProduct(existing)
        }
        ProductManager.removeAllProductQuantity(baseProduct.productId, baseProduct.brandId)
    }

    /**
     * Reordered products: one equal to a stored one (same customisations) raises its quantity,
     * any other is stored as a new cart group of its product.
     */
    @Synchronized
    fun addCartProductsFromReorder(cartProducts: List<CartProduct>) {
        for (cartProduct in cartProducts) {
            val stored = cartProductDao.getCartProductsByProductId(cartProduct.productId, cartProduct.parentBrandId).orEmpty().filterNotNull()
            val existing = stored.firstOrNull { it == cartProduct }
            if (existing != null) {
                // Adds the reordered quantity rather than one; for example, stored 2 plus
                // reordered 3 gives 5.
                existing.quantity += cartProduct.quantity
                existing.viewCartPrice = existing.quantity * existing.totalPrice
                cartProductDao.updateCartProduct(existing)
            } else {
                // Uncustomised products take group 0, and customised ones take one past the
                // highest stored group.
                cartProduct.cartGroupId = if (cartProduct.cartCustomisationGroups.isNullOrEmpty()) 0 else (stored.maxOfOrNull { it.cartGroupId } ?: 0) + 1
                // Must run before the next line, which reads the totalPrice it computes.
                BusinessUtils.calculateTotalProductPrice(cartProduct)
                cartProduct.viewCartPrice = cartProduct.quantity * cartProduct.totalPrice
                cartProductDao.addCartProduct(cartProduct)
            }
            // The total is read back from the database after the write, so it covers every cart
            // group of the product; for example, groups holding 2 and 1 set the menu to 3.
            ProductManager.updateAllProductsQuantity(cartProduct.productId, cartProduct.parentBrandId,
                getTotalCartProductQuantity(cartProduct.productId, cartProduct.parentBrandId))
        }
    }

    /** The chosen free product becomes the cart's eligible free product, opted in. */
    @Synchronized
    fun addFreeProductToCart(freeProduct: FreeProduct) {
        val cartFreeProduct = CartFreeProduct()
        // The free product id is taken from the parent category id, not from productId.
        cartFreeProduct.freeProductId = freeProduct.parentCategoryId
        cartFreeProduct.productId = freeProduct.productId
        cartFreeProduct.productName = freeProduct.productName
        cartFreeProduct.price = freeProduct.price
        cartFreeProduct.prodPosition = freeProduct.prodPosition
        // A null lock is stored as 0.
        cartFreeProduct.productLocked = freeProduct.productLocked ?: 0
        cartFreeProduct.optIn = 1
        cartFreeProduct.eligible = 1
        cartProductDao.addCartFreeProduct(cartFreeProduct)
    }

    /** The product's quantity summed over its cart groups. */
    fun getTotalCartProductQuantity(productId: Int, parentBrandId: Int): Int =
        cartProductDao.getCartProductsByProductId(productId, parentBrandId).orEmpty().sumOf { it?.quantity ?: 0 }

    /** Takes the customisation group out of every cart product that holds it. */
    @Synchronized
    fun removeCartCustomisationGroupMapper(groupId: Int) {
        // Loads the whole cart and keeps only the products whose groups contain groupId.
        val cartProducts = cartProductDao.allCartProductList.filter { product -> product.cartCustomisationGroups.orEmpty().any { it.groupId == groupId } }
        cartProducts.forEach { product -> product.cartCustomisationGroups = product.cartCustomisationGroups?.filter { it.groupId != groupId } }
        // Writes only the changed products; the list is empty when no product held the group.
        cartProductDao.updateCartProducts(cartProducts)
    }

    /**
     * The cart group's product takes the customisations chosen for it (stored under its cart
     * group while editing), with its price.
     */
    @Synchronized
    fun updateCartProductCustomisation(brandId: Int, productId: Int, cartGroupId: Int) {
        val cartProduct = cartProductDao.getCartProductWithCustomisation(brandId, productId, cartGroupId)
        // Rebuilds the groups from the customisation mappers stored under this product and cart
        // group, dropping groups with no chosen products.
        cartProduct.cartCustomisationGroups = CustomisationDbManager.getCustomisationMapperListForProduct(productId, cartGroupId)
            .map { CartProductAdapter.getCartCustomisationGroup(it.groupWithCustomisation) }
            .filter { !it.cartCustomisationProducts.isNullOrEmpty() }
        // Recomputes totalPrice first, because viewCartPrice is derived from it.
        BusinessUtils.calculateTotalProductPrice(cartProduct)
        cartProduct.viewCartPrice = cartProduct.quantity * cartProduct.totalPrice
        cartProductDao.updateCartProduct(cartProduct)
    }

    /** The menu's quantities of the cart's products: each product's quantity over its cart groups. */
    @Synchronized
    fun updateProductsQuantity(cartProducts: List<CartProduct>) {
        // The reset runs first; then each product and brand pair gets the summed quantity of its
        // rows in the given list, for example 2 and 1 give 3.
        ProductManager.resetAllProductQuantity()
        cartProducts.groupBy { Pair(it.productId, it.parentBrandId) }.forEach { (ids, products) ->
            ProductManager.updateAllProductsQuantity(ids.first, ids.second, products.sumOf { it.quantity })
        }
    }

    @Synchronized
    fun updateCartProduct(cartProduct: CartProduct) = cartProductDao.updateCartProduct(cartProduct)

    /**
     * Unlike the other pass-through writes, this one also takes the lock.
     */
    @Synchronized
    fun deleteCartProduct(cartProduct: CartProduct) =
        cartProductDao.removeCartProduct(cartProduct.parentBrandId, cartProduct.productId, cartProduct.cartGroupId)

    fun getAllProducts(): MutableList<CartProduct> = cartProductDao.allCartProductList.toMutableList()

    fun getAllCartCombo(): MutableList<CartCombo> = StoreDatabase.getInstance().cartComboDao().getAllCartComboList().toMutableList()

    fun getCartProductByProductId(productId: Int, parentBrandId: Int): LiveData<List<CartProduct>> =
        cartProductDao.getCartProductsByProductIdLiveData(productId, parentBrandId) as LiveData<List<CartProduct>>

    /**
     * Casts the DAO's count LiveData to LiveData of Int.
     */
    fun getCartProductsCount(productId: Int, parentBrandId: Int): LiveData<Int> =
        cartProductDao.getCartProductsCount(productId, parentBrandId) as LiveData<Int>

    fun getCartProductWithCustomisation(brandId: Int, productId: Int, cartGroupId: Int): CartProduct =
        cartProductDao.getCartProductWithCustomisation(brandId, productId, cartGroupId)

    fun getCartProductWithCustomisationLiveData(brandId: Int, productId: Int, cartGroupId: Int): LiveData<CartProduct> =
        cartProductDao.getCartProductWithCustomisationLiveData(brandId, productId, cartGroupId) as LiveData<CartProduct>

    /** Free products of the cart response: its eligible ones flagged 1, its ineligible ones 0. */
    @Synchronized
    fun addCartFreeProducts(cartFreeProductGroup: CartFreeProductGroup?, cartFreeProdToast: CartFreeProdToast?) {
        val freeProducts = ArrayList<CartFreeProduct>()
        // The eligible flag is overwritten to match the list each product arrived in, whatever the
        // response set.
        cartFreeProductGroup?.eligibleProducts?.forEach { it.eligible = 1; freeProducts.add(it) }
        cartFreeProductGroup?.ineligibleProducts?.forEach { it.eligible = 0; freeProducts.add(it) }
        // Called even when the list is empty, including when the group is null.
        cartProductDao.addCartFreeProducts(freeProducts)
        // The toast message is stored only when the response has one.
        cartFreeProdToast?.let { cartProductDao.addCartFreeProductsToastMessage(it) }
    }

    @Synchronized
    fun clearCartFreeProduct() {
        // Eligible and ineligible free products are cleared together under the lock.
        cartProductDao.clearCartFreeProducts()
        cartProductDao.clearCartIneligibleFreeProducts()
    }

    fun clearCartInformationBarNotifications() = cartProductDao.clearCartInformationBarNotifications()

    fun clearCartInformationBarDiscountDetails() = cartProductDao.clearCartInformationBarDiscountDetails()

    fun clearCartInformationBarDiscountBreakup() = cartProductDao.clearCartInformationBarDiscountBreakup()

    fun getRecommendedDetails(): CartRecommendedProductDetails? = cartProductDao.recommendedDetails

    /**
     * A getter, so each access asks the DAO again.
     */
    val recommendedProductLiveData: LiveData<CartRecommendedProductDetails> get() = cartProductDao.recommendedDetailsLiveData

    /**
     * Writes through cartDao rather than cartProductDao, and outside the lock.
     */
    fun addRecommendedDetails(details: CartRecommendedProductDetails) =
        StoreDatabase.getInstance().cartDao().addRecommendedDetails(details)

    /**
     * The productId is passed on as given, null included.
     */
    fun updateRecommendedProductRemoved(productId: Int?) = cartProductDao.updateRecommendedProductRemoved(productId)

    /**
     * The productId is passed on as given, null included, and this write is not synchronized.
     */
    fun updateRecommendedProductAdded(productId: Int?) = cartProductDao.updateRecommendedProductAdded(productId)
}
