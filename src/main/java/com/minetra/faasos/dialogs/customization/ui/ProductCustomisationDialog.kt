/*
 * Shows a bottom-anchored dialog where the user picks options for one product, then adds it to the
 * cart or updates an existing cart entry. onCreateView reads the arguments and requests product
 * details from CustomisationViewModel. A successful response observes price groups and loads
 * customisation groups, which are flattened into one list shown in two places:
 * CustomizationAdapter for the options, with sticky headers, and GroupAdapter for the group index.
 * The two lists are kept in step through CustomisationListener callbacks and a scroll-position
 * listener. Tapping Customise checks required groups, then either scrolls to the first unfilled
 * one or records tracking events and submits.
 */
package com.minetra.faasos.dialogs.customization.ui

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.AutoTransition
import androidx.transition.Transition
import androidx.transition.TransitionManager
import com.minetra.faasos.dialogs.BaseDialogFragment
import com.minetra.faasos.dialogs.customization.adapter.CustomizationAdapter
import com.minetra.faasos.dialogs.customization.adapter.GroupAdapter
import com.minetra.faasos.dialogs.customization.listener.OnCustomisationChangeListener
import com.minetra.faasos.dialogs.customization.listener.OnCustomisationDismissListener
import com.minetra.faasos.helper.ThemeStyler
import com.minetra.faasos.launcher.ScreenBundles
import com.minetra.faasos.library.SavorLibraryApplication
import com.minetra.faasos.library.network.datahelper.DataResponse
import com.minetra.faasos.library.network.datahelper.DataResponse.Status
import com.minetra.faasos.library.productmgmt.mappers.CustomisationGroupMapper
import com.minetra.faasos.library.productmgmt.mappers.ProductDetailsMapper
import com.minetra.faasos.library.productmgmt.model.collections.CollectionProduct
import com.minetra.faasos.library.productmgmt.model.customisation.ProductCustomisation
import com.minetra.faasos.library.productmgmt.model.customisation.ProductCustomisationsGroup
import com.minetra.faasos.library.productmgmt.model.customisation.SetProductCustomisation
import com.minetra.faasos.library.productmgmt.model.format.ESTheme
import com.minetra.faasos.library.userexperior.UserExperiorConstant
import com.minetra.faasos.library.utils.BusinessUtils
import com.minetra.faasos.listener.CustomisationListener
import com.minetra.faasos.utils.ViewUtils
import com.minetra.faasos.utils.extension.setEndDrawable
import com.minetra.faasos.viewmodel.home.CustomisationViewModel
import com.minetra.faasos.widget.CustomRecycleView
import com.minetra.faasos.widget.LinearLayoutManagerWithSmoothScroller
import com.minetra.faasos.widget.eatsurebottom.getDrawableCompat
import com.minetra.faasos.widget.stickyheader.StickyHeaderDecoration
import `in`.ovenstory.R
import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt

/**
 * Implements CustomisationListener so both adapters can report taps and index changes back to this
 * dialog, which then moves the other list and refreshes the selection summary.
 */
class ProductCustomisationDialog : BaseDialogFragment(), CustomisationListener {
    /**
     * Read from the "SOURCE" argument; an exact match with "CROSS SELL" marks the add as a cross
     * sell in submitAndDismiss, and the value is passed to every tracking call.
     */
    private var source: String? = null
    /**
     * Caller's list position from the arguments, forwarded to the change listener,
     * addProductToCart and trackProductAdded.
     */
    private var position = 0

    //bundle data
    private var productId: Int = -1
    private var brandId = -1
    /**
     * Only used in edit mode, where it identifies the cart entry for getMoreProductCustomisation
     * and updateCartProductCustomisation.
     */
    private var cartGroupId = 0
    private var isEditMode = false

    private lateinit var textItemTotal: TextView
    private lateinit var textTotalItems: TextView
    private lateinit var textSlashedTotal: TextView
    private var customisationRecycler: CustomRecycleView? = null

    private var groupMappers: List<CustomisationGroupMapper>? = null
    private lateinit var customisationProductAdapter: CustomizationAdapter
    private lateinit var groupAdapter: GroupAdapter
    /**
     * Initial backing list handed to CustomizationAdapter's constructor; renderCustomisations
     * later replaces the adapter's items with displayItems via setItems.
     */
    private var customizationItems = ArrayList<Any>()
    private lateinit var cardItem: CardView
    /**
     * Flat list of group headers, each followed by its options, in adapter order, so its indices
     * are the positions used for scrolling and group highlighting. It stays null until the first
     * render, and methods that read it do nothing before then.
     */
    private var displayItems: ArrayList<Any>? = null
    /**
     * Same flat content as displayItems, kept as a separate list for GroupAdapter.
     */
    private var displayGroupItems = ArrayList<Any>()
    private var groupItems = ArrayList<Any>()
    private var productNameView: TextView? = null
    private var productName: String? = ""
    private var productCustomisationListener: OnCustomisationDismissListener? = null
    private var layoutManager: LinearLayoutManager? = null
    /**
     * Adapter position of the first required group found short of selections by
     * updateRequiredGroupState; the required-banner click scrolls here.
     */
    private var firstUnfilledPosition: Int = 0
    /**
     * True once a required group has fewer selected options than its minSelection; it blocks
     * submission in onCustomiseClick.
     */
    private var hasGroupErrors = false
    /**
     * Set by a failed Customise tap so that later renders in renderCustomisations recompute and
     * show per-group error states.
     */
    private var showGroupErrors = false
    private lateinit var collectionProduct: CollectionProduct
    private lateinit var buttonAddItem: TextView
    private lateinit var customizeImage: ImageView
    private lateinit var customiseButton: RelativeLayout
    private lateinit var tvCount: TextView
    private lateinit var rvVerticalCustomizationGroup: RecyclerView


