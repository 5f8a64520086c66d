/*
 * Holds one cuisine card decoded from JSON by Jackson: its id, name, images, description, opening
 * hours, icons, product counts, sequence and list of CategoryProduct items. Its open, featured and
 * switched-off statuses are integers rather than booleans. Unknown keys are skipped on read, and
 * fields left null are dropped on write.
 */
package com.minetra.faasos.library.productmgmt.model.format.cardification

import com.minetra.faasos.library.productmgmt.model.format.CategoryProduct
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Without ignoreUnknown, any incoming key not mapped below would make deserialization fail.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
class Cuisine {
    @JsonProperty("id")
    var id: Int? = null

    @JsonProperty("name")
    var name: String? = null

    @JsonProperty("hero_image")
    var heroImage : String? = null

    @JsonProperty("description")
    var description : String? = null

    @JsonProperty("is_open")
    var openStatus: Int? = null

    @JsonProperty("is_featured")
    var featuredStatus: Int? = null

    /**
     * Defaults to 0, so a payload without is_switched_off reads the same as an explicit 0. An
     * explicit JSON null still sets it to null.
     */
    @JsonProperty("is_switched_off")
    var switchedOff: Int? = 0

    @JsonProperty("switch_off_msg")
    var switchOffMsg: String? = ""

    /**
     * The elements are untyped, so Jackson fills them with plain maps, lists, strings or numbers
     * as the JSON holds them.
     */
    @JsonProperty("opening_hours")
    var openingHours: List<Any>? = null

    @JsonProperty("icons")
    var icons: MutableList<String>? = null

    @JsonProperty("background_image")
    var backgroundImage: String? = null

    @JsonProperty("total_product_count")
    var totalProductCount: Int? = null

    //count of products to display
    @JsonProperty("product_count_to_display")
    var productCountToDisplay: Int? = null

    @JsonProperty("sequence")
    var sequence: Int? = null

    @JsonProperty("products")
    var products: MutableList<CategoryProduct>? = null

    @JsonProperty("isVisible")
    var isVisible: Boolean? = false

    var parentHomePosition : Int = 0
    var promotionView : Boolean = false;
}
