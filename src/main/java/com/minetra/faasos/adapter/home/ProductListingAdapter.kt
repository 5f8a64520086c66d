/*
 * Feeds a RecyclerView with a mixed list of collection headers, sub-collection headers, products,
 * combos, separators, free-section and FSSAI rows, picking a view type from each item's class and
 * expand flag. Expand flags live on the items themselves: setSectionExpanded changes them and
 * snapshots the list into previousItems, and the replace methods copy flags back by index from
 * that snapshot before taking a new one. A per-row MakeAMealSelection list, rebuilt by
 * replaceItems, marks which product or combo row shows the make-a-meal section; updateMamSelection
 * sets that state and bindMamSection draws it. Header binds report each bound collection to the
 * collection listener.
 */
package com.minetra.faasos.adapter.home

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.minetra.faasos.activity.home.MakeAMealSelection
import com.minetra.faasos.library.analytics.SavorEventManager
import com.minetra.faasos.library.productmgmt.mappers.MakeAMealResponseMapper
import com.minetra.faasos.library.productmgmt.model.EmptyItem
import com.minetra.faasos.library.productmgmt.model.collections.Collection
import com.minetra.faasos.library.productmgmt.model.collections.CollectionCombo
import com.minetra.faasos.library.productmgmt.model.collections.CollectionProduct
import com.minetra.faasos.library.productmgmt.model.collections.SubCollection
import com.minetra.faasos.library.productmgmt.model.collections.SubCollectionSeparator
import com.minetra.faasos.library.productmgmt.model.format.FreeSection
import com.minetra.faasos.library.storemgmt.model.store.FssaiNumber
import com.minetra.faasos.listener.CollectionItemListener
import com.minetra.faasos.listener.CollectionListener
import com.minetra.faasos.listener.CollectionPositionListener
import com.minetra.faasos.listener.CollectionSelectionListener
import com.minetra.faasos.listener.MakeAMealActionListener
import com.minetra.faasos.listener.MakeAMealListener
import com.minetra.faasos.viewholder.home.CollectionViewHolder
import com.minetra.faasos.viewholder.home.SubCollectionViewHolder
import com.minetra.faasos.viewholder.productlisting.FssaiViewHolder
import com.minetra.faasos.viewholder.productlisting.ProductListingViewHolder
import com.minetra.faasos.viewholder.productlisting.SeparatorViewHolder
import com.minetra.faasos.widget.textspan.SpannableTextBuilder
import `in`.ovenstory.R

/**
 * items may be null, in which case six placeholder rows are shown. mamSelectionList is expected to
 * hold one entry per row. layoutManager must be a GridLayoutManager or null, because
 * bindMamSection casts it to one.
 */
