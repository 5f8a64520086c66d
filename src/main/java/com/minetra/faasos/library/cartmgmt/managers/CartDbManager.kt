/*
 * Persists the cart to the local StoreDatabase and hands it back as LiveData or as direct reads
 * for the rest of the app. addCart is the main write path. It replaces the cart row, then spreads
 * the entity across free products, per-brand products and combos, recommended details, brand rows,
 * A/B test details and information bar rows. Product and combo storage is handed to
 * CartProductDbManager and CartComboDbManager. The comma-joined brand ids of the last stored cart
 * are also kept in app preferences and read back through cartBrandIds. Most other members wrap one
 * DAO call; those marked @Synchronized share this object's single lock, so none of them runs at
 * the same time as addCart, while unmarked members take no lock.
 */
package com.minetra.faasos.library.cartmgmt.managers

import androidx.lifecycle.LiveData

import com.minetra.faasos.library.cartmgmt.adapters.CartProductAdapter
import com.minetra.faasos.library.cartmgmt.mappers.CartBrandMapper
import com.minetra.faasos.library.cartmgmt.mappers.CartRequestMapper
import com.minetra.faasos.library.cartmgmt.mappers.PaymentMapper
import com.minetra.faasos.library.cartmgmt.mappers.SurePointBreakUpMapper
import com.minetra.faasos.library.cartmgmt.model.CartFreeProduct
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartBrand
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartChildrenPaymentTypes
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartCombo
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartDeliverySlots
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartEntity
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartFreeProdToast
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartInfoBarDiscountDetails
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartInfoBarNotifications
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartInformationBar
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartProduct
import com.minetra.faasos.library.cartmgmt.model.cartresponse.DeliverySlotsList
import com.minetra.faasos.library.cartmgmt.surepoints.models.SurePointBreakupBrand
import com.minetra.faasos.library.cartmgmt.surepoints.models.SurePointBreakupProduct
import com.minetra.faasos.library.cartmgmt.surepoints.models.response.CouponInfo
import com.minetra.faasos.library.cartmgmt.surepoints.models.response.SurePointsBreakup
import com.minetra.faasos.library.database.StoreDatabase
import com.minetra.faasos.library.payment.enums.PaymentTypeEnum
import com.minetra.faasos.library.preferences.PreferenceManager
import com.minetra.faasos.library.productmgmt.managers.product.ProductDbManager
import com.minetra.faasos.library.productmgmt.managers.product.ProductManager
import com.minetra.faasos.library.productmgmt.model.CartTotalPrice
import com.minetra.faasos.library.productmgmt.model.CartTotalQuantity
import com.minetra.faasos.library.storemgmt.manager.StoreManager
import com.minetra.faasos.library.usermgmt.adapters.UserAddressAdapter
import com.minetra.faasos.library.usermgmt.manager.UserManager
import com.minetra.faasos.library.usermgmt.model.besure.CartInfoBarDiscountBreakUpDetails
import com.minetra.faasos.library.utils.BusinessUtils

