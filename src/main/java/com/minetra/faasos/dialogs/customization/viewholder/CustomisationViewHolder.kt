/*
 * Binds one selectable customisation option row, for either a ProductCustomisation or a
 * SetProductCustomisation, and handles taps on it. A bind sets name, price and veg icon, and greys
 * the row when switchedOff is 1. It also installs a click listener that toggles the checkbox,
 * writes selectedCustomisation back onto the model as 1 or 0, and reports the change through
 * CustomisationListener.onProductCustomised. The bind methods never set the checkbox's checked,
 * enabled or tint state, nor the typefaces. showDisabled, applyDefaultState and applyThemeColors
 * set those, so one of them has to follow a bind, or a reused row keeps the previous item's
 * checkbox look.
 */
package com.minetra.faasos.dialogs.customization.viewholder

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.CompoundButtonCompat
import androidx.recyclerview.widget.RecyclerView
import com.minetra.faasos.helper.ThemeStyler
import com.minetra.faasos.library.SavorLibraryApplication
import com.minetra.faasos.library.productmgmt.model.customisation.ProductCustomisation
import com.minetra.faasos.library.productmgmt.model.customisation.SetProductCustomisation
import com.minetra.faasos.library.utils.BusinessUtils
import com.minetra.faasos.listener.CustomisationListener
import com.minetra.faasos.utils.ViewUtils
import com.minetra.faasos.utils.extension.resetImageFilter
import com.minetra.faasos.utils.extension.setGrayscale
import `in`.ovenstory.R

class CustomisationViewHolder(itemView: View, viewType: Int) : RecyclerView.ViewHolder(itemView) {

    val nameText = itemView.findViewById<AppCompatTextView>(R.id.tv_product_customization_name)
    val priceText = itemView.findViewById<AppCompatTextView>(R.id.tv_product_customization_elite_price)
    private val customizeIcon = itemView.findViewById<AppCompatImageView>(R.id.iv_customize)
    val checkBox = itemView.findViewById<AppCompatCheckBox>(R.id.customisation_check_box)
    /**
     * Loaded once per holder; applyThemeColors uses the medium weight for a checked row and
     * applyDefaultState the regular weight for an unchecked one.
     */
    private val mediumTypefaceItem = ResourcesCompat.getFont(itemView.context, R.font.allotrope_medium)
    private val regularTypefaceItem = ResourcesCompat.getFont(itemView.context, R.font.allotrope_regular)
    /**
     * Read once when the holder is created, so a later change to themeData is not seen by existing
     * holders; every use below is null-safe.
     */
    val theme = SavorLibraryApplication.themeData?.theme
    private val textStyler = ThemeStyler(itemView.context)

    fun bindProduct(productCustomisation: ProductCustomisation, customisationSelectionListener: CustomisationListener, ignoreCurrencyPrecision: Boolean, status: Int, syncCustomisationWithDisplayPrice: Boolean) {
        textStyler.setTextSize(nameText, theme?.fonts?.fontSizes?.sizeH5)
        textStyler.setTextSize(priceText, theme?.fonts?.fontSizes?.sizeH5)
        nameText.text = productCustomisation.name
        // With ignoreCurrencyPrecision set, -1 goes to BusinessUtils.getFloatWithPrecision in
        // place of the model's currencyPrecision.
        val precision = if (ignoreCurrencyPrecision) -1 else productCustomisation.currencyPrecision

        priceText.run {
            // A displayPrice of 0 or less shows the free label even if price is nonzero. Example:
            // displayPrice 40, price 35, sync off and backCalculatedCustomisation 0 shows the
            // currency symbol followed by 35 at the chosen precision.
            if (productCustomisation.displayPrice > 0f) {
                val price: Float = if (syncCustomisationWithDisplayPrice || productCustomisation.backCalculatedCustomisation == 1)
                    productCustomisation.displayPrice
                else
                    productCustomisation.price

                text = productCustomisation.currencySymbol + BusinessUtils.getFloatWithPrecision(price, precision)
            } else text = itemView.context.getString(R.string.free_small_cap)
        }
        checkBox.visibility = View.VISIBLE

        // Replaced on each bind and capturing the current model, so a reused holder acts on the
        // item it now shows.
        itemView.setOnClickListener {
            onProductClicked(productCustomisation, this, customisationSelectionListener, it)
        }
        if (productCustomisation.vegCustomisation == 0) customizeIcon.setImageResource(R.drawable.ic_non_veg_icon)
        else customizeIcon.setImageResource(R.drawable.ic_veg_icon)

        // switchedOff is nullable; only the value 1 disables the row, null or any other value
        // takes the enabled branch. The checkbox stays visible either way.
        if (productCustomisation.switchedOff != null && productCustomisation.switchedOff == 1) {
            val textColor = ContextCompat.getColor(itemView.context, R.color.btn_disable_clr)
            ViewUtils.disableText(nameText)
            customizeIcon.setGrayscale()
            nameText.setTextColor(textColor)
        } else {
            val textColor = ContextCompat.getColor(itemView.context, R.color.black)
            ViewUtils.enableText(nameText)
            customizeIcon.resetImageFilter()
            nameText.setTextColor(textColor)

        }
    }