    /**
     * Value of selectedCustomisation that marks an option as chosen in updateSelectedDescription;
     * the other checks in this class compare against the literal 1.
     */
    private val selectedState = 1
    /**
     * Makes trackCustomisationScreenViewed fire once per dialog instance, even if the
     * product-details LiveData delivers SUCCESS more than once.
     */
    private var collectionProductLoaded = false
    private var categoryName: String? = null
    private var categoryId: Int? = null
    private var isRecommended = false
    private var productQuantity = 0
    private var mamApid = 0
    private var mamType = ""
    /**
     * Overwritten with each selected option's name while prices are summed, so it ends holding the
     * last selected option seen.
     */
    private var lastSelectedName: String? = null
    private var isReorder = false

    private var isCrossListed = false
    private var crosslistCategoryId = 0
    private lateinit var productViewModel: CustomisationViewModel

    private var customizedListener: OnCustomisationChangeListener? = null
    private var isCrossSell = false
    private var groupId: Int = -1
    private var gaPageType: String =""
    private var isVariationProduct =false

    /**
     * Created lazily and filled by getMetrics in onViewCreated; its heightPixels drives the list
     * container height.
     */
    private val displayMetricsLazy = lazy { DisplayMetrics() }
    private val displayMetrics: DisplayMetrics by displayMetricsLazy
    /**
     * Assigned in onViewCreated. renderCustomisations reuses it, which works because LiveData
     * delivers only once the view lifecycle is started, after onViewCreated.
     */
    private lateinit var containerLayoutParams: ConstraintLayout.LayoutParams
    /**
     * In edit mode for variation products, a non-zero value is used as the customisation id to
     * fetch instead of productId.
     */
    private var selectedVariationPosition: Int = 0

    private var theme: ESTheme? = null
    private var themeHelper: ThemeStyler? = null
    /**
     * Updated from the product details' featuredProduct and passed along to
     * handleCustomisationResponse.
     */
    private var featuredProductId: Int = -1
    /**
     * 0 shows the non-veg icon; every other value, including the -1 default, shows the veg icon.
     */
    private var vegFlag: Int = -1

    /**
     * Constant name, also passed as screenName to trackAddToCartBundle.
     */
    override fun getScreenName(): String {
        return "Customization"

    }

    companion object Factory {
        /**
         * The bundle becomes the fragment arguments; onCreateView reads its keys, so a null bundle
         * leaves every field at its default and no product details are loaded.
         */
        fun newInstance(bundle: Bundle?): ProductCustomisationDialog {
            val customisationDialog = ProductCustomisationDialog()
            customisationDialog.arguments = bundle

            return customisationDialog
        }
    }

    /**
     * Must run before onViewCreated, which styles these lateinit views; a missing id in the layout
     * would fail on first access.
     */
    private fun bindViews(view: View) {
        customiseButton = view.findViewById(R.id.buttonCustomise)
        textItemTotal = view.findViewById(R.id.tvItemTotalText)
        textTotalItems = view.findViewById(R.id.tvItems)
        textSlashedTotal = view.findViewById(R.id.totalCustomSlashedPrice)
        buttonAddItem = view.findViewById(R.id.buttonAddItem)
        customizeImage = view.findViewById(R.id.ivCustomize)
        tvCount = view.findViewById(R.id.tvProductCount)
        rvVerticalCustomizationGroup = view.findViewById(R.id.rvVerticalCustomizationGroup)
        cardItem = view.findViewById(R.id.cvItem)
        cardItem.setBackgroundResource(R.drawable.rounded_corner)
    }

    /**
     * With a user tap, scrolls the options list to the tapped group's position and redraws the
     * index. Without one, the call comes from the scroll listener with the first visible position,
     * and the index is moved only when that item is a group header. For example, scrolling until
     * header 5 reaches the top selects 5, while an option row at the top leaves the index
     * unchanged.
     */
    override fun onCustomisationToggled(groupPosition: Int, isUserInteraction: Boolean) {
        if (isUserInteraction) {
            customisationRecycler?.prepareForScroll()
            customisationRecycler?.smoothScrollToPosition(groupPosition)
            groupAdapter.notifyDataSetChanged()
        } else {
            displayItems?.get(groupPosition)?.takeIf { it is ProductCustomisationsGroup }
                ?.let {
                    groupAdapter.setSelectedGroupPosition(groupPosition)
                    groupAdapter.notifyDataSetChanged()
                }
        }
    }

    /**
     * Shows the "required" banner when a required group at or below the first visible row has
     * fewer selections than its minSelection. Groups that are filled hide the banner while the
     * scan continues, and the first short group stops the scan with the banner shown. For example,
     * minSelection 2 with one option selected records that group's position and shows the banner.
     * A first visible position of 0 leaves the banner as it is.
     */
    private fun updateRequiredGroupState() {
        layoutManager?.let { manager ->
            val firstVisibleItemPosition = manager.findFirstVisibleItemPosition()
            // NO_POSITION means the list has no laid-out rows, so there is nothing left to fill.
            if (firstVisibleItemPosition == RecyclerView.NO_POSITION) {
                updateRequiredLayout(false)
            } else if (firstVisibleItemPosition > 0) {
                displayItems?.size?.let { totalCount ->
                    if (totalCount > firstVisibleItemPosition + 1) {
                        var position = firstVisibleItemPosition
                        while (position < totalCount) {
                            val item = displayItems?.get(position)
                            if (item is ProductCustomisationsGroup) {
                                if (item.minSelection > 0) {
                                    val selectedList =
                                        item.productCustomisations.mapNotNull { customisation ->
                                            if (customisation.selectedCustomisation == 1) {
                                                customisation
                                            } else {
                                                null
                                            }
                                        }
                                    // Short of the minimum: remember this position for the banner
                                    // click and stop at the first such group.
                                    if (selectedList.toMutableList().size < item.minSelection) {
                                        firstUnfilledPosition = position
                                        updateRequiredLayout(true)
                                        return
                                    } else {
                                        updateRequiredLayout(false)
                                    }
                                } else {
                                    updateRequiredLayout(false)
                                }

                            }
                            position += 1
                        }
                    } else {
                        updateRequiredLayout(false)
                    }
                }
            }
        }
    }

