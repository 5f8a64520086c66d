/*
 * Holds one customisation option. Jackson binds the annotated fields to snake_case JSON keys, and
 * unannotated fields fall under Jackson's default naming. JsonIgnore fields stay out of JSON in
 * both directions. NON_NULL drops only null values when writing, so zero prices and empty strings
 * are still emitted.
 */
package com.minetra.faasos.library.productmgmt.model.customisation

import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonInclude(JsonInclude.Include.NON_NULL)
open class ProductCustomisation {
    @JsonProperty("name")
    var name: String? = null

    @JsonProperty("small_description")
    var smallDescription: String? = null

    @JsonProperty("image")
    var customisationImageUrl: String? = null

    @JsonProperty("price")
    var price: Float = 0f

    @JsonProperty("sequence")
    var sequence: Int = 0

    @JsonProperty("customisation_id")
    var customisationId: Int = 0

    /**
     * Nullable, so unlike the Float and Int fields it is left out of written JSON while unset.
     */
    @JsonProperty("tax_category")
    var taxCategory: Int? = null

    @JsonProperty("spice_level")
    var spiceLevel: Int = 0

    @JsonProperty("offer_price")
    var offerPrice: Float = 0f

    @JsonProperty("is_veg")
    var vegCustomisation: Int = 0

    @JsonProperty("is_back_calculate_tax")
    var backCalculatedCustomisation: Int = 0

    @JsonProperty("default")
    var defaultCustomisation: Int = 0

    var parentProductId: Int = 0

    var parentCustomisationGroupId: Int = 0

    var shouldUseOfferPrice: Int = 0

    var selectedCustomisation: Int = 0

    var enabledCustomisation: Int = 1

    var variantType = ""

    var productGroupId: Int = 0

    @JsonIgnore
    var selectionType: Int = 2

    @JsonIgnore
    var currencyPrecision: Int = 0

    @JsonIgnore
    var currencySymbol: String = ""

    var checkCount: Int = 0

    var displayPrice: Float = 0f

    var displayOfferPrice: Float = 0f

    /**
     * A JSON null here replaces the empty default with null, which NON_NULL then omits on output.
     */
    @JsonProperty("switch_off_msg")
    var switchOffMsg: String? = ""

    @JsonProperty("is_switched_off")
    var switchedOff: Int? = 0

    @JsonIgnore
    var productSize : Int = 0


    /***
     * state of the "more items" view
     */
    @JsonIgnore
    var moreItemView: Boolean = false

    /**
     * Like moreItemView, this is view state that is never read from or written to JSON.
     */
    @JsonIgnore
    var moreItemEmptyView: Boolean = false

    @JsonIgnore
    var moreItemViewClick: Boolean = false
}
