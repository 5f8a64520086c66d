/*
 * Bag details for the tracking page: a video link and a nested packaging charge. Both classes
 * ignore unknown JSON keys; the charge's prices are nullable Ints, so a missing price reads as
 * null rather than 0.
 */
package com.minetra.faasos.library.ordermgmt.model.tracking

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class UVSureBagData(
    @JsonProperty("video_link") var videoLink: String? = null,
    @JsonProperty("packaging_charge") var packagingCharge: UVSureBagCharge? = null
)

/**
 * The bag's packaging charge as the tracking page shows it: the price struck through and the
 * offer price.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class UVSureBagCharge(
    @JsonProperty("image_thumbnail") var imageThumbnail: String? = null,
    @JsonProperty("title") var title: String? = null,
    @JsonProperty("short_description") var shortDescription: String? = null,
    @JsonProperty("long_description") var longDescription: String? = null,
    @JsonProperty("actual_charge_price") var actualChargePrice: Int? = null,
    @JsonProperty("offer_price") var offerPrice: Int? = null
)
