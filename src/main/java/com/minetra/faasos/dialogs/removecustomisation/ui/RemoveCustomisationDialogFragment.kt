/*
 * Shows a bottom-anchored dialog listing the cart lines of one product or one combo so the user
 * can remove them. readArguments, called from onCreateView, picks the mode from the arguments,
 * stores the ids and starts observing the view model's LiveData. Each emission either dismisses
 * the dialog when the list is null or empty, or pushes the list into a single adapter that is
 * created on the first load and refreshed afterwards. Row actions come back through the listener
 * callbacks, which send analytics, ask the view model to remove the item and, for registered
 * users, set a loading status.
 */
package com.minetra.faasos.dialogs.removecustomisation.ui

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.minetra.faasos.dialogs.BaseDialogFragment
import com.minetra.faasos.dialogs.removecustomisation.adapter.RemoveCustomisationAdapter
import com.minetra.faasos.dialogs.removecustomisation.viewmodel.RemoveCustomisationViewModel
import com.minetra.faasos.library.SavorLibraryApplication
import com.minetra.faasos.library.cartmgmt.mappers.CartComboMapper
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartCombo
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartProduct
import com.minetra.faasos.library.network.datahelper.DataResponse
import com.minetra.faasos.library.productmgmt.model.format.ESTheme
import com.minetra.faasos.helper.ThemeStyler
import com.minetra.faasos.listener.RemoveCustomisationListener
import `in`.ovenstory.R

