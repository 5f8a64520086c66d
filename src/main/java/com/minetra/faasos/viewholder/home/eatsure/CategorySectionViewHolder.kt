/*
 * Binds a home-screen section that shows a header and a horizontal row of products for either a
 * regular or a promotional category. Each bind method styles the header and "see all" label from
 * the global theme data and fills the header from the mapper's category. It then builds a
 * HomeCategoryProductAdapter over the mapper's items, attaches it with a horizontal
 * LinearLayoutManager and the shared view pool, restores any saved scroll state, and wires the
 * "see all" click. Only the regular bind reports visible item ranges to its CategoryListener,
 * using the pendingScroll flag that callers can read and re-arm through its getter and setter.
 */
package com.minetra.faasos.viewholder.home.eatsure

import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.minetra.faasos.adapter.home.eatsure.HomeCategoryProductAdapter
import com.minetra.faasos.helper.ThemeStyler
import com.minetra.faasos.library.SavorLibraryApplication
import com.minetra.faasos.library.productmgmt.mappers.CategoryProductsMapper
import com.minetra.faasos.library.productmgmt.mappers.PromotionalCategoryProductsMapper
import com.minetra.faasos.library.productmgmt.model.format.cardification.PageSections
import com.minetra.faasos.library.storemgmt.StoreState
import com.minetra.faasos.listener.CategoryListener
import com.minetra.faasos.listener.PlainListener
import com.minetra.faasos.listener.PromotionalCategoryListener
import com.minetra.faasos.listener.eatsure_listener.CategoryListener as CategoryProductClickListener
import com.minetra.faasos.utils.blinkerBold
import com.minetra.faasos.utils.blinkerRegular
import com.minetra.faasos.utils.ViewUtils
import com.minetra.faasos.widget.textspan.CustomTypefaceSpan
import `in`.ovenstory.R

/**
 * The holder is reused across binds, so pendingScroll and scrollListener carry over from one bind
 * to the next.
 */
class CategorySectionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView){

    /**
     * Starts true, so the first onScrolled after construction reports the visible range. Inside
     * this class it only ever becomes false; the only way to set it back to true is
     * setPendingScroll.
     */
    private var pendingScroll: Boolean = true

    /**
     * Holds the listener added by the last bindCategorySection so the next bind can remove it
     * before adding a new one; otherwise each rebind would stack another listener and send
     * duplicate reports.
     */
    private var scrollListener: RecyclerView.OnScrollListener? = null

    fun bindCategorySection(pageSections: PageSections, categoryProductsMapper: CategoryProductsMapper, itemRatio: Float,
                            recyclerViewPool: RecyclerView.RecycledViewPool, storeState: StoreState, listener: CategoryListener?,
                            homeCategoryProductListener: PlainListener, productClickListener: CategoryProductClickListener?, showRating: Boolean, showSnackBarOffer:Boolean, isPromotionalSection: Boolean) {

        val saveTheme = SavorLibraryApplication.themeData
        val theme = saveTheme?.theme
        val styler = ThemeStyler(itemView.context)
        styler.setBackgroundHex(itemView.findViewById<View>(R.id.viewSeparator), theme?.colors?.global?.globalSeparatorPrimary)
        val seeAllTextView = itemView.findViewById<AppCompatTextView>(R.id.tv_see_all)
        styler.applyEndIcon(seeAllTextView, R.drawable.ic_chip_right_arrow, theme?.colors?.global?.globalIconColor, theme?.colors?.global?.globalLinks)
        styler.setTextSize(itemView.findViewById<AppCompatTextView>(R.id.tvRestaurantsHeader), theme?.fonts?.fontSizes?.sizeH3)
        styler.setTextSize(seeAllTextView, theme?.fonts?.fontSizes?.sizeH5)
        // Cleared first so a reused holder does not keep the previous section's header when the
        // category is null or its name is empty.
        itemView.findViewById<AppCompatTextView>(R.id.tvRestaurantsHeader).text = ""
        // Captured by the adapter and by the scroll listener closures; stays "" when the mapper
        // has no category.
        var categoryName = ""
        categoryProductsMapper.let { mapper ->
            mapper.category?.let { category ->

                val sectionName = category?.name ?: ""
                categoryName = sectionName

                // Header and item backgrounds are set on every bind with a category, overwriting
                // whatever colours a previous promotional bind applied to this holder.
                itemView.findViewById<ConstraintLayout>(R.id.cl_section_name_header)
                    .setBackgroundColor(
                        ContextCompat.getColor(
                            itemView.context,
                            R.color.cuisine_header_color
                        )
                    )
                itemView.setBackgroundColor(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.white
                    )
                )

                // An empty name leaves the header blank.
                if (!TextUtils.isEmpty(sectionName)) {
                    itemView.findViewById<AppCompatTextView>(R.id.tvRestaurantsHeader)
                        .text = ViewUtils.formatSectionName(itemView.context,sectionName)
                }

                // The tag has the form "category_<id>", for example "category_12" for a category
                // whose id is 12.
                itemView.setTag("category_${category.id}")

            }
        }

