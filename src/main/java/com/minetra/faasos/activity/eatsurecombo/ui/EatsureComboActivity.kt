/*
 * Hosts the screen where a user builds a combo by choosing one product per set, then adds it to
 * the cart, plays a confirmation animation and finishes with RESULT_OK. Control starts in
 * initViews, which reads the intent extras and loads the combo details. A successful details
 * response loads the sets, and the first sets response builds a row of set tiles plus a product
 * list for the selected set. Picking a product either records it in the view model or opens a
 * customisation dialog, and then autoAdvanceToSet scrolls to the next set with no product.
 * selectedSetIndex, lastSnappedIndex, comboSets and setsAdapter are shared by the scroll,
 * selection and save paths. Once the chosen-products list is as long as the set count, or the
 * footer is tapped, saveCombo and showComboAddedAndSave run.
 */
package com.minetra.faasos.activity.eatsurecombo.ui

import android.animation.Animator
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.view.WindowManager
import android.view.animation.AnimationUtils
import android.widget.ImageView

import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.minetra.faasos.activity.base.BaseActivity
import com.minetra.faasos.activity.eatsurecombo.adapters.ComboProductAdapter
import com.minetra.faasos.activity.eatsurecombo.adapters.HorizontalComboSetAdapter
import com.minetra.faasos.activity.eatsurecombo.listeners.ComboProductInfoListener
import com.minetra.faasos.activity.eatsurecombo.listeners.SetProductClickListener
import com.minetra.faasos.activity.eatsurecombo.utils.CenterSmoothScroller
import com.minetra.faasos.activity.eatsurecombo.utils.ComboLayoutManager
import com.minetra.faasos.activity.eatsurecombo.utils.ComboSnapHelper
import com.minetra.faasos.activity.eatsurecombo.utils.ItemDividerDecoration
import com.minetra.faasos.dialogs.customization.listener.OnCustomisationDismissListener
import com.minetra.faasos.helper.ThemeStyler
import com.minetra.faasos.launcher.ScreenBundles
import com.minetra.faasos.library.SavorLibraryApplication
import com.minetra.faasos.library.network.datahelper.DataResponse
import com.minetra.faasos.library.productmgmt.mappers.CollectionComboSetMapper
import com.minetra.faasos.library.productmgmt.model.ChosenSetProductMetaData
import com.minetra.faasos.library.productmgmt.model.collections.CollectionCombo
import com.minetra.faasos.library.productmgmt.model.combosets.SetProduct
import com.minetra.faasos.library.productmgmt.model.format.ESTheme
import com.minetra.faasos.library.utils.BusinessUtils
import com.minetra.faasos.viewmodel.home.ComboViewModel
import com.minetra.faasos.widget.SpacingItemDecoration
import com.minetra.faasos.widget.suretips.AnimationEndListener
import com.minetra.faasos.widget.textspan.SpanBuilder
import com.minetra.faasos.widget.textspan.SpannableTextBuilder
import com.minetra.faasos.utils.ViewUtils
import `in`.ovenstory.R

import kotlinx.android.synthetic.main.activity_eatsure_combo.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Acts as the listener for the product rows, the set tiles, the footer and back clicks, and the
 * customisation dialog's dismissal, so all of these route back into the same selection state.
 */
class EatsureComboActivity : BaseActivity(), ComboProductInfoListener, View.OnClickListener, SetProductClickListener, OnCustomisationDismissListener {

