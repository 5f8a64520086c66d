/*
 * Draws a three-segment filter switch for all, veg and non-veg on a ConstraintLayout by inflating
 * a layout and restyling its three text views. A tap goes to onClick, which only tells the
 * SureSwitchListener which segment was hit. The look changes only when the caller then calls
 * selectOption or one of the select, mark or disable methods. The select methods paint the chosen
 * segment through bindTextView and reset the others to gray. The vegDisabled and nonVegDisabled
 * flags, set by the disable methods and cleared by reset, stop the select methods from repainting
 * a disabled segment.
 */
package com.minetra.faasos.widget.multitoggle

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.minetra.faasos.helper.ThemeStyler
import com.minetra.faasos.library.SavorLibraryApplication
import com.minetra.faasos.library.productmgmt.model.format.ESThemingInfo
import com.minetra.faasos.widget.suretips.Tooltip
import com.minetra.faasos.widget.suretips.TooltipDefaults
import com.minetra.faasos.widget.textspan.SpannableTextBuilder
import com.minetra.faasos.widget.textspan.SpanBuilder
import `in`.ovenstory.R

/**
 * Acts as its own click listener for all three segments, so onClick tells them apart by view id.
 */
class SureSwitch : ConstraintLayout, View.OnClickListener{

    /**
     * Set by disableVeg and cleared only by reset; while true, selectAll and selectNonVeg leave
     * tv_veg in its disabled style.
     */
    private var vegDisabled: Boolean = false
    /**
     * Set by disableNonVeg and cleared only by reset; while true, selectAll and selectVeg leave
     * tv_non_veg in its disabled style.
     */
    private var nonVegDisabled: Boolean = false
    /**
     * Assigned from outside; inside this class it is only ever dismissed, by dismissTooltip.
     */
    var tooltip: Tooltip? = null
    /**
     * Holds the last tooltip built by showUnavailableTooltip, so every select and mark method can
     * close it before it changes the segments.
     */
    var unavailableTooltip: Tooltip? = null
    private var listener: SureSwitchListener? = null
    /**
     * Read once in init, so later changes to the application's theme data do not reach an existing
     * switch.
     */
    private var themeInfo: ESThemingInfo? = null
    private var styleHelper: ThemeStyler? = null

    /**
     * Maps a view id to the view found for it; filled lazily by findCachedView and never cleared.
     */
    private val viewCache = mutableMapOf<Int, View>()

