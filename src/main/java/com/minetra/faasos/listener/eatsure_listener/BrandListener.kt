/*
 * Callback reporting a clicked brand together with its list position.
 */
package com.minetra.faasos.listener.eatsure_listener

import com.minetra.faasos.library.productmgmt.model.format.Brand

interface BrandListener {
    fun onBrandClicked(brand: Brand, position: Int)
}
