/*
 * Returns the host activity's ViewModelStore when invoked, so a fragment's view models are kept
 * and shared at activity scope.
 */
package com.minetra.faasos.fragment.eatsure_fragments.homeui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreLambda(private val fragment: Fragment)
    : () -> ViewModelStore {
    override operator fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
