/*
 * Renders a flat search list of SearchCategory headers and SearchCollection rows, choosing a
 * layout for each item type. getItemViewType maps a category to 1 and a collection to 2.
 * onCreateViewHolder inflates the header layout for type 1 and the list-item layout for any other
 * type. onBindViewHolder binds only types 1 and 2. Every read asserts the list non-null, so the
 * constructor list must not be null once the adapter is attached.
 */
package com.minetra.faasos.adapter.home

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.minetra.faasos.library.searchmgmt.model.SearchCategory
import com.minetra.faasos.library.searchmgmt.model.SearchCollection
import com.minetra.faasos.library.storemgmt.StoreState
import com.minetra.faasos.listener.SearchCollectionListener
import com.minetra.faasos.viewholder.home.SearchCategoryViewHolder
import com.minetra.faasos.viewholder.home.SearchCollectionViewHolder
import `in`.ovenstory.R

class SearchCategoryAdapter(
    private var searchCategories: List<Any>?,
    private val showDivider: Boolean,
    storeState: StoreState
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var collectionClickListener: SearchCollectionListener? = null

    fun submitCategories(searchCategoryList: List<Any>) {
        searchCategories = searchCategoryList
        // This is a full refresh with no diff, so every visible row rebinds after each submit.
        notifyDataSetChanged()
    }

    fun setCollectionClickListener(collectionClickListener: SearchCollectionListener) {
        this.collectionClickListener = collectionClickListener
    }

    override fun getItemCount(): Int = searchCategories!!.size
    override fun getItemViewType(position: Int): Int {
        return when {
            // Items of any other class get type 0, which receives the collection layout but is
            // never bound.
            searchCategories!![position] is SearchCategory -> 1
            searchCategories!![position] is SearchCollection -> 2
            else -> 0
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder.itemViewType) {
            1 -> {
                if (searchCategories!![position] is SearchCategory) {
                    (holder as SearchCategoryViewHolder).bind(
                        searchCategories!![position] as SearchCategory, showDivider
                    )
                }
            }
            2 -> {
                // setCollectionClickListener must be called before any collection row binds,
                // because the listener is asserted non-null here.
                if (searchCategories!![position] is SearchCollection) {
                    (holder as SearchCollectionViewHolder).bind(
                        searchCategories!![position] as SearchCollection,
                        collectionClickListener!!,
                        showDivider
                    )
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType==1){
            val itemBinding =
                LayoutInflater.from(parent.context).inflate(R.layout.search_category_item_header, parent, false)
            SearchCategoryViewHolder(itemBinding)
        }else{
            val itemBinding =
                LayoutInflater.from(parent.context).inflate(R.layout.search_category_list_item, parent, false)
            SearchCollectionViewHolder(itemBinding)
        }
    }
}
