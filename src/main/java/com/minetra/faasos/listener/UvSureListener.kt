package com.minetra.faasos.listener

import com.minetra.faasos.library.usermgmt.model.uvsure.UVSure

interface UvSureListener {
    fun onUvSureRated(uvSure: UVSure, playbackPosition: Long, currentWindow: Int, volume: Float, source: String)
    /**
     * videoLink and source are both String, so a positional call that swaps them still compiles;
     * named arguments avoid this.
     */
    fun onUvSureResponse(videoLink: String, playbackPosition: Long, currentWindow: Int, source: String)
}
