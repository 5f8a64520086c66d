/*
 * Renders one radio-style option row in a customisation list, for either a ProductCustomisation or
 * a SetProductCustomisation. bindProduct and bindSet fill in the name, the price or a free label,
 * and the veg icon, and install a click handler. The click handler flips the radio, writes the
 * result into the model's selectedCustomisation and notifies the CustomisationListener.
 * disableView, updateSwitchState and selectView restyle the row's checked, enabled, font and tint
 * state; they change only views, not the model. Theme data and fonts are read once, when the
 * holder is created.
 */
package com.minetra.faasos.dialogs.customization.viewholder

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.CompoundButtonCompat
import androidx.recyclerview.widget.RecyclerView
import com.minetra.faasos.helper.ThemeStyler
import com.minetra.faasos.library.SavorLibraryApplication
import com.minetra.faasos.library.productmgmt.model.customisation.ProductCustomisation
import com.minetra.faasos.library.productmgmt.model.customisation.SetProductCustomisation
import com.minetra.faasos.library.productmgmt.model.format.ESTheme
import com.minetra.faasos.library.utils.BusinessUtils
import com.minetra.faasos.listener.CustomisationListener
import com.minetra.faasos.utils.ViewUtils
import com.minetra.faasos.utils.extension.resetImageFilter
import com.minetra.faasos.utils.extension.setGrayscale
import `in`.ovenstory.R

