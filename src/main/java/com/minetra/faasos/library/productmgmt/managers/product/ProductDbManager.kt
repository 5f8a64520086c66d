/*
 * Stores and reads StoreDatabase's product, brand, category, collection, home-section and search
 * lists, as one object that wraps the DAOs. Write paths take parsed server models, stamp them with
 * parent ids and home positions, and run each product through prepareBaseProduct to fill brand
 * fields, tax-inclusive display prices, order status and cart quantity before inserting them. Many
 * lists are cleared first, so a write replaces earlier data. addPageSectionsData turns each page
 * section's raw render data into a typed model chosen by section type. Some writes need rows
 * stored earlier: the make-a-meal, reorder and search responses supply the parent ids stamped onto
 * their products.
 */
package com.minetra.faasos.library.productmgmt.managers.product

import android.text.TextUtils

import androidx.lifecycle.LiveData

import com.minetra.faasos.library.cartmgmt.managers.CartManager
import com.minetra.faasos.library.cartmgmt.managers.CartProductDbManager
import com.minetra.faasos.library.database.StoreDatabase
import com.minetra.faasos.library.ordermgmt.mapper.TrackingContentOptionMapper
import com.minetra.faasos.library.preferences.PreferenceManager
import com.minetra.faasos.library.productmgmt.managers.combo.ComboDbManager
import com.minetra.faasos.library.productmgmt.managers.combo.ComboManager
import com.minetra.faasos.library.productmgmt.mappers.CategoryProductsMapper
import com.minetra.faasos.library.productmgmt.mappers.CollectionMapper
import com.minetra.faasos.library.productmgmt.mappers.FreeCategoryMapper
import com.minetra.faasos.library.productmgmt.mappers.GridCardProdComboMapper
import com.minetra.faasos.library.productmgmt.mappers.MakeAMealResponseMapper
import com.minetra.faasos.library.productmgmt.mappers.MustTryProdComboMapper
import com.minetra.faasos.library.productmgmt.mappers.PageSectionsForEatSureMapper
import com.minetra.faasos.library.productmgmt.mappers.ProductDetailsMapper
import com.minetra.faasos.library.productmgmt.mappers.ProductMenuMapper
import com.minetra.faasos.library.productmgmt.mappers.PromotionalCategoryProductsMapper
import com.minetra.faasos.library.productmgmt.mappers.ReorderHomResponseMapper
import com.minetra.faasos.library.productmgmt.model.CollectionMenuItem
import com.minetra.faasos.library.productmgmt.model.base.BaseProduct
import com.minetra.faasos.library.productmgmt.model.collections.Collection
import com.minetra.faasos.library.productmgmt.model.collections.CollectionProduct
import com.minetra.faasos.library.productmgmt.model.collections.CollectionsResponse
import com.minetra.faasos.library.productmgmt.model.collections.DetailShareMessage
import com.minetra.faasos.library.productmgmt.model.collections.SafetySection
import com.minetra.faasos.library.productmgmt.model.collections.Share
import com.minetra.faasos.library.productmgmt.model.format.ABTestDetails
import com.minetra.faasos.library.productmgmt.model.format.Banner
import com.minetra.faasos.library.productmgmt.model.format.Brand
import com.minetra.faasos.library.productmgmt.model.format.BrandBanner
import com.minetra.faasos.library.productmgmt.model.format.BrandTaxValue
import com.minetra.faasos.library.productmgmt.model.format.Category
import com.minetra.faasos.library.productmgmt.model.format.CategoryCombo
import com.minetra.faasos.library.productmgmt.model.format.CategoryFromId
import com.minetra.faasos.library.productmgmt.model.format.CategoryProduct
import com.minetra.faasos.library.productmgmt.model.format.ESThemingInfo
import com.minetra.faasos.library.productmgmt.model.format.EventMission
import com.minetra.faasos.library.productmgmt.model.format.FreeSection
import com.minetra.faasos.library.productmgmt.model.format.GridCard
import com.minetra.faasos.library.productmgmt.model.format.GridCardCombo
import com.minetra.faasos.library.productmgmt.model.format.GridCardProduct
import com.minetra.faasos.library.productmgmt.model.format.HomeCollections
import com.minetra.faasos.library.productmgmt.model.format.HomeTopBarData
import com.minetra.faasos.library.productmgmt.model.format.IrctcHomeContent
import com.minetra.faasos.library.productmgmt.model.format.MakeAMealCombo
import com.minetra.faasos.library.productmgmt.model.format.MakeAMealProduct
import com.minetra.faasos.library.productmgmt.model.format.MakeAMealResponse
import com.minetra.faasos.library.productmgmt.model.format.MilestoneNudgeData
import com.minetra.faasos.library.productmgmt.model.format.MustTryProduct
import com.minetra.faasos.library.productmgmt.model.format.MustTrySection
import com.minetra.faasos.library.productmgmt.model.format.PromotionalBanner
import com.minetra.faasos.library.productmgmt.model.format.PromotionalCategory
import com.minetra.faasos.library.productmgmt.model.format.ReorderCombo
import com.minetra.faasos.library.productmgmt.model.format.ReorderHomeResponse
import com.minetra.faasos.library.productmgmt.model.format.ReorderHomeSection
import com.minetra.faasos.library.productmgmt.model.format.ReorderProduct
import com.minetra.faasos.library.productmgmt.model.format.StorefrontHome
import com.minetra.faasos.library.productmgmt.model.format.cardification.BannerEatSure
import com.minetra.faasos.library.productmgmt.model.format.cardification.Cuisine
import com.minetra.faasos.library.productmgmt.model.format.cardification.PageSections
import com.minetra.faasos.library.productmgmt.model.format.cardification.SurePointsData
import com.minetra.faasos.library.productmgmt.model.free.CartUpgradeFpMetadata
import com.minetra.faasos.library.productmgmt.model.free.FreeCategory
import com.minetra.faasos.library.productmgmt.model.free.FreeProduct
import com.minetra.faasos.library.productmgmt.model.similarproducts.SimilarProduct
import com.minetra.faasos.library.productmgmt.model.upsell.UpsellProduct
import com.minetra.faasos.library.searchmgmt.NewSearchResponse
import com.minetra.faasos.library.searchmgmt.SearchCategoryMapper
import com.minetra.faasos.library.searchmgmt.SearchItemMapper
import com.minetra.faasos.library.searchmgmt.model.SearchBrand
import com.minetra.faasos.library.searchmgmt.model.SearchCategory
import com.minetra.faasos.library.searchmgmt.model.SearchCollection
import com.minetra.faasos.library.searchmgmt.model.SearchMetaData
import com.minetra.faasos.library.searchmgmt.model.SearchProduct
import com.minetra.faasos.library.storemgmt.OrderOpeningStatusHandler
import com.minetra.faasos.library.storemgmt.manager.StoreDbManager
import com.minetra.faasos.library.storemgmt.manager.StoreManager
import com.minetra.faasos.library.storemgmt.model.store.Store
import com.minetra.faasos.library.usermgmt.entity.CustomerEntity
import com.minetra.faasos.library.usermgmt.manager.UserManager
import com.minetra.faasos.library.utils.BusinessUtils
import com.minetra.faasos.library.utils.Constants
import com.minetra.faasos.library.utils.ParsingUtils
import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.ObjectReader

import kotlin.math.roundToInt

object ProductDbManager {

    /**
     * Tags every brand with the section's home position. addBrands then replaces the whole stored
     * brand table with this list.
     */
    private fun addBrandsAndTheirTaxes(
        brands: List<Brand>,
        position: Int,
        storeId: Int
    ) {
        brands.forEach { it.parentHomePosition = position }
        addBrands(brands, storeId)
    }

    @Synchronized
    private fun addCollectionProduct(
        categoryId: Int,
        collection: Collection,
        brandList: List<Brand>
    ) {
        val collectionProducts = collection.collectionProducts
        val collectionId = collection.collectionId
        val collectionName = collection.collectionName ?: ""
        addCollectionProducts(collectionProducts, brandList, collectionId, collectionName, categoryId)
    }

    /**
     * Prepares each product and stores the whole batch in one insert; an empty list writes
     * nothing. The -1 defaults mean no collection or no category. Example: collectionId 12 and
     * categoryId 5 leave a product with parentCollectionId 12, categoryId 12 and parentCategoryId
     * 5. Its order status comes from category 5's openedCategory flag.
     */
    private fun addCollectionProducts(
        collectionProducts: List<CollectionProduct>, brandList: List<Brand>,
        collectionId: Int = -1, collectionName: String, categoryId: Int = -1
    ) {
        val currencySymbol = StoreManager.getCurrencySymbol()
        val currencyPrecision = StoreManager.currencyPrecision
        if (collectionProducts.size > 0) {
            val size = collectionProducts.size
            for (i in 0..size - 1) {
                val collectionProduct = collectionProducts[i]
                prepareBaseProduct(
                    collectionProduct,
                    brandList,
                    currencySymbol,
                    currencyPrecision,
                    categoryId
                )
                if (collectionId != -1) {
                    collectionProduct.parentCollectionId = collectionId
                    collectionProduct.parentCollectionName = collectionName
                    // A product's categoryId takes the collection id here; the real category id
                    // goes to parentCategoryId just below.
                    collectionProduct.categoryId = collectionId
                }
                if (categoryId != -1)
                    collectionProduct.parentCategoryId = categoryId
            }
            StoreDatabase.getInstance().productDao().addProducts(collectionProducts)
        }
    }

    /**
     * Rebuilds the storefront's banner list. Banners that carry a product have it priced and
     * branded, and banners without a product are kept as they are. It then records the banner and
     * category counts, 0 when either list is null or empty, and stores the storefront home.
     */
    private fun addDynamicBanners(storefrontHome: StorefrontHome) {

        val banners = storefrontHome.banners
        val bannerList = ArrayList<Banner>()
        if (!banners.isNullOrEmpty()) {
            val brandList = StoreManager.getBrandList()
            val currencySymbol = StoreManager.getCurrencySymbol()
            val currencyPrecision = StoreManager.currencyPrecision
            banners.forEach {
                val product = it.product
                if (product != null) {
                    prepareBaseProduct(
                        product,
                        brandList,
                        currencySymbol,
                        currencyPrecision
                    )
                    it.product = product
                }
                bannerList.add(it)
            }
        }
        // The new list is assigned even when the incoming banners were null, so after this call
        // banners is an empty list rather than null.
        storefrontHome.banners = bannerList

        if (!storefrontHome.banners.isNullOrEmpty()) {
            storefrontHome.dynamicBannerItemCount = storefrontHome.banners.size
        } else {
            storefrontHome.dynamicBannerItemCount = 0
        }
        if (!storefrontHome.categories.isNullOrEmpty())
            storefrontHome.categoryItemCount = storefrontHome.categories.size
        else
            storefrontHome.categoryItemCount = 0
        StoreDatabase.getInstance().brandDao().addStorefrontHome(storefrontHome)
    }


