/*
 * Plays one video in a small floating card over the host activity, using an ExoPlayer built from
 * the URL and resume state passed in the fragment arguments. Arguments are read in onCreateView,
 * and the card is sized and wired up in onViewCreated. The player is built in onStart and released
 * in onStop on API 24 and up, or in onResume and onPause below that; releasePlayer saves position,
 * window and play flag so that the next preparePlayer resumes from there. Taps on the video
 * surface are split into single taps, which show the controls for five seconds, and double taps,
 * which pause and hand the current position to the activity's UvSureListener. The close button,
 * the back key and a true finished flag in the activity-scoped view model (once the fragment has
 * started) all go through closePipFragment, which cancels pending hides and releases the player
 * before removing the fragment.
 */
package com.minetra.faasos.fragment.eatsure_fragments.homeui

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.util.DisplayMetrics
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar

import androidx.cardview.widget.CardView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProviders

import com.minetra.faasos.fragment.BaseFragment
import com.minetra.faasos.library.usermgmt.model.uvsure.UVSureVideoPlaybackPosition
import com.minetra.faasos.listener.UvSureListener
import com.minetra.faasos.viewmodel.home.UVSureViewModel
import com.minetra.faasos.widget.DragStateCallback
import com.minetra.faasos.widget.ElasticDragController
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

import `in`.ovenstory.R

class UVSureVideoFragment : BaseFragment(), View.OnClickListener, Player.Listener {

    /**
     * Activity-scoped, so any other fragment of the same activity gets this same instance and
     * shares its finished flag and playback position.
     */
    private val uvSureViewModel by lazy {

        // Activity-scoped
        ViewModelProviders.of(requireActivity())
            .get(UVSureViewModel::class.java)
    }
    /* Touch tracking for dragging the PIP view */
    private var screenWidth = 0
    /**
     * Display size in pixels, filled in onCreateView; together with screenWidth it gives the upper
     * limits of the drag in onTouch.
     */
    private var screenHeight = 0
    /**
     * Set true by expandToFullscreen and set back to false when a non-null playback position
     * arrives from the view model.
     */
    var expand = false
    /**
     * Read by the delayed single-tap check in onVideoClick, so a second tap inside the window
     * suppresses the controls for the first tap.
     */
    private var isDoubleTap = false
    /**
     * Milliseconds. Taps at t=1000 and t=1150 differ by 150, which is within 200, so the second
     * tap expands; the same delay also holds back the single-tap controls.
     */
    private val DOUBLE_CLICK_DELAY: Long = 200
    /**
     * Offset from the finger's raw position to the view's position at ACTION_DOWN; onTouch adds it
     * back on each move so the view keeps the point where it was grabbed.
     */
    private var dX = 0f
    private var dY = 0f
    private var STATE = 0

    /**
     * Looked up in the activity's fragment manager by the back-key rule in setupObservers.
     */
    private val EXPAND_FRAGMENT_TAG = "UV SURE VIDEO EXPAND"  ///only to show expand page



    private lateinit var mActivity: FragmentActivity
    /**
     * The host activity must implement UvSureListener, because the cast in onAttach throws
     * otherwise.
     */
    private var mUvSureListener: UvSureListener? = null
    /**
     * Flipped by each play-button tap once the video is ready; it is not read back from the
     * player.
     */
    private var isPlaying = false

    private var player: ExoPlayer? = null
    /**
     * Resume state. Filled from arguments and by releasePlayer, and consumed by preparePlayer.
     */
    private var playWhenReady = true
    private var currentWindow = 0
    private var playbackPosition = 0L
    /**
     * Defaults to 0 when the argument is missing, and ExoPlayer treats a volume of 0 as silent.
     */
    private var volume = 0f
    var url = ""
    var source = ""
    /**
     * Set in onStart; onFinishObserved ignores finished signals that arrive before this.
     */
    private var started = false

    private var lastBackPressTime: Long = 0
    /**
     * Makes sure the view count is incremented only once per fragment instance, even when
     * STATE_READY repeats after a seek, a loop or a player rebuild.
     */
    private var countViewCounted = false



    /**
     * Set at the first STATE_READY and never cleared; taps on the video and the play button do
     * nothing until it is set.
     */
    private var IS_READY = false
    private var isFirstReady = false

    /**
     * Each handler carries its own hide runnable, and every post is preceded by removeCallbacks,
     * so each handler has at most one pending hide.
     */
    private val mUvSurePipControllerHandler: Handler = Handler()
    private val mUvSurePipControllerHandlerPIP: Handler = Handler()
    private var mUvSurePipControllerHideRunnable = Runnable { hideController() }
    private var mUvSurePipControllerHideRunnablePIP = Runnable {
        hidePipController()
    }

