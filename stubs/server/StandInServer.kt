// Stand-in for the app's servers (api.example, loyalty-api.example, geo.example, maps.example, maps.googleapis.com,
// securepay.payments.example, www.foodapp.example), which can't be had: a small HTTP server on this machine that
// serves the endpoints the app's API services name. The catalogue (city, places, store, brands, products, combos,
// coupons) comes from data.json beside this file; logins, profiles, addresses, carts, orders, feedback and loyalty
// points are computed from what the app sends and kept in memory. The app reaches it through the system property
// savor.server; the original host comes in the header X-Original-Host.
package server

import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.node.ArrayNode
import com.fasterxml.jackson.databind.node.ObjectNode
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.security.SecureRandom
import java.util.concurrent.atomic.AtomicInteger
import kotlin.concurrent.thread
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.roundToInt
import kotlin.math.sin
import kotlin.math.sqrt

class StandInServer private constructor(private val http: HttpServer) {

    /** What a handler sees of a request. */
    class Req(val method: String, val host: String, val path: String, val query: Map<String, String>, val body: JsonNode, val headers: Map<String, String>) {
        fun q(name: String): String? = query[name]
        fun b(name: String): JsonNode? = body.get(name)?.takeUnless { it.isNull }
    }

    /** A refusal: answered with the HTTP status and an error body. */
    class Refused(val status: Int, message: String, val businessErrorCode: Int = 0, val errorScreenType: Int = 2) : RuntimeException(message)

    val url: String get() = "http://127.0.0.1:${http.address.port}"

    private val json = ObjectMapper()
    private val data: JsonNode = json.readTree(StandInServer::class.java.getResourceAsStream("data.json"))
    private val random = SecureRandom()
    private val routes = LinkedHashMap<String, (Req) -> JsonNode>()

    // Stored state
    private val otps = HashMap<String, String>()                 // phone -> OTP issued and not yet used
    private val resends = HashMap<String, Int>()
    private val customers = LinkedHashMap<Int, ObjectNode>()     // customer id -> profile
    private val tokens = HashMap<String, Int>()                  // oauth token -> customer id
    private val expiries = HashMap<String, Long>()               // oauth token -> when it expires (epoch ms)
    private val renewed = HashMap<String, String>()              // extended token -> the token it was extended to
    private val addresses = HashMap<Int, MutableList<ObjectNode>>()
    private val carts = HashMap<Int, ObjectNode>()
    private val orders = LinkedHashMap<Int, Order>()             // order crn -> order
    private val feedback = HashMap<Int, ArrayNode>()
    private val points = HashMap<Int, Int>()
    private val loyaltyPlan = HashMap<Int, JsonNode>()
    private val planEnds = HashMap<Int, Long>()                 // customer id -> when the plan held ends (epoch ms)
    private val welcomeBonus = HashSet<Int>()                    // customers holding an unspent welcome bonus
    private val payments = HashMap<String, Payment>()
    private val paymentsPaid = HashSet<String>()
    private val consents = HashMap<Int, Boolean>()
    private val dismissed = HashSet<String>()                    // "product-recommended product" pairs not to suggest again
    private val nextId = AtomicInteger(1000)

    /** The OTP last issued for a phone number (for tests, as a phone would receive it); null if none. */
    @Synchronized
    fun issuedOtp(phone: String): String? = otps[phone]

    /** Marks a payment id as paid (a test's own call; the stand-in never pays by itself). */
    @Synchronized
    fun markPaid(paymentId: String) { paymentsPaid.add(paymentId) }

    /** Cancels a placed order (a test's own call, as the kitchen would): it reads back as "void" from then on. */
    @Synchronized
    fun cancelOrder(crn: Int) { orders[crn]!!.cancelled = true; refund(orders[crn]!!) }

    /** Credits data.json's welcome bonus to a customer (a test's own call, as a sign-up campaign would). */
    @Synchronized
    fun giveWelcomeBonus(customerId: Int) { points.merge(customerId, data["welcome_bonus_points"].asInt(), Int::plus); welcomeBonus.add(customerId) }

    /** Ends the customer's plan now (a test's own call, as its days running out would). */
    @Synchronized
    fun endPlan(customerId: Int) { planEnds[customerId] = System.currentTimeMillis() }

    /** How many ms late cart updates are answered (a test's own knob, as a slow network answers them); 0 unless set. */
    @Volatile
    var cartUpdatesLateMs = 0L

    fun stop() = http.stop(0)

    // ---- plumbing

    private fun route(method: String, host: String, path: String, handler: (Req) -> JsonNode) {
        routes["$method $host$path"] = handler
    }

    private fun handle(ex: HttpExchange) {
        val (status, out) = try {
            val host = ex.requestHeaders.getFirst("X-Original-Host")?.substringBefore(':') ?: ""
            val path = ex.requestURI.rawPath
            val query = parseQuery(ex.requestURI.rawQuery)
            val text = ex.requestBody.readBytes().toString(Charsets.UTF_8)
            val body = when {
                text.isBlank() -> json.createObjectNode()
                text.trimStart().startsWith("{") || text.trimStart().startsWith("[") -> json.readTree(text)
                else -> json.valueToTree(parseQuery(text))   // a form post
            }
            val headers = ex.requestHeaders.entries.associate { it.key.lowercase() to (it.value.firstOrNull() ?: "") }
            val handler = routes["${ex.requestMethod} $host$path"]
                ?: routes["${ex.requestMethod} $host/*"]
                ?: routes.entries.firstOrNull { (key, _) -> key.startsWith("${ex.requestMethod} ") && key.endsWith(path) && host.isEmpty() }?.value
                ?: throw Refused(404, "No endpoint ${ex.requestMethod} $host$path")
            200 to synchronized(this) { Req(ex.requestMethod, host, path, query, body, headers).let { req -> kitchen = req.q("store_id") ?: req.b("store_id")?.asText(); handler(req) } }
        } catch (e: Refused) {
            e.status to obj("status" to "error", "code" to e.status, "message" to e.message, "business_error_code" to e.businessErrorCode, "error_screen_type" to e.errorScreenType)
        } catch (e: Exception) {
            500 to obj("status" to "error", "code" to 500, "message" to e.toString())
        }
        val bytes = if (out.isBinary) out.binaryValue() else if (out.isTextual) out.asText().toByteArray() else json.writeValueAsBytes(out)
        ex.responseHeaders.add("Content-Type", if (out.isBinary && ex.requestURI.rawPath.endsWith(".png")) "image/png" else if (out.isBinary) "video/mp4" else if (out.isTextual) "text/html; charset=utf-8" else "application/json; charset=utf-8")
        val answer = { ex.sendResponseHeaders(status, bytes.size.toLong()); ex.responseBody.use { it.write(bytes) } }
        // a cart update answered late is sent from a thread of its own, so it holds up no other request
        val late = if (ex.requestURI.rawPath.endsWith("/cart/update_cart.json")) cartUpdatesLateMs else 0L
        if (late > 0) thread { Thread.sleep(late); answer() } else answer()
    }

