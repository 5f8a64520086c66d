/*
 * Checks the server on its own over plain HttpURLConnection, reading its answers with the app's
 * model classes through a Jackson mapper, with none of the app's managers in between. Every
 * request goes to the server's local URL with an X-Original-Host header naming the host the app
 * would call, so one server answers the API, geocoding, payment, maps and loyalty hosts. login
 * runs the OTP request and verify pair and yields the customer id and the token later calls pass
 * as darthvader; cartBody builds the cart the cart tests post. The tests cover cash and online
 * ordering, the catalog per brand and store, OTP refusal, places without a store, coupon minimums,
 * order status progress with points and feedback, and a loyalty plan refused for lack of points.
 */
package com.minetra.faasos.server

import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.module.kotlin.KotlinModule
import com.minetra.faasos.library.cartmgmt.model.coupon.CouponOffer
import com.minetra.faasos.library.cartmgmt.model.wallet.RebelCredits
import com.fasterxml.jackson.core.type.TypeReference
import com.minetra.faasos.library.location.model.places.search.SearchPlacesResponse
import com.minetra.faasos.library.loyaltymgmt.model.LoyaltyResponseData
import com.minetra.faasos.library.network.datahelper.ErrorResponse
import com.minetra.faasos.library.productmgmt.model.collections.CollectionsResponse
import com.minetra.faasos.library.productmgmt.model.combosets.ComboSetResponse
import com.minetra.faasos.library.productmgmt.model.customisation.ProductCustomisationResponse
import com.minetra.faasos.library.productmgmt.model.format.cardification.StorefrontEatSure
import com.minetra.faasos.library.searchmgmt.model.SearchResponse
import com.minetra.faasos.library.orderfdbmgmt.model.feedback.OrderBrandFeedback
import com.minetra.faasos.library.usermgmt.entity.CustomerEntity
import com.minetra.faasos.library.usermgmt.model.address.AllAddressesResponse
import com.minetra.faasos.library.usermgmt.model.otp.OTPLoginResponse
import com.minetra.faasos.library.ordermgmt.model.details.OrderDetailsResponse
import com.minetra.faasos.library.ordermgmt.model.list.OrderList
import com.minetra.faasos.library.ordermgmt.model.tracking.TrackingPointModel
import com.minetra.faasos.library.payment.model.PaymentIdResponse
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.StandInServer
import java.net.HttpURLConnection
import java.net.URL

/** The stand-in server started alone, its answers read with the app's own models as the network layer reads them. */
@RunWith(RobolectricTestRunner::class)
class StandInServerTest {
    /**
     * JUnit creates a new instance for each test method, so each test gets its own server, started
     * with port 0, which stop ends after the test.
     */
    private val server = StandInServer.start(0)
    /**
     * Unknown properties are ignored so a model can read an answer carrying fields it doesn't
     * declare; KotlinModule lets Jackson build Kotlin classes.
     */
    private val mapper = ObjectMapper().registerModule(KotlinModule.Builder().build())
        .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
    private val api = "api.example"

    @After
    fun stop() = server.stop()

    /**
     * Sends one request and returns the status with the body as UTF-8 text, whatever the status.
     */
    private fun call(method: String, host: String, pathAndQuery: String, body: String? = null): Pair<Int, String> {
        val c = URL(server.url + pathAndQuery).openConnection() as HttpURLConnection
        c.requestMethod = method
        c.setRequestProperty("X-Original-Host", host)
        // doOutput must be set before the body is written; a call without a body sends none.
        if (body != null) { c.doOutput = true; c.outputStream.use { it.write(body.toByteArray()) } }
        // Statuses of 400 or more are read from errorStream, since inputStream throws for them;
        // this lets tests assert 400, 401, 402 and 404 and still read the error message.
        val text = (if (c.responseCode < 400) c.inputStream else c.errorStream).use { it.readBytes().toString(Charsets.UTF_8) }
        return c.responseCode to text
    }

    /**
     * Fails unless the status is 200, with the body as the failure message, then parses the body
     * as a JSON tree.
     */
    private fun json(pathAndQuery: String, method: String = "GET", body: String? = null, host: String = api): JsonNode =
        call(method, host, pathAndQuery, body).also { assertEquals(it.second, 200, it.first) }.second.let { mapper.readTree(it) }

