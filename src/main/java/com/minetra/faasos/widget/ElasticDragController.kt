/*
 * Turns touches on an activity's content view into drag and sideways-fling events for a single
 * DragStateCallback. start() installs a touch listener that feeds every event to a
 * GestureDetector. The first scroll of a gesture sets dragging and reports onDragStarted, and
 * lifting or cancelling reports onDragEnded only if a drag began.
 */
package com.minetra.faasos.widget

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import kotlin.math.abs

/**
 * Follows drags and sideways flings on the content of the activity given as context and reports
 * them to a [DragStateCallback].
 */
class ElasticDragController(private val context: Context) {

    private var callback: DragStateCallback? = null
    private var dragging = false

    fun setDragStateCallback(callback: DragStateCallback) {
        this.callback = callback
    }

    fun setDragListener(callback: DragStateCallback) = setDragStateCallback(callback)

    private val detector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onDown(e: MotionEvent) = true

        override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
            if (!dragging) {
                dragging = true
                callback?.onDragStarted()
            }
            return true
        }

        override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
            // A fling counts only when it is mostly sideways: vx -800 with vy 300 reports
            // onFlingToLeft, while vx 200 with vy 500 reports nothing.
            if (abs(velocityX) <= abs(velocityY)) return false
            if (velocityX > 0) callback?.onFlingToRight() else callback?.onFlingToLeft()
            return true
        }
    })

    /** Starts listening to touches on the activity's content view. */
    @SuppressLint("ClickableViewAccessibility")
    fun start() {
        // If the context is not an Activity, this returns and nothing is ever reported.
        val content = (context as? Activity)?.findViewById<View>(android.R.id.content) ?: return
        content.setOnTouchListener { _, event ->
            detector.onTouchEvent(event)
            // The detector sees the lifting event first, so a fling on release is reported before
            // onDragEnded.
            if (event.actionMasked == MotionEvent.ACTION_UP || event.actionMasked == MotionEvent.ACTION_CANCEL) {
                if (dragging) callback?.onDragEnded()
                dragging = false
            }
            true
        }
    }

    fun attach() = start()
}
