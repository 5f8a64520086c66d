/*
 * A product that adds a parentMustTryId link, with null fields left out when written.
 */
package com.minetra.faasos.library.productmgmt.model.format

import com.minetra.faasos.library.productmgmt.model.base.BaseProduct
import com.fasterxml.jackson.annotation.JsonInclude

@JsonInclude(JsonInclude.Include.NON_NULL)
class MustTryProduct : BaseProduct() {
    var parentMustTryId : Int = 0

    /**
     * Only productId is compared. Copies of the same product from different sections count as
     * equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other is MustTryProduct)
            return other.productId == this.productId
        return false
    }
}
