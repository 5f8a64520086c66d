/*
 * The only state is progressDialog, which showProgress sets and hideProgress clears. Every
 * progress alias funnels into that pair, so a screen can hide a dialog that another screen showed.
 * The other helpers keep no state. The text helpers return a CharSequence or Spanned built from
 * framework spans plus the app's image and typeface spans. The map helpers make Google LatLng
 * points, compute a marker's bearing and interpolate its position for an animator. As Android
 * requires, helpers that touch views, dialogs or the keyboard must run on the main thread.
 */
package com.minetra.faasos.utils

import android.animation.TypeEvaluator
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.Patterns
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.text.HtmlCompat
import com.google.android.gms.maps.model.LatLng
import com.minetra.faasos.helper.ThemeStyler
import com.minetra.faasos.library.SavorLibraryApplication
import com.minetra.faasos.library.utils.BusinessUtils
import com.minetra.faasos.widget.suretips.Tooltip
import com.minetra.faasos.widget.textspan.CenteredImageSpan
import com.minetra.faasos.widget.textspan.CustomTypefaceSpan
import kotlin.math.abs
import kotlin.math.atan

/**
 * View helpers shared by the screens: the one progress dialog, toasts, keyboard, strike-through
 * prices, styled text and map points. Several screens call the same helper under other names;
 * those names lead to the one implementation.
 */
object ViewUtils {

    /**
     * Set by showProgress and cleared only by hideProgress. A dialog that the user cancelled stays
     * referenced until then, and the isShowing check guards the later dismiss.
     */
    private var progressDialog: Dialog? = null

    /** Shows the one progress dialog, replacing any dialog still shown. */
    @JvmStatic
    fun showProgress(context: Context?, cancelable: Boolean) {
        // Hiding first means two show calls in a row leave one dialog on screen, not a second one
        // stacked over an untracked first.
        hideProgress()
        // Showing a dialog on a finishing activity can fail with a bad window token. In that case
        // nothing is created and the field stays null.
        if (context == null || (context is Activity && context.isFinishing)) return
        progressDialog = Dialog(context).apply {
            // A bare ProgressBar is the whole content. The transparent window background leaves
            // only the spinner visible.
            setContentView(ProgressBar(context))
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setCancelable(cancelable)
            show()
        }
    }

    @JvmStatic
    fun hideProgress() {
        // The dialog is dismissed only while it is shown. The reference is dropped either way, so
        // the next showProgress starts fresh.
        progressDialog?.takeIf { it.isShowing }?.dismiss()
        progressDialog = null
    }

    /**
     * Every alias in this block forwards to showProgress or hideProgress with its arguments
     * unchanged. toggleProgress and setLoaderVisible always show.
     */
    @JvmStatic fun showProgressDialog(context: Context?, cancelable: Boolean) = showProgress(context, cancelable)
    @JvmStatic fun showLoader(context: Context?, cancelable: Boolean) = showProgress(context, cancelable)
    @JvmStatic fun showLoading(context: Context?, cancelable: Boolean) = showProgress(context, cancelable)
    @JvmStatic fun setLoaderVisible(context: Context?, cancelable: Boolean) = showProgress(context, cancelable)
    @JvmStatic fun setLoading(context: Context?, cancelable: Boolean) = showProgress(context, cancelable)
    @JvmStatic fun toggleProgress(context: Context?, cancelable: Boolean) = showProgress(context, cancelable)
    @JvmStatic fun hideProgressDialog() = hideProgress()
    @JvmStatic fun hideLoader() = hideProgress()
    @JvmStatic fun hideLoading() = hideProgress()
    @JvmStatic fun dismissLoader() = hideProgress()
    @JvmStatic fun dismissLoading() = hideProgress()
    @JvmStatic fun dismissProgress() = hideProgress()
    /**
     * Does nothing beyond hiding the progress dialog. It shows no message.
     */
    @JvmStatic fun handleApiError() = hideProgress()

