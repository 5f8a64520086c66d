/*
 * Builds the argument Bundles that screens are opened with. Each method creates a new
 * android.os.Bundle, writes its parameters under fixed string keys and returns it, and the object
 * holds no fields, so calls share no state and can happen in any order. The keys are the contract:
 * a reader must use the same key string and the matching typed getter. Several keys, such as
 * screen_path_key and SOURCE, recur in most builders. Some nullable arguments are replaced by -1,
 * 0, 0.0 or an empty string before storing, and others are stored as null. Only
 * buildComboEditBundle calls another builder and then adds its own keys.
 */
package com.minetra.faasos.launcher

import android.os.Bundle
import com.minetra.faasos.library.usermgmt.entity.CustomerEntity

object ScreenBundles {

    @JvmStatic
    fun buildFromScreenBundle(screenDeeplinkPath: String, fromScreen: String = "",fromDineIn:Boolean=false): Bundle {
        val bundle = Bundle()

        // The deeplink path of the target screen goes under screen_path_key, the key that most
        // builders in this object write.
        bundle.putString("screen_path_key", screenDeeplinkPath)
        bundle.putString("from_screen_key", fromScreen)
        // An explicit false is stored rather than leaving the key out. A reader calling getBoolean
        // gets the same false either way, but containsKey will report the key as present.
        bundle.putBoolean("from_dine_in", fromDineIn)

        return bundle
    }

    /**
     * Writes the same keys as buildFromScreenBundle plus from_address_screen_key. Here fromScreen
     * has no default, so every caller must supply it.
     */
    @JvmStatic
    fun buildFromAddressScreenBundle(screenDeeplinkPath: String, fromScreen: String, fromAddressScreen: Boolean = false, fromDineIn: Boolean = false): Bundle {
        val bundle = Bundle()

        bundle.putString("screen_path_key", screenDeeplinkPath)
        bundle.putString("from_screen_key", fromScreen)
        bundle.putBoolean("from_address_screen_key", fromAddressScreen)
        bundle.putBoolean("from_dine_in", fromDineIn)

        return bundle
    }

    /**
     * Several defaulted parameters sit between required ones, for example isBannerProduct before
     * categoryName. A Kotlin caller can therefore only skip them by passing the later arguments by
     * name. Java callers must pass all seventeen arguments.
     */
    @JvmStatic
    fun buildProductDetailBundle(
        productId: Int,
        productPrice: Float,
        productName: String,
        brandId: Int,
        screenDeeplinkPath: String,
        isBannerProduct: Boolean = false,
        categoryName: String,
        categoryId: Int?,
        isVeg: Int,
        source: String,
        position: Int = 0,
        esExclusiveSavings: Float = 0f,
        isRecommended: Boolean = false,
        mamType: String? = "",
        mamApid: Int = 0,
        gAPageType: String = "",
        isVariationFlag: Int
    ): Bundle {
        val bundle = Bundle()

        bundle.putInt("product_id_key", productId)
        bundle.putFloat("product_price_key", productPrice)
        bundle.putString("product_name_key", productName)
        bundle.putInt("brand_id_key", brandId)
        bundle.putString("screen_path_key", screenDeeplinkPath)
        bundle.putBoolean("is_banner_product_key", isBannerProduct)
        bundle.putString("category_name_key", categoryName)
        // A null category is stored as the sentinel -1, so null becomes -1 and 12 stays 12. A
        // reader cannot tell a null input from a real id of -1.
        bundle.putInt("category_id_key", categoryId ?: -1)
        // isVeg is stored as the Int it arrives as, and is not turned into a Boolean the way
        // isVariationFlag is below.
        bundle.putInt("isVeg", isVeg)
        bundle.putString("SOURCE", source)
        bundle.putInt("position", position)
        bundle.putFloat("es_exclusive_savings", esExclusiveSavings)
        bundle.putBoolean("is_recommended", isRecommended)
        // mamType defaults to "", but an explicit null is stored as null. A reader's getString
        // then returns null, not the empty string.
        bundle.putString("mam_type", mamType)
        bundle.putInt("mam_apid", mamApid)
        bundle.putString("ga_page_type", gAPageType)
        // Only the exact value 1 becomes true. Values of 0, 2 or -1 all become false.
        // buildProductEditBundle, buildComboSetEditBundle and buildComboSetBundle apply the same
        // rule.
        bundle.putBoolean("is_variation_product_customisation", isVariationFlag == 1)


        return bundle
    }

    /**
     * The brand goes under brand_id, not the brand_id_key that the product and combo builders use.
     * A reader of this bundle must ask for brand_id.
     */
    @JvmStatic
    fun buildErrorBrandBundle(errorScreenType: Int,screenDeeplinkPath:String,brandId: Int): Bundle {
        val bundle = Bundle()

        bundle.putInt("error_screen_type",errorScreenType)
        bundle.putString("screen_path_key",screenDeeplinkPath)
        bundle.putInt("brand_id",brandId)

        return bundle
    }

    @JvmStatic
    @JvmOverloads
    fun buildComboCategoryBundle(
        brandId: Int,
        comboId: Int,
        comboName: String,
        categoryName: String,
        categoryId: Int,
        screenDeeplinkPath: String,
        source: String,
        comboURL: String?,
        savingsCombo: Float,
        position: Int,
        gAPageType: String = "",
        brandName: String
    ): Bundle {
        val bundle = Bundle()

        bundle.putString("combo_name_key", comboName)
        bundle.putInt("combo_id_key", comboId)
        bundle.putInt("brand_id_key", brandId)
        bundle.putInt("category_id_key", categoryId)
        bundle.putString("category_name_key", categoryName)
        bundle.putString("screen_path_key", screenDeeplinkPath)
        bundle.putString("SOURCE", source)
        // A null comboURL is stored as null under url, the same key that the web-order builders
        // use for a page address.
        bundle.putString("url", comboURL)
        bundle.putFloat("savings_combo", savingsCombo)
        bundle.putInt("position", position)
        bundle.putString("ga_page_type", gAPageType)
        bundle.putString("brand_name_key", brandName)

        return bundle
    }

    /**
     * Produces a bundle with only screen_path_key. buildScreenPathOnlyBundle, buildDeepLinkBundle
     * and buildDeepLinkPathBundle produce bundles with the same single entry.
     */
    @JvmStatic
    fun buildScreenOnlyBundle(screenDeeplinkPath: String): Bundle {
        val bundle = Bundle()

        bundle.putString("screen_path_key", screenDeeplinkPath)

        return bundle
    }

    /**
     * Writes SOURCE and screen_path_key. The builders named SourcePathOnly, SourceScreenOnly,
     * SourceScreenPair, SourceAndPath, SourceWithPath and SourceDeeplink write the same two
     * entries from the same two arguments.
     */
    @JvmStatic
    fun buildSourceOnlyBundle(source: String,screenDeeplinkPath: String): Bundle {
        val bundle = Bundle()

        bundle.putString("SOURCE",source)
        bundle.putString("screen_path_key", screenDeeplinkPath)

        return bundle
    }

    /**
     * The flag goes under the camel-case key openPnrPage. A reader must match that exact spelling,
     * because Bundle keys are case-sensitive.
     */
    @JvmStatic
    fun buildPnrPageBundle(source: String,screenDeeplinkPath: String,openPnrPage:Boolean): Bundle {
        val bundle = Bundle()

        bundle.putString("SOURCE",source)
        bundle.putString("screen_path_key", screenDeeplinkPath)
        bundle.putBoolean("openPnrPage",openPnrPage)

        return bundle
    }

