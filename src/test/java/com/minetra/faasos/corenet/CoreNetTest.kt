/*
 * Tests the network layer, the stored preferences and the databases against a small HTTP server
 * started for each test instance on a free local port. The server records the X-Original-Host
 * header of every request and answers "/missing" with a 404 JSON error and any other path with
 * "{}". The system property "savor.server" points the service calls at this server and is cleared
 * when each test ends. The recorded host list lets tests count how many requests actually reached
 * the network.
 */
package com.minetra.faasos.corenet

import androidx.test.core.app.ApplicationProvider
import com.minetra.faasos.await
import com.minetra.faasos.library.SavorLibraryApplication
import com.minetra.faasos.library.cartmgmt.model.CartUpdateStatus
import com.minetra.faasos.library.database.AppDatabase
import com.minetra.faasos.library.database.NotificationDatabase
import com.minetra.faasos.library.database.OrderDatabase
import com.minetra.faasos.library.database.OrderFeedbackDatabase
import com.minetra.faasos.library.database.PaymentDatabase
import com.minetra.faasos.library.database.StoreDatabase
import com.minetra.faasos.library.database.UserDatabase
import com.minetra.faasos.library.network.configuration.ServiceProvider
import com.minetra.faasos.library.network.datahelper.DataResponse
import com.minetra.faasos.library.network.datahelper.NetworkDbBindingResource
import com.minetra.faasos.library.notificationmgmt.model.NotificationEntity
import com.minetra.faasos.library.onboarding.manager.DeeplinkWebResponse
import com.minetra.faasos.library.preferences.AppPreference
import com.minetra.faasos.library.preferences.PreferenceManager
import com.minetra.faasos.library.preferences.UserPreference
import com.sun.net.httpserver.HttpServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.net.InetSocketAddress

