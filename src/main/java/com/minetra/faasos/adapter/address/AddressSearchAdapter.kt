/*
 * Shows a mixed list of Any items. Strings become headers, OfflineDineInStore objects become store
 * cards, and the Int markers 0, 2, 1 and 3 become the top separator, store divider, bottom
 * separator and more-city row. getItemViewType turns each item into a code from 1 to 6.
 * onCreateViewHolder inflates the layout for that code, and onBindViewHolder casts the holder back
 * by the same code. The listener is handed to holders only at bind time, so it must be set before
 * rows bind, and it may be null.
 */
package com.minetra.faasos.adapter.address

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.minetra.faasos.library.storemgmt.model.store.OfflineDineInStore
import com.minetra.faasos.listener.LocationSearchListener
import com.minetra.faasos.viewholder.address.SeparatorViewHolder
import com.minetra.faasos.viewholder.address.SearchResultViewHolder
import com.minetra.faasos.viewholder.address.ThemedHeaderViewHolder
import `in`.ovenstory.R

class AddressSearchAdapter(addressList: List<Any>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The list passed in is copied, so later changes to the caller's list do not reach the
     * adapter. Setting items to null makes the count zero.
     */
    var items: ArrayList<Any>? = ArrayList<Any>(addressList)
    private var suggestedLocationListener: LocationSearchListener? = null

    fun setSuggestedLocationItemClickListener(onSuggestedLocationItemClickListener: LocationSearchListener) {
        suggestedLocationListener = onSuggestedLocationItemClickListener
    }



    override fun getItemCount(): Int = items?.size ?: 0

    /**
     * Example: ["Nearby", 0, store, 2, store, 1, 3] gives 1, 3, 2, 4, 2, 5, 6. Any other value,
     * such as Int 7 or a Double, falls back to 1, the header code.
     */
    override fun getItemViewType(position: Int): Int {
        val model = items ?: return 1
        return when {
            model[position] is String -> 1
            model[position] is OfflineDineInStore -> 2
            model[position] is Int && model[position] == 0 -> 3
            model[position] is Int && model[position] == 2 -> 4
            model[position] is Int && model[position] == 1 -> 5
            model[position] is Int && model[position] == 3 -> 6
            else -> 1
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Each case casts to the holder class that onCreateViewHolder built for that code. The
        // type checks inside skip binding when the item does not match, for example a non-String
        // in case 1.
        when(holder.itemViewType) {
            1 -> {
                val pos = (holder as ThemedHeaderViewHolder)
                items?.get(position)?.let {
                    if (it is String) pos.bindHeader(it)
                }
            }
            2 -> {
                val pos = (holder as OfflineDineInStoreViewHolder)
                items?.get(position)?.let {
                    if (it is OfflineDineInStore) pos.bindStore(it, suggestedLocationListener)
                }
            }
            // Cases 3, 4 and 5 all just show the separator. They look different only because their
            // inflated layouts differ.
            3 -> {
                val pos = (holder as SeparatorViewHolder)
                items?.get(position)?.let {
                    if (it is Int) pos.setSeparatorVisible(true)
                }
            }
            4 -> {
                val pos = (holder as SeparatorViewHolder)
                items?.get(position)?.let {
                    if (it is Int && it == 2) pos.setSeparatorVisible(true)
                }
            }
            5 -> {
                val pos = (holder as SeparatorViewHolder)
                items?.get(position)?.let {
                    if (it is Int && it == 1) pos.setSeparatorVisible(true)
                }
            }
            6 -> {
                val pos = (holder as MoreCityViewHolder)
                items?.get(position)?.let {
                    if (it is Int && it == 3) pos.bindMoreCity(suggestedLocationListener)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            1 -> ThemedHeaderViewHolder(layoutInflater.inflate(R.layout.adapter_search_location_header_cell, parent, false))
            2 -> OfflineDineInStoreViewHolder(layoutInflater.inflate(R.layout.item_offline_dine_in_store, parent, false))
            3 -> SeparatorViewHolder(layoutInflater.inflate(R.layout.adapter_search_header_top_view, parent, false))
            4-> SeparatorViewHolder(layoutInflater.inflate(R.layout.offline_store_devider, parent, false))
            5-> SeparatorViewHolder(layoutInflater.inflate(R.layout.adapter_search_header_bottom_view, parent, false))
            6-> MoreCityViewHolder(layoutInflater.inflate(R.layout.item_offline_store_view_more, parent, false))
            else -> SearchResultViewHolder(layoutInflater.inflate(R.layout.adapter_search_location_saved_address_cell, parent, false))
        }
    }

}
