/*
 * Jackson model of combo details: a long description, facts, and nutrition and ingredient lists
 * that reuse the types of ProductDetails.
 */
package com.minetra.faasos.library.productmgmt.model.combodetails

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.minetra.faasos.library.productmgmt.model.productdetails.Ingredients
import com.minetra.faasos.library.productmgmt.model.productdetails.NutritionalInformation

@JsonIgnoreProperties(ignoreUnknown = true)
class ComboDetails {
    @JsonProperty("big_description")
    var bigDescription: String? = null

    /**
     * Read from the key nutritional, while ProductDetails reads the same type from
     * nutritional_information_list.
     */
    @JsonProperty("nutritional")
    var nutritional: List<NutritionalInformation>? = null

    @JsonProperty("ingredients_list")
    var ingredientsList: List<Ingredients>? = null

    @JsonProperty("facts")
    var facts: String? = null
}
