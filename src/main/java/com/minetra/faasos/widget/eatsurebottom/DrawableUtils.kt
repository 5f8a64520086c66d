package com.minetra.faasos.widget.eatsurebottom

import android.content.Context
import android.graphics.drawable.Drawable
import com.minetra.faasos.utils.ResourceCompat

object DrawableUtils {
    @JvmStatic
    fun getDrawable(context: Context, drawableRes: Int): Drawable = ResourceCompat.getDrawableCompat(context, drawableRes)

    @JvmStatic
    fun loadDrawable(context: Context, drawableRes: Int): Drawable = getDrawable(context, drawableRes)

    /**
     * Rounded to the nearest whole pixel: 20 dp at density 2.0 gives 40 px.
     */
    @JvmStatic
    fun dpToPx(context: Context, dp: Int): Int = Math.round(dp * context.resources.displayMetrics.density)
}

/**
 * The drawable tinted with a color int (not a color resource).
 */
object TintedDrawable {
    @JvmStatic
    fun create(context: Context, drawableRes: Int, color: Int): Drawable =
        ResourceCompat.tintDrawable(DrawableUtils.getDrawable(context, drawableRes), color)
}

fun Context.getDrawableCompat(drawableRes: Int): Drawable = DrawableUtils.getDrawable(this, drawableRes)
