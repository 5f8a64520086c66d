/*
 * Collects each LiveData emitted by the flow through a CartLoadingCollector bound to this
 * fragment.
 */
package com.minetra.faasos.fragment.eatsure_fragments.cart

import androidx.lifecycle.LiveData
import kotlinx.coroutines.flow.Flow

suspend fun CartFragment.CartLoadingCollectionJob(block: Flow<LiveData<Boolean>>){
    block.collect(CartLoadingCollector(this))
}
