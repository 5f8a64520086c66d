/*
 * Request body holding a path as a list of lists of doubles, empty by default.
 */
package com.minetra.faasos.library.ordermgmt.model.tracking

import com.fasterxml.jackson.annotation.JsonProperty

data class MultirunPathRequest(
    @param:JsonProperty("path") var path: MutableList<MutableList<Double>> = mutableListOf()
)
