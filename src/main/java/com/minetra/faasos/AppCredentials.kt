/*
 * Process-wide singleton holding a mutable app identifier and secret value.
 */
package com.minetra.faasos

object AppCredentials {
    var appId = "YOUR_APP_ID"
    var appSecret = "YOUR_APP_SECRET"
}