    override fun getScreenName(): String {
        return "uvsurescreen"
    }

    /**
     * mActivity is lateinit and is assigned only when an activity is present; isFragmentShown and
     * closePipFragment depend on it.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        val activity = getActivity()
        if (activity != null) {
            mActivity = activity
            mUvSureListener = activity as UvSureListener
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Pixel size of the default display, taken before inflation so that onTouch has its bounds
        // as soon as the view receives touches.
        val metrics = DisplayMetrics()
        getActivity()?.windowManager?.defaultDisplay?.getMetrics(metrics)
        screenHeight = metrics.heightPixels
        screenWidth = metrics.widthPixels

        // Read before the view exists, so url and resume state are set before onStart builds the
        // player.
        readDataFromArguments()
        return inflater.inflate(R.layout.fragment_u_v_sure_video, container, false)
    }

    private fun onFinishObserved(isFinish: Boolean) {
        if (isFinish && started) {
            closePipFragment()
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // resizePipView needs the inflated view, so it runs here; it also starts the first
        // five-second controller display.
        setupObservers()
        bindClickListeners()
        resizePipView()

        // The touch listener moves the fragment's root view, not the surface. It returns false so
        // the event is not consumed and the surface click listener set in bindClickListeners still
        // gets taps.
        requireView().findViewById<StyledPlayerView>(R.id.playerView)?.videoSurfaceView?.setOnTouchListener { v, motionOvent ->

            onTouch(view, motionOvent)


            false
        }


    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setupObservers() {
        // Cleared before observing, so a true value left in the shared view model by an earlier
        // instance is not taken as this fragment's finish signal.
        uvSureViewModel.setPipActivityFinished(false)

        uvSureViewModel.getPipActivityFinished().observe(viewLifecycleOwner) {
            onFinishObserved(it)
        }
        // Attach custom drag controller
        val dragController = ElasticDragController(requireContext())
        // A drag start clears the flag and a drag end sets it. Once started is true, the end of a
        // drag removes this fragment through onFinishObserved.
        dragController.setDragStateCallback(object : DragStateCallback {
            override fun onDragStarted() {
                uvSureViewModel.setPipActivityFinished(false)


            }

            override fun onDragEnded() {
                uvSureViewModel.setPipActivityFinished(true)

            }
        })
        dragController.start()
        view?.isFocusableInTouchMode = true
        view?.requestFocus()
        // The key listener only fires while the root view has focus, which is why focus is
        // requested just above. Back closes the card if at least 1000 ms have passed since the
        // last back press, or if no expand fragment exists. For example, with the expand fragment
        // shown, a press 500 ms after the previous one is swallowed. The back key is always
        // consumed.
        view?.setOnKeyListener { v, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {

                if (SystemClock.elapsedRealtime() - lastBackPressTime >= 1000 || !isFragmentShown(
                        EXPAND_FRAGMENT_TAG
                    )
                ) {
                    closePipFragment()
                }
                lastBackPressTime = SystemClock.elapsedRealtime()

                true
            } else false
        }



        // Observe playback position changes
        uvSureViewModel.getPlaybackPosition().observe(viewLifecycleOwner) {
            onPlaybackPositionChanged(it)
        }

    }




    /**
     * Stamping lastBackPressTime here means a back press within one second of returning from the
     * expanded view does not close the card.
     */
    private fun onPlaybackPositionChanged(playbackPosition: UVSureVideoPlaybackPosition?) {
        if (playbackPosition != null && expand) {
            // Perform logic to collapse fragment
            lastBackPressTime = SystemClock.elapsedRealtime()
            expand = false

        }
    }

    private var lastTapTime: Long = 0

    private fun onVideoClick(view: View) {
        if (IS_READY) {
            val currentTime = System.currentTimeMillis()
            val timeDiff = currentTime - lastTapTime
            if (timeDiff <= DOUBLE_CLICK_DELAY) {
                isDoubleTap = true
                expandToFullscreen()
            } else {
                isDoubleTap = false
                // Each first tap posts its own check on the main looper. The check runs
                // DOUBLE_CLICK_DELAY later and shows the controls for five seconds only if no
                // second tap has set isDoubleTap in the meantime.
                Handler(Looper.getMainLooper()).postDelayed(
                    {
                        if (!isDoubleTap) {
                            mUvSurePipControllerHandler.removeCallbacks(
                                mUvSurePipControllerHideRunnable
                            )
                            this.view?.findViewById<StyledPlayerView>(R.id.playerView)
                                ?.showController()
                            mUvSurePipControllerHandler.postDelayed(
                                mUvSurePipControllerHideRunnable,
                                5000
                            )
                        }
                    }, DOUBLE_CLICK_DELAY
                )
            }
            // Recorded even on a double tap, so taps at 0, 150 and 300 ms expand twice, once at
            // the second tap and once at the third.
            lastTapTime = currentTime
        }
    }

