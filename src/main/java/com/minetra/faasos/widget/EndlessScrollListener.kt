/*
 * Asks a subclass for the next page of a RecyclerView list when scrolling comes to rest near the
 * end of the loaded items. The constructor attaches this listener to the RecyclerView. On each
 * idle state it compares the visible and loaded counts, and at the end of the list with no load
 * pending it advances the page and calls onLoadMore. setTotalPages must be called first, because
 * isLastPage blocks every load while the total is zero, and setLoading clears the pending flag.
 */
package com.minetra.faasos.widget

import android.util.Log

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

abstract class EndlessScrollListener(recyclerView: RecyclerView) :
    RecyclerView.OnScrollListener() {
    private var totalPages = 0
    private var currentPage = 0
    private var loading = false
    private val visibleThreshold = 6

    /**
     * Captured once in init, so a layout manager set on the RecyclerView later is not seen here.
     */
    private val layoutManager: RecyclerView.LayoutManager?

    init {
        recyclerView.addOnScrollListener(this)
        Log.e("Search", "Layout Manager " + recyclerView.layoutManager)
        layoutManager = recyclerView.layoutManager
    }

    abstract fun onLoadMore(currentPage: Int)

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        var visibleItemCount = 0
        var totalItemCount = 0
        var lastVisibleItemPosition = 0
        when (newState) {
            RecyclerView.SCROLL_STATE_IDLE -> {
                layoutManager?.let {
                    visibleItemCount = layoutManager.childCount
                    totalItemCount = layoutManager.itemCount

                    when (layoutManager) {
                        (layoutManager as? LinearLayoutManager) -> {
                            lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
                        }
                        (layoutManager as? GridLayoutManager) -> {
                            lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
                        }
                    }

                    if (isLastPage()) return@let
                    // Example: 6 children visible, last visible position 14 and 20 items loaded
                    // gives 6 + 14 >= 20, so a load starts.
                    if (visibleItemCount + lastVisibleItemPosition >= totalItemCount
                        && lastVisibleItemPosition >= 0
                        && totalItemCount >= visibleThreshold
                    ) {
                        // Repeated idle events at the end do not request another page until
                        // loading is cleared, either by setLoading or by a later idle event away
                        // from the end.
                        if (!loading) {
                            loading = true
                            onLoadMore(nextPage())
                        }
                    } else {
                        loading = false
                    }
                }
            }
        }
    }

    fun nextPage(): Int {
        // Pre-increment, so the first load asks for page 1.
        return ++currentPage
    }

    fun isLastPage(): Boolean {
        Log.e("Search", "isLastPage currentPage:$currentPage totalPage:$totalPages")
        // Example: with 5 pages, currentPage 3 gives 3 >= 4, which is false, and currentPage 4
        // gives true.
        return currentPage >= totalPages - 1
    }

    fun reset() {
        currentPage = 0
        totalPages = 0
    }

    fun setLoading(loading: Boolean) {
        this.loading = loading
    }

    fun setTotalPages(totalPages: Int) {
        this.totalPages = totalPages
    }

}
