/*
 * Plays one video full screen with ExoPlayer from a URL passed in the arguments, muted at first,
 * with taps for sound, play/pause and close, and a drag or the back key to dismiss. The player is
 * built and released with the lifecycle (onStart/onStop on API 24 and up, onResume/onPause below),
 * and releasePlayer keeps the position, window and play flag so prepareMedia resumes from them. On
 * drag or back it stores the position in the activity-scoped UVSureViewModel, waits once for its
 * UVSure value on the host activity, and hands that value with position, volume and source to the
 * host's UvSureListener.
 */
package com.minetra.faasos.fragment.eatsure_fragments.homeui

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.SystemClock
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProviders

import `in`.ovenstory.R

import com.minetra.faasos.fragment.BaseFragment
import com.minetra.faasos.library.usermgmt.model.uvsure.UVSureVideoPlaybackPosition
import com.minetra.faasos.library.utils.observeOnce
import com.minetra.faasos.listener.UvSureListener
import com.minetra.faasos.viewmodel.home.UVSureViewModel
import com.minetra.faasos.widget.DragStateCallback
import com.minetra.faasos.widget.ElasticDragController
import com.minetra.faasos.widget.ElasticDragLayout
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.source.dash.DashMediaSource
import com.google.android.exoplayer2.source.dash.DefaultDashChunkSource
import com.google.android.exoplayer2.source.hls.DefaultHlsExtractorFactory
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.util.Util

import java.util.concurrent.TimeUnit

import kotlin.jvm.JvmStatic

class UVSureVideoExpandFragment : BaseFragment(), View.OnClickListener, ElasticDragLayout.DragListener, Player.Listener {

    /**
     * Intended play state for the tap toggle; starts true to match playWhenReady.
     */
    private var isPlaying: Boolean = true
    private var player: ExoPlayer? = null
    /**
     * Resume point (with playbackPosition below), filled from arguments, by releasePlayer and on
     * dismissal, and applied by prepareMedia's seekTo.
     */
    private var currentWindow = 0
    private var playbackPosition = 0L
    /**
     * The player's volume taken when it is built, restored by unmute because mute sets the volume
     * to 0.
     */
    private var savedVolume = 0f
    /**
     * Set after the first onStart; until then a true finished flag does not close the fragment.
     */
    private var isStarted = false
    private lateinit var hostActivity: FragmentActivity
    /**
     * Elapsed-realtime of the last back key event, used to drop repeats within 1000 ms.
     */
    private var lastBackPressTime: Long = 0

    /**
     * Set on the first READY state and never cleared, so sound and play taps are ignored only
     * until the video first loads.
     */
    private var isReady = false
    /**
     * Keeps saveVideoViewed to at most one call per fragment instance.
     */
    private var hasReported = false
    private var playbackListener: UvSureListener? = null
    /**
     * Scoped to the activity, so the host and this fragment share the same flags and position.
     */
    private val viewModel: UVSureViewModel by lazy {
        ViewModelProviders.of(requireActivity()).get(UVSureViewModel::class.java)
    }
    /**
     * Kept across player rebuilds because initializePlayer reapplies it to each new player.
     */
    private var isMuted = true
    /**
     * Copied back from the player on release, so a video paused before onStop stays paused when
     * rebuilt.
     */
    private var playWhenReady = true
    var url = ""
    var source = ""

    /**
     * Bound to the looper of the thread that constructs the fragment; runs the delayed icon hide.
     */
    private val handler = Handler()

    // Hides the play/pause icon shown after a tap on the player
    private var hideIconRunnable = Runnable {
        requireView().findViewById<ImageView>(R.id.iv_play).visibility = View.GONE
    }
    /**
     * The bundle's keys are read by readArguments when the view is created.
     */
    companion object {
        @JvmStatic
        fun newInstance(bundle: Bundle?) = UVSureVideoExpandFragment().apply {
            arguments = bundle
        }
    }

    private fun unmute() {
        player?.volume = savedVolume
        requireView().findViewById<ImageView>(R.id.iv_sound)
            .setImageResource(R.drawable.ic_unmute_transparent)
    }

