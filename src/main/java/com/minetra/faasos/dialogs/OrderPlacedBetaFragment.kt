/*
 * Shows an order-placed dialog for the order whose id comes from the "order_crn" argument.
 * onCreate, onStart and onActivityCreated set the window and its container: full width,
 * transparent, dimmed, centred and inset at the sides. onViewCreated observes the order details
 * from OrderTrackingViewModel and rebinds on each emission through bindOrderDetails. That method
 * fills in the share text, the benefit list with loyalty-tier styling, the rider message and the
 * arrival title and time, which depend on whether the order is a scheduled delivery. The share
 * button reads shareText, which is only set by binding.
 */
package com.minetra.faasos.dialogs

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.minetra.faasos.adapter.OrderBenefitAdapter
import com.minetra.faasos.library.ordermgmt.mapper.OrderBrandMapper
import com.minetra.faasos.library.utils.DateUtils
import com.minetra.faasos.library.utils.extension.containData
import com.minetra.faasos.utils.extension.getContextDrawable
import com.minetra.faasos.utils.extension.getDimensionPixelSize
import com.minetra.faasos.viewmodel.OrderTrackingViewModel
import com.minetra.faasos.widget.ShareDialog
import com.minetra.faasos.widget.textspan.SpanBuilder
import com.minetra.faasos.widget.textspan.SpannableTextBuilder
import `in`.ovenstory.R
import kotlinx.android.synthetic.main.dialog_order_placed_beta.*
import kotlinx.android.synthetic.main.dialog_order_placed_beta.view.*
import java.util.concurrent.TimeUnit

class OrderPlacedBetaFragment : BaseDialogFragment() {
    /**
     * Set in onAttach and used later by bindOrderDetails for the layout manager and dimension
     * lookups, so binding must happen after attach.
     */
    private lateinit var mActivity: Activity
    val viewModel: OrderTrackingViewModel by viewModels()
    /**
     * Read once. It is 0 when there are no arguments or the key is absent.
     */
    val orderCrn by lazy {
        arguments?.getInt("order_crn") ?: 0
    }

    companion object {

        @JvmStatic
        fun create(args: Bundle?): OrderPlacedBetaFragment {
            val orderPlacedFragment = OrderPlacedBetaFragment()
            orderPlacedFragment.arguments = args
            return orderPlacedFragment
        }
    }

    override fun getScreenName(): String = "ORDER PLACED DIALOG"

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Transparent container with side margins around the dialog content
        val marginSide = resources.getDimensionPixelSize(R.dimen.dp_28)
        (view?.parent as View).apply {
            setBackgroundColor(Color.TRANSPARENT)
            // This assumes the dialog container uses FrameLayout.LayoutParams, since the cast
            // fails for any other type. Both sides get the dp_28 dimension as margin.
            layoutParams = (layoutParams as FrameLayout.LayoutParams).apply {
                marginStart = marginSide
                marginEnd = marginSide
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.mActivity = context as Activity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A theme of 0 leaves DialogFragment to pick its default theme for STYLE_NORMAL.
        setStyle(STYLE_NORMAL, 0)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_order_placed_beta, container, false)
    }

