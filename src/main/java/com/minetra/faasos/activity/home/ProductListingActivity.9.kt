package com.minetra.faasos.activity.home

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import android.widget.Toast
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.minetra.faasos.ViewIds
import com.minetra.faasos.activity.base.BaseNavigationActivity
import com.minetra.faasos.adapter.home.CollectionsMenuAdapter
import com.minetra.faasos.adapter.home.ProductListingAdapter
import com.minetra.faasos.dialogs.customization.listener.OnCustomisationDismissListener
import com.minetra.faasos.helper.ThemeStyler
import com.minetra.faasos.launcher.DialogFragmentLauncher
import com.minetra.faasos.launcher.ScreenBundles
import com.minetra.faasos.launcher.ScreenLauncher
import com.minetra.faasos.library.analytics.SavorEventManager
import com.minetra.faasos.library.productmgmt.model.collections.CollectionCombo
import com.minetra.faasos.library.productmgmt.model.collections.CollectionProduct
import com.minetra.faasos.library.productmgmt.model.format.Brand
import com.minetra.faasos.library.productmgmt.model.format.Category
import com.minetra.faasos.library.productmgmt.model.format.MustTryCombo
import com.minetra.faasos.library.productmgmt.model.format.MustTryProduct
import com.minetra.faasos.library.productmgmt.model.format.PromotionalCategory
import com.minetra.faasos.library.productmgmt.model.format.cardification.Cuisine
import com.minetra.faasos.library.utils.Constants
import com.minetra.faasos.library.utils.EatSureSingleton
import com.minetra.faasos.listener.CollectionItemListener
import com.minetra.faasos.listener.CollectionListener
import com.minetra.faasos.listener.CollectionPositionListener
import com.minetra.faasos.listener.CollectionSelectionListener
import com.minetra.faasos.listener.MakeAMealActionListener
import com.minetra.faasos.listener.MakeAMealListener
import com.minetra.faasos.listener.MenuItemListener
import com.minetra.faasos.listener.SelectionIndexListener
import com.minetra.faasos.listener.eatsure_listener.StringListener
import com.minetra.faasos.utils.ImageLoader
import com.minetra.faasos.utils.ViewUtils
import com.minetra.faasos.viewmodel.home.ProductListingViewModel
import com.minetra.faasos.widget.CustomMenuView
import com.minetra.faasos.widget.ProportionateBottomRoundedCorners
import com.google.android.material.appbar.AppBarLayout
import `in`.ovenstory.R

/**
 * Product listing screen for a brand, category, promotional category or cuisine.
 */