    fun bindSetProduct(productCustomisation: SetProductCustomisation, customisationSelectionListener: CustomisationListener, ignoreCurrencyPrecision: Boolean, status: Int, syncCustomisationWithDisplayPrice: Boolean) {
        textStyler.setTextSize(nameText, theme?.fonts?.fontSizes?.sizeH5)
        textStyler.setTextSize(priceText, theme?.fonts?.fontSizes?.sizeH5)
        nameText.text = productCustomisation.name
        val precision = if (ignoreCurrencyPrecision) -1 else productCustomisation.currencyPrecision

        priceText.run {
            // Same price rule as bindProduct: a non-positive displayPrice shows the free label,
            // otherwise displayPrice or price is chosen by the sync flag and
            // backCalculatedCustomisation.
            if (productCustomisation.displayPrice > 0f) {
                val price: Float = if (syncCustomisationWithDisplayPrice || productCustomisation.backCalculatedCustomisation == 1)
                    productCustomisation.displayPrice
                else
                    productCustomisation.price

                text = productCustomisation.currencySymbol + BusinessUtils.getFloatWithPrecision(price, precision)
            } else text = itemView.context.getString(R.string.free_small_cap)
        }
        checkBox.visibility = View.VISIBLE

        itemView.setOnClickListener {
            onSetProductClicked(productCustomisation, this, customisationSelectionListener, it)
        }
        if (productCustomisation.vegCustomisation == 0) customizeIcon.setImageResource(R.drawable.ic_non_veg_icon)
        else customizeIcon.setImageResource(R.drawable.ic_veg_icon)

        if (productCustomisation.switchedOff != null && productCustomisation.switchedOff == 1) {
            val textColor = ContextCompat.getColor(itemView.context, R.color.btn_disable_clr)
            ViewUtils.disableText(nameText)
            // Set items swap to the disabled product-type icon before greying it; the enabled
            // branch resets only the filter, and the veg or non-veg icon set just above restores
            // the image.
            customizeIcon.setImageResource(R.drawable.ic_product_type_disable)
            customizeIcon.setGrayscale()
            nameText.setTextColor(textColor)
        } else {
            val textColor = ContextCompat.getColor(itemView.context, R.color.black)
            ViewUtils.enableText(nameText)
            customizeIcon.resetImageFilter()
            nameText.setTextColor(textColor)
        }
    }

    /**
     * Greys name and price, unchecks and disables the checkbox and tints it to match; typefaces
     * and the row click listener are left as they were.
     */
    fun showDisabled() {
        val disabledColor = ContextCompat.getColor(itemView.context, R.color.text_disabled)

        nameText.setTextColor(disabledColor)
        priceText.setTextColor(disabledColor)
        checkBox.run {
            isChecked = false
            isEnabled = false
        }
        CompoundButtonCompat.setButtonTintList(checkBox, ColorStateList.valueOf(disabledColor))
    }

