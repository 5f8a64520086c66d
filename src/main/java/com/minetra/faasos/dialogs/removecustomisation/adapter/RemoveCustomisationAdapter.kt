/*
 * Feeds a RecyclerView with either cart products or cart combo groups, chosen once by the
 * constructor flag, and hands each row to RemoveCustomisationViewHolder along with the shared
 * listener. The owner must call the setter that matches the flag before the list is counted or
 * bound, because getItemCount and onBindViewHolder read only that list. setListener may be called
 * at any time before binding.
 */
package com.minetra.faasos.dialogs.removecustomisation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.minetra.faasos.dialogs.removecustomisation.viewholder.RemoveCustomisationViewHolder
import com.minetra.faasos.library.cartmgmt.mappers.CartComboMapper
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartProduct
import com.minetra.faasos.listener.RemoveCustomisationListener
import `in`.ovenstory.R

class RemoveCustomisationAdapter(private val isCombo: Boolean) :
    RecyclerView.Adapter<RemoveCustomisationViewHolder>() {

    /**
     * Read only when isCombo is false; being lateinit, reading it before setCartProducts throws.
     */
    private lateinit var cartProducts: List<CartProduct>

    private lateinit var cartCombos: List<CartComboMapper>
    private var listener: RemoveCustomisationListener? = null
    override fun onBindViewHolder(holder: RemoveCustomisationViewHolder, position: Int) {
        // The flag picks the list, and the type check below picks the bind method; e.g. with
        // isCombo true, position 2 reads cartCombos[2] and goes to bindCombo.
        val item = if (isCombo.not()) cartProducts[position] else cartCombos[position]
        when (item) {
            is CartProduct -> holder.bindProduct(listener, item)
            is CartComboMapper -> holder.bindCombo(listener, item)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RemoveCustomisationViewHolder {
        val itemView =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_remove_customisation, parent, false)
        return RemoveCustomisationViewHolder(itemView)
    }

    // used for products
    fun setCartProducts(cartProducts: List<CartProduct>) {
        this.cartProducts = cartProducts
    }

    // used for combos
    fun setCartCombos(cartCombos: List<CartComboMapper>) {
        this.cartCombos = cartCombos
    }

    fun setListener(listener: RemoveCustomisationListener?) {
        this.listener = listener
    }

    /**
     * Counts the same list that onBindViewHolder reads, so every bound position is within that
     * list.
     */
    override fun getItemCount(): Int = if (isCombo) cartCombos.size else cartProducts.size
}
