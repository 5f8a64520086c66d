/*
 * Feeds a RecyclerView from one mixed list, where each element's runtime type picks the row kind,
 * and for Int elements so does its value. getItemViewType maps an element to a type code.
 * onCreateViewHolder then inflates a layout and holder for that code, and onBindViewHolder casts
 * the holder back and hands it the element plus the shared location listener. The list and
 * listener live in fields, so rows bound before the listener is set receive null.
 */
package com.minetra.faasos.adapter.address

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.minetra.faasos.library.location.model.places.search.SearchResult
import com.minetra.faasos.library.usermgmt.entity.UserLocation
import com.minetra.faasos.listener.LocationSearchListener
import com.minetra.faasos.viewholder.address.SeparatorViewHolder
import com.minetra.faasos.viewholder.address.ThemedHeaderViewHolder
import com.minetra.faasos.viewholder.address.UserLocationViewHolder
import com.minetra.faasos.viewholder.address.SearchResultViewHolder
import `in`.ovenstory.R

class AddressAdapter(addressList: List<Any>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds a copy of the caller's list, so later changes to that list do not reach the adapter;
     * getItemCount treats null as zero rows.
     */
    private var addressItems: ArrayList<Any>? = null
    private var suggestedLocationItemClickListener: LocationSearchListener? = null

    init {
        addressItems = ArrayList(addressList)
    }

    /**
     * Replaces the items with a fresh copy; nothing here notifies the RecyclerView, so the caller
     * has to trigger a refresh for the new rows to appear.
     */
    fun setAddressList(addressListData: List<Any>) {
        addressItems = ArrayList(addressListData)
    }

    fun setSuggestedLocationItemClickListener(onSuggestedLocationItemClickListener: LocationSearchListener) {
        suggestedLocationItemClickListener = onSuggestedLocationItemClickListener
    }

    override fun getItemCount() = addressItems?.size ?: 0

    // View types: 1 header, 2 saved address, 3 search result,
    // 4 top header view (item 0), 5 divider (item 2), 6 bottom header view (item 1)
    override fun getItemViewType(position: Int): Int {
        // With no list, every position reports header type 1.
        val items = addressItems ?: return 1
        // Each element's class picks the code; for example ["Saved", a UserLocation, 2, a
        // SearchResult] yields 1, 2, 5, 3.
        return when (val item = items[position]) {
            is String -> 1
            is UserLocation -> 2
            is SearchResult -> 3
            is Int -> {
                // Int elements act as layout markers rather than data. Any Int other than 0, 1 or
                // 2 falls back to header type 1, which onBindViewHolder then leaves unbound
                // because the element is not a String.
                when (item) {
                    0 -> 4
                    2 -> 5
                    1 -> 6
                    else -> {
                        1
                    }
                }
            }
            else -> 1
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        val items = addressItems

        // Switching on holder.itemViewType keeps each cast below in step with the holder class
        // onCreateViewHolder built for the same code.
        when (holder.itemViewType) {
            1 -> {
                val headerHolder = holder as ThemedHeaderViewHolder
                val item = items?.get(position)
                // A non-String element, such as an unknown Int marker, skips bindHeader.
                if (item is String) {
                    headerHolder.bindHeader(item)
                }
            }
            2 -> {
                val userLocationViewHolder: UserLocationViewHolder =
                    holder as UserLocationViewHolder

                val item = items?.get(position)

                if (item is UserLocation) {
                    // The same listener instance goes to every saved-address and search-result
                    // row.
                    userLocationViewHolder.bindUserLocation(
                        item,
                        suggestedLocationItemClickListener
                    )
                }
            }
            3 -> {
                val searchLocationViewHolder: SearchResultViewHolder =
                    holder as SearchResultViewHolder
                val item = items?.get(position)
                if (item is SearchResult) {
                    searchLocationViewHolder.bindSearchResult(
                        item,
                        suggestedLocationItemClickListener
                    )
                }
            }
            // Marker rows never receive data and only make their separator view visible; type 4
            // just checks for an Int, while types 5 and 6 also recheck the exact value.
            4 -> {
                val separatorViewHolder: SeparatorViewHolder = holder as SeparatorViewHolder
                if (items?.get(position) is Int) {
                    separatorViewHolder.setSeparatorVisible(true)
                }
            }
            5 -> {
                val separatorViewHolder: SeparatorViewHolder = holder as SeparatorViewHolder
                val item = items?.get(position)

                if (item is Int) {
                    if (item == 2) {
                        separatorViewHolder.setSeparatorVisible(true)
                    }
                }
            }
            6 -> {
                val separatorViewHolder: SeparatorViewHolder = holder as SeparatorViewHolder
                val item = items?.get(position)

                if (item is Int) {
                    if (item == 1) {
                        separatorViewHolder.setSeparatorVisible(true)
                    }
                }
            }
            else -> {
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            1 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(
                        R.layout.adapter_search_location_header_cell,
                        parent,
                        false
                    )
                ThemedHeaderViewHolder(view)
            }
            2 -> {
                val v =
                    LayoutInflater.from(parent.context)
                        .inflate(
                            R.layout.adapter_search_location_saved_address_cell,
                            parent,
                            false
                        )
                UserLocationViewHolder(v)
            }
            4 -> {
                val view =
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.adapter_search_header_top_view, parent, false)
                SeparatorViewHolder(view)
            }
            5 -> {
                val view =
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.offline_store_devider, parent, false)
                SeparatorViewHolder(view)
            }
            6 -> {
                val view =
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.adapter_search_header_bottom_view, parent, false)
                SeparatorViewHolder(view)
            }
            else -> {
                // Type 3 and any unknown code land here, giving a SearchResultViewHolder built on
                // the same saved-address cell layout used by type 2.
                val v =
                    LayoutInflater.from(parent.context)
                        .inflate(
                            R.layout.adapter_search_location_saved_address_cell,
                            parent,
                            false
                        )
                SearchResultViewHolder(v)
            }
        }
    }
}
