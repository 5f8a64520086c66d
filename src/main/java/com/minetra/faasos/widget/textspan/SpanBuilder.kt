/*
 * Collects Android span objects, in the order added, for one styled piece of text. Because it is
 * Iterable, it is handed to SpannableTextBuilder.appendSpanned, which attaches every collected
 * span to the same range. Drawable methods load a resource, set its bounds and an optional tint,
 * and wrap it in a CenteredImageSpan. The other methods add color, size, strikethrough, font,
 * badge, underline or click spans. Methods built with apply return the builder for chaining, while
 * those ending in spans.add return that call's Boolean.
 */
package com.minetra.faasos.widget.textspan

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.text.style.SuperscriptSpan
import android.text.style.UnderlineSpan
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.minetra.faasos.utils.allotropeBold
import com.minetra.faasos.utils.allotropeBoldTypeface
import com.minetra.faasos.utils.allotropeMedium
import com.minetra.faasos.utils.allotropeRegular
import com.minetra.faasos.utils.blinkerBold
import com.minetra.faasos.utils.blinkerExtraBold
import com.minetra.faasos.utils.blinkerLight
import com.minetra.faasos.utils.blinkerRegular
import com.minetra.faasos.utils.blinkerSemibold
import com.minetra.faasos.utils.extension.getContextColor
import com.minetra.faasos.utils.extension.getDimensionPixelSize
import `in`.ovenstory.R

