/*
 * Hosts the search screen and picks which search fragment to show from A/B test details supplied
 * by ParentSearchViewModel. trackScreen shows a progress bar and observes those details. The first
 * emission, null or not, hides the bar, detaches the observer and replaces search_container with
 * NewSearchFragment or OldSearchFragment. The parent's arguments reach either child, and
 * NewSearchFragment also receives a "key_variant" entry.
 */
package com.minetra.faasos.fragment.eatsure_fragments.search

import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import androidx.lifecycle.LiveData
import com.minetra.faasos.fragment.eatsure_fragments.base.NavigationFragment
import com.minetra.faasos.library.productmgmt.model.format.ABTestDetails
import `in`.ovenstory.R

class SearchParentFragment : NavigationFragment<ParentSearchViewModel>() {

    override fun getScreenName(): String = "searchActivity"

    override fun getLayoutId(): Int = R.layout.fragment_search_parent

    override fun getContainerId(): Int = R.id.fragment_container

    override fun trackScreen() {

        val abTestDetails = viewModel.getABTestDetails()
        // The progress bar stays visible until the details LiveData emits; if it never emits, no
        // search fragment is shown.
        rootView.findViewById<ProgressBar>(R.id.progressAbData).visibility = View.VISIBLE
        abTestDetails.observe(this@SearchParentFragment) {
            onAbTestDetails(this@SearchParentFragment, abTestDetails, it)
        }
    }

    override fun getViewModelClass(): Class<ParentSearchViewModel> {
        return ParentSearchViewModel::class.java
    }


    /**
     * Emptied by clearViewCache when the view is destroyed.
     */
    private var viewCache: MutableMap<Int, View> = mutableMapOf()

    override fun clearViewCache() {
        viewCache.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }


    companion object Factory {
        // Opens the new search for the configured variant or when no test details arrive, otherwise the old search
        private fun onAbTestDetails(
            searchParentFragment: SearchParentFragment,
            abTestDetails: LiveData<ABTestDetails>,
            abTestDetails1: ABTestDetails?
        ) {
            // Only the first emission is acted on, because both branches detach the observer
            // straight away.
            abTestDetails1?.let {

                searchParentFragment.rootView.findViewById<ProgressBar>(R.id.progressAbData).visibility = View.GONE
                abTestDetails.removeObservers(searchParentFragment)

                // Uses Kotlin equality: "B" against a searchAlgoliaVariant of "B" picks the new
                // search. A null variantName also matches when the metadata or its variant is
                // null.
                if(it.variantName == it.experimentMetaData?.searchAlgoliaVariant) {
                    val bundle = Bundle()
                    // A fresh bundle copies the parent's arguments, so adding "key_variant" leaves
                    // the parent's own bundle unchanged.
                    searchParentFragment.arguments?.let { bundle1 -> bundle.putAll(bundle1) }

                    bundle.putString("key_variant",abTestDetails1.variantName)

                    val searchViewPager: NewSearchFragment = NewSearchFragment.FACTORY.newInstance(bundle)
                    val transaction = searchParentFragment.childFragmentManager?.beginTransaction()
                    // replace keeps a single search child in search_container, even if this runs
                    // again.
                    transaction?.replace(R.id.search_container, searchViewPager)
                    transaction?.commit()
                }
                else {

                    val searchViewPager: OldSearchFragment =
                        OldSearchFragment.newInstance(searchParentFragment.arguments)
                    val transaction = searchParentFragment.childFragmentManager?.beginTransaction()
                    transaction?.replace(R.id.search_container, searchViewPager)
                    transaction?.commit()
                }
            } ?: let {

                searchParentFragment.rootView.findViewById<ProgressBar>(R.id.progressAbData).visibility = View.GONE
                abTestDetails.removeObservers(searchParentFragment)

                val bundle = Bundle()
                searchParentFragment.arguments?.let { bundle1 -> bundle.putAll(bundle1) }

                // With no test details, the new search opens with variant "B".
                bundle.putString("key_variant","B")

                val searchViewPager: NewSearchFragment = NewSearchFragment.FACTORY.newInstance(bundle)
                val transaction = searchParentFragment.childFragmentManager?.beginTransaction()
                transaction?.replace(R.id.search_container, searchViewPager)
                transaction?.commit()
            }
        }


        /**
         * Stores the bundle as arguments; onAbTestDetails later forwards them to the chosen child.
         */
        fun newInstance(bundle: Bundle?): SearchParentFragment {
            val searchParentFragment = SearchParentFragment()
            searchParentFragment.arguments = bundle
            return searchParentFragment
        }
    }

}
