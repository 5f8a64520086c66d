/*
 * Fills one order card in a RecyclerView from an OrderDetailsResponse: it styles the card from the
 * global theme, lists the order's brands in a horizontal strip, shows live or past order progress,
 * lists products and shows any refund. bindOrderDetails is the entry point. It hands off to
 * showOrderStatus, which first hides every status view, then branches on the status string into
 * bindPromisedDate for live orders or showPastOrderState for finished ones, and ends by listing
 * product rows for the first brand. Tapping a brand in the strip calls onOrderBrandClicked, which
 * rebuilds the rows for that brand. For takeaway orders the holder may keep one CountDownTimer
 * that reports to a StatusListener at the promised time; each rebind cancels it. theme and
 * themeStyler are set during binding and read later by the refund, product-row and past-order
 * methods.
 */
package com.minetra.faasos.viewholder.order.eatsure

import android.os.CountDownTimer
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat.getColor
import androidx.core.content.ContextCompat.getDrawable
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.minetra.faasos.adapter.order.eatsure.OrderBrandAdapter
import com.minetra.faasos.helper.ThemeStyler
import com.minetra.faasos.library.SavorLibraryApplication
import com.minetra.faasos.library.ordermgmt.model.details.OrderBrand
import com.minetra.faasos.library.ordermgmt.model.details.OrderDetailsResponse
import com.minetra.faasos.library.ordermgmt.utils.OrderConstants
import com.minetra.faasos.library.productmgmt.model.format.ESTheme
import com.minetra.faasos.library.utils.BusinessUtils
import com.minetra.faasos.library.utils.DateUtils
import com.minetra.faasos.listener.OrderBrandListener
import com.minetra.faasos.listener.OrderDetailsListener
import com.minetra.faasos.listener.StatusListener
import com.minetra.faasos.widget.textspan.SpanBuilder
import com.minetra.faasos.widget.textspan.SpannableTextBuilder
import `in`.ovenstory.R
import java.text.ParseException
import java.util.concurrent.TimeUnit

/**
 * Implements OrderBrandListener so the brand adapter built in bindOrderDetails can call back into
 * this holder when a brand icon is tapped.
 */