    /**
     * Obtained through the viewModels delegate, so it is scoped to this activity and keeps its
     * LiveData across configuration changes.
     */
    private val viewModel: ComboViewModel by viewModels()
    /**
     * Stays null until the first non-empty sets response, so selectSet, onQuantityChanged and
     * autoAdvanceToSet do nothing before data arrives.
     */
    private var comboSets: List<CollectionComboSetMapper>? = null
    /**
     * Assigned only in setupSetsRecycler. onClick, saveCombo, observeChosenProducts and
     * autoAdvanceToSet read it, so if any of them runs before that assignment, Kotlin throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var setsAdapter: HorizontalComboSetAdapter
    private var source = ""
    /**
     * Set only when the combo details response succeeds. Price, tracking and save code all read
     * it, so they must run after that response.
     */
    private lateinit var collectionCombo: CollectionCombo
    private var categoryId = -1
    private var isReorder = false
    private var crosslistCategory = 0
    /**
     * Holds the number of sets from the first sets response. It picks the tile layout (more than 2
     * sets gives a snapping row, otherwise a 2-column grid) and is compared with the
     * chosen-products count to trigger the automatic add.
     */
    private var setCount = 0
    /**
     * Makes trackComboScreenViewed fire only on the first successful sets response, even though
     * the sets LiveData can emit more than once.
     */
    private var comboLoaded = false
    private var categoryName = ""
    /**
     * Set on every scroll of the set row and read when scrolling settles. It stays -1 until the
     * first scroll, and it becomes -1 (RecyclerView.NO_POSITION) when no tile is fully visible,
     * which skips tracking.
     */
    var visibleSetIndex = -1
    /**
     * Read from the "position" extra and passed unchanged to addComboToCart.
     */
    private var position = 0
    /**
     * Savings from the first set's data. A value above 0 makes showComboAddedAndSave play the
     * bounce card before the saved animation.
     */
    private var lastSavedAmount = 0
    /**
     * Holds the set index the row was last scrolled to. onQuantityChanged and autoAdvanceToSet
     * compare against it so they never restart a scroll to the set already shown.
     */
    private var lastSnappedIndex = -1
    /**
     * 1 means the snapping horizontal row (more than 2 sets), 2 means the grid, and -1 means the
     * row is not set up yet. The scroll listener treats the last tile specially only when the
     * value is 1.
     */
    private var layoutType = -1
    private var isCartEmpty = false
    /**
     * -1 means no set is selected. selectSet ignores -1, and bindSetProducts only reselects when
     * the value is a real index.
     */
    private var selectedSetIndex = -1
    private var selectedSetName = ""
    private var gaPageType = String()
    /**
     * Comes from the "savings_combo" extra and defaults to 0f when the extra is absent. It feeds
     * only the slashed price in observeSlashPricing.
     */
    private var savingsAmount = 0.0f
    private var theme: ESTheme? = null
    /**
     * True when an existing cart combo is being edited. It switches which sets are loaded, shows
     * the footer, suppresses the automatic add and makes saveCombo edit the cart group instead of
     * adding a new entry.
     */
    private var isEditCustomisation = false
    private var comboId = 0
    private var brandId = 0
    private var cartGroupId = 0
    private var brandName = ""
    private var themeHelper: ThemeStyler? = null
    /**
     * Created once in initViews and reused for every scroll of the set row, with only
     * targetPosition changed before each startSmoothScroll.
     */
    lateinit var smoothScroller: CenterSmoothScroller
    /**
     * Created on the first selectSet that yields products. After that, selectSet swaps its data
     * through updateProducts instead of replacing the adapter.
     */
    private var setProductsAdapter: ComboProductAdapter? = null

    companion object IntentFactory {
        /**
         * Returns an intent with no extras. The caller must add at least combo_id_key, because
         * readIntentExtras finishes the screen when that id resolves to -1.
         */
        fun createIntent(context: Context): Intent {
            return Intent(context, EatsureComboActivity::class.java)
        }
    }

