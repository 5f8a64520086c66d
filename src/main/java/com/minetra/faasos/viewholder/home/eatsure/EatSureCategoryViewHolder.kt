/*
 * Binds one card in a category strip to either a single product or a combo. It fills the card's
 * image, brand logo, name, veg mark, points line, rating, price and an optional struck-through
 * price. Both bind methods first apply themed text sizes. Only when the model is non-null do they
 * size the card from the caller's width, pick the image filter from availability, and attach a
 * click listener and a view tag. They share one layout and differ only in which model fields they
 * read, so most view states are set in both directions to clear whatever a recycled holder showed
 * for its previous item.
 */
package com.minetra.faasos.viewholder.home.eatsure

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.minetra.faasos.helper.ThemeStyler
import com.minetra.faasos.library.SavorLibraryApplication
import com.minetra.faasos.library.productmgmt.model.format.CategoryCombo
import com.minetra.faasos.library.productmgmt.model.format.CategoryProduct
import com.minetra.faasos.library.productmgmt.model.format.ESTheme
import com.minetra.faasos.library.utils.BusinessUtils
import com.minetra.faasos.listener.PlainListener
import com.minetra.faasos.listener.eatsure_listener.CategoryListener
import com.minetra.faasos.utils.ImageLoader
import com.minetra.faasos.utils.ViewUtils
import com.minetra.faasos.utils.extension.resetImageFilter
import com.minetra.faasos.utils.extension.setGrayscale
import com.minetra.faasos.widget.ProportionateBottomRoundedCorners
import com.minetra.faasos.widget.RupeeTextView
import com.minetra.faasos.widget.textspan.SpanBuilder
import com.minetra.faasos.widget.textspan.SpannableTextBuilder
import `in`.ovenstory.R

class EatSureCategoryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * Read once when the holder is created, from the application-wide theme data. It is null when
     * that data or its theme is absent, and every size lookup below then passes null to the
     * styler.
     */
    val theme: ESTheme? = SavorLibraryApplication.themeData?.theme
    /**
     * Applies the theme's font sizes to text views in both bind methods.
     */
    private val fontSizer = ThemeStyler(itemView.context)


    /**
     * When product is null, only the text sizes are applied. Every other view keeps what it showed
     * for the item previously bound to this holder.
     */
    fun bindProduct(
        categoryName: String,
        measuredWidth: Float,
        product: CategoryProduct?,
        container: PlainListener?,
        listener: CategoryListener?,
        itemStatus: Boolean,
        exclusiveSavingEnable: Boolean,
        enableDeliveryFilter: Boolean,
        enableRecommendedLogo: Boolean
    ) {
        // Sizes are reapplied on every bind. The rating and slashed price use H5, and the name,
        // price and the two dummy views use H4.
        fontSizer.setTextSize(itemView.findViewById(R.id.tv_rating), theme?.fonts?.fontSizes?.sizeH5)
        fontSizer.setTextSize(itemView.findViewById(R.id.dummy1), theme?.fonts?.fontSizes?.sizeH4)
        fontSizer.setTextSize(itemView.findViewById(R.id.dummy2), theme?.fonts?.fontSizes?.sizeH4)
        fontSizer.setTextSize(itemView.findViewById(R.id.tv_home_eat_sure_category_product_name), theme?.fonts?.fontSizes?.sizeH4)
        fontSizer.setTextSize(itemView.findViewById(R.id.tv_category_product_price), theme?.fonts?.fontSizes?.sizeH4)
        fontSizer.setTextSize(itemView.findViewById(R.id.tv_category_Slashed_Price), theme?.fonts?.fontSizes?.sizeH5)

        product?.let {
            ImageLoader.loadThumbnailView(itemView.context, it.productImageUrl, itemView.findViewById(R.id.img_home_eat_sure_category_product_image))
            ImageLoader.loadDefault(itemView.context, it.brandLogo, itemView.findViewById(R.id.img_home_eat_sure_category_product_brand_logo))
            // Set in both branches so that a recycled holder never keeps a badge from an earlier
            // product.
            if (product.buyOneGetOne){
                itemView.findViewById<AppCompatImageView>(R.id.img_b1g1).visibility = View.VISIBLE
            } else {
                itemView.findViewById<AppCompatImageView>(R.id.img_b1g1).visibility = View.GONE
            }
            // The card width comes straight from the caller's measured width, truncated to an int.
            // The image height is 64% of that width, so a width of 300.0 gives an image 192 px
            // tall.
            itemView.findViewById<CardView>(R.id.cv_category_product_card).layoutParams.width = measuredWidth.toInt()
            itemView.findViewById<ProportionateBottomRoundedCorners>(R.id.img_home_eat_sure_category_product_image).layoutParams.height = (measuredWidth * 0.64).toInt()

            // The image is in colour only when itemStatus is false and switchedOff is not 1.
            // Either a true itemStatus or a switched-off product turns it grayscale.
            if(!itemStatus && product.switchedOff != 1){
                itemView.findViewById<ProportionateBottomRoundedCorners>(R.id.img_home_eat_sure_category_product_image).resetImageFilter()
            }else{
                itemView.findViewById<ProportionateBottomRoundedCorners>(R.id.img_home_eat_sure_category_product_image).setGrayscale()
            }

            val name = SpannableTextBuilder()
            name.appendText("      " + product.productName)
            itemView.findViewById<TextView>(R.id.tv_home_eat_sure_category_product_name).text = name.build()

            // Only a value of exactly 1 counts as veg. Any other value, including 0 or an
            // unexpected code, shows the non-veg icon.
            if (product.vegProduct == 1) {
                itemView.findViewById<AppCompatImageView>(R.id.img_category_product_type)
                    .setImageResource(R.drawable.ic_veg_icon)
            } else {
                itemView.findViewById<AppCompatImageView>(R.id.img_category_product_type)
                    .setImageResource(R.drawable.ic_non_veg_icon)
            }

            // The points row has three states. When the flag is off, the row is GONE and takes no
            // space. When the flag is on but points are below 1, it is INVISIBLE and keeps its
            // space. Otherwise it is visible with text.
            if(product.shouldShowSurePointInfo) {
                if (product.surePoints >= 1) {
                    itemView.findViewById<AppCompatTextView>(R.id.tvPoints).visibility = View.VISIBLE
                    val surePointBuilder = SpannableTextBuilder()
                    // A switched-off product gets a brownish-grey icon tint and text colour. An
                    // available product gets a pink icon and the category_product_name text
                    // colour. Both build the same text: a single-space span carrying the 10dp
                    // icon, then the earn_upto string, the point count and the sure_tm_points
                    // string. With 5 points this reads as icon, then "earn_upto 5 sure_tm_points"
                    // in those resource strings.
                    if (product.switchedOff == 1) {
                        var spanBuilder = SpanBuilder(itemView.context)
                        spanBuilder.addTintedDrawable(drawableRes = R.drawable.ic_home_sure_point,
                            size = itemView.context.resources.getDimensionPixelSize(R.dimen.dp_10),
                            color = R.color.brownish_grey
                        )
                        surePointBuilder.appendSpanned(" ", spanBuilder)
                        surePointBuilder.appendText(" " + itemView.resources.getString(R.string.earn_upto) + " " + product.surePoints + " " + itemView.resources.getString(R.string.sure_tm_points))
                        itemView.findViewById<AppCompatTextView>(R.id.tvPoints).text =
                            surePointBuilder.build()
                        itemView.findViewById<AppCompatTextView>(R.id.tvPoints).setTextColor(
                            ContextCompat.getColor(
                                itemView.context,
                                R.color.brownish_grey
                            )
                        )
                    } else {
                        var spanBuilder = SpanBuilder(itemView.context)
                        spanBuilder.addTintedDrawable(drawableRes = R.drawable.ic_home_sure_point,
                            size = itemView.context.resources.getDimensionPixelSize(R.dimen.dp_10),
                            color = R.color.sure_points_pink
                        )
                        surePointBuilder.appendSpanned(" ", spanBuilder)
                        surePointBuilder.appendText(
                            " " + itemView.resources.getString(R.string.earn_upto) + " " + product.surePoints + " " + itemView.resources.getString(
                                R.string.sure_tm_points
                            )
                        )
                        itemView.findViewById<AppCompatTextView>(R.id.tvPoints).text =
                            surePointBuilder.build()
                        itemView.findViewById<AppCompatTextView>(R.id.tvPoints).setTextColor(
                            ContextCompat.getColor(
                                itemView.context,
                                R.color.category_product_name
                            )
                        )
                    }
                } else {
                    itemView.findViewById<AppCompatTextView>(R.id.tvPoints)
                        .visibility = View.INVISIBLE
                }
            } else {
                itemView.findViewById<AppCompatTextView>(R.id.tvPoints).visibility = View.GONE
            }
            // The rating shows only when it is strictly above 2, so a rating of exactly 2 hides
            // the view. The icon from ViewUtils.getRatingIcon goes in the left compound-drawable
            // slot, and the text is the plain toString of the value.
            val rating = product.rating

            if (rating > 2) {
                itemView.findViewById<TextView>(R.id.tv_rating).visibility = View.VISIBLE
                itemView.findViewById<TextView>(R.id.tv_rating)
                    .setCompoundDrawablesWithIntrinsicBounds(
                        ViewUtils.getRatingIcon(rating),
                        0,
                        0,
                        0
                    )
                itemView.findViewById<TextView>(R.id.tv_rating).text = rating.toString()
            } else {
                itemView.findViewById<TextView>(R.id.tv_rating).visibility = View.GONE
            }

            // With the delivery filter on, the label always uses displayPrice. With it off, it
            // uses displayPrice only when backCalculatedTax is 1 and uses price otherwise. In
            // every case the text is currencySymbol followed by the value formatted to
            // currencyPrecision.
            if (enableDeliveryFilter) {
                itemView.findViewById<TextView>(R.id.tv_category_product_price).text =
                    product.currencySymbol + BusinessUtils.getFloatWithPrecision(
                        product.displayPrice,
                        product.currencyPrecision
                    )
            } else {
                if (product.backCalculatedTax == 1) {
                    itemView.findViewById<TextView>(R.id.tv_category_product_price).text =
                        product.currencySymbol + BusinessUtils.getFloatWithPrecision(
                            product.displayPrice,
                            product.currencyPrecision
                        )
                } else {
                    itemView.findViewById<TextView>(R.id.tv_category_product_price).text =
                        product.currencySymbol + BusinessUtils.getFloatWithPrecision(
                            product.price,
                            product.currencyPrecision
                        )
                }
            }

            // The slashed price appears only when the savings are positive and the feature flag is
            // on. It is always derived from displayPrice, even when the main label shows price.
            // For example, a displayPrice of 199 with savings of 50 shows the symbol plus 249,
            // struck through.
            if (product.esExclusiveSavings > 0 && exclusiveSavingEnable) {

                itemView.findViewById<RupeeTextView>(R.id.tv_category_Slashed_Price).visibility = View.VISIBLE
                var finalPrice = product.displayPrice + product.esExclusiveSavings
                itemView.findViewById<RupeeTextView>(R.id.tv_category_Slashed_Price).setTextWithSymbol(product.currencySymbol + BusinessUtils.getFloatWithPrecision(finalPrice,product.currencyPrecision))
                ViewUtils.applyStrikeThrough(itemView.findViewById(R.id.tv_category_Slashed_Price))
            } else {
                itemView.findViewById<RupeeTextView>(R.id.tv_category_Slashed_Price).visibility =
                    View.GONE
            }
            // adapterPosition is read when the click happens, not at bind time. It reflects the
            // holder's current position and is RecyclerView.NO_POSITION (-1) if the item has since
            // been removed.
            itemView.setOnClickListener {
                listener?.onCategoryProductClicked(product, categoryName, adapterPosition)
            }
            // Product tags take the form "product_<id>", which keeps them apart from the
            // "combo_<id>" tags set by bindCombo on the same layout.
            itemView.tag = "product_${product.productId}"
        }
    }

    /**
     * Follows the same steps as bindProduct, but reads from a CategoryCombo. The differences are
     * that the BOGO badge is always hidden, the image goes through loadDefault rather than
     * loadThumbnailView, the points line is always pink whatever switchedOff is, and savings come
     * from comboSavings. When combo is null, only the text sizes are applied.
     */
    fun bindCombo(
        categoryName: String,
        measuredWidth: Float,
        combo: CategoryCombo?,
        container: PlainListener?,
        listener: CategoryListener?,
        itemStatus: Boolean,
        exclusiveSavingEnable: Boolean,
        enableDeliveryFilter: Boolean,
        enableRecommendedLogo: Boolean
    ) {
        fontSizer.setTextSize(itemView.findViewById(R.id.tv_rating), theme?.fonts?.fontSizes?.sizeH5)
        fontSizer.setTextSize(itemView.findViewById(R.id.dummy1), theme?.fonts?.fontSizes?.sizeH4)
        fontSizer.setTextSize(itemView.findViewById(R.id.dummy2), theme?.fonts?.fontSizes?.sizeH4)
        fontSizer.setTextSize(itemView.findViewById(R.id.tv_home_eat_sure_category_product_name), theme?.fonts?.fontSizes?.sizeH4)
        fontSizer.setTextSize(itemView.findViewById(R.id.tv_category_product_price), theme?.fonts?.fontSizes?.sizeH4)
        fontSizer.setTextSize(itemView.findViewById(R.id.tv_category_Slashed_Price), theme?.fonts?.fontSizes?.sizeH5)
        combo?.let { it ->
            itemView.findViewById<AppCompatImageView>(R.id.img_b1g1).visibility = View.GONE
            ImageLoader.loadDefault(itemView.context, combo.comboImageUrl, itemView.findViewById(R.id.img_home_eat_sure_category_product_image))
            ImageLoader.loadDefault(itemView.context, combo.brandLogo, itemView.findViewById(R.id.img_home_eat_sure_category_product_brand_logo))
            val comboName = SpannableTextBuilder()
            comboName.appendText("      " + combo.comboName)
            itemView.findViewById<TextView>(R.id.tv_home_eat_sure_category_product_name).text = comboName.build()


            // As with products, any value other than 1 shows the non-veg icon.
            if (combo.vegCombo == 1) {
                itemView.findViewById<AppCompatImageView>(R.id.img_category_product_type)
                    .setImageResource(R.drawable.ic_veg_icon)
            } else {
                itemView.findViewById<AppCompatImageView>(R.id.img_category_product_type)
                    .setImageResource(R.drawable.ic_non_veg_icon)
            }

            // Uses the same 64% image-to-width ratio as products, so product and combo cards line
            // up in one strip.
            itemView.findViewById<CardView>(R.id.cv_category_product_card).layoutParams.width = measuredWidth.toInt()
            itemView.findViewById<ProportionateBottomRoundedCorners>(R.id.img_home_eat_sure_category_product_image).layoutParams.height = (measuredWidth * 0.64).toInt()

            // The same three-state rule applies as for products: GONE when the flag is off,
            // INVISIBLE when points are below 1, and visible otherwise.
            if(combo.shouldShowSurePointInfo) {
                if (combo.surePoints >= 1) {
                    itemView.findViewById<AppCompatTextView>(R.id.tvPoints).visibility = View.VISIBLE
                    val surePointBuilder = SpannableTextBuilder()
                    // There is no switchedOff branch here. A switched-off combo still gets the
                    // pink icon and the category_product_name text colour, while its image turns
                    // grayscale further down.
                    var spanBuilder = SpanBuilder(itemView.context)
                    spanBuilder.addTintedDrawable(
                        drawableRes = R.drawable.ic_home_sure_point,
                        size = itemView.context.resources.getDimensionPixelSize(R.dimen.dp_10),
                        color = R.color.sure_points_pink
                    )
                    surePointBuilder.appendSpanned(" ", spanBuilder)
                    surePointBuilder.appendText(
                        " " + itemView.resources.getString(R.string.earn_upto) + " " + combo.surePoints + " " + itemView.resources.getString(
                            R.string.sure_tm_points
                        )
                    )
                    itemView.findViewById<AppCompatTextView>(R.id.tvPoints).text =
                        surePointBuilder.build()
                    itemView.findViewById<AppCompatTextView>(R.id.tvPoints).setTextColor(
                        ContextCompat.getColor(
                            itemView.context,
                            R.color.category_product_name
                        )
                    )
                } else {
                    itemView.findViewById<AppCompatTextView>(R.id.tvPoints).visibility =
                        View.INVISIBLE
                }
            } else {
                itemView.findViewById<AppCompatTextView>(R.id.tvPoints).visibility = View.GONE
            }

            val rating: Double = combo.rating

            // Uses the same strictly-above-2 threshold as products, so 2.0 hides the rating and
            // 2.1 shows it. The value is shown with Double.toString, so 4.0 appears as "4.0".
            if (rating > 2.0) {
                itemView.findViewById<TextView>(R.id.tv_rating).visibility = View.VISIBLE
                itemView.findViewById<TextView>(R.id.tv_rating)
                    .setCompoundDrawablesWithIntrinsicBounds(ViewUtils.getRatingIcon(rating),0 ,0 ,0)
                itemView.findViewById<TextView>(R.id.tv_rating).text = rating.toString()
            } else {
                itemView.findViewById<TextView>(R.id.tv_rating).visibility = View.GONE
            }


            // Price selection matches products. With the delivery filter on, displayPrice is
            // shown. Otherwise displayPrice is shown only when backCalculatedTax is 1, and price
            // is shown in all other cases.
            if (enableDeliveryFilter) {
                itemView.findViewById<TextView>(R.id.tv_category_product_price).text =
                    combo.currencySymbol + BusinessUtils.getFloatWithPrecision(
                        combo.displayPrice,
                        combo.currencyPrecision
                    )
            } else {
                if (combo.backCalculatedTax == 1) {
                    itemView.findViewById<TextView>(R.id.tv_category_product_price).text =
                        combo.currencySymbol + BusinessUtils.getFloatWithPrecision(
                            combo.displayPrice,
                            combo.currencyPrecision
                        )
                } else {
                    itemView.findViewById<TextView>(R.id.tv_category_product_price).text =
                        combo.currencySymbol + BusinessUtils.getFloatWithPrecision(
                            combo.price,
                            combo.currencyPrecision
                        )

                }
            }

            // The struck-through value is displayPrice plus comboSavings. For example, a
            // displayPrice of 349 with savings of 100 shows 449, formatted to currencyPrecision
            // after the symbol.
            if (combo.comboSavings > 0 && exclusiveSavingEnable) {
                itemView.findViewById<RupeeTextView>(R.id.tv_category_Slashed_Price).visibility = View.VISIBLE
                var finalPrice = combo.displayPrice + combo.comboSavings
                itemView.findViewById<RupeeTextView>(R.id.tv_category_Slashed_Price).setTextWithSymbol(combo.currencySymbol + BusinessUtils.getFloatWithPrecision(finalPrice,combo.currencyPrecision))
                ViewUtils.applyStrikeThrough(itemView.findViewById(R.id.tv_category_Slashed_Price))
            } else {
                itemView.findViewById<RupeeTextView>(R.id.tv_category_Slashed_Price).visibility =
                    View.GONE
            }

            // This is the product colour check stated positively. The image turns grayscale when
            // itemStatus is true or switchedOff is 1, and its filter is reset otherwise. Here it
            // runs after pricing, but the order does not matter because no other step reads the
            // filter.
            if (itemStatus || combo.switchedOff == 1) {
                itemView.findViewById<ProportionateBottomRoundedCorners>(R.id.img_home_eat_sure_category_product_image).setGrayscale()
            } else {
                itemView.findViewById<ProportionateBottomRoundedCorners>(R.id.img_home_eat_sure_category_product_image).resetImageFilter()
            }
            // The listener receives the combo, the category name and the position at click time,
            // which is -1 if the holder no longer has an adapter position.
            itemView.setOnClickListener {
                listener?.onCategoryComboClicked(combo, categoryName, adapterPosition)
            }
            // Combo tags take the form "combo_<id>", matching the "product_<id>" scheme used for
            // single products.
            itemView.tag = ("combo_${combo.comboId}")
        }
    }
}
