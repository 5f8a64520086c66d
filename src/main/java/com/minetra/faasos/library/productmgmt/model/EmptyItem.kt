package com.minetra.faasos.library.productmgmt.model

/**
 * A blank row of the product listing.
 */
class EmptyItem
