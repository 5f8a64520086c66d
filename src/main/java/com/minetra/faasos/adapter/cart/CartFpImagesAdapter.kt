/*
 * Lists CartImagesDataInfo entries from a caller-supplied ArrayList, showing each one in a
 * CartFreeProductViewHolder built from element_cart_fp_images. The adapter only reads the list by
 * index. Every bind passes on the context, currency symbol and DismissListener given at
 * construction.
 */
package com.minetra.faasos.adapter.cart

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.minetra.faasos.library.cartmgmt.model.CartImagesDataInfo
import com.minetra.faasos.listener.DismissListener
import com.minetra.faasos.viewholder.cart.CartFreeProductViewHolder
import `in`.ovenstory.R

class CartFpImagesAdapter(
    private val fpImageList: ArrayList<CartImagesDataInfo>,
    private val context: Context,
    private val currencySymbol: String,
    private val listener: DismissListener
) : RecyclerView.Adapter<CartFreeProductViewHolder>() {

    override fun onBindViewHolder(holder: CartFreeProductViewHolder, position: Int) {
        val data = fpImageList[position]
        // The last argument is true only for the final entry. With three entries, position 2 gets
        // true and positions 0 and 1 get false.
        holder.bind(
            context,
            currencySymbol,
            data,
            listener,
            position == (fpImageList.size - 1)
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CartFreeProductViewHolder {
        return CartFreeProductViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.element_cart_fp_images, parent, false)
        )
    }

    override fun getItemCount(): Int {
        return fpImageList.size
    }
}