    /**
     * The tab position is stored as given, with no range check. The reader has to deal with values
     * outside its tab count.
     */
    @JvmStatic
    fun buildHomeTabBundle(source: String, screenDeeplinkPath: String, currentHomeTabPosition: Int): Bundle {
        val bundle = Bundle()

        bundle.putString("SOURCE", source)
        bundle.putString("screen_path_key", screenDeeplinkPath)
        bundle.putInt("current_home_tab_position", currentHomeTabPosition)

        return bundle
    }

    /**
     * The caller tag goes under user_from_key and the number under phone_no_key. The OTP and login
     * builders use from_screen_key and mobile_number instead, so a reader must know which builder
     * made the bundle.
     */
    @JvmStatic
    fun buildPhoneVerificationBundle(phoneNumber:String,activeDiallingCode:String,from:String,screenDeeplinkPath: String): Bundle {
        val bundle = Bundle()

        bundle.putString("user_from_key",from)
        bundle.putString("phone_no_key",phoneNumber)
        bundle.putString("active_dialling_code",activeDiallingCode)
        bundle.putString("screen_path_key", screenDeeplinkPath)

        return bundle
    }

    /**
     * productSpecialPrice and productPrice are declared nullable but are unwrapped with the !!
     * operator. A null in either one throws NullPointerException before any bundle is returned, so
     * callers must pass non-null prices. The other nullable strings are stored as null. categoryId
     * defaults to the same -1 sentinel the other builders use.
     */
    @JvmStatic
    fun buildProductCollectionBundle(
        productId: Int,
        brandId: Int,
        productName: String?,
        productSpecialPrice: Float?,
        productPrice: Float?,
        productImage: String?,
        isComboProduct: Boolean,
        source: String,
        collectionName: String,
        categoryName: String,
        screenDeeplinkPath: String,
        categoryId: Int = -1,
        switchOff: Int,
        switchOffMsg:String?=""): Bundle {

        val bundle = Bundle()

        bundle.putInt("product_id_key", productId)
        bundle.putInt("brand_id_key", brandId)
        bundle.putInt("category_id_key", categoryId)
        bundle.putString("product_name_key", productName)
        // This throws NullPointerException here if productSpecialPrice is null. The entries
        // already written are lost along with the bundle.
        bundle.putFloat("product_special_price_key", productSpecialPrice!!)
        bundle.putFloat("product_price_key", productPrice!!)
        bundle.putString("product_image_key", productImage)
        bundle.putBoolean("is_combo_product_key", isComboProduct)
        bundle.putString("SOURCE", source)
        bundle.putString("collection_name", collectionName)
        bundle.putString("category_name_key", categoryName)
        bundle.putString("screen_path_key", screenDeeplinkPath)
        // switchOffMsg defaults to "", but an explicit null is stored as null.
        bundle.putString("switchoff_msg", switchOffMsg)
        bundle.putInt("switch_off", switchOff)

        return bundle
    }

    @JvmStatic
    fun buildScreenPathOnlyBundle(screenDeeplinkPath: String): Bundle {
        val bundle = Bundle()

        bundle.putString("screen_path_key", screenDeeplinkPath)

        return bundle
    }

    /**
     * Each nullable argument is handled differently. A null driver name becomes "", a null
     * parentOrderId is stored as null, and a null orderCrn becomes -1. For example, (null, null,
     * null, path, 9) gives order_driver_name "", parent_order_id null, order_crn -1 and order_id
     * 9.
     */
    @JvmStatic
    fun buildDriverOrderBundle(parentOrderId: String?,orderDriverName:String?,orderCrn:Int?,screenDeeplinkPath: String,orderId:Int): Bundle {
        val bundle = Bundle()

        bundle.putString("order_driver_name", orderDriverName?:"")
        bundle.putString("parent_order_id", parentOrderId)
        bundle.putInt("order_crn", orderCrn ?: -1 )
        bundle.putString("screen_path_key", screenDeeplinkPath)
        bundle.putInt("order_id",orderId)


        return bundle
    }

    /**
     * Writes the uv_sure_video_* keys, with the position as a Long and the volume as a Float.
     * buildVideoResumeBundle writes the same keys except the volume. A reader of a resume bundle
     * gets getFloat's default of 0f for the volume unless it passes its own default.
     */
    @JvmStatic
    fun buildVideoPlayerBundle(videoUrl:String,playPosition:Long,currentWindow:Int,volume:Float,screenDeeplinkPath: String,fromScreen: String,source:String): Bundle {
        val bundle = Bundle()

        bundle.putString("uv_sure_video_url",videoUrl)
        bundle.putLong("uv_sure_video_play_position",playPosition)
        bundle.putInt("uv_sure_video_current_window",currentWindow)
        bundle.putFloat("uv_sure_video_volume",volume)
        bundle.putString("screen_path_key",screenDeeplinkPath)
        bundle.putString("from_screen_key",fromScreen)
        bundle.putString("SOURCE",source)

        return bundle
    }

    /**
     * Writes SOURCE, an Int brand under brand_id_key, and the screen path.
     */
    @JvmStatic
    fun buildBrandSourceBundle(source: String,brandId: Int,screenDeeplinkPath: String): Bundle {
        val bundle = Bundle()

        bundle.putString("SOURCE", source)
        bundle.putInt("brand_id_key", brandId)
        bundle.putString("screen_path_key", screenDeeplinkPath)

        return bundle
    }

    /**
     * Writes the same video keys as buildVideoPlayerBundle without uv_sure_video_volume. The
     * position must be a Long, because getLong on an Int entry does not return the stored value.
     */
    @JvmStatic
    fun buildVideoResumeBundle(videoUrl:String,playPosition:Long,currentWindow:Int,screenDeeplinkPath: String,fromScreen: String,source:String): Bundle {
        val bundle = Bundle()

        bundle.putString("uv_sure_video_url",videoUrl)
        bundle.putLong("uv_sure_video_play_position",playPosition)
        bundle.putInt("uv_sure_video_current_window",currentWindow)
        bundle.putString("screen_path_key",screenDeeplinkPath)
        bundle.putString("from_screen_key",fromScreen)
        bundle.putString("SOURCE",source)

        return bundle
    }

    /**
     * error_screen_type is also written by buildErrorBrandBundle and buildForceUpdateBundle, with
     * different companion keys. Both flags default to false and are always written.
     */
    @JvmStatic
    fun buildErrorScreenBundle(errorScreenType: Int,screenDeeplinkPath:String,isIrctcFlow:Boolean = false,shouldPlaceOrder: Boolean = false): Bundle {
        val bundle = Bundle()

        bundle.putInt("error_screen_type",errorScreenType)
        bundle.putString("screen_path_key",screenDeeplinkPath)
        bundle.putBoolean("is_irctc_flow",isIrctcFlow)
        bundle.putBoolean("should_place_order",shouldPlaceOrder)

        return bundle
    }

    /**
     * A null orderCrn becomes -1 and a null parentOrderId stays null. The page address goes under
     * the generic url key.
     */
    @JvmStatic
    fun buildWebUrlOrderBundle(source: String,parentOrderId: String?,orderCrn:Int?,screenDeeplinkPath: String,webUrl:String): Bundle {
        val bundle = Bundle()

        bundle.putString("SOURCE",source)
        bundle.putString("parent_order_id",parentOrderId)
        bundle.putInt("order_crn",orderCrn ?: -1)
        bundle.putString("screen_path_key",screenDeeplinkPath)
        bundle.putString("url",webUrl)

        return bundle
    }