    /**
     * Starts the load chain. The observer is tied to viewLifecycleOwner, so its responses stop
     * once the dialog's view is destroyed.
     */
    private fun loadProductDetails(
        productId: Int,
        brandId: Int,
        productPrice: Float,
        isBanner: Boolean,
        productSlashedPrice: Float
    ) {
        productViewModel.fetchProductDetails(productId, brandId, isRecommended)
            .observe(viewLifecycleOwner) {
                handleProductDetailsResponse(
                    brandId,
                    productPrice,
                    isBanner,
                    productSlashedPrice,
                    it
                )
            }
    }

    /**
     * Rebuilds both flat lists from the mappers. Groups with no options are skipped and reported
     * through trackProductCustomizationNotAvailable, and each option gets a selection type. The
     * lists are then pushed to both adapters and the container is resized. Runs on every
     * successful customisation response, including refetches after a variation is picked.
     */
    private fun renderCustomisations(
        customisationGroupMappers: List<CustomisationGroupMapper>?,
        isEditMode: Boolean
    ) {
        // Clears the existing list in place, or creates it on the first render.
        displayItems?.clear() ?: run {
            displayItems = arrayListOf()
        }

        displayGroupItems.clear()

        customisationGroupMappers?.forEach {
            val customisationGroup = it.groupWithCustomisation
            if (!customisationGroup.productCustomisations.isNullOrEmpty()) {

                // Error marking only happens after a failed Customise tap. hasGroupErrors is
                // overwritten for each required group, so after the loop it reflects the last
                // required group checked.
                if (showGroupErrors) {
                    if (customisationGroup.minSelection > 0) {
                        val selectedCustomisations =
                            customisationGroup.productCustomisations.mapNotNull { customisation ->
                                if (customisation.selectedCustomisation == 1) {
                                    customisation
                                } else null
                            }
                        // For example, minSelection 1 with no option selected marks the group as
                        // errored.
                        if (selectedCustomisations.toMutableList().size < customisationGroup.minSelection) {
                            hasGroupErrors = true
                            customisationGroup.errorStateOccurred = true
                        } else {
                            customisationGroup.errorStateOccurred = false
                            hasGroupErrors = false
                        }
                    }
                }

                displayGroupItems.add(customisationGroup)
                displayItems?.add(customisationGroup)

                // Groups with exactly min 1 and max 1 become single select (2); any other pair,
                // such as min 0 and max 1, becomes multiple select (3).
                it.groupWithCustomisation.productCustomisations.forEach { customization ->
                    customisationGroup.apply {
                        // 2: single select, 3: multiple select
                        customization.selectionType = (
                            if (this.minSelection == 1 && this.maxSelection == 1) 2 else 3
                        )
                    }
                    displayItems?.add(customization)
                    displayGroupItems.add(customization)
                }
            } else {
                productViewModel.trackProductCustomizationNotAvailable(
                    categoryId = groupId,
                    brandId = brandId,
                    productId = productId,
                    groupId = customisationGroup.groupId,
                    groupName = customisationGroup.name.orEmpty(), isVariationProduct
                )
            }
        }



        // Edit mode sets the edit flags on both adapters; in both branches the adapter receives
        // the same displayItems list.
        if (isEditMode) {
            customisationProductAdapter.setItems(displayItems!!)
            groupAdapter.setEditMode(true)
            customisationProductAdapter.setEditFlowEnabled(true)
            customisationProductAdapter.setEditMode(true)
            customisationProductAdapter.notifyDataSetChanged()
        } else {
            customisationProductAdapter.setItems(displayItems!!)
            customisationProductAdapter.notifyDataSetChanged()
            customisationProductAdapter.setEditMode(false)
        }

        groupAdapter.setItems(displayGroupItems)
        groupAdapter.notifyDataSetChanged()


        // Refreshes the selected-items summary from the new list and re-registers the scroll
        // listener, which replaces any earlier one.
        updateSelectedDescription(false)
        attachScrollListener()

        // With no groups, the container shrinks to 25% of the screen height and shows the
        // not-available text; otherwise it uses 85%. On a 2000 px tall screen that is 500 px
        // versus 1700 px.
        if (customisationGroupMappers.isNullOrEmpty()) {
            containerLayoutParams.height = (displayMetrics.heightPixels * 0.25).roundToInt()
            val container = requireView().findViewById<ConstraintLayout>(R.id.clCustomisationItemList)
            container.layoutParams = containerLayoutParams
            val productDescription = view?.findViewById<TextView>(R.id.tvSelectedDescription)
            productDescription?.text=getString(R.string.customisation_data_not_available)
        } else {
            containerLayoutParams.height = (displayMetrics.heightPixels * 0.85).roundToInt()
            val container = requireView().findViewById<ConstraintLayout>(R.id.clCustomisationItemList)
            container.layoutParams = containerLayoutParams
        }
    }

    /**
     * customisationGroupId is productId on the first load, or a variation's customisation id after
     * one is picked. Edit mode uses the cart-aware request with cartGroupId. editTrack true shows
     * the progress dialog while loading. Each call adds a new observer.
     */
    fun fetchCustomisations(customisationGroupId: Int, editTrack: Boolean = false) {
        if (isEditMode) {
            productViewModel.getMoreProductCustomisation(
                groupId,
                brandId,
                productId,
                cartGroupId,
                isVariationProduct,
                customisationGroupId
            )
                .observe(viewLifecycleOwner) {
                    onEditCustomisationsResponse(editTrack, it)
                }
            // Nested scrolling and variable size are only set on the edit-mode path.
            customisationRecycler?.apply {
                isNestedScrollingEnabled = true
                setHasFixedSize(false)
            }
        } else {
            productViewModel.getProductCustomisation(
                groupId,
                brandId,
                productId,
                isVariationProduct,
                customisationGroupId
            ).observe(viewLifecycleOwner) {
                onCustomisationsResponse(editTrack, it)
            }
        }
    }


    /**
     * Index changes can move the first visible row, so the required banner is recomputed.
     */
    override fun onCustomisationIndexChanged(groupPosition: Int) {
        updateRequiredGroupState()
    }

