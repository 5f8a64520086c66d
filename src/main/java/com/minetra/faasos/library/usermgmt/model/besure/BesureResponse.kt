/*
 * Root of the store configuration reply that BesureManager.getBesureDetails fetches through
 * NetworkResource. Jackson fills one property per key, mostly nested configuration objects, and
 * skips keys it does not know.
 */
package com.minetra.faasos.library.usermgmt.model.besure

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.minetra.faasos.library.productmgmt.model.format.FeatureVersions
import com.minetra.faasos.library.usermgmt.model.uvsure.UVSure

@JsonIgnoreProperties(ignoreUnknown = true)
class BesureResponse {
    @JsonProperty("geo_config_data")
    var geoConfigData: GeoConfigData? = null
    @JsonProperty("links")
    var links: Links? = null
    @JsonProperty("irctc_coupons")
    var irctcCoupons: IrctcCoupons? = null
    @JsonProperty("reorder_configuration")
    var reorderConfiguration: ReorderConfiguration? = null
    @JsonProperty("cc_phone_number")
    var ccPhoneNumber: String? = null
    /**
     * A non-null Int that defaults to 0, so an absent key reads as 0 while the nullable properties
     * stay null.
     */
    @JsonProperty("is_user_experier")
    var isUserExperier: Int = 0
    @JsonProperty("share_app_config")
    var shareAppConfig: ShareAppConfig? = null
    /**
     * Each list item is a ProfileDeepLinks, which Room can also store as a row.
     */
    @JsonProperty("profile_deep_links")
    var profileDeepLinks: List<ProfileDeepLinks>? = null
    @JsonProperty("sure_points")
    var surePoints: SurePoints? = null
    @JsonProperty("required_min_version")
    var requiredMinVersion: FeatureVersions? = null
    /**
     * Nullable, so callers must tell a missing threshold (null) apart from a zero one.
     */
    @JsonProperty("pdt_refresh_threshold")
    var pdtRefreshThreshold: Int? = null
    @JsonProperty("update_app_theme")
    var updateAppTheme: Boolean? = null
    @JsonProperty("uv_sure")
    var uvSure: UVSure? = null
    @JsonProperty("is_collection_name_visible")
    var isCollectionNameVisible: Boolean? = null
}
