/*
 * Returns the activity's ViewModelStore when invoked, so view models kept in it share the
 * activity's lifetime.
 */
package com.minetra.faasos.activity.orderTracking

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal class ViewModelStoreProvider(
                                                  private val activity: ComponentActivity
) : Function0<ViewModelStore> {
    override operator fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
