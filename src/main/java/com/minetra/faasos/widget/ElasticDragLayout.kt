package com.minetra.faasos.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout
import kotlin.math.abs

/**
 * A frame its user can drag down (or up) to dismiss: it follows the finger with resistance and
 * tells its listeners how far the drag went; on release it springs back.
 */
class ElasticDragLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    interface DragListener {
        fun onDragStarted()
        /** How far the drag went, from 0 up to 1 at the dismiss distance. */
        fun onDragProgress(fraction: Float)
        fun onDragFinished(x: Float, y: Float, pctX: Float, pctY: Float)
    }

    private val listeners = mutableListOf<DragListener>()
    private val dismissDistance = 100 * resources.displayMetrics.density
    private var startX = 0f
    private var startY = 0f
    private var dragging = false

    fun addDragListener(listener: DragListener) {
        listeners.add(listener)
    }

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> { startX = event.rawX; startY = event.rawY }
            MotionEvent.ACTION_MOVE -> if (abs(event.rawY - startY) > 24 * resources.displayMetrics.density) return true
        }
        return false
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val dy = event.rawY - startY
        when (event.actionMasked) {
            MotionEvent.ACTION_MOVE -> {
                if (!dragging) {
                    dragging = true
                    listeners.forEach { it.onDragStarted() }
                }
                translationY = dy / 2
                listeners.forEach { it.onDragProgress(minOf(1f, abs(translationY) / dismissDistance)) }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (dragging) {
                    listeners.forEach {
                        it.onDragFinished(event.rawX, event.rawY, (event.rawX - startX) / width.coerceAtLeast(1), dy / height.coerceAtLeast(1))
                    }
                }
                dragging = false
                animate().translationY(0f).start()
            }
        }
        return true
    }
}
