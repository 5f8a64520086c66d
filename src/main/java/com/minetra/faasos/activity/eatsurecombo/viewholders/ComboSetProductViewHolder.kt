/*
 * Binds one row of a combo-set list in one of two forms: a set product row through bindSetProduct,
 * or a centred set title row through bindSetTitle. Both forms share a ChosenSetProductMetaData
 * whose selectedPosition holds the chosen row. A click on clComboItem writes the row's adapter
 * position there and calls listener.onQuantityChanged. Each bind ends with updateSelectionState,
 * which compares that position with the holder's own to draw the highlight. applyDisabledState is
 * called after colours are set, because it only ever greys views and never restores them.
 */
package com.minetra.faasos.activity.eatsurecombo.viewholders

import android.text.SpannableStringBuilder
import android.view.Gravity
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.minetra.faasos.activity.eatsurecombo.listeners.ComboProductInfoListener
import com.minetra.faasos.helper.ThemeStyler
import com.minetra.faasos.library.SavorLibraryApplication
import com.minetra.faasos.library.productmgmt.model.ChosenSetProductMetaData
import com.minetra.faasos.library.productmgmt.model.format.ESTheme
import com.minetra.faasos.utils.ImageLoader
import com.minetra.faasos.utils.extension.setGrayscale
import com.minetra.faasos.widget.ProportionateCardView
import com.minetra.faasos.widget.ProportionateRoundedCornerImageView
import com.minetra.faasos.widget.textspan.SpanBuilder
import com.minetra.faasos.widget.textspan.SpannableTextBuilder
import `in`.ovenstory.R