object CartDbManager {
    @Synchronized
    fun addCart(cartEntity: CartEntity, fromUpdateCart : Boolean = false) {
        val cartDao = StoreDatabase.instance.cartDao()
        // The previous cart row is cleared before the new one is inserted, so the stored cart is
        // the one just received, not a merge with the old one.
        cartDao.clearCartEntity()

        // Runs before the insert because it may set selectedLocationId to null. The stored row
        // then only keeps an address id that exists and belongs to the current store.
        saveUserSelectedLocation(cartEntity)
        cartDao.addCart(cartEntity)

        // Copied onto every brand in the loop below, because brand rows are stored separately from
        // the cart row.
        val customerId = cartEntity.customerId

        // Add payments
        addCartPayments(cartEntity)
        // Save selected address
        saveUserSelectedLocation(cartEntity)

        // Add Free Products
        CartProductDbManager.clearCartFreeProduct()
        // The free products are stored with a new default toast object, so any toast state stored
        // with the previous free products is not carried over.
        CartProductDbManager.addCartFreeProducts(cartEntity.cartFreeProduct,CartFreeProdToast())

        // Add Cart Products & Combos in respective brands
        val brandList = ProductManager.getBrandList()
        val cartProductsList = ArrayList<CartProduct>()
        val cartCombosList = ArrayList<CartCombo>()
        val cartBrands = cartEntity.cartBrands
        // With an empty brand list, none of the brand, product, combo or recommendation rows below
        // are rewritten, and the info bar's notifications are cleared. The cart row inserted above
        // is left alone only when fromUpdateCart is true.
        if (cartBrands.isNotEmpty()) {
            // Cleared on every non-empty cart, so a recommendation from an earlier cart does not
            // remain when the new response has none.
            StoreDatabase.instance.cartDao().clearRecommendedDetails()
            if (cartEntity.recommendedProductDetails != null) {
                var tax = cartEntity.recommendedProductDetails?.recommendedProduct?.taxCategory
                var backCalculatedTax = cartEntity.recommendedProductDetails?.recommendedProduct?.backCalculatedTax
                var productList = if(cartEntity.recommendedProductDetails != null && cartEntity.recommendedProductDetails?.recommendedProduct  !=null && tax != null) ProductDbManager.getBrandTaxValueList(tax!!) else null
                // A missing brand id falls back to 0, so the lookup still runs and an absent
                // result becomes 0 in the two price calls below.
                var inclusiveMrpFromBrand =  ProductManager.getInclusiveMrpFromBrand(cartEntity.recommendedProductDetails?.recommendedProduct?.brandId?.toLong() ?: 0)
                // Both display prices use the same tax list, inclusive flag and back-calculated
                // tax; only the base price differs (price here, offerPrice next). They are written
                // onto the entity before it is saved, so the stored row carries them.
                cartEntity.recommendedProductDetails?.recommendedProduct?.displayPrice = BusinessUtils.getDisplayPriceWithTax(productList, inclusiveMrpFromBrand ?: 0, backCalculatedTax,cartEntity.recommendedProductDetails?.recommendedProduct?.price)
                cartEntity.recommendedProductDetails?.recommendedProduct?.displayOfferPrice = BusinessUtils.getDisplayPriceWithTax(productList, inclusiveMrpFromBrand ?: 0, backCalculatedTax, cartEntity.recommendedProductDetails?.recommendedProduct?.offerPrice)
                StoreDatabase.instance.cartDao().addRecommendedDetails(cartEntity.recommendedProductDetails!!)
            }

            val numOfBrands = cartBrands.size
            for (i in 0 until numOfBrands) {

                val cartBrand = cartBrands[i]
                // Tags each brand with the cart's customer id before it is stored with the other
                // brand rows.
                cartBrand.customerId = customerId
                // Must run before addCartProducts: it removes the purchased elite product from
                // this brand's product list, so that product is not saved as an ordinary cart
                // product.
                handleEliteInBrand(cartEntity, cartBrand)

                val cartProducts = cartBrand.cartProducts
                val cartCombos = cartBrand.cartCombos

                // Add Cart Products for the current brand in CartProduct table and re-adjust in Cart Brand's CartProducts list
                val bName = cartBrand.name
                val bId = cartBrand.brandId
                // Returns the products as stored for this brand. They are gathered across all
                // brands, so quantities are updated once after the loop rather than per brand.
                val tempCartProductsList: List<CartProduct> = CartProductDbManager.addCartProducts(cartProducts, bId, bName)

                // Add Cart Combos for the current brand in CartCombo table and re-adjust in Cart Brand's CartCombos list
                val tempCartCombosList = CartComboDbManager.addComboProducts(cartCombos,bId,bName, brandList)

                // For example, two brands with 3 and 2 products give a five-item list, passed once
                // to updateProductsQuantity.
                cartProductsList.addAll(tempCartProductsList)
                cartCombosList.addAll(tempCartCombosList)
            }

            CartProductDbManager.updateProductsQuantity(cartProductsList)

            CartComboDbManager.updateCollectionComboQuantity(cartCombosList)

            // Add cart Brands to the DB
            val bIds = getCartBrandIdString(cartBrands)
            saveCartBrandIdsInPref(bIds)

            // Brand rows are replaced as a whole, not merged with the previous cart's brands, in one transaction so
            // that the cart on screen never reads an empty cart in between.
            StoreDatabase.instance.runInTransaction {
                StoreDatabase.instance.cartDao().clearCartBrands()
                StoreDatabase.instance.cartDao().addCartBrands(cartBrands)
            }

            // Stored on every non-empty cart, whatever the information bar contains.
            StoreDatabase.instance.brandDao().addABTestDetails(cartEntity.abTestDetailsArray)

            // Old notifications are removed even when the new response has none, so the
            // notifications shown are only those of this cart.
            CartProductDbManager.clearCartInformationBarNotifications()
            cartEntity.informationBar?.cartInfoBarNotification?.let {
                StoreDatabase.instance.cartDao().addCartInformationBarNotifications(it)
            }

            CartProductDbManager.clearCartInformationBarDiscountDetails()
            cartEntity.informationBar?.cartInfoBarDiscountDetails?.let {
                StoreDatabase.instance.cartDao().addCartInformationBarDiscount(it)
                // The breakup rows are cleared and rewritten only when eligible is exactly 1.
                if(it.eligible == 1) {
                    CartProductDbManager.clearCartInformationBarDiscountBreakup()
                    StoreDatabase.instance.cartDao().addCartInformationBarDiscountBreakup(it.discountBreakup)
                }
            }

        } else  {
            // A cart with no brands has no information bar.
            CartProductDbManager.clearCartInformationBarNotifications()
            if(!fromUpdateCart)
                CartManager.clearCartEntity()
        }
    }

