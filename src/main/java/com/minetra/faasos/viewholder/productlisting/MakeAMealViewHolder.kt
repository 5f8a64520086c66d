/*
 * Fills one make-a-meal list cell in a RecyclerView, either for a single product through
 * bindProduct or for a combo through bindCombo. Both write to the same name, brand, price, image
 * and add-button views. Each binder builds the name as a veg or non-veg icon span followed by the
 * name. It then picks displayPrice or price and formats that value through buildPriceText. A tap
 * on the card goes through a companion helper to MakeAMealListener. The add button gets a
 * ProductAddListener or ComboAddListener, which forwards counter actions to
 * MakeAMealActionListener with the holder's adapter position at the time of the tap.
 */
package com.minetra.faasos.viewholder.productlisting

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.minetra.faasos.helper.ThemeStyler
import com.minetra.faasos.library.SavorLibraryApplication
import com.minetra.faasos.library.productmgmt.model.format.ESTheme
import com.minetra.faasos.library.productmgmt.model.format.MakeAMealCombo
import com.minetra.faasos.library.productmgmt.model.format.MakeAMealProduct
import com.minetra.faasos.library.utils.BusinessUtils
import com.minetra.faasos.listener.MakeAMealActionListener
import com.minetra.faasos.listener.MakeAMealListener
import com.minetra.faasos.utils.ImageLoader
import com.minetra.faasos.utils.extension.resetImageFilter
import com.minetra.faasos.utils.extension.setGrayscale
import com.minetra.faasos.widget.AddButtonMakeAMealCustomView
import com.minetra.faasos.widget.ProportionateBottomRoundedCorners
import com.minetra.faasos.widget.textspan.SpanBuilder
import com.minetra.faasos.widget.textspan.SpannableTextBuilder
import `in`.ovenstory.R

/**
 * RecyclerView reuses holders across items, so each bind call sets every view whose state varies
 * by item in both branches of each choice; leaving one branch out would let a previous item's
 * visibility, colour or badge show through.
 */
class MakeAMealViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * The theme reference is captured once when the holder is created. It is null when no theme
     * data is loaded, and then null sizes are passed on to ThemeStyler.
     */
    val theme: ESTheme? = SavorLibraryApplication.themeData?.theme
    private val textStyler = ThemeStyler(itemView.context)

    /**
     * isOutlet and isOpen together decide whether the card is greyed out, and isTaxExemption takes
     * part in choosing which price field is shown.
     */
    fun bindProduct(
        collectionProduct: MakeAMealProduct,
        actionListener: MakeAMealActionListener?,
        mealListener: MakeAMealListener?,
        isOutlet: Boolean,
        isOpen: Boolean,
        isTaxExemption: Boolean
    ) {

        // Text sizes are applied again on every bind: H5 for the name, H6 for the brand and H4 for
        // the price.
        itemView.findViewById<TextView>(R.id.tv_home_eat_sure_category_product_name).let {
            textStyler.setTextSize(it, theme?.fonts?.fontSizes?.sizeH5)
        }
        itemView.findViewById<AppCompatTextView>(R.id.tv_brand_name).let {
            textStyler.setTextSize(it, theme?.fonts?.fontSizes?.sizeH6)
        }

        itemView.findViewById<AppCompatTextView>(R.id.tv_category_product_price).let {
            textStyler.setTextSize(it, theme?.fonts?.fontSizes?.sizeH4)
        }

        ImageLoader.loadThumbnailView(
            itemView.context,
            collectionProduct.productImageUrl,
            itemView.findViewById<ProportionateBottomRoundedCorners>(R.id.img_home_eat_sure_category_product_image)
        )
        itemView.findViewById<AppCompatTextView>(R.id.tv_brand_name).text = collectionProduct.brandName

        // Veg / non-veg marker followed by the product name
        val span = SpannableTextBuilder()

        // Only vegProduct == 1 gives the veg icon; 0 or any other value gives the non-veg icon.
        if (collectionProduct.vegProduct == 1) {
            var spanBuilder: SpanBuilder? = null
            itemView?.context?.let {
                spanBuilder = SpanBuilder(it)
                spanBuilder?.apply {
                    addSizedDrawable(
                        R.drawable.ic_veg_icon,
                        context.resources.getDimensionPixelSize(R.dimen.dp_10)
                    )
                }
            }
            // The icon span is applied to a single space, so the drawable takes that character's
            // place, and three plain spaces then come before the name; for example "Paneer Wrap"
            // becomes icon, three spaces, "Paneer Wrap". The icon is scaled to the dp_10 pixel
            // size.
            span.appendSpanned(" ", spanBuilder)
            span.appendText("  ")
            span.appendText(" " + collectionProduct.productName)
        } else {
            var spanBuilder: SpanBuilder? = null
            itemView?.context?.let {
                spanBuilder = SpanBuilder(it)
                spanBuilder?.apply {
                    addSizedDrawable(
                        R.drawable.ic_non_veg_icon,
                        context.resources.getDimensionPixelSize(R.dimen.dp_10)
                    )
                }
            }
            span.appendSpanned(" ", spanBuilder)
            span.appendText("  ")
            span.appendText(" " + collectionProduct.productName)
        }

        itemView.findViewById<TextView>(R.id.tv_home_eat_sure_category_product_name).text = span.build()

        // Tax-exempt binds and items with backCalculatedTax == 1 show displayPrice. Only a
        // non-exempt item with any other backCalculatedTax value shows price; for example,
        // isTaxExemption false with backCalculatedTax 0 shows price. The chosen value is converted
        // to Float and rounded to currencyPrecision before formatting.
        if (isTaxExemption) {
            itemView.findViewById<AppCompatTextView>(R.id.tv_category_product_price).text = buildPriceText(
                collectionProduct.currencySymbol,
                BusinessUtils.getFloatWithPrecision(
                    collectionProduct.displayPrice.toFloat(),
                    collectionProduct.currencyPrecision
                )
            ).build()
        } else {
            if (collectionProduct.backCalculatedTax == 1) {
                itemView.findViewById<AppCompatTextView>(R.id.tv_category_product_price).text = buildPriceText(
                    collectionProduct.currencySymbol,
                    BusinessUtils.getFloatWithPrecision(
                        collectionProduct.displayPrice.toFloat(),
                        collectionProduct.currencyPrecision
                    )
                ).build()
            } else {
                itemView.findViewById<AppCompatTextView>(R.id.tv_category_product_price).text = buildPriceText(
                    collectionProduct.currencySymbol,
                    BusinessUtils.getFloatWithPrecision(
                        collectionProduct.price.toFloat(),
                        collectionProduct.currencyPrecision
                    )
                ).build()
            }
        }

        // A new ProductAddListener is built on each bind and holds the product just bound, so
        // button taps always act on the item the holder currently shows.
        itemView.findViewById<AddButtonMakeAMealCustomView>(R.id.btn_add_to_cart_mam)
            .setProductQuantity(collectionProduct.quantity)
        itemView.findViewById<AddButtonMakeAMealCustomView>(R.id.btn_add_to_cart_mam)
            .setMainButtonText(itemView.context.getString(R.string.plus_add))
        itemView.findViewById<AddButtonMakeAMealCustomView>(R.id.btn_add_to_cart_mam)
            .setListener(ProductAddListener(collectionProduct, this, actionListener))

        // The card gets its normal look only when both isOutlet and isOpen are false. If either
        // flag is true, the image turns grayscale, the add button is hidden and the name turns
        // brownish grey.
        if (!isOutlet && !isOpen) {
            itemView.findViewById<ProportionateBottomRoundedCorners>(R.id.img_home_eat_sure_category_product_image)
                .resetImageFilter()
            itemView.findViewById<AddButtonMakeAMealCustomView>(R.id.btn_add_to_cart_mam).visibility = View.VISIBLE
            itemView.findViewById<TextView>(R.id.tv_home_eat_sure_category_product_name).setTextColor(
                ContextCompat.getColor(
                    itemView.context,
                    R.color.black
                )
            )
        } else {
            itemView.findViewById<ProportionateBottomRoundedCorners>(R.id.img_home_eat_sure_category_product_image)
                .setGrayscale()
            itemView.findViewById<AddButtonMakeAMealCustomView>(R.id.btn_add_to_cart_mam).visibility = View.GONE
            itemView.findViewById<TextView>(R.id.tv_home_eat_sure_category_product_name).setTextColor(
                ContextCompat.getColor(
                    itemView.context,
                    R.color.brownish_grey
                )
            )
        }
        // The buy-one-get-one badge takes priority: the chef tag shows only when buyOneGetOne is
        // false and featuredProduct == 1, so the two badges never show together.
        if (collectionProduct.buyOneGetOne) {
            itemView.findViewById<AppCompatImageView>(R.id.img_b1g1).visibility = View.VISIBLE
            itemView.findViewById<AppCompatImageView>(R.id.ivChefTag).visibility = View.GONE
        } else {
            itemView.findViewById<AppCompatImageView>(R.id.img_b1g1).visibility = View.GONE
            if (collectionProduct.featuredProduct == 1) {
                itemView.findViewById<AppCompatImageView>(R.id.ivChefTag).visibility = View.VISIBLE
            } else {
                itemView.findViewById<AppCompatImageView>(R.id.ivChefTag).visibility = View.GONE
            }
        }

        // The click listener is replaced on each bind, and the companion helper reads
        // adapterPosition at tap time rather than at bind time.
        itemView.setOnClickListener {
            onProductCardClick(mealListener, collectionProduct, this, it)
        }
    }

    /**
     * Fills the same layout for a combo. The price rule and the greying rule are the same as in
     * bindProduct, but the image loads through ImageLoader.loadDefault and the badges are always
     * hidden.
     */
    fun bindCombo(
        collectionCombo: MakeAMealCombo,
        actionListener: MakeAMealActionListener?,
        mealListener: MakeAMealListener?,
        isOutlet: Boolean,
        isOpen: Boolean,
        isTaxExemption: Boolean
    ) {

        itemView.findViewById<TextView>(R.id.tv_home_eat_sure_category_product_name).let {
            textStyler.setTextSize(it, theme?.fonts?.fontSizes?.sizeH5)
        }
        itemView.findViewById<AppCompatTextView>(R.id.tv_brand_name).let {
            textStyler.setTextSize(it, theme?.fonts?.fontSizes?.sizeH6)
        }

        itemView.findViewById<AppCompatTextView>(R.id.tv_category_product_price).let {
            textStyler.setTextSize(it, theme?.fonts?.fontSizes?.sizeH4)
        }

        // Combos never show badges, but both are hidden explicitly because this holder may have
        // shown one for a product earlier.
        itemView.findViewById<AppCompatImageView>(R.id.img_b1g1).visibility = View.GONE
        itemView.findViewById<AppCompatImageView>(R.id.ivChefTag).visibility = View.GONE

        ImageLoader.loadDefault(
            itemView.context,
            collectionCombo.comboImageUrl,
            itemView.findViewById<ProportionateBottomRoundedCorners>(R.id.img_home_eat_sure_category_product_image)
        )
        itemView.findViewById<AppCompatTextView>(R.id.tv_brand_name).text = collectionCombo.brandName

        // Veg / non-veg marker followed by the combo name
        val span = SpannableTextBuilder()

        // Only vegCombo == 1 gives the veg icon; the span layout of icon, three spaces and name
        // matches bindProduct.
        if (collectionCombo.vegCombo == 1) {
            var spanBuilder: SpanBuilder? = null
            itemView?.context?.let {
                spanBuilder = SpanBuilder(it)
                spanBuilder?.apply {
                    addSizedDrawable(
                        R.drawable.ic_veg_icon,
                        context.resources.getDimensionPixelSize(R.dimen.dp_10)
                    )
                }
            }
            span.appendSpanned(" ", spanBuilder)
            span.appendText("  ")
            span.appendText(" " + collectionCombo.comboName)
        } else {
            var spanBuilder: SpanBuilder? = null
            itemView?.context?.let {
                spanBuilder = SpanBuilder(it)
                spanBuilder?.apply {
                    addSizedDrawable(
                        R.drawable.ic_non_veg_icon,
                        context.resources.getDimensionPixelSize(R.dimen.dp_10)
                    )
                }
            }
            span.appendSpanned(" ", spanBuilder)
            span.appendText("  ")
            span.appendText(" " + collectionCombo.comboName)
        }

        itemView.findViewById<TextView>(R.id.tv_home_eat_sure_category_product_name).text =
            span.build()
        // Same choice as for products: displayPrice when tax-exempt or when backCalculatedTax ==
        // 1, otherwise price.
        if (isTaxExemption) {
            itemView.findViewById<AppCompatTextView>(R.id.tv_category_product_price).text = buildPriceText(
                collectionCombo.currencySymbol,
                BusinessUtils.getFloatWithPrecision(
                    collectionCombo.displayPrice.toFloat(),
                    collectionCombo.currencyPrecision
                )
            ).build()
        } else {
            if (collectionCombo.backCalculatedTax == 1) {
                itemView.findViewById<AppCompatTextView>(R.id.tv_category_product_price).text = buildPriceText(
                    collectionCombo.currencySymbol,
                    BusinessUtils.getFloatWithPrecision(
                        collectionCombo.displayPrice.toFloat(),
                        collectionCombo.currencyPrecision
                    )
                ).build()
            } else {
                itemView.findViewById<AppCompatTextView>(R.id.tv_category_product_price).text = buildPriceText(
                    collectionCombo.currencySymbol,
                    BusinessUtils.getFloatWithPrecision(
                        collectionCombo.price.toFloat(),
                        collectionCombo.currencyPrecision
                    )
                ).build()
            }
        }

        itemView.findViewById<AddButtonMakeAMealCustomView>(R.id.btn_add_to_cart_mam)
            .setProductQuantity(collectionCombo.quantity)
        // ComboAddListener takes the action listener as its first argument, unlike
        // ProductAddListener, which takes the product first.
        itemView.findViewById<AddButtonMakeAMealCustomView>(R.id.btn_add_to_cart_mam)
            .setListener(ComboAddListener(actionListener, collectionCombo, this))

        itemView.setOnClickListener {
            onComboCardClick(mealListener, collectionCombo, this, it)
        }

        // Same rule as for products: any true value of isOutlet or isOpen greys the image, hides
        // the add button and turns the name brownish grey.
        if (!isOutlet && !isOpen) {
            itemView.findViewById<ProportionateBottomRoundedCorners>(R.id.img_home_eat_sure_category_product_image)
                .resetImageFilter()
            itemView.findViewById<AddButtonMakeAMealCustomView>(R.id.btn_add_to_cart_mam).visibility = View.VISIBLE
            itemView.findViewById<TextView>(R.id.tv_home_eat_sure_category_product_name).setTextColor(
                ContextCompat.getColor(
                    itemView.context,
                    R.color.black
                )
            )
        } else {
            itemView.findViewById<ProportionateBottomRoundedCorners>(R.id.img_home_eat_sure_category_product_image)
                .setGrayscale()
            itemView.findViewById<AddButtonMakeAMealCustomView>(R.id.btn_add_to_cart_mam).visibility = View.GONE
            itemView.findViewById<TextView>(R.id.tv_home_eat_sure_category_product_name).setTextColor(
                ContextCompat.getColor(
                    itemView.context,
                    R.color.brownish_grey
                )
            )
        }
    }

    /**
     * Returns the builder without building it, and callers call build() themselves. Trailing
     * whitespace is removed from the currency and leading whitespace from the price, so the two
     * join directly: "Rs " and " 120.00" give "Rs120.00". The currency is set at 14sp and the
     * price at 16sp, both black in the regular font.
     */
    private fun buildPriceText(currencyCode: String, priceValue: String): SpannableTextBuilder {
        val spannableTextBuilder = SpannableTextBuilder()

        val currency = currencyCode.trimEnd().toString()
        val currencyTextSpanBuilder = SpanBuilder(itemView.context)
        currencyTextSpanBuilder.addForegroundColor(R.color.black).addAbsoluteSize(R.dimen.sp_14)
            .addRegularFont()
        spannableTextBuilder.appendSpanned(currency, currencyTextSpanBuilder)

        val price = priceValue.trimStart().toString()
        val priceSpanBuilder = SpanBuilder(itemView.context)
        priceSpanBuilder.addForegroundColor(R.color.black).addAbsoluteSize(R.dimen.sp_16)
            .addRegularFont()
        spannableTextBuilder.appendSpanned(price, priceSpanBuilder)

        return spannableTextBuilder
    }

    /**
     * These static helpers take the holder as a parameter, which is why the click lambdas pass
     * this.
     */
    companion object {
        private fun onProductCardClick(
            makeAMealListener: MakeAMealListener?,
            collectionProduct: MakeAMealProduct,
            viewHolder: MakeAMealViewHolder,
            view: View?
        ) {
            // adapterPosition is read when the tap happens, so the listener gets the item's
            // current position even if it has moved since binding.
            makeAMealListener?.onMakeAMealProductSelected(collectionProduct, viewHolder.adapterPosition)
        }

        private fun onComboCardClick(
            makeAMealListener: MakeAMealListener?,
            collectionCombo: MakeAMealCombo,
            viewHolder: MakeAMealViewHolder,
            view: View?
        ) {
            makeAMealListener?.onMakeAMealComboSelected(collectionCombo, viewHolder.adapterPosition)
        }
    }

    class ProductAddListener(
        private val product: MakeAMealProduct,
        private val holder: MakeAMealViewHolder,
        private val actionListener: MakeAMealActionListener?
    ) : AddButtonMakeAMealCustomView.ActionListener {
        /**
         * A product that is not customisable (customisableProduct != 1) only plays the add
         * animation here. A customisable one records prodPosition and calls
         * onMakeAMealProductRemoved at once. onPositionSelected is called in both cases.
         */
        override fun onAddButtonClick() {
            if (product.customisableProduct != 1) {
                holder.itemView.findViewById<AddButtonMakeAMealCustomView>(R.id.btn_add_to_cart_mam)
                    .playAddAnimation()
            } else {
                product.prodPosition = holder.adapterPosition
                actionListener?.onMakeAMealProductRemoved(product)
            }
            actionListener?.onPositionSelected(holder.adapterPosition)
        }

        /**
         * Makes the same listener calls that the customisable branch of onAddButtonClick makes, so
         * a non-customisable product reaches the listener once the button view fires this
         * callback.
         */
        override fun onFadeInEnd() {
            product.prodPosition = holder.adapterPosition
            actionListener?.onMakeAMealProductRemoved(product)
            actionListener?.onPositionSelected(holder.adapterPosition)
        }

        /**
         * onAddProductClick forwards to onMakeAMealProductRemoved and onSubProductClick forwards
         * to onMakeAMealProductAdded. Neither updates prodPosition, so the listener sees the value
         * stored by the last onAddButtonClick or onFadeInEnd.
         */
        override fun onAddProductClick() {
            actionListener?.onMakeAMealProductRemoved(product)
            actionListener?.onPositionSelected(holder.adapterPosition)
        }

        override fun onSubProductClick() {
            actionListener?.onMakeAMealProductAdded(product)
            actionListener?.onPositionSelected(holder.adapterPosition)
        }
    }

    class ComboAddListener(
        private val actionListener: MakeAMealActionListener?,
        private val combo: MakeAMealCombo,
        private val holder: MakeAMealViewHolder
    ) : AddButtonMakeAMealCustomView.ActionListener {
        /**
         * Unlike products, a combo skips the animation and records prodPosition before calling
         * onMakeAMealComboAdded directly.
         */
        override fun onAddButtonClick() {
            combo.prodPosition = holder.adapterPosition
            actionListener?.onMakeAMealComboAdded(combo)
            actionListener?.onPositionSelected(holder.adapterPosition)
        }

        /**
         * Nothing is done here for combos, because onAddButtonClick has already notified the
         * listener.
         */
        override fun onFadeInEnd() {
        }

        /**
         * These two do not refresh prodPosition, so it keeps the value from the last
         * onAddButtonClick.
         */
        override fun onAddProductClick() {
            actionListener?.onMakeAMealComboAdded(combo)
            actionListener?.onPositionSelected(holder.adapterPosition)
        }

        override fun onSubProductClick() {
            actionListener?.onMakeAMealComboRemoved(combo)
            actionListener?.onPositionSelected(holder.adapterPosition)
        }

    }
}
