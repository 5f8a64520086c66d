/*
 * Shows a vertical list of promotional category sections, and each section holder draws its own
 * horizontal product row. Only mappers whose category is visible are kept. setCategories filters
 * the list and redraws everything, while filterVisibleCategories filters and dispatches a DiffUtil
 * result. Every section gets the same pageSections, itemRatio, storeState, flags and
 * sharedViewPool. The listeners set through the setters are passed along at bind time, so a
 * listener must be set before a row binds to reach that row.
 */
package com.minetra.faasos.adapter.home.eatsure

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.minetra.faasos.diff_utils.PromotionalCategoryDiffCallback
import com.minetra.faasos.library.productmgmt.mappers.PromotionalCategoryProductsMapper
import com.minetra.faasos.library.productmgmt.model.format.cardification.PageSections
import com.minetra.faasos.library.storemgmt.StoreState
import com.minetra.faasos.listener.PlainListener
import com.minetra.faasos.listener.PromotionalCategoryListener
import com.minetra.faasos.listener.eatsure_listener.CategoryListener
import com.minetra.faasos.viewholder.home.eatsure.CategorySectionViewHolder

import `in`.ovenstory.R

class PageSectionAdapter(
    private var pageSections: PageSections,
    private var categoryProductMapperList: MutableList<PromotionalCategoryProductsMapper>,
    private val itemRatio: Float,
    private val storeState: StoreState,
    private val homeCategoryProductListener: PlainListener,
    private val showPrice: Boolean,
    private var isExpanded: Boolean,
    private val showDiscount: Boolean
    ) : RecyclerView.Adapter<CategorySectionViewHolder>() {
    /**
     * One pool is shared by all section holders so their inner rows can reuse each other's item
     * views instead of each keeping its own pool.
     */
    private val sharedViewPool = RecyclerView.RecycledViewPool()
    private var categoryListClickListener: PromotionalCategoryListener? = null
    private var categoryProductClickListener: CategoryListener? = null
    override fun onBindViewHolder(holder: CategorySectionViewHolder, position: Int) {
        val item = categoryProductMapperList[position]

        // Reports the category as viewed on every bind, so a section scrolled back into view
        // reports again; a mapper with a null category reports nothing.
        item.category?.let { categoryListClickListener?.onPromotionalCategoryViewed(it) }

        holder.bindPromotionalCategorySection(
            pageSections,
            item,
            itemRatio,
            sharedViewPool,
            storeState,
            categoryListClickListener,
            homeCategoryProductListener,
            categoryProductClickListener,
            showPrice,isExpanded,showDiscount
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategorySectionViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(
            R.layout.element_eat_sure_home_horizontal_scroll_with_separator,
            parent,
            false
        )
        return CategorySectionViewHolder(itemView)
    }

    override fun getItemCount(): Int {
        return categoryProductMapperList.size
    }
    fun setCategoryProductClickListener(onCategoryProductClickListener: CategoryListener) {
        categoryProductClickListener = onCategoryProductClickListener
    }
    fun setCategoryListClickListener(onCategoryListClickListener: PromotionalCategoryListener) {
        this.categoryListClickListener = onCategoryListClickListener
    }
    fun getCategoryListClickListener():PromotionalCategoryListener?{
        return categoryListClickListener
    }
    /**
     * After this call the adapter holds the argument's visible mappers (previousItems); the held
     * list is filtered only to feed the diff. The held list is set to currentItems before
     * calculateDiff and replaced before dispatchUpdatesTo, so getItemCount reports the argument's
     * visible count when RecyclerView applies the updates. Example: a held list [A, B] and an
     * argument [A, B, C] with C visible leave [A, B, C] held.
     */
    fun filterVisibleCategories(categoryMappersAll: List<PromotionalCategoryProductsMapper>) {
        val previousItems = categoryMappersAll.filter {
            it.category?.isVisible == true
        }.toMutableList()

        val currentItems = categoryProductMapperList.filter {
            it.category?.isVisible == true
        }.toMutableList()

        categoryProductMapperList = currentItems
        val diff = DiffUtil.calculateDiff(PromotionalCategoryDiffCallback(currentItems, previousItems))
        categoryProductMapperList = previousItems
        diff.dispatchUpdatesTo(this)
    }

    fun setCategories(categoryMappers: List<PromotionalCategoryProductsMapper>) {
        // A mapper is dropped when its category is null or its isVisible is anything other than
        // true.
        categoryProductMapperList = categoryMappers.filter {
            it.category?.isVisible == true
        }.toMutableList()
        this.notifyDataSetChanged()
    }

    /**
     * Only stores the flag; rows already bound keep the old value until they are rebound, because
     * no notify call is made here.
     */
    fun setExpanded(expanded:Boolean){
        isExpanded = expanded
    }
}
