/*
 * Holds one customisation group of a cart item, with the customisations chosen in it.
 */
package com.minetra.faasos.library.cartmgmt.model.cartresponse

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
class CartCustomisationGroup {

    @JsonProperty("group_id")
    var groupId: Int = 0

    @JsonProperty("name")
    var name: String? = null

    @JsonProperty("type")
    var variantType: String? = null

    @JsonProperty("customisations")
    var cartCustomisationProducts: List<CartCustomisationProduct>? = null

    /**
     * Groups are equal when they have the same id and the same selected customisations in order.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is CartCustomisationGroup || other.groupId != groupId) return false
        // orEmpty makes a null list equal to an empty one. List equality then compares the items
        // in order by customisationId alone, so prices and names play no part.
        return cartCustomisationProducts.orEmpty() == other.cartCustomisationProducts.orEmpty()
    }

    /**
     * Uses groupId alone, which gives equal groups equal hashes.
     */
    override fun hashCode(): Int = groupId
}
