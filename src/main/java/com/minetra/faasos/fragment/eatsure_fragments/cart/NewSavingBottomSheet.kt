/*
 * Shows the savings part of a bill in a bottom-anchored dialog. It takes the "savings" entry from
 * either a placed order's bill summary or the current cart's bill summary, shows its total and
 * footer title, and lists its break-up rows. onCreateView, onStart and onViewCreated style and
 * size the window, then setupList wires the close button and the adapter and observes one LiveData
 * source. showSavings stores the summary key, so the OPEN event it tracks and the CLOSED event
 * from onDismiss carry the same key.
 */
package com.minetra.faasos.fragment.eatsure_fragments.cart

import android.content.DialogInterface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.minetra.faasos.activity.base.BaseActivity
import com.minetra.faasos.adapter.cart.BillBreakUpAdapter
import com.minetra.faasos.dialogs.BaseDialogFragment
import com.minetra.faasos.library.cartmgmt.model.bills.CartBillSummary
import com.minetra.faasos.library.utils.BusinessUtils
import com.minetra.faasos.viewmodel.DeeplinkViewModel
import com.minetra.faasos.viewmodel.cart.BillDetailsViewModel
import com.minetra.faasos.widget.RupeeTextView
import `in`.ovenstory.R
import kotlin.math.roundToInt

class NewSavingBottomSheet : BaseDialogFragment() {
    companion object{
        @JvmStatic
        fun newInstance(bundle: Bundle?): NewSavingBottomSheet {
            val fragment = NewSavingBottomSheet()
            fragment.arguments = bundle
            return fragment
        }
    }
    private val cartViewModel: BillDetailsViewModel by viewModels()
    private val sharedViewModel: DeeplinkViewModel by lazy {
        ViewModelProviders.of(this@NewSavingBottomSheet).get(
            DeeplinkViewModel::class.java)
    }
    /**
     * Holds the key of the savings summary on screen. Until showSavings runs it keeps its initial
     * value, and onDismiss tracks whatever value it holds at that moment.
     */
    private var summaryKey: String = ""

    override fun getScreenName(): String {
        return "savingsBottomSheetScreen"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.new_saving_bottom_sheet, container, false)
        val dialog = this.dialog
        if (dialog != null) {
            // A colour value of 0 gives a fully transparent window background, so only the
            // inflated layout's own drawing shows.
            dialog.window?.setBackgroundDrawable(ColorDrawable(0))
            dialog.window?.setWindowAnimations(R.style.DialogAnimation)
            dialog.window?.setGravity(Gravity.BOTTOM)
        }
        this.dialog?.setCanceledOnTouchOutside(true)
        return view
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        cartViewModel.trackBillDetailsClicked(summaryKey, "CLOSED")
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.run {
            // Runs in onStart so the window exists. The sheet spans the full screen width, and its
            // height follows the content up to the cap set in onViewCreated.
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            attributes.gravity = Gravity.BOTTOM
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val displayMetrics = DisplayMetrics()
        activity?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)
        // Caps the list container at 85% of the screen height, rounded. For example, a 2000 px
        // tall display gives a maximum of 1700 px.
        view.findViewById<ConstraintLayout>(R.id.parent_list_cl).maxHeight = (displayMetrics.heightPixels*0.85).roundToInt()
        setupList()
    }

    private fun setupCloseButton() {
        view!!.findViewById<AppCompatImageView>(R.id.iv_close).setOnClickListener {
            dismiss()
        }
    }

    private fun setupList() {
        setupCloseButton()
        // A missing key yields 0 and missing arguments yield null. Both fail the greater-than-zero
        // check below and fall back to the cart.
        val orderId = arguments?.getInt("order_crn", 0)
        // Tapping a row's deeplink hands it to the host activity, together with the shared view
        // model, the registration state and the screen path. This cast assumes the host is a
        // BaseActivity.
        val savingListAdapter = BillBreakUpAdapter { deeplink ->
            (activity as BaseActivity).openDeeplink(
                deeplink,
                sharedViewModel,
                cartViewModel.isRegistered(),
                getScreenPath(),
                "CART"
            )
        }
        view?.findViewById<RecyclerView>(R.id.rvSaving)?.run {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = savingListAdapter
        }
        // With an order id the savings come from that order, otherwise from the current cart
        if ((orderId ?: 0) > 0) {
            val orderLiveData = cartViewModel.getOrderDetails(orderId ?: 0)
            orderLiveData.observe(this@NewSavingBottomSheet, {
                // Observers are removed on the first emission, so the list is filled once. Later
                // data changes then neither rebuild it nor track OPEN again.
                orderLiveData.removeObservers(this@NewSavingBottomSheet)
                it?.let { mapper ->
                    showSavings(
                        mapper.orderDetails.billOrderSummary.filter { summary -> summary.key.equals("savings") },
                        savingListAdapter
                    )
                }
            })
        } else {
            val cartEntityLiveData = cartViewModel.getCartEntity()
            cartEntityLiveData.observe(this@NewSavingBottomSheet, {
                cartEntityLiveData.removeObservers(this@NewSavingBottomSheet)
                it?.let { entity ->
                    showSavings(
                        entity.billSummary.filter { summary -> summary.key.equals("savings") },
                        savingListAdapter
                    )
                }
            })
        }
    }

    fun showSavings(
        billSummaries: List<CartBillSummary>,
        savingListAdapter: BillBreakUpAdapter,
    ) {
        if (billSummaries.isNotEmpty()){
            // Only the first matching savings entry is shown. An empty list leaves the sheet
            // unfilled and tracks nothing.
            val billSummary = billSummaries[0]
            // A null key is tracked as the literal "NULL", both here and on close.
            summaryKey = billSummary.key ?: "NULL"
            cartViewModel.trackBillDetailsClicked(summaryKey, "OPEN")
            view!!.findViewById<RupeeTextView>(R.id.tvTotalSavingValue).setTextWithSymbol(
                cartViewModel.getCurrencySymbol() + BusinessUtils.getFloatWithPrecision(billSummary.price, 0)
            )
            view!!.findViewById<AppCompatTextView>(R.id.tvTotalSavingTitle).text = billSummary.footerTitle
            if (!billSummary.data.isNullOrEmpty()) {
                billSummary.data?.let { breakUpDataList ->
                    breakUpDataList.map { it.currencySymbol = cartViewModel.getCurrencySymbol() }
                    if (breakUpDataList.size > 1) {
                        // Sorts the rows in place, ascending by sequence, for example sequences 3,
                        // 1, 2 become 1, 2, 3. A single row needs no sorting.
                        breakUpDataList.sortWith(compareBy { it.sequence })
                    }
                    savingListAdapter.updateItems(breakUpDataList)
                }
            }
        }
    }
}
