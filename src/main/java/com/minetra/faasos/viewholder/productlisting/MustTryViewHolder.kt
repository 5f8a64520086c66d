/*
 * Fills one recycled list card from either a MustTryProduct or a MustTryCombo. It shows the name,
 * image, veg icon and price, an optional struck-through price, up to two promo tags and a likes
 * line. MustTryViewHolder.bindItem picks the branch by the item's runtime type and reads font
 * sizes from the shared SavorLibraryApplication.themeData. It then wires the card and its add
 * button to the caller's click, add and remove lambdas. buildPriceText and applyTagBackground are
 * helpers it calls for the price span and the tag pills. Because RecyclerView reuses holders, each
 * visual state that can vary is set explicitly in both directions on every bind.
 */
package com.minetra.faasos.viewholder.productlisting

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.minetra.faasos.helper.ThemeStyler
import com.minetra.faasos.library.SavorLibraryApplication
import com.minetra.faasos.library.productmgmt.model.format.ESTheme
import com.minetra.faasos.library.productmgmt.model.format.MustTryCombo
import com.minetra.faasos.library.productmgmt.model.format.MustTryProduct
import com.minetra.faasos.library.utils.BusinessUtils
import com.minetra.faasos.utils.ImageLoader
import com.minetra.faasos.utils.ViewUtils
import com.minetra.faasos.utils.extension.resetImageFilter
import com.minetra.faasos.utils.extension.setGrayscale
import com.minetra.faasos.widget.AddButtonMakeAMealCustomView
import com.minetra.faasos.widget.ProportionateBottomRoundedCorners
import com.minetra.faasos.widget.RupeeTextView
import com.minetra.faasos.widget.textspan.SpanBuilder
import com.minetra.faasos.widget.textspan.SpannableTextBuilder
import `in`.ovenstory.R

/**
 * Holds no fields of its own; every view is looked up by id on itemView at bind time, so the
 * layout must contain all the ids used below for both item types.
 */
class MustTryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * Must be called on each bind. An item that is neither a MustTryProduct nor a MustTryCombo,
     * including null, matches no branch and leaves the card showing whatever the previous bind
     * set. The pos argument only feeds the view tags, while the callbacks read the holder's
     * positions when they fire.
     */
    fun bindItem(
        item: Any?,
        useDisplayPrice: Boolean,
        isReadOnly: Boolean,
        showSavings: Boolean,
        itemClick: (item: Any?, position: Int) -> Unit,
        itemAdd: (item: Any?, position: Int) -> Unit,
        itemRemove: (item: Any?, position: Int) -> Unit,
        pos: Int,
    ) {

        // themeData or its theme may be null, and then every font size passed to setTextSize
        // below is null.
        val themeData = SavorLibraryApplication.themeData
        val theme: ESTheme? = themeData?.theme
        // Made once per bind from the card's context and used for all six text-size calls in
        // either branch.
        val styler = ThemeStyler(itemView.context)

        when (item) {
            is MustTryProduct -> {
                // The tags and likes line use sizeH6, the name and price use sizeH4, and the
                // struck price uses sizeH5; the combo branch repeats the same mapping.
                styler.setTextSize(itemView.findViewById(R.id.tv_first_tag),theme?.fonts?.fontSizes?.sizeH6)
                styler.setTextSize(itemView.findViewById(R.id.tv_second_tag),theme?.fonts?.fontSizes?.sizeH6)
                styler.setTextSize(itemView.findViewById(R.id.tv_home_eat_sure_category_product_name),theme?.fonts?.fontSizes?.sizeH4)
                styler.setTextSize(itemView.findViewById(R.id.tv_category_product_price),theme?.fonts?.fontSizes?.sizeH4)
                styler.setTextSize(itemView.findViewById(R.id.tv_Slashed_Price),theme?.fonts?.fontSizes?.sizeH5)
                styler.setTextSize(itemView.findViewById(R.id.tv_how_many_likes),theme?.fonts?.fontSizes?.sizeH6)

                // Loads the must-try image URL into the image view that is later greyed or reset
                // below.
                ImageLoader.loadDefault(
                    itemView.context,
                    item.productImageUrlForMustTry,
                    itemView.findViewById(R.id.img_home_eat_sure_category_product_image)
                )
                // Only the value 1 counts as veg; 0 or any other number maps to the non-veg icon.
                if (item.vegProduct == 1) {
                    itemView.findViewById<AppCompatImageView>(R.id.img_category_product_type)
                        .setImageResource(R.drawable.ic_veg_icon)
                } else {
                    itemView.findViewById<AppCompatImageView>(R.id.img_category_product_type)
                        .setImageResource(R.drawable.ic_non_veg_icon)
                }
                // Wrapped in a SpannableTextBuilder with plain appendText, so the name carries no
                // extra spans.
                itemView.findViewById<TextView>(R.id.tv_home_eat_sure_category_product_name).text =
                    SpannableTextBuilder().apply {
                        appendText(item.productName)
                    }.build()

                // The amount shown is displayPrice when useDisplayPrice is true or
                // backCalculatedTax equals 1; only when both fail does price appear. Example:
                // useDisplayPrice false, backCalculatedTax 0, price 200 and displayPrice 210 show
                // the 200 amount, formatted at currencyPrecision.
                if (useDisplayPrice) {
                    itemView.findViewById<AppCompatTextView>(R.id.tv_category_product_price)
                        .text = buildPriceText(
                        item.currencySymbol,
                        BusinessUtils.getFloatWithPrecision(item.displayPrice, item.currencyPrecision)
                    ).build()
                } else {
                    if (item.backCalculatedTax == 1) {
                        itemView.findViewById<AppCompatTextView>(R.id.tv_category_product_price)
                            .text = buildPriceText(
                            item.currencySymbol,
                            BusinessUtils.getFloatWithPrecision(item.displayPrice, item.currencyPrecision)
                        ).build()
                    } else {
                        itemView.findViewById<AppCompatTextView>(R.id.tv_category_product_price)
                            .text = buildPriceText(
                            item.currencySymbol,
                            BusinessUtils.getFloatWithPrecision(item.price, item.currencyPrecision)
                        ).build()
                    }
                }

                itemView.setOnClickListener {
                    // The card click reports adapterPosition plus one, whereas the add and remove
                    // callbacks below pass absoluteAdapterPosition with no offset, so callers
                    // receive two differently based indices.
                    itemClick(item, adapterPosition + 1)
                }

                // The struck-through amount is always built from displayPrice plus savings,
                // whichever amount the main price line shows. Example: displayPrice 180 and
                // esExclusiveSavings 20 give 200. Savings of 0 or below, or showSavings false,
                // hide the view with GONE so a recycled card doesn't keep an old value.
                if (item.esExclusiveSavings > 0f && showSavings) {
                    itemView.findViewById<RupeeTextView>(R.id.tv_Slashed_Price).visibility =
                        View.VISIBLE
                    val totalDisplayPrice = item.displayPrice + item.esExclusiveSavings
                    itemView.findViewById<RupeeTextView>(R.id.tv_Slashed_Price)
                        .setTextWithSymbol(
                            item.currencySymbol + BusinessUtils.getFloatWithPrecision(
                                totalDisplayPrice,
                                item.currencyPrecision
                            )
                        )
                    ViewUtils.strikeThroughText(itemView.findViewById<RupeeTextView>(R.id.tv_Slashed_Price))
                } else {
                    itemView.findViewById<RupeeTextView>(R.id.tv_Slashed_Price).visibility =
                        View.GONE
                }

                // Read-only mode or switchedOff equal to 1 both grey the image and hide the add
                // button. The else branch undoes both, which a reused holder needs after it has
                // shown an unavailable item.
                if (isReadOnly || item.switchedOff == 1) {
                    itemView.findViewById<ProportionateBottomRoundedCorners>(R.id.img_home_eat_sure_category_product_image)
                        .setGrayscale()
                    itemView.findViewById<AddButtonMakeAMealCustomView>(R.id.btn_add_to_cart_must_try).visibility =
                        View.GONE
                } else {
                    itemView.findViewById<ProportionateBottomRoundedCorners>(R.id.img_home_eat_sure_category_product_image)
                        .resetImageFilter()
                    itemView.findViewById<AddButtonMakeAMealCustomView>(R.id.btn_add_to_cart_must_try).visibility =
                        View.VISIBLE
                }
                // Quantity is set even when the button is hidden, so it is current if a later bind
                // shows the button again.
                itemView.findViewById<AddButtonMakeAMealCustomView>(R.id.btn_add_to_cart_must_try)
                    .setProductQuantity(item.quantity)
                // A fresh listener is attached on each bind, capturing this item and these
                // lambdas, so events from a reused button go to the latest item.
                itemView.findViewById<AddButtonMakeAMealCustomView>(R.id.btn_add_to_cart_must_try)
                    .setListener(object : AddButtonMakeAMealCustomView.ActionListener {
                        override fun onSubProductClick() {
                            itemRemove(item, absoluteAdapterPosition)
                        }

                        override fun onAddProductClick() {
                            itemAdd(item, absoluteAdapterPosition)
                        }

                        // For a non-customisable product this only starts the animation and does
                        // not call itemAdd; that add is reported from onFadeInEnd. A customisable
                        // product records its position and reports the add at once.
                        override fun onAddButtonClick() {
                            if (item.customisableProduct != 1) {
                                itemView.findViewById<AddButtonMakeAMealCustomView>(
                                    R.id.btn_add_to_cart_must_try
                                ).playAddAnimation()
                            } else {
                                item.prodPosition = adapterPosition
                                itemAdd(item, absoluteAdapterPosition)
                            }
                        }

                        override fun onFadeInEnd() {
                            // prodPosition is stored from adapterPosition while itemAdd gets
                            // absoluteAdapterPosition; the two can differ when this adapter sits
                            // inside a ConcatAdapter.
                            item.prodPosition = adapterPosition
                            itemAdd(item, absoluteAdapterPosition)
                        }
                    })
                // Both tag views get string tags suffixed with the pos argument; for example, pos
                // 3 gives "text_first_tag3" and "text_second_tag3".
                itemView.findViewById<AppCompatTextView>(R.id.tv_first_tag).tag = "text_first_tag" + pos
                itemView.findViewById<AppCompatTextView>(R.id.tv_second_tag).tag = "text_second_tag" + pos
                // Keeps tags whose tagType is "standard" in any letter case and whose
                // tagForMustTry is exactly false, ordered by ascending sequence. sortedBy is
                // stable, so tags with equal sequences keep their list order.
                val sortedStandardTagList =  item.promoTags.filter { it.tagType.equals("standard", true) && it.tagForMustTry == false }
                    .sortedBy { it.sequence }
                // Takes the first tag flagged tagForMustTry true, of any tagType. It is used only
                // as a fallback for the likes line and is never shown as a pill.
                val esTag = item.promoTags.find { it.tagForMustTry == true }
                // At most two pills are shown. Example: standard tags with sequences 3, 1 and 2
                // sort to 1, 2, 3, and only the first two are kept.
                val twoStandardTags = sortedStandardTagList.take(2)

                // With one tag, the second pill is hidden with GONE. With no tags, both are hidden
                // with INVISIBLE, which keeps their space in the layout.
                when {
                    twoStandardTags.size == 1 -> {
                        itemView.findViewById<AppCompatTextView>(R.id.tv_first_tag).visibility = View.VISIBLE
                        itemView.findViewById<AppCompatTextView>(R.id.tv_second_tag).visibility = View.GONE
                        itemView.findViewById<AppCompatTextView>(R.id.tv_first_tag).text = sortedStandardTagList[0].name
                        applyTagBackground(itemView.findViewById<AppCompatTextView>(R.id.tv_first_tag), sortedStandardTagList[0].color)
                    }
                    twoStandardTags.size == 2 -> {
                        itemView.findViewById<AppCompatTextView>(R.id.tv_first_tag).visibility = View.VISIBLE
                        itemView.findViewById<AppCompatTextView>(R.id.tv_second_tag).visibility = View.VISIBLE
                        itemView.findViewById<AppCompatTextView>(R.id.tv_first_tag).text = sortedStandardTagList[0].name
                        applyTagBackground(itemView.findViewById<AppCompatTextView>(R.id.tv_first_tag), sortedStandardTagList[0].color)
                        itemView.findViewById<AppCompatTextView>(R.id.tv_second_tag).text = sortedStandardTagList[1].name
                        applyTagBackground(itemView.findViewById<AppCompatTextView>(R.id.tv_second_tag), sortedStandardTagList[1].color)
                    }
                    else -> {
                        itemView.findViewById<AppCompatTextView>(R.id.tv_first_tag).visibility = View.INVISIBLE
                        itemView.findViewById<AppCompatTextView>(R.id.tv_second_tag).visibility = View.INVISIBLE
                    }
                }

                // like text
                when {
                    (item.countOfGoodRating ?: 0) > 0 -> {
                        // First choice when the rating count is above 0, with a null count treated
                        // as 0. Otherwise a non-empty esTag name is shown, and failing that
                        // must_try_generic_text.
                        itemView.findViewById<AppCompatTextView>(R.id.tv_how_many_likes).text = itemView.context.getString(R.string.how_many_likes, item.countOfGoodRating)
                    }
                    // Taken only when esTag exists and its name is neither null nor empty.
                    !esTag?.name.isNullOrEmpty() -> {
                        itemView.findViewById<AppCompatTextView>(R.id.tv_how_many_likes).text = esTag?.name
                    }
                    else -> {
                        itemView.findViewById<AppCompatTextView>(R.id.tv_how_many_likes).text = itemView.context.getString(R.string.must_try_generic_text)
                    }
                }
            }
            is MustTryCombo -> {

                // The combo branch mirrors the product branch, using comboImageUrl, vegCombo,
                // comboName and comboSavings in place of the product fields.
                styler.setTextSize(itemView.findViewById(R.id.tv_first_tag),theme?.fonts?.fontSizes?.sizeH6)
                styler.setTextSize(itemView.findViewById(R.id.tv_second_tag),theme?.fonts?.fontSizes?.sizeH6)
                styler.setTextSize(itemView.findViewById(R.id.tv_home_eat_sure_category_product_name),theme?.fonts?.fontSizes?.sizeH4)
                styler.setTextSize(itemView.findViewById(R.id.tv_category_product_price),theme?.fonts?.fontSizes?.sizeH4)
                styler.setTextSize(itemView.findViewById(R.id.tv_Slashed_Price),theme?.fonts?.fontSizes?.sizeH5)
                styler.setTextSize(itemView.findViewById(R.id.tv_how_many_likes),theme?.fonts?.fontSizes?.sizeH6)

                ImageLoader.loadDefault(
                    itemView.context,
                    item.comboImageUrl,
                    itemView.findViewById(R.id.img_home_eat_sure_category_product_image),
                )

                if (item.vegCombo == 1) {
                    itemView.findViewById<AppCompatImageView>(R.id.img_category_product_type)
                        .setImageResource(R.drawable.ic_veg_icon)
                } else {
                    itemView.findViewById<AppCompatImageView>(R.id.img_category_product_type)
                        .setImageResource(R.drawable.ic_non_veg_icon)
                }

                itemView.findViewById<TextView>(R.id.tv_home_eat_sure_category_product_name).text =
                    SpannableTextBuilder().apply {
                        appendText(item.comboName)
                    }.build()

                if (useDisplayPrice) {
                    itemView.findViewById<AppCompatTextView>(R.id.tv_category_product_price)
                        .text = buildPriceText(
                        item.currencySymbol,
                        BusinessUtils.getFloatWithPrecision(item.displayPrice, item.currencyPrecision)
                    ).build()
                } else {
                    if (item.backCalculatedTax == 1) {
                        itemView.findViewById<AppCompatTextView>(R.id.tv_category_product_price)
                            .text = buildPriceText(
                            item.currencySymbol,
                            BusinessUtils.getFloatWithPrecision(item.displayPrice, item.currencyPrecision)
                        ).build()
                    } else {
                        itemView.findViewById<AppCompatTextView>(R.id.tv_category_product_price)
                            .text = buildPriceText(
                            item.currencySymbol,
                            BusinessUtils.getFloatWithPrecision(item.price, item.currencyPrecision)
                        ).build()
                    }
                }

                // Same rule as the product branch: displayPrice 150 plus comboSavings 30 shows 180
                // struck through, and it is hidden otherwise.
                if (item.comboSavings > 0f && showSavings) {
                    itemView.findViewById<RupeeTextView>(R.id.tv_Slashed_Price).visibility =
                        View.VISIBLE
                    val totalDisplayPrice = item.displayPrice + item.comboSavings
                    itemView.findViewById<RupeeTextView>(R.id.tv_Slashed_Price)
                        .setTextWithSymbol(
                            item.currencySymbol + BusinessUtils.getFloatWithPrecision(
                                totalDisplayPrice,
                                item.currencyPrecision
                            )
                        )
                    ViewUtils.strikeThroughText(itemView.findViewById<RupeeTextView>(R.id.tv_Slashed_Price))
                } else {
                    itemView.findViewById<RupeeTextView>(R.id.tv_Slashed_Price).visibility =
                        View.GONE
                }
                itemView.setOnClickListener {
                    // Same offset as the product branch: the card click gets adapterPosition plus
                    // one.
                    itemClick(item, adapterPosition + 1)
                }

                if (isReadOnly || item.switchedOff == 1) {
                    itemView.findViewById<ProportionateBottomRoundedCorners>(R.id.img_home_eat_sure_category_product_image)
                        .setGrayscale()
                    itemView.findViewById<AddButtonMakeAMealCustomView>(R.id.btn_add_to_cart_must_try).visibility =
                        View.GONE
                } else {
                    itemView.findViewById<ProportionateBottomRoundedCorners>(R.id.img_home_eat_sure_category_product_image)
                        .resetImageFilter()
                    itemView.findViewById<AddButtonMakeAMealCustomView>(R.id.btn_add_to_cart_must_try).visibility =
                        View.VISIBLE
                }
                itemView.findViewById<AddButtonMakeAMealCustomView>(R.id.btn_add_to_cart_must_try)
                    .setProductQuantity(item.quantity)
                itemView.findViewById<AddButtonMakeAMealCustomView>(R.id.btn_add_to_cart_must_try)
                    .setListener(object : AddButtonMakeAMealCustomView.ActionListener {
                        override fun onSubProductClick() {
                            itemRemove(item, absoluteAdapterPosition)
                        }

                        override fun onAddProductClick() {
                            itemAdd(item, absoluteAdapterPosition)
                        }

                        // Unlike products, combos report the add on the button click itself with
                        // no animation step, so onFadeInEnd below does nothing.
                        override fun onAddButtonClick() {
                            item.prodPosition = adapterPosition
                            itemAdd(item, absoluteAdapterPosition)
                        }

                        override fun onFadeInEnd() {

                        }
                    })

                itemView.findViewById<AppCompatTextView>(R.id.tv_first_tag).tag = "text_first_tag" + pos
                itemView.findViewById<AppCompatTextView>(R.id.tv_second_tag).tag = "text_second_tag" + pos

                // Same filtering, ordering and pill rules as the product branch, with esTag again
                // used only for the likes line.
                val sortedStandardTagList =  item.promoTags.filter { it.tagType.equals("standard", true) && it.tagForMustTry == false }
                    .sortedBy { it.sequence }
                val esTag = item.promoTags.find { it.tagForMustTry == true }

                val twoStandardTags = sortedStandardTagList.take(2)

                when {
                    twoStandardTags.size == 1 -> {
                        itemView.findViewById<AppCompatTextView>(R.id.tv_first_tag).visibility = View.VISIBLE
                        itemView.findViewById<AppCompatTextView>(R.id.tv_second_tag).visibility = View.GONE
                        itemView.findViewById<AppCompatTextView>(R.id.tv_first_tag).text = sortedStandardTagList[0].name
                        applyTagBackground(itemView.findViewById<AppCompatTextView>(R.id.tv_first_tag), sortedStandardTagList[0].color)
                    }
                    twoStandardTags.size == 2 -> {
                        itemView.findViewById<AppCompatTextView>(R.id.tv_first_tag).visibility = View.VISIBLE
                        itemView.findViewById<AppCompatTextView>(R.id.tv_second_tag).visibility = View.VISIBLE
                        itemView.findViewById<AppCompatTextView>(R.id.tv_first_tag).text = sortedStandardTagList[0].name
                        applyTagBackground(itemView.findViewById<AppCompatTextView>(R.id.tv_first_tag), sortedStandardTagList[0].color)
                        itemView.findViewById<AppCompatTextView>(R.id.tv_second_tag).text = sortedStandardTagList[1].name
                        applyTagBackground(itemView.findViewById<AppCompatTextView>(R.id.tv_second_tag), sortedStandardTagList[1].color)
                    }
                    else -> {
                        itemView.findViewById<AppCompatTextView>(R.id.tv_first_tag).visibility = View.INVISIBLE
                        itemView.findViewById<AppCompatTextView>(R.id.tv_second_tag).visibility = View.INVISIBLE
                    }
                }

                // like text
                when {
                    (item.countOfGoodRating ?: 0) > 0 -> {
                        itemView.findViewById<AppCompatTextView>(R.id.tv_how_many_likes).text = itemView.context.getString(R.string.how_many_likes, item.countOfGoodRating)
                    }
                    !esTag?.name.isNullOrEmpty() -> {
                        itemView.findViewById<AppCompatTextView>(R.id.tv_how_many_likes).text = esTag?.name
                    }
                    else -> {
                        itemView.findViewById<AppCompatTextView>(R.id.tv_how_many_likes).text = itemView.context.getString(R.string.must_try_generic_text)
                    }
                }
            }
        }

    }

    /**
     * Returns the builder rather than built text, so callers must call build(). The symbol loses
     * trailing whitespace, the price is trimmed on both sides, and nothing is inserted between
     * them: "Rs " and " 199" become "Rs199". Both parts are white in the regular font, the symbol
     * at the sp_14 size and the amount at sp_16.
     */
    fun buildPriceText(displayCurrencySymbol: String, price: String) =
        SpannableTextBuilder().apply {
            appendSpanned(
                displayCurrencySymbol.trimEnd().toString(),
                SpanBuilder(itemView.context).apply {
                    addForegroundColor(R.color.white)
                    addAbsoluteSize(R.dimen.sp_14)
                    addRegularFont()
                }
            )
            appendSpanned(
                price.trim().toString(),
                SpanBuilder(itemView.context).apply {
                    addForegroundColor(R.color.white)
                    addAbsoluteSize(R.dimen.sp_16)
                    addRegularFont()
                }
            )
        }

    /**
     * Draws a rectangle with dp_4 corners filled with the given color. A null color falls back to
     * the black color resource, turned into a hex string.
     */
    fun applyTagBackground(textView: View, color: String?) {
        val backgroundDrawable = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            // Integer.toHexString writes the ARGB int as unsigned hex, so 0xFF112233 becomes
            // "#ff112233", which Color.parseColor reads as #AARRGGBB. A non-null color string that
            // parseColor can't read throws IllegalArgumentException here.
            setColor(Color.parseColor(color ?: "#${Integer.toHexString(ContextCompat.getColor(itemView.context, R.color.black))}"))
            cornerRadius = itemView.context.resources.getDimension(R.dimen.dp_4)
        }
        // Replaces any earlier background, so a recycled pill takes the new color.
        textView.background = backgroundDrawable
    }

}
