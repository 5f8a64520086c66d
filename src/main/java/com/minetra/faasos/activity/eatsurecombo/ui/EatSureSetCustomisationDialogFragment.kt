/*
 * Shows a bottom-anchored dialog in which the user picks customisation options for one product
 * inside a combo set, shows the running price, and checks required groups before confirming. The
 * flow starts in onCreateView, which reads the arguments and calls loadComboDetails. That chains
 * to loadConsecutiveFlow and then loadVariantionReversed, whose response reaches updateGroupData.
 * updateGroupData fills customisationItems and groupItems, which drive the option list and the
 * group side rail. Each selection is saved through the view model. The observed mappers then
 * recompute the total and rebind the confirm button. Confirming either reports the chosen names
 * and dismisses, or marks the first failing group and scrolls to it.
 */
package com.minetra.faasos.activity.eatsurecombo.ui

import android.content.Context
import android.content.DialogInterface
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
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import com.minetra.faasos.dialogs.customization.adapter.CustomizationAdapter
import com.minetra.faasos.dialogs.customization.adapter.GroupAdapter
import com.minetra.faasos.dialogs.BaseDialogFragment
import com.minetra.faasos.dialogs.customization.listener.OnCustomisationActionListener
import com.minetra.faasos.dialogs.customization.listener.OnCustomisationDismissListener
import com.minetra.faasos.helper.ThemeStyler
import com.minetra.faasos.library.SavorLibraryApplication
import com.minetra.faasos.library.network.datahelper.DataResponse
import com.minetra.faasos.library.productmgmt.mappers.SetProductCustomisationGroupMapper
import com.minetra.faasos.library.productmgmt.model.collections.CollectionCombo
import com.minetra.faasos.library.productmgmt.model.combosets.SetProduct
import com.minetra.faasos.library.productmgmt.model.customisation.ProductCustomisation
import com.minetra.faasos.library.productmgmt.model.customisation.ProductCustomisationsGroup
import com.minetra.faasos.library.productmgmt.model.customisation.SetProductCustomisation
import com.minetra.faasos.library.productmgmt.model.customisation.SetProductCustomisationGroup
import com.minetra.faasos.library.productmgmt.model.format.ESTheme
import com.minetra.faasos.library.utils.BusinessUtils
import com.minetra.faasos.listener.CustomisationListener
import com.minetra.faasos.utils.ViewUtils
import com.minetra.faasos.utils.extension.setEndDrawable
import com.minetra.faasos.viewmodel.home.ComboCustomisationViewModel
import com.minetra.faasos.widget.CustomRecycleView
import com.minetra.faasos.widget.LinearLayoutManagerWithSmoothScroller
import com.minetra.faasos.widget.eatsurebottom.DrawableUtils
import com.minetra.faasos.widget.stickyheader.StickyHeaderDecoration
import com.minetra.faasos.widget.tapanimation.TapAnimationListener
import com.minetra.faasos.widget.tapanimation.TapAnimator
import `in`.ovenstory.R
import kotlin.math.roundToInt

class EatSureSetCustomisationDialogFragment : BaseDialogFragment(), CustomisationListener {

    /**
     * Value of selectedCustomisation that marks an option as chosen. Some loops below compare
     * against the literal 1 instead, which is the same value.
     */
    private val selectedFlag = 1

    private lateinit var frameLayout: FrameLayout
    private lateinit var buttonCustomise: RelativeLayout
    private lateinit var textItemTotal: TextView
    private lateinit var buttonAddItem: TextView
    private lateinit var customizeImage: ImageView
    private lateinit var tvCount: TextView
    /**
     * Not private because OverlayTransitionListener reads its measured height to pad the option
     * list.
     */
    lateinit var cvInt: CardView
    private lateinit var rvProductCustomisation: CustomRecycleView
    private lateinit var customizationAdapter: CustomizationAdapter
    private lateinit var currentSetProduct: SetProduct
    private lateinit var collectionCombo: CollectionCombo
    private var customisationDismissListener: OnCustomisationDismissListener? = null
    private var customisationActionListener: OnCustomisationActionListener? = null
    private lateinit var groupAdapter: GroupAdapter
    private lateinit var rvVerticalCustomizationGroup: RecyclerView
    /**
     * Empty lists handed to the two adapters at creation, before any customisation data has
     * loaded.
     */
    private val initialItems = ArrayList<Any>()
    private val initialGroups = ArrayList<Any>()
    private var layoutManager: LinearLayoutManager? = null
    private var groups: List<SetProductCustomisationGroupMapper>? = null

