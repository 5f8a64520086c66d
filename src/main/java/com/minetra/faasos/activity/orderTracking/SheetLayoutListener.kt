/*
 * Sizes the order tracking bottom sheet after layout. The peek height is the sum of the measured
 * heights of the visible status block, arrival section, driver block and drawer icon, plus 20dp.
 * The map and option frames get that same value as their bottom margin, so they stay above the
 * collapsed sheet.
 */
package com.minetra.faasos.activity.orderTracking

import android.util.Log
import android.view.View
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import `in`.ovenstory.R

class SheetLayoutListener(
        private val view: View,
        private val activity: EatSureOrderTrackingBetaActivity,
        private val behavior: BottomSheetBehavior<*>
    ) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        // Removing itself first makes this run once, although the new peek height and margins
        // trigger another layout pass.
        view.viewTreeObserver.removeOnGlobalLayoutListener(this)
        // Takes the regular status container when it is visible, and the Irctc container
        // otherwise.
        val statusHeight = if (activity.findViewById<View>(R.id.orderStatesContainer).visibility == View.VISIBLE) {
            activity.findViewById<View>(R.id.orderStatesContainer).measuredHeight
        } else activity.findViewById<View>(R.id.orderStatesContainerIrctc).measuredHeight

        val timeHeight = activity.findViewById<View>(R.id.layout_tracking_arriving_section).measuredHeight
        val driverLayout = activity.findViewById<View>(R.id.orderStatusDriverContainer).measuredHeight
        val trackImage = activity.findViewById<AppCompatImageView>(R.id.ivTrackDrawerIcon).measuredHeight

        val unit20dp = activity.resources.getDimensionPixelSize(R.dimen.dp_20)

        Log.e("OrderTrack", "Status: $statusHeight Timing $timeHeight Driver $driverLayout")
        // For example, 120 + 80 + 96 + 24 px plus 60 px for 20dp at 3x density gives a peek height
        // of 380 px.
        val newHeight = statusHeight + timeHeight + driverLayout + trackImage + unit20dp
        behavior.setPeekHeight(newHeight)

        //setting bottom margins to map frames
        val mapParams = activity.findViewById<FrameLayout>(R.id.frameMapContainer).layoutParams as ConstraintLayout.LayoutParams
        mapParams.bottomMargin = newHeight
        activity.findViewById<FrameLayout>(R.id.frameMapContainer).layoutParams = mapParams

        val optionParams = activity.findViewById<FrameLayout>(R.id.frameOptionContainer).layoutParams as ConstraintLayout.LayoutParams
        optionParams.bottomMargin = newHeight
        activity.findViewById<FrameLayout>(R.id.frameOptionContainer).layoutParams = optionParams

    }
}
