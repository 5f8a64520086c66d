/*
 * Declares the callbacks for combo product rows: a details request for a set product, an image
 * bind at a position, and a quantity change at a position.
 */
package com.minetra.faasos.activity.eatsurecombo.listeners

import android.widget.ImageView
import com.minetra.faasos.library.productmgmt.model.combosets.SetProduct

interface ComboProductInfoListener {
    fun onProductDetailsRequested(setProduct: SetProduct)

    fun onProductImageBound(position: Int, imageView: ImageView, s: String, always: Boolean)
    fun onQuantityChanged(position: Int)
}
