/*
 * Jackson model of a splash entry: a URL, an end date and a file type, all nullable strings;
 * unknown keys are skipped.
 */
package com.minetra.faasos.library.usermgmt.entity

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
class Splash {
    @JsonProperty("url")
    var url: String? = null
    @JsonProperty("to_date")
    var toDate: String? = null
    @JsonProperty("file_type")
    var fileType: String? = null
}
