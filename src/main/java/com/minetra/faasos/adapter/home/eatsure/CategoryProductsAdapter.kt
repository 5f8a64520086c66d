/*
 * Shows one horizontal section per visible category, each built by CategorySectionViewHolder from
 * a CategoryProductsMapper. setCategories and updateCategories both keep only mappers whose
 * category is non-null with isVisible true. setCategories redraws every row. updateCategories
 * diffs the old list against the new one with CategoryProductsDiffCallback and dispatches only the
 * changes. All sections share one RecycledViewPool and the same page, width, store, title and
 * compact settings.
 */
package com.minetra.faasos.adapter.home.eatsure

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.minetra.faasos.diff_utils.CategoryProductsDiffCallback
import com.minetra.faasos.library.productmgmt.mappers.CategoryProductsMapper
import com.minetra.faasos.library.productmgmt.model.format.cardification.PageSections
import com.minetra.faasos.library.storemgmt.StoreState
import com.minetra.faasos.listener.CategoryListener
import com.minetra.faasos.listener.PlainListener
import com.minetra.faasos.viewholder.home.eatsure.CategorySectionViewHolder
import `in`.ovenstory.R

class CategoryProductsAdapter(
    private var pageSections: PageSections,
    private var categoryProductMappers: List<CategoryProductsMapper>,
    private val itemWidth: Float,
    private val storeState: StoreState,
    private val  homeCategoryProductListener: PlainListener,
    private val showCategoryTitles : Boolean,
    private var showDivider : Boolean,
    private val isCompact : Boolean
) : RecyclerView.Adapter<CategorySectionViewHolder>() {

    /**
     * Shared across every section's inner list, so item views can be reused between sections.
     */
    private val recycledViewPool = RecyclerView.RecycledViewPool()
    private var categoryListClickListener: CategoryListener?=null
    private var categoryProductClickListener: com.minetra.faasos.listener.eatsure_listener.CategoryListener? = null

    fun getCategoryListClickListener(): CategoryListener? = categoryListClickListener

    fun updateCategories(categoryMappersAll : List<CategoryProductsMapper>){
        val newCategories = categoryMappersAll.filter { it.category?.isVisible == true }.toMutableList()
        val oldCategories = categoryProductMappers.filter { it.category?.isVisible == true }.toMutableList()
        // The adapter must hold exactly the filtered old list that the diff is computed from, so
        // dispatched positions line up with it. For example, if 5 stored mappers include 2 hidden
        // ones, both the diff and getItemCount start from 3.
        categoryProductMappers = oldCategories
        val diff = DiffUtil.calculateDiff(CategoryProductsDiffCallback(oldCategories,newCategories))
        // The new list must be in place before dispatch, because the dispatched notify calls can
        // trigger binds that read it.
        categoryProductMappers = newCategories
        diff.dispatchUpdatesTo(this)

    }

    fun setCategories(categoryMappers: List<CategoryProductsMapper>){
        categoryProductMappers = categoryMappers.filter { it.category?.isVisible == true }.toMutableList()
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(
        holder: CategorySectionViewHolder,
        position: Int
    ) {
        // On every bind, the row's category is first passed to the list listener's
        // onCategoryRemoved, when both the category and the listener are non-null.
        categoryProductMappers[position].category?.let { getCategoryListClickListener()?.onCategoryRemoved(it) }
        holder.bindCategorySection(
            pageSections,
            categoryProductMappers[position],
            itemWidth,
            recycledViewPool,
            storeState,
            categoryListClickListener,
            homeCategoryProductListener,
            categoryProductClickListener,
            showCategoryTitles,
            showDivider,
            isCompact
        )
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CategorySectionViewHolder {
        val itemBinding = LayoutInflater.from(parent.context).inflate(
            R.layout.element_eat_sure_home_horizontal_scroll_with_separator, parent, false
        )
        return CategorySectionViewHolder(itemBinding)
    }

    /**
     * Only sections bound after this call receive the new listener.
     */
    fun setCategoryProductClickListener(onCategoryProductClickListener: com.minetra.faasos.listener.eatsure_listener.CategoryListener) {
        categoryProductClickListener = onCategoryProductClickListener
    }

    fun setCategoryListClickListener(onCategoryListClickListener: CategoryListener) {
        categoryListClickListener = onCategoryListClickListener
    }

    fun setDividerVisible(showDivider: Boolean) {
        // No notify call is made, so only sections bound after this call use the new divider
        // setting.
        this.showDivider = showDivider
    }

    override fun getItemCount(): Int = categoryProductMappers.size
}