    /**
     * The Int id is widened to a Long, so 42 is stored as 42L. A reader must use getLong, because
     * getInt on this entry returns its default. buildLocationBundle stores a String under the same
     * key.
     */
    @JvmStatic
    fun buildUserLocationBundle(userLocationId:Int,screenDeeplinkPath: String): Bundle {
        val bundle = Bundle()

        bundle.putLong("user_location_id_key",userLocationId.toLong())
        bundle.putString("screen_path_key",screenDeeplinkPath)

        return bundle
    }

    /**
     * Follows buildProductDetailBundle without category name, GA page type or the variation flag,
     * and adds a reorder flag. mamType is non-null here, so it always holds a string.
     */
    @JvmStatic
    fun buildBannerProductBundle(
        productId: Int,
        productPrice: Float,
        productName: String,
        brandId: Int,
        screenDeeplinkPath: String,
        isBannerProduct: Boolean = false,
        categoryId: Int?,
        isVeg: Int,
        source: String,
        position: Int = 0,
        esExclusiveSavings: Float = 0f,
        isRecommended: Boolean = false,
        mamType:String = "",
        mamApid:Int = 0,
        isReorder:Boolean = false
    ): Bundle {
        val bundle = Bundle()

        bundle.putInt("product_id_key", productId)
        bundle.putFloat("product_price_key", productPrice)
        bundle.putString("product_name_key", productName)
        bundle.putInt("brand_id_key", brandId)
        bundle.putString("screen_path_key", screenDeeplinkPath)
        bundle.putBoolean("is_banner_product_key", isBannerProduct)
        // A null category becomes -1, as in buildProductDetailBundle.
        bundle.putInt("category_id_key", categoryId?:-1)
        bundle.putInt("isVeg", isVeg)
        bundle.putString("SOURCE", source)
        bundle.putInt("position", position)
        bundle.putFloat("es_exclusive_savings", esExclusiveSavings)
        bundle.putBoolean("is_recommended",isRecommended)
        bundle.putString("mam_type",mamType)
        bundle.putInt("mam_apid",mamApid)
        // The reorder flag is stored under the exact string is_reoreder_key. Any reader must use
        // that same spelling.
        bundle.putBoolean("is_reoreder_key",isReorder)

        return bundle
    }

    /**
     * brand_id_key holds a nullable String here, while the product and combo builders store an Int
     * under it. getInt on this bundle therefore yields its default, and a reader must use
     * getString.
     */
    @JvmStatic
    fun buildSearchedFromBundle(searchedFrom: String, brandId:String?, source: String, screenDeeplinkPath: String): Bundle {
        val bundle = Bundle()
        bundle.putString("searched_from",searchedFrom)
        bundle.putString("SOURCE", source)
        bundle.putString("brand_id_key",brandId)
        bundle.putString("screen_path_key",screenDeeplinkPath)
        return bundle
    }

    /**
     * Writes the subtotal as a Float together with the dine_in and is_wallet_opt_in flags. dine_in
     * is a different key from the from_dine_in key the screen builders use.
     */
    @JvmStatic
    fun buildCartSubtotalBundle(
        cartSubTotal: Float,
        screenDeeplinkPath: String,
        dineIn: Boolean,
        isWalletOptIn: Boolean
    ): Bundle {
        val bundle = Bundle()

        bundle.putBoolean("dine_in",dineIn)
        bundle.putFloat("cart_sub_total", cartSubTotal)
        bundle.putString("screen_path_key",screenDeeplinkPath)
        bundle.putBoolean("is_wallet_opt_in",isWalletOptIn)

        return bundle
    }

    /**
     * Writes the error type, the screen path and an update address under force_update_url.
     */
    @JvmStatic
    fun buildForceUpdateBundle(errorScreenType: Int,url:String,screenDeeplinkPath:String): Bundle {
        val bundle = Bundle()

        bundle.putInt("error_screen_type",errorScreenType)
        bundle.putString("screen_path_key",screenDeeplinkPath)
        bundle.putString("force_update_url",url)

        return bundle
    }

    /**
     * The method argument goes under payment_type. buildCouponPaymentBundle stores its payment
     * method under payment_method instead.
     */
    @JvmStatic
    fun buildPaymentBundle(paymentMethod: String,paymentId:String,screenDeeplinkPath: String): Bundle {
        val bundle = Bundle()

        bundle.putString("payment_type", paymentMethod)
        bundle.putString("payment_id",paymentId)
        bundle.putString("screen_path_key", screenDeeplinkPath)

        return bundle
    }

    /**
     * Marks the bundle as an edit by always writing is_edit_product_customisation as true. It
     * carries a cart group id and slashed price but no SOURCE. The variation flag becomes true
     * only for 1.
     */
    @JvmStatic
    fun buildProductEditBundle(
        productId: Int,
        productPrice: Float,
        productName: String,
        brandId: Int,
        cartGroupId: Int,
        screenDeeplinkPath: String,
        productSlashedPrice: Float,
        position: Int,
        isVariationFlag: Int,
        selectedVariation:Int
    ): Bundle {
        val bundle = Bundle()

        bundle.putInt("product_id_key", productId)
        bundle.putFloat("product_price_key", productPrice)
        bundle.putString("product_name_key", productName)
        bundle.putInt("brand_id_key", brandId)
        bundle.putInt("cart_group_id_key", cartGroupId)
        bundle.putBoolean("is_edit_product_customisation", true)
        bundle.putString("screen_path_key", screenDeeplinkPath)
        bundle.putFloat("product_slashed_price_key", productSlashedPrice)
        bundle.putBoolean("is_variation_product_customisation", isVariationFlag == 1)
        bundle.putInt("position", position)
        // selectedVariation is stored under selected_Variation, with a capital V, unchanged and
        // with no check.
        bundle.putInt("selected_Variation", selectedVariation)

        return bundle
    }

    /**
     * Starts from buildComboCategoryBundle, leaving gAPageType at its default of "". comboURL is
     * non-null here, unlike the base method.
     */
    @JvmStatic
    fun buildComboEditBundle(
        brandId: Int,
        comboId: Int,
        cartGroupId: Int,
        comboName: String,
        categoryName: String,
        categoryId: Int,
        screenDeeplinkPath: String,
        source: String,
        comboURL: String,
        savingsCombo: Float,
        position: Int,
        brandName: String
    ): Bundle {
        val bundle = buildComboCategoryBundle(
            brandId = brandId,
            comboId = comboId,
            comboName = comboName,
            categoryName = categoryName,
            categoryId = categoryId,
            screenDeeplinkPath = screenDeeplinkPath,
            source = source,
            comboURL = comboURL,
            savingsCombo = savingsCombo,
            position = position,
            brandName = brandName
        )
        // The cart group id and the edit flag are what set this bundle apart from a plain
        // combo-category bundle. The base builder writes neither of them.
        bundle.putInt("cart_group_id_key", cartGroupId)
        // Combo edits use is_edit_combo_customisation. Product edits use
        // is_edit_product_customisation, so a reader checks whichever key fits its screen.
        bundle.putBoolean("is_edit_combo_customisation", true)
        bundle.putString("screen_path_key", screenDeeplinkPath)
        bundle.putString("url", comboURL)

        return bundle
    }

