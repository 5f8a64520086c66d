package com.minetra.faasos.utils

import android.content.res.Resources
import kotlin.math.roundToInt

/**
 * Sizes in dp turned into pixels of the device screen, for code that has no context at hand.
 */
object DimenUtils {
    @JvmStatic
    fun dpToPx(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density).roundToInt()

    @JvmStatic
    fun toPixels(dp: Int) = dpToPx(dp)
}
