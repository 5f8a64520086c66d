/*
 * Maps a promotional category with its opening hours, products and combos; unknown keys are
 * skipped, and null properties are still written.
 */
package com.minetra.faasos.library.productmgmt.model.format

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
class PromotionalCategory {
    @JsonProperty("id")
    var id = 0

    @JsonProperty("name")
    var name: String? = null

    @JsonProperty("description")
    var description: String? = null

    @JsonProperty("background_image")
    var backgroundImage: String? = null

    @JsonProperty("opening_hours")
    var openingHours: MutableList<OpeningHour> = mutableListOf()

    @JsonProperty("icons")
    var icons: List<String>? = null

    @JsonProperty("hero_image")
    var heroImage: String? = null

    /**
     * Filled from the is_promotional key despite its name; 0 when the key is absent.
     */
    @JsonProperty("is_promotional")
    var bxGyAvailable = 0

    //    total product count of the category
    @JsonProperty("total_product_count")
    var totalProductCount: Int? = null

    @JsonProperty("product_count_to_display")
    var product_count_to_display = 0

    @JsonProperty("products")
    var products: List<CategoryProduct>? = null

    @JsonProperty("combos")
    var combos: List<CategoryCombo>? = null

    /**
     * No annotation, so Jackson maps it under its own name; elements are typed Any, so read JSON
     * yields maps and lists rather than product objects.
     */
    var sortedAndFilteredproducts: List<Any>? = null

    @JsonProperty("sequence")
    var sequence: Int? = null

    /**
     * Defaults to 1 when is_open is missing, unlike the other int flags here, which default to 0.
     */
    @JsonProperty("is_open")
    var openedCategory = 1

    @JsonProperty("switch_off_msg")
    var switchOffMsg: String? = ""

    @JsonProperty("is_switched_off")
    var switchedOff: Int? = 0

    var parentHomePosition: Int? = 0

    @JsonProperty("isVisible")
    var isVisible: Boolean? = false

    @JsonProperty("is_featured")
    var featuredCategory = 0
}
