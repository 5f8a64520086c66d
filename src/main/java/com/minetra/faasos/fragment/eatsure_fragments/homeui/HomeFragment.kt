package com.minetra.faasos.fragment.eatsure_fragments.homeui

import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.minetra.faasos.adapter.home.eatsure.BrandCuisineAdapter
import com.minetra.faasos.fragment.eatsure_fragments.base.NavigationFragment
import com.minetra.faasos.launcher.ScreenBundles
import com.minetra.faasos.launcher.ScreenLauncher
import com.minetra.faasos.library.network.datahelper.DataResponse
import com.minetra.faasos.library.productmgmt.mappers.PageSectionsForEatSureMapper
import com.minetra.faasos.library.productmgmt.model.format.Brand
import com.minetra.faasos.library.storemgmt.model.store.Store
import com.minetra.faasos.library.utils.Constants
import com.minetra.faasos.library.utils.EatSureSingleton
import com.minetra.faasos.library.utils.observeOnce
import com.minetra.faasos.listener.eatsure_listener.BrandListener
import com.minetra.faasos.viewmodel.home.HomeViewModel
import `in`.ovenstory.R
import kotlin.jvm.internal.Ref

/**
 * The home tab: the storefront of the selected store, with the store's brands in a list. A brand
 * opens its menu.
 */
class HomeFragment : NavigationFragment<HomeViewModel>(), BrandListener {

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

    fun refreshViewModel() {
        observeStore()
    }

    /**
     * Fetches the store's storefront and shows its brand section. Nothing is loaded
     * without a store. A brand's own (D2C) app stores the brands first, as the storefront
     * leaves them to it.
     */
    fun observeStoreProducts(store: Store?) {
        if (store == null) return
        if (!Constants.isD2CApp) return observeStorefront(store)
        val brands = homeViewModel.fetchBrandList()
        brands.observe(viewLifecycleOwner) { response ->
            if (response.status != DataResponse.Status.LOADING) {
                brands.removeObservers(viewLifecycleOwner)
                observeStorefront(store)
            }
        }
    }

    private fun observeStorefront(store: Store) {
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
        rootView.findViewById<TextView>(R.id.tvHomeBrandsTitle).text = section.pageSections.name
        val brands = section.brandList ?: emptyList()
        val manager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        rootView.findViewById<RecyclerView>(R.id.rvHomeBrands).run {
            layoutManager = manager
            adapter = BrandCuisineAdapter(brands, (120 * density).toInt(), (8 * density).toInt(), homeViewModel.getCurrencySymbol())
                .apply { setBrandItemClickListener(this@HomeFragment) }
            // The first layout pass reports the brands shown before any scroll.
            addOnScrollListener(BrandListScrollListener(manager, this@HomeFragment, brands, Ref.BooleanRef().apply { element = true }))
        }
    }

    override fun onBrandClicked(brand: Brand, position: Int) {
        homeViewModel.trackBrandClicked(brand, screenPath, screenName2, position, EatSureSingleton.previousScreenName)
        ScreenLauncher.launchScreen(
            "productListingScreen",
            hostActivity,
            ScreenBundles.buildCategoryCollectionBundle(brand.brandId, brand.brandName, -1, "BRAND", screenPath, 0, brand.clientSourceId)
        )
    }

    companion object {
        fun newInstance() = HomeFragment()
    }
}
