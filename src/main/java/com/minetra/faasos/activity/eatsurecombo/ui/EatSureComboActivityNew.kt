/*
 * Runs a screen where the user builds a combo by picking one product for each of its sets. On
 * create it reads the launch extras and loads the combo details from ComboViewModel through
 * LiveData. Once those succeed it loads the sets and shows them in a vertical snapping
 * RecyclerView. Tapping a set's image opens a set product listing screen with request code 30, and
 * the picked product returns through onActivityResult. 300 ms later that result updates the
 * matching set and raises selectedCount. Once every set is picked outside edit mode, the combo is
 * added to the cart with its computed price. The fields selectedCount, setCount, progressStep,
 * comboSetMappers and collectionCombo are shared by the loading, selection and animation paths.
 * The savings animations move a wave progress view forward by progressStep for each pick.
 */
package com.minetra.faasos.activity.eatsurecombo.ui

import android.animation.Animator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import android.view.animation.TranslateAnimation
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.minetra.faasos.activity.base.BaseNavigationActivity
import com.minetra.faasos.activity.eatsurecombo.adapters.CollectionComboSetAdapter
import com.minetra.faasos.activity.eatsurecombo.listeners.ComboProductInfoListener
import com.minetra.faasos.activity.eatsurecombo.listeners.SetProductClickListener
import com.minetra.faasos.activity.eatsurecombo.utils.CenterSmoothScroller
import com.minetra.faasos.activity.eatsurecombo.utils.ComboLayoutManager
import com.minetra.faasos.activity.eatsurecombo.utils.ComboSnapHelper
import com.minetra.faasos.launcher.ScreenBundles
import com.minetra.faasos.launcher.ScreenLauncher
import com.minetra.faasos.library.network.datahelper.DataResponse
import com.minetra.faasos.library.productmgmt.mappers.CollectionComboSetMapper
import com.minetra.faasos.library.productmgmt.model.ChosenSetProductMetaData
import com.minetra.faasos.library.productmgmt.model.collections.CollectionCombo
import com.minetra.faasos.library.productmgmt.model.combosets.CollectionComboSet
import com.minetra.faasos.library.productmgmt.model.combosets.SetProduct
import com.minetra.faasos.library.storemgmt.manager.StoreManager
import com.minetra.faasos.library.utils.BusinessUtils
import com.minetra.faasos.utils.ImageLoader
import com.minetra.faasos.utils.ViewUtils
import com.minetra.faasos.utils.extension.setGrayscale
import com.minetra.faasos.viewmodel.home.ComboViewModel
import com.minetra.faasos.widget.suretips.AnimationEndListener
import com.minetra.faasos.widget.suretips.AnimatorEndListener
import com.minetra.faasos.widget.tapanimation.TapAnimationListener
import com.minetra.faasos.widget.tapanimation.TapAnimator
import `in`.ovenstory.R
import kotlinx.android.synthetic.main.activity_eatsure_combo_animation.*
import java.util.Timer
import java.util.TimerTask

/**
 * Of the callback overrides below, onProductImageBound and onClick carry behaviour. The product
 * tapped, details, selected, quantity and info callbacks have empty bodies.
 */
