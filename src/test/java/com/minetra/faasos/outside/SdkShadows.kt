/*
 * Each shadowed logging call appends its event name and attributes, in call order, to one of
 * SdkCalls' lists. The instance getters hand back one shared object per SDK for any context. A
 * test class turns these on through its Config shadows and instrumentedPackages.
 */
package com.minetra.faasos.outside

import android.content.Context
import android.location.Location
import android.os.Bundle
import com.clevertap.android.sdk.CleverTapAPI
import com.clevertap.android.sdk.InAppNotificationButtonListener
import com.google.firebase.analytics.FirebaseAnalytics
import io.branch.referral.util.BranchEvent
import org.json.JSONObject
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadow.api.Shadow
import org.robolectric.util.ReflectionHelpers

/**
 * Test doubles at the served SDKs' edge: they record what the app hands to CleverTap, Firebase
 * Analytics and Branch, so no test talks to those services.
 */
object SdkCalls {
    val cleverTap = mutableListOf<Pair<String, Map<String, Any?>>>()
    val firebase = mutableListOf<Pair<String, Bundle>>()
    val branch = mutableListOf<Pair<String, JSONObject>>()
    fun clear() { cleverTap.clear(); firebase.clear(); branch.clear() }
}

@Implements(CleverTapAPI::class)
class ShadowCleverTapAPI {
    companion object {
        /**
         * lazy makes the object on first request and returns that same one afterwards, so every
         * caller shares it.
         */
        private val instance: CleverTapAPI by lazy { Shadow.newInstanceOf(CleverTapAPI::class.java) }

        @JvmStatic @Implementation
        fun getDefaultInstance(context: Context): CleverTapAPI = instance
    }

    @Implementation
    fun pushEvent(eventName: String) { SdkCalls.cleverTap += eventName to emptyMap() }

    /**
     * The attributes are copied into a new HashMap, so later changes to the caller's map leave the
     * record as it was.
     */
    @Implementation
    fun pushEvent(eventName: String, eventActions: Map<String, Any?>) { SdkCalls.cleverTap += eventName to HashMap(eventActions) }

    /**
     * Empty bodies keep profile, location and button-listener calls from reaching the real SDK.
     */
    @Implementation fun pushProfile(profile: Map<String, Any?>) {}
    @Implementation fun setLocation(location: Location?) {}
    @Implementation fun setInAppNotificationButtonListener(listener: InAppNotificationButtonListener?) {}
}

@Implements(FirebaseAnalytics::class)
class ShadowFirebaseAnalytics {
    companion object {
        private val instance: FirebaseAnalytics by lazy { Shadow.newInstanceOf(FirebaseAnalytics::class.java) }

        @JvmStatic @Implementation
        fun getInstance(context: Context): FirebaseAnalytics = instance
    }

    /**
     * A null params is stored as an empty Bundle, so tests can call getString on any record.
     */
    @Implementation
    fun logEvent(name: String, params: Bundle?) { SdkCalls.firebase += name to (params ?: Bundle()) }
}

@Implements(BranchEvent::class)
class ShadowBranchEvent {
    @RealObject
    lateinit var event: BranchEvent

    @Implementation
    fun logEvent(context: Context): Boolean {
        // The attributes sit in the event's private customProperties field, read here by
        // reflection; returning true reports the log as done.
        SdkCalls.branch += event.eventName to ReflectionHelpers.getField<JSONObject>(event, "customProperties")
        return true
    }
}
