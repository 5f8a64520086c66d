/*
 * Supplies the fragments and titles for the search tab pager, one page for each
 * SearchProductTabModel. Each tab's tabPosition picks the fragment. A value of 1 gives a category
 * search page and 2 gives a product search page. Both are built from the deep-link path, the
 * current keyword and the source, which defaults to "GLOBAL". Any other value gives a category
 * page with no arguments.
 */
package com.minetra.faasos.adapter.home

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.minetra.faasos.fragment.SearchCategoryFragment
import com.minetra.faasos.fragment.SearchProductFragment
import com.minetra.faasos.launcher.ScreenBundles
import com.minetra.faasos.library.searchmgmt.model.SearchProductTabModel

class SearchTabsPagerAdapter(
    fm: FragmentManager,
    private val searchTabs: List<SearchProductTabModel>,
    private val screenDeepLinkPath: String,
    private val source: String = "GLOBAL"
) : FragmentStatePagerAdapter(fm) {
    private var searchKeyword: String = ""

    override fun getCount(): Int = searchTabs.size

    override fun getPageTitle(position: Int): CharSequence {
        // Every tab must carry a name, since it is asserted non-null.
        return searchTabs[position].searchTabName!!
    }

    /**
     * The keyword is read only when the pager creates a page, so setSearchKeyword reaches only
     * pages created after it is called.
     */
    override fun getItem(position: Int): Fragment {
        return when (searchTabs[position].tabPosition) {
            1 -> {
                SearchCategoryFragment.newInstance(
                    ScreenBundles.buildSearchKeywordBundle(
                        screenDeepLinkPath,
                        searchKeyword,
                        searchSource = source
                    )
                )
            }
            2 -> {
                SearchProductFragment.newInstance(
                    ScreenBundles.buildSearchKeywordBundle(
                        screenDeepLinkPath,
                        searchKeyword,
                        searchSource = source
                    )
                )
            }
            else -> {
                SearchCategoryFragment.newInstance(null)
            }
        }
    }

    fun setSearchKeyword(searchKeyword: String) {
        this.searchKeyword = searchKeyword
    }

}
