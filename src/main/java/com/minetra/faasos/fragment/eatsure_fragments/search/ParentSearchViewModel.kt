package com.minetra.faasos.fragment.eatsure_fragments.search

import androidx.lifecycle.LiveData
import com.minetra.faasos.fragment.eatsure_fragments.base.BaseViewModel
import com.minetra.faasos.library.productmgmt.managers.product.ProductManager
import com.minetra.faasos.library.productmgmt.model.format.ABTestDetails

/**
 * Reads the search experiment that decides between the new and the old search screen.
 */
class ParentSearchViewModel : BaseViewModel() {

    fun getABTestDetails(): LiveData<ABTestDetails> {
        return ProductManager.getABTestByName("search_algolia_experiment")
    }
}
