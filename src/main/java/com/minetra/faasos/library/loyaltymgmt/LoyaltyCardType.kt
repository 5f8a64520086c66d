/*
 * Maps loyalty card identifier strings from LoyaltyConstants to enum entries, and falls back to NA
 * for anything else.
 */
package com.minetra.faasos.library.loyaltymgmt

enum class LoyaltyCardType(val strIdentifier: String) {
    NEW_CUSTOMER(LoyaltyConstants.NEW_CUSTOMER),
    ELIGIBLE_FOR_SURE_PASS(LoyaltyConstants.ELIGIBLE_FOR_SURE_PASS),
    ACTIVE_MILESTONE(LoyaltyConstants.ACTIVE_MILESTONE),
    ABOUT_TO_HIT_MILESTONE(LoyaltyConstants.ABOUT_TO_HIT_MILESTONE),
    NA(LoyaltyConstants.NA)
    ;

    companion object {
        /**
         * Searches all entries in order, so any unknown identifier yields NA; for example, "gold"
         * gives NA.
         */
        fun getLoyaltyCardType(strIdentifier: String) = values().find { it.strIdentifier == strIdentifier } ?: NA
    }

}