    @Synchronized
    private fun addCartPayments(cart: CartEntity) {
        val cartDao = StoreDatabase.instance.cartDao()
        val cartPayments: ArrayList<CartChildrenPaymentTypes>? = cart.payments

        val selectedPaymentEnum = cart.paymentMethod

        // An unknown payment method is looked up with identifier -1
        val selectedPayment = PaymentTypeEnum.getPaymentTypeEnumObject(selectedPaymentEnum)
        val dbPaymentType = getCartPaymentType(selectedPayment?.paymentTypeIdentifier ?: -1)

        cartDao.clearCartPaymentOptions()
        cartDao.clearCartPayments()
    }

    /**
     * Does nothing unless eliteProductPurchased is exactly 1. In that case the brand's
     * cartProducts must be non-null, or the !! below throws.
     */
    @Synchronized
    private fun handleEliteInBrand(cartEntity: CartEntity, cartBrand: CartBrand) {
        if (cartEntity.eliteProductPurchased == 1) {
            val purchasedEliteProduct =
                cartBrand.cartProducts!!.firstOrNull { it.productId == cartEntity.eliteProductId }
            purchasedEliteProduct?.let {
                cartBrand.cartProducts!!.remove(it)
                // The elite product is converted and stored in its own table. The old elite row is
                // cleared first, so at most the one from this cart is stored through this path.
                val cartEliteProduct = CartProductAdapter.getCartEliteProductFromCartProduct(it)
                //delete the previously added elite product from the cart
                StoreDatabase.instance.cartProductDao().clearCartEliteProduct()
                //then add the elite product afresh
                StoreDatabase.instance.cartProductDao()
                    .addCartEliteProduct(cartEliteProduct)
            }
        }
    }

    /**
     * Joins the brand ids in list order with commas and no trailing comma. For example, ids 12, 7
     * and 30 give "12,7,30", and a single id 5 gives "5".
     */
    private fun getCartBrandIdString(cartBrands: MutableList<CartBrand>): String {
        val stringBuilder = StringBuilder()
        val size = cartBrands.size
        for (i in 0 until size) {
            val id = cartBrands[i].brandId
            stringBuilder.append(id)
            if (i != size - 1)
                stringBuilder.append(",")
        }

        return stringBuilder.toString()
    }


    /**
     * The saved string is the value later read back by cartBrandIds.
     */
    private fun saveCartBrandIdsInPref(cartBrandIds: String) {
        PreferenceManager.getAppPreference().saveCartBrandIds(cartBrandIds)
    }

