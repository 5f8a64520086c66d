/*
 * Holds the image URLs that Jackson reads from and writes to one JSON object, with a fixed
 * snake_case key for each Kotlin property. Every property starts as an empty string, so a key
 * missing from the input keeps "", while an explicit JSON null sets the property to null.
 */
package com.minetra.faasos.library.productmgmt.model.format

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * NON_NULL drops only null properties when writing, so the "" defaults are still written. For
 * example, a fresh instance with only deliveryUrl set to null writes every key except "delivery".
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
class ImageUrls {
    /**
     * The JSON key differs from the property name, so "location_circle" in the payload fills
     * locationCircleUrl. Renaming the property does not change the wire format, but editing the
     * annotation does.
     */
    @JsonProperty("location_circle")
    var locationCircleUrl: String? = ""

    @JsonProperty("location_pin")
    var locationPinUrl: String? = ""

    @JsonProperty("delivery")
    var deliveryUrl: String? = ""

    @JsonProperty("dine_in")
    var dineInUrl: String? = ""

    @JsonProperty("food_on_train")
    var foodOnTrainUrl: String? = ""

    @JsonProperty("address_pin")
    var addressPinUrl: String? = ""

    @JsonProperty("gps_icon")
    var gpsIconUrl: String? = ""

    @JsonProperty("camera")
    var cameraUrl: String? = ""

    @JsonProperty("profile_placeholder")
    var profilePlaceholderUrl: String? = ""

    @JsonProperty("login_bg")
    var loginBgUrl: String? = ""

    @JsonProperty("signup_bg")
    var signupBgUrl: String? = ""

    @JsonProperty("verify_bg")
    var verifyBgUrl: String? = ""

    @JsonProperty("cart_delivery")
    var cartDeliveryUrl: String? = ""

    @JsonProperty("cart_dine_in")
    var cartDineInUrl: String? = ""

    @JsonProperty("cart_food_on_train")
    var cartFoodOnTrainUrl: String? = ""

    @JsonProperty("colored_cross")
    var coloredCrossUrl: String? = ""

    @JsonProperty("taxes_charges")
    var taxesChargesUrl: String? = ""

    @JsonProperty("share_icon")
    var shareIconUrl: String? = ""

    @JsonProperty("order_confirmed")
    var orderConfirmedUrl: String? = ""

    @JsonProperty("cooking_in_progress")
    var cookingInProgressUrl: String? = ""

    @JsonProperty("quality_checks")
    var qualityChecksUrl: String? = ""

    @JsonProperty("order_delivered")
    var orderDeliveredUrl: String? = ""

    @JsonProperty("rider_at_station")
    var riderAtStationUrl: String? = ""

    @JsonProperty("tracking_home")
    var trackingHomeUrl: String? = ""

    @JsonProperty("tracking_store")
    var trackingStoreUrl: String? = ""

    @JsonProperty("bike_daytime")
    var bikeDaytimeUrl: String? = ""

    @JsonProperty("tracking_store_map")
    var trackingStoreMapUrl: String? = ""

}
