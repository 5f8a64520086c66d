/*
 * Binds one search result, either a product or a combo, into a shared row layout and wires its add
 * button. Both bind methods follow the same path: they size the name, price and rating text from
 * the theme, load the images, write the name, description and price, set the veg icon, rating and
 * quantity, attach a click handler, and finally apply the availability state. Availability must
 * run last, because its disabled branches overwrite the icon and text colour set earlier. Views
 * are looked up afresh on every bind and keep whatever a previous bind left, so each bind sets
 * every view that can differ between items. The nested handlers turn the add button's four
 * callbacks into listener calls.
 */
package com.minetra.faasos.viewholder

import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat.getColor
import androidx.recyclerview.widget.RecyclerView

import com.minetra.faasos.helper.ThemeStyler
import com.minetra.faasos.library.SavorLibraryApplication
import com.minetra.faasos.library.productmgmt.model.format.ESTheme
import com.minetra.faasos.library.searchmgmt.model.SearchCombo
import com.minetra.faasos.library.searchmgmt.model.SearchProduct
import com.minetra.faasos.library.utils.BusinessUtils
import com.minetra.faasos.listener.SearchSelectionListener
import com.minetra.faasos.utils.ImageLoader
import com.minetra.faasos.utils.ViewUtils
import com.minetra.faasos.utils.extension.resetImageFilter
import com.minetra.faasos.utils.extension.setGrayscale
import com.minetra.faasos.widget.AddButtonCustomViewMatch
import com.minetra.faasos.widget.AddButtonCustomViewMatchDisabled
import com.minetra.faasos.widget.ProportionateRoundedCornerImageView
import com.minetra.faasos.widget.ProportionateShapeableImageView
import com.google.android.material.imageview.ShapeableImageView

import `in`.ovenstory.R

/**
 * ViewHolder for search products and combos.
 *
 * Uses the theme data from SavorLibraryApplication for text styling.
 *
 * It shows an Add (AddButtonCustomViewMatch) widget for adding and removing products/combo
 *
 * Extends RecyclerView.ViewHolder
 */
class ProductViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val theme : ESTheme?
    private val textStyler : ThemeStyler

    /**
     * The theme is read once, when the holder is created, so a recycled holder keeps the sizes it
     * started with. If themeData or its theme is null, every font size passed to setTextSize is
     * null.
     */
    init {
        theme = SavorLibraryApplication.themeData?.theme
        textStyler = ThemeStyler(itemView.context)
    }

    /**
     * Binds a search product.
     * listener : listener for call backs associated with action buttons click
     * position : position of the item
     * scanCode : when true the item is shown as disabled
     * source : source passed on to the listener call backs
     * isFeatureFlagOn : when true the display price is shown
    * */
    fun bindProduct(
        searchProduct: SearchProduct,
        listener: SearchSelectionListener,
        scanCode: Boolean,
        position: Int,
        source: String?,
        isFeatureFlagOn: Boolean
    ) {
        // Text sizes are applied on every bind, not just once, so a view resized elsewhere is
        // brought back to the theme sizes.
        val textViewRating = itemView.findViewById<TextView>(R.id.tv_rating)
        textStyler.setTextSize(textViewRating, theme?.fonts?.fontSizes?.sizeH6)
        val textViewName = itemView.findViewById<TextView>(R.id.tv_product_name)
        textStyler.setTextSize(textViewName, theme?.fonts?.fontSizes?.sizeH5)
        val textViewPrice = itemView.findViewById<TextView>(R.id.tv_product_price)
        textStyler.setTextSize(textViewPrice, theme?.fonts?.fontSizes?.sizeH6)

        val imageView = itemView.findViewById<ProportionateRoundedCornerImageView>(R.id.img_product_image)
        val imgLoader = ImageLoader
        val context = itemView.context
        // The product image comes through the thumbnail loader, while the brand logo uses the
        // default loader; both binds make the logo and its background visible without any
        // condition.
        imgLoader.loadThumbnailView(context, searchProduct.productImageUrl, imageView)

        val ivBrandLogo = itemView.findViewById<ShapeableImageView>(R.id.imgBrandLogo)
        imgLoader.loadDefault(context, searchProduct.brandLogo, ivBrandLogo)
        itemView.findViewById<ShapeableImageView>(R.id.imgBrandLogo).visibility = View.VISIBLE
        itemView.findViewById<ProportionateShapeableImageView>(R.id.imgBrandLogoBg).visibility = View.VISIBLE

        itemView.findViewById<TextView>(R.id.tv_product_name).text =
            searchProduct.productName
        itemView.findViewById<TextView>(R.id.tv_product_description).text =
            searchProduct.smallDescription

        // Branches are tried in order: the feature flag wins, then a backCalculatedTax of exactly
        // 1; any other value falls through to price. For example, with the flag off and
        // backCalculatedTax 0 the row shows price, while with backCalculatedTax 1 it shows
        // displayPrice.
        val priceProd =
            when {
                isFeatureFlagOn -> searchProduct.displayPrice
                searchProduct.backCalculatedTax == 1 -> searchProduct.displayPrice
                else -> searchProduct.price
            }

        // The currency symbol is placed directly before the number, which getFloatWithPrecision
        // formats using the product's currencyPrecision.
        itemView.findViewById<TextView>(R.id.tv_product_price).text =
            searchProduct.currencySymbol + BusinessUtils.getFloatWithPrecision(
                priceProd,
                searchProduct.currencyPrecision
            )

        // The main button text is reset on every bind, so a label that was changed for another
        // item does not carry over.
        itemView.findViewById<AddButtonCustomViewMatch>(R.id.customAddCartBtn)
            .setMainButtonText(context.getString(R.string.add_to_cart))
        // Only a vegProduct value of 1 gets the veg icon; 0 and every other value get the non-veg
        // icon. applyProductAvailability may replace this icon later in the same bind.
        if (searchProduct.vegProduct == 1) {
            itemView.findViewById<AppCompatImageView>(R.id.img_category_product_type)
                .setImageResource(R.drawable.ic_veg_icon)
        } else {
            itemView.findViewById<AppCompatImageView>(R.id.img_category_product_type)
                .setImageResource(R.drawable.ic_non_veg_icon)
        }

        // A rating of 2 or less hides the whole rating container. The drawable and text are set
        // only when the container is shown, so a hidden container can still hold stale values from
        // an earlier item.
        if (searchProduct.rating > 2) {
            itemView.findViewById<View>(R.id.container_rating_layout).visibility = View.VISIBLE
            itemView.findViewById<TextView>(R.id.tv_rating).setCompoundDrawablesWithIntrinsicBounds(
                ViewUtils.getRatingDrawable(searchProduct.rating), 0, 0, 0
            )
            itemView.findViewById<TextView>(R.id.tv_rating).text = searchProduct.rating.toString()
        } else {
            itemView.findViewById<View>(R.id.container_rating_layout).visibility = View.GONE
        }
        // The button shows the quantity already in the cart, so a recycled row reflects the new
        // item's count, not the old one's.
        itemView.findViewById<AddButtonCustomViewMatch>(R.id.customAddCartBtn)
            .setProductQuantity(searchProduct.quantity)

        // The listener is attached before availability is applied, and availability only toggles
        // visibility. So the active button keeps this handler even while hidden, and the disabled
        // button that replaces it gets no handler here.
        setProductAddListener(listener, searchProduct, source, position)
        applyProductAvailability(searchProduct, scanCode)

        // The buy-one-get-one badge is set explicitly in both cases, because the holder may have
        // shown it for a previous product.
        if (searchProduct.buyOneGetOne) {
            itemView.findViewById<AppCompatImageView>(R.id.iv_b1g1).visibility = View.VISIBLE
        } else {
            itemView.findViewById<AppCompatImageView>(R.id.iv_b1g1).visibility = View.GONE
        }
    }


    /**
     * Each call installs a new handler that captures the current item and position, replacing any
     * earlier one. This way a click on a recycled row reports the item it shows now. The holder is
     * passed so the handler can animate this row's button.
     */
    fun setProductAddListener(
        listener: SearchSelectionListener,
        searchProduct: SearchProduct,
        source: String?,
        position : Int
    ) {
        itemView.findViewById<AddButtonCustomViewMatch>(R.id.customAddCartBtn)
            .setListener(
                ProductClickHandler(
                    listener = listener,
                    product = searchProduct,
                    source = source,
                    position = position,
                    holder = this,
                )
            )
    }

    /**
     * Binds a search combo.
     * listener : listener for call backs associated with action buttons click
     * position : position of the item
     * scanCode : when true the item is shown as disabled
     * source : source passed on to the listener call backs
     * isFeatureFlagOn : when true the display price is shown
     * */
    fun bindCombo(
        combo: SearchCombo,
        listener: SearchSelectionListener,
        scanCode: Boolean,
        position: Int,
        source: String?,
        isFeatureFlagOn: Boolean
    ) {
        // The combo is given a product-style name so this method mirrors bindProduct line for
        // line, but every field read through it belongs to SearchCombo.
        val searchProduct = combo

        val textViewRating = itemView.findViewById<TextView>(R.id.tv_rating)
        textStyler.setTextSize(textViewRating, theme?.fonts?.fontSizes?.sizeH6)
        
        val textViewName = itemView.findViewById<TextView>(R.id.tv_product_name)
        textStyler.setTextSize(textViewName, theme?.fonts?.fontSizes?.sizeH5)

        val textViewPrice = itemView.findViewById<TextView>(R.id.tv_product_price)
        textStyler.setTextSize(textViewPrice, theme?.fonts?.fontSizes?.sizeH6)

        // Combos never show the buy-one-get-one badge, so it is hidden up front in case the holder
        // last showed a product with the badge.
        itemView.findViewById<AppCompatImageView>(R.id.iv_b1g1).visibility = View.GONE

        val imageView = itemView.findViewById<ProportionateRoundedCornerImageView>(R.id.img_product_image)
        val imgLoader = ImageLoader
        val context = itemView.context
        // Combos use comboImageUrl and comboName where products use productImageUrl and
        // productName; the rest of the layout is filled the same way.
        imgLoader.loadThumbnailView(context, searchProduct.comboImageUrl, imageView)

        val ivBrandLogo = itemView.findViewById<ShapeableImageView>(R.id.imgBrandLogo)
        imgLoader.loadDefault(context, searchProduct.brandLogo, ivBrandLogo)
        itemView.findViewById<ShapeableImageView>(R.id.imgBrandLogo).visibility = View.VISIBLE
        itemView.findViewById<ProportionateShapeableImageView>(R.id.imgBrandLogoBg).visibility = View.VISIBLE

        itemView.findViewById<TextView>(R.id.tv_product_name).text =
            searchProduct.comboName
        itemView.findViewById<TextView>(R.id.tv_product_description).text =
            searchProduct.smallDescription

        // Unlike products, combos have no backCalculatedTax branch, so with the flag off a combo
        // always shows price.
        val priceProd =
            when {
                isFeatureFlagOn -> searchProduct.displayPrice
                else -> searchProduct.price
            }

        itemView.findViewById<TextView>(R.id.tv_product_price).text =
            searchProduct.currencySymbol + BusinessUtils.getFloatWithPrecision(
                priceProd,
                searchProduct.currencyPrecision
            )

        itemView.findViewById<AddButtonCustomViewMatch>(R.id.customAddCartBtn)
            .setMainButtonText(context.getString(R.string.add_to_cart))
        // Only a vegCombo value of 1 gives the veg icon; applyComboAvailability may replace it in
        // its disabled branches.
        if (searchProduct.vegCombo == 1) {
            itemView.findViewById<AppCompatImageView>(R.id.img_category_product_type)
                .setImageResource(R.drawable.ic_veg_icon)
        } else {
            itemView.findViewById<AppCompatImageView>(R.id.img_category_product_type)
                .setImageResource(R.drawable.ic_non_veg_icon)
        }

        // The rating rule is the same as for products: 2 or less hides the container.
        if (searchProduct.rating > 2) {
            itemView.findViewById<View>(R.id.container_rating_layout).visibility = View.VISIBLE
            itemView.findViewById<TextView>(R.id.tv_rating).setCompoundDrawablesWithIntrinsicBounds(
                ViewUtils.getRatingDrawable(searchProduct.rating), 0, 0, 0
            )
            itemView.findViewById<TextView>(R.id.tv_rating).text = searchProduct.rating.toString()
        } else {
            itemView.findViewById<View>(R.id.container_rating_layout).visibility = View.GONE
        }

        itemView.findViewById<AddButtonCustomViewMatch>(R.id.customAddCartBtn)
            .setProductQuantity(searchProduct.quantity)

        // As for products, the handler is set before availability, so a disabled combo keeps a
        // handler on its hidden active button.
        setComboAddListener(listener, combo, source, position)
        applyComboAvailability(combo, scanCode)

    }

    /**
     * No holder is passed here, so the combo handler cannot reach the row's views.
     */
    fun setComboAddListener(
        listener: SearchSelectionListener,
        searchProduct: SearchCombo,
        source: String?,
        position: Int
    ) {
        itemView.findViewById<AddButtonCustomViewMatch>(R.id.customAddCartBtn).setListener(
            ComboClickHandler(
                listener = listener,
                combo = searchProduct,
                source = source,
                position = position
            )
        )
    }

    /**
     * enableScanCode : when true the item is shown as disabled;
     * otherwise the switched off state decides whether the add button is shown
     * */
    fun applyComboAvailability(searchCombo: SearchCombo, enableScanCode: Boolean) {
        if (enableScanCode) {
            val imageView = itemView.findViewById<ProportionateRoundedCornerImageView>(R.id.img_product_image)
            imageView.setGrayscale()

            // In scan-code mode the unavailable message is always hidden, whatever switchOffMsg
            // holds.
            itemView.findViewById<TextView>(R.id.tvUnavailable).visibility = View.GONE

            // The disabled button is shown and the active one is hidden; the two buttons are never
            // both visible after this method runs.
            itemView.findViewById<AddButtonCustomViewMatchDisabled>(R.id.customBtnAddCartDisable).visibility = View.VISIBLE
            itemView.findViewById<AddButtonCustomViewMatch>(R.id.customAddCartBtn).visibility = View.GONE

            itemView.findViewById<TextView>(R.id.tv_product_name).setTextColor(getColor(itemView.context, R.color.brownish_grey))
            itemView.findViewById<AppCompatImageView>(R.id.img_category_product_type).setImageResource(R.drawable.ic_product_type_disable)
        } else if (searchCombo.switchedOff == 1) {
            val imageView = itemView.findViewById<ProportionateRoundedCornerImageView>(R.id.img_product_image)
            imageView.setGrayscale()

            // A null or empty switchOffMsg hides the message view instead of showing an empty one.
            if (searchCombo.switchOffMsg.isNullOrEmpty()) {
                itemView.findViewById<TextView>(R.id.tvUnavailable).visibility = View.GONE
            } else {
                itemView.findViewById<TextView>(R.id.tvUnavailable).visibility = View.VISIBLE
                itemView.findViewById<TextView>(R.id.tvUnavailable).text = searchCombo.switchOffMsg
            }

            itemView.findViewById<AddButtonCustomViewMatchDisabled>(R.id.customBtnAddCartDisable).visibility = View.VISIBLE
            itemView.findViewById<AddButtonCustomViewMatch>(R.id.customAddCartBtn).visibility = View.GONE

            itemView.findViewById<TextView>(R.id.tv_product_name).setTextColor(getColor(itemView.context, R.color.brownish_grey))
            itemView.findViewById<AppCompatImageView>(R.id.img_category_product_type).setImageResource(R.drawable.ic_product_type_disable)
        } else {
            // The available branch undoes the disabled branches by clearing the grey filter on
            // both images and restoring the black name. It does not set the category icon image,
            // so that image comes from the veg icon set earlier in bindCombo.
            itemView.findViewById<ProportionateRoundedCornerImageView>(R.id.img_product_image).resetImageFilter()
            itemView.findViewById<AppCompatImageView>(R.id.img_category_product_type).resetImageFilter()

            itemView.findViewById<TextView>(R.id.tvUnavailable).visibility = View.GONE
            itemView.findViewById<AddButtonCustomViewMatchDisabled>(R.id.customBtnAddCartDisable).visibility = View.GONE
            itemView.findViewById<AddButtonCustomViewMatch>(R.id.customAddCartBtn).visibility = View.VISIBLE

            itemView.findViewById<TextView>(R.id.tv_product_name).setTextColor(getColor(itemView.context, R.color.black))
        }
    }

    /**
     * Follows exactly the same three-state rules as applyComboAvailability, but reads switchedOff
     * and switchOffMsg from the product.
     */
    fun applyProductAvailability(searchProduct: SearchProduct, enableScanCode: Boolean) {
        if (enableScanCode) {
            // In scan-code mode the message is hidden before the image is greyed; the order of
            // these steps has no effect on the result.
            itemView.findViewById<TextView>(R.id.tvUnavailable).visibility = View.GONE
            val imageView = itemView.findViewById<ProportionateRoundedCornerImageView>(R.id.img_product_image)
            imageView.setGrayscale()

            itemView.findViewById<AddButtonCustomViewMatchDisabled>(R.id.customBtnAddCartDisable).visibility = View.VISIBLE
            itemView.findViewById<AddButtonCustomViewMatch>(R.id.customAddCartBtn).visibility = View.GONE

            itemView.findViewById<TextView>(R.id.tv_product_name).setTextColor(getColor(itemView.context, R.color.brownish_grey))
            itemView.findViewById<AppCompatImageView>(R.id.img_category_product_type).setImageResource(R.drawable.ic_product_type_disable)
        } else if (searchProduct.switchedOff == 1) {
            val imageView = itemView.findViewById<ProportionateRoundedCornerImageView>(R.id.img_product_image)
            imageView.setGrayscale()

            // A null or empty message hides the view, so a previous item's text is never left
            // showing.
            if (searchProduct.switchOffMsg.isNullOrEmpty()) {
                itemView.findViewById<TextView>(R.id.tvUnavailable).visibility = View.GONE
            } else {
                itemView.findViewById<TextView>(R.id.tvUnavailable).visibility = View.VISIBLE
                itemView.findViewById<TextView>(R.id.tvUnavailable).text = searchProduct.switchOffMsg
            }

            itemView.findViewById<AddButtonCustomViewMatchDisabled>(R.id.customBtnAddCartDisable).visibility = View.VISIBLE
            itemView.findViewById<AddButtonCustomViewMatch>(R.id.customAddCartBtn).visibility = View.GONE

            itemView.findViewById<TextView>(R.id.tv_product_name).setTextColor(getColor(itemView.context, R.color.brownish_grey))
            itemView.findViewById<AppCompatImageView>(R.id.img_category_product_type).setImageResource(R.drawable.ic_product_type_disable)
        } else {
            // Clearing the filters and restoring black text is needed because a holder that last
            // showed a disabled item would otherwise stay grey.
            itemView.findViewById<ProportionateRoundedCornerImageView>(R.id.img_product_image).resetImageFilter()
            itemView.findViewById<AppCompatImageView>(R.id.img_category_product_type).resetImageFilter()

            itemView.findViewById<TextView>(R.id.tvUnavailable).visibility = View.GONE
            itemView.findViewById<AddButtonCustomViewMatchDisabled>(R.id.customBtnAddCartDisable).visibility = View.GONE
            itemView.findViewById<AddButtonCustomViewMatch>(R.id.customAddCartBtn).visibility = View.VISIBLE

            itemView.findViewById<TextView>(R.id.tv_product_name).setTextColor(getColor(itemView.context, R.color.black))
        }
    }

    /**
     * Maps the add button's callbacks to the listener: subtract reports a removal, and add or
     * counter shown reports an addition. It holds the holder so that onAddToCart can animate this
     * row's button.
     */
    class ProductClickHandler(
        private val listener: SearchSelectionListener,
        private val product: SearchProduct,
        private val position: Int,
        private val source: String?,
        private val holder: ProductViewHolder
    ) : AddButtonCustomViewMatch.Listener {
        /**
         * The removal report carries the position and source captured when the handler was built
         * during the bind.
         */
        override fun onSubtract() {
            listener.onSearchProductRemoved(product, position, source)
        }

        /**
         * onAdd reports an addition with no check on whether the product is customisable.
         */
        override fun onAdd() {
            listener.onSearchProductAdded(product, position, source)
        }

        /**
         * A customisableProduct of 1 reports the addition at once. Any other value only plays the
         * button's entry animation and reports nothing from this callback.
         */
        override fun onAddToCart() {
            // Non-customisable products only animate the button here
            if (product.customisableProduct != 1) {
                // The button is found through the stored holder's itemView at click time.
                holder.itemView.findViewById<AddButtonCustomViewMatch>(R.id.customAddCartBtn)
                    .playEntryAnimation()
            } else {
                listener.onSearchProductAdded(product, position, source)
            }
        }

        /**
         * Showing the counter counts as an addition, so onAdd and onCounterShown each send
         * onSearchProductAdded.
         */
        override fun onCounterShown() {
            listener.onSearchProductAdded(product, position, source)
        }
    }

    /**
     * Subtract reports onSearchComboRemoved, and every other callback reports onSearchComboSelected.
     * It holds no holder, so combos never play the entry animation.
     */
    class ComboClickHandler(
        private val listener: SearchSelectionListener,
        private val combo: SearchCombo,
        private val position: Int,
        private val source: String?
    ) : AddButtonCustomViewMatch.Listener {
        override fun onSubtract() {
            listener.onSearchComboRemoved(combo, position, source)
        }

        override fun onAdd() {
            listener.onSearchComboSelected(combo, position, source)
        }

        /**
         * No customisable check is made for combos; add-to-cart reports the selection directly.
         */
        override fun onAddToCart() {
            listener.onSearchComboSelected(combo, position, source)
        }

        /**
         * As with onAdd, showing the counter reports a selection rather than a separate event.
         */
        override fun onCounterShown() {
            listener.onSearchComboSelected(combo, position, source)
        }
    }
}
