/*
 * Keeps the cart's product rows in step with the product catalogue and with a cart-update
 * preference flag, mostly by handing work to CartProductDbManager. Reads pass straight through,
 * some as LiveData and some as plain values. Each write wraps its steps in the readOrWriteDb
 * override of an anonymous DbResource that is not kept in a reference. After a cart change, most
 * writes call saveCartUpdateValue on the app preference, and customisation changes also publish
 * the new group id through similarProductCartId. Removal and reorder paths rebuild cart
 * customisation groups from CustomisationDbManager mappers before handing them to
 * CartProductDbManager.
 */
package com.minetra.faasos.library.cartmgmt.managers

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.minetra.faasos.library.cartmgmt.adapters.CartBrandAdapter
import com.minetra.faasos.library.cartmgmt.adapters.CartProductAdapter
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartCombo
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartCustomisationGroup
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartProduct
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartRecommendedProductDetails
import com.minetra.faasos.library.database.StoreDatabase
import com.minetra.faasos.library.network.datahelper.DbResource
import com.minetra.faasos.library.preferences.PreferenceManager
import com.minetra.faasos.library.productmgmt.managers.customisation.CustomisationDbManager
import com.minetra.faasos.library.productmgmt.managers.product.ProductDbManager
import com.minetra.faasos.library.productmgmt.managers.product.ProductManager
import com.minetra.faasos.library.productmgmt.model.base.BaseProduct
import com.minetra.faasos.library.productmgmt.model.free.FreeProduct
import com.minetra.faasos.library.productmgmt.model.upsell.UpsellProduct
import com.minetra.faasos.library.utils.AppConstants
import com.minetra.faasos.library.utils.BusinessUtils

object CartProductManager
{
    // Set only by updateCartProductCustomisation, through postValue, which LiveData allows from a
    // non-main thread; observers receive the latest cartGroupId.
    var similarProductCartId: MutableLiveData<Int> = MutableLiveData()

    fun getCartProductByProductId(productId: Int, parentBrandId: Int):LiveData<List<CartProduct>>
    {
        return CartProductDbManager.getCartProductByProductId(productId, parentBrandId)
    }

    fun getCartProductsCount(productId: Int, parentBrandId: Int):LiveData<Int>
    {
        return CartProductDbManager.getCartProductsCount(productId, parentBrandId)
    }


    // Returns the row at once rather than as LiveData, so callers get a snapshot that does not
    // update later.
    fun getCartProductWithCustomisation(brandId:Int, productId:Int, cartGroupId:Int):CartProduct
    {
        return CartProductDbManager.getCartProductWithCustomisation(brandId, productId, cartGroupId)
    }

    fun getCartProductWithCustomisationLiveData(brandId:Int, productId:Int, cartGroupId:Int):LiveData<CartProduct>
    {
        return CartProductDbManager.getCartProductWithCustomisationLiveData(brandId, productId, cartGroupId)
    }

