/*
 * A timer task that, when run, passes its attribute map to
 * SdkEventTracker.trackFirebaseChargeEvent as a "first_order" event.
 */
package com.minetra.faasos.library.analytics

import java.util.HashMap
import java.util.TimerTask

class TrackChargedTask(private val attributeValuesHashMap: HashMap<String, Any>) : TimerTask() {
    override fun run() {
        SdkEventTracker.trackFirebaseChargeEvent("first_order", attributeValuesHashMap)
    }
}
