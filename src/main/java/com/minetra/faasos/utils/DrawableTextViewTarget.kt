/*
 * Glide target that puts a loaded drawable in the left compound-drawable slot of a text view. When
 * the load is cleared, it puts whatever drawable Glide passes back into that slot.
 */
package com.minetra.faasos.utils

import android.graphics.drawable.Drawable
import androidx.appcompat.widget.AppCompatTextView
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

class DrawableTextViewTarget(private val textView: AppCompatTextView) : CustomTarget<Drawable>() {
    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        textView.setCompoundDrawablesWithIntrinsicBounds(resource, null, null, null)
    }

    override fun onLoadCleared(drawable: Drawable?) {
        textView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
    }
}
