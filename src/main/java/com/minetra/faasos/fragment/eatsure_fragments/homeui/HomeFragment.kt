package com.minetra.faasos.fragment.eatsure_fragments.homeui

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.minetra.faasos.adapter.home.eatsure.BrandCuisineAdapter
import com.minetra.faasos.adapter.home.eatsure.ReorderAdapter
import com.minetra.faasos.dialogs.customization.ui.ProductCustomisationDialog
import com.minetra.faasos.fragment.eatsure_fragments.base.NavigationFragment
import com.minetra.faasos.launcher.ScreenBundles
import com.minetra.faasos.launcher.ScreenLauncher
import com.minetra.faasos.library.network.datahelper.DataResponse
import com.minetra.faasos.library.productmgmt.mappers.PageSectionsForEatSureMapper
import com.minetra.faasos.library.productmgmt.mappers.ReorderHomResponseMapper
import com.minetra.faasos.library.productmgmt.model.format.Brand
import com.minetra.faasos.library.productmgmt.model.format.ReorderCombo
import com.minetra.faasos.library.productmgmt.model.format.ReorderProduct
import com.minetra.faasos.library.storemgmt.model.store.Store
import com.minetra.faasos.library.utils.BusinessUtils
import com.minetra.faasos.library.utils.Constants
import com.minetra.faasos.library.utils.EatSureSingleton
import com.minetra.faasos.library.utils.observeOnce
import com.minetra.faasos.listener.ReorderListener
import com.minetra.faasos.listener.eatsure_listener.BrandListener
import com.minetra.faasos.listener.eatsure_listener.ReorderListener as ReorderItemClickListener
import com.minetra.faasos.viewmodel.home.HomeViewModel
import `in`.ovenstory.R
import java.util.Timer
import kotlin.jvm.internal.Ref

/**
 * The home tab: the storefront of the selected store, with the store's brands in a list and the
 * user's order-again card. A brand opens its menu.
 */
class HomeFragment : NavigationFragment<HomeViewModel>(), BrandListener, ReorderListener, ReorderItemClickListener {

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
     * Fetches the store's storefront and shows its brand and order-again sections. Nothing is loaded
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
                response.data?.firstOrNull { it.pageSections.sectionType == 9 }?.let { observeReorder(store, it) }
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

    /**
     * Fetches the order-again card, stored under the card's id. The card shows only while it holds
     * items: a guest's call is refused and a user without past orders gets none.
     */
    private fun observeReorder(store: Store, section: PageSectionsForEatSureMapper) {
        val card = section.reorderHome ?: return
        val isDefaultStore = homeViewModel.getStoreDefault() == 1
        val adapter = ReorderAdapter(mutableListOf(), this, false, isDefaultStore).apply { setOnReorderHomeItemClickListener(this@HomeFragment) }
        val list = rootView.findViewById<RecyclerView>(R.id.rvHomeReorder)
        list.layoutManager = GridLayoutManager(context, 1, GridLayoutManager.HORIZONTAL, false)
        list.adapter = adapter
        rootView.findViewById<TextView>(R.id.tvHomeReorderTitle).text = section.pageSections.name
        homeViewModel.getReorderForEatSureHome(store.storeId.toLong(), card.reorderApiUrl.orEmpty(), card.id).observe(viewLifecycleOwner) { response ->
            val mapper = response.data ?: return@observe
            val items = mapper.getAllReorderItem
            if (adapter.itemCount == 0 && items.isNotEmpty()) trackReorderShown(list, mapper, items)
            rootView.findViewById<View>(R.id.llHomeReorder).visibility = if (items.isEmpty()) View.GONE else View.VISIBLE
            adapter.replaceReorderItems(items)
            rootView.findViewById<View>(R.id.tvHomeReorderSeeAll).setOnClickListener {
                homeViewModel.trackReorderSeeAll(items.size, screenPath)
                ScreenLauncher.launchScreen("orderAgainScreen", hostActivity, ScreenBundles.buildReorderBundle(section.pageSections.name,
                    mapper.reorderResponse?.uiText2, screenName2, screenPath, false, false, isDefaultStore, card.id))
            }
        }
    }

