/*
 * Jackson model holding one nullable BaseProduct under the key product. BannerTypeConverter stores
 * lists of it as JSON text.
 */
package com.minetra.faasos.library.productmgmt.model.format

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.minetra.faasos.library.productmgmt.model.base.BaseProduct

@JsonIgnoreProperties(ignoreUnknown = true)
class Banner {
    @JsonProperty("product")
    var product: BaseProduct? = null
}
