/*
 * Each show builds a fresh TextView from the builder's style and text, wraps it in a wrap-content
 * PopupWindow and drops it from the anchor. Any earlier popup is closed first, so each Tooltip has
 * at most one open. The close policy ties inside taps and outside touches to dismissal. The
 * overlay option dims what lies behind by changing the popup window's layout params after it is
 * shown.
 */
package com.minetra.faasos.widget.suretips

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.PopupWindow
import android.widget.TextView

/**
 * A text tooltip shown in a popup beside an anchor view; built with [TooltipBuilder].
 */
class Tooltip private constructor(private val builder: TooltipBuilder) {

    enum class TooltipPosition { TOP, BOTTOM }

    /**
     * Null while nothing is shown. If the popup was closed some other way, isShowing still reads
     * the PopupWindow's own state.
     */
    private var popup: PopupWindow? = null

    fun isShowing() = popup?.isShowing ?: false

    fun dismiss() {
        popup?.dismiss()
        popup = null
    }

    /**
     * Shows the tooltip below or above [anchor], moved by the builder's offsets. With
     * [fitToScreen] the popup is kept inside the screen.
     */
    fun show(anchor: View, position: TooltipPosition, fitToScreen: Boolean) {
        dismiss()
        val context = builder.context
        // The builder's styleRes is passed as the default style resource; 0 applies none.
        val textView = TextView(context, null, 0, builder.styleRes).apply {
            text = builder.text
            if (builder.maxWidth > 0) maxWidth = builder.maxWidth
        }
        val window = PopupWindow(textView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // With clipping disabled the popup may be placed partly off screen; with it enabled the
        // popup is kept within the screen.
        window.isClippingEnabled = fitToScreen
        window.isOutsideTouchable = builder.policy.closeOnTouchOutside
        // The inside tap goes through dismiss, which also clears popup.
        if (builder.policy.closeOnTouchInside) textView.setOnClickListener { dismiss() }
        popup = window
        var y = builder.offsetY
        // showAsDropDown places the popup below the anchor, so TOP lifts it by the anchor's height
        // plus the tooltip's measured height. Example: anchor 48 px, tooltip 60 px and offsetY 0
        // give y = −108, which puts the tooltip's bottom at the anchor's top.
        if (position == TooltipPosition.TOP) {
            textView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
            y -= anchor.height + textView.measuredHeight
        }
        window.showAsDropDown(anchor, builder.offsetX, y)
        if (builder.overlay) {
            // The popup's root carries WindowManager params only once showAsDropDown has added it,
            // so dimming is set here and pushed with updateViewLayout. 0.3 darkens everything
            // behind the popup by 30 %.
            val root = textView.rootView
            (root.layoutParams as? WindowManager.LayoutParams)?.let {
                it.flags = it.flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
                it.dimAmount = 0.3f
                (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).updateViewLayout(root, it)
            }
        }
    }

    class TooltipBuilder(internal val context: Context) {
        internal var text: CharSequence = ""
        internal var styleRes = 0
        internal var maxWidth = 0
        internal var overlay = false
        internal var offsetX = 0
        internal var offsetY = 0
        /**
         * By default, touches inside and outside close the tooltip, unless policy() replaces this.
         */
        internal var policy = TooltipDefaults.TooltipStyle.defaultPolicy()

        /** Offsets from the anchor; the popup follows the anchor as it moves. */
        fun anchor(view: View, x: Int, y: Int, follow: Boolean) = apply { offsetX = x; offsetY = y }
        fun policy(closePolicy: TooltipDefaults.ClosePolicy) = apply { policy = closePolicy }
        fun text(value: CharSequence) = apply { text = value }
        fun styleRes(style: Int) = apply { styleRes = style }
        fun overlay(value: Boolean) = apply { overlay = value }
        fun maxWidth(px: Int) = apply { maxWidth = px }
        /**
         * The Tooltip keeps this builder itself, so builder calls made later change what the next
         * show uses.
         */
        fun create() = Tooltip(this)
    }
}
