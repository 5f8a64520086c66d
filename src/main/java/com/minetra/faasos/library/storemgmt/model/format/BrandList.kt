/*
 * Holds one brand's data as a Jackson-mapped bean. Each nullable property binds to its own JSON
 * key, so a missing key leaves that property null.
 */
package com.minetra.faasos.library.storemgmt.model.format

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Null properties are skipped when writing JSON, so an unset field is left out instead of being
 * sent as null.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
class BrandList {

    @JsonProperty("brand_id")
    var brandId: Int? = null
    @JsonProperty("is_open")
    var isOpen: Boolean? = null
    @JsonProperty("brand_type")
    var brandType: Int? = null
    @JsonProperty("description")
    var description: String? = null
    @JsonProperty("main_offering")
    var mainOffering: String? = null
    @JsonProperty("display_background_imageUrl")
    var displayBackgroundImageUrl: String? = null
    @JsonProperty("closes_at")
    var closesAt: String? = null
    @JsonProperty("opens_at")
    var opensAt: String? = null
    @JsonProperty("display_logo_url")
    var displayLogoUrl: String? = null
    @JsonProperty("display_name")
    var displayName: String? = null
    @JsonProperty("sequence")
    var sequence: Int? = null

}
