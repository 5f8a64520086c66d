/*
 * Displays one order per list entry, each row holding a variable number of refund sub-rows inside
 * ll_refund_details. setOrderData supplies the list, and the listener setters supply callbacks
 * that are passed to the view holder on each bind. For each row, addRefundViews inflates one empty
 * refund layout per refund entry, and bindRefundDetails then walks those children in order and
 * fills them from the order details' refund list. Clicks on a refund icon toggle an instant-refund
 * label, and clicks on the reference area copy the reference number.
 */
package com.minetra.faasos.adapter.order

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView

import com.minetra.faasos.library.ordermgmt.mapper.OrderBrandMapper
import com.minetra.faasos.library.ordermgmt.model.details.OrderDetailsResponse
import com.minetra.faasos.library.ordermgmt.model.details.OrderRefundList
import com.minetra.faasos.library.preferences.PreferenceManager
import com.minetra.faasos.library.utils.DateUtils
import com.minetra.faasos.listener.OrderDetailsListener
import com.minetra.faasos.listener.StatusListener
import com.minetra.faasos.utils.ImageLoader
import com.minetra.faasos.viewholder.order.eatsure.EatSureOrderViewHolder

import `in`.ovenstory.R

/**
 * The first flag is passed to every bindOrderDetails call, and the second to every view holder
 * constructor.
 */
class OrderListAdapter(private val showInstantRefund: Boolean, private val isEatSureEnabled: Boolean) : RecyclerView.Adapter<EatSureOrderViewHolder>() {

    /**
     * Null until setOrderData is called; while it is null or empty, getItemCount reports 0, so the
     * !! in onBindViewHolder is never reached.
     */
    private var orderBrands: List<OrderBrandMapper>? = null
    private var orderListener: OrderDetailsListener? = null
    /**
     * Starts false and nothing here changes it, so every row is bound with the same value.
     */
    private var expanded: Boolean = false
    private var countdownTimerListener: StatusListener? = null
    private var activity: Activity? = null
    /**
     * Read once when the adapter is created, so later preference changes are not seen by this
     * instance.
     */
    private val showReorder = PreferenceManager.getUserPreference().toShowReorder

    override fun getItemId(position: Int) = position.toLong()

