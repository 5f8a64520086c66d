/*
 * A LifecycleOwner whose registry is created on the first ensureRegistry or getLifecycle call;
 * dispatchStart and dispatchDestroy do nothing before that, so one of those must come first.
 */
package com.minetra.faasos.utils

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry

class LifecycleOwnerHolder: LifecycleOwner {
    private var registry: LifecycleRegistry? = null

    fun ensureRegistry() {
        if (registry == null) {
            registry = LifecycleRegistry(this)
        }
    }

    fun dispatchStart() {
        registry?.handleLifecycleEvent(Lifecycle.Event.ON_START)
    }

    fun dispatchDestroy() {
        registry?.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    }

    override fun getLifecycle(): Lifecycle {
        ensureRegistry()
        return registry!!
    }
}
