package com.minetra.faasos.fragment.eatsure_fragments.homeui

import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.minetra.faasos.adapter.home.eatsure.BrandCuisineAdapter
import com.minetra.faasos.fragment.eatsure_fragments.base.NavigationFragment
import com.minetra.faasos.library.network.datahelper.DataResponse
import com.minetra.faasos.library.productmgmt.mappers.PageSectionsForEatSureMapper
import com.minetra.faasos.library.storemgmt.model.store.Store
import com.minetra.faasos.library.utils.observeOnce
import com.minetra.faasos.viewmodel.home.HomeViewModel
import `in`.ovenstory.R

/**
 * The home tab: the storefront of the selected store, with the store's brands in a list.
 */
class HomeFragment : NavigationFragment<HomeViewModel>() {

    val homeViewModel: HomeViewModel
        get() = viewModel

    override fun getLayoutId(): Int = R.layout.fragment_eatsure_home

    override fun getViewModelClass(): Class<HomeViewModel> = HomeViewModel::class.java

    override fun getContainerId(): Int = R.id.homeFragmentContainer

    override fun getScreenName2(): String = "HOME"

    override fun trackScreen() {
        observeStore()
    }

    /**
     * Loads the storefront of the stored store, once for each call.
     */
    fun observeStore() {
        homeViewModel.getParentStore().observeOnce(viewLifecycleOwner) { store -> observeStoreProducts(store) }
    }

    /**
     * Fetches the store's storefront and shows its brand section. Nothing is loaded
     * without a store.
     */
    fun observeStoreProducts(store: Store?) {
        if (store == null) return
        val storefront = homeViewModel.getStorefrontLiveData(store.storeId.toLong(), false, "", "", false)
        storefront.observe(viewLifecycleOwner) { response ->
            if (response.status == DataResponse.Status.SUCCESS) {
                storefront.removeObservers(viewLifecycleOwner)
                response.data?.firstOrNull { it.pageSections.sectionType == 3 }?.let { showBrands(it) }
            }
        }
    }

    private fun showBrands(section: PageSectionsForEatSureMapper) {
        val density = resources.displayMetrics.density
        getRootView().findViewById<TextView>(R.id.tvHomeBrandsTitle).text = section.pageSections.name
        getRootView().findViewById<RecyclerView>(R.id.rvHomeBrands).run {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = BrandCuisineAdapter(section.brandList ?: emptyList(), (120 * density).toInt(), (8 * density).toInt(), homeViewModel.getCurrencySymbol())
        }
    }

    companion object {
        fun newInstance() = HomeFragment()
    }
}