    private fun parseQuery(raw: String?): Map<String, String> =
        raw?.split('&')?.filter { it.isNotEmpty() }?.associate {
            URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('=', ""), "UTF-8")
        } ?: emptyMap()

    private fun obj(vararg pairs: Pair<String, Any?>): ObjectNode = json.createObjectNode().also { node ->
        pairs.forEach { (k, v) -> node.set<JsonNode>(k, json.valueToTree(v)) }
    }

    private fun arr(items: Iterable<JsonNode>): ArrayNode = json.createArrayNode().also { a -> items.forEach { a.add(it) } }

    private fun JsonNode.ints(): List<Int> = map { it.asInt() }

    // ---- catalogue

    private fun product(id: Int): JsonNode? = data["products"].firstOrNull { it["product_id"].asInt() == id }
    private fun combo(id: Int): JsonNode? = data["combos"].firstOrNull { it["combo_id"].asInt() == id }
    private fun brand(id: Int): JsonNode = data["brands"].firstOrNull { it["brand_id"].asInt() == id } ?: throw Refused(404, "No brand $id")
    private fun store(id: Int): JsonNode = data["stores"].firstOrNull { it["store_id"].asInt() == id } ?: throw Refused(404, "No store $id")
    private fun place(id: String?): JsonNode = data["places"].firstOrNull { it["place_id"].asText() == id } ?: throw Refused(404, "No place $id")

    /** The kitchen (store id) the request being answered asks about; its answers mark what that kitchen has sold out. */
    private var kitchen: String? = null

    /** Whether the kitchen asked about has sold out the [key] ("products", "combos", "customisations") of this id (data.json's sold_out of each store). */
    private fun soldOut(key: String, id: Int): Boolean =
        data["stores"].firstOrNull { it["store_id"].asText() == kitchen }?.get("sold_out")?.get(key)?.any { it.asInt() == id } == true

    private fun km(lat1: Double, lng1: Double, lat2: Double, lng2: Double): Double {
        val dLat = Math.toRadians(lat2 - lat1); val dLng = Math.toRadians(lng2 - lng1)
        val a = sin(dLat / 2) * sin(dLat / 2) + cos(Math.toRadians(lat1)) * cos(Math.toRadians(lat2)) * sin(dLng / 2) * sin(dLng / 2)
        return 6371 * 2 * atan2(sqrt(a), sqrt(1 - a))
    }

    /** The nearest store whose area covers lat/lng, or null outside every served area. */
    private fun storeFor(lat: Double, lng: Double): JsonNode? = data["stores"]
        .map { it to km(lat, lng, it["latitude"].asDouble(), it["longitude"].asDouble()) }
        .filter { (s, d) -> d <= s["radius_km"].asDouble() }
        .minByOrNull { it.second }?.first

    /** Whether lat/lng lies in the served city (its radius_km of its centre), where a place beyond every kitchen gets the city's default store. */
    private fun inCity(lat: Double, lng: Double): Boolean =
        data["city"].let { km(lat, lng, it["latitude"].asDouble(), it["longitude"].asDouble()) <= it["radius_km"].asDouble() }

    private fun nearestPlace(lat: Double, lng: Double): JsonNode =
        data["places"].minByOrNull { km(lat, lng, it["latitude"].asDouble(), it["longitude"].asDouble()) }!!

    // ---- users

    /** The issued token a request carries in any header or query value (or the body's oauth_token / darthvader). */
    private fun tokenOf(req: Req): String? =
        (req.headers.values + req.query.values + listOfNotNull(req.b("oauth_token")?.asText(), req.b("darthvader")?.asText())).map { it.removePrefix("Bearer ").trim() }.firstOrNull { it in tokens }

    /** The customer a request speaks for: its token's, else a customer_id in the query or body. */
    private fun customerOf(req: Req): Int? = tokenOf(req)?.let { tokens[it] }
        ?: (req.q("customer_id") ?: req.b("customer_id")?.asText())?.toIntOrNull()?.takeIf { customers.containsKey(it) }

    /** A new session of the customer: a token valid for 30 days. */
    private fun newToken(customerId: Int): String = ("tok-" + java.util.UUID.randomUUID()).also {
        tokens[it] = customerId; expiries[it] = System.currentTimeMillis() + 30L * 24 * 3600 * 1000
    }

    /** A customer answer: the profile with the request's session, its (latest extended) token and expiry, as the login answer carries them (the app stores both from every customer answer). */
    private fun withSession(req: Req, profile: ObjectNode): ObjectNode =
        tokenOf(req)?.let { generateSequence(it) { t -> renewed[t] }.last() }?.let { profile.put("access_token", it).put("expiry", expiries[it]!!) } ?: profile

    private fun requireCustomer(req: Req): Int = customerOf(req) ?: throw Refused(401, "Not logged in")


    // ---- login, profile, addresses

    private fun phoneOf(req: Req) = (req.q("phone_number") ?: req.b("phone_number")?.asText())?.filter { it.isDigit() } ?: ""

    private fun sendOtp(req: Req): JsonNode {
        val phone = phoneOf(req)
        if (phone.length < 6) throw Refused(400, "Enter a valid phone number")
        if ((resends[phone] ?: 0) >= 5) throw Refused(429, "Too many OTPs asked for $phone")
        val otp = (random.nextInt(9000) + 1000).toString()
        otps[phone] = otp
        println("stand-in server: OTP for $phone is $otp")
        val registered = customers.values.any { it["phone_number"].asText() == phone && it["name"].asText().isNotEmpty() }
        return obj("status_code" to if (registered || req.q("is_resend") == "true") 1 else 2, "message" to "OTP sent to $phone by ${req.q("communication_channel") ?: "sms"}",
            "channel_limits" to mapOf("sms" to 5 - resends.merge(phone, 1, Int::plus)!!, "whatsapp" to 5))
    }

    /** Checks the OTP issued for the phone; a right one logs the customer in (a new phone makes a new customer). */
    private fun verifyOtp(req: Req): JsonNode {
        val phone = phoneOf(req)
        val otp = req.q("otp") ?: req.b("otp")?.asText()
        if (otp == null || otps[phone] != otp) throw Refused(401, "The OTP is wrong", 1204)
        otps.remove(phone); resends.remove(phone)
        val customer = customers.values.firstOrNull { it["phone_number"].asText() == phone } ?: nextId.incrementAndGet().let { id ->
            obj("id" to id, "customer_id" to id, "phone_number" to phone, "dialling_code" to (req.q("dialling_code") ?: data["city"]["dialling_code"].asText()),
                "name" to "", "mailing_address" to "", "created_at" to java.time.LocalDate.now().toString()).also { customers[id] = it }
        }
        val token = newToken(customer["id"].asInt())
        return profile(customer["id"].asInt()).put("access_token", token).put("expiry", expiries[token]!!)
    }

    private fun profile(customerId: Int): ObjectNode = customers[customerId]!!.deepCopy().apply {
        put("order_count", orders.values.count { it.customerId == customerId })
        put("profile_completed", if (get("name").asText().isNotEmpty() && get("mailing_address").asText().isNotEmpty()) 1 else 0)
        set<JsonNode>("wallet", obj("balance" to (points[customerId] ?: 0)))
    }

    /** Keeps the profile fields the app sends (name, email, birth date, gender). */
    private fun saveProfile(req: Req): ObjectNode {
        val customerId = customerOf(req) ?: customers.values.firstOrNull { it["phone_number"].asText() == phoneOf(req) && phoneOf(req).isNotEmpty() }
            ?.get("id")?.asInt() ?: throw Refused(401, "Not logged in")
        val customer = customers[customerId]!!
        mapOf("name" to "name", "email" to "mailing_address", "mailing_address" to "mailing_address", "date_of_birth" to "date_of_birth", "gender" to "gender", "photo" to "photo")
            .forEach { (from, to) -> req.b(from)?.let { customer.set<JsonNode>(to, it) } }
        return withSession(req, profile(customerId))
    }

    private fun addressList(req: Req): MutableList<ObjectNode> = addresses.getOrPut(requireCustomer(req)) { mutableListOf() }

    /** Adds or (with an id) replaces an address; its store is the one serving its location. */
    private fun saveAddress(req: Req): JsonNode {
        val list = addressList(req)
        val address = (req.body as ObjectNode).deepCopy()
        val id = address["id"]?.asInt()?.takeIf { it > 0 }
        if (id != null && list.none { it["id"].asInt() == id }) throw Refused(404, "No address $id")
        val lat = address["latitude"]?.asDouble() ?: throw Refused(400, "The address has no location")
        val lng = address["longitude"]?.asDouble() ?: throw Refused(400, "The address has no location")
        val store = storeFor(lat, lng)
        address.put("id", id ?: nextId.incrementAndGet()).put("customer_id", requireCustomer(req)).put("store_id", store?.get("store_id")?.asInt() ?: 0)
            .put("delivery_locality_id", store?.get("delivery_locality_id")?.asLong() ?: 0L).put("is_deliverable", if (store != null || inCity(lat, lng)) 1 else 0)
            .put("city_id", data["city"]["city_id"].asInt()).put("city_name", data["city"]["city_name"].asText())
        list.removeIf { it["id"].asInt() == address["id"].asInt() }
        list.add(address)
        return address
    }

    private fun deleteAddress(req: Req): JsonNode {
        val id = (req.q("id") ?: req.b("id")?.asText() ?: req.b("address_id")?.asText())?.toIntOrNull()
        if (!addressList(req).removeIf { it["id"].asInt() == id }) throw Refused(404, "No address $id")
        return obj("status" to "success", "message" to "Address $id deleted")
    }

    // ---- places and stores

    private fun placeNode(p: JsonNode): ObjectNode = obj("place_id" to p["place_id"].asText(), "place_name" to p["name"].asText(),
        "description" to p["description"].asText(), "latitude" to p["latitude"].asDouble(), "longitude" to p["longitude"].asDouble(),
        "locality" to p["name"].asText(), "city" to data["city"]["city_name"].asText(), "state" to data["city"]["state"].asText(), "pincode" to p["pincode"].asText())

    private fun searchPlaces(keyword: String?): List<JsonNode> =
        data["places"].filter { keyword.isNullOrBlank() || it["description"].asText().contains(keyword.trim(), ignoreCase = true) }

    /**
     * A store as the app reads it; [at], the location asked about, is answered with pick-up (dine_in) as the default
     * when it lies within the store's dine-in distance (data.json dine_in_distance_m) and the store offers pick-up.
     */
    private fun storeNode(s: JsonNode, at: Pair<Double, Double>? = null): ObjectNode {
        val offers = { option: String -> s["closed"]?.asBoolean() != true && s["delivery_options"].any { it.asText() == option } }
        val nearby = at != null && offers("dine_in") && s["dine_in_distance_m"] != null &&
            km(at.first, at.second, s["latitude"].asDouble(), s["longitude"].asDouble()) * 1000 <= s["dine_in_distance_m"].asDouble()
        val default = if (nearby) "dine_in" else s["delivery_options"][0]?.asText()
        return obj(
        "store_id" to s["store_id"].asInt(), "name" to s["name"].asText(), "store_code" to s["store_code"].asText(),
        "phone_number" to s["phone_number"].asText(), "fssai_no" to s["fssai_no"].asText(),
        "delivery_locality_id" to s["delivery_locality_id"].asLong(),
        "footer_navigation_section" to s["footer_navigation_section"],   // the middle tab's exclusives link
        "location" to mapOf("city_id" to data["city"]["city_id"].asLong(), "city_name" to data["city"]["city_name"].asText(),
            "flat_number" to s["flat_number"].asText(), "society_name" to s["society_name"].asText(), "landmark" to s["landmark"].asText(),
            "locality_name" to s["locality_name"].asText(), "latitude" to s["latitude"].asDouble(), "longitude" to s["longitude"].asDouble(),
            "geo_api_response_success" to true),
        "store_status" to mapOf("status" to "open", "is_opened" to 1, "delivery" to 1, "takeaway" to if (offers("dine_in")) 1 else 0,
            "dine_in" to if (offers("dine_in")) 1 else 0, "ontime" to s["ontime"].asText(), "offtime" to s["offtime"].asText()),
        // pick-up's distance in metres, as the app compares it with a picked place's; the store's experiments (the tracking page's)
        "minimum_store_distance_for_dine_in" to (s["dine_in_distance_m"]?.asInt() ?: 0), "ab_test_details" to (s["ab_test_details"] ?: json.createArrayNode()),
        // a kitchen marked closed (data.json) offers no mode now, and says so in its store_metadata
        "store_metadata" to if (s["closed"]?.asBoolean() == true) mapOf("title_msg" to "${s["name"].asText()} is closed", "title_sub_msg" to "Opens at ${s["ontime"].asText()}") else null,
        // the delivery options the store offers (data.json) active, the others inactive, the first offered the default (pick-up
        // near the store); each on the app's own client OS ("default")
        "available_delivery_options" to listOf("deliver_now", "deliver_later", "dine_in", "irctc").associateWith { option ->
            mapOf("status" to if (offers(option)) "active" else "inactive", "is_default" to (default == option), "client_os" to "default") },
        "taxes" to listOf(mapOf("tax_category" to 1, "percentage" to data["tax_percent"].asDouble())),
        "country_specification" to mapOf("currency_symbol" to data["city"]["currency_symbol"].asText(), "iso_country_code" to data["city"]["country_code"].asText(), "decimal_precision" to 0),
        // the store's features (data.json): SurePass loyalty, SurePoints, free products
        "feature_flags" to s["feature_flags"])
    }

    /**
     * Delivery slots of the store's opening hours, an hour each, from the next full hour, on the first two days that have
     * any left (today, or tomorrow once today's are over). The days are dated as the app reads them (dd-MM-yyyy); a slot's
     * order_date is its day and start as the app sends it back.
     */
    private fun deliverySlots(s: JsonNode): JsonNode {
        val open = java.time.LocalTime.parse(s["ontime"].asText()); val close = java.time.LocalTime.parse(s["offtime"].asText())
        val now = java.time.LocalDateTime.now(); val dated = java.time.format.DateTimeFormatter.ofPattern("dd-MM-yyyy")
        val next = now.truncatedTo(java.time.temporal.ChronoUnit.HOURS).plusHours(1)
        val days = (0L..2L).map { now.toLocalDate().plusDays(it) }.map { day ->
            val slots = generateSequence(day.atTime(open)) { it.plusHours(1) }.takeWhile { it.toLocalDate() == day && !it.toLocalTime().plusHours(1).isAfter(close) }
                .filter { it >= next }.map { it.toLocalTime() }.map { from ->
                mapOf("from" to from.toString(), "to" to from.plusHours(1).toString(), "time_slot" to "$from-${from.plusHours(1)}",
                    "display_time_slot" to "$from - ${from.plusHours(1)}", "order_date" to "$day $from") }.toList()
            mapOf("slots" to slots, "fullDate" to day.format(dated), "day" to day.dayOfWeek.toString().lowercase().replaceFirstChar { it.uppercase() }, "date" to day.dayOfMonth)
        }.filter { (it["slots"] as List<*>).isNotEmpty() }.take(2)
        return obj("delivery_slots" to days, "startDate" to days[0]["fullDate"], "numOfDays" to days.size,
            "message" to if (days[0]["fullDate"] != now.format(dated)) "${s["name"].asText()} is closed for today" else "")
    }

    private fun nearestStore(req: Req): JsonNode {
        val lat = (req.q("latitude") ?: req.q("lat"))?.toDoubleOrNull() ?: throw Refused(400, "No latitude")
        val lng = (req.q("longitude") ?: req.q("lng") ?: req.q("lon"))?.toDoubleOrNull() ?: throw Refused(400, "No longitude")
        storeFor(lat, lng)?.let { return storeNode(it, lat to lng) }
        // outside every served city: the app reads business error 1100 as store not found and routes error screen type 4
        if (!inCity(lat, lng)) throw Refused(404, "We don't deliver to this location yet", 1100, 4)
        // in the city beyond every kitchen: the city's default store (is_default 1, browse only), its metadata naming the place
        val city = data["city"]
        val place = nearestPlace(lat, lng)["name"].asText()
        return storeNode(store(city["default_store_id"].asInt()), lat to lng).apply {
            (get("store_status") as ObjectNode).put("is_default", 1)
            set<JsonNode>("store_metadata", obj("title_msg" to "We don't deliver to $place yet", "title_sub_msg" to "Browse the menus of ${city["city_name"].asText()}"))
        }
    }

    // ---- catalogue answers

    private fun productNode(p: JsonNode): ObjectNode = (p.deepCopy<ObjectNode>()).apply {
        remove("customisation_groups")
        put("is_customizable_group", if (p["customisation_groups"].size() > 0) 1 else 0)
        put("brand_name", brand(p["brand_id"].asInt())["brand_name"].asText()).soldOutAt(soldOut("products", p["product_id"].asInt()))
    }

    /** An item as the menu answers it: available, or sold out at the kitchen asked about (switched off, with the kitchen's word). */
    private fun ObjectNode.soldOutAt(out: Boolean): ObjectNode = put("is_available", if (out) 0 else 1).put("is_switched_off", if (out) 1 else 0)
        .put("switch_off_msg", if (out) "Sold out at ${data["stores"].first { it["store_id"].asText() == kitchen }["name"].asText()}" else "")

    private fun comboNode(c: JsonNode): ObjectNode = c.deepCopy<ObjectNode>().apply {
        soldOutAt(soldOut("combos", c["combo_id"].asInt())).put("savings", c["price"].asDouble() - c["offer_price"].asDouble())
        set<JsonNode>("sets", arr(c["sets"].map { set -> set.deepCopy<ObjectNode>().apply {
            set<JsonNode>("products", arr(set["products"].ints().mapNotNull { product(it) }.map { productNode(it) }))
        } }))
    }

    private fun brandNode(b: JsonNode, storeId: Int): ObjectNode = b.deepCopy<ObjectNode>().apply {
        remove("categories"); put("is_opened", 1).put("parent_store_id", storeId)
        // the points a rupee of the menu price earns: points_per_100 for each 100 of a delivered order
        set<JsonNode>("sure_points_multiplier_data", obj("forward_mul_own" to data["points_per_100"].asDouble() / 100))
        set<JsonNode>("coupons_with_best_promotion", arr(data["coupons"].filter { it["brand_id"] == b["brand_id"] }.map { c ->
            obj("coupon_code" to c["coupon_code"].asText(), "coupon_description" to c["title"].asText(), "max_discount_limit_value" to c["max_discount"].asInt()) }))
    }

    private fun categoryNode(c: JsonNode): ObjectNode = c.deepCopy<ObjectNode>().apply {
        set<JsonNode>("products", arr(c["products"].ints().mapNotNull { product(it) }.map { productNode(it) }))
        set<JsonNode>("combos", arr(c["combos"].ints().mapNotNull { combo(it) }.map { comboNode(it) }))
        put("total_product_count", c["products"].size() + c["combos"].size()).put("is_open", 1)
    }

    private fun collectionNode(c: JsonNode): ObjectNode = categoryNode(c).apply {
        put("collection_id", c["id"].asInt()).put("collection_name", c["name"].asText())
    }

    /** A menu's or product's share block: its message and, under the link field its model reads, the app's web link to its route. */
    private fun shareNode(message: String, content: String, linkField: String, route: String): ObjectNode =
        obj("share_message" to message, "content" to mapOf("share_content" to content, linkField to "https://www.foodapp.example/$route"))

    /** The brands a store of the request serves (all of them, or the one asked for); none for another store. */
    private fun brandsAt(req: Req): List<JsonNode> {
        val st = store(req.q("store_id")?.toIntOrNull() ?: 0)
        val ids = st["brand_ids"].ints()
        val asked = req.q("brand_id")?.toIntOrNull()
        if (asked != null && asked !in ids) throw Refused(404, "${st["name"].asText()} does not serve brand $asked")
        return ids.filter { asked == null || it == asked }.map { brand(it) }
    }

    private fun categories(req: Req): List<JsonNode> = brandsAt(req).flatMap { it["categories"] }
    /** The served products and combos offered below their price, as a promotional category whose id no category has. */
    private fun deals(req: Req): ObjectNode? {
        val cut = { it: JsonNode -> it["offer_price"].asDouble() < it["price"].asDouble() }
        val products = categories(req).flatMap { it["products"].ints() }.distinct().mapNotNull { product(it) }.filter(cut)
        val combos = categories(req).flatMap { it["combos"].ints() }.distinct().mapNotNull { combo(it) }.filter(cut)
        if (products.isEmpty() && combos.isEmpty()) return null
        return obj("id" to data["brands"].flatMap { it["categories"] }.maxOf { it["id"].asInt() } + 1, "name" to "Deals", "sequence" to 1, "is_promotional" to 1,
            "is_open" to 1, "isVisible" to true, "product_count_to_display" to products.size + combos.size, "total_product_count" to products.size + combos.size,
            "products" to products.map { productNode(it) }, "combos" to combos.map { comboNode(it) })
    }
    private fun productAt(req: Req): JsonNode = brandsAt(req).let { brands ->
        product(req.q("product_id")?.toIntOrNull() ?: 0)?.takeIf { p -> brands.any { it["brand_id"] == p["brand_id"] } } ?: throw Refused(404, "No product ${req.q("product_id")}")
    }
    private fun comboAt(req: Req): JsonNode = brandsAt(req).let { brands ->
        combo(req.q("combo_id")?.toIntOrNull() ?: 0)?.takeIf { c -> brands.any { it["brand_id"] == c["brand_id"] } } ?: throw Refused(404, "No combo ${req.q("combo_id")}")
    }

    /** Products of the same categories as the given ones that are not among them. */
    private fun alongside(storeReq: Req, productIds: Set<Int>): List<JsonNode> = categories(storeReq)
        .filter { c -> c["products"].ints().any { it in productIds } }.flatMap { it["products"].ints() }
        .filter { it !in productIds }.distinct().mapNotNull { product(it) }

    // ---- cart

    /** One of the product with the chosen customisations at the price the menu shows: `price`, or `offer_price` where the app used it (offer_price_used, an elite cart). */
    private fun unitPrice(p: JsonNode, chosen: Set<Int>, item: JsonNode): Double = priceKey(item).let { key -> p[key].asDouble() +
        p["customisation_groups"].flatMap { it["customisations"] }.filter { it["customisation_id"].asInt() in chosen }.sumOf { it[key].asDouble() } }

    private fun priceKey(item: JsonNode) = if (item["offer_price_used"]?.asInt() == 1) "offer_price" else "price"

    private fun idsUnder(node: JsonNode?, key: String): Set<Int> =
        node?.findValues(key)?.map { it.asInt() }?.toSet() ?: emptySet()

    private fun couponDiscount(code: String?, brands: List<JsonNode>, subTotal: Double): Pair<Double, String?> {
        if (code.isNullOrBlank()) return 0.0 to null
        val c = data["coupons"].firstOrNull { it["coupon_code"].asText().equals(code, ignoreCase = true) }
            ?: return 0.0 to "Coupon $code does not exist"
        val base = c["brand_id"]?.asInt()?.let { id -> brands.filter { it["brand_id"].asInt() == id }.sumOf { it["sub_total"].asDouble() } } ?: subTotal
        if (base < c["min_order"].asDouble()) return 0.0 to "Add items worth ${c["min_order"].asInt()} to use ${c["coupon_code"].asText()}"
        val off = c["flat_discount"]?.asDouble() ?: min(base * c["discount_percent"].asDouble() / 100, c["max_discount"].asDouble())
        return off to null
    }

    /** Prices the cart the app sends (brands with products and combos), applies coupon and points, and stores it. */
    private fun updateCart(req: Req): JsonNode {
        val customerId = requireCustomer(req)
        val body = req.body as ObjectNode
        val brands = (body["brands"] ?: json.createArrayNode()).map { brandIn ->
            val b = brand(brandIn["brand_id"].asInt())
            val products = (brandIn["product"] ?: json.createArrayNode()).filter { it["quantity"].asInt() > 0 }.map { pIn ->
                val p = product(pIn["product_id"].asInt()) ?: throw Refused(404, "No product ${pIn["product_id"]}")
                val unit = unitPrice(p, idsUnder(pIn["customisations_groups"], "customisation_id"), pIn)
                val qty = pIn["quantity"].asInt()
                val out = soldOut("products", p["product_id"].asInt())
                pIn.deepCopy<ObjectNode>().also(::markCustomisations).put("product_name", p["product_name"].asText()).put("price", p["price"].asDouble())
                    .put("offer_price", unit).put("total_price", unit * qty).put("cart_display_price", unit)
                    .put("cart_display_offer_price", unit).put("cart_total_display_price", unit).put("cart_total_display_offer_price", unit)
                    .put("is_veg", p["is_veg"].asInt()).put("tax_category", p["tax_category"].asInt()).put("is_available", if (out) 0 else 1)
                    .put("is_product_available", !out).put("is_price_validated", true).put("preparation_time", p["preparation_time"].asLong())
            }
            val combos = (brandIn["combo"] ?: json.createArrayNode()).filter { it["quantity"].asInt() > 0 }.map { cIn ->
                val c = combo(cIn["combo_id"].asInt()) ?: throw Refused(404, "No combo ${cIn["combo_id"]}")
                // the combo's price and what the customisations chosen for its set products add, at the key the menu shows;
                // the menu's savings of one (comboNode's); the row strikes price x quantity + savings, so savings is the row's
                val key = priceKey(cIn); val saving = c["price"].asDouble() - c["offer_price"].asDouble()
                val out = soldOut("combos", c["combo_id"].asInt())
                val unit = c[key].asDouble() + data["products"].flatMap { it["customisation_groups"] }.flatMap { it["customisations"] }
                    .filter { it["customisation_id"].asInt() in idsUnder(cIn, "customisation_id") }.sumOf { it[key].asDouble() }
                cIn.deepCopy<ObjectNode>().put("combo_name", c["combo_name"].asText()).put("price", unit)
                    .put("price_without_savings", unit + saving).put("cart_display_price", unit).put("cart_display_offer_price", unit)
                    .put("savings", saving * cIn["quantity"].asInt()).put("is_veg", c["is_veg"].asInt()).put("is_available", if (out) 0 else 1)
                    .put("is_combo_available", !out).put("is_price_validated", true)
            }
            // the kitchen's sold-out items are not charged; the brand says whether all, or none, of its items are available
            val subTotal = products.filter { it["is_available"].asInt() == 1 }.sumOf { it["total_price"].asDouble() } +
                combos.filter { it["is_available"].asInt() == 1 }.sumOf { it["price"].asDouble() * it["quantity"].asInt() }
            val available = (products + combos).map { it["is_available"].asInt() == 1 && !it.has("sold_out_customisations") }
            (products + combos).forEach { it.remove("sold_out_customisations") }
            brandIn.deepCopy<ObjectNode>().put("brand_name", b["brand_name"].asText()).put("logo", b["logo"].asText())
                .put("client_source_id", b["client_source_id"].asInt()).put("is_all_available", if (available.all { it }) 1 else 0)
                .put("is_all_unavailable", if (available.none { it }) 1 else 0).put("sub_total", subTotal)
                .put("delivery_slot", shownSlot(brandIn["delivery_slot"]?.asText()))
                .also { it.set<JsonNode>("product", arr(products)); it.set<JsonNode>("combo", arr(combos)) }
        }.filter { it["product"].size() + it["combo"].size() > 0 }
        val subTotal = brands.sumOf { it["sub_total"].asDouble() }
        val code = body["coupon_code"]?.takeUnless { it.isNull }?.asText()
        val (discount, couponError) = couponDiscount(code, brands, subTotal)
        // a coupon the cart does not hold yet is refused with its reason; one it holds and no longer reaches is dropped ("0": none)
        if (couponError != null && code != "0" && !code.equals(carts[customerId]?.get("coupon_code")?.takeUnless { it.isNull }?.asText(), ignoreCase = true))
            throw Refused(400, couponError, 1301)
        val tax = round2((subTotal - discount) * data["tax_percent"].asDouble() / 100)
        // a pick-up (takeaway) cart has nothing delivered
        val delivery = if (subTotal == 0.0 || body["order_type"]?.asText() == "takeaway" || subTotal >= data["free_delivery_above"].asDouble()) 0.0 else data["delivery_charge"].asDouble()
        val total = round2(subTotal - discount + tax + delivery)
        val balance = points[customerId] ?: 0
        // the customer's points go on the cart while the app opts in to its wallet (is_wallet_opt_in) or asks for its credit
        val worth = min(balance.toDouble() * data["point_value"].asDouble(), total)
        val pointsUsed = if (body["is_wallet_opt_in"]?.asBoolean() == true || body["brand_specific_credit_used"]?.asInt() == 1) worth else 0.0
        val cart = body.deepCopy().put("customer_id", customerId.toString())
        brands.forEach { it.remove("sub_total") }
        cart.set<JsonNode>("brands", arr(brands))
        // the slot chosen, kept as the slot save keeps it (an update sends it with each brand, none for delivering now)
        cart.put("delivery_slots", body["brands"]?.firstNotNullOfOrNull { it["delivery_slot"]?.asText()?.takeIf(String::isNotBlank) })
        cart.put("coupon_code", if (couponError == null) code else null).put("credit_balance", balance).put("sure_points_worth_value", balance * data["point_value"].asDouble())
            .put("is_all_available", if (brands.all { it["is_all_available"].asInt() == 1 }) 1 else 0)
            .put("is_all_unavailable", if (brands.isNotEmpty() && brands.all { it["is_all_unavailable"].asInt() == 1 }) 1 else 0).put("store_id", body["store_id"]?.asInt() ?: 0)
        cart.set<JsonNode>("charge_details", obj("sub_total" to subTotal, "effective_sub_total" to subTotal - discount, "coupon_discount" to discount,
            "tax_total" to tax, "delivery_charges" to delivery, "original_delivery_charges" to data["delivery_charge"].asDouble(),
            "sure_points_applied_value" to pointsUsed, "order_total" to total, "payable_amount" to round2(total - pointsUsed),
            "net_amount" to round2(total - pointsUsed), "total_savings" to discount + pointsUsed,
            "required_amount_for_free_delivery" to maxOf(0.0, data["free_delivery_above"].asDouble() - subTotal)))
        cart.set<JsonNode>("savings_breakup", obj("coupon_savings" to discount, "sure_points_applied_value" to pointsUsed, "total_savings" to discount + pointsUsed))
        cart.set<JsonNode>("v2_bill_summary", arr(listOf(
            obj("key" to "sub_total", "title" to "Item total", "amount" to subTotal, "sequence" to 1),
            obj("key" to "coupon_discount", "title" to "Coupon discount", "amount" to -discount, "sequence" to 2),
            // the taxes with their lines (the tax split in its two halves, as the sheet lists them)
            obj("key" to "taxes_and_charges", "title" to "Taxes", "amount" to tax, "sequence" to 3, "footer_title" to "Taxes and charges",
                "data" to listOf("CGST", "SGST").mapIndexed { i, name -> mapOf("key" to name.lowercase(), "title" to "$name (${data["tax_percent"].asDouble() / 2}%)", "amount" to round2(tax / 2), "sequence" to i + 1) }),
            obj("key" to "delivery_charges", "title" to "Delivery fee", "amount" to delivery, "sequence" to 4),
            // a customer with points gets the wallet row, which the app taps to put them on the cart or take them off
            if (balance > 0) obj("key" to "customer_wallet_balance", "type" to "customer_wallet_balance", "title" to "SurePoints",
                "sub_title" to "($balance)", "amount" to worth, "sequence" to 5)
            else obj("key" to "sure_points", "title" to "SurePoints", "amount" to -pointsUsed, "sequence" to 5),
            obj("key" to "payable_amount", "title" to "To pay", "amount" to round2(total - pointsUsed), "sequence" to 6, "type" to "order_total")) +
            // what the cart saves, with its lines, when it saves something
            listOfNotNull(obj("key" to "savings", "type" to "Savings", "title" to "**Savings** on this order", "amount" to discount + pointsUsed, "sequence" to 7,
                "footer_title" to "Total savings", "data" to listOf("Coupon discount" to discount, "SurePoints" to pointsUsed).filter { it.second > 0 }
                    .mapIndexed { i, (title, amount) -> mapOf("key" to title.lowercase().replace(' ', '_'), "title" to title, "amount" to amount, "sequence" to i + 1) })
                .takeIf { discount + pointsUsed > 0 })))
        // the free products the cart reaches (the one the app sent first; claimed when the app opted in to it) and those it does not yet
        val optedIn = body["free_product"]?.get("eligible_products")?.filter { it["opt_in"]?.asInt() == 1 }?.map { it["product_id"].asInt() }.orEmpty()
        val freeItems = freeProductItems(subTotal, idsUnder(body["free_product"], "product_id"))
            .map { if (it["is_locked"] == 0 && it["product_id"] in optedIn) it + mapOf("opt_in" to 1, "is_claimed" to 1) else it }
        val claimed = freeItems.firstOrNull { it["is_claimed"] == 1 }
        cart.set<JsonNode>("free_product", obj("eligible_products" to freeItems.filter { it["is_locked"] == 0 },
            "ineligible_products" to freeItems.filter { it["is_locked"] == 1 }))
        // the information bar: the free product claimed, the one the cart reaches, or what it still needs for one
        freeProducts(subTotal).firstOrNull()?.let { (c, open) -> cart.set<JsonNode>("information_bar", obj("notifications" to listOf(mapOf(
            "notification_type" to 2, "title" to c["header_title"].asText(), "sub_title" to if (claimed != null) "Free: __${claimed["product_name"]}__ is in your order"
                else if (open) "Unlocked: __Choose your free product__"
                else "Add __${data["city"]["currency_symbol"].asText()}${(c["min_threshold"].asDouble() - subTotal).roundToInt()} more__ for ${c["title"].asText().lowercase()}")))) }
        if (couponError != null) cart.set<JsonNode>("validation_error", obj("code" to "COUPON", "message" to couponError, "title" to couponError))
        else cart.remove("validation_error")
        carts[customerId] = cart
        return cart
    }

    /** Marks each chosen customisation of a cart or order item available or sold out at the kitchen asked about (noting the item when one is). */
    private fun markCustomisations(item: ObjectNode) = item.findParents("customisation_id").forEach { c ->
        val out = soldOut("customisations", c["customisation_id"].asInt())
        (c as ObjectNode).put("is_available", if (out) 0 else 1)
        if (out) item.put("sold_out_customisations", true)
    }

    /** A brand's slot as the app sends it (its time slot, "23:00 - 00:00") in the form the cart shows it: "11:00 PM - 12:00 AM". */
    private fun shownSlot(slot: String?): String? = if (slot.isNullOrBlank()) slot else slot.split('-').joinToString(" - ") {
        java.time.LocalTime.parse(it.trim()).format(java.time.format.DateTimeFormatter.ofPattern("hh:mm a", java.util.Locale.ENGLISH)) }

    private fun round2(v: Double) = (v * 100).roundToInt() / 100.0

    private fun cartOf(req: Req): ObjectNode = carts[requireCustomer(req)] ?: throw Refused(400, "The cart is empty")

    /**
     * The customer's cart; asked for at another served kitchen (the customer moved), it is priced there, with what that kitchen
     * has sold out (a delivery slot of the other kitchen is not kept).
     */
    private fun getCart(req: Req): JsonNode = carts[requireCustomer(req)]?.let { cart ->
        if (cart["store_id"].asText() == kitchen || data["stores"].none { it["store_id"].asText() == kitchen }) cart
        else updateCart(Req(req.method, req.host, req.path, req.query, cart.deepCopy().put("store_id", kitchen!!.toInt())
            .also { moved -> moved["brands"].forEach { (it as ObjectNode).remove("delivery_slot") } }, req.headers)) }
        ?: obj("customer_id" to requireCustomer(req).toString(), "brands" to emptyList<Any>(), "store_id" to (req.q("store_id")?.toIntOrNull() ?: 0))

    private fun clearCart(req: Req): JsonNode { carts.remove(requireCustomer(req)); return getCart(req) }

    private fun coupons(req: Req): JsonNode {
        val brandIds = req.q("brand_ids")?.split(',')?.mapNotNull { it.trim().toIntOrNull() }
        val subTotal = carts[customerOf(req)]?.get("charge_details")?.get("sub_total")?.asDouble() ?: 0.0
        val usable = data["coupons"].filter { c -> c["brand_id"] == null || brandIds == null || c["brand_id"].asInt() in brandIds }.map { c ->
            obj("coupon_code" to c["coupon_code"].asText(), "coupon_description" to "${c["title"].asText()}. ${c["description"].asText()}",
                "min_amount" to c["min_order"].asInt(), "max_discount_limit_value" to (c["max_discount"] ?: c["flat_discount"]).asInt()) }
        return obj("rfm" to usable, "recommended_coupons" to usable.filter { subTotal >= it["min_amount"].asDouble() })
    }

    /** How far the points the customer has go on the products sent: spread over them in proportion to their price. */
    private fun surePointsBreakup(req: Req): JsonNode {
        val customer = requireCustomer(req)
        val balance = points[customer] ?: 0
        val held = carts[customer]?.get("coupon_code")?.takeUnless { it.isNull }?.asText()
        val brands = req.b("brands") ?: json.createArrayNode()
        val brandTotals = brands.map { b -> obj("brand_id" to b["brand_id"].asInt(), "sub_total" to (b["products"] ?: json.createArrayNode()).sumOf { unitPrice(product(it["product_id"].asInt())
            ?: throw Refused(404, "No product ${it["product_id"]}"), idsUnder(it["customisations_groups"], "customisation_id"), it) * it["quantity"].asInt() }) }
        val total = brandTotals.sumOf { it["sub_total"].asDouble() }
        val discount = min(balance * data["point_value"].asDouble(), total)
        val share = if (total == 0.0) 0.0 else discount / total
        val coupons = data["coupons"].filter { c -> c["brand_id"] == null || brands.any { it["brand_id"] == c["brand_id"] } }
            .map { c -> c to couponDiscount(c["coupon_code"].asText(), brandTotals, total) }
        fun info(c: JsonNode, off: Pair<Double, String?>) = mapOf("coupon_code" to c["coupon_code"], "title" to c["title"], "description" to c["description"],
            "short_description" to c["title"], "auto_applied" to false, "discount_eligibility" to if (off.second == null) 1 else 0, "total_coupon_discount" to off.first,
            "terms_and_conditions_html" to c["terms"]?.joinToString("") { "<li>${it.asText()}</li>" }?.let { "<ul>$it</ul>" })
        return obj("sure_points_breakup" to mapOf("final_surepoints_discount" to round2(discount), "brands" to brands.map { b ->
            mapOf("brand_id" to b["brand_id"], "products" to (b["products"] ?: json.createArrayNode()).map { pIn ->
                val unit = unitPrice(product(pIn["product_id"].asInt())!!, idsUnder(pIn["customisations_groups"], "customisation_id"), pIn)
                (pIn.deepCopy<ObjectNode>()).put("offer_price", unit).put("sure_offer_price", round2(unit * (1 - share))) }) }),
            // the best coupon the cart reaches besides the one it holds, then every coupon of its brands (discount_eligibility 1: the cart reaches it)
            "coupon_info" to listOfNotNull(coupons.filter { it.second.second == null && !it.first["coupon_code"].asText().equals(held, ignoreCase = true) }.maxByOrNull { it.second.first }?.let { (c, off) ->
                mapOf("title" to "Best coupon for this cart", "type" to "best_coupon", "data" to listOf(info(c, off))) },
                mapOf("title" to "Coupons for this cart", "type" to "available", "data" to coupons.map { (c, off) -> info(c, off) })))
    }

    /** The free products and whether an order total unlocks them. */
    private fun freeProducts(orderTotal: Double): List<Pair<JsonNode, Boolean>> =
        data["free_products"].map { it to (orderTotal >= it["min_threshold"].asDouble()) }

    /** The free products of an order total as the cart answers them, those of [first] first. */
    private fun freeProductItems(total: Double, first: Set<Int> = emptySet()) = freeProducts(total).flatMap { (c, open) -> c["products"].ints().map { id ->
        mapOf("free_product_id" to c["category_id"].asInt(), "product_id" to id, "product_name" to product(id)!!["product_name"].asText(),
            "price" to 0, "is_locked" to if (open) 0 else 1, "is_ineligible" to if (open) 0 else 1) } }.sortedBy { it["product_id"] !in first }

    private fun cartFreeProducts(req: Req): JsonNode {
        val total = req.b("total_amount")?.asDouble() ?: cartOf(req)["charge_details"]["sub_total"].asDouble()
        val items = freeProductItems(total)
        val next = freeProducts(total).firstOrNull { !it.second }?.first
        return obj("free_product" to mapOf("eligible_products" to items.filter { it["is_locked"] == 0 }, "ineligible_products" to items.filter { it["is_locked"] == 1 }),
            "free_product_toast_message" to mapOf("is_locked" to (next != null), "message" to (next?.let { "Add ${data["city"]["currency_symbol"].asText()}${(it["min_threshold"].asDouble() - total).roundToInt()} more for ${it["title"].asText().lowercase()}" } ?: "Your free product is unlocked")))
    }

    /** Nudges towards the coupons the customer's cart does not reach yet. */
    private fun milestoneNudges(req: Req): JsonNode {
        val subTotal = carts[customerOf(req)]?.get("charge_details")?.get("sub_total")?.asDouble() ?: 0.0
        val brandIds = brandsAt(req).filter { b -> if (req.q("is_brand") == "1") b["brand_id"].asText() == req.q("category_id")
            else b["categories"].any { it["id"].asText() == req.q("category_id") } }.map { it["brand_id"].asInt() }
        return obj("data" to data["coupons"].filter { c -> c["brand_id"] == null || c["brand_id"].asInt() in brandIds }.map { c ->
            val short = c["min_order"].asDouble() - subTotal
            mapOf("title" to if (short > 0) "Add ${data["city"]["currency_symbol"].asText()}${short.roundToInt()} more to use ${c["coupon_code"].asText()}" else "${c["coupon_code"].asText()} can be applied",
                "subtitle" to c["title"], "status" to if (short > 0) "locked" else "unlocked", "type" to "coupon", "deeplink" to "coupon/${c["coupon_code"].asText()}")
        })
    }

    // ---- orders

    /** A placed order: its details as the app reads them, and what the server keeps beside them. */
    private class Order(val customerId: Int, val cart: JsonNode, val details: ObjectNode, val pointsEarned: Int) { var reads = 0; var cancelled = false }

    private fun placeOrder(customerId: Int, paymentMethod: String): ObjectNode {
        val cart = checkoutCart(customerId)
        val crn = nextId.incrementAndGet() + 100000
        val addressId = cart["selected_location_id"]?.asInt()
        val address = addresses[customerId]?.firstOrNull { it["id"].asInt() == addressId }
        val store = store(cart["store_id"].asInt())
        val charges = cart["charge_details"]
        val status = data["order_statuses"][0].asText()
        val pointsUsed = charges["sure_points_applied_value"].asDouble()
        // Item prices with tax (and customisations), and after the coupon's share of the discount.
        val withTax = 1 + data["tax_percent"].asDouble() / 100
        val afterCoupon = charges["sub_total"].asDouble().let { if (it > 0) 1 - charges["coupon_discount"].asDouble() / it else 1.0 }
        val storeNode = mapOf("id" to store["store_id"].asInt(), "store" to store["name"].asText(), "address" to store["locality_name"].asText(),
            "store_phone_no" to store["phone_number"].asText(), "country_code" to data["city"]["country_code"].asText(),
            "latitude" to store["latitude"].asDouble(), "longitude" to store["longitude"].asDouble())
        val brands = cart["brands"].mapIndexed { i, b -> obj("order_id" to crn * 10 + i, "brand_id" to b["brand_id"], "brand_name" to b["brand_name"],
            "brand_logo" to b["logo"], "status" to status, "store" to storeNode,
            "products" to b["product"].map { p -> mapOf("product_id" to p["product_id"].asInt(), "name" to p["product_name"].asText(),
                "quantity" to p["quantity"].asInt(), "brand_id" to b["brand_id"].asInt(), "is_veg" to p["is_veg"].asInt(),
                "price_with_tax" to p["total_price"].asDouble(), "cart_total_display_price" to p["cart_total_display_price"].asDouble(),
                "price_with_tax_customization" to round2(p["total_price"].asDouble() * withTax),
                "discounted_price_with_tax_customization" to round2(p["total_price"].asDouble() * withTax * afterCoupon),
                "customization" to (p["customisations_groups"]?.findValues("customisation_id") ?: emptyList()).map { id ->
                    val c = data["products"].flatMap { it["customisation_groups"] }.flatMap { it["customisations"] }.first { it["customisation_id"] == id }
                    mapOf("id" to id.asInt(), "name" to c["name"].asText()) }) },
            "combos" to b["combo"].map { c -> mapOf("id" to c["combo_id"].asInt(), "name" to c["combo_name"].asText(), "quantity" to c["quantity"].asInt(),
                "price" to c["price"].asDouble(), "price_with_tax" to c["price"].asDouble() * c["quantity"].asInt(), "is_veg" to c["is_veg"].asInt(),
                "products" to c.findValues("product_id").map { id -> mapOf("product_id" to id.asInt(), "name" to product(id.asInt())?.get("product_name")?.asText(), "quantity" to 1) }) }) }
        // In UTC as "yyyy-MM-dd HH:mm:ss", the form the app's DateUtils parses (the order list sorts by it).
        val now = java.time.LocalDateTime.now(java.time.ZoneOffset.UTC)
        val format = java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
        val placedAt = now.format(format)
        val promisedAt = now.plusMinutes(store["pdt_minutes"].asLong()).format(format)
        val details = obj("order_crn" to crn, "parent_order_id" to crn, "status" to status,
            "created_at" to placedAt, "actual_order_date_time" to placedAt, "promised_date" to promisedAt,
            "tracking_page_url" to "https://www.foodapp.example/track?order_crn=$crn", "order_type" to cart["order_type"]?.asText(),
            "payment_mode" to paymentMethod, "payable_amount" to charges["payable_amount"], "currency_symbol" to data["city"]["currency_symbol"].asText(),
            "order_success_time" to placedAt, "net_amount" to round2(charges["order_total"].asDouble() - charges["tax_total"].asDouble()),
            "tax_amount" to charges["tax_total"], "used_wallet_amount" to pointsUsed, "store" to storeNode,
            "coupon" to cart["coupon_code"]?.takeUnless { it.isNull }?.let { mapOf("coupon_code" to it.asText(), "discount_amount" to charges["coupon_discount"].asInt()) },
            // the cart's bill with the points the order used in place of its points row (the wallet row shows the customer's balance)
            // a pick-up order's location is the kitchen it is picked up at
            "location" to (address ?: if (cart["order_type"]?.asText() == "takeaway") this.storeNode(store)["location"] else null),
            "bill_summary" to cart["v2_bill_summary"].mapNotNull { row -> if (row["key"].asText() !in setOf("customer_wallet_balance", "sure_points")) row
                else if (pointsUsed > 0) obj("key" to "sure_points", "title" to "SurePoints", "amount" to -pointsUsed, "sequence" to row["sequence"]) else null }, "brands" to brands,
            "free_products" to cart["free_product"]["eligible_products"].filter { it["is_claimed"]?.asInt() == 1 }.map { mapOf("product_id" to it["product_id"].asInt(),
                "name" to it["product_name"].asText(), "quantity" to 1, "is_veg" to product(it["product_id"].asInt())!!["is_veg"].asInt(), "cart_display_price" to 0, "offer_price" to 0) },
            // an order paid in parts: the points it used and the rest by its payment method
            "split_payments" to if (pointsUsed > 0 && charges["payable_amount"].asDouble() > 0) listOf(
                mapOf("payment_mode" to "sure_points", "amount" to pointsUsed, "display_name" to "SurePoints"),
                mapOf("payment_mode" to paymentMethod, "amount" to charges["payable_amount"].asDouble(), "display_name" to if (paymentMethod == "cash") "Cash on delivery" else "Online payment")) else emptyList())
        details.put("uv_sure_applicable", if (data["uv_sure"]["is_applicable"].asInt() == 1 && details["order_type"]?.asText() != "takeaway") 1 else 0)
        // a pick-up order's barcode (a placeholder image this server serves) and the seconds after which the app marks it ready
        if (details["order_type"]?.asText() == "takeaway") details.put("order_barcode", "$url/order_barcode.png").put("pickup_delay_threshold", store["pickup_delay_threshold"]?.asInt() ?: 0)
        points[customerId] = (points[customerId] ?: 0) - (pointsUsed / data["point_value"].asDouble()).toInt()
        // points_per_100 on the items' prices (the cart's sub-total), as a product's details promise them; not on tax and delivery
        orders[crn] = Order(customerId, cart, details, (charges["sub_total"].asDouble() * data["points_per_100"].asDouble() / 100).toInt())
        carts.remove(customerId)
        return details
    }

    private fun checkoutCart(customerId: Int): JsonNode {
        val cart = carts[customerId]?.takeIf { it["brands"].size() > 0 } ?: throw Refused(400, "The cart is empty")
        if (cart["validation_error"] != null) throw Refused(400, cart["validation_error"]["message"].asText())
        if (cart["is_all_available"]?.asInt() == 0) throw Refused(400, "Remove the items the kitchen has sold out")
        return cart
    }

    // ---- payment page (the gateway is not rebuilt: online payment stays unpaid unless a test marks it paid)

    private class Payment(val customerId: Int, val amount: Double) { var orderCrn: Int? = null }

    private fun createPayment(req: Req): JsonNode {
        val customerId = requireCustomer(req)
        val id = "pay_" + java.util.UUID.randomUUID().toString().replace("-", "").take(16)
        payments[id] = Payment(customerId, checkoutCart(customerId)["charge_details"]["payable_amount"].asDouble())
        return obj("payment_id" to id)
    }

    /** The payment page: shows the amount; "Cash on delivery" places the order, "Pay online" needs a payment marked paid. */
    private fun paymentPage(req: Req): JsonNode {
        val id = req.path.trim('/').substringBefore('/')
        val payment = payments[id] ?: throw Refused(404, "No payment $id")
        val event = { ok: Boolean, data: Map<String, Any?> -> obj("event" to if (ok) "PLACE_ORDER_SUCCESS" else "PLACE_ORDER_FAILED", "data" to data) }
        return when (req.path.substringAfter("$id", "").trim('/')) {
            "" -> json.nodeFactory.textNode("""<html><body><h3>Pay ${data["city"]["currency_symbol"].asText()}${payment.amount}</h3>
                |<button onclick="go('cash')">Cash on delivery</button> <button onclick="go('online')">Pay online</button>
                |<script>function go(m){fetch('/$id/'+m,{method:'POST'}).then(r=>r.text()).then(t=>window.JSBridge.showMessageInNative(t))}</script>
                |</body></html>""".trimMargin())
            "cash" -> placeOrder(payment.customerId, "cash").let { order -> payment.orderCrn = order["order_crn"].asInt()
                event(true, mapOf("order_crn" to order["order_crn"].asInt(), "order_id" to order["order_crn"].asInt(), "payment_mode" to "cash")) }
            "online" -> if (id !in paymentsPaid) event(false, mapOf("message" to "The payment was not completed", "error_code" to 402))
                else placeOrder(payment.customerId, "online").let { order -> payment.orderCrn = order["order_crn"].asInt()
                    event(true, mapOf("order_crn" to order["order_crn"].asInt(), "order_id" to order["order_crn"].asInt(), "payment_mode" to "online")) }
            else -> throw Refused(404, "No page ${req.path}")
        }
    }

    private fun orderOf(req: Req, crn: Int?): Order =
        orders[crn]?.takeIf { it.customerId == requireCustomer(req) } ?: throw Refused(404, "No order $crn")

    /** The statuses an order goes through (data.json order_statuses); a pick-up order's end at ready_for_pickup in place of out_for_delivery. */
    private fun statusesOf(order: Order): List<String> = data["order_statuses"].map { it.asText() }.let { all ->
        if (order.details["order_type"]?.asText() == "takeaway") all.takeWhile { it != "out_for_delivery" } + "ready_for_pickup" else all }

    /** An order as read back: each read moves its status on by one step until the last (delivered, which earns the points; a pick-up order stays ready for pickup). */
    private fun readOrder(req: Req): ObjectNode {
        val order = orderOf(req, (req.q("order_crn") ?: req.q("order_number") ?: req.b("order_crn")?.asText())?.toIntOrNull())
        val statuses = statusesOf(order)
        if (order.cancelled) return order.details.put("status", "void").also { d -> d["brands"].forEach { (it as ObjectNode).put("status", "void") } }
        order.reads++
        if (order.reads == statuses.size && delivered(order)) points.merge(order.customerId, order.pointsEarned, Int::plus)
        val status = statuses[min(order.reads, statuses.size) - 1]
        order.details.put("status", status)
        order.details["brands"].forEach { (it as ObjectNode).put("status", status) }
        if (delivered(order)) order.details.put("invoice_download_link", "https://www.foodapp.example/invoice?order_crn=${order.details["order_crn"]}")
        return order.details
    }

    /** data.json's uv_sure as the master config sends it: its clip linked at the address the app reached this server by. */
    private fun uvSure(req: Req): ObjectNode = (data["uv_sure"].deepCopy() as ObjectNode).apply { put("video_link", "http://${req.headers["host"]}/${remove("video_file").asText()}") }

    /** The tracking page's UV bag card (type 10) for an order packed in the UV Sure bag: the clip and the bag's charge, at [sequence], after the cards of the order's status. */
    private fun uvBagCard(req: Req, order: JsonNode, sequence: Int): List<Map<String, Any?>> = if (order["uv_sure_applicable"]?.asInt() != 1) emptyList() else uvSure(req).let { uv ->
        val charge = uv["packaging_charge"]
        listOf(mapOf("type" to 10, "sequence" to sequence, "data" to listOf(mapOf("video_link" to uv["video_link"].asText(), "packaging_charge" to mapOf("image_thumbnail" to charge["thumbnail"].asText(),
            "title" to charge["title"].asText(), "short_description" to charge["short_desc"].asText(), "long_description" to charge["long_desc"].asText(),
            "actual_charge_price" to charge["actual_price"].asInt(), "offer_price" to charge["offer_price"].asInt()))))) }

    private fun delivered(order: Order) = statusesOf(order).let { it.last() == "delivered" && order.reads >= it.size }

    /**
     * A cancelled order's refund of what it was paid with: its points back to the customer at once (credited), an online
     * payment back to its source within five days (initiated); none for cash on delivery, which was never paid.
     */
    private fun refund(order: Order) {
        val d = order.details; val now = java.time.Instant.now()
        val iso = { t: java.time.Instant -> java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(java.time.ZoneOffset.UTC).format(t) }
        val spent = d["used_wallet_amount"].asDouble(); val online = if (d["payment_mode"].asText() == "online") d["payable_amount"].asDouble() else 0.0
        spent.takeIf { it > 0 }?.let { points.merge(order.customerId, (it / data["point_value"].asDouble()).toInt(), Int::plus) }
        val parts = listOfNotNull(spent.takeIf { it > 0 }?.let { mapOf("title" to "SurePoints", "display_name" to "SurePoints", "mode" to "sure_points", "amount" to it, "status" to "success", "reference_no" to "SP-${d["order_crn"]}", "credited_date" to iso(now)) },
            online.takeIf { it > 0 }?.let { mapOf("title" to "Online payment", "display_name" to "Online payment", "mode" to "online", "amount" to it, "status" to "initiated",
                "reference_no" to payments.entries.firstOrNull { p -> p.value.orderCrn == d["order_crn"].asInt() }?.key) })
        if (parts.isEmpty()) return
        d.set<JsonNode>("refund_details", obj("title" to "Refund", "amount" to spent + online, "total_amount" to spent + online, "instant_refund" to false,
            "refund_payment_status" to if (online > 0) "initiated" else "success", "credited_date" to iso(now), "expected_credited_date" to iso(now.plus(java.time.Duration.ofDays(5))),
            "refund_list" to parts))
    }

    /** The tracking page's cards (data.json tracking_cards) that the order's status calls for, with its store's staff and rider and its points. */
    private fun trackingCards(order: ObjectNode): List<Map<String, Any?>> {
        val store = store(order["store"]["id"].asInt()); val rider = store["driver"]
        return data["tracking_cards"].filter { c -> c["statuses"].any { it.asText() == order["status"].asText() } }.mapIndexed { i, c ->
            mapOf("type" to c["type"].asInt(), "sequence" to i + 2, "title" to c["title"]?.asText(), "temperature_unit" to store["temperature_unit"].asText()) + when (c["type"].asInt()) {
                2 -> if (c["action"] == null) mapOf("data" to store["kitchen_staff"]) else mapOf("data" to listOf(rider), "app_deeplink" to mapOf("desc" to c["action"].asText()),
                    "description" to "${rider["employee_name"].asText()} is bringing your order from ${store["name"].asText()}")
                3 -> mapOf("data" to listOf(mapOf("link" to "$url/${c["link"].asText()}")), "thumbnail_img_url" to "$url/${c["thumbnail_img_url"].asText()}")
                7 -> mapOf("data" to listOf(mapOf("title" to c["title"].asText(), "description" to "${rider["employee_name"].asText()} is on the way to you",
                    "action_title" to c["action_title"].asText(), "image_url" to "", "deeplink" to order["tracking_page_url"].asText(), "open_in_app" to false)))
                // the points the order earns on delivery, "$" marking the bold part; the link is master_config's sure_points_url
                8 -> mapOf("data" to listOf(mapOf("title" to c["title"].asText(), "action_title" to c["action_title"].asText(), "background_image" to "",
                    "deeplink" to "https://www.foodapp.example/sure_points?city=${data["city"]["city_id"].asInt()}",
                    "content" to listOf("This order earns \$${orders[order["order_crn"].asInt()]!!.pointsEarned}\$ SurePoints on delivery",
                        "Each is worth ${data["city"]["currency_symbol"].asText()}${data["point_value"].asInt()} at checkout"))))
                else -> mapOf("data" to (c["data"] ?: emptyList<Any>()))
            }
        }
    }

    private fun orderList(req: Req): JsonNode {
        val customerId = requireCustomer(req)
        val limit = req.q("limit")?.toIntOrNull()?.takeIf { it > 0 } ?: 10
        val page = req.q("current_page")?.toIntOrNull()?.takeIf { it > 0 } ?: 1
        val mine = orders.values.filter { it.customerId == customerId }.reversed().map { it.details }
        return obj("pagination" to mapOf("current_page" to page, "total_page" to (mine.size + limit - 1) / limit),
            "orders" to mine.drop((page - 1) * limit).take(limit))
    }

    /** Keeps a feedback of a delivered order of the caller's; the order's brands carry its food and delivery ratings and picked tags from then on. */
    private fun submitFeedback(req: Req, kind: String): JsonNode {
        val crn = (req.b("order_crn") ?: req.b("parent_order_id"))?.asInt()
        val order = orderOf(req, crn)
        if (!delivered(order)) throw Refused(400, "Order $crn is not delivered yet")
        val given = feedback.getOrPut(crn!!) { json.createArrayNode() }.add((req.body as ObjectNode).deepCopy().put("kind", kind))
            .flatMap { it["feedback"] ?: json.createArrayNode() }
        // each section's latest answer: its rating and the tags picked under it
        val latest = given.associateBy { it["name"]?.asText() }
        val rating = { name: String -> latest[name]?.get("rating")?.takeUnless { it.isNull } }
        val food = rating("Food"); val delivery = rating("Delivery")
        val tags = latest.values.flatMap { it["subcategory"]?.mapNotNull { tag -> tag["id"] } ?: emptyList() }
        if (food != null || delivery != null) order.details["brands"].forEach {
            (it as ObjectNode).set<JsonNode>("feedback", obj("food_feedback" to food, "driver_feedback" to delivery, "feedback_category_ids" to tags)) }
        return obj("order_crn" to crn, "message" to "Thanks for your $kind feedback on order $crn")
    }

    /** The order's feedback questions (naming its brands and address), with what the caller already answered. */
    private fun feedbackQuestions(req: Req): JsonNode {
        val crn = req.q("order_crn")?.toIntOrNull()
        val order = orderOf(req, crn)
        val given = feedback[crn]?.flatMap { it["feedback"] ?: json.createArrayNode() } ?: emptyList()
        return arr(data["feedback_questions"].map { q ->
            val about = if (q["name"].asText() == "Food") order.details["brands"].joinToString(", ") { it["brand_name"].asText() }
                else order.details["location"]?.get("nick_name")?.asText() ?: "your address"
            val answer = given.lastOrNull { it["name"]?.asText() == q["name"].asText() }
            obj("name" to q["name"], "question" to q["question"].asText().format(about), "subcategory" to q["subcategory"],
                "rating" to answer?.get("rating"), "comment" to answer?.get("comment"))
        } + data["uv_sure_feedback"].let { uv -> listOfNotNull(order.details["brands"].filter { b -> uv["brand_ids"].any { it == b["brand_id"] } }.takeIf { it.isNotEmpty() }?.let { packed ->
            // the UV-sealed packing's points, asked of an order with a brand packed so
            obj("name" to "uv_sure", "question" to uv["question"].asText().format(packed.joinToString(", ") { it["brand_name"].asText() }),
                "subcategory" to emptyList<Any>(), "uv_points" to given.lastOrNull { it["name"]?.asText() == "uv_sure" }?.get("uv_points")) }) })
    }

    // ---- loyalty

    /** The customer's plan while it runs (its duration's days from the join). */
    private fun runningPlan(customerId: Int) = loyaltyPlan[customerId]?.takeIf { (planEnds[customerId] ?: 0) > System.currentTimeMillis() }

    private fun loyalty(req: Req): JsonNode {
        val customerId = requireCustomer(req)
        val plan = runningPlan(customerId)
        val shown = plan ?: data["loyalty_plans"][0]
        val balance = (points[customerId] ?: 0).toLong()
        return obj("data" to mapOf(
            "loyalty_card_data" to mapOf("card_type" to if (plan == null) "join" else "active", "title" to (plan?.get("plan_name")?.asText() ?: "Join SurePass"),
                "sub_title" to "You have $balance SurePoints", "plan_list" to data["loyalty_plans"].map { mapOf("name" to it["name"].asText(), "fee" to it["fee"].asInt()) },
                "plan_data" to shown, "benefits" to shown["benefits"]),
            "loyalty_profile" to plan?.let { mapOf("loyalty_plan_id" to it["loyalty_plan_id"].asInt(), "name" to it["name"].asText(),
                "description" to it["description"].asText(), "duration" to it["duration"].asLong(),
                // the days the plan has left
                "time_tag" to mapOf("text" to "${(planEnds[customerId]!! - System.currentTimeMillis() + 86399999) / 86400000} days left", "background_color" to "#1B8A5A")) },
            "loyalty_dialogue_data" to loyaltyDialogue(customerId, plan, balance, req)))
    }

    /**
     * The SurePass sheet for home: "expired_dialogue" for a plan that ended, until the app says it showed it; with no plan
     * running and the points for the first plan's fee, "welcome_dialogue" while a welcome bonus is unspent (until shown),
     * else "eligible_sure_pass_dialogue"; none otherwise ([running]: the plan the customer holds while it runs). Subtitles carry the SurePoints icon token, where the sheets draw it.
     */
    private fun loyaltyDialogue(customerId: Int, running: JsonNode?, balance: Long, req: Req): JsonNode? {
        val ended = loyaltyPlan[customerId]?.takeIf { running == null }
        val plan = data["loyalty_plans"][0]; val name = plan["plan_name"].asText(); val fee = plan["fee"].asInt()
        val offer = arrayOf("plan_data" to (plan.deepCopy<ObjectNode>().put("title", name).put("sub_title", "${plan["description"].asText()} for ${plan["duration"].asInt()} days")
            .put("cta_text", "Join for $fee SurePoints")), "bottom_desc" to "$fee SurePoints for ${plan["duration"].asInt()} days", "benefits_tag_text" to "$name benefits")
        return when {
            ended != null && req.q("expired_dialogue_shown") != "true" -> obj("type" to "expired_dialogue", "title" to "Your ${ended["plan_name"].asText()} has ended",
                "sub_title" to "Join again for ${ended["description"].asText().lowercase()}", "cta_text" to "<link>See SurePass plans</link>")
            running != null || balance < fee -> null
            customerId in welcomeBonus && req.q("welcome_dialogue_shown") != "true" -> obj("type" to "welcome_dialogue", "title" to "Welcome bonus",
                "sub_title" to "Your <link>welcome bonus</link> of %%sp_icon_url%% ${data["welcome_bonus_points"].asInt()} pays for $name", *offer)
            else -> obj("type" to "eligible_sure_pass_dialogue", "title" to "You can join $name",
                "sub_title" to "You have %%sp_icon_url%% $balance SurePoints. See <link>SurePass plans</link>", *offer)
        }
    }

    private fun joinPass(req: Req): JsonNode {
        val customerId = requireCustomer(req)
        val plan = data["loyalty_plans"].firstOrNull { it["plan_name"].asText() == req.b("plan_name")?.asText() } ?: throw Refused(404, "No plan ${req.b("plan_name")}")
        val balance = points[customerId] ?: 0
        if (balance < plan["fee"].asInt()) throw Refused(402, "${plan["plan_name"].asText()} needs ${plan["fee"].asInt()} SurePoints; you have $balance")
        points[customerId] = balance - plan["fee"].asInt()
        loyaltyPlan[customerId] = plan
        planEnds[customerId] = System.currentTimeMillis() + plan["duration"].asLong() * 24 * 3600 * 1000
        welcomeBonus.remove(customerId)
        return obj("data" to mapOf("title" to "Welcome to ${plan["plan_name"].asText()}", "sub_title" to "%%sp_icon_url%% ${plan["fee"].asInt()} SurePoints spent",
            "bottom_text" to plan["description"].asText(), "plan_data" to plan, "updated_wallet_balance" to (points[customerId] ?: 0)))
    }

    companion object {
        /** Starts a stand-in server on 127.0.0.1 (port 0 = a free port). */
        @JvmStatic
        fun start(port: Int): StandInServer {
            val http = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
            val server = StandInServer(http)
            server.routes()
            http.createContext("/") { server.handle(it) }
            http.start()
            return server
        }

        @JvmStatic
        fun main(args: Array<String>) {
            val server = start(args.firstOrNull()?.toInt() ?: 8765)
            println("Stand-in server at ${server.url} (run the app with -Dsavor.server=${server.url})")
        }
    }

    private fun routes() {
        val api = "api.example"; val geo = "geo.example"; val maps = "maps.example"; val loyaltyApi = "loyalty-api.example"
        val google = "maps.googleapis.com"

        // catalogue (productmgmt UrlProvider)
        route("GET", api, "/v3/brand/details.json") { req -> brandNode(brandsAt(req).takeIf { req.q("brand_id") != null }?.single() ?: throw Refused(400, "No brand_id"), req.q("store_id")!!.toInt()) }
        route("GET", api, "/v3/brand/info.json") { req -> obj("data" to listOf(brandNode(brandsAt(req).takeIf { req.q("brand_id") != null }?.single() ?: throw Refused(400, "No brand_id"), req.q("store_id")!!.toInt()))) }
        route("GET", api, "/v3/catalog/banners.json") { req -> arr(brandsAt(req).mapIndexed { i, b ->
            obj("id" to b["brand_id"].asInt(), "title" to b["brand_name"].asText(), "description" to b["description"].asText(), "screen" to req.q("page_type"),
                "deeplink" to "brand/${b["brand_id"].asInt()}", "sequence" to i + 1) }) }
        route("GET", api, "/v3/catalog/collections.json") { req ->
            val categoryId = req.q("category_id")?.toIntOrNull()
            // the home's Deals (its "See all" asks for the deals' promotional category id) are a collection too
            val shown = categories(req).filter { categoryId == null || it["id"].asInt() == categoryId }.map { collectionNode(it) } +
                listOfNotNull(deals(req)?.takeIf { categoryId != null && it["id"].asInt() == categoryId }?.put("collection_id", categoryId)?.put("collection_name", "Deals")) +
                // a brand's menu opens with its must-try dishes (data.json's must_try), in their sequence
                brandsAt(req).filter { req.q("brand_id") != null && categoryId == null && it.has("must_try") }.map { b -> obj("collection_id" to b["brand_id"].asInt(),
                    "collection_name" to "Must try", "is_must_try" to true, "is_open" to 1, "combos" to emptyList<Any>(),
                    "products" to b["must_try"].ints().mapNotNull { product(it) }.mapIndexed { i, p -> productNode(p).put("sequence", i + 1) }) }
            if (shown.isEmpty()) throw Refused(404, "No category $categoryId")
            // a menu carries its share block, linking that menu: a brand's (bdp), the Deals' (pcp) or a category's, a cuisine's too (cp: the same id, the same dishes)
            obj("collections" to shown, "share" to (req.q("brand_id")?.let { brandsAt(req).single() }?.let { b ->
                shareNode("Have a look at ${b["brand_name"].asText()}'s menu:", b["description"].asText(), "deep_link", "bdp/brand_id/${b["brand_id"].asInt()}") }
                ?: categoryId?.let { id -> shown.single().let { c -> shareNode("Have a look at ${c["collection_name"].asText()}:", c["collection_name"].asText(), "deep_link",
                    if (c.has("is_promotional")) "pcp/promotional_category_id/$id" else "cp/category_id/$id") } }))
        }
        route("GET", api, "/v3/catalog/category.json") { req ->
            val c = categories(req).firstOrNull { it["id"].asText() == req.q("category_id") } ?: throw Refused(404, "No category ${req.q("category_id")}")
            obj("id" to c["id"], "name" to c["name"], "sequence" to c["sequence"], "description" to c["name"], "opened_category" to 1)
        }
        route("GET", api, "/v3/catalog/product.json") { req -> val p = productAt(req)
            productNode(p).set<ObjectNode>("details", obj("parent_product_id" to p["product_id"].asInt(), "big_description" to p["small_description"].asText()))
                .set<JsonNode>("share", shareNode("Have a look at ${p["product_name"].asText()} from ${brand(p["brand_id"].asInt())["brand_name"].asText()}:",
                    p["small_description"].asText(), "deeplink", "pd/brand_id/${p["brand_id"].asInt()}/product_id/${p["product_id"].asInt()}")) }
        route("GET", api, "/v3/catalog/customisations.json") { req -> val p = productAt(req)
            obj("customisation_groups" to p["customisation_groups"].map { g -> (g.deepCopy<ObjectNode>()).put("parent_product_id", p["product_id"].asInt()) }) }
        route("GET", api, "/v3/catalog/combo.json") { req -> comboNode(comboAt(req)) }
        route("GET", api, "/v3/catalog/combo_sets.json") { req -> val c = comboAt(req)
            obj("sets" to comboNode(c)["sets"].map { set -> (set as ObjectNode).put("price", set["set_price"].asDouble()).put("parent_combo_id", c["combo_id"].asInt())
                .put("savings_amount", comboNode(c)["savings"].asInt()) // the combo's savings, as the menu shows them
                .also { set["products"].forEachIndexed { i, p -> (p as ObjectNode).put("veg_product", p["is_veg"].asInt()).put("default_selected", if (i == 0) 1 else 0).put("sequence", i + 1)
                    .put("customizable_set_product", p["is_customizable_group"].asInt()) } } }) }
        route("GET", api, "/v3/catalog/similar_products.json") { req -> val p = productAt(req)
            arr(alongside(req, setOf(p["product_id"].asInt())).map { productNode(it).put("parent_product_id", p["product_id"].asInt()) }) }
        route("GET", api, "/v3/storefront/home.json") { req -> val storeId = req.q("store_id")!!.toInt()
            obj("data" to mapOf("page_sections" to listOf(
                mapOf("id" to 1, "section_type" to 3, "name" to "Brands", "sequence" to 1, "render_data" to brandsAt(req).map { brandNode(it, storeId) }),
                mapOf("id" to 2, "section_type" to 7, "name" to "Categories", "sequence" to 2, "render_data" to categories(req).map { categoryNode(it).put("isVisible", true).put("product_count_to_display", it["products"].size() + it["combos"].size()) }),
                mapOf("id" to 3, "section_type" to 9, "name" to "Order again", "sequence" to 3, "render_data" to listOf(mapOf("reorder_url" to "https://$api/v3/storefront/reorder.json"))),
                // a banner for each brand, opening its menu; the grid card holds each category's first product
                mapOf("id" to 4, "section_type" to 1, "name" to "Banners", "sequence" to 4, "render_data" to brandsAt(req).map { b -> mapOf("id" to b["brand_id"],
                    "banner_type" to 3, "title" to b["brand_name"], "description" to b["description"], "aspect_ratio" to "3:1", "deeplink" to "bdp/brand_id/${b["brand_id"]}", "sequence" to b["sequence"]) }),
                mapOf("id" to 5, "section_type" to 11, "name" to "Bestsellers", "sequence" to 5, "ui_meta_data" to mapOf("card_meta_data" to mapOf("type" to "product", "card_type" to "small"),
                    "header" to mapOf("header_text" to mapOf("text" to "Bestsellers"))), "render_data" to listOf(mapOf("combos" to emptyList<Any>(),
                    "products" to categories(req).mapNotNull { c -> c["products"].ints().firstOrNull()?.let { product(it) } }.mapIndexed { i, p -> productNode(p).put("sequence", i + 1) }))),
                // the categories as cuisines; the coupons as the event card's missions, a brand's opening its menu
                mapOf("id" to 7, "section_type" to 4, "name" to "Cuisines", "sequence" to 7, "render_data" to categories(req).map { c ->
                    mapOf("id" to c["id"], "name" to c["name"], "sequence" to c["sequence"], "is_open" to 1, "isVisible" to true) }),
                mapOf("id" to 8, "section_type" to 12, "name" to "Offers", "sequence" to 8, "ui_meta_data" to mapOf("grid" to mapOf("matrix_id" to 4, "max_columns" to 2, "max_rows" to 2)),
                    "render_data" to data["coupons"].filter { c -> c["brand_id"] == null || brandsAt(req).any { it["brand_id"] == c["brand_id"] } }.mapIndexed { i, c ->
                        mapOf("id" to i + 1, "name" to c["title"], "discount_info" to c["coupon_code"], "sequence" to i + 1, "app_deeplink" to c["brand_id"]?.let { "bdp/brand_id/$it" }) })
            ) + listOfNotNull(deals(req)?.let { mapOf("id" to 9, "section_type" to 6, "name" to "Deals", "sequence" to 9, "render_data" to listOf(it)) },
                data["irctc"]?.let { mapOf("id" to 6, "section_type" to 2, "name" to it["title"], "sequence" to 6, "render_data" to listOf(it)) }))) }
        route("GET", api, "/v3/storefront/reorder.json") { req ->
            val served = brandsAt(req).map { it["brand_id"].asInt() }
            val ordered = orders.values.filter { it.customerId == requireCustomer(req) }.reversed().flatMap { idsUnder(it.cart["brands"], "product_id") }.distinct()
                .mapNotNull { product(it) }.filter { it["brand_id"].asInt() in served }
            obj("status" to "success", "message" to if (ordered.isEmpty()) "No past orders here yet" else "Order again",
                "data" to mapOf("products" to ordered.map { productNode(it) }, "combos" to emptyList<Any>()))
        }
        for (v in listOf("v3", "v4")) route("GET", api, "/$v/catalog/free_products.json") { req ->
            brandsAt(req)
            // the cart's screen sends no order total: the customer's cart is the server's own
            val total = req.q("order_total")?.toDoubleOrNull()?.takeIf { it > 0 } ?: carts[customerOf(req)]?.get("charge_details")?.get("sub_total")?.asDouble() ?: 0.0
            obj("free_products" to mapOf("id" to 1, "section_title" to "Free products", "max_selection" to 1, "categories" to freeProducts(total).map { (c, open) ->
                mapOf("category_id" to c["category_id"], "title" to c["title"], "header_title" to c["header_title"], "min_threshold" to c["min_threshold"],
                    "currency_symbol" to data["city"]["currency_symbol"].asText(), "fp_category_open" to open,
                    "free_products" to c["products"].ints().map { productNode(product(it)!!).put("parent_category_id", c["category_id"].asInt()).put("product_locked", if (open) 0 else 1) }) }))
        }
        for (v in listOf("v3", "v4")) route("GET", api, "/$v/search/search.json") { req ->
            val keyword = req.q("keyword")?.trim() ?: ""
            val food = req.q("food_type")
            val ofFood = { it: JsonNode -> food.isNullOrEmpty() || food == "all" || (food == "veg") == (it["is_veg"].asInt() == 1) }
            val brands = brandsAt(req)
            val found = brands.flatMap { it["categories"] }.flatMap { it["products"].ints() }.distinct().mapNotNull { product(it) }
                .filter { it["product_name"].asText().contains(keyword, true) || brand(it["brand_id"].asInt())["brand_name"].asText().contains(keyword, true) }
                .filter(ofFood)
            val combos = data["combos"].filter { c -> brands.any { it["brand_id"] == c["brand_id"] } && c["combo_name"].asText().contains(keyword, true) }
                .filter(ofFood)
            obj("search_meta_data" to mapOf("total_pages" to 1, "total_records" to found.size + combos.size), "products" to found.map { productNode(it) },
                "combos" to combos.map { comboNode(it) }, "brands" to brands.filter { it["brand_name"].asText().contains(keyword, true) }.map { brandNode(it, req.q("store_id")!!.toInt()) },
                "categories" to brands.flatMap { it["categories"] }.filter { it["name"].asText().contains(keyword, true) }.map { mapOf("id" to it["id"], "name" to it["name"], "sequence" to it["sequence"]) })
        }
        route("GET", api, "/v3/catalog/milestone_nudges.json") { milestoneNudges(it) }
        route("GET", api, "/v3/catalog/make_a_meal.json") { req ->
            val added = (req.q("added_product_ids") ?: "").split(',').mapNotNull { it.trim().toIntOrNull() }.toSet() + productAt(req)["product_id"].asInt()
            val offered = categories(req).filter { c -> c["products"].ints().none { it in added } }.flatMap { it["products"].ints() }.mapNotNull { product(it) }.filter { "${productAt(req)["product_id"]}-${it["product_id"]}" !in dismissed }
            obj("status" to "success", "message" to if (offered.isEmpty()) "Nothing more to pair" else "Make it a meal",
                "data" to mapOf("products" to offered.map { productNode(it) }, "combos" to emptyList<Any>()))
        }
        route("POST", api, "/v3/catalog/dismiss_make_a_meal.json") { req ->
            dismissed.add("${req.b("product_id")?.asInt()}-${req.b("recommended_product_id")?.asInt()}")
            obj("message" to "We won't suggest it with this dish again")
        }
        route("GET", api, "/v3/catalog/upsell.json") { req ->
            val inCart = idsUnder(carts[customerOf(req)]?.get("brands"), "product_id")
            arr(alongside(req, inCart).map { productNode(it) })
        }

        // login, profile, addresses (usermgmt UrlProvider)
        route("GET", api, "/v2/customer/otp") { sendOtp(it) }
        route("POST", api, "/v2/customer/otp/verify") { verifyOtp(it) }
        route("GET", api, "/v2/countries") { data["countries"] }
        route("GET", api, "/v2/customer/details") { req -> withSession(req, profile(requireCustomer(req))).apply {
            // The force-update check: an app older than min_app_version must be updated.
            if (req.q("check_force_update") == "true") set<JsonNode>("force_update_data", obj("force_update_url" to "https://store.example/apps/in.ovenstory",
                "is_force_update" to ((req.q("app_version")?.toLongOrNull() ?: 0) < data["min_app_version"].asLong())))
        } }
        route("POST", api, "/v2/customer/profile") { req -> obj("customer" to saveProfile(req)) }
        route("PUT", api, "/v2/customer/profile") { saveProfile(it) }
        route("GET", api, "/v2/customer/addresses") { req -> obj("locations" to addressList(req)) }
        route("POST", api, "/v2/customer/address") { saveAddress(it) }
        route("PUT", api, "/v2/customer/address") { saveAddress(it) }
        route("POST", api, "/v2/customer/address/delete") { deleteAddress(it) }

        route("GET", api, "/v2/customer/winback") { req -> obj("is_winback" to (orders.values.none { it.customerId == requireCustomer(req) })) }
        route("GET", api, "/v2/customer/verify_email") { req ->
            val taken = customers.values.any { it["mailing_address"].asText().equals(req.q("email"), ignoreCase = true) && it["id"].asInt() != customerOf(req) }
            obj("status" to if (taken) "invalid" else "valid", "allow_registration" to !taken)
        }
        route("GET", api, "/v2/customer/referral") { req -> val id = requireCustomer(req)
            obj("referral" to mapOf("name" to "R$id", "vanity_url" to "https://www.foodapp.example/r/R$id",
                "referral_display_msg" to "Share your code R$id", "referral_amount" to 100)) }
        route("GET", api, "/v2/app/force_update") { req ->
            obj("force_update" to ((req.q("app_version")?.toLongOrNull() ?: 0) < data["min_app_version"].asLong()), "min_app_version" to data["min_app_version"].asLong())
        }
        route("GET", api, "/v2/customer/whatsapp_consent") { req -> obj("consent" to (consents[requireCustomer(req)] ?: false)) }
        route("POST", api, "/v2/customer/whatsapp_consent") { req -> val consent = req.b("consent")?.asBoolean() ?: false
            consents[requireCustomer(req)] = consent; obj("message" to if (consent) "WhatsApp updates on" else "WhatsApp updates off") }
        route("POST", api, "/v2/customer/wallet") { req -> obj("balance" to (points[requireCustomer(req)] ?: 0), "is_active" to 1) }
        route("POST", api, "/v2/oauth/extend") { req ->
            val id = tokens[req.b("access_token")?.asText()]?.takeIf { it.toString() == req.b("customer_id")?.asText() } ?: throw Refused(401, "The token is not valid")
            val token = newToken(id).also { renewed[req.b("access_token")!!.asText()] = it }
            obj("access_token" to token, "token_expiry" to expiries[token])
        }
        // WhatsApp sign-in is not rebuilt: no token of it is ever valid here
        route("GET", api, "/v2/customer/whatsapp_login") { req -> throw Refused(401, "WhatsApp login token ${req.q("token")} is not valid") }
        route("POST", api, "/v2/pusher/auth") { req -> requireCustomer(req); obj("auth" to "stand-in:${req.b("channel_name")?.asText()}") }
        // a web link's path as the app's deep link, resolved only when its first segment is a route of the app's router
        // (BaseActivity.handleDeeplink) and the brand and product it names are served, the product the brand's
        val appRoutes = listOf("ttbs", "about", "profile", "ot", "os", "of", "wurl", "pd", "bdp", "bcp", "cp", "pcp", "ccp", "cu", "sure_pts", "cuc", "pnr",
            "station_list", "support", "lsurl", "hp_ban", "login", "login_screen", "goi", "wurl_lp", "hp_lp", "openlocation", "mo", "hp", "back_to_app", "pnp")
        route("GET", api, "/v2/deeplink") { req -> val path = req.q("path")?.trim('/') ?: ""
            val ids = path.split('/').drop(1).chunked(2).filter { it.size == 2 }.associate { it[0] to it[1] }
            if (appRoutes.none { it.equals(path.substringBefore('/'), ignoreCase = true) }) throw Refused(404, "No route ${path.substringBefore('/')}")
            ids["brand_id"]?.let { brand(it.toIntOrNull() ?: 0) }
            ids["product_id"]?.let { id -> data["products"].firstOrNull { it["product_id"].asText() == id && ids["brand_id"] in listOf(null, it["brand_id"].asText()) } ?: throw Refused(404, "No product $id" + (ids["brand_id"]?.let { " of brand $it" } ?: "")) }
            obj("path" to path, "screen" to path.substringBefore('/')) }

        // help and support: a web page the app posts the customer (and order) to, values Base64-encoded
        route("POST", api, "/help-and-support") { req ->
            val decode = { k: String -> req.b(k)?.asText()?.let { String(java.util.Base64.getDecoder().decode(it)) } }
            val customerId = tokens[decode("darthvader")] ?: throw Refused(401, "Not logged in")
            val mine = orders.values.filter { it.customerId == customerId }.map { it.details }
            val shown = decode("order_id")?.toIntOrNull()?.let { id -> mine.filter { it["order_crn"].asInt() == id } } ?: mine
            json.nodeFactory.textNode("<html><body><h3>Help and support</h3>" +
                shown.joinToString("") { "<p>Order ${it["order_crn"]}: ${it["status"].asText()}, ${it["currency_symbol"].asText()}${it["payable_amount"]}</p>" } +
                (data["stores"].firstOrNull { it["store_id"].asText() == decode("store_id") }?.let { "<p>Call ${it["phone_number"].asText()}</p>" } ?: "") + "</body></html>")
        }

        route("GET", api, "/v2/master_config") { req -> val st = store(req.q("store_id")?.toIntOrNull() ?: 0)
            obj("cc_phone_number" to st["phone_number"].asText(), "required_min_version" to mapOf("group_ordering" to data["min_app_version"].asLong()),
                "sure_points" to mapOf("signup_sure_points" to data["welcome_bonus_points"].asInt(), "minimum_sure_points_value" to data["point_value"].asDouble(), "is_applicable" to true),
                "links" to listOf("faq", "terms", "privacy", "about_us", "sure_points", "loyalty_web", "wallet_transactions_web", "be_sure", "click_to_be_sure").associate { "${it}_url" to "https://www.foodapp.example/${it.removeSuffix("_web")}?city=${data["city"]["city_id"].asInt()}" },
                // the map the app draws tracking on (HomeActivity stores it): the Mappls SDK of stubs/mappls
                "geo_config_data" to mapOf("use_mmi_key" to 1, "mmi_api_keys" to mapOf("map_sdk_key" to "stand-in", "rest_api_key" to "stand-in")),
                "share_app_config" to mapOf("is_share_app_visible" to 1, "share_app_desc" to "Order from ${data["brands"].joinToString { it["brand_name"].asText() }}",
                    "share_link" to "https://www.foodapp.example/app", "show_share_new_icon" to data["share_new_icon"].asBoolean()),
                "uv_sure" to uvSure(req),
                "reorder_configuration" to mapOf("reorder_cell_limit" to 5, "to_show_order" to orders.values.any { it.customerId == customerOf(req) }),
                // the profile's link rows, each a web page of this stand-in
                "profile_deep_links" to data["profile_deep_links"].map { mapOf("id" to it["id"], "section_name" to it["section_name"], "deeplink" to "wurl/https://www.foodapp.example/${it["page"].asText()}") })
        }

        // a pick-up order's barcode: a placeholder image beside this file, fetched by the app itself at this server's own address
        route("GET", "", "/order_barcode.png") { json.nodeFactory.binaryNode(StandInServer::class.java.getResourceAsStream("order_barcode.png")!!.readBytes()) }
        // the kitchen staff's medical certificate (data.json tracking_cards type 3), a placeholder image beside this file as the barcode is
        route("GET", "", "/medical_certificate.png") { json.nodeFactory.binaryNode(StandInServer::class.java.getResourceAsStream("medical_certificate.png")!!.readBytes()) }

        // the UV Sure clip (data.json's uv_sure video_file), fetched by the app's player itself at this server's own address
        route("GET", "", "/" + data["uv_sure"]["video_file"].asText()) { json.nodeFactory.binaryNode(StandInServer::class.java.getResourceAsStream(data["uv_sure"]["video_file"].asText())!!.readBytes()) }

        // the web pages master_config links to
        route("GET", "www.foodapp.example", "/*") { req -> val page = req.path.trim('/')
            val linked = data["profile_deep_links"].firstOrNull { it["page"].asText() == page }
            if (page !in listOf("faq", "terms", "privacy", "about_us", "sure_points", "loyalty", "wallet_transactions", "track", "invoice", "be_sure", "click_to_be_sure") && linked == null) throw Refused(404, "No page $page")
            val symbol = data["city"]["currency_symbol"].asText()
            val text = when (page) {
                "sure_points", "wallet_transactions" -> "Earn ${data["points_per_100"].asInt()} SurePoints on every $symbol" + "100 of a delivered order; each is worth $symbol${data["point_value"].asDouble()} at checkout."
                // the BeSure page of every brand, or of the one brand asked for
                "be_sure", "click_to_be_sure" -> (req.q("brand_id")?.let { listOf(brand(it.toIntOrNull() ?: 0)) } ?: data["brands"].toList())
                    .joinToString(" ") { "${it["brand_name"].asText()}: ${it["description"].asText()}." }
                "loyalty" -> data["loyalty_plans"].joinToString(" ") { "${it["plan_name"].asText()}: ${it["description"].asText()}, ${it["fee"].asInt()} SurePoints for ${it["duration"].asInt()} days." }
                // an order's tracking page, as it stands (reading it does not move the order on)
                "track" -> orders[req.q("order_crn")?.toIntOrNull()]?.details?.let { o -> "Order ${o["order_crn"]}: ${o["status"].asText()}, " +
                    o["brands"].flatMap { it["products"] }.joinToString { "${it["quantity"]} x ${it["name"].asText()}" } } ?: throw Refused(404, "No order ${req.q("order_crn")}")
                // a delivered order's invoice: its items, tax and amount paid
                "invoice" -> orders[req.q("order_crn")?.toIntOrNull()]?.takeIf { delivered(it) }?.details?.let { o -> "Invoice of order ${o["order_crn"]}: " +
                    o["brands"].flatMap { it["products"] }.joinToString { "${it["quantity"]} x ${it["name"].asText()} $symbol${it["price_with_tax"]}" } +
                    "; tax $symbol${o["tax_amount"]}; paid $symbol${o["payable_amount"]}" } ?: throw Refused(404, "No invoice of order ${req.q("order_crn")}")
                else -> linked?.get("text")?.asText() ?: "Food from " + data["brands"].joinToString { it["brand_name"].asText() } + " in ${data["city"]["city_name"].asText()}."
            }
            json.nodeFactory.textNode("<html><body><h3>${page.replace('_', ' ').replaceFirstChar { it.uppercase() }}</h3><p>$text</p></body></html>")
        }

        // stores (storemgmt UrlProvider)
        route("GET", api, "/v2/store/nearest") { nearestStore(it) }
        route("GET", api, "/v2/store/irctc") { req -> storeNode(store(req.q("store_id")?.toIntOrNull() ?: 0)) }
        route("GET", api, "/v2/store/delivery_slots") { req -> deliverySlots(store(req.q("store_id")?.toIntOrNull() ?: 0)) }
        route("GET", api, "/v2/store/pdt") { req -> val st = store(req.q("store_id")?.toIntOrNull() ?: 0)
            obj("store_id" to st["store_id"].asInt(), "pdt" to st["pdt_minutes"].asInt()) }
        route("GET", api, "/v2/store/offline") { req ->
            val lat = req.q("latitude")?.toDoubleOrNull() ?: throw Refused(400, "No latitude"); val lng = req.q("longitude")?.toDoubleOrNull() ?: throw Refused(400, "No longitude")
            arr(data["stores"].map { st -> val d = km(lat, lng, st["latitude"].asDouble(), st["longitude"].asDouble())
                obj("store" to st["name"].asText(), "address" to st["locality_name"].asText(), "latitude" to st["latitude"].asDouble(),
                    "longitude" to st["longitude"].asDouble(), "distance" to round2(d), "distance_text" to "${round2(d)} km", "status" to 1, "status_text" to "Open") }
                .sortedBy { it["distance"].asDouble() })
        }

        // cart (cartmgmt UrlProvider), payment id (PaymentManager)
        for (v in listOf("v3", "v4")) {
            route("GET", api, "/$v/cart/get_cart.json") { getCart(it) }
            route("POST", api, "/$v/cart/update_cart.json") { updateCart(it) }
            route("POST", api, "/$v/payment/payment_id.json") { createPayment(it) }
        }
        route("GET", api, "/v3/cart/clear_cart.json") { clearCart(it) }
        route("POST", api, "/v4/cart/apply_cart_promotions.json") { updateCart(it) }
        route("GET", api, "/v3/cart/coupons.json") { coupons(it) }
        route("POST", api, "/v3/cart/sure_points_breakup.json") { surePointsBreakup(it) }
        route("POST", api, "/v3/cart/free_products.json") { cartFreeProducts(it) }
        route("GET", api, "/v3/cart/checkout_options.json") { req ->
            val options = if (req.q("country_code") != data["city"]["country_code"].asText()) emptyList<Any>()
                else listOf(mapOf("delivery_id" to 0, "description" to "Hand over the order"), mapOf("delivery_id" to 1, "description" to "Leave the order at the door"))
            obj("package_delivery_options" to mapOf("should_show" to 1, "delivery_options" to options))
        }
        route("GET", api, "/v3/customer/credits.json") { req -> obj("balance" to (points[requireCustomer(req)] ?: 0)) }
        route("GET", api, "/v3/cart/cancellation_policy.json") { req -> val st = store(req.q("store_id")?.toIntOrNull() ?: 0)
            obj("data" to mapOf("is_active" to 1, "heading" to "Cancellation policy of ${st["name"].asText()}",
                "sub_heading" to "Orders can be cancelled until cooking starts")) }
        route("POST", api, "/v3/cart/delivery_slots.json") { req -> cartOf(req).put("advance_order_date", req.b("advance_order_date")?.asText()).put("delivery_slots", req.b("delivery_slots")?.asText()); obj("message" to "Delivery slot saved") }
        route("POST", api, "/v3/cart/special_instructions.json") { req -> cartOf(req).put("special_instructions", req.b("special_instructions")?.asText()); obj("message" to "Instructions saved") }
        route("POST", api, "/v3/cart/update_address.json") { req ->
            val id = req.b("selected_location_id")?.asInt()
            if (addressList(req).none { it["id"].asInt() == id }) throw Refused(404, "No address $id")
            cartOf(req).put("selected_location_id", id); obj("message" to "Address saved")
        }

        // places (geo.example, and the Maps endpoints the location UrlProvider names)
        route("GET", geo, "/v1/places") { req -> obj("results" to searchPlaces(req.q("keyword")).map { placeNode(it) }) }
        route("GET", geo, "/v1/places_object") { req -> obj("results" to listOf(placeNode(place(req.q("place_id"))))) }
        route("GET", geo, "/v1/place_by_coordinate") { req ->
            val (lat, lng) = (req.q("latLng") ?: throw Refused(400, "No latLng")).split(',').map { it.trim().toDouble() }
            obj("results" to listOf(placeNode(nearestPlace(lat, lng)).put("latitude", lat).put("longitude", lng)), "response_type" to "geo")
        }
        route("GET", google, "/maps/api/place/autocomplete/json") { req ->
            obj("status" to "OK", "predictions" to searchPlaces(req.q("input")).map { mapOf("description" to it["description"].asText(), "place_id" to it["place_id"].asText()) })
        }
        route("GET", google, "/maps/api/geocode/json") { req ->
            // a place by its id, or the place nearest the coordinates (a reverse lookup)
            val p = req.q("latlng")?.split(',')?.map { it.trim().toDouble() }?.let { (lat, lng) -> nearestPlace(lat, lng) } ?: place(req.q("place_id"))
            obj("status" to "OK", "results" to listOf(mapOf("place_id" to p["place_id"].asText(), "formatted_address" to p["description"].asText(),
                "address_components" to listOf(mapOf("long_name" to p["name"].asText(), "types" to listOf("sublocality")),
                    mapOf("long_name" to data["city"]["city_name"].asText(), "types" to listOf("locality")),
                    mapOf("long_name" to data["city"]["state"].asText(), "types" to listOf("administrative_area_level_1")),
                    mapOf("long_name" to p["pincode"].asText(), "types" to listOf("postal_code"))),
                "geometry" to mapOf("location" to mapOf("lat" to p["latitude"].asDouble(), "lng" to p["longitude"].asDouble())))))
        }

        // orders (ordermgmt UrlProvider)
        route("GET", api, "/v3/order/history.json") { orderList(it) }
        route("GET", api, "/v3/order/details.json") { readOrder(it) }
        route("GET", api, "/v3/order/details/driver.json") { readOrder(it) }
        route("GET", api, "/v3/store/get_tracking_front_info.json") { req -> readOrder(req).let { order ->
            obj("data" to listOf(mapOf("type" to 1, "sequence" to 1, "title" to "Your order", "data" to listOf(mapOf(
                    "description" to order["brands"].joinToString("\n") { "${it["brand_name"].asText()}: ${it["status"].asText()}" }, "action_title" to "View order details")))) + trackingCards(order).let { it + uvBagCard(req, order, it.size + 2) },
                "order_details" to mapOf("data" to order), "multirunMetadata" to listOf(mapOf("order_crn" to order["order_crn"], "eatsure_crn" to order["order_crn"],
                    "is_delivered" to (order["status"].asText() == data["order_statuses"].last().asText()),
                    "delivery_coordinates" to order["location"]?.let { mapOf("latitude" to it["latitude"], "longitude" to it["longitude"]) }))) } }
        route("GET", api, "/v3/drivers/zero_time_calculation.json") { req ->
            val order = orderOf(req, req.q("order_crn")?.toIntOrNull())
            obj("order_crn" to order.details["order_crn"], "status" to if (delivered(order)) 0 else 1)
        }
        route("POST", api, "/v3/order/re_order.json") { req ->
            val order = orderOf(req, req.b("order_crn")?.asInt())
            // Each item says whether the kitchen asked about still serves it (and its customisations): the app puts back only the available ones.
            val brands = order.cart["brands"].map { b -> b.deepCopy<ObjectNode>().also { copy ->
                copy["product"]?.forEach { (it as ObjectNode).put("is_product_available", product(it["product_id"].asInt()) != null && !soldOut("products", it["product_id"].asInt())); markCustomisations(it) }
                copy["combo"]?.forEach { c -> (c as ObjectNode).put("is_combo_available", data["combos"].any { it["combo_id"] == c["combo_id"] } && !soldOut("combos", c["combo_id"].asInt())) } } }
            val items = brands.flatMap { (it["product"] ?: json.createArrayNode()) + (it["combo"] ?: json.createArrayNode()) }
            obj("cart" to mapOf("brands" to brands), "all_products_available" to items.all { it["is_product_available"]?.asBoolean() ?: it["is_combo_available"].asBoolean() },
                "all_customisation_available" to items.none { it.has("sold_out_customisations") },
                "all_unavailable_customisation_id" to items.flatMap { it.findParents("customisation_id") }.filter { it["is_available"].asInt() == 0 })
        }
        route("GET", api, "/v3/mami/get_trackingpage_details.json") { req -> val storeId = store(req.q("store_id")?.toIntOrNull() ?: 0)["store_id"].asInt()
            // The customer's latest order at the store: a section for each of its brands, titled with the brand and its status.
            val order = orders.filterValues { it.customerId == customerOf(req) && it.details["store"]["id"].asInt() == storeId }.maxByOrNull { it.key }?.value
            obj("sections" to (order?.details?.get("brands")?.map { mapOf("title" to "${it["brand_name"].asText()}: ${it["status"].asText()}", "type" to 1) } ?: emptyList()))
        }
        route("POST", api, "/v3/samachar/order_tracking_event.json") { req ->
            val order = orderOf(req, req.b("order_crn")?.asInt())
            obj("status" to "${req.b("total_pings")?.asInt() ?: 0} pings noted for order ${order.details["order_crn"]}")
        }
        for (path in listOf("/v1/get_multirun_path", "/v1/get_path", "/v1/get_snap_path")) route(if (path == "/v1/get_multirun_path") "POST" else "GET", maps, path) { req ->
            val order = readOrder(req); val store = order["store"]; val to = order["location"]?.takeUnless { it.isNull } ?: store
            obj("data" to mapOf("path" to listOf(listOf(store["latitude"].asDouble(), store["longitude"].asDouble()),
                listOf(to["latitude"].asDouble(), to["longitude"].asDouble()))))
        }

        // feedback (orderfdbmgmt and firebasebnotificationmgmt UrlProviders)
        route("GET", api, "/v3/order/feedback.json") { feedbackQuestions(it) }
        route("POST", api, "/v3/order/submit_feedback.json") { req -> arr(listOf(submitFeedback(req, "order"))) }
        route("POST", api, "/v3/order/delivery_feedback.json") { submitFeedback(it, "delivery") }
        route("POST", api, "/v3/order/order_delivery_feedback.json") { submitFeedback(it, "delivery") }
        route("POST", api, "/v3/order/heated_delivery_feedback.json") { submitFeedback(it, "heated delivery") }

        // loyalty (loyaltymgmt UrlProvider)
        route("GET", loyaltyApi, "/v3/loyalty.json") { loyalty(it) }
        route("POST", loyaltyApi, "/v3/customer/activate_loyalty_plan.json") { joinPass(it) }

        // the payment gateway's page: not rebuilt; a payment is unpaid unless a test marks it paid
        route("GET", "securepay.payments.example", "/*") { paymentPage(it) }
        route("POST", "securepay.payments.example", "/*") { paymentPage(it) }
    }
}
