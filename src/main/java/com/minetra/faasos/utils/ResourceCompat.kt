/*
 * Resolves colours and drawables by branching on the SDK version to call the themed or the older
 * overload. It also tints drawables with SRC_IN.
 */
package com.minetra.faasos.utils

import android.content.Context
import android.content.res.Resources
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.os.Build
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import kotlin.jvm.JvmStatic

object ResourceCompat {
    @JvmStatic
    fun getColorCompat(context: Context, colorRes: Int): Int {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            context.getColor(colorRes)
        } else {
            context.resources.getColor(colorRes)
        }
    }

    @JvmStatic
    fun getDrawableCompat(context: Context, drawableRes: Int): Drawable {
        val resources: Resources = context.resources
        // From Lollipop, the drawable is resolved against the context's theme, so theme attributes
        // inside it are applied.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            resources.getDrawable(drawableRes, context.theme)
        } else {
            resources.getDrawable(drawableRes)
        }
    }

    /**
     * SRC_IN keeps the drawable's alpha shape and fills it with the colour. Callers must use the
     * returned drawable, because DrawableCompat.wrap may return a new wrapper that carries the
     * tint.
     */
    @JvmStatic
    fun getTintedDrawable(context: Context, drawableRes: Int, colorRes: Int): Drawable {
        val drawable = getDrawableCompat(context, drawableRes)
        val wrapped = DrawableCompat.wrap(drawable)
        DrawableCompat.setTint(wrapped, ContextCompat.getColor(context, colorRes))
        DrawableCompat.setTintMode(wrapped, PorterDuff.Mode.SRC_IN)
        return wrapped
    }

    @JvmStatic
    fun tintDrawable(drawable: Drawable, color: Int): Drawable {
        val wrapped = DrawableCompat.wrap(drawable)
        DrawableCompat.setTint(wrapped, color)
        DrawableCompat.setTintMode(wrapped, PorterDuff.Mode.SRC_IN)
        return wrapped
    }
}