    /**
     * Position in customisationItems of the first group, from the last fully visible item onward,
     * whose minimum selection is still unmet. updateRequiredIndicator sets it, and the required
     * badge's click handler scrolls to it.
     */
    private var errorIndex = 0
    /**
     * Set by the confirm check. Once a confirm has failed, showErrors makes updateGroupData
     * recompute each group's error flag when the data reloads.
     */
    private var hasErrorState = false
    private var showErrors = false
    /**
     * Set as soon as the confirm button is tapped, whether or not validation then passes.
     * onDismiss reads it to decide whether to call onClear.
     */
    private var isCustomised = false
    private var productPrice = 0f

    private var esTheme: ESTheme? = null
    private var themeStyler: ThemeStyler? = null
    private var productQuantity = 0
    private var isCartEmpty = false
    private var isVariation = false
    private var selectedVariation = 0

    /**
     * Flat list with each group followed by its options. Positions from the adapter, the scroll
     * listener and errorIndex all index into it.
     */
    private val customisationItems = ArrayList<Any>()

    /**
     * Same group and option sequence as customisationItems, fed to the group side rail adapter.
     */
    private val groupItems = ArrayList<Any>()

    private var cartGroupId: Int = 0

    private var isEdit: Boolean = false

    /**
     * Assigned in onViewCreated and reused by updateGroupData. That reuse relies on onViewCreated
     * having run before a response arrives.
     */
    private lateinit var lp: ConstraintLayout.LayoutParams
    private val displayMetrics by lazy { DisplayMetrics() }

    /**
     * A value of -1 or an empty string here means the argument was not supplied.
     */
    private var storeId = -1
    private var productId = -1
    private var setId = -1
    private var brandId = -1
    private var comboId = -1
    private var setPosition = -1
    private var comboName = ""
    private var setName = ""
    private var source = ""
    private var brandName = ""

    /**
     * Lazily fetched, scoped to this fragment, so every call in the class shares one view model
     * instance.
     */
    private val comboViewModel: ComboCustomisationViewModel by lazy {
        ViewModelProviders.of(this).get(ComboCustomisationViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.DialogSlideAnim)
        esTheme = SavorLibraryApplication.themeData?.theme
        themeStyler = ThemeStyler(requireContext())

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?): View? {
        val rootView = inflater.inflate(R.layout.product_customization, container, false)
        dialog?.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setGravity(Gravity.BOTTOM)
        }
        dialog?.setCanceledOnTouchOutside(true)
        // Both adapters must exist before initView, because initAdapter attaches them to their
        // RecyclerViews.
        customizationAdapter =
            CustomizationAdapter(initialItems, comboViewModel.isInclusiveVariant())
        setGroupAdapter(GroupAdapter(initialGroups))
        initView(rootView)
        themeStyler?.apply {
            setBackgroundHex(buttonCustomise, esTheme?.colors?.btnCTA?.primaryBtnCTA?.primaryBtnBg)
            applyButtonCta(buttonAddItem, esTheme?.colors?.btnCTA?.secondBtnCTA)
            setTextColor(
                textItemTotal,
                esTheme?.colors?.btnCTA?.primaryBtnCTA?.primaryBtnText
            )
            setTextColor(
                rootView.findViewById<AppCompatTextView>(R.id.tvItems),
                esTheme?.colors?.btnCTA?.primaryBtnCTA?.primaryBtnText
            )
            setTextColor(
                rootView.findViewById<AppCompatTextView>(R.id.totalCustomSlashedPrice),
                esTheme?.colors?.btnCTA?.primaryBtnCTA?.primaryBtnText
            )
            setTextColor(
                rootView.findViewById<AppCompatTextView>(R.id.tvIncludeAllTaxes),
                esTheme?.colors?.btnCTA?.primaryBtnCTA?.primaryBtnText
            )
            // The links colour is parsed only when it begins with "#", so Color.parseColor is
            // given a hex-form string.
            if (esTheme?.colors?.global?.globalLinks.isNullOrEmpty().not() && esTheme?.colors?.global?.globalLinks?.trim()?.toString()?.startsWith("#") == true)
                rootView.findViewById<ConstraintLayout>(R.id.layout_required).backgroundTintList = ColorStateList.valueOf(
                    Color.parseColor(esTheme?.colors?.global?.globalLinks)
                )
            setTextSize(tvCount, esTheme?.fonts?.fontSizes?.sizeH6)
            setTextSize(rootView.findViewById<TextView>(R.id.tvSelectedDescription), esTheme?.fonts?.fontSizes?.sizeH5)
            setTextSize(rootView.findViewById<AppCompatTextView>(R.id.tvItems), esTheme?.fonts?.fontSizes?.sizeH6)
            setTextSize(rootView.findViewById<AppCompatTextView>(R.id.totalCustomSlashedPrice), esTheme?.fonts?.fontSizes?.sizeH3)
            setTextSize(buttonAddItem, esTheme?.fonts?.fontSizes?.sizeH3)
            setTextSize(rootView.findViewById<TextView>(R.id.tvTitle), esTheme?.fonts?.fontSizes?.sizeH6)
            applyEndIcon(tvCount, R.drawable.ic_add_one_down,esTheme?.colors?.global?.globalIconColor,esTheme?.colors?.global?.globalLinks)

            rvVerticalCustomizationGroup.apply {
                val gradient = background
                // The side rail background is treated as a two-layer drawable. Layer 1 is inset
                // dp_7 from the left, so the white layer 0 shows as a strip on the left and the
                // brand colour fills the rest.
                if (gradient is LayerDrawable) {
                    val insetSize = requireContext().resources.getDimension(R.dimen.dp_7).toInt()
                    gradient.setLayerInset(1, insetSize, 0, 0, 0)
                    val first: GradientDrawable = gradient.getDrawable(0) as GradientDrawable
                    val second: GradientDrawable = gradient.getDrawable(1) as GradientDrawable
                    first.setColor(ContextCompat.getColor(requireContext(), R.color.white))
                    second.setColor(resolveColor(esTheme?.colors?.brandColors?.brandQuinary))
                    background = gradient
                }
            }
        }

