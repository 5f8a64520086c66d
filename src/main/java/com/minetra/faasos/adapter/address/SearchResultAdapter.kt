/*
 * Shows SearchResult items as uniform RecyclerView rows. Every row uses one layout and one holder
 * type, and binding hands each result plus the shared click listener to its holder.
 */
package com.minetra.faasos.adapter.address

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.minetra.faasos.library.location.model.places.search.SearchResult
import com.minetra.faasos.listener.SearchResultListener
import com.minetra.faasos.viewholder.location.SearchResultViewHolder as SearchLocationViewHolder
import `in`.ovenstory.R

class SearchResultAdapter(searchResultList: List<SearchResult>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Copy of the constructor list; the adapter offers no way to replace it afterwards.
     */
    private var searchResults: ArrayList<SearchResult>? = null
    private var searchLocationItemClickListener: SearchResultListener? = null

    init {
        searchResults = ArrayList(searchResultList)
    }

    fun setSearchLocationItemClickListener(onSearchLocationItemClickListener: SearchResultListener) {
        searchLocationItemClickListener = onSearchLocationItemClickListener
    }

    override fun getItemCount() = searchResults?.size ?: 0

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is SearchLocationViewHolder -> {
                // Only the location SearchResultViewHolder is bound, and the non-null assertion
                // holds because init always sets the list.
                holder.bindResult(searchResults!![position], searchLocationItemClickListener)
            }
        }
    }

    /**
     * The second parameter is the view type, which is ignored since there is only one row kind.
     */
    override fun onCreateViewHolder(parent: ViewGroup, locationList: Int): RecyclerView.ViewHolder {
        val v: View =
            LayoutInflater.from(parent.context).inflate(R.layout.adapter_search_location, parent, false)
        return SearchLocationViewHolder(v)
    }
}
