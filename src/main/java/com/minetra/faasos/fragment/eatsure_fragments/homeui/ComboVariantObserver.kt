/*
 * Handles A/B test details once. The first non-null value removes all of the fragment's observers
 * on the watched LiveData, and if the assigned variant equals the combo variant it flags the store
 * change as handled. A null value leaves the observer attached.
 */
package com.minetra.faasos.fragment.eatsure_fragments.homeui

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.minetra.faasos.library.productmgmt.model.format.ABTestDetails

class ComboVariantObserver<T>(private val data:LiveData<*>, private val fragment: HomeFragment): Observer<T> {

    override fun onChanged(o: T) {
        (o as ABTestDetails?)?.let { testDetails ->
            data.removeObservers(fragment)
            if (testDetails.variantName == testDetails.experimentMetaData?.comboVariant) {
                fragment.isStoreChangedHandled = true
            }
        }
        }
}