    /**
     * A null item is ignored. For a variation product, an option whose variantType is "variation"
     * triggers a fresh fetch keyed by that option's customisationId, with a progress dialog. Any
     * other option is recorded by the view model and the summary text is refreshed.
     */
    override fun onProductCustomised(
        item: ProductCustomisation?,
        setCustomisation: SetProductCustomisation?,
        quantity: Int
    ) {
        if (item != null) {
            if (isVariationProduct && item.variantType == "variation") {
                fetchCustomisations(item.customisationId, true)
            } else {
                productViewModel.selectCustomisation(item)
                updateSelectedDescription(false)
            }

        }
    }

    /**
     * Only forwards the item to the view model; unlike onProductCustomised it does not refresh the
     * summary.
     */
    override fun onSetProductCustomised(
        item: ProductCustomisation?,
        setCustomisation: SetProductCustomisation?,
        quantity: Int
    ) {
        item?.let { productViewModel.selectMoreCustomisationItem(it) }
    }

    /**
     * The host context may provide either listener. A later call to
     * setProductCustomisationListener replaces the dismiss listener found here.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OnCustomisationDismissListener) {
            productCustomisationListener = context
        }

        if (context is OnCustomisationChangeListener) {
            customizedListener = context
        }
    }

    /**
     * Theme data and the view model are prepared here because onCreateView already reads
     * productViewModel.isInclusiveVariant.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.DialogSlideAnim)
        theme = SavorLibraryApplication.themeData?.theme
        themeHelper = ThemeStyler(requireContext())
        initViewModel()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.product_customization, container, false)
        bindViews(view)
        // A transparent window background and bottom gravity let the rounded card layout show as a
        // bottom sheet.
        dialog?.run {
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window?.setGravity(Gravity.BOTTOM)
        }
        dialog?.setCanceledOnTouchOutside(true)

        productNameView = view.findViewById(R.id.tvProductName)
        customisationRecycler = view.findViewById(R.id.rvProductCustomization)
        // New adapters are built for each view creation, so setupCustomisationViews must attach
        // them to their RecyclerViews before any render.
        customisationProductAdapter =
            CustomizationAdapter(customizationItems, productViewModel.isInclusiveVariant)
        groupAdapter = GroupAdapter(groupItems)
        // When restoring, the saved bundle replaces the arguments before the keys below are read.
        savedInstanceState?.let { arguments = it }

        arguments?.let {
            // -1f is used when the caller passed no price; the values go on to the price groups
            // and the card total.
            val productPrice = it.getFloat("product_price_key", -1f)
            val productSlashedPrice = it.getFloat("product_slashed_price_key", -1f)
            this.productId = it.getInt("product_id_key", -1)
            it.getInt("product_quantity_key", 0)
            this.brandId = it.getInt("brand_id_key", -1)
            //In case of edit mode, GroupId is CartGroupID
            this.cartGroupId = it.getInt("cart_group_id_key", 0)
            // Category name and source fall back to the literal "NULL" when the key is absent.
            this.categoryName = it.getString("category_name_key", "NULL") ?: ""
            this.categoryId = it.getInt("category_id_key", 0)
            this.source = it.getString("SOURCE", "NULL") ?: ""
            this.isEditMode = it.getBoolean("is_edit_product_customisation", false)
            val isBanner = it.getBoolean("is_banner_product_key", false)
            position = it.getInt("position", 0)
            vegFlag = it.getInt("isVeg", -1)
            this.productName = it.getString("product_name_key", "") ?: ""
            this.isRecommended = it.getBoolean("is_recommended", false)
            this.mamApid = it.getInt("mam_apid", 0)
            this.mamType = it.getString("mam_type", "") ?: ""
            this.gaPageType= it.getString("ga_page_type","") ?: ""
            this.isReorder = it.getBoolean("is_reoreder_key", false)
            this.isCrossListed = it.getBoolean("is_crosslisted_key", false)
            this.crosslistCategoryId = it.getInt("crosslist_category_key", 0)
            this.isVariationProduct= it.getBoolean("is_variation_product_customisation",false)
            selectedVariationPosition = it.getInt("selected_Variation",0);
            // Starts details loading: details, then price groups and view setup, then the
            // customisation fetch.
            loadProductDetails(
                productId = productId,
                brandId = brandId,
                productPrice = productPrice,
                isBanner = isBanner,
                productSlashedPrice = productSlashedPrice
            )

        }
        return view
    }


    /**
     * The window fills the screen so the 85% or 25% container height and the bottom gravity place
     * the card at the bottom.
     */
    override fun onStart() {
        super.onStart()
        dialog?.window?.let { window ->
            window.setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT
            )
            dialog?.setCanceledOnTouchOutside(true)
            window.attributes.gravity = Gravity.BOTTOM
        }
    }

    /**
     * Applies theme colours and sizes, sizes the list container, and wires the expand/collapse
     * transition and the overlay, count and required-banner clicks.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        themeHelper?.run {
            setBackgroundHex(customiseButton, theme?.colors?.btnCTA?.primaryBtnCTA?.primaryBtnBg)
            applyButtonCta(buttonAddItem, theme?.colors?.btnCTA?.secondBtnCTA)

            setTextColor(
                textTotalItems,
                theme?.colors?.btnCTA?.primaryBtnCTA?.primaryBtnText
            )
            setTextColor(
                textItemTotal,
                theme?.colors?.btnCTA?.primaryBtnCTA?.primaryBtnText
            )
            setTextColor(
                textSlashedTotal,
                theme?.colors?.btnCTA?.primaryBtnCTA?.primaryBtnText
            )

            val textIncludeAllTaxes = view.findViewById<AppCompatTextView>(R.id.tvIncludeAllTaxes)
            setTextColor(
                textIncludeAllTaxes,
                theme?.colors?.btnCTA?.primaryBtnCTA?.primaryBtnText
            )

            // The colour is only applied when it starts with '#'; Color.parseColor throws on
            // strings it cannot parse.
            if (!theme?.colors?.global?.globalIconColor.isNullOrEmpty() && theme?.colors?.global?.globalIconColor?.trim()?.startsWith(
                    "#"
                ) == true
            ) {
                view.findViewById<ConstraintLayout>(R.id.layout_required).backgroundTintList =
                    ColorStateList.valueOf(
                        Color.parseColor(
                            theme?.colors?.global?.globalIconColor
                        )
                    )
            }

            applyEndIcon(
                tvCount,
                R.drawable.ic_add_one_down,
                theme?.colors?.global?.globalIconColor,
                theme?.colors?.global?.globalLinks
            )

            // If the background is a LayerDrawable, layer 1 is inset on the left by dp_7 and
            // tinted with the brand colour or a fallback, over a white layer 0. Both layers are
            // cast to GradientDrawable, so other drawable types would throw here.
            val layerDrawable = rvVerticalCustomizationGroup.background
            if (layerDrawable is LayerDrawable) {
                layerDrawable.setLayerInset(
                    1,
                    requireContext().resources.getDimension(R.dimen.dp_7).toInt(),
                    0,
                    0,
                    0
                )
                val firstBackground =
                    (layerDrawable.getDrawable(0) as GradientDrawable)
                val secondBackground =
                    (layerDrawable.getDrawable(1) as GradientDrawable)
                firstBackground.setColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.white
                    )
                )
                secondBackground.setColor(
                    resolveColor(
                        theme?.colors?.brandColors?.brandQuinary,
                        R.color.breakup_window_border
                    )
                )
                rvVerticalCustomizationGroup.background = layerDrawable

            }
            setTextSize(productNameView,theme?.fonts?.fontSizes?.sizeH3)
            setTextSize(tvCount,theme?.fonts?.fontSizes?.sizeH6)
            setTextSize(view.findViewById(R.id.tvSelectedDescription),theme?.fonts?.fontSizes?.sizeH5)
            setTextSize(textTotalItems,theme?.fonts?.fontSizes?.sizeH6)
            setTextSize(textItemTotal,theme?.fonts?.fontSizes?.sizeH1)
            setTextSize(textSlashedTotal,theme?.fonts?.fontSizes?.sizeH3)
            setTextSize(buttonAddItem,theme?.fonts?.fontSizes?.sizeH3)
            setTextSize(view.findViewById(R.id.tvTitle),theme?.fonts?.fontSizes?.sizeH6)
        }

        // Fills displayMetrics before the first height calculation below.
        activity?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)
        containerLayoutParams =
            (requireView().findViewById<ConstraintLayout>(R.id.clCustomisationItemList).layoutParams as ConstraintLayout.LayoutParams)
        containerLayoutParams.height = (displayMetrics.heightPixels * 0.85).roundToInt()
        requireView().findViewById<ConstraintLayout>(R.id.clCustomisationItemList).layoutParams =
            containerLayoutParams


        // At the end of a transition with the overlay hidden, the list is padded at the bottom by
        // the card's measured height after layout, so its last rows stay above the card.
        val transition = AutoTransition().apply {
            setDuration(300L)
            addListener(object : Transition.TransitionListener {
                override fun onTransitionCancel(transition: Transition) {
                }

                override fun onTransitionPause(transition: Transition) {
                }

                override fun onTransitionEnd(transition: Transition) {
                    if (view.findViewById<View>(R.id.vOverlay).visibility == View.GONE) {
                        cardItem.post {
                            val recyclerView = view.findViewById<ConstraintLayout>(R.id.clCustomisationItemList)
                            recyclerView?.setPadding(0, 0, 0, cardItem.measuredHeight)
                        }
                    }
                }

                override fun onTransitionResume(transition: Transition) {
                }

                override fun onTransitionStart(transition: Transition) {
                }

            })
        }
        updateSelectedDescription(false)
        // Tapping the overlay collapses the summary; padding is left to the transition end
        // listener.
        requireView().findViewById<View>(R.id.vOverlay).setOnClickListener {
            TransitionManager.beginDelayedTransition(
                requireView().findViewById<ConstraintLayout>(R.id.clProductCustomization),
                transition
            )
            updateSelectedDescription(false, false)
        }
        // isCollapsed here means the text is currently clamped to 2 lines, so passing true expands
        // it and a second tap clamps it again.
        view.findViewById<AppCompatTextView>(R.id.tvProductCount).setOnClickListener {
            TransitionManager.beginDelayedTransition(
                requireView().findViewById<ConstraintLayout>(R.id.clProductCustomization),
                transition
            )
            val isCollapsed =
                view.findViewById<TextView>(R.id.tvSelectedDescription).maxLines == 2
            updateSelectedDescription(isCollapsed, false)
        }

        // Jumps to the group last recorded as unfilled and highlights it in the index.
        requireView().findViewById<ConstraintLayout>(R.id.layout_required).setOnClickListener {
            customisationRecycler?.prepareForScroll()
            customisationRecycler?.smoothScrollToPosition(firstUnfilledPosition)
            groupAdapter.setSelectedGroupPosition(firstUnfilledPosition)
            groupAdapter.notifyDataSetChanged()
        }

        // When the price is not tax-inclusive, the icon is removed and the label switches to the
        // plus-taxes text.
        if (!productViewModel.isInclusiveVariant) {
            view.findViewById<AppCompatTextView>(R.id.tvIncludeAllTaxes)
                .setCompoundDrawables(null, null, null, null)
            view.findViewById<AppCompatTextView>(R.id.tvIncludeAllTaxes)
                .text = getString(R.string.plus_taxes)
        }
    }

    /**
     * Re-applies the saved bundle as the arguments after the view state is restored.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        savedInstanceState?.let { arguments = it }
    }

    /**
     * Scoped to this dialog, so the view model and its LiveData live as long as the fragment
     * instance.
     */
    private fun initViewModel() {
        productViewModel =
            ViewModelProvider(this).get(CustomisationViewModel::class.java)
    }

    /**
     * Forwards each first-visible position change as a non-user toggle, which keeps the group
     * index in step with scrolling.
     */
    private fun attachScrollListener() {
        customisationRecycler?.setItemPositionListener(object :
            CustomRecycleView.CustomRecycleViewItemListener {
            override fun onItemPositionChanged(position: Int) {
                onCustomisationToggled(position, false)
            }
        })
    }

    /**
     * With a valid productId, notifies the change listener, then updates the cart entry in edit
     * mode or adds the product otherwise. The dismiss listener and dismiss() run in every case.
     */
    private fun submitAndDismiss() {
        if (productId != -1) {
            // Any source other than exactly "CROSS SELL", including null, counts as not cross
            // sell.
            isCrossSell = if (source == null) false else (source == "CROSS SELL")
            customizedListener?.onCustomisationChanged(productId, position, isCrossSell, isEditMode)

            when {
                isEditMode -> productViewModel.updateCartProductCustomisation(
                    productId,
                    cartGroupId,
                    brandId
                )
                else -> {
                    // The mamType sent to the cart comes from the source: "upsell" for a cross
                    // sell, otherwise "NULL".
                    val sourceType = when {
                        isCrossSell -> "upsell"
                        else -> "NULL"
                    }

                    productViewModel.addProductToCart(
                        productId = productId,
                        brandId = brandId,
                        isRecommended = isRecommended,
                        mamApid = mamApid,
                        mamType = sourceType,
                        position = position,
                        source = source ?: "NULL",
                        isReorder = isReorder,
                        isCrosslist = isCrossListed,
                        crosslistCategoryKey = crosslistCategoryId
                    )
                }
            }
        }

        productCustomisationListener?.onDismiss()
        dismiss()
    }

    private fun getCurrencySymbol(): String {
        return productViewModel.getCurrencySymbol()
    }

    /**
     * Loads the price groups for productId and hands the details and prices on to
     * onPriceGroupsLoaded on each emission.
     */
    private fun observeCustomisationGroups(
        item: ProductDetailsMapper,
        productPrice: Float,
        isBanner: Boolean,
        productSlashedPrice: Float
    ) {
        productViewModel.getCustomisationMappers(productId)
            .observe(viewLifecycleOwner) {
                onPriceGroupsLoaded(
                    productSlashedPrice,
                    productPrice,
                    item,
                    it
                )
            }
    }

    /**
     * LOADING shows progress only when editTrack is set. ERROR is handled only while attached and
     * with an error body. SUCCESS stores the mappers and re-renders. A null response or status
     * falls into the empty else branch.
     */
    private fun handleCustomisationResponse(
        dataResponse: DataResponse<MutableList<CustomisationGroupMapper>>?,
        featuredProduct: Int,
        editTrack: Boolean
    ) {
        when (dataResponse?.status) {
            Status.LOADING -> if (editTrack) {
                ViewUtils.showProgress(context, false)
            }

            Status.ERROR -> {
                if (activity != null && dataResponse.errorResponse != null) {
                    UserExperiorConstant.startTimer("GET PRODUCT CUSTOMISATION SCREEN RENDERING")
                    handleError(dataResponse.errorResponse)
                    ViewUtils.hideProgress()
                    UserExperiorConstant.endTimer("GET PRODUCT CUSTOMISATION SCREEN RENDERING")
                }
            }

            Status.SUCCESS -> {
                UserExperiorConstant.startTimer("GET PRODUCT CUSTOMISATION SCREEN RENDERING")
                // Makes the view visible and hides any progress dialog before rendering.
                if (view != null) {
                    view?.visibility = View.VISIBLE
                    ViewUtils.hideProgress()
                }
                groupMappers = dataResponse.data
                renderCustomisations(groupMappers, isEditMode)
                UserExperiorConstant.endTimer("GET PRODUCT CUSTOMISATION SCREEN RENDERING")
            }

            else -> {
            }
        }
    }

    /**
     * Edit-mode responses use the same handling as the normal path.
     */
    private fun onEditCustomisationsResponse(
        editTrack: Boolean,
        dataResponse: DataResponse<MutableList<CustomisationGroupMapper>>?
    ) {
        handleCustomisationResponse(dataResponse, featuredProductId, editTrack)
    }

    private fun onCustomisationsResponse(
        editTrack: Boolean,
        dataResponse: DataResponse<MutableList<CustomisationGroupMapper>>?
    ) {
        handleCustomisationResponse(dataResponse, featuredProductId, editTrack)
    }

    /**
     * Sets the veg icon and name and attaches layout managers, adapters and listeners, then starts
     * the customisation fetch. In edit mode for a variation product, a non-zero
     * selectedVariationPosition is fetched instead of productId. Runs on each product-details
     * success.
     */
    private fun setupCustomisationViews(productName: String) {
        if (vegFlag == 0) {
            customizeImage.setImageResource(R.drawable.ic_non_veg_icon)
        } else {
            customizeImage.setImageResource(R.drawable.ic_veg_icon)
        }
        productNameView?.text = productName
        layoutManager = LinearLayoutManagerWithSmoothScroller(requireContext())
        // customisationRecycler is assigned in onCreateView, before any details response can
        // arrive.
        customisationRecycler!!.layoutManager = layoutManager
        customisationRecycler?.let {
            it.addItemDecoration(StickyHeaderDecoration(it, customisationProductAdapter))
        }
        customisationProductAdapter.setCustomisationListener(this)
        customisationRecycler?.adapter = customisationProductAdapter
        rvVerticalCustomizationGroup.layoutManager = LinearLayoutManager(activity)
        groupAdapter.setCustomisationListener(this)
        rvVerticalCustomizationGroup.adapter = groupAdapter
        if (isEditMode && isVariationProduct) {
            val variationId = selectedVariationPosition
            if (variationId != 0) {
                fetchCustomisations(variationId)
                return
            }
        }
        fetchCustomisations(productId)
    }

    private fun updateRequiredLayout(show: Boolean) {
        requireView().findViewById<ConstraintLayout>(R.id.layout_required).visibility =
            if (show) View.VISIBLE else View.GONE
    }


    /**
     * Despite the name, true expands the summary: unlimited lines, overlay shown, down icon. False
     * clamps it to 2 lines, hides the overlay and shows the up icon. It then lists the names of
     * selected options. When not expanded and more than three are selected, only the first three
     * are shown and the count shows the rest; for example, 5 selected gives three names and a
     * count of 2.
     */
    fun updateSelectedDescription(isCollapsed: Boolean, applyPadding: Boolean = true) {
        if (isCollapsed) {
            view?.findViewById<TextView>(R.id.tvSelectedDescription)?.maxLines = Int.MAX_VALUE
            if (theme?.colors?.global?.globalIconColor.isNullOrEmpty()) {
                view?.findViewById<AppCompatTextView>(R.id.tvProductCount)
                    ?.setEndDrawable(
                        view?.context?.getDrawableCompat(
                            R.drawable.ic_add_one_down
                        )
                    )
            } else {
                themeHelper?.applyEndIcon(
                    tvCount,
                    R.drawable.ic_add_one_down,
                    theme?.colors?.global?.globalIconColor,
                    theme?.colors?.global?.globalLinks
                )

            }

        } else {
            view?.findViewById<TextView>(R.id.tvSelectedDescription)?.maxLines = 2
            if (theme?.colors?.global?.globalIconColor.isNullOrEmpty()) {
                view?.findViewById<AppCompatTextView>(R.id.tvProductCount)
                    ?.setEndDrawable(
                        view?.context?.getDrawableCompat(
                            R.drawable.ic_add_one_up
                        )
                    )
            } else {
                themeHelper?.applyEndIcon(
                    tvCount,
                    R.drawable.ic_add_one_up,
                    theme?.colors?.global?.globalIconColor,
                    theme?.colors?.global?.globalLinks
                )
            }
        }
        // Posted so that cardItem has been measured before its height is used as the list's bottom
        // padding.
        if (applyPadding) {
            cardItem.post {
                applyListPadding()
            }
        }

        view?.findViewById<View>(R.id.vOverlay)?.visibility =
            if (isCollapsed) View.VISIBLE else View.GONE

        // Before the first render displayItems is null and the summary text is left unchanged.
        displayItems?.run {
            val selectedItems = arrayListOf<String>()

            for ((index, item) in withIndex()) {
                if (item is ProductCustomisation) {
                    if (item.selectedCustomisation == selectedState) {
                        item.name?.let { selectedItems.add(it) }

                    }
                }
            }
            val itemString = selectedItems
            val itemCount = selectedItems.size
            val tvSelectedDescription =
                view?.findViewById<TextView>(R.id.tvSelectedDescription)
            if (itemCount > 3 && !isCollapsed) {
                tvSelectedDescription?.text =
                    itemString.subList(0, 3).joinToString(", ")
                val extraCount = itemCount - 3
                tvCount.visibility = View.VISIBLE
                tvCount.text = getString(R.string.addontext, extraCount)
            } else {
                // Up to three items, or any number when expanded, are all shown joined by commas;
                // with none, the no-extras text is shown.
                if (itemCount > 0) {
                    tvSelectedDescription?.text =
                        itemString.joinToString(",")
                } else {
                    tvSelectedDescription?.text =
                        getString(R.string.no_extras_selected)
                }
                tvCount.visibility = View.GONE
            }
        }
    }


    /**
     * SUCCESS stores the collection product, tracks the screen view once, keeps the previous
     * quantity and featured id when missing, observes price groups and sets up the views. Views
     * are set up even when data is null. productName is never null here because onCreateView
     * stores "" in place of null.
     */
    private fun handleProductDetailsResponse(
        brandId: Int,
        productPrice: Float,
        isBanner: Boolean,
        productSlashedPrice: Float,
        dataResponse: DataResponse<ProductDetailsMapper>?
    ) {

        if (dataResponse != null) {
            when (dataResponse.status) {
                Status.LOADING -> {
                    ViewUtils.showProgress(context, false)
                }

                Status.ERROR -> {
                    ViewUtils.hideProgress()
                    UserExperiorConstant.startTimer("GET PRODUCT DETAILS SCREEN RENDERING")
                    // Builds the error-screen bundle using the error's screen type, or the
                    // fallback in the code when it has none, plus this screen's deep-link path and
                    // brand.
                    dataResponse.errorResponse?.let { errorResponse ->
                        val bundle = ScreenBundles.buildErrorBrandBundle(
                            errorScreenType = errorResponse?.errorScreenType ?: 2,
                            screenDeeplinkPath = screenDeepLinkPath,
                            brandId = brandId
                        )
                        handleErrorWithBundle(dataResponse.errorResponse, bundle)
                    }
                    UserExperiorConstant.endTimer("GET PRODUCT DETAILS SCREEN RENDERING")
                }

                Status.SUCCESS -> {
                    UserExperiorConstant.startTimer("GET PRODUCT DETAILS SCREEN RENDERING")
                    dataResponse.data?.let { productDetailsMapper ->
                        productDetailsMapper.collectionProduct?.let {
                            collectionProduct = it
                            if (!collectionProductLoaded) {
                                collectionProductLoaded = true
                                productViewModel.trackCustomisationScreenViewed(
                                    collectionProduct = it,
                                    previousScreenName = screenDeepLinkPath,
                                    isEditMode = isEditMode,
                                    source = source ?: ""
                                )
                            }
                        }
                        productQuantity =
                            productDetailsMapper.collectionProduct?.quantity ?: productQuantity
                        observeCustomisationGroups(
                            productDetailsMapper,
                            productPrice,
                            isBanner,
                            productSlashedPrice
                        )
                        featuredProductId =
                            productDetailsMapper.collectionProduct?.featuredProduct ?: featuredProductId
                    }
                    println("Product Customisation:: Dialog getCollectionProduct()")
                    setupCustomisationViews(productName!!)
                    UserExperiorConstant.endTimer("GET PRODUCT DETAILS SCREEN RENDERING")
                }

                else -> {
                }
            }
        }
    }


    /**
     * Keeps the list's last rows clear of the bottom card by padding by its measured height.
     */
    private fun applyListPadding() {
        val container = this.view?.findViewById<ConstraintLayout>(R.id.clCustomisationItemList)
        container?.setPadding(0, 0, 0, cardItem.measuredHeight)

    }


    /**
     * Checks every required group, sets its error flag and finds the first short one.
     * hasGroupErrors ends true when any required group is short, because a filled group only
     * clears it before a short one is seen. With no errors, three tracking events fire and the
     * product is submitted. Otherwise the lists refresh to show errors and scroll to that group.
     * For example, a filled group at index 0 and an empty required group at index 4 scroll to 4.
     */
    private fun onCustomiseClick(
        totalProductPrice: Ref.FloatRef,
        item: ProductDetailsMapper,
        view: View,
        finalListProductCustomisationGroup: ArrayList<Any>
    ) {
        var firstUnfilledGroupPosition = -1
        displayItems?.let {
            for ((index, item) in it.withIndex()) {
                if (item is ProductCustomisationsGroup) {
                    if (item.minSelection > 0) {
                        val selectedList =
                            item.productCustomisations.mapNotNull { customisation ->
                                if (customisation.selectedCustomisation == 1) {
                                    customisation
                                } else {
                                    null
                                }
                            }

                        if (selectedList.toMutableList().size >= item.minSelection) {
                            item.errorStateOccurred = false
                            if (firstUnfilledGroupPosition == -1) {
                                hasGroupErrors = false
                            }
                            showGroupErrors = false
                        } else {
                            hasGroupErrors = true
                            showGroupErrors = true
                            if (firstUnfilledGroupPosition == -1) {
                                firstUnfilledGroupPosition = index
                            }
                            item.errorStateOccurred = true
                        }
                    }
                }
            }
        }

        if (!hasGroupErrors) {
            productViewModel.trackCustomisationAdded(
                selectedItems = finalListProductCustomisationGroup,
                productPrice = totalProductPrice.element,
                productId = productId,
                productName = collectionProduct.productName,
                categoryId = collectionProduct.parentCategoryId,
                categoryName = categoryName.orEmpty(),
                collectionId = collectionProduct.parentCollectionId,
                collectionName = collectionProduct.parentCollectionName,
                brandId = brandId,
                brandName = collectionProduct.brandName,
                source = source.orEmpty(),
                previousScreenName = screenDeepLinkPath
            )

            productViewModel.trackProductAdded(
                position = position,
                product = item.collectionProduct,
                previousScreenName = screenDeepLinkPath,
                categoryName = categoryName.orEmpty(),
                categoryId = categoryId ?: 0,
                source = source.orEmpty(),
                mamType = mamType
            )
            item.collectionProduct?.let { product ->
                productViewModel.trackAddToCartBundle(
                    selectedItems = finalListProductCustomisationGroup,
                    product = product,
                    previousScreenName = screenDeepLinkPath,
                    brandName = categoryName.orEmpty(),
                    source = source.orEmpty(),
                    screenName = getScreenName(),
                    gaPageType
                )
            }
            // Submits with the selection held by the view model and closes the dialog.
            submitAndDismiss()
        } else {
            // Redraws the error states and moves both lists to the first unfilled group.
            customisationProductAdapter.notifyDataSetChanged()
            groupAdapter.setSelectedGroupPosition(firstUnfilledGroupPosition)
            groupAdapter.notifyDataSetChanged()
            customisationRecycler?.prepareForScroll()
            customisationRecycler?.smoothScrollToPosition(firstUnfilledGroupPosition)
            return
        }
    }
    /**
     * Totals the price as the base productPrice plus each selected option's price, and collects
     * the mappers of groups that have a selection. It then shows the total and the slashed price
     * on the card and binds the Customise button. When groups is null the card is hidden and no
     * button listener is set.
     */
    private fun onPriceGroupsLoaded(
        productSlashedPrice: Float,
        productPrice: Float,
        item: ProductDetailsMapper,
        groups: List<CustomisationGroupMapper>?
    ) {

        val finalListProductCustomisationGroup = arrayListOf<Any>()
        groups?.let { customisationGroups ->
            val finalTotalPrice = Ref.FloatRef()
            finalTotalPrice.element = productPrice
            var allValid = true
            for (mappers in customisationGroups) {
                val customisationGroup = mappers.groupWithCustomisation
                val minSelection = customisationGroup.minSelection
                var selectedCount = 0
                for (group in customisationGroup.productCustomisations) {
                    if (group.selectedCustomisation == 1) {
                        // Adds a group's mapper at most once: it is skipped when a collected
                        // mapper already has a group id equal to the option's parent group id. Two
                        // selected options in the same group add one mapper.
                        if (finalListProductCustomisationGroup.find {
                                (it as CustomisationGroupMapper).productCustomisationsGroup?.groupId ==
                                    group.parentCustomisationGroupId
                            } == null) {
                            finalListProductCustomisationGroup.add(mappers)
                        }
                        // For example, a base of 200 with selected options priced 30 and 20 gives
                        // 250.
                        finalTotalPrice.element += BusinessUtils.getCustomisationPriceForTotal(group)
                        selectedCount++
                        lastSelectedName = group.name
                    }
                }
                if (minSelection > selectedCount && allValid) {
                    allValid = false
                }
            }

            val currency = getCurrencySymbol()
            // Both amounts are formatted by BusinessUtils.getFloatWithPrecision and prefixed with
            // the view model's currency symbol.
            val finalPriceValue =
                "$currency${BusinessUtils.getFloatWithPrecision(finalTotalPrice.element, -1)}"

            val finalComparisonPriceValue =
                "$currency${BusinessUtils.getFloatWithPrecision(productSlashedPrice, -1)}"

            cardItem.visibility = View.VISIBLE
            textItemTotal.text = finalPriceValue
            textSlashedTotal.text = finalComparisonPriceValue
            customiseButton.setOnClickListener {
                onCustomiseClick(
                    totalProductPrice = finalTotalPrice,
                    item = item,
                    it,
                    finalListProductCustomisationGroup
                )
            }
        }
            ?: run {
                cardItem.visibility = View.GONE
            }
    }

    /**
     * Replaces any dismiss listener taken from the host in onAttach.
     */
    fun setProductCustomisationListener(listener: OnCustomisationDismissListener) {
        productCustomisationListener = listener
    }
    }
