/*
 * Shows the home storefront of the stored store. trackScreen looks the store up once; a missing
 * store opens location search, and otherwise the storefront is fetched (in a D2C build, only after
 * the brand list settles). The first successful storefront response sends each section type to a
 * builder that sets up its RecyclerView, and each adapter calls back into this fragment. Those
 * callbacks change the cart through the HomeViewModel and then call syncCart on the
 * activity-scoped shared view model, or they launch screens through ScreenLauncher or open
 * deeplinks on the host BaseActivity. The notification prompt keeps its shown count in the shared
 * view model, and the dialog's buttons and the system result are tracked there.
 */
package com.minetra.faasos.fragment.eatsure_fragments.homeui

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.minetra.faasos.activity.base.BaseActivity
import com.minetra.faasos.activity.home.eatsure_home.ui.HomeActivity
import com.minetra.faasos.adapter.home.BannerAdapter
import com.minetra.faasos.adapter.home.eatsure.BrandCuisineAdapter
import com.minetra.faasos.adapter.home.eatsure.CategoryProductsAdapter
import com.minetra.faasos.adapter.home.eatsure.EventMissionAdapter
import com.minetra.faasos.adapter.home.eatsure.GridCardAdapter
import com.minetra.faasos.adapter.home.eatsure.PageSectionAdapter
import com.minetra.faasos.adapter.home.eatsure.ReorderAdapter
import com.minetra.faasos.dialogs.NotificationPermissionRequestDialog
import com.minetra.faasos.dialogs.NotificationPermissionRequestDialog.NotificationPermissionListener
import com.minetra.faasos.dialogs.customization.ui.ProductCustomisationDialog
import com.minetra.faasos.fragment.eatsure_fragments.base.NavigationFragment
import com.minetra.faasos.launcher.ScreenBundles
import com.minetra.faasos.launcher.ScreenLauncher
import com.minetra.faasos.library.network.datahelper.DataResponse
import com.minetra.faasos.library.productmgmt.mappers.PageSectionsForEatSureMapper
import com.minetra.faasos.library.productmgmt.managers.product.ProductManager
import com.minetra.faasos.library.productmgmt.mappers.ReorderHomResponseMapper
import com.minetra.faasos.library.productmgmt.model.base.BaseCombo
import com.minetra.faasos.library.productmgmt.model.base.BaseProduct
import com.minetra.faasos.library.productmgmt.model.format.Brand
import com.minetra.faasos.library.productmgmt.model.format.Category
import com.minetra.faasos.library.productmgmt.model.format.CategoryCombo
import com.minetra.faasos.library.productmgmt.model.format.CategoryProduct
import com.minetra.faasos.library.productmgmt.model.format.GridCardCombo
import com.minetra.faasos.library.productmgmt.model.format.GridCardProduct
import com.minetra.faasos.library.productmgmt.model.format.PromotionalCategory
import com.minetra.faasos.library.productmgmt.model.format.ReorderCombo
import com.minetra.faasos.library.productmgmt.model.format.ReorderProduct
import com.minetra.faasos.library.productmgmt.model.format.cardification.BannerEatSure
import com.minetra.faasos.library.productmgmt.model.format.cardification.Cuisine
import com.minetra.faasos.library.storemgmt.model.store.Store
import com.minetra.faasos.library.utils.BusinessUtils
import com.minetra.faasos.library.utils.Constants
import com.minetra.faasos.library.utils.EatSureSingleton
import com.minetra.faasos.library.utils.observeOnce
import com.minetra.faasos.listener.BannerListener
import com.minetra.faasos.listener.CategoryListener
import com.minetra.faasos.listener.CuisineListener
import com.minetra.faasos.listener.GridCardListener
import com.minetra.faasos.listener.PlainListener
import com.minetra.faasos.listener.PromotionalCategoryListener
import com.minetra.faasos.listener.ReorderListener
import com.minetra.faasos.listener.eatsure_listener.BrandListener
import com.minetra.faasos.listener.eatsure_listener.CategoryListener as CategoryItemClickListener
import com.minetra.faasos.listener.eatsure_listener.GridCardListener as GridCardItemClickListener
import com.minetra.faasos.listener.eatsure_listener.ReorderListener as ReorderItemClickListener
import com.minetra.faasos.utils.PermissionPromptHelper
import com.minetra.faasos.viewmodel.home.HomeViewModel
import com.minetra.faasos.activity.home.eatsure_home.HomeViewModel as SharedHomeViewModel
import androidx.fragment.app.activityViewModels
import com.minetra.faasos.widget.SnapPositionTracker
import `in`.ovenstory.R
import java.util.Timer
import kotlin.jvm.internal.Ref

/**
 * The home tab: the storefront of the selected store, with its banners, the store's brands and
 * cuisines in lists, the event card, the user's order-again card, the grid card and the promotional
 * and other categories with their products. A banner or event opens its deeplink, a brand or
 * cuisine its menu, a product its details.
 */
