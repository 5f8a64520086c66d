/*
 * Each URL starts from the same base, adds a "v2" segment and then resource segments, and appends
 * query parameters in a fixed order. Each call builds and returns a new string, and no state is
 * kept between calls. Booleans and numbers go through toString, so true becomes "true" and 42L
 * becomes "42". No input is checked: an empty phone number still gives "phone_number=" in the
 * query.
 */
package com.minetra.faasos.library.usermgmt.api

import android.net.Uri

/**
 * Builds the customer, login and address URLs. appendPath and appendQueryParameter
 * percent-encode each segment and value, so callers pass raw text.
 */
object UrlProvider {

    /**
     * This is a getter with no backing field, so the /v2/pusher/auth string is built again on
     * every read.
     */
    val pusherAuth: String
        get() = Uri.parse("https://api.example/").buildUpon()
            .appendPath("v2").appendPath("pusher").appendPath("auth")
            .build().toString()

    /**
     * Values are percent-encoded, so a dialling code of "+91" is sent as "%2B91" and the server
     * sees a plus sign, not a space. is_resend is sent as the text true or false.
     */
    fun getOtpUrl(phoneNumber: String, countryCode: String, diallingCode: String, isResend: Boolean, communicationChannel: String): String {
        return Uri.parse("https://api.example/").buildUpon()
            .appendPath("v2").appendPath("customer").appendPath("otp")
            .appendQueryParameter("phone_number", phoneNumber)
            .appendQueryParameter("country_code", countryCode)
            .appendQueryParameter("dialling_code", diallingCode)
            .appendQueryParameter("is_resend", isResend.toString())
            .appendQueryParameter("communication_channel", communicationChannel)
            .build().toString()
    }

    /**
     * loginType is sent as decimal text, so 2 becomes login_type=2. brandIds goes as one value, so
     * "1,5" arrives as brand_ids=1%2C5.
     */
    fun getVerifyOtpUrl(phoneNumber: String, otp: String, diallingCode: String, loginType: Int, brandIds: String): String {
        return Uri.parse("https://api.example/").buildUpon()
            .appendPath("v2").appendPath("customer").appendPath("otp").appendPath("verify")
            .appendQueryParameter("phone_number", phoneNumber)
            .appendQueryParameter("otp", otp)
            .appendQueryParameter("dialling_code", diallingCode)
            .appendQueryParameter("login_type", loginType.toString())
            .appendQueryParameter("brand_ids", brandIds)
            .build().toString()
    }

    fun getCountriesUrl(): String {
        return Uri.parse("https://api.example/").buildUpon()
            .appendPath("v2").appendPath("countries")
            .build().toString()
    }

    fun getProfileUrl(brandIds: String): String {
        return Uri.parse("https://api.example/").buildUpon()
            .appendPath("v2").appendPath("customer").appendPath("profile")
            .appendQueryParameter("brand_ids", brandIds)
            .build().toString()
    }

    /**
     * The version code is a Long written in decimal, so 1234 gives app_version=1234. The two flags
     * follow as true or false.
     */
    fun getUserDetailsUrl(brandIds: String, appVersionCode: Long, checkForceUpdate: Boolean, orderCountNotRequired: Boolean): String {
        return Uri.parse("https://api.example/").buildUpon()
            .appendPath("v2").appendPath("customer").appendPath("details")
            .appendQueryParameter("brand_ids", brandIds)
            .appendQueryParameter("app_version", appVersionCode.toString())
            .appendQueryParameter("check_force_update", checkForceUpdate.toString())
            .appendQueryParameter("order_count_not_required", orderCountNotRequired.toString())
            .build().toString()
    }

    /**
     * Takes the same four parameters in the same order as getUserDetailsUrl; the two differ only
     * in the last path segment, addresses instead of details.
     */
    fun getAllAddressesUrl(brandIds: String, appVersionCode: Long, checkForceUpdate: Boolean, orderCountNotRequired: Boolean): String {
        return Uri.parse("https://api.example/").buildUpon()
            .appendPath("v2").appendPath("customer").appendPath("addresses")
            .appendQueryParameter("brand_ids", brandIds)
            .appendQueryParameter("app_version", appVersionCode.toString())
            .appendQueryParameter("check_force_update", checkForceUpdate.toString())
            .appendQueryParameter("order_count_not_required", orderCountNotRequired.toString())
            .build().toString()
    }

    fun getAddressUrl(): String {
        return Uri.parse("https://api.example/").buildUpon()
            .appendPath("v2").appendPath("customer").appendPath("address")
            .build().toString()
    }

    /**
     * Deletion has its own path ending in /delete rather than a different HTTP method on /address.
     */
    fun getDeleteAddressUrl(): String {
        return Uri.parse("https://api.example/").buildUpon()
            .appendPath("v2").appendPath("customer").appendPath("address").appendPath("delete")
            .build().toString()
    }

    fun getWinBackUrl(): String {
        return Uri.parse("https://api.example/").buildUpon()
            .appendPath("v2").appendPath("customer").appendPath("winback")
            .build().toString()
    }

    fun getVerifyEmailUrl(emailId: String): String {
        return Uri.parse("https://api.example/").buildUpon()
            .appendPath("v2").appendPath("customer").appendPath("verify_email")
            .appendQueryParameter("email", emailId)
            .build().toString()
    }

    fun getReferralUrl(brandIds: String): String {
        return Uri.parse("https://api.example/").buildUpon()
            .appendPath("v2").appendPath("customer").appendPath("referral")
            .appendQueryParameter("brand_ids", brandIds)
            .build().toString()
    }

    fun getForceUpdateUrl(appVersion: Long): String {
        return Uri.parse("https://api.example/").buildUpon()
            .appendPath("v2").appendPath("app").appendPath("force_update")
            .appendQueryParameter("app_version", appVersion.toString())
            .build().toString()
    }

    /**
     * customerId is a String here, so callers turn numeric ids into text before calling. All three
     * values are placed in the query string.
     */
    fun getWhatsAppConsentUrl(customerId: String, darthVader: String, brandIds: String): String {
        return Uri.parse("https://api.example/").buildUpon()
            .appendPath("v2").appendPath("customer").appendPath("whatsapp_consent")
            .appendQueryParameter("customer_id", customerId)
            .appendQueryParameter("darthvader", darthVader)
            .appendQueryParameter("brand_ids", brandIds)
            .build().toString()
    }

    fun getWalletInfoUrl(): String {
        return Uri.parse("https://api.example/").buildUpon()
            .appendPath("v2").appendPath("customer").appendPath("wallet")
            .build().toString()
    }

    fun getExtendOAuthTokenUrl(): String {
        return Uri.parse("https://api.example/").buildUpon()
            .appendPath("v2").appendPath("oauth").appendPath("extend")
            .build().toString()
    }

    fun getWhatsappLoginUrl(token: String): String {
        return Uri.parse("https://api.example/").buildUpon()
            .appendPath("v2").appendPath("customer").appendPath("whatsapp_login")
            .appendQueryParameter("token", token)
            .build().toString()
    }

    /**
     * Unlike the customer URLs, this one sits under /v2/master_config and takes a store id, sent
     * in decimal.
     */
    fun getBesureDetailsUrl(storeId: Long): String {
        return Uri.parse("https://api.example/").buildUpon()
            .appendPath("v2").appendPath("master_config")
            .appendQueryParameter("store_id", storeId.toString())
            .build().toString()
    }
}
