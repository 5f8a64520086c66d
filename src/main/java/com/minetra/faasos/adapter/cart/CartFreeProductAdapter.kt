/*
 * Displays a fixed list of CartFreeProduct rows using FreeProductViewHolder and the
 * element_cart_optin_product_details layout. The divider, opt-in and expanded flags are read-only
 * constructor values and are applied the same way to every row. Changing any of them therefore
 * requires a new adapter.
 */
package com.minetra.faasos.adapter.cart

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.minetra.faasos.library.cartmgmt.model.CartFreeProduct
import com.minetra.faasos.viewholder.cart.eatsure.FreeProductViewHolder
import `in`.ovenstory.R

class CartFreeProductAdapter(
    private val listFP: List<CartFreeProduct>,
    private val context: Context,
    private val showDivider: Boolean,
    private val optInEnabled: Boolean,
    private val expanded: Boolean
) : RecyclerView.Adapter<FreeProductViewHolder>() {

    override fun onBindViewHolder(holder: FreeProductViewHolder, position: Int) {
        holder.bindFreeProduct(
            listFP[position],
            context,
            showDivider,
            isOptInEnabled(),
            isExpanded()
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FreeProductViewHolder {
        return FreeProductViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.element_cart_optin_product_details, parent, false)
        )
    }

    override fun getItemCount(): Int {
        return listFP.size
    }

    /**
     * Public accessors for the constructor flags. onBindViewHolder reads the flags through these
     * accessors.
     */
    fun isOptInEnabled(): Boolean = optInEnabled

    fun isExpanded(): Boolean = expanded
}
