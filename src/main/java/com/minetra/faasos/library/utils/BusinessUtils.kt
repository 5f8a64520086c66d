package com.minetra.faasos.library.utils

import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartCombo
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartCustomisationGroup
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartProduct
import com.minetra.faasos.library.preferences.PreferenceManager
import com.minetra.faasos.library.productmgmt.model.base.BaseProduct
import com.minetra.faasos.library.productmgmt.model.customisation.ProductCustomisation
import com.minetra.faasos.library.productmgmt.model.format.BrandTaxValue
import com.minetra.faasos.library.storemgmt.manager.StoreManager
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Price, count and time helpers shared by the managers and screens.
 */
object BusinessUtils {

    /**
     * The value rounded half up to precision decimals; a negative precision keeps the decimals the
     * value has, without trailing zeros (25.50 gives "25.5", 25.0 gives "25"). No value reads as 0.
     */
    @JvmStatic
    fun getFloatWithPrecision(value: Float?, precision: Int): String {
        val decimal = BigDecimal((value ?: 0f).toString())
        return if (precision < 0) decimal.stripTrailingZeros().toPlainString()
        else decimal.setScale(precision, RoundingMode.HALF_UP).toPlainString()
    }

    @JvmStatic
    fun getCurrentTime(): Long = System.currentTimeMillis()

    /**
     * Stored product details are stale until details are fetched in this run of the app (the
     * fetch times are cleared at each start).
     */
    @JvmStatic
    fun isStaleProductDetailsData(): Boolean =
        com.minetra.faasos.library.preferences.PreferenceManager.getDatabasePreference().lastProductDetailsFetchTime == 0L

    /**
     * Milliseconds from start to end, as text.
     */
    @JvmStatic
    fun getDifference(start: Long, end: Long): String = (end - start).toString()

    /**
     * A count as shown to the user: below 1000 as is, then in thousands (1.2K) and lakhs (1.5L)
     * with at most one decimal.
     */
    @JvmStatic
    fun getDisplayBoughtCount(count: Number): String {
        val value = count.toLong()
        return when {
            value < 1000 -> value.toString()
            value < 100000 -> getFloatWithPrecision(value / 100 / 10f, -1) + "K"
            else -> getFloatWithPrecision(value / 10000 / 10f, -1) + "L"
        }
    }

    /**
     * The bought count as stored for display; counts up to minimumCount show nothing.
     */
    @JvmStatic
    fun productBoughtCount(boughtCount: Number, minimumCount: Int): String =
        if (boughtCount.toLong() <= minimumCount) "" else getDisplayBoughtCount(boughtCount)

    /**
     * A rating with one decimal; no rating (0) shows nothing.
     */
    @JvmStatic
    fun convertProductRating(rating: Double): String =
        if (rating <= 0.0) "" else BigDecimal(rating.toString()).setScale(1, RoundingMode.HALF_UP).toPlainString()

    /**
     * 1 when the offer price applies: an offer price is set and the elite membership is in the cart.
     */
    @JvmStatic
    fun getShouldOfferPriceUseValue(offerPrice: Float, isEliteAddedToCart: Boolean): Int =
        if (isEliteAddedToCart && offerPrice > 0f) 1 else 0

    /**
     * As getShouldOfferPriceUseValue, for a cart item: its offer price must also be below its price.
     */
    @JvmStatic
    fun getShouldOfferPriceUseValueForCart(displayPrice: Float, displayOfferPrice: Float, isEliteAddedToCart: Boolean): Int =
        if (isEliteAddedToCart && displayOfferPrice > 0f && displayOfferPrice < displayPrice) 1 else 0

    /**
     * The character a currency's unicode code point stands for, e.g. "20B9" or "\u20B9" gives the
     * rupee sign.
     */
    @JvmStatic
    fun getHexString(unicode: String): String {
        val hex = unicode.substringAfterLast('u').substringAfterLast('+')
        return String(Character.toChars(hex.toInt(16)))
    }

    /**
     * The price with the brand's tax percentages added. A brand whose prices are MRP (inclusiveMrp
     * 1) or an item whose tax is back-calculated already holds the tax in its price; no price is 0.
     */
    @JvmStatic
    fun getDisplayPriceWithTax(taxValues: List<BrandTaxValue>?, inclusiveMrp: Int, backCalculatedTax: Int?, price: Float?): Float {
        val basePrice = price ?: 0f
        if (inclusiveMrp == 1 || backCalculatedTax == 1 || taxValues.isNullOrEmpty()) return basePrice
        return basePrice + basePrice * taxValues.sumOf { it.value.toDouble() }.toFloat() / 100
    }

    /**
     * What one unit of the product adds to a total: its display offer price when the offer price
     * is used, else its display price.
     */
    @JvmStatic
    fun getProductPriceForTotal(product: BaseProduct): Float =
        if (product.shouldUseOfferPrice == 1) product.displayOfferPrice else product.displayPrice

    /**
     * What a chosen customisation adds to a total, chosen as for a product.
     */
    @JvmStatic
    fun getCustomisationPriceForTotal(customisation: ProductCustomisation): Float =
        if (customisation.shouldUseOfferPrice == 1) customisation.displayOfferPrice else customisation.displayPrice

    private fun getCartCustomisationsPrice(groups: List<CartCustomisationGroup>?): Float {
        var price = 0f
        groups?.forEach { group ->
            group.cartCustomisationProducts?.forEach { price += if (it.offerPriceUsed == 1) it.offerPrice else it.price }
        }
        return price
    }

    /**
     * Keeps in totalPrice the cart product's unit price with its customisations: its display offer
     * price when the offer price is used, else its display price, plus each chosen customisation's.
     */
    @JvmStatic
    fun calculateTotalProductPrice(cartProduct: CartProduct) {
        val productPrice = if (cartProduct.offerPriceUsed == 1) cartProduct.displayOfferPrice else cartProduct.displayPrice
        cartProduct.totalPrice = productPrice + getCartCustomisationsPrice(cartProduct.cartCustomisationGroups)
    }

    /**
     * Sets the cart combo's display price: its price (an MRP brand's price holds the tax) or else
     * its display price. The server's combo prices already hold the customisations chosen for its
     * set products, as the price the combo screen adds a combo at does, so they are not added again.
     */
    @JvmStatic
    fun calculateTotalComboPrice(cartCombo: CartCombo, inclusiveMrp: Int) {
        cartCombo.displayPrice = if (inclusiveMrp == 1) cartCombo.price ?: 0f else cartCombo.displayPrice
    }

    /** The brand ids the wallet is read for: "21" on a rebel-plus store, else "10". */
    @JvmStatic
    fun getBrandId(): String = if (StoreManager.getRebelPlusValue() == 1) "21" else "10"

    /** Headers the app's web pages are loaded with: the customer's token, as every API call carries it. */
    @JvmStatic
    fun getWebViewHeaders(): Map<String, String> {
        val token = PreferenceManager.getOauthPreference().oauthToken
        return if (token.isNullOrEmpty()) emptyMap() else mapOf("darthvader" to token)
    }

    /** Headers of the loyalty page: the app's web view headers and the wallet balance it shows. */
    @JvmStatic
    fun addLoyaltyWebViewHeaders(walletBalance: Long): Map<String, String> = getWebViewHeaders() + ("wallet_balance" to walletBalance.toString())

    /** Headers of the SurePoints pages: the app's web view headers and the brand the wallet is read for. */
    @JvmStatic
    fun getSurePointWebViewHeaders(): Map<String, String> = getWebViewHeaders() + ("brand_id" to getBrandId())
}
