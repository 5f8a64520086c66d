/*
 * Holds the list of milestone nudges read from the "data" key. The list starts empty, so a missing
 * key yields no nudges instead of null.
 */
package com.minetra.faasos.library.productmgmt.model.format

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonInclude(JsonInclude.Include.NON_NULL)
class MilestoneNudge {

    @JsonProperty("data")
    var data: MutableList<MilestoneNudgeData> = arrayListOf()

}
