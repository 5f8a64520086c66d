/*
 * Represents pass tiers as singleton subtypes keyed by LoyaltyConstants strings.
 */
package com.minetra.faasos.library.loyaltymgmt

sealed class SurePassType(val strIdentifier: String) {
    object SILVER : SurePassType(LoyaltyConstants.SILVER)
    object GOLD :SurePassType(LoyaltyConstants.GOLD)
    object TRIAL: SurePassType(LoyaltyConstants.TRIAL)

    companion object {
        /**
         * Unrecognised identifiers map to TRIAL, not an error; because matching is case-sensitive,
         * isGoldPass("Gold") is false.
         */
        fun getPassType(strIdentifier: String): SurePassType {
            return when(strIdentifier) {
                LoyaltyConstants.SILVER -> SILVER
                LoyaltyConstants.GOLD -> GOLD
                LoyaltyConstants.TRIAL -> TRIAL
                else -> TRIAL
            }
        }

        fun isGoldPass(type: String) = getPassType(type) == GOLD
    }
}
