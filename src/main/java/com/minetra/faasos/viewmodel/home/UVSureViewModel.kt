/*
 * Backs UV-sure video playback. It holds the playback position in memory, and stores the view
 * count, the viewed marker and the picture-in-picture finished flag in user preferences. The PiP
 * flag is read as LiveData and written through the same user preferences object. Video played,
 * paused, expanded and closed events are forwarded unchanged to SavorEventManager.
 */
package com.minetra.faasos.viewmodel.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.minetra.faasos.library.analytics.SavorEventManager
import com.minetra.faasos.library.preferences.PreferenceManager
import com.minetra.faasos.library.usermgmt.manager.UserManager
import com.minetra.faasos.library.usermgmt.model.uvsure.UVSure
import com.minetra.faasos.library.usermgmt.model.uvsure.UVSureVideoPlaybackPosition

class UVSureViewModel:ViewModel() {

    /**
     * This field is public and is the same object getPlaybackPosition returns, so callers can also
     * post to it directly. It holds no value until the first set.
     */
    val playbackPostion=MutableLiveData<UVSureVideoPlaybackPosition>()

    fun getPipActivityFinished(): LiveData<Boolean> {
        return PreferenceManager.getUserPreference().getPipActivityFinishLiveData()
    }

    fun getUVSure(): LiveData<UVSure> {
        return UserManager.getUVSure()
    }

    fun getPlaybackPosition(): MutableLiveData<UVSureVideoPlaybackPosition> {
        return playbackPostion
    }

    fun getVideoViewCount(): Int {
        return PreferenceManager.getUserPreference().getVideoViewCount()
    }

    fun setPlaybackPosition(item: UVSureVideoPlaybackPosition) {
        // Setting value directly must happen on the main thread, as LiveData requires.
        playbackPostion.value=item
    }

    fun setPipActivityFinished(finished: Boolean) {
        PreferenceManager.getUserPreference().setIsFinishPIPActivity(finished)
    }

    /**
     * The count is written to user preferences, and getVideoViewCount reads it back from the same
     * preference object, not from this view model.
     */
    fun saveVideoViewCount(viewCount: Int) {
        PreferenceManager.getUserPreference().saveUVSureVideoViewCount(viewCount)
    }

    fun saveVideoViewed(viewed: String) {
        PreferenceManager.getUserPreference().saveUVSureVideoViewed(viewed)
    }

    /**
     * Seconds and source are passed through as strings without parsing, here and in the other
     * tracking methods below.
     */
    fun trackVideoClosed(sec: String, source: String) {
        SavorEventManager.trackUVSureVideoClosed(sec,source)
    }

    fun trackVideoExpand(sec: String, source: String) {
        SavorEventManager.trackUVSureVideoExpand(sec,source)
    }

    fun trackVideoPaused(sec: String, source: String) {
        SavorEventManager.trackUVSureVideoPaused(sec,source)
    }

    fun trackVideoPlayed(sec: String, source: String) {
        SavorEventManager.trackUVSureVideoPlayed(sec,source)
    }
}