        // Restores arguments from saved state. onSaveInstanceState copies the arguments into that
        // same bundle.
        savedInstanceState?.let { this@EatSureSetCustomisationDialogFragment.arguments = savedInstanceState }

        arguments?.let { bundle ->
            bundle.run {

                // A price of -1 means none was supplied. customisationGroupTotal still starts its
                // sum from this value.
                productPrice = getFloat("product_price_key", -1f)
                productId = getInt("product_id_key", -1)
                setId = getInt("set_id_key", -1)
                productQuantity = getInt("product_quantity_key", 0)
                brandId = getInt("brand_id_key", -1)
                brandName = getString("brand_name_key", "")
                cartGroupId = getInt("cart_group_id_key", 0)
                isEdit = getBoolean("is_edit_product_customisation", false)
                getInt("is_featured_product", 0)
                storeId = getInt("store_id_key", -1)
                comboId = getInt("combo_id_key")
                comboName = getString("combo_name_key", "")
                setPosition = getInt("set_position")
                setName = getString("set_name", "")
                source = getString("SOURCE", "")
                isVariation = getBoolean("is_variation_product_customisation", false)
                // Zero means no saved variation. loadConsecutiveFlow then falls back to productId.
                selectedVariation = getArguments()?.getInt("selected_Variation",0) ?: 0

            }

            // Starts the chain of combo details, then the set product, then the customisation
            // groups. The chain only runs when arguments exist.
            loadComboDetails()
        }


        // When pricing is not tax-inclusive, the tax label's icon is cleared and the label
        // switches to the plus-taxes text.
        if (!comboViewModel.isInclusiveVariant()) {
            rootView.findViewById<AppCompatTextView>(R.id.tvIncludeAllTaxes)
                .setCompoundDrawables(null, null, null, null)
            rootView.findViewById<AppCompatTextView>(R.id.tvIncludeAllTaxes).text =
                getString(R.string.plus_taxes)
        }