    /** Logs in with the OTP the server issued for the phone; returns the customer id and token. */
    private fun login(phone: String): Pair<Int, String> {
        // The OTP must be requested before it can be verified; the answer's message is expected to
        // name the phone. %2B91 is +91 URL-encoded, so the plus is not read as a space.
        val sent = mapper.readValue(call("GET", api, "/v2/customer/otp?phone_number=$phone&country_code=IN&dialling_code=%2B91&is_resend=false&communication_channel=sms").second, OTPLoginResponse::class.java)
        assertTrue(sent.message.contains(phone))
        // Verifies with the code the server issued for this phone; a code works once, as
        // loginRefusesAWrongOtpAndAnOtpUsedTwice shows.
        val customer = mapper.readValue(call("POST", api, "/v2/customer/otp/verify?phone_number=$phone&otp=${server.issuedOtp(phone)}&dialling_code=%2B91&login_type=1&brand_ids=1").second, CustomerEntity::class.java)
        assertEquals(phone, customer.phoneNumber)
        return customer.id to customer.access_token
    }

    /**
     * A null coupon makes the template print the JSON literal null, while a given coupon is
     * wrapped in quotes; the cart holds product 1001 of brand 1 with customisation 712 from group
     * 71, in store 101.
     */
    private fun cartBody(customerId: Int, coupon: String?, quantity: Int) = """{"customer_id":$customerId,"store_id":101,"coupon_code":${coupon?.let { "\"$it\"" }},
        "brands":[{"brand_id":1,"product":[{"product_id":1001,"quantity":$quantity,"customisations_groups":[{"group_id":71,"customisations":[{"customisation_id":712}]}]}]}]}"""

    @Test
    fun aCashOrderIsPlacedFromTheCartAndReadBack() {
        val (customerId, token) = login("9876500001")
        // The place search goes to the geocoding host; single() requires one match.
        val place = mapper.readValue(call("GET", "geo.example", "/v1/places?keyword=kalyani").second, SearchPlacesResponse::class.java).searchResultArrayList.single()
        val store = json("/v2/store/nearest?latitude=${place.latitude}&longitude=${place.longitude}&app_version=1&check_force_update=false")
        // The new address's id becomes the cart's selected_location_id below.
        val address = json("/v2/customer/address", "POST", """{"customer_id":$customerId,"latitude":${place.latitude},"longitude":${place.longitude},"nick_name":"Home"}""")
        val addresses = mapper.readValue(call("GET", api, "/v2/customer/addresses?brand_ids=1&darthvader=$token").second, AllAddressesResponse::class.java)
        // The saved address is expected to map to the store nearest the same coordinates.
        assertEquals(store["store_id"].asInt(), addresses.locations.single().storeId)
        val coupons = mapper.readValue(call("GET", api, "/v3/cart/coupons.json?store_id=101&brand_ids=1&segment=all&darthvader=$token").second, CouponOffer::class.java)
        assertTrue(coupons.rfm!!.any { it.couponCode == "WELCOME50" })

        // The replace finds "store_id":101 exactly as cartBody writes it and inserts the address
        // id after it; if cartBody's text changed, the id would silently be left out.
        val cart = json("/v4/cart/update_cart.json?customer_id=$customerId", "POST", cartBody(customerId, "WELCOME50", 2).replace("\"store_id\":101", "\"store_id\":101,\"selected_location_id\":${address["id"]}"))
        // (299 + 90 for Large) x 2 = 778, the menu's prices; 50 % capped at 100
        assertEquals(778.0, cart["charge_details"]["sub_total"].asDouble(), 0.0)
        // Half of 778 is 389, over the cap, so the discount is 100.
        assertEquals(100.0, cart["charge_details"]["coupon_discount"].asDouble(), 0.0)

        val payment = mapper.readValue(call("POST", api, "/v3/payment/payment_id.json", """{"customer_id":$customerId,"store_id":101}""").second, PaymentIdResponse::class.java)
        // Cash is paid on the payment host by payment id, as the payment page's button would.
        val placed = json("/${payment.paymentId}/cash", "POST", host = "securepay.payments.example")
        assertEquals("PLACE_ORDER_SUCCESS", placed["event"].asText())
        val crn = placed["data"]["order_crn"].asInt()

        val order = mapper.readValue(call("GET", api, "/v3/order/details.json?order_crn=$crn&darthvader=$token&is_ab_required=1").second, OrderDetailsResponse::class.java)
        assertEquals("cash", order.paymentMode)
        // The order's payable amount must equal what the cart charged, compared as floats.
        assertEquals(cart["charge_details"]["payable_amount"].floatValue(), order.payableAmount)
        assertEquals(listOf(1001), order.orderBrands.flatMap { brand -> brand.orderProducts.map { it.productId } })
        val history = mapper.readValue(call("GET", api, "/v3/order/history.json?customer_id=$customerId&current_page=1&offset=0&limit=10&darthvader=$token").second, OrderList::class.java)
        // The customer has placed only this order, so it is first in the history.
        assertEquals(crn, history.orders[0].orderCrn)
        val path = mapper.readValue(call("GET", "maps.example", "/v1/get_path?source=a&destination=b&order_crn=$crn&darthvader=$token").second, TrackingPointModel::class.java)
        // The path's second point is expected to start with the delivery address's latitude.
        assertEquals(address["latitude"].asDouble(), path.trackingPointSearchResult!!.trackingPointList[1][0], 0.0)
        // Placing the order leaves the customer's cart empty.
        assertEquals(0, json("/v4/cart/get_cart.json?customer_id=$customerId&store_id=101")["brands"].size())
    }

