/*
 * Binds one brand entry of an order into a list row. It tints the selection ring from the theme's
 * global icon color when a theme is loaded, loads the brand logo, wires a row click and shows or
 * hides the ring. The companion helper handles clicks and passes the brand and the holder's
 * adapter position, read at tap time, to the optional listener.
 */
package com.minetra.faasos.viewholder.order.eatsure

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.minetra.faasos.helper.ThemeStyler
import com.minetra.faasos.library.SavorLibraryApplication
import com.minetra.faasos.library.ordermgmt.model.details.OrderBrand
import com.minetra.faasos.listener.OrderBrandListener
import com.minetra.faasos.utils.ImageLoader
import com.google.android.material.imageview.ShapeableImageView
import `in`.ovenstory.R

class OrderBrandViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    fun bind(position: Int, orderBrand: OrderBrand?, onOrderBrandListener: OrderBrandListener?) {
        // A null brand leaves the row untouched, so a recycled row keeps the styling, click
        // listener and ring visibility from its previous binding.
        orderBrand?.let {
            val theme = SavorLibraryApplication.themeData?.theme
            val themeStyler = ThemeStyler(itemView.context)
            theme?.let {
                themeStyler.applyRoundedStyle(
                    itemView.findViewById(R.id.viewSelecer),
                    theme.colors?.global?.globalIconColor,
                    theme.colors?.global?.globalIconColor, R.dimen.dp_100
                )
            }
            ImageLoader.loadDefault(
                itemView.context,
                it.brandLogo,
                itemView.findViewById<ShapeableImageView>(R.id.ivBrand)
            )
            itemView.setOnClickListener { _ ->
                onBrandClick(onOrderBrandListener, it, this)
            }

            // The ring shows only when the position passed in equals the holder's current
            // adapterPosition. For example, bind(3, ...) on a holder at 3 shows it, and any other
            // value hides it.
            if (position == adapterPosition) {
                itemView.findViewById<View>(R.id.viewSelecer)
                    .visibility = View.VISIBLE
            } else {
                itemView.findViewById<View>(R.id.viewSelecer)
                    .visibility = View.GONE
            }
        }
    }

    companion object {
        private fun onBrandClick(
            onOrderBrandListener: OrderBrandListener?,
            orderBrand: OrderBrand,
            holder: OrderBrandViewHolder
        ) {
            onOrderBrandListener?.onOrderBrandClicked(orderBrand, holder.adapterPosition)
        }
    }
}
