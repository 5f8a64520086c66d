/*
 * Pairs a CollectionProduct with its ProductDetails. Both are nullable, start null and are not
 * linked to each other here.
 */
package com.minetra.faasos.library.productmgmt.mappers

import com.minetra.faasos.library.productmgmt.model.collections.CollectionProduct
import com.minetra.faasos.library.productmgmt.model.productdetails.ProductDetails

class ProductDetailsMapper {
    var collectionProduct: CollectionProduct? = null
    var productDetails: ProductDetails? = null
}
