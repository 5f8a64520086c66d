/*
 * Builds request URL strings for the catalog, brand, storefront and theme endpoints. All but one
 * public function start from productUrl, which parses a fixed base address and appends each path
 * segment in turn, and then add query parameters in a fixed order. slot adds the shared preorder
 * and delivery-window parameters and finishes the build. Uri.Builder percent-encodes segments and
 * parameter values, so callers pass raw strings. getReorderResponseForHomeUrl alone starts from a
 * caller-given address instead of the base.
 */
package com.minetra.faasos.library.productmgmt.api

import android.net.Uri

/**
 * Builds the product API's absolute request URLs.
 */
private fun productUrl(vararg path: String): Uri.Builder {
    // The base already ends in a slash, so appendPath adds the first segment without doubling it;
    // productUrl("v3", "brand", "details.json") gives the path /v3/brand/details.json under the
    // base.
    val builder = Uri.parse("https://api.example/").buildUpon()
    // Each segment is percent-encoded whole, so a slash inside one becomes %2F rather than a new
    // path level.
    path.forEach { builder.appendPath(it) }
    return builder
}

/**
 * Adds preorder as the text true or false, then the window start and end, and ends the build, so
 * it must be the last call in a chain. For example, slot(false, "10:00", "11:00") appends
 * preorder=false&start_slot=10%3A00&end_slot=11%3A00.
 */
private fun Uri.Builder.slot(preorder: Boolean, startSlot: String, endSlot: String): String =
    appendQueryParameter("preorder", preorder.toString()).appendQueryParameter("start_slot", startSlot)
        .appendQueryParameter("end_slot", endSlot).build().toString()

fun getBrandUrl(storeId: Int, brandId: Int): String =
    productUrl("v3", "brand", "details.json").appendQueryParameter("store_id", storeId.toString())
        .appendQueryParameter("brand_id", brandId.toString()).build().toString()

fun getBrandByBrandIdUrl(storeId: Int, brandId: Int): String =
    productUrl("v3", "brand", "info.json").appendQueryParameter("store_id", storeId.toString())
        .appendQueryParameter("brand_id", brandId.toString()).build().toString()

fun getBrandBanners(storeId: Int, pageType: String): String =
    productUrl("v3", "catalog", "banners.json").appendQueryParameter("store_id", storeId.toString())
        .appendQueryParameter("page_type", pageType).build().toString()

/**
 * Shares the collections.json path with getProductsByCategoryUrl. This one sends brand_id and
 * client_source_id, while that one sends category_id, both ahead of the slot parameters.
 */
fun getProductsByBrandUrl(storeId: Int, brandId: Int, clientSourceId: Int, preorder: Boolean, startSlot: String, endSlot: String): String =
    productUrl("v3", "catalog", "collections.json").appendQueryParameter("store_id", storeId.toString())
        .appendQueryParameter("brand_id", brandId.toString()).appendQueryParameter("client_source_id", clientSourceId.toString())
        .slot(preorder, startSlot, endSlot)

fun getProductsByCategoryUrl(storeId: Int, categoryId: Int, preorder: Boolean, startSlot: String, endSlot: String): String =
    productUrl("v3", "catalog", "collections.json").appendQueryParameter("store_id", storeId.toString())
        .appendQueryParameter("category_id", categoryId.toString()).slot(preorder, startSlot, endSlot)

fun getCategoryFromcategoryIdUrl(categoryId: Int, storeId: Int): String =
    productUrl("v3", "catalog", "category.json").appendQueryParameter("category_id", categoryId.toString())
        .appendQueryParameter("store_id", storeId.toString()).build().toString()

fun getProductDetailsUrl(storeId: Int, brandId: Int, productId: Int): String =
    productUrl("v3", "catalog", "product.json").appendQueryParameter("store_id", storeId.toString())
        .appendQueryParameter("brand_id", brandId.toString()).appendQueryParameter("product_id", productId.toString()).build().toString()

/**
 * isVariant goes as the text true or false.
 */
fun getProductCustomisationUrl(storeId: Int, brandId: Int, productId: Int, isVariant: Boolean): String =
    productUrl("v3", "catalog", "customisations.json").appendQueryParameter("store_id", storeId.toString())
        .appendQueryParameter("brand_id", brandId.toString()).appendQueryParameter("product_id", productId.toString())
        .appendQueryParameter("is_variant", isVariant.toString()).build().toString()

