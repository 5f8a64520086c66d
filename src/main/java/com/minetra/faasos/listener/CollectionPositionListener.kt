/*
 * Declares two abstract click callbacks, for a Collection and a SubCollection, each paired with
 * its Int position.
 */
package com.minetra.faasos.listener

import com.minetra.faasos.library.productmgmt.model.collections.Collection
import com.minetra.faasos.library.productmgmt.model.collections.SubCollection

interface CollectionPositionListener {
    fun onCollectionClicked(collection: Collection, position: Int)
    fun onSubCollectionClicked(subCollection: SubCollection, position: Int)
}
