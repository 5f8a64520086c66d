/*
 * Declares one abstract callback that receives a loaded Bitmap.
 */
package com.minetra.faasos.listener

import android.graphics.Bitmap

interface BitmapListener {
    fun onBitmapLoaded(bitmap: Bitmap)
}