    @Synchronized
    internal fun addEventsMission(missionList: List<EventMission>, homeOptionPosition: Int = 0) {
        missionList.forEach {
            it.parentHomePosition = homeOptionPosition
        }
        StoreDatabase.getInstance().brandDao().addEventMission(missionList)
    }

    private fun addFreeProducts(freeProducts: List<FreeProduct>) {
        StoreDatabase.getInstance().productDao().addFreeProducts(freeProducts)
    }

    /**
     * Builds the must-try section from the collection that addCollections diverts. The section id
     * is the collection's parentCategoryId, which addCollections has already set to the category
     * id. The products and the combos are each stored by their own add call and also attached to
     * the section. A null collection still stores an empty MustTrySection.
     */
    private fun addMustTrySection(mustTryCollection: Collection?, brandList: List<Brand>) {
        val mustTrySection = MustTrySection()
        mustTrySection.also {
            mustTryCollection?.let { collection ->
                it.mustTryId = collection.parentCategoryId
                it.mustTrySectionName = collection.collectionName
                it.mustTryProducts =
                    ProductDbManager.addMustTryProducts(
                        collection.collectionProducts,
                        brandList,
                        collection.parentCategoryId
                    )
                it.mustTryCombos = ComboDbManager.addMustTryCombos(
                    collection.collectionCombos,
                    brandList,
                    collection.parentCategoryId
                )
            }
        }
        StoreDatabase.getInstance().storeDao().addMustTrySection(mustTrySection)
    }


    /**
     * Replaces all promotional categories with the kept ones. Products and combos of each kept
     * category get the category as parent and are prepared. Products, combos and categories are
     * then inserted, one batch each, after the loop.
     */
    private fun addPromotionalCategoriesAndProducts(categories: List<PromotionalCategory>) {
        StoreDatabase.getInstance().brandDao().deletePromotionalCategories()
        val products = ArrayList<CategoryProduct>()
        val combos = ArrayList<CategoryCombo>()
        val promotionalCategoryList = ArrayList<PromotionalCategory>()
        val brandList = StoreManager.getBrandList()
        val currencySymbol = StoreManager.getCurrencySymbol()
        val currencyPrecision = StoreManager.currencyPrecision

        // A category is kept only if it has products or combos and product_count_to_display is not
        // 0. Example: no products, two combos and a count of 5 is kept; products with a count of 0
        // is dropped; no products and no combos is dropped.
        categories.filterTo(promotionalCategoryList) {
            !(it.products.isNullOrEmpty() && it.combos.isNullOrEmpty()) &&
                    it.product_count_to_display != 0
        }
        promotionalCategoryList.forEach { category ->
            if (!category.products.isNullOrEmpty()) {
                category.products?.forEach { product ->
                    product.parentCategoryId = category.id
                    // Passing category.id lets prepareBaseProduct derive the order status from
                    // this category's openedCategory flag.
                    prepareBaseProduct(
                        product,
                        brandList,
                        currencySymbol,
                        currencyPrecision,
                        category.id
                    )
                    products.add(product)
                }
            }

            if (!category.combos.isNullOrEmpty()) {
                category.combos?.forEach { combo ->
                    combo.parentCategoryId = category.id
                    ComboManager.prepareBaseCombo(
                        brandList,
                        combo,
                        currencySymbol,
                        currencyPrecision
                    )
                    combos.add(combo)
                }
            }
        }
        // These writes run after the loop, so they see the combos and products of every kept
        // category together.
        ComboManager.addCategoryCombo(combos, brandList)
        StoreDatabase.getInstance().brandDao().addCategoryProducts(products)
        StoreDatabase.getInstance().comboDao().addCategoryCombo(combos)
        StoreDatabase.getInstance().brandDao().addPromotionalCategories(promotionalCategoryList)
    }

    @Synchronized
    private fun addSafetyData(categoryId: Int, safetySection: SafetySection?) {
        safetySection?.let {
            it.id = categoryId
            StoreDatabase.getInstance().productDao().addSafetyData(it)
        }
    }

    @Synchronized
    private fun addShareMessage(categoryId: Int, shareMessage: Share?) {
        shareMessage?.let {
            it.id = categoryId
            StoreDatabase.getInstance().productDao().addShareMessage(it)
        }
    }

    /**
     * Copies a collection product into a new MustTryProduct, field by field. Only the fields
     * listed here are carried over; the parent collection fields set by addCollectionProducts are
     * not. A field added to the product models reaches must-try rows only if a line is added here.
     * Display prices, quantity and order status copied here are recomputed by prepareBaseProduct
     * afterwards.
     */
    private fun getMustTryFromCollectionProduct(it: CollectionProduct): MustTryProduct {
        val product = MustTryProduct()

        product.orderOpeningStatus = it.orderOpeningStatus
        product.quantity = it.quantity
        product.displayPrice = it.displayPrice
        product.displayOfferPrice = it.displayOfferPrice
        product.shouldUseOfferPrice = it.shouldUseOfferPrice
        product.brandRectLogo = it.brandRectLogo
        product.brandLogo = it.brandLogo
        product.brandName = it.brandName
        product.currencySymbol = it.currencySymbol
        product.currencyPrecision = it.currencyPrecision
        product.displayBoughtCount = it.displayBoughtCount
        product.displayRating = it.displayRating
        product.isRecommendedProduct = it.isRecommendedProduct
        product.mamAssociatePid = it.mamAssociatePid
        product.buyOneGetOne = it.buyOneGetOne
        product.isReorder = it.isReorder
        product.isMiam = it.isMiam
        product.prodAddSource = it.prodAddSource
        product.prodPosition = it.prodPosition
        product.source = it.source
        product.price = it.price
        product.offerPrice = it.offerPrice
        product.productId = it.productId;
        product.brandId = it.brandId;
        product.productName = it.productName;
        product.productImageUrl = it.productImageUrl;
        product.productImageUrlForMustTry = it.productImageUrlForMustTry;
        product.smallDescription = it.smallDescription;
        product.vegProduct = it.vegProduct;
        product.featuredProduct = it.featuredProduct;
        product.customisableProduct = it.customisableProduct;
        product.backCalculatedTax = it.backCalculatedTax;
        product.spiceLevel = it.spiceLevel;
        product.availableProduct = it.availableProduct;
        product.featureTags = it.featureTags;
        product.boughtCount = it.boughtCount;
        product.countOfRating = it.countOfRating;
        product.countOfGoodRating = it.countOfGoodRating;
        product.rating = it.rating;
        product.sequence = it.sequence;
        product.preparationTime = it.preparationTime;
        product.surePoints = it.surePoints;
        product.benefits = it.benefits;
        product.taxCategory = it.taxCategory;
        product.cartGroupId = it.cartGroupId;
        product.serves = it.serves;
        product.productDetails = it.productDetails;
        product.detailShareMessage = it.detailShareMessage;
        product.shouldShowSurePointInfo = it.shouldShowSurePointInfo;
        product.switchOffMsg = it.switchOffMsg
        product.switchedOff = it.switchedOff
        product.switchOffReason = it.switchOffReason
        product.esExclusiveSavings = it.esExclusiveSavings
        product.productBrandName = it.productBrandName
        product.offerTags = it.offerTags
        product.promoTags = it.promoTags
        product.brandLogoImageUrl = it.brandLogoImageUrl
        product.isCrossListed = it.isCrossListed
        product.categoryId = it.categoryId
        product.promotionView = it.promotionView
        product.variationProduct = it.variationProduct

        return product
    }

    /**
     * Fills the derived fields of one product in place: buy-one-get-one flag, sorted promo tags,
     * brand logos and name, tax-inclusive display prices, bought count and rating, currency, order
     * opening status, cart quantity and the offer-price flag. It reads the database for tax
     * values, the category and the cart total. Callers therefore fetch the brand list and currency
     * once per batch and pass them in. A categoryId of -1 skips the category lookup.
     */
    fun prepareBaseProduct(
        baseProduct: BaseProduct,
        brandList: List<Brand>,
        currencySymbol: String,
        currencyPrecision: Int,
        categoryId: Int = -1
    ) {
        baseProduct.let {
            val product = it
            // Both display prices below use the same tax list, inclusive-MRP value and
            // backCalculatedTax; only the base price differs.
            val backCalculatedTax = product.backCalculatedTax
            val inclusiveMrp =
                ProductManager.getInclusiveMrpFromBrand(product.brandId.toLong())
            val price = product.price
            val offerPrice = product.offerPrice

            // Example: offerTags holding "BUY_1_GET_1" set buyOneGetOne to true. An empty list, or
            // tags without that exact string, set it to false.
            if (!product.offerTags.isEmpty()) {
                product.buyOneGetOne = product.offerTags.contains("BUY_1_GET_1")
            } else
                product.buyOneGetOne = false

            // sort the promotional tags
            if (!product.promoTags.isEmpty()) {
                // sortedBy builds a new list and is stable, so promo tags with equal sequence keep
                // their incoming order.
                product.promoTags = product.promoTags.sortedBy { tag -> tag.sequence }
            }

            // Only the first brand with a matching brandId is used. With no match the product
            // keeps its existing brand fields; null values on a matched brand become empty
            // strings.
            val brand = brandList.firstOrNull { brand -> brand.brandId == product.brandId }
            brand?.let { brand ->
                product.brandRectLogo = brand.rectangleLogo ?: ""
                product.brandLogo = brand.logo ?: ""
                product.brandName = brand.brandName ?: ""
            }

            // A null taxCategory gives a null tax list, which is passed on to
            // getDisplayPriceWithTax as is.
            val currentBrandTaxValueList =
                product.taxCategory?.toInt()?.let { brandTaxCode ->
                    getBrandTaxValueList(
                        brandTaxCode
                    )
                }

            product.displayPrice = BusinessUtils.getDisplayPriceWithTax(
                currentBrandTaxValueList,
                inclusiveMrp,
                backCalculatedTax,
                price
            )
            product.displayOfferPrice = BusinessUtils.getDisplayPriceWithTax(
                currentBrandTaxValueList,
                inclusiveMrp,
                backCalculatedTax,
                offerPrice
            )
            product.displayBoughtCount =
                BusinessUtils.productBoughtCount(product.boughtCount, 0)
            product.displayRating =
                BusinessUtils.convertProductRating(product.rating)
            product.currencySymbol = currencySymbol
            product.currencyPrecision = currencyPrecision
            // Order status rules: with no categoryId, or a category missing from the database, the
            // current global status is used. A stored category whose openedCategory is 1 also uses
            // it, and any other flag value gives 3. The run branch fires only when getCategory
            // returns null, since the let block itself yields Unit.
            if (categoryId != -1)
                getCategory(categoryId)?.let { category ->
                    product.orderOpeningStatus = if (category.openedCategory == 1)
                        OrderOpeningStatusHandler.getOrderOpeningStatus()
                    else
                        3     // category not opened
                } ?: run {
                    product.orderOpeningStatus =
                        OrderOpeningStatusHandler.getOrderOpeningStatus()
                }
            else
                product.orderOpeningStatus = OrderOpeningStatusHandler.getOrderOpeningStatus()
            // Quantity mirrors the cart total for this product and brand at write time, so newly
            // stored lists show what is already in the cart. A total of 0 or below is stored as 0.
            val cartProductQuantity: Int =
                CartProductDbManager.getTotalCartProductQuantity(
                    product.productId,
                    product.brandId
                );
            product.quantity = if (cartProductQuantity > 0)
                cartProductQuantity
            else
                0

            // Decided at write time from the stored offer price and whether the elite item is in
            // the cart.
            product.shouldUseOfferPrice = BusinessUtils.getShouldOfferPriceUseValue(
                product.offerPrice,
                CartManager.getIsEliteAddedToCart()
            )
        }
    }

