/*
 * Models which loyalty dialog to show as singleton subtypes, each tied to a LoyaltyConstants key,
 * and converts a raw string back to its subtype.
 */
package com.minetra.faasos.library.loyaltymgmt

sealed class LoyaltyDialogType(val type: String) {

    object EligibleSurePass : LoyaltyDialogType(LoyaltyConstants.ELIGIBLE_SURE_PASS_DIALOGUE)
    object WelcomeDialog: LoyaltyDialogType(LoyaltyConstants.WELCOME_DIALOGUE)
    object ExpiredDialog: LoyaltyDialogType(LoyaltyConstants.EXPIRED_DIALOGUE)
    object NA: LoyaltyDialogType(LoyaltyConstants.NA)

    companion object {
        /**
         * Needs an exact, case-sensitive match, so card-type keys or "Welcome_Dialogue" fall to
         * NA.
         */
        fun getDialogType(dialogType: String): LoyaltyDialogType {
            return when(dialogType) {
                LoyaltyConstants.ELIGIBLE_SURE_PASS_DIALOGUE -> EligibleSurePass
                LoyaltyConstants.WELCOME_DIALOGUE -> WelcomeDialog
                LoyaltyConstants.EXPIRED_DIALOGUE -> ExpiredDialog
                else -> NA
            }
        }
    }
}
