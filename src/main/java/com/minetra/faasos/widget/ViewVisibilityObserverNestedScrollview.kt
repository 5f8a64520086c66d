/*
 * Nested scroll view that reports when an observed child moves into or out of view, and when
 * scrolling starts and stops. A ViewTreeObserver scroll listener runs checkVisibility on every
 * scroll change and calls the visibility listener only when visibility flips. onScrollChanged
 * reports SCROLLING on each change and STARTED on the first change after rest. It then posts a
 * checker that reports STOPPED once no change has come for over 100 ms. The observed view and both
 * listeners are set through chained setters that return this view.
 */
package com.minetra.faasos.widget

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.view.ViewTreeObserver

import androidx.core.widget.NestedScrollView

/**
 * STARTED: Scroll started
 * SCROLLING: Scroll in progress
 * STOPPED: Scroll has stopped
 */
class ViewVisibilityObserverNestedScrollview : NestedScrollView {
    var observedView: View? = null
    private var visibilityListener: VisibilityListener? = null
    /**
     * Starts true, so the first report is GONE when the observed view leaves the visible area.
     */
    private var isVisible = true

    private var scrollStateListener: ScrollStateListener? = null
    /**
     * -1 marks that no scroll is in progress; otherwise it holds the time of the latest scroll
     * change in milliseconds.
     */
    private var lastScrollTime: Long = -1

    private val scrollChangedListener = ViewTreeObserver.OnScrollChangedListener {
        checkVisibility(this@ViewVisibilityObserverNestedScrollview)
    }

    constructor(context: Context) : super(context) {
        isVisible = true
        registerScrollListener()

    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        isVisible = true
        registerScrollListener()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        isVisible = true
        registerScrollListener()
    }

    fun interface VisibilityListener {
        fun onVisibilityChanged(visibility: Int)
    }

    fun interface ScrollStateListener {
        fun onScrollState(state: ScrollState)
    }

    enum class ScrollState {
        STARTED, SCROLLING, STOPPED
    }

    @JvmName("registerScrollListener")
    private fun registerScrollListener() {
        // Removing before adding keeps the listener registered only once, since this runs from
        // every constructor and again on attach.
        viewTreeObserver.removeOnScrollChangedListener(scrollChangedListener)
        viewTreeObserver.addOnScrollChangedListener(scrollChangedListener)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        registerScrollListener()
    }

    override fun onDetachedFromWindow() {
        // Unregistered before detaching so the tree observer stops calling checkVisibility for
        // this view.
        viewTreeObserver.removeOnScrollChangedListener(scrollChangedListener)
        super.onDetachedFromWindow()
    }

    @JvmName("setObservedView")
    fun setObservedView(view: View?): ViewVisibilityObserverNestedScrollview {
        this.observedView = view
        return this
    }

    @JvmName("observeView")
    fun observeView(view: View?, listener: VisibilityListener?): ViewVisibilityObserverNestedScrollview {
        // Unlike setObservedView, this also replaces the visibility listener.
        this.observedView = view
        this.visibilityListener = listener
        return this
    }

    @JvmName("setScrollStateListener")
    fun setScrollStateListener(scrollStateListener: ScrollStateListener?): ViewVisibilityObserverNestedScrollview = this.also {
        this.scrollStateListener = scrollStateListener
    }

    @JvmName("notifyScrollState")
    private fun notifyScrollState(state: ScrollState) {
        scrollStateListener?.onScrollState(state)
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        notifyScrollState(ScrollState.SCROLLING)
        // On the first change of a scroll, SCROLLING is delivered before STARTED, because it is
        // sent unconditionally just above.
        if (lastScrollTime == -1L) {
            dispatchState(this@ViewVisibilityObserverNestedScrollview, ScrollState.STARTED)
            postDelayed(ScrollStopChecker(), 100)
        }
        lastScrollTime = System.currentTimeMillis()
    }

    private inner class ScrollStopChecker : Runnable {
        override fun run() {
            // Example: a last change at 1000 ms and a check at 1150 ms gives 150 > 100, so the
            // scroll counts as stopped; a check at 1050 ms posts itself again.
            if (System.currentTimeMillis() - getLastScrollTime(this@ViewVisibilityObserverNestedScrollview) > 100) {
                setLastScrollTime(this@ViewVisibilityObserverNestedScrollview, -1)
                dispatchState(this@ViewVisibilityObserverNestedScrollview, ScrollState.STOPPED)
            } else {
                postDelayed(this, 100)
            }
        }
    }

    companion object {
        private val TAG: String = ViewVisibilityObserverNestedScrollview::class.java.simpleName
        private fun checkVisibility(scrollview: ViewVisibilityObserverNestedScrollview) {
            if (scrollview.observedView == null) {
                Log.w(TAG, "No view found for observing")
                return
            }
            val scrollBounds = Rect()
            // getLocalVisibleRect writes into scrollBounds, replacing the hit rect, and returns
            // whether any part of the observed view is visible.
            scrollview.getHitRect(scrollBounds)
            if (scrollview.observedView!!.getLocalVisibleRect(scrollBounds)) {
                if (scrollview.isVisible) return
                scrollview.isVisible = true
                if (scrollview.visibilityListener != null) scrollview.visibilityListener?.onVisibilityChanged(View.VISIBLE)
            } else {
                if (!scrollview.isVisible) return
                scrollview.isVisible = false
                if (scrollview.visibilityListener != null) scrollview.visibilityListener?.onVisibilityChanged(View.GONE)
            }
        }

        private fun setLastScrollTime(scrollview: ViewVisibilityObserverNestedScrollview,lastScrollTime:Long){
           scrollview.lastScrollTime=lastScrollTime
        }

        private fun getLastScrollTime(scrollview: ViewVisibilityObserverNestedScrollview)=scrollview.lastScrollTime

        private fun dispatchState(scrollview: ViewVisibilityObserverNestedScrollview,scrollState: ScrollState) =
            scrollview.notifyScrollState(scrollState)
    }
}