    private fun isFragmentShown(tag: String): Boolean {
        return mActivity.supportFragmentManager.findFragmentByTag(tag) != null
    }

    /**
     * Shows the controls, swaps the icon and logs the event, then schedules a hide on the PIP
     * handler five seconds later. The position is sent as whole seconds in a string, so 12750 ms
     * becomes "12", and Kotlin's nullable toString gives "null" when there is no player.
     */
    private fun togglePlayback(isPlaying: Boolean) {
        mUvSurePipControllerHandlerPIP.removeCallbacks(mUvSurePipControllerHideRunnablePIP)

        requireView().findViewById<StyledPlayerView>(R.id.playerView).showController()
        if (isPlaying) {
            requireView().findViewById<ImageView>(R.id.iv_pip_play)
                .setImageResource(R.drawable.ic_pause_12)

            uvSureViewModel.trackVideoPlayed(player?.currentPosition?.let { TimeUnit.MILLISECONDS.toSeconds(it) }
                .toString(),source)

        } else {
            requireView().findViewById<ImageView>(R.id.iv_pip_play)
                .setImageResource(R.drawable.ic_play_13)

            uvSureViewModel.trackVideoPaused(player?.currentPosition?.let { TimeUnit.MILLISECONDS.toSeconds(it) }
                .toString(),source)

        }
        player?.playWhenReady = isPlaying

        mUvSurePipControllerHandlerPIP.postDelayed(
            mUvSurePipControllerHideRunnablePIP,
            5000
        )

    }

    override fun onClick(v: View?) {
        when (v?.id) {

            R.id.playerView -> {
                if (IS_READY) {
                    mUvSurePipControllerHandler.removeCallbacks(mUvSurePipControllerHideRunnable)
                    requireView().findViewById<StyledPlayerView>(R.id.playerView).showController()
                    mUvSurePipControllerHandler.postDelayed(mUvSurePipControllerHideRunnable, 5000)
                }
            }
            R.id.iv_pip_play -> {
                if (IS_READY) {
                    isPlaying = !isPlaying
                    togglePlayback(isPlaying)
                }
            }
            R.id.iv_pip_close -> {
                // Logged before closePipFragment, because releasePlayer sets player to null and
                // the position could no longer be read after it.
                uvSureViewModel.trackVideoClosed(player?.currentPosition?.let { TimeUnit.MILLISECONDS.toSeconds(it) }
                    .toString(),source)

                closePipFragment()
            }

            R.id.iv_expand -> {
                expandToFullscreen()
            }
        }
    }



    /**
     * The seek comes before setMediaSource, and resetPosition is false so the seeked window and
     * position are kept when the source is attached.
     */
    private fun preparePlayer() {
        val videoUri = Uri.parse(url)
        val mediaSource = buildMediaSource(videoUri)
        player?.playWhenReady = playWhenReady
        player?.seekTo(currentWindow, playbackPosition)
        player?.setMediaSource(mediaSource, false)
        player?.prepare()
    }

    /**
     * The type is chosen by a case-sensitive substring test on the last path segment, with mp3 and
     * mp4 checked first. "mp4clip.m3u8" is therefore played as progressive, "a.m3u8" as HLS, and
     * "clip.MP4" or a URI with no path falls through to DASH.
     */
    private fun buildMediaSource(uri: Uri): MediaSource {
        var factory = DefaultHttpDataSource.Factory()
        var extractorFactory = DefaultHlsExtractorFactory()

        if (uri.lastPathSegment?.contains("mp3", ignoreCase = false) == true
            || uri.lastPathSegment?.contains("mp4", ignoreCase = false) == true
        ) {
            return ProgressiveMediaSource.Factory(factory).createMediaSource(MediaItem.fromUri(uri))
        } else if (uri.lastPathSegment?.contains("m3u8", ignoreCase = false) == true) {
            return HlsMediaSource.Factory(factory).setExtractorFactory(extractorFactory)
                .createMediaSource(MediaItem.fromUri(uri))
        } else {
            return DashMediaSource.Factory(
                DefaultDashChunkSource.Factory(factory), factory
            ).createMediaSource(MediaItem.fromUri(uri))
        }
    }

