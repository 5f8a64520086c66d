/*
 * Checks small UI and helper pieces on their own under Robolectric: span building, the font span,
 * sizing of ProportionateRoundedCornerViewGroup, the ShareChannel constants and the diff callback
 * for promotional rows. Each test builds its objects from the application context and checks the
 * result directly, with no server or database involved.
 */
package com.minetra.faasos.core

import android.app.Application
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.view.View.MeasureSpec
import androidx.test.core.app.ApplicationProvider
import com.minetra.faasos.constants.ShareChannel
import com.minetra.faasos.diff_utils.PromotionalCategoryDiffCallback
import com.minetra.faasos.library.productmgmt.mappers.PromotionalCategoryProductsMapper
import com.minetra.faasos.library.productmgmt.model.format.CategoryProduct
import com.minetra.faasos.utils.blinkerBold
import com.minetra.faasos.widget.ProportionateRoundedCornerViewGroup
import com.minetra.faasos.widget.textspan.CustomTypefaceSpan
import com.minetra.faasos.widget.textspan.SpanBuilder
import com.minetra.faasos.widget.textspan.SpannableTextBuilder
import `in`.ovenstory.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CoreUtilsTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun spannableTextBuilderPutsEachWordsSpansOnItsOwnRange() {
        // appendText adds bare text, and each appendWord puts a space before its word and applies
        // that word's spans only to it, giving "ab cd ef".
        val text = SpannableTextBuilder()
            .appendText("ab")
            .appendWord("cd", SpanBuilder(context).apply { addStrikethrough() })
            .appendWord("ef", SpanBuilder(context).apply { addForegroundColor(R.color.primary_blue) })
            .build()
        assertEquals("ab cd ef", text.toString())
        val strike = text.getSpans(0, text.length, StrikethroughSpan::class.java).single()
        // The strike covers "cd", from offset 3 to 5, just after "ab ".
        assertEquals(3, text.getSpanStart(strike))
        assertEquals(5, text.getSpanEnd(strike))
        val color = text.getSpans(0, text.length, ForegroundColorSpan::class.java).single()
        // The colour covers "ef", from 6 to 8, with exclusive bounds, so text inserted at either
        // edge does not take the colour.
        assertEquals(6, text.getSpanStart(color))
        assertEquals(8, text.getSpanEnd(color))
        assertEquals(Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, text.getSpanFlags(color))
        // The colour resource is resolved to its int value when the span is built.
        assertEquals(context.getColor(R.color.primary_blue), color.foregroundColor)
    }

    @Test
    fun fontSpansDrawInTheBundledFontAndANullHexColorAddsNothing() {
        val spans = SpanBuilder(context)
        spans.addPrimaryFont()
        // A null hex colour returns null and adds no span, which leaves the font span as the only
        // one.
        assertNull(spans.addHexForegroundColor(null))
        val span = spans.single() as CustomTypefaceSpan
        val paint = TextPaint()
        // Drawing through the span sets the paint's typeface to the same object that blinkerBold
        // returns.
        span.updateDrawState(paint)
        assertSame(blinkerBold(context), paint.typeface)
    }

    @Test
    fun proportionateGroupSizesItselfFromItsAttributes() {
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(R.attr.widthRatio, "0.5")
            .addAttribute(R.attr.aspectRatio, "0.75")
            .build()
        val group = ProportionateRoundedCornerViewGroup(context, attrs)
        // With AT_MOST 1000 wide, widthRatio 0.5 gives 500, and aspectRatio 0.75 gives a height of
        // 500 × 0.75 = 375, inside the 2000 limit.
        group.measure(
            MeasureSpec.makeMeasureSpec(1000, MeasureSpec.AT_MOST),
            MeasureSpec.makeMeasureSpec(2000, MeasureSpec.AT_MOST)
        )
        assertEquals(500, group.measuredWidth)
        assertEquals(375, group.measuredHeight)
    }

    @Test
    fun proportionateGroupWithoutHeightRatioKeepsTheParentsHeight() {
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(R.attr.heightRatio, "0")
            .addAttribute(R.attr.aspectRatio, "0.75")
            .build()
        val group = ProportionateRoundedCornerViewGroup(context, attrs)
        // heightRatio 0 leaves the size as the EXACTLY specs give it, 800 × 300, and aspectRatio
        // does not change it.
        group.measure(
            MeasureSpec.makeMeasureSpec(800, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(300, MeasureSpec.EXACTLY)
        )
        assertEquals(800, group.measuredWidth)
        assertEquals(300, group.measuredHeight)
    }

    @Test
    fun bottomNavTabPositionsMatchTheirOrderAndShareChannelFallsBackToSms() {
        // Each tab's position equals its ordinal, so reordering the enum moves the positions with
        // it; channelName gives whatsapp for true and sms for false.
        ShareChannel.BottomNavTab.values().forEach { assertEquals(it.ordinal, it.position) }
        assertEquals("whatsapp", ShareChannel.channelName(true))
        assertEquals("sms", ShareChannel.channelName(false))
    }

    @Test
    fun promotionalRowsAreComparedAsDiffUtilPairsThemAndAnAddedItemIsAChange() {
        // Builds a row whose items are CategoryProducts with the given quantities, so row(1, 1)
        // has two items.
        fun row(vararg quantities: Int) = PromotionalCategoryProductsMapper().apply {
            categoryProductNCombos = quantities.map { CategoryProduct().apply { quantity = it } }.toMutableList<Any>()
        }
        // the row moved to the top is unchanged; a row that gained an item is changed
        assertTrue(PromotionalCategoryDiffCallback(mutableListOf(row(1), row(2)), mutableListOf(row(2), row(1))).areContentsTheSame(1, 0))
        // One item against two makes the contents differ, even with the same quantity.
        assertFalse(PromotionalCategoryDiffCallback(mutableListOf(row(1)), mutableListOf(row(1, 1))).areContentsTheSame(0, 0))
    }
}
