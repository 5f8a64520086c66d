/*
 * Hands back the activity's default ViewModelProvider.Factory each time it is invoked, read from
 * the activity at call time rather than at construction.
 */
package com.minetra.faasos.activity.orderTracking

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

internal class ViewModelFactoryProvider(
                                                  private val activity: ComponentActivity
): Function0<ViewModelProvider.Factory> {
    override operator fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
