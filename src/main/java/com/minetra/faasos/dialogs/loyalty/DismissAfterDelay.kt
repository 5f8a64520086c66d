/*
 * Waits three seconds, then dismisses the claim dialog only if it still has an activity and is
 * added; any exception is printed, not rethrown.
 */
package com.minetra.faasos.dialogs.loyalty

import kotlinx.coroutines.delay

internal suspend fun dismissAfterDelay(sureClaimDialog: SurePassClaimDialog) {
    try {
        delay(3000)
        try {
            if (sureClaimDialog.activity != null && sureClaimDialog.isAdded) {
                sureClaimDialog.dismiss()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
