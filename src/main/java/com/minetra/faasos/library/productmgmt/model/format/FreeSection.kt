/*
 * Jackson model of a free-products section. It holds titles and descriptions for the locked,
 * unlocked and order-placed states, listing positions, a tooltip and nudge, a selection limit and
 * its FreeCategory list. FreeProductDetails reads it from free_products.
 */
package com.minetra.faasos.library.productmgmt.model.format

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.minetra.faasos.library.productmgmt.model.free.FreeCategory

@JsonIgnoreProperties(ignoreUnknown = true)
class FreeSection {
    @JsonProperty("section_title")
    var sectionTitle: String? = null

    @JsonProperty("section_sub_title")
    var sectionSubTitle: String? = null

    @JsonProperty("id")
    var id: Int = 0

    @JsonProperty("parent_home_position")
    var parentHomePosition: Int = 0

    /**
     * Nullable, so a missing max_selection stays null rather than 0.
     */
    @JsonProperty("max_selection")
    var maxSelection: Int? = null

    @JsonProperty("unlocked_title")
    var unlockedTitle: String? = null

    @JsonProperty("locked_title")
    var lockedTitle: String? = null

    @JsonProperty("order_place_title")
    var orderPlaceTitle: String? = null

    @JsonProperty("order_place_subtitle")
    var orderPlaceSubtitle: String? = null

    @JsonProperty("unlocked_description")
    var unlockedDescription: String? = null

    @JsonProperty("locked_description")
    var lockedDescription: String? = null

    @JsonProperty("secondary_description")
    var secondaryDescription: String? = null

    /**
     * This list and brandListingPosition are Int positions that are null when absent, not empty.
     */
    @JsonProperty("product_listing_position")
    var productListingPosition: List<Int>? = null

    @JsonProperty("brand_listing_position")
    var brandListingPosition: List<Int>? = null

    @JsonProperty("tooltip")
    var tooltip: String? = null

    @JsonProperty("nudge")
    var nudge: String? = null

    /**
     * Mutable, so the categories can be changed in place. Each FreeCategory can also produce a
     * shallow clone of itself.
     */
    @JsonProperty("categories")
    var categories: MutableList<FreeCategory>? = null
}