    @Test
    fun aBrandsMenuIsReadWithTheProductModelsAndOnlyItsOwnProductsAreServed() {
        val home = mapper.readValue(call("GET", api, "/v3/storefront/home.json?store_id=101&preorder=false&start_slot=&end_slot=").second, StorefrontEatSure::class.java)
        assertTrue(home.data!!.pageSections.any { it.sectionType == 3 })
        val menu = mapper.readValue(call("GET", api, "/v3/catalog/collections.json?store_id=101&brand_id=1&client_source_id=11&preorder=false&start_slot=&end_slot=").second, CollectionsResponse::class.java)
        // Brand 1's collections list these products in this order and a single combo; only ids are
        // compared.
        assertEquals(listOf(1001, 1002, 1003), menu.collections!!.flatMap { it!!.collectionProducts.map { p -> p.productId } })
        assertEquals(listOf(3001), menu.collections!!.flatMap { it!!.collectionCombos.map { c -> c.comboId } })
        val groups = mapper.readValue(call("GET", api, "/v3/catalog/customisations.json?store_id=101&brand_id=1&product_id=1001&is_variant=false").second, ProductCustomisationResponse::class.java)
        // Customisation 712 is looked up across all groups; single fails if it appears in none or
        // more than one.
        assertEquals(80f, groups.customisationsGroups.flatMap { it.productCustomisations }.single { it.customisationId == 712 }.offerPrice)
        val sets = mapper.readValue(call("GET", api, "/v3/catalog/combo_sets.json?store_id=101&brand_id=1&combo_id=3001").second, ComboSetResponse::class.java)
        // Set 91 of combo 3001 offers products 1001 and 1002, in this order.
        assertEquals(listOf(1001, 1002), sets.sets.single { it.setId == 91 }.setProducts.map { it.productId })
        val found = mapper.readValue(call("GET", api, "/v3/search/search.json?store_id=101&keyword=paneer&brand_id=2").second, SearchResponse::class.java)
        // The search is limited to brand 2, so only its match, 2002, is expected.
        assertEquals(listOf(2002), found.products.map { it.productId })

        // Product 1001 belongs to brand 1, so asking for it under brand 2 is not found.
        assertEquals(404, call("GET", api, "/v3/catalog/customisations.json?store_id=101&brand_id=2&product_id=1001&is_variant=false").first)
        // Store 999 is unknown, so its menu is not found.
        assertEquals(404, call("GET", api, "/v3/catalog/collections.json?store_id=999&brand_id=1").first)
    }

    @Test
    fun loginRefusesAWrongOtpAndAnOtpUsedTwice() {
        // Only the phone number is sent; a code is expected to be issued anyway.
        json("/v2/customer/otp?phone_number=9876500002")
        val otp = server.issuedOtp("9876500002")!!
        // Adds one to a six-digit code, with 999999 wrapping to 000001, so the result always
        // differs from it: 000123 gives 000124.
        val wrong = (otp.toInt() % 999999 + 1).toString().padStart(6, '0')
        val refused = call("POST", api, "/v2/customer/otp/verify?phone_number=9876500002&otp=$wrong")
        assertEquals(401, refused.first)
        // The refusal's body reads as the app's ErrorResponse.
        assertEquals("The OTP is wrong", mapper.readValue(refused.second, ErrorResponse::class.java).message)
        assertEquals(200, call("POST", api, "/v2/customer/otp/verify?phone_number=9876500002&otp=$otp").first)
        // The same code used a second time is refused.
        assertEquals(401, call("POST", api, "/v2/customer/otp/verify?phone_number=9876500002&otp=$otp").first)
    }

