/*
 * Reads the group_ordering version as an Int, 0 when absent; NON_NULL never leaves it out.
 */
package com.minetra.faasos.library.productmgmt.model.format

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonInclude(JsonInclude.Include.NON_NULL)
class FeatureVersions {

    @JsonProperty("group_ordering")
    var goVersion: Int = 0
}
