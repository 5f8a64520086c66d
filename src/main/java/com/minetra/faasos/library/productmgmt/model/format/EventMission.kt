/*
 * Maps one mission from JSON and skips unknown keys; equality uses only missionId, so copies with
 * the same id collapse into one in sets and maps.
 */
package com.minetra.faasos.library.productmgmt.model.format

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
class EventMission {

    @JsonProperty("id")
    var missionId: Int = 0

    @JsonProperty("name")
    var name: String? = null

    @JsonProperty("image")
    var imageUrl: String? = null

    @JsonProperty("app_deeplink")
    var deeplink: String? = null

    @JsonProperty("discount_info")
    var discountInfo: String? = null

    @JsonProperty("sequence")
    var sequence: Int = 0
    var parentHomePosition: Int = 0

    /**
     * Id 7 named "A" equals id 7 named "B"; no other field is compared.
     */
    override fun equals(other: Any?): Boolean {
        if (other is EventMission) {
            return other.missionId == missionId
        }
        return false
    }

    /**
     * Returns the id, matching equals; changing missionId while the object sits in a hash set
     * breaks lookup.
     */
    override fun hashCode(): Int {
        return missionId
    }
}
