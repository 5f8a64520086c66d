package com.minetra.faasos.listener

import com.minetra.faasos.library.usermgmt.model.uvsure.UVSure

interface UvSureListener {
    fun onUvSureRated(uvSure: UVSure, averageRating: Long, rating: Int, rateComment: Float, prefSet: String)
    /**
     * prefKey and prefValue are both String, so a positional call that swaps them still compiles;
     * named arguments avoid this.
     */
    fun onUvSureResponse(prefKey: String, text: Long, prefSet: Int, prefValue: String)
}
