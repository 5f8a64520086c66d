/*
 * Builds and shows a tooltip anchored to a view, using a PopupWindow. The init block inflates
 * dialog_tooltip, sizes the popup and wires its listeners first, so contentView exists before any
 * binder uses it. It then fills in either a custom layout or the default title, description and
 * background. showAnchoredTo records the anchor as parent, places the popup below it, shifts the
 * arrow and starts the auto-dismiss timer. Every dismissal goes through detachFromParent and the
 * builder's listener.
 */
package com.minetra.faasos.widget.elitetooltip.windows

import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Handler
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.graphics.drawable.DrawableCompat

import com.minetra.faasos.widget.elitetooltip.listeners.TooltipWindowListener
import com.minetra.faasos.widget.elitetooltip.utils.Geometry
import com.minetra.faasos.widget.elitetooltip.utils.TooltipStyler
import com.minetra.faasos.widget.elitetooltip.utils.ViewUtils
import com.minetra.faasos.widget.elitetooltip.widget.SelectableWordTextView
import com.minetra.faasos.widget.elitetooltip.widget.TouchView

import `in`.ovenstory.R

class TooltipWindow(private val context: Context, private val builder: TooltipBuilder) {

    /**
     * Assigned only in showAnchoredTo; dismiss reads it only while the popup is showing, so by
     * then it is set.
     */
    lateinit var parent: Any
    lateinit var contentView: View
    private val popupWindow: PopupWindow = PopupWindow(context)

    init {
        initPopupWindow()
        bindListeners()
        applyArrow()
        // A custom layout hides the default one, so the default text and background binders are
        // skipped.
        if (ViewUtils.hasValue(builder.layoutRes)) {
            inflateCustomLayout()
        } else {
            bindTexts()
            bindTitleAndDescription()
            applyBackground()
        }
    }

    private fun dismissAfterDelay() {
        dismiss()
    }

    private fun onCloseClicked(view: View?) {
        builder.listener?.onCloseClick()
        dismiss()
    }

    /**
     * Runs on every dismissal of the popup, including the one started by dismiss(), which has
     * already called detachFromParent.
     */
    private fun onPopupDismissed() {
        builder.listener?.onDismiss()
        detachFromParent()
    }

    /**
     * A SelectableWordTextView parent is notified; any other parent is only cast to ViewGroup,
     * which throws ClassCastException if it is not one.
     */
    fun detachFromParent(): Any = when (parent) {
        is SelectableWordTextView -> (parent as SelectableWordTextView).onTooltipDismissed()
        else -> parent as ViewGroup
    }

    fun dismiss() {
        // The isShowing guard makes repeated calls do nothing, for example a late auto-dismiss
        // after a manual close.
        if (popupWindow.isShowing) {
            detachFromParent()
            popupWindow.dismiss()
        }
    }

    fun getTooltipContent(): LinearLayout? {
        // Only a custom layout adds children to tooltipContent, so the default tooltip yields
        // null.
        return if (builder.layoutRes != 0) {
            contentView.findViewById(R.id.tooltipContent)
        } else {
            null
        }
    }

    fun scheduleAutoDismiss() {
        if (ViewUtils.hasDelay(builder.delay)) {
            // Handler() binds to the calling thread's Looper, so this must run on a thread that
            // has one. The post is never cancelled; dismiss's isShowing check absorbs a late call.
            Handler().postDelayed({ dismissAfterDelay() }, builder.delay)
        }
    }

    fun inflateCustomLayout() {
        ViewUtils.hide(contentView.findViewById<View>(R.id.defaultLayout))
        val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater?
        val child = layoutInflater!!.inflate(builder.layoutRes, null)
        child.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        contentView.findViewById<LinearLayout>(R.id.tooltipContent).addView(child)
    }

    fun bindListeners() {
        contentView.findViewById<ImageView>(R.id.close).setOnClickListener { view -> onCloseClicked(view) }
        popupWindow.setOnDismissListener { onPopupDismissed() }

    }

    fun bindTitleAndDescription() {
        val title = contentView.findViewById<TextView>(R.id.title)
        TooltipStyler.styleTitle(title, builder)

        val description = contentView.findViewById<TextView>(R.id.description)
        TooltipStyler.styleDescription(description, builder)
    }