    /**
     * Only keys that are present override the field defaults, and a null string becomes "".
     */
    private fun readDataFromArguments() {

        arguments?.let {
            if (it.containsKey("uv_sure_video_url")) {
                url = it.getString("uv_sure_video_url") ?: ""


            }
            if (it.containsKey("SOURCE")) {
                source = it.getString("SOURCE") ?: ""
            }
            if (it.containsKey("uv_sure_video_play_position")) {
                playbackPosition = it.getLong("uv_sure_video_play_position")
            }
            if (it.containsKey("uv_sure_video_current_window")) {
                currentWindow = it.getInt("uv_sure_video_current_window")
            }
            if (it.containsKey("uv_sure_video_volume")) {
                volume = it.getFloat("uv_sure_video_volume")
            }
        }


    }

    fun resizePipView() {
        val displayMetrics = DisplayMetrics()
        activity?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)
        val constraintLayout = requireView().findViewById<CardView>(R.id.constraint_layout)
        val layoutParams = constraintLayout.layoutParams
        val density = displayMetrics.density
        // A density-independent size of 190×338; at density 2.0 this gives 380×676 px.
        layoutParams.width = (190 * density).toInt()
        layoutParams.height = (338 * density).toInt()
        constraintLayout.layoutParams = layoutParams

        mUvSurePipControllerHandler.removeCallbacks(mUvSurePipControllerHideRunnable)

        requireView().findViewById<StyledPlayerView>(R.id.playerView).showController()

