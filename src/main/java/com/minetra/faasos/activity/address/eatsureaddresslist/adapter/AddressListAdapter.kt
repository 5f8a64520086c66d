/*
 * Renders a mixed list in a RecyclerView, where each String entry becomes a section header row and
 * every other entry becomes an address row. getItemViewType picks type 1 or 2 per position, and
 * onCreateViewHolder inflates the matching layout. onBindViewHolder then hands the entry to the
 * matching holder, together with the click listener and mode given to the constructor.
 */
package com.minetra.faasos.activity.address.eatsureaddresslist.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.minetra.faasos.activity.address.eatsureaddresslist.viewholder.AddressHeaderViewHolder
import com.minetra.faasos.activity.address.eatsureaddresslist.viewholder.AddressListViewHolder
import com.minetra.faasos.library.usermgmt.entity.UserLocation
import com.minetra.faasos.listener.UserLocationListener
import `in`.ovenstory.R

/**
 * The list is read by position on every call, so its order sets the row order; addressMode is
 * passed to each address row unchanged.
 */
class AddressListAdapter(var list : ArrayList<Any>,  private val addressItemClickListener: UserLocationListener, private val addressMode : Int) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemViewType(position: Int): Int {
        // Any non-String element reports type 2, not only a UserLocation.
        return if(list[position] is String) 1 else 2
    }
    override fun getItemCount(): Int {
        return list.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            1 -> {
                // header row
                val v =  LayoutInflater.from(parent.context)
                    .inflate(R.layout.row_header_address_list, parent, false)
                AddressHeaderViewHolder(v)
            }
            else -> {
                // address detail row
                val v = LayoutInflater.from(parent.context)
                    .inflate(R.layout.row_details_address_list, parent, false)

                AddressListViewHolder(v)
            }
        }
    }
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder.itemViewType) {
            1 -> {
                if(list[position] is String){
                    (holder as AddressHeaderViewHolder).setHeader(list[position] as String)
                }
            }
            2 -> {
                // A type-2 element that is not a UserLocation is skipped, and the holder is left
                // unbound.
                if(list[position] is UserLocation){
                    (holder as AddressListViewHolder).bind(list[position] as UserLocation, addressItemClickListener, addressMode)
                }
            }
        }
    }
}
