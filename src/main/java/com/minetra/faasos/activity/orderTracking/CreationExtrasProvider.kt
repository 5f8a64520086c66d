/*
 * Supplies CreationExtras on demand, preferring the optional producer's result over the activity's
 * default extras.
 */
package com.minetra.faasos.activity.orderTracking

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

internal class CreationExtrasProvider(
                                                 private val extrasProducer: Function0<CreationExtras?>?,
                                                 private val activity: ComponentActivity
): Function0<CreationExtras> {
    override operator fun invoke(): CreationExtras {
        var result: CreationExtras? = null
        val producer = extrasProducer
        if (producer != null) {
            result = producer.invoke()
        }
        // Falls back when there is no producer or it returns null, so the caller always gets
        // non-null extras.
        if (result != null) {
            return result
        }
        return activity.defaultViewModelCreationExtras
    }
}
