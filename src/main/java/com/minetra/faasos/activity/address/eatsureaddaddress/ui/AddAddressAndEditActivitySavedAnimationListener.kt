package com.minetra.faasos.activity.address.eatsureaddaddress.ui

import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView


import `in`.ovenstory.R

//Add Address saved animation listener for marker in map
class AddAddressAndEditActivitySavedAnimationListener(private val activity: AddAddressAndEditActivity) : Animation.AnimationListener {

    /**
     * Repeats and starts need no handling; only the end of the animation triggers the reveal.
     */
    override fun onAnimationRepeat(animation: Animation?) {
    }

    //When the animation ends, show the saved pin, tag and address views and bounce them in
    override fun onAnimationEnd(animation: Animation?) {
        // These views must be visible before startAnimation below, or the bounces would play
        // unseen.
        activity.findViewById<AppCompatImageView>(R.id.iv_saved_map_pin).visibility = View.VISIBLE
        activity.findViewById<AppCompatTextView>(R.id.tv_saved_tag).visibility = View.VISIBLE
        activity.findViewById<AppCompatTextView>(R.id.tv_saved_locality_name).visibility = View.VISIBLE
        activity.findViewById<AppCompatTextView>(R.id.tv_saved_description).visibility = View.VISIBLE


        //Bounce the map pin, then the locality name and description
        val addressSelectedAnimation = AnimationUtils.loadAnimation(
            activity,
            R.anim.bounce
        )
        activity.findViewById<AppCompatImageView>(R.id.iv_saved_map_pin).startAnimation(addressSelectedAnimation)

        // One Animation object drives both text views, so they bounce together with identical
        // timing.
        val addressViewAnimation = AnimationUtils.loadAnimation(
            activity,
            R.anim.bounce_bottom
        )
        activity.findViewById<AppCompatTextView>(R.id.tv_saved_locality_name).startAnimation(addressViewAnimation)
        activity.findViewById<AppCompatTextView>(R.id.tv_saved_description).startAnimation(addressViewAnimation)


    }

    override fun onAnimationStart(animation: Animation?) {
    }

}
