/*
 * Declares four abstract callbacks for clicking or selecting a BaseCombo or BaseProduct, each with
 * a String alongside.
 */
package com.minetra.faasos.listener

import com.minetra.faasos.library.productmgmt.model.base.BaseCombo
import com.minetra.faasos.library.productmgmt.model.base.BaseProduct

interface BaseItemListener {
    fun onBaseComboClicked(baseCombo: BaseCombo, text: String)
    fun onBaseProductClicked(baseProduct: BaseProduct, categoryType: String)
    fun onBaseComboSelected(baseCombo: BaseCombo, text: String)
    fun onBaseProductSelected(product: BaseProduct, label: String)
}
