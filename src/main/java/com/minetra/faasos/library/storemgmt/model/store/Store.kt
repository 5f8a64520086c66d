/*
 * Holds one store's data as a Jackson-bound bean, where each var maps to the snake_case JSON key
 * in its @JsonProperty and nested objects bind to their own classes. When a key is missing from
 * the JSON, its default set here stays: numbers read 0, lists are empty, and status, metadata and
 * delivery options are fresh instances.
 */
package com.minetra.faasos.library.storemgmt.model.store

import com.minetra.faasos.library.productmgmt.model.format.ABTestDetails
import com.minetra.faasos.library.productmgmt.model.format.BrandTaxValue
import com.minetra.faasos.library.usermgmt.entity.ForceUpdateData
import com.fasterxml.jackson.annotation.JsonProperty

class Store {
    @JsonProperty("store_id")
    var storeId: Int = 0

    var storeDbId: Int = 0

    @JsonProperty("name")
    var name: String? = null

    @JsonProperty("is_rebel_plus")
    var rebelPlus: Int = 0

    @JsonProperty("is_credits_applicable")
    var creditsApplicable: Int = 0

    @JsonProperty("location")
    var storeLocation: StoreLocation? = null

    /**
     * It starts non-null so callers can read it when the key is absent, but an explicit JSON null
     * still replaces it because the type is nullable.
     */
    @JsonProperty("store_status")
    var storeStatus: StoreStatus? = StoreStatus()

    @JsonProperty("phone_number")
    var phoneNumber: String? = ""

    @JsonProperty("store_metadata")
    var storeMetadata: StoreMetadata? = StoreMetadata()

    @JsonProperty("weather_note")
    var weatherNote: String? = null

    @JsonProperty("disclaimer")
    var disclaimer: String = ""

    @JsonProperty("country_specification")
    var countrySpecification: CountrySpecification? = null

    @JsonProperty("store_code")
    var storeCode: String? = null

    @JsonProperty("fssai_no")
    var fssaiNo: String? = null

    @JsonProperty("is_nearby_dine_in_store_available")
    var nearbyDineInStoreAvailable: Int = 0

    @JsonProperty("minimum_store_distance_for_dine_in")
    var minimumDineInDistance: Int = 0

    @JsonProperty("feature_flags")
    var featureFlags: FeatureFlags? = null

    @JsonProperty("ab_test_details")
    var abTestDetails: List<ABTestDetails> = mutableListOf()

    @JsonProperty("gps_icon")
    var gpsIcon: String? = null

    @JsonProperty("footer_navigation_section")
    var navigationExclusivesSection: FooterNavigationSectionExclusives? = null

    @JsonProperty("taxes")
    var taxes: List<BrandTaxValue> = mutableListOf()

    @JsonProperty("polygon_type")
    var polygonType: String = ""

    @JsonProperty("force_update_data")
    var forceUpdateData: ForceUpdateData? = null

    @JsonProperty("delivery_locality_id")
    var deliveryLocalityId: Long = 0L

    @JsonProperty("virtual_store_codes")
    var virtualStoreCodes: List<String> = mutableListOf()

    @JsonProperty("available_delivery_options")
    var availableDeliveryOption: AvailableDeliveryOption? = AvailableDeliveryOption()

}