    @Synchronized
    private fun saveUserSelectedLocation(cart: CartEntity) {
        val seletedAddressId = cart.selectedLocationId
        if (seletedAddressId!= null && seletedAddressId > -1) {
            val address = UserManager.getUserAddressById(seletedAddressId)
            val cartStoreId  =StoreManager.getCurrentStoreId();
            if (address!= null && address.id>-1 && address.storeId == cartStoreId) {
                val userAddress = UserAddressAdapter.getUserSelectedAddress(address)
                UserManager.updateUserSelectedAddress(userAddress)
            } else
                cart.selectedLocationId = null
        } else
            cart.selectedLocationId = null
    }

    /**
     * Inserts through the DAO's createCart only. Unlike addCart, it does not clear old rows or
     * touch brands, products or payments, and it takes no lock.
     */
    fun createCart(cartEntity: CartEntity) {
        StoreDatabase.instance.cartDao().createCart(cartEntity)
    }

    @Synchronized
    fun getCartEntityLiveData(): LiveData<CartEntity> {
        return StoreDatabase.instance.cartDao().getCart()
    }

    @Synchronized
    fun getCartEntity(): CartEntity? {
        return StoreDatabase.instance.cartDao().cartEntity
    }

    @Synchronized
    fun setSpecialInstruction(specialInstructions:String?) {
        return StoreDatabase.instance.cartDao().setSpecialInstruction(specialInstructions)
    }

    /**
     * The payment method defaults to the empty value. After the DAO write, the cart-update values
     * are saved to app preferences with the arguments true, true and 0L.
     */
    private fun setDeliveryInstruction(deliveryInstructionId : Int,paymentMethod : String = "") {
        StoreDatabase.instance.cartDao().saveDeliveryInstructionId(deliveryInstructionId,paymentMethod)
        PreferenceManager.getAppPreference().saveCartUpdateValue(true,true,0L)
    }

    /**
     * Always uses the default payment method argument of setDeliveryInstruction.
     */
    fun saveDeliveryInstructionId(instructionId: Int) {
        setDeliveryInstruction(instructionId)
    }

    /**
     * Reads the information bar through cartProductDao, not cartDao, unlike the info bar getters
     * below.
     */
    fun getInformationBarData(): LiveData<CartInformationBar> {
        return StoreDatabase.instance.cartProductDao().informationBarData
    }

    @Synchronized
    fun saveCouponOnCart(couponCode:String) {
        return StoreDatabase.instance.cartDao().saveCouponOnCart(couponCode)
    }

    @Synchronized
    fun getCouponAppliedStatus():String{
        return StoreDatabase.instance.cartDao().couponApplied
    }

    @Synchronized
    fun removeCouponCart(){
        return StoreDatabase.instance.cartDao().removeCouponCart("")
    }

    @Synchronized
    fun setGoGreenStatus(goGreenStatus: Int){
        return StoreDatabase.instance.cartDao().setGoGreenStatus(goGreenStatus)
    }

    @Synchronized
    fun cartInfoBarNotifications(): LiveData<List<CartInfoBarNotifications>> {
        return StoreDatabase.instance.cartDao().cartInfoBarNotifications
    }

    @Synchronized
    fun cartInfoBarNotificationByType(notifType:Int): LiveData<List<CartInfoBarNotifications>> {
        return StoreDatabase.instance.cartDao().getCartInfoBarNotificationByType(notifType)
    }

    @Synchronized
    fun cartInfoBarDiscount(): LiveData<CartInfoBarDiscountDetails> {
        return StoreDatabase.instance.cartDao().cartInfoBarDiscount
    }

    @Synchronized
    fun cartInfoBarDiscountBreakup(): LiveData<List<CartInfoBarDiscountBreakUpDetails>> {
        return StoreDatabase.instance.cartDao().cartInfoBarDiscountBreakup
    }

    /**
     * Removes by notification id, while deleteCartInfoBarNotification below removes by
     * notification type.
     */
    @Synchronized
    fun removeInfoBarNotifications(cartNotifId:Int){
        StoreDatabase.instance.cartDao().removeCartInfoBarNotifications(cartNotifId)
    }

    @Synchronized
    fun deleteCartInfoBarNotification(notifType:Int){
        StoreDatabase.instance.cartDao().deleteCartInfoBarNotification(notifType)
    }

