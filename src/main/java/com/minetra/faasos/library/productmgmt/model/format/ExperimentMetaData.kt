/*
 * Carries A/B variant strings read from JSON; it has no ignoreUnknown or NON_NULL, so unknown keys
 * and null output follow the mapper's own settings.
 */
package com.minetra.faasos.library.productmgmt.model.format

import com.fasterxml.jackson.annotation.JsonProperty

class ExperimentMetaData {

    @JsonProperty("tax_pricing_exclusive_variant")
    var taxPriceExclusiveVariant: String? = null

    /**
     * Stays "A" when the key is absent from the JSON, unlike the nullable variants, which stay
     * null.
     */
    @JsonProperty("free_product_opt_in_ab_variant")
    var freeProductOptInAbVariant: String = "A"

    @JsonProperty("tracking_page_ab_variant")
    var trackingVariant: String? = null

    @JsonProperty("make_a_meal_upsell_ab_variant")
    var mamUpsellLayoutAbVariant: String? = null

    @JsonProperty("make_a_meal_product_layout_ab_variant")
    var mamProductLayoutAbVariant: String? = null

    @JsonProperty("brand_carousel_one_click_navigation_ab_variant")
    var oneClickNavAbVariant: String? = null

    /**
     * Also stays "A" when the key is absent.
     */
    @JsonProperty("combo_journey_revamp_ab_algolia_variant")
    var comboVariant: String = "A"

    @JsonProperty("search_ab_algolia_variant")
    var searchAlgoliaVariant: String? = null

    @JsonProperty("slash_pricing_ab_variant")
    var slashPricingVariant: String? = null
}
