/*
 * Top-level helpers that each load one bundled font resource through ResourcesCompat and return it
 * as a Typeface. The non-null assertion turns a null result into a NullPointerException instead of
 * returning null. allotropeBold and allotropeBoldTypeface load the same resource, so either one
 * gives the same font.
 */
package com.minetra.faasos.utils

import android.content.Context
import android.graphics.Typeface
import androidx.core.content.res.ResourcesCompat
import `in`.ovenstory.R

fun blinkerBold(context: Context): Typeface = ResourcesCompat.getFont(context, R.font.blinker_bold)!!
fun blinkerExtraBold(context: Context): Typeface = ResourcesCompat.getFont(context, R.font.blinker_extra_bold)!!
fun blinkerLight(context: Context): Typeface = ResourcesCompat.getFont(context, R.font.blinker_light)!!
fun blinkerRegular(context: Context): Typeface = ResourcesCompat.getFont(context, R.font.blinker_regular)!!
fun blinkerSemibold(context: Context): Typeface = ResourcesCompat.getFont(context, R.font.blinker_semibold)!!
fun allotropeBold(context: Context): Typeface = ResourcesCompat.getFont(context, R.font.allotrope_bold)!!
fun allotropeMedium(context: Context): Typeface = ResourcesCompat.getFont(context, R.font.allotrope_medium)!!
fun allotropeRegular(context: Context): Typeface = ResourcesCompat.getFont(context, R.font.allotrope_regular)!!
fun allotropeBoldTypeface(context: Context): Typeface = ResourcesCompat.getFont(context, R.font.allotrope_bold)!!
