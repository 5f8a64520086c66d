/*
 * Declares one abstract callback receiving the selected Collection.
 */
package com.minetra.faasos.listener

import com.minetra.faasos.library.productmgmt.model.collections.Collection

interface CollectionListener {


    fun onCollectionSelected(collection: Collection)
}
