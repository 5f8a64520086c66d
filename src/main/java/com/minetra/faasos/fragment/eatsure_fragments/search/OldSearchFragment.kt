/*
 * Runs a product search screen. Edits to the search field pass through a CharacterLimitWatcher:
 * its query LiveData drives performSearch, and its raw-input LiveData drives the font styling.
 * Only one search LiveData from HomeSearchViewModel is observed at a time. A successful non-empty
 * result builds a tab per SearchProductTabModel and hands the list to a SearchTabsPagerAdapter; an
 * empty list shows the no-results container instead. The spinner and the close icon trade
 * visibility while a search loads. Search analytics fire through observers that remove themselves
 * after their first non-empty list.
 */
package com.minetra.faasos.fragment.eatsure_fragments.search

import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.LiveData
import androidx.viewpager.widget.ViewPager
import com.minetra.faasos.adapter.home.SearchTabsPagerAdapter
import com.minetra.faasos.fragment.eatsure_fragments.base.NavigationFragment
import com.minetra.faasos.library.network.datahelper.DataResponse
import com.minetra.faasos.library.searchmgmt.model.SearchProductTabModel
import com.minetra.faasos.library.userexperior.UserExperiorConstant
import com.minetra.faasos.library.utils.Constants
import com.minetra.faasos.listener.SelectionIndexListener
import com.minetra.faasos.utils.ViewUtils
import com.minetra.faasos.viewmodel.home.HomeSearchViewModel
import com.minetra.faasos.widget.CharacterLimitWatcher
import com.google.android.material.tabs.TabLayout
import `in`.ovenstory.R
import java.util.Locale

