/*
 * Shows search results that mix SearchProduct and SearchCombo entries. It uses ListAdapter, so
 * submitted lists are diffed by SearchItemDiffCallback instead of being fully redrawn. Rows bind
 * through ProductViewHolder with the listener and the price and add-to-cart flags given at
 * construction. Taps go to the listener unless the item is switched off. Null entries get a loader
 * layout, and products and combos share the item layout.
 */
package com.minetra.faasos.adapter.search

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.minetra.faasos.library.searchmgmt.model.SearchCombo
import com.minetra.faasos.library.searchmgmt.model.SearchProduct
import com.minetra.faasos.library.storemgmt.StoreState
import com.minetra.faasos.listener.SearchSelectionListener
import com.minetra.faasos.viewholder.ProductViewHolder
import `in`.ovenstory.R

/**
 * This is responsible for showing Menu items matching search query.
 */
class SearchResultAdapter(private val productListener: SearchSelectionListener,
                          storeState: StoreState,
                          private val showPrices: Boolean,
                          private val showAddToCart:Boolean) :
        ListAdapter<Any, ProductViewHolder>(SearchItemDiffCallback()) {

    override fun onBindViewHolder(holder: ProductViewHolder, position: Int) {
        val item = getItem(position)
        // A null item skips binding, because getItemViewType and onCreateViewHolder already gave
        // that position the loader layout.
        if (item != null) {
            when (item) {
                is SearchProduct -> {
                    holder.bindProduct(item, productListener, showPrices, position,item.objectID, showAddToCart)
                    holder.itemView.setOnClickListener { view ->
                        onProductClick(item, position,item, view)
                    }
                }
                is SearchCombo -> {
                    holder.bindCombo(item, productListener, showPrices, position,item.objectID, showAddToCart)
                    holder.itemView.setOnClickListener { view ->
                        onComboClick(item, position,item, view)
                    }
                }
            }
        }
    }

    private fun onProductClick(searchProduct: SearchProduct, position: Int,it: Any, view: View?) {
        // When switchedOff is 1 the tap does nothing. Any other value, including 0, forwards the
        // selection.
        if (searchProduct.switchedOff != 1) {
            productListener.onSearchProductSelected(searchProduct, position, (it as SearchProduct).objectID)
        }
    }

    private fun onComboClick(searchCombo: SearchCombo, position: Int, it: Any, view: View?) {
        if (searchCombo.switchedOff != 1) {
            productListener.onSearchComboSelected(searchCombo, position,(it as SearchCombo).objectID)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductViewHolder {
        val view: View
        // Types 1 and 3, product and combo, share the item layout. Type 2, used for null entries,
        // gets the loader.
        view = if (viewType == 1 || viewType ==3){
            LayoutInflater.from(parent.context).inflate(
                R.layout.new_search_product_item, parent, false)
        } else {
            LayoutInflater.from(parent.context).inflate(
                R.layout.new_search_product_loader, parent, false)
        }
        return ProductViewHolder(view)
    }

    /**
     * Example: the list [SearchProduct, SearchCombo, null] yields types 1, 3 and 2.
     */
    override fun getItemViewType(position: Int): Int {
        return when{
            getItem(position) == null -> 2
            getItem(position) is SearchProduct -> 1
            else -> 3
        }
    }

    /**
     * DiffUtil first matches rows by id through areItemsTheSame. It calls areContentsTheSame only
     * for matched pairs, to decide whether a row is rebound.
     */
    class SearchItemDiffCallback : DiffUtil.ItemCallback<Any>() {
        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
            if (oldItem is SearchProduct && newItem is SearchProduct) {
                return oldItem.productId == newItem.productId
            } else if (oldItem is SearchCombo && newItem is SearchCombo) {
                return oldItem.comboId == newItem.comboId
            }
            // A product and a combo never count as the same item, even with equal ids, so a change
            // of type at one position is handled as a removal plus an insertion.
            return false
        }

        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
            return if (oldItem is SearchProduct && newItem is SearchProduct) {
                // A row is rebound when any of these twelve fields differs. For example, the same
                // productId with quantity going from 1 to 2 keeps the row but rebinds it. Fields
                // not compared here, such as switchedOff and objectID, do not cause a rebind.
                return !(oldItem.quantity != newItem.quantity
                        || oldItem.brandId != newItem.brandId
                        || oldItem.vegProduct != newItem.vegProduct
                        || oldItem.displayPrice != newItem.displayPrice
                        || oldItem.taxCategory != newItem.taxCategory
                        || oldItem.displayOfferPrice != newItem.displayOfferPrice
                        || oldItem.brandLogo != newItem.brandLogo
                        || oldItem.rating != newItem.rating
                        || oldItem.productImageUrl != newItem.productImageUrl
                        || oldItem.availableProduct != newItem.availableProduct
                        || oldItem.backCalculatedTax != newItem.backCalculatedTax
                        || oldItem.productName != newItem.productName)
            } else if (oldItem is SearchCombo && newItem is SearchCombo) {
                // Combos follow the same twelve-field rule, with vegCombo, comboImageUrl,
                // availableCartCombo and comboName in place of the product fields.
                return !(oldItem.quantity != newItem.quantity
                        || oldItem.brandId != newItem.brandId
                        || oldItem.vegCombo != newItem.vegCombo
                        || oldItem.displayPrice != newItem.displayPrice
                        || oldItem.taxCategory != newItem.taxCategory
                        || oldItem.displayOfferPrice != newItem.displayOfferPrice
                        || oldItem.brandLogo != newItem.brandLogo
                        || oldItem.rating != newItem.rating
                        || oldItem.comboImageUrl != newItem.comboImageUrl
                        || oldItem.availableCartCombo != newItem.availableCartCombo
                        || oldItem.backCalculatedTax != newItem.backCalculatedTax
                        || oldItem.comboName != newItem.comboName)
            } else {
                // Mixed pairs do not reach this point in DiffUtil, since areItemsTheSame already
                // returned false for them.
                false
            }
        }
    }
}
