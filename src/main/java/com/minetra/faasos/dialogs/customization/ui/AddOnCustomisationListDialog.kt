/*
 * Shows a bottom-anchored dialog that lists the customisation groups of either a cart product or a
 * combo set product. The arguments bundle carries the ids and a screen type, and onViewCreated
 * reads them. observeAddOnData then picks product or combo LiveData by screen type, and each
 * emission sets the name and veg icon and pushes the groups to the adapter. The view model is
 * created in onCreate so that setupRecyclerView can read currency values later. Arguments are
 * copied into saved state and restored into arguments, so the same ids survive recreation.
 */
package com.minetra.faasos.dialogs.customization.ui

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.minetra.faasos.dialogs.BaseDialogFragment
import com.minetra.faasos.dialogs.customization.adapter.AddOnCustomizationListAdapter
import com.minetra.faasos.dialogs.customization.model.AddOnCustomisationViewModel
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartCustomisationGroup
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartProduct
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartSetProduct

import `in`.ovenstory.R
import kotlinx.android.synthetic.main.add_on_customization_list.*

class AddOnCustomisationListDialog : BaseDialogFragment() {

    companion object {
        /**
         * The bundle becomes the arguments; a null bundle leaves arguments null, so onViewCreated
         * observes nothing and the list stays empty.
         */
        fun newInstance(bundle: Bundle?): AddOnCustomisationListDialog {
            return AddOnCustomisationListDialog().apply { arguments = bundle }
        }

    }

    // These are filled from arguments in onViewCreated and stay 0 when arguments are null.
    private var productId: Int = 0
    private var brandId: Int = 0
    private var cartGroupId: Int = 0
    private var comboId: Int = 0
    private var comboSetProductId: Int = 0
    // Chooses the LiveData that observeAddOnData observes; any value other than the two known type
    // strings leaves the list unobserved.
    private var addOnScreenType: String = ""

    lateinit var addOnCustomisationViewModel: AddOnCustomisationViewModel
    // This is the adapter's initial list; submitCustomisationGroups hands the adapter a new list
    // through updateItems instead of adding here.
    private var items: ArrayList<Any> = ArrayList()

