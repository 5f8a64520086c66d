package com.minetra.faasos.activity.eatsureotpverification.ui

/**
 * The session flags the verify screen sets once the OTP is verified and the user is logged in.
 */
object OtpSession {
    var verified = false
        private set
    var loggedIn = false
        private set

    fun markVerified() {
        verified = true
    }

    fun markLoggedIn() {
        loggedIn = true
    }
}