    /**
     * Every position gets its own view type, so onCreateViewHolder receives the position as
     * viewType, and a holder is only reused for the position it was made for.
     */
    override fun getItemViewType(position: Int) = position

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EatSureOrderViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.adapter_eat_sure_order_list, parent, false)
        // Here viewType is the item position (see getItemViewType).
        addRefundViews(view, viewType)
        return EatSureOrderViewHolder(view, isEatSureEnabled)
    }

    /**
     * Adds children and never removes them, so the container must be cleared first to avoid
     * duplicates. Nothing is added when orderBrands is null or the refund list is null or empty,
     * and a position outside the list throws.
     */
    fun addRefundViews(view: View, position: Int) {
        val orderBrand = orderBrands?.get(position)

        if (orderBrand?.orderRefundList != null && orderBrand.orderRefundList?.size!! > 0) {
            val refundList = orderBrand.orderRefundList!!
            for (orderRefundList in refundList) {
                // With a null root, the layout's own root layout_* attributes are dropped, and
                // addView gives the child the container's default params.
                val refundDetailsView = LayoutInflater.from(view.context).inflate(R.layout.layout_refund_details, null, false)
                val linearLayoutRefundDetails: LinearLayout = view.findViewById(R.id.ll_refund_details)
                linearLayoutRefundDetails.addView(refundDetailsView)
            }
        }

    }

    /**
     * Child i is filled from entry i of orderRefundDetails.orderRefundList, and children past that
     * list's size are left untouched. The number of children comes from a different list, the
     * mapper's orderRefundList, so the two sizes together decide how many rows get filled.
     */
    fun bindRefundDetails(orderDetails: OrderDetailsResponse,view: View) {

        if (orderDetails.orderRefundDetails != null) {
            var orderRefDetailsIndex = 0
            val linearLayoutRefundDetails: LinearLayout = view.findViewById(R.id.ll_refund_details)
            for (refundView in linearLayoutRefundDetails.children) {


                // A null list counts as size 0, so no child is filled.
                if (orderRefDetailsIndex < orderDetails.orderRefundDetails?.orderRefundList?.size ?: 0) {
                    val orderRefundList = orderDetails.orderRefundDetails?.orderRefundList?.get(orderRefDetailsIndex)

                    // Puts the icon at 0dp, the same resting position that toggleInstantRefund
                    // returns it to.
                    refundView.findViewById<AppCompatImageView>(R.id.iv_img_refund).translationX = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0F, view.resources.displayMetrics)

                    // An instant refund gets a clickable icon that shows and hides the label;
                    // otherwise both the icon and the label are hidden.
                    if (orderRefundList?.instantRefund == true) {
                        refundView.findViewById<TextView>(R.id.tv_instant_refund).visibility = View.GONE

                        val orderRefundToggleCallback: View.OnClickListener = View.OnClickListener { toggleInstantRefund(refundView,view, it) }

                        refundView.findViewById<AppCompatImageView>(R.id.iv_img_refund).setOnClickListener(orderRefundToggleCallback)

                    } else {
                        refundView.findViewById<AppCompatImageView>(R.id.iv_img_refund).visibility = View.GONE
                        refundView.findViewById<TextView>(R.id.tv_instant_refund).visibility = View.GONE
                    }

                    orderRefDetailsIndex++

                    if (orderRefDetailsIndex != orderDetails.orderRefundDetails?.orderRefundList?.size && orderDetails.orderRefundDetails?.orderRefundList?.size != 0) {
                        refundView.findViewById<View?>(R.id.view_refund_divider)?.visibility = View.VISIBLE
                    } else {
                        refundView.findViewById<View?>(R.id.view_refund_divider)?.visibility = View.GONE
                    }

                    // Each listener captures its own entry and row view, so every row copies its
                    // own reference number.
                    val copyReferenceCall: View.OnClickListener = View.OnClickListener { copyReferenceNo(orderRefundList, refundView, it) }

                    refundView.findViewById<LinearLayout>(R.id.ll_reference_copy).setOnClickListener(copyReferenceCall)

                    ImageLoader.loadDefault(view.context,orderRefundList?.iconUrl,refundView.findViewById<AppCompatImageView>(R.id.img_payment_source))

                    refundView.findViewById<TextView>(R.id.tv_payment_source_title).text = orderRefundList?.displayName

                    // The card-details line is shown only when a description exists, and it is
                    // hidden again for one specific mode value.
                    if (orderRefundList?.refundDesc != null) {
                        refundView.findViewById<TextView>(R.id.tv_payment_source_card_details).visibility = View.VISIBLE
                        refundView.findViewById<TextView>(R.id.tv_payment_source_card_details).text = orderRefundList.refundDesc
                        if (orderRefundList.mode.equals("sodexo")) {
                            refundView.findViewById<TextView>(R.id.tv_payment_source_card_details).visibility = View.GONE
                        }
                    }

                    refundView.findViewById<TextView>(R.id.tv_payment_source_ref_details).text = view.context.getString(R.string.reference_id) + orderRefundList?.referenceNo

                    // This runs after the instant-refund branch, so with a single refund the
                    // amount, label and icon are hidden even when instantRefund is true. With two
                    // or more refunds, each row shows the currency symbol followed by its own
                    // amount.
                    if (orderDetails.orderRefundDetails?.orderRefundList?.size!! > 1) {
                        refundView.findViewById<TextView>(R.id.tv_payment_source_amount).text = view.context.getString(R.string.inr_symbol) + orderRefundList?.amount
                    } else {
                        refundView.findViewById<TextView>(R.id.tv_payment_source_amount).visibility = View.GONE
                        refundView.findViewById<TextView>(R.id.tv_instant_refund).visibility = View.GONE
                        refundView.findViewById<AppCompatImageView>(R.id.iv_img_refund).visibility = View.GONE
                    }

                    // Calling equals on a null status returns false, so the credited date appears
                    // only when the status is exactly "success".
                    if (orderRefundList?.status.equals("success")) {
                        refundView.findViewById<TextView>(R.id.tv_credited_on).visibility = View.VISIBLE
                        refundView.findViewById<TextView>(R.id.tv_credited_on).text = view.context.getString(R.string.text_credited_on) + view.context.getString(R.string.space) + DateUtils.convertSimpleDate(orderRefundList?.creditedDate)
                    }
                }
            }
        }
    }

    /**
     * The label's visibility is the toggle state. When it is GONE, the label gets its text and is
     * shown, and the icon shifts 10dp; otherwise the label is hidden and the icon returns to 0dp.
     * For example, applyDimension turns 10dp into 20px at density 2.0.
     */
    private fun toggleInstantRefund(orderRefundListView: View,parentView: View, it: View?) {

        if (orderRefundListView.findViewById<TextView>(R.id.tv_instant_refund).visibility == View.GONE) {
            orderRefundListView.findViewById<TextView>(R.id.tv_instant_refund).text = parentView.context.getString(R.string.text_instant_refund)
            orderRefundListView.findViewById<TextView>(R.id.tv_instant_refund).visibility = View.VISIBLE
            orderRefundListView.findViewById<AppCompatImageView>(R.id.iv_img_refund).translationX = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10F, parentView.resources.displayMetrics)
        } else {
            orderRefundListView.findViewById<TextView>(R.id.tv_instant_refund).visibility = View.GONE
            orderRefundListView.findViewById<AppCompatImageView>(R.id.iv_img_refund).translationX = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0F, parentView.resources.displayMetrics)
        }
    }

    /**
     * Places the entry's reference number on the system clipboard as plain text, then shows a long
     * toast.
     */
    private fun copyReferenceNo(orderRefundList: OrderRefundList?, orderRefundListView: View, it: View?) {

        val clipboard = orderRefundListView.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

        val clip = ClipData.newPlainText("text", orderRefundList?.referenceNo)

        clipboard.setPrimaryClip(clip)

        Toast.makeText(orderRefundListView.context, orderRefundListView.context.getString(R.string.reference_copied), Toast.LENGTH_LONG).show()
    }

    /**
     * The steps run in this order: clear, re-create this position's refund children, fill them,
     * then bind the rest. Filling before adding would find no children to fill.
     */
    override fun onBindViewHolder(holder: EatSureOrderViewHolder, position: Int) {
        val orderDetailsResponse = orderBrands!![position].orderDetails

        // Rows are rebuilt on every bind so they match the current list at this position.
        holder.itemView.findViewById<LinearLayout>(R.id.ll_refund_details).removeAllViews()
        addRefundViews(holder.itemView, position)


        if (orderDetailsResponse.orderRefundDetails != null) {
            val view = holder.itemView
            bindRefundDetails(orderDetailsResponse, view)
        }

        // The listeners stay null if their setters were never called.
        holder.bindOrderDetails(orderDetailsResponse, expanded, orderListener, countdownTimerListener, showReorder, showInstantRefund)
    }

    fun setOrderListener(orderListener: OrderDetailsListener) {
        this.orderListener = orderListener
    }

    /**
     * Only stores the references and starts no refresh, so the caller must notify the adapter for
     * the change to show.
     */
    fun setOrderData(orderBrands: List<OrderBrandMapper>?, activity: Activity) {
        this.orderBrands = orderBrands
        this.activity = activity
    }

    fun setCountdownTimerListener(zeroCountdownTimerListener: StatusListener) {
        this.countdownTimerListener = zeroCountdownTimerListener
    }

    /**
     * A null list and an empty list both give 0.
     */
    override fun getItemCount(): Int {
        return if (orderBrands.isNullOrEmpty()) 0 else orderBrands?.size!!
    }
}