    /**
     * All the clears run in one transaction, so observers see either the full old cart or none of
     * it. Information bar rows, recommended details and the brand-id preference are not touched
     * here.
     */
    @Synchronized
    fun clearAllCart(){
        val database = StoreDatabase.instance
        database.runInTransaction {
            database.cartDao().clearCartEntity()
            database.cartDao().clearCartBrands()
            database.cartComboDao().clearCartCombos()
            database.cartProductDao().clearCartProducts()
            database.cartComboDao().clearCartComboSets()
            database.cartDao().clearCartDeliverySlots()
            database.cartProductDao().clearCartEliteProduct()
            database.cartProductDao().clearCartFreeProducts()
            database.cartDao().clearCartPaymentOptions()
            database.cartDao().deleteSurePointsModel()
            database.cartDao().deleteSurePointsBrandProducts()
            database.cartDao().deleteSurePointsBrands()
            database.cartDao().deleteCouponInfo()
            database.cartDao().clearCartPayments()
            database.cartComboDao().clearCartComboSetProduct()
        }
    }

    @Synchronized
    fun storeSurePointBreakUp(surePointsBreakUp: SurePointsBreakup):Long{
        return StoreDatabase.instance.cartDao().storeSurePointModel(surePointsBreakUp)
    }

    @Synchronized
    fun getSelectedCouponInfo(id:Int):LiveData<CouponInfo>{
        return StoreDatabase.instance.cartDao().getSelectedCouponInfo(id)
    }

    @Synchronized
    fun storeSurePointBrands(brandList:List<SurePointBreakupBrand>){
        return StoreDatabase.instance.cartDao().storeSurePointBrands(brandList)
    }

    @Synchronized
    fun storeSurePointBrandProducts(productList:List<SurePointBreakupProduct>){
        return StoreDatabase.instance.cartDao().storeSurePointBrandProducts(productList)
    }

    @Synchronized
    fun deleteExistingCouponInfo(){
        StoreDatabase.instance.cartDao().deleteCouponInfo()
    }

    /**
     * Old coupon info is deleted and the new list stored in one transaction, so a reader never
     * sees both sets or an empty gap between them. Calling deleteExistingCouponInfo re-enters this
     * object's lock, which the JVM allows.
     */
    @Synchronized
    fun storeSurePointsCouponInfo(couponInfo:List<CouponInfo>?){
        return StoreDatabase.instance.runInTransaction { deleteExistingCouponInfo(); StoreDatabase.instance.cartDao().storeSurePointsCouponInfo(couponInfo) }
    }

    /**
     * The three deletes run without a transaction, so an observer can briefly see part of the
     * breakup removed.
     */
    @Synchronized
    fun deleteSurePointBreakUp() {
        val cartDao = StoreDatabase.instance.cartDao()
        cartDao.deleteSurePointsModel()
        cartDao.deleteSurePointsBrands()
        cartDao.deleteSurePointsBrandProducts()
    }

    /**
     * Returns the same DAO query as surePointsResponse below.
     */
    val surePintsBreakUp:LiveData<SurePointBreakUpMapper>
        @Synchronized
        get() {
            return StoreDatabase.instance.cartDao().getSurePointBreakUp()
        }

    val surePointsCouponInfo : LiveData<List<CouponInfo>>
        @Synchronized
        get() {
            return StoreDatabase.instance.cartDao().getSurePointsCouponInfo()
        }

    val surePointsResponse:LiveData<SurePointBreakUpMapper>
        @Synchronized
        get() {
            return StoreDatabase.instance.cartDao().getSurePointBreakUp()
        }

    /**
     * Takes no lock, unlike the other LiveData getters here. It is visible only inside this
     * module.
     */
    internal val cartTotalQuantity: LiveData<CartTotalQuantity>
        get() = StoreDatabase.instance.cartDao().getCartTotalQuantity()


    /**
     * Direct read of the selected slot, which may be null. selectedDeliverySlot below gives the
     * same data as LiveData.
     */
    val selectedSlot: CartDeliverySlots?
        @Synchronized
        get() {
            return StoreDatabase.instance.cartDao().selectedDeliverySlot
        }

    val selectedDeliverySlot: LiveData<CartDeliverySlots>
        @Synchronized
        get() {
            return StoreDatabase.instance.cartDao().selectedDeliverySlotLive
        }

