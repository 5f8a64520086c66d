package com.minetra.faasos.mapChange

import androidx.fragment.app.Fragment

/**
 * The Mappls map fragment of the add-address screen.
 */
object MapplsMapFragmentFactory {
    fun newInstance(): Fragment = FragmentMapMyIndia.createInstance()
}
