/*
 * Adapts a Glide bitmap load to an AppCompatImageView: when the bitmap is ready, it wraps it in a
 * BitmapDrawable built from the context's resources and sets that on the view.
 */
package com.minetra.faasos.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition

class BitmapImageViewTarget(private val view: AppCompatImageView, val context: Context) : SimpleTarget<Bitmap>() {
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        view.setImageDrawable(BitmapDrawable(context.resources, resource))
    }
}
