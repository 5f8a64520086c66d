/*
 * Binds one row of the remove-customisation list, either a cart combo or a cart product, into its
 * item view. bindCombo labels the row with the product names from every set of the combo, and
 * bindProduct labels it with the customisation names from buildCustomisationText. Both then apply
 * the same theme colours, add-button style and H5 text sizes, fill in the 1-based row number and
 * quantity, and attach a click handler to the counter layout. That handler goes through the
 * companion functions, which pass the item and the holder's current binding position to the
 * listener.
 */
package com.minetra.faasos.dialogs.removecustomisation.viewholder

import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView

import com.minetra.faasos.helper.ThemeStyler
import com.minetra.faasos.library.SavorLibraryApplication
import com.minetra.faasos.library.cartmgmt.mappers.CartComboMapper
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartCombo
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartCustomisationGroup
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartProduct
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartSetProduct
import com.minetra.faasos.library.productmgmt.model.format.ESTheme
import com.minetra.faasos.listener.RemoveCustomisationListener

import `in`.ovenstory.R

class RemoveCustomisationViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {

    /**
     * Theme helper tied to the item view's context; both bind methods use it to style the same
     * four views.
     */
    private val styleHelper = ThemeStyler(itemView.context)
    /**
     * Read once when the holder is created, so a theme set later on SavorLibraryApplication does
     * not reach holders that already exist; when it is null, the add-button style step is skipped.
     */
    val theme: ESTheme? = SavorLibraryApplication.themeData?.theme

    companion object{
        /**
         * Reads bindingAdapterPosition when the click happens rather than during binding, so the
         * listener gets the row's current position; with a null listener the click does nothing.
         */
        fun onComboCounterClick(listener: RemoveCustomisationListener?, comboMapper: CartCombo, holder: RemoveCustomisationViewHolder, view: View){
            listener?.onRemoveCombo(comboMapper, holder.bindingAdapterPosition)
        }

        fun onProductCounterClick(listener: RemoveCustomisationListener?, productMapper: CartProduct, holder: RemoveCustomisationViewHolder, view: View){
            listener?.onRemoveProduct(productMapper, holder.bindingAdapterPosition)
        }


    }

    /**
     * Joins the names of every customisation product across all groups with a bare comma, in group
     * order; groups [[Cheese, Olives], [Mint]] give "Cheese,Olives,Mint". A group with a null
     * product list adds nothing, and a null or empty list returns an empty string.
     */
    fun buildCustomisationText(cartCustomisationGroups: List<CartCustomisationGroup>?): String {
        val customisation = StringBuilder()
        if (!cartCustomisationGroups.isNullOrEmpty()) {
            for (group in cartCustomisationGroups) {
                group.cartCustomisationProducts?.forEach {
                    // The comma goes only before names after the first, so the result has no
                    // leading or trailing separator.
                    if (customisation.isNotEmpty()) {
                        customisation.append(",")
                    }
                    customisation.append(it.name)
                }
            }
        }

        return customisation.toString()
    }





    fun bindCombo(listener: RemoveCustomisationListener?, comboMapper: CartComboMapper){

        val combo = comboMapper.cartComboWithSets

        val comboSets = combo.cartComboSets

        val comboProducts: ArrayList<CartSetProduct> = ArrayList()

        // Flattens the sets in order, so sets [A] and [B, C] give the label "A,B,C".
        for(comboSet in comboSets){
            comboProducts.addAll(comboSet.cartSetProducts)
        }

        // When no set contains products, tvProduct keeps whatever text it already had.
        if(comboProducts.isNotEmpty()){
            val setString = comboProducts.map { it.productName }.joinToString(",")
            itemView.findViewById<TextView>(R.id.tvProduct).text = setString
        }


        styleHelper.setTintColor(
            itemView.findViewById<AppCompatImageView>(R.id.ivRemoveCustomisation),
            theme?.colors?.addBtnColors?.addBtnIcon
        )
        styleHelper.setTextColor(
            itemView.findViewById(R.id.tvProductQuantity),
            theme?.colors?.addBtnColors?.addBtnText
        )

        // applyAddButtonStyle needs a non-null theme, so it runs only when one was loaded; the
        // other styler calls are passed the null values.
        theme?.let {
            styleHelper.applyAddButtonStyle(
                itemView.findViewById(R.id.counter_ll),
                it,
                R.dimen.dp_4,
                R.dimen.dp_1
            )
        }

        styleHelper.setTextSize(itemView.findViewById(R.id.tvProductIndex),
            theme?.fonts?.fontSizes?.sizeH5)
        styleHelper.setTextSize(itemView.findViewById(R.id.tvProduct),
            theme?.fonts?.fontSizes?.sizeH5)
        styleHelper.setTextSize(itemView.findViewById(R.id.tvProductQuantity),
            theme?.fonts?.fontSizes?.sizeH5)



        // Shows adapterPosition plus one followed by ". ", so 0 is shown as "1. ".
        itemView.findViewById<TextView>(R.id.tvProductIndex).text = "${adapterPosition+1}. "
        itemView.findViewById<TextView>(R.id.tvProductQuantity).text = combo.quantity.toString()

        // Passes cartComboWithSets rather than the mapper, because onRemoveCombo takes a
        // CartCombo.
        itemView.findViewById<LinearLayout>(R.id.counter_ll).setOnClickListener { onComboCounterClick(listener, combo, this, it) }
    }

    fun bindProduct(listener: RemoveCustomisationListener?, productMapper: CartProduct){
        // A null group list, or a non-null list that yields no names, shows the
        // no-customisation string instead.
        if(productMapper.cartCustomisationGroups != null){
            val customisation = buildCustomisationText(productMapper.cartCustomisationGroups)
            if(!TextUtils.isEmpty(customisation))  itemView.findViewById<TextView>(R.id.tvProduct).text = customisation
            else itemView.findViewById<TextView>(R.id.tvProduct).text = itemView.context.getString(R.string.no_customization)
        } else {
            itemView.findViewById<TextView>(R.id.tvProduct).text = itemView.context.getString(R.string.no_customization)
        }


        styleHelper.setTintColor(
            itemView.findViewById<AppCompatImageView>(R.id.ivRemoveCustomisation),
            theme?.colors?.addBtnColors?.addBtnIcon
        )
        styleHelper.setTextColor(
            itemView.findViewById(R.id.tvProductQuantity),
            theme?.colors?.addBtnColors?.addBtnText
        )

        theme?.let {
            styleHelper.applyAddButtonStyle(
                itemView.findViewById(R.id.counter_ll),
                it,
                R.dimen.dp_4,
                R.dimen.dp_1
            )
        }

        styleHelper.setTextSize(itemView.findViewById(R.id.tvProductIndex),
            theme?.fonts?.fontSizes?.sizeH5)
        styleHelper.setTextSize(itemView.findViewById(R.id.tvProduct),
            theme?.fonts?.fontSizes?.sizeH5)
        styleHelper.setTextSize(itemView.findViewById(R.id.tvProductQuantity),
            theme?.fonts?.fontSizes?.sizeH5)

        itemView.findViewById<TextView>(R.id.tvProductIndex).text = "${adapterPosition+1}. "
        itemView.findViewById<TextView>(R.id.tvProductQuantity).text = productMapper.quantity.toString()
        // Hands the listener the same CartProduct instance that was bound to this row.
        itemView.findViewById<LinearLayout>(R.id.counter_ll).setOnClickListener { onProductCounterClick(listener, productMapper, this, it) }

    }
}