    @Synchronized
    fun setDeliverySlotSelected(deliverySlotsDbId: Int) {
        StoreDatabase.instance.cartDao().resetDeliverySlotSelection()
        StoreDatabase.instance.cartDao().setDeliverySlotSelected(deliverySlotsDbId)
    }

    @Synchronized
    fun resetSelectedSlot() {
        StoreDatabase.instance.cartDao().resetDeliverySlotSelection()
    }

    /**
     * Looks up by payment type identifier. addCartPayments passes -1 when the cart's payment
     * method has no matching enum.
     */
    fun getCartPaymentType(paymentIdentifier: Int): CartChildrenPaymentTypes? {
        return StoreDatabase.instance.cartDao().getCartPaymentType(paymentIdentifier)
    }

    fun getCartPaymentTypeLiveData(paymentIdentifier: Int): LiveData<CartChildrenPaymentTypes> {
        return StoreDatabase.instance.cartDao().getCartPaymentTypeLiveData(paymentIdentifier)
    }

    val allFreeProducts: LiveData<List<CartFreeProduct>>
        get() {
            return StoreDatabase.instance.cartProductDao().cartAllFreeProduct
        }

    /**
     * Removes the free products that the DAO treats as ineligible. It takes no lock, so it can run
     * while addCart is rewriting free products.
     */
    fun clearInEligibleFreeProducts(){
        return StoreDatabase.instance.cartProductDao().clearCartIneligibleFreeProducts()
    }

    fun getEligibleUnlockFreeProductsList():List<CartFreeProduct>{
        return StoreDatabase.instance.cartProductDao().eligibleUnlockFreeProductList
    }

    /**
     * Inserts the given brands without clearing the existing ones first. addCart instead clears
     * and inserts inside one transaction.
     */
    fun addCartBrands(cartBrands: List<CartBrand>){
       return StoreDatabase.instance.cartDao().addCartBrands(cartBrands)
    }

    fun getAllPaymentOptions() : LiveData<List<PaymentMapper>>{
        return StoreDatabase.instance.cartDao().allPaymentOptions
    }

    /**
     * The payment type id may be null; it is passed to the DAO unchanged along with the method.
     */
    fun saveSelectedPaymentMode(selectedPaymentMethod: String, selectedPaymentTypeId: Int?) {
        StoreDatabase.instance.cartDao()
            .saveSelectedPaymentMode(selectedPaymentMethod, selectedPaymentTypeId)
    }

    @Synchronized
    fun resetCreditAppliedStatus() {
        StoreDatabase.instance.cartDao().resetCreditAppliedStatus()
    }

    @Synchronized
    fun setCreditAppliedStatus() {
        StoreDatabase.instance.cartDao().setCreditAppliedStatus()
    }

    fun getEligibleFreeProducts():List<CartFreeProduct>{
        return StoreDatabase.instance.cartProductDao().getEligibleFreeProduct()
    }

    fun getCartFPToastMessage():LiveData<CartFreeProdToast>{
        return StoreDatabase.instance.cartProductDao().getCartFPToastMessage()
    }

    /**
     * Reads the same DAO property as allFreeProducts.
     */
    fun getCartFreeProductFromDb():LiveData<List<CartFreeProduct>>{
        return StoreDatabase.instance.cartProductDao().cartAllFreeProduct
    }

    /**
     * Passes the claim value and free product id straight to the DAO, which updates that product's
     * claim value.
     */
    fun updateClaimFPValue(claimValue:Int,freeProductId:Int){
        return StoreDatabase.instance.cartProductDao().updateClaimFPValue(claimValue,freeProductId)
    }

    /**
     * Passes all four eligibility values to the DAO in one call, so they are written together for
     * the given payment type id.
     */
    fun updateEligibility(eligibility: Int, paymentTypeId: Int,eligibilityRequestMade : Int, eligibilityMadeForValue : Float) {
        StoreDatabase.instance.cartDao().updateEligibility(eligibility,paymentTypeId,eligibilityRequestMade,eligibilityMadeForValue)
    }

    fun getNonEligibleModes(): LiveData<List<CartChildrenPaymentTypes>> {
        return StoreDatabase.instance.cartDao().nonEligibleModes
    }