fun getUpsellProductUrl(storeId: Int, customerId: Int): String =
    productUrl("v3", "catalog", "upsell.json").appendQueryParameter("store_id", storeId.toString())
        .appendQueryParameter("customer_id", customerId.toString()).build().toString()

fun getComboSetsUrl(storeId: Int, brandId: Int, comboId: Int): String =
    productUrl("v3", "catalog", "combo_sets.json").appendQueryParameter("store_id", storeId.toString())
        .appendQueryParameter("brand_id", brandId.toString()).appendQueryParameter("combo_id", comboId.toString()).build().toString()

fun getComboDetailsUrl(storeId: Int, brandId: Int, comboId: Int): String =
    productUrl("v3", "catalog", "combo.json").appendQueryParameter("store_id", storeId.toString())
        .appendQueryParameter("brand_id", brandId.toString()).appendQueryParameter("combo_id", comboId.toString()).build().toString()

/**
 * isBrand is an Int, so it goes as decimal digits such as 1, not as true or false.
 */
fun getMilestoneNudgeUrl(storeId: Int, categoryId: Int, source: String, isBrand: Int): String =
    productUrl("v3", "catalog", "milestone_nudges.json").appendQueryParameter("store_id", storeId.toString())
        .appendQueryParameter("category_id", categoryId.toString()).appendQueryParameter("source", source)
        .appendQueryParameter("is_brand", isBrand.toString()).build().toString()

/**
 * The version string becomes the first path segment instead of the fixed v3, so v4 yields
 * /v4/catalog/free_products.json. brandIds goes as one already-joined value, with any commas
 * encoded as %2C.
 */
fun getFreeProductDetails(storeId: Int, brandIds: String, orderTotal: Int, version: String, walletBalance: Int): String =
    productUrl(version, "catalog", "free_products.json").appendQueryParameter("store_id", storeId.toString())
        .appendQueryParameter("brand_ids", brandIds).appendQueryParameter("order_total", orderTotal.toString())
        .appendQueryParameter("wallet_balance", walletBalance.toString()).build().toString()

/** reorderApiUrl is the address the server names for the reorder card; the store and customer go in its query. */
fun getReorderResponseForHomeUrl(storeId: Int, customerId: Int, reorderApiUrl: String): String =
    Uri.parse(reorderApiUrl).buildUpon().appendQueryParameter("store_id", storeId.toString())
        .appendQueryParameter("customer_id", customerId.toString()).build().toString()

/**
 * isProd is sent under the key is_product, and the three id lists each go as a single string value
 * in the order shown.
 */
fun getProductsForMiamUrl(storeId: Int, customerId: Int, brandId: Int, productId: Int, addedProductIds: String,
                          addedComboIds: String, isProd: Boolean, customisationIds: String): String =
    productUrl("v3", "catalog", "make_a_meal.json").appendQueryParameter("store_id", storeId.toString())
        .appendQueryParameter("customer_id", customerId.toString()).appendQueryParameter("brand_id", brandId.toString())
        .appendQueryParameter("product_id", productId.toString()).appendQueryParameter("added_product_ids", addedProductIds)
        .appendQueryParameter("added_combo_ids", addedComboIds).appendQueryParameter("is_product", isProd.toString())
        .appendQueryParameter("customisation_ids", customisationIds).build().toString()

/**
 * Takes no query parameters; the path alone names the call.
 */
fun getDismissRecommendedMakeMealUrl(): String = productUrl("v3", "catalog", "dismiss_make_a_meal.json").build().toString()

/**
 * Sends only the store and the slot window.
 */
fun getStorefrontForEatSureUrl(storeId: Int, preorder: Boolean, startSlot: String, endSlot: String): String =
    productUrl("v3", "storefront", "home.json").appendQueryParameter("store_id", storeId.toString())
        .slot(preorder, startSlot, endSlot)

fun getD2CBrandConfigUrl(density: String): String =
    productUrl("v3", "app", "theme.json").appendQueryParameter("density", density).build().toString()

/**
 * Same path as getD2CBrandConfigUrl, but without the density parameter.
 */
fun getD2CBrandConfigUrlFromJson(): String = productUrl("v3", "app", "theme.json").build().toString()

fun getSimilarProductUrl(productId: Int, storeId: Int): String =
    productUrl("v3", "catalog", "similar_products.json").appendQueryParameter("product_id", productId.toString())
        .appendQueryParameter("store_id", storeId.toString()).build().toString()