    /**
     * Writes the same combo-set keys as buildComboSetBundle, plus is_edit_product_customisation
     * set to true and the selected variation. The variation flag becomes true only for 1.
     */
    @JvmStatic
    fun buildComboSetEditBundle(
        comboName: String,
        comboId: Int,
        setPosition: Int,
        setName: String,
        setId: Int,
        productId: Int,
        productQuantity: Int,
        productPrice: Float,
        productName: String,
        brandId: Int,
        brandName: String,
        cartGroupId: Int,
        screenDeeplinkPath: String,
        source: String,
        isVariationFlag:Int,
        selectedVariation:Int
    ): Bundle {
        val bundle = Bundle()

        bundle.putString("combo_name_key", comboName)
        bundle.putInt("combo_id_key", comboId)
        bundle.putInt("set_position", setPosition)
        bundle.putString("set_name", setName)
        bundle.putInt("product_id_key", productId)
        bundle.putInt("set_id_key", setId)
        bundle.putInt("product_quantity_key",productQuantity)
        bundle.putFloat("product_price_key", productPrice)
        bundle.putString("product_name_key", productName)
        bundle.putInt("brand_id_key", brandId)
        bundle.putString("brand_name_key", brandName)
        bundle.putInt("cart_group_id_key", cartGroupId)
        bundle.putBoolean("is_edit_product_customisation", true)
        bundle.putBoolean("is_variation_product_customisation", isVariationFlag == 1)
        bundle.putInt("selected_Variation", selectedVariation)
        bundle.putString("screen_path_key", screenDeeplinkPath)
        bundle.putString("SOURCE", source)

        return bundle
    }

    /**
     * Writes SOURCE and screen_path_key only.
     */
    @JvmStatic
    fun buildSourcePathOnlyBundle(source: String,screenDeeplinkPath: String): Bundle {
        val bundle = Bundle()

        bundle.putString("SOURCE",source)
        bundle.putString("screen_path_key", screenDeeplinkPath)

        return bundle
    }

    /**
     * Writes only the PNR text and the camel-case openStations flag. There is no screen_path_key,
     * so a reader that looks up the path gets null.
     */
    @JvmStatic
    fun buildIrctcStationsBundle(pnr:String,openStations:Boolean): Bundle {
        val bundle = Bundle()

        bundle.putString("irctc_pnr",pnr)
        bundle.putBoolean("openStations",openStations)

        return bundle
    }

    /**
     * fromScreen goes under user_from_address, not from_screen_key. is_irctc_flow is the same key
     * that buildErrorScreenBundle writes.
     */
    @JvmStatic
    fun buildAddressChangeBundle(fromScreen: String,screenDeeplinkPath: String,isChange:Boolean,isIrctcFlow:Boolean): Bundle {
        val bundle = Bundle()

        bundle.putString("user_from_address",fromScreen)
        bundle.putString("screen_path_key", screenDeeplinkPath)
        bundle.putBoolean("is_change",isChange)
        bundle.putBoolean("is_irctc_flow",isIrctcFlow)

        return bundle
    }

    /**
     * Writes a product id, a brand id, a caller-supplied combo flag, SOURCE and the screen path.
     */
    @JvmStatic
    fun buildComboProductFlagBundle(productId: Int,brandId: Int,isComboProduct:Boolean,source: String,screenDeeplinkPath: String): Bundle {
        val bundle = Bundle()

        bundle.putInt("product_id_key",productId)
        bundle.putInt("brand_id_key",brandId)
        bundle.putBoolean("is_combo_product_key",isComboProduct)
        bundle.putString("SOURCE",source)
        bundle.putString("screen_path_key",screenDeeplinkPath)

        return bundle
    }

    /**
     * A null coupon or payment method becomes "". Both are Strings here, while
     * buildCouponDetailBundle stores an Int under coupon_code.
     */
    @JvmStatic
    fun buildCouponPaymentBundle(screenDeepLinkPath: String, couponCode: String?,paymentMethod:String?): Bundle {
        val bundle = Bundle()
        bundle.putString("screen_path_key", screenDeepLinkPath)
        bundle.putString("coupon_code", couponCode?:"")
        bundle.putString("payment_method", paymentMethod?:"")
        return bundle
    }

    /**
     * The instructions are stored verbatim, with no trimming or length check.
     */
    @JvmStatic
    fun buildCookingInstructionsBundle(screenDeepLinkPath: String, instructions: String): Bundle {
        val bundle = Bundle()
        bundle.putString("screen_path_key", screenDeepLinkPath)
        bundle.putString("cooking_inst", instructions)
        return bundle
    }

    /**
     * searchSource is stored under the shared SOURCE key, not under a search-specific key.
     */
    @JvmStatic
    fun buildSearchKeywordBundle(screenDeepLinkPath: String, searchKeyword: String, searchSource: String): Bundle {
        val bundle = Bundle()
        bundle.putString("screen_path_key", screenDeepLinkPath)
        bundle.putString("searched_keyword", searchKeyword)
        bundle.putString("SOURCE", searchSource)
        return bundle
    }

    /**
     * No screen path is written. Null amounts become 0.0, so couponAmount null with totalDiscount
     * 45.5 stores 0.0 and 45.5. coupon_amount is a Double here but an Int in
     * buildCouponDetailBundle, so the reader must pick the getter that matches the builder.
     */
    @JvmStatic
    fun buildCouponDiscountBundle(
        appliedCoupon: String?, couponAmount: Double?,
        totalDiscount: Double?, currencySymbol: String,
        freebieProductPopMessage: String?
    ): Bundle {
        val bundle = Bundle()
        bundle.putString("applied_coupon", appliedCoupon)
        bundle.putDouble("coupon_amount", couponAmount?: 0.0)
        bundle.putDouble("total_discount", totalDiscount?: 0.0)
        bundle.putString("currency_symbol", currencySymbol)
        bundle.putString("freebie_product_pop_message", freebieProductPopMessage)
        return bundle
    }

    /**
     * orderCrn is non-null here, so no -1 fallback is needed. from_cart defaults to false and is
     * always written.
     */
    @JvmStatic
    fun buildCartOrderBundle(source: String,orderCrn:Int,screenDeeplinkPath: String,fromCart: Boolean = false): Bundle {
        val bundle = Bundle()

        bundle.putInt("order_crn",orderCrn)
        bundle.putString("screen_path_key", screenDeeplinkPath)
        bundle.putString("SOURCE",source)
        bundle.putBoolean("from_cart",fromCart)

        return bundle
    }

    /**
     * The colours are stored as the strings received, without parsing. The wallet balance is a
     * Long, the redeemed points are an Int, and the nullable texts are stored as null.
     */
    @JvmStatic
    fun buildDialogBundle(
        dialogTitle: String?,
        dialogSubTitle: String?,
        duration: Int,
        dialogBottomText: String?,
        backgroundColor: String,
        strokeColor: String,
        activeMilestonesId: Int,
        isFirstMilestone: Boolean,
        surePointRedeemed: Int,
        walletBalance: Long,
        source: String,
        screenDeeplinkPath: String
    ): Bundle {
        val bundle = Bundle()

        bundle.putString("dialog_title", dialogTitle)
        bundle.putString("dialog_sub_title", dialogSubTitle)
        bundle.putInt("duration", duration)
        bundle.putString("dialog_bottom_text", dialogBottomText)
        bundle.putString("dialog_background_color", backgroundColor)
        bundle.putString("dialog_stroke_color", strokeColor)
        bundle.putInt("active_milestones_id", activeMilestonesId)
        bundle.putBoolean("is_first_milestone", isFirstMilestone)
        bundle.putInt("sure_point_redeemed", surePointRedeemed)
        bundle.putLong("wallet_balance", walletBalance)
        bundle.putString("SOURCE", source)
        bundle.putString("screen_path_key", screenDeeplinkPath)

        return bundle
    }

