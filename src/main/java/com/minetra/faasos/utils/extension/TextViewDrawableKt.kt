/*
 * Reads and replaces a text view's compound drawables by relative position and sets padding per
 * side. Each setter reads the other three current drawables first, so only one slot changes.
 */
package com.minetra.faasos.utils.extension

import android.graphics.drawable.Drawable
import android.view.View

import androidx.appcompat.widget.AppCompatTextView

/**
 * Indices follow compoundDrawablesRelative order: start 0, top 1, end 2, bottom 3.
 */
fun AppCompatTextView.getStartDrawable(): Drawable? = getRelativeDrawables()[0]
fun AppCompatTextView.getTopDrawable(): Drawable? = getRelativeDrawables()[1]
fun AppCompatTextView.getEndDrawable(): Drawable? = getRelativeDrawables()[2]
fun AppCompatTextView.getBottomDrawable(): Drawable? = getRelativeDrawables()[3]

fun AppCompatTextView.getRelativeDrawables() = this.compoundDrawablesRelative

fun AppCompatTextView.setEndDrawable(d: Drawable?) = setRelativeDrawables(getStartDrawable(), getTopDrawable(), d, getBottomDrawable())
fun AppCompatTextView.setStartDrawable(d: Drawable?) = setRelativeDrawables(d, getTopDrawable(), getEndDrawable(), getBottomDrawable())

/**
 * Bounds come from each drawable's intrinsic size, so callers need not call setBounds.
 */
fun AppCompatTextView.setRelativeDrawables(start: Drawable?, top: Drawable?, end: Drawable?, bottom: Drawable?) {
    setCompoundDrawablesRelativeWithIntrinsicBounds(start, top, end, bottom)
}

/**
 * A null argument keeps that side's current padding, so setPaddings(top = 8) changes only the top.
 */
fun View.setPaddings(left: Int? = null, top: Int? = null, right: Int? = null, bottom: Int? = null) {
    setPadding(
        left ?: this.paddingLeft,
        top ?: this.paddingTop,
        right ?: this.paddingRight,
        bottom ?: this.paddingBottom)
}
