/*
 * String constants for three promo tag types: standard, transparency and must-try.
 */
package com.minetra.faasos.library.productmgmt.model

object PromoTagType{
    const val Standard = "standard"
    const val Transparency = "badge_for_transparency"
    const val MustTry = "badge_for_must_try"
}
