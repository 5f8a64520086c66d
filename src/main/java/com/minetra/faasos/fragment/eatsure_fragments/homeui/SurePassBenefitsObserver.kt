/*
 * Detaches from its LiveData on the first value, including null, and passes a non-null benefit
 * list to the adapter. A null value ends observation without updating the adapter.
 */
package com.minetra.faasos.fragment.eatsure_fragments.homeui

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.minetra.faasos.adapter.home.eatsure.SurePassBenefitAdapter
import com.minetra.faasos.library.productmgmt.model.format.SurePassBenefit

class SurePassBenefitsObserver<T>(private val data:LiveData<*>, private val fragment: HomeFragment, private val adapter : SurePassBenefitAdapter) :
    Observer<T> {
    override fun onChanged(o: T) {
        @Suppress("UNCHECKED_CAST")
        val uiSteps = o as List<SurePassBenefit>?
        data.removeObservers(fragment)
        uiSteps?.let {
            adapter.updateBenefits(it)
        }
    }
}
