/*
 * Shows a bottom sheet listing reorder items that cannot be ordered again, then sends the user to
 * the cart or home screen. onCreate picks a shared ReorderViewModel from the launch arguments.
 * onCreateView builds the adapter, and onViewCreated fills the list from the view model's reorder
 * response and applies theme sizes and colours. showUnavailableProducts sets
 * allProductsUnavailable, and onClick reads that flag to choose between leaving for home and
 * proceeding to checkout. Views are looked up through a per-view cache that is cleared when the
 * view is destroyed.
 */
package com.minetra.faasos.fragment.eatsure_fragments.reorder

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.minetra.faasos.activity.eatsurereorder.viewmodel.ReorderViewModel
import com.minetra.faasos.adapter.reorder.ReorderProductAdapter
import com.minetra.faasos.constants.ShareChannel.BottomNavTab
import com.minetra.faasos.fragment.BaseBottomSheetFragment
import com.minetra.faasos.helper.ThemeStyler
import com.minetra.faasos.launcher.DialogFragmentLauncher
import com.minetra.faasos.launcher.ScreenBundles
import com.minetra.faasos.launcher.ScreenLauncher
import com.minetra.faasos.library.SavorLibraryApplication
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartCombo
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartProduct
import com.minetra.faasos.library.productmgmt.model.format.ESTheme
import com.minetra.faasos.library.utils.EatSureSingleton
import com.minetra.faasos.utils.extension.setStartDrawable
import com.minetra.faasos.widget.eatsurebottom.getDrawableCompat
import `in`.ovenstory.R

class ProductNotAvailableBottomSheetFragment : BaseBottomSheetFragment(), View.OnClickListener {

    private var theme: ESTheme? = null
    var themeStyler: ThemeStyler? = null

    private lateinit var reorderViewModel: ReorderViewModel
    private lateinit var productNotAvailableAdapter: ReorderProductAdapter
    private var calledFrom: String? = null
    /**
     * Set to true only by showUnavailableProducts when none of the listed products or combos is
     * flagged available; onClick uses it to pick what the checkout button does.
     */
    var allProductsUnavailable: Boolean = false


    /**
     * Holds views found by id for the current view hierarchy; onDestroyView empties it so a
     * recreated view never gets references to the old one.
     */
    private val viewCache = mutableMapOf<Int, View?>()


