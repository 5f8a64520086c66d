/*
 * Referral settings and share texts mapped to and from JSON; NON_NULL drops unset nullable strings
 * when writing, while vanityUrl and the four Float fields always appear because they cannot be
 * null.
 */
package com.minetra.faasos.library.usermgmt.model.user

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonInclude(JsonInclude.Include.NON_NULL)
class Referral {


    @JsonProperty("vanity_url")
    var vanityUrl: String = "www.google.com"

    @JsonProperty("name")
    var name: String? = null

    @JsonProperty("referral_whatsapp_msg")
    var referralWhatsupMsg: String? = null

    @JsonProperty("referral_facebook_heading")
    var referralFacebookHeading: String? = null

    @JsonProperty("referral_facebook_msg")
    var referralFacebookMsg: String? = null

    @JsonProperty("referral_email_heading")
    var referralEmailHeading: String? = null

    @JsonProperty("referral_email_msg")
    var referralEmailMsg: String? = null

    @JsonProperty("referral_sms_msg")
    var referralSmsMsg: String? = null

    @JsonProperty("referral_generic_heading")
    var referralGenericHeading: String? = null

    @JsonProperty("referral_generic_msg")
    var referralGenericMsg: String? = null

    @JsonProperty("referral_twitter_msg")
    var referralTwitterMsg: String? = null

    @JsonProperty("referred_amount")
    var referredAmount: Float = 0.toFloat()

    @JsonProperty("referral_display_msg")
    var referralDisplayMsg: String? = null

    @JsonProperty("referral_amount")
    var referralAmount: Float = 0.toFloat()

    @JsonProperty("vanity_base_url")
    var vanityBaseUrl: String? = null

    @JsonProperty("referral_error_message")
    var referralErrorMessage: String? = null

    @JsonProperty("redemption_cap")
    var redemptionCap: Float = 0.toFloat()
    @JsonProperty("maximum_reward_cap")
    var maximumRewardCap: Float = 0.toFloat()

}
