/*
 * Binds one customisation-group row: the group name goes in the title, and the description is a
 * comma-separated list of each product as "name (symbol+price)", with the price formatted to the
 * store precision.
 */
package com.minetra.faasos.dialogs.customization.viewholder

import android.view.View

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import `in`.ovenstory.R
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartCustomisationGroup
import com.minetra.faasos.library.utils.BusinessUtils

class CustomisationGroupViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    fun bindCustomisationGroup(productCustomisationsGroup: CartCustomisationGroup,currencySymbol: String,currencyPrecision: Int) {
        itemView.findViewById<AppCompatTextView>(R.id.tv_group_name).text = productCustomisationsGroup.name

        val cartProductCustomisations = productCustomisationsGroup.cartCustomisationProducts

        val productCustomisationList = StringBuilder()

        // mapIndexed is used only for its side effects, and its result is discarded. A separator
        // follows every item except the last, so three items get two ", " separators; a null list
        // leaves the builder empty.
        cartProductCustomisations?.mapIndexed { i, p ->
            val priceText = "$currencySymbol${BusinessUtils.getFloatWithPrecision(p.displayPrice,currencyPrecision)}"
            productCustomisationList.append(p.name + " (" + priceText + ")")
            if (i < cartProductCustomisations.size - 1) productCustomisationList.append(", ")
        }
        // The description is set even when the builder is empty, so a recycled row does not keep
        // an earlier group's text.
        itemView.findViewById<AppCompatTextView>(R.id.tv_customisation_desc).text = productCustomisationList
    }
}
