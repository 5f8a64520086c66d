/*
 * Listens to the dialog's expand and collapse transition. When a transition ends with the overlay
 * hidden, it posts a bottom-padding update so the option list clears the measured bottom card. The
 * other callbacks do nothing.
 */
package com.minetra.faasos.activity.eatsurecombo.ui

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.transition.Transition
import `in`.ovenstory.R

class OverlayTransitionListener(
    private val view: View,
    private val fragment: EatSureSetCustomisationDialogFragment
) : Transition.TransitionListener {
    override fun onTransitionStart(transition: Transition) = Unit
    override fun onTransitionResume(transition: Transition) = Unit
    override fun onTransitionEnd(transition: Transition) {
        val overlay = view.findViewById<View>(R.id.vOverlay)

        if (overlay.visibility == View.GONE)
            fragment.cvInt.post {
                updatePadding(view, fragment)

            }
    }

    override fun onTransitionPause(transition: Transition) = Unit
    override fun onTransitionCancel(transition: Transition) = Unit

    /**
     * Pads by the card's measured height. Posting the call gives the card time to lay out first.
     */
    private fun updatePadding(view: View, fragment: EatSureSetCustomisationDialogFragment) {
        view.findViewById<ConstraintLayout>(R.id.clCustomisationItemList)?.setPadding(
            0,
            0,
            0,
            fragment.cvInt.measuredHeight
        )
    }
}