    /**
     * Hands the customer id to the DAO's updateCustIDOnEachSlot, which writes it per slot. addCart
     * sets the customer id on brands separately.
     */
    fun updateCustomerID(customerID:String){
        StoreDatabase.instance.cartDao().updateCustIDOnEachSlot(customerID)
    }

    @Synchronized
    fun getCouponApplicablePayments(paymentTypeIdentifier: Int): LiveData<List<CartChildrenPaymentTypes>> {
        return StoreDatabase.instance.cartDao().getCouponApplicablePayments(paymentTypeIdentifier)
    }

    val paymentsWithOffer: LiveData<List<CartChildrenPaymentTypes>>
        @Synchronized
        get() {
            return StoreDatabase.instance.cartDao().paymentsWithOffer
        }

    val cartRequestMapper: LiveData<CartRequestMapper>
        get() = StoreDatabase.instance.cartDao().cartRequestMapper

    /**
     * Unlike cartTotalQuantity, this reads the quantity directly instead of as LiveData and takes
     * no lock.
     */
    val totalQuantity: CartTotalQuantity
        get() {
            return StoreDatabase.instance.cartDao().totalQuantity
        }

    val eligibleUnlockedFreeProducts: LiveData<List<CartFreeProduct>>
        get() {
            return StoreDatabase.instance.cartProductDao().eligibleUnlockedFreeProduct
        }

    val eligibleLockedFreeProduct: LiveData<CartFreeProduct>
        get() {

            return StoreDatabase.instance.cartProductDao().eligibleLockedFreeProduct
        }

    val cartTotalPrice: LiveData<CartTotalPrice>
        @Synchronized
        get() {

            return StoreDatabase.instance.cartDao().getTotalCartPrice()
        }

    /**
     * True only when the stored purchase value is exactly 1; any other value gives false.
     */
    fun getIsEliteAddedToCart(): Boolean {
        val purchaseValue = StoreDatabase.instance.cartProductDao().getElitePurchaseValue()
        if (purchaseValue == 1) return true

        return false
    }

    /**
     * Returns the comma-joined ids saved by addCart. This is a preference read, not a database
     * query.
     */
    val cartBrandIds: String
        get() {
            return PreferenceManager.getAppPreference().getCartBrandIds()
        }


    /** call this method for getting current cart details.
     *  returns LiveData<List<CartBrand>> that can be observed
     *  @see LiveData
     * */
    val cartBrands: LiveData<List<CartBrand>>
        @Synchronized
        get() = StoreDatabase.instance.cartDao().cartBrandsLiveData

    /**
     * Direct read of the same brands that cartBrands exposes as LiveData.
     */
    val cartBands: List<CartBrand>
        @Synchronized
        get() = StoreDatabase.instance.cartDao().cartBrands

    val deliverySlots: LiveData<List<CartDeliverySlots>>
        @Synchronized
        get() {
            return StoreDatabase.instance.cartDao().getDeliverySlots()
        }

    val deliverySlotData: LiveData<DeliverySlotsList>
        @Synchronized
        get() {
            return StoreDatabase.instance.cartDao().deliverySlotData
        }

    val brandMappers: LiveData<List<CartBrandMapper>>
        @Synchronized
        get() {
            return StoreDatabase.instance.cartDao().cartBrandMappers
        }

    /**
     * Direct read of the brand mappers that brandMappers exposes as LiveData.
     */
    val brandMappersList: List<CartBrandMapper>
        @Synchronized
        get() {
            return StoreDatabase.instance.cartDao().cartBrandMappersList
        }

    /**
     * Returns null when the DAO has no mapper for the given brand id.
     */
    fun getCartBrandMapper(brandId: Int): CartBrandMapper? {
        return StoreDatabase.instance.cartDao().getCartBrandMapper(brandId)
    }

    fun setDeliverySlotInCartBrand(
        deliverySlot: String,
        futureOrder: Int,
        orderDate: String
    ) {
        // The DAO takes futureOrder before deliverySlot, so the arguments are passed in a
        // different order from this method's own parameters.
        StoreDatabase.instance.cartDao()
            .setDeliverySlotInCartBrand( futureOrder, deliverySlot,orderDate)
    }
}
