/*
 * Binds a product that has been removed from the cart into a list row. It applies the theme's link
 * colour and font sizes, shows a veg or non-veg icon, splits long names over two lines and decides
 * whether to show the customisation notice. checkCustomisations supplies the availability test
 * that the notice depends on.
 */
package com.minetra.faasos.viewholder.cart.eatsure

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.minetra.faasos.fragment.eatsure_fragments.cart.CartBrandActionListener
import com.minetra.faasos.helper.ThemeStyler
import com.minetra.faasos.library.SavorLibraryApplication
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartProduct
import com.minetra.faasos.library.productmgmt.model.format.ESTheme
import `in`.ovenstory.R

class CartRemovedProductViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * Read once when the holder is created, so a theme loaded later reaches only holders created
     * after it; a null theme passes null values on to ThemeStyler.
     */
    val theme: ESTheme? = SavorLibraryApplication.themeData?.theme
    val helper = ThemeStyler(itemView.context)

    fun bindRemovedProduct(cartProduct: CartProduct,
                           cartBrandActionListener: CartBrandActionListener)
    {
        itemView.findViewById<AppCompatTextView>(R.id.tvEdit).apply {
            var colorStatesList = theme?.colors?.global?.globalLinks
            helper.setTextColor(this , colorStatesList)
        }

        itemView.findViewById<AppCompatTextView>(R.id.tvItemRemovedProductCustom).apply {
            helper.setTextSize(this , theme?.fonts?.fontSizes?.sizeH6)
        }

        itemView.findViewById<AppCompatTextView>(R.id.tvRemovedProductName).apply {
            helper.setTextSize(this , theme?.fonts?.fontSizes?.sizeH5)
        }

        itemView.findViewById<AppCompatTextView>(R.id.tvRemovedProductSubName).apply {
            helper.setTextSize(this , theme?.fonts?.fontSizes?.sizeH5)
        }

        itemView.findViewById<AppCompatTextView>(R.id.tvEditCustomisation).apply {
            helper.setTextSize(this , theme?.fonts?.fontSizes?.sizeH5)
        }

        itemView.findViewById<AppCompatTextView>(R.id.tvEdit).apply {
            helper.setTextSize(this , theme?.fonts?.fontSizes?.sizeH5)
        }

            itemView.findViewById<AppCompatImageView>(R.id.ivRemovedProductType).setImageResource(
                    if (cartProduct.vegCartProduct == 1) R.drawable.ic_veg_product
                    else R.drawable.ic_non_veg_product
            )

            // The divider view is hidden only for the row at adapter position 0, so the first
            // removed item shows no divider.
            if(position==0) {
                itemView.findViewById<View>(R.id.view_item_removed).visibility = View.GONE
            }
            else {
                itemView.findViewById<View>(R.id.view_item_removed).visibility = View.VISIBLE
            }

            // Names longer than six words continue on the sub-name line
            val list = cartProduct.productName.split(" ".toRegex()).toTypedArray()
            // Splitting on single spaces means repeated spaces yield empty words that count toward
            // the six. For "A B C D E F G H", the name line gets "A B C D E F" and the sub-name
            // line gets "G H" with a trailing space.
            if(list.size>6){
                val finalList = list[0]+" "+list[1]+" "+list[2]+" "+list[3]+" "+list[4]+" "+list[5];
                itemView.findViewById<AppCompatTextView>(R.id.tvRemovedProductName).setText(finalList)
                itemView.findViewById<AppCompatTextView>(R.id.tvRemovedProductSubName).setVisibility(View.VISIBLE)
                var subNameList=""
                for (i in 6 until list.size) {
                    subNameList +=list[i]+" "
                }
                itemView.findViewById<AppCompatTextView>(R.id.tvRemovedProductSubName).setText(subNameList)
            }
            else{
                itemView.findViewById<AppCompatTextView>(R.id.tvRemovedProductSubName).setVisibility(View.GONE)
                itemView.findViewById<AppCompatTextView>(R.id.tvRemovedProductName).setText(cartProduct.productName)
            }

            // The notice shows only for a product that is available (availableCartProduct not 0)
            // and customisable (customisableCartProduct 1) and for which checkCustomisations
            // returns 0. Every other case hides it, which also resets a recycled row.
            if (cartProduct.availableCartProduct == 0) {
                itemView.findViewById<AppCompatTextView>(R.id.tvItemRemovedProductCustom).visibility = View.GONE
            } else if (cartProduct.customisableCartProduct == 1 && checkCustomisations(cartProduct) == 0) {
                itemView.findViewById<AppCompatTextView>(R.id.tvItemRemovedProductCustom).visibility = View.VISIBLE
            } else {
                itemView.findViewById<AppCompatTextView>(R.id.tvItemRemovedProductCustom).visibility = View.GONE
            }
        }

    // Returns 0 when any customisation group holds an unavailable option, otherwise 1
    fun checkCustomisations(product : CartProduct): Int {
        var count = 1
        // A product without customisation groups counts as fully available.
        val groups = product.cartCustomisationGroups ?: return count
        for (group in groups) {
            // A group whose product list is null filters to null, which isNullOrEmpty treats like
            // an empty list, so that group never triggers the 0 result.
            val list = group.cartCustomisationProducts?.filter { list -> list.availableCustomization == 0 }
            if (!list.isNullOrEmpty()) {
                count = 0
                break
            }
        }
        return count
    }
    }
