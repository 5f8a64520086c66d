/*
 * Holds one from_time/to_time pair as raw strings; nulls are dropped when written and unknown JSON
 * keys are skipped when read.
 */
package com.minetra.faasos.library.productmgmt.model.format

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
class OpeningHour {

    @JsonProperty("from_time")
    var fromTime: String? = null

    @JsonProperty("to_time")
    var toTime: String? = null


}
