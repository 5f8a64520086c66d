/*
 * Shows the reorder list for one card and sends each item action to a product screen, a combo
 * screen, a dialog or a cart call. The card id, titles and flags come from intent extras. They
 * must be read before the adapter is built and before the view model's reorder LiveData is
 * observed. Each emission of that LiveData gets the header string put in front, and the adapter
 * either replaces its items or resets them. The adapter calls back into this activity for clicks,
 * adds, removals and position changes. Cart changes by registered customers set the shared cart
 * view model to loading, and cart refresh events re-observe the cart quantity.
 */
package com.minetra.faasos.activity.home

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.minetra.faasos.activity.CartRefreshEvents
import com.minetra.faasos.activity.base.BaseNavigationActivity
import com.minetra.faasos.adapter.home.eatsure.OrderAgainAdapter
import com.minetra.faasos.dialogs.customization.ui.ProductCustomisationDialog
import com.minetra.faasos.helper.ThemeStyler
import com.minetra.faasos.launcher.DialogFragmentLauncher
import com.minetra.faasos.launcher.ScreenBundles
import com.minetra.faasos.launcher.ScreenLauncher
import com.minetra.faasos.library.SavorLibraryApplication
import com.minetra.faasos.library.network.datahelper.DataResponse
import com.minetra.faasos.library.productmgmt.mappers.ReorderHomResponseMapper
import com.minetra.faasos.library.productmgmt.model.format.ESTheme
import com.minetra.faasos.library.productmgmt.model.format.ReorderCombo
import com.minetra.faasos.library.productmgmt.model.format.ReorderProduct
import com.minetra.faasos.library.utils.BusinessUtils
import com.minetra.faasos.listener.ReorderListener as ProductGridClickListener
import com.minetra.faasos.listener.eatsure_listener.ReorderListener
import com.minetra.faasos.utils.ViewUtils
import com.minetra.faasos.viewmodel.home.OrderAgainViewModel
import `in`.ovenstory.R
import kotlinx.android.synthetic.main.activity_order_again.*

class OrderAgainActivity : BaseNavigationActivity(), View.OnClickListener, ReorderListener, ProductGridClickListener {

    var source = ""
    // Assigned in onCreate before any listener is bound, so every callback below can use it;
    // reading it any earlier throws.
    lateinit var orderAgainViewModel: OrderAgainViewModel
    // Stays null until setupRecyclerView runs, so the safe calls in handleReorderResult do nothing
    // before then.
    private var reorderAdapter: OrderAgainAdapter? = null
    // These three flags stay false when the intent has no extras bundle at all, but become true
    // when a bundle exists and lacks the key.
    var isComboVariant: Boolean = false
    var isPriceInclusive: Boolean = false
    var isDefaultStore: Boolean = false
    private var themeHelper: ThemeStyler? = null
    private var theme: ESTheme? = null
    // Defaults to 0 when the extra is missing; observeReorderItems passes it to the view model
    // unchanged.
    var cardId: Int = 0
    var reorderTitle: String = ""
    var productHeader = ""
    // -1 means no position has been reported by the adapter yet; any other value makes new results
    // go through replaceOrderAgainItems.
    var selectedPosition = -1

    companion object {
        /**
         * The intent carries no extras, so a screen opened this way keeps the false flags, card id
         * 0 and empty titles.
         */
        fun createIntent(context: Context): Intent {
            return Intent(context, OrderAgainActivity::class.java)
        }
    }


    override fun getScreenName(): String = "orderAgainScreen"
    override fun getLayoutId(): Int = R.layout.activity_order_again
    override fun getNavigationIcon(): Drawable? {
        return null
    }

    override fun onNavigationClick() {
    }

