/*
 * Feeds a RecyclerView with a mixed cart list in which each entry is a CartProduct, a CartCombo or
 * any other object. getItemViewType maps each entry to a code (1, 2 or -1), and onCreateViewHolder
 * turns that code into an inflated holder. onBindViewHolder then hands the entry, together with
 * the display flags given to the constructor, to the matching holder. replaceItem edits the shared
 * list in place and asks for a rebind of that single row only.
 */
package com.minetra.faasos.adapter.cart

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.minetra.faasos.dialogs.customization.viewholder.PlaceholderViewHolder
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartCombo
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartProduct
import com.minetra.faasos.listener.CartActionListener
import com.minetra.faasos.viewholder.cart.CartComboViewHolder
import com.minetra.faasos.viewholder.cart.CartProductViewHolder
import `in`.ovenstory.R

class CartAdapter(
    val items: MutableList<Any>?,
    private val cartProductAddRemoveListener: CartActionListener,
    private val addPricingInfo: Boolean,
    private val showActions: Boolean,
    private val cartItemDetailInfoVisibility: Int,
    private val needTrackMap: Boolean,
    private val showComboDetails: Boolean
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Position must lie in 0 until items.size, or set throws; when items is null nothing is
     * stored, but the row is still notified as changed.
     */
    fun replaceItem(cartPdt: Any, position: Int) {
        items?.set(position, cartPdt)
        notifyItemChanged(position)
    }

    override fun getItemCount() = items?.size ?: 0

    /**
     * The codes returned here must match the branches in onCreateViewHolder: 1 for a product, 2
     * for a combo, anything else for the placeholder.
     */
    override fun getItemViewType(position: Int): Int {
        if (!items.isNullOrEmpty()) {
            if (items[position] is CartProduct) {
                return 1
            }

            else if (items[position] is CartCombo) {
                return 2
            }
        }

        // Any entry that is neither type, or any call made while the list is null or empty, falls
        // through to -1, which the else branch of onCreateViewHolder turns into the empty
        // placeholder row.
        return -1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        val cartItem = items?.get(holder.adapterPosition)

        // A placeholder holder matches neither branch, so it is left unbound; the inner type
        // checks skip binding if the entry now at that index is of a different type than the
        // holder expects.
        when (holder) {
            is CartProductViewHolder -> {
                if (cartItem is CartProduct)
                {
                    holder.bindCartProduct(cartItem, cartProductAddRemoveListener, addPricingInfo,
                        showActions, itemCount, position,
                    cartItemDetailInfoVisibility,needTrackMap, showComboDetails)
                }
            }

            is CartComboViewHolder -> {
                if (cartItem is CartCombo)
                {
                    holder.bindCombo(cartItem, cartProductAddRemoveListener, showActions, itemCount, needTrackMap)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            1 -> {
                val view =
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.element_product_info_layout,
                        parent, false
                    )
                CartProductViewHolder(view)
            }

            2 -> {
                CartComboViewHolder(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.element_product_combo_info_layout,
                        parent, false
                    )
                )
            }
            else -> {
                PlaceholderViewHolder(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.empty_item,
                        parent, false
                    ),
                    0
                )
            }
        }
    }


}
