/*
 * Carries on/off feature flags bound to upper-case JSON keys. Each flag has a default, so an
 * omitted key keeps that default.
 */
package com.minetra.faasos.library.storemgmt.model.store

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Only loyalty is non-nullable. The other flags can be set to null, and NON_NULL then drops them
 * from the written JSON.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
data class FeatureFlags(
    @JsonProperty("IRCTC") var Irctc: Boolean? = false,
    @JsonProperty("FREE_PRODUCT") var freeProduct: Boolean? = false,
    @JsonProperty("BXGY") var bxgy: Boolean? = false,
    @JsonProperty("LOYALTY") var loyalty: Boolean = false,
    @JsonProperty("SURE_POINTS") var surePoints: Boolean? = true,
    @JsonProperty("REORDER") var reorder: Boolean? = true
)
