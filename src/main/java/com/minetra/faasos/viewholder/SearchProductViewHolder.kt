/*
 * Each bind method fills the shared name and price views through bindRow, then sets two tap
 * targets: the row tap goes to the SearchItemListener with the holder's adapter position, and the
 * add-button tap goes to the BaseItemListener.
 */
package com.minetra.faasos.viewholder

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import `in`.ovenstory.R
import com.minetra.faasos.library.searchmgmt.model.SearchBrand
import com.minetra.faasos.library.searchmgmt.model.SearchCombo
import com.minetra.faasos.library.searchmgmt.model.SearchProduct
import com.minetra.faasos.library.utils.BusinessUtils
import com.minetra.faasos.listener.BaseItemListener
import com.minetra.faasos.listener.SearchItemListener

/**
 * One row of the mixed search results: a product, a combo or a brand. A tap on the row opens the
 * result; the add button of a product or combo adds it to the cart.
 */
class SearchProductViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    fun bindProduct(product: SearchProduct, searchQuery: String, itemListener: BaseItemListener?, cartListener: SearchItemListener?, selectedPosition: Int, showPricing: Boolean) {
        // The price text is the currency symbol followed by the display price, formatted by
        // BusinessUtils to the currency's precision. It is set even when showPricing hides the
        // view.
        bindRow(product.productName, product.currencySymbol + BusinessUtils.getFloatWithPrecision(product.displayPrice, product.currencyPrecision), showPricing)
        // adapterPosition is read when the tap happens, not at bind time, so it gives the row's
        // current place in the adapter.
        itemView.setOnClickListener { cartListener?.onSearchProductClicked(adapterPosition, product, searchQuery) }
        // The button is made VISIBLE here because bindBrand hides it and holders are reused across
        // result types.
        itemView.findViewById<View>(R.id.btnAdd).visibility = View.VISIBLE
        itemView.findViewById<View>(R.id.btnAdd).setOnClickListener { itemListener?.onBaseProductSelected(product, searchQuery) }
    }

    fun bindCombo(combo: SearchCombo, searchQuery: String, itemListener: BaseItemListener?, cartListener: SearchItemListener?, selectedPosition: Int, showPricing: Boolean) {
        bindRow(combo.comboName, combo.currencySymbol + BusinessUtils.getFloatWithPrecision(combo.displayPrice, combo.currencyPrecision), showPricing)
        itemView.setOnClickListener { cartListener?.onSearchComboClicked(adapterPosition, combo, searchQuery) }
        itemView.findViewById<View>(R.id.btnAdd).visibility = View.VISIBLE
        itemView.findViewById<View>(R.id.btnAdd).setOnClickListener { itemListener?.onBaseComboSelected(combo, searchQuery) }
    }

    fun bindBrand(brand: SearchBrand, searchQuery: String, itemListener: BaseItemListener?, cartListener: SearchItemListener?, selectedPosition: Int, showPricing: Boolean) {
        // A brand passes an empty price and false, so the price view is hidden.
        bindRow(brand.productName, "", false)
        itemView.findViewById<View>(R.id.btnAdd).visibility = View.GONE
        itemView.setOnClickListener { cartListener?.onSearchBrandClicked(adapterPosition, brand, searchQuery) }
    }

    /**
     * All three bind methods write the same two text views through this helper.
     */
    private fun bindRow(name: String, price: String, showPricing: Boolean) {
        itemView.findViewById<TextView>(R.id.tv_product_name).text = name
        itemView.findViewById<TextView>(R.id.tv_product_price).text = price
        itemView.findViewById<TextView>(R.id.tv_product_price).visibility = if (showPricing) View.VISIBLE else View.GONE
    }
}
