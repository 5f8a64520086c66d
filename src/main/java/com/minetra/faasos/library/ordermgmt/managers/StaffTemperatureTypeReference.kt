/*
 * Jackson type token that keeps the StaffTemperature element type when reading a JSON list.
 */
package com.minetra.faasos.library.ordermgmt.managers

import com.minetra.faasos.library.ordermgmt.model.tracking.StaffTemperature
import com.fasterxml.jackson.core.type.TypeReference

class StaffTemperatureTypeReference : TypeReference<List<StaffTemperature>>()
