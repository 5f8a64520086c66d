package com.minetra.faasos.library.utils

/**
 * Values the library's managers share.
 */
object AppConstants {
    /**
     * parentProductId of the customisation groups that belong to no product of their own: the set
     * products' groups.
     */
    const val SET_PRODUCT = 0
}