class EatSureOrderViewHolder(
    itemView: View,
    showArrowForTrainDetails: Boolean
) : RecyclerView.ViewHolder(itemView),
    OrderBrandListener {
    /**
     * Replaced with a new adapter on every bind. onOrderBrandClicked uses it to mark the selected
     * brand.
     */
    var brandAdapter: OrderBrandAdapter? = null

    /**
     * theme data
     */
    var theme : ESTheme?=null

    /**
     * Built fresh from the item's context on every non-null bind. It is null before the first
     * bind, which is why the refund, product-row and past-order code reach it through ?. or an
     * explicit null check.
     */
    var themeStyler: ThemeStyler? = null

    /**
     * Running total written by countOrderItems. It is reset to 0 at the start of each count.
     */
    var itemCount: Int? = 0

    /**
     * At most one pending timer per holder. bindOrderDetails and startCountDown cancel it before
     * doing anything else, and ZeroCountdownTimer.onFinish sets it back to null.
     */
    private var countDownTimer: CountDownTimer? = null

    /**
     * Counts down in one-minute intervals, but onTick does nothing, so only the finish matters. It
     * keeps the response it was started with and a reference to the holder, so that on finish it
     * can report that order and clear the holder's timer field.
     */
    class ZeroCountdownTimer(private val listener:StatusListener,val response: OrderDetailsResponse,val holder: EatSureOrderViewHolder,millisInFuture: Long ): CountDownTimer(millisInFuture, TimeUnit.MINUTES.toMillis(1)) {
        override fun onTick(millisUntilFinished: Long) {
        }

        /**
         * Reports the orderCrn and status taken from the response captured when the timer started,
         * not from a later bind. It then cancels the timer and nulls the holder's field, so the
         * next startCountDown or bind begins with no timer.
         */
        override fun onFinish() {
           listener.onStatusChanged(response.orderCrn, response.status!!)
            holder.countDownTimer!!.cancel()
            holder.countDownTimer = null
        }
    }

    /**
     * diff is a number of minutes. Any running timer is cancelled first, so only one countdown
     * exists at a time. Example: diff = 12 gives a 12 × 60,000 = 720,000 ms timer that reports
     * after 12 minutes. When diff is 0 or negative, the listener is told at once and no timer is
     * made.
     */
    fun startCountDown(diff: Long,orderDetailsResponse: OrderDetailsResponse,zeroCountdownTimerListener: StatusListener){
        countDownTimer?.cancel()
        if(diff>0){
            countDownTimer = ZeroCountdownTimer(zeroCountdownTimerListener,orderDetailsResponse,this,diff*TimeUnit.MINUTES.toMillis(1))
            countDownTimer!!.start()
        } else {
            zeroCountdownTimerListener.onStatusChanged(orderDetailsResponse.orderCrn, orderDetailsResponse.status!!)
        }
    }

    /**
     * Counts items across all brands: for each brand, the set products of every combo plus the
     * brand's plain products. Example: one brand with combos holding 2 and 3 set products and 4
     * plain products gives 2 + 3 + 4 = 9. The result also stays in itemCount.
     */
    fun countOrderItems(orderDetailsResponse: OrderDetailsResponse): Int? {
        itemCount = 0
        val orderBrands = orderDetailsResponse.orderBrands
        for (brand in orderBrands) {
            for (orderCombo in brand.orderCombo) {
                itemCount = itemCount?.plus(orderCombo.orderSetProducts.size)
            }
            // A null orderProducts list counts as 0. orderCombo is iterated directly, with no null
            // fallback.
            itemCount = itemCount?.plus(brand.orderProducts?.size ?: 0)
        }
        return itemCount
    }

    /**
     * Does nothing when response is null, so the card keeps whatever it showed before. Otherwise
     * the steps run in this order: stop the old timer, apply theme styling, set up the brand
     * strip, show status and product rows, wire the click handlers, then switch the barcode and
     * refund sections.
     */
    fun bindOrderDetails(response: OrderDetailsResponse?, slideToHideAnimation: Boolean,be : OrderDetailsListener?,listener: StatusListener?,isShowReorder : Boolean,showActionButtons: Boolean){
        if(response!=null) {
            // Cancelled before rebinding so that a countdown started for the order this holder
            // showed before cannot report after the holder is reused for another order.
            countDownTimer?.cancel()
            countDownTimer = null
            val themeData = SavorLibraryApplication.themeData
            theme = themeData?.theme
            themeStyler = ThemeStyler(itemView.context)
            // Theme styling runs only when global theme data exists. Without it, the buttons and
            // text keep their layout defaults.
            if(theme!= null && themeStyler != null){
                itemView.findViewById<AppCompatButton>(R.id.btnRepeatOrder).let {
                    themeStyler!!.applyButtonCta(it,theme?.colors?.btnCTA?.secondBtnCTA)
                }

                itemView.findViewById<AppCompatButton>(R.id.btnRateNow).let {
                    themeStyler!!.applyButtonCta(it,theme?.colors?.btnCTA?.secondBtnCTA)
                }
                itemView.findViewById<AppCompatButton>(R.id.btnTrackOrder).let {
                    themeStyler!!.applyButtonCta(it,theme?.colors?.btnCTA?.primaryBtnCTA)
                }
                itemView.findViewById<TextView>(R.id.tvOrderType).let {
                    themeStyler!!.setTextColor(it,theme?.colors?.global?.globalLinks)
                }
                itemView.findViewById<TextView>(R.id.tvOrderType).let {
                    themeStyler!!.setTextSize(it,theme?.fonts?.fontSizes?.sizeH6)
                }

                themeStyler!!.setTextSize(itemView.findViewById<TextView>(R.id.tvDeliverToText),theme?.fonts?.fontSizes?.sizeH5)
                themeStyler!!.setTextSize(itemView.findViewById<TextView>(R.id.tvDeliverTo),theme?.fonts?.fontSizes?.sizeH5)
                themeStyler!!.setTextSize(itemView.findViewById<TextView>(R.id.tvOrderDelayed),theme?.fonts?.fontSizes?.sizeH5)
                themeStyler!!.setTextSize(itemView.findViewById<AppCompatButton>(R.id.btnTrackOrder),theme?.fonts?.fontSizes?.sizeH6)
            }
            // Each bind builds a new adapter over this response's brands and registers this holder
            // as its brand-click listener.
            val orderBrandAdapter = OrderBrandAdapter(response.orderBrands)
            brandAdapter = orderBrandAdapter
            brandAdapter!!.setBrandClickListener(this)
            // The strip scrolls horizontally, left to right (reverseLayout is false).
            itemView.findViewById<RecyclerView>(R.id.rvbrandIcons).apply {
                layoutManager = LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false)
                adapter = brandAdapter
            }
            // showOrderStatus is the only place the status views are reset. If status or listener
            // is null, it is skipped, and those views keep their state from the previous bind.
            if(response.status!=null && listener!=null)
            showOrderStatus(response.status!!,response,listener,isShowReorder,showActionButtons)

            // Tapping the card opens details using the first brand's orderId. An empty brand list
            // or a null listener makes the tap do nothing.
            itemView.setOnClickListener {
                if(response.orderBrands!=null && response.orderBrands.size>0 && be != null){
                be!!.onOrderDetailsLoaded(response.orderCrn,response.orderBrands!![0].orderId,response)}
            }

            // Passes parentOrderId as a string, the first brand's orderId, the CRN, and orderType
            // with an empty string used when it is null.
            itemView.findViewById<AppCompatButton>(R.id.btnTrackOrder).setOnClickListener {
                if (response.orderBrands != null && response.orderBrands.size > 0 && be != null) {
                    be!!.onOrderDetailsUpdated(
                        response.parentOrderId.toString(),
                        response.orderBrands[0].orderId,
                        response.orderCrn,
                        response.orderType ?: "",
                        response
                    )
                }
            }
            itemView.findViewById<AppCompatButton>(R.id.btnRateNow).setOnClickListener {
                if(be!=null){
                    be!!.onOrderIdSelected(response.orderCrn)
                }
            }
            // Acts only when showActionButtons is false. When it is true, showPastOrderState gives
            // this button its deactivated look, and taps here are ignored. The amount and order
            // time are passed as their toString() text.
            itemView.findViewById<AppCompatButton>(R.id.btnRepeatOrder).setOnClickListener {
                if(!showActionButtons)
                if(be!=null){
                be!!.onOrderActionSelected(response.orderCrn,response.payableAmount.toString(),response.actualOrderDateTime.toString())}
            }

            // When OrderConstants.isShowOrderBarcode allows it, the QR layout is shown and the
            // out-for-delivery step is relabelled as ready for pickup. Otherwise both go back to
            // the delivery wording. Both branches set the label, so a reused card never keeps the
            // other wording.
            if(OrderConstants.isShowOrderBarcode(response)) {
                itemView.findViewById<View>(R.id.layoutQRCode).visibility = View.VISIBLE
                itemView.findViewById<AppCompatRadioButton>(R.id.rbOrderOutForDeliveryText).setText(R.string.order_ready_for_pickup)
            }else{
                itemView.findViewById<View>(R.id.layoutQRCode).visibility = View.GONE
                itemView.findViewById<AppCompatRadioButton>(R.id.rbOrderOutForDeliveryText).setText(R.string.order_out_for_delivery)
            }

            // The refund section is shown and filled only when refund details exist. Otherwise it
            // is hidden, so a reused card never shows an old refund.
            if(response.orderRefundDetails != null){
                itemView.findViewById<View>(R.id.layoutRefundGroup).visibility = View.VISIBLE
                showRefundDetails(response)
            }else itemView.findViewById<View>(R.id.layoutRefundGroup).visibility = View.GONE
        }
    }

    /**
     * Sets the title and timeline line from refundPaymentStatus. Only an exact, case-sensitive
     * "success" counts as credited; a null or any other status is shown as initiated, with the
     * expected credit date. The method also resets the instant-refund icon and label, shows the
     * total, and collapses the breakdown.
     */
    private fun showRefundDetails(response: OrderDetailsResponse) {
        if(response.orderRefundDetails != null){
            themeStyler?.setTextSize(itemView.findViewById<TextView>(R.id.txt_refund_title),theme?.fonts?.fontSizes?.sizeH5)
            themeStyler?.setTextSize(itemView.findViewById<TextView>(R.id.tv_refund_timeline_message),theme?.fonts?.fontSizes?.sizeH5)
            themeStyler?.setTextSize(itemView.findViewById<TextView>(R.id.tv_payment_refund_message),theme?.fonts?.fontSizes?.sizeH6)
            if(response.orderRefundDetails?.refundPaymentStatus.equals("success")){
                itemView.findViewById<TextView>(R.id.txt_refund_title).setText(R.string.text_refund_success)
                itemView.findViewById<AppCompatImageView>(R.id.img_refund).setImageResource(R.drawable.ic_refund_success)
                // Text is the refund label, a space resource, then the credited date as formatted
                // by DateUtils.convertSimpleDate.
                val message = itemView.context.getString(R.string.text_refund) + itemView.context.getString(R.string.space) + DateUtils.convertSimpleDate(response.orderRefundDetails?.creditedDate)
                itemView.findViewById<TextView>(R.id.tv_refund_timeline_message).setText(message)
            } else{
                itemView.findViewById<TextView>(R.id.txt_refund_title).setText(R.string.text_refund_initiated)
                val timelineText = itemView.context.getString(R.string.text_refund_by) + itemView.context.getString(R.string.space) + DateUtils.convertSimpleDate(response.orderRefundDetails?.expectedCreditedDate)
                itemView.findViewById<TextView>(R.id.tv_refund_timeline_message).setText(timelineText)
            }

            // Sets the icon's offset back to 0 dp, undoing any 10 dp shift left by
            // onInstantRefundClick in an earlier bind of this holder.
            itemView.findViewById<AppCompatImageView>(R.id.iv_refund_image).translationX =
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0F, itemView.resources.displayMetrics)

            // The instant-refund explanation starts hidden in both branches. Only when
            // instantRefund is true is the icon shown and made to toggle that explanation.
            if(response.orderRefundDetails?.instantRefund == true) {
                itemView.findViewById<TextView>(R.id.tv_parent_instant_refund).visibility =
                    View.GONE
                itemView.findViewById<AppCompatImageView>(R.id.iv_refund_image).visibility = View.VISIBLE
                itemView.findViewById<AppCompatImageView>(R.id.iv_refund_image)
                    .setOnClickListener { v ->
                        onInstantRefundClick(v)
                    }
            }else{
                itemView.findViewById<TextView>(R.id.tv_parent_instant_refund).visibility =
                    View.GONE
                itemView.findViewById<AppCompatImageView>(R.id.iv_refund_image).visibility = View.GONE
            }

            // Total is the currency-symbol resource followed directly by totalAmount, with no
            // precision formatting.
            itemView.findViewById<TextView>(R.id.tv_refund_total_amount).text = itemView.context.getString(R.string.inr_symbol) + response.orderRefundDetails?.totalAmount
            // The payment breakdown and tooltip always start collapsed, with the up-arrow icon.
            // onPaymentDetailsToggle then flips them.
            itemView.findViewById<LinearLayout>(R.id.layout_expanded_view).visibility = View.GONE
            itemView.findViewById<LinearLayout>(R.id.ll_toolTip).visibility = View.GONE
            itemView.findViewById<AppCompatImageView>(R.id.img_payment_details).setImageResource(R.drawable.ic_arrow_up_24px)
            itemView.findViewById<AppCompatImageView>(R.id.img_payment_details).setOnClickListener { v ->
                onPaymentDetailsToggle(v)
            }
        }
    }

    /**
     * Uses the breakdown's visibility as its state. If expanded, it collapses it and shows the up
     * arrow; otherwise it expands it and shows the down arrow. The tooltip is always shown or
     * hidden together with the breakdown.
     */
    private fun onPaymentDetailsToggle(view: View) {
        if (itemView.findViewById<LinearLayout>(R.id.layout_expanded_view).visibility == View.VISIBLE) {
            itemView.findViewById<LinearLayout>(R.id.layout_expanded_view).visibility = View.GONE
            itemView.findViewById<AppCompatImageView>(R.id.img_payment_details).setImageResource(R.drawable.ic_arrow_up_24px)
            itemView.findViewById<LinearLayout>(R.id.ll_toolTip).visibility = View.GONE
        } else{
            itemView.findViewById<LinearLayout>(R.id.layout_expanded_view).visibility = View.VISIBLE
            itemView.findViewById<AppCompatImageView>(R.id.img_payment_details).setImageResource(R.drawable.ic_arrow_down_24px)
            itemView.findViewById<LinearLayout>(R.id.ll_toolTip).visibility = View.VISIBLE
        }

    }

    /**
     * Uses the explanation's visibility as a toggle. Showing it also shifts the icon right by 10
     * dp, turned into pixels for the screen density (for example, 20 px at density 2.0). Hiding it
     * moves the icon back to 0.
     */
    private fun onInstantRefundClick(view: View) {
        if (itemView.findViewById<TextView>(R.id.tv_parent_instant_refund).visibility == View.GONE) {
            itemView.findViewById<TextView>(R.id.tv_parent_instant_refund).text = itemView.context.getString(R.string.text_instant_refund)
            itemView.findViewById<TextView>(R.id.tv_parent_instant_refund).visibility = View.VISIBLE
            itemView.findViewById<AppCompatImageView>(R.id.iv_refund_image).translationX =
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10F, itemView.resources.displayMetrics)
        } else {
            itemView.findViewById<TextView>(R.id.tv_parent_instant_refund).visibility = View.GONE
            itemView.findViewById<AppCompatImageView>(R.id.iv_refund_image).translationX =
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0F, itemView.resources.displayMetrics)
        }

    }

    /**
     * Rebuilds the product list for one brand, but only while the delayed or arriving-soon banner
     * is hidden; while that banner shows, the list is left as it was. productData, rowItemsProduct
     * and rowItemsCombo are all the same LinearLayout, so the cap of three rows is shared. Combos
     * are added first and products fill what is left. Example: 2 combos and 4 products give 2
     * combo rows and 1 product row, then a see-all row, because 6 > 3.
     */
    private fun bindProductRows(brand: OrderBrand?) {
        val showOrderIssueRequests: Boolean = itemView.findViewById<View>(R.id.layoutOrderDelayed).visibility == View.GONE
        if (showOrderIssueRequests && brand != null) {
            val productData = itemView.findViewById<LinearLayout>(R.id.llProductData)
            // Old rows are removed first, so calling this again, for example on a brand tap,
            // replaces the list instead of adding to it.
            productData.removeAllViews()
            productData.visibility = View.VISIBLE
            val rowItemsProduct = itemView.findViewById<View>(R.id.llProductData) as LinearLayout
            val rowItemsCombo = itemView.findViewById<View>(R.id.llProductData) as LinearLayout
            for (combo in brand.orderCombo.orEmpty()) {
                // The check comes before each add, so the loop stops once three rows exist.
                if (rowItemsCombo.childCount >= 3) break
                val inflater = LayoutInflater.from(itemView.context)
                val view = inflater.inflate(R.layout.element_eat_sure_order_product_row, null, false)
                val tvProductName = view.findViewById<TextView>(R.id.tvProductName)
                // The " X n" suffix is added only when quantity is above 1. For example, quantity
                // 2 shows "Name X 2", and quantity 1 shows just the name.
                tvProductName.text = combo.name + if (combo.quantity > 1) " X " + combo.quantity else ""
                val tvProductPrice = view.findViewById<TextView>(R.id.tvProductPrice)
                // A combo row shows unit price × quantity at the combo's currency precision. For
                // example, price 150 and quantity 2 give the symbol followed by 300 in that
                // format.
                tvProductPrice.text = combo.currencySymbol + BusinessUtils.getFloatWithPrecision(combo.price * combo.quantity, combo.currencyPrecision)
                rowItemsCombo.addView(view)
            }
            for (product in brand.orderProducts.orEmpty()) {
                if (rowItemsProduct.childCount >= 3) break
                val inflater = LayoutInflater.from(itemView.context)
                val view = inflater.inflate(R.layout.element_eat_sure_order_product_row, null, false)
                val tvProductName = view.findViewById<TextView>(R.id.tvProductName)
                tvProductName.text = product.name + if (product.quantity > 1) " X " + product.quantity else ""
                val spanTextProductPrice = SpannableTextBuilder()
                // When the discounted price differs from the base price, the base price is drawn
                // small, struck through, grey and italic, then a space, then the discounted price
                // at a larger size in the points colour. Equal prices give plain text with only
                // the base price.
                if (product.discountedPriceWithTaxCustomization != product.priceWithTaxCustomization) {
                    spanTextProductPrice.appendSpanned(
                        product.currencySymbol + BusinessUtils.getFloatWithPrecision(product.priceWithTaxCustomization, product.currencyPrecision),
                        SpanBuilder(view.context).apply {
                            addAbsoluteSize(R.dimen.sp_8)
                            addStrikethrough()
                            addForegroundColor(R.color.warm_grey)
                            addItalicFont()
                        }
                    )
                    spanTextProductPrice.appendText(" ")
                    spanTextProductPrice.appendSpanned(
                        product.currencySymbol + BusinessUtils.getFloatWithPrecision(product.discountedPriceWithTaxCustomization, product.currencyPrecision),

                        SpanBuilder(view.context).apply {
                            addAbsoluteSize(R.dimen.sp_10)
                            addForegroundColor(R.color.points_text_color)
                            addDefaultTypeface()
                        }
                    )
                    val tvProductPrice = view.findViewById<TextView>(R.id.tvProductPrice)
                    tvProductPrice.text = spanTextProductPrice.build()
                } else {
                    val tvProductPrice = view.findViewById<TextView>(R.id.tvProductPrice)
                    tvProductPrice.text = StringBuilder()
                        .append(product.currencySymbol)
                        .append(BusinessUtils.getFloatWithPrecision(product.priceWithTaxCustomization, product.currencyPrecision))
                }
                rowItemsProduct.addView(view)
            }

            // The see-all row is added whenever the brand's combos and products together number
            // more than three, counting a null list as 0. This matches the three-row cap above, so
            // the row appears exactly when some items were left out.
            if ((brand.orderCombo?.size ?: 0) + (brand.orderProducts?.size ?: 0) > 3) {
                val inflater = LayoutInflater.from(itemView.context)
                val view: View = inflater.inflate(R.layout.element_eat_sure_order_see_all, null, false)
                // Link colour and size are applied only when a ThemeStyler exists. Otherwise the
                // see-all text keeps its layout styling.
                if (themeStyler != null) {
                    val tvSeeAll = view.findViewById<TextView>(R.id.tv_see_all)
                    themeStyler!!.setTextColor(tvSeeAll,theme?.colors?.global?.globalLinks)
                }
                if(themeStyler!=null)
                themeStyler!!.setTextSize(view.findViewById<TextView>(R.id.tv_see_all),theme?.fonts?.fontSizes?.sizeH6)
                productData.addView(view)
            }
        }
    }

    /**
     * Function to bind the promised date
     */
    private fun bindPromisedDate(response: OrderDetailsResponse?,listener: StatusListener) {
        // Does nothing without a promisedDate. The date is converted from UTC to the device time
        // zone, and the time left until it is taken in milliseconds and truncated to whole
        // minutes. For example, 754,000 ms left gives 12 minutes. Live statuses then show the
        // progress steps and the delivery state; any other status only hides the delay banner.
        if(response!=null && response.promisedDate!=null) {
            try {
                val deliveryDate = DateUtils.convertUTCToDefaultTimeZone(response.promisedDate!!)
                val countDownMillis = DateUtils.getOrderTimeDifferenceWithCurrentTime(deliveryDate)
                val mins = TimeUnit.MILLISECONDS.toMinutes(countDownMillis).toInt()
                DateUtils.getTotalOrderTimeMinLeft(0, deliveryDate, response.actualOrderDateTime)
                when (response.status) {
                    "created", "cooking", "cooked", "router_done", "out_for_delivery", "ready_for_pickup" -> {
                        showLiveOrderStates(response)
                        showDeliveryState(response,mins,listener)
                        // The partner is compared case-sensitively ("irctc" only). It decides
                        // whether the train icon is shown.
                        if(response.orderPartner.equals("irctc",false)) {
                            itemView.findViewById<AppCompatImageView>(R.id.ivTrainIconOrderHistory).visibility =
                                View.VISIBLE
                            itemView.findViewById<AppCompatImageView>(R.id.ivTrainIconOrderHistory).setImageResource(R.drawable.ic_irctc_delivered_order_status)
                        }else {
                            itemView.findViewById<AppCompatImageView>(R.id.ivTrainIconOrderHistory).visibility =
                                View.GONE
                        }
                    }
                    "delivered", "void" -> hideOrderDelayed()
                    else -> hideOrderDelayed()
                }
            } catch (e: ParseException) {
                // On a date parse failure the card stays in the all-hidden state set by
                // showOrderStatus, and no countdown is started.
                e.printStackTrace()
            }
        }
    }

    /**
     * Takeaway orders read deliveryStatus. A delayed or arriving-soon code shows the banner; code
     * 0 or any other code starts the countdown to the promised time. All other order types read
     * orderDeliveryNewStatus instead: 1 shows the delay banner, and any other value hides it.
     */
    private fun showDeliveryState(response: OrderDetailsResponse, minsLeft: Int,listener: StatusListener) {
        if(response.orderType == "takeaway"){
            // 0: on time, 1: delayed, 2: arriving soon
            when (response.deliveryStatus) {
                2 -> {
                    showOrderArrivingSoon()
                }
                1 -> {
                    showOrderDelayed()
                }
                0->{
                    // With minsLeft at 0 or below, startCountDown reports the status change at
                    // once instead of starting a timer.
                    startCountDown(minsLeft.toLong(),response,listener)
                }
                else -> {startCountDown(minsLeft.toLong(),response,listener)}
            }
        } else {
            when(response.orderDeliveryNewStatus) {
                1 -> {
                    showOrderDelayed()
                }
                else -> hideOrderDelayed()
            }
        }
    }

    /**
     * Shows the track button and the live progress groups. It clears all three main steps, then
     * checks them in order up to the current status: created checks received; cooking, cooked and
     * router_done also check cooking; out_for_delivery and ready_for_pickup check all three.
     * Clearing first means a reused card never keeps steps checked for a later status.
     */
    private fun showLiveOrderStates(response: OrderDetailsResponse) {
        itemView.findViewById<AppCompatButton>(R.id.btnTrackOrder).visibility = View.VISIBLE
        itemView.findViewById<Group>(R.id.groupLiveOrder).visibility = View.VISIBLE
        itemView.findViewById<Group>(R.id.groupLiveOrderStates).visibility = View.VISIBLE
        // The dish count comes from countOrderItems, which also refreshes itemCount.
        itemView.findViewById<TextView>(R.id.tvNoOfDishes).text = itemView.resources.getString(R.string.no_of_brands,countOrderItems(response))
        setLiveStatesChecked(false)
        itemView.findViewById<TextView>(R.id.tvDeliverTo).text = response.orderLocation?.nickName
        if (response.status == "created") {
            setReceivedChecked(true)
        }
        if (response.status == "cooking" || response.status == "cooked" || response.status == "router_done") {
            setReceivedChecked(true)
            setCookingChecked(true)
        }
        if (response.status == "out_for_delivery" || response.status == "ready_for_pickup") {
            setLiveStatesChecked(true)
        }
        if(response.orderPartner.equals("irctc",false)
            && response.status == "rider_on_station"){
            setLiveStatesChecked(true)
            setRiderAtStationChecked(true)
        }
        // The extra rider-at-station step and the train icon are shown only for the "irctc"
        // partner and hidden otherwise, so a reused card does not keep them.
        if(response.orderPartner.equals("irctc",false)){
            itemView.findViewById<AppCompatImageView>(R.id.ivTrainIconOrderHistory).visibility = View.VISIBLE
            itemView.findViewById<AppCompatRadioButton>(R.id.rbOrderRiderAtStationText).visibility = View.VISIBLE
            itemView.findViewById<AppCompatRadioButton>(R.id.rbOrderRiderAtStation).visibility = View.VISIBLE
        }else {
            itemView.findViewById<AppCompatRadioButton>(R.id.rbOrderRiderAtStationText).visibility = View.GONE
            itemView.findViewById<AppCompatImageView>(R.id.ivTrainIconOrderHistory).visibility = View.GONE
            itemView.findViewById<AppCompatRadioButton>(R.id.rbOrderRiderAtStation).visibility = View.GONE
        }
    }

    /**
     * Hiding this banner also lets bindProductRows draw product rows again, since it uses this
     * visibility as its gate.
     */
    private fun hideOrderDelayed() {
        itemView.findViewById<View>(R.id.layoutOrderDelayed).visibility = View.GONE
    }

    /**
     * Shares layoutOrderDelayed, tvOrderDelayed and tvOrderDelayedReason with
     * showOrderArrivingSoon; only the strings differ. While the banner is visible, product rows
     * are not rebuilt.
     */
    private fun showOrderDelayed() {
        itemView.findViewById<View>(R.id.layoutOrderDelayed).visibility = View.VISIBLE
        itemView.findViewById<TextView>(R.id.tvOrderDelayed).text =
            itemView.resources.getString(R.string.order_delayed_title)
        itemView.findViewById<TextView>(R.id.tvOrderDelayedReason).text =
            itemView.resources.getString(R.string.order_delayed_message)
    }

    private fun showOrderArrivingSoon() {
        itemView.findViewById<View>(R.id.layoutOrderDelayed).visibility = View.VISIBLE
        itemView.findViewById<TextView>(R.id.tvOrderDelayed).text =
            itemView.resources.getString(R.string.order_arriving_soon_title)
        itemView.findViewById<TextView>(R.id.tvOrderDelayedReason).text =
            itemView.resources.getString(R.string.order_arriving_soon_message)
    }

    /**
     * Rebuilds the product rows for the tapped brand, under the same rule that the delay banner
     * must be hidden, then asks the adapter to highlight that position.
     */
    override fun onOrderBrandClicked(brand: OrderBrand, position: Int) {
        bindProductRows(brand)
        if (brandAdapter != null) {
            brandAdapter!!.setSelectedPosition(position)
        }
    }

    /**
     * Hides every status-related view first (delay banner, product list, live and past groups,
     * ratings and the action buttons) so each status starts from the same blank state.
     * rider_on_station and rider_has_arrived check every step, including rider-at-station, without
     * reading the promised date. delivered, bad and void go to the past-order layout. An unknown
     * status leaves everything hidden except product rows.
     */
    private fun showOrderStatus(
        status: String,
        response: OrderDetailsResponse,
        listener: StatusListener,
        isShowToReorder: Boolean,
        showActionButtons: Boolean
    ) {
        itemView.findViewById<View>(R.id.layoutOrderDelayed).visibility = View.GONE
        itemView.findViewById<LinearLayout>(R.id.llProductData).visibility = View.GONE
        itemView.findViewById<Group>(R.id.groupLiveOrderStates).visibility = View.GONE
        itemView.findViewById<Group>(R.id.groupPastOrderStates).visibility = View.GONE
        itemView.findViewById<Group>(R.id.groupLiveOrder).visibility = View.GONE
        itemView.findViewById<AppCompatButton>(R.id.btnTrackOrder).visibility = View.GONE
        itemView.findViewById<Group>(R.id.groupFoodRating).visibility = View.GONE
        itemView.findViewById<Group>(R.id.groupDeliveryRating).visibility = View.GONE
        itemView.findViewById<AppCompatButton>(R.id.btnRateNow).visibility = View.GONE
        itemView.findViewById<AppCompatButton>(R.id.btnRepeatOrder).visibility = View.GONE
        when (status) {
            "created" -> {
                bindPromisedDate(response,listener)
            }
            "cooking" -> {
                bindPromisedDate(response,listener)
            }
            "cooked"->{
                bindPromisedDate(response,listener)
            }
            "router_done"->{
                bindPromisedDate(response,listener)
            }
            "out_for_delivery" -> {
                bindPromisedDate(response,listener)
            }
            "ready_for_pickup"->{
                bindPromisedDate(response,listener)
            }
            "rider_on_station"->{
                itemView.findViewById<Group>(R.id.groupLiveOrderStates).visibility = View.VISIBLE
                setLiveStatesChecked(true)
                setRiderAtStationChecked(true)
            }
            "rider_has_arrived"->{
                itemView.findViewById<Group>(R.id.groupLiveOrderStates).visibility = View.VISIBLE
                setLiveStatesChecked(true)
                setRiderAtStationChecked(true)
            }
            "delivered","bad","void"->{
                showPastOrderState(status,response,isShowToReorder,showActionButtons)
            }
        }
        // Product rows are built for the first brand only. An empty brand list leaves the list
        // hidden.
        if(response.orderBrands.size>0){
            bindProductRows(response.orderBrands[0])
        }
    }

    /**
     * Shows the past-order group and sets the status line from the status: void and bad show as
     * cancelled, with no repeat button; delivered shows ratings or the Rate Now button, plus the
     * repeat button when allowed.
     */
    private fun showPastOrderState(
        status: String,
        response: OrderDetailsResponse,
        isShowToReorder: Boolean,
        showActionButtons: Boolean
    ) {
        hideOrderDelayed()
        itemView.findViewById<Group>(R.id.groupPastOrderStates).visibility = View.VISIBLE
        when (status) {
            "void", "bad" -> {
                itemView.findViewById<TextView>(R.id.tvOrderStatus).text =
                    itemView.resources.getString(R.string.order_cancelled)
                itemView.findViewById<TextView>(R.id.tvOrderStatus)
                    .setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_order_cancelled, 0, 0, 0)
                // Cancelled orders never offer repeat. The rider-at-station step is hidden, and
                // the train icon follows the "irctc" check.
                itemView.findViewById<AppCompatButton>(R.id.btnRepeatOrder).visibility = View.GONE
                itemView.findViewById<AppCompatRadioButton>(R.id.rbOrderRiderAtStation).visibility = View.GONE
                itemView.findViewById<AppCompatRadioButton>(R.id.rbOrderRiderAtStationText).visibility = View.GONE
                if(response.orderPartner.equals("irctc",false)) {
                    itemView.findViewById<AppCompatImageView>(R.id.ivTrainIconOrderHistory).visibility =
                        View.VISIBLE
                    itemView.findViewById<AppCompatImageView>(R.id.ivTrainIconOrderHistory).setImageResource(R.drawable.ic_irctc_delivered_order_status)
                }else {
                    itemView.findViewById<AppCompatImageView>(R.id.ivTrainIconOrderHistory).visibility =
                        View.GONE
                }
            }
            "delivered" -> {
                itemView.findViewById<TextView>(R.id.tvOrderStatus).text =
                    itemView.resources.getString(R.string.order_delivered)
                itemView.findViewById<TextView>(R.id.tvOrderStatus)
                    .setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_order_delivered, 0, 0, 0)
                showFeedbackRatings(response)
                // isShowToReorder decides whether the repeat button appears at all.
                // showActionButtons only changes its look below, which matches the click handler
                // ignoring taps while it is true.
                if (isShowToReorder) {
                    itemView.findViewById<AppCompatButton>(R.id.btnRepeatOrder).visibility = View.VISIBLE
                } else {
                    itemView.findViewById<AppCompatButton>(R.id.btnRepeatOrder).visibility = View.GONE
                }
                if (showActionButtons) {
                    // A theme colour is used when one is set; otherwise the local fallback is a
                    // disabled background with white text. The active case below falls back the
                    // same way, to the add-button background with blue text.
                    if (theme?.colors?.btnCTA?.secondaryDeactive != null) {
                        themeStyler?.applyButtonCta(itemView.findViewById<AppCompatButton>(R.id.btnRepeatOrder), theme?.colors?.btnCTA?.secondaryDeactive)
                    } else {
                        itemView.findViewById<AppCompatButton>(R.id.btnRepeatOrder).background = getDrawable(itemView.context, R.drawable.btn_disabled)
                        itemView.findViewById<AppCompatButton>(R.id.btnRepeatOrder).setTextColor(getColor(itemView.findViewById<AppCompatButton>(R.id.btnRepeatOrder).context, R.color.white))
                    }
                } else {
                    if (theme?.colors?.btnCTA?.secondBtnCTA != null) {
                        themeStyler?.applyButtonCta(itemView.findViewById<AppCompatButton>(R.id.btnRepeatOrder), theme?.colors?.btnCTA?.secondBtnCTA)
                    } else {
                        itemView.findViewById<AppCompatButton>(R.id.btnRepeatOrder).background =
                            getDrawable(itemView.findViewById<AppCompatButton>(R.id.btnRepeatOrder).context, R.drawable.add_button_bg)
                        itemView.findViewById<AppCompatButton>(R.id.btnRepeatOrder)
                            .setTextColor(getColor(itemView.findViewById<AppCompatButton>(R.id.btnRepeatOrder).context, R.color.primary_blue))
                    }
                }
                itemView.findViewById<AppCompatRadioButton>(R.id.rbOrderRiderAtStationText).visibility = View.GONE
                itemView.findViewById<AppCompatRadioButton>(R.id.rbOrderRiderAtStation).visibility = View.GONE
                // INVISIBLE keeps the icon's space in the layout, unlike GONE, so non-"irctc"
                // delivered cards keep the same alignment.
                if (response.orderPartner.equals("irctc", false)) {
                    itemView.findViewById<AppCompatImageView>(R.id.ivTrainIconDeliveredStatus).visibility = View.VISIBLE
                } else itemView.findViewById<AppCompatImageView>(R.id.ivTrainIconDeliveredStatus).visibility = View.INVISIBLE
            }
        }
    }

    /**
     * Each progress step has an indicator radio and a text radio, and both are kept at the same
     * checked state. requestLayout is called after toggling the indicator.
     */
    private fun setRiderAtStationChecked(checked: Boolean) {
        itemView.findViewById<AppCompatRadioButton>(R.id.rbOrderRiderAtStation).isChecked = checked
        itemView.findViewById<AppCompatRadioButton>(R.id.rbOrderRiderAtStation).requestLayout()
        itemView.findViewById<AppCompatRadioButton>(R.id.rbOrderRiderAtStationText).isChecked = checked
    }

    /**
     * Covers received, cooking and out for delivery only. The rider-at-station step is set
     * separately.
     */
    private fun setLiveStatesChecked(checked: Boolean) {
        setReceivedChecked(checked)
        setCookingChecked(checked)
        setOutForDeliveryChecked(checked)
    }

    private fun setOutForDeliveryChecked(checked: Boolean) {
        itemView.findViewById<AppCompatRadioButton>(R.id.rbOrderOutForDelivery).isChecked = checked
        itemView.findViewById<AppCompatRadioButton>(R.id.rbOrderOutForDelivery).requestLayout()
        itemView.findViewById<AppCompatRadioButton>(R.id.rbOrderOutForDeliveryText).isChecked = checked
    }

    private fun setCookingChecked(checked: Boolean) {
        itemView.findViewById<AppCompatRadioButton>(R.id.rbOrderCook).isChecked = checked
        itemView.findViewById<AppCompatRadioButton>(R.id.rbOrderCook).requestLayout()
        itemView.findViewById<AppCompatRadioButton>(R.id.rbOrderCookText).isChecked = checked
    }

    private fun setReceivedChecked(checked: Boolean) {
        itemView.findViewById<AppCompatRadioButton>(R.id.rbOrderReceived).isChecked = checked
        itemView.findViewById<AppCompatRadioButton>(R.id.rbOrderReceivedText).isChecked = checked
    }

    /**
     * Reads feedback from the first brand only. For each score present, the bar's star count and
     * rating are both set to the score's whole-number value, so a score of 4 shows exactly four
     * filled stars. Either score also marks the order as rated. Rate Now is shown only when
     * neither score exists, including when there are no brands.
     */
    private fun showFeedbackRatings(response: OrderDetailsResponse) {
        var displayRateOption = true
        if (response.orderBrands.size > 0) {
            val orderBrand = response.orderBrands[0]
            if (orderBrand.orderFeedback != null) {
                if (orderBrand.orderFeedback?.foodFeedback != null) {
                    itemView.findViewById<RatingBar>(R.id.ratingBarFood).numStars = orderBrand.orderFeedback?.foodFeedback!!.toInt()
                    itemView.findViewById<RatingBar>(R.id.ratingBarFood).rating = orderBrand.orderFeedback?.foodFeedback!!.toInt().toFloat()
                    itemView.findViewById<Group>(R.id.groupFoodRating).visibility = View.VISIBLE
                    displayRateOption = false
                }
                if (orderBrand.orderFeedback?.driverFeedback != null) {
                    itemView.findViewById<RatingBar>(R.id.ratingBarDelivery).numStars = orderBrand.orderFeedback?.driverFeedback!!.toInt()
                    itemView.findViewById<RatingBar>(R.id.ratingBarDelivery).rating = orderBrand.orderFeedback?.driverFeedback!!.toInt().toFloat()
                    itemView.findViewById<Group>(R.id.groupDeliveryRating).visibility = View.VISIBLE
                    displayRateOption = false
                }
            }
        }
        if (displayRateOption) itemView.findViewById<AppCompatButton>(R.id.btnRateNow).visibility = View.VISIBLE
    }

}
