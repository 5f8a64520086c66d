/*
 * Opens the add-address screen through ScreenLauncher, after saving to UserManager a customer, a
 * map flag and key, a selected address and a last search position. It then moves the pin in one of
 * three ways: moving the map, using the screen's own place search, or using locate-me. Each test
 * first waits for the starting locality and the Save button, which are shown only after the pin's
 * store is found. Saving must end with RESULT_OK, and UserManager.getUserLocations is then awaited
 * until it is non-empty. It must hold exactly one address with the expected coordinates.
 */
package com.minetra.faasos.screensorder

import android.app.Activity
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.minetra.faasos.activity.address.eatsureaddaddress.ui.AddAddressAndEditActivity
import com.minetra.faasos.launcher.ScreenBundles
import com.minetra.faasos.launcher.ScreenLauncher
import com.minetra.faasos.library.usermgmt.entity.UserSelectedAddress
import com.minetra.faasos.library.usermgmt.manager.UserManager
import com.minetra.faasos.library.usermgmt.model.forceupdate.MMIApiKeys
import com.minetra.faasos.mapChange.FragmentMapMyIndia
import com.minetra.faasos.ServerTest
import com.minetra.faasos.order.Customer
import com.minetra.faasos.waitFor
import com.minetra.faasos.deviceFixAt
import com.minetra.faasos.awaitValue
import com.minetra.faasos.texts
import com.mappls.sdk.gestures.MoveGestureDetector
import com.mappls.sdk.maps.MapView
import com.mappls.sdk.maps.camera.b
import com.mappls.sdk.maps.f0
import com.mappls.sdk.maps.geometry.LatLng
import com.mappls.sdk.maps.x
import `in`.ovenstory.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The add-address screen on the Mappls map (the map the home screen's geo config picks), against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class AddressMapTest : ServerTest() {

    /** A signed-in customer whom location search left at [place] (served by store 101), on the Mappls map; the screen opened as launchScreen opens it. */
    private fun openAddAddress(phone: String, latitude: Double, longitude: Double, place: String, requestCode: Int, bundle: Bundle?): AddAddressAndEditActivity {
        // The Customer is built only for its side effects; the reference is not kept.
        Customer(server, phone)
        // Flag 1 and a map SDK key are stored before the screen opens. The first test then expects
        // FragmentMapMyIndia in the map container.
        UserManager.saveUseMMIFlag(1)
        UserManager.saveMMIApiKeys(MMIApiKeys().apply { mapSdkKey = "map-key" })
        // The stored address sets the starting pin and the locality first shown, with store 101
        // and city Pune attached.
        UserManager.saveUserSelectedAddress(UserSelectedAddress().also {
            it.latitude = latitude; it.longitude = longitude; it.storeId = 101; it.cityName = "Pune"; it.localityName = place
        })
        // The last search position is saved with the same coordinates as the address.
        UserManager.saveLastSearchStoreLat(latitude)
        UserManager.saveLastSearchStoreLng(longitude)
        // A plain activity serves only as the caller. The launcher's intent is taken from it and
        // replayed into the real screen, so the screen gets exactly the extras launchScreen puts
        // in.
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        // requestCode and bundle are passed on unchanged. The tests use 12 with no bundle, or 13
        // with the cart's address-drawer bundle.
        ScreenLauncher.launchScreen("addAddressScreen", caller, requestCode, bundle)
        return Robolectric.buildActivity(AddAddressAndEditActivity::class.java, shadowOf(caller).nextStartedActivity).setup().get()
    }

    @Test
    fun movingTheMapPicksTheAddressAndSavingAddsItToTheCustomersAddresses() {
        val screen = openAddAddress("9876533021", 18.5362, 73.8940, "Koregaon Park", 12, null)
        val locality = screen.findViewById<TextView>(R.id.tvLocalityName)
        val save = screen.findViewById<TextView>(R.id.btn_save_loc)
        // The flat number is typed before saving, and the saved entry is later checked for it.
        screen.findViewById<TextView>(R.id.et_flat_name).text = "12B"
        // Save shows once the pin's store is found.
        waitFor({ screen.supportFragmentManager.findFragmentById(R.id.frameMapContainer) is FragmentMapMyIndia && locality.text.toString() == "Koregaon Park" && save.isShown }) { it }

        // The customer drags the map to Kalyani Nagar.
        val map = arrayOfNulls<x>(1)
        // The object handed to the e1 override is stored in map[0]. A one-slot array gives the
        // anonymous object a place to write it, and the wait that follows polls that slot until it
        // is filled.
        screen.findViewById<MapView>(R.id.mapView).y(object : f0 {
            override fun e1(ready: x) { map[0] = ready }
            override fun r0(event: Int, message: String?) {}
        })
        waitFor({ map[0] != null }) { it }
        // h is called with b.d of the Kalyani Nagar coordinates and 18.0. Then c is called on each
        // entry of moveListeners with a new MoveGestureDetector, after which the locality is
        // awaited until it reads Kalyani Nagar.
        map[0]!!.h(b.d(LatLng(18.5463, 73.9033), 18.0))
        map[0]!!.moveListeners.forEach { it.c(MoveGestureDetector()) }
        waitFor({ locality.text.toString() == "Kalyani Nagar" }) { it }

        // Save must still be enabled once the pin has moved, before it is clicked.
        assertTrue(save.isEnabled)
        save.performClick()
        waitFor({ shadowOf(screen).resultCode == Activity.RESULT_OK }) { it }

        // single() throws unless exactly one address is stored for this customer.
        val saved = UserManager.getUserLocations().awaitValue { !it.isNullOrEmpty() }!!.single()
        assertEquals("12B", saved.flatNumber)
        // The test sets no nickname, yet Home is the value expected.
        assertEquals("Home", saved.nickName)
        // A tolerance of 1e-6 degrees allows only rounding differences between the moved pin and
        // the saved address.
        assertEquals(18.5463, saved.latitude, 1e-6)
        assertEquals(73.9033, saved.longitude, 1e-6)
    }

    @Test
    fun aPlacePickedInTheScreensOwnSearchClosesItMovesTheMapThereAndIsSavedThere() {
        // Opened as the cart's address sheet opens it.
        val screen = openAddAddress("9876533022", 18.5463, 73.9033, "Kalyani Nagar", 13, ScreenBundles.buildSourceScreenPairBundle("ADDRESS DRAWER", "CART"))
        val locality = screen.findViewById<TextView>(R.id.tvLocalityName)
        screen.findViewById<TextView>(R.id.et_flat_name).text = "12C"
        waitFor({ locality.text.toString() == "Kalyani Nagar" && screen.findViewById<View>(R.id.btn_save_loc).isShown }) { it }

        // The search icon opens the place search on the screen; the place picked there closes it and moves the map.
        screen.findViewById<View>(R.id.iv_search).performClick()
        // Opening search must show the close-search icon and hide the back button. Both
        // visibilities are compared in one list.
        assertEquals(listOf(View.VISIBLE, View.GONE), listOf(R.id.iv_close_search, R.id.ibAddressBack).map { screen.findViewById<View>(it).visibility })
        // The search field is awaited rather than found at once, because it may not exist until
        // search opens.
        waitFor({ screen.findViewById<EditText>(R.id.et_search_location) }) { it != null }.setText("Koregaon")
        val results = screen.findViewById<RecyclerView>(R.id.search_result_rv)
        // getChildAt(0) is null until results arrive; orEmpty keeps the condition false until
        // then.
        waitFor({ results.getChildAt(0)?.let { texts(it) }.orEmpty() }) { "Koregaon Park" in it }
        results.getChildAt(0).performClick()
        // An empty search_fragment_container shows that picking the place closed the search.
        waitFor({ screen.supportFragmentManager.findFragmentById(R.id.search_fragment_container) }) { it == null }
        // Three facts are checked in one list: the locality moved to the pick, the back button
        // returned, and the screen did not finish on the pick.
        assertEquals(listOf("Koregaon Park", View.VISIBLE, false), listOf(locality.text.toString(), screen.findViewById<View>(R.id.ibAddressBack).visibility, screen.isFinishing))

        screen.findViewById<View>(R.id.btn_save_loc).performClick()
        waitFor({ shadowOf(screen).resultCode == Activity.RESULT_OK }) { it }
        val saved = UserManager.getUserLocations().awaitValue { !it.isNullOrEmpty() }!!.single()
        // The saved position is the picked place's, not the starting Kalyani Nagar one.
        assertEquals(18.5362, saved.latitude, 1e-6)
        assertEquals(73.8940, saved.longitude, 1e-6)
    }

    @Test
    fun locateMeMovesTheMapToTheDevicesFixAndSavingAddsItThere() {
        // Location allowed and the device's fix at Viman Nagar (served by kitchen 104).
        deviceFixAt(18.5679, 73.9143)
        val screen = openAddAddress("9876533023", 18.5463, 73.9033, "Kalyani Nagar", 13, ScreenBundles.buildSourceScreenPairBundle("ADDRESS DRAWER", "CART"))
        val locality = screen.findViewById<TextView>(R.id.tvLocalityName)
        screen.findViewById<TextView>(R.id.et_flat_name).text = "12D"
        waitFor({ locality.text.toString() == "Kalyani Nagar" && screen.findViewById<View>(R.id.btn_save_loc).isShown }) { it }

        screen.findViewById<View>(R.id.iv_map_locate_me).performClick()
        waitFor({ locality.text.toString() }) { it == "Viman Nagar" }
        screen.findViewById<View>(R.id.btn_save_loc).performClick()
        waitFor({ shadowOf(screen).resultCode == Activity.RESULT_OK }) { it }
        val saved = UserManager.getUserLocations().awaitValue { !it.isNullOrEmpty() }!!.single()
        // Store 104 shows the saved address carries the store found for the fix, not the 101
        // stored with the starting address.
        assertEquals(listOf(18.5679, 73.9143, 104), listOf(saved.latitude, saved.longitude, saved.storeId))
    }
}
