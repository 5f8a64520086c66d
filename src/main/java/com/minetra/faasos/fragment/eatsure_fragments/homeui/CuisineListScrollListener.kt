/*
 * Sends cuisine-list impressions to the view model when scrolling comes to rest. It also sends
 * them once per arming, on the next onScrolled callback after the shared pendingImpression flag is
 * set. Each report carries the cuisines, the first and last visible positions, and the fragment's
 * screen path and name.
 */
package com.minetra.faasos.fragment.eatsure_fragments.homeui

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.minetra.faasos.library.productmgmt.model.format.cardification.Cuisine
import kotlin.jvm.internal.Ref

class CuisineListScrollListener(
    private val manager: LinearLayoutManager,
    private val fragment: HomeFragment,
    private val cuisines: List<Cuisine>,
    private val pendingImpression: Ref.BooleanRef
) :
    RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        when (newState) {
            // Only the idle state triggers tracking, so a drag followed by a fling reports once
            // when the list stops.
            RecyclerView.SCROLL_STATE_IDLE -> {
                var firstVisibleItem = manager.findFirstVisibleItemPosition()
                var lastVisibleItem =
                    manager.findLastVisibleItemPosition()

                fragment.homeViewModel.trackCuisineList(
                    cuisines,
                    firstVisibleItem,
                    lastVisibleItem,
                    fragment.screenPath,
                    fragment.screenName
                )
            }
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        if (pendingImpression.element) {
            // Disarmed first so subsequent onScrolled calls skip tracking until a holder of the
            // same Ref sets it to true again.
            pendingImpression.element = false
            val firstVisibleItem = manager.findFirstVisibleItemPosition()
            val lastVisibleItem =
                manager.findLastVisibleItemPosition()
            fragment.homeViewModel.trackCuisineList(
                cuisines,
                firstVisibleItem,
                lastVisibleItem,
                fragment.screenPath,
                fragment.screenName
            )
        }
    }
}
