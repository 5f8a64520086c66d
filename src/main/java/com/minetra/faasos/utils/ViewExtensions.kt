/*
 * Extensions that attach a debounced click listener to one view, or one listener to several views.
 */
package com.minetra.faasos.utils

import android.view.View

fun View.setSafeClickListener(onSafeClick: (View) -> Unit) = setOnClickListener(SafeClickListener(onSafeCLick = { onSafeClick(it)}))

fun setOnClickListeners(listener: View.OnClickListener, vararg views: View?) = ViewUtils.setOnClickListeners(listener, *views)