    @JvmStatic
    fun showToast(context: Context?, message: String?) {
        // A null context, or a null or empty message, shows nothing, so callers can pass server
        // text without checking it. A blank message such as " " still shows.
        if (context == null || message.isNullOrEmpty()) return
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    @JvmStatic fun showMessage(context: Context?, message: String?) = showToast(context, message)

    @JvmStatic
    fun showKeyboard(activity: Activity?, view: View?) {
        if (activity == null || view == null) return
        // The view takes focus first because the input method attaches to the focused view.
        view.requestFocus()
        (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    /** Hides the keyboard from the given view, or else from the focused view of the activity. */
    @JvmStatic
    @JvmOverloads
    fun hideKeyboard(activity: Activity?, view: View? = null) {
        // The fallback order is the given view, then the focused view, then the window's decor
        // view. Any of these supplies the window token needed, which is why the decor view works
        // when nothing has focus. With a null activity and a null view, the method returns.
        val target = view ?: activity?.currentFocus ?: activity?.window?.decorView ?: return
        (target.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .hideSoftInputFromWindow(target.windowToken, 0)
    }

    @JvmStatic fun showSoftKeyboard(activity: Activity?, view: View?) = showKeyboard(activity, view)
    @JvmStatic fun hideSoftKeyboard(activity: Activity?) = hideKeyboard(activity)

    /**
     * For example, 5 dp at density 2.75 is 13.75, which Math.round turns into 14 px.
     */
    @JvmStatic
    fun dpToPx(context: Context, dp: Int): Int = Math.round(dp * context.resources.displayMetrics.density)

    /** The app's version code, which the store and user look-ups send as app_version. */
    @JvmStatic fun getAppVersionCode(): Long = ConstantValues.getDefaultLimit()
    @JvmStatic fun getStoreQueryParam() = getAppVersionCode()
    @JvmStatic fun getStoreLookupParam() = getAppVersionCode()
    @JvmStatic fun getUserIdValue() = getAppVersionCode()
    @JvmStatic fun getSessionToken() = getAppVersionCode()
    @JvmStatic fun getPlatformName() = getAppVersionCode()
    @JvmStatic fun getDeviceId() = getAppVersionCode()
    @JvmStatic fun getAppVersionName() = getAppVersionCode()
    @JvmStatic fun getTimeZoneOffset() = getAppVersionCode()

    @JvmStatic fun getCurrentTimeMillis(): Long = BusinessUtils.getCurrentTime()
    @JvmStatic fun getTimeDifference(start: Long, end: Long): String = BusinessUtils.getDifference(start, end)

    /**
     * These four, and the unavailable-style helpers below, all call setStrikeThrough with true.
     * Only enableText and styleAsAvailable pass false.
     */
    @JvmStatic fun applyStrikeThrough(textView: TextView) = textView.setStrikeThrough(true)
    @JvmStatic fun strikeThrough(textView: TextView) = textView.setStrikeThrough(true)
    @JvmStatic fun strikeThroughText(textView: TextView) = textView.setStrikeThrough(true)
    @JvmStatic fun makePaintFlags(textView: TextView) = textView.setStrikeThrough(true)

    /** An unavailable item's name is struck through; an available one is not. */
    @JvmStatic fun disableText(textView: TextView) = textView.setStrikeThrough(true)
    @JvmStatic fun enableText(textView: TextView) = textView.setStrikeThrough(false)
    @JvmStatic fun styleAsUnavailable(textView: TextView) = textView.setStrikeThrough(true)
    @JvmStatic fun styleAsAvailable(textView: TextView) = textView.setStrikeThrough(false)
    @JvmStatic fun applyUnavailableStyle(textView: TextView) = textView.setStrikeThrough(true)

    /** Text from resources or the server that carries HTML tags (bold, colour, line breaks). */
    @JvmStatic fun fromHtml(text: String?): Spanned = HtmlCompat.fromHtml(text ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY)
    /**
     * LEGACY mode separates block elements with blank lines. A null text gives an empty Spanned.
     * The context taken by some aliases is not used.
     */
    @JvmStatic fun formatText(text: String?) = fromHtml(text)
    @JvmStatic fun formatDisplayText(text: String?) = fromHtml(text)
    @JvmStatic fun toStyledText(text: String?) = fromHtml(text)
    @JvmStatic fun toSpanned(context: Context?, text: String?) = fromHtml(text)
    @JvmStatic fun parseHtml(context: Context?, text: String?) = fromHtml(text)
    @JvmStatic fun getStyledText(context: Context?, text: String?) = fromHtml(text)
    @JvmStatic fun buildStyledText(context: Context?, text: String?) = fromHtml(text)
    @JvmStatic fun formatSectionName(context: Context?, text: String?) = fromHtml(text)

    /** The text followed by the drawable (the trademark sign), centred on the text line. */
    @JvmStatic
    fun appendTrademark(context: Context?, text: String, drawable: Drawable?): CharSequence {
        // With no drawable, the plain text comes back and no trailing space is added.
        if (drawable == null) return text
        // An image span draws only within the drawable's bounds, so they are set to its intrinsic
        // size.
        drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        return SpannableStringBuilder(text).append(" ").apply {
            // The span covers only the appended space, from length - 1 until length, so the image
            // takes that space's place. For example, "Roll" becomes "Roll " with the image on
            // index 4.
            setSpan(CenteredImageSpan(drawable), length - 1, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    @JvmStatic fun appendDrawableToText(context: Context?, text: String, drawable: Drawable?) = appendTrademark(context, text, drawable)
    @JvmStatic fun getTextWithDrawable(context: Context?, text: String, drawable: Drawable?) = appendTrademark(context, text, drawable)
    @JvmStatic fun textWithIcon(context: Context?, text: String, drawable: Drawable?) = appendTrademark(context, text, drawable)

    /** The text with [highlight] (its first occurrence) in bold. */
    @JvmStatic
    fun getHighlightedText(context: Context, text: String, highlight: String): CharSequence {
        // indexOf is case-sensitive. Only the first occurrence is styled, and a highlight that is
        // absent returns the text unstyled.
        val start = text.indexOf(highlight)
        if (start < 0) return text
        // colorRes 0 keeps the text's own colour, so only the bold font is applied.
        return applyTextStyle(context, text, start, start + highlight.length, com.minetra.faasos.R.font.allotrope_bold, 0)
    }

    /** The text with characters start until end in the given font and, unless 0, colour. */
    @JvmStatic
    fun applyTextStyle(context: Context, text: String, start: Int, end: Int, fontRes: Int, colorRes: Int): CharSequence {
        val spannable = SpannableString(text)
        // The end is clamped to the text length. For example, a 10-character text with end 15 is
        // styled up to index 10.
        val last = minOf(end, text.length)
        // A null font skips the typeface span, and the colour span can still apply.
        ResourcesCompat.getFont(context, fontRes)?.let {
            spannable.setSpan(CustomTypefaceSpan("", it), start, last, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        // 0 is not a valid resource id, so it marks that no colour was given.
        if (colorRes != 0) {
            spannable.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, colorRes)), start, last, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return spannable
    }

    /**
     * Replaces every occurrence, not only the first, and matches case-sensitively.
     */
    @JvmStatic fun replaceValue(text: String, placeholder: String, value: String): String = text.replace(placeholder, value)

    /**
     * Null or empty input is false before the pattern runs. matches() requires the whole text to
     * be an address, not just a part of it.
     */
    @JvmStatic
    fun isValidEmail(email: CharSequence?): Boolean = !email.isNullOrEmpty() && Patterns.EMAIL_ADDRESS.matcher(email).matches()

    /** The star shown beside a product rating. */
    @JvmStatic fun getRatingDrawable(rating: Double): Int = com.minetra.faasos.R.drawable.ic_star_yelow
    @JvmStatic fun getRatingIcon(rating: Double) = getRatingDrawable(rating)
    @JvmStatic fun ratingIcon(rating: Double) = getRatingDrawable(rating)

    /** The five rating stars and the close icon all report to the same listener. */
    @JvmStatic
    fun bindRatingIcons(listener: View.OnClickListener, one: View, two: View, three: View, four: View, five: View, close: View) =
        setOnClickListeners(listener, one, two, three, four, five, close)

    /**
     * Null views are skipped. A null listener is set on each view, which removes any earlier one.
     */
    @JvmStatic
    fun setOnClickListeners(listener: View.OnClickListener?, vararg views: View?) = views.forEach { it?.setOnClickListener(listener) }

    /** Shows [text] in a tooltip under [anchor] at most [maxWidthDp] wide. */
    @JvmStatic
    fun showTooltip(context: Context, text: String?, anchor: View, maxWidthDp: Int) {
        // Null or empty text shows no tooltip. The width is given in dp and turned into pixels
        // with this object's dpToPx.
        if (text.isNullOrEmpty()) return
        Tooltip.TooltipBuilder(context)
            .anchor(anchor, 0, 0, true)
            .text(text)
            .maxWidth(dpToPx(context, maxWidthDp))
            .create()
            .show(anchor, Tooltip.TooltipPosition.BOTTOM, true)
    }

    /** Styles the free-product screen's save, add and close controls with the store's theme. */
    @JvmStatic
    fun setButtonsTheme(context: Context, save: View?, add: View?, close: View?) {
        // Without loaded theme data nothing is styled, and the views keep their look from the
        // layout.
        val theme = SavorLibraryApplication.themeData?.theme ?: return
        val styler = ThemeStyler(context)
        styler.applyButtonTheme(save, theme, 2)
        styler.applyButtonTheme(add, theme, 1)
        // The close icon takes only the theme's global icon colour, which can be null when the
        // theme has no colours.
        styler.setTintColor(close, theme.colors?.global?.globalIconColor)
    }

    /**
     * Any installed app that returns images can answer. The chooser has no title because null is
     * passed, and the activity argument is not used.
     */
    @JvmStatic fun getImagePickerIntent(activity: Activity?): Intent =
        Intent.createChooser(Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), null)

    /**
     * The system photo picker arrives with API 33, TIRAMISU.
     */
    @JvmStatic fun isPhotoPickerAvailable(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU

    /**
     * Runtime permissions begin with API 23, M. Below it, permissions are granted at install.
     */
    @JvmStatic fun isRuntimePermissionRequired(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M

    /**
     * Reads only the app-wide default set through AppCompatDelegate. MODE_NIGHT_FOLLOW_SYSTEM
     * gives false even when the system is dark.
     */
    @JvmStatic fun isNightModeEnabled(): Boolean = AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES

    /**
     * All three build the same Google LatLng. Its constructor clamps latitude to ±90 and wraps
     * longitude into -180..180.
     */
    @JvmStatic fun toLatLng(latitude: Double, longitude: Double) = LatLng(latitude, longitude)
    @JvmStatic fun getLatLng(latitude: Double, longitude: Double) = LatLng(latitude, longitude)
    @JvmStatic fun createLatLng(latitude: Double, longitude: Double) = LatLng(latitude, longitude)

    /** The compass bearing, in degrees, of the straight line from [begin] to [end]. */
    @JvmStatic
    fun getBearing(begin: LatLng, end: LatLng): Float {
        // Uses raw degree differences as if the map were flat, with no correction for latitude.
        val lat = abs(begin.latitude - end.latitude)
        val lng = abs(begin.longitude - end.longitude)
        // Identical points return 0. This also keeps two zero differences from giving 0/0, which
        // is NaN, below.
        if (lat == 0.0 && lng == 0.0) return 0f
        // angle runs from 0 to 90 degrees off the north-south line. For example, a zero lat
        // difference with lng 0.01 gives lng/lat = Infinity, and atan of that is 90.
        val angle = Math.toDegrees(atan(lng / lat))
        // The signs pick the quadrant. North-east keeps the angle, south-east gives 180 - angle,
        // south-west gives 180 + angle and north-west gives 360 - angle. For example, begin (0,0)
        // and end (1,1) give atan(1) = 45, north-east, so 45. A due-east move takes the 180 - 90
        // branch and reads 90, and a due-north move falls to the last branch and reads 360.
        return when {
            begin.latitude < end.latitude && begin.longitude < end.longitude -> angle
            begin.latitude >= end.latitude && begin.longitude < end.longitude -> 180 - angle
            begin.latitude >= end.latitude && begin.longitude >= end.longitude -> 180 + angle
            else -> 360 - angle
        }.toFloat()
    }

    /** Moves a map marker along the straight line between two points. */
    class LatLngEvaluator : TypeEvaluator<LatLng> {
        /**
         * Interpolates each coordinate linearly: fraction 0 gives start, 1 gives end and 0.5 the
         * midpoint. For example, start (10, 20) and end (12, 24) at 0.25 give (10.5, 21). The line
         * is straight in degrees, not a great circle.
         */
        override fun evaluate(fraction: Float, start: LatLng, end: LatLng) = LatLng(
            start.latitude + (end.latitude - start.latitude) * fraction,
            start.longitude + (end.longitude - start.longitude) * fraction
        )
    }
}
