/*
 * ThemeStyler applies theme colors that arrive as hex strings, from an ESTheme or from a single
 * button CTA model, to Android views. It builds GradientDrawable backgrounds with a stroke and
 * corner radius, and it sets text colors, image tints, compound icons and the status bar color.
 * Most hex strings pass through resolveColor, which turns a "#"-prefixed string into a color int
 * and otherwise falls back to a color resource. Many methods return without changing anything when
 * the view or a required color string is null or empty, so the view keeps its existing styling.
 * The only state is the Context used for resources, so the calls can be made in any order.
 */
package com.minetra.faasos.helper

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.ImageButton
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.minetra.faasos.library.productmgmt.model.format.ESTheme
import com.minetra.faasos.library.productmgmt.model.format.PrimaryBtnCTA
import com.minetra.faasos.library.productmgmt.model.format.PrimaryDeactive
import com.minetra.faasos.library.productmgmt.model.format.SecondBtnCTA
import com.minetra.faasos.library.productmgmt.model.format.SecondaryDeactive
import com.minetra.faasos.library.productmgmt.model.format.TertiaryBtnCTA
import com.minetra.faasos.utils.ImageLoader
import com.minetra.faasos.utils.ResourceCompat
import `in`.ovenstory.R

class ThemeStyler(private val context: Context) {

    /** Loads the drawable, tinted with the global icon color when one is set **/
    fun loadTintedIcon(esTheme: ESTheme, drawableId: Int) : Drawable? {
        // A null at any step of the chain gives null here, and the icon is then returned untinted.
        val iconColor: String? = esTheme.colors?.global?.globalIconColor

        val drawable = ResourceCompat.getDrawableCompat(context, drawableId)
        // A non-empty value that is not valid hex still takes the tint branch, but resolveColor
        // turns it into the white fallback, so the icon is tinted white.
        return if (iconColor.isNullOrEmpty()) {
            // No tint, use default drawable as-is
            drawable
        } else {
            // Apply tint if iconColor is set
            ResourceCompat.tintDrawable(drawable, resolveColor(iconColor))
        }
    }