    fun addABTestDetails(ab_test_details: List<ABTestDetails>) {
        // Inserts the experiments without clearing earlier ones; getABTestByName and getABTestList
        // read them back.
        StoreDatabase.getInstance().brandDao().addABTestDetails(ab_test_details)
    }


    @Synchronized
    internal fun addBanners(bannerEatSureList: List<BannerEatSure>, homeOptionPosition: Int = 0) {
        bannerEatSureList.forEach {
            it.parentHomePosition = homeOptionPosition
        }
        StoreDatabase.getInstance().storeDao().deleteBannerEatsure()
        StoreDatabase.getInstance().storeDao().addBanners(bannerEatSureList)

    }

    @Synchronized
    internal fun addBrand(brand: Brand, storeId: Int) {
        brand.parentStoreId = storeId
        StoreDatabase.getInstance().brandDao().addBrand(brand)
    }

    fun addBrandBanners(item: List<BrandBanner>) {
        StoreDatabase.getInstance().brandDao().addBrandBanners(item)
    }

    /**
     * Handles only brand sections (type 3) of a brand page. Their render data is read as a list of
     * Brand, the count is saved to preferences, and addBrands replaces the stored brands. Every
     * section, whatever its type, is then saved as a storefront content option.
     */
    fun addBrandPageSectionsData(pageSections: List<PageSections>, storeId: Int) {
        pageSections.forEach { it ->
            val sectionType = it.sectionType
            val sequence = it.sequence
            val mapper = ObjectMapper()
            val node: JsonNode?
            node = mapper.readTree("{\"render_data\":" + it.renderData + "}").get("render_data")
            if (sectionType == 3) {
                val sectionRenderData = mapper.readerFor(object : TypeReference<List<Brand>>() {})
                    .readValue<List<Brand>>(node)
                PreferenceManager.getAppPreference().saveBrandCount(sectionRenderData.size)
                addBrandsAndTheirTaxes(sectionRenderData, sequence, storeId)
            }
            StoreManager.saveStorefrontContentOptions(it)
        }
    }

    /**
     * Replaces the whole stored brand table with this list. Brands with parentStoreId 0 take
     * storeId, and every brand gets sure-points data. The non-zero brand ids are saved to
     * preferences as a comma list: brands 4, 0 and 9 give "4,9".
     */
    fun addBrands(brands: List<Brand>, storeId: Int) {
        val availableBrandIds = StringBuilder()
        val customerEntity = UserManager.getCustomerEntity()
        // Sure points show only for a signed-in customer while the preference enables them.
        // Without a customer, both show flags are false.
        val shouldShowSurePoints =
            customerEntity != null && PreferenceManager.getAppPreference().isSurePointsAvailable
        val minimumSurePoints =
            PreferenceManager.getAppPreference().minimumSurePointValue
        brands.forEach {

            if (it.parentStoreId == 0)
                it.parentStoreId = storeId.toInt()

            //for surepoints
            it.surePointsData?.also { data ->
                data.shouldShowSurePoints = shouldShowSurePoints
                data.surePointsEnabledForBrand = shouldShowSurePoints
                // Example: balance 250, minimum 100 and reverseMultiplier 0.2 give
                // haveEnoughSurePoints true, customerSurePoints 250 and surePointsDiscount 50.
                // Here the discount is set even when the minimum is not met;
                // updateBrandsWithSurePointsData sets it only when it is.
                customerEntity?.wallet?.balance?.let { customerSurePoints ->
                    val currentSurePoints = customerSurePoints.toFloat()
                    data.haveEnoughSurePoints = currentSurePoints >= minimumSurePoints
                    data.customerSurePoints = currentSurePoints.roundToInt();
                    data.surePointsDiscount =
                        (currentSurePoints * data.reverseMultiplier).roundToInt();
                }
            } ?: run {
                // A brand sent without sure-points data gets a fresh SurePointsData that carries
                // only the show flag.
                val data = SurePointsData()
                data.shouldShowSurePoints = shouldShowSurePoints
                it.surePointsData = data
            }

            if (it.brandId != 0) {
                val brandId = it.brandId
                // The comma goes before every id except the first, so the list has no leading or
                // trailing separator.
                if (!TextUtils.isEmpty(availableBrandIds)) {
                    availableBrandIds.append(",")
                }
                availableBrandIds.append(brandId)
            }
        }
        // Delete runs before insert, so any brand missing from this list disappears. An empty list
        // leaves no brands and saves an empty id string.
        StoreDatabase.getInstance().brandDao().deleteBrands()
        PreferenceManager.getAppPreference()
            .saveAvailableBrandIds(availableBrandIds.toString())
        StoreDatabase.getInstance().brandDao().addBrands(brands)
    }

    /**
     * Regular-category counterpart of addPromotionalCategoriesAndProducts, with the same keep
     * rule, parent stamping and preparation. It deletes no earlier categories first;
     * deleteStorefrontAndBrands clears them.
     */
    fun addCategoriesAndCategoryProducts(categories: List<Category>) {

        val products = ArrayList<CategoryProduct>()
        val combos = ArrayList<CategoryCombo>()
        val categoryList = ArrayList<Category>()
        val brandList = StoreManager.getBrandList()
        val currencySymbol = StoreManager.getCurrencySymbol()
        val currencyPrecision = StoreManager.currencyPrecision

        //check if combo or product section is empty
        categories.filterTo(categoryList) {
            !(it.products.isNullOrEmpty() && it.combos.isNullOrEmpty()) &&
                    it.product_count_to_display != 0
        }
        categoryList.forEach { category ->
            if (!category.products.isNullOrEmpty()) {
                category.products?.forEach { product ->
                    product.parentCategoryId = category.id;
                    // category.id is passed so this category's openedCategory flag decides the
                    // product's order status.
                    prepareBaseProduct(
                        product,
                        brandList,
                        currencySymbol,
                        currencyPrecision,
                        category.id
                    )

                    products.add(product)
                }
            }

            if (!category.combos.isNullOrEmpty()) {
                category.combos?.forEach { combo ->
                    combo.parentCategoryId = category.id
                    ComboManager.prepareBaseCombo(
                        brandList,
                        combo,
                        currencySymbol,
                        currencyPrecision
                    )

                    combos.add(combo)
                }
            }
        }
        ComboManager.addCategoryCombo(combos, brandList)
        StoreDatabase.getInstance().brandDao().addCategoryProducts(products)
        StoreDatabase.getInstance().comboDao().addCategoryCombo(combos)
        // Only the filtered categories are stored, so a category dropped above never appears in
        // getCategoryList.
        StoreDatabase.getInstance().brandDao().addCategories(categoryList)
    }

    fun addCategoryFromCategoryId(categoryFromId: CategoryFromId) {
        StoreDatabase.getInstance().brandDao().addCategoryFromCategoryId(categoryFromId)
    }

    fun addCategoryProductQuantity(productId: Int, brandId: Int) {
        StoreDatabase.getInstance().productDao().addCategoryProductQuantity(productId, brandId)
    }

    @Synchronized
    internal fun addCollectionIndexList(collectionIndexList: List<CollectionMenuItem>) {
        StoreDatabase.getInstance().brandDao().deleteCollectionMenus()
        StoreDatabase.getInstance().brandDao().addCollectionIndexList(collectionIndexList)
    }

    @Synchronized
    fun addCollectionProductQuantity(productId: Int, brandId: Int) {
        StoreDatabase.getInstance().productDao().addCollectionProductQuantity(productId, brandId)
    }

    @Synchronized
    internal fun addCollections(
        collectionResponse: CollectionsResponse,
        categoryId: Int,
        type: Int
    ) {
        var mustTryCollectionIndex = -1
        // toMutableList makes a new list, so the removeAt below leaves
        // collectionResponse.collections untouched.
        val collections = collectionResponse.collections?.toMutableList()

        // sort collection combos + sort collection prod
        collections?.forEach {
            if (it != null) {
                if (!it.collectionCombos.isNullOrEmpty())
                    it.collectionCombos = it.collectionCombos.sortedBy { combo -> combo.sequence }
                if (!it.collectionProducts.isNullOrEmpty())
                    it.collectionProducts = it.collectionProducts.sortedBy { product -> product.sequence }
            }
        }

        val safetySection = collectionResponse.safety_section
        val shareMessage = collectionResponse.share

        val collectionsSize = collections!!.size
        val brandList = StoreManager.getBrandList()
        // A null switchedOff becomes 0, and a null or empty message becomes an empty string on
        // every collection.
        val switchedOff = collectionResponse.switchedOff ?: 0
        val switchOffMsg =
            if (!collectionResponse.switchOffMsg.isNullOrEmpty()) collectionResponse.switchOffMsg else ""
        for (i in 0..collectionsSize - 1) {
            val collection = collections[i]!!
            // parentCategoryId is set before any branch, so a diverted must-try collection also
            // carries the category id that addMustTrySection uses as the section id.
            collection.parentCategoryId = categoryId
            collection.parentSwitchOffMsg = switchOffMsg
            collection.parentSwitchedOff = switchedOff
            collection.collType = type
            // Only the first collection with isMustTry true is diverted; a second one is handled
            // as a normal collection. Example: for [A, M, B] with M must-try, the index becomes 1,
            // A and B have their products and combos stored here, and M goes to addMustTrySection.
            if (mustTryCollectionIndex == -1 && collection.isMustTry == true) {
                mustTryCollectionIndex = i
            } else {
                addCollectionProduct(categoryId, collection, brandList)
                ComboManager.addCollectionCombo(categoryId, collection, brandList)
                val subCollections = collection.subCollection
                if (!subCollections.isNullOrEmpty()) {
                    collection.subCollection?.forEach { subColl ->
                        subColl.parentCollectionId = collection.collectionId
                        subColl.parentCategoryId = categoryId
                        // Sub-collection products and combos carry the sub-collection id. Through
                        // addCollectionProducts, their parent collection is the outer collection,
                        // while their parentCollectionName is the sub-collection's own name.
                        subColl.collectionProducts.forEach { prod ->
                            prod.parentSubCollectionId = subColl.subcollectionId
                        }
                        subColl.collectionCombos.forEach { prod ->
                            prod.parentSubCollectionId = subColl.subcollectionId
                        }
                        addCollectionProducts(
                            subColl.collectionProducts,
                            brandList,
                            collection.collectionId,
                            subColl.subCollectionName ?: "",
                            categoryId
                        )
                        // A fake collection is created to use the existing combo mapper.
                        val fakeColl = Collection()
                        fakeColl.collectionCombos = subColl.collectionCombos
                        fakeColl.collectionId = collection.collectionId
                        fakeColl.collectionName = collection.collectionName
                        ComboManager.addCollectionCombo(categoryId, fakeColl, brandList)
                    }
                    // Sub-collections are stored after all their products and combos, once per
                    // outer collection.
                    StoreDatabase.getInstance().brandDao().addSubCollectionResponse(
                        collection.subCollection
                    )
                }

            }
        }
        if (mustTryCollectionIndex >= 0 && mustTryCollectionIndex < collections.size) {
            // removeAt takes the must-try collection out before the final insert, so it is not
            // stored with the regular collections.
            val mustTryCollection = collections.removeAt(mustTryCollectionIndex)
            addMustTrySection(
                mustTryCollection,
                brandList
            )
        }
        addSafetyData(categoryId, safetySection)
        addShareMessage(categoryId, shareMessage)
        // Stores the sorted, stamped collections without the must-try one.
        StoreDatabase.getInstance().brandDao().addCollectionResponse(
            collections.requireNoNulls()
        )
    }

