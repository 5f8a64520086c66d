/*
 * Holds process-wide flags in plain fields that Java reads as static fields or sets through the
 * static setters. Nothing is saved, so every value resets when the process restarts.
 */
package com.minetra.faasos.library.utils

/**
 * State kept for the life of the process: the screen the user came from and the one-time prompts.
 */
object EatSureSingleton {
    @JvmField
    var previousScreenName: String = ""

    @JvmField
    var hasShownPNPermissionDialog: Boolean = false

    @JvmField
    var showPNPermissionDialogViaDeeplink: Boolean = false

    @JvmField
    var reorderClicked: Boolean = false

    private var homeViewed = false

    @JvmStatic
    fun getPreviousScreenName(): String = previousScreenName

    @JvmStatic
    fun setPreviousScreenName(screenName: String) {
        previousScreenName = screenName
    }

    @JvmStatic
    fun setShowPNPermissionDialogViaDeeplink(show: Boolean) {
        showPNPermissionDialogViaDeeplink = show
    }

    @JvmStatic
    fun setReorderClicked(clicked: Boolean) {
        reorderClicked = clicked
    }

    /**
     * True until the first onHomeViewed call. No method here sets it back.
     */
    @JvmStatic
    fun isFirstHomeVisit(): Boolean = !homeViewed

    @JvmStatic
    fun onHomeViewed() {
        homeViewed = true
    }
}
