/*
 * Holds colour strings for an add button under camelCase JSON keys. Each defaults to an empty
 * string, which is written, while a value set to null is omitted.
 */
package com.minetra.faasos.library.productmgmt.model.format

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonInclude(JsonInclude.Include.NON_NULL)
class AddBtnColors {
    @JsonProperty("bgColor")
    var addBtnBg:String?=""

    @JsonProperty("bgSecondColor")
    var addBtnBgSecond:String?=""

    @JsonProperty("textColor")
    var addBtnText:String?=""

    @JsonProperty("borderColor")
    var addBtnBorder:String?=""

    @JsonProperty("iconColor")
    var addBtnIcon:String?=""
}