class ComboSetProductViewHolder(itemView1: View) :
    RecyclerView.ViewHolder(itemView1) {
    /**
     * Read once when the holder is built, so a later change to the app theme reaches only holders
     * created after it; a null theme passes null values into the ThemeStyler calls.
     */
    val theme: ESTheme? = SavorLibraryApplication.themeData?.theme
    val helper = ThemeStyler(itemView1.context)

    fun bindSetProduct(
        metaData: ChosenSetProductMetaData,
        listener: ComboProductInfoListener,
        isAnyItemNotAvailable: Boolean
    ) {
        val setProduct = metaData.setProduct
        if (null != setProduct) {
            ImageLoader.loadDefault(
                itemView.context,
                setProduct.productImageUrl ?: "",
                itemView.findViewById(R.id.ivProductImage)
            )
            val productName =
                SpannableStringBuilder("  ${setProduct.productName}")
            // Made visible on every product bind because bindSetTitle sets the same view to GONE.
            itemView.findViewById<TextView>(R.id.tvEditCustomisation).visibility = View.VISIBLE
            helper.setTextColor(
                itemView.findViewById(R.id.tvEditCustomisation),
                theme?.colors?.global?.globalLinks
            )
            helper.setTextSize(
                itemView.findViewById(R.id.tvSetProductName),
                theme?.fonts?.fontSizes?.sizeH6
            )
            helper.setTextSize(
                itemView.findViewById(R.id.tvEditCustomisation),
                theme?.fonts?.fontSizes?.sizeH6
            )
            // Only a value of exactly 1 gets the veg icon; every other value gets the non-veg
            // icon.
            if (setProduct.vegProduct == 1) {
                itemView.findViewById<AppCompatImageView>(R.id.ivProductType).setImageResource(
                    R.drawable.ic_veg_icon
                )
            } else {
                itemView.findViewById<AppCompatImageView>(R.id.ivProductType).setImageResource(
                    R.drawable.ic_non_veg_icon
                )
            }

            itemView.findViewById<AppCompatImageView>(R.id.ivProductType).visibility =
                View.VISIBLE
            // Text, START gravity and black colour are set again here because bindSetTitle centres
            // this view and applyDisabledState may have greyed it.
            itemView.findViewById<AppCompatTextView>(R.id.tvSetProductName).text =
                setProduct.productName
            itemView.findViewById<AppCompatTextView>(R.id.tvSetProductName).gravity =
                Gravity.START
            itemView.findViewById<AppCompatTextView>(R.id.tvSetProductName)
                .setTextColor(ContextCompat.getColor(itemView.context, R.color.black))
            itemView.findViewById<ConstraintLayout>(R.id.clComboItem).setOnClickListener {

                // The adapter position can be NO_POSITION, for example while the item is being
                // removed, so the shared selection is written only for a real row.
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    metaData.selectedPosition = adapterPosition
                    listener.onQuantityChanged(adapterPosition)
                }
            }

            // The customisation link and its click handler are active only on the selected row of
            // a customisable product. Otherwise the plain edit text is shown and the click
            // listener is cleared, so the view keeps no callback from an earlier bind.
            if (metaData.selectedPosition == adapterPosition && setProduct.customizableSetProduct == 1) {
                itemView.findViewById<AppCompatTextView>(R.id.tvEditCustomisation).text =
                    itemView.context.getString(R.string.combo_edit_customisation)
                itemView.findViewById<AppCompatTextView>(R.id.tvEditCustomisation)
                    .setOnClickListener {
                        listener.onProductDetailsRequested(setProduct)
                    }
            } else {
                itemView.findViewById<AppCompatTextView>(R.id.tvEditCustomisation).text =
                    itemView.context.getString(R.string.edit)
                itemView.findViewById<AppCompatTextView>(R.id.tvEditCustomisation)
                    .setOnClickListener(null)
            }
            // Any unavailable item disables every row. For example, if isAnyItemNotAvailable is
            // false but switchedOff is 1, only this product row is greyed.
            if (isAnyItemNotAvailable || setProduct.switchedOff == 1)
                applyDisabledState(true)
            else applyDisabledState(false)
            updateSelectionState(metaData)
        }
    }

    fun bindSetTitle(
        mapper: ChosenSetProductMetaData,
        listener: ComboProductInfoListener,
        isAnyItemNotAvailable: Boolean
    ) {


        // A selected title row gets the selected background, black text and the active icon URL.
        // Any other title row gets the faded background, warm grey text and the inactive icon. A
        // null URL is passed as an empty string.
        if (mapper.selectedPosition == adapterPosition) {
            itemView.findViewById<ProportionateRoundedCornerImageView>(R.id.ivProductImage)
                .background =
                ContextCompat.getDrawable(itemView.context, R.drawable.round_image_bg_selected_color)
            itemView.findViewById<AppCompatTextView>(R.id.tvSetProductName)
                .setTextColor(ContextCompat.getColor(itemView.context, R.color.black))
            ImageLoader.loadDefault(
                itemView.context, mapper.setActiveIconUrl ?: "",
                itemView.findViewById(R.id.ivProductImage)
            )
        } else {
            itemView.findViewById<ProportionateRoundedCornerImageView>(R.id.ivProductImage)
                .background =
                ContextCompat.getDrawable(itemView.context, R.drawable.round_image_bg_fade_color)
            itemView.findViewById<AppCompatTextView>(R.id.tvSetProductName)
                .setTextColor(ContextCompat.getColor(itemView.context, R.color.warm_grey))
            ImageLoader.loadDefault(
                itemView.context, mapper.setInActiveIconUrl ?: "",
                itemView.findViewById(R.id.ivProductImage)
            )

        }


        // Title rows never show the edit link or the veg marker.
        itemView.findViewById<AppCompatTextView>(R.id.tvEditCustomisation).visibility = View.GONE
        itemView.findViewById<AppCompatImageView>(R.id.ivProductType).visibility = View.GONE

        mapper.setTitle?.let {
            val productName = SpannableTextBuilder()
            when {
                // Words between "$" markers are collected and appended with a regular 16sp span
                it.contains("$") -> {
                    // The title is split on single spaces. A word that starts a marker, ends one,
                    // or falls between them is collected. Words outside any marker are not
                    // appended at all. For "Pick $Main Course$", "Pick" is skipped, "Main" and
                    // "Course" are collected, and the span is flushed at "Course$".
                    val stringArray = it.trim().split(" ".toRegex()).toTypedArray()
                    var handleItMyself = SpannableTextBuilder()
                    stringArray.forEach { stringPart ->
                        if (stringPart.startsWith("$") || stringPart.endsWith("$") || handleItMyself.build().isNotEmpty()) {
                            handleItMyself.appendWord(stringPart.replace("$", ""))
                            // The collected run becomes one regular-font 16sp span only once a
                            // word ends with "$". Words after an unclosed "$" are never added to
                            // productName.
                            if (stringPart.endsWith("$")) {
                                productName.appendSpanned(
                                    handleItMyself.build(),
                                    SpanBuilder(itemView.context).apply {
                                        addRegularFont()
                                        addAbsoluteSize(R.dimen.sp_16)
                                    }
                                )
                                // A fresh builder starts the next marked run, so two marked groups
                                // in one title become two separate spans.
                                handleItMyself = SpannableTextBuilder()
                            }
                        }
                    }
                }
                else -> productName.appendText(it)
            }
            // The trim removes leading and trailing whitespace from the built text.
            itemView.findViewById<AppCompatTextView>(R.id.tvSetProductName).text =
                productName.build().trim()
        }
        itemView.findViewById<AppCompatTextView>(R.id.tvSetProductName).gravity =
            Gravity.CENTER
        // Unlike product rows, title rows ignore any per-product switch-off flag.
        if (isAnyItemNotAvailable) applyDisabledState(true)
        else applyDisabledState(false)


        // Same selection contract as the product row, so selecting the title row makes it the
        // selected position too.
        itemView.findViewById<ConstraintLayout>(R.id.clComboItem).setOnClickListener {
            if (adapterPosition != RecyclerView.NO_POSITION) {
                mapper.selectedPosition = adapterPosition
                listener.onQuantityChanged(adapterPosition)
            }
        }
        updateSelectionState(mapper)
    }

    fun updateSelectionState(metaData: ChosenSetProductMetaData) {
        // Selected rows show bgSelectedSet and drop the card elevation from dp_4 to dp_0. The
        // slide-in animation restarts on every bind of the selected row.
        if (metaData.selectedPosition == adapterPosition) {
            itemView.findViewById<View>(R.id.bgSelectedSet).visibility = View.VISIBLE
            itemView.findViewById<ProportionateCardView>(R.id.cvHorizontal)
                .cardElevation = itemView.resources.getDimension(R.dimen.dp_0)
            val myAnim = AnimationUtils.loadAnimation(
                itemView.findViewById<View>(R.id.bgSelectedSet).context,
                android.R.anim.slide_in_left
            )
            itemView.findViewById<View>(R.id.bgSelectedSet).startAnimation(myAnim)
        } else {
            itemView.findViewById<View>(R.id.bgSelectedSet).visibility = View.GONE
            itemView.findViewById<ProportionateCardView>(R.id.cvHorizontal)
                .cardElevation = itemView.resources.getDimension(R.dimen.dp_4)
        }
    }

    /**
     * Passing false does nothing, so the bind methods must set normal colours before calling this.
     * Disabled rows get a grayscale image and brownish grey text on both text views.
     */
    fun applyDisabledState(isDisabled: Boolean) {
        if (isDisabled) {
            itemView.findViewById<ProportionateRoundedCornerImageView>(R.id.ivProductImage).setGrayscale()
            itemView.findViewById<AppCompatTextView>(R.id.tvEditCustomisation).setTextColor(
                ContextCompat.getColor(
                    itemView.findViewById<AppCompatTextView>(R.id.tvEditCustomisation).context,
                    R.color.brownish_grey
                )
            )
            itemView.findViewById<AppCompatTextView>(R.id.tvSetProductName)
                .setTextColor(
                    ContextCompat.getColor(
                        itemView.findViewById<AppCompatTextView>(R.id.tvSetProductName).context,
                        R.color.brownish_grey
                    )
                )
        }
    }
}
