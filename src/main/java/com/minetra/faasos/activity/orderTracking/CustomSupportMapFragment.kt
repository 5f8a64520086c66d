/*
 * Wraps the Google Maps support fragment so that user touches on the map can be reported to one
 * listener. onCreateView lays a full-size TouchableWrapper over the map's own view. The wrapper
 * sees each touch event first and tells the listener on press and release. It then passes the
 * event on, so the map still pans and zooms normally.
 */
package com.minetra.faasos.activity.orderTracking

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.google.android.gms.maps.SupportMapFragment

/**
 * Custom Supportmap fragment having TouchListener in it.
 */
class CustomSupportMapFragment : SupportMapFragment() {

    /**
     * Null until setTouchListener is called; events before then, or after it is set to null, are
     * not reported.
     */
    private var touchListener: MapTouchListener? = null

    /**
     * Map touch listener interface
     */
    interface MapTouchListener {
        /**
         * On touch
         *
         */
        fun onTouch()
    }

    /**
     * Set touch listener
     *
     * @param listener
     */
    fun setTouchListener(listener: MapTouchListener?) {
        touchListener = listener
    }

    override fun onCreateView(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
        bundle: Bundle?
    ): View {
        val mView = super.onCreateView(layoutInflater, viewGroup, bundle)
        // activity must be non-null here, because the wrapper's constructor asserts a non-null
        // context.
        val frameLayout = TouchableWrapper(activity)
        (mView as ViewGroup).addView(
            frameLayout,
            ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        )
        return mView
    }

    /**
     * Touchable wrapper - capturing user touch to the map
     *
     * @constructor
     *
     * @param context
     */
    inner class TouchableWrapper(context: Context?) : FrameLayout(context!!) {
        override fun dispatchTouchEvent(motionEvent: MotionEvent): Boolean {
            when (motionEvent.action) {
                MotionEvent.ACTION_DOWN -> touchListener?.onTouch()
                MotionEvent.ACTION_UP -> touchListener?.onTouch()
            }
            return super.dispatchTouchEvent(motionEvent)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
