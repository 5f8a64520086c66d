/*
 * Binds one home-screen grid card from either a GridCardProduct or a GridCardCombo. It fills the
 * title, images, veg marker, points line, rating, price, struck-through price, click handler and
 * view tag. Each bind reads the current theme from SavorLibraryApplication and applies text sizes
 * first, then branches on the item's runtime type. The holder keeps no fields and looks up every
 * view by id each time. In each branch both outcomes of every check write to the same views, so
 * what a recycled card shows comes from the item now being bound.
 */
package com.minetra.faasos.viewholder.home.eatsure

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.minetra.faasos.helper.ThemeStyler
import com.minetra.faasos.library.SavorLibraryApplication
import com.minetra.faasos.library.productmgmt.model.format.GridCardCombo
import com.minetra.faasos.library.productmgmt.model.format.GridCardProduct
import com.minetra.faasos.library.utils.BusinessUtils
import com.minetra.faasos.listener.eatsure_listener.GridCardListener
import com.minetra.faasos.utils.ImageLoader
import com.minetra.faasos.utils.ViewUtils
import com.minetra.faasos.utils.extension.resetImageFilter
import com.minetra.faasos.utils.extension.setGrayscale
import com.minetra.faasos.widget.ProportionateBottomRoundedCorners
import com.minetra.faasos.widget.RupeeTextView
import com.minetra.faasos.widget.textspan.SpanBuilder
import com.minetra.faasos.widget.textspan.SpannableTextBuilder
import `in`.ovenstory.R

/**
 * Holds no state of its own beyond the item view. All data arrives through bind, so the adapter
 * must call it for every position it shows.
 */
class EatSureGridViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * t may be null, a GridCardProduct, a GridCardCombo or anything else. displayPrice picks which
     * price field is shown. showSavings allows the struck-through price. showSwitchOffProduct
     * greys the image even for items that are not switched off.
     */
    fun bind(t: Any?, listener: GridCardListener?, displayPrice: Boolean, showSavings: Boolean, showSwitchOffProduct: Boolean) {

        // Read again on every bind, so a theme change is picked up the next time the card is
        // rebound; themeData may be null.
        val themeData = SavorLibraryApplication.themeData
        val mCurrentTheme = themeData?.theme
        val context = itemView.context

        // A new styler is built per bind from the item view's context.
        val themeStyler = ThemeStyler(context)

        // A null item skips all updates, so the views keep whatever the previous bind put there.
        t?.let {

            val title: TextView = itemView.findViewById(R.id.tv_home_eat_sure_grid_product_name)
            val price: TextView = itemView.findViewById(R.id.tv_grid_product_price)
            val rupeeTextView: RupeeTextView = itemView.findViewById(R.id.tv_grid_Slashed_Price)
            val rating: TextView = itemView.findViewById(R.id.tv_rating)

            // Text sizes come from the current theme on every bind. All six lookups use safe
            // calls, so a missing theme, font set or size passes null to setTextSize.
            themeStyler.setTextSize(
                rating,
                mCurrentTheme?.fonts?.fontSizes?.sizeH5
            )

            themeStyler.setTextSize(
                itemView.findViewById<TextView>(R.id.dummy1),
                mCurrentTheme?.fonts?.fontSizes?.sizeH4
            )

            themeStyler.setTextSize(
                itemView.findViewById<TextView>(R.id.dummy2),
                mCurrentTheme?.fonts?.fontSizes?.sizeH4
            )

            themeStyler.setTextSize(
                title,
                mCurrentTheme?.fonts?.fontSizes?.sizeH4
            )

            themeStyler.setTextSize(
                price,
                mCurrentTheme?.fonts?.fontSizes?.sizeH4
            )

            themeStyler.setTextSize(
                rupeeTextView,
                mCurrentTheme?.fonts?.fontSizes?.sizeH5
            )

            // An item of any other type gets only the text sizes above; its images, texts, click
            // handler and tag stay as they were.
            when (it) {

                is GridCardProduct -> {

                    // Products load their image through the thumbnail path, while combos use
                    // loadDefault for the same view.
                    ImageLoader.loadThumbnailView(
                        itemView.context,
                        it.productImageUrl,
                        itemView.findViewById<ProportionateBottomRoundedCorners>(R.id.img_home_eat_sure_grid_product_image)
                    )

                    ImageLoader.loadDefault(itemView.context, it.brandLogoImageUrl, itemView.findViewById<ProportionateBottomRoundedCorners>(R.id.img_home_eat_sure_grid_product_brand_logo))

                    // Only products can show the buy-one-get-one badge; the combo branch always
                    // hides it.
                    if (it.buyOneGetOne) {
                        itemView.findViewById<AppCompatImageView>(R.id.img_b1g1).visibility = View.VISIBLE
                    } else {
                        itemView.findViewById<AppCompatImageView>(R.id.img_b1g1).visibility = View.GONE
                    }

                    // Either flag greys the image. The else branch clears the filter, because a
                    // recycled view could still carry grayscale from an earlier switched-off item.
                    if (showSwitchOffProduct || it.switchedOff == 1) {
                        itemView.findViewById<ProportionateBottomRoundedCorners>(R.id.img_home_eat_sure_grid_product_image).setGrayscale()
                    } else {
                        itemView.findViewById<ProportionateBottomRoundedCorners>(R.id.img_home_eat_sure_grid_product_image).resetImageFilter()
                    }

                    val textBuilder = SpannableTextBuilder()
                    textBuilder.appendText("      " + it.productName)

                    title.text = textBuilder.build()

                    // Only a value of 1 counts as veg; 0 or any other value shows the non-veg
                    // icon.
                    if (it.vegProduct == 1) itemView.findViewById<AppCompatImageView>(R.id.img_grid_product_type).setImageResource(R.drawable.ic_veg_icon)
                    else itemView.findViewById<AppCompatImageView>(R.id.img_grid_product_type).setImageResource(R.drawable.ic_non_veg_icon)

                    // The points line has three states. It is GONE when the item should not show
                    // points, INVISIBLE (still taking its space) when surePoints is below 1, and
                    // VISIBLE otherwise. For example, surePoints 0 with the flag on leaves an
                    // empty gap.
                    if (it.shouldShowSurePointInfo) {
                        if (it.surePoints >= 1) {
                            val spannableTextBuilder = SpannableTextBuilder()
                            // Only the item's own switchedOff value decides the grey styling here.
                            // showSwitchOffProduct greys the image but leaves this line in its
                            // normal colours.
                            if (it.switchedOff == 1) {
                                val spanBuilder = SpanBuilder(itemView.context)
                                spanBuilder.addTintedDrawable(
                                    R.drawable.ic_home_sure_point,
                                    itemView.context.resources.getDimensionPixelSize(R.dimen.dp_10),
                                    R.color.brownish_grey
                                )
                                // The tinted icon span is appended over a single space, and the
                                // label text follows after another space.
                                spannableTextBuilder.appendSpanned(" ", spanBuilder)
                                // For surePoints 25 the text is a space, the earn_upto string, "
                                // 25 ", then the sure_tm_points string.
                                spannableTextBuilder.appendText(" " + itemView.resources.getString(R.string.earn_upto) + " " + it.surePoints + " "
                                        + itemView.resources.getString(R.string.sure_tm_points))
                                itemView.findViewById<AppCompatTextView>(R.id.tvPoints).text = spannableTextBuilder.build()
                                itemView.findViewById<AppCompatTextView>(R.id.tvPoints).setTextColor(ContextCompat.getColor(itemView.context, R.color.brownish_grey))
                            } else {
                                val spanBuilder = SpanBuilder(itemView.context)
                                spanBuilder.addTintedDrawable(
                                    R.drawable.ic_home_sure_point,
                                    itemView.context.resources.getDimensionPixelSize(R.dimen.dp_10),
                                    R.color.sure_points_pink
                                )
                                spannableTextBuilder.appendSpanned(" ", spanBuilder)
                                spannableTextBuilder.appendText(" " + itemView.resources.getString(R.string.earn_upto) + " " + it.surePoints + " "
                                        + itemView.resources.getString(R.string.sure_tm_points))
                                itemView.findViewById<AppCompatTextView>(R.id.tvPoints).text = spannableTextBuilder.build()
                                // Not switched off: the icon is pink and the text uses the normal
                                // product-name colour.
                                itemView.findViewById<AppCompatTextView>(R.id.tvPoints).setTextColor(ContextCompat.getColor(itemView.context, R.color.category_product_name))
                            }
                            itemView.findViewById<AppCompatTextView>(R.id.tvPoints).visibility = View.VISIBLE
                        } else {
                            itemView.findViewById<AppCompatTextView>(R.id.tvPoints).visibility = View.INVISIBLE
                        }
                    } else {
                        itemView.findViewById<AppCompatTextView>(R.id.tvPoints).visibility = View.GONE
                    }

                    val ratingValue = it.rating

                    // Ratings of 2 or below hide the view entirely. Above 2, the icon chosen by
                    // ViewUtils.ratingIcon is placed at the start and the value is shown as text.
                    if (ratingValue > 2) {
                        rating.visibility = View.VISIBLE
                        rating.setCompoundDrawablesWithIntrinsicBounds(ViewUtils.ratingIcon(ratingValue), 0, 0, 0)
                        rating.text = ratingValue.toString()
                    } else {
                        rating.visibility = View.GONE
                    }

                    // displayPrice is shown when the caller asks for it, or when backCalculatedTax
                    // is 1. The plain price field is used only when displayPrice is false and
                    // backCalculatedTax is anything other than 1.
                    if (displayPrice) {
                        price.text = "${it.currencySymbol}${BusinessUtils.getFloatWithPrecision(it.displayPrice, it.currencyPrecision)}"
                    } else {
                        if (it.backCalculatedTax == 1) price.text = "${it.currencySymbol}${BusinessUtils.getFloatWithPrecision(
                                it.displayPrice,
                                it.currencyPrecision
                            )}" else price.text = "${it.currencySymbol}${BusinessUtils.getFloatWithPrecision(it.price, it.currencyPrecision)}"
                    }

                    // The struck-through value is always displayPrice plus the savings, even when
                    // the main line shows price. For example, displayPrice 150 and
                    // esExclusiveSavings 50 show 200 with a strike. Savings of 0 or below, or
                    // showSavings false, hide it.
                    if (it.esExclusiveSavings > 0 && showSavings) {
                        rupeeTextView.visibility = View.VISIBLE
                        val totalPrice = it.displayPrice.plus((it.esExclusiveSavings))
                        rupeeTextView.setTextWithSymbol("${it.currencySymbol}${BusinessUtils.getFloatWithPrecision(
                            totalPrice,
                            it.currencyPrecision
                        )}")
                        ViewUtils.applyStrikeThrough(rupeeTextView)
                    } else {
                        rupeeTextView.visibility = View.GONE
                    }

                    // A null listener makes the click do nothing. The cast re-reads t, which this
                    // branch has already matched as a GridCardProduct.
                    this.itemView.setOnClickListener { v ->
                        listener?.onGridProductClicked(t as GridCardProduct)
                    }
                    // The prefix keeps product and combo tags apart when their ids are equal.
                    itemView.tag = "product_" + it.productId
                }

                is GridCardCombo -> {
                    // Combos never carry the buy-one-get-one badge, so it is hidden to clear any
                    // earlier product bind.
                    itemView.findViewById<AppCompatImageView>(R.id.img_b1g1).visibility = View.GONE

                    ImageLoader.loadDefault(itemView.context, it.comboImageUrl, itemView.findViewById<ProportionateBottomRoundedCorners>(R.id.img_home_eat_sure_grid_product_image))

                    ImageLoader.loadDefault(itemView.context, it.brandLogoImageUrl, itemView.findViewById<ProportionateBottomRoundedCorners>(R.id.img_home_eat_sure_grid_product_brand_logo))

                    val textBuilder = SpannableTextBuilder()
                    textBuilder.appendText("      " + it.comboName)

                    title.text = textBuilder.build()

                    if (it.vegCombo == 1) itemView.findViewById<AppCompatImageView>(R.id.img_grid_product_type).setImageResource(R.drawable.ic_veg_icon)
                    else itemView.findViewById<AppCompatImageView>(R.id.img_grid_product_type).setImageResource(R.drawable.ic_non_veg_icon)

                    // Same three visibility states as for products. Here the icon is always pink
                    // whatever switchedOff holds.
                    if (it.shouldShowSurePointInfo) {
                        if (it.surePoints >= 1) {
                            val spannableTextBuilder = SpannableTextBuilder()
                            val spanBuilder = SpanBuilder(itemView.context)
                            spanBuilder.addTintedDrawable(
                                R.drawable.ic_home_sure_point,
                                itemView.context.resources.getDimensionPixelSize(R.dimen.dp_10),
                                R.color.sure_points_pink
                            )

                            spannableTextBuilder.appendSpanned(" ", spanBuilder)
                            spannableTextBuilder.appendText(" " + itemView.resources.getString(R.string.earn_upto) + " " + it.surePoints + " " + itemView.resources.getString(
                                R.string.sure_tm_points))
                            // The text colour is set to the normal colour in this branch.
                            itemView.findViewById<AppCompatTextView>(R.id.tvPoints).text = spannableTextBuilder.build()
                            itemView.findViewById<AppCompatTextView>(R.id.tvPoints).setTextColor(ContextCompat.getColor(itemView.context, R.color.category_product_name))
                            itemView.findViewById<AppCompatTextView>(R.id.tvPoints).visibility = View.VISIBLE
                        } else {
                            itemView.findViewById<AppCompatTextView>(R.id.tvPoints).visibility = View.INVISIBLE
                        }
                    } else {
                        itemView.findViewById<AppCompatTextView>(R.id.tvPoints).visibility = View.GONE
                    }

                    val comboRating = it.rating
                    // Same rule as for products: values of 2 or below hide the rating.
                    if (comboRating > 2) {
                        rating.visibility = View.VISIBLE
                        rating.setCompoundDrawablesWithIntrinsicBounds(ViewUtils.ratingIcon(comboRating), 0, 0, 0)
                        rating.text = comboRating.toString()
                    } else {
                        rating.visibility = View.GONE
                    }

                    // Same price choice as for products: displayPrice unless the caller turns it
                    // off and backCalculatedTax is not 1.
                    if (displayPrice) {
                        price.text = "${it.currencySymbol}${BusinessUtils.getFloatWithPrecision(it.displayPrice, it.currencyPrecision)}"
                    } else {
                        if (it.backCalculatedTax == 1) price.text = "${it.currencySymbol}${BusinessUtils.getFloatWithPrecision(
                                it.displayPrice,
                                it.currencyPrecision
                            )}" else price.text = "${it.currencySymbol}${BusinessUtils.getFloatWithPrecision(it.price, it.currencyPrecision)}"
                    }

                    // The struck-through value is displayPrice plus comboSavings, shown only when
                    // savings are positive and showSavings is true.
                    if (it.comboSavings > 0 && showSavings) {
                        rupeeTextView.visibility = View.VISIBLE
                        val totalPrice = it.displayPrice.plus((it.comboSavings))
                        rupeeTextView.setTextWithSymbol("${it.currencySymbol}${BusinessUtils.getFloatWithPrecision(
                            totalPrice,
                            it.currencyPrecision
                        )}")
                        ViewUtils.applyStrikeThrough(rupeeTextView)
                    } else {
                        rupeeTextView.visibility = View.GONE
                    }

                    // A null listener makes the click a no-op. The cast matches this branch's
                    // type.
                    this.itemView.setOnClickListener { v ->
                        listener?.onGridComboClicked(t as GridCardCombo)
                    }

                    // The combo branch applies the image filter after the click handler; nothing
                    // between them depends on this order.
                    if (showSwitchOffProduct || it.switchedOff == 1) {
                        itemView.findViewById<ProportionateBottomRoundedCorners>(R.id.img_home_eat_sure_grid_product_image).setGrayscale()
                    } else {
                        itemView.findViewById<ProportionateBottomRoundedCorners>(R.id.img_home_eat_sure_grid_product_image).resetImageFilter()
                    }

                    // Combo tags use the combo_ prefix with comboId, which sets them apart from
                    // product tags.
                    itemView.tag = "combo_" + it.comboId

                }

            }
        }

    }

}
