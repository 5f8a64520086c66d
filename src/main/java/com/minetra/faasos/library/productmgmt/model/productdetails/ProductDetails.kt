/*
 * Jackson model of a product's long description, facts, and nutrition and ingredient lists, tied
 * to its product by parentProductId. ProductDetailsMapper pairs it with a CollectionProduct.
 */
package com.minetra.faasos.library.productmgmt.model.productdetails

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
class ProductDetails {
    @JsonProperty("parent_product_id")
    var parentProductId: Int = 0

    @JsonProperty("big_description")
    var bigDescription: String? = null

    @JsonProperty("nutritional_information_list")
    var nutritionalInformationList: List<NutritionalInformation>? = null

    @JsonProperty("ingredients_list")
    var ingredientsList: List<Ingredients>? = null

    @JsonProperty("facts")
    var facts: String? = null
}
