package com.minetra.faasos.mapChange

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.minetra.faasos.activity.address.eatsureaddaddress.ui.AddAddressAndEditActivity
import com.google.android.gms.maps.SupportMapFragment

/**
 * The Google map fragment of the add-address screen.
 */
object MapFragmentFactory {
    fun newInstance(): Fragment = FragmentGoogleMap()
}

/**
 * Hands its map to the hosting AddAddressAndEditActivity once the map is ready.
 */
class FragmentGoogleMap : SupportMapFragment() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getMapAsync { (activity as? AddAddressAndEditActivity)?.onMapReady(it) }
    }
}