class HomeFragment : NavigationFragment<HomeViewModel>(), BrandListener, ReorderListener, ReorderItemClickListener, BannerListener,
    CategoryListener, CategoryItemClickListener, PlainListener, GridCardListener, GridCardItemClickListener, CuisineListener,
    PromotionalCategoryListener, NotificationPermissionListener {

    /**
     * Reads the base class's viewModel on every access and holds no instance of its own, so it is
     * the same object the base class created.
     */
    val homeViewModel: HomeViewModel
        get() = viewModel

    /**
     * activityViewModels returns a Lazy scoped to the host activity, so every `.value` read gets
     * the same instance the activity and its other fragments use. The first read must happen after
     * the fragment is attached.
     */
    private val sharedViewModel = activityViewModels<SharedHomeViewModel>()

    override fun getLayoutId(): Int = R.layout.fragment_eatsure_home

    override fun getViewModelClass(): Class<HomeViewModel> = HomeViewModel::class.java

    override fun getContainerId(): Int = R.id.homeFragmentContainer

    /**
     * The "HOME" name is what the tracking calls and the order-again bundle receive as screenName.
     */
    override fun getScreenName(): String = "HOME"

    override fun trackScreen() {
        // A fresh one-shot store lookup is started on every call, so calling trackScreen again
        // also fetches the storefront again.
        observeStore()
        // The stored locality, "name[/]detail": the place picked, or the kitchen's name once pick-up is chosen.
        homeViewModel.getLocalityNameLive().observe(viewLifecycleOwner) { rootView.findViewById<TextView>(R.id.tvHomeLocation).text = it.substringBefore("[/]") }
        // The SurePass sheet the stored loyalty answer names (join, welcome bonus or expired) shows once.
        homeViewModel.getLoyaltyDialogData().let { it.observe(this, LoyaltyDialogObserver(it, this)) }
        // Runs last, after the store, locality and loyalty observers are attached, so the prompt
        // does not hold up the storefront load.
        showNotificationPermissionPrompt()
    }

    /**
     * With notifications off, the permission dialog of the prompt's source (first or triangular home
     * visit, the "pnp" link, a paid order), counted as shown.
     */
    private fun showNotificationPermissionPrompt() {
        // A null source means no prompt is due. Returning here leaves the shown count untouched.
        val variant = PermissionPromptHelper.getPermissionPromptSource(requireContext()) ?: return
        // The count goes up before the dialog is shown, so the viewed events from its buttons
        // carry this showing. For example, a stored count of 2 becomes 3, and
        // trackPnpRequestDialog then reports 3.
        sharedViewModel.value.run { setPnpRequestDialogShownCount(getPnpRequestDialogShownCount() + 1) }
        // The dialog is hosted in the child fragment manager under a fixed tag. Its Enable, Not
        // now and Close buttons come back through the three overrides below.
        NotificationPermissionRequestDialog.create(variant).show(childFragmentManager, "notification_permission_request_dialog")
    }

    /**
     * A result launcher has to be registered before the fragment is created, so it is set up as a
     * property initializer. The callback records GRANTED or DENIED depending on the system answer.
     */
    private val notificationPermission = registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        sharedViewModel.value.trackNotificationPermission(if (granted) "GRANTED" else "DENIED")
    }

    // Enable asks for the permission; below Android 13, where there is none to ask, it opens the app's settings.
    override fun onEnableRequested(variant: String) {
        // The Enable tap is tracked before either the request or the settings screen starts.
        trackPnpRequestDialog(true, variant)
        if (PermissionPromptHelper.isPostNotificationsRequired()) notificationPermission.launch(Manifest.permission.POST_NOTIFICATIONS)
        else {
            // The settings screen is opened for this app's own package through a "package:" URI.
            startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", requireContext().packageName, null)))
            // startActivity returns no answer, so the permission is recorded at once as DENIED
            // with the extra "YES" argument.
            sharedViewModel.value.trackNotificationPermission("DENIED", "YES")
        }
    }

    /**
     * false marks Not now. Enable passes true and Close passes null, so this one flag tells the
     * three buttons apart.
     */
    override fun onNotNowRequested(variant: String) = trackPnpRequestDialog(false, variant)

    override fun onCloseRequested(variant: String) = trackPnpRequestDialog(null, variant)

    /**
     * The count read here is the one showNotificationPermissionPrompt already raised for the
     * dialog on screen.
     */
    private fun trackPnpRequestDialog(enable: Boolean?, variant: String) =
        sharedViewModel.value.run { trackPnpRequestDialogViewed(enable, variant, getPnpRequestDialogShownCount()) }

    /**
     * Loads the storefront of the stored store, once for each call. With no store stored (none was
     * found for the place), location search opens for STORE_NOT_FOUND, as the launcher does.
     */
    fun observeStore() {
        // The host is cast with as?, so a host that is not a BaseActivity gets no location search
        // when the store is null.
        homeViewModel.getParentStore().observeOnce(viewLifecycleOwner) { store: Store? ->
            if (store == null) (hostActivity as? BaseActivity)?.openSearchLocationWithReason("STORE_NOT_FOUND")
            else observeStoreProducts(store)
        }
    }

    /**
     * Only repeats the store lookup, so the storefront is fetched again for whichever store is
     * stored at the time of the call.
     */
    fun refreshViewModel() {
        observeStore()
    }

    /**
     * Fetches the store's storefront and shows its sections. Nothing is loaded
     * without a store. A brand's own (D2C) app stores the brands first, as the storefront
     * leaves them to it.
     */
    fun observeStoreProducts(store: Store?) {
        // A null store returns before anything is observed or fetched.
        if (store == null) return
        // Outside a D2C build, hasBrands stays null, so the storefront observer posts no brand
        // availability.
        if (!Constants.isD2CApp) return observeStorefront(store)
        val brands = homeViewModel.fetchBrandList()
        // A LOADING response keeps the observer attached. SUCCESS and ERROR both end the wait, so
        // a failed brand fetch still loads the storefront, with hasBrands false.
        brands.observe(viewLifecycleOwner) { response ->
            if (response.status == DataResponse.Status.SUCCESS || response.status == DataResponse.Status.ERROR) {
                brands.removeObservers(viewLifecycleOwner)
                // hasBrands is true only when data is a non-empty list. A null or empty list gives
                // false.
                observeStorefront(store, !response.data.isNullOrEmpty())
            }
        }
    }

    private fun observeStorefront(store: Store, hasBrands: Boolean? = null) {
        // The store id is widened to Long. The remaining arguments are fixed values passed through
        // as they are.
        val storefront = homeViewModel.getStorefrontLiveData(store.storeId.toLong(), false, "", "", false)
        storefront.observe(viewLifecycleOwner) { response ->
            // Home's navigation and a link the start saved wait for the brands (stored here in a D2C build) and the storefront's sections.
            if (response.status != DataResponse.Status.LOADING) hasBrands?.let { (hostActivity as? HomeActivity)?.homeViewModel?.postBrandAvailableData(it) }
            if (response.status == DataResponse.Status.SUCCESS) {
                // The observer is removed on the first success, so later emissions do not rebuild
                // the sections. An ERROR response leaves it attached.
                storefront.removeObservers(viewLifecycleOwner)
                // Null data becomes an empty list, and then no section is built.
                val sections = response.data.orEmpty()
                // Only the first section of each sectionType is used, and later duplicates are
                // ignored. The codes map as follows: 1 banners, 3 brands, 4 cuisines, 12 events, 9
                // order-again, 11 grid card, 6 promotional categories, 7 categories. A type that
                // is absent leaves its views as the layout defines them.
                sections.firstOrNull { it.pageSections.sectionType == 1 }?.let { showBanners(it.bannerEatSureList.orEmpty()) }
                sections.firstOrNull { it.pageSections.sectionType == 3 }?.let { showBrands(it) }
                sections.firstOrNull { it.pageSections.sectionType == 4 }?.let { showCuisines(it) }
                sections.firstOrNull { it.pageSections.sectionType == 12 }?.let { showEvents(it) }
                sections.firstOrNull { it.pageSections.sectionType == 9 }?.let { observeReorder(store, it) }
                sections.firstOrNull { it.pageSections.sectionType == 11 }?.let { observeGridCard(it) }
                sections.firstOrNull { it.pageSections.sectionType == 6 }?.let { observePromotionalCategories(it, response) }
                sections.firstOrNull { it.pageSections.sectionType == 7 }?.let { observeCategories(it, response) }
            }
        }
    }

    /**
     * The banners one a page, with a dot for each that follows the banner snapped to.
     */
    private fun showBanners(banners: List<BannerEatSure>) {
        // An empty list returns before any dot is added, so the banner list keeps its layout
        // visibility.
        if (banners.isEmpty()) return
        // Converts 6 dp to whole pixels. For example, a density of 2.75 gives 16.5, which
        // truncates to 16 px.
        val size = (6 * resources.displayMetrics.density).toInt()
        val dots = rootView.findViewById<LinearLayout>(R.id.llHomeBannerDots)
        // One indicator view is made per banner, so the dot count always equals the banner count.
        val views = Array<ImageView?>(banners.size) { ImageView(context).apply { setBackgroundResource(R.drawable.address_indicator_bg) } }
        // With a 16 px dot, each one gets 8 px of margin on the left and right and 16 px above and
        // below.
        views.forEach { dots.addView(it, LinearLayout.LayoutParams(size, size).apply { setMargins(size / 2, size, size / 2, size) }) }
        // The first dot starts selected, matching banner 0 shown before any scroll.
        views[0]?.isSelected = true
        val manager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        rootView.findViewById<RecyclerView>(R.id.rvHomeBanners).run {
            visibility = View.VISIBLE
            layoutManager = manager
            adapter = BannerAdapter(banners, this@HomeFragment)
            // PagerSnapHelper makes each fling settle on exactly one banner. The tracker needs the
            // same helper instance to find the snapped view.
            val snapHelper = PagerSnapHelper().also { it.attachToRecyclerView(this) }
            // BannerSnapListener receives the dot views, the layout manager and the banner list,
            // so it can move the selection and report banners as they are snapped to.
            addOnScrollListener(SnapPositionTracker(snapHelper, 1, false, BannerSnapListener(views, manager, this@HomeFragment, banners)))
        }
    }

    /**
     * The grid card's products and combos (or collections), stored under the section's id.
     */
    private fun observeGridCard(section: PageSectionsForEatSureMapper) {
        val meta = section.pageSections.uiMetaData
        // The header text is used first, then the section name, then an empty string. The title is
        // shown above the grid and also goes into tracking.
        val title = meta?.header?.headerText?.textOfHeader ?: section.pageSections.name ?: ""
        // The adapter starts empty and is filled only by the observer below.
        val adapter = GridCardAdapter(arrayListOf(), meta?.cardMetaData?.cardType, this, true, true, false)
            .apply { setOnGridCardItemClickListener(this@HomeFragment) }
        rootView.findViewById<TextView>(R.id.tvHomeGridTitle).text = title
        rootView.findViewById<RecyclerView>(R.id.rv_grid).run {
            // The grid shows three columns.
            layoutManager = GridLayoutManager(context, 3)
            this.adapter = adapter
            // The scroll listener gets a new Timer wrapped in a Ref, plus the section, so it can
            // hold and share that timer.
            addOnScrollListener(GridSectionScrollListener(Ref.ObjectRef<Timer>().apply { element = Timer() }, this@HomeFragment, section.pageSections))
        }
        ProductManager.getGridCardMapperResponse(section.pageSections.id).observe(viewLifecycleOwner) { mapper ->
            val items = if (meta?.cardMetaData?.dataType == "collection") mapper?.getHomeCollection else mapper?.getAllGridCardItems
            // A null or empty delivery returns early. The grid keeps its last items and
            // visibility.
            if (items.isNullOrEmpty()) return@observe
            // The view is tracked only while the adapter is still empty, which is the first
            // delivery that has items.
            if (adapter.itemCount == 0) homeViewModel.trackGridCardViewed(title, items.size.toString(), meta?.cardMetaData?.cardType ?: "", screenPath)
            rootView.findViewById<View>(R.id.llHomeGrid).visibility = View.VISIBLE
            adapter.setGridCardItems(items)
        }
    }

    /**
     * The storefront's promotional categories, shown as the categories are.
     */
    private fun observePromotionalCategories(section: PageSectionsForEatSureMapper, storefront: DataResponse<List<PageSectionsForEatSureMapper>>) {
        // Each card is 40% of the screen width. For example, 1080 px gives 432f. The adapter
        // starts with an empty list.
        val adapter = PageSectionAdapter(section.pageSections, mutableListOf(), resources.displayMetrics.widthPixels * 0.4f,
            homeViewModel.getStoreState(), this, true, true, false).apply {
            setCategoryListClickListener(this@HomeFragment)
            setCategoryProductClickListener(this@HomeFragment)
        }
        rootView.findViewById<RecyclerView>(R.id.rvHomePromotionalCategories).run {
            layoutManager = LinearLayoutManager(context)
            this.adapter = adapter
        }
        homeViewModel.getPromotionalCategoryProductsLiveData().observe(viewLifecycleOwner) { categories ->
            val filtered = MutableLiveData<DataResponse<List<PageSectionsForEatSureMapper>>>()
            // The value posted to filtered is not read. Its arrival only triggers setCategories
            // with the list this emission carried.
            filtered.observe(viewLifecycleOwner) { adapter.setCategories(categories) }
            homeViewModel.loadPromotionalCategoriesLiveFilterProduct(storefront, categories, filtered)
        }
    }

    /**
     * The categories of the storefront, each with its products and combos in a row, as the user's
     * filter picks them.
     */
    private fun observeCategories(section: PageSectionsForEatSureMapper, storefront: DataResponse<List<PageSectionsForEatSureMapper>>) {
        // The card width and store state match the promotional list. The adapter starts with an
        // empty list.
        val adapter = CategoryProductsAdapter(section.pageSections, emptyList(), resources.displayMetrics.widthPixels * 0.4f,
            homeViewModel.getStoreState(), this, true, true, false).apply {
            setCategoryListClickListener(this@HomeFragment)
            setCategoryProductClickListener(this@HomeFragment)
        }
        rootView.findViewById<RecyclerView>(R.id.rvHomeCategories).run {
            layoutManager = LinearLayoutManager(context)
            this.adapter = adapter
        }
        homeViewModel.getCategoryProductsLiveData().observe(viewLifecycleOwner) { categories ->
            val filtered = MutableLiveData<DataResponse<List<PageSectionsForEatSureMapper>>>()
            // When the filter step posts, the adapter receives the categories from the outer
            // emission, not the posted value.
            filtered.observe(viewLifecycleOwner) { adapter.setCategories(categories) }
            homeViewModel.loadCategoriesLiveFilterProduct(storefront, categories, filtered)
        }
    }

    private fun showBrands(section: PageSectionsForEatSureMapper) {
        val density = resources.displayMetrics.density
        // The section name is set as the title even when it is null, and this section has no early
        // return.
        rootView.findViewById<TextView>(R.id.tvHomeBrandsTitle).text = section.pageSections.name
        // A null brand list becomes empty. Unlike cuisines and events, the container's visibility
        // is not changed here.
        val brands = section.brandList ?: emptyList()
        val manager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        rootView.findViewById<RecyclerView>(R.id.rvHomeBrands).run {
            layoutManager = manager
            // Sizes of 120 dp and 8 dp are converted to pixels. For example, a density of 3 gives
            // 360 and 24.
            adapter = BrandCuisineAdapter(brands, (120 * density).toInt(), (8 * density).toInt(), homeViewModel.getCurrencySymbol())
                .apply { setBrandItemClickListener(this@HomeFragment) }
            // The first layout pass reports the brands shown before any scroll.
            addOnScrollListener(BrandListScrollListener(manager, this@HomeFragment, brands, Ref.BooleanRef().apply { element = true }))
        }
    }

    private fun showCuisines(section: PageSectionsForEatSureMapper) {
        val cuisines = section.cuisineList.orEmpty()
        // No cuisines means an early return, so llHomeCuisines keeps its layout visibility.
        if (cuisines.isEmpty()) return
        val density = resources.displayMetrics.density
        rootView.findViewById<View>(R.id.llHomeCuisines).visibility = View.VISIBLE
        rootView.findViewById<TextView>(R.id.tvHomeCuisinesTitle).text = section.pageSections.name
        val manager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        rootView.findViewById<RecyclerView>(R.id.rvHomeCuisines).run {
            layoutManager = manager
            // Same pixel sizes as the brand list. Taps come back through onCuisineSelected.
            adapter = BrandCuisineAdapter(cuisines, (120 * density).toInt(), (8 * density).toInt(), homeViewModel.getCurrencySymbol())
                .apply { setCuisineListener(this@HomeFragment) }
            // The BooleanRef starting at true lets the first layout pass report the cuisines shown
            // before any scroll.
            addOnScrollListener(CuisineListScrollListener(manager, this@HomeFragment, cuisines, Ref.BooleanRef().apply { element = true }))
        }
    }

    /**
     * The event card's missions, laid out as its grid says; a mission opens its deeplink.
     */
    private fun showEvents(section: PageSectionsForEatSureMapper) {
        val missions = section.eventsMissionList.orEmpty()
        // No missions means an early return, with nothing tracked and the container left as laid
        // out.
        if (missions.isEmpty()) return
        // A null name becomes "" for both the title and the tracking calls.
        val name = section.pageSections.name ?: ""
        val grid = section.pageSections.uiMetaData?.eventGrid
        rootView.findViewById<View>(R.id.llHomeEvents).visibility = View.VISIBLE
        rootView.findViewById<TextView>(R.id.tvHomeEventsTitle).text = name
        // Tracked once for each showEvents call that has missions.
        homeViewModel.trackEventCardViewed(name, missions.size.toString(), screenPath)
        rootView.findViewById<RecyclerView>(R.id.rvHomeEvents).run {
            // The span count never drops below 1, which GridLayoutManager requires. A missing or 0
            // column count gives 1, and 3 gives 3.
            layoutManager = GridLayoutManager(context, maxOf(grid?.columns ?: 1, 1))
            // The adapter receives the grid's matrixId, or 0 when there is none.
            adapter = EventMissionAdapter(grid?.matrixId ?: 0) { mission, position ->
                homeViewModel.trackEventCardClicked(name, position.toString(), screenPath)
                val deeplink = mission.deeplink
                // A mission's tap is tracked even when its deeplink is null or empty, but only a
                // non-empty deeplink is opened.
                if (!deeplink.isNullOrEmpty()) (hostActivity as BaseActivity).run { openDeeplink(deeplink, productViewModel, homeViewModel.isRegistered2(), screenPath, "EVENT CARD") }
            }.apply { submitEventMissions(missions) }
        }
    }

    /**
     * Fetches the order-again card, stored under the card's id. The card shows only while it holds
     * items: a guest's call is refused and a user without past orders gets none.
     */
    private fun observeReorder(store: Store, section: PageSectionsForEatSureMapper) {
        // A section without reorderHome returns before the list is set up.
        val card = section.reorderHome ?: return
        // Only a stored value of 1 counts as the default store. The flag goes to the adapter and
        // the see-all bundle.
        val isDefaultStore = homeViewModel.getStoreDefault() == 1
        val adapter = ReorderAdapter(mutableListOf(), this, false, isDefaultStore).apply { setOnReorderHomeItemClickListener(this@HomeFragment) }
        val list = rootView.findViewById<RecyclerView>(R.id.rvHomeReorder)
        // A one-row horizontal grid, so the items scroll sideways.
        list.layoutManager = GridLayoutManager(context, 1, GridLayoutManager.HORIZONTAL, false)
        list.adapter = adapter
        rootView.findViewById<TextView>(R.id.tvHomeReorderTitle).text = section.pageSections.name
        // A null API URL is sent as "". The card id keys the stored response.
        homeViewModel.getReorderForEatSureHome(store.storeId.toLong(), card.reorderApiUrl.orEmpty(), card.id).observe(viewLifecycleOwner) { response ->
            val mapper = response.data ?: return@observe
            val items = mapper.getAllReorderItem
            // The view and impressions are tracked only before the first non-empty items reach the
            // adapter.
            if (adapter.itemCount == 0 && items.isNotEmpty()) trackReorderShown(list, mapper, items)
            // An empty list hides the whole card, even if it was shown before.
            rootView.findViewById<View>(R.id.llHomeReorder).visibility = if (items.isEmpty()) View.GONE else View.VISIBLE
            adapter.replaceReorderItems(items)
            // The see-all listener is replaced on every delivery, so it reports the latest item
            // count and mapper.
            rootView.findViewById<View>(R.id.tvHomeReorderSeeAll).setOnClickListener {
                homeViewModel.trackReorderSeeAll(items.size, screenPath)
                ScreenLauncher.launchScreen("orderAgainScreen", hostActivity, ScreenBundles.buildReorderBundle(section.pageSections.name,
                    mapper.reorderResponse?.uiText2, screenName, screenPath, false, false, isDefaultStore, card.id))
            }
        }
    }

    /**
     * The card's view, and after half a second the tiles seen with the ids of all ("index-id-price,").
     */
    private fun trackReorderShown(list: RecyclerView, mapper: ReorderHomResponseMapper, items: List<Any>) {
        // A missing uiText is tracked as "".
        homeViewModel.trackReorderCardViewed(items.size, mapper.reorderResponse?.uiText ?: "")
        // The Ref wrappers let the timer task share this timer and this id builder.
        val timer = Ref.ObjectRef<Timer>().apply { element = Timer() }
        val pids = Ref.ObjectRef<StringBuilder>().apply { element = StringBuilder() }
        // The task is scheduled to run 500 ms later on the timer's thread. The ids are appended
        // right after scheduling, before that delay ends.
        timer.element.schedule(ReorderImpressionTask(list.layoutManager as GridLayoutManager, timer, list, this, mapper, pids), 500L)
        // The index counts every item, but only products and combos add an entry. For example,
        // product 12 at 150 then combo 7 at 299 give "0-12-150,1-7-299," with prices as Kotlin
        // prints them.
        items.forEachIndexed { i, item ->
            if (item is ReorderProduct) pids.element.append("$i-${item.productId}-${item.price},")
            if (item is ReorderCombo) pids.element.append("$i-${item.comboId}-${item.price},")
        }
    }

    // For a product the card's button reports an add as onReorderProductRemoved, a removal as onReorderProductAdded.
    override fun onReorderProductRemoved(reorderProduct: ReorderProduct) =
        addToCart(reorderProduct.apply { isReorder = true }, "REORDER CARD", reorderProduct.parentReorderID, true)

    /**
     * A plain product goes to the cart; a customisable one opens its customisation.
     */
    private fun addToCart(product: BaseProduct, source: String, categoryId: Int, isRecommended: Boolean) {
        // Any customisableProduct value other than 1 is treated as plain. The source is written
        // onto the product itself before it is added, and the cart is then synced.
        if (product.customisableProduct != 1) return homeViewModel.addProductToCart(product.apply { this.source = source }).also { syncCart() }
        ProductCustomisationDialog().apply {
            // The position passed on is one-based, so prodPosition 0 becomes 1. Order-again adds
            // pass isRecommended true and grid card adds pass false.
            arguments = ScreenBundles.buildBannerProductBundle(product.productId, BusinessUtils.getProductPriceForTotal(product),
                product.productName, product.brandId, screenPath, false, categoryId, product.vegProduct,
                source, product.prodPosition + 1, product.esExclusiveSavings, isRecommended)
        }.show(childFragmentManager, "customisation_dialog")
    }

    override fun onReorderProductAdded(reorderProduct: ReorderProduct) {
        // The removal is tracked before the item leaves the cart, so the event still sees the
        // product.
        homeViewModel.trackProductRemoved(reorderProduct, screenPath, "")
        homeViewModel.removeFromCart(reorderProduct)
        syncCart()
    }

    // A registered customer's cart change from a home card is sent to the server, as the search tab's are.
    private fun syncCart() = sharedViewModel.value.updateCartStatus(DataResponse.Status.LOADING, 0f, 0f)

    /**
     * A combo from the order-again card opens the combo listing and is not added directly. The
     * extra key "is_reoreder_key" marks the bundle.
     */
    override fun onReorderComboAdded(reorderCombo: ReorderCombo) = ScreenLauncher.launchScreen("comboProductListingScreen", hostActivity,
        ScreenBundles.buildComboSavingsBundle(reorderCombo.brandId, reorderCombo.comboId, reorderCombo.comboName, reorderCombo.parentReorderID,
            screenPath, "REORDER CARD", reorderCombo.comboImageUrl ?: "", reorderCombo.comboSavings, reorderCombo.prodPosition)
            .apply { putBoolean("is_reoreder_key", true) })

    /**
     * The combo is removed and the cart synced, in that order.
     */
    override fun onReorderComboRemoved(reorderCombo: ReorderCombo) = homeViewModel.removeCombo(reorderCombo).also { syncCart() }

    /**
     * Position changes in the order-again card need no action here.
     */
    override fun onReorderPositionChanged(position: Int) {}

    override fun onReorderProductClicked(reorderProduct: ReorderProduct, positionInnerItem: Int) {
        homeViewModel.trackReorderProduct(reorderProduct, screenPath, "", screenName)
        // The order-again card passes an empty category name and uses the parent reorder id as the
        // category id.
        openProduct(reorderProduct, "REORDER CARD", "", reorderProduct.parentReorderID)
    }

    override fun onReorderComboClicked(reorderCombo: ReorderCombo, positionInnerItem: Int) =
        openCombo(reorderCombo, "REORDER CARD", "", reorderCombo.parentReorderID)

    /**
     * A null switch-off message is sent as "". The product's own prices, image and switched-off
     * state fill the bundle.
     */
    private fun openProduct(product: BaseProduct, source: String, categoryName: String, categoryId: Int) = ScreenLauncher.launchScreen("productDetailScreen",
        hostActivity, product.run { ScreenBundles.buildProductCollectionBundle(productId, brandId, productName, offerPrice, price, productImageUrl, false,
            source, "", categoryName, screenPath, categoryId, switchedOff, switchOffMsg ?: "") })

    /**
     * brandName is passed by name. The other combo fields are passed by position.
     */
    private fun openCombo(combo: BaseCombo, source: String, categoryName: String, categoryId: Int) = ScreenLauncher.launchScreen("comboProductListingScreen",
        hostActivity, combo.run { ScreenBundles.buildComboCategoryBundle(brandId, comboId, comboName, categoryName, categoryId, screenPath, source,
            comboImageUrl, comboSavings, prodPosition, brandName = brandName) })

    override fun onCuisineSelected(position: Int, cuisine: Cuisine) {
        homeViewModel.trackCuisineClicked(cuisine, screenPath, screenName, position, EatSureSingleton.previousScreenName)
        // The sixth argument is 2 for a cuisine. Categories pass 1, promotional categories 3 and
        // brands 0.
        ScreenLauncher.launchScreen("productListingScreen", hostActivity,
            ScreenBundles.buildCategoryCollectionBundle(cuisine.id, cuisine.name, -1, "HOME", screenPath, 2, 0))
    }

    override fun onBannerClicked(bannerEatSure: BannerEatSure, position: Int) {
        homeViewModel.trackBannerClicked(bannerEatSure, position, screenPath, screenName, EatSureSingleton.previousScreenName)
        val deeplink = bannerEatSure.deeplink
        // The tap is tracked before the deeplink check, and only a non-empty deeplink is opened.
        if (!deeplink.isNullOrEmpty()) (hostActivity as BaseActivity).run { openDeeplink(deeplink, productViewModel, homeViewModel.isRegistered2(), screenPath, "BANNER") }
    }

    /**
     * The store state's name goes into the viewed event.
     */
    override fun onBannerViewed(bannerEatSure: BannerEatSure, position: Int) =
        homeViewModel.trackBannerViewed(bannerEatSure, position, homeViewModel.getStoreState().name, screenPath, screenName)

    /**
     * The value argument is not used. The category's id and name open its listing with type 1.
     */
    override fun onCategorySelected(category: Category, value: String) = ScreenLauncher.launchScreen("productListingScreen", hostActivity,
        ScreenBundles.buildCategoryCollectionBundle(category.id, category.name, -1, "HOME", screenPath, 1, 0))

    /**
     * The filter name and the current and below counts go with the visible items into the
     * impression event.
     */
    override fun onItemsFiltered(filter: String, categories: List<Any>, current: Int, below: Int) =
        homeViewModel.trackProductListImpressions(categories, current, below, filter, screenPath, screenName)

    // Called as each category row is shown.
    override fun onCategoryRemoved(category: Category) = homeViewModel.trackCategoryViewed(category, "HOME", screenPath)

    /**
     * Tracked with "HOME" as the source screen.
     */
    override fun onPromotionalCategoryViewed(promotionalCategory: PromotionalCategory) =
        homeViewModel.trackPromotionalCategoryViewed(promotionalCategory, "HOME", screenPath)

    override fun onPromotionalCategoryClicked(promotionalCategory: PromotionalCategory, key: String) = ScreenLauncher.launchScreen("productListingScreen",
        hostActivity, ScreenBundles.buildCategoryCollectionBundle(promotionalCategory.id, promotionalCategory.name?.replace("**", ""), -1, "HOME", screenPath, 3, 0))

    override fun onCategoryProductClicked(categoryProduct: CategoryProduct, categoryName: String, position: Int) {
        homeViewModel.trackProductItemClick(categoryProduct, categoryName, screenPath, screenName, EatSureSingleton.previousScreenName)
        // Category products open with the category name and the parent category id.
        openProduct(categoryProduct, "CATEGORY", categoryName, categoryProduct.parentCategoryId)
    }

    override fun onCategoryComboClicked(categoryCombo: CategoryCombo, categoryName: String, position: Int) {
        homeViewModel.trackProductItemClick(categoryCombo, categoryName, screenPath, screenName, EatSureSingleton.previousScreenName)
        // Combos from a category open their listing with the same category name and id as products
        // do.
        openCombo(categoryCombo, "CATEGORY", categoryName, categoryCombo.parentCategoryId)
    }

    // The grid card's add button reports an add through the Selected callbacks, a removal through the Removed ones.
    override fun onGridProductSelected(gridCardProduct: GridCardProduct) = addToCart(gridCardProduct, "GRID CARD", gridCardProduct.parentCardId, false)

    /**
     * The grid item leaves the cart and the cart is synced, without tracking.
     */
    override fun onGridProductRemoved(gridCardProduct: GridCardProduct) = homeViewModel.removeFromCart(gridCardProduct).also { syncCart() }

    /**
     * A grid combo add opens the combo listing, just as order-again combos do.
     */
    override fun onGridComboSelected(gridCardCombo: GridCardCombo) = openCombo(gridCardCombo, "GRID CARD", "", gridCardCombo.parentCardId)

    override fun onGridComboRemoved(gridCardCombo: GridCardCombo) = homeViewModel.removeCombo(gridCardCombo).also { syncCart() }

    /**
     * The string passed in is opened as a deeplink. An empty one does nothing.
     */
    override fun onGridTitleChanged(title: String) {
        if (title.isNotEmpty()) (hostActivity as BaseActivity).run { openDeeplink(title, productViewModel, homeViewModel.isRegistered2(), screenPath, "GRID CARD") }
    }

    override fun onGridProductClicked(gridCardProduct: GridCardProduct) {
        // The title is read back from the grid's header view, so the event carries whatever text
        // is shown there.
        homeViewModel.trackGridCardClicked(rootView.findViewById<TextView>(R.id.tvHomeGridTitle).text.toString(), 0, gridCardProduct.prodPosition, "", "", screenPath)
        openProduct(gridCardProduct, "GRID CARD", "", gridCardProduct.parentCardId)
    }

    override fun onGridComboClicked(gridCardCombo: GridCardCombo) = openCombo(gridCardCombo, "GRID CARD", "", gridCardCombo.parentCardId)

    /**
     * A brand opens its listing with type 0 and the brand's clientSourceId as the last argument.
     */
    override fun onBrandClicked(brand: Brand, position: Int) {
        homeViewModel.trackBrandClicked(brand, screenPath, screenName, position, EatSureSingleton.previousScreenName)
        ScreenLauncher.launchScreen(
            "productListingScreen",
            hostActivity,
            ScreenBundles.buildCategoryCollectionBundle(brand.brandId, brand.brandName, -1, "BRAND", screenPath, 0, brand.clientSourceId)
        )
    }

    companion object {
        /**
         * Takes no arguments and sets none; the fragment reads everything it needs from the view
         * models.
         */
        fun newInstance() = HomeFragment()
    }
}
