/*
 * Pairs a chosen SetProduct with its customisations. Each read of chosenSetProductMetaData builds
 * a new ChosenSetProductMetaData from them, and the read yields null while chosenSetProduct is
 * unset.
 */
package com.minetra.faasos.library.productmgmt.mappers

import com.minetra.faasos.library.productmgmt.model.ChosenSetProductMetaData
import com.minetra.faasos.library.productmgmt.model.combosets.SetProduct
import com.minetra.faasos.library.productmgmt.model.customisation.SetProductCustomisation

class ChosenSetProductCustomisationMapper {
    var chosenSetProduct: SetProduct? = null
    var customisationList: MutableList<SetProductCustomisation>? = null

    /** The chosen product of its set with its customisations, as the combo screens show it. */
    val chosenSetProductMetaData: ChosenSetProductMetaData?
        get() = chosenSetProduct?.let { product ->
            ChosenSetProductMetaData().also {
                it.setId = product.parentSetId
                it.setProduct = product
                // A null list becomes a new empty list, so the join below and any later reader get
                // a non-null list.
                it.customisationList = customisationList ?: mutableListOf()
                // Names "Cheese" and "Mint" give "Cheese, Mint". A null name adds an empty entry,
                // so "Cheese" followed by an unnamed one gives "Cheese, ". An empty list gives "".
                it.commaSepratedCustomisations = it.customisationList.joinToString(", ") { customisation -> customisation.name.orEmpty() }
                // The Int combo id is widened to Long for the metadata field.
                it.parentComboId = product.parentComboId.toLong()
            }
        }
}