    /**
     * When false, onClick drops every tap before it reaches the listener; set through
     * setSwitchStatus.
     */
    private var switchEnabled: Boolean = true

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context, attrs)
    }

    /**
     * Inflates the three-segment layout into this view, applies the theme's H6 text size to each
     * segment and wires the click listeners. The two-argument constructor runs it.
     */
    fun init(context: Context?, attrs: AttributeSet?) {
        // Must come before any findCachedView call, because a lookup that finds nothing is not
        // cached and returns null.
        inflate(context, R.layout.view_three_state_switch, this)

        // With a null context styleHelper stays null, so the text sizes below are skipped and
        // bindTextView cannot apply the themed rounded style.
        styleHelper = context?.let { ThemeStyler(it) }
        themeInfo = SavorLibraryApplication.themeData
        styleHelper?.let { styler ->
            styler.setTextSize(
                findCachedView(R.id.tv_all) as AppCompatTextView?,
                themeInfo?.theme?.fonts?.fontSizes?.sizeH6
            )
            styler.setTextSize(
                findCachedView(R.id.tv_veg) as AppCompatTextView?,
                themeInfo?.theme?.fonts?.fontSizes?.sizeH6
            )

            val sizeH6 = themeInfo?.theme?.fonts?.fontSizes?.sizeH6
            styler.setTextSize(
                findCachedView(R.id.tv_non_veg) as AppCompatTextView?,
                sizeH6
            )

        }

        // Runs after inflation so that the lookups find the segment views.
        attachClickListeners()


    }

    /**
     * The safe casts skip a segment that is missing or not a TextView. This is also called from
     * reset, where it reattaches listeners that the disable methods removed, tv_all included.
     */
    fun attachClickListeners() {
        (findCachedView(R.id.tv_all) as? TextView)?.setOnClickListener(this)
        (findCachedView(R.id.tv_veg) as? TextView)?.setOnClickListener(this)
        (findCachedView(R.id.tv_non_veg) as? TextView)?.setOnClickListener(this)
    }

    fun setListener(listener: SureSwitchListener) {
        this.listener = listener
    }

    /**
     * Changes only whether onClick forwards taps. Appearance and click listeners stay as they are.
     */
    fun setSwitchStatus(enable: Boolean) {
        switchEnabled = enable
    }


    // 1-3 select a filter, 4-6 mark veg, non-veg or all as unavailable
    fun selectOption(option: Int, animate: Boolean, showTooltip: Boolean = false) {
        // Any other value is ignored. For 4 to 6, showTooltip is passed as the mark method's
        // animate argument and the animate parameter is not used. For example, selectOption(5,
        // false, true) still plays the press animation on tv_non_veg and shows the tooltip under
        // it.
        when (option) {
            1 -> selectAll(animate)
            2 -> selectVeg(animate)
            3 -> selectNonVeg(animate)
            4 -> markVegUnavailable(showTooltip)
            5 -> markNonVegUnavailable(showTooltip)
            6 -> markAllUnavailable(showTooltip)
        }
    }

    fun selectAll(animate: Boolean) {
        // The non-null cast throws if tv_all is missing from the layout or is not an
        // AppCompatTextView; the same holds for every non-null cast below.
        if (animate) animatePress((findCachedView(R.id.tv_all) as AppCompatTextView))
        // Closes any "unavailable" tooltip left from a mark call before the selection changes.
        unavailableTooltip?.dismiss()

        // A disabled segment keeps its dark background and white bold text and is not reset to the
        // gray unselected look.
        if (!nonVegDisabled) {
            (findCachedView(R.id.tv_non_veg) as AppCompatTextView?)?.background =
                ContextCompat.getDrawable(context, R.drawable.bg_rounded_card_gray_4)
            val spannableTextViewBuilder = SpannableTextBuilder()
            val note = context.resources.getString(R.string.non_veg)
            val spanBuilder = SpanBuilder(context)
            spanBuilder.addForegroundColor(R.color.brownish_grey)
            spanBuilder.addAbsoluteSize(R.dimen.sp_12)
            spanBuilder.addMediumFont()
            spannableTextViewBuilder.appendSpanned(note, spanBuilder)
            (findCachedView(R.id.tv_non_veg) as AppCompatTextView).text = spannableTextViewBuilder.build()

        }
        if (!vegDisabled) {
            (findCachedView(R.id.tv_veg) as AppCompatTextView?)?.background =
                ContextCompat.getDrawable(context, R.drawable.bg_rounded_card_gray_4)
            val spannableTextViewBuilder = SpannableTextBuilder()
            val note = context.resources.getString(R.string.veg)
            val spanBuilder = SpanBuilder(context)
            spanBuilder.addForegroundColor(R.color.brownish_grey)
            spanBuilder.addAbsoluteSize(R.dimen.sp_12)
            spanBuilder.addMediumFont()
            spannableTextViewBuilder.appendSpanned(note, spanBuilder)
            (findCachedView(R.id.tv_veg) as AppCompatTextView).text = spannableTextViewBuilder.build()
        }

        // The selected segment uses bold text (fontStyle 1). It takes the theme's primary CTA
        // colors when both are present and otherwise falls back to the blue drawable with white
        // text.
        val tvAll = findCachedView(R.id.tv_all) as AppCompatTextView?

        bindTextView(
            tvAll,
            textRes = R.string.all,
            colorRes = R.color.white,
            primaryText = themeInfo?.theme?.colors?.btnCTA?.primaryBtnCTA?.primaryBtnText,
            backgroundRes = R.drawable.bg_rounded_solid_blue_8dp,
            hexBg = themeInfo?.theme?.colors?.btnCTA?.primaryBtnCTA?.primaryBtnBg,
            1
        )
    }

    /**
     * Paints tv_veg as selected and tv_all as unselected. It repaints tv_non_veg only if that
     * segment is not disabled. It does not check vegDisabled itself.
     */
    fun selectVeg(animate: Boolean) {
        if (animate) animatePress((findCachedView(R.id.tv_veg) as AppCompatTextView))
        unavailableTooltip?.dismiss()

        // Only non-veg is guarded here; tv_all further down is reset whatever its state.
        if (!nonVegDisabled) {
            (findCachedView(R.id.tv_non_veg) as AppCompatTextView?)?.background =
                ContextCompat.getDrawable(context, R.drawable.bg_rounded_card_gray_4)
            val spannableTextViewBuilder = SpannableTextBuilder()
            val note = context.resources.getString(R.string.non_veg)
            val spanBuilder = SpanBuilder(context)
            spanBuilder.addForegroundColor(R.color.brownish_grey)
            spanBuilder.addAbsoluteSize(R.dimen.sp_12)
            spanBuilder.addMediumFont()
            spannableTextViewBuilder.appendSpanned(note, spanBuilder)
            (findCachedView(R.id.tv_non_veg) as AppCompatTextView).text = spannableTextViewBuilder.build()
        }
        val textView = findCachedView(R.id.tv_veg) as AppCompatTextView?

        bindTextView(
            textView,
            textRes = R.string.veg,
            colorRes = R.color.white,
            primaryText = themeInfo?.theme?.colors?.btnCTA?.primaryBtnCTA?.primaryBtnText,
            backgroundRes = R.drawable.bg_rounded_solid_blue_8dp,
            hexBg = themeInfo?.theme?.colors?.btnCTA?.primaryBtnCTA?.primaryBtnBg,
            1
        )

        (findCachedView(R.id.tv_all) as AppCompatTextView?)?.background =
            ContextCompat.getDrawable(context, R.drawable.bg_rounded_card_gray_4)
        // Same unselected styling as the other segments: brownish grey, 12sp, medium font.
        val spannableTextViewBuilder = SpannableTextBuilder()
        val note = context.resources.getString(R.string.all)
        val spanBuilder = SpanBuilder(context)
        spanBuilder.addForegroundColor(R.color.brownish_grey)
        spanBuilder.addAbsoluteSize(R.dimen.sp_12)
        spanBuilder.addMediumFont()
        spannableTextViewBuilder.appendSpanned(note, spanBuilder)
        (findCachedView(R.id.tv_all) as AppCompatTextView).text = spannableTextViewBuilder.build()


    }

    /**
     * Mirror of selectVeg: tv_non_veg is selected, tv_veg is reset unless disabled, and tv_all is
     * always reset to gray.
     */
    fun selectNonVeg(animate: Boolean) {
        if (animate) {
            animatePress((findCachedView(R.id.tv_non_veg) as AppCompatTextView))
        }
        unavailableTooltip?.dismiss()
        val textView = findCachedView(R.id.tv_non_veg) as AppCompatTextView?

        bindTextView(
            textView,
            textRes = R.string.non_veg,
            colorRes = R.color.white,
            primaryText = themeInfo?.theme?.colors?.btnCTA?.primaryBtnCTA?.primaryBtnText,
            backgroundRes = R.drawable.bg_rounded_solid_blue_8dp,
            hexBg = themeInfo?.theme?.colors?.btnCTA?.primaryBtnCTA?.primaryBtnBg,
            1
        )

        // Keeps a disabled veg segment in its disabled style.
        if (!vegDisabled) {
            (findCachedView(R.id.tv_veg) as AppCompatTextView?)?.background =
                ContextCompat.getDrawable(context, R.drawable.bg_rounded_card_gray_4)
            val spannableTextViewBuilder = SpannableTextBuilder()
            val note = context.resources.getString(R.string.veg)
            val spanBuilder = SpanBuilder(context)
            spanBuilder.addForegroundColor(R.color.brownish_grey)
            spanBuilder.addAbsoluteSize(R.dimen.sp_12)
            spanBuilder.addMediumFont()
            spannableTextViewBuilder.appendSpanned(note, spanBuilder)
            (findCachedView(R.id.tv_veg) as AppCompatTextView).text = spannableTextViewBuilder.build()
        }

        (findCachedView(R.id.tv_all) as AppCompatTextView?)?.background =
            ContextCompat.getDrawable(context, R.drawable.bg_rounded_card_gray_4)
        val spannableTextViewBuilder = SpannableTextBuilder()
        val note = context.resources.getString(R.string.all)
        val spanBuilder = SpanBuilder(context)
        spanBuilder.addForegroundColor(R.color.brownish_grey)
        spanBuilder.addAbsoluteSize(R.dimen.sp_12)
        spanBuilder.addMediumFont()
        spannableTextViewBuilder.appendSpanned(note, spanBuilder)
        (findCachedView(R.id.tv_all) as AppCompatTextView).text = spannableTextViewBuilder.build()
    }

    /**
     * Shows tv_all in the dark unavailable style and resets both other segments to gray without
     * checking the disabled flags. The parameter controls both the press animation and the
     * tooltip.
     */
    fun markAllUnavailable(animate: Boolean) {
        // Dismissed first so that at most one unavailable tooltip is tracked, even when animate is
        // false and no new one is shown.
        unavailableTooltip?.dismiss()
        if (animate) {
            animatePress((findCachedView(R.id.tv_all) as AppCompatTextView))
            showUnavailableTooltip((findCachedView(R.id.tv_all) as AppCompatTextView))
        }

        (findCachedView(R.id.tv_non_veg) as AppCompatTextView?)?.background =
            ContextCompat.getDrawable(context, R.drawable.bg_rounded_card_gray_4)
        val spannableTextViewBuilder = SpannableTextBuilder()
        val note = context.resources.getString(R.string.non_veg)
        val spanBuilder = SpanBuilder(context)
        spanBuilder.addForegroundColor(R.color.brownish_grey)
        spanBuilder.addAbsoluteSize(R.dimen.sp_12)
        spanBuilder.addMediumFont()
        spannableTextViewBuilder.appendSpanned(note, spanBuilder)
        (findCachedView(R.id.tv_non_veg) as AppCompatTextView).text = spannableTextViewBuilder.build()

        (findCachedView(R.id.tv_veg) as AppCompatTextView?)?.background =
            ContextCompat.getDrawable(context, R.drawable.bg_rounded_card_gray_4)
        val spannableTextViewBuilder1 = SpannableTextBuilder()
        val note1 = context.resources.getString(R.string.veg)
        val spanBuilder1 = SpanBuilder(context)
        spanBuilder1.addForegroundColor(R.color.brownish_grey)
        spanBuilder1.addAbsoluteSize(R.dimen.sp_12)
        spanBuilder1.addMediumFont()
        spannableTextViewBuilder1.appendSpanned(note1, spanBuilder1)
        (findCachedView(R.id.tv_veg) as AppCompatTextView).text = spannableTextViewBuilder1.build()

        (findCachedView(R.id.tv_all) as AppCompatTextView?)?.background =
            ContextCompat.getDrawable(context, R.drawable.bg_rounded_darker_gray_8)
        // Same dark background and white bold text that disableAll uses, but the click listener
        // and the flags are not touched, so the segment stays tappable.
        val spannableTextViewBuilder2 = SpannableTextBuilder()
        val note2 = context.resources.getString(R.string.all)
        val spanBuilder2 = SpanBuilder(context)
        spanBuilder2.addForegroundColor(R.color.white)
        spanBuilder2.addAbsoluteSize(R.dimen.sp_12)
        spanBuilder2.addBoldFont()
        spannableTextViewBuilder2.appendSpanned(note2, spanBuilder2)
        (findCachedView(R.id.tv_all) as AppCompatTextView).text = spannableTextViewBuilder2.build()

    }

    /**
     * Puts tv_non_veg in the dark unavailable style and resets tv_veg and tv_all to gray. When
     * animate is true it also presses tv_non_veg and anchors the tooltip to it.
     */
    fun markNonVegUnavailable(animate: Boolean) {
        unavailableTooltip?.dismiss()
        if (animate) {
            animatePress((findCachedView(R.id.tv_non_veg) as AppCompatTextView))
            showUnavailableTooltip((findCachedView(R.id.tv_non_veg) as AppCompatTextView))
        }
        (findCachedView(R.id.tv_non_veg) as AppCompatTextView?)?.background =
            ContextCompat.getDrawable(context, R.drawable.bg_rounded_darker_gray_8)
        val spannableTextViewBuilderI = SpannableTextBuilder()
        val noteI = context.resources.getString(R.string.non_veg)
        val spanBuilderI = SpanBuilder(context)
        spanBuilderI.addForegroundColor(R.color.white)
        spanBuilderI.addAbsoluteSize(R.dimen.sp_12)
        spanBuilderI.addBoldFont()
        spannableTextViewBuilderI.appendSpanned(noteI, spanBuilderI)
        (findCachedView(R.id.tv_non_veg) as AppCompatTextView).text = spannableTextViewBuilderI.build()

        (findCachedView(R.id.tv_veg) as AppCompatTextView?)?.background =
            ContextCompat.getDrawable(context, R.drawable.bg_rounded_card_gray_4)
        val spannableTextViewBuilder1 = SpannableTextBuilder()
        val note1 = context.resources.getString(R.string.veg)
        val spanBuilder1 = SpanBuilder(context)
        spanBuilder1.addForegroundColor(R.color.brownish_grey)
        spanBuilder1.addAbsoluteSize(R.dimen.sp_12)
        spanBuilder1.addMediumFont()
        spannableTextViewBuilder1.appendSpanned(note1, spanBuilder1)
        (findCachedView(R.id.tv_veg) as AppCompatTextView).text = spannableTextViewBuilder1.build()

        (findCachedView(R.id.tv_all) as AppCompatTextView?)?.background =
            ContextCompat.getDrawable(context, R.drawable.bg_rounded_card_gray_4)
        val spannableTextViewBuilder2 = SpannableTextBuilder()
        val note2 = context.resources.getString(R.string.all)
        val spanBuilder2 = SpanBuilder(context)
        spanBuilder2.addForegroundColor(R.color.brownish_grey)
        spanBuilder2.addAbsoluteSize(R.dimen.sp_12)
        spanBuilder2.addMediumFont()
        spannableTextViewBuilder2.appendSpanned(note2, spanBuilder2)
        (findCachedView(R.id.tv_all) as AppCompatTextView).text = spannableTextViewBuilder2.build()

    }

    /**
     * Puts tv_veg in the dark unavailable style and resets tv_non_veg and tv_all to gray. When
     * animate is true it also presses tv_veg and anchors the tooltip to it.
     */
    fun markVegUnavailable(animate: Boolean) {
        unavailableTooltip?.dismiss()
        if (animate) {
            animatePress((findCachedView(R.id.tv_veg) as AppCompatTextView))
            showUnavailableTooltip((findCachedView(R.id.tv_veg) as AppCompatTextView))
        }
        (findCachedView(R.id.tv_non_veg) as AppCompatTextView?)?.background =
            ContextCompat.getDrawable(context, R.drawable.bg_rounded_card_gray_4)
        val spannableTextViewBuilderI = SpannableTextBuilder()
        val noteI = context.resources.getString(R.string.non_veg)
        val spanBuilderI = SpanBuilder(context)
        spanBuilderI.addForegroundColor(R.color.brownish_grey)
        spanBuilderI.addAbsoluteSize(R.dimen.sp_12)
        spanBuilderI.addMediumFont()
        spannableTextViewBuilderI.appendSpanned(noteI, spanBuilderI)
        (findCachedView(R.id.tv_non_veg) as AppCompatTextView).text = spannableTextViewBuilderI.build()

        (findCachedView(R.id.tv_veg) as AppCompatTextView?)?.background =
            ContextCompat.getDrawable(context, R.drawable.bg_rounded_darker_gray_8)
        val spannableTextViewBuilder1 = SpannableTextBuilder()
        val note1 = context.resources.getString(R.string.veg)
        val spanBuilder1 = SpanBuilder(context)
        spanBuilder1.addForegroundColor(R.color.white)
        spanBuilder1.addAbsoluteSize(R.dimen.sp_12)
        spanBuilder1.addBoldFont()
        spannableTextViewBuilder1.appendSpanned(note1, spanBuilder1)
        (findCachedView(R.id.tv_veg) as AppCompatTextView).text = spannableTextViewBuilder1.build()

        (findCachedView(R.id.tv_all) as AppCompatTextView?)?.background =
            ContextCompat.getDrawable(context, R.drawable.bg_rounded_card_gray_4)
        val spannableTextViewBuilder2 = SpannableTextBuilder()
        val note2 = context.resources.getString(R.string.all)
        val spanBuilder2 = SpanBuilder(context)
        spanBuilder2.addForegroundColor(R.color.brownish_grey)
        spanBuilder2.addAbsoluteSize(R.dimen.sp_12)
        spanBuilder2.addMediumFont()
        spannableTextViewBuilder2.appendSpanned(note2, spanBuilder2)
        (findCachedView(R.id.tv_all) as AppCompatTextView).text = spannableTextViewBuilder2.build()

    }

    /**
     * Builds a new non-overlay tooltip with the unavailable-products message in ToolTipAltStyle
     * and shows it below the given segment.
     */
    fun showUnavailableTooltip(anchorView: AppCompatTextView) {
        // Closes any earlier tooltip, because the field below is overwritten and the old one could
        // no longer be dismissed through it.
        unavailableTooltip?.dismiss()
        val toolTip = Tooltip.TooltipBuilder(context)
        toolTip.anchor(anchorView, 0, 0, true)
        toolTip.policy(TooltipDefaults.TooltipStyle.defaultPolicy())
        toolTip.text(context.getString(R.string.products_unavailable_for_this_filter))
        toolTip.styleRes(R.style.ToolTipAltStyle)
        toolTip.overlay(false)
        // Stored so that the next select, mark or dismissUnavailableTooltip call can close it.
        unavailableTooltip = toolTip.create()
        unavailableTooltip?.show(anchorView, Tooltip.TooltipPosition.BOTTOM, true)
    }

    /**
     * Gives tv_all the dark style and removes its click listener. Unlike disableVeg and
     * disableNonVeg it sets no flag, so selectVeg and selectNonVeg later repaint tv_all in the
     * gray look while it stays untappable until reset.
     */
    fun disableAll() {
        (findCachedView(R.id.tv_all) as TextView?)?.background =
            ContextCompat.getDrawable(context, R.drawable.bg_rounded_darker_gray_8)
        val spannableTextViewBuilder1 = SpannableTextBuilder()
        val note = context.resources.getString(R.string.all)
        val spanBuilder = SpanBuilder(context)
        spanBuilder.addForegroundColor(R.color.white)
        spanBuilder.addAbsoluteSize(R.dimen.sp_12)
        spanBuilder.addBoldFont()
        spannableTextViewBuilder1.appendSpanned(note, spanBuilder)
        (findCachedView(R.id.tv_all) as AppCompatTextView).text = spannableTextViewBuilder1.build()

        (findCachedView(R.id.tv_all) as TextView?)?.setOnClickListener(null)
    }

    /**
     * Gives tv_non_veg the dark style and detaches its listener, so taps on it no longer reach
     * onClick.
     */
    fun disableNonVeg() {
        (findCachedView(R.id.tv_non_veg) as TextView?)?.background =
            ContextCompat.getDrawable(context, R.drawable.bg_rounded_darker_gray_8)
        val spannableTextViewBuilder1 = SpannableTextBuilder()
        val note = context.resources.getString(R.string.non_veg)
        val spanBuilder = SpanBuilder(context)
        spanBuilder.addForegroundColor(R.color.white)
        spanBuilder.addAbsoluteSize(R.dimen.sp_12)
        spanBuilder.addBoldFont()
        spannableTextViewBuilder1.appendSpanned(note, spanBuilder)
        (findCachedView(R.id.tv_non_veg) as AppCompatTextView).text = spannableTextViewBuilder1.build()

        (findCachedView(R.id.tv_non_veg) as TextView?)?.setOnClickListener(null)
        // Read by selectAll and selectVeg so that they leave this segment in its disabled style.
        nonVegDisabled = true
    }

    /**
     * Gives tv_veg the dark style and detaches its listener, so taps on it no longer reach
     * onClick.
     */
    fun disableVeg() {
        (findCachedView(R.id.tv_veg) as TextView?)?.background =
            ContextCompat.getDrawable(context, R.drawable.bg_rounded_darker_gray_8)
        val spannableTextViewBuilder1 = SpannableTextBuilder()
        val note = context.resources.getString(R.string.veg)
        val spanBuilder = SpanBuilder(context)
        spanBuilder.addForegroundColor(R.color.white)
        spanBuilder.addAbsoluteSize(R.dimen.sp_12)
        spanBuilder.addBoldFont()
        spannableTextViewBuilder1.appendSpanned(note, spanBuilder)
        (findCachedView(R.id.tv_veg) as AppCompatTextView).text = spannableTextViewBuilder1.build()

        (findCachedView(R.id.tv_veg) as TextView?)?.setOnClickListener(null)
        // Read by selectAll and selectNonVeg so that they leave this segment in its disabled
        // style.
        vegDisabled = true
    }

    /**
     * Returns false when no unavailable tooltip has been created yet.
     */
    fun isUnavailableTooltipShowing() = unavailableTooltip?.isShowing() ?: false

    override fun onClick(v: View?) {
        // The check comes before the listener, so a disabled switch drops taps even on segments
        // that still have click listeners.
        if (!switchEnabled) return
        listener?.apply {
            // Dispatch matches v.id against R.id values, while the views are fetched through
            // R.id. A click from any view whose id is not one of these three is dropped.
            // Selection styling is left to the listener, which is expected to call selectOption or
            // a select method.
            when (v?.id) {
                R.id.tv_all -> onBothSelected()
                R.id.tv_non_veg -> onNonVegSelected()
                R.id.tv_veg -> onVegSelected()
            }
        }
    }

    /**
     * Returns the view to full scale and opacity over 135 ms; it is run as the second half of
     * animatePress.
     */
    private fun animateTextIn(textView: AppCompatTextView) {
        textView.animate()
            .setDuration(135)
            .scaleX(1f)
            .scaleY(1f)
            .alpha(1f)
            .start()
    }

    /**
     * Shrinks the segment to 90% over 135 ms, then the end action scales it back, so one press
     * takes about 270 ms. translationYBy(0f) adds no movement.
     */
    fun animatePress(textView: AppCompatTextView) {
        textView.animate()
            .translationYBy(0f)
            .scaleX(0.9f)
            .scaleY(0.9f)
            .setDuration(135)
            .alpha(1f)
            .setListener(object : android.animation.AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: android.animation.Animator) {

                }
            })
            .withEndAction {
                // Starts only after the shrink has finished, so the two steps run one after the
                // other.
                animateTextIn(textView)
            }
            .start()
    }

    fun dismissTooltip() {
        tooltip?.dismiss()
    }

    fun dismissUnavailableTooltip() {
        unavailableTooltip?.dismiss()
    }

    /**
     * Clears both disabled flags and reattaches all three listeners, but does not repaint
     * anything. A caller must follow with selectOption or a select method to drop the dark
     * disabled look.
     */
    fun reset() {
        vegDisabled = false
        nonVegDisabled = false
        attachClickListeners()
    }

    /**
     * Returns the view for an id, looking it up in the layout only the first time. Entries are
     * never removed, so the first view found for each id is kept.
     */
    fun findCachedView(id: Int): View? {
        viewCache[id]?.let { return it }
        // A missing id is not stored, so each later call searches the layout again and returns
        // null again.
        val found = findViewById<View>(id) ?: return null
        viewCache[id] = found
        return found
    }

    /**
     * Sets the selected segment's label and colors. The themed path uses the given hex text and
     * background strings, and the fallback path uses the color and drawable resources.
     */
    fun bindTextView(
        tv: AppCompatTextView?,
        @StringRes textRes: Int,
        @ColorRes colorRes: Int,
        primaryText: String?,
        @DrawableRes backgroundRes: Int,
        hexBg: String?,
        fontStyle: Int
    ) {
        // Both strings must be non-empty to take the theme path. For example, with themeInfo null
        // both are null, so the else branch gives the blue drawable with white text.
        if (!primaryText.isNullOrEmpty() && !hexBg.isNullOrEmpty()) {
            val spannableTextViewBuilder2 = SpannableTextBuilder()
            val note2 = context.resources.getString(textRes)
            val spanBuilder2 = SpanBuilder(context)
            spanBuilder2.addHexForegroundColor(primaryText)
            spanBuilder2.addAbsoluteSize(R.dimen.sp_12)
            // 0 gives a medium font, 1 a bold one, and any other value a regular one. Every caller
            // in this class passes 1.
            when (fontStyle) {
                0 -> spanBuilder2.addMediumFont()
                1 -> spanBuilder2.addBoldFont()
                else -> spanBuilder2.addRegularFont()
            }
            spannableTextViewBuilder2.appendSpanned(note2, spanBuilder2)
            tv?.text = spannableTextViewBuilder2.build()
            // The background is set only through the style helper, which gets hexBg for both of
            // its color arguments. It is skipped when styleHelper is null.
            if (tv != null) {
                styleHelper?.applyRoundedStyle(
                    tv,
                    hexBg,
                    hexBg
                )
            }
        } else {
            // The drawable is set before the text; with a null tv both steps are skipped and
            // nothing else happens.
            tv?.background = ContextCompat.getDrawable(context, backgroundRes)
            val spannableTextViewBuilder2 = SpannableTextBuilder()
            val note2 = context.resources.getString(textRes)
            val spanBuilder2 = SpanBuilder(context)
            spanBuilder2.addForegroundColor(colorRes)
            spanBuilder2.addAbsoluteSize(R.dimen.sp_12)
            when (fontStyle) {
                0 -> spanBuilder2.addMediumFont()
                1 -> spanBuilder2.addBoldFont()
                else -> spanBuilder2.addRegularFont()
            }
            spannableTextViewBuilder2.appendSpanned(note2, spanBuilder2)
            tv?.text = spannableTextViewBuilder2.build()
        }
    }
}
