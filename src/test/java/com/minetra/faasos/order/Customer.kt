package com.minetra.faasos.order

import androidx.test.core.app.ApplicationProvider
import com.fasterxml.jackson.databind.JsonNode
import com.minetra.faasos.library.preferences.PreferenceManager
import com.minetra.faasos.library.utils.ParsingUtils
import server.StandInServer
import java.net.HttpURLConnection
import java.net.URL

/**
 * A customer of the stand-in server, set up as the other parts' screens would leave it: logged in
 * with an OTP (the token saved where the app keeps it), with a cash order placed from a cart.
 */
class Customer(private val server: StandInServer, phone: String) {

    private fun call(method: String, host: String, pathAndQuery: String, body: String? = null): JsonNode {
        val c = URL(server.url + pathAndQuery).openConnection() as HttpURLConnection
        c.requestMethod = method
        c.setRequestProperty("X-Original-Host", host)
        if (body != null) { c.doOutput = true; c.outputStream.use { it.write(body.toByteArray()) } }
        return c.inputStream.use { ParsingUtils.objMapper.readTree(it) }
    }

    val token: String
    val id: Int

    init {
        call("GET", "api.example", "/v2/customer/otp?phone_number=$phone&country_code=IN")
        val customer = call("POST", "api.example", "/v2/customer/otp/verify?phone_number=$phone&otp=${server.issuedOtp(phone)}")
        token = customer["access_token"].asText()
        id = customer["id"].asInt()
        PreferenceManager.initializePreferences(ApplicationProvider.getApplicationContext())
        PreferenceManager.getOauthPreference().saveOauthToken(token)
        PreferenceManager.getUserPreference().saveUserId(id)
    }

    /** Places a cash order of the cart's brands (by default one product), the customer's points on it if [wallet], and returns its crn. */
    fun placeOrder(brands: String = """[{"brand_id":1,"product":[{"product_id":1001,"quantity":1,"customisations_groups":[{"group_id":71,"customisations":[{"customisation_id":712}]}]}]}]""", wallet: Boolean = false): Int {
        call("POST", "api.example", "/v4/cart/update_cart.json?customer_id=$id", """{"customer_id":$id,"store_id":101,"is_wallet_opt_in":$wallet,"brands":$brands}""")
        val paymentId = call("POST", "api.example", "/v3/payment/payment_id.json", """{"customer_id":$id,"store_id":101}""")["payment_id"].asText()
        return call("POST", "securepay.payments.example", "/$paymentId/cash")["data"]["order_crn"].asInt()
    }

    /** What a rider's app would do: the server moves an order on one status each time it is read. */
    fun readOrder(crn: Int): JsonNode = call("GET", "api.example", "/v3/order/details.json?order_crn=$crn&darthvader=$token")

    /** The order's feedback questions with the ratings the server stored. */
    fun feedback(crn: Int): JsonNode = call("GET", "api.example", "/v3/order/feedback.json?order_crn=$crn&darthvader=$token")
}
