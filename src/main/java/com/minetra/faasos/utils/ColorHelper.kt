package com.minetra.faasos.utils

import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import com.minetra.faasos.library.SavorLibraryApplication

object ColorHelper {
    /** The colour resource at the given opacity, in percent (30 keeps 30% of full opacity). */
    @JvmStatic
    fun getColor(colorRes: Int, alphaPercent: Int): Int =
        ColorUtils.setAlphaComponent(ContextCompat.getColor(SavorLibraryApplication.appContext, colorRes), alphaPercent * 255 / 100)
}