class CustomisationRadioViewHolder(itemView: View, viewType: Int) :
    RecyclerView.ViewHolder(itemView) {

    private val radioButton: AppCompatRadioButton = itemView.findViewById(R.id.radioCustomization)
    val titleText: AppCompatTextView = itemView.findViewById(R.id.tvCustomizationProduct)
    val priceText: AppCompatTextView = itemView.findViewById(R.id.tvProductPrice)
    private val customizeIcon: AppCompatImageView = itemView.findViewById(R.id.iv_customize)

    /**
     * Both typefaces are loaded once per holder so the state methods can swap fonts without
     * looking them up again on each call.
     */
    private val mediumFont = ResourcesCompat.getFont(itemView.context, R.font.allotrope_medium)
    private val regularFont = ResourcesCompat.getFont(itemView.context, R.font.allotrope_regular)
    /**
     * Captured at construction, so a theme change after this holder exists is not picked up by it;
     * every access is null-safe, and null theme parts leave the styler calls with null sizes or
     * colours.
     */
    val theme: ESTheme? = SavorLibraryApplication.themeData?.theme
    private val styler = ThemeStyler(itemView.context)

    /**
     * Rebinds every view this holder shows for a recycled row, including the click listener, which
     * replaces the one from the previous item; the position parameter is not read.
     */
    fun bindProduct(
        productCustomization: ProductCustomisation,
        customisationSelectionListener: CustomisationListener,
        ignorePrecision: Boolean,
        position: Int,
        useDisplayPrice: Boolean
    ) {

        titleText.text = productCustomization.name
        styler.setTextSize(titleText,theme?.fonts?.fontSizes?.sizeH5)
        styler.setTextSize(priceText,theme?.fonts?.fontSizes?.sizeH5)
        // With ignorePrecision set, -1 is passed to BusinessUtils.getFloatWithPrecision in place
        // of the item's currencyPrecision.
        val precision = if (ignorePrecision) -1 else productCustomization.currencyPrecision
        // Chooses which amount to format. For example, with useDisplayPrice false,
        // backCalculatedCustomisation 0, price 40 and displayPrice 45, the row shows 40; if
        // backCalculatedCustomisation is 1, it shows 45.
        val price = if (useDisplayPrice) productCustomization.displayPrice
        else {
            if (productCustomization.backCalculatedCustomisation == 1) productCustomization.displayPrice else productCustomization.price
        }
        // Whether the row reads as free depends on displayPrice alone, so displayPrice 0 with
        // price 40 still shows the free label.
        if (productCustomization.displayPrice > 0.0) {
            priceText.text =
                productCustomization.currencySymbol + BusinessUtils.getFloatWithPrecision(
                    price,
                    precision
                )
        } else {
            priceText.text = itemView.context.getString(R.string.free_small_cap)
        }


        itemView.setOnClickListener {
            if (productCustomization.switchedOff != 1) {
                // A tap counts only when the option is enabled and not already selected. Once
                // selectedCustomisation is 1, later taps on this row do nothing until something
                // else clears it.
                if (productCustomization.enabledCustomisation == 1 && productCustomization.selectedCustomisation != 1) {
                    radioButton.isChecked = !radioButton.isChecked;
                    productCustomization.selectedCustomisation =
                        if (radioButton.isChecked) 1 else 0;
                    // The product goes in the first argument slot and the set slot is null;
                    // bindSet uses the opposite slots.
                    customisationSelectionListener.onProductCustomised(
                        productCustomization,
                        null,
                        1
                    )
                }
            }
        }

        // Only the value 0 gives the non-veg icon; any other value, such as 1 or 2, gives the veg
        // icon.
        if (productCustomization.vegCustomisation == 0) {
            customizeIcon.setImageResource(R.drawable.ic_non_veg_icon)
        } else {
            customizeIcon.setImageResource(R.drawable.ic_veg_icon)
        }


        // Both branches set the title style, icon filter and colour, so a reused holder never
        // keeps the greyed look of a switched-off item bound earlier.
        if (productCustomization.switchedOff != 1) {
            val activeColor = ContextCompat.getColor(itemView.context, R.color.black)
            ViewUtils.styleAsAvailable(titleText)
            customizeIcon.resetImageFilter()
            titleText.setTextColor(activeColor)
        } else {
            val disableCustomisationColor =
                itemView.resources.getColor(R.color.btn_disable_clr)
            ViewUtils.styleAsUnavailable(titleText)
            customizeIcon.setGrayscale()
            titleText.setTextColor(disableCustomisationColor)
        }


    }

    /**
     * Works like bindProduct but for a set customisation. It applies no switched-off styling to
     * the title or icon, so that look comes only from updateSwitchState.
     */
    fun bindSet(
        productCustomization: SetProductCustomisation,
        customisationSelectionListener: CustomisationListener,
        ignorePrecision: Boolean,
        position: Int,
        useDisplayPrice: Boolean
    ) {
        titleText.text = productCustomization.name
        styler.setTextSize(titleText,theme?.fonts?.fontSizes?.sizeH5)
        styler.setTextSize(priceText,theme?.fonts?.fontSizes?.sizeH5)
        val precision = if (ignorePrecision) -1 else productCustomization.currencyPrecision
        // The price is chosen only when displayPrice is above 0.0; otherwise the free label is
        // shown and price is never read.
        if (productCustomization.displayPrice > 0.0) {
            val price = if (useDisplayPrice) productCustomization.displayPrice
            else {
                if (productCustomization.backCalculatedCustomisation == 1) productCustomization.displayPrice else productCustomization.price
            }

            priceText.text =
                productCustomization.currencySymbol + BusinessUtils.getFloatWithPrecision(
                    price,
                    precision
                )

        } else {
            priceText.text = itemView.context.getString(R.string.free_small_cap)
        }


        itemView.setOnClickListener {
            if (productCustomization.switchedOff != 1) {
                if (productCustomization.enabledCustomisation == 1 && productCustomization.selectedCustomisation != 1) {
                    radioButton.isChecked = !radioButton.isChecked;
                    productCustomization.selectedCustomisation =
                        if (radioButton.isChecked) 1 else 0;
                    // The set goes in the second argument slot, so the listener can tell which
                    // kind of customisation changed.
                    customisationSelectionListener.onProductCustomised(
                        null,
                        productCustomization,
                        1
                    )
                }
            }
        }

        if (productCustomization.vegCustomisation == 0) {
            customizeIcon.setImageResource(R.drawable.ic_non_veg_icon)
        } else {
            customizeIcon.setImageResource(R.drawable.ic_veg_icon)
        }

    }


    /**
     * Greys the title, the price and the radio tint with text_disabled, and leaves the radio
     * unchecked and not tappable. selectedCustomisation in the model is left as it is.
     */
    fun disableView() {
        val color = itemView.resources.getColor(R.color.text_disabled)

        titleText.setTextColor(color)
        priceText.setTextColor(color)
        radioButton.apply {
            isChecked = false
            isEnabled = false
        }
        CompoundButtonCompat.setButtonTintList(radioButton, ColorStateList.valueOf(color))
    }

    /**
     * Resets the row to the unselected look: regular fonts, an enabled but unchecked radio, and a
     * checkbox_border tint. A null switchedOff is handled like any value other than 1. Only
     * switchedOff == 1 sets the disabled title colour; other values leave whatever title colour
     * was there before.
     */
    fun updateSwitchState(switchedOff: Int?) {
        val color = ContextCompat.getColor(itemView.context, R.color.checkbox_border)
        val disableCustomisationColor =
            ContextCompat.getColor(itemView.context, R.color.btn_disable_clr)
        if (switchedOff == 1) {
            titleText.setTextColor(disableCustomisationColor)
            ViewUtils.styleAsUnavailable(titleText)
        } else {
            ViewUtils.styleAsAvailable(titleText)
        }
        titleText.typeface = regularFont
        priceText.typeface = regularFont
        radioButton.apply {
            isChecked = false
            isEnabled = true
        }
        CompoundButtonCompat.setButtonTintList(radioButton, ColorStateList.valueOf(color))
    }

    /**
     * Gives the selected look: black medium-weight texts and a checked, enabled radio.
     */
    fun selectView() {
        val color = ContextCompat.getColor(itemView.context, R.color.checkbox_border)
        val activeColor = ContextCompat.getColor(itemView.context, R.color.black)
        titleText.apply {
            setTextColor(activeColor)
            typeface = mediumFont
        }
        priceText.apply {
            setTextColor(activeColor)
            typeface = mediumFont
        }
        radioButton.apply {
            isEnabled = true
            isChecked = true
        }



        val radioButtonColorTheme = theme?.colors?.global?.globalIconColor
        // The theme colour is used only when it is non-empty and begins with "#" after trimming;
        // otherwise the radio is tinted primary_blue.
        if (!radioButtonColorTheme.isNullOrEmpty() && radioButtonColorTheme?.trim()
                ?.startsWith("#") == true
        ) {
            CompoundButtonCompat.setButtonTintList(
                radioButton,
                ColorStateList.valueOf(
                    try {
                        // Color.parseColor throws IllegalArgumentException on a malformed value
                        // such as "#12", and the catch falls back to primary_blue.
                        Color.parseColor(radioButtonColorTheme.trim())
                    } catch (e: IllegalArgumentException) {
                        ContextCompat.getColor(itemView.context, R.color.primary_blue)
                    }
                )
            )
        } else {
            CompoundButtonCompat.setButtonTintList(
                radioButton,
                ColorStateList.valueOf(ContextCompat.getColor(itemView.context, R.color.primary_blue))
            )
        }

    }

}
