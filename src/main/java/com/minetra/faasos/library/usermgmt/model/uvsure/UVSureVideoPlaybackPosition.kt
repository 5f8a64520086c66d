/*
 * Mutable holder for a window index and a Long playback position.
 */
package com.minetra.faasos.library.usermgmt.model.uvsure

class UVSureVideoPlaybackPosition {
    var currentWindow = 0
    var playbackPosition = 0L
}
