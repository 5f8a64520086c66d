package com.minetra.faasos

import android.Manifest
import android.location.Location
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.test.platform.app.InstrumentationRegistry
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.minetra.faasos.library.cartmgmt.adapters.CartBrandAdapter
import com.minetra.faasos.library.cartmgmt.managers.CartManager
import com.minetra.faasos.library.cartmgmt.managers.CartProductManager
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartCombo
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartComboSet
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartCustomisationGroup
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartCustomisationProduct
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartSetProduct
import com.minetra.faasos.library.database.StoreDatabase
import com.minetra.faasos.library.network.datahelper.DataResponse
import com.minetra.faasos.library.productmgmt.model.collections.CollectionProduct
import com.minetra.faasos.library.productmgmt.managers.product.ProductManager
import com.minetra.faasos.library.productmgmt.model.format.Brand
import com.minetra.faasos.library.storemgmt.manager.StoreManager
import com.minetra.faasos.library.threadexecutors.AppExecutors
import com.minetra.faasos.library.utils.ParsingUtils
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowNetworkInfo
import org.robolectric.util.ReflectionHelpers
import server.StandInServer
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/** The stand-in server, started for each test with the savor.server setting pointed at it, and stopped after. */
abstract class ServerTest {
    protected val server: StandInServer = StandInServer.start(0).also { System.setProperty("savor.server", it.url) }

    /** Notifications on, as on a device where they are (home asks for them only while they are off). */
    @Before
    fun notificationsOn() { shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS) }

    /**
     * The screens the test left running are taken down first, as leaving them does on a device: a screen left resumed
     * goes on observing the cart, and its own updates store the server's answers over the next tests' carts. Its window
     * goes with it, as on a device: left attached, a list's late answer laid the destroyed screen out again and bound its rows.
     */
    @After
    fun stopStandInServer() {
        val monitor = ActivityLifecycleMonitorRegistry.getInstance()
        for (stage in listOf(Stage.RESUMED, Stage.PAUSED, Stage.STARTED, Stage.STOPPED, Stage.CREATED)) monitor.getActivitiesInStage(stage).toList().forEach {
            if (stage == Stage.RESUMED) InstrumentationRegistry.getInstrumentation().callActivityOnPause(it)
            if (ReflectionHelpers.getField<Boolean>(it, "mWindowAdded")) it.windowManager.removeViewImmediate(it.window.decorView)
            InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(it)
        }
        shadowOf(Looper.getMainLooper()).idle()
        // The disk work left queued (an answer's store, which then hands the stored data to the main thread; a sign-out's
        // deletes) is done and handed on now: run later, it landed in the next test's set-up (an NPE there, without an app)
        // or on the next test's databases.
        CountDownLatch(1).also { done -> AppExecutors().diskIO().execute { done.countDown() } }.await(10, TimeUnit.SECONDS)
        shadowOf(Looper.getMainLooper()).idle()
        System.clearProperty("savor.server")
        server.stop()
    }

    /** A request straight to the stand-in server, as another device would send it. */
    protected fun call(path: String, body: String? = "{}") = OkHttpClient().newCall(Request.Builder().url(server.url + path)
        .apply { if (body != null) post(body.toRequestBody("application/json".toMediaType())) }.build()
    ).execute().use { ParsingUtils.objMapper.readTree(it.body!!.string()) }

    /** A page the app loads in a web view, as the stand-in server serves it to the web view. */
    protected fun page(url: String): String = OkHttpClient().newCall(Request.Builder().url(server.url + "/" + url.substringAfter("//").substringAfter('/'))
        .header("X-Original-Host", url.substringAfter("//").substringBefore('/')).build()).execute().use { it.body!!.string() }

    /** Logs the phone in with the OTP the server issued; returns the customer id. */
    protected fun login(phone: String): Int {
        call("/v2/customer/otp?phone_number=$phone&country_code=IN", null)
        return call("/v2/customer/otp/verify?phone_number=$phone&otp=${server.issuedOtp(phone)}")["customer_id"].asInt()
    }

    /** The store of a served place found and stored, and its brands fetched, as the start does. */
    protected fun openStore() {
        assertEquals(DataResponse.Status.SUCCESS,
            StoreManager.getStoreByLatLngFromGps(18.5463, 73.9033, "Kalyani Nagar", isFromIRCTC = false, storeID = 0, appVersionCode = 10294).await().status)
        assertEquals(DataResponse.Status.SUCCESS, ProductManager.fetchBrandList(true).await().status)
    }
}

/** Runs the main looper (other threads working meanwhile) until [done] holds for what [read] gives, 10 s at most. */
fun <T> waitFor(read: () -> T, done: (T) -> Boolean): T {
    repeat(400) {
        shadowOf(Looper.getMainLooper()).idle()
        val value = read()
        if (done(value)) return value
        Thread.sleep(25)
    }
    throw AssertionError("timed out, last value: ${read()}")
}

/** The value once [done] holds for it, observed meanwhile. */
fun <T> LiveData<T>.awaitValue(done: (T?) -> Boolean = { it != null }): T? {
    observeForever { }
    return waitFor({ value }, done)
}

/** The response once it is neither loading nor only fetched (Room and the network answer on other threads). */
fun <T> LiveData<DataResponse<T>>.await(): DataResponse<T> = awaitValue {
    it != null && it.status != DataResponse.Status.LOADING && it.status != DataResponse.Status.NETWORK_FETCH_SUCCESS
}!!

