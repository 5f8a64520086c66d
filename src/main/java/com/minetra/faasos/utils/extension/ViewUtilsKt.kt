/*
 * View helpers that attach one click listener to every view a ConstraintLayout Group references,
 * check whether a view lies fully inside a scroll view's visible area, and apply or clear a
 * grayscale image filter.
 */
@file:JvmName("ViewUtilsKt")

package com.minetra.faasos.utils.extension

import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import android.widget.ImageView

import androidx.constraintlayout.widget.Group
import androidx.core.widget.NestedScrollView

/**
 * Ids with no matching view under the root view are skipped.
 */
fun Group.setOnClickListenerForReferencedIds(listener: (View) -> Unit) {
    this.referencedIds.forEach { id ->
        this.rootView?.findViewById<View>(id)?.setOnClickListener {
            listener(it)
        }
    }
}

fun View.isVisibleInScrollView(scrollView: NestedScrollView): Boolean {
    val scrollBounds = Rect()
    scrollView.getDrawingRect(scrollBounds)
    val top = y
    val bottom = top + height
    // The comparisons are strict, so a view touching either visible edge counts as not visible.
    return scrollBounds.top < top && scrollBounds.bottom > bottom
}

fun ImageView.resetImageFilter() {
    this.colorFilter = null
    this.imageAlpha = 255
}

/**
 * Zero saturation removes all color, and resetImageFilter clears it.
 */
fun ImageView.setGrayscale() {
    val matrix = ColorMatrix()
    matrix.setSaturation(0f)
    val paint = Paint()
    val filter = ColorMatrixColorFilter(matrix)
    paint.colorFilter = filter
    this.colorFilter = filter
}