    // Takes one unit off the product unless removeAll is set, then refreshes catalogue quantities
    // and the recommendation record. Example: quantity 3 and displayPrice 100 give viewCartPrice
    // 200, and the row is updated with quantity 2.
    fun removeCartProduct(cartProduct: CartProduct, removeAll:Boolean, removeFromCart:Boolean = true)
    {
        object : DbResource()
        {
            override fun readOrWriteDb() {
               val quantity = cartProduct.quantity
               // A row already at zero or below returns here, before any write, including the
               // preference flag.
               if(quantity <= 0)
               {
                   return
               }

                if(cartProduct.customisableCartProduct == 1)
                {
                    // Called before totalPrice is read, so the multiplication below uses whatever
                    // this call sets on cartProduct.
                    BusinessUtils.calculateTotalProductPrice(cartProduct)
                    // The price uses quantity - 1, the count left after removal; for quantity 1 it
                    // becomes 0 just before the row is deleted.
                    cartProduct.viewCartPrice = ((quantity-1).toDouble() * cartProduct.totalPrice).toFloat()

                }
                else
                {
                    cartProduct.viewCartPrice = ((quantity-1).toDouble() * cartProduct.displayPrice).toFloat()

                }


                // The last unit deletes the row instead of storing quantity 0.
                if(quantity == 1)
                {
                    CartProductDbManager.deleteCartProduct(cartProduct)

                }
                else
                {
                    cartProduct.quantity = quantity - 1
                    CartProductDbManager.updateCartProduct(cartProduct)

                }

                // Runs on every removal, whether or not the row was deleted above.
                ProductManager.removeAllProductQuantity(cartProduct.productId,cartProduct.parentBrandId)
                // With removeAll the row is deleted even when several units remained, and the
                // catalogue quantity is set to 0.
                if(removeAll)
                {
                    CartProductDbManager.deleteCartProduct(cartProduct)
                    ProductManager.updateAllProductsQuantity(cartProduct.productId,cartProduct.parentBrandId,0)
                }

                if(cartProduct.isRecommendedProduct)
                {
                    // If a details record already exists it is updated; otherwise a new one is
                    // stored with removed set to this product id.
                    if(CartProductDbManager.getRecommendedDetails() != null)
                    {
                        CartProductDbManager.updateRecommendedProductRemoved(cartProduct.productId)
                    }
                    else
                    {
                        val recAddedDetails = CartRecommendedProductDetails()

                        recAddedDetails.removed = cartProduct.productId

                        CartProductDbManager.addRecommendedDetails(recAddedDetails)
                    }
                }


                // Only the second flag passed to saveCartUpdateValue depends on removeFromCart.
                if(removeFromCart)
                {
                    PreferenceManager.getAppPreference().saveCartUpdateValue(true, true, 750L, true)
                }
                else
                {
                    PreferenceManager.getAppPreference().saveCartUpdateValue(true, false, 750L, true)
                }

            }
        }
    }

    // No upper limit is checked; each call adds one unit.
    fun addCartProduct(cartProduct: CartProduct)
    {
        object : DbResource()
        {
            override fun readOrWriteDb() {
                // The increment comes first so the price below uses the new count: quantity 1
                // becoming 2 with totalPrice 150 gives viewCartPrice 300.
                cartProduct.quantity += 1

                if(cartProduct.customisableCartProduct == 1)
                {
                    cartProduct.viewCartPrice = (cartProduct.quantity.toDouble() * cartProduct.totalPrice).toFloat()
                }
                else
                {
                    cartProduct.viewCartPrice = (cartProduct.quantity.toDouble() * cartProduct.displayPrice).toFloat()
                }

                CartProductDbManager.updateCartProduct(cartProduct)

                ProductManager.addAllProductQuantity(cartProduct.productId,cartProduct.parentBrandId)

                PreferenceManager.getAppPreference().saveCartUpdateValue(true, true, 750L, true)

            }
        }
    }

    // Writes the same cartGroupId to the cart row and to three product tables, then posts it to
    // similarProductCartId.
    fun updateCartProductCustomisation(productId: Int, cartGroupId: Int, brandId: Int)
    {
        object : DbResource()  {
            override fun readOrWriteDb() {

                CartProductDbManager.updateCartProductCustomisation(brandId, productId, cartGroupId)
                StoreDatabase.getInstance().productDao().updateProductCartGroupId(productId, brandId, cartGroupId)
                StoreDatabase.getInstance().productDao().updateCategoryProductGroupId(productId, brandId, cartGroupId)
                StoreDatabase.getInstance().productDao().updateSimilarProductGroupId(productId, brandId, cartGroupId)
                // Posted after the database writes, so observers that reread the tables see the
                // new group id.
                similarProductCartId.postValue(cartGroupId)
                PreferenceManager.getAppPreference().saveCartUpdateValue(true, false, 750L, true)
            }
        }

    }


    fun addFreeProductToCart(freeProduct: FreeProduct)
    {
        object : DbResource()
        {
            override fun readOrWriteDb() {
                // The existing free product is cleared before the new one is added.
                CartProductDbManager.clearCartFreeProduct()
                CartProductDbManager.addFreeProductToCart(freeProduct)
                // Uses the five-argument form of saveCartUpdateValue, with an extra true flag.
                PreferenceManager.getAppPreference().saveCartUpdateValue(true, true, 750L, true, true)
            }
        }
    }

    // Not wrapped in DbResource; it runs on the caller's thread, and the object's monitor makes
    // concurrent reorder calls run one after another.
    @Synchronized
    fun addCartProductsFromReorder(cartProducts: List<CartProduct>)
    {

      CartProductDbManager.addCartProductsFromReorder(cartProducts)


    }