    /**
     * The list goes in through putSerializable. A null list is stored as null. When the bundle is
     * parcelled, for example inside an Intent, every element must itself be Serializable, or
     * writing the bundle fails.
     */
    @JvmStatic
    fun buildRatingDialogBundle(source: String, rating: Float, dialogList:ArrayList<Any>?, screenDeeplinkPath: String): Bundle {
        val bundle = Bundle()

        bundle.putString("SOURCE", source)
        bundle.putFloat("rating", rating)
        bundle.putSerializable("dialogList",dialogList)
        bundle.putString("screen_path_key", screenDeeplinkPath)

        return bundle
    }

    /**
     * Writes only screen_path_key, the same as buildScreenOnlyBundle.
     */
    @JvmStatic
    fun buildDeepLinkBundle(screenDeepLinkPath: String): Bundle {
        val bundle = Bundle()
        bundle.putString("screen_path_key", screenDeepLinkPath)
        return bundle
    }

    /**
     * Writes only screen_path_key, the same as buildDeepLinkBundle.
     */
    @JvmStatic
    fun buildDeepLinkPathBundle(screenDeepLinkPath: String): Bundle {
        val bundle = Bundle()
        bundle.putString("screen_path_key", screenDeepLinkPath)
        return bundle
    }

    /**
     * parentOrderId is non-null here, unlike the web and driver builders, so the entry always
     * holds a string.
     */
    @JvmStatic
    fun buildOrderCrnBundle(orderCrn: Int,parentOrderId:String,screenDeeplinkPath: String): Bundle {
        val bundle = Bundle()

        bundle.putInt("order_crn",orderCrn)
        bundle.putString("parent_order_id",parentOrderId)
        bundle.putString("screen_path_key", screenDeeplinkPath)

        return bundle
    }

    /**
     * Writes SOURCE, the screen path and a free-form feature string.
     */
    @JvmStatic
    fun buildFeatureBundle(source: String, screenDeeplinkPath: String, feature: String): Bundle {
        val bundle = Bundle()

        bundle.putString("SOURCE",source)
        bundle.putString("screen_path_key",screenDeeplinkPath)
        bundle.putString("feature",feature)

        return bundle
    }

    /**
     * Both optional values are always written: false and "" when they are left out.
     */
    @JvmStatic
    fun buildRefreshHomeBundle(source: String, screenDeeplinkPath: String,shouldRefreshHomeScreen:Boolean=false,fromScreen:String=""): Bundle {
        val bundle = Bundle()

        bundle.putString("SOURCE",source)
        bundle.putString("screen_path_key",screenDeeplinkPath)
        bundle.putBoolean("should_refresh_home_screen",shouldRefreshHomeScreen)
        bundle.putString("from_screen_key",fromScreen)

        return bundle
    }

    /**
     * Writes the combo-category keys minus category name, GA page type and brand name. A reader of
     * this bundle gets null for those strings.
     */
    @JvmStatic
    fun buildComboSavingsBundle(
        brandId: Int,
        comboId: Int,
        comboName: String,
        categoryId: Int,
        screenDeeplinkPath: String,
        source: String,
        comboURL: String?,
        savingsCombo: Float,
        position: Int
    ): Bundle {
        val bundle = Bundle()

        bundle.putString("combo_name_key", comboName)
        bundle.putInt("combo_id_key", comboId)
        bundle.putInt("brand_id_key", brandId)
        bundle.putInt("category_id_key", categoryId)
        bundle.putString("screen_path_key", screenDeeplinkPath)
        bundle.putString("SOURCE", source)
        bundle.putString("url", comboURL)
        bundle.putFloat("savings_combo", savingsCombo)
        bundle.putInt("position", position)

        return bundle
    }

    @JvmStatic
    @JvmOverloads
    fun buildTermsPrivacyBundle(
        source: String,
        screenType: String,
        webViewUrl: String?,
        orderId: Int,
        screenDeeplinkPath: String,
        title:String = "",
        storeId: Int = -1,
        walletBalance:Long = 0L
    ): Bundle {
        val bundle = Bundle()

        // The web address is stored under terms_and_privacy_webview_url_type. A null webViewUrl is
        // stored as null.
        bundle.putString("terms_and_privacy_webview_url_type", webViewUrl)
        bundle.putString("terms_and_privacy_screen_type", screenType)
        bundle.putString("SOURCE", source)
        bundle.putInt("order_id",orderId)
        bundle.putString("screen_path_key",screenDeeplinkPath)
        bundle.putString("toolbar_title",title)
        bundle.putInt("store_id_key",storeId)
        bundle.putLong("wallet_balance",walletBalance)

        return bundle
    }

    /**
     * Writes the terms keys from buildTermsPrivacyBundle with every argument required. It adds the
     * fp_applied, fp_unlocked, variant and experiment_id entries, and has no wallet balance.
     */
    @JvmStatic
    fun buildTermsWebViewBundle(
        source: String,
        screenType: String,
        webViewUrl: String,
        orderId: Int,
        screenDeeplinkPath: String,
        title: String,
        storeId: Int,
        fpApplied: String,
        fpUnlocked: String,
        variant: String,
        experimentId: Int
    ): Bundle {
        val bundle = Bundle()

        bundle.putString("terms_and_privacy_webview_url_type", webViewUrl)
        bundle.putString("terms_and_privacy_screen_type", screenType)
        bundle.putString("SOURCE", source)
        bundle.putInt("order_id",orderId)
        bundle.putString("screen_path_key",screenDeeplinkPath)
        bundle.putString("toolbar_title",title)
        bundle.putInt("store_id_key",storeId)
        bundle.putString("fp_applied", fpApplied)
        bundle.putString("fp_unlocked",fpUnlocked)
        bundle.putString("variant",variant)
        bundle.putInt("experiment_id",experimentId)

        return bundle
    }

    /**
     * Has no screen_path_key. Every entry is written even at its default, so a reader sees variant
     * "A" and zeros instead of missing keys.
     */
    @JvmStatic
    fun buildFreebieBundle(
        source: String,
        fromCart: Boolean = false,
        fpApplied: String = "",
        fpUnlocked: String = "",
        variant: String = "A",
        experimentId: Int = 0,
        freeProdId: Int = 0,
        loyaltyEnabled: Boolean = false,
        orderTotal: Int = 0,
        isUpgradeFp: Boolean = false
    ): Bundle {
        val bundle = Bundle()

        bundle.putString("SOURCE",source)
        bundle.putBoolean("from_cart",fromCart)
        bundle.putString("fp_applied", fpApplied)
        bundle.putString("fp_unlocked", fpUnlocked)
        bundle.putString("variant",variant)
        bundle.putInt("experiment_id",experimentId)
        bundle.putInt("free_prod_id",freeProdId)
        bundle.putBoolean("loyalty_enabled",loyaltyEnabled)
        bundle.putInt("order_total",orderTotal)
        bundle.putBoolean("is_upgrade_fp",isUpgradeFp)

        return bundle
    }

    /**
     * Writes the same keys as buildWebUrlOrderBundle, with the same null handling for orderCrn and
     * parentOrderId. It adds a Boolean under terms_and_privacy_screen_type, a key the terms
     * builders fill with a String. A reader of this bundle must use getBoolean.
     */
    @JvmStatic
    fun buildWebOrderBundle(source: String,parentOrderId: String?,orderCrn:Int?,screenDeeplinkPath: String,webUrl:String,termsAndPrivacyScreen:Boolean): Bundle {
        val bundle = Bundle()

        bundle.putString("SOURCE",source)
        bundle.putString("parent_order_id",parentOrderId)
        bundle.putInt("order_crn",orderCrn ?: -1)
        bundle.putString("screen_path_key",screenDeeplinkPath)
        bundle.putString("url",webUrl)
        bundle.putBoolean("terms_and_privacy_screen_type",termsAndPrivacyScreen)

        return bundle
    }