class RemoveCustomisationDialogFragment : BaseDialogFragment(), RemoveCustomisationListener,
    View.OnClickListener {

    /**
     * Taken from the app-wide theme data in onCreateView; if none is set it stays null and
     * ThemeStyler receives null values.
     */
    private var theme: ESTheme? = null

    private lateinit var viewModel: RemoveCustomisationViewModel

    /**
     * Created on the first non-empty load and reused for later emissions, so its mode is fixed by
     * that first load.
     */
    private var adapter: RemoveCustomisationAdapter? = null

    private var isComboProduct: Boolean = false

    /**
     * Stays -1 until readArguments runs; only product mode reads it, just as only combo mode reads
     * comboId.
     */
    private var productId: Int = -1

    private var brandId: Int = -1

    private var comboId: Int = -1

    /**
     * Filled from the "SOURCE" argument, defaulting to empty, and passed to every tracking call.
     */
    private var sourceScreen = ""

    companion object {
        fun newInstance(args: Bundle?): RemoveCustomisationDialogFragment {
            val fragment = RemoveCustomisationDialogFragment()
            fragment.arguments = args
            return fragment
        }

    }

    /**
     * The listener must pass a non-null item, since !! throws before any call is made; tracking
     * and analytics are sent before the removal request.
     */
    override fun onRemoveProduct(item: CartProduct?, position: Int) {
        viewModel.trackProductRemoved(item!!, screenDeepLinkPath, sourceScreen)
        viewModel.sendRemoveFromCartAnalytics(
            item, screenDeepLinkPath,
            "NULL", sourceScreen, position
        )
        viewModel.removeCartProduct(item)
        // Loading is signalled only after the removal request, and only for registered users.
        showLoadingIfNeeded()
    }

    /**
     * Same order as onRemoveProduct, but with the combo tracking call and deleteCartCombo.
     */
    override fun onRemoveCombo(item: CartCombo?, position: Int) {
        viewModel.trackComboRemoved(item!!, screenDeepLinkPath, sourceScreen)
        viewModel.sendRemoveFromCartAnalytics(
            item, screenDeepLinkPath,
            "NULL", sourceScreen, position
        )
        viewModel.deleteCartCombo(item)
        showLoadingIfNeeded()
    }

    private fun observeCombos() {
        // Bound to viewLifecycleOwner, so emissions stop reaching onCombosLoaded once the view is
        // destroyed.
        viewModel.loadCartComboGroups(brandId, comboId).observe(viewLifecycleOwner) { cartCombos ->
            onCombosLoaded(
                cartCombos
            )
        }
    }

    private fun observeProducts(view: View) {
        // Passes the root view along because showProducts needs it to find the RecyclerView.
        viewModel.loadCartProducts(productId, brandId).observe(viewLifecycleOwner) { products ->
            onProductsLoaded(
                view,
                products
            )
        }
    }

    override fun onClick(view: View?) {
        // Only the close button is registered with this listener (see bindCloseButton), so other
        // ids do nothing.
        if (view?.id == R.id.ivCancel) {
            dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Setup Dialog Fragment
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.DialogSlideAnim)

        // Created in onCreate so it exists before readArguments starts observing and before any
        // remove callback arrives.
        viewModel = ViewModelProviders.of(this).get(RemoveCustomisationViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.dialog_remove_customisation, container, false)
        // Gravity is set here and again in onStart, where the window is also sized to full width
        // and wrapped height.
        dialog?.window?.run {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setGravity(Gravity.BOTTOM)
        }

        dialog?.setCanceledOnTouchOutside(true)

        this.theme = SavorLibraryApplication.themeData?.theme

        val themeStyler = ThemeStyler(requireContext())
        themeStyler.setTextColor(view.findViewById(R.id.tvProductText),
            theme?.colors?.global?.globalLinks)
        themeStyler.setTextSize(view.findViewById(R.id.tvProductText),
            theme?.fonts?.fontSizes?.sizeH3)
        themeStyler.setTextSize(view.findViewById(R.id.tvProductDescription),
            theme?.fonts?.fontSizes?.sizeH6)

        // Needs the inflated view, because it sets up the RecyclerView and the title on it and
        // starts the observers.
        readArguments(view)

        return view
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.run {
            setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            attributes.gravity = Gravity.BOTTOM
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindCloseButton(view)
    }

    override fun getScreenName() = "REMOVE CUSTOMIZATIONS"

    private fun setupRecyclerView(view: View) {
        val recyclerView = view.findViewById<RecyclerView>(R.id.rvRemoveCustomisations)
        val layoutManager = LinearLayoutManager(activity)
        recyclerView.layoutManager = layoutManager
    }

    /**
     * Without the is_combo_product_key argument nothing is observed and the list stays empty.
     * Combo mode reads comboId and brandId, product mode reads productId and brandId;
     * Bundle.getInt gives 0 for a missing id.
     */
    private fun readArguments(view: View) {
        val arguments = arguments
        if (arguments != null) {
            if (arguments.containsKey("is_combo_product_key")) {
                var productName: String
                isComboProduct = arguments.getBoolean("is_combo_product_key")
                if (isComboProduct) {
                    productName = arguments.getString("combo_name_key") ?: ""
                    comboId = arguments.getInt("combo_id_key")
                    brandId = arguments.getInt("brand_id_key")
                    // The layout manager is set before observing, so the adapter attached on the
                    // first emission already has one.
                    setupRecyclerView(view)
                    observeCombos()
                } else {
                    productId = arguments.getInt("product_id_key")
                    brandId = arguments.getInt("brand_id_key")
                    productName = arguments.getString("product_name_key") ?: ""
                    setupRecyclerView(view)
                    observeProducts(view)
                }
                sourceScreen = arguments.getString("SOURCE", "")
                setProductName(productName, view)
            }
        }
    }

    /**
     * A null list and an empty list are handled the same way, by dismiss(). Only a non-empty list
     * reaches the adapter.
     */
    private fun onProductsLoaded(view: View, products: List<CartProduct?>?) {
        if (products == null) {
            dismiss()
        } else if (products.isNotEmpty()) {
            showProducts(products, view)
        } else {
            dismiss()
        }
    }

    private fun showProducts(products: List<CartProduct?>, view: View) {
        // The first emission creates a product-mode adapter and attaches it; later emissions swap
        // the list and redraw all rows.
        if (adapter == null) {
            adapter = RemoveCustomisationAdapter(false)
            adapter?.setListener(this)
            adapter?.setCartProducts(products as List<CartProduct>)
            view.findViewById<RecyclerView>(R.id.rvRemoveCustomisations).adapter = adapter
        } else {
            adapter?.setCartProducts(products as List<CartProduct>)
            adapter?.notifyDataSetChanged()
        }
    }

    private fun showCombos(combos: List<CartComboMapper>) {
        // Uses the fragment's view property rather than a passed view, so the safe calls skip
        // attaching if there is no view.
        if (adapter == null) {
            adapter = RemoveCustomisationAdapter(true)
            adapter?.setListener(this)
            adapter?.setCartCombos(combos)
            view?.findViewById<RecyclerView>(R.id.rvRemoveCustomisations)?.adapter = adapter
        } else {
            adapter?.setCartCombos(combos)
            adapter?.notifyDataSetChanged()
        }
    }

    /**
     * This mirrors onProductsLoaded: null or empty goes to dismiss(), anything else is shown as combos.
     */
    private fun onCombosLoaded(combos: List<CartComboMapper?>?) {
        if (combos == null) {
            dismiss()
        } else if (combos.isNotEmpty()) {
            showCombos(combos as List<CartComboMapper>)
        } else {
            dismiss()
        }
    }

    private fun showLoadingIfNeeded() {
        // Unregistered users get no loading status; e.g. a guest removing a product triggers only
        // the tracking and removal calls.
        if (viewModel.isUserRegistered()) viewModel.setUpdateStatus(DataResponse.Status.LOADING)
    }

    private fun bindCloseButton(view: View) {
        view.findViewById<ImageButton>(R.id.ivCancel).setOnClickListener(this)
    }

    private fun setProductName(productName: String, view: View) {
        // Shows combo_name_key or product_name_key, depending on the mode, or an empty string if
        // that argument is absent.
        view.findViewById<TextView>(R.id.tvProductText).text = productName

    }

}
