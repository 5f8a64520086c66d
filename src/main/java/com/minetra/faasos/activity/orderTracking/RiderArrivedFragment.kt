/*
 * Screen fragment that only inflates the rider-arrived tracking layout; it holds no state or view
 * logic of its own.
 */
package com.minetra.faasos.activity.orderTracking

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.minetra.faasos.fragment.BaseFragment
import `in`.ovenstory.R

class RiderArrivedFragment: BaseFragment() {


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_tracking_rider_arrived, container, false)
    }

    override fun onViewCreated(itemView: View, savedInstanceState: Bundle?) {
        super.onViewCreated(itemView, savedInstanceState)
    }


    override fun getContainerId(): Int {
        // Returns 0 for the container id that BaseFragment asks for.
        return 0
    }

    override fun getScreenName(): String {
        return "RIDER ARRIVED SCREEN"
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {

        /**
         * The bundle, null by default, becomes the fragment's arguments, which the framework keeps
         * across recreation.
         */
        fun newInstance(bundle: Bundle? = null): RiderArrivedFragment {
            val mFragment = RiderArrivedFragment()
            mFragment.arguments = bundle
            return mFragment
        }

    }

}