    fun initPopupWindow() {
        val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater?
        contentView = layoutInflater!!.inflate(R.layout.dialog_tooltip, null)

        // Width is a fraction of the screen width: 1080 px at the default ratio of 0.8 gives 864
        // px.
        popupWindow.width = (Geometry.WindowMetrics.getScreenSize(context).x * builder.widthRatio).toInt()
        popupWindow.height = ViewGroup.LayoutParams.WRAP_CONTENT
        popupWindow.isOutsideTouchable = builder.outsideTouchable
        popupWindow.isTouchable = true
        // Focus follows outsideTouchable, so a popup that ignores outside touches does not take
        // focus either.
        popupWindow.isFocusable = builder.outsideTouchable
        popupWindow.setBackgroundDrawable(BitmapDrawable())
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            popupWindow.windowLayoutType = WindowManager.LayoutParams.TYPE_APPLICATION_ATTACHED_DIALOG
        }
        popupWindow.contentView = contentView
    }

    fun applyBackground() {
        val defaultLayout = contentView.findViewById<View>(R.id.defaultLayout)
        val container = defaultLayout.findViewById<ConstraintLayout>(R.id.container)

        // Tint is applied to the layout's existing background. A builder background set below
        // replaces that background, so the tint is lost when both are given.
        if (ViewUtils.hasValue(builder.backgroundTint)) {
            val wrappedDrawable = DrawableCompat.wrap(container.background)
            DrawableCompat.setTint(wrappedDrawable, builder.backgroundTint)
            container.background = wrappedDrawable
        }
        if (builder.background != null) {
            container.background = builder.background
        }
    }

    fun applyArrow() {
        val arrowView = contentView.findViewById<AppCompatImageView>(R.id.arrowAnchor)
        builder.arrow?.let { TooltipStyler.styleArrow(arrowView, it) }
    }

    fun bindTexts() {
        // An empty title leaves the layout's own title text. The description is always set and
        // defaults to the builder's placeholder.
        if (builder.title.isNotEmpty()) {
            val title = contentView.findViewById<TextView>(R.id.title)
            title.text = builder.title
        }
        contentView.findViewById<TextView>(R.id.description).text = builder.description
    }

    fun showAnchoredTo(
    anchorView: View,
        xOffset: Int, gravity: Int, yOffset: Int
    ) {
        // The anchor must be a TouchView or the cast throws; it becomes the parent used later by
        // detachFromParent.
        val container: FrameLayout = anchorView as TouchView
        parent = container

        var location = Geometry.WindowMetrics.getLocationOnScreen(anchorView, context)
        val windowRect = Rect(
            location.x,  location.y, container.width + location.x, container.height + location.y
        )

        // Top plus height is the anchor's bottom edge on screen, so the popup sits just below it,
        // raised by yOffset.
        val y = windowRect.top + anchorView.getHeight()
        val arrowAnchor = contentView.findViewById<AppCompatImageView>(R.id.arrowAnchor)

        // The popup is horizontally centred, so the arrow margin is relative to its left edge
        val params = arrowAnchor.layoutParams as LinearLayout.LayoutParams
        val screenWidth = Geometry.WindowMetrics.getScreenSize(context).x
        val windowX = (screenWidth - popupWindow.width) / 2
        // With a 1080 px screen and an 864 px popup, windowX is 108; an anchor left of 300 and an
        // xOffset of 20 give a margin of 212.
        val arrowMargin = windowRect.left + xOffset - windowX
        params.leftMargin = arrowMargin

        popupWindow.showAtLocation(container, gravity or Gravity.TOP, 4, y - yOffset)
        // The delay counts from the moment the tooltip is shown.
        scheduleAutoDismiss()
        // Reassigning the mutated params requests a layout pass, so the new leftMargin takes
        // effect.
        arrowAnchor.layoutParams = params
    }


    /**
     * TooltipWindow keeps this builder itself rather than a copy, and reads delay and listener
     * again when showing and dismissing, so later changes to those fields still apply.
     */
    class TooltipBuilder(val context: Context) {
        var padding = 0
        var elevation = 0f
        var titleColor = 0
        var textColor = 0
        var textSize = 0f
        var maxLines = 0
        var backgroundTint = 0
        var background: Drawable? = null
        var layoutRes = 0
        /**
         * Auto-dismiss delay in milliseconds, as passed to postDelayed.
         */
        var delay = 0L
        var listener: TooltipWindowListener? = null
        var arrow: ArrowStyle? = null
        var widthRatio = 0.8
        var outsideTouchable = true
        var title = ""
        var description = "Set your description"

        fun withArrow(value: ArrowStyle): TooltipBuilder {
            this.arrow = value
            return this
        }

        fun withLayoutRes(layoutRes: Int): TooltipBuilder {
            this.layoutRes = layoutRes
            return this
        }

        fun withOutsideTouchable(outsideTouchable: Boolean): TooltipBuilder {
            this.outsideTouchable = outsideTouchable
            return this
        }

        fun withWidthRatio(widthRatio: Double): TooltipBuilder {
            this.widthRatio = widthRatio
            return this
        }

        fun build(): TooltipWindow {
            return TooltipWindow(context, this)
        }
    }
}
