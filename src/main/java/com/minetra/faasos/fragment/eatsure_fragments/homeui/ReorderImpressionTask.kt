/*
 * Reports the reorder card as viewed when run by a Timer. It cancels the shared timer, then, if
 * the view still has layout params, sends the layout manager, all reorder items, the accumulated
 * product-id string and the card text to the view model.
 */
package com.minetra.faasos.fragment.eatsure_fragments.homeui

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.minetra.faasos.library.productmgmt.mappers.ReorderHomResponseMapper
import java.util.Timer
import java.util.TimerTask
import kotlin.jvm.internal.Ref

class ReorderImpressionTask(
    private val manager: GridLayoutManager?,
    private val timer: Ref.ObjectRef<Timer>,
    private val view: RecyclerView,
    private val fragment: HomeFragment,
    private val mapper: ReorderHomResponseMapper,
    private val pidStringBuilder: Ref.ObjectRef<StringBuilder>
) :
    TimerTask() {
    override fun run() {
        if (manager != null) {
            timer.element.cancel()
            if (view.layoutParams != null) {
                // A missing reorder text is sent as an empty card name.
                fragment.homeViewModel.trackReorderViewed(
                    layoutManager = manager,
                    reorderItemList = mapper.getAllReorderItem,
                    allProdIds = pidStringBuilder.element.toString(),
                    cardName = mapper.reorderResponse?.uiText?: ""
                )
            }
        }
    }
}
