package com.minetra.faasos.activity.surepointsbreakup.listeners

import com.minetra.faasos.library.cartmgmt.surepoints.models.SurePointBreakupBrand

/**
 * A Simple Interface to notify a click on an [SurePointBreakupBrand] item in a recyclerview.
 *
 */
interface BrandClickListener {
    /**
     * Function called when an item in a RecyclerView is clicked
     * @param surePointBreakupBrand the item clicked.
     * @param position position of the clicked item
     */
    fun onBrandClick(surePointBreakupBrand: SurePointBreakupBrand , position : Int)
}
