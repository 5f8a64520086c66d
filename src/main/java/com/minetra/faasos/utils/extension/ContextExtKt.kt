@file:JvmName("ContextExtKt")

package com.minetra.faasos.utils.extension

import android.content.Context
import android.graphics.drawable.Drawable

import androidx.annotation.IdRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

/**
 * ContextCompat resolves the color correctly across API levels, so callers need no version check
 * of their own.
 */
fun Context.getContextColor(colorId: Int): Int {
    return ContextCompat.getColor(this, colorId)
}

/**
 * The dimension is rounded to whole pixels, and a non-zero value is never rounded down to 0.
 */
fun Context.getDimensionPixelSize(dimenId: Int): Int {
    val resource = resources
    return resource.getDimensionPixelSize(dimenId)
}

/**
 * This returns null if the drawable cannot be loaded, so callers must handle a missing drawable.
 */
fun Context.getContextDrawable(drawableId: Int): Drawable? {
    return ContextCompat.getDrawable(this, drawableId)
}

/**
 * Extension for [AppCompatActivity] to check if a fragment with specified tag exists in its support fragment manager or not.
 *
 * @param fragmentTag Tag of the fragment to be checked.
 *
 */
fun AppCompatActivity.hasFragment(fragmentTag: String): Boolean {
    val fragment = supportFragmentManager.findFragmentByTag(fragmentTag)
    return fragment != null
}

/**
 * Extension for [AppCompatActivity] to place a fragment in a container through the support FragmentManager of that activity.
 *
 * @param fragment Instance of fragment to be placed.
 * @param containerRes Id of the layout resource to be used as a container for the fragment
 */
fun AppCompatActivity.addFragment(fragment: Fragment, @IdRes containerRes: Int, fragmentTag: String) {
    supportFragmentManager.beginTransaction().apply {
        replace(containerRes, fragment, fragmentTag)
        commitAllowingStateLoss()
    }
}