    @Synchronized
    internal fun addCuisines(cuisineList: List<Cuisine>, homeOptionPosition: Int = 0) {
        cuisineList.forEach {
            it.parentHomePosition = homeOptionPosition
        }
        StoreDatabase.getInstance().storeDao().deleteCuisineEatsure()
        StoreDatabase.getInstance().storeDao().addCuisines(cuisineList)
    }

    /**
     * Stores a new free section. When ProductManager.getFreeSection returns a section, its title,
     * subtitle and listing positions are kept in place of the new ones. Each category then gets
     * the currency symbol, its free products are prepared and stored, and the categories are
     * stored. A null section writes nothing.
     */
    fun addFreeSection(freeSection: FreeSection?) {
        freeSection?.let { newFreeSectModel ->
            val oldFreeSection = ProductManager.getFreeSection()
            oldFreeSection?.let { oldFreeSect ->
                newFreeSectModel.sectionTitle = oldFreeSect.sectionTitle
                newFreeSectModel.sectionSubTitle = oldFreeSect.sectionSubTitle
                newFreeSectModel.brandListingPosition = oldFreeSect.brandListingPosition
                newFreeSectModel.productListingPosition = oldFreeSect.productListingPosition
            }

            StoreDbManager.addFreeSection(newFreeSectModel)

            val brandList = StoreManager.getBrandList()
            val currencySymbol = StoreManager.getCurrencySymbol()
            val currencyPrecision = StoreManager.currencyPrecision

            newFreeSectModel.categories?.let { freeCategories ->
                freeCategories.forEach { category ->
                    category.currencySymbol = currencySymbol

                    category.freeProducts?.let { freeProducts ->
                        var hasDefaultFreeProduct = false
                        freeProducts.forEach { freeProduct ->
                            freeProduct.parentCategoryId = category.categoryId
                            if (freeProduct.defaultProduct != null && freeProduct.defaultProduct?.toInt() == 1)
                                hasDefaultFreeProduct = true
                            // No categoryId is passed, so free products take the global order
                            // status.
                            prepareBaseProduct(
                                freeProduct,
                                brandList,
                                currencySymbol,
                                currencyPrecision
                            )
                        }
                        if (!hasDefaultFreeProduct && freeProducts.isNotEmpty()) {
                            freeProducts[0].defaultProduct = 1
                        }
                        // Each category's products are stored before the categories themselves.
                        addFreeProducts(freeProducts)
                    }
                }
                StoreDbManager.addFreeCategories(freeCategories)
            }
        }
    }

    @Synchronized
    internal fun addGridCard(cardId: Int, gridCard: GridCard) {
        gridCard.cardId = cardId
        StoreDatabase.getInstance().storeDao().addGridCard(gridCard)
        addGridCardProducts(cardId, gridCard.gridCardProducts)
        addGridCardCombos(cardId, gridCard.gridCardCombos)
    }

    /**
     * An empty list clears the stored grid card combos. A non-empty one is prepared and inserted,
     * each combo tied to gridCardId, and earlier combos are not cleared.
     */
    fun addGridCardCombos(gridCardId: Int, gridCardCombos: List<GridCardCombo>) {
        if (gridCardCombos.size > 0) {
            val currencySymbol = StoreManager.getCurrencySymbol()
            val currencyPrecision = StoreManager.currencyPrecision

            val brandList = StoreManager.getBrandList()
            val comboSize: Int = gridCardCombos.size
            val combos = ArrayList<GridCardCombo>()
            for (i in 0..comboSize - 1) {
                val gridCardCombo = gridCardCombos.get(i)
                gridCardCombo.parentCardId = gridCardId
                ComboDbManager.prepareBaseCombo(
                    brandList,
                    gridCardCombo,
                    currencySymbol,
                    currencyPrecision
                )
                combos.add(gridCardCombo)
            }
            if (combos.size > 0)
                StoreDatabase.getInstance().comboDao().addGridCardCombos(combos)
        } else
            ComboDbManager.clearGridCardCombos()
    }

    @Synchronized
    fun addGridCardProductQuantity(productId: Int, brandId: Int) {
        StoreDatabase.getInstance().productDao().addGridCardProductQuantity(productId, brandId)
    }

    @Synchronized
    fun addGridCardProducts(gridCardId: Int, gridCardProducts: List<GridCardProduct>) {
        val brandList = StoreManager.getBrandList()
        val currencySymbol: String = StoreManager.getCurrencySymbol()
        val currencyPrecision = StoreManager.currencyPrecision
        val gridCardProdSize: Int = gridCardProducts.size
        for (i in 0..gridCardProdSize - 1) {
            val gridCardProduct: GridCardProduct = gridCardProducts.get(i)
            gridCardProduct.parentCardId = gridCardId
            prepareBaseProduct(gridCardProduct, brandList, currencySymbol, currencyPrecision)
        }
        StoreDatabase.getInstance().productDao().addGridCardProducts(gridCardProducts)
    }

    @Synchronized
    internal fun addGridCollections(
        cardId: Int,
        collectionList: List<HomeCollections>,
        position: Int
    ) {
        val tempGridCard = GridCard()
        tempGridCard.cardId = cardId
        tempGridCard.parentHomePosition = position
        StoreDatabase.getInstance().storeDao().addGridCard(tempGridCard)
        collectionList.forEach {
            it.parentCardId = cardId
        }
        StoreDatabase.getInstance().storeDao().addHomeCollections(collectionList)
    }

    @Synchronized
    internal fun addHomeTopBarData(homeTopBarData: HomeTopBarData) {
        StoreDatabase.getInstance().storeDao().addHomeTopBarData(homeTopBarData)
    }

    @Synchronized
    internal fun addIrctcData(irctcHomeContent: IrctcHomeContent) {
        StoreDatabase.getInstance().storeDao().addIrctcHomeContent(irctcHomeContent)
    }

    /**
     * Stores the make-a-meal response. Its makeAMealItemId is what addMamCombos and addMamProducts
     * read back, so it must be stored before them.
     */
    fun addMakeAMealResponse(makeAMealResponse: MakeAMealResponse) {
        StoreDatabase.getInstance().productDao().addMakeAMealResponseMapper(makeAMealResponse)
    }

    /**
     * Marks each combo as make-a-meal and prepares it. parentMamID comes from the stored response
     * when one exists; otherwise the combo keeps its own value. Old combos are cleared only when
     * new ones are inserted, and an empty list simply clears them.
     */
    fun addMamCombos(mamCombos: List<MakeAMealCombo>) {
        if (mamCombos.size > 0) {

            val currencySymbol = StoreManager.getCurrencySymbol()
            val currencyPrecision = StoreManager.currencyPrecision

            val brandList = StoreManager.getBrandList()
            val comboSize: Int = mamCombos.size
            val combos = ArrayList<MakeAMealCombo>()
            val mamMapper =
                StoreDatabase.getInstance().productDao().getMakeItAMealResponse()
            for (i in 0..comboSize - 1) {
                val mamCombo = mamCombos.get(i)
                mamCombo.isMiam = true
                ComboDbManager.prepareBaseCombo(
                    brandList,
                    mamCombo,
                    currencySymbol,
                    currencyPrecision
                )

                mamMapper?.let {
                    mamCombo.parentMamID = mamMapper.makeAMealItemId
                }

                combos.add(mamCombo)
            }
            if (combos.size > 0) {
                ComboDbManager.clearMamCombos()
                StoreDatabase.getInstance().comboDao().addMamCombos(combos)
            }
        } else
            ComboDbManager.clearMamCombos()
    }

    @Synchronized
    fun addMamProductQuantity(productId: Int, brandId: Int) {
        StoreDatabase.getInstance().productDao().addMamProductQuantity(productId, brandId)
    }

    @Synchronized
    fun addMamProducts(mamProducts: List<MakeAMealProduct>) {
        val brandList = StoreManager.getBrandList()
        val currencySymbol: String = StoreManager.getCurrencySymbol()
        val currencyPrecision = StoreManager.currencyPrecision
        val mamMapper =
            StoreDatabase.getInstance().productDao().getMakeItAMealResponse()

        val mamProductSize: Int = mamProducts.size
        for (i in 0..mamProductSize - 1) {
            val mamProduct = mamProducts.get(i)
            mamProduct.parentMamID = mamMapper?.makeAMealItemId ?: 0
            mamProduct.isMiam = true
            prepareBaseProduct(
                mamProduct,
                brandList,
                currencySymbol,
                currencyPrecision
            )
        }
        //delete previous mam products
        StoreDatabase.getInstance().productDao().clearMamProducts()
        StoreDatabase.getInstance().productDao().addMamProducts(mamProducts)
    }