/**
 * The network layer against a small HTTP server on this machine, the preferences the application
 * starts, and a network resource bound to a database.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = SavorLibraryApplication::class)
class CoreNetTest {

    /**
     * JUnit builds a new instance for each test, so this list and the server only ever hold one
     * test's requests.
     */
    private val hosts = mutableListOf<String?>()
    /**
     * Port 0 lets the system pick any free port, which is read back from address.port when the
     * property is set.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { exchange ->
            hosts.add(exchange.requestHeaders.getFirst("X-Original-Host"))
            // The 404 body carries a message, a business error code and a status, which the error
            // test expects to find in the response and in the saved error data.
            val (code, body) = if (exchange.requestURI.path == "/missing")
                404 to """{"message":"No such link","business_error_code":7,"status":"failed"}"""
            else 200 to "{}"
            val bytes = body.toByteArray()
            // The exact byte length is sent before the body is written; use closes the stream,
            // which completes the exchange.
            exchange.sendResponseHeaders(code, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        start()
        // This is set while the field is being built, so it is in place before any test method
        // makes a service call.
        System.setProperty("savor.server", "http://127.0.0.1:${address.port}")
    }

    @After
    fun stop() {
        System.clearProperty("savor.server")
        // stop(0) closes the server at once, without waiting for open exchanges.
        server.stop(0)
    }

    @Test
    fun aServiceCallReachesTheLocalServerAndReadsItsBody() {
        val response = ServiceProvider.getOnBoardingService().deeplinkDataFromWeb("https://api.example/link?id=1").await()

        assertEquals(DataResponse.Status.SUCCESS, response.status)
        assertNotNull(response.data)
        // The call goes to the local server, yet the recorded header holds "api.example". The host
        // of the requested URL is expected to travel in X-Original-Host.
        assertEquals(listOf("api.example"), hosts)
    }

    @Test
    fun anHttpErrorBecomesAnErrorResponseAndIsKeptForTheErrorScreen() {
        val response = ServiceProvider.getOnBoardingService().deeplinkDataFromWeb("https://api.example/missing").await()

        assertEquals(DataResponse.Status.ERROR, response.status)
        assertEquals(404, response.errorCode)
        assertEquals("No such link", response.errorResponse!!.message)
        val error = PreferenceManager.getAppPreference().getGenericErrorData()!!
        assertEquals("https://api.example/missing", error.url.replace(Regex("http://127.0.0.1:\\d+"), "https://api.example"))
        assertEquals("404", error.statusCode)
        assertEquals(7, error.errorCode)
        // Saving null clears the error record, and the getter then returns null.
        PreferenceManager.getAppPreference().saveGenericErrorData(null)
        assertNull(PreferenceManager.getAppPreference().getGenericErrorData())
    }

    @Test
    fun aBoundResourceStoresWhatItFetchedAndThenServesItFromTheDatabase() {
        NotificationDatabase.initNotificationDatabase(ApplicationProvider.getApplicationContext())
        val dao = NotificationDatabase.instance.notificationDao()
        fun resource() = object : NetworkDbBindingResource<DeeplinkWebResponse, List<NotificationEntity>>() {
            override fun createCall() = ServiceProvider.getOnBoardingService().deeplinkDataFromWeb("https://api.example/link")
            override fun storeApiResult(item: DeeplinkWebResponse) = dao.addNotification(NotificationEntity(id = 1, title = "fetched"))
            override fun loadFromDb() = dao.getNotifications()
            // An empty table (or no list) makes the resource fetch. Once the first run has stored
            // the "fetched" row, the second run serves it from the database, so only one request
            // reaches the server.
            override fun shouldRefreshData(data: List<NotificationEntity>?) = data.isNullOrEmpty()
            override fun shouldAlwaysFetchData() = false
        }.resultLiveData

        assertEquals("fetched", resource().await().data!!.single().title)
        assertEquals("fetched", resource().await().data!!.single().title)
        assertEquals(1, hosts.size)
    }

    @Test
    fun preferencesKeepWhatIsSet() {
        val context = ApplicationProvider.getApplicationContext<SavorLibraryApplication>()
        AppPreference(context).apply {
            saveParentStoreId(101)
            setIrctcFlow(true)
            saveCartUpdateValue(true, false, 750L)
        }
        UserPreference(context).saveUserId(42)

        val again = AppPreference(context)
        assertEquals(101, again.parentStoreId)
        assertEquals(true, again.isIrctcFlow)
        // An observer is attached before value is read. The stored flags and the 750 ms value come
        // back with the two trailing fields false.
        val update = again.cartUpdateLiveData.apply { observeForever { } }.value
        assertEquals(CartUpdateStatus(true, false, 750L, false, false), update)
        // Saving a user id is enough for the login status to read true.
        assertEquals(true, UserPreference(context).logInStatusLiveData.apply { observeForever { } }.value)
    }

    @Test
    fun eachAppDatabaseOpensThroughTheDatabaseManagerWithItsTables() {
        // The application started them all (DatabaseManager's initDatabases); each opens its own file.
        val tables = listOf(AppDatabase.instance, StoreDatabase.instance, UserDatabase.instance, OrderDatabase.instance,
            OrderFeedbackDatabase.getInstance(), NotificationDatabase.instance, PaymentDatabase.instance).associate { db ->
            db.openHelper.databaseName to db.openHelper.writableDatabase.query("SELECT name FROM sqlite_master WHERE type = 'table'")
                .use { c -> List(c.count) { c.moveToNext(); c.getString(0) } }
        }
        // Each database file name maps to one table it must contain. payment_db is only checked
        // for the room_master_table bookkeeping table.
        val expected = mapOf("app_db" to "google_places_table", "store_db" to "tbl_cart_entity", "user_db" to "customer",
            "order_db" to "order_details", "order_feedback_db" to "order_feedback", "notification_db" to "notification", "payment_db" to "room_master_table")
        // The key sets must match exactly, so a database opened under another file name, or a
        // missing one, fails here.
        assertEquals(expected.keys, tables.keys)
        expected.forEach { (db, table) -> assertTrue("$table in $db", table in tables.getValue(db)) }
    }
}
