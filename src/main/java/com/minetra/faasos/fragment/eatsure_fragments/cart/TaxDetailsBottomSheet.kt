/*
 * Shows the taxes-and-charges breakdown of a cart or a past order in a dialog pinned to the bottom
 * of the screen. onCreateView and onStart style the dialog window, and onViewCreated caps the
 * height, applies theme colours and sizes, then calls setupContent. setupContent wires the close
 * button and adapter, and reads the bill summary once from either the order or the cart.
 * populateTaxList then fills the total and the sorted rows. The summary key it stores is reused by
 * onDismiss, so every "OPEN" event it sends pairs with a "CLOSED" one sent on dismissal.
 */
package com.minetra.faasos.fragment.eatsure_fragments.cart

import android.graphics.drawable.ColorDrawable
import android.content.DialogInterface
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.minetra.faasos.activity.base.BaseActivity
import com.minetra.faasos.adapter.cart.BillBreakUpAdapter
import com.minetra.faasos.dialogs.BaseDialogFragment
import com.minetra.faasos.helper.ThemeStyler
import com.minetra.faasos.library.SavorLibraryApplication
import com.minetra.faasos.library.cartmgmt.model.bills.CartBillSummary
import com.minetra.faasos.library.productmgmt.model.format.ESTheme
import com.minetra.faasos.library.utils.BusinessUtils
import com.minetra.faasos.viewmodel.DeeplinkViewModel
import com.minetra.faasos.viewmodel.cart.BillDetailsPageViewModel
import com.minetra.faasos.widget.RupeeTextView
import `in`.ovenstory.R
import java.util.Collections
import kotlin.math.roundToInt

class TaxDetailsBottomSheet : BaseDialogFragment() {

    /**
     * Scoped to this fragment; supplies the cart and order data, the currency symbol, registration
     * state and tracking.
     */
    val cartViewModel: BillDetailsPageViewModel by viewModels()
    private var theme: ESTheme?=null
    private var themeHelper: ThemeStyler? = null



    /**
     * Created on first use, which happens only when a row's deeplink is opened.
     */
    private val mainViewModel : DeeplinkViewModel by lazy {
        ViewModelProviders.of(this).get(DeeplinkViewModel::class.java)
    }
    companion object{
        @JvmStatic
        fun newInstance(bundle: Bundle?) = TaxDetailsBottomSheet().apply {
            arguments = bundle
        }

    }

    /**
     * Set by populateTaxList and sent with "CLOSED" on dismissal; it stays at its initial value if
     * no matching summary loaded first.
     */
    private var summaryKey: String = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val rootView: View = inflater!!.inflate(R.layout.tax_details_bottom_sheet, container, false)
        theme = SavorLibraryApplication.themeData?.theme
        themeHelper = ThemeStyler(requireContext())