    @Synchronized
    fun addMilestoneNudgesData(milestoneNudgeData: List<MilestoneNudgeData>) {
        // Clearing runs first, so an empty list removes every stored nudge.
        StoreDatabase.getInstance().productDao().clearMilestoneNudgesData()
        val previousAppliedNudgesIds =
            PreferenceManager.getAppPreference().appliedNudgesIds.split(",")

        if (milestoneNudgeData.isNotEmpty()) {
            milestoneNudgeData.forEach {
                if (it.nudgeType.equals(
                        "buy_1_get_1",
                        true
                    ) || it.nudgeType.equals("free_delivery", true) || it.nudgeType.equals(
                        "free_dish",
                        true
                    )
                ) {
                    // contains checks the list for an exact, case-sensitive match against the type
                    // as sent.
                    it.isShowAnimation = !previousAppliedNudgesIds.contains(it.nudgeType)
                } else
                    it.isShowAnimation =
                        !previousAppliedNudgesIds.contains(it.nudgeDetails?.couponId.toString())
            }
            StoreDatabase.getInstance().productDao()
                .addMilestoneNudgesData(milestoneNudgeData)
        }

    }


    @Synchronized
    fun addMustTryProductQuantity(productId: Int, brandId: Int) {
        StoreDatabase.getInstance().productDao().addMustTryProductQuantity(productId, brandId)
    }

    @Synchronized
    fun addMustTryProducts(
        mustTryProducts: List<CollectionProduct>,
        brandList: List<Brand>,
        categoryId: Int = -1
    ): MutableList<MustTryProduct> {
        val currencySymbol: String = StoreManager.getCurrencySymbol()
        val currencyPrecision = StoreManager.currencyPrecision
        val mustTryProductList = ArrayList<MustTryProduct>()
        val mustTryProdSize: Int = mustTryProducts.size
        for (i in 0..mustTryProdSize - 1) {
            val mustTryCollProduct = mustTryProducts.get(i)
            val mustTryProduct: MustTryProduct = getMustTryFromCollectionProduct(mustTryCollProduct)
            if (categoryId != -1) {
                mustTryProduct.categoryId = categoryId;
                mustTryProduct.parentMustTryId = categoryId
            }
            prepareBaseProduct(
                mustTryProduct,
                brandList,
                currencySymbol,
                currencyPrecision
            )
            mustTryProductList.add(mustTryProduct)
        }
        StoreDatabase.getInstance().productDao().addMustTryProducts(mustTryProductList)
        return mustTryProductList
    }

    @Synchronized
    internal fun addPageSectionForEatSure(pageSections: List<PageSections>, storeId: Int) {
        val pageSectionsForEatSureList = pageSections.sortedBy { it.sequence }

        addPageSectionsData(pageSectionsForEatSureList, storeId);

    }

