package com.minetra.faasos.utils

import android.graphics.drawable.Drawable
import androidx.appcompat.widget.AppCompatTextView
import com.bumptech.glide.request.target.c
import com.bumptech.glide.request.transition.b

class DrawableTextViewTarget(private val textView: AppCompatTextView) : c<Drawable>() {
    override fun b(resource: Drawable, transition: b<in Drawable>?) {
        // Both callbacks place the drawable on the left side and clear the other three sides.
        textView.setCompoundDrawablesWithIntrinsicBounds(resource, null, null, null)
    }

    override fun j(drawable: Drawable?) {
        // A null drawable removes the left compound drawable.
        textView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
    }
}