    companion object {

        // The bundle must carry "screen_path_key" set to "orderListingScreen" or "homeScreen",
        // because onCreate throws for any other value.
        fun newInstance(bundle: Bundle): ProductNotAvailableBottomSheetFragment {
            val fragment = ProductNotAvailableBottomSheetFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        theme = SavorLibraryApplication.themeData?.theme

        themeStyler = ThemeStyler(requireContext())


        // With no arguments, reorderViewModel stays uninitialised, and the first access in
        // setupReorderList throws.
        arguments?.let {
            val screenSource: String = it.getString("screen_path_key", "")

            // The view model's scope decides whose data is shown: from order listing it is shared
            // with the activity, from home with the parent fragment. The sheet therefore reads the
            // reorder response that its caller already loaded.
            reorderViewModel =
                when (screenSource) {
                    "orderListingScreen" -> {
                        calledFrom = "orderListingScreen"
                        ViewModelProviders.of(requireActivity()).get(ReorderViewModel::class.java)
                    }
                    "homeScreen" -> {
                        calledFrom = "homeScreen"
                        ViewModelProviders.of(requireParentFragment())
                            .get(ReorderViewModel::class.java)
                    }
                    else -> throw IllegalStateException("Invalid Calling Screen")
                }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The adapter is created only here, and setupReorderList needs it, so this must run before
        // onViewCreated.
        var view: View? = getView()

        if (view == null) {
            view = LayoutInflater.from(context)
                .inflate(R.layout.fragment_reorder_product_not_available, container, false)
            productNotAvailableAdapter = ReorderProductAdapter()
        }

        return view
    }



    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must come after onCreateView, since getCachedView finds views through getView(), which
        // is only set once that view exists.
        setupReorderList()


        themeStyler?.let {

            val buttonCTA = theme?.colors?.btnCTA?.primaryBtnCTA
            it.applyButtonCta(
                view.findViewById<AppCompatTextView>(R.id.btnCheckOut),
                buttonCTA
            )

            val buttonTextSize = theme?.fonts?.fontSizes?.sizeH6
            it.setTextSize(view.findViewById<AppCompatTextView>(R.id.btnCheckOut),buttonTextSize )

            val headerTextSize = theme?.fonts?.fontSizes?.sizeH4
            it.setTextSize(view.findViewById<AppCompatTextView>(R.id.tvProductUnAvailableTitle),headerTextSize )

            val descTextSize = theme?.fonts?.fontSizes?.sizeH6
            it.setTextSize(view.findViewById<AppCompatTextView>(R.id.tvProductUnavailableDesc),descTextSize )


        }
    }

    private fun setupReorderList() {

        // If there is no reorder response, the list and the all-unavailable state are left
        // untouched, but the click listeners below are still attached.
        reorderViewModel.getReorderResponse()?.let { reorderResponse ->

            val unavailableList = reorderResponse.flatProductsList

            showUnavailableProducts(reorderResponse.flatProductsList)
        }

        (getCachedView(R.id.ivReorderClose) as ImageView).setOnClickListener(this)
        (getCachedView(R.id.btnCheckOut) as AppCompatTextView).setOnClickListener(this)

    }

    override fun onClick(v: View?) {
        if (v == null) return
        when (v.id) {

            R.id.btnCheckOut -> {

                // Example: if every product and combo is unavailable, a sheet opened from home
                // just closes, while one opened from order listing launches the home screen and
                // then closes.
                if (allProductsUnavailable) {
                    if (calledFrom == "homeScreen") {
                        dismiss()
                    } else {
                        EatSureSingleton.previousScreenName = this.getScreenName()
                        val screenPath = screenDeepLinkPath
                        val bundle = ScreenBundles.buildSourceAndPathBundle(
                            "REORDER_PRODUCT_NOT_AVAILABLE",
                            screenPath
                        )

                        ScreenLauncher.launchScreen(
                            "homeScreen",
                            requireContext(),
                            bundle
                        )

                        dismiss()

                    }
                }else{

                    proceedToCheckout()
                }
            }

            // Any other clicked id throws, so only these two views may use this fragment as their
            // listener.
            R.id.ivReorderClose -> dialog?.dismiss()
            else -> throw IllegalStateException("Illegal Access")
        }
    }

    /**
     * The bundle is null when calledFrom was never set; it is passed as-is to the customisation
     * dialog.
     */
    private fun proceedToCheckout() {

        val onFromScreenOnlyBundle = calledFrom?.let { ScreenBundles.buildFromScreenOnlyBundle(it) }

        // Only an explicit false opens the customisation sheet. A null flag or a null response
        // falls through to the brand check.
        if (reorderViewModel.getReorderResponse()?.allCustomistaionAvalaible == false) {

            DialogFragmentLauncher.showDialogFragment(
                childFragmentManager,
                "customisation_bottom_sheet_dialog_fragment",
                onFromScreenOnlyBundle
            )
        }
        else {

            // With no brands in the cart, nothing happens and the sheet stays open.
            reorderViewModel.getReorderResponse()?.cart?.brands?.let {

                val brandsAvailabilityResult = reorderViewModel.reorderBrands(it)

                // The observer removes itself on its first value, so the cart opens once. It opens
                // whatever areStoresAvailable says.
                brandsAvailabilityResult.observe(viewLifecycleOwner, Observer { areStoresAvailable ->

                    brandsAvailabilityResult.removeObservers(viewLifecycleOwner)

                    openCartScreen()
                    dismiss()


                })
            }
        }
    }

    /**
     * productList mixes CartProduct and CartCombo entries; other types are shown by the adapter
     * but ignored by the count below.
     */
    private fun showUnavailableProducts(productList: List<Any>) {

        (getCachedView(R.id.rvProductNotAvailable) as RecyclerView).layoutManager =
            LinearLayoutManager(context)

        productNotAvailableAdapter.setItems(productList)

        (getCachedView(R.id.rvProductNotAvailable) as RecyclerView).adapter = productNotAvailableAdapter

        var unavailableItemCount = 0

        // Keeps only entries whose availability flag is true. Example: three products with one
        // available and two combos with none available give a count of 1.
        val productsAvailability = productList.filterIsInstance<CartProduct>()
            .filter { Products ->
                Products.isProductAvailable
            }

        val comboAvailability = productList.filterIsInstance<CartCombo>()
            .filter { Combo ->
                Combo.isComboAvailable
            }

        unavailableItemCount =
            productsAvailability.size + comboAvailability.size

        // A non-zero count is shown before the description text. A zero count means every entry is
        // unavailable, which switches the title, description, button label and icon to the
        // empty-cart state.
        if (unavailableItemCount > 0) {
            (getCachedView(R.id.tvProductUnavailableDesc) as AppCompatTextView).text =
                "$unavailableItemCount ${resources.getString(R.string.tv_product_not_available_desc)}"
            (getCachedView(R.id.tvProductUnavailableDesc) as AppCompatTextView).setStartDrawable(
                (getCachedView(R.id.tvProductUnavailableDesc) as AppCompatTextView).context.getDrawableCompat(
                    R.drawable.ic_product_not_available
                )
            )

            (getCachedView(R.id.icCustomisationNotAvailable) as ImageView)
                .setImageResource(R.drawable.ic_product_not_available_dialog)

        } else {

            allProductsUnavailable = true


            (getCachedView(R.id.tvProductUnAvailableTitle) as AppCompatTextView).text =
                resources.getString(R.string.all_products_unavailable_title)

            (getCachedView(R.id.tvProductUnavailableDesc) as AppCompatTextView).text =
                resources.getString(R.string.all_products_unavailable)

            (getCachedView(R.id.btnCheckOut) as AppCompatTextView).text =
                resources.getString(R.string.empty_cart_button)

            (getCachedView(R.id.icCustomisationNotAvailable) as ImageView)
                .setImageResource(R.drawable.ic_reorder_customisation_not_available_dialog)

        }
    }


    /**
     * Opens the home screen on the cart tab, recording this screen as the previous one so the next
     * screen can tell where the user came from.
     */
    private fun openCartScreen() {

        EatSureSingleton.previousScreenName = this.getScreenName()
        val screenPath = screenDeepLinkPath
        val bundle = ScreenBundles.buildHomeTabBundle(
            "VIEW_CART",
            screenPath,
            BottomNavTab.CART.position
        )

        ScreenLauncher.launchScreen(
            "homeScreen", requireContext(), bundle
        )
    }

    override fun getScreenName(): String {
        return "productNotAvailableScreen"
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

    private fun clearViewCache() {
        viewCache.clear()
    }

    /**
     * getOrPut recomputes when the stored value is null, so an id not found yet is looked up again
     * on each call. Only found views are reused.
     */
    private fun getCachedView(viewId: Int): View? {
        return viewCache.getOrPut(viewId) {
            getView()?.findViewById(viewId)
        }
    }



}