class OldSearchFragment :
    NavigationFragment<HomeSearchViewModel>(),
    View.OnClickListener,
    TabLayout.OnTabSelectedListener,
    SelectionIndexListener {

    /**
     * Passed to CharacterLimitWatcher when the watcher is built, and not changed anywhere in this
     * class.
     */
    private var minSearchLength = 3
    /**
     * Set once by initSearchCategory, then sent with every search request and every trackSearch
     * call.
     */
    private var searchCategory = ""
    /**
     * Sent to loadSearchResult with every query; "PRODUCT_LISTING" also hides the tab strip in
     * trackScreen.
     */
    private var searchedFrom = ""
    /**
     * Read from the "SOURCE" argument, defaulting to "HOME", and used only for the screen-viewed
     * event.
     */
    private var source = ""
    /**
     * The LiveData of the latest search, kept so the next search or a cleared field can detach its
     * observer and a late response from an abandoned query cannot overwrite newer views.
     */
    private var currentSearchResults: LiveData<*>? = null
    /**
     * Kept so showSearchResults can remove the previous style listener before adding a new one;
     * otherwise every result set would stack another listener on the tab strip.
     */
    private var tabStyleListener: TabLayout.OnTabSelectedListener? = null

    override fun getContainerId(): Int = R.id.fragment_container

    override fun getScreenName(): String           = "SEARCH"

    override fun getLayoutId(): Int                 = R.layout.fragment_old_search

    override fun getViewModelClass(): Class<HomeSearchViewModel> {
        return HomeSearchViewModel::class.java
    }

    /**
     * Reads rootView and viewModel directly, so both must exist before it runs. The search layout
     * starts hidden and stays so until a non-empty result arrives.
     */
    override fun trackScreen() {

        setSearchLayoutVisibility(View.GONE)
        setClickListeners()

        setupTextWatcher()
        observeOrderOpeningStatus(this)
        initSearchCategory()

        if (arguments != null) {
            // searchedFrom is read only when the bundle also holds "brand_id_key". If arguments
            // exist without that key, searchedFrom keeps its initial value. "GLOBAL" is the
            // fallback only when "brand_id_key" is present but "searched_from" is missing.
            if (arguments?.containsKey("brand_id_key") == true) {
                searchedFrom = arguments?.getString("searched_from", "GLOBAL")!!
            }
            if (searchedFrom == "PRODUCT_LISTING") {
                // Results from a product listing search still load, but without a visible tab bar.
                rootView.findViewById<TabLayout>(R.id.tab_layout).visibility = View.GONE
            }

        } else {
            searchedFrom = "GLOBAL"
        }

        viewModel.setFinishPipActivity(true)
        viewModel.trackUserExperiorScreen(screenName)
    }

    fun setCloseButtonVisibility(visible: Int) {
        rootView.findViewById<ImageView>(R.id.iv_close)?.visibility = visible
    }

    override fun onClick(v: View) {
        when (v.id) {

            R.id.ivBack -> {
                hideKeyboard()
                activity?.onBackPressed()
            }

            // Hides whichever result container is showing and empties the field. setText goes
            // through the attached text watcher like any other edit. The keyboard is then reopened
            // so the user can type a new query.
            R.id.iv_close -> {
                rootView.findViewById<ImageView>(R.id.iv_close)?.visibility = View.INVISIBLE
                resetSearchViews()
                rootView.findViewById<EditText>(R.id.et_search)?.run {
                    setText("")
                }
                showKeyboard()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Focusing the field before showKeyboard gives the soft keyboard a target, so the user can
        // type at once.
        rootView.findViewById<EditText>(R.id.et_search)?.run {
            requestFocus()
        }
        showKeyboard()
        initSearchSource()
    }


    /**
     * Both fonts are loaded once and captured by the style observer. Query updates are observed
     * with the fragment as lifecycle owner, while input-text updates use viewLifecycleOwner and
     * stop with the view.
     */
    fun setupTextWatcher() {
        val regularFont: Typeface? =
            ResourcesCompat.getFont(requireContext(), R.font.allotrope_regular)

        val mediumFont: Typeface? =
            ResourcesCompat.getFont(requireContext(), R.font.allotrope_medium)

        val watcher = CharacterLimitWatcher(minSearchLength)

        rootView.findViewById<EditText>(R.id.et_search)?.addTextChangedListener(watcher)
        watcher.getSearchQuery().observe(this, {
            onSearchTextChanged(this, it)
        })

        watcher.getInputText().observe(
            viewLifecycleOwner,
            {
                applySearchTextStyle(this, mediumFont, regularFont, it)
            }
        )
    }

    /**
     * A non-empty query shows the close icon and starts a search. A null or empty query detaches
     * the pending search, hides the spinner, hides the visible result container and hides the
     * close icon.
     */
    private fun onSearchTextChanged(oldSearchFragment: OldSearchFragment, it: String?) {
        if (!TextUtils.isEmpty(it)) {
            it?.takeIf(String::isNotEmpty)?.let {
                oldSearchFragment.setCloseButtonVisibility(View.VISIBLE)
            } ?: oldSearchFragment.setCloseButtonVisibility(View.INVISIBLE)
            // The query is lowercased with the default locale before searching, so "Pizza" is sent
            // as "pizza".
            oldSearchFragment.performSearch(it?.lowercase(Locale.getDefault()) ?: "")
        } else {
            // Detaching before resetting means a response still in flight cannot bring results
            // back onto a cleared screen.
            oldSearchFragment.currentSearchResults?.removeObservers(oldSearchFragment)
            oldSearchFragment.currentSearchResults = null
            oldSearchFragment.rootView.findViewById<ProgressBar>(R.id.pb_location_search)?.visibility = View.GONE
            oldSearchFragment.resetSearchViews()
            oldSearchFragment.setCloseButtonVisibility(View.INVISIBLE)
        }
    }

    // A single typed character switches to the larger medium font, an emptied field back to the regular one
    private fun applySearchTextStyle(
        oldSearchFragment: OldSearchFragment,
        mediumFont: Typeface?,
        regularFont: Typeface?,
        s: String?
    ) {
        if (s != null) {
            if (s.isNotEmpty()) {
                // Style changes only at length 1 and at length 0. Typing "a" sets 18sp medium,
                // "ab" changes nothing, and deleting back to "" sets 14sp regular. Pasting "abc"
                // into an empty field skips the length-1 step, so the size and font stay as they
                // were. A null value is ignored.
                if (s.length == 1) {
                    oldSearchFragment.rootView.findViewById<EditText>(R.id.et_search)
                        ?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
                    oldSearchFragment.rootView.findViewById<EditText>(R.id.et_search)
                        ?.typeface =
                        mediumFont
                }
            } else {
                oldSearchFragment.rootView.findViewById<EditText>(R.id.et_search)
                    ?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                oldSearchFragment.rootView.findViewById<EditText>(R.id.et_search)
                    ?.typeface =
                    regularFont
            }
        }
    }

    /**
     * Each call observes a new LiveData from the view model. Its observer is removed after a
     * SUCCESS that carries non-null data, or when the next search starts or the field is cleared.
     */
    fun performSearch(searchText: String) {
        // Detaching the previous search first keeps only the newest query able to update the
        // views.
        currentSearchResults?.removeObservers(this)
        val searchResults =
            viewModel.loadSearchResult(searchText, searchCategory, searchedFrom)
        currentSearchResults = searchResults

        // The observer captures this call's searchText and LiveData, so the handler removes the
        // right source and labels the results with the text that produced them.
        searchResults.observe(this, { response ->
            handleSearchResponse(
                this,
                searchResults,
                searchText,
                response
            )
        })
    }

    /**
     * LOADING shows the spinner. SUCCESS with a non-null list detaches the observer, restores the
     * close icon, closes the keyboard and renders the list. ERROR hides the spinner and passes any
     * error response to handleError but keeps the observer attached. The timer named "GET SEARCH
     * RESULT SCREEN RENDERING" brackets the SUCCESS and ERROR work.
     */
    private fun handleSearchResponse(
        oldSearchFragment: OldSearchFragment,
        searchResults: LiveData<*>,
        searchText: String,
        response: DataResponse<*>?
    ) {
        response?.let {
            when (it.status) {
                DataResponse.Status.LOADING -> showLoading()
                DataResponse.Status.SUCCESS -> {
                    UserExperiorConstant.startTimer("GET SEARCH RESULT SCREEN RENDERING")
                    (it.data as List<SearchProductTabModel>?)?.let { searchCategories ->
                        searchResults.removeObservers(this)
                        oldSearchFragment.hideLoadingIndicator()
                        oldSearchFragment.hideKeyboard()
                        oldSearchFragment.onResultsLoaded(searchCategories, searchText)
                    }
                    UserExperiorConstant.endTimer("GET SEARCH RESULT SCREEN RENDERING")
                }
                DataResponse.Status.ERROR -> {
                    UserExperiorConstant.startTimer("GET SEARCH RESULT SCREEN RENDERING")
                    oldSearchFragment.hideLoadingIndicator()
                    it.errorResponse?.let { it1 ->
                        oldSearchFragment.handleError(
                            it1
                        )
                    }
                    UserExperiorConstant.endTimer("GET SEARCH RESULT SCREEN RENDERING")
                }
                else -> {}
            }
        }
    }

    /**
     * D2C builds use one of two fixed values chosen by isRebelPlusUser; other builds use whatever
     * getAvailableBrandIds returns.
     */
    fun initSearchCategory() {
        searchCategory = if(Constants.isD2CApp())
            if(viewModel.isRebelPlusUser())
                "21"
            else
                "10"
        else
            viewModel.getAvailableBrandIds()
    }


    fun setSearchLayoutVisibility(visibility: Int) {
        // Uses a non-null lookup, so the layout must contain search_constraint_layout when this is
        // called.
        rootView.findViewById<ConstraintLayout>(R.id.search_constraint_layout).visibility =
            visibility

    }

    fun setNoResultsVisibility(visibility: Int) {
        rootView.findViewById<ConstraintLayout>(R.id.no_item_found_container)?.let {
            it.visibility = visibility
        }
        // The error screen is tracked every time the no-results container is shown, including
        // repeated empty searches.
        if (visibility == View.VISIBLE)
            viewModel.trackErrorScreen("NO PRODUCT SEARCH RESULTS")
    }

    /**
     * The spinner takes the close icon's place while a search loads; hideLoadingIndicator reverses
     * the swap.
     */
    fun showLoading() {
        rootView.findViewById<ImageView>(R.id.iv_close).visibility = View.INVISIBLE
        rootView.findViewById<ProgressBar>(R.id.pb_location_search).visibility = View.VISIBLE
    }

    fun hideLoadingIndicator() {
        rootView.findViewById<ImageView>(R.id.iv_close).visibility = View.VISIBLE
        rootView.findViewById<ProgressBar>(R.id.pb_location_search)?.visibility = View.GONE

    }

    fun resetSearchViews() {
        // Each call hides at most one container: the results layout if it is visible, otherwise
        // the no-results container. INVISIBLE keeps their layout space reserved.
        if(rootView.findViewById<ConstraintLayout>(R.id.search_constraint_layout)?.visibility == View.VISIBLE)
            rootView.findViewById<ConstraintLayout>(R.id.search_constraint_layout)?.visibility = View.INVISIBLE
        else if(findViewCached<ConstraintLayout>(R.id.no_item_found_container)?.visibility == View.VISIBLE) {
            findViewCached<ConstraintLayout>(R.id.no_item_found_container)?.visibility =
                View.INVISIBLE
        }
    }

    fun showKeyboard() {
        ViewUtils.showSoftKeyboard(
            activity,
            rootView.findViewById<EditText>(R.id.et_search)
        )

    }

    fun hideKeyboard() {
        ViewUtils.hideSoftKeyboard(activity)
    }

    fun onResultsLoaded(searchCategories: List<SearchProductTabModel>?, searchText: String) {
        // Old tabs are dropped first, so a new result never appends to the previous query's tabs.
        rootView.findViewById<TabLayout>(R.id.tab_layout)?.removeAllTabs()
        // A null or empty list shows only the no-results container. A list of, say, two categories
        // shows the results layout, builds two tabs and starts the two tracking observers.
        if (searchCategories.isNullOrEmpty()) {
            setSearchLayoutVisibility(View.INVISIBLE)
            setNoResultsVisibility(View.VISIBLE)
        } else {
            setSearchLayoutVisibility(View.VISIBLE)
            setNoResultsVisibility(View.INVISIBLE)
            showSearchResults(searchCategories, searchText)
            observeSearchCategories(searchText)
            observeFilteredResults(searchText)
        }
    }

    /**
     * A new observer is added on every successful search. It removes itself after its first
     * non-empty list; if none arrives, it stays attached.
     */
    fun observeFilteredResults(searchText: String) {
        val filteredSearchResult = viewModel.getFilteredSearchResult()

        filteredSearchResult.observe(this
        ) {
            trackFilteredSearchResults(filteredSearchResult, this, searchText, it)
        }
    }

    /**
     * Works like observeFilteredResults but reads the view model's search categories. It reports
     * at most one trackSearch per observer.
     */
    fun observeSearchCategories(searchText: String) {
        val searchCategoryResults = viewModel.getSearchCategories()

        searchCategoryResults.observe(this
        ) {
            trackSearchCategoryResults(searchCategoryResults, this, searchText, it)
        }
    }

    private fun trackSearchCategoryResults(
        searchCategoryResults: LiveData<*>,
        oldSearchFragment: OldSearchFragment,
        searchText: String,
        list: List<*>?
    ) {
        // Empty or null lists are skipped and the observer stays attached. A list of 3 sends
        // trackSearch with count 3, the deep link path and searchCategory, then detaches.
        if (!list.isNullOrEmpty()) {
            searchCategoryResults.removeObservers(oldSearchFragment)
            oldSearchFragment.viewModel.trackSearch(
                searchText,
                list.size,
                oldSearchFragment.screenDeepLinkPath,
                oldSearchFragment.searchCategory
            )
        }
    }

    private fun trackFilteredSearchResults(
        filteredSearchResult: LiveData<*>,
        oldSearchFragment: OldSearchFragment,
        searchText: String,
        list: List<*>?
    ) {
        // Same rule as the category tracker. The first non-empty filtered list, for example 5
        // items, sends trackSearch with count 5 and then detaches.
        if (!list.isNullOrEmpty()) {
            filteredSearchResult.removeObservers(oldSearchFragment)
            oldSearchFragment.viewModel.trackSearch(
                searchText,
                list.size,
                oldSearchFragment.screenDeepLinkPath,
                oldSearchFragment.searchCategory
            )
        }
    }

    fun showSearchResults(
        searchCategories: List<SearchProductTabModel>,
        searchText: String
    ) {
        // Tabs are built from searchTabName before the pager adapter is attached below.
        setupTabs(searchCategories)

        with(rootView) {
            // Setting null first detaches the previous result's adapter before the new one is
            // created.
            findViewById<ViewPager>(R.id.search_viewpager)?.adapter = null

            val searchTabsPagerAdapter: SearchTabsPagerAdapter? =
                childFragmentManager?.let {
                    SearchTabsPagerAdapter(
                        it,
                        searchCategories as MutableList<SearchProductTabModel>,
                        screenDeepLinkPath
                    )
                }
            // The adapter receives the query text before it is attached to the pager.
            searchTabsPagerAdapter?.setSearchKeyword(searchText)
            findViewById<ViewPager>(R.id.search_viewpager)?.adapter = searchTabsPagerAdapter

            findViewById<TabLayout>(R.id.tab_layout)?.apply {
                // Relies on the TabLayout's first child being the strip that holds one view per
                // tab. Each tab gets a right margin of dp_5, converted to whole pixels.
                val slidingTabStrip = getChildAt(0) as ViewGroup
                for (i in 0 until tabCount) {
                    val tab = slidingTabStrip.getChildAt(i)
                    val param = tab.layoutParams as ViewGroup.MarginLayoutParams
                    param.setMargins(
                        0,
                        0,
                        resources.getDimension((R.dimen.dp_5)).toInt(),
                        0
                    )
                    tab.requestLayout()
                }
            }

            val regularFont: Typeface? =
                ResourcesCompat.getFont(
                    requireContext(),
                    R.font.allotrope_regular
                )
            val boldFont: Typeface? =
                ResourcesCompat.getFont(requireContext(), R.font.allotrope_bold)

            // Selected tab title is shown in the bold font, the others in the regular one
            tabStyleListener?.let { findViewById<TabLayout>(R.id.tab_layout)?.removeOnTabSelectedListener(it) }
            // The listener finds the tab's view by position in the strip and styles the TextView
            // at child index 1 of that LinearLayout, so the tab view structure must match.
            tabStyleListener = object :
                TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    val vg: ViewGroup = (this@OldSearchFragment.rootView.findViewById<TabLayout>(R.id.tab_layout)
                        ?.getChildAt(0)) as ViewGroup
                    val tabchild: ViewGroup = vg.getChildAt(tab.position) as LinearLayout
                    val text = tabchild.getChildAt(1) as TextView
                    text.typeface = boldFont
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {
                    val vg: ViewGroup = (this@OldSearchFragment.rootView.findViewById<TabLayout>(R.id.tab_layout)
                        ?.getChildAt(0)) as ViewGroup
                    val tabchild: ViewGroup = vg.getChildAt(tab.position) as LinearLayout
                    val text = tabchild.getChildAt(1) as TextView
                    text.typeface = regularFont
                }

                override fun onTabReselected(tab: TabLayout.Tab) {

                }
            }
            // The non-null assertion holds because tabStyleListener was assigned just above.
            findViewById<TabLayout>(R.id.tab_layout)?.addOnTabSelectedListener(tabStyleListener!!)

        }

    }

    fun setupTabs(searchCategories: List<SearchProductTabModel>) {
        // autoRefresh is true, so the TabLayout keeps following the pager it is linked to.
        rootView.findViewById<TabLayout>(R.id.tab_layout)?.setupWithViewPager(rootView.findViewById<ViewPager>(R.id.search_viewpager), true)
        for (count in searchCategories.indices) {
            // Only the first tab is added as selected; the rest are added unselected.
            if(count==0){
                rootView.findViewById<TabLayout>(R.id.tab_layout)?.newTab()?.let { newTab ->
                    newTab.text = searchCategories.get(count).searchTabName
                    rootView.findViewById<TabLayout>(R.id.tab_layout)?.addTab(newTab!!, true)
                }
            }else {
                rootView.findViewById<TabLayout>(R.id.tab_layout)?.newTab()?.let { newTab ->
                    newTab.text = searchCategories.get(count).searchTabName
                    rootView.findViewById<TabLayout>(R.id.tab_layout)?.addTab(newTab!!)
                }
            }
        }
    }

    /**
     * All three views route to onClick. et_search has no branch there, so clicks on the field do
     * nothing in this class.
     */
    fun setClickListeners() {
        rootView.findViewById<ImageButton>(R.id.ivBack).setOnClickListener(this@OldSearchFragment)
        rootView.findViewById<EditText>(R.id.et_search).setOnClickListener(this@OldSearchFragment)
        rootView.findViewById<ImageView>(R.id.iv_close).setOnClickListener(this@OldSearchFragment)
    }

    fun initSearchSource() {
        // A missing bundle or missing "SOURCE" key both fall back to "HOME". The value is reported
        // with the deep link path through trackSearchScreenViewed.
        source = arguments?.getString("SOURCE") ?: "HOME"
        Log.e("Search", "SOURCE : $source")

        viewModel.trackSearchScreenViewed(
            source,
            screenDeepLinkPath
        )

    }



    /**
     * Emptying the cache stops findViewCached from handing back views that belonged to a destroyed
     * view hierarchy.
     */
    override fun clearViewCache() {
        viewCache.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }


    override fun onTabSelected(tab: TabLayout.Tab?) {

        // Moves the pager to the selected tab's index, so tab 2 shows page 2.
        rootView?.findViewById<ViewPager>(R.id.search_viewpager)?.currentItem =
            tab?.position!!
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {

    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {


    }

    /**
     * Only index 4 is handled, by calling onStoreOpened; every other index is ignored.
     */
    override fun onIndexSelected(selectedId: Int) {
        when (selectedId) {
            4 -> {
                onStoreOpened()
            }
        }

    }

    /**
     * Maps view ids to views found by findViewCached, and lives until the view is destroyed.
     */
    private val viewCache: MutableMap<Int, View> = mutableMapOf()

    /**
     * Looks in the cache first, then in the fragment's current view. Found views are cached. A
     * miss is not cached and is retried on the next call, and the method returns null while the
     * fragment has no view.
     */
    fun <T : View> findViewCached(viewId : Int): T? {
        var cacheView: View? = viewCache[viewId]
        return if (cacheView == null) {
            val retrieveView = view?.findViewById<T>(viewId)
            if (retrieveView != null)viewCache.put(viewId, retrieveView)
            retrieveView
        } else cacheView as T
    }


    companion object Factory {
        /**
         * Stores the bundle as the fragment's arguments, where trackScreen and initSearchSource
         * read it.
         */
        fun newInstance(bundle: Bundle?): OldSearchFragment {
            val oldSearchFragment = OldSearchFragment()
            oldSearchFragment.arguments = bundle
            return oldSearchFragment
        }
    }
}
