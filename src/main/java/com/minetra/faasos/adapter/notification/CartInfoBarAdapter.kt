/*
 * Renders cart information-bar notifications from a list fixed at construction; there is no method
 * to replace it. Each created holder receives the shared listener and close-button flag, and
 * binding forwards the entry at that position.
 */
package com.minetra.faasos.adapter.notification

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartInfoBarNotifications
import com.minetra.faasos.viewmodel.more.CartInfoBarViewHolder
import `in`.ovenstory.R

class CartInfoBarAdapter(
    private val listener: CartInfoBarListener,
    private val items: List<CartInfoBarNotifications>?,
    private val showCloseButton: Boolean
) : RecyclerView.Adapter<CartInfoBarViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CartInfoBarViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.layout_es_cart_information_bar_content, parent, false)
        return CartInfoBarViewHolder(view, listener, showCloseButton)
    }

    override fun onBindViewHolder(holder: CartInfoBarViewHolder, position: Int) {

        // A null list gives zero items, so binding is never reached; a null entry is skipped
        // without calling bindNotification.
        items?. let {
            val item = it[position]

            if(item != null) {
                holder.bindNotification(item)
            }
        }
    }

    override fun getItemCount(): Int {
        return items?.size ?: 0
    }

    /**
     * Callbacks handed to every CartInfoBarViewHolder; this adapter calls none of them itself.
     */
    interface CartInfoBarListener {
        fun onSelectionChanged(position: Int?)
        fun onRemoveItem(position: Int)
        fun onDismiss()
    }
}
