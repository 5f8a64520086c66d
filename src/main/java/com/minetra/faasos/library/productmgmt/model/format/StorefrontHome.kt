/*
 * Collects brands, categories and dynamic banners into lists that start empty; storefrontHomeDbId
 * is omitted while null.
 */
package com.minetra.faasos.library.productmgmt.model.format

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonInclude(JsonInclude.Include.NON_NULL)
class StorefrontHome {

    var storefrontHomeDbId: Int? = null

    @JsonProperty("brands")
    var brands: MutableList<Brand> = mutableListOf()

    @JsonProperty("categories")
    var categories: MutableList<Category> = mutableListOf()

    @JsonProperty("dynamic_banners")
    var banners: MutableList<Banner> = mutableListOf()

    /**
     * No annotation on either counter, so they map by name, starting at -1.
     */
    var categoryItemCount = -1
    var dynamicBannerItemCount = -1

}
