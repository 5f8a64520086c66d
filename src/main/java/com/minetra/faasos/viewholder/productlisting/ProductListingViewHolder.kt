package com.minetra.faasos.viewholder.productlisting

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.minetra.faasos.ViewIds
import com.minetra.faasos.library.productmgmt.model.collections.CollectionCombo
import com.minetra.faasos.library.productmgmt.model.collections.CollectionProduct
import com.minetra.faasos.listener.CollectionSelectionListener
import com.minetra.faasos.widget.AddButtonFaceoutCustomView
import java.util.ArrayList
import java.util.Timer
import java.util.TimerTask
import kotlin.jvm.internal.Ref

class ProductListingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * Once scrolling stops, waits 500 ms and then calls trackMamSectionScroll. Any later scroll
     * cancels the pending call. The listener and its task share timerRef so both cancel the same
     * Timer.
     */
    class AutoScrollListener(private val timerRef: Ref.ObjectRef<Timer>, private val holder: ProductListingViewHolder, private val items: ArrayList<Any>, private val position: Int, private val sectionName: String) : RecyclerView.OnScrollListener() {
        class AutoScrollTask(private val layoutManager: LinearLayoutManager?, private val timerRef: Ref.ObjectRef<Timer>, private val holder: ProductListingViewHolder, private val items: ArrayList<Any>, private val position: Int, private val sectionName: String) : TimerTask() {

            override fun run() {
                layoutManager?.let {
                    // Cancels the timer that runs this task; the task is scheduled once, so
                    // nothing further runs on it.
                    timerRef.element?.cancel()
                    // Returns without tracking when rv_make_a_meal is not found or has no layout
                    // params.
                    holder.itemView.findViewById<ViewGroup>(ViewIds.rv_make_a_meal)?.layoutParams ?: return@let
                    holder.trackMamSectionScroll(it, items, position, sectionName)
                } ?: run {
                    timerRef.element?.cancel()
                }
            }
        }

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)

            // A null layout manager passes this cast and reaches the task as null; a non-linear
            // manager throws here.
            val layoutManager = recyclerView.layoutManager as LinearLayoutManager?

            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                // Wait for the list to settle before handling the visible items
                timerRef.element = Timer()
                timerRef.element?.schedule(AutoScrollTask(layoutManager, timerRef, holder, items, position, sectionName), 500)
            } else {
                // Any non-idle state cancels a pending call, so only a settled scroll is tracked.
                timerRef.element?.cancel()
            }
        }
    }

    /**
     * Every button event ends with onPositionSelected(holder.l()).
     */
    class ProductAddButtonListener(private val product: CollectionProduct, private val holder: ProductListingViewHolder, private val listener: CollectionSelectionListener) : AddButtonFaceoutCustomView.Listener {
        override fun onSubtract() {
            listener.onProductAdded(product, holder.bindingAdapterPosition)
            listener.onPositionSelected(holder.adapterPosition)
        }

        override fun onAdd() {
            listener.onProductSelected(product, holder.bindingAdapterPosition)
            listener.onPositionSelected(holder.adapterPosition)
        }

        override fun onAddToCart() {
            // Only when customisableProduct is 1 is prodPosition recorded and the listener
            // notified; otherwise the entry animation plays.
            if (product.customisableProduct == 1) {
                product.prodPosition = holder.adapterPosition
                listener.onProductSelected(product, holder.bindingAdapterPosition)
            } else {
                holder.itemView.findViewById<AddButtonFaceoutCustomView>(ViewIds.btn_add_to_cart).playEntryAnimation()
            }
            listener.onPositionSelected(holder.adapterPosition)
        }

        override fun onCounterShown() {
            product.prodPosition = holder.adapterPosition
            listener.onProductSelected(product, holder.bindingAdapterPosition)
            listener.onPositionSelected(holder.adapterPosition)
        }
    }

    class ComboAddButtonListener(private val listener: CollectionSelectionListener, private val combo: CollectionCombo, private val holder: ProductListingViewHolder) : AddButtonFaceoutCustomView.Listener {
        override fun onSubtract() {
            listener.onComboSelected(combo, holder.bindingAdapterPosition)
            listener.onPositionSelected(holder.adapterPosition)
        }

        override fun onAdd() {
            listener.onComboAdded(combo, holder.bindingAdapterPosition)
            listener.onPositionSelected(holder.adapterPosition)
        }

        override fun onAddToCart() {
            // Combos always record prodPosition and notify the listener on add-to-cart.
            combo.prodPosition = holder.adapterPosition
            listener.onComboAdded(combo, holder.bindingAdapterPosition)
            listener.onPositionSelected(holder.adapterPosition)
        }

        override fun onCounterShown() {}
    }
}
