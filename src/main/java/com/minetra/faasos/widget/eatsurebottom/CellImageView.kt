/*
 * Image view that shows a drawable resource, either plain or tinted with a color. Setting
 * useBitmap, useColor, the resource id or the color reloads the drawable through refreshImage,
 * while setting size only requests a new layout. The constructors read XML attributes first and
 * only then mark the view ready, so the setters that run during loading draw nothing and a single
 * refresh follows. Drawable loading failures are printed and leave the current drawable in place.
 */
package com.minetra.faasos.widget.eatsurebottom

import android.content.Context
import android.util.AttributeSet
import android.util.Log

import androidx.appcompat.widget.AppCompatImageView

import com.minetra.faasos.R

/**
 * An ImageView that displays a drawable resource, optionally tinted with a color
 */
class CellImageView : AppCompatImageView {
    private var useBitmap = false
        set(value) {
            field = value
            refreshImage()
        }
    var useColor = true
        set(value) {
            field = value
            refreshImage()
        }

    private var resourceId = 0
        set(value) {
            field = value
            refreshImage()
        }

    var color = 0
        set(value) {
            field = value
            refreshImage()
        }

    /**
     * The initial value comes from DrawableUtils.dpToPx(context, 20); changing it requests a
     * layout, but refreshImage does not read it.
     */
    var size = DrawableUtils.dpToPx(context, 20)
        set(value) {
            field = value
            requestLayout()
        }

    /**
     * Stays false until enableAndRefresh runs, and refreshImage ignores every call before that.
     */
    private var ready = false
    private var flagFromAttributes = false
    private var visibleOnLoad = true

    private var fillEnabled: Boolean = false

    /**{@inheritDoc}*/
    constructor(context: Context) : super(context) {
        enableAndRefresh()
    }

    /**{@inheritDoc}*/
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        loadAttributes(context, attrs)
        enableAndRefresh()
    }

    /**{@inheritDoc}*/
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        loadAttributes(context, attrs)
        enableAndRefresh()
    }

    /**
     * Refreshes the drawable based on current attributes
     */
    fun refreshImage() {
        if (!ready) return
        if (resourceId == 0) return
        // In bitmap mode, a color of 0 loads the resource untinted and any other color tints it.
        if (useBitmap) {
            try {
                val drawable = if (color == 0) DrawableUtils.getDrawable(context, resourceId) else TintedDrawable.create(context, resourceId, color)
                setImageDrawable(drawable)
            } catch (e: Exception) {
                e.printStackTrace()
            }

        } else {
            // Without bitmap mode, useColor with color 0 draws nothing and keeps the previous
            // image, while useColor false always loads the resource untinted.
            if (useColor && color == 0) return
            try {
                setImageDrawable(if (useColor) TintedDrawable.create(context, resourceId, color) else DrawableUtils.getDrawable(context, resourceId))
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }

    /**
     * complete setup and refresh drawable
     */
    private fun enableAndRefresh() {
        ready = true
        refreshImage()
    }

    fun isBitmap(): Boolean {
        return useBitmap
    }

    fun setBitmap(bitmap: Boolean) {
        this.useBitmap = bitmap
    }

    fun getResource(): Int {
        return resourceId
    }

    fun setResource(resourceId: Int) {
        this.resourceId = resourceId
    }

    /**
     * Load attributes from XML
     * @param context : context
     * @param attrs : Attributes from XML
     */
    private fun loadAttributes(context: Context, attrs: AttributeSet) {
        // Each value is read with the field's current value as its default, so attributes missing
        // from the XML keep the defaults declared above.
        val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.CellImageView, 0, 0)

        try {

            setBitmap(typedArray.getBoolean(5, isBitmap()))
            useColor = typedArray.getBoolean(8, useColor)
            setResource(typedArray.getResourceId(6, getResource()))
            color = typedArray.getColor(2, color)
            size = typedArray.getDimensionPixelSize(7, size)
            flagFromAttributes = typedArray.getBoolean(0, flagFromAttributes)
            visibleOnLoad = typedArray.getBoolean(1, visibleOnLoad)
            fillEnabled = typedArray.getBoolean(3,fillEnabled)
        } finally {
            // Recycled in finally so the TypedArray is released even when a read throws.
            typedArray.recycle()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        Log.e("heightMeasureSpec",""+heightMeasureSpec)
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }
}
