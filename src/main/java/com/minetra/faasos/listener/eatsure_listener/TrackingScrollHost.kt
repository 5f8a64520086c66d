package com.minetra.faasos.listener.eatsure_listener

import androidx.core.widget.NestedScrollView
import com.minetra.faasos.library.ordermgmt.model.tracking.SequencedLocation
import java.util.concurrent.LinkedBlockingDeque

/**
 * Implemented by the host screen. Only onScrollToTop has a default; every other member must be
 * overridden.
 */
interface TrackingScrollHost {

    fun getScrollView(): NestedScrollView

    /**
     * Returns the location queue.
     */
    fun getLocationQueue(): LinkedBlockingDeque<SequencedLocation>

    /**
     * Called when location tracking begins.
     */
    fun onTrackingStarted()

    /**
     * Called when location tracking stops.
     */
    fun onTrackingStopped()

    /**
     * Optional; does nothing by default.
     */
    fun onScrollToTop() {}
}
