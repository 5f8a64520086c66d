/*
 * Jackson model of one experiment assignment: experiment and variant ids and names plus
 * ExperimentMetaData. The ids default to 0, and the names and metadata default to null.
 */
package com.minetra.faasos.library.productmgmt.model.format

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
class ABTestDetails {
    @JsonProperty("experiment_id")
    var experimentId: Int = 0

    @JsonProperty("experiment_name")
    var experimentName: String? = null

    @JsonProperty("variant_id")
    var variantId: Int = 0

    @JsonProperty("variant_name")
    var variantName: String? = null

    @JsonProperty("experiment_meta_data")
    var experimentMetaData: ExperimentMetaData? = null
}