    override fun onStart() {
        super.onStart()
        dialog?.apply {
            // MATCH_PARENT width, together with the container margins from onActivityCreated,
            // gives a full-width card inset on both sides.
            window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            window?.setWindowAnimations(R.style.DialogAnimation)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window?.setDimAmount(0.8f)
            window?.setGravity(Gravity.CENTER)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observer is tied to viewLifecycleOwner, so binding stops once the view is destroyed.
        viewModel.getOrderDetailsLiveData(orderCrn).observe(viewLifecycleOwner) {
            bindOrderDetails(view, it)
        }

        view.iv_order_placed_close.setOnClickListener { onCloseClick() }
        tvOrderBenefitsShare.setOnClickListener { onOrderBenefitsShareClick() }
    }

    /**
     * Empty until order details with share data arrive. While empty, tapping share does nothing.
     */
    private var shareText: String = ""

    private fun onOrderBenefitsShareClick() {
        if (shareText.isNotEmpty())
            ShareDialog(requireContext(), shareText, "orderBenefitsShare")
    }

    private fun bindOrderDetails(rootView: View, result: OrderBrandMapper?) {
        result?.let {
            val orderBrand = it.orderDetails
            val orderBenefits = orderBrand.orderBenefits
            // The text is the title, a blank line, then the description. If shareData is null, any
            // earlier shareText is kept.
            orderBrand?.shareData?.apply { shareText = "${shareTitle}\n\n${shareDescription}" }
            // Because of the trim, whitespace-only text hides the button, while the click handler
            // checks only isNotEmpty.
            if (shareText.trim().isNotEmpty())
                tvOrderBenefitsShare.visibility = View.VISIBLE
            else
                tvOrderBenefitsShare.visibility = View.GONE
            if (!orderBenefits.isNullOrEmpty()) {
                // This observer uses the fragment's lifecycle rather than the view's. It removes
                // this owner's observers on the first value, so tier styling runs once per bind
                // that has benefits.
                viewModel.getLoyaltyProfileLiveData().let { liveData ->
                    liveData.observe(this@OrderPlacedBetaFragment) { loyaltyProfile ->
                        liveData.removeObservers(this@OrderPlacedBetaFragment)
                        // Tier names other than "gold", "silver" and "trial" keep the layout's
                        // default backgrounds. Gold also swaps both semicircle images, while
                        // silver and trial swap the ribbon background instead.
                        if (loyaltyProfile != null) {
                            // Style the pass card by loyalty tier
                            when (loyaltyProfile.name) {
                                "gold" -> {
                                    view_bg_order_placed_sure_pass.background =
                                        requireContext().getContextDrawable(R.drawable.bg_rounded_yellow
                                        )
                                    iv_order_placed_semi_right.setImageDrawable(
                                        ResourcesCompat.getDrawable(
                                            resources,
                                            R.drawable.ic_semi_right_gold,
                                            null
                                        )
                                    )
                                    iv_order_placed_semi_left.setImageDrawable(
                                        ResourcesCompat.getDrawable(
                                            resources,
                                            R.drawable.ic_semi_left_gold,
                                            null
                                        )
                                    )
                                }
                                "silver", "trial" -> {
                                    view_bg_order_placed_sure_pass.background =
                                        requireContext().getContextDrawable(R.drawable.bg_rounded_grey_light
                                        )
                                    tv_order_sp_benefits_ribbon.background = requireContext().getContextDrawable(R.drawable.ic_sp_tag_silver
                                    )
                                }
                            }
                            // The ribbon is shown only when a description exists; for example,
                            // "Gold" becomes "Gold Benefits". Nothing here hides it again.
                            if (!loyaltyProfile.description.isNullOrEmpty()) {
                                tv_order_sp_benefits_ribbon.visibility = View.VISIBLE
                                tv_order_sp_benefits_ribbon.text =
                                    "${loyaltyProfile.description} Benefits"
                            }
                        }
                    }
                }
                // A new adapter and layout manager are created on every bind that has benefits.
                val benefitAdapter = OrderBenefitAdapter(orderBenefits)
                rootView.rvOrderBenefits.layoutManager = LinearLayoutManager(mActivity)
                rootView.rvOrderBenefits.adapter = benefitAdapter
            }

            // An order counts as a scheduled delivery only when its type is "delivery" and
            // deliverySlot has data. Every other order takes the "arriving in" branch below.
            val isDeliveryOrder =
                orderBrand.orderType == "delivery" && orderBrand.deliverySlot.containData()
            // For non-delivery orders this visibility is overwritten later by hasExpectedTime.
            rootView.tvOrderPlacedArriveMin.isVisible = isDeliveryOrder.not()
            // This needs at least one brand, because the first brand's orderId is read directly.
            val driverDetails = viewModel.findDriver(
                orderBrand.orderBrands.toMutableList(),
                orderBrand.orderBrands[0].orderId
            )
            // The rider text appears both with and without a driver. Only an "irctc" order with no
            // driver hides the message and the separator.
            if (driverDetails != null && driverDetails.driverId > 0) {
                rootView.tvOrderPlacedDriverMessage.text = getRiderAllocationText().build()
            } else {
                if (orderBrand.orderPartner == "irctc") {
                    rootView.viewSeparatorBottom.visibility = View.GONE
                    rootView.tvOrderPlacedDriverMessage.visibility = View.GONE
                } else {
                    rootView.tvOrderPlacedDriverMessage.text = getRiderAllocationText().build()
                }
            }
            if (isDeliveryOrder) {
                // Delivery times use the sp_18 dimension and non-delivery times use sp_28, both
                // applied in pixel units.
                val sp18 = mActivity.getDimensionPixelSize(R.dimen.sp_18)
                rootView.tvOrderPlacedExpectedTime.setTextSize(TypedValue.COMPLEX_UNIT_PX, sp18.toFloat())

                if (orderBrand.orderPartner == "irctc") {
                    rootView.tvOrderPlacedArriveTitle.setText(R.string.arriving_at)
                    // The date is split into parts, and parts 1 and 2 are shown with the "at"
                    // string and the location nickname. With fewer than 3 parts, the existing text
                    // stays.
                    if (!orderBrand?.irctcOrderDate.isNullOrEmpty()) {
                        val date = DateUtils.getOrderDayDateAndTimeNoYear(orderBrand?.irctcOrderDate ?: "")
                        if (date.size >= 3) {
                            rootView.tvOrderPlacedExpectedTime.text =
                                "${date[1]},${date[2]} ${rootView.tvOrderPlacedExpectedTime.context.getString(R.string.text_at)} ${orderBrand?.orderLocation?.nickName}"
                        }
                    }
                } else {
                    // Other delivery partners show the slot in human-readable form.
                    rootView.tvOrderPlacedArriveTitle.setText(R.string.arriving_around)
                    rootView.tvOrderPlacedExpectedTime.text =
                        DateUtils.getHumanReadableDeliverySlots(orderBrand.deliverySlot)
                }
            } else {
                rootView.tvOrderPlacedArriveTitle.setText(R.string.arriving_in)
                val sp28 = mActivity.getDimensionPixelSize(R.dimen.sp_28)
                rootView.tvOrderPlacedExpectedTime.setTextSize(TypedValue.COMPLEX_UNIT_PX, sp28.toFloat())

                val orderDate = orderBrand.actualOrderDateTime
                val pickupTime = orderBrand.expectedTimeOfArrival
                val promiseTime = orderBrand.promisedTimeInMin
                // An expected time needs both the order date and the promised minutes. For
                // example, an order at 12:10 PM with 30 minutes promised shows "12:40 PM" through
                // the "hh:mm aa" format.
                val hasExpectedTime = orderDate != null && promiseTime != null
                if (hasExpectedTime) {
                    val time = DateUtils.getDateInMillis(orderDate ?: "") +
                            TimeUnit.MINUTES.toMillis(promiseTime!!.toLong())

                    rootView.tvOrderPlacedExpectedTime.text =
                        DateUtils.getTimeFromDate(time, "hh:mm aa")
                }
                // The title, the time and the minutes line are hidden together when there is no
                // expected time.
                rootView.tvOrderPlacedArriveTitle.isVisible = hasExpectedTime
                rootView.tvOrderPlacedExpectedTime.isVisible = hasExpectedTime
                rootView.tvOrderPlacedArriveMin.isVisible = hasExpectedTime
                // The minutes text is set even when the view is hidden, and pickupTime may be null
                // here.
                rootView.tvOrderPlacedArriveMin.text =
                    getString(R.string.order_expected_time, pickupTime)
            }
        }
    }

    /**
     * Builds "Your Rider", then a one-space span carrying the ic_rider_black drawable tinted black
     * at the dp_12 size, then "will be allocated soon!". If the context is null, the span builder
     * passed is null.
     */
    fun getRiderAllocationText(): SpannableTextBuilder {
        val textBuilder = SpannableTextBuilder()
        textBuilder.appendText("Your Rider  ")
        textBuilder.appendSpanned(" ", context?.let {
            val spanBuilder = SpanBuilder(it)
            spanBuilder.addTintedDrawable(
                R.drawable.ic_rider_black, spanBuilder.context.resources.getDimensionPixelSize(
                    R.dimen.dp_12
                ), R.color.black
            )
            spanBuilder
        })
        textBuilder.appendText("  will be allocated soon!")
        return textBuilder
    }


    private fun onCloseClick() {
        // Closing only dismisses the dialog; no result is sent back.
        dismiss()
    }
}