    /**
     * Writes only SOURCE and order_crn, with no screen path.
     */
    @JvmStatic
    fun buildSourceOrderBundle(source: String,orderCrn: Int): Bundle {
        val bundle = Bundle()

        bundle.putString("SOURCE",source)
        bundle.putInt("order_crn",orderCrn)

        return bundle
    }

    /**
     * The dine-in flag defaults to false and is always written.
     */
    @JvmStatic
    fun buildDineInBundle(screenDeeplinkPath: String,fromDineIn: Boolean = false): Bundle {
        val bundle = Bundle()

        bundle.putString("screen_path_key",screenDeeplinkPath)
        bundle.putBoolean("from_dine_in",fromDineIn)

        return bundle
    }

    fun buildFromScreenDineInBundle(screenDeeplinkPath: String, fromScreen: String, fromDineIn: Boolean): Bundle {
        val bundle = Bundle()

        bundle.putString("screen_path_key", screenDeeplinkPath)
        bundle.putString("from_screen_key", fromScreen)
        bundle.putBoolean("from_dine_in", fromDineIn)

        return bundle
    }

    /**
     * Writes the same nine keys as buildOtpVerificationBundle from the same arguments. The order
     * of the puts differs, which does not matter for a keyed Bundle. Nullable strings are stored
     * as null, and the SMS and WhatsApp limits are stored unchecked.
     */
    fun buildOtpBundle(mobileNumber:String?,fromScreen:String?,
                       activeDiallingCode:String?,countryCode:String?,whatsapp:Boolean,
                       whatsappNumberExists:Boolean,smsLimit:Int,waLimit:Int,
                       source:String
    ): Bundle {
        val bundle = Bundle()

        bundle.putString("mobile_number",mobileNumber)
        bundle.putString("active_dialling_code",activeDiallingCode)
        bundle.putString("countryCode",countryCode)
        bundle.putString("from_screen_key",fromScreen)
        bundle.putBoolean("whatsapp",whatsapp)
        bundle.putBoolean("whatsapp_number_exists",whatsappNumberExists)
        bundle.putInt("sms_limit",smsLimit)
        bundle.putInt("wa_limit",waLimit)
        bundle.putString("SOURCE",source)

        return bundle
    }

    /**
     * For equal arguments, the result holds the same entries as buildOtpBundle.
     */
    fun buildOtpVerificationBundle(mobileNumber:String?,fromScreen:String?,
                                   activeDiallingCode:String?,countryCode:String?,whatsapp:Boolean,
                                   whatsappNumberExists:Boolean,smsLimit:Int,waLimit:Int,
                                   source:String
    ): Bundle {
        val bundle = Bundle()

        bundle.putString("mobile_number",mobileNumber)
        bundle.putString("from_screen_key",fromScreen)
        bundle.putString("active_dialling_code",activeDiallingCode)
        bundle.putString("countryCode",countryCode)
        bundle.putBoolean("whatsapp",whatsapp)
        bundle.putBoolean("whatsapp_number_exists",whatsappNumberExists)
        bundle.putInt("sms_limit",smsLimit)
        bundle.putInt("wa_limit",waLimit)
        bundle.putString("SOURCE",source)

        return bundle
    }

    /**
     * Extends the OTP key set with userEmail, userName and the Int email_verified. source is
     * nullable here and is stored as null when absent.
     */
    @JvmStatic
    fun buildLoginDetailsBundle(mobileNumber:String?,activeDiallingCode:String?,userEmail:String?,userName:String,
                       countryCode:String?,emailVerified:Int,fromScreen:String?,whatsapp:Boolean,
                       whatsappNumberExists:Boolean,smsLimit:Int,waLimit:Int,
                       source:String?
    ): Bundle {
        val bundle = Bundle()

        bundle.putString("mobile_number",mobileNumber)
        bundle.putString("active_dialling_code",activeDiallingCode)
        bundle.putString("userEmail",userEmail)
        bundle.putString("userName",userName)
        bundle.putString("countryCode",countryCode)
        bundle.putInt("email_verified",emailVerified)
        bundle.putString("from_screen_key",fromScreen)
        bundle.putBoolean("whatsapp",whatsapp)
        bundle.putBoolean("whatsapp_number_exists",whatsappNumberExists)
        bundle.putInt("sms_limit",smsLimit)
        bundle.putInt("wa_limit",waLimit)
        bundle.putString("SOURCE",source)

        return bundle
    }

    /**
     * Reads the name, phone number and mailingAddress from the entity. mailingAddress is stored
     * under userEmail. A null entity stores null for all three. Unlike the login builder, there is
     * no SOURCE or limit entry.
     */
    fun buildCustomerBundle(fromScreen: String?, activeDiallingCode:String?,
                            countryCode:String?,entity:CustomerEntity?, whatsapp:Boolean,
                                   whatsappNumberExists:Boolean): Bundle {
        val bundle = Bundle()

        bundle.putString("active_dialling_code",activeDiallingCode)
        bundle.putString("countryCode",countryCode)
        bundle.putString("from_screen_key",fromScreen)
        bundle.putString("userName",entity?.name)
        bundle.putString("mobile_number",entity?.phoneNumber)
        bundle.putString("userEmail",entity?.mailingAddress)
        bundle.putBoolean("whatsapp",whatsapp)
        bundle.putBoolean("whatsapp_number_exists",whatsappNumberExists)

        return bundle
    }

    /**
     * Combo and set-product ids are stored as given. A reader cannot tell a product add-on from a
     * combo one except through the add_on_screen_type string.
     */
    @JvmStatic
    fun buildAddOnBundle(
        productId: Int,
        brandId: Int,
        cartGroupId: Int,
        comboId: Int,
        comboSetProductId: Int,
        screenType: String,
        screenDeeplinkPath: String,
        source: String
    ): Bundle {
        val bundle = Bundle()

        bundle.putInt("product_id_key", productId)
        bundle.putInt("brand_id_key", brandId)
        bundle.putInt("cart_group_id_key", cartGroupId)
        bundle.putInt("combo_id_key", comboId)
        bundle.putInt("combo_set_product_id_key", comboSetProductId)
        bundle.putString("add_on_screen_type", screenType)
        bundle.putString("screen_path_key", screenDeeplinkPath)
        bundle.putString("SOURCE", source)
        return bundle
    }

    /**
     * is_brand is always written as 0 here. buildCategoryCollectionBundle takes the value from its
     * caller instead.
     */
    @JvmStatic
    fun buildBrandListBundle(brandListTitle: String?, source: String,screenDeeplinkPath: String): Bundle {
        val bundle = Bundle()
        bundle.putString("brand_list_title", brandListTitle)
        bundle.putInt("is_brand",0)
        bundle.putString("SOURCE", source)
        bundle.putString("screen_path_key",screenDeeplinkPath)
        return bundle
    }

