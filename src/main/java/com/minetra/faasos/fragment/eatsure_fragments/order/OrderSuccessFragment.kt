/*
 * Shows the order success screen and hands its two actions to the host through RetryListener:
 * tracking the order calls onSkip and the more-goodness link calls onRetry. The listener is set in
 * onAttach only when the host implements the interface and is cleared in onDestroy, so clicks do
 * nothing without one.
 */
package com.minetra.faasos.fragment.eatsure_fragments.order

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import com.minetra.faasos.fragment.BaseFragment
import com.minetra.faasos.listener.RetryListener
import `in`.ovenstory.R

class OrderSuccessFragment : BaseFragment(){
    var listener: RetryListener? = null

    private fun onTrackOrderClick(v: View) {
        listener?.onSkip()
    }

    private fun onMoreGoodnessClick(v:View){
        listener?.onRetry()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is RetryListener) {
            listener = context
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_order_success_normal, container, false)
    }

    override fun onDestroy() {
        // Cleared before super.onDestroy so the fragment holds no reference to the host after it
        // is destroyed.
        listener = null
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Click listeners are bound on each new view, since every onCreateView inflates fresh
        // buttons.
        view.findViewById<Button>(R.id.btnTrackMyOrder).setOnClickListener{ v -> onTrackOrderClick(v) }
        view.findViewById<TextView>(R.id.tvMoreGoodness).setOnClickListener{ v -> onMoreGoodnessClick(v) }
    }

    override fun getContainerId(): Int {
        // This screen reports fragment_container as its container, unlike the cart notification
        // screen, which returns 0.
        return R.id.fragment_container
    }

    override fun getScreenName(): String {
        return "orderSuccessFragment"
    }
}
