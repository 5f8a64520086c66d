/*
 * Row holder whose clickable card asks the listener to clear the current location.
 */
package com.minetra.faasos.adapter.address

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import `in`.ovenstory.R
import com.minetra.faasos.listener.LocationSearchListener

class MoreCityViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    fun bindMoreCity(listener: LocationSearchListener?) {
        itemView.findViewById<ConstraintLayout>(R.id.cardViewMoreCity).setOnClickListener {
            onMoreCityClick(listener, it)
        }
    }

    /**
     * The clicked view is unused, and a null listener makes the click do nothing.
     */
    private fun onMoreCityClick(listener: LocationSearchListener?, view: View?) {
        listener?.onLocationCleared()
    }
}