    override fun getScreenName(): String = "COMBO"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be inflated before initViews, because the synthetic view references used
        // there resolve against it.
        setContentView(R.layout.activity_eatsure_combo)
        initViews()

    }

    /**
     * These overrides are intentionally empty; the screen takes no action on a product tap, shows
     * no navigation icon and ignores image binding.
     */
    override fun onProductTapped(position: Int) {
    }

    override fun getNavigationIcon(): Drawable? {
        return null
    }

    override fun onNavigationClick() {
    }

    override fun onProductImageBound(
        position: Int, imageView: ImageView, productImageUrl: String, isSquare: Boolean
    ) {
    }

    private fun initViews() {
        // Created before readIntentExtras starts any loading, so the scroller exists before any
        // scroll code can run.
        smoothScroller = CenterSmoothScroller(this)
        val typedValue = TypedValue()
        resources.getValue(R.dimen.alpha_non_focus_set, typedValue, true)
        val nonFocusedAlpha = typedValue.float
        setupStatusBar()

        val cartEmptyLiveData = viewModel.observeCartEmpty()
        // The observer removes itself on the first value, so isCartEmpty is a snapshot of the cart
        // state when the screen opened and ignores later cart changes.
        cartEmptyLiveData.observe(this) {
            cartEmptyLiveData.removeObservers(this)
            isCartEmpty = it
        }

        // Starts the combo details load, or finishes the screen when no combo id was passed.
        // Results arrive through LiveData, so the theme styling below runs before any data is
        // shown.
        readIntentExtras()

        theme = SavorLibraryApplication.themeData?.theme
        themeHelper = ThemeStyler(this)
        themeHelper?.setBackgroundHex(comboFooterView, theme?.colors?.btnCTA?.primaryBtnCTA?.primaryBtnBg)
        themeHelper?.applyButtonCta(tvConfirm, theme?.colors?.btnCTA?.secondBtnCTA)
        themeHelper?.setTextColor(tvAddOnPrice, theme?.colors?.btnCTA?.primaryBtnCTA?.primaryBtnText)
        themeHelper?.setTextSize(tvComboProductName, theme?.fonts?.fontSizes?.sizeH3)
        themeHelper?.setTextSize(tvComboPrice, theme?.fonts?.fontSizes?.sizeH3)
        themeHelper?.setTextSize(tvComboSlashedPrice, theme?.fonts?.fontSizes?.sizeH5)
        themeHelper?.setTextSize(tvSaveValue, theme?.fonts?.fontSizes?.sizeH5)
        themeHelper?.setTextSize(tv_coupons_not_applicable, theme?.fonts?.fontSizes?.sizeH6)
        themeHelper?.setTextSize(tv_selected_set_name, theme?.fonts?.fontSizes?.sizeH6)
        themeHelper?.setTextSize(tvAddOnPrice, theme?.fonts?.fontSizes?.sizeH5)
        themeHelper?.setTextSize(tvConfirm, theme?.fonts?.fontSizes?.sizeH5)
        themeHelper?.setTextSize(tvComboAddedCart, theme?.fonts?.fontSizes?.sizeH1)


        // The footer and the back button both route to onClick, which tells them apart by view id.
        comboFooterView.setOnClickListener(this)
        ibBack.setOnClickListener(this)

        // Tracks the screen view using this activity's simple class name.
        viewModel.trackScreenView(screenName, EatsureComboActivity::class.java.simpleName)
    }

    override fun onProductDetailsRequested(setProduct: SetProduct) {
        // Passes true so the dialog path is used, which loads the saved variation before the
        // dialog opens.
        openSetCustomisation(setProduct, true)
    }

    /**
     * Runs when a set tile reports a change at setPosition. If that set is not the one already
     * snapped, it scrolls the row to it, selects it, records it as snapped and marks only that
     * tile as selected. Every branch of the when sets targetPosition to setPosition and starts the
     * same scroll, so first, middle and last sets behave alike.
     */
    override fun onQuantityChanged(setPosition: Int) {
        if (lastSnappedIndex != setPosition) comboSets?.let { list ->
            val layoutManager = rvSetsOfCombo.layoutManager
            when (setPosition) {
                0 -> {
                    smoothScroller.targetPosition = 0
                    layoutManager?.startSmoothScroll(smoothScroller)
                }

                list.size - 1 -> {
                    smoothScroller.targetPosition = setPosition
                    layoutManager?.startSmoothScroll(smoothScroller)
                }

                else -> {
                    smoothScroller.targetPosition = setPosition
                    layoutManager?.startSmoothScroll(smoothScroller)
                }
            }
            selectSet(setPosition)
            lastSnappedIndex = setPosition

            setsAdapter.run {
                getChosenProducts().also { chosenProducts ->
                    chosenProducts.forEach { it.selectedPosition = -1 }
                    // Every tile is reset to -1 and only the chosen index keeps its own position.
                    // For example, choosing set 2 of 4 leaves values -1, -1, 2, -1. setPosition
                    // must be a valid index into the adapter's list.
                    chosenProducts[setPosition].selectedPosition = setPosition
                }
                notifyDataSetChanged()
            }
        }
    }

    /**
     * The first call does one-time setup; it is detected by rvSetProducts having no adapter yet.
     * selectInitialSet, called from setupSetsRecycler, is what attaches that adapter during the
     * first pass. Later sets emissions only reselect the current set so its product list is
     * refreshed.
     */
    private fun bindSetProducts(comboSets: List<CollectionComboSetMapper>) {
        if (rvSetProducts.adapter == null) {
            initDecorations()

            setCount = comboSets.size
            setupSetsRecycler(comboSets)
            // Receives the last index, not the count, so with 5 sets the listener gets 4. It must
            // run after setupSetsRecycler, because it casts the layout manager installed there.
            setupSetScrollListener(
                comboSets.lastIndex
            )
            observeChosenProducts()
            // Reports the first set as viewed at the 1-based position 1, because no scroll has
            // happened yet to report it.
            this.comboSets?.get(0)?.let { firstSet ->
                viewModel.trackComboSetViewed(
                    firstSet.setProducts?.size ?: 0,
                    collectionCombo,
                    1,
                    firstSet.collectionComboSet?.name ?: ""
                )
            }
        } else {
            if (selectedSetIndex != -1) {
                selectSet(selectedSetIndex)
            }
        }
    }

    private fun isComboSwitchedOff(): Boolean {
        // True when the combo's switchedOff flag is 1 or the default store id is 1. The result is
        // handed to the set adapter once, when the adapter is created.
        return (collectionCombo.switchedOff == 1 || viewModel.getDefaultStoreId() == 1)
    }

    private fun setupSetScrollListener(size: Int) {
        // The cast requires the layout manager from setupSetsRecycler to be a LinearLayoutManager;
        // GridLayoutManager, used for the grid case, is one.
        val lm =
            rvSetsOfCombo.layoutManager as LinearLayoutManager

        rvSetsOfCombo.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Tracking happens only when scrolling settles, so one fling produces a single
                // event for the set left in view.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && visibleSetIndex != -1) {
                    comboSets?.get(visibleSetIndex)?.apply {
                        viewModel.trackComboSetViewed(
                            setProducts?.size ?: 0,
                            collectionCombo,
                            visibleSetIndex + 1,
                            collectionComboSet?.name ?: ""
                        )
                    }
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val first = lm.findFirstCompletelyVisibleItemPosition()
                val last = lm.findLastCompletelyVisibleItemPosition()

                // Normally the first fully visible tile counts as the visible set. In the snapping
                // row, the final set may never be first, so it counts when it is fully visible.
                // For example, with 5 sets (size 4), tiles 3 and 4 fully visible gives 4.
                visibleSetIndex = if (layoutType == 1 && last == size) {
                    last

                } else {
                    first
                }
            }
        })
    }

    private fun initDecorations() {
        ItemDividerDecoration(this)
    }


    private fun setupSetsRecycler(list: List<CollectionComboSetMapper>) {
        // SnapHelper.attachToRecyclerView throws when an OnFlingListener is already set, so any
        // existing listener is cleared before the snap helper is attached.
        rvSetsOfCombo.setOnFlingListener(null)
        rvSetsOfCombo.setHasFixedSize(true)

        // The tiles are built from view-model metadata derived from the sets, one entry per set.
        // These are the entries whose selectedPosition and setProduct the scroll and advance code
        // index by set.
        setsAdapter = HorizontalComboSetAdapter(
            viewModel.toChosenSetProductMetaData(list).toMutableList(), this, isComboSwitchedOff()
        )
        // Selects set 0 and marks it snapped before the row is laid out, so the product list shows
        // the first set and the first advance does not scroll back to it.
        selectInitialSet(0)

        val layoutManager = ComboLayoutManager(this, RecyclerView.HORIZONTAL, false)

        // For example, 3 sets give the snapping horizontal row with 16 and 8 spacing, while 1 or 2
        // sets give a 2-column grid with 16 side padding.
        if (setCount > 2) {
            layoutType = 1
            val snapHelper = ComboSnapHelper()

            rvSetsOfCombo.apply {
                // Inside apply, the local val shadows the RecyclerView's own property, so this
                // assigns the ComboLayoutManager created above.
                this.layoutManager = layoutManager
                addItemDecoration(
                    SpacingItemDecoration(
                        R.dimen.dp_16,
                        R.dimen.dp_0,
                        R.dimen.dp_16,
                        R.dimen.dp_0,
                        R.dimen.dp_8,
                        SpacingItemDecoration.Orientation.HORIZONTAL
                    )
                )
                adapter = setsAdapter
            }
            snapHelper.attachToRecyclerView(rvSetsOfCombo)
        } else {
            layoutType = 2
            val padding = resources.getDimensionPixelSize(R.dimen.dp_16)
            rvSetsOfCombo.setPadding(padding, 0, padding, 0)

            rvSetsOfCombo.apply {
                this.layoutManager =
                    GridLayoutManager(this@EatsureComboActivity, 2)
                addItemDecoration(
                    SpacingItemDecoration(
                        R.dimen.dp_6,
                        R.dimen.dp_0,
                        R.dimen.dp_6,
                        R.dimen.dp_0,
                        R.dimen.dp_4,
                        SpacingItemDecoration.Orientation.VERTICAL
                    )
                )
                adapter = setsAdapter
            }
        }
    }

    /**
     * Works like an accordion: it collapses every other product and toggles the tapped one. Any
     * row that was expanded is notified so it redraws collapsed. position must be a valid index
     * into the adapter's products, otherwise get throws.
     */
    override fun onProductInfoClicked(position: Int) {
        setProductsAdapter?.getProducts()?.run {
            var dirtyPosition = 0
            var addOnVisible = false

            forEachIndexed { index, setProduct ->
                if (index != position) {
                    if (setProduct.isExpanded) {
                        addOnVisible = true
                        dirtyPosition = index
                    }
                    setProduct.isExpanded = false
                    if (addOnVisible) {
                        setProductsAdapter?.notifyItemChanged(dirtyPosition)
                    }
                }
            }

            get(position).apply {
                isExpanded = !isExpanded
            }

            // The tapped row is notified only while the list is idle and not in a layout pass.
            // Otherwise the toggled isExpanded value is kept and appears when the row is next
            // bound.
            if (!rvSetProducts.isComputingLayout() && rvSetProducts.scrollState == RecyclerView.SCROLL_STATE_IDLE) setProductsAdapter?.notifyItemChanged(
                position
            )
        }
    }

    /**
     * Shows displayPrice when the variant is inclusive or the combo has backCalculatedTax == 1,
     * and the raw price otherwise, formatted with precision 0. The slashed price is always based
     * on displayPrice, whichever price is shown here.
     */
    private fun updateComboPrice() {
        val isInclusive = viewModel.isInclusiveVariant()
        val comboPrice = when {
            isInclusive -> BusinessUtils.getFloatWithPrecision(collectionCombo.displayPrice, 0)
            collectionCombo.backCalculatedTax == 1 -> BusinessUtils.getFloatWithPrecision(collectionCombo.displayPrice, 0)
            else -> BusinessUtils.getFloatWithPrecision(collectionCombo.price, 0)
        }

        tvComboPrice.setTextWithSymbol(collectionCombo.currencySymbol + comboPrice)

        val actualCost = collectionCombo.displayPrice
        observeSlashPricing(actualCost)
    }

    override fun onProductSelected(setProduct: SetProduct) {
        // Only enabledSetProduct values 0 and 1 lead to a selection. The selection tracking at the
        // end of the method runs for every value.
        if (setProduct.enabledSetProduct == 0 || setProduct.enabledSetProduct == 1) {
            if (isEditCustomisation) {
                observeChosenProducts()
            }

            // A customizable product opens the dialog path when enabled is 1, and the new-item
            // path otherwise. A plain product is recorded right away and the row advances to the
            // next unfilled set.
            if (setProduct.customizableSetProduct == 1) {
                openSetCustomisation(setProduct, setProduct.enabledSetProduct == 1)
            } else {
                viewModel.trackComboSetProductAdded(
                    setProduct,
                    collectionCombo.comboName,
                    collectionCombo.comboId,
                    false,
                    selectedSetIndex + 1,
                    selectedSetName,
                    viewModel.getStoreId(),
                    isCartEmpty,
                    collectionCombo.baseComboSets?.let { it.size + 1 } ?: 0,
                    collectionCombo.brandName,
                    collectionCombo.brandId,
                    source
                )
                viewModel.selectProduct(setProduct)
                autoAdvanceToSet(selectedSetIndex)
            }
        }

        viewModel.trackSetProductSelection(
            setProduct.parentSetName ?: "",
            setProduct.parentSetId,
            viewModel.getStoreId()
        )

    }

    override fun onClick(v: View?) {
        // The footer, which observeChosenProducts shows only in edit mode, and the confirm button
        // both send the current chosen products to tracking with the flag false before saving.
        if (v?.id == R.id.comboFooterView || v?.id == R.id.tvConfirm) {
            with(setsAdapter) {
                val products = getChosenProducts()
                viewModel.addComboToCartAndTrack(
                    products,
                    collectionCombo,
                    screenDeepLinkPath,
                    categoryName,
                    isCartEmpty,
                    source,
                    false,
                    screenName,
                    gaPageType,
                    brandName
                )
                saveCombo()
                showComboAddedAndSave()
            }
        } else if (v?.id == R.id.ibBack) {
            finish()
        }
    }

    /**
     * Runs only when both ids were supplied, since -1 is what readIntentExtras stores for a
     * missing id. Edit mode updates the existing cart group. Otherwise it waits for the total
     * price of the chosen products and then tracks (flag true) and adds the combo with that price.
     */
    private fun saveCombo() {
        if (comboId != -1 && brandId != -1) {
            if (isEditCustomisation) {
                viewModel.editComboProduct(comboId, brandId, cartGroupId)
            } else {
                viewModel.getComboTotalPrice(collectionCombo, setsAdapter.getChosenProducts())
                    .observe(this) { price ->
                        viewModel.addComboToCartAndTrack(
                            setsAdapter.getChosenProducts(),
                            collectionCombo,
                            screenDeepLinkPath,
                            categoryName,
                            isCartEmpty,
                            source,
                            true,
                            screenName,
                            gaPageType,
                            brandName
                        )
                        viewModel.addComboToCart(
                            comboId,
                            brandId,
                            price,
                            source,
                            position,
                            isReorder,
                            crosslistCategory
                        )
                    }
            }
            // Runs right away, before the price observer fires, so the cart shows loading while
            // the add is still pending.
            showLoadingStatus()
        }
    }

    private fun showLoadingStatus() {
        // Only a registered cart view model is told about the pending update.
        if (cartViewModel.isRegistered()) {
            cartViewModel.setCartUpdateStatus(DataResponse.Status.LOADING)
        }
    }


    private fun playSavedAnimation() {
        lottieSaved.playAnimation()
        // The listener is added after playback starts. When the animation ends, the screen returns
        // RESULT_OK and closes; a cancelled animation leaves the screen open.
        lottieSaved.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}

            override fun onAnimationEnd(animation: Animator) {
                setResultAndFinish()
            }

            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationRepeat(animation: Animator) {}
        })
    }

    private fun setResultAndFinish() {
        setResult(RESULT_OK)
        finish()
    }

    /**
     * Shows the savings card with a bounce, then chains into playSavedAnimation when the bounce
     * ends. If any step throws, the error is logged and the saved animation never starts, so this
     * path does not finish the screen.
     */
    private fun playFlipCardAnimation() {
        try {
            save_layout.visibility = View.VISIBLE
            val anim = AnimationUtils.loadAnimation(this, R.anim.bounce_animation)
            save_layout.startAnimation(anim)
            val listener = AnimationEndListener()
            listener.doOnEnd { playSavedAnimation() }
            anim.setAnimationListener(listener)
        } catch (e: Exception) {
            Log.e("flipCardAnimation", e.toString())
        }
    }

    /**
     * A SUCCESS with data, or an ERROR with an errorResponse, removes the observer, so those
     * outcomes are handled once. A SUCCESS with null data, or an ERROR without details, keeps the
     * observer attached and leaves the shimmer as it was.
     */
    private fun loadComboDetails() {
        val response = viewModel.getComboDetails(categoryId, brandId, comboId)
        response.observe(this) { dataResponse ->
            dataResponse?.run {
                when (status) {
                    DataResponse.Status.LOADING -> {
                        showShimmer(true)
                    }

                    DataResponse.Status.SUCCESS -> {
                        this.data?.let {
                            response.removeObservers(this@EatsureComboActivity)
                            // The combo must be stored before updateComboPrice and loadSetsData,
                            // because both read collectionCombo.
                            collectionCombo = it
                            tvComboProductName?.text = it.comboName
                            updateComboPrice()
                            // The shimmer stays visible until handleSetsResponse hides it.
                            loadSetsData()
                        }
                    }

                    DataResponse.Status.ERROR -> {
                        errorResponse?.let { error ->
                            response.removeObservers(this@EatsureComboActivity)
                            val screenType = error.errorScreenType
                            val bundle = ScreenBundles.buildErrorBrandBundle(
                                screenType,
                                screenDeepLinkPath,
                                brandId
                            )
                            handleErrorWithBundle(errorResponse, bundle)
                            showShimmer(false)
                        }
                    }

                    else -> Unit
                }
            }
        }
    }

    /**
     * Edit mode loads the sets together with the selections saved under cartGroupId. These
     * observers stay attached, so each later emission goes through handleSetsResponse, which
     * reselects the current set instead of rebuilding the UI.
     */
    private fun loadSetsData() {
        if (isEditCustomisation) {
            viewModel.getComboSetsSelected(
                categoryId,
                brandId,
                comboId,
                cartGroupId
            ).observe(this) { setsResponse ->
                setsResponse?.run {
                    handleSetsResponse(this)
                }
            }
        } else {
            viewModel.getComboSetsLiveData(categoryId, brandId, comboId).observe(this) { setsResponse ->
                setsResponse?.run {
                    handleSetsResponse(this)
                }
            }
        }
    }

    private fun handleSetsResponse(response: DataResponse<MutableList<CollectionComboSetMapper>?>) {
        when (response.status) {
            DataResponse.Status.ERROR -> {
                ViewUtils.dismissLoader()
                if (response.errorResponse != null) {
                    // Falls back to screen type 2 when the error carries no errorScreenType.
                    val screenType = response.errorResponse?.errorScreenType ?: 2
                    val bundle = ScreenBundles.buildErrorBrandBundle(screenType, screenDeepLinkPath, brandId)
                    handleErrorWithBundle(response.errorResponse, bundle)
                } else {
                    showShimmer(false)
                }
            }

            DataResponse.Status.SUCCESS -> {
                showShimmer(false)
                // A null or empty set list is ignored, so the screen keeps whatever was bound
                // before.
                response.data?.takeIf { it.isNotEmpty() }?.run {
                    if (!comboLoaded) {
                        comboLoaded = true
                        viewModel.trackComboScreenViewed(
                            collectionCombo,
                            size,
                            source,
                            screenDeepLinkPath,
                            "NOTHING SELECTED",
                            isCartEmpty
                        )
                    }
                    comboSets = this
                    bindSetProducts(this)

                    // Only the first set's savings are used, truncated by toInt; for example, 49.9
                    // becomes 49. A null value hides the savings label.
                    val saved = this[0].collectionComboSet?.savingsAmount?.toInt()

                    saved?.let {
                        showSavingsAmount(it)
                    } ?: run {
                        tvSaveValue.visibility = View.GONE
                    }
                }
            }

            else -> Unit
        }
    }

    /**
     * A positive amount shows the "save upto" label and builds a two-line title in two fonts and
     * sizes for the savings card. Zero or less hides the label. The amount is stored either way,
     * so 0 later skips the bounce card.
     */
    private fun showSavingsAmount(saved: Int) {
        if (saved > 0) {
            tvSaveValue.visibility = View.VISIBLE
            val currencySymbol =
                "${collectionCombo.currencySymbol}${BusinessUtils.getFloatWithPrecision(saved.toFloat(), 0)}"
            tvSaveValue.text =
                getString(R.string.save_upto).format(currencySymbol)
            var builder = SpannableTextBuilder()

            builder.appendSpanned(getString(R.string.you), SpanBuilder(this).apply {
                addPrimaryFont()
                addAbsoluteSize(R.dimen.sp_28)
            })

            builder.appendSpanned(
                "\n" + getString(R.string.str_saved),
                SpanBuilder(this).apply {
                    addSecondaryFont()
                    addAbsoluteSize(R.dimen.sp_34)
                })
            tv_save_title.text = builder.build()
            tv_save_value.setText(BusinessUtils.getFloatWithPrecision(saved.toFloat(), 0))
        } else
            tvSaveValue.visibility = View.GONE
        lastSavedAmount = saved
    }

    /**
     * The AB test result is read once. The struck-through price is shown only when the variant
     * matches the slash-pricing variant and the intent's savings are positive. For example, a
     * display price of 299 with savings of 100 shows 399 struck through.
     */
    private fun observeSlashPricing(finalPrice: Float) {
        val abTestLiveData = viewModel.getSlashPricingAbTest()
        abTestLiveData.observe(this) { abTestInfo ->
            abTestInfo?.run {
                abTestLiveData.removeObservers(this@EatsureComboActivity)
                if (variantName == experimentMetaData?.slashPricingVariant && this@EatsureComboActivity.savingsAmount > 0) {
                    val totalCost = "${collectionCombo.currencySymbol}${BusinessUtils.getFloatWithPrecision(
                        finalPrice + this@EatsureComboActivity.savingsAmount, 0)}"
                    tvComboSlashedPrice.visibility = View.VISIBLE
                    tvComboSlashedPrice.setTextWithSymbol(totalCost)
                    ViewUtils.applyStrikeThrough(tvComboSlashedPrice)
                } else {
                    tvComboSlashedPrice.visibility = View.GONE
                }
            }
        }
    }

    private fun showComboAddedAndSave() {
        savedComboBg.visibility = View.VISIBLE
        tvComboAddedCart.visibility = View.VISIBLE

        if (lastSavedAmount > 0) {
            viewModel.trackSavingsScreen("YES", collectionCombo)
            playFlipCardAnimation()
        } else {
            viewModel.trackSavingsScreen("NO", collectionCombo)
            playSavedAnimation()
        }
    }

    private fun showShimmer(show: Boolean) {
        shimmerLayout.visibility = if (show) View.VISIBLE else View.GONE
    }

    private fun readIntentExtras() {
        intent.extras?.run {
            getIntegerArrayList("combo_position_key")
            getStringArrayList("object_id_key")
            source = getString("SOURCE", "")
            getString("combo_name_key", "")
            comboId = getInt("combo_id_key", -1)
            brandId = getInt("brand_id_key", -1)
            cartGroupId = getInt("cart_group_id_key", 0)
            categoryName = getString("category_name_key", "")
            isEditCustomisation =
                getBoolean("is_edit_combo_customisation", false)
            savingsAmount = getFloat("savings_combo")
            gaPageType = getString("ga_page_type", "")
            brandName = getString("brand_name_key", "")
            isReorder = getBoolean("is_reoreder_key", false)
            crosslistCategory = getInt("crosslist_category_key", 0)

            if (comboId != -1) {
                loadComboDetails()
            } else {
                finish()
            }

            if (intent.hasExtra("position")) {
                position = getInt("position", 0)
            }
        }
    }

    /**
     * statusBarColor takes effect only when the window draws system bar backgrounds, which is why
     * that flag is added and the translucent flag is cleared first.
     */
    private fun setupStatusBar() {
        window.apply {
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            statusBarColor = ContextCompat.getColor(this@EatsureComboActivity, R.color.white)
        }
    }

    /**
     * Shows the extra cost of the chosen add-ons as "+(symbol amount)" followed by the add-on
     * label, and hides the label when the amount is 0 or less. Each call attaches a new observer.
     */
    private fun observeAddOnPrice(filteredProducts: List<ChosenSetProductMetaData?>) {
        viewModel.getAddOnPrice(filteredProducts).observe(this) { addOnPrice ->
            if (addOnPrice > 0.0f) {
                tvAddOnPrice.visibility = View.VISIBLE
                tvAddOnPrice.text = "+(${collectionCombo.currencySymbol}${
                BusinessUtils.getFloatWithPrecision(addOnPrice, -1)}) ${getString(R.string.add_on)}"
            } else {
                tvAddOnPrice.visibility = View.GONE
            }
        }
    }

    /**
     * Watches the chosen products for this combo and cart group. An empty or null list changes
     * nothing. In edit mode the footer and add-on price are shown so the user confirms manually;
     * otherwise the footer stays hidden.
     */
    private fun observeChosenProducts() {
        viewModel.getChosenSetProductLiveData(
            brandId,
            comboId,
            cartGroupId,
            isEditCustomisation
        ).observe(this) {
            if (!it.isNullOrEmpty()) {
                val filterProducts = it.size

                if (isEditCustomisation) {
                    comboFooterView.visibility = View.VISIBLE
                    observeAddOnPrice(it)
                } else {
                    comboFooterView.visibility = View.GONE
                }

                // The cast assumes the LiveData delivers a mutable list.
                setsAdapter.updateChosenProducts(it as MutableList<ChosenSetProductMetaData>)

                // Every set has a product chosen: add the combo right away
                if (filterProducts == setCount && !isEditCustomisation) {
                    saveCombo()
                    showComboAddedAndSave()
                }
            }
        }
    }

    /**
     * Waits 200 ms in lifecycleScope, so the job is cancelled if the activity is destroyed. It
     * then finds the next set with no product and scrolls to it. The adapter's chosen list must
     * have an entry for every index up to the last set.
     */
    private fun autoAdvanceToSet(setIndex: Int) {
        lifecycleScope.launch {
            delay(200L)
            comboSets?.let { comboSets ->
                val lastIndex = comboSets.size - 1
                // Starts at the current set. If every set is filled, nothing moves, because this
                // equals the snapped index.
                var nextDirtySet = setIndex
                val chosenProducts = setsAdapter.getChosenProducts()
                val hasDirtySets = chosenProducts.any { it.setProduct == null }
                var foundDirtySet = false

                // Look for an unfilled set after the current one, or from the start when on the last set
                val searchRange = if (setIndex == lastIndex) 0..lastIndex else (setIndex + 1)..lastIndex
                // For example, with 4 sets, current set 1 and chosen values [p, p, null, p], the
                // range is 2..3 and set 2 is picked.
                for (i in searchRange) {
                    if (chosenProducts[i].setProduct == null) {
                        nextDirtySet = i
                        foundDirtySet = true
                        break
                    }
                }

                // Wraps around when nothing is unfilled after the current set. For example,
                // current set 2 with [null, p, p, p] finds nothing in 3..3, so the search restarts
                // and picks 0.
                if (!foundDirtySet && hasDirtySets && lastIndex >= 0) {
                    for (i in 0..lastIndex) {
                        if (chosenProducts[i].setProduct == null) {
                            nextDirtySet = i
                            break
                        }
                    }
                }

                // Skips the scroll when the target is already the snapped set. The size check
                // keeps the target a valid index.
                if (lastSnappedIndex != nextDirtySet && nextDirtySet < comboSets.size) {
                    when (nextDirtySet) {
                        0 -> {
                            smoothScroller.targetPosition = 0
                            rvSetsOfCombo.layoutManager?.startSmoothScroll(smoothScroller)
                        }

                        comboSets.size - 1 -> {
                            smoothScroller.targetPosition = nextDirtySet
                            rvSetsOfCombo.layoutManager?.startSmoothScroll(smoothScroller)
                        }

                        else -> {
                            smoothScroller.targetPosition = nextDirtySet
                            rvSetsOfCombo.layoutManager?.startSmoothScroll(smoothScroller)
                        }
                    }

                    // Follows the same order as onQuantityChanged: select the set, record it as
                    // snapped, mark only that tile and redraw all tiles.
                    selectSet(nextDirtySet)
                    lastSnappedIndex = nextDirtySet

                    chosenProducts.run {
                        forEach { it.selectedPosition = -1 }
                        get(nextDirtySet).selectedPosition = nextDirtySet
                    }

                    setsAdapter.notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * The dialog path, used for an enabled product, waits for the saved variation before showing
     * the dialog. The other path opens it at once with quantity plus 1. productName must not be
     * null, because the !! throws otherwise.
     */
    private fun openSetCustomisation(setProduct: SetProduct, isDialog: Boolean) {
        val dialogFragment = EatSureSetCustomisationDialogFragment()
        if (isDialog) {
            showCustomisationDialog(setProduct, dialogFragment)
        } else {
            dialogFragment.arguments = ScreenBundles.buildComboSetBundle(
                collectionCombo.comboName,
                collectionCombo.comboId,
                selectedSetIndex,
                selectedSetName,
                setProduct.parentSetId,
                setProduct.productId,
                setProduct.quantity + 1,
                0.0F,
                setProduct.productName!!,
                brandId,
                collectionCombo.brandName,
                cartGroupId,
                screenDeepLinkPath,
                source,
                setProduct.variationProduct
            )
            dialogFragment.setCustomisationDismissListener(this)

            // Showing a dialog after the state is saved would throw, so in that state the dialog
            // is skipped without notice.
            if (!supportFragmentManager.isStateSaved()) {
                dialogFragment.show(
                    supportFragmentManager,
                    "customisation_dialog"
                )
            }
        }
    }

    private fun showCustomisationDialog(
        setProduct: SetProduct,
        dialogFragment: EatSureSetCustomisationDialogFragment
    ) {
        // Runs on the main dispatcher, so the dialog is built and shown on the UI thread once the
        // variation id is available.
        lifecycleScope.launch(Dispatchers.Main) {
            val variation = viewModel.getSelectedVariationId(
                brandId, setProduct.parentSetId, setProduct.productId,
                cartGroupId
            )
            dialogFragment.arguments = ScreenBundles.buildComboSetEditBundle(
                collectionCombo.comboName,
                collectionCombo.comboId,
                selectedSetIndex,
                selectedSetName,
                setProduct.parentSetId,
                setProduct.productId,
                setProduct.quantity,
                0.0F,
                setProduct.productName!!,
                brandId,
                collectionCombo.brandName,
                cartGroupId,
                screenDeepLinkPath,
                source,
                setProduct.variationProduct,
                variation
            )
            dialogFragment.setCustomisationDismissListener(this@EatsureComboActivity)

            if (!supportFragmentManager.isStateSaved()) {
                dialogFragment.show(
                    supportFragmentManager,
                    "customisation_dialog"
                )
            }
        }
    }

    override fun onDismiss() {
        // Closing the customisation dialog advances from the selected set, the same way a plain
        // product selection does.
        autoAdvanceToSet(selectedSetIndex)
    }

    private fun selectInitialSet(setIndex: Int) {
        // Marks the first set as both selected and snapped, so advance logic treats it as already
        // on screen.
        selectSet(setIndex)
        lastSnappedIndex = setIndex
    }

    /**
     * Ignores -1. Without comboSets, only selectedSetIndex changes. Otherwise it updates the set
     * name and title, with "$" removed from the title, and shows that set's products. A null
     * product list leaves the current list on screen.
     */
    private fun selectSet(setIndex: Int) {
        if (setIndex != -1) {
            selectedSetIndex = setIndex
            comboSets?.let { sets ->
                viewModel.getSetProducts(setIndex, sets).run {
                    selectedSetName = comboSets?.get(setIndex)?.collectionComboSet?.name ?: ""
                    tv_selected_set_name.text =
                        comboSets?.get(setIndex)?.collectionComboSet?.setTitle?.replace("$", "") ?: ""

                    if (this != null) {
                        val currentAdapter = setProductsAdapter
                        // The first non-null product list creates and attaches the adapter. That
                        // attached adapter is the marker bindSetProducts uses to tell the first
                        // pass from later ones.
                        if (currentAdapter == null) {
                            setProductsAdapter = ComboProductAdapter(this, this@EatsureComboActivity)
                            rvSetProducts.apply {
                                layoutManager = LinearLayoutManager(this@EatsureComboActivity)
                                adapter = setProductsAdapter
                            }
                        } else {
                            currentAdapter.updateProducts(this)
                        }
                    }
                }
            }
        }
    }
}