        return rootView
    }

    private fun initView(view: View) {
        frameLayout = view.findViewById(R.id.cvItem)
        buttonCustomise = view.findViewById(R.id.buttonCustomise)


        textItemTotal = view.findViewById(R.id.tvItemTotalText)
        buttonAddItem = view.findViewById(R.id.buttonAddItem)
        customizeImage = view.findViewById(R.id.ivCustomize)
        tvCount = view.findViewById(R.id.tvProductCount)
        cvInt = view.findViewById(R.id.cvItem)
        cvInt.setBackgroundResource(R.drawable.rounded_corner)
        rvProductCustomisation = view.findViewById(R.id.rvProductCustomization)
        rvVerticalCustomizationGroup = view.findViewById(R.id.rvVerticalCustomizationGroup)
        val cartEmptyLiveData = comboViewModel.observeCartEmpty()
        // The observer removes itself on the first value, so isCartEmpty captures a single reading
        // of the cart state.
        cartEmptyLiveData.observe(this) {
            cartEmptyLiveData.removeObservers(this)
            isCartEmpty = it
        }
        initAdapter()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)
        lp = requireView().findViewById<ConstraintLayout>(R.id.clCustomisationItemList).layoutParams as ConstraintLayout.LayoutParams
        // The list panel takes 85% of the screen height, for example 1700 px on a 2000 px tall
        // display.
        lp.height = (displayMetrics.heightPixels * 0.85).roundToInt()
        requireView().findViewById<ConstraintLayout>(R.id.clCustomisationItemList).layoutParams = lp
        // Starts collapsed: two-line summary, overlay hidden, and bottom padding recalculated
        // after layout.
        setStateAndToggleOverlay()

        // One 300 ms transition is shared by the overlay and count clicks. Its listener re-pads
        // the list once a collapse finishes.
        val transition = AutoTransition()
        transition.setDuration(300L)
        transition.addListener(OverlayTransitionListener(view,this))
        requireView().findViewById<View>(R.id.vOverlay).setOnClickListener {
            TransitionManager.beginDelayedTransition(
                requireView().findViewById<ConstraintLayout>(R.id.clProductCustomization), transition
            )
            // Tapping the overlay always collapses the summary. notify is false here because
            // OverlayTransitionListener handles the padding.
            setStateAndToggleOverlay(false, false)
        }
        view.findViewById<AppCompatTextView>(R.id.tvProductCount)
            .setOnClickListener {
                TransitionManager.beginDelayedTransition(
                    requireView().findViewById<ConstraintLayout>(R.id.clProductCustomization), transition
                )
                // A two-line limit means the summary is currently collapsed, so the tap expands
                // it. Any other limit collapses it.
                setStateAndToggleOverlay(
                    view.findViewById<TextView>(R.id.tvSelectedDescription).maxLines == 2,
                    false
                )
            }

        requireView().findViewById<ConstraintLayout>(R.id.layout_required).setOnClickListener {
            // Removing the scroll listener stops the scroll from pushing group highlights while
            // the jump to errorIndex runs. Only updateGroupData adds the listener again.
            rvProductCustomisation.clearOnScrollListeners()
            rvProductCustomisation.smoothScrollToPosition(errorIndex)
            groupAdapter.setSelectedGroupPosition(errorIndex)
            groupAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Validation runs in the tap animation's end callback, so the result is applied only after the
     * 200 ms scale-down. For example, a group with minSelection 2 and one chosen option is
     * flagged, and the first such index becomes the scroll target.
     */
    private fun onCustomiseClicked(
        visibleSelectedItems: ArrayList<Any>,
        price: Float
    ) {
        isCustomised = true
        val tapAnimator = TapAnimator(buttonCustomise)
        tapAnimator.setScaleX(0.85f)
        tapAnimator.setScaleY(0.85f)
        tapAnimator.setDuration(200)
        tapAnimator.listener = object : TapAnimationListener {
            override fun onAnimationEnd() {
                var groupErrorIndex = -1
                hasErrorState = false
                customisationItems.forEachIndexed { index, _ ->
                    if (customisationItems[index] is SetProductCustomisationGroup) {
                        val group = customisationItems[index] as SetProductCustomisationGroup
                        if (group.minSelection > 0) {
                            val selectedItems = group.setProductCustomisations.filter {
                                it.selectedCustomisation == selectedFlag
                            }
                            if (selectedItems.size >= group.minSelection) {
                                group.errorStateOccurred = false
                                // The flags are reset only while no earlier group has failed, so
                                // one failure keeps the error state for the whole pass.
                                if (groupErrorIndex == -1) hasErrorState = false
                                if (groupErrorIndex == -1) showErrors = false
                            } else {
                                hasErrorState = true
                                showErrors = true
                                if (groupErrorIndex == -1) groupErrorIndex = index
                                group.errorStateOccurred = true

                            }
                        }
                    }
                }
                if (!hasErrorState) {
                    // All groups passed. The mapper list built by customisationGroupTotal is cast
                    // for tracking, and then the selection is committed.
                    comboViewModel.trackCustomisationAdded(
                        visibleSelectedItems as MutableList<SetProductCustomisationGroupMapper>, price, productId,
                        comboName, collectionCombo.parentCategoryId, collectionCombo.parentCollectionId,
                        collectionCombo.parentCollectionName, brandId, brandName, source,
                        screenDeepLinkPath, setPosition, setId, setName
                    )
                    updateSelectedItem()
                    dismiss()

                } else {
                    // Error path: the option list redraws so flagged groups show their error
                    // state, and the side rail and the list both move to the first failing group.
                    customizationAdapter.notifyDataSetChanged()
                    groupAdapter.setSelectedGroupPosition(groupErrorIndex)
                    groupAdapter.notifyDataSetChanged()
                    rvProductCustomisation.clearOnScrollListeners()
                    rvProductCustomisation.smoothScrollToPosition(groupErrorIndex)
                }
            }
        }
        tapAnimator.start()
    }

    /**
     * Links the two lists. A tap from the group rail scrolls the option list to that position, and
     * a scroll of the option list highlights the rail entry when the position is a group header.
     */
    override fun onCustomisationToggled(customisationPosition: Int, isTriggeredByGroup: Boolean) {
        if (isTriggeredByGroup) {
            rvProductCustomisation.clearOnScrollListeners()
            rvProductCustomisation.smoothScrollToPosition(customisationPosition)
            groupAdapter.notifyDataSetChanged()
        } else {
            if (customisationItems[customisationPosition] is SetProductCustomisationGroup) {
                groupAdapter.setSelectedGroupPosition(customisationPosition)
                groupAdapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Each call registers one more listener. It maps the last visible option list position to a
     * rail highlight through onCustomisationToggled.
     */
    private fun addErrorListener() {
        rvProductCustomisation.addOnScrollListener(object :
            CustomRecycleView.CustomRecycleViewItemListener {
            override fun onLastItemVisible(position: Int) {
                onCustomisationToggled(position, false)
            }

        })
    }

    /**
     * When not editing, tracks the addition and marks this product as chosen for the set in the
     * view model. In both modes it joins the chosen option names and notifies the listeners. For
     * example, Cheese and Mayo give "Cheese, Mayo, ", with a trailing separator.
     */
    private fun updateSelectedItem() {
        if (!isEdit) {
            comboViewModel.trackSetProductAdded(
                currentSetProduct, comboName, comboId,
                true, setPosition, setName, comboViewModel.getCurrentStoreId(), isCartEmpty,
                collectionCombo.baseComboSets?.size?.plus(1) ?: 1,
                collectionCombo.brandName, collectionCombo.brandId,source
            )
            comboViewModel.selectComboSetProduct(setId, productId)
        }

        var selectedItems = ""
        customisationItems.forEachIndexed { index, _ ->
            if (customisationItems[index] is SetProductCustomisation) {
                val item = customisationItems[index] as SetProductCustomisation
                if (item.selectedCustomisation == selectedFlag) {
                    item.price
                    selectedItems =
                        "${selectedItems}${item.name?.let { "$it, " } ?: ""}"
                }
            }
        }
        customisationActionListener?.onOptionChosen(selectedItems)
        customisationDismissListener?.onDismiss()
        dismiss()
    }

    private fun loadComboDetails() {
        val comboLiveData = comboViewModel.getComboDetails(brandId, comboId)
        // One-shot observer. A null combo ends the chain here and nothing further loads.
        comboLiveData.observe(viewLifecycleOwner) { collection ->
            comboLiveData.removeObservers(viewLifecycleOwner)
            collection?.let {
                collectionCombo = collection
                loadConsecutiveFlow()
            }
        }
    }

    private fun loadConsecutiveFlow() {
        val setProductLiveData = comboViewModel.getComboSetProduct(productId, setId)
        // One-shot observer for the set product. It fills the header, starts watching saved
        // selections, then loads the groups.
        setProductLiveData.observe(viewLifecycleOwner) { product ->
            setProductLiveData.removeObservers(viewLifecycleOwner)
            product?.let { setProduct ->
                currentSetProduct = setProduct
                comboViewModel.trackCustomisationScreenViewed(
                    setProduct,
                    brandId,
                    brandName,
                    screenDeepLinkPath, isEdit,source
                )
                setProductInformation(setProduct)
                loadSetProductSelectedList()
                // An edit of a variation product reloads with its saved variation when one was
                // passed, and otherwise with the product id.
                if(isEdit && isVariation){
                    if(selectedVariation != 0)
                    loadVariantionReversed(selectedVariation)
                    else  loadVariantionReversed(productId)
                }else {
                    loadVariantionReversed(productId)
                }
            }
        }
    }

    private fun loadSetProductSelectedList() {
        // This observer is never removed, so every saved selection change recomputes the total and
        // rebinds the confirm button.
        comboViewModel.getSetCustomisationMappers(setId, productId).observe(this) { mappers ->
            customisationGroupTotal(mappers)
        }
    }

    /**
     * Sums the price as the product price plus BusinessUtils' total price for each chosen option.
     * For example, a base of 100 with options valued 20 and 30 gives 150. Each mapper that has a
     * chosen option is collected once, and that list plus the price are bound to the confirm
     * click. Null mappers hide the bottom bar.
     */
    private fun customisationGroupTotal(mappers: List<SetProductCustomisationGroupMapper>?) {
         if (mappers != null) {
            val selectedGroupsItems = ArrayList<Any>()
            var price = productPrice
            var hasValidCustomisations = true
            mappers.forEach { mapper ->
                val group = mapper.groupWithCustomisation
                val customisationList = group.setProductCustomisations
                val allowedCustomisations = group.minSelection
                var selectedSize = 0
                customisationList.forEach { customisation ->
                    if (customisation.selectedCustomisation == 1) {
                        // Skips a mapper whose group id is already in the list, so a group with
                        // several chosen options is added only once.
                        if (selectedGroupsItems.firstOrNull {
                                (it as SetProductCustomisationGroupMapper).productCustomisationsGroup?.groupId == customisation.parentCustomisationGroupId
                            } == null) {
                            selectedGroupsItems.add(mapper)
                        }
                        selectedSize++
                        price += BusinessUtils.getCustomisationPriceForTotal(customisation)
                    }
                }
                if (allowedCustomisations > selectedSize && hasValidCustomisations) {
                    hasValidCustomisations = false
                }
            }
            val formattedCustomisationPrice =
                getCurrencySymbol() + BusinessUtils.getFloatWithPrecision(price, -1)
            frameLayout.visibility = View.VISIBLE
            textItemTotal.text = formattedCustomisationPrice
            // The listener is replaced on each emission, so a tap always uses the latest price and
            // group list.
            buttonCustomise.setOnClickListener {
                onCustomiseClicked(selectedGroupsItems, price)
            }
        }else {
            frameLayout.visibility = View.GONE
        }
    }

    private fun getCurrencySymbol() = comboViewModel.getCurrencySymbol()

    private fun setProductInformation(product: SetProduct) {
        // A vegProduct of 0 shows the non-veg icon. Any other value shows the veg icon.
        if (product.vegProduct == 0) {
            customizeImage.setImageResource(R.drawable.ic_non_veg_icon)
        }else
            customizeImage.setImageResource(R.drawable.ic_veg_icon)
        themeStyler?.setTextSize(
            requireView().findViewById<TextView>(R.id.tvProductName),
            esTheme?.fonts?.fontSizes?.sizeH3
        )
        requireView().findViewById<TextView>(R.id.tvProductName).text = product.productName
    }

    /**
     * Both paths feed the same handler. The edit path also passes cartGroupId. The observers stay
     * attached, so each later emission rebuilds the lists again.
     */
    private fun loadVariantionReversed(variationId: Int) {


        if (isEdit) {
            comboViewModel.loadSetProductCustomisationReversed(
                storeId, brandId, setId, productId, cartGroupId, productQuantity, isVariation, variationId
            )
                .observe(viewLifecycleOwner) { response ->
                    handleLoadSetProductCustomisationResponse(response)
                }
        } else {
            comboViewModel.loadSetProductCustomisation(
                storeId, brandId, setId, productId, productQuantity, isVariation, variationId
            ).observe(viewLifecycleOwner) { response ->
                handleLoadSetProductCustomisationResponse(response)
            }
        }

    }

    private fun handleLoadSetProductCustomisationResponse(response: DataResponse<MutableList<SetProductCustomisationGroupMapper>>) {
        // LOADING shows the loader. ERROR is handled only when an error body exists and the
        // fragment still has an activity. SUCCESS stores the groups and rebuilds both lists.
        when (response.status) {
            DataResponse.Status.LOADING -> {
                ViewUtils.showLoader(context, false)
            }
            DataResponse.Status.ERROR -> {
                response.errorResponse?.let { error ->
                    activity?.let {
                        handleError(error)
                        ViewUtils.hideLoader()
                    }
                }
            }
            DataResponse.Status.SUCCESS -> {
                ViewUtils.hideLoader()
                groups = response.data
                updateGroupData(groups, isEdit)
            }
            else -> {
            }
        }
    }

    /**
     * Rebuilds both flat lists from scratch on every response. Groups with no options are left out
     * of the lists and reported to tracking instead.
     */
    private fun updateGroupData(
        mappers: List<SetProductCustomisationGroupMapper>?,
        isEdit: Boolean
    ) {
        customisationItems.clear()
        groupItems.clear()

        mappers?.let {
            for (i in mappers.indices) {
                val mapper = mappers[i]
                val group = mapper.groupWithCustomisation
                if (mapper.groupWithCustomisation.setProductCustomisations.isNullOrEmpty()
                        .not()
                ) {
                    // Error flags are recomputed only after a failed confirm has set showErrors.
                    // Before that, the flags are left as the data provides them.
                    if (showErrors && group.minSelection > 0) {
                        val selectedItems = group.setProductCustomisations.filter {
                            it.selectedCustomisation == 1
                        }
                        if (selectedItems.size >= group.minSelection) {
                            group.errorStateOccurred = false
                            hasErrorState = false
                        } else {
                            hasErrorState = true
                            group.errorStateOccurred = true
                        }
                    }
                    groupItems.add(group)

                    customisationItems.add(group)
                    for (item: SetProductCustomisation in mapper.groupWithCustomisation.setProductCustomisations) {
                        // Type 2 for a group that needs exactly one choice (minimum and maximum
                        // both 1), and type 3 for every other group.
                        item.selectionType =
                            if (mapper.groupWithCustomisation.minSelection == 1 && mapper.groupWithCustomisation.maxSelection == 1) 2 else 3
                        customisationItems.add(item)
                        groupItems.add(item)
                    }
                } else {

                    comboViewModel.trackProductCustomizationNotAvailable(
                        storeId,
                        brandId,
                        productId,
                        group.groupId,
                        group.name ?: ""
                        , isVariation
                    )
                }
            }
        }
        // Edit mode also turns on the edit flow in both adapters. Otherwise the option adapter's
        // edit mode is switched off.
        if (isEdit) {
            customizationAdapter.setItems(customisationItems)
            groupAdapter.setEditMode(true)
            customizationAdapter.setEditFlowEnabled(true)
            customizationAdapter.setEditMode(true)
            customizationAdapter.notifyDataSetChanged()

        } else {
            customizationAdapter.setItems(customisationItems)
            customizationAdapter.notifyDataSetChanged()
            customizationAdapter.setEditMode(false)
        }
        groupAdapter.setItems(groupItems)
        groupAdapter.notifyDataSetChanged()
        setStateAndToggleOverlay()


        addErrorListener()

        // With no groups, the panel shrinks to 25% of the screen height, for example 500 px of
        // 2000, and shows the not-available message.
        if (mappers == null || mappers.isNullOrEmpty()) {

            lp.height = (displayMetrics.heightPixels * 0.25).roundToInt()
            requireView().findViewById<ConstraintLayout>(R.id.clCustomisationItemList).layoutParams =
                lp
            view?.findViewById<TextView>(R.id.tvSelectedDescription)?.text =
                getString(R.string.customisation_data_not_available)
        } else {
            lp.height = (displayMetrics.heightPixels * 0.85).roundToInt()
            requireView().findViewById<ConstraintLayout>(R.id.clCustomisationItemList).layoutParams =
                lp
        }
    }

    /**
     * Choosing a variation-type option of a variation product reloads the whole group list for
     * that variation id. Any other option is saved through the view model, which also triggers the
     * total recompute, and the summary is refreshed.
     */
    override fun onProductCustomised(
        productCustomisation: ProductCustomisation?,
        setProductCustomisation: SetProductCustomisation?,
        position: Int
    ) {
        setProductCustomisation?.let {
            if (isVariation && setProductCustomisation.variantType == "variation")
                loadVariantionReversed(it.customisationId)
            else {
                comboViewModel.saveCustomisationSelection(setProductCustomisation)
                setStateAndToggleOverlay()
            }
        }
    }

    override fun onSetProductCustomised(productCustomisation: ProductCustomisation?, setProductCustomisation: SetProductCustomisation?, position: Int) {
        setProductCustomisation?.let {
            comboViewModel.updateCustomisationMoreItemView(setProductCustomisation)
        }
    }

    /**
     * Expanded shows every summary line, the down icon and the overlay. Collapsed limits the
     * summary to two lines and shows the up icon. A themed icon colour routes through ThemeStyler,
     * and otherwise the plain drawable is used.
     */
    private fun setStateAndToggleOverlay(
        isMoreVisible: Boolean = false,
        notify: Boolean = true
    ) {
        if (isMoreVisible) {
            view?.findViewById<TextView>(R.id.tvSelectedDescription)?.maxLines = Int.MAX_VALUE
            if (esTheme?.colors?.global?.globalIconColor.isNullOrEmpty()) {
                view?.findViewById<AppCompatTextView>(R.id.tvProductCount)?.setEndDrawable(
                    view?.context?.let { DrawableUtils.getDrawable(it, R.drawable.ic_add_one_down) }
                )
            } else {
                themeStyler?.applyEndIcon(tvCount, R.drawable.ic_add_one_down, esTheme?.colors?.global?.globalIconColor, esTheme?.colors?.global?.globalLinks)
            }
        } else {
            view?.findViewById<TextView>(R.id.tvSelectedDescription)?.maxLines = 2
            if (esTheme?.colors?.global?.globalIconColor.isNullOrEmpty()) {
                view?.findViewById<AppCompatTextView>(R.id.tvProductCount)?.setEndDrawable(
                    view?.context?.let { DrawableUtils.getDrawable(it, R.drawable.ic_add_one_up) }
                )
            } else {
                themeStyler?.applyEndIcon(tvCount, R.drawable.ic_add_one_up, esTheme?.colors?.global?.globalIconColor, esTheme?.colors?.global?.globalLinks)
            }
        }

        view?.findViewById<View>(R.id.vOverlay)?.visibility = if (isMoreVisible) View.VISIBLE else View.GONE

        if (notify) {
            // Posted so that the card has been measured before its height becomes the list's
            // bottom padding.
            cvInt.post {
                setScrollViewOpenedFromCurrentFlow()
            }
        }

        val selectedItems = ArrayList<String>()
        customisationItems.forEachIndexed { index, _ ->
            if (customisationItems[index] is SetProductCustomisation) {
                val item = customisationItems[index] as SetProductCustomisation
                if (item.selectedCustomisation == selectedFlag) {
                    item.name?.let { selectedItems.add(it) }
                }
            }
        }
        // When collapsed with more than three choices, only the first three show. For example,
        // five chosen shows three names and passes a count of 2 to the add-on text.
        if (selectedItems.size > 3 && !isMoreVisible) {
            view?.findViewById<TextView>(R.id.tvSelectedDescription)?.text = selectedItems.subList(0,3).joinToString(", ")
            val count = selectedItems.size - 3
            tvCount.visibility = View.VISIBLE
            tvCount.text = getString(R.string.addontext, count)

        } else {
            if (selectedItems.size > 0) {
                view?.findViewById<TextView>(R.id.tvSelectedDescription)?.text = selectedItems.joinToString(",")
            } else view?.findViewById<TextView>(R.id.tvSelectedDescription)?.text = getString(R.string.no_extras_selected)
            tvCount.visibility = View.GONE
        }
    }

    /**
     * The bottom padding equals the card's height so the last options can scroll clear of it. The
     * method returns quietly if the view is gone.
     */
    private fun setScrollViewOpenedFromCurrentFlow() {
       val requiredView=  view ?: return
       val customisationView = requiredView.findViewById<ConstraintLayout>(R.id.clCustomisationItemList) ?: return

        customisationView.setPadding(
            0,
            0,
            0,
            cvInt.measuredHeight
        )
    }

    private fun showRequiredLayout(isVisible: Boolean) {
        requireView().findViewById<ConstraintLayout>(R.id.layout_required).visibility =
            if (isVisible) View.VISIBLE else View.GONE
    }

    private fun initAdapter() {
        // The smooth-scrolling manager is kept in a field, because updateRequiredIndicator queries
        // it for the last fully visible position.
        layoutManager = LinearLayoutManagerWithSmoothScroller(requireContext())
        rvProductCustomisation.layoutManager = layoutManager
        // The sticky header decoration is built from the option adapter, so group headers stay
        // pinned while scrolling.
        rvProductCustomisation.addItemDecoration(
            StickyHeaderDecoration(rvProductCustomisation, customizationAdapter))
        rvProductCustomisation.setHasFixedSize(false)
        customizationAdapter.setCustomisationListener(this)
        rvProductCustomisation.adapter = customizationAdapter

        rvVerticalCustomizationGroup.layoutManager = LinearLayoutManager(activity)
        groupAdapter.setCustomisationListener(this)
        rvVerticalCustomizationGroup.adapter = groupAdapter
    }

    /**
     * Called from onCreateView before initView, because initAdapter depends on this field being
     * set.
     */
    fun setGroupAdapter(groupAdapter: GroupAdapter) {
        this.groupAdapter = groupAdapter
    }

    fun setCustomisationDismissListener(listener: OnCustomisationDismissListener?) {
        customisationDismissListener = listener
    }

    fun setCustomisationActionLister(listener: OnCustomisationActionListener?) {
        customisationActionListener = listener
    }

    /**
     * A host that implements either listener interface is wired in automatically, replacing any
     * listener set earlier through the setters.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OnCustomisationDismissListener) {
            customisationDismissListener = context
        }

        if (context is OnCustomisationActionListener) {
            customisationActionListener = context
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Dismissing without ever tapping confirm tells the action listener to clear.
        if (!isCustomised) {
            customisationActionListener?.onClear()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Copies the arguments into the saved state. onCreateView and onViewStateRestored copy
        // them back.
        outState.putAll(arguments)
        super.onSaveInstanceState(outState)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        if (savedInstanceState != null) {
            this@EatSureSetCustomisationDialogFragment.arguments = savedInstanceState
        }
    }

    override fun onStart() {
        super.onStart()
        // Expands the window to full screen at bottom gravity. The height of the visible panel
        // comes from the list layout params instead.
        dialog?.window?.apply {
            setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            dialog?.setCanceledOnTouchOutside(true)
            attributes.gravity = Gravity.BOTTOM
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onCustomisationIndexChanged(position: Int) {
        updateRequiredIndicator()
    }

    // Shows the "required" indicator when a group after the last visible item still lacks its minimum selection
    private fun updateRequiredIndicator() {
        // Scans from the last fully visible position to the end. The first group whose minimum
        // selection is unmet sets errorIndex and shows the badge. For example, last visible 4, ten
        // items, and a group at 7 needing one choice with none made sets errorIndex to 7. A result
        // of -1 hides the badge, and 0 leaves it unchanged.
        layoutManager ?: return
        val local = (layoutManager?.findLastCompletelyVisibleItemPosition() ?: -1)
        if (local == -1) showRequiredLayout(false) else if (local > 0) {
            if (customisationItems.size > local + 1) {
                for (i in local until customisationItems.size) {
                    val item = customisationItems[i]
                    if (item is SetProductCustomisationGroup) if (item.minSelection > 0) {
                        val selectedItems = item.setProductCustomisations.filter {
                            it.selectedCustomisation == 1
                        }
                        if (selectedItems.size >= item.minSelection) showRequiredLayout(
                            false
                        ) else {
                            errorIndex = i
                            showRequiredLayout(true)
                            return
                        }
                    }
                    else showRequiredLayout(false)
                }
            } else showRequiredLayout(false)
        }
    }

    /**
     * Screen name reported by the base dialog fragment.
     */
    override fun getScreenName(): String = "COMBO SET SELECTION"
}