        mUvSurePipControllerHandler.postDelayed(mUvSurePipControllerHideRunnable, 5000)

    }

    /**
     * Both hide methods act on the same player view and are the targets of the two handler
     * runnables. The safe calls make a hide that fires after the view is gone do nothing.
     */
    fun hideController() {
        val playerView = view?.findViewById<StyledPlayerView>(R.id.playerView)
        playerView?.hideController()
    }

    fun hidePipController() {
        val playerView = view?.findViewById<StyledPlayerView>(R.id.playerView)
        playerView?.hideController()
    }

    /**
     * Pending hides are cancelled and the player is released before the removal, since commit only
     * schedules the transaction and runnables could otherwise fire on a removed fragment.
     */
    private fun closePipFragment() {

        mUvSurePipControllerHandler.removeCallbacks(mUvSurePipControllerHideRunnable)
        mUvSurePipControllerHandlerPIP.removeCallbacks(mUvSurePipControllerHideRunnablePIP)
        releasePlayer()
        val transaction = mActivity.supportFragmentManager.beginTransaction()
        transaction.remove(this)
        transaction.commit()

    }

    /**
     * The listener is called only while a player exists, because the call is inside apply. The
     * fragment is not removed here; collapsing is seen later through the playback-position
     * observer.
     */
    private fun expandToFullscreen() {
        expand = true
        uvSureViewModel.trackVideoExpand(player?.currentPosition?.let { TimeUnit.MILLISECONDS.toSeconds(it) }
            .toString(),source)
            player?.apply {
                playWhenReady = false
                playbackPosition = currentPosition
                currentWindow = currentMediaItemIndex


                mUvSureListener?.onUvSureResponse(
                    url,
                    playbackPosition,
                    currentWindow,
                    source
                )
        }

    }



    // Drag the PIP view within the screen bounds
    private fun onTouch(
        view: View,
        event: MotionEvent
    ): Boolean {

        // A move is applied only when both the new x and the new y are strictly inside the screen
        // minus the view size. For example, with screenWidth 1080 and a view 380 wide, x must lie
        // between 0 and 700; any move outside this leaves the view where it is.
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                dX = view.x - event.rawX
                dY = view.y - event.rawY
                STATE = 0
            }
            MotionEvent.ACTION_UP -> {
            }


            MotionEvent.ACTION_MOVE -> {
                var newX = event.rawX + dX
                var newY = event.rawY + dY
                if (newX <= 0 || newX >= screenWidth - view.width) {
                } else if (newY <= 0 || newY >= screenHeight - view.height) {

                } else {
                    view.y = event.rawY + dY
                    view.x = event.rawX + dX
                }
                STATE = 2
            }

        }
        // Not consuming the event lets the click listener on the same surface still receive taps.
        return false
    }

    // Construct a new Exo player & create media source
    private fun initializePlayer() {
        // A new player is built on every call. State changes after prepare are delivered later
        // through the player's looper, so adding the listener right after prepare still catches
        // the first buffering and ready states.
        player = ExoPlayer.Builder(requireContext()).build()
        player?.let {
            view?.findViewById<StyledPlayerView>(R.id.playerView)?.player = it
            preparePlayer()
            it.addListener(this)
            it.volume = volume
            volume = it.volume
        }

    }

    override fun getContainerId(): Int {
        return 0
    }



    override fun onStart() {
        super.onStart()
        if (Util.SDK_INT >= 24) {
            initializePlayer()
        }
        started = true
    }

    override fun onResume() {
        super.onResume()
        // On API 24 and up this only rebuilds when onStart left no player, so a player is never
        // built twice.
        if (Util.SDK_INT < 24 || player == null) {
            initializePlayer()

        }
    }

    override fun onPause() {
        super.onPause()
        if (Util.SDK_INT < 24) {
            releasePlayer()
        }
    }

    /**
     * Cancels the hides and releases the player even if onStop or onPause already did; a second
     * release is a no-op because player is then null.
     */
    override fun onDestroy() {

        mUvSurePipControllerHandler.removeCallbacks(mUvSurePipControllerHideRunnable)
        mUvSurePipControllerHandlerPIP.removeCallbacks(mUvSurePipControllerHideRunnablePIP)
        releasePlayer()
        super.onDestroy()
    }

    override fun onStop() {
        super.onStop()
        if (Util.SDK_INT >= 24) {



            releasePlayer()
        }
    }

    override fun onPlaybackStateChanged(playbackState: Int) {
        super.onPlaybackStateChanged(playbackState)
        when (playbackState) {
            Player.STATE_BUFFERING -> {
                requireView().findViewById<ProgressBar>(R.id.pb_video_load).visibility = View.VISIBLE
            }

            // Loops the video by seeking to the default position and playing again.
            Player.STATE_ENDED -> {
                player?.apply {
                    seekToDefaultPosition()
                    play()
                }

            }
            Player.STATE_READY -> {
                IS_READY = true
                requireView().findViewById<ProgressBar>(R.id.pb_video_load).visibility = View.GONE
                if(!isFirstReady){
                    // Saved once per instance, at the first ready state.
                    uvSureViewModel.saveVideoViewed("YES")
                    isFirstReady = true
                }

                // The home screen counts one view per fragment instance and logs the start of play
                // at that moment.
                if(!countViewCounted && source == "HOME"){

                    uvSureViewModel.saveVideoViewCount(uvSureViewModel.getVideoViewCount() + 1)
                    countViewCounted = true

                    uvSureViewModel.trackVideoPlayed(player?.currentPosition?.let { TimeUnit.MILLISECONDS.toSeconds(it) }.toString(),source)

                }




            }

            Player.STATE_IDLE -> {
                requireView().findViewById<ProgressBar>(R.id.pb_video_load).visibility = View.VISIBLE
            }
        }
    }

    // Release Used Player
    private fun releasePlayer() {
        // The position is snapshotted before release so the next preparePlayer resumes from it.
        // Setting player to null makes repeat calls do nothing and lets onResume detect that a
        // rebuild is needed.
        player?.let {
            playWhenReady = it.playWhenReady
            playbackPosition = it.currentPosition
            currentWindow = it.currentMediaItemIndex
            it.release()
            player = null
        }
    }

    fun bindClickListeners() {
        requireView().findViewById<ImageView>(R.id.iv_expand).setOnClickListener(this)

        requireView().findViewById<StyledPlayerView>(R.id.playerView).setOnClickListener(this)
        requireView().findViewById<ImageView>(R.id.iv_pip_play).setOnClickListener(this)
        requireView().findViewById<ImageView>(R.id.iv_pip_close).setOnClickListener(this)
        // The surface gets its own listener for tap timing, separate from the player view's own
        // click handling in onClick.
        requireView().findViewById<StyledPlayerView>(R.id.playerView).videoSurfaceView?.setOnClickListener(
            View.OnClickListener { view ->
                onVideoClick(
                    view
                )
            }
        )
    }

    companion object {
        @JvmStatic
        fun newInstance(bundle: Bundle?): UVSureVideoFragment {
            // The bundle may hold uv_sure_video_url, SOURCE, uv_sure_video_play_position,
            // uv_sure_video_current_window and uv_sure_video_volume, as read by
            // readDataFromArguments.
            val fragment = UVSureVideoFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