        val callToActionText = pageSections.uiMetaData?.callToAction?.callToActionText?.callActionText
        // The elvis binds tighter than the comparison, so this reads (length ?: 0) > 0, and a null
        // or empty label takes the else branch.
        if (callToActionText?.length?:0 > 0) {
            seeAllTextView.text = pageSections.uiMetaData?.callToAction?.callToActionText?.callActionText
        } else {
            seeAllTextView.text = itemView.context.getString(R.string.see_all)
            itemView.findViewById<View>(R.id.iv_separator).setBackgroundColor(ContextCompat.getColor(itemView.context, R.color.grey_separator))
        }

        // A new adapter is built on each bind from the category name and the mapper's current
        // items, so no adapter state carries over from an earlier bind.
        val categoryAdapter = HomeCategoryProductAdapter(
            categoryName,
            itemRatio,
            categoryProductsMapper.categoryProductNCombos,
            showRating,
            showSnackBarOffer,
            isPromotionalSection
                )

        val lLayoutManager =
            LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false)
        categoryAdapter.setCategoryProductClickListener(productClickListener)
        categoryAdapter.setHomeCategoryProductListener(
            homeCategoryProductListener
        )
        // Sharing the recycled view pool lets product item views be reused across all horizontal
        // rows on the page rather than inflated for each one.
        itemView.findViewById<RecyclerView>(R.id.rv_horizontal_scroll).let { horizontalRecyclerView ->
            horizontalRecyclerView.setRecycledViewPool(recyclerViewPool)
            horizontalRecyclerView.adapter = categoryAdapter
            horizontalRecyclerView.layoutManager = lLayoutManager
            // Captured so every report from this listener refers to the list bound now, even if
            // the mapper's list is replaced later.
            val items = categoryProductsMapper.categoryProductNCombos
            scrollListener?.let { horizontalRecyclerView.removeOnScrollListener(it) }
            val newScrollListener = object :
                RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(
                    recyclerView: RecyclerView,
                    newState: Int
                ) {
                    super.onScrollStateChanged(recyclerView, newState)
                    when (newState) {
                        // When scrolling stops, reports the first and last visible positions.
                        // These are RecyclerView.NO_POSITION (-1) when no item is visible.
                        RecyclerView.SCROLL_STATE_IDLE -> {
                            val firstVisibleItemPosition =
                                lLayoutManager.findFirstVisibleItemPosition()
                            val lastVisibleItemPosition =
                                lLayoutManager.findLastVisibleItemPosition()

                            // Passes "" when the name is empty; otherwise it passes the captured
                            // category name.
                            listener?.onItemsFiltered(
                                if (categoryName.isNullOrEmpty()) "" else categoryName,
                                items,
                                firstVisibleItemPosition,
                                lastVisibleItemPosition
                            )
                        }
                    }
                }

                override fun onScrolled(
                    recyclerView: RecyclerView,
                    dx: Int,
                    dy: Int
                ) {
                    super.onScrolled(recyclerView, dx, dy)
                    // Report the visible items once, on the first scroll after binding
                    if (pendingScroll) {
                        // The flag lives on the holder, not on the listener, so after this first
                        // report it stays false across rebinds until a caller runs
                        // setPendingScroll(true).
                        pendingScroll = false
                        val firstVisibleItemPosition =
                            lLayoutManager.findFirstVisibleItemPosition()
                        val lastVisibleItemPosition =
                            lLayoutManager.findLastVisibleItemPosition()
                        listener?.onItemsFiltered(
                            if (categoryName.isNullOrEmpty()) "" else categoryName,
                            items,
                            firstVisibleItemPosition,
                            lastVisibleItemPosition
                        )
                    }
                }
            }
            scrollListener = newScrollListener
            horizontalRecyclerView.addOnScrollListener(newScrollListener)
            // Restoring happens after the adapter and layout manager are attached, so the row
            // reopens at the horizontal offset the mapper saved earlier.
            if (categoryProductsMapper.scrollState != null) {
                lLayoutManager.onRestoreInstanceState(categoryProductsMapper.scrollState)
            }

        }

        // For a null or empty call-to-action, this literal label is what ends up shown, replacing
        // the string resource set in the else branch above.
        if (callToActionText.isNullOrEmpty()) itemView.findViewById<AppCompatTextView>(R.id.tv_see_all).text = "See all"

        // Set last; setOnClickListener replaces any handler left from an earlier bind of this
        // holder.
        setClickListener(categoryProductsMapper, listener)


    }

    /**
     * Follows the same flow as bindCategorySection, with these differences: a light green header,
     * header text that can carry "**" bold markers, an extra true argument to the adapter, no
     * scroll listener or pendingScroll reporting, and a sentence-case fallback label.
     */
    fun bindPromotionalCategorySection(
        pageSections: PageSections,
        categoryProductsMapper: PromotionalCategoryProductsMapper,
        itemRatio: Float,
        recyclerViewPool: RecyclerView.RecycledViewPool,
        storeState: StoreState,
        listener: PromotionalCategoryListener?,
        homeCategoryProductListener: PlainListener,
        productClickListener: CategoryProductClickListener?,
        showRating: Boolean,
        showSnackBarOffer: Boolean,
        isPromotionalSection: Boolean) {

        val saveTheme = SavorLibraryApplication.themeData
        val theme = saveTheme?.theme
        val styler = ThemeStyler(itemView.context)
        val seeAllTextView = itemView.findViewById<AppCompatTextView>(R.id.tv_see_all)
        styler.applyEndIcon(seeAllTextView, R.drawable.ic_chip_right_arrow, theme?.colors?.global?.globalIconColor, theme?.colors?.global?.globalLinks)
        // This themed separator colour is overwritten below, because both branches of the
        // call-to-action check set the grey separator.
        styler.setBackgroundHex(itemView.findViewById<View>(R.id.iv_separator), theme?.colors?.global?.globalSeparatorPrimary)
        var categoryName = ""
        categoryProductsMapper.let { mapper ->
            mapper.category?.let { category ->

                categoryName = category.name ?: ""
                itemView.findViewById<ConstraintLayout>(R.id.cl_section_name_header)
                    .setBackgroundColor(
                        ContextCompat.getColor(
                            itemView.context,
                            R.color.light_green_background
                        )
                    )
                itemView.setBackgroundColor(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.white
                    )
                )

                // Writes the header only when the name is non-empty; otherwise the header keeps
                // whatever text this holder showed before.
                setStyledHeaderText(categoryName)
                itemView.tag="category_${category.id}"

            }
        }
        val callToActionText = pageSections.uiMetaData?.callToAction?.callToActionText?.callActionText
        if (callToActionText?.length?:0 > 0) {
            seeAllTextView.text = pageSections.uiMetaData?.callToAction?.callToActionText?.callActionText
            itemView.findViewById<View>(R.id.iv_separator).setBackgroundColor(ContextCompat.getColor(itemView.context, R.color.grey_separator))

        } else {
            seeAllTextView.text = itemView.context.getString(R.string.see_all)
            itemView.findViewById<View>(R.id.iv_separator).setBackgroundColor(ContextCompat.getColor(itemView.context, R.color.grey_separator))

        }

        val productAdapter = HomeCategoryProductAdapter(
            categoryName,
            itemRatio,
            categoryProductsMapper.categoryProductNCombos,
            showRating,
            showSnackBarOffer,
            isPromotionalSection,
            true
        )

        val lLayoutManager =
            LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false)
        productAdapter.setCategoryProductClickListener(productClickListener)
        productAdapter.setHomeCategoryProductListener(
            homeCategoryProductListener
        )
        itemView.findViewById<RecyclerView>(R.id.rv_horizontal_scroll).let { promotionalRecyclerview ->
            promotionalRecyclerview.setRecycledViewPool(recyclerViewPool)
            promotionalRecyclerview.adapter = productAdapter
            promotionalRecyclerview.layoutManager = lLayoutManager

            // The saved scroll state is restored only when the mapper holds one; otherwise the row
            // starts wherever the new layout manager places it.
            categoryProductsMapper?.scrollState?.let {
                lLayoutManager.onRestoreInstanceState(it)
            }
        }
        // Replaces the see_all text set in the else branch with the sentence-case resource
        // whenever the call-to-action is null or empty.
        if (callToActionText.isNullOrEmpty()) itemView.findViewById<AppCompatTextView>(R.id.tv_see_all).text = itemView.context.getString(R.string.see_all_sentence_case)
        setListenerForPromotional(categoryProductsMapper, listener)
    }

    /**
     * Lets the owner check whether the first-scroll report from bindCategorySection is still
     * pending.
     */
    fun getPendingScroll(): Boolean {
        return pendingScroll
    }

    /**
     * Passing true re-arms the one-time visible-range report for the next onScrolled.
     */
    fun setPendingScroll(isEnabled: Boolean) {
        pendingScroll = isEnabled
    }

    // Text wrapped in "**" markers gets the bold typeface, the text after it the regular one
    fun setStyledHeaderText(rawText: String?) {
        // Null and empty input return early and leave the header as it was.
        val text = rawText ?: return
        if (text.isEmpty()) return
        try {
            if (text.contains("**")) {
                val firstIndex = text.indexOf("**")
                val lastIndex = text.lastIndexOf("**")
                // Requires two markers that do not overlap. "***" gives firstIndex 0 and lastIndex
                // 1, and 0 < 0 is false, so nothing is written in that case.
                if (firstIndex < lastIndex - 1) {
                    val newText = text.replace("**", "")
                    val spannable = SpannableString(newText)
                    // Removing the first marker shifts later text left by two. For "**Buy 1** Get
                    // 1", firstIndex is 0 and lastIndex is 7; newText "Buy 1 Get 1" has length 11,
                    // and boldEnd is 5, so "Buy 1" is bold.
                    val boldEnd = (lastIndex - 2).coerceAtMost(newText.length)
                    val boldTypeface = blinkerBold(itemView.context)
                    spannable.setSpan(
                        CustomTypefaceSpan("", boldTypeface),
                        firstIndex,
                        boldEnd,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    // Continuing that example, characters 5 to 11 (" Get 1") get the regular
                    // typeface. When the closing marker ends the text, no regular span is added.
                    if (boldEnd < newText.length) {
                        val regularTypeface = blinkerRegular(itemView.context)
                        spannable.setSpan(
                            CustomTypefaceSpan("", regularTypeface),
                            boldEnd,
                            newText.length,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                    itemView.findViewById<AppCompatTextView>(R.id.tvRestaurantsHeader).text = spannable
                }
            } else {
                itemView.findViewById<AppCompatTextView>(R.id.tvRestaurantsHeader).text = text
            }
        } catch (dse: Exception) {
            dse.printStackTrace()
            Log.e("setBXGYCategoryName::", Unit.toString())
        }
    }

    /**
     * Wires the "see all" label for regular sections; clicks do nothing when the listener is null
     * or the mapper has no category.
     */
    private fun setClickListener(
        categoryProductsMapper: CategoryProductsMapper,
        listener: CategoryListener?
    ) {
        itemView.findViewById<AppCompatTextView>(R.id.tv_see_all).setOnClickListener {
            if (listener != null) {
                // Read at click time, so the second argument is the label currently shown (for
                // example "See all"), not the category's name.
                val categoryName =
                    itemView.findViewById<AppCompatTextView>(R.id.tv_see_all).text.toString()
                categoryProductsMapper.category?.let { listener.onCategorySelected(it, categoryName) }
            }
        }
    }

    /**
     * Wires the "see all" label for promotional sections in the same way, trimming the label text
     * before passing it to onPromotionalCategoryClicked.
     */
    private fun setListenerForPromotional(
        promotionalCategoryProductsMapper: PromotionalCategoryProductsMapper,
        listener: PromotionalCategoryListener?
    ) {

        itemView.findViewById<AppCompatTextView>(R.id.tv_see_all).setOnClickListener {
            if (listener != null) {
                val categoryName =
                    itemView.findViewById<AppCompatTextView>(R.id.tv_see_all).text.toString().trim()
                promotionalCategoryProductsMapper.category?.let { listener.onPromotionalCategoryClicked(it, categoryName) }

            }
        }

    }

}
