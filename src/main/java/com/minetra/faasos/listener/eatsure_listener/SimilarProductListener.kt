package com.minetra.faasos.listener.eatsure_listener

import com.minetra.faasos.library.productmgmt.model.similarproducts.SimilarProduct

/**
 * Callbacks for similar product interactions.
 */
interface SimilarProductListener {
    /** Called when a similar product is viewed. */
    fun onSimilarProductViewed(similarProduct: SimilarProduct)
    /** Called when a similar product is clicked. */
    fun onSimilarProductClicked(similarProduct: SimilarProduct)
}