    /**
     * Dispatches each section on sectionType. Its render data becomes a JSON node, which is read
     * into the model for that type, stamped with the section's sequence as home position, and
     * stored; the section is then saved as a storefront content option. Types 2, 5, 9 and 15, and
     * type 11 unless it holds collections, read only the first render item; the others read the
     * whole list. Any other type is only saved as a content option.
     */
    fun addPageSectionsData(pageSections: List<PageSections>, storeId: Int) {
        pageSections.forEach { it ->
            val sectionType = it.sectionType
            val sequence = it.sequence
            val mapper = ParsingUtils.configureObjectMapper();
            // The configured mapper from ParsingUtils is used here. A null renderData becomes a
            // JSON null node.
            var node = mapper.readTree("{\"render_data\":" + it.renderData + "}").get("render_data")
            when (sectionType) {
                1 -> {
                    // The banner, brand, cuisine, promotional-category and category branches save
                    // their counts to preferences before storing. A read failure in these branches
                    // is not caught here.
                    val sectionRenderData =
                        ParsingUtils.objectrReaderFor(object : TypeReference<List<BannerEatSure>>() {}, node)
                    PreferenceManager.getAppPreference().saveBannersCount(sectionRenderData.size)
                    addBanners(sectionRenderData, sequence)
                }
                2 -> {
                    // Only the first render item is read. A null or JSON-null node returns from
                    // this section's lambda and skips saveStorefrontContentOptions. A read error
                    // is swallowed, and the section is still saved.
                    node = mapper.readTree("{\"render_data\":" + it.renderData?.get(0) + "}").get("render_data")
                    val reader: ObjectReader = mapper.readerFor(object : TypeReference<IrctcHomeContent>() {})
                    if (node != null && !node.isNull) {
                        try {
                            val irctcRenderData =
                                reader.readValue<IrctcHomeContent>(node)
                            it.sequence = sequence
                            irctcRenderData.parentHomePosition = sequence
                            addIrctcData(irctcRenderData)
                        } catch (exception: Exception) {
                            // unreadable section data is skipped
                        }
                    } else
                        return@forEach
                }
                3 -> {
                    // D2C apps store no brands from this section, although the section itself is
                    // still saved below.
                    if (!Constants.isD2CApp) {
                        val sectionRenderData =
                            ParsingUtils.objectrReaderFor(object : TypeReference<List<Brand>>() {}, node)
                        PreferenceManager.getAppPreference().saveBrandCount(sectionRenderData.size)
                        addBrandsAndTheirTaxes(sectionRenderData, sequence, storeId)
                    }
                }
                4 -> {
                    val sectionRenderData =
                        ParsingUtils.objectrReaderFor(object : TypeReference<List<Cuisine>>() {}, node)
                    PreferenceManager.getAppPreference().saveCuisineCount(sectionRenderData.size)
                    addCuisines(sectionRenderData, sequence)
                }
                5 -> {
                    // Same first-item read as the type 2 branch: a null node skips the
                    // content-option save, and a read error is swallowed.
                    node = mapper.readTree("{\"render_data\":" + it.renderData?.get(0) + "}").get("render_data")
                    val reader: ObjectReader = mapper.readerFor(object : TypeReference<PromotionalBanner>() {})
                    if (node != null && !node.isNull) {
                        try {
                            val sectionRenderData =
                                reader.readValue<PromotionalBanner>(node)
                            it.sequence = sequence
                            sectionRenderData.parentHomePosition = sequence
                            // The promotional banner takes the section id as its bannerId.
                            sectionRenderData.bannerId = it.id
                            addPromotionalBanner(sectionRenderData)
                        } catch (exception: Exception) {
                            // unreadable section data is skipped
                        }
                    } else
                        return@forEach
                }
                6 -> {
                    val sectionRenderData =
                        ParsingUtils.objectrReaderFor(object : TypeReference<List<PromotionalCategory>>() {}, node)
                    PreferenceManager.getAppPreference().savePromoCategoryCount(sectionRenderData.size)
                    // Each category carries the section position before
                    // addPromotionalCategoriesAndProducts replaces the stored ones.
                    sectionRenderData.forEach { it.parentHomePosition = sequence }
                    addPromotionalCategoriesAndProducts(sectionRenderData)
                }
                7 -> {
                    val sectionRenderData =
                        ParsingUtils.objectrReaderFor(object : TypeReference<List<Category>>() {}, node)
                    PreferenceManager.getAppPreference().saveCategoryCount(sectionRenderData.size)
                    // Every category gets the section's position even if the keep rule in
                    // addCategoriesAndCategoryProducts then drops it.
                    sectionRenderData.forEach { it.parentHomePosition = sequence }
                    addCategoriesAndCategoryProducts(sectionRenderData)
                }
                9 -> {
                    // Same first-item read as the other single-item branches; the reorder section
                    // also takes the section id as its id.
                    node = mapper.readTree("{\"render_data\":" + it.renderData?.get(0) + "}").get("render_data")
                    val reader: ObjectReader = mapper.readerFor(object : TypeReference<ReorderHomeSection>() {})

                    if (node != null && !node.isNull) {
                        try {
                            val reorderResponse =
                                reader.readValue<ReorderHomeSection>(node)
                            it.sequence = sequence
                            reorderResponse.parentHomePosition = sequence
                            reorderResponse.id = it.id
                            addReorderSection(reorderResponse)
                        } catch (exception: Exception) {
                            // unreadable section data is skipped
                        }
                    } else {
                        return@forEach
                    }
                }
                11 -> {
                    // The card metadata decides the shape. dataType "collection" reads the full
                    // list as home collections under a placeholder card. Any other value,
                    // including a missing one, reads the first item as a GridCard, and a read
                    // error there is not caught.
                    val dataType = it.uiMetaData?.cardMetaData?.dataType ?: ""

                    if (dataType == "collection") {
                        val listRenderData =
                            ParsingUtils.objectrReaderFor(object : TypeReference<List<HomeCollections>>() {}, node)
                        addGridCollections(it.id, listRenderData, sequence)
                    } else {
                        node = mapper.readTree("{\"render_data\":" + it.renderData?.get(0) + "}").get("render_data")
                        val reader: ObjectReader = mapper.readerFor(object : TypeReference<GridCard>() {})
                        if (node != null && !node.isNull) {
                            val sectionRenderData =
                                reader.readValue<GridCard>(node)
                            it.sequence = sequence
                            sectionRenderData.parentHomePosition = sequence
                            addGridCard(it.id, sectionRenderData)
                        } else
                            return@forEach
                    }

                }
                12 -> {
                    // Read errors are printed, and the section is still saved as a content option.
                    if (node != null) {
                        try {
                            val eventListRenderData =
                                ParsingUtils.objectrReaderFor(object : TypeReference<List<EventMission>>() {}, node)
                            addEventsMission(eventListRenderData, sequence)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
                15 -> {
                    // Same first-item read: a null node skips the content-option save, and a read
                    // error is swallowed.
                    node = mapper.readTree("{\"render_data\":" + it.renderData?.get(0) + "}").get("render_data")
                    val reader: ObjectReader = mapper.readerFor(object : TypeReference<HomeTopBarData>() {})
                    if (node != null && !node.isNull) {
                        try {
                            val sectionRenderData =
                                reader.readValue<HomeTopBarData>(node)
                            it.sequence = sequence
                            sectionRenderData.parentHomePosition = sequence
                            addHomeTopBarData(sectionRenderData)
                        } catch (exception: Exception) {
                            // unreadable section data is skipped
                        }
                    } else
                        return@forEach
                }
            }

            // Reached by every section that did not return early, including types no branch
            // handles.
            StoreManager.saveStorefrontContentOptions(it)
        }

    }

    @Synchronized
    fun addProductDetails(collectionProductDetails: CollectionProduct, categoryId: Int) {

        prepareBaseProduct(
            collectionProductDetails,
            StoreManager.getBrandList(),
            StoreManager.getCurrencySymbol(),
            StoreManager.currencyPrecision,
            categoryId
        )
        // parentCategoryId is set after prepareBaseProduct, which uses categoryId only for the
        // order status.
        collectionProductDetails.apply {
            this.parentCategoryId = categoryId
            productDetails?.let {
                it.parentProductId = this.productId
            }
        }

        collectionProductDetails.productDetails?.let {
            StoreDatabase.getInstance().productDao().addProductDetails(it)
        }
        StoreDatabase.getInstance().productDao().addCollectionProduct(collectionProductDetails)

        if (collectionProductDetails.detailShareMessage != null) {
            collectionProductDetails.detailShareMessage!!.id = collectionProductDetails.productId
            StoreDatabase.getInstance().productDao()
                .addCollectionProductShareMessage(collectionProductDetails.detailShareMessage!!)
        }
    }

    @Synchronized
    fun addProductList(productList: List<CollectionProduct>) {
        StoreDatabase.getInstance().productDao().addProductList(productList)
    }

    @Synchronized
    internal fun addPromotionalBanner(promotionalBanner: PromotionalBanner) {
        StoreDatabase.getInstance().storeDao().addPromotionalBanner(promotionalBanner)
    }

    /**
     * Same pattern as addMamCombos, keyed by reorder card. parentReorderID comes from the reorder
     * response stored for reorderCardId, and is left unchanged when there is none. Old combos are
     * cleared only when new ones arrive, and an empty list just clears them.
     */
    fun addReorderCombos(reorderCombos: List<ReorderCombo>, reorderCardId: Int) {
        if (reorderCombos.size > 0) {

            val currencySymbol = StoreManager.getCurrencySymbol()
            val currencyPrecision = StoreManager.currencyPrecision

            val brandList = StoreManager.getBrandList()
            val comboSize: Int = reorderCombos.size
            val combos = ArrayList<ReorderCombo>()
            val reorderMapper =
                StoreDatabase.getInstance().productDao().getReorderHomeResponseById(reorderCardId)
            for (i in 0..comboSize - 1) {
                val combo: ReorderCombo = reorderCombos.get(i)
                ComboDbManager.prepareBaseCombo(
                    brandList,
                    combo,
                    currencySymbol,
                    currencyPrecision
                )

                reorderMapper?.let {
                    combo.parentReorderID = reorderMapper.reorderItemId
                }

                combos.add(combo)
            }
            if (combos.size > 0) {
                ComboDbManager.clearReorderCombos()
                StoreDatabase.getInstance().comboDao().addReorderCombos(combos)
            }
        } else
            ComboDbManager.clearReorderCombos()
    }

    @Synchronized
    fun addReorderProductQuantity(productId: Int, brandId: Int) {
        StoreDatabase.getInstance().productDao().addReorderProductQuantity(productId, brandId)
    }

    @Synchronized
    fun addReorderProducts(reorderProducts: List<ReorderProduct>, reorderCardId: Int) {
        val brandList = StoreManager.getBrandList()
        val currencySymbol: String = StoreManager.getCurrencySymbol()
        val currencyPrecision = StoreManager.currencyPrecision
        val reorderMapper =
            StoreDatabase.getInstance().productDao().getReorderHomeResponseById(reorderCardId)

        val reorderProdSize: Int = reorderProducts.size
        for (i in 0..reorderProdSize - 1) {
            val reorderProduct = reorderProducts.get(i)
            reorderProduct.parentReorderID = reorderMapper?.reorderItemId ?: 0
            prepareBaseProduct(
                reorderProduct,
                brandList,
                currencySymbol,
                currencyPrecision
            )
        }

        StoreDatabase.getInstance().productDao().addReorderProducts(reorderProducts)
    }

    /**
     * Stores the reorder response that addReorderCombos and addReorderProducts look up by card id,
     * so it must be stored before them.
     */
    fun addReorderResponse(reorderHomeResponse: ReorderHomeResponse) {

        StoreDatabase.getInstance().productDao().addReorderHomeResponseMapper(reorderHomeResponse)

    }

    @Synchronized
    internal fun addReorderSection(reorderHomeSection: ReorderHomeSection) {
        StoreDatabase.getInstance().storeDao().addReorderSection(reorderHomeSection)
    }

    @Synchronized
    fun addSearchBrandQuantity(productId: Int, brandId: Int) {
        StoreDatabase.getInstance().productDao().addSearchBrandQuantity(productId, brandId)
    }

    /**
     * Prepares each search brand and replaces the stored ones. An empty list just clears them.
     */
    fun addSearchBrands(searchBrands: List<SearchBrand>) {
        val brandList = StoreManager.getBrandList()
        val currencySymbol = StoreManager.getCurrencySymbol()
        val currencyPrecision = StoreManager.currencyPrecision
        if (searchBrands.size > 0) {
            val size = searchBrands.size
            for (i in 0..size - 1) {
                val searchBrand = searchBrands.get(i)
                prepareBaseProduct(
                    searchBrand,
                    brandList,
                    currencySymbol,
                    currencyPrecision
                )
            }
            if (searchBrands.size > 0) {
                clearSearchBrands()
                StoreDatabase.getInstance().productDao().addSearchBrands(searchBrands)
            }
        } else {
            clearSearchBrands()
        }
    }

    @Synchronized
    fun addSearchProductQuantity(productId: Int, brandId: Int) {
        StoreDatabase.getInstance().productDao().addSearchProductQuantity(productId, brandId)
    }

    /**
     * Each product takes the stored search response's searchItemId (0 when none is stored). Page 0
     * replaces the earlier results and later pages append. An empty page clears the results and
     * the metadata, whatever the page number.
     */
    fun addSearchProducts(searchProducts: List<SearchProduct>, currentPage: Int) {
        val brandList = StoreManager.getBrandList()
        val currencySymbol = StoreManager.getCurrencySymbol()
        val currencyPrecision = StoreManager.currencyPrecision
        val mapper = StoreDatabase.getInstance().productDao().getSearchNewResponse()

        if (searchProducts.size > 0) {
            val size: Int = searchProducts.size
            for (i in 0..size - 1) {
                val searchProduct: SearchProduct = searchProducts.get(i)
                searchProduct.parentSearchResID = mapper?.searchItemId ?: 0
                prepareBaseProduct(
                    searchProduct,
                    brandList,
                    currencySymbol,
                    currencyPrecision
                )
            }
            if (currentPage == 0)
                clearSearchResults()
            StoreDatabase.getInstance().productDao().addSearchProducts(searchProducts)
        } else {
            clearSearchResults()
            clearSearchMetaData()
        }
    }

    /**
     * Stores the search response whose searchItemId addSearchProducts stamps onto every product,
     * so it must be stored before them.
     */
    fun addSearchResponse(newSearchResponse: NewSearchResponse) {
        StoreDatabase.getInstance().productDao().addSearchItemsOnMapper(newSearchResponse)
    }

    fun addSimilarProductQuantity(productId: Int, brandId: Int) {
        StoreDatabase.getInstance().productDao().addSimilarProductQuantity(productId, brandId)
    }

    /**
     * Clears only the rows for parentProductId, so other products' similar lists survive. An empty
     * list leaves this product with none.
     */
    fun addSimilarProducts(similarProducts: List<SimilarProduct>, parentProductId: Int) {
        StoreDatabase.getInstance().productDao().clearSimilarProductsForProductId(parentProductId)
        val brandList = StoreManager.getBrandList()
        val currencySymbol = StoreManager.getCurrencySymbol()
        val currencyPrecision = StoreManager.currencyPrecision
        if (similarProducts.isNotEmpty()) {
            val size = similarProducts.size
            for (i in 0..size - 1) {
                val similarProduct = similarProducts.get(i)
                similarProduct.parentProductId = parentProductId
                prepareBaseProduct(
                    similarProduct,
                    brandList,
                    currencySymbol,
                    currencyPrecision
                )
            }

            StoreDatabase.getInstance().productDao().addSimilarProducts(similarProducts)
        }
    }

    fun addUpsellProductQuantity(productId: Int, brandId: Int) {
        StoreDatabase.getInstance().productDao().addUpsellProductQuantity(productId, brandId)
    }

    /**
     * Clears every stored upsell product first, then prepares and inserts the new ones; an empty
     * list leaves none.
     */
    fun addUpsellProducts(recommendedUpsell: List<UpsellProduct>) {
        StoreDatabase.getInstance().productDao().clearUpsellProducts()
        val brandList = StoreManager.getBrandList()
        val currencySymbol = StoreManager.getCurrencySymbol()
        val currencyPrecision = StoreManager.currencyPrecision
        if (recommendedUpsell.size > 0) {
            val size: Int = recommendedUpsell.size
            for (i in 0..size - 1) {
                val upsellProduct: UpsellProduct = recommendedUpsell.get(i)
                prepareBaseProduct(
                    upsellProduct,
                    brandList,
                    currencySymbol,
                    currencyPrecision
                )
            }
            StoreDatabase.getInstance().productDao().addUpsellProducts(recommendedUpsell)
        }
    }

    fun clearMakeAMealMapperData() {
        StoreDatabase.getInstance().productDao().clearMakeAMealResponse()
    }

    fun clearReorderMapperData() {
        StoreDatabase.getInstance().productDao().clearReorderResponse()
    }

    fun clearSearchBrands() {
        StoreDatabase.getInstance().productDao().clearSearchBrands()
    }

    fun clearSearchCategories() {
        StoreDatabase.getInstance().productDao().clearSearchCategories()
    }

    fun clearSearchCollections() {
        StoreDatabase.getInstance().productDao().clearSearchCollection()
    }

    /**
     * Once the search response is cleared, search products stored afterwards get parentSearchResID
     * 0.
     */
    fun clearSearchMapperData() {
        StoreDatabase.getInstance().productDao().clearSearchResponse()
    }

    fun clearSearchMetaData() {
        StoreDatabase.getInstance().productDao().clearSearchMetaData()
    }

    fun clearSearchResults() {
        StoreDatabase.getInstance().productDao().clearSearchProducts()
    }

    fun deleteAllGirdHomeSection() {
        StoreDatabase.getInstance().storeDao().deleteAllGirdHomeSection()
    }

    internal fun deleteBrands() {
        StoreDatabase.getInstance().brandDao().deleteBrands()
    }

    fun deleteCollectionProducts() {
        StoreDatabase.getInstance().productDao().deleteProducts()
    }

    fun deleteCollections() {
        StoreDatabase.getInstance().brandDao().deleteCollections()
    }

    fun deleteEventMission() {
        StoreDatabase.getInstance().storeDao().deleteEventMission()
    }

    fun deleteFreeSectionAndCategories() {
        // Removing the free section and categories also clears the cart's free product.
        StoreDbManager.deleteFreeSectionAndCategories()
        CartProductDbManager.clearCartFreeProduct()
    }

    fun deleteHomeTopBar() {
        StoreDatabase.getInstance().storeDao().deleteHomeTopBar()
    }

    fun deleteIrctcHomeContent() {
        StoreDatabase.getInstance().storeDao().deleteIrctcHomeContent()
    }

    fun deletePromotionalBanner() {
        StoreDatabase.getInstance().storeDao().deletePromotionalBanner()
    }

    /**
     * Clears the reorder section and its product, combo and home data together.
     */
    fun deleteReorderHomeSection() {
        StoreDatabase.getInstance().storeDao().deleteReorderHomeSection()
        StoreDatabase.getInstance().storeDao().deleteReorderProductData()
        StoreDatabase.getInstance().storeDao().deleteReorderComboData()
        StoreDatabase.getInstance().storeDao().deleteReorderHomeData()

    }

    fun deleteStorefrontAndBrands() {
        // Clears storefront, categories, promotional categories and their products and combos in
        // one pass.
        StoreDatabase.getInstance().brandDao().apply {
            deleteStorefront()
            if (!Constants.isD2CApp)        // D2C apps keep their stored brands
                deleteBrands()
            deleteCategories()
            deletePromotionalCategories()
            deleteCategoryProducts()
            deleteCategoryCombos()
        }
    }

    fun deleteSubCollections() {
        StoreDatabase.getInstance().brandDao().deleteSubCollections()
    }

    @Synchronized
    internal fun disableProductOfferPriceFlag() {
        StoreDatabase.getInstance().productDao().updateProductOfferPrice(0)
    }

    @Synchronized
    internal fun enableProductOfferPriceFlag() {
        StoreDatabase.getInstance().productDao().updateProductOfferPrice(1)
    }

    fun getABTestByName(experimentName: String): LiveData<ABTestDetails> {
        return StoreDatabase.getInstance().brandDao().getABTestDetails(experimentName)
    }

    fun getABTestList(): LiveData<List<ABTestDetails>> {
        return StoreDatabase.getInstance().brandDao().getABTestDetailsList()
    }

    fun getAllCategoryFreeProducts(): LiveData<List<FreeProduct>> {
        return StoreDatabase.getInstance().productDao().getAllCategoryFreeProducts()
    }


    @Synchronized
    internal fun getAllCusines(): LiveData<List<Cuisine>> {
        return StoreDatabase.getInstance().brandDao().getAllCuisine()
    }

    fun getBrandBanners(): LiveData<List<BrandBanner>> {
        return StoreDatabase.getInstance().brandDao().getBrandBannerList()
    }

    @Synchronized
    internal fun getBrandByBrandId(brandId: Int): Brand? {
        return StoreDatabase.getInstance().brandDao().getBrandByBrandId(brandId)
    }

    @Synchronized
    internal fun getBrandCollections(categoryId: Int): LiveData<List<Collection>> {
        return StoreDatabase.getInstance().brandDao().getBrandCollections(categoryId)
    }

    @Synchronized
    internal fun getBrandLDByBrandId(brandId: Int): LiveData<Brand> {
        return StoreDatabase.getInstance().brandDao().getBrandLDByBrandId(brandId)
    }

    @Synchronized
    internal fun getBrandList(): List<Brand> {
        return StoreDatabase.getInstance().brandDao().getBrandList()
    }

    @Synchronized
    internal fun getBrandListLiveData(): LiveData<List<Brand>> {
        return StoreDatabase.getInstance().brandDao().getBrandListLiveData()
    }

    /**
     * Called by prepareBaseProduct for every product that has a tax category.
     */
    fun getBrandTaxValueList(taxCategory: Int): List<BrandTaxValue> {
        return StoreDatabase.getInstance().brandDao().getBrandTaxValueList(taxCategory)
    }

    fun getCategoriesWithProducts(): LiveData<List<CategoryProductsMapper>> {
        return StoreDatabase.getInstance().brandDao().getCategoriesWithProducts()
    }

    /**
     * Direct lookup used by prepareBaseProduct. A null result, meaning the category is not stored,
     * gives the product the global order status.
     */
    fun getCategory(categoryId: Int): Category? {
        return StoreDatabase.getInstance().brandDao().getCategory(categoryId)
    }

    fun getCategoryById(categoryId: Int): LiveData<Category> {
        return StoreDatabase.getInstance().brandDao().getCategoryByCategoryId(categoryId)
    }

    @Synchronized
    fun getCategoryCollectionProduct(
        productId: Int,
        brandId: Int,
        categoryId: Int
    ): CollectionProduct {
        return StoreDatabase.getInstance().productDao()
            .getCategoryCollectionProduct(productId, brandId, categoryId)
    }

    fun getCategoryFromCategoryId(categoryId: Int): LiveData<CategoryFromId> {
        return StoreDatabase.getInstance().brandDao().getCategoryFromCategoryId(categoryId)
    }

    @Synchronized
    internal fun getCategoryList(): LiveData<List<Category>> {
        return StoreDatabase.getInstance().brandDao().getCategoryList()
    }

    @Synchronized
    internal fun getCollectionIndexList(): LiveData<List<ProductMenuMapper>> {
        return StoreDatabase.getInstance().brandDao().getCollectionIndexList()
    }

    @Synchronized
    internal fun getCollectionMenuById(collectionId: Int): LiveData<CollectionMenuItem> {
        return StoreDatabase.getInstance().brandDao().getCollectionMenuById(collectionId)
    }

    @Synchronized
    fun getCollectionProduct(productId: Int): CollectionProduct {
        return StoreDatabase.getInstance().productDao().getCollectionProduct(productId)
    }

    @Synchronized
    internal fun getCollectionsForCategory(
        categoryId: Int,
        parentCategoryType: Int
    ): LiveData<List<CollectionMapper>> {
        return StoreDatabase.getInstance().brandDao()
            .getCollectionsForCategory(categoryId, parentCategoryType)
    }

    internal fun getContentOptionsForTracking(): LiveData<List<TrackingContentOptionMapper>> {
        return StoreDatabase.getInstance().storeDao().getContentOptionsForTracking()
    }

    fun getCuisine(cuisineId: Int): Cuisine? {
        return StoreDatabase.getInstance().brandDao().getCuisine(cuisineId)
    }

    fun getCuisineByCuisineId(cuisineId: Int): LiveData<Cuisine> {
        return StoreDatabase.getInstance().brandDao().getCuisineByCuisineId(cuisineId)
    }

    @Synchronized
    internal fun getD2CBrandConfig(): LiveData<ESThemingInfo> {
        return StoreDatabase.getInstance().brandDao().getD2CBrandConfig()
    }

    fun getDetailShareMessage(productId: Int): LiveData<DetailShareMessage> {
        return StoreDatabase.getInstance().productDao().getCollectionProductShareMessage(productId)
    }

    fun getExclusiveCategoryWithProducts(): LiveData<CategoryProductsMapper> {
        return StoreDatabase.getInstance().brandDao().getExclusiveCategoryWithProducts()
    }

    fun getFreeCategories(): LiveData<List<FreeCategory>> {
        return StoreDatabase.getInstance().productDao().getFreeCategories()
    }

    fun getFreeCategoryById(categoryId: Int?): LiveData<FreeCategory> {
        return StoreDatabase.getInstance().productDao().getFreeCategoryById(categoryId)
    }

    fun getFreeCategoryProducts(): List<FreeCategoryMapper> {
        return StoreDatabase.getInstance().productDao().getFreeCategoryProducts()
    }

    fun getFreeSection(): FreeSection? {
        return StoreDatabase.getInstance().productDao().getFreeSection()
    }

    fun getFreeSectionLiveData(): LiveData<FreeSection> {
        return StoreDatabase.getInstance().productDao().getFreeSectionLiveData()
    }

    fun getGridCardMapperRes(cardId: Int): LiveData<GridCardProdComboMapper> {
        return StoreDatabase.getInstance().productDao().getGridCardMapperResponse(cardId)
    }

    /**
     * Goes through ProductManager, while getGridCardMapperRes reads the DAO directly;
     * getMakeAMealResponse and getReorderResponse follow the same split.
     */
    fun getGridCardMapperResponse(cardId: Int): LiveData<GridCardProdComboMapper> {
        return ProductManager.getGridCardMapperResponse(cardId)
    }


    fun getMakeAMealRes(): LiveData<MakeAMealResponseMapper> {
        return StoreDatabase.getInstance().productDao().getMakeAMealResponse()
    }

    fun getMakeAMealResponse(): LiveData<MakeAMealResponseMapper> {
        return ProductManager.getMakeAMealResponse()
    }


    fun getMilestoneNudgesData(): LiveData<List<MilestoneNudgeData>?> {
        return StoreDatabase.getInstance().productDao().getMilestoneNudgesData();
    }

    fun getMustTryProductComboList(mustTryId: Int): LiveData<MustTryProdComboMapper> {
        return StoreDatabase.getInstance().productDao().getMustTryMapper(mustTryId)
    }

    fun getNewSearchProducts(): LiveData<List<SearchProduct>> {
        return StoreDatabase.getInstance().productDao().getNewSearchProducts()
    }

    internal fun getPageSectionsForEatSureMapper(): LiveData<List<PageSectionsForEatSureMapper>> {
        return StoreDatabase.getInstance().storeDao().getPageSectionsForEatSureMapper()
    }

    fun getParentStore(): LiveData<Store> {
        return StoreDbManager.getParentStore()
    }

    @Synchronized
    internal fun getProductDetails(productId: Int): LiveData<ProductDetailsMapper> {
        return StoreDatabase.getInstance().productDao().getProductDetails(productId)
    }

    @Synchronized
    fun getProductList(): LiveData<List<CollectionProduct>> {
        return StoreDatabase.getInstance().productDao().getProductList()
    }

    fun getPromotionalCategoriesWithProducts(): LiveData<List<PromotionalCategoryProductsMapper>> {
        return StoreDatabase.getInstance().brandDao().getPromotionalCategoriesWithProducts()
    }

    fun getPromotionalCategory(categoryId: Int): PromotionalCategory? {
        return StoreDatabase.getInstance().brandDao().getPromotionalCategory(categoryId)
    }

    fun getPromotionalCategoryById(categoryId: Int): LiveData<PromotionalCategory> {
        return StoreDatabase.getInstance().brandDao().getPromotionalCategoryByCategoryId(categoryId)
    }

    @Synchronized
    internal fun getPromotionalCategoryList(): LiveData<List<PromotionalCategory>> {
        return StoreDatabase.getInstance().brandDao().getPromotionalCategoryList()
    }

    fun getReorderProducts(): LiveData<List<ReorderProduct>> {
        return StoreDatabase.getInstance().productDao().getReorderProducts()
    }

    fun getReorderRes(): LiveData<ReorderHomResponseMapper> {
        return StoreDatabase.getInstance().productDao().getReorderResponse()
    }

    fun getReorderResponse(): LiveData<ReorderHomResponseMapper> {
        return ProductManager.getReorderResponse()
    }

    fun getReorderResponseById(id: Int): LiveData<ReorderHomResponseMapper> {
        return StoreDatabase.getInstance().productDao().getReorderResponseById(id)
    }


    fun getSafetyData(categoryId: Int): LiveData<SafetySection> {
        return StoreDatabase.getInstance().productDao().getSafetyData(categoryId)
    }

    fun getSearchBrands(): LiveData<List<SearchBrand>> {
        return StoreDatabase.getInstance().productDao().getSearchBrands()
    }

    fun getSearchCategories(): LiveData<List<SearchCategoryMapper>> {
        return StoreDatabase.getInstance().productDao().getSearchCategories()
    }

    fun getSearchCategory(): LiveData<List<SearchCategory>> {
        return StoreDatabase.getInstance().productDao().getSearchCategory()
    }

    fun getSearchMetaData(): LiveData<List<SearchMetaData>> {
        return StoreDatabase.getInstance().productDao().getSearchMetaData()
    }

    fun getSearchProducts(): LiveData<List<SearchProduct>> {
        return StoreDatabase.getInstance().productDao().getSearchProducts()
    }

    fun getSearchRes(): LiveData<SearchItemMapper> {
        return StoreDatabase.getInstance().productDao().getSearchResponse()
    }

    fun getShareMessage(categoryId: Int): LiveData<Share> {
        return StoreDatabase.getInstance().productDao().getShareMessage(categoryId)
    }

    fun getSimilarProducts(parentProductId: Int): LiveData<List<SimilarProduct>> {
        return StoreDatabase.getInstance().productDao().getSimilarProducts(parentProductId)
    }

    fun getUpgradeFPMetadata(): LiveData<CartUpgradeFpMetadata> {
        return StoreDatabase.getInstance().productDao().getUpgradeFPMetadata()
    }

    fun getUpsellProducts(): LiveData<List<UpsellProduct>> {
        return StoreDatabase.getInstance().productDao().getUpsellProducts()
    }


    /**
     * The remove*Quantity methods pass productId and brandId to the DAO method of the same name,
     * one per stored list: category, collection, grid card, make-a-meal, must-try, reorder, search
     * brand, search product, similar and upsell.
     */
    fun removeCategoryProductQuantity(productId: Int, brandId: Int) {
        StoreDatabase.getInstance().productDao().removeCategoryProductQuantity(productId, brandId)
    }

    @Synchronized
    fun removeCollectionProductQuantity(productId: Int, brandId: Int) {
        StoreDatabase.getInstance().productDao().removeCollectionProductQuantity(productId, brandId)
    }

    @Synchronized
    fun removeGridCardProductQuantity(productId: Int, brandId: Int) {
        StoreDatabase.getInstance().productDao().removeGridCardProductQuantity(productId, brandId)
    }

    @Synchronized
    fun removeMamProductQuantity(productId: Int, brandId: Int) {
        StoreDatabase.getInstance().productDao().removeMamProductQuantity(productId, brandId)
    }

    @Synchronized
    fun removeMustTryProductQuantity(productId: Int, brandId: Int) {
        StoreDatabase.getInstance().productDao().removeMustTryProductQuantity(productId, brandId)
    }

    @Synchronized
    fun removeReorderProductQuantity(productId: Int, brandId: Int) {
        StoreDatabase.getInstance().productDao().removeReorderProductQuantity(productId, brandId)
    }

    fun removeSearchBrandQuantity(productId: Int, brandId: Int) {
        StoreDatabase.getInstance().productDao().removeSearchBrandQuantity(productId, brandId)
    }

    fun removeSearchProductQuantity(productId: Int, brandId: Int) {
        StoreDatabase.getInstance().productDao().removeSearchProductQuantity(productId, brandId)
    }

    fun removeSimilarProductQuantity(productId: Int, brandId: Int) {
        StoreDatabase.getInstance().productDao().removeSimilarProductQuantity(productId, brandId)
    }

    fun removeUpsellProductQuantity(productId: Int, brandId: Int) {
        StoreDatabase.getInstance().productDao().removeUpsellProductQuantity(productId, brandId)
    }

    @Synchronized
    fun resetCategoryProductQuantity() {
        StoreDatabase.getInstance().productDao().resetCategoryProductQuantity()
    }

    @Synchronized
    fun resetCollectionProductQuantity() {
        StoreDatabase.getInstance().productDao().resetCollectionProductQuantity()
    }

    @Synchronized
    fun resetGridCardProductQuantity() {
        StoreDatabase.getInstance().productDao().resetGridCardProductQuantity()
    }

    @Synchronized
    fun resetMamProductQuantity() {
        StoreDatabase.getInstance().productDao().resetMamProductQuantity()
    }

    @Synchronized
    fun resetMustTryProductQuantity() {
        StoreDatabase.getInstance().productDao().resetMustTryProductQuantity()
    }

    @Synchronized
    fun resetReorderProductQuantity() {
        StoreDatabase.getInstance().productDao().resetReorderProductQuantity()
    }

    @Synchronized
    fun resetSearchBrandQuantity() {
        StoreDatabase.getInstance().productDao().resetSearchBrandQuantity()
    }

    @Synchronized
    fun resetSearchProductQuantity() {
        StoreDatabase.getInstance().productDao().resetSearchProductQuantity()
    }

    @Synchronized
    fun resetSimilarProductQuantity() {
        StoreDatabase.getInstance().productDao().resetSimilarProductQuantity()
    }

    @Synchronized
    fun resetUpsellProductQuantity() {
        StoreDatabase.getInstance().productDao().resetUpsellProductQuantity()
    }

    fun saveSearchCategories(searchCategories: List<SearchCategory>) {
        StoreDatabase.getInstance().productDao().saveSearchCategories(searchCategories)
    }

    fun saveSearchCollections(searchCollections: List<SearchCollection>) {
        StoreDatabase.getInstance().productDao().saveSearchCollections(searchCollections)
    }

    /**
     * Clears earlier metadata before the insert, so at most the latest call's metadata is kept.
     */
    fun saveSearchMetaData(metaData: SearchMetaData?) {
        StoreDatabase.getInstance().productDao().clearSearchMetaData()
        StoreDatabase.getInstance().productDao()
            .addSearchMetaData(metaData)
    }

    /**
     * When sure points are enabled, marks every stored brand as showing them and recomputes the
     * customer's points and enough-points flag from this customer's wallet, then writes all brands
     * back; when disabled nothing changes. Example: balance 80 with minimum 100 sets
     * haveEnoughSurePoints false and leaves the earlier discount in place.
     */
    fun updateBrandsWithSurePointsData(customerEntity: CustomerEntity) {
        if (PreferenceManager.getAppPreference().isSurePointsAvailable){
            val brands = getBrandList()
            val minimumSurePoints = PreferenceManager.getAppPreference().minimumSurePointValue
            brands.forEach {  data ->
                data.surePointsData?.also {
                    it.shouldShowSurePoints = true
                    it.surePointsEnabledForBrand = true;
                    customerEntity.wallet?.balance?.let { customerSurePoints ->
                        val currentSurePoints = customerSurePoints.toFloat()
                        it.haveEnoughSurePoints = currentSurePoints >= minimumSurePoints
                        it.customerSurePoints = currentSurePoints.roundToInt()
                        if (it.haveEnoughSurePoints) {
                            it.surePointsDiscount =
                                (currentSurePoints * it.reverseMultiplier).roundToInt();
                        }
                    }
                } ?: run {
                    // A brand stored without sure-points data gets a new SurePointsData with only
                    // the show flag set.
                    val surePointData = SurePointsData()
                    surePointData.shouldShowSurePoints = true
                    data.surePointsData = surePointData
                }
            }
            StoreDatabase.getInstance().brandDao().updateBrands(brands)
        }
    }

    @Synchronized
    fun updateCategoryProductQuantity(productId: Int, brandId: Int, quantity: Int) {
        StoreDatabase.getInstance().productDao()
            .updateCategoryProductQuantity(productId, brandId, quantity)
    }

    @Synchronized
    fun updateCategoryProducts(categoryProduct: List<CategoryProduct>) {
        StoreDatabase.getInstance().productDao().updateCategoryProducts(categoryProduct)
    }

    @Synchronized
    fun updateCollectionProductQuantity(productId: Int, brandId: Int, quantity: Int) {
        StoreDatabase.getInstance().productDao()
            .updateCollectionProductQuantity(productId, brandId, quantity)
    }

    @Synchronized
    fun updateCollectionProducts(collectionProducts: ArrayList<CollectionProduct>) {
        StoreDatabase.getInstance().productDao().updateCollectionProducts(collectionProducts)
    }

    @Synchronized
    fun updateGridCardProductQuantity(productId: Int, brandId: Int, quantity: Int) {
        StoreDatabase.getInstance().productDao()
            .updateGridCardProductQuantity(productId, brandId, quantity)
    }

    @Synchronized
    fun updateMamProductQuantity(productId: Int, brandId: Int, quantity: Int) {
        StoreDatabase.getInstance().productDao()
            .updateMamProductQuantity(productId, brandId, quantity)
    }

    @Synchronized
    fun updateMustTryProductQuantity(productId: Int, brandId: Int, quantity: Int) {
        StoreDatabase.getInstance().productDao()
            .updateMustTryProductQuantity(productId, brandId, quantity)
    }

    @Synchronized
    internal fun updateProductDetails(collectionProduct: CollectionProduct) {
        collectionProduct.productDetails?.let {
            it.parentProductId = collectionProduct.productId
            StoreDatabase.getInstance().productDao().addProductDetails(it)
        }
        // The share message too, keyed by the product id as addProductDetails keys it: the details answer is its only source.
        collectionProduct.detailShareMessage?.let {
            it.id = collectionProduct.productId
            StoreDatabase.getInstance().productDao().addCollectionProductShareMessage(it)
        }
    }

    @Synchronized
    fun updateReorderProductQuantity(productId: Int, brandId: Int, quantity: Int) {
        StoreDatabase.getInstance().productDao()
            .updateReorderProductQuantity(productId, brandId, quantity)
    }

    @Synchronized
    fun updateSearchBrandQuantity(productId: Int, brandId: Int, quantity: Int) {
        StoreDatabase.getInstance().productDao()
            .updateSearchBrandQuantity(productId, brandId, quantity)
    }

    @Synchronized
    fun updateSearchProductQuantity(productId: Int, brandId: Int, quantity: Int) {
        StoreDatabase.getInstance().productDao()
            .updateSearchProductQuantity(productId, brandId, quantity)
    }

    fun updateSearchProducts(updatedSearchProducts: List<SearchProduct>) {
        StoreDatabase.getInstance().productDao().updateSearchProducts(updatedSearchProducts)
    }

    @Synchronized
    fun updateSimilarProductQuantity(productId: Int, brandId: Int, quantity: Int) {
        StoreDatabase.getInstance().productDao()
            .updateSimilarProductQuantity(productId, brandId, quantity)
    }

    @Synchronized
    fun updateUpsellProductQuantity(productId: Int, brandId: Int, quantity: Int) {
        StoreDatabase.getInstance().productDao()
            .updateUpsellProductQuantity(productId, brandId, quantity)
    }
}
