/*
 * One staff member's name, title and temperature; the temperature stays a String as given, and
 * lists come through StaffTemperatureTypeReference.
 */
package com.minetra.faasos.library.ordermgmt.model.tracking

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class StaffTemperature(
    @JsonProperty("employee_name") var employeeName: String? = null,
    @JsonProperty("employee_title") var employeeTitle: String? = null,
    @JsonProperty("employee_temperature") var employeeTemperature: String? = null
)