class ProductListingActivity : BaseNavigationActivity(), AppBarLayout.OnOffsetChangedListener,
    MenuItemListener, CollectionSelectionListener, CollectionPositionListener,
    CollectionListener, CollectionItemListener, SelectionIndexListener,
    CustomMenuView.OnMenuActionListener, StringListener, OnCustomisationDismissListener, MakeAMealActionListener, MakeAMealListener{

    var productAdapter: ProductListingAdapter? = null
    var categoryId: Int = 0
    var collectionId: Int = 0
    var lastPage: Int = 0
    var brandId: Int? = null
    var selectedBrandName: String? = null
    var d2cBrandLogo: String? = null
    private var brandName: String? = null

    /**
     * The key values do not match the constant names (Keybrandindex is "client_source_id",
     * Keylastpage is "subcollection_id"), so senders must use these constants rather than the
     * names.
     */
    companion object Launcher {
        private const val CAT_NAME = "category_name_key"
        private const val CAT_ID = "category_id_key"
        private const val STORE_ID = "store_id_key"
        private const val CATEGORY_NAME = "NULL"
        private const val KeyBrandList = "brand_list_title"
        const val KeyisBrand = "is_brand"
        const val Keybrandindex = "client_source_id"
        const val Keylastpage = "subcollection_id"
        const val KeyQuery = "SOURCE"
        const val KeyCollection = "collection_id"

        /**
         * The intent carries no extras; callers add the Launcher keys themselves, and
         * readIntentExtras falls back to defaults for any that are missing.
         */
        fun createIntent(context: Context): Intent {
            val intent = Intent(context, ProductListingActivity::class.java)
            return intent
        }

        fun getActivity(): Activity {
            return getActiveActivity()
        }
    }
    var filterQuery: String? = null
    var isBrand: Int = -1
    var selectedBrand: Brand? = null
    var brandIndex = 0
    var linearLayoutManager: LinearLayoutManager? = null
    var isLoading = false
    private var selectedProduct: CollectionProduct? = null
    var collectionCombo: CollectionCombo? = null
    var isProductSelected: Boolean = false
    private  var helper: ThemeStyler? = null
    var horizontalAdapter: CollectionsMenuAdapter? = null

    lateinit var viewModel: ProductListingViewModel
    private var storeId: Int = -1
    private var categoryName: String = ""
    private var collectionSource: String = ""
    private var brandIdText: String = ""
    private var listingName = ""
    /**
     * Set only by onComboClicked to the tapped position; stays -1 until the first combo tap, which
     * is what getSelectedPosition returns.
     */
    private var lastActionType: Int = -1
    private var brandSwitchState: Boolean = true

    var brandPlaceholders = ArrayList<FlagHolder>()

    var categoryItems: List<MakeAMealSelection> =  ArrayList<MakeAMealSelection>()

    fun setBrandSwitchState(state: Boolean) {
        brandSwitchState = state
    }
    /**
     * Resets the product selection so only the combo counts as the last action. Throws if position
     * is outside categoryItems.
     */
    override fun onComboClicked(collectionCombo: CollectionCombo, position: Int) {
        selectedProduct = null
        this.collectionCombo = collectionCombo
        lastActionType = position
        isProductSelected = false
        val item = categoryItems[position]
        item.isSelected = false
        productAdapter?.notifyItemChanged(position)
        val bundle = ScreenBundles.buildComboCategoryBundle(
            collectionCombo.brandId,
            collectionCombo.comboId,
            collectionCombo.comboName, categoryName, collectionCombo.parentCategoryId, screenDeepLinkPath,
            collectionSource, collectionCombo.comboImageUrl,
            collectionCombo.comboSavings, collectionCombo.prodPosition, "PLP PAGE",selectedBrandName ?: ""
        )
        bundle.putInt("crosslist_category_key", collectionCombo.categoryId ?: 0)
        // Outside the D2C app every combo opens. In the D2C app only combos whose brandId equals
        // homeViewModel.d2cBrandId open; the rest show a toast.
        if (!Constants.isD2CApp()) {
            // When isLoading is true the combo opens on the variant screen; otherwise it opens on
            // the combo listing screen.
            if (isLoading) {
                ScreenLauncher.launchScreen("comboBVariantScreen", this, bundle)
            } else {
                ScreenLauncher.launchScreen("comboProductListingScreen", this, bundle)
            }
        } else {
            if (homeViewModel.d2cBrandId == collectionCombo.brandId) {
                if (isLoading) {
                    ScreenLauncher.launchScreen("comboBVariantScreen", this, bundle)
                } else {
                    ScreenLauncher.launchScreen("comboProductListingScreen", this, bundle)
                }
            } else {
                Toast.makeText(this,getString(R.string.improper_product), Toast.LENGTH_LONG).show()
            }
        }

        // The negative tap is tracked whenever the store or the combo is switched off, even when
        // the screen did not open.
        if (homeViewModel.getStoreSwitchedOff() == 1 || collectionCombo.switchedOff == 1) SavorEventManager.trackNegativeTapOnPDP(
            collectionCombo.comboId.toString(),
            collectionCombo.comboName,
            collectionCombo.brandName,
            "PRODUCT LISTING",
            position.toString()
        )
        // The event takes the previous screen name before it is overwritten on the next line, so
        // it reports where the user came from.
        homeViewModel.sendProductListClickEvent(collectionCombo, listingName,screenDeepLinkPath,screenName, EatSureSingleton.previousScreenName)
        EatSureSingleton.previousScreenName = screenName
    }

    override fun onProductClicked(collectionProduct: CollectionProduct, position: Int) {
        val bundle = ScreenBundles.buildProductCollectionBundle(
            collectionProduct.productId,
            collectionProduct.brandId,
            collectionProduct.productName,
            collectionProduct.displayOfferPrice,
            collectionProduct.displayPrice,
            collectionProduct.productImageUrl,
            false,
            collectionSource,
            collectionProduct.parentCollectionName,
            categoryName,
            screenDeepLinkPath, collectionProduct.parentCategoryId, collectionProduct.switchedOff, collectionProduct.switchOffMsg
        )

        // A null cross-list flag counts as false and a null category as 0, so the bundle always
        // has both keys.
        bundle.putBoolean("is_crosslisted_key", collectionProduct.isCrossListed ?: false)
        bundle.putInt("crosslist_category_key", collectionProduct.categoryId ?: 0)
        if (!Constants.isD2CApp()) {
            ScreenLauncher.launchScreen("productDetailScreen", this@ProductListingActivity, bundle)
        } else {
            // d2cBrandLogo is set only when a Brand header is bound; before that this puts null.
            bundle.putString("d2c_brand_logo", d2cBrandLogo)

            // Same brand gate as onComboClicked: a product from another brand shows a toast
            // instead of opening.
            if (homeViewModel.d2cBrandId == collectionProduct.brandId) {
                ScreenLauncher.launchScreen("productDetailScreen", this@ProductListingActivity, bundle)
            } else {
                Toast.makeText(this@ProductListingActivity,getString(R.string.improper_product), Toast.LENGTH_LONG).show()
            }
        }


        if (homeViewModel.getStoreSwitchedOff() ==1 ||   collectionProduct.switchedOff  == 1) SavorEventManager.trackNegativeTapOnPDP(
            collectionProduct.productId.toString(),
            collectionProduct.productName,
            collectionProduct.brandName,
            "PRODUCT LISTING",
            position.toString()
        )
        homeViewModel.sendProductListClickEvent(collectionProduct, listingName,screenName,screenDeepLinkPath, EatSureSingleton.previousScreenName)
        EatSureSingleton.previousScreenName = screenName
    }


    fun closeMenu() {
        (findCachedView(ViewIds.fb_menu) as CustomMenuView?)?.collapse()
    }


    fun setupRecyclerView() {


        // The layout manager must exist before the adapter, because the adapter is built from a
        // value read from it.
        linearLayoutManager = LinearLayoutManager(this@ProductListingActivity)

        horizontalAdapter = CollectionsMenuAdapter(linearLayoutManager!!.findFirstVisibleItemPosition())
        horizontalAdapter?.setCollectionMenuListener(this)

        (findCachedView(ViewIds.fb_menu) as CustomMenuView).setRecyclerViewAdapter(linearLayoutManager, horizontalAdapter, null)
    }

    /**
     * Missing keys leave defaults: storeId -1, isBrand -1, categoryName the CATEGORY_NAME
     * constant. lastPage keeps its current value when its key is absent.
     */
    fun readIntentExtras() {

        val extras = intent.extras
        if (extras != null) {
            filterQuery = extras.getString(KeyQuery) ?: ""
            extras.getString(KeyBrandList)
            setScreenTitle(extras.getString(CAT_NAME) ?: "")

            storeId = extras.getInt(STORE_ID, -1)
            categoryId = extras.getInt(CAT_ID)
            categoryName = extras.getString(CAT_NAME, CATEGORY_NAME) ?: ""
            collectionId = extras.getInt(KeyCollection)
            // This overwrites the earlier read, so filterQuery ends up as the raw extra and is
            // null when the key is absent.
            filterQuery = extras.getString(KeyQuery)
            isBrand = extras.getInt(KeyisBrand, -1)
            brandIndex = extras.getInt(Keybrandindex)
            if (extras.containsKey(Keylastpage))
                lastPage = extras.getInt(Keylastpage)
        }
        val sourceString = filterQuery
        if (sourceString != null) {
            // For deep-link entry the menu is raised by a bottom margin of 120 raw pixels, not dp.
            // This cast needs fb_menu to be present with margin layout params.
            if (sourceString.equals("DEEPLINK")) {
                updateLocationBanner("PRODUCT LISTING")

                val layoutParams =
                    (findCachedView(ViewIds.fb_menu) as CustomMenuView?)?.layoutParams as ViewGroup.MarginLayoutParams
                layoutParams.bottomMargin = (120)

            }
        }
    }

    /**
     * Hides both new-feature views once there have been more than 2 sessions or at least one PLP
     * visit. For example, sessionCount 3 hides them, while sessionCount 2 with plpCount 0 keeps
     * them shown.
     */
    fun hideNewFeature()
    {
        val sessionCount = homeViewModel.getSessionCount()
        val plpCount = homeViewModel.getPLPCountValue()
        if(sessionCount>2 || plpCount >= 1) {
            (findCachedView(ViewIds.transparentNewFeatureToolbar) as LinearLayout).visibility = View.GONE
            (findCachedView(ViewIds.transparentNewFeature) as ConstraintLayout).visibility = View.GONE

        }

    }
    /**
     * Both analytics events are sent before the cart changes. With quantity above 1 a dialog opens
     * instead of a direct removal; quantity 1 or less removes the combo at once.
     */
    fun updateMustTryCombo(mustTryCombo: MustTryCombo, position: Int) {
        homeViewModel.sendCollectionComboRemovedEvent(
            mustTryCombo,
            screenDeepLinkPath,
            categoryName,
            collectionSource
        )
        homeViewModel.sendProductSourceClickEvent(
            mustTryCombo,
            screenDeepLinkPath,
            categoryName,
            collectionSource,
            position
        )
        if (mustTryCombo.quantity > 1) {
            val bundle = ScreenBundles.buildComboProductVariantBundle(mustTryCombo.brandId, mustTryCombo.comboId, mustTryCombo.comboName,screenDeepLinkPath,
                collectionSource)
            DialogFragmentLauncher.showDialogFragment(
                supportFragmentManager,
                "remove_product_customisation_dialog", bundle
            )
        }
        else homeViewModel.removeCartCombo(mustTryCombo)

    }

    /**
     * Every path here removes from the cart. Only a customisable product with quantity above 1
     * goes through the cart-count observer; the rest are removed directly.
     */
    fun addMustTryProduct(mustTryProduct: MustTryProduct, position: Int) {
        homeViewModel.sendCollectionProductRemovedEvent(
            mustTryProduct,
            screenDeepLinkPath,
            categoryName,
            collectionSource
        )
        homeViewModel.sendProductSourceClickEvent(
            mustTryProduct,
            screenDeepLinkPath,
            categoryName,
            collectionSource,
            position
        )
        if (mustTryProduct.customisableProduct == 1) {
            if (mustTryProduct.quantity > 1) {
                // The progress dialog is shown before observing. The observer stays registered for
                // the activity's lifecycle and runs onMustTryRemoveClicked on every emission, not
                // just once.
                ViewUtils.showProgressDialog(this@ProductListingActivity, false)
                homeViewModel.getCartProductCountLiveData(
                    mustTryProduct.productId,
                    mustTryProduct.brandId
                )?.apply {
                    observe(this@ProductListingActivity) {
                        onMustTryRemoveClicked(this, this@ProductListingActivity, mustTryProduct, it)
                    }
                }
            } else {
                homeViewModel.removeProductFromCart(mustTryProduct)
            }
        } else {
            homeViewModel.removeProductFromCart(mustTryProduct)
        }
    }


    fun getSelectedProduct(): CollectionProduct ? {
        return selectedProduct
    }

    fun getHelper(): ThemeStyler? {
        return helper

    }

    /**
     * Binds the header by runtime type; null or any other type changes nothing. Category,
     * PromotionalCategory and Cuisine hide both brand logo views, while Brand loads its logo into
     * one of them and uses 30dp top padding instead of 10dp.
     */
    fun bindHeader(any: Any?)
    {
        when (any) {
            is Category -> {
                (findCachedView(ViewIds.ivBrandLogoBg) as ProportionateBottomRoundedCorners).visibility = View.GONE
                (findCachedView(ViewIds.ivBrandDetailLogo) as ProportionateBottomRoundedCorners).visibility = View.GONE

                ImageLoader.loadAddressIndicator(
                    this,
                    any.heroImage,
                    findCachedView(ViewIds.iv_product_listing) as ProportionateBottomRoundedCorners
                )
                val anim = AnimationUtils.loadAnimation(
                    this.applicationContext,
                    R.anim.anim_fade_in
                )
                (findCachedView(ViewIds.iv_product_listing) as ProportionateBottomRoundedCorners).startAnimation(anim)
                (findCachedView(ViewIds.collectionName) as AppCompatTextView).text = any.name
                (findCachedView(ViewIds.clBrandName) as ConstraintLayout).setPadding(
                    ViewUtils.dpToPx(this, 12),
                    ViewUtils.dpToPx(this, 10),
                    ViewUtils.dpToPx(this, 12),
                    ViewUtils.dpToPx(this, 0)
                )
                (findCachedView(ViewIds.tv_description) as AppCompatTextView).text = any.description
                listingName = any.name?: ""
            }
            is PromotionalCategory -> {
                (findCachedView(ViewIds.ivBrandLogoBg) as ProportionateBottomRoundedCorners).visibility = View.GONE
                (findCachedView(ViewIds.ivBrandDetailLogo) as ProportionateBottomRoundedCorners).visibility = View.GONE

                ImageLoader.loadAddressIndicator(
                    this,
                    any.heroImage,
                    findCachedView(ViewIds.iv_product_listing) as ProportionateBottomRoundedCorners
                )
                val anim = AnimationUtils.loadAnimation(
                    this.applicationContext,
                    R.anim.anim_fade_in
                )
                (findCachedView(ViewIds.iv_product_listing) as ProportionateBottomRoundedCorners).startAnimation(anim)
                (findCachedView(ViewIds.collectionName) as AppCompatTextView).text = any.name?.replace("**", "")
                (findCachedView(ViewIds.clBrandName) as ConstraintLayout).setPadding(
                    ViewUtils.dpToPx(this, 12),
                    ViewUtils.dpToPx(this, 10),
                    ViewUtils.dpToPx(this, 12),
                    ViewUtils.dpToPx(this, 0)
                )
                (findCachedView(ViewIds.tv_description) as AppCompatTextView).text = any.description
            }
            is Cuisine -> {
                (findCachedView(ViewIds.ivBrandLogoBg) as ProportionateBottomRoundedCorners).visibility = View.GONE
                (findCachedView(ViewIds.ivBrandDetailLogo) as ProportionateBottomRoundedCorners).visibility = View.GONE

                (findCachedView(ViewIds.collectionName) as AppCompatTextView).text = any.name
                (findCachedView(ViewIds.clBrandName) as ConstraintLayout).setPadding(
                    ViewUtils.dpToPx(this, 12),
                    ViewUtils.dpToPx(this, 10),
                    ViewUtils.dpToPx(this, 12),
                    ViewUtils.dpToPx(this, 0)
                )
                (findCachedView(ViewIds.tv_description) as AppCompatTextView).text = any.description
                ImageLoader.loadAddressIndicator(
                    this,
                    any.heroImage,
                    findCachedView(ViewIds.iv_product_listing) as ProportionateBottomRoundedCorners
                )
                val anim = AnimationUtils.loadAnimation(
                    this.applicationContext,
                    R.anim.anim_fade_in
                )
                (findCachedView(ViewIds.iv_product_listing) as ProportionateBottomRoundedCorners).startAnimation(anim)
                // Only the Cuisine branch sets brandName.
                brandName = any.name
                listingName = any.name ?: ""

            }
            is Brand -> {
                // Brand also fills brandId, selectedBrandName and d2cBrandLogo, which the click
                // handlers later put into bundles and events.
                selectedBrand = any
                ImageLoader.loadAddressIndicator(
                    this,
                    selectedBrand?.bannerImageEs,
                    findCachedView(ViewIds.iv_product_listing) as ProportionateBottomRoundedCorners
                )
                val anim = AnimationUtils.loadAnimation(
                    this.applicationContext,
                    R.anim.anim_fade_in
                )
                (findCachedView(ViewIds.iv_product_listing) as ProportionateBottomRoundedCorners).startAnimation(anim)
                (findCachedView(ViewIds.collectionName) as AppCompatTextView).text = selectedBrand?.brandName
                (findCachedView(ViewIds.clBrandName) as ConstraintLayout).setPadding(
                    ViewUtils.dpToPx(this, 12),
                    ViewUtils.dpToPx(this, 30),
                    ViewUtils.dpToPx(this, 12),
                    ViewUtils.dpToPx(this, 0)
                )
                (findCachedView(ViewIds.tv_description) as AppCompatTextView).text = selectedBrand?.description
                d2cBrandLogo = any?.logo
                ImageLoader.loadAddressIndicator(
                    this,
                    any?.logo,
                    (findCachedView(ViewIds.ivBrandDetailLogo) as ProportionateBottomRoundedCorners?)!!
                )
                brandId = selectedBrand?.brandId
                selectedBrandName = selectedBrand?.brandName
                listingName = selectedBrand?.brandName ?: ""


            }
        }

    }

    /**
     * A null adapter gives 0. Position 0 is treated as not found, so a sub-collection at index 0
     * reloads the listing instead of scrolling to it.
     */
    fun refreshCollectionHeader(childPosition: Int)
    {
        val position = productAdapter?.findSubCollectionPosition(childPosition) ?: 0
        if (position > 0) {
            scrollToPositionDelayed(position)
        } else {
            observeProductListing()
        }
    }

    fun getSelectedPosition(): Int {
        return lastActionType
    }

}
