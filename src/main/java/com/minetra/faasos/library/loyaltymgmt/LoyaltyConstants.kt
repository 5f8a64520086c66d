/*
 * Shared string keys for loyalty card types, dialog types and pass tiers; the enum and sealed
 * classes match incoming strings against these exact, case-sensitive values.
 */
package com.minetra.faasos.library.loyaltymgmt

object LoyaltyConstants {
    const val NEW_CUSTOMER = "new_customer"
    const val ELIGIBLE_FOR_SURE_PASS = "eligible_for_sure_pass"
    const val ACTIVE_MILESTONE = "active_milestone"
    const val ABOUT_TO_HIT_MILESTONE = "about_to_hit_milestone"

    const val WELCOME_DIALOGUE = "welcome_dialogue"
    const val EXPIRED_DIALOGUE = "expired_dialogue"
    const val ELIGIBLE_SURE_PASS_DIALOGUE = "eligible_sure_pass_dialogue"

    /**
     * Used as the fallback identifier by both card and dialog lookups.
     */
    const val NA = "NA"

    const val SILVER = "silver"
    const val GOLD = "gold"
    const val TRIAL = "trial"
}