class SpanBuilder(
    val context: Context
) : Iterable<Any> {

    /**
     * Holds span instances. A span object can sit in a Spannable only once, so a builder reused
     * for two ranges leaves its spans on the last range set.
     */
    private val spans = ArrayList<Any>()

    fun addSizedDrawable(@DrawableRes drawableRes: Int, size: Int) = spans.add(
        CenteredImageSpan(
            AppCompatResources.getDrawable(
                context,
                drawableRes
            )!!.apply {
                // The top bound is 1, so CenteredImageSpan centers and reserves a height of size -
                // 1 while the width is size. The !! throws if the resource cannot be loaded.
                setBounds(0, 1, size, size)
            }
        )
    )

    fun addTintedDrawable(@DrawableRes drawableRes: Int, size: Int, @ColorRes color: Int) =
        spans.add(
            CenteredImageSpan(
                AppCompatResources.getDrawable(
                    context,
                    drawableRes
                )!!.apply {
                    setBounds(0, 1, size, size)
                    // The color resource is resolved to a color int before tinting, so an unknown
                    // id throws Resources.NotFoundException.
                    setTint(ContextCompat.getColor(context, color))
                }
            )
        )

    fun addTintedDrawableWithBounds(
        @DrawableRes drawableRes: Int,
        width: Int,
        height: Int,
        @ColorRes color: Int
    ) =
        spans.add(
            CenteredImageSpan(
                AppCompatResources.getDrawable(
                    context,
                    drawableRes
                )!!.apply {
                    setBounds(0, 1, width, height)
                    setTint(ContextCompat.getColor(context, color))
                }
            )
        )

    fun addDrawableWithHexTint(
        @DrawableRes drawableRes: Int,
        width: Int,
        height: Int,
        hexColor: String?
    ) =
        spans.add(
            CenteredImageSpan(
                AppCompatResources.getDrawable(
                    context,
                    drawableRes
                )!!.apply {
                    setBounds(0, 1, width, height)
                    // A null hexColor leaves the drawable untinted. A string that Color.parseColor
                    // cannot read throws IllegalArgumentException.
                    hexColor?.let { setTint(Color.parseColor(it)) }
                }
            )
        )

    fun addDefaultTypeface() = addTypeface(allotropeBoldTypeface(context))

    fun addDrawableWithBounds(@DrawableRes drawableRes: Int, width: Int, height: Int) = spans.add(
        CenteredImageSpan(
            AppCompatResources.getDrawable(
                context,
                drawableRes
            )!!.apply {
                setBounds(0, 1, width, height)
            }
        )
    )

    fun addDrawableWithOptionalTint(
        @DrawableRes drawableRes: Int,
        width: Int,
        height: Int,
        hexColor: String?
    ) =
        spans.add(
            CenteredImageSpan(
                AppCompatResources.getDrawable(
                    context,
                    drawableRes
                )!!.apply {
                    setBounds(0, 1, width, height)
                    hexColor?.let {
                        setTint(
                            Color.parseColor(it)
                        )
                    }
                }
            )
        )

    /**
     * backgroundColor must already be a color int, while textColor and padding are resource ids
     * resolved here. rounded is true, so the badge box ends at the line bottom.
     */
    fun addBadgeSpan(
        backgroundColor: Int,
        @ColorRes textColor: Int,
        @DimenRes padding: Int,
        radius: Float
    ) = spans.add(
        BadgeSpan(
            backgroundColor = backgroundColor,
            textColor = context.getContextColor(textColor),
            padding = context.getDimensionPixelSize(padding),
            radius = radius,
            rounded = true
        )
    )

    fun addAbsoluteSize(@DimenRes dimenRes: Int) =
        apply { spans.add(AbsoluteSizeSpan(context.resources.getDimension(dimenRes).toInt())) }

    fun addStrikethrough() = apply { spans.add(StrikethroughSpan()) }

    /**
     * Returns Unit, unlike the other add methods, which return the result of spans.add or the builder.
     */
    fun addSuperscript() {
        spans.add(SuperscriptSpan())
    }

    fun addTypeface(typeface: Typeface) = apply { spans.add(CustomTypefaceSpan("", typeface)) }

    /**
     * backgroundColorRes becomes the text color given to UnderlineDrawableSpan, and
     * underlineColorRes tints the underline drawable. The drawable is wrapped with DrawableCompat
     * before tinting, and its top is offset from the line top by R.dimen.dp_1.
     */
    fun addUnderlineDrawable(backgroundColorRes : Int, underlineColorRes : Int) =
        spans.add(UnderlineDrawableSpan(
            drawable = DrawableCompat.wrap(
                AppCompatResources.getDrawable(
                    context,
                    R.drawable.text_underline
                )!!
            ).apply {
                DrawableCompat.setTint(this, ContextCompat.getColor(context, underlineColorRes))
            },
            verticalOffset = context.resources.getDimension(R.dimen.dp_1),
            color = ContextCompat.getColor(context, backgroundColorRes)
        ))

    fun addUnderline() = spans.add(UnderlineSpan())

    fun addClickable(action: () -> Unit) = spans.add(action.createClickableSpan())

    fun addHexForegroundColor(hexColor: String?) =
        hexColor?.let { spans.add(ForegroundColorSpan(Color.parseColor(it))) }

    fun addForegroundColor(@ColorRes colorRes: Int) =
        apply { spans.add(ForegroundColorSpan(ContextCompat.getColor(context, colorRes))) }

    fun addSpan(span: Any) = spans.add(span)

    override fun iterator() = spans.iterator()

    /**
     * Each font method picks one typeface helper and goes through addTypeface, so it returns the
     * builder and can be chained as blackBoldFont does.
     */
    fun addPrimaryFont() = addTypeface(blinkerBold(context))

    fun addSecondaryFont() = addTypeface(blinkerExtraBold(context))

    fun addMediumFont() = addTypeface(blinkerLight(context))

    fun addLightFont() = addTypeface(blinkerRegular(context))

    fun addRegularFont() = addTypeface(blinkerSemibold(context))

    fun addBoldFont() = addTypeface(allotropeBold(context))

    fun addItalicFont() = addTypeface(allotropeMedium(context))

    fun addBlackFont() = addTypeface(allotropeRegular(context))

    fun blackBoldFont() = addBoldFont().addForegroundColor(R.color.black)

    /**
     * Adds three spans in order: the typeface from addLightFont, the size from R.dimen.sp_12, and
     * black foreground color.
     */
    fun blackSmallFont() = addLightFont().addAbsoluteSize(R.dimen.sp_12).addForegroundColor(R.color.black)
}
