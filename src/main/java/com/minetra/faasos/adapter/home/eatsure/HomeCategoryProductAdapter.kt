/*
 * Shows a row of category products, combos and similar products, all sized by one itemRatio and
 * labelled with one category name. getItemViewType sorts each item by its class into either a
 * category holder or a similar-product holder, and both are inflated from the same layout.
 * onBindViewHolder forwards the item with the display flags and whichever listeners have been set.
 * The list is held by reference and refilled in place by setItems. The listeners start null and
 * are set through their own setters, which may run after rows are already bound.
 */
package com.minetra.faasos.adapter.home.eatsure

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.minetra.faasos.library.productmgmt.model.format.CategoryCombo
import com.minetra.faasos.library.productmgmt.model.format.CategoryProduct
import com.minetra.faasos.library.productmgmt.model.similarproducts.SimilarProduct
import com.minetra.faasos.listener.PlainListener
import com.minetra.faasos.listener.eatsure_listener.CategoryListener
import com.minetra.faasos.listener.eatsure_listener.SimilarProductListener
import com.minetra.faasos.viewholder.SimilarProductViewHolder
import com.minetra.faasos.viewholder.home.eatsure.EatSureCategoryViewHolder

import `in`.ovenstory.R

class HomeCategoryProductAdapter(
    private val categoryName: String,
    private var itemRatio: Float,
    private var items: MutableList<Any>?,
    private val showPrice: Boolean,
    private val showDiscount: Boolean,
    private val showRating:Boolean,
    private val showAddButton: Boolean = false
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * These three listeners stay null until set and are passed to holders as they are, so a holder
     * bound earlier keeps the null.
     */
    private var homeCategoryProductListener: PlainListener? = null
    private var categoryProductClickListener: CategoryListener? = null
    private var similarProductClickListener: SimilarProductListener? = null

    /**
     * Items are copied into the list given at construction, so if that list was null this call
     * stores nothing. A null argument empties the rows.
     */
    fun setItems(list: List<Any>?) {
        items?.clear()
        if (list != null) {
            items?.addAll(list)
        }
        notifyDataSetChanged()
    }

    fun setHomeCategoryProductListener(homeCategoryProductListener: PlainListener) {
        this.homeCategoryProductListener = homeCategoryProductListener
    }

    fun setCategoryProductClickListener(productClickListener: CategoryListener?) {
        categoryProductClickListener = productClickListener
    }

    fun setSimilarProductClickListener(similarProductClickListener: SimilarProductListener) {
        this.similarProductClickListener = similarProductClickListener
    }

    override fun getItemCount(): Int {
        // A null list counts as zero rows.
        return items?.size ?: 0
    }

    // 1: category product or combo, 2: similar product
    override fun getItemViewType(position: Int): Int {
        // Any item that is neither CategoryProduct nor CategoryCombo gets type 2, including item
        // classes that onBindViewHolder does not bind.
        return if (items?.get(position) is CategoryProduct || items?.get(position) is CategoryCombo) {
            1
        } else {
            2
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Switching on holder.itemViewType keeps this branch in step with the holder class that
        // onCreateViewHolder built for the row.
        when (holder.itemViewType) {
            1 -> {
                val item = items?.get(position)
                // Both branches cast to EatSureCategoryViewHolder and pass the same arguments;
                // they differ only in calling bindProduct or bindCombo.
                if (item is CategoryProduct) {
                    (holder as EatSureCategoryViewHolder).bindProduct(
                        categoryName,
                        itemRatio,
                        item,
                        homeCategoryProductListener,
                        categoryProductClickListener,
                        showPrice,
                        showDiscount,
                        showRating,showAddButton
                    )
                } else if (item is CategoryCombo) {
                    (holder as EatSureCategoryViewHolder).bindCombo(
                        categoryName,
                        itemRatio,
                        item,
                        homeCategoryProductListener,
                        categoryProductClickListener,
                        showPrice,
                        showDiscount,
                        showRating,showAddButton
                    )
                }
            }

            2 -> {
                // Type 2 items that are not SimilarProduct fall through with no bind call.
                if (items!![position] is SimilarProduct) {
                    val similarProduct = items!![position] as SimilarProduct
                    (holder as SimilarProductViewHolder).bind(
                        similarProduct,
                        itemRatio,
                        similarProductClickListener,
                        showPrice,
                        showAddButton
                    )
                    similarProductClickListener?.onSimilarProductClicked(similarProduct)
                }
            }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewHolder: RecyclerView.ViewHolder
        // Both branches inflate the same layout; only the holder class wrapping it differs.
        if (viewType == 1) {
            val itemView = LayoutInflater.from(parent.context)
                .inflate(
                    R.layout.element_eat_sure_home_category_product_new,
                    parent,
                    false
                )
            viewHolder = EatSureCategoryViewHolder(itemView)
        } else {
            val itemView = LayoutInflater.from(parent.context)
                .inflate(
                    R.layout.element_eat_sure_home_category_product_new,
                    parent,
                    false
                )
            viewHolder = SimilarProductViewHolder(itemView)
        }
        return viewHolder
    }
}