    private fun mute() {
        player?.volume = 0f
        requireView().findViewById<ImageView>(R.id.iv_sound)
            .setImageResource(R.drawable.ic_video_mute)
    }

    // Picks the media source type from the file name in the URL
    private fun buildMediaSource(uri: Uri): MediaSource {
        val dataSourceFactory = DefaultHttpDataSource.Factory()
        val hlsExtractorFactory = DefaultHlsExtractorFactory()
        // A URI with no path gives an empty string and falls through to DASH; for example
        // ".../clip.mp4" is progressive, ".../index.m3u8" is HLS, ".../manifest.mpd" is DASH.
        val type = uri.lastPathSegment ?: ""
        return when {
            // Matches the text anywhere in the last segment, not only as its extension.
            type.contains("mp3") || type.contains("mp4") ->

                ProgressiveMediaSource
                    .Factory(dataSourceFactory)
                    .createMediaSource(MediaItem.fromUri(uri))

            uri.lastPathSegment?.contains("m3u8") == true ->
                HlsMediaSource
                    .Factory(dataSourceFactory)
                    .setExtractorFactory(hlsExtractorFactory)
                    .createMediaSource(MediaItem.fromUri(uri))
            else ->{
                // Every URL that is not mp3, mp4 or m3u8 is treated as a DASH manifest.
                val dashChunkSourceFactory = DefaultDashChunkSource.Factory(dataSourceFactory)
                DashMediaSource.Factory(dashChunkSourceFactory, dataSourceFactory).createMediaSource(MediaItem.fromUri(uri))
            }
        }
    }

    /**
     * Cancels the pending icon hide and releases the player (saving its position) before the
     * removal, which the commit schedules rather than runs at once.
     */
    private fun closeFragment() {
        handler.removeCallbacks(hideIconRunnable)
        releasePlayer()
        hostActivity.supportFragmentManager.beginTransaction().apply {
            remove(this@UVSureVideoExpandFragment)
            commit()
        }
    }

    /**
     * Each key is optional; a missing key keeps its default (empty url, position 0, window 0) and
     * a null string becomes empty.
     */
    private fun readArguments() {
        arguments?.let {
            if (it.containsKey("uv_sure_video_url")) url = it.getString("uv_sure_video_url")?:""
            if (it.containsKey("SOURCE")) source = it.getString("SOURCE")?:""
            if (it.containsKey("uv_sure_video_play_position")) playbackPosition = it.getLong("uv_sure_video_play_position")
            if (it.containsKey("uv_sure_video_current_window")) currentWindow = it.getInt("uv_sure_video_current_window")
        }
    }

