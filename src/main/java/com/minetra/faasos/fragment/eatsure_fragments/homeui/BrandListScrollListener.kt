/*
 * Reports brand-list impressions to the view model from two triggers: each time scrolling comes to
 * rest, and the first onScrolled callback after pendingImpression is set. Both paths send the same
 * brands, visible range, screen path, screen name and previous screen name. pendingImpression is a
 * shared mutable flag, so any holder of the same reference can arm a one-shot report, which this
 * listener disarms before tracking.
 */
package com.minetra.faasos.fragment.eatsure_fragments.homeui

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.minetra.faasos.library.productmgmt.model.format.Brand
import com.minetra.faasos.library.utils.EatSureSingleton
import kotlin.jvm.internal.Ref

class BrandListScrollListener(
    private val manager: LinearLayoutManager,
    private val fragment: HomeFragment,
    private val brands: List<Brand>,
    private val pendingImpression: Ref.BooleanRef
) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        when (newState) {
            // Only the idle state reports, so dragging and settling are ignored and one fling
            // yields one report when the list stops.
            RecyclerView.SCROLL_STATE_IDLE -> {
                var firstVisibleItem = manager.findFirstVisibleItemPosition()
                var lastVisibleItem =
                    manager.findLastVisibleItemPosition()

                fragment.homeViewModel.trackBrandListImpressions(
                    brands,
                    firstVisibleItem,
                    lastVisibleItem,
                    fragment.screenPath,
                    fragment.screenName,
                    EatSureSingleton.previousScreenName
                )
                println("Measuring Promotion Impressions::brandList firstVisibleItem::${firstVisibleItem}  lastVisibleItem::${lastVisibleItem}")

            }
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        if (pendingImpression.element) {
            // Cleared before tracking so later onScrolled calls do not report again until a holder
            // of the same Ref sets it to true.
            pendingImpression.element = false
            val firstVisibleItem : Int =  manager.findFirstVisibleItemPosition()
            val lastVisibleItem : Int =
                manager.findLastVisibleItemPosition()
            fragment.homeViewModel.trackBrandListImpressions(
                brands,
                firstVisibleItem,
                lastVisibleItem,
                fragment.screenPath,
                fragment.screenName,
                EatSureSingleton.previousScreenName
            )

            println("Measuring Promotion Impressions::brandList onScrolled firstVisibleItem::${firstVisibleItem}  lastVisibleItem::${lastVisibleItem}")
        }
    }
}