    lateinit var addOnCustomizationListAdapter: AddOnCustomizationListAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.add_on_customization_list, container, false)
        // A transparent window background lets the layout's own shape show, and bottom gravity
        // places the sheet at the screen's bottom.
        dialog?.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setGravity(Gravity.BOTTOM)
        }
        dialog?.setCanceledOnTouchOutside(true)
        // Saved state holds the arguments copied in onSaveInstanceState, so putting it back
        // restores the same keys.
        savedInstanceState?.let { arguments = it }
        return view
    }

    override fun onStart() {
        super.onStart()

        // Full width and wrap-content height, applied on every start, so the sheet spans the
        // screen and is only as tall as its rows.
        dialog?.window?.apply {
            val dialogWidth = ViewGroup.LayoutParams.MATCH_PARENT
            val dialogHeight = ViewGroup.LayoutParams.WRAP_CONTENT
            setLayout(dialogWidth, dialogHeight)
            attributes.gravity = Gravity.BOTTOM

        }

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // DialogFragment needs setStyle before its dialog is built, so it goes in onCreate;
        // initViewModel also runs here so the lateinit is set before onViewCreated uses it.
        setStyle(STYLE_NO_TITLE, R.style.DialogSlideAnim)
        initViewModel()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter must exist before observing starts, because a LiveData that already holds a
        // value calls the bind methods, which use the adapter, at once.
        setupRecyclerView()
        arguments?.let {
            // Inside let the arguments are non-null, so the elvis never applies; a missing product
            // or brand key yields -1, and the other keys yield 0.
            productId = arguments?.getInt("product_id_key", -1) ?: 0
            brandId = arguments?.getInt("brand_id_key", -1) ?: 0
            cartGroupId = arguments?.getInt("cart_group_id_key", 0) ?: 0
            comboId = arguments?.getInt("combo_id_key", 0) ?: 0
            comboSetProductId = arguments?.getInt("combo_set_product_id_key", 0) ?: 0
            // A missing key yields "NULL", which matches neither screen type in observeAddOnData.
            addOnScreenType = (arguments?.getString(
                "add_on_screen_type",
                "NULL"
            )) ?: ""
            arguments?.getString("SOURCE",
                "NULL")
            observeAddOnData(productId, brandId, cartGroupId)
        }

        // Tapping the close icon dismisses the dialog.
        iv_close.setOnClickListener { onCloseClick(it) }
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        savedInstanceState?.let {
            arguments = savedInstanceState
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Copying arguments into outState is what lets onCreateView and onViewStateRestored
        // rebuild them after recreation.
        arguments?.let { outState.putAll(it) }
    }

    fun initViewModel() {
        addOnCustomisationViewModel =
            ViewModelProvider(this).get(AddOnCustomisationViewModel::class.java)
    }


    private fun observeAddOnData(productID: Int, brandID: Int, cartGroupId: Int) {
        // Product mode keys on brand, product and cart group, while combo mode uses comboId and
        // comboSetProductId from the fields; viewLifecycleOwner removes the observers when the
        // view is destroyed.
        if (addOnScreenType.equals("AddOnCartProductType")) {
            addOnCustomisationViewModel.getCartProductLiveData(brandID,productID,cartGroupId)
                .observe(
                    viewLifecycleOwner
                ) { bindCartProduct(it) }
        } else if (addOnScreenType.equals("AddOnCartComboType")) {
            addOnCustomisationViewModel.getCartComboLiveData(brandID,comboId,cartGroupId,comboSetProductId)
                .observe(viewLifecycleOwner) { bindComboProduct(it) }
        }

    }

    // A null emission is ignored and the previous content stays. A vegCartProduct of 0 shows the
    // non-veg icon, and any other value shows the veg icon.
    private fun bindCartProduct(cartProduct: CartProduct?) {


        cartProduct?.let {
            print("cartProduct" + "${it.productName}" + "${it.cartCustomisationGroups?.size}"
            )
            tvProductName.text = it.productName
            if(it.vegCartProduct == 0){
                ivCustomize.setImageResource(R.drawable.ic_non_veg_icon)}
            else{
                ivCustomize.setImageResource(R.drawable.ic_veg_icon)
            }
            submitCustomisationGroups(cartProduct.cartCustomisationGroups)
        }
    }

    // Mirrors bindCartProduct, but reads the veg flag from vegOrderProduct and the groups from
    // customisationsGroups.
    private fun bindComboProduct(cartCombo: CartSetProduct?) {
        cartCombo?.let {
            print("cartCombo" + "${it.productName}" + "${it.customisationsGroups?.size}"
            )
            tvProductName.text = it.productName
            if(it.vegOrderProduct == 0){
                ivCustomize.setImageResource(R.drawable.ic_non_veg_icon)}
            else{
                ivCustomize.setImageResource(R.drawable.ic_veg_icon)
            }
            submitCustomisationGroups(cartCombo.customisationsGroups)
        }
    }

    // Null groups leave the adapter unchanged. The groups are copied into an ArrayList<Any> to fit
    // updateItems, and notifyDataSetChanged redraws every row.
    private fun submitCustomisationGroups(customisationsGroups: List<CartCustomisationGroup>?) {
        customisationsGroups?.let {
            val customisationItems = ArrayList<Any>()
            customisationItems.addAll(it)
            addOnCustomizationListAdapter.updateItems (customisationItems)
            addOnCustomizationListAdapter.notifyDataSetChanged()
        }
    }

    // Currency symbol and precision are read once here, so a later store change does not reach
    // rows that are already created.
    private fun setupRecyclerView() {
        addOnCustomizationListAdapter =
            AddOnCustomizationListAdapter(
                items, addOnCustomisationViewModel.currencySymbol, addOnCustomisationViewModel.currencyPrecision, )

        rvCustomization.layoutManager = LinearLayoutManager(requireContext())
        rvCustomization.adapter = addOnCustomizationListAdapter
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    // A fixed name returned for BaseDialogFragment's getScreenName.
    override fun getScreenName(): String {
        return "AddOnCustomizationList"
    }

}
