/*
 * Serves the user endpoints from memory on a free loopback port. It issues four-digit OTPs, builds
 * a customer on a correct verify, edits that customer's name and mail, stores, lists and deletes
 * addresses, and answers place searches and nearest-place look-ups from a fixed list of two. One
 * context at "/" sends every request to handle, which dispatches on the path and, for profile and
 * address, on the method too; any exception becomes a 500. All state lives in the instance, so a
 * new server starts empty; url is usable once the constructor returns, and stop ends the server at
 * once.
 */
package com.minetra.faasos.user

import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.node.ObjectNode
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URLDecoder
import kotlin.random.Random

/**
 * A small HTTP server on this machine for the user part's tests: it sends OTPs, keeps the
 * customer and their addresses from what the app sends it, and answers place look-ups from a list.
 */
class UserServer {
    private val mapper = ObjectMapper()
    /**
     * Port 0 lets the system pick a free port, and url reads the chosen one back.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    /**
     * Maps a phone number to its pending OTP. It is public so tests can read the code that was
     * issued.
     */
    val otps = mutableMapOf<String, String>()
    /**
     * One customer node serves every phone; a later verify overwrites its id, phone number and
     * token.
     */
    private val customer: ObjectNode = mapper.createObjectNode()
    private val addresses = mutableListOf<ObjectNode>()
    /**
     * Address ids start at 100 and rise by one per POST.
     */
    private var nextAddressId = 100
    private val places = mapper.readTree(
        """[{"place_id":"p1","place_name":"Koramangala","description":"Koramangala, Bengaluru","city":"Bengaluru","latitude":12.9352,"longitude":77.6245},
            {"place_id":"p2","place_name":"Indiranagar","description":"Indiranagar, Bengaluru","city":"Bengaluru","latitude":12.9784,"longitude":77.6408}]"""
    )

    var lastHost: String? = null

    val url: String get() = "http://127.0.0.1:${server.address.port}"

    init {
        server.createContext("/") { exchange ->
            try {
                handle(exchange)
            } catch (e: Exception) {
                // Any failure in handle, such as a missing query key in getValue or a body that
                // isn't a JSON object, is answered with 500 and the exception's message.
                reply(exchange, 500, """{"message":"${e.message}"}""")
            }
        }
        server.start()
    }

    fun stop() = server.stop(0)

    private fun handle(exchange: HttpExchange) {
        lastHost = exchange.requestHeaders.getFirst("X-Original-Host")
        val path = exchange.requestURI.path
        // Pieces without "=" are dropped, only values are URL-decoded, and when a key repeats
        // associate keeps its last value.
        val query = (exchange.requestURI.rawQuery ?: "").split("&").filter { it.contains("=") }
            .associate { it.substringBefore("=") to URLDecoder.decode(it.substringAfter("="), "UTF-8") }
        val body = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
        val method = exchange.requestMethod
        when {
            path == "/v2/customer/otp" -> {
                // "%04d" zero-pads, so 7 becomes "0007"; a second request for the same phone
                // replaces the pending code.
                otps[query.getValue("phone_number")] = "%04d".format(Random.nextInt(10000))
                reply(exchange, 200, """{"status_code":1,"message":"OTP sent","channel_limits":{"sms":3,"whatsapp":3}}""")
            }
            path == "/v2/customer/otp/verify" -> {
                val phone = query.getValue("phone_number")
                // An unknown phone and a wrong code both get 401, and the pending code is kept for
                // a later try.
                if (otps[phone] == null || otps[phone] != query["otp"]) {
                    reply(exchange, 401, """{"message":"Invalid OTP"}""")
                } else {
                    // remove both reads the code for the token and consumes it, so one OTP
                    // verifies only once; expiry is set one hour ahead.
                    customer.put("id", 7).put("customer_id", 7).put("phone_number", phone)
                        .put("access_token", "token-" + otps.remove(phone)).put("expiry", System.currentTimeMillis() + 3_600_000)
                        .put("order_count", 0)
                    reply(exchange, 200, customer.toString())
                }
            }
            path == "/v2/customer/details" -> reply(exchange, 200, customer.toString())
            // A request to this path with any method other than PUT falls through to the 404
            // branch.
            path == "/v2/customer/profile" && method == "PUT" -> {
                val request = mapper.readTree(body)
                customer.put("name", request.path("name").asText()).put("mailing_address", request.path("mailing_address").asText())
                reply(exchange, 200, customer.toString())
            }
            path == "/v2/customer/address" && method == "POST" -> {
                val address = mapper.readTree(body) as ObjectNode
                // The posted address is stored and returned as sent, with only the new id added.
                address.put("id", nextAddressId++)
                addresses.add(address)
                reply(exchange, 200, address.toString())
            }
            path == "/v2/customer/addresses" ->
                reply(exchange, 200, mapper.createObjectNode().set<ObjectNode>("locations", mapper.valueToTree(addresses)).toString())
            path == "/v2/customer/address/delete" -> {
                // A missing id reads as 0; when nothing matches, nothing is removed, yet the reply
                // still reports deleted.
                val id = mapper.readTree(body).path("id").asInt()
                addresses.removeIf { it.path("id").asInt() == id }
                reply(exchange, 200, """{"status":"deleted"}""")
            }
            path == "/v1/places" -> {
                val keyword = query.getValue("keyword").lowercase()
                // Matching is a case-insensitive substring test, so "kora" finds Koramangala only.
                val found = places.filter { it.path("place_name").asText().lowercase().contains(keyword) }
                reply(exchange, 200, mapper.createObjectNode().set<ObjectNode>("results", mapper.valueToTree(found)).toString())
            }
            path == "/v1/place_by_coordinate" -> {
                // The destructuring needs at least two comma-separated numbers; a shorter value
                // throws and becomes a 500.
                val (lat, lng) = query.getValue("latLng").split(",").map { it.toDouble() }
                // Distance is plain Euclidean distance in degrees. listOfNotNull turns the
                // empty-list case into an empty results array.
                val nearest = places.minByOrNull { Math.hypot(it.path("latitude").asDouble() - lat, it.path("longitude").asDouble() - lng) }
                reply(exchange, 200, mapper.createObjectNode().set<ObjectNode>("results", mapper.valueToTree(listOfNotNull(nearest))).toString())
            }
            else -> reply(exchange, 404, """{"message":"not found"}""")
        }
    }

    private fun reply(exchange: HttpExchange, code: Int, json: String) {
        val bytes = json.toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json")
        // The body length is sent up front, so the response has a fixed length.
        exchange.sendResponseHeaders(code, bytes.size.toLong())
        // use closes the body stream, which ends the exchange.
        exchange.responseBody.use { it.write(bytes) }
    }
}
