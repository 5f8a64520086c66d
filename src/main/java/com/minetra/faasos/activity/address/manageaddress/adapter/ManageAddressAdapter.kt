/*
 * Feeds saved addresses to a RecyclerView, inflating a row_manage_address view per row and binding
 * the address at that position with the one shared click listener.
 */
package com.minetra.faasos.activity.address.manageaddress.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.minetra.faasos.activity.address.manageaddress.viewholder.AddressViewHolder
import com.minetra.faasos.library.usermgmt.entity.UserLocation
import com.minetra.faasos.listener.UserLocationListener
import `in`.ovenstory.R

/**
 * The item count and binding both read locationLists, so after it is replaced the adapter must be
 * notified before the rows change.
 */
class ManageAddressAdapter(
    var locationLists: List<UserLocation>,
    val addressItemClickListener: UserLocationListener
) : RecyclerView.Adapter<AddressViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddressViewHolder {
        return LayoutInflater.from(parent.context).inflate(
            R.layout.row_manage_address,
            parent,
            false
        ).let { view -> AddressViewHolder(view) }
    }

    override fun onBindViewHolder(holder: AddressViewHolder, position: Int) {
        holder.bind(locationLists[position], addressItemClickListener)
    }

    override fun getItemCount(): Int = locationLists.size
}