        val dialog = dialog
        // A transparent background, bottom gravity and cancel on outside touch make the dialog act
        // as a bottom sheet.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
        dialog?.window?.setWindowAnimations(R.style.DialogAnimation)
        dialog?.window?.setGravity(Gravity.BOTTOM)
        dialog?.setCanceledOnTouchOutside(true)
        return rootView
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        cartViewModel.trackBillDetailsClicked(summaryKey, "CLOSED")
    }

    override fun onStart() {
        super.onStart()
        if (dialog != null) {
           // Stretches the shown window to full width, with height wrapping content, and pins it
           // to the bottom again.
           dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
           dialog?.window?.getAttributes()?.gravity = Gravity.BOTTOM
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Set maximum height of bottom sheet to 85% of screen height
        val displayMetrics = DisplayMetrics()
        activity?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)
        // For example, a screen 2000 px tall gives a maximum height of 1700 px for the list
        // container.
        val maxHeight = (displayMetrics.heightPixels * 0.85).roundToInt()
        requireView().findViewById<androidx.constraintlayout.widget.ConstraintLayout>(R.id.parent_list_cl).maxHeight = maxHeight

        // Apply theme colors and font sizes
        themeHelper?.apply {
            setBackgroundHex(requireView().findViewById(R.id.bottomView), theme?.colors?.addBtnColors?.addBtnBg)
            setBackgroundHex(requireView().findViewById(R.id.bottomViewTopLine), theme?.colors?.addBtnColors?.addBtnBorder)

            setTextSize(requireView().findViewById(R.id.tax_title), theme?.fonts?.fontSizes?.sizeH2)
            setTextSize(requireView().findViewById(R.id.tvTotalChargesTitle), theme?.fonts?.fontSizes?.sizeH3)
            setTextSize(requireView().findViewById(R.id.tvTotalChargeValue), theme?.fonts?.fontSizes?.sizeH3)

        }

        setupContent()
    }

    fun setupContent() {
        setupCloseButton()

        // A missing argument gives 0, and any value not above 0 selects the cart path below.
        val orderCRN = arguments?.getInt("order_crn", 0) ?: 0

        requireView().findViewById<AppCompatTextView>(R.id.tax_title).text = getString(R.string.taxes_charges)

        themeHelper?.applyTextStyle(requireView().findViewById(R.id.tax_title),theme?.imageUrls?.taxesChargesUrl,R.drawable.ic_tax_charges,96,96)

        // Set up RecyclerView
        val taxListAdapter = BillBreakUpAdapter() { deeplink->
            (activity as BaseActivity)
                .openDeeplink(
                    deeplink,
                    mainViewModel,
                    cartViewModel.isRegistered(),
                    screenPath,
                    "CART"
                )
        }

        requireView().findViewById<RecyclerView>(R.id.rvTaxDetails)?.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = taxListAdapter
        }

        // Load the bill summary from the order when a CRN is given, else from the cart; each is read once
        if (orderCRN > 0) {
            val orderMapper = cartViewModel.getOrderDetails(orderCRN)
            // The observer removes itself on the first value, so later emissions never repopulate
            // the list; if that first value is null, nothing is shown.
            orderMapper.observe(this) { mapper ->
                orderMapper.removeObservers(this)
                mapper?.let {
                    val billSummaries = it.orderDetails.billOrderSummary
                        .filter { bill -> bill.key == "taxes_and_charges"  }

                    populateTaxList(billSummaries,taxListAdapter)
                }
            }
        } else {
            val cartEntityLiveData = cartViewModel.getCartEntity()
            cartEntityLiveData.observe(this) {
                // Same one-shot read as the order path, but from the cart entity.
                cartEntityLiveData.removeObservers(this)
                it?.let {
                    val billSummaries = it.billSummary
                        .filter { bill -> bill.key == "taxes_and_charges" }
                    populateTaxList(billSummaries,taxListAdapter)
                }
            }
        }
    }

    fun setupCloseButton() {
        requireView().findViewById<AppCompatImageView>(R.id.iv_close).setOnClickListener {
            dismiss()
        }
    }

    fun populateTaxList(billSummaries: List<CartBillSummary>, taxListAdapter: BillBreakUpAdapter) {
        // An empty list leaves the inflated views unchanged and sends no "OPEN" event.
        if (billSummaries.isNotEmpty()) {
            // Only the first matching summary is used.
            billSummaries[0].let { summary ->
                summaryKey = summary.key ?: "NULL"
                cartViewModel.trackBillDetailsClicked(summaryKey, "OPEN")
                requireView().findViewById<RupeeTextView>(R.id.tvTotalChargeValue)
                    .setTextWithSymbol("${cartViewModel.getCurrencySymbol()}${BusinessUtils.getFloatWithPrecision(summary.price,0)}")
                requireView().findViewById<AppCompatTextView>(R.id.tvTotalChargesTitle).text = summary.footerTitle
                // If data is null or empty, the total still shows but the adapter gets no rows.
                summary.data?.let { billDataList ->
                    if (billDataList.isNotEmpty()) {
                        // onEach sets the currency symbol on each row in place and returns the
                        // same list, so the sort below reorders those same objects.
                        val taxList = billDataList.onEach { billBreakUpData ->
                            billBreakUpData.currencySymbol = cartViewModel.getCurrencySymbol()
                        }

                        if (taxList.size > 1) {
                            // Sequences 3, 1, null become null, 1, 3, because rows with no
                            // sequence go first.
                            Collections.sort(taxList, BillBreakUpSequenceComparator())
                        }

                        taxListAdapter.updateItems(taxList)
                    }
                }
            }
        }
    }

    override fun getScreenName(): String {
        // The name this dialog reports to its base class.
        return "savingsBottomSheetScreen"
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
