/*
 * Binds one combo row in a brand's removed-items list and chooses how to present it from the row
 * position and from availability data. Branches are tested in order and the first match wins:
 * position 1 hides the notice and the replace area, then come an unavailable combo, unavailable
 * set products (with a count), and unavailable customisations, and finally the fully available
 * case. Tapping the replace area reports the whole brand through onBrandSelected. The two helper
 * methods walk the combo's sets to feed those branch tests.
 */
package com.minetra.faasos.viewholder.cart.eatsure

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.minetra.faasos.fragment.eatsure_fragments.cart.CartBrandActionListener
import com.minetra.faasos.helper.ThemeStyler
import com.minetra.faasos.library.SavorLibraryApplication
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartBrand
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartCombo
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartComboSet
import com.minetra.faasos.library.productmgmt.model.format.ESTheme
import `in`.ovenstory.R

class CartComboViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val theme: ESTheme? = SavorLibraryApplication.themeData?.theme
    private val textStyler = ThemeStyler(itemView.context)

    fun bindCombo(cartCombo: CartCombo, listener: CartBrandActionListener, cartBrand: CartBrand, position: Int) {
        textStyler.setTextSize(itemView.findViewById(R.id.tvItemRemovedCombo), theme?.fonts?.fontSizes?.sizeH6)
        textStyler.setTextSize(itemView.findViewById(R.id.tvRemovedProductName), theme?.fonts?.fontSizes?.sizeH5)
        textStyler.setTextSize(itemView.findViewById(R.id.tvReplaceCombo), theme?.fonts?.fontSizes?.sizeH5)
        textStyler.setTextSize(itemView.findViewById(R.id.tvReplace), theme?.fonts?.fontSizes?.sizeH5)
        val tvReplace = itemView.findViewById<AppCompatTextView>(R.id.tvReplace)
        textStyler.setTextColor(tvReplace, theme?.colors?.global?.globalLinks)

        // Only vegCombo == 1 shows the veg icon; any other value shows the non-veg icon.
        itemView.findViewById<AppCompatImageView>(R.id.ivRemovedProductType).setImageResource(if (cartCombo.vegCombo == 1) R.drawable.ic_veg_product else R.drawable.ic_non_veg_product)
        itemView.findViewById<AppCompatTextView>(R.id.tvRemovedProductName).text = cartCombo.comboName
        itemView.findViewById<ConstraintLayout>(R.id.constraintReplace).setOnClickListener { view -> onReplaceClicked(listener, cartBrand, view) }

        // Position 1 overrides every availability check, so this row never shows a notice or the
        // replace area.
        if (position == 1) {
            itemView.findViewById<AppCompatTextView>(R.id.tvItemRemovedCombo).visibility = View.GONE
            itemView.findViewById<ConstraintLayout>(R.id.constraintReplace).visibility = View.GONE
        } else if (!cartCombo.isComboAvailable) {
            itemView.findViewById<ConstraintLayout>(R.id.constraintReplace).visibility = View.VISIBLE
            itemView.findViewById<AppCompatTextView>(R.id.tvItemRemovedCombo).visibility = View.GONE
            itemView.findViewById<AppCompatTextView>(R.id.tvReplaceCombo).text =
                itemView.context.getString(R.string.text_replace_combo)
            itemView.findViewById<AppCompatTextView>(R.id.tvReplace).text =
                itemView.context.getString(R.string.text_replace)
        } else if (countUnavailableSets(cartCombo.cartComboSets) > 0) {
            itemView.findViewById<ConstraintLayout>(R.id.constraintReplace).visibility = View.VISIBLE
            itemView.findViewById<AppCompatTextView>(R.id.tvItemRemovedCombo).visibility = View.VISIBLE
            itemView.findViewById<AppCompatTextView>(R.id.tvItemRemovedCombo).text =
                itemView.context.getString(R.string.text_combo_item_unavailable,
                    countUnavailableSets(cartCombo.cartComboSets).toString())
            itemView.findViewById<AppCompatTextView>(R.id.tvReplaceCombo).text =
                itemView.context.getString(R.string.text_replace_combo)
            itemView.findViewById<AppCompatTextView>(R.id.tvReplace).text =
                itemView.context.getString(R.string.text_replace)
        } else if (!hasNoUnavailableCustomisations(cartCombo.cartComboSets)) {
            itemView.findViewById<ConstraintLayout>(R.id.constraintReplace).visibility = View.VISIBLE
            itemView.findViewById<AppCompatTextView>(R.id.tvItemRemovedCombo).visibility = View.VISIBLE
            itemView.findViewById<AppCompatTextView>(R.id.tvItemRemovedCombo).text =
                itemView.context.getString(R.string.text_customisation_not_available)
            itemView.findViewById<AppCompatTextView>(R.id.tvReplaceCombo).text =
                itemView.context.getString(R.string.text_edit_unavailable_customi_item)
            itemView.findViewById<AppCompatTextView>(R.id.tvReplace).text =
                itemView.context.getString(R.string.edit)
        } else {
            itemView.findViewById<ConstraintLayout>(R.id.constraintReplace).visibility = View.VISIBLE
            itemView.findViewById<AppCompatTextView>(R.id.tvItemRemovedCombo).visibility = View.GONE
        }
        // The removed-combo divider is hidden regardless of the state chosen above
        itemView.findViewById<View>(R.id.view_combo_removed).visibility = View.GONE
    }

    private fun onReplaceClicked(listener: CartBrandActionListener, cartBrand: CartBrand, view: View) {
        listener.onBrandSelected(cartBrand)
    }

    // Counts the set products marked unavailable across all combo sets
    fun countUnavailableSets(cartComboSets: List<CartComboSet>): Int {
        var count = 0
        for (cartComboSet in cartComboSets) {
            count += cartComboSet.cartSetProducts.count { it.availableCartSetProduct == 0 }
        }
        return count
    }

    /**
     * Returns false at the first customisation product whose availableCustomization is 0. Null
     * groups and null product lists are skipped, so an empty or customisation-free combo returns
     * true.
     */
    fun hasNoUnavailableCustomisations(cartComboSets: List<CartComboSet>): Boolean {
        for (cartComboSet in cartComboSets) {
            for (cartSetProduct in cartComboSet.cartSetProducts) {
                val customisationsGroups = cartSetProduct.customisationsGroups
                if (customisationsGroups != null) {
                    for (cartCustomisationGroup in customisationsGroups) {
                        // The `== true` compare turns a null product list into false, so the group
                        // is skipped instead of throwing.
                        if (cartCustomisationGroup.cartCustomisationProducts?.filter { it.availableCustomization == 0 }?.isNotEmpty() == true) {
                            return false
                        }
                    }
                }
            }
        }
        return true
    }
}
