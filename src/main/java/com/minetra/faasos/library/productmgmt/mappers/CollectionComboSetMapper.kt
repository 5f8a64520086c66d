/*
 * Holds a CollectionComboSet beside a separate, nullable list of SetProducts; nothing here copies
 * the list into the set.
 */
package com.minetra.faasos.library.productmgmt.mappers

import com.minetra.faasos.library.productmgmt.model.combosets.CollectionComboSet
import com.minetra.faasos.library.productmgmt.model.combosets.SetProduct

class CollectionComboSetMapper {
    var collectionComboSet: CollectionComboSet? = null
    var setProducts: MutableList<SetProduct>? = null
}
