package com.minetra.faasos.activity.eatsurecombo.utils

import android.content.Context
import androidx.recyclerview.widget.LinearSmoothScroller

// Scrolls so that the target view's center lines up with the center of the parent.
class CenterSmoothScroller(context: Context?) : LinearSmoothScroller(context) {
    override fun calculateDtToFit(viewStart: Int, viewEnd: Int, boxStart: Int, boxEnd: Int, snapPreference: Int): Int {
        // snapPreference is ignored. Example: box 0..400 and view 50..150 give 200 - 100 = 100.
        return (boxStart + (boxEnd - boxStart) / 2
                - (viewStart + (viewEnd - viewStart) / 2))
    }
}