class ProductListingAdapter(
    private var items: MutableList<Any>?,
    private val mamProductClickListener: MakeAMealListener,
    private val mamProductAddRemoveListener: MakeAMealActionListener,
    private val itemSpacing: Float,
    from: Int,
    private val productAddRemoveListener : CollectionSelectionListener,
    private val isFreeSectionStyle: Boolean,
    private val isExpandable: Boolean,
    private val isHighlighted : Boolean,
    private val isCollectionHeaderVisible : Boolean,
    private var mamSelectionList: MutableList<MakeAMealSelection>,
    private var layoutManager: RecyclerView.LayoutManager?
) : RecyclerView.Adapter<RecyclerView.ViewHolder?>() {

    /**
     * Returns the backing list itself, so changes made through it skip the adapter's notify calls.
     */
    fun GetItems(): MutableList<Any>?{
        return items
    }

    /**
     * Make-a-meal items passed to every product and combo bind; replaced by updateMamSelection.
     */
    private var mamItems: ArrayList<Any>? = ArrayList()
    private var mamHeaderText =  ""
    /**
     * Colour string for the make-a-meal section; empty means the bg_make_a_meal resource colour is
     * used instead.
     */
    private var mamBackgroundColor =  ""
    /**
     * Snapshot of the last list, which restoreExpandState uses to copy expand flags by index onto
     * a new list.
     */
    private var previousItems : MutableList<Any>? = mutableListOf()
    private var collectionChangeListener: CollectionListener? = null
    private var collectionProductClickListener:CollectionItemListener? = null
    private var collectionSubCollectionClickListener:CollectionPositionListener? = null
    fun clearPreviousItems(){
        previousItems?.clear()
    }
    /**
     * Sets the expand flag on the header whose collection or sub-collection id equals sectionId
     * and on every product, combo and separator under it, refreshing each changed row. A product
     * or combo matches when either its parent collection id or its parent sub-collection id equals
     * sectionId.
     */
    fun setSectionExpanded(sectionId: Int,expand: Boolean) {
        items?.forEachIndexed { i, it ->
            if (it is Collection && sectionId == it.collectionId) {
                it.isExpand = expand
                notifyItemChanged(i)
            } else if (it is SubCollection && sectionId == it.subcollectionId) {
                it.isExpand = expand
                notifyItemChanged(i)
            } else if (it is CollectionProduct && (it.parentCollectionId == sectionId || it.parentSubCollectionId == sectionId)) {
                it.isExpand = expand
                notifyItemChanged(i)
            } else if (it is CollectionCombo && (it.parentCollectionId == sectionId || it.parentSubCollectionId == sectionId)) {
                it.isExpand = expand
                notifyItemChanged(i)
            } else if (it is SubCollectionSeparator && sectionId == it.subCollectionID) {
                it.isExpanded = expand
                notifyItemChanged(i)
            }

        }
        // The snapshot is taken after the flags change, so it holds the new state for the next
        // replace.
        clearPreviousItems()
        items?.let {
            previousItems?.addAll(it)
        }
    }

    /**
     * Gives the index of the sub-collection header with this id, or 0 when there is none or the
     * list is null, so 0 also stands for not found.
     */
    fun findSubCollectionPosition(id: Int) : Int {
            return items?.indexOfFirst{
                it is SubCollection && it.subcollectionId == id
            }?.let {
                if (it >= 0) it else 0
            } ?: 0
    }

    fun setCollectionSubCollectionClickListener(onCollectionSubCollectionClickListener: CollectionPositionListener) {
        collectionSubCollectionClickListener = onCollectionSubCollectionClickListener
    }

    /**
     * Copies expand flags from previousItems onto the current items position by position, only
     * where both entries at an index are the same kind; mismatched indexes keep their own flags.
     */
    fun restoreExpandState() {
        val items = items ?: return
        // With no snapshot the new items keep whatever flags they arrived with.
        if(previousItems.isNullOrEmpty()) return

        items.forEachIndexed { i, it ->
            val old = if (i < previousItems!!.size) previousItems!![i] else it
            if(it is Collection && old is Collection)
                it.isExpand = old.isExpand
            else if(it is SubCollection && old is SubCollection)
                it.isExpand = old.isExpand
            else if(it is CollectionProduct && old is CollectionProduct)
                it.isExpand = old.isExpand
            else if(it is CollectionCombo && old is CollectionCombo)
                it.isExpand = old.isExpand
            else if (it is SubCollectionSeparator && old is SubCollectionSeparator)
                it.isExpanded = old.isExpanded
        }
    }

    /**
     * Replaces the snapshot with a copy of the list's entries; a null list leaves the snapshot as
     * it was.
     */
    fun savePreviousItems(list: List<Any>?) {
        list?.let {
            val tempList = it.toMutableList()
            previousItems?.clear()
            previousItems?.addAll(tempList)
        }
    }

    fun setCollectionChangeListener(onCollectionChangeListener: CollectionListener) {
        collectionChangeListener = onCollectionChangeListener
    }

    fun setCollectionProductClickListener(collectionProductClickListener: CollectionItemListener) {
        this.collectionProductClickListener = collectionProductClickListener
    }

    /**
     * Position -2 only swaps in the mapper's make-a-meal items and redraws everything. Otherwise
     * every product and combo row is deselected, then the row at position is selected when the
     * mapper has items and position fits both lists, the header text and colour are stored, and a
     * view event is tracked with that row's id. For position 3 of ten rows, only row 3 ends up
     * selected.
     */
    fun updateMamSelection(position: Int , mamResponseMapper:MakeAMealResponseMapper?=null) {
        // With a null mapper this sets mamItems to null.
        if (position == -2) {
            mamItems = mamResponseMapper?.getAllMamItem
            notifyDataSetChanged()
            return
        }
        // itemCount is 6 when items is null, so the loop also checks items and both list sizes.
        val count = itemCount
        for (i in 0 until count) {
            if (i < mamSelectionList.size && items != null && i<items!!.size &&  (items!![i] is CollectionProduct || items!![i] is CollectionCombo)) {
                mamSelectionList[i].isSelected = false
            }
        }
        if (mamResponseMapper != null && mamResponseMapper.getAllMamItem.size > 0 && position >= 0 && position < mamSelectionList.size) {
            if (items != null &&  position < items!!.size) {
                mamSelectionList[position].isSelected = true
                mamItems = mamResponseMapper.getAllMamItem
                mamHeaderText =  mamResponseMapper.mamResponse?.uiText ?: ""
                mamBackgroundColor =  mamResponseMapper.mamResponse?.uiColor ?: ""
                // Stays 0 for any other item kind, and no event is tracked then.
                var id  = 0
                if (items!![position] is CollectionProduct) {
                     id = (items!![position] as CollectionProduct).productId
                } else if (items!![position] is CollectionCombo) {
                        id = (items!![position] as CollectionCombo).comboId
                }
                if(id != 0){
                    SavorEventManager.trackMiamSectionViewed(mamHeaderText, (mamItems?.size ?: 0).toString(), id.toString())
                }

            }
        }
        notifyDataSetChanged()
    }

    /**
     * Order matters: flags are restored from the old snapshot before it is overwritten with the
     * new list, and the selection list is rebuilt with one unselected entry per row so its indexes
     * line up with items.
     */
    fun replaceItems(collectionProductList: List<Any>) {
        items?.clear()
        items?.addAll(collectionProductList)
        restoreExpandState()
        mamSelectionList.clear()
        for (i in 0 until itemCount) {
            mamSelectionList.add(MakeAMealSelection())
        }
        notifyDataSetChanged()
        previousItems?.clear()
        previousItems?.addAll(collectionProductList)
    }

    /**
     * Like replaceItems, but refreshes only the row at position and leaves mamSelectionList as it
     * is, so its size can differ from the new list.
     */
    fun replaceItemsAndExpand(collectionProductList: List<Any>, position: Int) {

        items?.clear()
        items?.addAll(collectionProductList)
        restoreExpandState()
        notifyItemChanged(position)
        previousItems?.clear()
        previousItems?.addAll(collectionProductList)
    }

    /**
     * Six rows are reported when there is no list, each an empty placeholder since getItemViewType
     * returns 0 then.
     */
    override fun getItemCount(): Int {
        return items?.size ?: 6
    }

    // View types: 0 empty, 1 collection header, 2 product, 3 FSSAI, 4/5 free section,
    // 7 collapsed product, 8 sub collection header, 9/10 sub collection separator
    override fun getItemViewType(position: Int): Int {
        // A null list gives type 0 for every position.
        val item = items?.get(position) ?: return 0
        return when (item) {
            is Collection -> {
                1
            }
            is CollectionProduct -> {
                // Only an explicit false flag draws the product collapsed as type 7; otherwise the
                // full row is used.
                if((item.isExpand == false)) 7 else 2
            }
            is CollectionCombo -> {
                if((item.isExpand == false)) 7 else 2
            }
            is FreeSection -> {
                // Free sections get 4 or 5 by style; onCreateViewHolder builds a plain empty-item
                // holder for both and onBindViewHolder binds nothing for them.
                if(isFreeSectionStyle) 5
                else 4
            }
            is EmptyItem -> {
                0
            }
            is SubCollection ->{
                8
            }
            is SubCollectionSeparator -> {
                if(item.isExpanded) 10 else 9
            }
            else -> {
                // Any item kind not matched above is type 3, which onBindViewHolder casts to
                // FssaiNumber.
                3
            }
        }
    }



    /**
     * Dispatches on the holder's view type, so each cast matches the holder onCreateViewHolder
     * built for that type.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder.itemViewType) {
            0, 7 -> (holder as SeparatorViewHolder).bind()
            3 -> {
                val item = items!![position] as FssaiNumber
                (holder as FssaiViewHolder).bind(item)
            }
            1 -> {
                val item = items!![position] as Collection
                (holder as CollectionViewHolder).bind(
                    item,
                    isFreeSectionStyle,
                    isExpandable,
                    isCollectionHeaderVisible,
                    collectionSubCollectionClickListener, position
                )
                // Runs on every bind of a header row, including rebinds while scrolling; the
                // listener must be set first because of the non-null assertion.
                collectionChangeListener!!.onCollectionSelected(item)
            }
            2 -> {
                val productListingViewHolder: ProductListingViewHolder = holder as ProductListingViewHolder
                val obj = items?.get(position)
                if(obj is CollectionProduct) {
                    productListingViewHolder.bindCollectionProduct(
                        obj,
                        mamItems,
                        mamProductClickListener,
                        mamProductAddRemoveListener,
                        productAddRemoveListener,
                        collectionProductClickListener,
                        isFreeSectionStyle,
                        isExpandable,
                        isHighlighted,
                        isCollectionHeaderVisible,
                        itemSpacing,
                        mamHeaderText,position
                    )
                }
                else if(obj is CollectionCombo)
                {
                    productListingViewHolder.bindCollectionCombo(
                        obj,
                        mamItems,
                        mamProductClickListener,
                        mamProductAddRemoveListener,
                        productAddRemoveListener,
                        collectionProductClickListener,
                        isFreeSectionStyle,
                        isExpandable,
                        isHighlighted,
                        isCollectionHeaderVisible,
                        itemSpacing,
                        mamHeaderText,position
                    )
                }
                // Runs after the product bind so the make-a-meal part of the same row is shown or
                // hidden from the selection state, which also resets recycled holders.
                bindMamSection(productListingViewHolder, position)
            }
            // An expanded separator is drawn thick, a collapsed one thin.
            10 -> (holder as SeparatorViewHolder).setThickSeparator(true)
            9 -> (holder as SeparatorViewHolder).setThickSeparator(false)
            8 -> {
                val item = items!![position] as SubCollection
                (holder as SubCollectionViewHolder).bind(item,
                    isCollectionHeaderVisible,
                    collectionSubCollectionClickListener, position
                )
            }
        }
    }

    /**
     * Types without a branch, including 4, 5 and 7, fall to the else branch and get an empty-item
     * SeparatorViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 ->
                SeparatorViewHolder(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.adapter_product_list_empty_item, parent, false)
                )
            1 ->
                CollectionViewHolder(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.product_listing_item_header, parent, false)
                )
            2 ->
                ProductListingViewHolder(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.adapter_eat_sure_product_faceout_item, parent, false),
                )
            3 -> FssaiViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.element_fssai, parent, false)
            )
            8 -> SubCollectionViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.product_listing_item_subcollection_header, parent, false)
            )
            9, 10 ->
                SeparatorViewHolder(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.sub_cate_line_separator, parent, false)
                )
            else ->
                SeparatorViewHolder(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.empty_item, parent, false)
                )
        }
    }

    /**
     * Shows the make-a-meal section of a product row when that row is selected and hides it
     * otherwise. Because holders are reused, the hide branch also restores the divider colour a
     * selected row may have changed.
     */
    private fun bindMamSection(holder: ProductListingViewHolder,  position: Int){
        with(holder.itemView){
            if (mamSelectionList.size >0 && position < mamSelectionList.size && mamSelectionList[position].isSelected){
                val tvMamHeader = findViewById<AppCompatTextView>(R.id.tv_mam_header)
                // An empty header text falls back to the elevate_your_cart string.
                if(mamHeaderText.isNotEmpty()){
                    tvMamHeader.text = mamHeaderText
                }
                else{
                    val sb = SpannableTextBuilder()
                    val spannedString = context.getString(R.string.elevate_your_cart)
                    sb.appendText(spannedString)
                    tvMamHeader.text = sb.build()
                }
                if(mamBackgroundColor.isNotEmpty()){
                    // Color.parseColor throws IllegalArgumentException for a string it cannot
                    // read.
                    val backgroundColor = Color.parseColor(mamBackgroundColor)
                    findViewById<RecyclerView>(R.id.rv_make_a_meal).setBackgroundColor(backgroundColor)
                    tvMamHeader.setBackgroundColor(backgroundColor)
                    findViewById<View>(R.id.view_divider).setBackgroundColor(backgroundColor)
                    findViewById<AppCompatImageView>(R.id.iv_mam_up_arrow).setColorFilter(backgroundColor)
                }
                else{
                    // Without a custom colour the arrow keeps its current tint.
                    val backgroundColor =  ContextCompat.getColor(context, R.color.bg_make_a_meal)
                    findViewById<RecyclerView>(R.id.rv_make_a_meal).setBackgroundColor(backgroundColor)
                    tvMamHeader.setBackgroundColor(backgroundColor)
                    findViewById<View>(R.id.view_divider).setBackgroundColor(backgroundColor)
                }
                val clayout =findViewById<ConstraintLayout>(R.id.cl_mam_section)
                // Animates only when the section is hidden, so rebinding an already open row does
                // not replay the slide.
                if (clayout.visibility == View.GONE) {
                    // Start the slide down animation
                    val slideDownAnimation = AnimationUtils.loadAnimation(clayout.context, R.anim.slide_down_animation)
                    slideDownAnimation.setAnimationListener(object : Animation.AnimationListener {
                        override fun onAnimationStart(animation: Animation) {}
                        // Visibility and the scroll to offset 0 wait for the animation end; the
                        // scroll is skipped when the layout manager is null.
                        override fun onAnimationEnd(animation: Animation) {
                            // Set the view with ID cl_mam_section to visible after the animation completes
                            holder.itemView.findViewById<ConstraintLayout>(R.id.cl_mam_section).visibility = View.VISIBLE
                            holder.itemView.findViewById<AppCompatImageView>(R.id.iv_mam_up_arrow).visibility = View.VISIBLE
                            (layoutManager as GridLayoutManager?)?.scrollToPositionWithOffset(position, 0)
                        }
                        override fun onAnimationRepeat(animation: Animation) {}
                    })
                    clayout.startAnimation(slideDownAnimation)
                }
            }

            else{
                // Hides the section and arrow and resets the divider to the light colour for
                // unselected rows.
                findViewById<ConstraintLayout>(R.id.cl_mam_section).visibility= View.GONE
                findViewById<AppCompatImageView>(R.id.iv_mam_up_arrow).visibility= View.GONE
                findViewById<View>(R.id.view_divider).setBackgroundColor(ContextCompat.getColor(context, R.color.light))
            }
        }
    }
}
