/*
 * Acts as a one-shot benefits observer: on the first emission it removes every observer the
 * fragment owns on that LiveData, then passes any non-null value, cast to a list, to the adapter.
 */
package com.minetra.faasos.dialogs.loyalty

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.minetra.faasos.adapter.home.eatsure.SurePassBenefitAdapter

class EligibleBenefitsObserver<T>(private val observable: LiveData<T>,private val fm: SurePassJoinBottomSheetFragment,private val adapter:SurePassBenefitAdapter) :Observer<T> {
    override fun onChanged(t: T) {
        @Suppress("UNCHECKED_CAST")
        val benefitsList = t as List<Nothing>?
        observable.removeObservers(fm)
        benefitsList?.let {
            adapter.updateBenefits(it)
        }
    }
}
