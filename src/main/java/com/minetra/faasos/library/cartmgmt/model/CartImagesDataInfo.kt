/*
 * Pairs an optional image URL with its slab.
 */
package com.minetra.faasos.library.cartmgmt.model

data class CartImagesDataInfo(
        val imageUrl: String?,
        val slab:String
)
