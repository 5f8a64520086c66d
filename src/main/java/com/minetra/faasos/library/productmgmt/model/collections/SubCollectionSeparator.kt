/*
 * Holds the id of a sub-collection and whether it is expanded, which starts true.
 */
package com.minetra.faasos.library.productmgmt.model.collections

class SubCollectionSeparator {
    var subCollectionID: Int = 0

    var isExpanded = true
}