    /**
     * Unselected look: unchecked but enabled checkbox, regular typefaces and border-coloured tint.
     * The name is dimmed only when switchedOff is 1; otherwise its colour is not changed here.
     */
    fun applyDefaultState(switchedOff: Int?) {
        val checkBoxTintDisabledColor = ContextCompat.getColor(itemView.context, R.color.checkbox_border)
        val disabledColor = ContextCompat.getColor(itemView.context, R.color.btn_disable_clr)
        if (switchedOff == 1) {
            nameText.setTextColor(disabledColor)
            ViewUtils.disableText(nameText)
        } else ViewUtils.enableText(nameText)
        nameText.typeface = regularTypefaceItem
        priceText.typeface = regularTypefaceItem

        checkBox.run {
            isChecked = false
            isEnabled = true
        }
        CompoundButtonCompat.setButtonTintList(checkBox, ColorStateList.valueOf(checkBoxTintDisabledColor))
    }

    /**
     * Selected look: checked and enabled checkbox, black medium-weight text, and a tint taken from
     * the theme icon colour.
     */
    fun applyThemeColors() {
        val checkBoxDisabledColor = ContextCompat.getColor(itemView.context, R.color.checkbox_border)
        val blackTextColor = ContextCompat.getColor(itemView.context, R.color.black)
        nameText.run {
            setTextColor(blackTextColor)
            typeface = mediumTypefaceItem
        }
        priceText.run {
            setTextColor(blackTextColor)
            typeface = mediumTypefaceItem
        }
        checkBox.run {
            isEnabled = true
            isChecked = true
        }
        val color = theme?.colors?.global?.globalIconColor
        // Only a colour string starting with '#' after trimming reaches Color.parseColor. Anything
        // else, including a null theme or a value parseColor rejects, falls back to primary_blue.
        val parsedColor = try {
            color?.trim()?.takeIf { it.startsWith("#") }?.let { Color.parseColor(it) }
        } catch (e: IllegalArgumentException) {
            null
        }
        if (parsedColor != null) {
            CompoundButtonCompat.setButtonTintList(checkBox, ColorStateList.valueOf(parsedColor))
        } else CompoundButtonCompat.setButtonTintList(checkBox, ColorStateList.valueOf(ContextCompat.getColor(itemView.context, R.color.primary_blue)))

        ViewUtils.enableText(nameText)
    }

    /**
     * Toggles from the checkbox's current state, not from the model, so the model follows what the
     * row shows. Example: unchecked box and enabledCustomisation 1, so a tap checks it, sets
     * selectedCustomisation to 1 and notifies the listener. switchedOff 1, or enabledCustomisation
     * other than 1, makes the tap do nothing.
     */
    private fun onProductClicked(productCustomisation: ProductCustomisation, viewHolder: CustomisationViewHolder, listener: CustomisationListener, view: View) {
        if (productCustomisation.switchedOff != null && productCustomisation.switchedOff == 1) {
            return
        }
        if (productCustomisation.enabledCustomisation == 1) {
            viewHolder.checkBox.isChecked = !viewHolder.checkBox.isChecked
            productCustomisation.selectedCustomisation = if (viewHolder.checkBox.isChecked) 1 else 0
            // The product goes in the listener's first argument and null in the set-item slot.
            listener.onProductCustomised(productCustomisation, null, 2)
        }
    }

    /**
     * Same toggle as onProductClicked for set items; here the set item goes in the listener's
     * second argument and the first is null.
     */
    private fun onSetProductClicked(productCustomisation: SetProductCustomisation, viewHolder: CustomisationViewHolder, listener: CustomisationListener, view: View) {
        if (productCustomisation.switchedOff != null && productCustomisation.switchedOff == 1) {
            return
        }
        if (productCustomisation.enabledCustomisation == 1) {
            viewHolder.checkBox.isChecked = !viewHolder.checkBox.isChecked
            productCustomisation.selectedCustomisation = if (viewHolder.checkBox.isChecked) 1 else 0
            listener.onProductCustomised(null, productCustomisation, 2)
        }
    }
}
