/*
 * A combo that adds a parentMustTryId link and ignores unknown JSON keys. Equality rests only on
 * comboId.
 */
package com.minetra.faasos.library.productmgmt.model.format

import com.minetra.faasos.library.productmgmt.model.base.BaseCombo
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
class MustTryCombo : BaseCombo() {
    var parentMustTryId : Int = 0

    /**
     * Only comboId is compared. parentMustTryId and every other field are ignored, so the same
     * combo under two sections counts as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other is MustTryCombo)
            return other.comboId == this.comboId
        return false
    }
}
