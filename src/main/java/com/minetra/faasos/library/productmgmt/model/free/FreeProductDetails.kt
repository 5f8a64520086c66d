/*
 * Jackson wrapper that reads a FreeSection from free_products and a CartUpgradeFpMetadata from
 * upgrade_fp_metadata. Both are null when absent.
 */
package com.minetra.faasos.library.productmgmt.model.free

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.minetra.faasos.library.productmgmt.model.format.FreeSection

@JsonIgnoreProperties(ignoreUnknown = true)
class FreeProductDetails {
    @JsonProperty("free_products")
    var freeProducts: FreeSection? = null

    @JsonProperty("upgrade_fp_metadata")
    var upgradeFpMetadata: CartUpgradeFpMetadata? = null
}