    /**
     * A null category and a null collection both become -1, and collectionId also defaults to -1.
     * So passing null, passing -1 or omitting collectionId all store -1. subcollectionId defaults
     * to 0.
     */
    @JvmStatic
    fun buildCategoryCollectionBundle(
        categoryId: Int?,
        categoryName: String?,
        collectionId: Int? = -1,
        source: String,
        screenDeeplinkPath: String,
        isBrand: Int,
        clientSourceId:Int,
        subcollectionId:Int = 0): Bundle {

        val bundle = Bundle()

        bundle.putInt("category_id_key", categoryId ?: -1)
        bundle.putString("category_name_key",categoryName)
        bundle.putInt("collection_id",collectionId ?: -1)
        bundle.putString("screen_path_key", screenDeeplinkPath)
        bundle.putString("SOURCE", source)
        bundle.putInt("is_brand",isBrand)
        bundle.putInt("client_source_id",clientSourceId)
        bundle.putInt("subcollection_id",subcollectionId)

        return bundle
    }

    /**
     * The list needs at least two elements, or location[1] throws IndexOutOfBoundsException. Any
     * elements after index 1 are ignored. The id is stored as a String, while
     * buildUserLocationBundle stores a Long under the same key.
     */
    fun buildLocationBundle(location:List<String>): Bundle {
        val bundle = Bundle()

        bundle.putString("user_location_id_key",location[0])
        bundle.putString("user_location_desc_id_key",location[1])

        return bundle
    }

    /**
     * Has no screen path. coupon_code and coupon_amount are Ints here, while other coupon builders
     * use a String code and a Double amount under those keys. The HTML terms text is stored
     * unparsed.
     */
    fun buildCouponDetailBundle(
        couponName: String,
        couponCode: Int,
        appliedCouponCode: String,
        discountEligibility: Int,
        title: String,
        termsAndConditionsHtml: String,
        description: String,
        currSymbol: String,
        couponAmount: Int,
        source: String
    ): Bundle {
        val bundle = Bundle()
        bundle.putInt("coupon_code", couponCode)
        bundle.putString("applied_coupon_code", appliedCouponCode)
        bundle.putString("coupon_name", couponName)
        bundle.putInt("discount_eligibility", discountEligibility)
        bundle.putString("title_msg", title)
        bundle.putString("terms_and_conditions", termsAndConditionsHtml)
        bundle.putString("description", description)
        bundle.putInt("coupon_amount", couponAmount)
        bundle.putString("currency_symbol", currSymbol)
        bundle.putString("SOURCE", source)
        return bundle
    }

    /**
     * A null new saving becomes 0. For example, existing 50 with new null stores 50 and 0.
     */
    fun buildCouponSavingsBundle(screenDeepLinkPath: String, existingCouponSavings: Int,newCouponSavings:Int?): Bundle {
        val bundle = Bundle()
        bundle.putString("screen_path_key", screenDeepLinkPath)
        bundle.putInt("existing_coupon_savings", existingCouponSavings)
        bundle.putInt("new_coupon_savings", newCouponSavings?:0)
        return bundle
    }

    /**
     * Writes the screen path and the code under applied_coupon_code, the same key
     * buildCouponDetailBundle writes.
     */
    fun buildCouponCodeBundle(screenDeepLinkPath: String, existingCouponCode: String): Bundle {
        val bundle = Bundle()
        bundle.putString("screen_path_key", screenDeepLinkPath)
        bundle.putString("applied_coupon_code", existingCouponCode)
        return bundle
    }

    /**
     * The flag is stored as an Int: true gives 1 and false gives 0.
     */
    @JvmStatic
    fun buildOrderDeliveryBundle(orderId: String,deliveryDone: Boolean,orderCrn:Int,screenDeeplinkPath: String): Bundle {
        val bundle = Bundle()

        bundle.putString("parent_order_id",orderId)
        bundle.putInt("order_crn",orderCrn)
        if(deliveryDone) bundle.putInt("delivery_done_key",1) else bundle.putInt("delivery_done_key",0)
        // orderCrn is reused as the notify id, so a crn of 5678 fills both order_crn and
        // notify_id_key with 5678.
        bundle.putInt("notify_id_key",orderCrn)
        bundle.putString("screen_path_key", screenDeeplinkPath)

        return bundle
    }

    /**
     * Writes only loyalty_deep_identifier, with no screen path or SOURCE.
     */
    @JvmStatic
    fun buildLoyaltyBundle(identifier:String): Bundle {
        val bundle = Bundle()

        bundle.putString("loyalty_deep_identifier",identifier)

        return bundle
    }

    fun buildOrderCrnOnlyBundle(orderCrn: Int): Bundle {
        val bundle = Bundle()
        bundle.putInt("order_crn",orderCrn)
        return bundle
    }

    /**
     * Writes the same keys as buildOrderDeliveryBundle, with the same 1/0 flag and notify id taken
     * from orderCrn, and adds notify_title and notify_desc.
     */
    @JvmStatic
    fun buildOrderNotifyBundle(title: String,desc: String,orderId: String,deliveryDone: Boolean,orderCrn:Int,screenDeeplinkPath: String): Bundle {
        val bundle = Bundle()
        bundle.putString("parent_order_id",orderId)
        bundle.putInt("order_crn",orderCrn)
        if(deliveryDone) bundle.putInt("delivery_done_key",1) else bundle.putInt("delivery_done_key",0)
        bundle.putInt("notify_id_key",orderCrn)
        bundle.putString("screen_path_key", screenDeeplinkPath)
        bundle.putString("notify_title",title)
        bundle.putString("notify_desc",desc)

        return bundle
    }

    @JvmStatic
    fun buildComboProductBundle(
        productSequencList: ArrayList<Int>,
        objectList: ArrayList<String>,
        brandId: Int,
        comboId: Int,
        comboName: String,
        categoryName: String,
        categoryId: Int,
        screenDeeplinkPath: String,
        source: String,
        url: String?,
        savingsCombo: Float,
        position: Int,
        gAPageType: String
    ): Bundle {
        val bundle = Bundle()

        // The position list and the object-id list are stored side by side with no check that
        // their sizes match. A reader pairing them by index must cope with unequal lengths.
        bundle.putIntegerArrayList("combo_position_key", productSequencList)
        bundle.putStringArrayList("object_id_key", objectList)
        bundle.putString("combo_name_key", comboName)
        bundle.putInt("combo_id_key", comboId)
        bundle.putInt("brand_id_key", brandId)
        bundle.putInt("category_id_key", categoryId)
        bundle.putString("category_name_key", categoryName)
        bundle.putString("screen_path_key", screenDeeplinkPath)
        bundle.putString("SOURCE", source)
        bundle.putString("url", url)
        bundle.putFloat("savings_combo", savingsCombo)
        bundle.putInt("position", position)
        bundle.putString("ga_page_type", gAPageType)

        return bundle
    }

    /**
     * Writes SOURCE and screen_path_key, the same two entries as buildSourceOnlyBundle.
     */
    @JvmStatic
    fun buildSourceScreenOnlyBundle(source: String, screenDeeplinkPath: String): Bundle {
        val bundle = Bundle()
        bundle.putString("SOURCE",source)
        bundle.putString("screen_path_key", screenDeeplinkPath)
        return bundle
    }

    /**
     * The combo flag is always true here. buildProductVariantBundle writes the same key as false,
     * so a reader can branch on it.
     */
    @JvmStatic
    fun buildComboProductVariantBundle(brandId: Int,comboId: Int,comboName: String,screenDeeplinkPath: String,source: String): Bundle {
        val bundle = Bundle()
        bundle.putBoolean("is_combo_product_key",true)
        bundle.putString("combo_name_key",comboName)
        bundle.putInt("combo_id_key",comboId)
        bundle.putInt("brand_id_key",brandId)
        bundle.putString("screen_path_key",screenDeeplinkPath)
        bundle.putString("SOURCE",source)
        return bundle
    }