    /**
     * The fallbacks are white_light for the fill and primary_blue for the border and text, used
     * when a secondBtnCTA field is missing or is not valid hex.
     */
    fun styleSecondaryButton(btnApply: View?, esTheme: ESTheme?) {
        if (btnApply == null || esTheme == null) return

        val background = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            val bgColor = resolveColor(esTheme.colors?.btnCTA?.secondBtnCTA?.secondBtnBg, R.color.white_light)
            val borderColor = resolveColor(esTheme.colors?.btnCTA?.secondBtnCTA?.secondBtnBorder, R.color.primary_blue)

            setColor(bgColor)
            // getDimension returns pixels as a float and toInt truncates, so at density 2.625 a
            // 1dp stroke of 2.625px becomes 2px.
            setStroke(context.resources.getDimension(R.dimen.dp_1).toInt(), borderColor)
            cornerRadius = context.resources.getDimension(R.dimen.dp_4)
        }
        (btnApply as AppCompatButton).setTextColor(resolveColor(esTheme.colors?.btnCTA?.secondBtnCTA?.secondBtnText, R.color.primary_blue))
        btnApply.background = background
    }


    fun styleAddButton(btnAdd: View?, addIcon: ImageView?, addIconCons: ImageView?, esTheme: ESTheme?) {
        // Every argument is required, so if any is null the icons are not tinted either.
        if (btnAdd == null || addIcon == null || addIconCons == null || esTheme == null) return
        tintAddIcon(addIcon, esTheme)
        tintAddIcon(addIconCons, esTheme)

        val addBtnBgAndBorder = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            // This reads addBtnBgSecond, whereas applyAddButtonStyle reads addBtnBg. No corner
            // radius is set, so the corners stay square.
            setColor(resolveColor(esTheme.colors?.addBtnColors?.addBtnBgSecond, R.color.white))
            setStroke(context.resources.getDimension(R.dimen.dp_1).toInt(), resolveColor(esTheme.colors?.addBtnColors?.addBtnBorder,R.color.pale_lilac_three))
        }

        // setTextColor returns early when addBtnText is null or empty, so primary_blue is used
        // only when the text is present but invalid. It also applies only to AppCompatTextView;
        // the other view types fall back to white.
        setTextColor(btnAdd, esTheme.colors?.addBtnColors?.addBtnText, R.color.primary_blue)
        btnAdd.background = addBtnBgAndBorder
    }

    fun applyButtonTheme(view: View?, theme: ESTheme?, buttonType: Int) {
        if (view == null || theme == null) return

        // Only types 1 to 5 are mapped, and any other value leaves the view unchanged.
        // applyButtonStyle also does nothing unless bg, border and text are all non-empty.
        when (buttonType) {
            1 -> applyButtonStyle(
                view,
                theme.colors?.btnCTA?.primaryBtnCTA?.primaryBtnBg,
                theme.colors?.btnCTA?.primaryBtnCTA?.primaryBtnBorder,
                theme.colors?.btnCTA?.primaryBtnCTA?.primaryBtnText
            )
            2 -> applyButtonStyle(
                view,
                theme.colors?.btnCTA?.secondBtnCTA?.secondBtnBg,
                theme.colors?.btnCTA?.secondBtnCTA?.secondBtnBorder,
                theme.colors?.btnCTA?.secondBtnCTA?.secondBtnText
            )
            3 -> applyButtonStyle(
                view,
                theme.colors?.btnCTA?.tertiaryBtnCTA?.tertiaryBtnBg,
                theme.colors?.btnCTA?.tertiaryBtnCTA?.tertiaryBtnBorder,
                theme.colors?.btnCTA?.tertiaryBtnCTA?.tertiaryBtnText
            )
            4 -> applyButtonStyle(
                view,
                theme.colors?.btnCTA?.primaryDeactive?.pdBtnBg,
                theme.colors?.btnCTA?.primaryDeactive?.pdBtnBorder,
                theme.colors?.btnCTA?.primaryDeactive?.pdBtnText
            )
            5 -> applyButtonStyle(
                view,
                theme.colors?.btnCTA?.secondaryDeactive?.sdBtnBg,
                theme.colors?.btnCTA?.secondaryDeactive?.sdBtnBorder,
                theme.colors?.btnCTA?.secondaryDeactive?.sdBtnText
            )
        }
    }

    fun applyButtonCta(view: View?, btnCta: Any?) {
        if (btnCta == null) return

        // The CTA is dispatched on its runtime class, so an object of any other type is ignored. A
        // null view is handled inside applyButtonStyle.
        when (btnCta) {
            is PrimaryBtnCTA -> {
                applyButtonStyle(
                    view, btnCta.primaryBtnBg,
                    btnCta.primaryBtnBorder,
                    btnCta.primaryBtnText
                )
            }

            is SecondBtnCTA -> {
                applyButtonStyle(
                    view, btnCta.secondBtnBg,
                    btnCta.secondBtnBorder, btnCta.secondBtnText
                )
            }

            is TertiaryBtnCTA -> {
                applyButtonStyle(
                    view, btnCta.tertiaryBtnBg,
                    btnCta.tertiaryBtnBorder, btnCta.tertiaryBtnText
                )
            }

            is PrimaryDeactive -> {
                applyButtonStyle(
                    view, btnCta.pdBtnBg,
                    btnCta.pdBtnBorder, btnCta.pdBtnText
                )
            }

            is SecondaryDeactive -> {
                applyButtonStyle(
                    view, btnCta.sdBtnBg,
                    btnCta.sdBtnBorder, btnCta.sdBtnText
                )
            }
        }
    }

    // === 1. Container Background + Border + CornerRadius
    fun styleGlobalContainer(container: View?, esTheme: ESTheme?) {
        val iconColor: String? = esTheme?.colors?.global?.globalIconColor
        // The global icon color is used here as the border color around a fixed white fill, and
        // without it the container keeps its current background.
        if (iconColor.isNullOrEmpty() || container == null) return
        val colorInt = resolveColor(iconColor)

        val drawable = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            setColor(ContextCompat.getColor(context, R.color.white))
            setStroke(context.resources.getDimension(R.dimen.dp_1).toInt(), colorInt)
            cornerRadius = context.resources.getDimension(R.dimen.dp_4)
        }

        container.background = drawable
    }

    fun applyOvalStyle(container: View?, backgroundColor: String?, borderColor: String?) {
        if (container == null || backgroundColor.isNullOrEmpty() || borderColor.isNullOrEmpty()) return

        val backgroundDrawable = GradientDrawable().apply {
            shape = GradientDrawable.OVAL
            val bgColor = resolveColor(backgroundColor)
            // Both strings are already known to be non-empty, so breakup_window_border is used
            // only when borderColor is not valid hex.
            val borderColorInt = resolveColor(borderColor, R.color.breakup_window_border)

            setColor(bgColor)
            setStroke(context.resources.getDimension(R.dimen.dp_1).toInt(), borderColorInt)
        }

        container.background = backgroundDrawable
    }

    /**
     * cornerRadiusDp and borderWidthDp are dimension resource IDs such as R.dimen.dp_4, not dp
     * numbers, because getDimension looks them up as resources and throws
     * Resources.NotFoundException for a raw value like 4.
     */
    fun applyAddButtonStyle(addButton: View?, esTheme: ESTheme?, cornerRadiusDp: Int, borderWidthDp: Int = R.dimen.dp_1) {
        if (esTheme == null || addButton == null) return

        val background = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            val bgColor = resolveColor(esTheme.colors?.addBtnColors?.addBtnBg, R.color.white_light)
            val borderColor = resolveColor(esTheme.colors?.addBtnColors?.addBtnBorder, R.color.primary_blue)

            setColor(bgColor)
            setStroke(context.resources.getDimension(borderWidthDp).toInt(), borderColor)
            cornerRadius = context.resources.getDimension(cornerRadiusDp)
        }

        addButton.background = background
    }

    fun applyRoundedStyle(container: View?, backgroundColor: String?, borderColor: String?, cornerRadiusDp: Int = R.dimen.dp_8, borderWidthDp: Int = R.dimen.dp_1) {
        // This takes the same resource-ID parameters as applyAddButtonStyle, with defaults of dp_8
        // for the corners and dp_1 for the stroke. Both colors must be present, and an invalid one
        // becomes white.
        if (backgroundColor.isNullOrEmpty() || borderColor.isNullOrEmpty() || container == null) return

        val drawable = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            val bgColor = resolveColor(backgroundColor)
            val borderColorInt = resolveColor(borderColor)

            setColor(bgColor)
            setStroke(context.resources.getDimension(borderWidthDp).toInt(), borderColorInt)
            cornerRadius = context.resources.getDimension(cornerRadiusDp)
        }

        container.background = drawable
    }

    // === 2. Safe Color Parsing
    fun resolveColor(hexColor: String?, fallbackResId: Int = R.color.white): Int {
        // For example, "#FF0000" parses to red, "FF0000" has no '#' and gets the fallback, and
        // "#GG0000" makes parseColor throw so the catch returns the fallback. Only the check uses
        // trim, so " #FF0000" passes the check, but parseColor rejects the leading space and the
        // catch returns the fallback too.
        return try {
            if (!hexColor.isNullOrEmpty() && hexColor.trim().startsWith("#")) {
                Color.parseColor(hexColor)
            } else {
                ContextCompat.getColor(context, fallbackResId)
            }
        } catch (e: Exception) {
            ContextCompat.getColor(context, fallbackResId)
        }
    }

    fun tintAddIcon(yourView: ImageView, esTheme: ESTheme) {
        val iconcolor = esTheme.colors?.addBtnColors?.addBtnIcon
        // setColorFilter with an int tints using PorterDuff SRC_ATOP, so the icon's transparent
        // areas stay transparent.
        yourView.setColorFilter(resolveColor(iconcolor, R.color.primary_blue))
    }

    // === 3. Individual Color Setters (basic/null safe)
    fun setBackgroundHex(view: View?, color: String?) {
        // A flat background color replaces any shaped or stroked drawable set earlier on the view.
        if (!color.isNullOrEmpty() && view != null) {
            val colorInt = resolveColor(color)
            view.setBackgroundColor(colorInt)
        }
    }

    fun setBackgroundTintRes(view: View?, colorId: Int) {
        view?.backgroundTintList = ContextCompat.getColorStateList(context, colorId)
    }

    fun setBackgroundTintHex(view: View?, hexColor: String?) {
        if (hexColor.isNullOrEmpty() || view == null) return
        // This bypasses resolveColor, so a string without '#' or with bad hex throws
        // IllegalArgumentException to the caller instead of falling back.
        val colorInt = Color.parseColor(hexColor)
        val colorStateList = ColorStateList.valueOf(colorInt)
        view.backgroundTintList = colorStateList
    }

    // === 4. Button Style (background drawable)
    fun applyButtonStyle(button: View?, bgColor: String?, borderColor: String?, textColor: String?) {
        // Nothing is changed unless all three colors are present, so a theme missing any one of
        // them leaves the button fully unstyled.
        if (button == null || bgColor.isNullOrEmpty() || borderColor.isNullOrEmpty() || textColor.isNullOrEmpty()) return

        val bgColorInt = resolveColor(bgColor)
        val borderColorInt = resolveColor(borderColor)

        val drawable = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            setColor(bgColorInt)
            setStroke(context.resources.getDimension(R.dimen.dp_1).toInt(), borderColorInt)
            cornerRadius = context.resources.getDimension(R.dimen.dp_4)
        }
        // A view that is not a text-bearing AppCompat type keeps its text color, but it still gets
        // the background below.
        setTextColor(button, textColor)
        button.background = drawable
    }

    fun applyTextStyle(
        textView: AppCompatTextView?,
        text: String?,
        colorRes: Int,
        sizeRes: Int,
        fontRes: Int
    ) {
        // A blank text such as "   " is treated like a missing one, and the view is left
        // untouched.
        if (textView == null || text.isNullOrEmpty() || text.isBlank()) return
        ImageLoader.loadIntoTextView(
            context, text, textView,
            colorRes, sizeRes,
            fontRes
        )
    }


    // === 5. Text Color and Size (text views, edit texts and buttons)
    fun setTextColor(view: View?, colorHex: String?, defaultColor: Int = R.color.white) {
        if (colorHex.isNullOrEmpty() || view == null) return
        // AppCompatButton and AppCompatEditText do not extend AppCompatTextView, so these branches
        // never overlap. A plain TextView matches none of them.
        when (view) {
            is AppCompatTextView -> view.setTextColor(resolveColor(colorHex,defaultColor))
            is AppCompatEditText -> view.setTextColor(resolveColor(colorHex))
            is AppCompatButton -> view.setTextColor(resolveColor(colorHex))
        }
    }

    fun setTextSize(view: View?, textSize: String?) {
        // The number is read as sp, so "16" becomes 16sp. A unit suffix such as "16sp" makes
        // toFloat throw NumberFormatException.
        if (textSize.isNullOrEmpty() || textSize.isBlank() || view == null) return
        when (view) {
            is AppCompatTextView -> view.setTextSize(textSize.toFloat())
            is AppCompatEditText -> view.setTextSize(textSize.toFloat())
            is AppCompatButton -> view.setTextSize(textSize.toFloat())
        }
    }


    // === 6. Tint Color (image views and image buttons)
    fun setTintColor(view: View?, colorHex: String?) {
        if (colorHex.isNullOrEmpty() || view == null) return
        // AppCompatImageButton is matched through ImageButton, but a plain ImageView matches
        // neither branch and is left untinted.
        when (view) {
            is AppCompatImageView -> view.setColorFilter(resolveColor(colorHex))
            is ImageButton -> view.setColorFilter(resolveColor(colorHex))
        }
    }

    fun setImageOrDefault(view: AppCompatImageView?, imageUrl: String?, placeholderRes: Int) {
        if (view == null) return
        // The placeholder is shown only when there is no URL. It is not passed to the loader for
        // failed loads.
        if (imageUrl.isNullOrEmpty() || imageUrl.isBlank()) {
            view.setImageResource(placeholderRes)
        } else {
            ImageLoader.loadDefault(context, imageUrl, view)
        }
    }

    // === 7. Status Bar Color
    fun applyStatusBar(thisWindow: Window, color: String?) {

        if (!color.isNullOrEmpty()) {
            // statusBarColor takes effect only when the translucent flag is cleared and the window
            // draws the system bar backgrounds, so these two flag changes must come first. An
            // invalid color becomes white.
            thisWindow.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            thisWindow.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            thisWindow.statusBarColor = resolveColor(color)
        }
    }

    // === 8. Apply End Icon (Compound Drawable)
    fun applyEndIcon(view: View?, drawableRes: Int, iconColor: String?, textColor: String?) {
        if (view == null || iconColor.isNullOrEmpty() || textColor.isNullOrEmpty()) return

        // The drawable is tinted before the view's type is checked, and it is placed in the end
        // slot at its intrinsic size, replacing any other compound drawables on the view.
        val tintedDrawable = ResourceCompat.tintDrawable(
            ResourceCompat.getDrawableCompat(context, drawableRes), resolveColor(iconColor)
        )

        when (view) {
            is AppCompatTextView -> {
                view.setTextColor(resolveColor(textColor))
                view.setCompoundDrawablesWithIntrinsicBounds(null, null, tintedDrawable, null)
            }
            is AppCompatButton -> {
                view.setTextColor(resolveColor(textColor))
                view.setCompoundDrawablesWithIntrinsicBounds(null, null, tintedDrawable, null)
            }
            is AppCompatEditText -> {
                view.setTextColor(resolveColor(textColor))
                view.setCompoundDrawablesWithIntrinsicBounds(null, null, tintedDrawable, null)
            }
        }
    }

    // === 9. Apply Start Icon
    fun applyStartIcon(
        view: View?, drawableRes: Int,
        iconColor: String?, textColor: String?
    ) {
        if (view == null || iconColor.isNullOrEmpty() || textColor.isNullOrEmpty()) return

        // This is the same as applyEndIcon except that the icon goes in the start slot, and both
        // colors are required before any change is made.
        val tintedDrawable = ResourceCompat.tintDrawable(
            ResourceCompat.getDrawableCompat(context, drawableRes), resolveColor(iconColor)
        )

        when (view) {
            is AppCompatTextView -> {
                view.setTextColor(resolveColor(textColor))
                view.setCompoundDrawablesWithIntrinsicBounds(tintedDrawable, null, null, null)
            }

            is AppCompatButton -> {
                view.setTextColor(resolveColor(textColor))
                view.setCompoundDrawablesWithIntrinsicBounds(tintedDrawable, null, null, null)
            }

            is AppCompatEditText -> {
                view.setTextColor(resolveColor(textColor))
                view.setCompoundDrawablesWithIntrinsicBounds(tintedDrawable, null, null, null)
            }
        }
    }

}
