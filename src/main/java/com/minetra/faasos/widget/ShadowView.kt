/*
 * Draws a rounded, shadowed background behind a LinearLayout. The init block reads resource ids
 * and side and corner flags from attributes. buildShadowDrawable turns them into a ShapeDrawable
 * that carries a paint shadow layer, padding per chosen side and per-corner radii, wrapped in an
 * inset LayerDrawable. setShadowColor changes one input and rebuilds the background.
 */
package com.minetra.faasos.widget

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import `in`.ovenstory.R

class ShadowView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(
    context,
    attributeSet,
    defStyleAttr
) {
    //Private Variables
    private var fillColorRes = R.color.white
    private var cornerRadiusRes = R.dimen.dimen_6dp
    private var shadowColorRes = R.color.black_light
    private var shadowRadiusRes = R.dimen.dp_1

    private var allSides = true //Shadow on all sides unless a single side or direction is set
    private var shadowLeft = false //If set to true will shadow at left otherwise not
    private var shadowTop = false //If set to true will shadow at top otherwise not
    private var shadowRight = false //If set to true will shadow at right otherwise not
    private var shadowBottom = false //If set to true will shadow at bottom otherwise not
    private var shadowVertical = false //If set to true will create shadow on  top and bottom
    private var shadowHorizontal = false //If set to true will shadow on left and right sides

    private var roundAll = false //If set to true will make all corner round
    private var roundTopLeft = false
    private var roundTopRight = false
    private var roundBottomRight = false
    private var roundBottomLeft = false

    init {
        //Getting All the Required Attributes
        val attributes =
            context.obtainStyledAttributes(
                attributeSet,
                com.minetra.faasos.R.styleable.ShadowView
            )
        // getResourceId keeps only resource references, so these attributes must name colour or
        // dimen resources rather than literal values.
        fillColorRes = attributes.getResourceId(
            2,
            fillColorRes
        )
        cornerRadiusRes = attributes.getResourceId(
            10,
            cornerRadiusRes
        )
        shadowColorRes = attributes.getResourceId(
            6,
            shadowColorRes
        )
        shadowRadiusRes = attributes.getResourceId(
            7,
            shadowRadiusRes
        )
        allSides =
            attributes.getBoolean(0, allSides)
        shadowLeft = attributes.getBoolean(
            9,
            shadowLeft
        )
        shadowTop = attributes.getBoolean(
            12,
            shadowTop
        )
        shadowRight =
            attributes.getBoolean(11, shadowRight)
        shadowBottom =
            attributes.getBoolean(3, shadowBottom)
        shadowVertical =
            attributes.getBoolean(8, shadowVertical)
        shadowHorizontal =
            attributes.getBoolean(15, shadowHorizontal)

        roundAll = attributes.getBoolean(1, roundAll)
        roundTopLeft = attributes.getBoolean(
            13,
            roundTopLeft
        )
        roundTopRight = attributes.getBoolean(
            14,
            roundTopRight
        )
        roundBottomRight = attributes.getBoolean(
            5,
            roundBottomRight
        )
        roundBottomLeft = attributes.getBoolean(
            4,
            roundBottomLeft
        )

        //Recycling Attribute
        attributes.recycle()

        //Configuring View
        background = buildShadowDrawable()
    }

    /**
     * Resolves all resources at call time, so each rebuild picks up the current field values.
     */
    fun buildShadowDrawable(): Drawable {
        val cornerRadius = context.resources.getDimension(cornerRadiusRes)
        //Validation
        val shadowRadius = context.resources.getDimension(shadowRadiusRes).coerceIn(
            context.resources.getDimension(R.dimen.dp_0),
            context.resources.getDimension(R.dimen.dp_6)
        )
        val shadowColor = ContextCompat.getColor(
            context,
            shadowColorRes
        )
        val fillColor = ContextCompat.getColor(
            context,
            fillColorRes
        )

        //Conversion
        val shadowRadiusPx = shadowRadius.toInt()

        //Corner Radius
        var cornerRadiusArray = floatArrayOf(
            0f, 0f,
            0f, 0f,
            0f, 0f,
            0f, 0f
        )

        // Radii come in x,y pairs ordered top-left, top-right, bottom-right, bottom-left. The
        // single-corner flags below only add to this, so they matter only when roundAll is false.
        if (roundAll) cornerRadiusArray = floatArrayOf(
            cornerRadius, cornerRadius,
            cornerRadius, cornerRadius,
            cornerRadius, cornerRadius,
            cornerRadius, cornerRadius
        )

        if (roundTopLeft) {
            cornerRadiusArray[0] = cornerRadius
            cornerRadiusArray[1] = cornerRadius
        }

        if (roundTopRight) {
            cornerRadiusArray[2] = cornerRadius
            cornerRadiusArray[3] = cornerRadius
        }

        if (roundBottomRight) {
            cornerRadiusArray[4] = cornerRadius
            cornerRadiusArray[5] = cornerRadius
        }

        if (roundBottomLeft) {
            cornerRadiusArray[6] = cornerRadius
            cornerRadiusArray[7] = cornerRadius
        }

        val paint = Paint()
        paint.style = Paint.Style.FILL
        paint.setShadowLayer(cornerRadius, 0f, 0f, Color.TRANSPARENT)

        //Calculate Shadow Rect
        val padRect = Rect()

        // Horizontal sides pad by the shadow radius, and vertical sides by twice it. A radius of 3
        // px gives left and right 3 and top and bottom 6.
        if (shadowLeft) {
            padRect.left = shadowRadiusPx
            // Any side flag clears allSides on the field itself, so later rebuilds keep the
            // per-side padding.
            allSides = false
        }

        if (shadowTop) {
            padRect.top = shadowRadiusPx * 2
            allSides = false
        }

        if (shadowRight) {
            padRect.right = shadowRadiusPx
            allSides = false
        }

        if (shadowBottom) {
            padRect.bottom = shadowRadiusPx * 2
            allSides = false
        }

        // Applied after the single-side flags, so horizontal and vertical set both opposing sides
        // together.
        if (shadowHorizontal) {
            padRect.left = shadowRadiusPx
            padRect.right = shadowRadiusPx
            allSides = false
        }

        if (shadowVertical) {
            padRect.top = shadowRadiusPx * 2
            padRect.bottom = padRect.top
            allSides = false
        }

        // Applies only when no side or direction flag is set.
        if (allSides) {
            padRect.left = shadowRadiusPx
            padRect.right = shadowRadiusPx
            padRect.top = shadowRadiusPx * 2
            padRect.bottom = padRect.top
        }

        //Drawing Background
        val backgroundDrawable = ShapeDrawable()
        // The padding pushes the view's content inside the shadow area on the chosen sides.
        backgroundDrawable.setPadding(padRect)
        backgroundDrawable.paint.color = fillColor
        // A zero offset spreads the shadow evenly around the shape in the shadow colour.
        backgroundDrawable.paint.setShadowLayer(
            shadowRadius,
            0F, 0F,
            shadowColor
        )
        backgroundDrawable.shape = RoundRectShape(
            cornerRadiusArray,
            null, null
        )

        //Combining Background and shadow
        return LayerDrawable(arrayOf<Drawable>(backgroundDrawable)).apply {
            // The inset is fixed at the shadow radius horizontally and twice it vertically,
            // whatever side flags are set, so the shadow has room to draw.
            setLayerInset(
                0,
                shadowRadiusPx, shadowRadiusPx * 2, shadowRadiusPx, shadowRadiusPx * 2
            )
        }
    }

    /**
     * Stores the value in the field read as a colour resource id, then rebuilds the whole
     * background from the current fields.
     */
    fun setShadowColor(color: Int) {
        shadowColorRes = color
        background = buildShadowDrawable()
    }
}