    @Test
    fun noStoreServesAPlaceOutsideTheArea() {
        // The first result of the geocoding search, a place outside the served area.
        val far = json("/v1/places?keyword=lonavala", host = "geo.example")["results"][0]
        val (status, body) = call("GET", api, "/v2/store/nearest?latitude=${far["latitude"]}&longitude=${far["longitude"]}")
        assertEquals(404, status)
        // The 404 still carries a message.
        assertNotNull(mapper.readTree(body)["message"].asText())
    }

    @Test
    fun aCouponBelowItsMinimumIsNotAppliedAndPointsAndFeedbackComeOnDelivery() {
        val (customerId, token) = login("9876500003")
        // One Large 1001 costs 299 + 90 = 389, below the coupon's minimum of 399, which the error
        // names.
        val small = call("POST", api, "/v4/cart/update_cart.json?customer_id=$customerId", cartBody(customerId, "FLAT75", 1))
        assertEquals(400, small.first)
        assertTrue(small.second.contains("399"))
        // The same cart without a coupon is accepted, so there is an order to pay for.
        json("/v4/cart/update_cart.json?customer_id=$customerId", "POST", cartBody(customerId, null, 1))

        val paymentId = json("/v4/payment/payment_id.json", "POST", """{"customer_id":$customerId}""")["payment_id"].asText()
        // An online payment fails until markPaid records the payment id as paid; the same id then
        // places the order.
        assertEquals("PLACE_ORDER_FAILED", json("/$paymentId/online", "POST", host = "securepay.payments.example")["event"].asText())
        server.markPaid(paymentId)
        val crn = json("/$paymentId/online", "POST", host = "securepay.payments.example")["data"]["order_crn"].asInt()

        // A lambda, so each call reads the balance afresh.
        val credits = { mapper.readValue(call("GET", api, "/v3/customer/credits.json?customer_id=$customerId&darthvader=$token&brand_ids=1").second, RebelCredits::class.java).balance }
        assertEquals(0, credits())
        val feedback = """{"order_crn":$crn,"on_time":1,"oauth_token":"$token"}"""
        // Delivery feedback is refused before the order is delivered.
        assertEquals(400, call("POST", api, "/v3/order/delivery_feedback.json", feedback).first)
        // Each read of the order's details is expected to return the next status, so the six reads
        // here take it from created to delivered.
        val statuses = (1..6).map { json("/v3/order/details.json?order_crn=$crn&darthvader=$token")["status"].asText() }
        assertEquals(listOf("created", "cooking", "cooked", "router_done", "out_for_delivery", "delivered"), statuses)
        // Points are credited once the order is delivered.
        assertTrue(credits() > 0)
        // The same feedback is accepted after delivery.
        assertEquals(200, call("POST", api, "/v3/order/delivery_feedback.json", feedback).first)
        json("/v3/order/submit_feedback.json?darthvader=$token", "POST", """{"order_crn":$crn,"feedback":[{"name":"Food","rating":4,"comment":"Tasty","subcategory":[{"id":1,"name":"Taste"}]}]}""")
        // A TypeReference keeps the List's element type, which a class literal can't carry.
        val questions = mapper.readValue(call("GET", api, "/v3/order/feedback.json?order_crn=$crn&store_id=101&darthvader=$token").second,
            object : TypeReference<List<OrderBrandFeedback>>() {})
        assertEquals(4, questions.single { it.name == "Food" }.rating)
        // The Food question names the order's brand.
        assertTrue(questions.single { it.name == "Food" }.question!!.contains("Rice Kitchen"))
    }

    @Test
    fun surePassIsNotJoinedWithoutThePointsItCosts() {
        val (_, token) = login("9876500004")
        val join = call("POST", "loyalty-api.example", "/v3/customer/activate_loyalty_plan.json", """{"plan_name":"SurePass Monthly","darthvader":"$token"}""")
        // 402 is Payment Required: a new customer lacks the points the plan costs.
        assertEquals(402, join.first)
        val loyalty = mapper.readValue(call("GET", "loyalty-api.example", "/v3/loyalty.json?loyalty_card_data=true&store_id=101&darthvader=$token").second, LoyaltyResponseData::class.java)
        // No loyalty profile exists after the refusal, and the card offers joining.
        assertEquals(null, loyalty.loyaltyData!!.loyaltyProfile)
        assertEquals("join", loyalty.loyaltyData!!.loyaltyCardData!!.loyaltyCardType)
    }
}
