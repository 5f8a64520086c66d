/*
 * Binds one category from JSON, with its products, combos, counts, images, flags and opening
 * hours. Unknown keys are skipped on read, and several flags arrive as Ints rather than Booleans.
 */
package com.minetra.faasos.library.productmgmt.model.format

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import java.util.ArrayList

@JsonIgnoreProperties(ignoreUnknown = true)
class Category {

    @JsonProperty("id")
    var id = 0

    @JsonProperty("name")
    var name: String? = null

    @JsonProperty("sequence")
    var sequence: Int? = null

    @JsonProperty("products")
    var products: List<CategoryProduct>? = null

    @JsonProperty("combos")
    var combos: List<CategoryCombo>? = null

    @JsonProperty("total_product_count")
    var totalProductCount: Int? = null

    @JsonProperty("description")
    var description: String? = null

    var sortedAndFilteredproducts: List<Any>? = null

    var parentHomePosition: Int? = 0

    @JsonProperty("is_featured")
    var featuredCategory: Int = 0

    @JsonProperty("icons")
    var icons: List<String>? = null

    /**
     * Bound to the is_promotional key, not a key matching the Kotlin name.
     */
    @JsonProperty("is_promotional")
    var bxGyAvailable = 0

    @JsonProperty("switch_off_msg")
    var switchOffMsg: String? = ""

    @JsonProperty("hero_image")
    var heroImage: String? = null

    @JsonProperty("background_image")
    var backgroundImage: String? = null

    @JsonProperty("product_count_to_display")
    var product_count_to_display: Int = 0

    @JsonProperty("is_switched_off")
    var switchedOff: Int? = 0

    /**
     * Defaults to 1, while the other Int flags here default to 0.
     */
    @JsonProperty("is_open")
    var openedCategory = 1

    /**
     * Starts as an empty list, so a read without opening_hours leaves it non-null.
     */
    @JsonProperty("opening_hours")
    var openingHours: List<OpeningHour> = ArrayList()

    @JsonProperty("isVisible")
    var isVisible: Boolean? = false

}