    fun addProductToCart(baseProduct: BaseProduct)
    {
        object : DbResource()
        {
            override fun readOrWriteDb() {


                    // Passes null customisation groups, unlike addProductAndCustomisation.
                    CartProductDbManager.addBaseProductToCart(baseProduct, null)
                     PreferenceManager.getAppPreference().saveCartUpdateValue(true, false, 750L, true)

            }
        }
    }
    // Stores the product's brand row before the product, but only when ProductManager finds that
    // brand.
    fun addUpSellProductToCart(baseProduct: BaseProduct)
    {
        object : DbResource()
        {
            override fun readOrWriteDb() {
                val brand = ProductManager.getBrandByBrandId(baseProduct.brandId)

                if (brand != null) {
                    val cartBrand = CartBrandAdapter.getCartBrand(brand)
                    StoreDatabase.getInstance().cartDao().addCartBrand(cartBrand)
                }
                CartProductDbManager.addBaseProductToCart(baseProduct, null)
                // Passes 0L where the other add paths pass 750L.
                PreferenceManager.getAppPreference().saveCartUpdateValue(true, true, 0L, true)

            }
        }
    }
    // Adds the dismissed id to the stored recommendation details and resets recommendedProduct to
    // an empty UpsellProduct.
    fun updateRecommendedProductDismiss(productId:Int?)
    {
        object : DbResource()
        {
            override fun readOrWriteDb() {

                // Expects a details record to exist already; the !! throws if
                // getRecommendedDetails returns null.
                val recAddedDetails = CartProductDbManager.getRecommendedDetails()!!

                val dismissedList = recAddedDetails.dismissed as ArrayList<Int>

                // A null productId leaves the dismissed list as it was, but the record is still
                // rewritten with the empty recommendedProduct.
                if(productId != null)
                {
                    dismissedList.add(productId)
                    recAddedDetails.dismissed = dismissedList
                }



                recAddedDetails.recommendedProduct = UpsellProduct()

                CartProductDbManager.addRecommendedDetails(recAddedDetails)


            }
        }
    }

    fun updateRecommendedProductAdded(productId:Int?)
    {
        object : DbResource()
        {
            override fun readOrWriteDb() {


            CartProductDbManager.updateRecommendedProductAdded(productId)

            }
        }
    }

    // Loads the product and its default customisation groups, stamps the source and tracking
    // fields on the product, and adds both to the cart.
    fun addProductAndCustomisation(productId: Int, brandId:Int, isRecommendedProduct:Boolean, mamAPID:Int, addProdSource:String, upsellPosition:Int = 0, source:String,isReorder:Boolean = false,isCrossListed:Boolean=false,crosslistCategoryId:Int = 0)
    {

        object : DbResource()  {

            override fun readOrWriteDb() {
                var product = ProductDbManager.getCollectionProduct(productId)
                // The second argument 0 selects the same mappers that removeProductFromCart uses
                // for customisable products.
                val customisationMapperList = CustomisationDbManager.getCustomisationMapperListForProduct(productId, 0)
                val cartCustomisationGroup: MutableList<CartCustomisationGroup> = ArrayList()

                for (customisationMapper in customisationMapperList) {

                    val cartCustomisationGroupList: CartCustomisationGroup = CartProductAdapter.getCartCustomisationGroup(customisationMapper.groupWithCustomisation)

                    // Groups with a null or empty product list are left out, so only groups
                    // holding customisation products reach the cart.
                    if (cartCustomisationGroupList.cartCustomisationProducts != null && !(cartCustomisationGroupList.cartCustomisationProducts!!.isEmpty())) {
                        cartCustomisationGroup.add(cartCustomisationGroupList)
                    }
                }
                // A missing product adds nothing, but the preference flag below is still saved.
                if(product != null)
                {
                    product?.isRecommendedProduct = isRecommendedProduct
                    product?.mamAssociatePid = mamAPID
                    product?.prodAddSource = addProdSource
                    product?.prodPosition = upsellPosition
                    product?.source = source
                    product?.isReorder = isReorder
                    product?.isCrossListed = isCrossListed
                    // categoryId is overwritten with crosslistCategoryId on every call, so it
                    // becomes 0 when that argument is left at its default.
                    product?.categoryId = crosslistCategoryId
                    CartProductDbManager.addBaseProductToCart(product, cartCustomisationGroup)
                }
                PreferenceManager.getAppPreference().saveCartUpdateValue(true, false, 750L, true)


                    }
            }
    }