    // Extras are read on every creation, so a recreated activity (e.g. after rotation) keeps the
    // card, title and flags it was launched with.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_order_again)
        setupThemedViews()
        setupStatusBar()
        readIntentExtras()
        // Created only after readIntentExtras, because observeReorderItems needs cardId to ask for
        // the items.
        orderAgainViewModel = ViewModelProviders.of(this).get(OrderAgainViewModel::class.java)
        orderAgainViewModel.trackOrderAgainScreen(screenDeepLinkPath)
        bindClickListeners()
        // The adapter must exist before results are observed, since handleReorderResult only
        // reaches it through a nullable reference.
        setupRecyclerView()
        observeReorderItems()
        // Each refresh emission re-runs the cart quantity observation, whatever boolean it
        // carries.
        CartRefreshEvents.cartRefreshed().observe(this) { cartExists ->
            onCartStatusChanged(
                cartExists
            )
        }
    }

    fun readIntentExtras() {
        val intentExtras = intent.extras
        if (intentExtras != null) {
            reorderTitle = intentExtras.getString("reorder_title") ?: ""
            cardId = intentExtras.getInt("reorder_card_id", 0)
            productHeader = intentExtras.getString("reorder_product_header") ?: ""
            source = intentExtras.getString("SOURCE") ?: ""
            isComboVariant = intentExtras.getBoolean("combo_variant_key", true)
            isPriceInclusive = intentExtras.getBoolean("price_inclusive_variant_key", true)
            isDefaultStore = intentExtras.getBoolean("is_default_store_key", true)
        }
    }

    fun observeReorderItems() {
        orderAgainViewModel.getReorderItems(cardId).observe(this) { reorderItems ->
            handleReorderResult(reorderItems)
        }
    }

    // A null result is ignored. Otherwise the count is reported before the header is added, so 3
    // items report 3 while the adapter receives 4 entries: the header string at index 0, then the
    // 3 items.
    private fun handleReorderResult(reorderItems: ReorderHomResponseMapper?) {
        if (reorderItems != null) {
            onReorderCountChanged(reorderItems.getAllReorderItem.size)
            val getAllReorderItem: ArrayList<Any> = reorderItems.getAllReorderItem
            //Adding header for the reorder item
            getAllReorderItem.add(0, productHeader)
            // Once the user has interacted, the recorded position goes with the list, so a cart
            // change replaces the items instead of resetting the whole list.
            if(selectedPosition != -1){
                reorderAdapter?.replaceOrderAgainItems(getAllReorderItem, selectedPosition)
            }else{
                reorderAdapter?.setOrderAgainItems(getAllReorderItem)
            }
        }
    }

    // Empty hook, called with the item count before the header is inserted.
    fun onReorderCountChanged(size: Int) {

    }

    fun setupRecyclerView() {

        // Without a title extra, the text set in the layout stays.
        if (!TextUtils.isEmpty(reorderTitle)) {
            tv_order_again.text = reorderTitle
        }
        brands_container.setBackgroundColor(
            ContextCompat.getColor(
                brands_container.context,
                R.color.reorder_header_color
            )
        )
        cl_order_again_header.setBackgroundColor(
            ContextCompat.getColor(
                cl_order_again_header.context,
                R.color.reorder_header_color
            )
        )
        // Price and store flags are fixed at construction, so readIntentExtras has to have run
        // first.
        reorderAdapter = OrderAgainAdapter(this, isPriceInclusive, isDefaultStore)
        val linearLayoutManager = LinearLayoutManager(this)

        reorderAdapter?.apply {
            // The adapter's click, add, remove and position callbacks all land on the overrides in
            // this activity.
            setOnReorderHomeItemClickListener(this@OrderAgainActivity)
        }
        rv_reorder_products.layoutManager = linearLayoutManager
        rv_reorder_products.adapter = reorderAdapter

    }

    fun setupStatusBar() {
        val window = this.window
        // The translucent flag is cleared and system-bar drawing is enabled because statusBarColor
        // has no effect otherwise.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = ContextCompat.getColor(this, R.color.reorder_header_color)
    }

    override fun usesCart(): Boolean = true

    // Opens product detail as a non-combo product, passing an empty message when the switch-off
    // message is null.
    override fun onReorderProductClicked(product: ReorderProduct, position: Int) {
        ScreenLauncher.launchScreen(
            "productDetailScreen",
            this,
            ScreenBundles.buildProductCollectionBundle(
                productId = product.productId,
                brandId = product.brandId,
                productName = product.productName,
                productSpecialPrice = product.offerPrice,
                productPrice = product.price,
                productImage = product.productImageUrl,
                isComboProduct = false,
                source = "REORDER CARD",
                collectionName = "",
                categoryName = "",
                screenDeeplinkPath = screenDeepLinkPath,
                categoryId = product.parentReorderID,
                switchOff = product.switchedOff,
                switchOffMsg = product.switchOffMsg ?: ""
            )
        )
    }

    // Despite the name, this path adds to the cart. A customisable product opens the customisation
    // dialog at a one-based position, so prodPosition 0 is sent as 1. Any other product is mutated
    // in place and then added. Because prodPosition is incremented on the shared object, a value
    // of 2 becomes 3, and a second call on the same object makes it 4.
    override fun onReorderProductRemoved(baseProduct: ReorderProduct) {
        if (baseProduct.customisableProduct == 1) {
            val dialog = ProductCustomisationDialog()
            val bundle = ScreenBundles.buildBannerProductBundle(
                productId = baseProduct.productId,
                productPrice = BusinessUtils.getProductPriceForTotal(baseProduct),
                productName = baseProduct.productName,
                brandId = baseProduct.brandId,
                screenDeeplinkPath = screenDeepLinkPath,
                isBannerProduct = false,
                categoryId = baseProduct.parentReorderID,
                isVeg = baseProduct.vegProduct,
                source = "REORDER CARD",
                position = baseProduct.prodPosition + 1,
                esExclusiveSavings = baseProduct.esExclusiveSavings,
                isRecommended = true
            )
            dialog.arguments = bundle
            dialog.show(supportFragmentManager, "customisation_dialog")
        } else {
            baseProduct.prodPosition = baseProduct.prodPosition + 1
            baseProduct.source = "REORDER CARD"
            baseProduct.isReorder = true
            orderAgainViewModel.addProductToCart(baseProduct)
            setLoadingIfRegistered()
        }
    }

    // Despite the name, this path removes from the cart. A direct removal happens for a
    // non-customisable product or for a customisable one with quantity 1. For a customisable
    // product with a larger quantity, it first asks how many cart entries that product and brand
    // have.
    override fun onReorderProductAdded(baseProduct: ReorderProduct) {
        if (baseProduct.customisableProduct == 1) {
            if (baseProduct.quantity > 1) {
                // The progress dialog stays up until onRemoveCountResult hides it.
                ViewUtils.showProgressDialog(this, false)
                val productCount =
                    orderAgainViewModel.getCartProductsCount(
                        baseProduct.productId,
                        baseProduct.brandId
                    )
                productCount?.observe(this) { count -> onRemoveCountResult(productCount, baseProduct, count) }
            } else {
                orderAgainViewModel.removeProductFromCart(baseProduct)
                setLoadingIfRegistered()
            }
        } else {
            orderAgainViewModel.removeProductFromCart(baseProduct)
            setLoadingIfRegistered()
        }
    }

    // A registered customer's cart change shows the view-cart bar loading and sends the cart.
    private fun setLoadingIfRegistered() {
        if (orderAgainViewModel.isRegistered()) {
            cartViewModel.setCartUpdateStatus(DataResponse.Status.LOADING)
        }
    }

    // Observers are removed first so that later count changes do not open the dialog again. A
    // count of 2, meaning two separately customised entries, opens the variant dialog so the user
    // can choose one. A count of 1 removes the product directly. A null count throws at the
    // non-null assertion.
    private fun onRemoveCountResult(cartProductCount: LiveData<Int>?, baseProduct: ReorderProduct, count: Int?) {
        cartProductCount?.removeObservers(this)
        ViewUtils.hideProgressDialog()
        if (count!! > 1) {
            val bundle = ScreenBundles.buildProductVariantBundle(
                productId = baseProduct.productId,
                productName = baseProduct.productName,
                brandId = baseProduct.brandId,
                screenDeeplinkPath = screenDeepLinkPath,
                source = "REORDER CARD"
            )
            DialogFragmentLauncher.showDialogFragment(supportFragmentManager, "remove_product_customisation_dialog", bundle)
        } else {
            orderAgainViewModel.removeProductFromCart(baseProduct)
            setLoadingIfRegistered()
        }
    }

    // Unlike the product paths, the combo position is sent unchanged. isComboVariant picks which
    // of the two combo screens opens.
    override fun onReorderComboClicked(baseCombo: ReorderCombo, position: Int) {
        val bundle = ScreenBundles.buildComboCategoryBundle(
            brandId = baseCombo.brandId,
            comboId = baseCombo.comboId,
            comboName = baseCombo.comboName,
            categoryName = "",
            categoryId = baseCombo.parentReorderID,
            screenDeeplinkPath = screenDeepLinkPath,
            source = "REORDER CARD",
            comboURL = baseCombo.comboImageUrl,
            savingsCombo = baseCombo.comboSavings,
            position = baseCombo.prodPosition,
            brandName = baseCombo.brandName
        )
        if (isComboVariant) {
            ScreenLauncher.launchScreen(
                "comboBVariantScreen", this, bundle
            )
        } else {
            ScreenLauncher.launchScreen("comboProductListingScreen", this, bundle)
        }
    }

    // The reorder marker is added after the bundle is built. A null combo image becomes an empty
    // string, and the same flag picks the screen as for combo clicks.
    override fun onReorderComboAdded(baseCombo: ReorderCombo) {
        val bundle = ScreenBundles.buildComboSavingsBundle(
            brandId = baseCombo.brandId,
            comboId = baseCombo.comboId,
            comboName = baseCombo.comboName,
            categoryId = baseCombo.parentReorderID,
            screenDeeplinkPath = screenDeepLinkPath,
            source = "REORDER CARD",
            comboURL = baseCombo.comboImageUrl ?: "",
            savingsCombo = baseCombo.comboSavings,
            position = baseCombo.prodPosition
        )
        bundle.putBoolean("is_reoreder_key", true)
        if (isComboVariant) {
            ScreenLauncher.launchScreen(
                "comboBVariantScreen", this, bundle
            )
        } else {
            ScreenLauncher.launchScreen("comboProductListingScreen", this, bundle)
        }
    }

    override fun onReorderComboRemoved(baseCombo: ReorderCombo) {
        // With several units in the cart, the removal dialog lets the user choose which one to
        // remove. A single unit is removed at once.
        if (baseCombo.quantity > 1) {
            val bundle = ScreenBundles.buildComboProductVariantBundle(
                brandId = baseCombo.brandId,
                comboId = baseCombo.comboId,
                comboName = baseCombo.comboName,
                screenDeeplinkPath = screenDeepLinkPath,
                source = "REORDER CARD"
            )
            DialogFragmentLauncher.showDialogFragment(supportFragmentManager, "remove_product_customisation_dialog", bundle)
        } else {
            orderAgainViewModel.removeComboFromCart(baseCombo)
            setLoadingIfRegistered()
        }
    }

    // Only stored here; it takes effect on the next reorder emission in handleReorderResult.
    override fun onReorderPositionChanged(position: Int) {
        selectedPosition = position
    }

    override fun onClick(v: View?) {
        // A null view or any other id does nothing.
        when (v?.id) {
            R.id.ivBackButton -> {
                finish()
            }
            R.id.constraintViewCartContainer -> {
                openCart()
            }

        }
    }

    // constraintViewCartContainer is declared non-null, so a layout without that view fails here
    // instead of being skipped.
    fun bindClickListeners() {
        ivBackButton.setOnClickListener(this)
        constraintViewCartContainer.setOnClickListener(this)
    }

    // The boolean is ignored; every refresh leads to the same call.
    private fun onCartStatusChanged(isPendingOrderFound: Boolean?) {
        observeCartQuantity()
    }

    // The view-cart bar's views, which are the base layout's (activity_base_home), not this screen's.
    private val constraintViewCartContainer: View get() = findViewById(R.id.constraintViewCartContainer)
    // Each getter calls findViewById every time it is read, so nothing is cached across layout
    // changes.
    private val tvViewCart: View? get() = findViewById(R.id.tvViewCart)
    private val tv_b1g1: View? get() = findViewById(R.id.tv_b1g1)
    private val tvItems: View? get() = findViewById(R.id.tvItems)
    private val totalPrice: View? get() = findViewById(R.id.totalPrice)
    private val totalSlashedPrice: View? get() = findViewById(R.id.totalSlashedPrice)

    // Runs before the extras are read because it only uses application theme data. Any missing
    // part of the theme chain is passed to the styler as null.
    fun setupThemedViews() {
        themeHelper = ThemeStyler(this)
        theme = SavorLibraryApplication.themeData?.theme
        themeHelper?.apply {
            applyButtonCta(tvViewCart, theme?.colors?.btnCTA?.primaryBtnCTA)
            setTextSize(tv_b1g1, theme?.fonts?.fontSizes?.sizeH5)
            setTextSize(tvItems, theme?.fonts?.fontSizes?.sizeH6)
            setTextSize(totalPrice, theme?.fonts?.fontSizes?.sizeH2)
            setTextSize(totalSlashedPrice, theme?.fonts?.fontSizes?.sizeH5)
            setTextSize(tvViewCart, theme?.fonts?.fontSizes?.sizeH5)
            setTextSize(tv_order_again, theme?.fonts?.fontSizes?.sizeH1)
        }
    }

}
