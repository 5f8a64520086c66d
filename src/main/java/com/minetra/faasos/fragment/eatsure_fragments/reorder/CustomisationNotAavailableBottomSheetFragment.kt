/*
 * Runs a bottom-sheet dialog that steps through the products of a reorder cart one at a time: a
 * horizontal strip of product cards on top, the selected product's flattened customisation list
 * below, and a side list of group headers kept in step with it. Data comes from a ReorderViewModel
 * shared with the calling screen. The current product's flattened items live in flatList, and
 * every minimum-selection check, error flag and required-banner scan reads them. Moving to another
 * product first checks those minimums, then writes the chosen groups into the product and into
 * cartBrands; finishing the last product sends cartBrands to reorderBrands and opens the cart
 * screen. The view model must be resolved in onCreate before setupViews builds the adapters, and
 * the adapters must exist before loadReorderData renders the first product.
 */
package com.minetra.faasos.fragment.eatsure_fragments.reorder

import android.animation.ObjectAnimator
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.SnapHelper

import com.minetra.faasos.activity.ComboSetLayoutManager
import com.minetra.faasos.activity.ComboPagerSnapHelper
import com.minetra.faasos.activity.eatsurereorder.viewmodel.ReorderViewModel
import com.minetra.faasos.adapter.reorder.ReorderSetAdapter
import com.minetra.faasos.constants.ShareChannel.BottomNavTab
import com.minetra.faasos.dialogs.BaseDialogFragment
import com.minetra.faasos.dialogs.customization.adapter.CustomizationAdapter
import com.minetra.faasos.dialogs.customization.adapter.GroupAdapter
import com.minetra.faasos.fragment.eatsure_fragments.homeui.CustomisationFlattener
import com.minetra.faasos.launcher.ScreenBundles
import com.minetra.faasos.launcher.ScreenLauncher
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartBrand
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartCustomisationGroup
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartProduct
import com.minetra.faasos.library.network.datahelper.DataResponse
import com.minetra.faasos.library.productmgmt.mappers.CustomisationGroupMapper
import com.minetra.faasos.library.productmgmt.model.customisation.ProductCustomisation
import com.minetra.faasos.library.productmgmt.model.customisation.ProductCustomisationsGroup
import com.minetra.faasos.library.productmgmt.model.customisation.SetProductCustomisation
import com.minetra.faasos.library.utils.EatSureSingleton
import com.minetra.faasos.listener.CustomisationListener
import com.minetra.faasos.listener.eatsure_listener.CartProductListener
import com.minetra.faasos.utils.ViewUtils
import com.minetra.faasos.widget.CustomRecycleView
import com.minetra.faasos.widget.LinearLayoutManagerWithSmoothScroller
import com.minetra.faasos.widget.ProportionateCardView
import com.minetra.faasos.widget.stickyheader.StickyHeaderDecoration

import `in`.ovenstory.R
import kotlinx.android.synthetic.main.fragment_customisation_not_available_bottom_sheet.*