    fun getAllProducts(): MutableList<CartProduct> {
       return CartProductDbManager.getAllProducts()
    }

    fun getAllCombo(): MutableList<CartCombo> {
        return CartProductDbManager.getAllCartCombo()
    }

    // Customisable products are matched using their default customisation groups (cartGroupId 0);
    // other products are matched with null groups.
    fun removeProductFromCart(baseProduct: BaseProduct)
    {
        object : DbResource()
        {
            override fun readOrWriteDb() {
                if(baseProduct.customisableProduct ==1)
                {
                    val customisationMapperList = CustomisationDbManager.getCustomisationMapperListForProduct(baseProduct.productId, 0)
                    val cartCustomisationGroup: MutableList<CartCustomisationGroup> = ArrayList()

                    for (customisationMapper in customisationMapperList) {

                        val cartCustomisationGroupList: CartCustomisationGroup = CartProductAdapter.getCartCustomisationGroup(customisationMapper.groupWithCustomisation)

                        if (cartCustomisationGroupList.cartCustomisationProducts != null && !(cartCustomisationGroupList.cartCustomisationProducts!!.isEmpty())) {
                            cartCustomisationGroup.add(cartCustomisationGroupList)
                        }
                    }

                    CartProductDbManager.removeProductFromCart(baseProduct, cartCustomisationGroup)
                }
                else
                {
                    CartProductDbManager.removeProductFromCart(baseProduct, null)

                }

                PreferenceManager.getAppPreference().saveCartUpdateValue(true, false, 750L, true)


            }
        }
    }

    // Same as removeProductFromCart, except the mappers are looked up for the given cartGroupId
    // rather than 0.
    fun removeProductFromCartOfCustomisation(baseProduct: BaseProduct, cartGroupId:Int)
    {
        object : DbResource()
        {
            override fun readOrWriteDb() {
                if(baseProduct.customisableProduct ==1)
                {
                    val customisationMapperList = CustomisationDbManager.getCustomisationMapperListForProduct(baseProduct.productId, cartGroupId)
                    val cartCustomisationGroup: MutableList<CartCustomisationGroup> = ArrayList()

                    for (customisationMapper in customisationMapperList) {

                        val cartCustomisationGroupList: CartCustomisationGroup = CartProductAdapter.getCartCustomisationGroup(customisationMapper.groupWithCustomisation)

                        if (cartCustomisationGroupList.cartCustomisationProducts != null && !(cartCustomisationGroupList.cartCustomisationProducts!!.isEmpty())) {
                            cartCustomisationGroup.add(cartCustomisationGroupList)
                        }
                    }

                    CartProductDbManager.removeProductFromCart(baseProduct, cartCustomisationGroup)
                }
                else
                {
                    CartProductDbManager.removeProductFromCart(baseProduct, null)

                }

                PreferenceManager.getAppPreference().saveCartUpdateValue(true, false, 750L, true)


            }
        }
    }

    // Removes the cart customisation group mapper for every group whose parent product is
    // AppConstants.SET_PRODUCT.
    fun removeSetProductCustomisations()
    {
        object : DbResource()
        {
            override fun readOrWriteDb() {

                val customisationMapperList = CustomisationDbManager.getCustomisationGroupsWithParentProduct(AppConstants.SET_PRODUCT)

                for (customisationMapper in customisationMapperList) {

                    // Both !! operators throw if a mapper or its groupWithCustomisation is null,
                    // which stops the loop at that entry.
                    CartProductDbManager.removeCartCustomisationGroupMapper(customisationMapper!!.groupWithCustomisation!!.groupId)
                }

            }
        }
    }
    // Each read of this property asks CartProductDbManager again instead of caching its LiveData
    // here.
    val recommendedProductLiveData: LiveData<CartRecommendedProductDetails>
        get() = CartProductDbManager.recommendedProductLiveData

}
