/*
 * Returns the host activity's default ViewModel factory when invoked, so a fragment can build view
 * models scoped to its activity.
 */
package com.minetra.faasos.fragment.eatsure_fragments.homeui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryLambda(private val fragment: Fragment)
    : () -> ViewModelProvider.Factory {
    override operator fun invoke(): ViewModelProvider.Factory =
        fragment.requireActivity().defaultViewModelProviderFactory
}