    private fun setupListeners() {
        // Reset first so the observer below starts from false and not from a value left in the
        // shared model.
        viewModel.setPipActivityFinished(false)
        viewModel.getPipActivityFinished().observe(viewLifecycleOwner) {
            if (it && isStarted) {
                closeFragment()
            }
        }

        // A fling in either direction only sets the finished flag; the observer above turns it
        // into closeFragment once started.
        ElasticDragController(requireContext()).apply {
            setDragListener(object :
                DragStateCallback {
                override fun onFlingToRight() {
                    viewModel.setPipActivityFinished(true)
                }

                override fun onFlingToLeft() {
                    viewModel.setPipActivityFinished(true)
                }
            })
            attach()
        }

        // The root view must be focusable and focused to receive key events through the listener
        // below.
        view?.isFocusableInTouchMode = true
        view?.requestFocus()
        // The action is not checked, so one back press delivers a down and an up event; the
        // debounce drops the second, e.g. down at 5000 ms closes and up at 5080 ms is only 80 ms
        // later. The first press passes because the stored time starts at 0.
        view?.setOnKeyListener { _, keyCode, _ ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                // Ignore back presses that follow each other within a second
                if (SystemClock.elapsedRealtime() - lastBackPressTime >= 1000) {
                    // With no player, as after onStop, nothing is saved or reported but the
                    // fragment still closes.
                    player?.let { exoPlayer ->
                        exoPlayer.playWhenReady = false
                        playbackPosition = exoPlayer.currentPosition
                        currentWindow = exoPlayer.currentMediaItemIndex
                        val position = UVSureVideoPlaybackPosition()
                        position.playbackPosition = playbackPosition
                        position.currentWindow = currentWindow
                        viewModel.setPlaybackPosition(position)
                        // Observed once on the host: closeFragment below destroys this view before the row is read.
                        viewModel.getUVSure().observeOnce(hostActivity) {
                            playbackListener?.onUvSureRated(it,playbackPosition,currentWindow,exoPlayer.volume,source)
                        }
                    }
                    closeFragment()
                }
                // Updated on every back event, ignored ones included, so rapid presses keep being
                // dropped.
                lastBackPressTime = SystemClock.elapsedRealtime()
                // Back events are consumed whether acted on or not; any other key returns false
                // and passes on.
                return@setOnKeyListener true
            }
            false
        }
    }

    /**
     * The host activity must implement UvSureListener or the cast throws; hostActivity is set here
     * for closeFragment and the observeOnce calls.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        activity?.let {
            hostActivity = it
            playbackListener = it as UvSureListener
        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.iv_sound -> {
                if (!isReady) return

                // The state is flipped after acting, so the first tap from the muted default
                // unmutes.
                if (isMuted) unmute() else mute()
                isMuted = !isMuted
            }
            R.id.playerView -> {
                if (!isReady) return

                isPlaying = !isPlaying
                togglePlayback(isPlaying)
            }
            R.id.iv_close -> {
                val time =  player?.currentPosition
                // Milliseconds are cut to whole seconds, e.g. 12750 becomes "12"; with no player
                // the string sent is "null".
                viewModel.trackVideoClosed(time?.let { TimeUnit.MILLISECONDS.toSeconds(it) }.toString(),source)
                viewModel.setPipActivityFinished(true)
                closeFragment()
            }
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // Read before inflation so url and the resume point are set before onStart builds the
        // player.
        readArguments()
        return inflater.inflate(R.layout.fragment_u_v_sure_video_expand, container, false)
    }

    /**
     * releasePlayer does nothing if the player was already released by onStop or closeFragment.
     */
    override fun onDestroy() {
        handler.removeCallbacks(hideIconRunnable)
        releasePlayer()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // Below API 24 the player lives only from onResume to onPause; from 24 on it lives from
        // onStart to onStop so it can play while visible but not resumed.
        if (Util.SDK_INT < 24) {
            releasePlayer()
        }
    }

    override fun onResume() {
        super.onResume()
        // On API 24 and up onStart has already built a player, so this builds one only when none
        // exists.
        if ((Util.SDK_INT < 24 || player == null)) {
            initializePlayer()
        }
    }

    override fun onStart() {
        super.onStart()
        if (Util.SDK_INT >= 24) {
            initializePlayer()
        }
        isStarted = true
    }

    override fun onStop() {
        super.onStop()
        if (Util.SDK_INT >= 24) {
            releasePlayer()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs here because the pip observer needs viewLifecycleOwner, which exists only once the
        // view is created.
        setupListeners()
        bindClickListeners()
    }

    private fun bindClickListeners() {
        // A finished drag on this layout calls onDragFinished, which dismisses.
        requireView().findViewById<ElasticDragLayout>(R.id.elastic_layout).addDragListener(this)
        requireView().findViewById<StyledPlayerView>(R.id.playerView)
                .setOnClickListener(this)
        requireView().findViewById<ImageView>(R.id.iv_sound).setOnClickListener(this)
        requireView().findViewById<ImageView>(R.id.iv_close).setOnClickListener(this)
    }

    /**
     * Builds a new player each call, so callers only call it after releasePlayer has cleared the
     * previous one or none exists.
     */
    private fun initializePlayer() {
        player = ExoPlayer.Builder(requireContext()).build()
        player?.let {
            view?.findViewById<StyledPlayerView>(R.id.playerView)?.player = it
            prepareMedia()
            it.addListener(this)
            // Read before mute sets 0, so unmute later restores the player's own default volume.
            savedVolume = it.volume
            if (isMuted) mute() else unmute()
        }
    }

    override fun onPlaybackStateChanged(@Player.State playbackState: Int) {
        super.onPlaybackStateChanged(playbackState)
        when (playbackState) {
            ExoPlayer.STATE_BUFFERING -> {
                requireView().findViewById<ProgressBar>(R.id.pb_video_load).visibility = View.VISIBLE
            }
            ExoPlayer.STATE_READY -> {
                isReady = true
                requireView().findViewById<ProgressBar>(R.id.pb_video_load).visibility = View.GONE
                if (!hasReported) {
                    hasReported = true
                    viewModel.saveVideoViewed("YES")
                }
            }
            // Loops the video by seeking back to the default start and playing again.
            ExoPlayer.STATE_ENDED -> {
                player?.apply {
                    seekToDefaultPosition()
                    play()
                }
            }
            // Idle, as before prepare or after a playback error, also shows the loading spinner.
            ExoPlayer.STATE_IDLE -> {
                requireView().findViewById<ProgressBar>(R.id.pb_video_load).visibility = View.VISIBLE

            }
        }
    }

    private fun togglePlayback(shouldPlay: Boolean) {
        // Clearing first restarts the 5 s countdown: taps at 0 s and 3 s hide the icon at 8 s, not
        // 5 s.
        handler.removeCallbacks(hideIconRunnable)
        requireView().findViewById<ImageView>(R.id.iv_play).visibility = View.VISIBLE
        if (shouldPlay) {
            requireView().findViewById<ImageView>(R.id.iv_play).setImageResource(R.drawable.ic_pause)
            val time =  player?.currentPosition
            viewModel.trackVideoPlayed(time?.let { TimeUnit.MILLISECONDS.toSeconds(it) }.toString(),source)

        } else {
            requireView().findViewById<ImageView>(R.id.iv_play).setImageResource(R.drawable.ic_play_video_icon)
            val time = player?.currentPosition
            viewModel.trackVideoPaused(time?.let { TimeUnit.MILLISECONDS.toSeconds(it) }.toString(),source)
        }
        player?.playWhenReady = shouldPlay

        handler.postDelayed(hideIconRunnable, 5000)
    }

    /**
     * Any finished drag dismisses, whatever its coordinates; the handoff matches the back-key
     * path.
     */
    override fun onDragFinished(x: Float, y: Float, pctX: Float, pctY: Float) {
        player?.let {
            it.playWhenReady = false
            playbackPosition = it.currentPosition
            currentWindow = it.currentMediaItemIndex
            val position = UVSureVideoPlaybackPosition()
            position.playbackPosition = playbackPosition
            position.currentWindow = currentWindow
            viewModel.setPlaybackPosition(position)

            // Observed once on the host, as on the back-key path: closeFragment below destroys this fragment.
            viewModel.getUVSure().observeOnce(hostActivity) { uvSure ->
                playbackListener?.onUvSureRated(uvSure,playbackPosition,currentWindow,it.volume,source)
            }
        }

        closeFragment()
    }

    /**
     * Only the finished drag acts; start and progress need no handling.
     */
    override fun onDragStarted() {
    }

    override fun onDragProgress(fraction: Float) {
    }

    override fun getScreenName(): String {
        return "uvsurescreen"
    }

    override fun getContainerId(): Int {
        return 0
    }

    private fun prepareMedia() {
        val uri = Uri.parse(url)
        val mediaSource: MediaSource = buildMediaSource(uri)
        player?.let {
            // Restores the play flag kept by releasePlayer, true on first build.
            it.playWhenReady = playWhenReady
            it.seekTo(currentWindow, playbackPosition)
            // resetPosition false keeps the seek made just above instead of starting from the
            // default position.
            it.setMediaSource(mediaSource, false)
            it.prepare()
        }
    }

    /**
     * Saves the play flag, position and window before release so the next prepareMedia resumes
     * there; with no player it does nothing, so repeated calls from closeFragment, onStop and
     * onDestroy have no effect.
     */
    private fun releasePlayer() {
        player?.let {
            playWhenReady = it.playWhenReady
            playbackPosition = it.currentPosition
            currentWindow = it.currentMediaItemIndex
            it.release()
            player = null
        }
    }
}