    /**
     * The card's view, and after half a second the tiles seen with the ids of all ("index-id-price,").
     */
    private fun trackReorderShown(list: RecyclerView, mapper: ReorderHomResponseMapper, items: List<Any>) {
        homeViewModel.trackReorderCardViewed(items.size, mapper.reorderResponse?.uiText ?: "")
        val timer = Ref.ObjectRef<Timer>().apply { element = Timer() }
        val pids = Ref.ObjectRef<StringBuilder>().apply { element = StringBuilder() }
        timer.element.schedule(ReorderImpressionTask(list.layoutManager as GridLayoutManager, timer, list, this, mapper, pids), 500L)
        items.forEachIndexed { i, item ->
            if (item is ReorderProduct) pids.element.append("$i-${item.productId}-${item.price},")
            if (item is ReorderCombo) pids.element.append("$i-${item.comboId}-${item.price},")
        }
    }

    // For a product the card's button reports an add as onReorderProductRemoved, a removal as onReorderProductAdded.
    override fun onReorderProductRemoved(reorderProduct: ReorderProduct) {
        if (reorderProduct.customisableProduct != 1) return homeViewModel.addProductToCart(reorderProduct.apply { source = "REORDER CARD"; isReorder = true })
        ProductCustomisationDialog().apply {
            arguments = ScreenBundles.buildBannerProductBundle(reorderProduct.productId, BusinessUtils.getProductPriceForTotal(reorderProduct),
                reorderProduct.productName, reorderProduct.brandId, screenPath, false, reorderProduct.parentReorderID, reorderProduct.vegProduct,
                "REORDER CARD", reorderProduct.prodPosition + 1, reorderProduct.esExclusiveSavings, true)
        }.show(childFragmentManager, "customisation_dialog")
    }

    override fun onReorderProductAdded(reorderProduct: ReorderProduct) {
        homeViewModel.trackProductRemoved(reorderProduct, screenPath, "")
        homeViewModel.removeFromCart(reorderProduct)
    }

    override fun onReorderComboAdded(reorderCombo: ReorderCombo) = ScreenLauncher.launchScreen("comboProductListingScreen", hostActivity,
        ScreenBundles.buildComboSavingsBundle(reorderCombo.brandId, reorderCombo.comboId, reorderCombo.comboName, reorderCombo.parentReorderID,
            screenPath, "REORDER CARD", reorderCombo.comboImageUrl ?: "", reorderCombo.comboSavings, reorderCombo.prodPosition)
            .apply { putBoolean("is_reoreder_key", true) })

    override fun onReorderComboRemoved(reorderCombo: ReorderCombo) = homeViewModel.removeCombo(reorderCombo)

    override fun onReorderPositionChanged(position: Int) {}

    override fun onReorderProductClicked(reorderProduct: ReorderProduct, positionInnerItem: Int) {
        homeViewModel.trackReorderProduct(reorderProduct, screenPath, "", screenName2)
        ScreenLauncher.launchScreen("productDetailScreen", hostActivity, reorderProduct.run { ScreenBundles.buildProductCollectionBundle(productId, brandId,
            productName, offerPrice, price, productImageUrl, false, "REORDER CARD", "", "", screenPath, parentReorderID, switchedOff, switchOffMsg ?: "") })
    }

    override fun onReorderComboClicked(reorderCombo: ReorderCombo, positionInnerItem: Int) = ScreenLauncher.launchScreen("comboProductListingScreen",
        hostActivity, reorderCombo.run { ScreenBundles.buildComboCategoryBundle(brandId, comboId, comboName, "", parentReorderID, screenPath, "REORDER CARD",
            comboImageUrl, comboSavings, prodPosition, brandName = brandName) })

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