class CustomisationNotAavailableBottomSheetFragment : BaseDialogFragment(),
    CustomisationListener, View.OnClickListener, CartProductListener {
    // Resolved in onCreate from either the activity's or the parent fragment's ViewModel store, so
    // the sheet shares reorder state with the screen that opened it; arguments must be present or
    // this stays uninitialised.
    private lateinit var viewModel: ReorderViewModel
    // Index into cartProductList of the product whose customisations are on screen; showProduct
    // sets it, removeCurrentProduct decrements it when snapping, and Next and Remove both act on
    // it.
    private var currentPosition: Int = 0
    lateinit var customizationAdapter: CustomizationAdapter
    lateinit var groupAdapter: GroupAdapter
    private var linearLayoutManager: LinearLayoutManager? = null
    // flatList index of the first unsatisfied required group found by updateRequiredVisibility;
    // the required banner's click scrolls there.
    private var requiredPosition = 0
    // Result of the most recent minimum-selection check; while true, switching products is
    // refused, and onProductCustomised re-runs the check after each change.
    private var hasErrors = false
    lateinit var reorderSetAdapter: ReorderSetAdapter
    lateinit var smoothScroller: LinearSmoothScroller
    // Never reassigned in this class, so every fetch through the view model receives -1.
    private var selectedBrandIndex = -1
    // Product index last highlighted in the strip, or -1 before any selection; a click on this
    // index is ignored and highlightCard dims its card when moving away.
    private var lastSelectedPosition: Int = -1
    // 1 when the strip is a snapping horizontal list (more than two products), 2 when it is a
    // two-column grid; ScrollListener reads it to choose the reported position.
    private var spanMode: Int = -1
    // Set once in loadReorderData from the initial product list and not lowered by removals;
    // setupHorizontalList picks the strip layout from it.
    var productCount = 0
    // Only the CartProduct entries of the reorder response's flat list; the strip adapter is built
    // on this same list, and removals mutate it in place.
    private var cartProductList: ArrayList<CartProduct>? = ArrayList()
    // One id is appended per onProductCustomised call, so toggling the same option twice adds it
    // twice; Next joins the ids for tracking and then clears the list.
    val selectedCustomisationIds = arrayListOf<String>()
    // Starting item list for CustomizationAdapter; real content arrives later through setItems.
    private var customisationsSource: ArrayList<Any> = ArrayList()
    private var groupList: ArrayList<Any> = ArrayList()
    // Flattened groups and customisations of the product on screen; null until the first
    // applyGroups. Its indices match customizationAdapter positions because both come from the
    // same flattenGroups call on the same data.
    private var flatList: ArrayList<Any>? = null

    // Brands from the reorder response's cart; applyCustomisations copies chosen groups into it,
    // and it is the payload of reorderBrands once the last product is done.
    var cartBrands: List<CartBrand> = ArrayList()

    // Keyed by productId; holds the raw mapper list from the last fetch that yielded at least one
    // non-empty group. It is the fallback when a later fetch yields none, and showProduct renders
    // from it for products already customised.
    private val customisationCache = HashMap<Int, List<CustomisationGroupMapper>>()

    // Also recorded as the previous screen name just before navigating to the cart.
    override fun getScreenName(): String {
        return "Customization"
    }

    companion object {
        /**
         * The bundle must carry "screen_path_key" set to "orderListingScreen" or "homeScreen";
         * onCreate throws IllegalStateException for any other value, including a missing key,
         * which reads as "".
         */
        @JvmStatic
        fun newInstance(bundle: Bundle?): CustomisationNotAavailableBottomSheetFragment {
            val fragment = CustomisationNotAavailableBottomSheetFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
    // Maps load status to the progress dialog: LOADING shows it, ERROR hides it, SUCCESS hides it
    // and renders the groups as fresh (not cached) data. A null response or any other status
    // changes nothing.
    private fun handleDataResponse(response: DataResponse<MutableList<CustomisationGroupMapper>>?) {
        when (response?.status) {
            DataResponse.Status.ERROR -> ViewUtils.hideProgressDialog()
            DataResponse.Status.SUCCESS -> {
                ViewUtils.hideProgressDialog()
                applyGroups(response?.data, false)
            }
            DataResponse.Status.LOADING -> ViewUtils.showProgressDialog(requireContext(), false)
            else -> {}
        }
    }
    // Shows or hides the banner that points at an unfilled required group.
    private fun updateRequiredState(isError: Boolean) {
        layout_required.visibility = if (isError) View.VISIBLE else View.GONE
    }
    // setStyle has to run here, before the dialog is created, for the no-title slide style to take
    // effect.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.DialogSlideAnim)
        arguments?.let { bundle ->
            val activityName = bundle.getString("screen_path_key", "")
            // "homeScreen" scopes the view model to requireParentFragment, so in that case the
            // sheet must be shown as a child fragment of the home fragment to share its state.
            viewModel = when (activityName) {
                "orderListingScreen" ->
                    ViewModelProviders.of(requireActivity()).get(ReorderViewModel::class.java)

                "homeScreen" ->
                    ViewModelProviders.of(
                        requireParentFragment()
                    ).get(ReorderViewModel::class.java)

                else -> throw IllegalStateException("Invalid Calling Screen")
            }
        }
    }
    // Returns the fragment's current view when getView is non-null; otherwise inflates the layout
    // without attaching it to container.
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = getView()
        return view ?: inflater.inflate(R.layout.fragment_customisation_not_available_bottom_sheet, container, false)
    }

    // Window sizing is done in onStart because the dialog's window exists by then. The sheet spans
    // the full width, wraps its content height and sits at the bottom. The transparent background
    // lets the layout's own shape show, and touching outside cancels it.
    override fun onStart() {
        super.onStart()
        dialog?.let {
            it.window?.apply {
                setLayout(
                    WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.WRAP_CONTENT
                )

                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                setGravity(Gravity.BOTTOM)
                dialog?.setCanceledOnTouchOutside(true)
            }
        }
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }
    // Both adapters are created before loadReorderData, because that call renders the first
    // product through applyGroups, which writes to them.
    private fun setupViews() {
        smoothScroller = LinearSmoothScroller(context)
        // The adapter starts on the empty customisationsSource and gets the view model's
        // inclusive-variant flag.
        customizationAdapter = CustomizationAdapter(customisationsSource, viewModel.isInclusiveVariant())

        linearLayoutManager = LinearLayoutManagerWithSmoothScroller(requireContext())
        rvVerticalUnAvailableProducts.layoutManager = linearLayoutManager

        // The sticky header decoration reads from the same adapter that fills the list.
        rvVerticalUnAvailableProducts?.addItemDecoration(
            StickyHeaderDecoration(
                rvVerticalUnAvailableProducts,
                customizationAdapter
            )
        )
        customizationAdapter.setCustomisationListener(this)
        rvVerticalUnAvailableProducts?.adapter = customizationAdapter

        groupAdapter = GroupAdapter(groupList)
        rvVerticalCustomizationGroup.layoutManager = LinearLayoutManager(activity)
        groupAdapter.setCustomisationListener(this)
        rvVerticalCustomizationGroup.adapter = groupAdapter
        loadReorderData()

        // Scrolls the vertical list to requiredPosition and selects that same index in the group
        // adapter, so the side list must use flatList indices as its positions.
        layout_required.setOnClickListener {

            rvVerticalUnAvailableProducts?.prepareForScroll()
            rvVerticalUnAvailableProducts?.smoothScrollToPosition(requiredPosition)

            groupAdapter.setSelectedGroupPosition(requiredPosition)
            groupAdapter.notifyDataSetChanged()

        }
    }


    // Sets currentPosition, then the button label: "checkout" on the last index or when only one
    // product exists, "next" otherwise. With 3 products, index 2 gives checkout and index 0 gives
    // next; with 1 product, index 0 gives checkout. It then renders the product's customisations.
    private fun showProduct(position: Int) {
        val cartProduct = cartProductList!![position]
        currentPosition = position

        if (position == -1) {
            if (currentPosition == 0) {
                if (cartProductList != null && cartProductList!!.size == 1) {
                    btnNext.text = resources.getString(R.string.checkout)
                } else {
                    btnNext.text = resources.getString(R.string.next)
                }
            } else {
                btnNext.text = resources.getString(R.string.next)
            }
        } else {
            if (position == cartProductList!!.size - 1) {
                btnNext.text = resources.getString(R.string.checkout)
            } else {
                if (currentPosition == 0) {
                    if (cartProductList != null && cartProductList!!.size == 1) {
                        btnNext.text = resources.getString(R.string.checkout)
                    } else {
                        btnNext.text = resources.getString(R.string.next)
                    }
                } else {
                    btnNext.text = resources.getString(R.string.next)
                }
            }
        }

        // applyCustomisations sets productCustomised, so a product already saved is redrawn in
        // edit mode from customisationCache without another fetch.
        if (cartProduct.productCustomised) {
            applyGroups(customisationCache[cartProduct.productId], true)
        } else {
            val data = viewModel.fetchProductCustomisation(
                selectedBrandIndex,
                cartProduct.parentBrandId,
                cartProduct.productId,
                cartProduct.productCustomised,
                cartProduct.variationProduct == 1
            )

            // The observer is removed after the first ERROR or SUCCESS, so later emissions of this
            // LiveData never re-render a product the user may have left.
            data.observe(this) { it ->
                handleDataResponse(it)
                when (it.status) {
                    DataResponse.Status.ERROR -> {
                        data.removeObservers(this)
                    }

                    DataResponse.Status.SUCCESS -> {
                        data.removeObservers(this)
                    }

                    else -> {}

                }
            }

        }
    }
    fun updateCardWidth(containerWidth: Int) {
    }

    fun onScrollPositionChanged(firstVisiblePosition: Int) {

    }
    // Builds a home-screen bundle with "VIEW_CART", an empty second argument and the cart tab's
    // position, then launches "homeScreen" with it.
    private fun navigateToCart() {
        EatSureSingleton.setPreviousScreenName(getScreenName())
        val bundle = ScreenBundles.buildHomeTabBundle(
            "VIEW_CART",
            "",
            BottomNavTab.CART.position
        )
        ScreenLauncher.launchScreen(
            "homeScreen",
            requireContext(),
            bundle
        )
    }


    /* ---------------- VIEW ---------------- */

    private fun loadReorderData() {
        // Without a reorder response nothing is set up. With one, its cart and brands must be
        // non-null, and the product list must be non-empty because index 0 is read below.
        val reorderResponse = viewModel.getReorderResponse() ?: return

        cartBrands = reorderResponse.cart?.brands!!

        // filterIsInstance keeps only CartProduct items of the flat list. Kotlin's toMutableList
        // returns an ArrayList, so the cast holds.
        cartProductList = reorderResponse.flatProductsList
            .filterIsInstance<CartProduct>()
            .toMutableList() as ArrayList<CartProduct>

        productCount = cartProductList!!.size

        // With a single product the button reads "checkout" and the remove button is shown; with
        // more, the remove button keeps the visibility set in the layout.
        if (cartProductList?.size == 1) {
            btnNext.text = resources.getString(R.string.checkout)
            btnRemove.visibility = View.VISIBLE
        }

        // The strip's layout manager must be installed before attachHorizontalScrollListener,
        // which casts it to LinearLayoutManager.
        setupHorizontalList()
        loadCustomisations(cartProductList!![0])
        attachHorizontalScrollListener(cartProductList?.lastIndex!!)

        rl_header.backgroundTintList =
            ContextCompat.getColorStateList(requireContext(), R.color.very_light_grey)
        icCustomisationNotAvailable.setImageResource(R.drawable.ic_reorder_customisation_not_available_dialog)


        btnRemove.setOnClickListener(this)
        btnNext.setOnClickListener(this)


        ivReorderClose.setOnClickListener(this)

    }

    // Ignores -1. Otherwise moves the wave for the target index, highlights its card, loads that
    // product (which updates currentPosition) and records it as the last selection. Next uses this
    // to advance, and removal uses it to step back.
    private fun animateSureWave(position: Int, lastIndex: Int) {

        if (position == -1) return

        SureWaveAnimator.animateTo(
            position,
            sureWave,
            lastIndex
        )

        highlightCard(position)
        showProduct(position)

        lastSelectedPosition = position
    }

    // Dims the previously selected card to alpha 0.5, shows the target at 1.0 and dims the card
    // after it to 0.5. Only view holders laid out at the time are found, and off-screen cards are
    // skipped by the safe calls. Example: moving from 0 to 1 leaves cards 0 and 2 at 0.5 and card
    // 1 at 1.0.
    private fun highlightCard(position: Int) {

        if (lastSelectedPosition != -1) {
            rvHorizontalUnAvailableProducts
                .findViewHolderForAdapterPosition(lastSelectedPosition)
                ?.itemView
                ?.findViewById<ProportionateCardView>(R.id.cvReorder)
                ?.apply {
                    setCardBackgroundColor(
                        ContextCompat.getColor(requireContext(), R.color.white_four_1)
                    )
                    alpha = 0.5f
                }
        }

        rvHorizontalUnAvailableProducts
            .findViewHolderForAdapterPosition(position)
            ?.itemView
            ?.findViewById<ProportionateCardView>(R.id.cvReorder)
            ?.apply {
                setCardBackgroundColor(
                    ContextCompat.getColor(requireContext(), R.color.white_four_1)
                )
                alpha = 1.0f
            }

        rvHorizontalUnAvailableProducts
            .findViewHolderForAdapterPosition(position +1)
            ?.itemView
            ?.findViewById<ProportionateCardView>(R.id.cvReorder)
            ?.apply {
                setCardBackgroundColor(
                    ContextCompat.getColor(requireContext(), R.color.white_four_1)
                )
                alpha = 0.5f
            }

        // postValue delivers the new index to the shared animator's observers on the main thread
        // later, not immediately.
        SureWaveAnimator.currentPosition.postValue(position)
    }

    // Read by removeCurrentProduct to pick the product being removed.
    fun getSelectedPosition(): Int {
        return currentPosition
    }

    // Checks the current product's required groups before switching. For each group with
    // minSelection above zero it counts entries with selectedCustomisation == 1, sets
    // errorStateOccurred and remembers the first failing index. A passing group clears hasErrors
    // only while no failure has been seen, so an earlier failure keeps it true. Example: group at
    // 2 (min 1, 0 chosen) and group at 7 (min 1, 1 chosen) give hasErrors true and focusedPosition
    // 2. If flatList is null or has no required group, hasErrors keeps its previous value.
    override fun onCartProductClicked(cartProduct: CartProduct, position: Int) {
        if (lastSelectedPosition == position) return

        var focusedPosition = -1

        flatList?.let { customisations ->

            customisations.forEachIndexed { index, obj ->
                if (obj is ProductCustomisationsGroup) {
                    if (obj.minSelection > 0) {
                        if (obj.productCustomisations
                                .filter { customisation ->
                                    customisation.selectedCustomisation == 1
                                }.size >= obj.minSelection
                        ) {
                            obj.errorStateOccurred = false
                            if (focusedPosition == -1) {
                                hasErrors = false
                            }
                        } else {
                            hasErrors = true
                            if (focusedPosition == -1) {
                                focusedPosition = index
                            }
                            obj.errorStateOccurred = true
                        }
                    }
                }
            }
        }

        // On success the wave and strip move to the clicked card, whose new index is the smooth
        // scroller's target in every branch below.
        if (!hasErrors) {
            cartProductList?.let { productList ->

                SureWaveAnimator.animateTo(
                    position,
                    sureWave,
                    productList.size - 1
                )

                when {
                    position == 0 -> {
                        smoothScroller.targetPosition = position
                        rvHorizontalUnAvailableProducts
                            .layoutManager
                            ?.startSmoothScroll(smoothScroller)
                    }

                    position == productList.size - 1 -> {
                        smoothScroller.targetPosition = position
                        rvHorizontalUnAvailableProducts
                            .layoutManager
                            ?.startSmoothScroll(smoothScroller)
                    }

                    else -> {
                        smoothScroller.targetPosition = position
                        rvHorizontalUnAvailableProducts
                            .layoutManager
                            ?.startSmoothScroll(smoothScroller)
                    }
                }

                highlightCard(position)

                // currentPosition still names the product being left, since showProduct(position)
                // only runs inside the observer, so that product's choices are saved before
                // switching.
                val product = productList[currentPosition]

                val data = viewModel.getCustomisationMapperList(product.productId)

                data.observe(this) { given ->

                    data.removeObservers(this)

                    val groups = filterGroups(given)

                    // If the fetch yields usable groups, the raw list is cached and applied;
                    // otherwise the cached list is applied, so earlier choices survive an empty
                    // fetch.
                    if (groups.size > 0) {

                        customisationCache[product.productId] = given ?: emptyList()

                        applyCustomisations(groups, product, currentPosition)

                    } else {

                        applyCustomisations(
                            filterGroups(customisationCache[product.productId]),
                            product,
                            currentPosition
                        )
                    }

                    showProduct(position)
                }

                // Set at once, before the observer fires, so a repeated click on the same card
                // during the fetch is ignored.
                lastSelectedPosition = position
            }

        } else {
            // On failure, redraws the lists to show the error flags, selects the first failing
            // group in the side list and scrolls the vertical list to it.
            customizationAdapter.notifyDataSetChanged()
            groupAdapter.setSelectedGroupPosition(focusedPosition)
            groupAdapter.notifyDataSetChanged()
            rvVerticalUnAvailableProducts?.prepareForScroll()
            rvVerticalUnAvailableProducts?.smoothScrollToPosition(focusedPosition)
        }
    }

    override fun onClick(p0: View?) {
        when (p0?.id) {
            R.id.ivReorderClose -> {
                val dialog = dialog
                dialog?.dismiss()
            }

            // Needs a valid current index and a non-empty list. A product before the last is
            // checked, saved and followed by the next one. The last product is checked, saved and
            // then the whole cart is submitted. Tracking below runs whatever the check's outcome.
            R.id.btnNext -> {
                if (currentPosition != -1 && !cartProductList!!.isEmpty()) {
                    var focusedPosition = -1
                    // Same minimum-selection rule as onCartProductClicked: the first failing group
                    // is focused, and later passing groups do not clear the error.
                    if ((currentPosition < cartProductList!!.size) && (currentPosition != cartProductList!!.size - 1)) {
                        flatList?.let { customisations ->
                            customisations.forEachIndexed { index, obj ->
                                if (obj is ProductCustomisationsGroup) {
                                    if (obj.minSelection > 0) {
                                        if (obj.productCustomisations
                                                .filter { customisation ->
                                                    customisation.selectedCustomisation == 1
                                                }.size >= obj.minSelection
                                        ) {
                                            obj.errorStateOccurred = false
                                            if (focusedPosition == -1) {
                                                hasErrors = false
                                            }
                                        } else {
                                            hasErrors = true
                                            if (focusedPosition == -1) {
                                                focusedPosition = index
                                            }
                                            obj.errorStateOccurred = true
                                        }
                                    }
                                }
                            }
                        }

                        if (!hasErrors) {
                            cartProductList?.let { productList ->
                                val product = productList[currentPosition]

                                val data = viewModel.getCustomisationMapperList(product.productId)

                                data.observe(this) { given ->

                                    data.removeObservers(this)

                                    val groups = filterGroups(given)
                                    if (groups.size > 0) {

                                        customisationCache[product.productId] = given ?: emptyList()

                                        applyCustomisations(groups, product, currentPosition)

                                    } else {
                                        applyCustomisations(
                                            filterGroups(customisationCache[product.productId]),
                                            product, currentPosition
                                        )
                                    }

                                    // Advances only after the save observer has fired;
                                    // animateSureWave calls showProduct, which moves
                                    // currentPosition to the next index.
                                    animateSureWave(currentPosition + 1, productList.lastIndex)
                                }
                            }
                        } else {
                            customizationAdapter.notifyDataSetChanged()
                            groupAdapter.setSelectedGroupPosition(focusedPosition)
                            groupAdapter.notifyDataSetChanged()
                            rvVerticalUnAvailableProducts?.prepareForScroll()
                            rvVerticalUnAvailableProducts?.smoothScrollToPosition(focusedPosition)
                        }
                    } else if (currentPosition == cartProductList!!.size - 1) {
                        flatList?.let { customisations ->
                            customisations.forEachIndexed { index, obj ->
                                if (obj is ProductCustomisationsGroup) {
                                    if (obj.minSelection > 0) {
                                        if (obj.productCustomisations
                                                .filter { customisation ->
                                                    customisation.selectedCustomisation == 1
                                                }.size >= obj.minSelection
                                        ) {
                                            obj.errorStateOccurred = false
                                            if (focusedPosition == -1) {
                                                hasErrors = false
                                            }
                                        } else {
                                            hasErrors = true
                                            if (focusedPosition == -1) focusedPosition = index
                                            obj.errorStateOccurred = true
                                        }
                                    }
                                }
                            }
                        }

                        if (!hasErrors) {
                            cartProductList?.let { productList ->

                                val product = productList[currentPosition]
                                val data = viewModel.getCustomisationMapperList(product.productId)

                                data.observe(this) { given ->

                                    data.removeObservers(this)

                                    val groups = filterGroups(given)
                                    if (groups.size > 0) {
                                        customisationCache[product.productId] = given ?: emptyList()
                                        applyCustomisations(groups, product, currentPosition)
                                    } else {
                                        applyCustomisations(
                                            filterGroups(customisationCache[product.productId]),
                                            product, currentPosition
                                        )
                                    }

                                    // Last product done: save the cart, then open it
                                    val cartData = viewModel.reorderBrands(cartBrands)
                                    // The first emission of the reorder call navigates to the cart
                                    // and dismisses the sheet; the observer is removed first so it
                                    // fires once.
                                    cartData.observe(viewLifecycleOwner) {
                                        cartData.removeObservers(viewLifecycleOwner)
                                        navigateToCart()
                                        dismiss()
                                    }
                                }

                            }
                        } else {
                            customizationAdapter.notifyDataSetChanged()
                            groupAdapter.setSelectedGroupPosition(focusedPosition)
                            groupAdapter.notifyDataSetChanged()
                            rvVerticalUnAvailableProducts?.prepareForScroll()
                            rvVerticalUnAvailableProducts?.smoothScrollToPosition(focusedPosition)
                        }
                    }

                    // Selected ids are joined with ", " and the view model's unavailable ids with
                    // a bare ","; both go to trackCustomisationChanged only if something was
                    // chosen since the last Next.
                    if (selectedCustomisationIds.isNotEmpty()) {
                        val selectedCustomisations =
                            TextUtils.join(", ", selectedCustomisationIds)
                        val unAvailableCustomisations = TextUtils.join(
                            ",", viewModel.getUnavailableCustomisationIds()
                        )
                        viewModel.trackCustomisationChanged(
                            unAvailableCustomisations, selectedCustomisations
                        )
                    }
                    selectedCustomisationIds.clear()
                }
            }

            // The product id is read before removal, so tracking reports the removed product. At
            // index 0 with one product the sheet is dismissed without removing anything. At index
            // 0 with more products the item is removed without snapping, so index 0 now shows the
            // product that moved into it. At any other index the previous product becomes current.
            // Example: 4 products at index 3 leave 3 products with index 2 selected.
            R.id.btnRemove -> {
                if (currentPosition != -1 && !cartProductList!!.isEmpty()) {
                val removedProductId = cartProductList!![currentPosition].productId.toString()

                when (currentPosition) {

                    0 -> {
                        if (cartProductList != null && cartProductList!!.size == 1) {
                            dismiss()
                        } else {
                            removeCurrentProduct(
                                shouldSnap = false
                            )
                        }
                    }

                    else -> {
                        removeCurrentProduct(
                            shouldSnap = true
                        )
                    }
                }

                viewModel
                .trackProductDeleted(
                    removedProductId
                )
                }
            }

            else -> {}
        }
    }

    // Removes the selected product by equality from every brand's cartProducts in the view model's
    // reorder response, then from the local list. It returns with nothing changed if the list or
    // the brands are null.
    private fun removeCurrentProduct(shouldSnap: Boolean) {

        val productList = cartProductList ?: return
        val selectedProduct = productList[getSelectedPosition()]

        val brands =
            viewModel.getReorderResponse()?.cart?.brands ?: return

        brands.forEach { brand ->
            brand.cartProducts
                ?.removeAll { it == selectedProduct }
        }

        cartProductList?.remove(selectedProduct)
        // Only the snapping path steps back one; at index 0 the index already points at the
        // product that shifted in.
        if (shouldSnap) currentPosition--
        updateAfterRemoval(brands, productList, shouldSnap)
    }

    // productList is the same object as cartProductList, so products here already reflects the
    // removal. The brands go back to the view model, the strip is refreshed and the current
    // product is redrawn. When snapping, the wave and highlight move to the new index.
    private fun updateAfterRemoval(
        brands: List<CartBrand>,
        products: List<CartProduct>,
        shouldSnap: Boolean
    ) {

        viewModel.setCartBrands(brands)
        // Refresh UI
        if (products.isNotEmpty()) {
            reorderSetAdapter.setCartProducts(cartProductList!!)
            showProduct(currentPosition)
        }
        if (shouldSnap) {
            animateSureWave(currentPosition, products.lastIndex)
        }
    }

    // Stores the groups on the product and sets productCustomised so showProduct later uses the
    // cache. The same groups go to every product with the same productId in the cartBrands entry
    // whose brandId equals the product's parentBrandId. With no matching brand, only the product
    // object is updated.
    private fun applyCustomisations(groups: List<CartCustomisationGroup>, product: CartProduct, index: Int) {
        product.cartCustomisationGroups = groups
        product.productCustomised = true
        cartBrands.find { it.brandId == product.parentBrandId }?.let { brand ->
            brand.cartProducts?.forEach { prod ->
                if (prod.productId == product.productId) {
                    prod.cartCustomisationGroups = product.cartCustomisationGroups
                }
            }
        }

    }

    // Converts each mapper's group through the view model and drops groups whose product list is
    // null or empty; null input gives an empty list. Example: 3 mappers, one with no products,
    // give 2 groups.
    private fun filterGroups(
        data: List<CustomisationGroupMapper>?
    ): List<CartCustomisationGroup> =
        data
            ?.map { viewModel.toCartCustomisationGroup(it.groupWithCustomisation) }
            ?.filter { !it.cartCustomisationProducts.isNullOrEmpty() }
            ?: emptyList()

    // Starts the wave at its first-card offset and loads the first product's groups. Each emission
    // is rendered, and observing stops at the first non-null one, so a null emission still goes
    // through applyGroups.
    private fun loadCustomisations(cartProduct: CartProduct) {

        SureWaveAnimator.showLeft(sureWave)

        val data = viewModel.fetchCustomisationGroups(
            selectedBrandIndex,
            cartProduct
        )

        data.observe(this) { response ->
            applyGroups(response, false)
            if (response != null) {
                data.removeObservers(this)
            }
        }

    }

    // Flattens the mapper list and uses the result for the customisation list, the group list and
    // flatList, so all three index the same items. Cached data switches the customisation adapter
    // to customised edit mode and the group adapter to edit mode. Fresh data turns edit mode off
    // on the customisation adapter only.
    private fun applyGroups(
        data: List<CustomisationGroupMapper>?,
        fromCache: Boolean
    ) {
        val customisations = CustomisationFlattener.flattenGroups(data)

        val groupedCustomisations = CustomisationFlattener.flattenGroups(data)

        flatList = CustomisationFlattener.flattenGroups(data)


        if (fromCache) {
            if (customisations.size > 0) {
                customizationAdapter.setItems(customisations)
                customizationAdapter.setCustomisedProduct(true)
                groupAdapter.setEditMode(true)
                customizationAdapter.setEditMode(true)
                customizationAdapter.notifyDataSetChanged()
            }
        } else {
            if (customisations.size > 0) {
                customizationAdapter.setItems(customisations)
                customizationAdapter.notifyDataSetChanged()
                customizationAdapter.setEditMode(false)
            }
        }

        if (groupedCustomisations.size > 0) {
            groupAdapter.setItems(groupedCustomisations)
            groupAdapter.notifyDataSetChanged()
        }

        // Registers the vertical list's position listener again after every render.
        attachScrollListener()
    }

    // CustomRecycleView reports position changes as the user scrolls; they are forwarded as
    // non-scrolling toggles so the side list follows the vertical list.
    private fun attachScrollListener() {
        rvVerticalUnAvailableProducts?.setPositionListener(
            object : CustomRecycleView.CustomRecycleViewItemListener {
                override fun onPositionChanged(position: Int) {

                    onCustomisationToggled(position, false)
                }
            }
        )
    }
    // -1 is ignored. With shouldScroll, the vertical list scrolls to the position and the side
    // list redraws. Without it, the side list selects the position only when that flatList item is
    // a group header. The position must lie within flatList.
    override fun onCustomisationToggled(position: Int, shouldScroll: Boolean) {

        if (position == -1) return

        if (shouldScroll) {
            rvVerticalUnAvailableProducts?.prepareForScroll()
            rvVerticalUnAvailableProducts?.smoothScrollToPosition(position)

            groupAdapter.notifyDataSetChanged()

        } else {
            val grouped = flatList

            if (grouped != null
                && grouped.size > 0
                && grouped[position] is ProductCustomisationsGroup
            ) {

                groupAdapter.setSelectedGroupPosition(position)
                groupAdapter.notifyDataSetChanged()
            }
        }
    }

    // Null selections are ignored. Each selection goes to the view model and its id to the
    // tracking list.
    override fun onProductCustomised(
        selectedCustomisation: ProductCustomisation?,
        setProductCustomisation: SetProductCustomisation?,
        clickedPosition: Int
    ) {
        if (selectedCustomisation == null) return

        viewModel.selectCustomisation(selectedCustomisation)
        selectedCustomisationIds.add(selectedCustomisation.customisationId.toString())

        // When selectionType is 2, the chosen entry keeps its selectedCustomisation value and
        // every other entry of the same group is set to 0. toMutableList copies the list, not its
        // elements, so the changes reach the group's own items. The loop stops at the first
        // matching group.
        if (selectedCustomisation.selectionType == 2) {

            flatList?.let { items ->
                for (item in items) {
                    if (item is ProductCustomisationsGroup &&
                        item.groupId == selectedCustomisation.parentCustomisationGroupId
                    ) {
                        val customisations = item.productCustomisations
                            .filter { it.parentCustomisationGroupId == selectedCustomisation.parentCustomisationGroupId }
                            .toMutableList()

                        customisations.forEachIndexed { j, _ ->
                            customisations[j].selectedCustomisation =
                                if (customisations[j].customisationId == selectedCustomisation.customisationId)
                                    selectedCustomisation.selectedCustomisation
                                else 0
                        }
                        break
                    }
                }
            }
        }

        // Re-checks only after a failed check. Groups are walked in order: each passing required
        // group clears its flag and hasErrors, and the first failing one sets both and stops the
        // walk. Example: A (min 1, satisfied) then B (min 1, empty) leaves A cleared, B flagged
        // and hasErrors true. Groups after B keep their old flags.
        if (hasErrors) {
            flatList?.let { items ->
                for (item in items) {
                    if (item is ProductCustomisationsGroup && item.minSelection > 0) {
                        val errorFound = item

                            .productCustomisations
                            .filter { it.selectedCustomisation == 1 }
                            .run { size < item.minSelection }

                        if (errorFound) {
                            hasErrors = true
                            item.errorStateOccurred = true
                            break
                        } else {
                            hasErrors = false
                            item.errorStateOccurred = false
                        }
                    }
                }
            }
            groupAdapter.notifyDataSetChanged()
        }

        customizationAdapter.notifyDataSetChanged()
    }

    // Re-evaluates the required banner whenever the adapter's index changes.
    override fun onCustomisationIndexChanged(clickedPosition: Int) {
        updateRequiredVisibility()
    }

    // Walks flatList from clickedPosition onward. Each customisation of the clicked group gets
    // moreItemViewClick true and moreItemView and moreItemEmptyView false. The walk stops at the
    // first customisation of a different group, while non-customisation items are passed over. The
    // adapter then gets the updated list.
    override fun onSetProductCustomised(
        selectedCustomisation: ProductCustomisation?,
        setProductCustomisation: SetProductCustomisation?,
        clickedPosition: Int
    ) {
        if (selectedCustomisation != null) {

            flatList?.let { customisations ->

                for (index in clickedPosition until customisations.size) {
                    if (customisations[index] is ProductCustomisation) {
                        val customisation = customisations[index] as ProductCustomisation
                        if (customisation.parentCustomisationGroupId
                                .equals(selectedCustomisation.parentCustomisationGroupId)
                        ) {
                            customisation.moreItemViewClick = true
                            customisation.moreItemView = false
                            customisation.moreItemEmptyView = false
                        } else {
                            break
                        }
                    }
                }
                customizationAdapter.setItems(customisations)

                customizationAdapter.notifyDataSetChanged()
            }


        }
    }

    // Nothing happens without a layout manager, and the banner hides when no item is visible. From
    // the first visible item onward, the first required group with nothing selected is stored in
    // requiredPosition and shows the banner. Any single selection counts as satisfied here,
    // whatever minSelection is. Example: first visible 3, a group at 5 with min 0 and one at 9
    // with min 1 and nothing chosen give a shown banner and requiredPosition 9.
    private fun updateRequiredVisibility() {
        val lm = linearLayoutManager ?: return
        val firstVisibleItem = lm.findFirstVisibleItemPosition()
        if(firstVisibleItem == -1){
            updateRequiredState(false)
            return
        }
        // When the first visible item is 0, or at most one item lies below it, the banner keeps
        // its current state or is hidden, and no group is scanned.
        if (firstVisibleItem > 0 && flatList != null) {
            if (flatList!!.size > firstVisibleItem + 1) {
                for (i in firstVisibleItem until flatList!!.size) {
                    if (flatList!![i] is ProductCustomisationsGroup) {
                        val productCustomisation = flatList!![i] as ProductCustomisationsGroup
                        if (productCustomisation.minSelection > 0) {
                            if (productCustomisation.productCustomisations
                                    .filter { a -> a.selectedCustomisation == 1 }
                                    .size > 0
                            ) {
                                updateRequiredState(false)
                            } else {
                                requiredPosition = i
                                updateRequiredState(true)
                                return
                            }
                        } else {
                            updateRequiredState(false)
                        }
                    }

                }
            } else {
                updateRequiredState(false)
            }
        }

    }

    // The strip's fling listener is cleared first because SnapHelper.attachToRecyclerView throws
    // if one is already set. More than two products get a snapping horizontal list; two or fewer
    // get a two-column grid with 16 px side padding.
    private fun setupHorizontalList() {
        rvHorizontalUnAvailableProducts.onFlingListener = null

        cartProductList?.run {
            reorderSetAdapter = ReorderSetAdapter(this, this@CustomisationNotAavailableBottomSheetFragment)
            val layoutManager = ComboSetLayoutManager(context, RecyclerView.HORIZONTAL, false)

            if (productCount > 2) {
                spanMode = 1  // Horizontal list with snap effect
                val linearSnapHelper: SnapHelper = ComboPagerSnapHelper()


                rvHorizontalUnAvailableProducts.apply {
                    this.layoutManager = layoutManager
                    adapter = reorderSetAdapter
                }

                linearSnapHelper.attachToRecyclerView(rvHorizontalUnAvailableProducts)

            } else {
                // Two or fewer products are shown in a two-column grid
                spanMode = 2

                rvHorizontalUnAvailableProducts.apply {
                    setPadding(16, 0, 16, 0)
                    this.layoutManager = GridLayoutManager(context, 2)
                    adapter = reorderSetAdapter
                }

                val displayMetrics = DisplayMetrics()
                activity?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)

                val screenWidth = displayMetrics.widthPixels

                updateCardWidth(screenWidth)
            }
        }
    }
    // On each horizontal scroll, shows the wave and picks a position: in snap mode, if the last
    // fully visible card is the last index, that index; otherwise the first fully visible card.
    // Example: 5 cards in snap mode with 3 and 4 fully visible give 4. The fragment's view must
    // exist, since requireView is called on every scroll.
    private class ScrollListener constructor(
        private val manager: LinearLayoutManager,
        private val fragment: CustomisationNotAavailableBottomSheetFragment,
        private val position: Int
    ) : RecyclerView.OnScrollListener() {

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            val firstVisibleItemPosition = manager.findFirstCompletelyVisibleItemPosition()
            val lastVisiblePosition = manager.findLastCompletelyVisibleItemPosition()
            fragment.requireView().findViewById<AppCompatImageView>(R.id.sureWave).visibility = View.VISIBLE

            val adjustedPosition =
                when {
                    fragment.spanMode == 1 && lastVisiblePosition == position -> lastVisiblePosition
                    else -> firstVisibleItemPosition
                }

            fragment.onScrollPositionChanged(adjustedPosition)
        }
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)

        }
    }
    // Finds the strip through requireView. The cast holds for a GridLayoutManager, which extends
    // LinearLayoutManager, and needs ComboSetLayoutManager to be one as well. lastIndex is fixed
    // when attached, so removals do not update it.
    private fun attachHorizontalScrollListener(lastIndex: Int) {

        val layoutManager = requireView().findViewById<RecyclerView>(R.id.rvHorizontalUnAvailableProducts)
            .layoutManager as LinearLayoutManager

        val listener = ScrollListener(
            layoutManager,
            this,
            lastIndex
        )

        requireView().findViewById<RecyclerView>(R.id.rvHorizontalUnAvailableProducts).addOnScrollListener(listener)
    }

    // A Kotlin object, so currentPosition is shared by every instance of the sheet and keeps its
    // last value after the dialog is dismissed.
    object SureWaveAnimator {

        val currentPosition = MutableLiveData<Int>()

        /**
         * Same movement as animateTo for position 0: translationX to -270 over 200 ms.
         */
        fun showLeft(sureWave: ImageView) {
            ObjectAnimator
                .ofFloat(sureWave, "translationX", -270f)
                .apply {
                    duration = 200
                    start()
                }
        }

        /**
         * Index 0 moves the wave to translationX -270, lastIndex to 270 and any other index to 0,
         * each over 200 ms. With one product, index 0 matches the first branch. Example: with 3
         * products, index 2 gives 270 and index 1 gives 0.
         */
        fun animateTo(position: Int, sureWave: ImageView, lastIndex: Int) {
            when (position) {
                0 -> ObjectAnimator.ofFloat(sureWave, "translationX", -270f).apply {
                    duration = 200
                    start()
                }

                lastIndex -> ObjectAnimator.ofFloat(sureWave, "translationX", 270f).apply {
                    duration = 200
                    start()
                }

                else -> ObjectAnimator.ofFloat(sureWave, "translationX", 0f).apply {
                    duration = 200
                    start()
                }
            }
        }
    }
}
