/*
 * Shared search constants: tab ids and display names, a metadata category marker, a divider flag,
 * and string tags for the screens a search can be started from.
 */
package com.minetra.faasos.library.searchmgmt

object SearchConstants {
     /**
      * Has the same value, 1, as SEARCH_CATEGORY_TAB_ID, so the two cannot be told apart by value
      * alone.
      */
     const val SHOW_COLLECTION_DIVIDER: Int = 1
     const val SEARCH_CATEGORY_TAB_ID: Int = 1
     const val SEARCH_PRODUCTS_TAB_ID: Int = 2
     const val SEARCH_METADATA_TAB_ID: Int = 3
     const val SEARCH_PRODUCTS_TAB_NAME: String = "Dishes"
     const val SEARCH_CATEGORY_TAB_NAME: String = "Categories"
     const val SEARCH_CATEGORY_META_DATA: String = "META_DATA"

     /**
      * String tags for where a search runs, kept next to the tab constants.
      */
     const val SEARCH_FOR_LOCAL: String = "LOCAL"
     const val SEARCH_FOR_GLOBAL: String = "GLOBAL"
     const val SEARCH_FOR_PRODUCT_LISTING: String = "PRODUCT_LISTING"
     const val SEARCH_FOR_ORDER_AGAIN: String = "ORDER_AGAIN"
     const val SEARCH_FOR_BRAND_LISTING: String = "BRAND_LISTING"


}