/** The texts of the text views in [view]'s tree. */
fun texts(view: View): List<String> = when (view) {
    is TextView -> listOf(view.text.toString())
    is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
}

/** The card of [list] (a card a page) for which [shows] holds, the list turned to each card in turn and laid out as shown. */
fun cardShowing(list: RecyclerView, shows: (View) -> Boolean): View? = (0 until (list.adapter?.itemCount ?: 0)).firstNotNullOfOrNull { position ->
    list.scrollToPosition(position)
    list.measure(View.MeasureSpec.makeMeasureSpec(list.width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(list.height, View.MeasureSpec.EXACTLY))
    list.layout(list.left, list.top, list.right, list.bottom)
    list.findViewHolderForAdapterPosition(position)?.itemView?.takeIf(shows)
}

/** A finger's tap (down and up) at [view]'s centre, dispatched on its window. */
fun touch(view: View) {
    val at = IntArray(2).also { view.getLocationInWindow(it) }
    for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
        view.rootView.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, at[0] + view.width / 2f, at[1] + view.height / 2f, 0))
}

/**
 * Location allowed and the device's fix at the place. A screen's view model is made by the factory an earlier test of this
 * sandbox cached, with its application (which the location request would ask), so the factory is dropped first.
 */
fun deviceFixAt(latitude: Double, longitude: Double) {
    ReflectionHelpers.setStaticField(ViewModelProvider.AndroidViewModelFactory::class.java, "sInstance", null)
    val app = RuntimeEnvironment.getApplication()
    shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
    shadowOf(app.getSystemService(LocationManager::class.java)).setLastKnownLocation(LocationManager.GPS_PROVIDER,
        Location(LocationManager.GPS_PROVIDER).also { it.latitude = latitude; it.longitude = longitude; it.time = System.currentTimeMillis() })
}

/** [view], checked shown with a size (an image view with no picture is laid out 0 x 0, and can be neither seen nor tapped). */
fun <V : View> sized(view: V): V = view.also { assertTrue("${it.width} x ${it.height}", it.isShown && it.width > 0 && it.height > 0) }

/**
 * A product of brand 1 (or [brand]) at one price, put in the cart as a menu's Add puts it, and stored (as the menu's view-cart bar shows
 * it before the cart can be opened: a cart opened before would be empty, and open the empty-cart screen).
 */
fun putInCart(productId: Int, name: String, price: Float, brand: Int = 1) {
    val before = CartManager.getTotalQuantity()?.cartProductQuantity ?: 0
    CartProductManager.addProductToCart(CollectionProduct().apply {
        this.productId = productId; brandId = brand; productName = name; this.price = price; offerPrice = price; displayPrice = price; displayOfferPrice = price
    })
    waitFor({ CartManager.getTotalQuantity()?.cartProductQuantity ?: 0 }) { it > before }
}

/**
 * Groups 1, 2, … of combo 3001 of brand 1 stored in the cart, one for each product given, at 300: its set 7 holds that
 * product, customised with customisation 10 × the product's id at 20.
 */
fun putComboGroupsInCart(vararg setProductIds: Int) {
    StoreDatabase.getInstance().cartDao().addCartBrand(CartBrandAdapter.getCartBrand(Brand().apply { brandId = 1; brandName = "Rice Kitchen" }))
    val dao = StoreDatabase.getInstance().cartComboDao()
    setProductIds.forEachIndexed { i, productId ->
        val set = CartComboSet().apply { parentBrandId = 1; parentComboId = 3001; cartGroupId = i + 1; comboSetId = 7 }
        set.cartSetProducts = mutableListOf(CartSetProduct().apply {
            this.productId = productId; parentBrandId = 1; parentComboId = 3001; cartGroupId = i + 1; parentSetId = 7
            customisationsGroups = listOf(CartCustomisationGroup().apply {
                cartCustomisationProducts = listOf(CartCustomisationProduct().apply { customisationId = 10 * productId; displayPrice = 20f })
            })
        })
        dao.addCartComboProduct(CartCombo().apply {
            comboId = 3001; parentBrandId = 1; cartGroupId = i + 1; comboName = "Biryani Meal for Two"; quantity = 1; displayPrice = 300f; timestamp = i.toLong()
        })
        dao.addCartSets(listOf(set))
        dao.addCartSetProducts(set.cartSetProducts)
    }
}

/**
 * A fresh WorkManager with the app's own configuration (one that another test of this sandbox started kept the old
 * state), on what a device reports and Robolectric leaves out: the app's process named after its package, else
 * WorkManager takes this for a secondary process, and a validated network, which the syncs' network constraint waits for.
 */
fun workAsOnADevice(): WorkManager {
    val app = RuntimeEnvironment.getApplication()
    app.applicationInfo.processName = app.packageName
    val network = shadowOf(app.getSystemService(ConnectivityManager::class.java))
    network.setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED))
    network.setNetworkCapabilities(app.getSystemService(ConnectivityManager::class.java).activeNetwork, ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET); shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) })
    val configuration = (app as SavorApplication).workManagerConfiguration
    WorkManagerImpl.setDelegate(WorkManagerImpl(app, configuration, WorkManagerTaskExecutor(configuration.taskExecutor)))
    return WorkManager.getInstance(app)
}
