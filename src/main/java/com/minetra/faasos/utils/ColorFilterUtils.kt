/*
 * Recolors views and drawables: the two view methods put the view on a hardware layer whose Paint
 * carries a saturation ColorMatrix, and setBackgroundColor changes the fill of three drawable
 * kinds.
 */
package com.minetra.faasos.utils

import android.content.ContentValues.TAG
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.ShapeDrawable
import android.util.Log
import android.view.View

object ColorFilterUtils {

    @JvmStatic
    fun restoreColor(view: View) {
        // Saturation 1 is the identity matrix, so this undoes desaturate while keeping the
        // hardware layer.
        val matrix = ColorMatrix()
        matrix.setSaturation(1f)
        val paint = Paint()
        paint.colorFilter = ColorMatrixColorFilter(matrix)
        view.setLayerType(View.LAYER_TYPE_HARDWARE, paint)
    }

    @JvmStatic
    fun desaturate(view: View) {
        val matrix = ColorMatrix()
        // 0.1 keeps a tenth of each color's saturation, leaving the view almost grey.
        matrix.setSaturation(0.1f)
        val paint = Paint()
        paint.colorFilter = ColorMatrixColorFilter(matrix)
        view.setLayerType(View.LAYER_TYPE_HARDWARE, paint)
    }

    /**
     * Method to change the color of a drawable
     *
     * @param color      to set
     * @param background to perform the operation
     */
    @JvmStatic
    fun setBackgroundColor(color: Int, background: Drawable) {
        // mutate() gives this drawable its own state, so others loaded from the same resource keep
        // their color; any other type stays unchanged and only a warning is logged.
        if (background is ShapeDrawable) {
            (background.mutate() as ShapeDrawable).paint.color = color
        } else if (background is GradientDrawable) {
            (background.mutate() as GradientDrawable).setColor(color)
        } else if (background is ColorDrawable) {
            (background.mutate() as ColorDrawable).setColor(color)
        } else {
            Log.w(TAG, "Not a valid background type")
        }
    }
}