    /**
     * The combo flag is always false here, and the product id and name take the place of the combo
     * id and name.
     */
    @JvmStatic
    fun buildProductVariantBundle(productId: Int,productName: String,brandId: Int,screenDeeplinkPath: String,source: String): Bundle {
        val bundle = Bundle()
        bundle.putBoolean("is_combo_product_key",false)
        bundle.putInt("product_id_key",productId)
        bundle.putString("product_name_key",productName)
        bundle.putInt("brand_id_key",brandId)
        bundle.putString("screen_path_key",screenDeeplinkPath)
        bundle.putString("SOURCE",source)
        return bundle
    }

    /**
     * Writes SOURCE and screen_path_key from the two arguments.
     */
    @JvmStatic
    fun buildSourceScreenPairBundle(source: String,screenDeeplinkPath: String): Bundle {
        val bundle = Bundle()

        bundle.putString("SOURCE", source)
        bundle.putString("screen_path_key", screenDeeplinkPath)

        return bundle
    }

    /**
     * Writes SOURCE and screen_path_key from the two arguments.
     */
    @JvmStatic
    fun buildSourceAndPathBundle(source: String,screenDeeplinkPath: String): Bundle {
        val bundle = Bundle()
        bundle.putString("SOURCE",source)
        bundle.putString("screen_path_key",screenDeeplinkPath)
        return bundle
    }

    /**
     * Writes SOURCE and screen_path_key from the two arguments.
     */
    @JvmStatic
    fun buildSourceWithPathBundle(source: String,screenDeeplinkPath: String): Bundle {
        val bundle = Bundle()
        bundle.putString("SOURCE",source)
        bundle.putString("screen_path_key",screenDeeplinkPath)
        return bundle
    }

    /**
     * Writes SOURCE and screen_path_key from the two arguments.
     */
    @JvmStatic
    fun buildSourceDeeplinkBundle(source: String,screenDeeplinkPath: String): Bundle {
        val bundle = Bundle()
        bundle.putString("SOURCE",source)
        bundle.putString("screen_path_key",screenDeeplinkPath)
        return bundle
    }

    /**
     * orderCrn is a non-null Int and is stored without a fallback.
     */
    @JvmStatic
    fun buildOrderCrnScreenBundle(orderCrn: Int,screenDeeplinkPath: String): Bundle {
        val bundle = Bundle()
        bundle.putInt("order_crn",orderCrn)
        bundle.putString("screen_path_key",screenDeeplinkPath)
        return bundle
    }

    /**
     * Writes only from_cart.
     */
    @JvmStatic
    fun buildFromCartBundle(fromCart: Boolean): Bundle {
        val bundle = Bundle()
        bundle.putBoolean("from_cart",fromCart)
        return bundle
    }

    /**
     * The argument is written under screen_path_key, so a reader finds it there and not under
     * from_screen_key.
     */
    @JvmStatic
    fun buildFromScreenOnlyBundle(fromScreen:String): Bundle {
        val bundle = Bundle()
        bundle.putString("screen_path_key",fromScreen)
        return bundle
    }

    /**
     * The two arguments go to screen_path_key and from_screen_key respectively.
     */
    @JvmStatic
    fun buildScreenWithFromBundle(screenDeeplinkPath: String, fromScreen: String): Bundle {
        val bundle = Bundle()

        bundle.putString("screen_path_key", screenDeeplinkPath)
        bundle.putString("from_screen_key", fromScreen)

        return bundle
    }

    /**
     * The parameters come in the order path then source, the reverse of buildSourceOnlyBundle.
     * Positional callers must keep the two strings in the right order.
     */
    @JvmStatic
    fun buildScreenSourceBundle(screenDeepLinkPath: String,source: String): Bundle {
        val bundle = Bundle()

        bundle.putString("screen_path_key", screenDeepLinkPath)
        bundle.putString("SOURCE", source)

        return bundle
    }

    /**
     * The threshold is stored as the String received, without parsing it as a number.
     */
    @JvmStatic
    fun buildThresholdBundle(fromCart: Boolean,threshHold:String): Bundle {
        val bundle = Bundle()
        bundle.putBoolean("from_cart",fromCart)
        bundle.putString("threshold",threshHold)
        return bundle
    }

    /**
     * foodRating defaults to 0 and a null also becomes 0, so omitting it and passing null give the
     * same food_rating value.
     */
    @JvmStatic
    fun buildRatingBundle(source:String,orderCrn: Int,screenDeeplinkPath: String,foodRating: Int? = 0): Bundle {
        val bundle = Bundle()

        bundle.putString("SOURCE", source)
        bundle.putInt("order_crn", orderCrn)
        bundle.putString("screen_path_key",screenDeeplinkPath)
        bundle.putInt("food_rating",foodRating?:0)

        return bundle
    }

    /**
     * The nullable title and header are stored as null when absent. The three variant and store
     * flags are always written.
     */
    @JvmStatic
    fun buildReorderBundle(
        reorderTitle: String?,
        reorderProductHeader: String?,
        source: String,
        screenDeeplinkPath: String,
        comboVariant: Boolean,
        priceInclusiveVariant: Boolean,
        isDefaultStore: Boolean,
        reorderCardId: Int
    ): Bundle {
        val bundle = Bundle()

        bundle.putString("reorder_title", reorderTitle)
        bundle.putInt("reorder_card_id", reorderCardId)
        bundle.putString("reorder_product_header", reorderProductHeader)
        bundle.putString("SOURCE", source)
        bundle.putString("screen_path_key", screenDeeplinkPath)
        bundle.putBoolean("combo_variant_key", comboVariant)
        bundle.putBoolean("price_inclusive_variant_key", priceInclusiveVariant)
        bundle.putBoolean("is_default_store_key", isDefaultStore)

        return bundle
    }

    /**
     * Writes the same combo-set keys as buildComboSetEditBundle, minus the edit flag and
     * selected_Variation. The variation flag becomes true only for 1.
     */
    @JvmStatic
    fun buildComboSetBundle(
        comboName: String,
        comboId: Int,
        setPosition: Int,
        setName: String,
        setId: Int,
        productId: Int,
        productQuantity: Int,
        productPrice: Float,
        productName: String,
        brandId: Int,
        brandName: String,
        cartGroupId: Int,
        screenDeeplinkPath: String,
        source: String,
        isVariationFlag:Int
    ): Bundle {
        val bundle = Bundle()

        bundle.putString("combo_name_key", comboName)
        bundle.putInt("combo_id_key", comboId)
        bundle.putInt("set_position", setPosition)
        bundle.putString("set_name", setName)
        bundle.putInt("product_id_key", productId)
        bundle.putInt("set_id_key", setId)
        bundle.putInt("product_quantity_key",productQuantity)
        bundle.putInt("cart_group_id_key", cartGroupId)
        bundle.putFloat("product_price_key", productPrice)
        bundle.putString("product_name_key", productName)
        bundle.putInt("brand_id_key", brandId)
        bundle.putString("brand_name_key", brandName)
        bundle.putString("screen_path_key", screenDeeplinkPath)
        bundle.putString("SOURCE", source)
        bundle.putBoolean("is_variation_product_customisation", isVariationFlag == 1)

        return bundle
    }

    /**
     * Writes only SOURCE, with no screen path.
     */
    @JvmStatic
    fun buildSourceBundle(source:String): Bundle {
        val bundle = Bundle()
        bundle.putString("SOURCE",source)
        return bundle
    }
}