class EatSureComboActivityNew : BaseNavigationActivity(), ComboProductInfoListener,
    SetProductClickListener, View.OnClickListener {

    override fun getLayoutId() = R.layout.activity_eatsure_combo_animation
    override fun getNavigationIcon(): Drawable? = null
    override fun getScreenName() = "COMBO"
    /**
     * Stays 0 if the activity has no extras at all. readIntentExtras sets it to -1 when
     * combo_id_key is missing. A value of -1 skips loadComboDetails, saveSelection and
     * submitCombo.
     */
    private var comboId = 0
    private var isEditCustomisation = false
    /**
     * Starts from the intent. observeCartGroupId can later overwrite it with the last cart combo's
     * group id, so later price updates and saves target that group.
     */
    private var cartGroupId = 0
    private var source = ""
    /**
     * Passed unchanged to every combo and set lookup; nothing in this class assigns it.
     */
    private var collectionId = -1
    private var categoryName = ""

    private val viewModel: ComboViewModel by viewModels()
    private lateinit var collectionCombo: CollectionCombo
    /**
     * Null until the first non-empty successful sets response. Readers use safe calls, so they do
     * nothing before then.
     */
    private var comboSetMappers: List<CollectionComboSetMapper>? = null
    /**
     * Number of sets in the combo; selectedCount is compared against it to decide whether the
     * combo is fully picked.
     */
    private var setCount = 0
    /**
     * Makes sure the "NOTHING SELECTED" screen view is tracked once. In edit mode the sets
     * observer is never removed and can report SUCCESS again.
     */
    private var analyticsSent = false
    private lateinit var setsAdapter: CollectionComboSetAdapter

    /**
     * Set to 100 / set count using integer division. With 3 sets the step is 33, so the wave goes
     * 0, 33, 66, and the last pick sets 100 directly in onSelectionProgress.
     */
    private var progressStep = 0
    /**
     * Raised only when a set is picked for the first time, in updateSetFromIntent; a repeat pick
     * of the same set leaves it unchanged.
     */
    private var selectedCount = 0
    /**
     * Created in onActivityResult to post hideRunnable on the main looper. onDestroy removes the
     * pending runnable through it.
     */
    private var handler: Handler? = null
    private var comboSlashPricingEnabled = false

    private var hideRunnable: Runnable? = null

    /**
     * Scheduled once all sets are picked, to run the final savings animation after 350 ms;
     * cancelled in onDestroy.
     */
    private var progressTimer: Timer? = null
    /**
     * Read from the "savings_combo" extra, which reads 0f when absent. It only feeds the slashed
     * price in loadComboDetails.
     */
    private var savingsAmount = 0f
    private var cartEmpty = false
    private var isReorder = false
    private var crosslistCategory = 0
    private var position = 0
    /**
     * Ensures the combo is added to the cart at most once per activity. Later total-price
     * emissions only update the cart combo's price.
     */
    private var priceSubmitted = false
    /**
     * Holds the launch bundle itself. onProductImageBound writes the set id, name, url and edit
     * flag into it before forwarding it, so those keys carry over from one tap to the next.
     */
    private var intentExtras: Bundle? = null
    private var brandId = 0
    /**
     * -1 means no set chosen. renderSets selects this index again whenever the sets are drawn
     * anew.
     */
    private var selectedIndex = -1

    companion object {
        /**
         * Returns an intent with no extras. readIntentExtras expects the caller to add
         * combo_id_key and brand_id_key, or no combo details load.
         */
        fun createIntent(context: Context) =
            Intent(context, EatSureComboActivityNew::class.java)
    }

    /** The view-cart bar's container, which is the base layout's (activity_base_home), not this screen's. */
    private val constraintViewCartContainer: View get() = findViewById(R.id.constraintViewCartContainer)

    /**
     * Registers the screen's LiveData observers and starts the loads. comboSlashPricingEnabled is
     * set by the A/B test observer here but read in loadComboDetails' success branch, so the
     * slashed price appears only if the flag is already set by then.
     */
    fun initComboScreen() {
        setComboListener(CenterSmoothScroller(this))

        val value = TypedValue()
        resources.getValue(R.dimen.alpha_non_focus_set, value, true)

        val isCartEmptyLiveData = viewModel.observeCartEmpty()
        // The observer removes itself on its first value, so cartEmpty captures the cart state
        // when the screen opened. Every screen view event reports that state.
        isCartEmptyLiveData.observe(this) { isCartEmpty ->
            isCartEmptyLiveData.removeObservers(this)
            cartEmpty = isCartEmpty
        }

        // Fills the ids and brand before any load runs; both loadComboDetails and
        // observeCartGroups are started from inside it.
        readIntentExtras()

        constraintViewCartContainer.setOnClickListener(this)
        backButton.setOnClickListener(this)

        // Every emission of the cart update status runs observeCartQuantity, which comes from the
        // base activity.
        cartViewModel.getUpdateCartStatus().observe(this) {
            observeCartQuantity()
        }

        val abTestListDetailsLiveData = viewModel.getSlashPricingAbTest()
        // Null emissions are ignored and the observer is removed after the first non-null one. If
        // experimentMetaData is null, the comparison is against null, so a null variantName also
        // turns the flag on.
        abTestListDetailsLiveData.observe(this) {
            if (it != null) {
                abTestListDetailsLiveData.removeObservers(this)
                val variantName = it.variantName
                val experimentMetaData = it.experimentMetaData
                if (variantName == experimentMetaData?.slashPricingVariant) {
                    comboSlashPricingEnabled = true
                }
            }
        }
    }

    override fun onProductTapped(position: Int) {}

    override fun onProductDetailsRequested(setProduct: SetProduct) {}

    override fun onProductSelected(setProduct: SetProduct) {}

    override fun onQuantityChanged(newQty: Int) {}

    override fun onProductInfoClicked(selectedPosition: Int) {}

    /**
     * Returns early with all defaults when the intent carries no extras. Missing int ids read as
     * -1, except cartGroupId and crosslistCategory, which read 0.
     */
    private fun readIntentExtras() {
        intentExtras = intent.extras
        val extras = intentExtras ?: return

        source = extras.getString("SOURCE", "")

        val comboName = extras.getString("combo_name_key", "")
        comboId = extras.getInt("combo_id_key", -1)
        brandId = extras.getInt("brand_id_key", -1)
        cartGroupId = extras.getInt("cart_group_id_key", 0)
        categoryName = extras.getString("category_name_key", "")
        isEditCustomisation = extras.getBoolean("is_edit_combo_customisation", false)
        isReorder = extras.getBoolean("is_reoreder_key", false)
        crosslistCategory = extras.getInt("crosslist_category_key", 0)

        // Registered before the combo loads. showCartSetup returns early until collectionCombo is
        // initialized, so early emissions are dropped.
        observeCartGroups()

        val imageUrl = extras.getString("url")
        // getFloat yields 0f when "savings_combo" is absent, and a zero amount hides the slashed
        // price later.
        setSavingsAmount(extras.getFloat("savings_combo"))
        ImageLoader.loadAddressIndicator(
            this,
            imageUrl,
            ivProductDetail
        )

        if (comboId != -1) {
            loadComboDetails()
        }

        // Keeps the default 0 unless a "position" extra exists; the value is later forwarded to
        // addComboToCart.
        if (intent.hasExtra("position")) {
            position = extras.getInt("position", 0)
        }
    }

    /**
     * LOADING shows the shimmer. SUCCESS or ERROR with a null payload keeps the observer so a
     * later emission can still arrive. The observer is removed on the first result that carries
     * data or an error body.
     */
    private fun loadComboDetails() {
        constraintViewCartContainer.isEnabled = true
        val liveData = viewModel.getComboDetails(collectionId, brandId, comboId)
        liveData.observe(this) { response ->
            when (response?.status) {
                DataResponse.Status.LOADING -> {
                    setShimmerVisible(true)
                }

                DataResponse.Status.SUCCESS -> {
                    val combo = response.data ?: return@observe
                    liveData.removeObservers(this)
                    collectionCombo = combo

                    // A combo counts as unavailable when it is switched off or when the view
                    // model's default store id equals 1. Only the first case shows the strip and
                    // message.
                    if (isComboUnavailable()) {
                        showUnavailableState()
                    }

                    tvComboProdName?.text = combo.comboName

                    // Shows displayPrice when the inclusive variant is active or the combo has
                    // backCalculatedTax equal to 1, and the plain price otherwise. BusinessUtils
                    // formats the chosen price with zero decimals.
                    val price = if (viewModel.isInclusiveVariant() || combo.backCalculatedTax == 1) {
                        BusinessUtils.getFloatWithPrecision(combo.displayPrice, 0)
                    } else {
                        BusinessUtils.getFloatWithPrecision(combo.price, 0)
                    }
                    tvComboProductPrice.text = price

                    // Must run after collectionCombo is assigned: handleSetsResponse passes
                    // collectionCombo to analytics, and reading the lateinit early would throw.
                    loadSets()

                    // The struck-through price is displayPrice plus savings, even when the main
                    // price shows combo.price. For example, displayPrice 300 with savings 60 shows
                    // 360 struck through.
                    if (comboSlashPricingEnabled && getSavingsAmount() > 0f) {
                        val slashedPrice =
                            BusinessUtils.getFloatWithPrecision(
                                combo.displayPrice + getSavingsAmount(),
                                0
                            )
                        newTvComboSlashedPrice.visibility = View.VISIBLE
                        newTvComboSlashedPrice.text = slashedPrice
                        ViewUtils.strikeThrough(newTvComboSlashedPrice)
                    } else {
                        newTvComboSlashedPrice.visibility = View.GONE
                    }
                }

                DataResponse.Status.ERROR -> {
                    // errorScreenType falls back to 2 when the error body leaves it null.
                    val errorResponse = response.errorResponse ?: return@observe
                    liveData.removeObservers(this)
                    handleErrorWithBundle(
                        errorResponse, ScreenBundles.buildErrorBrandBundle(
                            errorResponse.errorScreenType ?: 2,
                            screenDeepLinkPath,
                            brandId
                        )
                    )
                }

                else -> {}
            }
        }
    }

    /**
     * In edit mode the selected-sets LiveData stays observed for the life of the screen. Otherwise
     * the observer is removed once a response carries data.
     */
    private fun loadSets() {
        val setsObserver = Observer<DataResponse<MutableList<CollectionComboSetMapper>?>> { response ->
            if (response != null) {
                handleSetsResponse(response)
            }
        }
        if (isEditCustomisation) {
            viewModel.getComboSetsSelected(collectionId, brandId, comboId, cartGroupId)
                .observe(this, setsObserver)
        } else {
            val comboSets = viewModel.getComboSetsLiveData(collectionId, brandId, comboId)
            comboSets.observe(this) { response ->
                if (response != null) {
                    handleSetsResponse(response)
                    if (response.data != null) {
                        comboSets.removeObservers(this)
                    }
                }
            }
        }
    }

    /**
     * SUCCESS hides the shimmer even when the list is null or empty, but only a non-empty list is
     * stored and rendered. Later methods rely on this, for example setupSetsRecycler reads
     * setMappers[0].
     */
    private fun handleSetsResponse(response: DataResponse<MutableList<CollectionComboSetMapper>?>) {
        when (response.status) {
            DataResponse.Status.LOADING -> {}

            DataResponse.Status.SUCCESS -> {
                setShimmerVisible(false)
                val mappers = response.data ?: return
                if (mappers.isEmpty()) return
                if (!analyticsSent) {
                    analyticsSent = true
                    viewModel.trackComboScreenViewed(
                        collectionCombo,
                        mappers.size,
                        source,
                        screenDeepLinkPath,
                        "NOTHING SELECTED",
                        cartEmpty
                    )
                }
                comboSetMappers = mappers
                renderSets(mappers)
            }

            DataResponse.Status.ERROR -> {
                // With an error body the base error handling takes over. Without one, only the
                // shimmer is hidden and the screen keeps whatever it already showed.
                ViewUtils.hideProgressDialog()
                val errorResponse = response.errorResponse
                if (errorResponse != null) {
                    handleErrorWithBundle(
                        errorResponse, ScreenBundles.buildErrorBrandBundle(
                            errorResponse?.errorScreenType ?: 2,
                            screenDeepLinkPath, brandId
                        )
                    )
                } else {
                    setShimmerVisible(false)
                }
            }

            else -> {}
        }
    }

    /**
     * Sets the "select N items" text, rebuilds the recycler, then selects the remembered set again
     * so a re-render keeps the earlier choice.
     */
    private fun renderSets(mappers: List<CollectionComboSetMapper>) {
        setCount = mappers.size
        tvProductDescription.text =
            resources.getString(R.string.select_total_combo_items, setCount)

        setupSetsRecycler(mappers)

        val sel = selectedIndex
        if (sel != -1) selectSet(sel)
    }

    /**
     * Also passed to the set adapter, so rows can render the unavailable state too.
     */
    private fun isComboUnavailable(): Boolean {
        return (collectionCombo.switchedOff == 1 || viewModel.getDefaultStoreId() == 1)
    }

    /**
     * The strip and switch-off message appear only for a switched-off combo. The grayscale image
     * and grey wave colour apply in both unavailable cases.
     */
    private fun showUnavailableState() {
        val combo = collectionCombo
        if (combo.switchedOff == 1) {
            element_unavailable_strip.visibility = View.VISIBLE
            tvUnavailable.visibility = View.VISIBLE
            tvUnavailable.text = combo.switchOffMsg
        }
        ivProductDetail.setGrayscale()
        wave_view_combo.setUnfinishedColor(ContextCompat.getColor(this, R.color.brownish_grey))
    }

    private fun setupSetsRecycler(setMappers: List<CollectionComboSetMapper>) {

        // SnapHelper.attachToRecyclerView throws if an OnFlingListener is already set. This method
        // runs again on later sets responses, so the previous helper's listener is cleared first.
        rvSetsOfComboAnimation.onFlingListener = null


        setsAdapter =
            CollectionComboSetAdapter(
                setMappers,
                this,
                isComboUnavailable()
            )

        val layoutManager = ComboLayoutManager(this, RecyclerView.VERTICAL, false)
        val snapHelper = ComboSnapHelper()
        rvSetsOfComboAnimation.apply {
            this.layoutManager = layoutManager
            adapter = setsAdapter
        }

        // Edit mode marks every set selected in the view model, then fills the rows from the
        // chosen products by position: chosen item i fills set i. Chosen items beyond the number
        // of sets are skipped.
        if (isEditCustomisation) {
            viewModel.selectAllSets(setMappers.toMutableList<CollectionComboSetMapper?>())

            viewModel.getChosenSetProductLiveData(brandId, comboId, cartGroupId, isEditCustomisation)
                .observe(this) { chosenSetProductMetaDataList ->
                    if (chosenSetProductMetaDataList.isNullOrEmpty()) return@observe

                    chosenSetProductMetaDataList.forEachIndexed { index, item ->
                        if (setMappers.size <= index) return@forEachIndexed

                        setMappers[index].collectionComboSet?.let {
                            it.name = item!!.setProduct?.productName
                        }
                        setMappers[index].collectionComboSet?.let {
                            it.setImageUrl = item!!.setProduct?.productImageUrl ?: ""
                        }

                        // Only customisable products show their comma-separated customisations.
                        // Others get a single space as their description.
                        if (item!!.setProduct?.customizableSetProduct == 1) {
                            setMappers[index].collectionComboSet?.setProductDescription =
                                item!!.commaSepratedCustomisations
                        } else {
                            setMappers[index].collectionComboSet?.setProductDescription = " "
                        }

                        setMappers[index].collectionComboSet?.setSelected = true
                        setMappers[index].collectionComboSet?.setAllSetSelected = true
                        setMappers[index].collectionComboSet?.let {
                            it.setProductType = item!!.setProduct?.vegProduct ?: 0
                        }
                        setsAdapter.notifyItemChanged(index)

                        // The savings badge and brand logos come from the first set and are filled
                        // while handling chosen item 0.
                        if (index == 0) {
                            if (setMappers.size != 0) {
                                val collectionComboSet = setMappers[0].collectionComboSet
                                // toInt() only checks that savingsAmount is non-null, so a zero
                                // saving still shows the badge.
                                collectionComboSet?.savingsAmount?.toInt()?.let {
                                    cl_save_layout.visibility = View.VISIBLE
                                    tv_save_upto_value.text =
                                        setMappers[index].collectionComboSet?.savingsAmount.toString()

                                    styleSavingsLabels()
                                }
                            }
                            showBrandLogos(setMappers[index].collectionComboSet?.brandList)
                        }
                    }
                }
        } else {
            // Outside edit mode the badge and logos come from the first set right away. setMappers
            // is non-empty here because handleSetsResponse returns on an empty list.
            if (setMappers.isNotEmpty()) {
                setMappers[0].collectionComboSet?.savingsAmount?.toInt()?.let {
                    cl_save_layout.visibility = View.VISIBLE
                    tv_save_upto_value.text = setMappers[0].collectionComboSet?.savingsAmount.toString()
                }
            }
            showBrandLogos(setMappers[0].collectionComboSet?.brandList)
        }
        // Attached after the layout manager and adapter are in place, so snapping applies to the
        // rows just bound.
        snapHelper.attachToRecyclerView(rvSetsOfComboAnimation)

        // The zero guard prevents division by zero when progressStep is computed.
        val count = setMappers.size
        if (count != 0) {
            progressStep = 100 / count
            tvProductDescription.text = getString(R.string.select_total_combo_items, count)
        }
    }


    /**
     * Fills one logo slot for each brand, for lists of one to four. An empty list or more than
     * four brands matches no branch and shows nothing. Slots are only made visible here, never
     * hidden again.
     */
    fun showBrandLogos(brandList: List<String>?) {
        if (brandList != null) {
            when {
                brandList.size == 1 -> {
                    brand0.visibility = View.VISIBLE
                    ImageLoader.loadAddressIndicator(
                        this,
                        brandList[0],
                        ivBrandLogo
                    )
                }

                brandList.size == 2 -> {
                    brand0.visibility = View.VISIBLE
                    brand1.visibility = View.VISIBLE
                    ImageLoader.loadAddressIndicator(
                        this,
                        brandList[0],
                        ivBrandLogo
                    )
                    ImageLoader.loadAddressIndicator(
                        this,
                        brandList[1],
                        ivBrandLogo1
                    )
                }

                brandList.size == 3 -> {
                    brand0.visibility = View.VISIBLE
                    brand1.visibility = View.VISIBLE
                    brand2.visibility = View.VISIBLE
                    ImageLoader.loadAddressIndicator(
                        this,
                        brandList[0],
                        ivBrandLogo
                    )
                    ImageLoader.loadAddressIndicator(
                        this,
                        brandList[1],
                        ivBrandLogo1
                    )
                    ImageLoader.loadAddressIndicator(
                        this,
                        brandList[2],
                        ivBrandLogo2
                    )

                }

                brandList.size == 4 -> {
                    brand0.visibility = View.VISIBLE
                    brand1.visibility = View.VISIBLE
                    brand2.visibility = View.VISIBLE
                    brand3.visibility = View.VISIBLE
                    ImageLoader.loadAddressIndicator(
                        this,
                        brandList[0],
                        ivBrandLogo
                    )
                    ImageLoader.loadAddressIndicator(
                        this,
                        brandList[1],
                        ivBrandLogo1
                    )
                    ImageLoader.loadAddressIndicator(
                        this,
                        brandList[2],
                        ivBrandLogo2
                    )
                    ImageLoader.loadAddressIndicator(
                        this,
                        brandList[3],
                        ivBrandLogo3
                    )
                }
            }
        }
    }

    /**
     * Saves the edited combo only when both combo and brand ids came from the intent; either at -1
     * skips the save.
     */
    fun saveSelection() {
        if (comboId != -1 && brandId != -1) {
            viewModel.editComboProduct(comboId, brandId, cartGroupId)
        }
    }

    /**
     * Remembers the index so renderSets can restore it, then asks the view model for that set's
     * products when the sets are loaded.
     */
    private fun selectSet(index: Int) {
        if (index == -1) return
        selectedIndex = index
        comboSetMappers?.let {
            viewModel.getSetProducts(
                index,
                it
            )
            val setComboName =
                comboSetMappers?.get(index)?.collectionComboSet?.name
        }
    }


    /**
     * super.onClick receives every click, including the view-cart container's; only the back
     * button is handled here.
     */
    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            R.id.backButton ->
                finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initComboScreen()
    }


    /**
     * Removes the delayed set update and stops the progress timer, so neither runs against views
     * after the activity is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (handler != null) {
            getRunnable()?.let { runnable ->
                getHandler()?.removeCallbacks(runnable)
            }
        }
        progressTimer?.cancel()
    }

    /**
     * Handles the result of the set listing screen, which onProductImageBound opens with request
     * code 30. It slides the temporary product image down, then applies the picked set 300 ms
     * later on the main looper.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && requestCode == 30) {
            val bottomUp = AnimationUtils.loadAnimation(this, R.anim.translate_top_bottom)
            val bottomUpSlide =
                AnimationUtils.loadAnimation(this, R.anim.translate_top_bottom_slide)

            bottomUp.setAnimationListener(AnimationEndListener().apply {
                doOnEnd {
                    view_vertical_slide_combo.visibility = View.GONE
                    ivComboSetImagetempbg.visibility = View.GONE
                }
            })

            bottomUpSlide.setAnimationListener(AnimationEndListener().apply {
                doOnEnd {
                    view_vertical_slide_combo.visibility = View.GONE
                }
            })
            ivComboSetImagetempbg.visibility = View.VISIBLE
            // With null data the temporary background is made visible but no slide starts.
            // updateSetFromIntent also returns at once for null data.
            if (data != null) {
                val url = data.getStringExtra("product_image_key")
                ImageLoader.loadAddressIndicator(this, url ?: "", ivComboSetImagetempbg)
                view_vertical_slide_combo.visibility = View.VISIBLE
                view_vertical_slide_combo.startAnimation(bottomUpSlide)
                ivComboSetImagetempbg.startAnimation(bottomUp)
            }
            handler = Handler(Looper.getMainLooper())
            hideRunnable = Runnable {
                onSetResultReceived(data)
            }
            hideRunnable?.let { runnable ->
                getHandler()?.postDelayed(runnable, 300L)
            }
        }
    }

    /**
     * Returns until collectionCombo is loaded. Each call registers a new observer on the combo's
     * total price for the chosen products.
     */
    private fun showCartSetup(chosenSetProductMetaDataList: List<ChosenSetProductMetaData?>) {
        if (!::collectionCombo.isInitialized) return

        viewModel.getComboTotalPrice(collectionCombo, chosenSetProductMetaDataList)
            .observe(this) { price ->
                when {
                    // The first total price after a complete selection, outside edit mode, adds
                    // the combo to the cart. Every other emission updates the price of the
                    // existing cart combo group.
                    !isEditCustomisation && selectedCount >= setCount && !priceSubmitted -> {
                        submitCombo(price)
                        priceSubmitted = true
                    }

                    else -> {
                        viewModel.updateCartComboPrice(price, brandId, comboId, cartGroupId)
                    }
                }
            }
    }


    /**
     * Checks again that every set is picked and that both ids are valid, then tracks the add event
     * and adds the combo with the computed price.
     */
    private fun submitCombo(price: Float) {
        if (selectedCount >= setCount) {
            if (comboId == -1 || brandId == -1) return

            viewModel.trackProductAddedEvent(
                collectionCombo,
                screenDeepLinkPath,
                categoryName,
                source,
                getScreenName()
            )
            viewModel.addComboToCart(
                comboId, brandId, price, source, position,
                isReorder, crosslistCategory
            )

        }
    }

    /**
     * Records the tapped image's top y in the window and writes the tapped set's id, name and icon
     * url into intentExtras. It then opens the set listing screen with request code 30 and moves
     * the temporary background above the tapped image.
     */
    override fun onProductImageBound(
        position: Int,
        imageView: ImageView,
        productImageUrl: String,
        setEdit: Boolean
    ) {
        val intArray = IntArray(2)
        imageView.getLocationInWindow(intArray)

        val mTop = intArray[1]
        val rect = Rect()
        details_container.getLocalVisibleRect(rect)
        details_container.getGlobalVisibleRect(rect)


        intentExtras?.putBoolean("is_edit_combo_customisation", setEdit)
        var setTitle = CollectionComboSet()
        val mappers = comboSetMappers
        val mapSize = mappers?.size ?: 0
        // A position of -1 or one past the end leaves setTitle as an empty set, so tracking sends
        // an empty name and the default set id.
        if (position != -1 && mapSize > position) {
            val collectionComboSet =
                mappers?.get(position)?.collectionComboSet
                    ?: CollectionComboSet()
            setTitle = collectionComboSet
            val setId = collectionComboSet.setId
            intentExtras?.putInt("set_id_key", setId)
            val setComboName = collectionComboSet.setTitle
            if (setComboName != null)
                intentExtras?.putString("set_name", setComboName)
            val iconurl = setTitle.iconUrl
            if (iconurl != null) {
                intentExtras?.putString("url", iconurl)
            }

        }

        ImageLoader.loadAddressIndicator(this, productImageUrl, ivComboSetImagetemp)
        ivComboSetImagetempbg.setImageResource(R.color.white)
        ivComboSetImagetempbg.background = ContextCompat.getDrawable(this, R.drawable.bg_circle_white_four)

        ScreenLauncher.launchScreen(
            "comboSetProductListingScreen",
            this,
            30,
            intentExtras
        )



        overridePendingTransition(R.anim.slide_up, R.anim.no_animation)
        ivComboSetImagetemp.visibility = View.GONE
        ivComboSetImagetempbg.visibility = View.GONE
        tvComboProductNameTemp.visibility = View.GONE
        val path = ivComboSetImagetempbg

        // The target y is the image top minus 1.5 times the view's height. For example, with mTop
        // 600 and height 90 the view moves to y 540, keeping its x.
        path?.animate()
            ?.x(path.x)
            ?.y((mTop - path.height / 1.5).toFloat())
            ?.setStartDelay(100)
            ?.let { animator ->
                animator.setListener(AnimatorEndListener().apply {
                    doOnEnd {
                        ivComboSetImagetempbg.visibility = View.GONE
                    }
                })
                animator.start()
            }

        viewModel.trackSetProductSelection(setTitle.name ?: "", setTitle.setId, StoreManager.getCurrentStoreId())
    }

    private fun onSetResultReceived(data: Intent?) {
        updateSetFromIntent(data)
        hideRunnable?.let { getHandler()?.removeCallbacks(it) }
    }

    /**
     * Finds the set whose setId matches set_id_key, which reads 0 when absent, and copies the
     * picked product's name, description, image and veg type into it.
     */
    private fun updateSetFromIntent(data: Intent?) {
        data ?: return
        val comboSetName = data.getStringExtra("product_name_key")
        val comboSetProductId = data.getIntExtra("product_id_key", 0)
        val comboSetId = data.getIntExtra("set_id_key", 0)
        val comboSetImage = data.getStringExtra("product_image_key")
        val comboSetDescription = data.getStringExtra("product_description") ?: ""

        val selectedSetProductType = data.getIntExtra("isVeg", 0)
        comboSetMappers?.forEachIndexed { index, _ ->
            if (comboSetMappers?.get(index)?.collectionComboSet?.setId == comboSetId) {
                comboSetMappers?.get(index)?.collectionComboSet?.name = comboSetName
                comboSetMappers?.get(index)?.collectionComboSet
                    ?.setProductDescription = comboSetDescription

                comboSetMappers?.get(index)?.collectionComboSet
                    ?.setImageUrl = comboSetImage ?: ""

                comboSetMappers?.get(index)?.collectionComboSet
                    ?.setProductType = selectedSetProductType

                // The selected check must run before setSelected is set below. A repeat pick only
                // refreshes the row and saves. Outside edit mode, it saves only once every set is
                // picked.
                if (viewModel.isSetSelectedById(comboSetId, comboSetMappers!!.toMutableList<CollectionComboSetMapper?>())) {
                    setsAdapter.notifyItemChanged(index)
                    if (isEditCustomisation) {
                        saveSelection()
                    } else if (getSelectedCount() >= setCount) {
                        saveSelection()
                    }
                } else {

                    // On a first pick the count goes up and the cart observers are registered
                    // again. Each call adds another observer.
                    setSelectedCount(getSelectedCount() + 1)

                    observeCartGroups()

                    observeCartGroupId()

                    onSelectionProgress()

                    comboSetMappers?.get(index)?.collectionComboSet
                        ?.setSelected = true
                    // Once the last set is picked, every row is flagged all-selected and redrawn.
                    // Otherwise only the changed row is redrawn.
                    if (viewModel.areAllSetsSelected(comboSetMappers?.toMutableList<CollectionComboSetMapper?>())) {
                        comboSetMappers?.indices?.forEach {
                            comboSetMappers?.get(it)?.collectionComboSet
                                ?.setAllSetSelected = true
                            setsAdapter.notifyItemChanged(it)
                        }
                    } else {
                        setsAdapter.notifyItemChanged(index)
                    }
                }
            }
        }
    }

    /**
     * A complete selection tracks "FULLY SELECTED" and, after 350 ms, fills the wave to 100 and
     * runs the savings card animation. A partial selection tracks "PARTIALLY SELECTED" only on the
     * first pick, then pulses the savings badge before the water ball adds one progress step.
     */
    private fun onSelectionProgress() {
        when {
            selectedCount >= setCount -> {
                viewModel.trackComboScreenViewed(
                    collectionCombo, setCount, source, screenDeepLinkPath, "FULLY SELECTED", cartEmpty
                )

                // Skips the final animation when there are no sets or the first set has no savings
                // amount.
                if (comboSetMappers?.size == 0) return
                comboSetMappers?.get(0)?.collectionComboSet?.savingsAmount ?: return

                progressTimer = Timer()
                progressTimer?.schedule(object : TimerTask() {
                    override fun run() {
                        // TimerTask runs on the timer's own thread, so view changes are posted to
                        // the UI thread.
                        runOnUiThread {
                            wave_view_combo.progress = 100
                            completeProgressAnimation()
                        }
                        // Cancels only this task; the Timer itself is cancelled in onDestroy.
                        cancel()
                    }
                }, 350)
            }

            else -> {
                if (selectedCount == 1) {
                    viewModel.trackComboScreenViewed(
                        collectionCombo, setCount, source, screenDeepLinkPath,
                        "PARTIALLY SELECTED",
                        cartEmpty
                    )
                }

                TapAnimator(cl_save_layout).apply {
                    setStartScale(0.8f)
                    setEndScale(0.8f)
                    setDuration(500)
                    tapAnimationListener = object : TapAnimationListener {
                        override fun onTapEnd() {
                            playSavedLottie()
                            playWaterBallAnimation(false, 0f, 0f)
                        }
                    }
                }.start()
            }
        }
    }

    private fun showTransparentOverlays() {
        view_transparent_expanded.visibility = View.VISIBLE
        view_transparent_compact.visibility = View.VISIBLE
    }

    /**
     * Saves the card's current x and y so it can slide back later, then moves it to a point
     * derived from the details container. For example, container x 0, width 1080 and card width
     * 200 give x = 1080 / 2 − 100 = 440. Container y 0, height 1800 and card height 150 give y =
     * 600 + 75 = 675.
     */
    private fun completeProgressAnimation() {
        val endX = cl_save_layout_main?.x ?: 0f
        val endY = cl_save_layout_main?.y ?: 0f

        val x = (details_container?.x?.toInt()
            ?.plus(details_container?.width!!)
            ?.div(2))?.minus(cl_save_layout.width / 2)
            ?: 0

        val y = (details_container?.y?.toInt()
            ?.plus(details_container?.height!!)
            ?.div(3))?.plus(cl_save_layout.height / 2)
            ?: 0

        runOnUiThread {
            showTransparentOverlays()
        }

        // ViewPropertyAnimator starts on its own on the next frame, so these moves run without an
        // explicit start().
        lottie_you_have_saved.animate()?.scaleX(2.9f)?.scaleY(2.9f)
        lottie_you_have_saved?.animate()
            ?.x(x.toFloat())
            ?.y(y.toFloat())

        cl_save_layout_main?.apply {
            // The card grows to 2.5 and moves, then plays the "you have saved" animation, pops to
            // 2.9, settles at 2.1, and finally hands off to the water ball with the saved
            // position.
            animate()?.x(x.toFloat())
                ?.y(y.toFloat())
                ?.scaleX(2.5f)
                ?.scaleY(2.5f)
                ?.setStartDelay(200)
                ?.setDuration(350)
                ?.setListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {}

                    override fun onAnimationEnd(animation: Animator) {
                        playYouHaveSaved()

                        water_ball.animate()?.scaleX(0.8f)?.scaleY(0.8f)?.setDuration(100)
                            ?.start()

                        cl_save_layout_main.animate()?.scaleX(2.9f)?.scaleY(2.9f)
                            ?.setDuration(100)
                            ?.setListener(object : Animator.AnimatorListener {
                                override fun onAnimationStart(animation: Animator) {
                                }

                                override fun onAnimationEnd(animation: Animator) {

                                    viewModel.trackSavingsScreen("YES", collectionCombo)

                                    cl_save_layout_main.animate()?.scaleX(2.1f)?.scaleY(2.1f)
                                        ?.setDuration(100)?.setListener(object : Animator.AnimatorListener {
                                            override fun onAnimationStart(animation: Animator) {
                                            }

                                            override fun onAnimationEnd(animation: Animator) {
                                                playWaterBallAnimation(true, endX, endY)
                                            }

                                            override fun onAnimationCancel(animation: Animator) {
                                            }

                                            override fun onAnimationRepeat(animation: Animator) {
                                            }
                                        })?.start()

                                }

                                override fun onAnimationCancel(animation: Animator) {
                                }

                                override fun onAnimationRepeat(animation: Animator) {
                                }

                            })?.start()
                    }

                    override fun onAnimationCancel(animation: Animator) {}

                    override fun onAnimationRepeat(animation: Animator) {}

                })


        }


    }

    /**
     * Waits 2000 ms, slides the card back to its saved position over 350 ms, then hides both
     * transparent overlays.
     */
    private fun slideCardAndHideOverlay(endX: Float, endY: Float) {
        cl_save_layout_main?.animate()
            ?.x(endX)
            ?.y(endY)
            ?.setStartDelay(2000)
            ?.setDuration(350)
            ?.setListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}

                override fun onAnimationEnd(animation: Animator) {
                    runOnUiThread {
                        view_transparent_expanded.visibility = View.GONE
                        view_transparent_compact.visibility = View.GONE
                    }
                }

                override fun onAnimationCancel(animation: Animator) {}

                override fun onAnimationRepeat(animation: Animator) {}
            })
    }

    private fun playYouHaveSaved() {
        styleSavingsLabels()
        lottie_you_have_saved.playAnimation()
    }

    /**
     * Moves the water ball from 10% across and 10% above the parent to 110% across and the full
     * height over 350 ms. The final call shrinks the card back and slides it home; other calls add
     * one progressStep to the wave.
     */
    private fun playWaterBallAnimation(
        hideVerticalView: Boolean,
        endX: Float,
        endY: Float
    ) {
        water_ball?.visibility = View.VISIBLE
        val anim = TranslateAnimation(
            Animation.RELATIVE_TO_PARENT, 0.1f,
            Animation.RELATIVE_TO_PARENT, 1.1f,
            Animation.RELATIVE_TO_PARENT, -0.1f,
            Animation.RELATIVE_TO_PARENT, 1f
        )

        anim.duration = 350
        anim.repeatCount = 0
        anim.interpolator = LinearInterpolator()
        anim.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}

            override fun onAnimationEnd(animation: Animation) {
                if (hideVerticalView) {
                    water_ball.animate()?.scaleX(1f)?.scaleY(1f)?.setDuration(500)
                    cl_save_layout_main.animate()?.scaleX(1f)?.scaleY(1f)?.setDuration(500)


                    slideCardAndHideOverlay(endX, endY)
                } else {
                    // With 3 sets and a step of 33, successive partial picks move the wave from 0
                    // to 33 and then to 66.
                    wave_view_combo.progress = wave_view_combo.progress + getProgressStep()
                }
                water_ball?.visibility = View.GONE
            }

            override fun onAnimationRepeat(animation: Animation) {}

        })
        water_ball?.animation = anim
        water_ball?.startAnimation(anim)
    }

    private fun playSavedLottie() {
        lottie_saved.playAnimation()
    }

    override fun onNavigationClick() {}

    override fun usesCart(): Boolean = true


    private fun setSavingsAmount(savingsAmount: Float) {
        this.savingsAmount = savingsAmount
    }

    private fun setSelectedCount(selectedCount: Int) {
        this.selectedCount = selectedCount
    }

    private fun getSelectedCount(): Int = selectedCount

    private fun getSavingsAmount(): Float = savingsAmount

    private fun getProgressStep(): Int = progressStep

    private fun getHandler(): Handler? = handler

    private fun getRunnable() = hideRunnable

    fun setComboListener(listener: CenterSmoothScroller) {}

    /**
     * Registers a new observer on the chosen set products each time it runs. Non-empty lists are
     * passed to showCartSetup, which prices them.
     */
    private fun observeCartGroups() {
        viewModel.getChosenSetProductLiveData(brandId, comboId, cartGroupId, isEditCustomisation)
            .observe(this) { chosenSet ->
                if (!chosenSet.isNullOrEmpty()) {
                    showCartSetup(chosenSet)
                }
            }
    }

    /**
     * Takes the group id of the last cart combo for this brand and combo, so later updates go to
     * that group. An empty or null list leaves cartGroupId unchanged.
     */
    private fun observeCartGroupId() {
        viewModel.getCartComboGroups(brandId, comboId).observe(this) {
            it?.let { cartComboMappers ->
                if (cartComboMappers.isNotEmpty()) {
                    cartComboMappers.last().cartCombo?.let { cartCombo ->
                        cartGroupId = cartCombo.cartGroupId
                    }
                }
            }
        }
    }

    /**
     * Switches the savings labels to their "you … saved" wording, shrinks the text, and pulls both
     * labels up by 5 pixels with a negative top margin.
     */
    private fun styleSavingsLabels() {
        tv_save.text = getString(R.string.str_you)
        tv_save.textSize = 10f
        val params = tv_save.layoutParams as ViewGroup.MarginLayoutParams

        params.setMargins(0, -5, 0, 0)
        tv_save.layoutParams = params
        val param =
            tv_save_upto_value.layoutParams as ViewGroup.MarginLayoutParams

        param.setMargins(0, -5, 0, 0)
        tv_save_upto_value.layoutParams = param
        tv_upto.text = getString(R.string.str_saved)
        tv_upto.textSize = 15f
    }

    /**
     * Shown while combo details are loading and hidden once the sets respond.
     */
    private fun setShimmerVisible(visible: Boolean) {
        shimmerLayoutCombo.visibility = if (visible) View.VISIBLE else View.GONE
    }

}
