/*
 * Hosts a MapView inside an address screen. onCreate applies stored credentials to the account
 * manager, and onCreateView inflates the layout. onViewCreated then hands the saved state to the
 * MapView and registers this fragment as its f0 callback. The later lifecycle hooks each forward
 * to one MapView method, and e1 relays the object it receives to an AddAddressAndEditActivity
 * host.
 */
package com.minetra.faasos.mapChange

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.minetra.faasos.activity.address.eatsureaddaddress.ui.AddAddressAndEditActivity
import com.minetra.faasos.fragment.BaseFragment
import com.mappls.sdk.maps.MapView
import com.mappls.sdk.maps.f0
import com.mappls.sdk.maps.x
import com.mappls.sdk.services.account.MapplsAccountManager
import `in`.ovenstory.R

class FragmentMapMyIndia : BaseFragment(), f0 {

    override fun getContainerId(): Int = R.id.frameMapContainer

    /**
     * The screen name is the class's simple name, so renaming the class changes the reported name.
     */
    override fun getScreenName(): String = FragmentMapMyIndia::class.java.simpleName

    companion object {
        /**
         * Takes no arguments, and each call returns a fresh instance with no arguments bundle set.
         */
        fun createInstance(): FragmentMapMyIndia {
            return FragmentMapMyIndia()
        }
    }

    /**
     * Called when the map is ready; passes it on to the hosting AddAddressAndEditActivity.
     */
    override fun e1(mapboxMap: x) {
        // The is-check guards the cast, so when any other activity hosts this fragment the call is
        // simply dropped.
        if (activity is AddAddressAndEditActivity) {
            (activity as AddAddressAndEditActivity).onMapReady(mapboxMap)
        }
    }

    /**
     * Left empty, so events arriving through this callback are ignored.
     */
    override fun r0(event: Int, bundle: String?) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This runs before onCreateView, so the keys are already set when the MapView in the
        // layout is inflated.
        MapplsAccountManager.getInstance().applyCredentials(requireActivity())

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates through the activity rather than the supplied inflater. attachToRoot is false
        // because the fragment manager attaches the returned view.
        return LayoutInflater.from(activity).inflate(R.layout.fragment_mmi, container, false)

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // requireView throws IllegalStateException when the view is absent; every hook below
        // that calls it depends on it being present.
        requireView().findViewById<MapView>(R.id.mapView).Q()

    }

    override fun onLowMemory() {
        super.onLowMemory()
        // Uses the nullable view, so a low-memory call that arrives with no view present is
        // skipped instead of throwing.
        view?.findViewById<MapView>(R.id.mapView)?.R()
    }

    override fun onPause() {
        super.onPause()
        requireView().findViewById<MapView>(R.id.mapView).T()
    }

    override fun onResume() {
        super.onResume()
        requireView().findViewById<MapView>(R.id.mapView).U()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // State is saved only when a view exists, and onViewCreated passes the restored bundle
        // back to the same MapView.
        view?.findViewById<MapView>(R.id.mapView)?.V(outState)
    }

    override fun onStart() {
        super.onStart()
        requireView().findViewById<MapView>(R.id.mapView).W()

    }

    override fun onStop() {
        super.onStop()
        requireView().findViewById<MapView>(R.id.mapView).X()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Hands the saved bundle to the MapView first, then registers this fragment as its f0
        // listener, whose e1 forwards to the host.
        requireView().findViewById<MapView>(R.id.mapView).P(savedInstanceState)
        requireView().findViewById<MapView>(R.id.mapView).y(this)
    }

}
