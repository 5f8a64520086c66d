/*
 * Describes one milestone nudge: its text, icon, status, type, coupon details and deeplink. Its
 * identity rests only on nudgeId.
 */
package com.minetra.faasos.library.productmgmt.model.format

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
class MilestoneNudgeData {

    @JsonProperty("title")
    var nudgeTitle: String? = null

    @JsonProperty("subtitle")
    var nudgeSubTitle: String? = null

    @JsonProperty("icon")
    var nudgeIcon: String? = null

    @JsonProperty("status")
    var nudgeStatus: String? = null

    @JsonProperty("type")
    var nudgeType: String? = null

    @JsonProperty("details")
    var nudgeDetails: CouponDetails? = null

    @JsonProperty("deeplink")
    var nudgeDeeplink: String? = null

    /**
     * nudgeId has no annotation and defaults to 0, so nudges that never get an id all count as
     * equal to one another.
     */
    var nudgeId: Int = 0

    /**
     * This flag starts true for each new instance.
     */
    var isShowAnimation: Boolean = true

    /**
     * Only nudgeId is compared. Two nudges with the same id but a different title are equal, so a
     * set or distinct() keeps just one of them.
     */
    override fun equals(other: Any?): Boolean {
        if (other is MilestoneNudgeData)
            return other.nudgeId == this.nudgeId
        return false
    }

    /**
     * Returning the id keeps hashing in step with equals, so equal nudges land in the same hash
     * bucket.
     */
    override fun hashCode(): Int {
        return nudgeId
    }
}
