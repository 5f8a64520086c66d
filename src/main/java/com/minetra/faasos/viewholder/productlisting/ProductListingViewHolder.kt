/*
 * Renders one product or combo card in a product listing and reports which add-on items in its
 * nested horizontal list were seen. Both bind methods theme the text and fill the image,
 * description, price, savings, veg mark, rating, serves, one transparency badge and up to two
 * promo tags, then install a fresh add-on adapter. Add-button events go through
 * ProductAddButtonListener or ComboAddButtonListener to a CollectionSelectionListener, and card
 * taps go through the companion helpers to a CollectionItemListener. attachScrollListener keeps
 * one AutoScrollListener and one timer cell per holder. Once scrolling has stopped for 500 ms, its
 * task calls trackMamSectionScroll on the main thread.
 */
package com.minetra.faasos.viewholder.productlisting

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.minetra.faasos.library.productmgmt.model.collections.CollectionCombo
import com.minetra.faasos.library.productmgmt.model.collections.CollectionProduct
import com.minetra.faasos.library.productmgmt.managers.product.PromoTagSequenceComparator
import com.minetra.faasos.listener.CollectionSelectionListener
import com.minetra.faasos.widget.AddButtonFaceoutCustomView
import java.util.ArrayList
import java.util.Timer
import java.util.TimerTask
import kotlin.jvm.internal.Ref
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.minetra.faasos.adapter.home.MakeAMealAdapter
import com.minetra.faasos.helper.ThemeStyler
import com.minetra.faasos.library.SavorLibraryApplication
import com.minetra.faasos.library.analytics.SavorEventManager
import com.minetra.faasos.library.productmgmt.model.format.MakeAMealCombo
import com.minetra.faasos.library.productmgmt.model.format.MakeAMealProduct
import com.minetra.faasos.library.utils.BusinessUtils
import com.minetra.faasos.listener.CollectionItemListener
import com.minetra.faasos.listener.MakeAMealActionListener
import com.minetra.faasos.listener.MakeAMealListener
import com.minetra.faasos.utils.ImageLoader
import com.minetra.faasos.utils.ViewUtils
import com.minetra.faasos.utils.extension.resetImageFilter
import com.minetra.faasos.utils.extension.setGrayscale
import com.minetra.faasos.widget.ProportionateRoundedCornerImageView
import com.minetra.faasos.widget.RupeeTextView
import com.minetra.faasos.widget.textspan.SpanBuilder
import com.minetra.faasos.widget.textspan.SpannableTextBuilder
import `in`.ovenstory.R

class ProductListingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * Scroll listener for the add-on list. Its timerRef is the same cell as the holder's
     * scrollTimerRef, so both the task and a later rebind can cancel the pending timer. items,
     * position and sectionName are only passed on to trackMamSectionScroll. In the shown calls,
     * position carries the product or combo id, not an adapter position.
     */
    class AutoScrollListener(private val timerRef: Ref.ObjectRef<Timer>, private val holder: ProductListingViewHolder, private val items: ArrayList<Any>, private val position: Int, private val sectionName: String) : RecyclerView.OnScrollListener() {
        /**
         * One-shot job holding the same timer cell, holder and data as its listener, so that after
         * the delay it can cancel its timer and call back into the holder.
         */
        class AutoScrollTask(private val layoutManager: LinearLayoutManager?, private val timerRef: Ref.ObjectRef<Timer>, private val holder: ProductListingViewHolder, private val items: ArrayList<Any>, private val position: Int, private val sectionName: String) : TimerTask() {

            /**
             * Runs on the Timer's background thread. post moves all the work to the main thread
             * before the layout manager or any view is touched.
             */
            override fun run() {
                holder.itemView.post {
                // layoutManager is null only when the list had no layout manager at the moment
                // scrolling stopped. In that case the run branch just cancels the timer.
                layoutManager?.let {
                    // Cancelling the Timer that fired this task lets its thread finish, since each
                    // Timer created here gets only this one task.
                    timerRef.element?.cancel()
                    // If the nested list or its layout params can't be found, return@let skips
                    // tracking. The let still yields Unit, so the run fallback does not run in
                    // that case.
                    holder.itemView.findViewById<ViewGroup>(R.id.rv_make_a_meal)?.layoutParams ?: return@let
                    holder.trackMamSectionScroll(it, items, position, sectionName)
                } ?: run {
                    timerRef.element?.cancel()
                }
                }
            }
        }

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)

            // The nullable cast gives null when no layout manager is set. It throws
            // ClassCastException if a layout manager of another type is set.
            val layoutManager = recyclerView.layoutManager as LinearLayoutManager?

            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                // Wait for the list to settle before handling the visible items
                timerRef.element = Timer()
                // Example: a fling ends at t=0 and the task runs at about t=500 ms. If dragging
                // resumes before then, the else branch cancels this timer and no report is made.
                timerRef.element?.schedule(AutoScrollTask(layoutManager, timerRef, holder, items, position, sectionName), 500)
            } else {
                // Any dragging or settling state cancels a pending report, so only a resting
                // position is tracked.
                timerRef.element?.cancel()
            }
        }
    }

    /**
     * Routes add-button events for one product to the CollectionSelectionListener. Product
     * callbacks get bindingAdapterPosition, and every method ends by reporting adapterPosition
     * through onPositionSelected.
     */
    class ProductAddButtonListener(private val product: CollectionProduct, private val holder: ProductListingViewHolder, private val listener: CollectionSelectionListener) : AddButtonFaceoutCustomView.Listener {
        override fun onSubtract() {
            listener.onProductAdded(product, holder.bindingAdapterPosition)
            listener.onPositionSelected(holder.adapterPosition)
        }

        override fun onAdd() {
            listener.onProductSelected(product, holder.bindingAdapterPosition)
            listener.onPositionSelected(holder.adapterPosition)
        }

        /**
         * Only products with customisableProduct == 1 record their adapter position in
         * prodPosition and go to onProductSelected. Other products get no product callback from
         * this method, only the button's entry animation.
         */
        override fun onAddToCart() {
            if (product.customisableProduct == 1) {
                product.prodPosition = holder.adapterPosition
                listener.onProductSelected(product, holder.bindingAdapterPosition)
            } else {
                holder.itemView.findViewById<AddButtonFaceoutCustomView>(R.id.btn_add_to_cart).playEntryAnimation()
            }
            listener.onPositionSelected(holder.adapterPosition)
        }

        /**
         * Stamps prodPosition before forwarding, as the customisable path of onAddToCart does, so
         * the product carries its row position to the receiver.
         */
        override fun onCounterShown() {
            product.prodPosition = holder.adapterPosition
            listener.onProductSelected(product, holder.bindingAdapterPosition)
            listener.onPositionSelected(holder.adapterPosition)
        }
    }

    /**
     * Combo counterpart of ProductAddButtonListener. Subtract maps to onComboSelected, while add
     * and add-to-cart map to onComboAdded. The counter-shown event does nothing. Positions are
     * passed the same way as for products.
     */
    class ComboAddButtonListener(private val listener: CollectionSelectionListener, private val combo: CollectionCombo, private val holder: ProductListingViewHolder) : AddButtonFaceoutCustomView.Listener {
        override fun onSubtract() {
            listener.onComboSelected(combo, holder.bindingAdapterPosition)
            listener.onPositionSelected(holder.adapterPosition)
        }

        override fun onAdd() {
            listener.onComboAdded(combo, holder.bindingAdapterPosition)
            listener.onPositionSelected(holder.adapterPosition)
        }

        /**
         * Unlike the product path, there is no customisable check here: every combo records
         * prodPosition and goes to onComboAdded.
         */
        override fun onAddToCart() {
            combo.prodPosition = holder.adapterPosition
            listener.onComboAdded(combo, holder.bindingAdapterPosition)
            listener.onPositionSelected(holder.adapterPosition)
        }

        override fun onCounterShown() {}
    }

    /**
     * Replaces all four margins. The given value becomes the left margin in raw pixels, and top,
     * right and bottom become 0, which discards margins set in the layout. The cast throws
     * ClassCastException if the view's layout params are not MarginLayoutParams.
     */
    private fun setLeftMargin(rupeeTextView: View, nextIndex: Int) {
        val fParams = rupeeTextView.layoutParams as ViewGroup.MarginLayoutParams
        fParams.setMargins(nextIndex, 0, 0, 0)
        rupeeTextView.setLayoutParams(fParams)
    }

    /**
     * Binds a combo card. Most optional parts are set both ways, shown with data or hidden,
     * because the holder is recycled. isSwitchedOffCollection or showPrices grey the card and hide
     * the add button, and this takes priority over the combo's own switchedOff flag.
     * makeAMealCombos feeds the nested add-on list, and position is used only to tag the two promo
     * tag views.
     */
    fun bindCollectionCombo(
         collectionCombo: CollectionCombo,
         makeAMealCombos: ArrayList<Any>?,
         mamProductClickListener: MakeAMealListener,
         mamProductAddRemoveListener: MakeAMealActionListener,
         productAddRemoveListener: CollectionSelectionListener,
         listener: CollectionItemListener?,
         isSwitchedOffCollection: Boolean,
         showPrices: Boolean,
         showEsSavings: Boolean,
         showCustomisable: Boolean,
         imageTopMargin: Float,
         headerText: String,
         position: Int,
     ) {
        val theme = SavorLibraryApplication.themeData?.theme
        val themeStyler = ThemeStyler(itemView.context)
        // Every theme lookup is null-safe. With no theme loaded, null values are handed to
        // ThemeStyler, and its own handling decides the result.
        themeStyler.applyRoundedStyle(itemView.findViewById(R.id.tv_brand_name), theme?.colors?.global?.globalSeparatorPrimary, theme?.colors?.global?.globalSeparatorPrimary)
        themeStyler.setTextSize(itemView.findViewById(R.id.tv_mam_header),theme?.fonts?.fontSizes?.sizeH3)
        themeStyler.setTextSize(itemView.findViewById(R.id.tv_first_tag),theme?.fonts?.fontSizes?.sizeH6)
        themeStyler.setTextSize(itemView.findViewById(R.id.tv_second_tag),theme?.fonts?.fontSizes?.sizeH6)
        themeStyler.setTextSize(itemView.findViewById(R.id.tv_product_name),theme?.fonts?.fontSizes?.sizeH4)
        themeStyler.setTextSize(itemView.findViewById(R.id.tv_brand_name),theme?.fonts?.fontSizes?.sizeH6)
        themeStyler.setTextSize(itemView.findViewById(R.id.tv_rating_reviews),theme?.fonts?.fontSizes?.sizeH5)
        themeStyler.setTextSize(itemView.findViewById(R.id.tv_serving),theme?.fonts?.fontSizes?.sizeH5)
        themeStyler.setTextSize(itemView.findViewById(R.id.tv_product_price),theme?.fonts?.fontSizes?.sizeH4)
        themeStyler.setTextSize(itemView.findViewById(R.id.tv_Slashed_Price),theme?.fonts?.fontSizes?.sizeH6)
        themeStyler.setTextSize(itemView.findViewById(R.id.tv_product_description),theme?.fonts?.fontSizes?.sizeH5)
        themeStyler.setTextSize(itemView.findViewById(R.id.tv_unavailable),theme?.fonts?.fontSizes?.sizeH5)
        themeStyler.setTextSize(itemView.findViewById(R.id.tv_customisable),theme?.fonts?.fontSizes?.sizeH6)
        themeStyler.setTextSize(itemView.findViewById(R.id.tv_transparency_title),theme?.fonts?.fontSizes?.sizeH6)

        val imageUrl = collectionCombo.comboImageUrl

        // A null or empty URL makes the image block INVISIBLE rather than GONE, so it still takes
        // up its space in the layout.
        if (imageUrl.isNullOrEmpty()) {
            itemView.findViewById<LinearLayout>(R.id.ll_product_image).visibility = View.INVISIBLE
        } else {
            itemView.findViewById<LinearLayout>(R.id.ll_product_image).visibility = View.VISIBLE
            ImageLoader.
                loadThumbnailView(itemView.context, imageUrl, itemView.findViewById<ProportionateRoundedCornerImageView>(R.id.img_product_image))
        }

        // Reads back the visibility just set to choose the add button's top margin. It is 0
        // without an image, otherwise imageTopMargin dp converted to pixels. For example,
        // imageTopMargin 80.5 is truncated to 80 dp before the conversion.
        if (itemView.findViewById<LinearLayout>(R.id.ll_product_image).visibility==View.INVISIBLE) {
            val params = itemView.findViewById<AddButtonFaceoutCustomView>(R.id.btn_add_to_cart).layoutParams
            (params as ViewGroup.MarginLayoutParams)
                .setMargins(0, 0, 0, 0)
            itemView.findViewById<AddButtonFaceoutCustomView>(R.id.btn_add_to_cart).layoutParams = params
        }else{
            val params = itemView.findViewById<AddButtonFaceoutCustomView>(R.id.btn_add_to_cart).layoutParams
            (params as ViewGroup.MarginLayoutParams)
                .setMargins(0,
                    ViewUtils.dpToPx(
                        itemView.context,
                        imageTopMargin.toInt()
                    ), 0, 0)
            itemView.findViewById<AddButtonFaceoutCustomView>(R.id.btn_add_to_cart).layoutParams=params
        }

        itemView.findViewById<AppCompatTextView>(R.id.tv_product_name).text =
            collectionCombo.comboName

        // Descriptions longer than 50 characters are cut to characters 0 to 49, followed by "... "
        // and an arrow icon span. For example, a 72-character text shows its first 50 characters,
        // then the ellipsis and the icon. Texts of 50 characters or fewer appear in full with no
        // icon.
        val finalText = SpannableTextBuilder()
        val smallDescription = collectionCombo.smallDescription
        if (!smallDescription.isNullOrEmpty()) {
            if (smallDescription.length > 50) {
                finalText.appendText(
                    smallDescription.substring(
                        0,
                        50
                    ) + "... "
                )
                // The arrow is tinted with the theme's global icon color only if that value, after
                // trimming, is non-empty and starts with "#". Otherwise the primary_blue color
                // resource is used.
                val blue = itemView.context?.let { SpanBuilder(it) }
                if (blue != null) {
                    val color = theme?.colors?.global?.globalIconColor
                    val imageWidth = blue.context.resources.getDimensionPixelSize(R.dimen.dp_6)
                    val imageHeight = blue.context.resources.getDimensionPixelSize(R.dimen.dp_9)

                    if(!color.isNullOrEmpty() && color.trim().startsWith("#")){
                        blue.addDrawableWithHexTint(
                            R.drawable.ic_right_blue_dropdown, imageWidth,imageHeight,color.trim())
                    }else{
                        blue.addTintedDrawableWithBounds(
                            R.drawable.ic_right_blue_dropdown,
                            imageWidth,imageHeight, R.color.primary_blue
                        )
                    }
                }

                // The icon span is applied to a single space character appended after the
                // ellipsis.
                finalText.appendSpanned(
                    " ",
                    blue
                )
            } else {
                finalText.appendText(smallDescription)
            }
            // Visibility is set on every bind because a recycled holder may have hidden this view
            // for an item without a description.
            itemView.findViewById<AppCompatTextView>(R.id.tv_product_description).visibility = View.VISIBLE
            itemView.findViewById<AppCompatTextView>(R.id.tv_product_description).text = finalText.build()
        } else {
            itemView.findViewById<AppCompatTextView>(R.id.tv_product_description).visibility = View.GONE
        }

        // The customisable label is hidden for every combo. The product path instead shows it
        // based on customisableProduct.
        itemView.findViewById<AppCompatTextView>(R.id.tv_customisable).visibility = View.GONE

        itemView.findViewById<AppCompatTextView>(R.id.tv_brand_name).text = collectionCombo.brandName

        // Price selection: with showCustomisable or backCalculatedTax == 1, the card shows
        // displayPrice; otherwise it shows price. Either value is formatted with
        // currencyPrecision, and buildPriceSpan splits it into a smaller symbol and a larger
        // amount.
        if (showCustomisable) {
            itemView.findViewById<AppCompatTextView>(R.id.tv_product_price).text =
                buildPriceSpan(
                    collectionCombo.currencySymbol,
                    BusinessUtils.getFloatWithPrecision(
                        collectionCombo.displayPrice,
                        collectionCombo.currencyPrecision
                    )
                ).build()
        } else if (collectionCombo.backCalculatedTax == 1) {
            itemView.findViewById<AppCompatTextView>(R.id.tv_product_price).text =
                buildPriceSpan(
                    collectionCombo.currencySymbol,
                    BusinessUtils.getFloatWithPrecision(
                        collectionCombo.displayPrice,
                        collectionCombo.currencyPrecision
                    )
                )
                    .build()
        } else {
            itemView.findViewById<AppCompatTextView>(R.id.tv_product_price).text =
                buildPriceSpan(
                    collectionCombo.currencySymbol,
                    BusinessUtils.getFloatWithPrecision(
                        collectionCombo.price,
                        collectionCombo.currencyPrecision
                    )
                ).build()
        }

        // The struck-through original price appears only when comboSavings is positive and
        // showEsSavings is set. The original price is displayPrice plus comboSavings, so
        // displayPrice 200 with savings 50 shows the symbol and 250 at the currency precision,
        // struck through.
        if (collectionCombo.comboSavings > 0 && showEsSavings) {
            itemView.findViewById<RupeeTextView>(R.id.tv_Slashed_Price).visibility = View.VISIBLE
            val originalPrice = collectionCombo.displayPrice + collectionCombo.comboSavings
            itemView.findViewById<RupeeTextView>(R.id.tv_Slashed_Price).setTextWithSymbol(
                collectionCombo
                    .currencySymbol
                        + BusinessUtils.getFloatWithPrecision(originalPrice, collectionCombo
                    .currencyPrecision)
            )
            ViewUtils.applyStrikeThrough(itemView.findViewById(R.id.tv_Slashed_Price))
        } else {
            itemView.findViewById<RupeeTextView>(R.id.tv_Slashed_Price).visibility = View.GONE
        }

        // Any vegCombo value other than 1 shows the non-veg icon. The icon's view tag holds the
        // matching localized string.
        if (collectionCombo.vegCombo == 1) {
            itemView.findViewById<AppCompatImageView>(R.id.img_category_product_type)
                .setImageResource(R.drawable.ic_veg_icon)
            itemView.findViewById<AppCompatImageView>(R.id.img_category_product_type)
                .tag = itemView.resources.getString(R.string.veg)
        } else {
            itemView.findViewById<AppCompatImageView>(R.id.img_category_product_type)
                .setImageResource(R.drawable.ic_non_veg_icon)
            itemView.findViewById<AppCompatImageView>(R.id.img_category_product_type)
                .tag = itemView.resources.getString(R.string.non_veg)
        }

        // Quantity, button text and listener are set on every bind. This replaces the listener
        // from the row's previous item, so button events carry this combo.
        itemView.findViewById<AddButtonFaceoutCustomView>(R.id.btn_add_to_cart)
            .setProductQuantity(collectionCombo.quantity)
        itemView.findViewById<AddButtonFaceoutCustomView>(R.id.btn_add_to_cart)
            .setMainButtonText(itemView.context.getString(R.string.plus_add))
        itemView.findViewById<AddButtonFaceoutCustomView>(R.id.btn_add_to_cart)
            .setListener(ComboAddButtonListener(productAddRemoveListener, collectionCombo, this))

        // The companion helper handles the tap and drops it while the holder has no adapter
        // position.
        itemView.setOnClickListener { view: View? -> onCollectionComboClick(this, listener, collectionCombo, view)  }

        // The collection-level flags are checked first. If the whole collection is switched off or
        // showPrices is true, the image is greyed, the add button hidden and the unavailable label
        // shown. Only otherwise does the combo's own switchedOff flag decide.
        if (isSwitchedOffCollection || showPrices) {
            itemView.findViewById<ProportionateRoundedCornerImageView>(R.id.img_product_image).setGrayscale()
            itemView.findViewById<AddButtonFaceoutCustomView>(R.id.btn_add_to_cart).visibility = View.GONE
            itemView.findViewById<AppCompatTextView>(R.id.tv_unavailable).visibility = View.VISIBLE
        } else {
            if (collectionCombo.switchedOff == 1) {
                itemView.findViewById<AppCompatTextView>(R.id.tv_unavailable).visibility = View.VISIBLE
                // A null or empty switchOffMsg falls back to the generic currently_unavailable
                // string.
                if (!collectionCombo.switchOffMsg.isNullOrEmpty()) {
                    itemView.findViewById<AppCompatTextView>(R.id.tv_unavailable).text =
                        collectionCombo.switchOffMsg
                } else {
                    itemView.findViewById<AppCompatTextView>(R.id.tv_unavailable).text =
                        itemView.context.getString(R.string.currently_unavailable)
                }
                itemView.findViewById<ProportionateRoundedCornerImageView>(R.id.img_product_image).setGrayscale()
                itemView.findViewById<AddButtonFaceoutCustomView>(R.id.btn_add_to_cart).visibility = View.GONE
            } else {
                itemView.findViewById<AppCompatTextView>(R.id.tv_unavailable).visibility = View.GONE
                // The normal branch clears the image filter, undoing greyscale left on this
                // recycled holder by an earlier unavailable item.
                itemView.findViewById<ProportionateRoundedCornerImageView>(R.id.img_product_image).resetImageFilter()
                itemView.findViewById<AddButtonFaceoutCustomView>(R.id.btn_add_to_cart).visibility = View.VISIBLE
            }
        }

        val rating = collectionCombo.rating

        // Ratings of 2.0 or below hide the view. Above that, the star icon is shown with the
        // rating's string form in the regular font. A positive countOfRating adds a light " (n)"
        // suffix formatted by getDisplayBoughtCount. For example, rating 4.3 with count 0 shows
        // just "4.3".
        if (rating > 2.0) {
            itemView.findViewById<AppCompatTextView>(R.id.tv_rating_reviews).visibility = View.VISIBLE
            itemView.findViewById<AppCompatTextView>(R.id.tv_rating_reviews).setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.ic_star_yelow,
                0,
                0,
                0
            )
            val ratingCount = collectionCombo.countOfRating

            var finalRatingCount = ""
            if (ratingCount > 0) {
                finalRatingCount = " (" + BusinessUtils.getDisplayBoughtCount(ratingCount) + ")"
            }
            val finalRating = SpannableTextBuilder()
            val ratingWithoutCount = rating.toString()

            val boldSpanBuilder = SpanBuilder(itemView.context)
            boldSpanBuilder.addRegularFont()
            finalRating.appendSpanned(ratingWithoutCount, boldSpanBuilder)
            val regularSpanBuilder = SpanBuilder(itemView.context)
            regularSpanBuilder.addLightFont()
            finalRating.appendSpanned(finalRatingCount, regularSpanBuilder)
            itemView.findViewById<AppCompatTextView>(R.id.tv_rating_reviews).text = finalRating.build()
        } else {
            itemView.findViewById<AppCompatTextView>(R.id.tv_rating_reviews).visibility = View.GONE
        }

        // Serves line: a people icon on a space, two spaces, the localized serves label, then a
        // space and the count. For example, serves 2 ends in " 2". Values of 0 or less hide the
        // view.
        val serves = collectionCombo.serves
        if (serves > 0) {
            itemView.findViewById<AppCompatTextView>(R.id.tv_serving).visibility = View.VISIBLE
            val finalServes = SpannableTextBuilder()
            val servesBoldSpanBuilder = itemView.context?.let { SpanBuilder(it) }
            if (servesBoldSpanBuilder != null) {
                servesBoldSpanBuilder.addTintedDrawableWithBounds(
                    R.drawable.ic_serves_people,
                    servesBoldSpanBuilder.context.resources.getDimensionPixelSize(R.dimen.dp_9),
                    servesBoldSpanBuilder.context.resources.getDimensionPixelSize(R.dimen.dp_9),
                    R.color.brownish_grey
                )
            }
            finalServes.appendSpanned(
                " ",
                servesBoldSpanBuilder
            )
            finalServes.appendText("  ")

            val servesText = itemView.context.getString(R.string.serves_text)
            finalServes.appendText(servesText)
            finalServes.appendText(" $serves")

            itemView.findViewById<AppCompatTextView>(R.id.tv_serving).text = finalServes.build()
        } else {
            itemView.findViewById<AppCompatTextView>(R.id.tv_serving).visibility = View.GONE
        }
        // Only tags whose tagType equals "badge_for_transparency", ignoring case, are kept and
        // ordered by PromoTagSequenceComparator. Only the first of them is shown as the badge.
        val collectionComboTransparencyTags = collectionCombo.promoTags
            .filter { it.tagType.equals("badge_for_transparency", true) }
            .sortedWith(PromoTagSequenceComparator())

        val tag = collectionComboTransparencyTags.firstOrNull()
        if (tag != null) {
            itemView.findViewById<LinearLayout>(R.id.lyt_transparency_tag).visibility = View.VISIBLE
            itemView.findViewById<AppCompatTextView>(R.id.tv_transparency_title).text = tag.name
            val tagLogoUrl = tag.tagLogoUrl
            val hasIcon = !tagLogoUrl.isNullOrEmpty()

            if (hasIcon) {
                ImageLoader.loadWithOptions(
                    itemView.context,
                    tag.tagLogoUrl,
                    itemView.findViewById<AppCompatImageView>(R.id.iv_transparency_icon),
                    -1
                )
            }

            // The background variant depends on whether the tag has a logo URL. The icon view is
            // hidden without one, so a logo loaded for an earlier item is not shown.
            itemView.findViewById<LinearLayout>(R.id.lyt_transparency_tag).background = if (hasIcon) {
                ContextCompat.getDrawable(itemView.context, R.drawable.bg_transparency_badge)
            } else {
                ContextCompat.getDrawable(itemView.context, R.drawable.bg_transparency_badge_no_icon)
            }
            itemView.findViewById<AppCompatImageView>(R.id.iv_transparency_icon).visibility = if (hasIcon) View.VISIBLE else View.GONE
            // Must run after the background is replaced above, because tintTagBackground mutates
            // and tints whatever background the view holds at that moment.
            tintTagBackground(itemView.findViewById<LinearLayout>(R.id.lyt_transparency_tag), tag.color)
        } else {
                itemView.findViewById<LinearLayout>(R.id.lyt_transparency_tag).visibility = View.GONE
        }

        // The separator and a 12 px left margin on the serves view are used only when the rating
        // is visible together with the serves line or the badge. Otherwise the margin goes back to
        // 0. This block reads the visibilities set above, so it has to stay after the rating,
        // serves and badge blocks.
        if (itemView.findViewById<AppCompatTextView>(R.id.tv_rating_reviews).visibility == View.VISIBLE &&
            (itemView.findViewById<AppCompatTextView>(R.id.tv_serving).visibility == View.VISIBLE ||
                    itemView.findViewById<LinearLayout>(R.id.lyt_transparency_tag).visibility == View.VISIBLE)) {

            itemView.findViewById<View>(R.id.rating_serves_separator).visibility = View.VISIBLE
            setLeftMargin(itemView.findViewById<AppCompatTextView>(R.id.tv_serving), 12)
        } else {
            itemView.findViewById<View>(R.id.rating_serves_separator).visibility = View.GONE
            setLeftMargin(itemView.findViewById<AppCompatTextView>(R.id.tv_serving), 0)
        }


        // The tags embed the position, so position 4 gives "text_first_tag4" and
        // "text_second_tag4".
        itemView.findViewById<AppCompatTextView>(R.id.tv_first_tag).tag = "text_first_tag$position"
        itemView.findViewById<AppCompatTextView>(R.id.tv_second_tag).tag = "text_second_tag$position"

        // Standard tags are those with tagType "standard", ignoring case, ordered by the same
        // comparator. At most two are shown, each on a rounded background in its own color. With
        // three or more, take(2) has size 2, so the rest are dropped.
        val standardTags = collectionCombo.promoTags
            .filter { it.tagType.equals("standard", true) }
            .sortedWith(PromoTagSequenceComparator())


        // With exactly one tag, the second view is hidden so a tag from an earlier binding doesn't
        // linger. With none, both views are hidden.
        if (standardTags.take(2).size == 1) {
            itemView.findViewById<AppCompatTextView>(R.id.tv_first_tag).visibility = View.VISIBLE
            itemView.findViewById<AppCompatTextView>(R.id.tv_second_tag).visibility = View.GONE
            itemView.findViewById<AppCompatTextView>(R.id.tv_first_tag).text = standardTags[0].name
            applyTagBackground(itemView.findViewById<AppCompatTextView>(R.id.tv_first_tag), standardTags[0].color)
        } else if (standardTags.take(2).size == 2) {
            itemView.findViewById<AppCompatTextView>(R.id.tv_first_tag).visibility = View.VISIBLE
            itemView.findViewById<AppCompatTextView>(R.id.tv_second_tag).visibility = View.VISIBLE
            itemView.findViewById<AppCompatTextView>(R.id.tv_first_tag).text = standardTags[0].name
            applyTagBackground(itemView.findViewById<AppCompatTextView>(R.id.tv_first_tag), standardTags[0].color)
            itemView.findViewById<AppCompatTextView>(R.id.tv_second_tag).text = standardTags[1].name
            applyTagBackground(itemView.findViewById<AppCompatTextView>(R.id.tv_second_tag), standardTags[1].color)
        }
        else {
            itemView.findViewById<AppCompatTextView>(R.id.tv_first_tag).visibility = View.GONE
            itemView.findViewById<AppCompatTextView>(R.id.tv_second_tag).visibility = View.GONE
        }

                // A new MakeAMealAdapter and a new horizontal LinearLayoutManager are created on
                // every bind and replace the ones already on the nested list. The listeners are
                // set on the adapter before it is attached.
                val mAdapter = MakeAMealAdapter(
                    makeAMealCombos,
                    isSwitchedOffCollection,
                    showPrices,
                    showCustomisable
                )

                val layoutManager = LinearLayoutManager(itemView.context, RecyclerView.HORIZONTAL, false)
                mAdapter.setMamProductClickListener(mamProductClickListener)
                mAdapter.setProductAddRemoveListener(mamProductAddRemoveListener)
                itemView.findViewById<RecyclerView>(R.id.rv_make_a_meal).layoutManager = layoutManager
                itemView.findViewById<RecyclerView>(R.id.rv_make_a_meal).adapter = mAdapter
                if (makeAMealCombos != null) {
                    // The combo id fills AutoScrollListener's position argument, so it becomes the
                    // id that trackMamSectionScroll reports for this section.
                    attachScrollListener(
                        makeAMealCombos,
                        collectionCombo.comboId, headerText
                    )
                }


                // The root view is tagged "combo_" plus the id, for example "combo_17".
                itemView.tag = "combo_" + collectionCombo.comboId
    }

    /**
     * Tints the view's current background with the parsed color in SRC_OVER mode. mutate keeps the
     * change from spreading to other views that share the same drawable resource. A null color
     * leaves the background as it is. A string Color.parseColor can't read makes it throw
     * IllegalArgumentException.
     */
    private fun tintTagBackground(view: View, colorHex: String?) {
        if (colorHex != null) {
            val drawable = view.background.mutate()
            val wrappedDrawable = DrawableCompat.wrap(drawable)
            val color = Color.parseColor(colorHex)
            DrawableCompat.setTint(wrappedDrawable, color)
            DrawableCompat.setTintMode(wrappedDrawable, android.graphics.PorterDuff.Mode.SRC_OVER)
        }
    }

    /**
     * Product counterpart of bindCollectionCombo with the same parameters and largely the same
     * steps. It differs in showing the customisable label, in the add-button margin formula, in
     * taking savings from esExclusiveSavings, in comparing the rating with the integer 2, and in
     * using ProductAddButtonListener.
     */
    fun bindCollectionProduct(collectionProduct: CollectionProduct,
                              makeAMealAddOns: ArrayList<Any>?,
                              mamProductClickListener: MakeAMealListener,
                              mamProductAddRemoveListener: MakeAMealActionListener,
                              productAddRemoveListener: CollectionSelectionListener,
                              listener: CollectionItemListener?,
                              isSwitchedOffCollection: Boolean,
                              showPrices: Boolean,
                              showEsSavings: Boolean,
                              showCustomisable: Boolean,
                              imageTopMargin: Float,
                              headerText:String,
                              position: Int){

        val theme = SavorLibraryApplication.themeData?.theme
        val themeStyler = ThemeStyler(itemView.context)
        themeStyler.applyRoundedStyle(itemView.findViewById(R.id.tv_brand_name), theme?.colors?.global?.globalSeparatorPrimary, theme?.colors?.global?.globalSeparatorPrimary)
        themeStyler.setTextSize(itemView.findViewById(R.id.tv_mam_header),theme?.fonts?.fontSizes?.sizeH3)
        themeStyler.setTextSize(itemView.findViewById(R.id.tv_first_tag),theme?.fonts?.fontSizes?.sizeH6)
        themeStyler.setTextSize(itemView.findViewById(R.id.tv_second_tag),theme?.fonts?.fontSizes?.sizeH6)
        themeStyler.setTextSize(itemView.findViewById(R.id.tv_product_name),theme?.fonts?.fontSizes?.sizeH4)
        themeStyler.setTextSize(itemView.findViewById(R.id.tv_brand_name),theme?.fonts?.fontSizes?.sizeH6)
        themeStyler.setTextSize(itemView.findViewById(R.id.tv_rating_reviews),theme?.fonts?.fontSizes?.sizeH5)
        themeStyler.setTextSize(itemView.findViewById(R.id.tv_serving),theme?.fonts?.fontSizes?.sizeH5)
        themeStyler.setTextSize(itemView.findViewById(R.id.tv_product_price),theme?.fonts?.fontSizes?.sizeH4)
        themeStyler.setTextSize(itemView.findViewById(R.id.tv_Slashed_Price),theme?.fonts?.fontSizes?.sizeH6)
        themeStyler.setTextSize(itemView.findViewById(R.id.tv_product_description),theme?.fonts?.fontSizes?.sizeH5)
        themeStyler.setTextSize(itemView.findViewById(R.id.tv_unavailable),theme?.fonts?.fontSizes?.sizeH5)
        themeStyler.setTextSize(itemView.findViewById(R.id.tv_customisable),theme?.fonts?.fontSizes?.sizeH6)
        themeStyler.setTextSize(itemView.findViewById(R.id.tv_transparency_title),theme?.fonts?.fontSizes?.sizeH6)

        val productImageUrl:String? = collectionProduct.productImageUrl

        if (productImageUrl.isNullOrEmpty()) {
            itemView.findViewById<LinearLayout>(R.id.ll_product_image).visibility = View.INVISIBLE
        } else {
            itemView.findViewById<LinearLayout>(R.id.ll_product_image).visibility = View.VISIBLE
            ImageLoader.loadThumbnailView(
                itemView.context,
                productImageUrl,
                itemView.findViewById<ProportionateRoundedCornerImageView>(R.id.img_product_image)
            )

        }

        if (itemView.findViewById<LinearLayout>(R.id.ll_product_image).visibility==View.INVISIBLE) {
            val params = itemView.findViewById<AddButtonFaceoutCustomView>(R.id.btn_add_to_cart).layoutParams
            (params as ViewGroup.MarginLayoutParams)
                .setMargins(0, 0, 0, 0)
            itemView.findViewById<AddButtonFaceoutCustomView>(R.id.btn_add_to_cart).layoutParams=params
        }else{
            // Top margin with an image: imageTopMargin dp in pixels, minus five times
            // (customisable label height + 4 dp) for customisable products, or minus 0 otherwise.
            // For example, with 1 dp = 2 px, imageTopMargin 80 and a 30 px label: 160 - (30 + 8) *
            // 5 = -30 px. The label height comes from its layout params, not from a measured size.
            val params = itemView.findViewById<AddButtonFaceoutCustomView>(R.id.btn_add_to_cart).layoutParams
            (params as ViewGroup.MarginLayoutParams)
                .setMargins(0, ViewUtils.dpToPx(itemView.context, imageTopMargin.toInt()) - collectionProduct.let {
                    if(collectionProduct.customisableProduct == 1)
                        itemView.findViewById<AppCompatTextView>(R.id.tv_customisable).layoutParams.height + ViewUtils.dpToPx(
                            itemView.context,
                            4
                        )
                    else 0
                } *5, 0, 0)
            itemView.findViewById<AddButtonFaceoutCustomView>(R.id.btn_add_to_cart).layoutParams=params
        }
        itemView.findViewById<AppCompatTextView>(R.id.tv_brand_name).text = collectionProduct.brandName

        itemView.findViewById<AppCompatTextView>(R.id.tv_product_name).text = collectionProduct.productName

        val smallDescBuilder = SpannableTextBuilder()
        val smallDescription = collectionProduct.smallDescription

        if (!smallDescription.isNullOrEmpty()) {
            if (smallDescription.length > 50) {
                smallDescBuilder.appendText(
                    smallDescription.substring(
                        0,
                        50
                    ) + "... "
                )
                val blue = itemView.context?.let { SpanBuilder(it) }
                if (blue != null) {
                    val color = theme?.colors?.global?.globalIconColor
                    val imageWidth = blue.context.resources.getDimensionPixelSize(R.dimen.dp_6)
                    val imageHeight = blue.context.resources.getDimensionPixelSize(R.dimen.dp_9)

                    if(!color.isNullOrEmpty() && color.trim().startsWith("#")){
                        blue.addDrawableWithHexTint(
                            R.drawable.ic_right_blue_dropdown, imageWidth,imageHeight,color.trim())
                    }else{
                        blue.addTintedDrawableWithBounds(
                            R.drawable.ic_right_blue_dropdown,
                            imageWidth,imageHeight, R.color.primary_blue
                        )
                    }
                }

                smallDescBuilder.appendSpanned(
                    " ",
                    blue
                )
            } else {
                smallDescBuilder.appendText(smallDescription)
            }
            itemView.findViewById<AppCompatTextView>(R.id.tv_product_description).visibility = View.VISIBLE
            itemView.findViewById<AppCompatTextView>(R.id.tv_product_description).text = smallDescBuilder.build()
        } else {
            itemView.findViewById<AppCompatTextView>(R.id.tv_product_description).visibility = View.GONE
        }

        // The label follows customisableProduct == 1 here, but the grey-out and switched-off
        // branches below hide it again, and that later step wins.
        if (collectionProduct.customisableProduct == 1) {
            itemView.findViewById<AppCompatTextView>(R.id.tv_customisable).visibility = View.VISIBLE
        } else {
            itemView.findViewById<AppCompatTextView>(R.id.tv_customisable).visibility = View.GONE
        }

        if (showCustomisable) {
            itemView.findViewById<AppCompatTextView>(R.id.tv_product_price).text =
                buildPriceSpan(
                    collectionProduct.currencySymbol,
                    BusinessUtils.getFloatWithPrecision(collectionProduct.displayPrice, collectionProduct.currencyPrecision)
                ).build()
        } else if (collectionProduct.backCalculatedTax == 1) {
            itemView.findViewById<AppCompatTextView>(R.id.tv_product_price).text =
                buildPriceSpan(
                    collectionProduct.currencySymbol,
                    BusinessUtils.getFloatWithPrecision(collectionProduct.displayPrice, collectionProduct.currencyPrecision))
                    .build()
        } else {
            itemView.findViewById<AppCompatTextView>(R.id.tv_product_price).text =
                buildPriceSpan(
                    collectionProduct.currencySymbol,
                    BusinessUtils.getFloatWithPrecision(collectionProduct.price, collectionProduct.currencyPrecision)
                ).build()
        }

        // Savings here come from esExclusiveSavings. For example, displayPrice 150 plus savings 30
        // shows 180, struck through.
        if (collectionProduct.esExclusiveSavings > 0 && showEsSavings) {
            itemView.findViewById<RupeeTextView>(R.id.tv_Slashed_Price).visibility = View.VISIBLE
            val originalPrice = collectionProduct.displayPrice + collectionProduct.esExclusiveSavings
            itemView.findViewById<RupeeTextView>(R.id.tv_Slashed_Price).setTextWithSymbol(
                collectionProduct
                    .currencySymbol
                        + BusinessUtils.getFloatWithPrecision(originalPrice, collectionProduct
                    .currencyPrecision)
            )
            ViewUtils.applyStrikeThrough(itemView.findViewById(R.id.tv_Slashed_Price))
        } else {
            itemView.findViewById<RupeeTextView>(R.id.tv_Slashed_Price).visibility = View.GONE
        }

        if (collectionProduct.vegProduct == 1) {
            itemView.findViewById<AppCompatImageView>(R.id.img_category_product_type)
                .setImageResource(R.drawable.ic_veg_icon)
            itemView.findViewById<AppCompatImageView>(R.id.img_category_product_type)
                .tag = itemView.resources.getString(R.string.veg)
        } else {
            itemView.findViewById<AppCompatImageView>(R.id.img_category_product_type)
                .setImageResource(R.drawable.ic_non_veg_icon)
            itemView.findViewById<AppCompatImageView>(R.id.img_category_product_type)
                .tag = itemView.resources.getString(R.string.non_veg)
        }

        val rating = collectionProduct.rating

        // Compared with the integer 2, so a rating of exactly 2 is hidden and 2.1 is shown.
        if (rating > 2) {
            itemView.findViewById<AppCompatTextView>(R.id.tv_rating_reviews).visibility = View.VISIBLE
            itemView.findViewById<AppCompatTextView>(R.id.tv_rating_reviews).setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.ic_star_yelow,
                0,
                0,
                0
            )
            val ratingCount = collectionProduct.countOfRating

            var finalOccurances = ""
            if (ratingCount > 0) {
                finalOccurances = " (" + BusinessUtils.getDisplayBoughtCount(ratingCount) + ")"
            }
            val finalRating = SpannableTextBuilder()
            val exactRating = rating.toString()

            val boldSpanBuilder = SpanBuilder(itemView.context)
            boldSpanBuilder.addRegularFont()
            finalRating.appendSpanned(exactRating, boldSpanBuilder)
            val regularSpanBuilder = SpanBuilder(itemView.context)
            regularSpanBuilder.addLightFont()
            finalRating.appendSpanned(finalOccurances, regularSpanBuilder)
            itemView.findViewById<AppCompatTextView>(R.id.tv_rating_reviews).text = finalRating.build()
        } else {
            itemView.findViewById<AppCompatTextView>(R.id.tv_rating_reviews).visibility = View.GONE
        }

        val serves = collectionProduct.serves
        if (serves > 0) {
            itemView.findViewById<AppCompatTextView>(R.id.tv_serving).visibility = View.VISIBLE
            val finalServes = SpannableTextBuilder()
            val servesBoldSpanBuilder = itemView.context?.let { SpanBuilder(it) }
            if (servesBoldSpanBuilder != null) {
                servesBoldSpanBuilder.addTintedDrawableWithBounds(
                    R.drawable.ic_serves_people,
                    servesBoldSpanBuilder.context.resources.getDimensionPixelSize(R.dimen.dp_9),
                    servesBoldSpanBuilder.context.resources.getDimensionPixelSize(R.dimen.dp_9),
                    R.color.brownish_grey
                )
            }
            finalServes.appendSpanned(
                " ",
                servesBoldSpanBuilder
            )

            finalServes.appendText("  ")
            val servesText = itemView.context.getString(R.string.serves_text)
            finalServes.appendText(servesText)

            finalServes.appendText(" $serves")

            itemView.findViewById<AppCompatTextView>(R.id.tv_serving).text = finalServes.build()
        } else {
            itemView.findViewById<AppCompatTextView>(R.id.tv_serving).visibility = View.GONE
        }

        val collectionProductTransparencyTags = collectionProduct.promoTags
            .filter { it.tagType.equals("badge_for_transparency", true) }
            .sortedWith(PromoTagSequenceComparator())

        val tag = collectionProductTransparencyTags.firstOrNull()
        if (tag != null) {
            itemView.findViewById<LinearLayout>(R.id.lyt_transparency_tag).visibility = View.VISIBLE
            itemView.findViewById<AppCompatTextView>(R.id.tv_transparency_title).text = tag.name
            val iconUrl = tag.tagLogoUrl
            val hasIcon = !iconUrl.isNullOrEmpty()
            if (hasIcon) {
                ImageLoader.loadWithOptions(
                    itemView.context,
                    tag.tagLogoUrl,
                    itemView.findViewById<AppCompatImageView>(R.id.iv_transparency_icon),
                    -1
                )
            }

            itemView.findViewById<LinearLayout>(R.id.lyt_transparency_tag).background = if (hasIcon) {
                ContextCompat.getDrawable(itemView.context, R.drawable.bg_transparency_badge)
            } else {
                ContextCompat.getDrawable(itemView.context, R.drawable.bg_transparency_badge_no_icon)
            }
            itemView.findViewById<AppCompatImageView>(R.id.iv_transparency_icon).visibility =
                if (hasIcon) View.VISIBLE else View.GONE
            tintTagBackground(itemView.findViewById<LinearLayout>(R.id.lyt_transparency_tag), tag.color)
        } else {
            itemView.findViewById<LinearLayout>(R.id.lyt_transparency_tag).visibility = View.GONE
        }

        if (itemView.findViewById<AppCompatTextView>(R.id.tv_rating_reviews).visibility == View.VISIBLE &&
            (itemView.findViewById<AppCompatTextView>(R.id.tv_serving).visibility == View.VISIBLE ||
                    itemView.findViewById<LinearLayout>(R.id.lyt_transparency_tag).visibility == View.VISIBLE)
        ) {
            itemView.findViewById<View>(R.id.rating_serves_separator).visibility = View.VISIBLE
            setLeftMargin(itemView.findViewById<AppCompatTextView>(R.id.tv_serving), 12)
        } else {
            itemView.findViewById<View>(R.id.rating_serves_separator).visibility = View.GONE
            setLeftMargin(itemView.findViewById<AppCompatTextView>(R.id.tv_serving), 0)
        }

        itemView.findViewById<AddButtonFaceoutCustomView>(R.id.btn_add_to_cart)
            .setProductQuantity(collectionProduct.quantity)
        itemView.findViewById<AddButtonFaceoutCustomView>(R.id.btn_add_to_cart)
            .setMainButtonText(itemView.context.getString(R.string.plus_add))
        itemView.findViewById<AddButtonFaceoutCustomView>(R.id.btn_add_to_cart)
            .setListener(
                ProductAddButtonListener(
                    collectionProduct,
                    this,
                    productAddRemoveListener
                )
            )

        // These branches hide the customisable label again. The normal branch leaves the earlier
        // customisableProduct choice in place.
        if (isSwitchedOffCollection || showPrices) {
            itemView.findViewById<ProportionateRoundedCornerImageView>(R.id.img_product_image).setGrayscale()
            itemView.findViewById<AddButtonFaceoutCustomView>(R.id.btn_add_to_cart).visibility = View.GONE
            itemView.findViewById<AppCompatTextView>(R.id.tv_customisable).visibility = View.GONE
            itemView.findViewById<AppCompatTextView>(R.id.tv_unavailable).visibility = View.VISIBLE
        } else {
            // Only switchedOff == 1 counts as unavailable. Every other value takes the normal
            // branch.
            when (collectionProduct.switchedOff) {
                1 -> {
                    itemView.findViewById<AppCompatTextView>(R.id.tv_unavailable).visibility = View.VISIBLE
                    if (!collectionProduct.switchOffMsg.isNullOrEmpty()) {
                        itemView.findViewById<AppCompatTextView>(R.id.tv_unavailable).text =
                            collectionProduct.switchOffMsg
                    } else {
                        itemView.findViewById<AppCompatTextView>(R.id.tv_unavailable).text =
                            itemView.context.getString(R.string.currently_unavailable)
                    }
                    itemView.findViewById<ProportionateRoundedCornerImageView>(R.id.img_product_image).setGrayscale()
                    itemView.findViewById<AddButtonFaceoutCustomView>(R.id.btn_add_to_cart).visibility = View.GONE
                    itemView.findViewById<AppCompatTextView>(R.id.tv_customisable).visibility = View.GONE
                }
                else -> {
                    itemView.findViewById<ProportionateRoundedCornerImageView>(R.id.img_product_image).resetImageFilter()
                    itemView.findViewById<AddButtonFaceoutCustomView>(R.id.btn_add_to_cart).visibility = View.VISIBLE
                    itemView.findViewById<AppCompatTextView>(R.id.tv_unavailable).visibility = View.GONE
                }
            }
        }

        itemView.findViewById<AppCompatTextView>(R.id.tv_first_tag).tag = "text_first_tag" + position
        itemView.findViewById<AppCompatTextView>(R.id.tv_second_tag).tag = "text_second_tag" + position

        val standardTags = collectionProduct.promoTags
            .filter { it.tagType.equals("standard", true) }
            .sortedWith(PromoTagSequenceComparator())

        if (standardTags.take(2).size == 1) {
            itemView.findViewById<AppCompatTextView>(R.id.tv_first_tag).visibility = View.VISIBLE
            itemView.findViewById<AppCompatTextView>(R.id.tv_second_tag).visibility = View.GONE
            itemView.findViewById<AppCompatTextView>(R.id.tv_first_tag).text = standardTags[0].name
            applyTagBackground(itemView.findViewById<AppCompatTextView>(R.id.tv_first_tag), standardTags[0].color)
        } else if (standardTags.take(2).size == 2) {
            itemView.findViewById<AppCompatTextView>(R.id.tv_first_tag).visibility = View.VISIBLE
            itemView.findViewById<AppCompatTextView>(R.id.tv_second_tag).visibility = View.VISIBLE
            itemView.findViewById<AppCompatTextView>(R.id.tv_first_tag).text = standardTags[0].name
            applyTagBackground(itemView.findViewById<AppCompatTextView>(R.id.tv_first_tag), standardTags[0].color)
            itemView.findViewById<AppCompatTextView>(R.id.tv_second_tag).text = standardTags[1].name
            applyTagBackground(itemView.findViewById<AppCompatTextView>(R.id.tv_second_tag), standardTags[1].color)
        }
        else {
            itemView.findViewById<AppCompatTextView>(R.id.tv_first_tag).visibility = View.GONE
            itemView.findViewById<AppCompatTextView>(R.id.tv_second_tag).visibility = View.GONE
        }

        itemView.setOnClickListener {
            onCollectionProductClick(
                listener,
                collectionProduct,
                this,
                it
            )
        }

        val mAdapter = MakeAMealAdapter(
            makeAMealAddOns,
            isSwitchedOffCollection,
            showPrices,
            showCustomisable
        )

        val layoutManager = LinearLayoutManager(itemView.context, RecyclerView.HORIZONTAL, false)
        mAdapter.setMamProductClickListener(mamProductClickListener)
        mAdapter.setProductAddRemoveListener(mamProductAddRemoveListener)
        itemView.findViewById<RecyclerView>(R.id.rv_make_a_meal).layoutManager = layoutManager
        itemView.findViewById<RecyclerView>(R.id.rv_make_a_meal).adapter = mAdapter
        if (makeAMealAddOns != null) {
            // The product id fills AutoScrollListener's position argument and so becomes the id
            // reported for this section.
            attachScrollListener(
                makeAMealAddOns,
                collectionProduct.productId, headerText
            )
        }

        // The root view is tagged "product_" plus the id, for example "product_42".
        itemView.tag = "product_" + collectionProduct.productId
    }

    /**
     * Builds a new rounded rectangle with a 4 dp corner radius, filled with the tag's color. A
     * null color falls back to the black color resource, written as "#" plus Integer.toHexString
     * of its int. For example, an int 0xFF112233 becomes "#ff112233".
     */
    private fun applyTagBackground(view: View, color: String?) {
        val shape = GradientDrawable()
        shape.shape = GradientDrawable.RECTANGLE
        shape.setColor(Color.parseColor(
            color
                ?: ("#" + Integer.toHexString(ContextCompat.getColor(itemView.context, R.color.black)))))
        shape.cornerRadius = itemView.context.resources.getDimension(R.dimen.dp_4)

        // Set the background drawable to the view
        view.background = shape

    }

    /**
     * Returns a builder, not built text, so callers must call build(). The symbol has trailing
     * whitespace trimmed and is set at 14 sp; the amount has leading whitespace trimmed and is set
     * at 16 sp. Both are black and use the regular font. For example, "₹ " and " 249.00" become
     * "₹" followed directly by "249.00".
     */
    private fun buildPriceSpan(symbol: String, price: String): SpannableTextBuilder {
        val symbolSpan = SpannableTextBuilder()
        val currencySymbol = symbol.trimEnd().toString()
        val priceText = price.trimStart().toString()

        val boldSpanBuilder = SpanBuilder(itemView.context)
        boldSpanBuilder.addForegroundColor(R.color.black)
        boldSpanBuilder.addAbsoluteSize(R.dimen.sp_14)
        boldSpanBuilder.addRegularFont()
        symbolSpan.appendSpanned(currencySymbol, boldSpanBuilder)
        val priceSpan = SpanBuilder(itemView.context)
        priceSpan.addForegroundColor(R.color.black)
        priceSpan.addAbsoluteSize(R.dimen.sp_16)
        priceSpan.addRegularFont()
        symbolSpan.appendSpanned(priceText, priceSpan)
        return symbolSpan

    }

    /**
     * The listener this holder last attached to the nested list, kept so the next attach can
     * remove it. This leaves at most one listener on the list from this path.
     */
    private var scrollListener: AutoScrollListener? = null
    /**
     * The timer cell shared with that listener, kept so a rebind can cancel its pending Timer.
     */
    private var scrollTimerRef: Ref.ObjectRef<Timer>? = null

    /**
     * Each call creates a new Ref cell for the listener's Timer, which is handed to
     * AutoScrollListener together with this holder and the row's identifiers.
     */
    private fun attachScrollListener(makeAMealAdOns: ArrayList<Any>, productId:Int, headerText:String) {
        // Cancels a report still waiting from the previous binding, so it can't fire with the old
        // items after the holder is reused.
        scrollTimerRef?.element?.cancel()
        val timerRf = Ref.ObjectRef<Timer>()
        scrollTimerRef = timerRf

        itemView.findViewById<RecyclerView>(R.id.rv_make_a_meal)?.let {
            // Removes only the listener this holder added last. Scroll listeners added elsewhere
            // stay on the list.
            scrollListener?.let { old -> it.removeOnScrollListener(old) }
            val newListener = AutoScrollListener(
                timerRf,
                this,
                makeAMealAdOns,
                productId,
                headerText
            )
            scrollListener = newListener
            it.addOnScrollListener(newListener)
        }
    }

    // Collects "index-id-price," for each item up to the last visible position and reports it
    fun trackMamSectionScroll( lManager: LinearLayoutManager,
                               itemList : List<Any>,
                               productId:Int,
                               cardName: String
    ){
        val viewedPidStringBuilder = StringBuilder()
        // findLastCompletelyVisibleItemPosition returns -1 when no item is fully visible. The
        // range 0..-1 is empty, so the event is still sent, with no viewed items.
        val lastPosition = lManager.findLastCompletelyVisibleItemPosition()
        // The loop starts at 0, not at the first visible item, so items already scrolled past
        // count as viewed. For example, last position 1 over a product with id 11 and a combo with
        // id 20 gives "0-11-<price>,1-20-<price>," with a trailing comma. Each price appears in
        // its default string form.
        for (i in 0..lastPosition) {
            // Guards against the adapter count and the list size differing. Items of other types
            // are skipped, and their indexes are left out rather than reused.
            if (i < lManager.itemCount && i < itemList.size) {
                val item = itemList[i]
                if (item is MakeAMealProduct){
                    val product = item
                    viewedPidStringBuilder.append(i.toString())
                    viewedPidStringBuilder.append("-")
                    viewedPidStringBuilder.append(product.productId.toString())
                    viewedPidStringBuilder.append("-")
                    viewedPidStringBuilder.append(product.price)
                    viewedPidStringBuilder.append(",")
                }else if(item is MakeAMealCombo){
                    val combo = item
                    viewedPidStringBuilder.append(i.toString())
                    viewedPidStringBuilder.append("-")
                    viewedPidStringBuilder.append(combo.comboId.toString())
                    viewedPidStringBuilder.append("-")
                    viewedPidStringBuilder.append(combo.price)
                    viewedPidStringBuilder.append(",")
                }
            }
        }
        // Sends the owning product or combo id as a string, then the viewed-items string, then the
        // section name received as cardName.
        SavorEventManager.trackMiamSectionScrolled(
                productId.toString(), viewedPidStringBuilder.toString(), cardName
        )
    }


    companion object {
        /**
         * Forwards whenever a listener is set, passing the adapterPosition read at tap time. The
         * view argument is not used.
         */
        private fun onCollectionProductClick(
            listener: CollectionItemListener?,
            collectionProduct: CollectionProduct,
            productListingViewHolder: ProductListingViewHolder,
            view: View?
        ) {
            if (listener != null) {
                listener.onProductClicked(
                    collectionProduct,
                    productListingViewHolder.adapterPosition
                )
            }
        }

        private fun onCollectionComboClick(
            productListingViewHolder: ProductListingViewHolder,
            listener: CollectionItemListener?,
            collectionCombo: CollectionCombo,
            view: View?
        ) {
            // -1 is RecyclerView's NO_POSITION, returned while the holder is removed or its
            // position is not yet known. Taps in that state are dropped.
            if (productListingViewHolder.adapterPosition != -1 && listener != null) {
                listener.onComboClicked(
                    collectionCombo,
                    productListingViewHolder.adapterPosition
                )
            }
        }
    }

}
