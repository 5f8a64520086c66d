/*
 * Renders one order-status notification card in a RecyclerView and wires its buttons to order
 * tracking, help, driver calls and dismissal. bindData styles the views from the app theme, stores
 * the listener, tracking mode and deep-link path in fields, cancels any pending timer from the
 * previous bind and hands off to bindOrderState. bindOrderState picks a branch from the order
 * status, order type and delivery flags, sets which of the location icon, track button and
 * call/help button are visible, fills the card through bindStatusCard, showStatusCard or
 * bindDriverCall, and points the card click at either tracking or the order summary. Every bind
 * and every card click also reports a short status label to the listener through
 * dispatchStatusText. Click handlers read the fields when they run, so they follow the most recent
 * bind.
 */
package com.minetra.faasos.viewholder.notification

import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.minetra.faasos.adapter.notification.NotificationAdapter
import com.minetra.faasos.helper.ThemeStyler
import com.minetra.faasos.launcher.ScreenBundles
import com.minetra.faasos.launcher.ScreenLauncher
import com.minetra.faasos.library.SavorLibraryApplication
import com.minetra.faasos.library.helpandsupport.api.UrlProvider
import com.minetra.faasos.library.notificationmgmt.model.NotificationDataModel
import com.minetra.faasos.library.ordermgmt.model.details.OrderBrand
import com.minetra.faasos.library.ordermgmt.model.details.OrderDetailsResponse
import com.minetra.faasos.library.ordermgmt.model.details.OrderDriver
import com.minetra.faasos.library.utils.DateUtils
import com.minetra.faasos.library.utils.extension.containData
import com.minetra.faasos.utils.ViewUtils
import com.minetra.faasos.utils.extension.setEndDrawable
import com.minetra.faasos.widget.textspan.SpannableTextBuilder
import `in`.ovenstory.R
import java.text.ParseException
import java.util.concurrent.TimeUnit

/**
 * One instance is reused across list items; its fields and its single countdown timer carry state
 * from the latest bindData call.
 */
class OrderNotificationViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * Set on each bindData and null before the first one, so every callback goes through a safe
     * call and does nothing until then.
     */
    private var listener: NotificationAdapter.NotificationListener? = null
    /**
     * At most one pending countdown per holder; bindData and scheduleCountdown cancel the old
     * timer before replacing it, so a recycled card does not fire for an order it no longer shows.
     */
    private var countDownTimer: CountDownTimer? = null
    /**
     * Set on each bind; decides whether a tracking click opens the native tracking screen or the
     * web tracking screen.
     */
    private var inAppTracking: Boolean = false
    /**
     * Copied from the model on each bind and may become null, so each bundle built here passes it
     * through ?: with an empty-string fallback.
     */
    private var deepLinkPath: String? = ""
    /**
     * Read once when the holder is constructed; later binds keep using this captured value.
     */
    val theme = SavorLibraryApplication.themeData?.theme
    private val styler = ThemeStyler(itemView.context)
    /**
     * Styling is applied before any content so the branches in bindOrderState only change text,
     * icons, visibility and click handlers.
     */
    fun bindData(dataModel: NotificationDataModel, listener: NotificationAdapter.NotificationListener, position: Int, notificationSize: Int, inAppTracking: Boolean) {
        styler.setBackgroundHex(itemView.findViewById<View>(R.id.v_notification_background), theme?.colors?.notifyColors?.notifyBgPrimary)
        styler.setBackgroundHex(itemView.findViewById<TextView>(R.id.tv_notification_title), theme?.colors?.notifyColors?.notifyBgPrimary)
        styler.setTextColor(itemView.findViewById(R.id.tv_notification_title), theme?.colors?.notifyColors?.notifyPrimaryText)
        styler.setTintColor(itemView.findViewById(R.id.ivCloseSurePoints), theme?.colors?.notifyColors?.notifyPrimaryText)
        styler.applyButtonCta(itemView.findViewById(R.id.btn_notification_track), theme?.colors?.btnCTA?.secondBtnCTA)
        styler.applyButtonCta(itemView.findViewById(R.id.iv_driver_call), theme?.colors?.btnCTA?.secondBtnCTA)
        styler.applyEndIcon(itemView.findViewById(R.id.iv_driver_call), R.drawable.ic_driver_call_image, theme?.colors?.global?.globalIconColor, theme?.colors?.global?.globalLinks)
        styler.setTextSize(itemView.findViewById(R.id.tv_notification_title), theme?.fonts?.fontSizes?.sizeH5)
        styler.setTextSize(itemView.findViewById(R.id.tv_notification_subtitle), theme?.fonts?.fontSizes?.sizeH6)
        styler.setTextSize(itemView.findViewById(R.id.btn_notification_track), theme?.fonts?.fontSizes?.sizeH5)

        // Unchecked cast: the adapter must route only models whose data is an OrderDetailsResponse
        // to this holder, otherwise this throws ClassCastException.
        val orderDataResponse = dataModel.data as OrderDetailsResponse
        this.inAppTracking = inAppTracking
        this.deepLinkPath = dataModel.screenDeepLinkPath
        this.listener = listener
        // Cancelling the timer left by the previous bind keeps it from calling onActionClicked for
        // another order; only the takeaway path in bindOrderState starts a new one.
        countDownTimer?.cancel()
        countDownTimer = null

        bindOrderState(orderDataResponse, dataModel, position, notificationSize)
    }

    // Notifies the listener once the promised time has passed, right away if it already has
    fun scheduleCountdown(orderFromResponse: OrderDetailsResponse) {
        var timeInMillis: Long
        // An empty promisedDate schedules nothing and makes no callback.
        if (orderFromResponse.promisedDate.containData()) {
            try {
                timeInMillis = DateUtils.getOrderTimeDifferenceWithCurrentTime(DateUtils.convertUTCToDefaultTimeZone(orderFromResponse.promisedDate))
            } catch (parseException: ParseException) {
                // An unparsable date gives up silently, with no timer and no callback.
                return
            }
            // Truncates toward zero: 125,000 ms becomes 2 minutes, while 59,000 ms, zero or any
            // negative difference becomes 0 and falls through to the immediate callback below.
            val minutes = TimeUnit.MILLISECONDS.toMinutes(timeInMillis).toInt()
            countDownTimer?.cancel()
            if (minutes > 0) {
                // timeInMillis now holds seconds: 2 minutes becomes 120 and the constructor
                // multiplies back to 120,000 ms, so the timer ends at the last whole minute, up to
                // just under a minute sooner than the measured difference.
                timeInMillis = minutes * 60L
                // Ticks once a minute, but onTick is empty; only onFinish has an effect.
                countDownTimer = object : CountDownTimer(1000 * timeInMillis, 1000L * 60) {
                    override fun onFinish() {
                        listener?.onActionClicked(orderFromResponse.orderCrn, orderFromResponse.status)
                        countDownTimer?.cancel()
                        // Clearing the field after firing lets the next bind or schedule start
                        // cleanly.
                        countDownTimer = null
                    }

                    override fun onTick(millisUntilFinished: Long) {
                    }
                }
                countDownTimer?.start()
                return
            }
            // Reached when the whole-minute difference is zero or less.
            listener?.onActionClicked(orderFromResponse.orderCrn, orderFromResponse.status)
        }
    }

    /**
     * Maps a raw status to the upper-case label that dispatchStatusText sends to the listener;
     * null and unlisted statuses, including ready_for_pickup, which isActiveStatus treats as
     * active, give an empty string.
     */
    fun getStatusText(orderFromResponse: OrderDetailsResponse): String {
        val statusText: String
        when (orderFromResponse.status) {
            "created" -> {
                statusText = "ORDER CONFIRMED"
            }
            "cooking" -> {
                statusText = "COOKING"
            }
            "cooked" -> {
                statusText = "COOKED"
            }
            "router_done" -> {
                statusText = "SURE QUALITY CHECK"
            }
            "out_for_delivery" -> {
                statusText = "OUT FOR DELIVERY"
            }
            "rider_on_station" -> {
                statusText = "RIDER AT STATION"
            }
            "rider_has_arrived" -> {
                statusText = "RIDER HAS ARRIVED"
            }
            "bad", "void" -> {
                statusText = "ORDER CANCELLED"
            }
            "delivered" -> {
                statusText = "ORDER DELIVERED"
            }
            else -> {
                statusText = ""
            }
        }
        return statusText
    }

    /**
     * With a positive orderCrn it scans every brand and keeps the driver of the last brand whose
     * parentOrderCrn matches, even if that driver is null; for brands with crn 7, 7 and 9 and
     * orderCrn 7, the second brand's driver wins. With zero or a negative orderCrn it returns the
     * first non-null driver. An empty list or no match gives null.
     */
    fun findDriver(orderBrandList: List<OrderBrand>, orderCrn: Int): OrderDriver? {
        var driver: OrderDriver? = null
        if (orderCrn > 0) {
            for (orderBrand in orderBrandList) {
                if (orderBrand.parentOrderCrn == orderCrn) {
                    driver = orderBrand.driver
                }
            }
            return driver
        } else {
            for (i in orderBrandList.indices) {
                if ((orderBrandList[i].driver != null)) {
                    return orderBrandList[i].driver
                }
            }
            return driver
        }
    }

    /**
     * True for the eight in-progress statuses; terminal, unknown and null statuses give false,
     * which sends bindOrderState and dispatchStatusText down their inactive branches.
     */
    fun isActiveStatus(status: String?): Boolean {
        return (status == "created"
                || status == "cooking"
                || status == "cooked"
                || status == "router_done"
                || status == "out_for_delivery"
                || status == "rider_on_station"
                || status == "rider_has_arrived"
                || status == "ready_for_pickup")
    }

    /**
     * Takeaway orders open the pickup tracking screen; every other order type opens the delivery
     * tracking screen with the same bundle.
     */
    fun openOrderTracking(orderFromResponse: OrderDetailsResponse, bundle: Bundle) {
        if (orderFromResponse.orderType == "takeaway") {
            ScreenLauncher.launchScreen(
                "pickupOrderTrackingScreen",
                itemView.context,
                bundle
            )
        } else
            ScreenLauncher.launchScreen("orderTrackingScreen", itemView.context, bundle)
    }

    /**
     * The bundle built by bindTrackClick carries the tracking page URL this screen uses.
     */
    fun openWebTracking(orderFromResponse: OrderDetailsResponse, bundle: Bundle) {
        ScreenLauncher.launchScreen(
            "webOrderTrackingScreen",
            itemView.context,
            bundle
        )
    }

    /**
     * Called here only for takeaway orders whose deliveryStatus is 1. The button dials only when a
     * driver with a non-empty phone number is found and the status is out_for_delivery; otherwise
     * it becomes a help button. Both branches reset text, end icon and click handler, since the
     * recycled view keeps them from earlier binds, and both show a running-late card with
     * different strings.
     */
    fun bindDriverCall(orderFromResponse: OrderDetailsResponse) {
        val findDriver = findDriver(orderFromResponse.orderBrands, orderFromResponse.orderCrn)
        val driverNumber: String? = findDriver?.phoneNumber
        if (driverNumber == null || driverNumber.isEmpty() || orderFromResponse.status != "out_for_delivery") {
            itemView.findViewById<AppCompatTextView>(R.id.iv_driver_call).setText(R.string.help)
            itemView.findViewById<AppCompatTextView>(R.id.iv_driver_call).setEndDrawable(ContextCompat.getDrawable(itemView.context, R.drawable.ic_chat))
            itemView.findViewById<AppCompatTextView>(R.id.iv_driver_call).setOnClickListener {
                val orderTrackingUrl = UrlProvider.getHelpAndSupportUrl()
                // The help screen receives the first brand's orderId, so this click needs the
                // order to have at least one brand.
                val bundle = ScreenBundles.buildTermsPrivacyBundle(
                    "HOME NOTIFICATION",
                    "helpAndSupportScreen",
                    orderTrackingUrl,
                    orderFromResponse.orderBrands[0].orderId,
                    deepLinkPath ?: ""
                )
                ScreenLauncher.launchScreen("ProfileWebviewScreen", itemView.context, bundle)
            }
            showStatusCard(
                R.drawable.ic_driver_running_late,
                R.string.order_late_title,
                R.string.order_late_subtitle
            )
            return
        }
        itemView.findViewById<AppCompatTextView>(R.id.iv_driver_call).setText(R.string.tv_call)
        itemView.findViewById<AppCompatTextView>(R.id.iv_driver_call).setEndDrawable(ContextCompat.getDrawable(itemView.context, R.drawable.ic_driver_call_image))
        itemView.findViewById<AppCompatTextView>(R.id.iv_driver_call).setOnClickListener {
            // The listener is told before the dialer opens, and the driver it receives is non-null
            // on this path.
            listener?.onOrderDriverCalled(orderFromResponse, findDriver)
            ScreenLauncher.dialNumber(itemView.context, driverNumber)
        }
        showStatusCard(
            R.drawable.ic_driver_running_late,
            R.string.driver_late_title,
            R.string.driver_late_subtitle
        )
    }

    fun bindOrderState(orderFromResponse: OrderDetailsResponse, item: NotificationDataModel, position: Int, notificationSize: Int) {
        val notificationType = item.notificationType
        // Hidden on every bind; only showCustomStatus, used for irctc orders in created, shows it
        // again.
        itemView.findViewById<AppCompatImageView>(R.id.ivCloseSurePoints).visibility = View.GONE
        // Link 0 reports the label through onShareLink on every bind.
        dispatchStatusText(orderFromResponse, 0)
        if (isActiveStatus(orderFromResponse.status)) {
            if (orderFromResponse.orderType == "takeaway") {
                val deliveryStatus = orderFromResponse.deliveryStatus
                // Takeaway orders branch on deliveryStatus: 1 shows the driver call/help button, 2
                // shows the arriving-soon card, and any other value shows the status card and
                // starts the promised-time countdown.
                if (deliveryStatus != 1) {
                    if (deliveryStatus != 2) {
                        itemView.findViewById<AppCompatImageView>(R.id.iv_notification_location).visibility = View.VISIBLE
                        itemView.findViewById<AppCompatButton>(R.id.btn_notification_track).visibility = View.GONE
                        itemView.findViewById<AppCompatTextView>(R.id.iv_driver_call).visibility = View.GONE
                        bindStatusCard(orderFromResponse, item.notificationType)
                        scheduleCountdown(orderFromResponse)
                    } else {
                        itemView.findViewById<AppCompatImageView>(R.id.iv_notification_location).visibility = View.VISIBLE
                        itemView.findViewById<AppCompatButton>(R.id.btn_notification_track).visibility = View.GONE
                        itemView.findViewById<AppCompatTextView>(R.id.iv_driver_call).visibility = View.GONE
                        showStatusCard(R.drawable.ic_order_out_delivery, R.string.order_arriving_soon_title, R.string.order_arriving_soon__subtitle)
                    }
                } else {
                    itemView.findViewById<AppCompatImageView>(R.id.iv_notification_location).visibility = View.GONE
                    itemView.findViewById<AppCompatButton>(R.id.btn_notification_track).visibility = View.GONE
                    itemView.findViewById<AppCompatTextView>(R.id.iv_driver_call).visibility = View.VISIBLE
                    bindDriverCall(orderFromResponse)
                }
            } else {
                // Other order types branch on orderDeliveryNewStatus instead; 1 shows the
                // running-late card with no buttons.
                if (orderFromResponse.orderDeliveryNewStatus == 1) {
                    itemView.findViewById<AppCompatImageView>(R.id.iv_notification_location).visibility = View.GONE
                    itemView.findViewById<AppCompatButton>(R.id.btn_notification_track).visibility = View.GONE
                    itemView.findViewById<AppCompatTextView>(R.id.iv_driver_call).visibility = View.GONE
                    showStatusCard(
                        R.drawable.ic_driver_running_late,
                        R.string.order_late_new_title,
                        R.string.order_late_new_subtitle
                    )
                } else {
                    itemView.findViewById<AppCompatImageView>(R.id.iv_notification_location).visibility = View.VISIBLE
                    itemView.findViewById<AppCompatButton>(R.id.btn_notification_track).visibility = View.GONE
                    itemView.findViewById<AppCompatTextView>(R.id.iv_driver_call).visibility = View.GONE
                    bindStatusCard(orderFromResponse, item.notificationType)
                }
            }
            // Every active status ends with the card click opening tracking, replacing any summary
            // handler left from an earlier bind.
            bindTrackClick(orderFromResponse, orderFromResponse.parentOrderId.toString(), orderFromResponse.orderCrn)
        } else {
            // Delivered and cancelled orders turn the call button into an okay button whose click
            // reports the outcome label through onCouponCopied and then dismisses the card.
            if (orderFromResponse.status == "bad" || orderFromResponse.status == "void" || orderFromResponse.status == "delivered") {
                itemView.findViewById<AppCompatImageView>(R.id.iv_notification_location).visibility = View.GONE
                itemView.findViewById<AppCompatButton>(R.id.btn_notification_track).visibility = View.GONE
                itemView.findViewById<AppCompatTextView>(R.id.iv_driver_call).visibility = View.VISIBLE
                itemView.findViewById<AppCompatTextView>(R.id.iv_driver_call).setEndDrawable(null)
                itemView.findViewById<AppCompatTextView>(R.id.iv_driver_call).setText(R.string.okay)
                itemView.findViewById<AppCompatTextView>(R.id.iv_driver_call).setOnClickListener {
                    listener?.onTrackOrder()
                    if (orderFromResponse.status == "delivered") {
                        listener?.onCouponCopied("ORDER DELIVERED")
                    } else {
                        listener?.onCouponCopied("ORDER CANCELLED")
                    }
                    listener?.onItemDismissed(notificationType)
                }
            } else {
                // Inactive statuses outside that list, null included, show only the location icon.
                itemView.findViewById<AppCompatImageView>(R.id.iv_notification_location).visibility = View.VISIBLE
                itemView.findViewById<AppCompatButton>(R.id.btn_notification_track).visibility = View.GONE
                itemView.findViewById<AppCompatTextView>(R.id.iv_driver_call).visibility = View.GONE
            }
            // Inactive cards open the order summary instead of tracking.
            bindStatusCardClick(orderFromResponse, item)
            bindStatusCard(orderFromResponse, item.notificationType)
        }
        // The counter prints position exactly as passed in, so position 2 of 3 reads 2/3; a single
        // notification hides the counter.
        if (notificationSize > 1) {
            itemView.findViewById<ConstraintLayout>(R.id.cl_noti_counter).visibility = View.VISIBLE
            itemView.findViewById<AppCompatTextView>(R.id.tv_noti_count).text = "$position/$notificationSize"
        } else {
            itemView.findViewById<ConstraintLayout>(R.id.cl_noti_counter).visibility = View.GONE
        }
        // The track button binds and runs the card's tracking click
        itemView.findViewById<AppCompatButton>(R.id.btn_notification_track).setOnClickListener {
            // Rebinding first means the click always goes to tracking, even on a card whose
            // handler came from bindStatusCardClick, and the card keeps that tracking handler
            // afterwards.
            bindTrackClick(orderFromResponse, orderFromResponse.parentOrderId.toString(), orderFromResponse.orderCrn)
            itemView.findViewById<ConstraintLayout>(R.id.rlOrderStatusParent).performClick()
        }
    }

    /**
     * Sets the icon, title and subtitle from resources. With showTrackButton true it swaps the
     * location icon for the track button; with the default false it leaves visibility as the
     * caller set it.
     */
    fun showStatusCard(iconResId: Int, titleResId: Int, subtitleResId: Int, showTrackButton: Boolean = false) {
        if (showTrackButton) {
            itemView.findViewById<AppCompatImageView>(R.id.iv_notification_location).visibility = View.GONE
            itemView.findViewById<AppCompatButton>(R.id.btn_notification_track).visibility = View.VISIBLE
        }
        itemView.findViewById<AppCompatImageView>(R.id.iv_notification_status).setImageResource(iconResId)
        itemView.findViewById<TextView>(R.id.tv_notification_title).setText(titleResId)
        itemView.findViewById<TextView>(R.id.tv_notification_subtitle).setText(subtitleResId)
    }

    /**
     * Takes a ready-made title string and additionally shows the close icon, while hiding the
     * location icon and the track button; closing calls onTrackOrder and then dismisses the given
     * notification type.
     */
    fun showCustomStatus(iconResId: Int, title: String, subtitleResId: Int, showTrackButton: Boolean = false, notificationType: Int) {
        itemView.findViewById<AppCompatImageView>(R.id.iv_notification_location).visibility = View.GONE
        itemView.findViewById<AppCompatButton>(R.id.btn_notification_track).visibility = View.GONE
        itemView.findViewById<AppCompatImageView>(R.id.ivCloseSurePoints).visibility = View.VISIBLE
        itemView.findViewById<AppCompatImageView>(R.id.iv_notification_status).setImageResource(iconResId)
        itemView.findViewById<TextView>(R.id.tv_notification_title).text = title
        itemView.findViewById<TextView>(R.id.tv_notification_subtitle).setText(subtitleResId)
        itemView.findViewById<AppCompatImageView>(R.id.ivCloseSurePoints).setOnClickListener {
            listener?.onTrackOrder()
            listener?.onItemDismissed(notificationType)
        }
    }

    /**
     * Card click order: onTrackOrder, dismiss, open the order summary for orderCrn, report the
     * label through onOpenUrl, then ask the listener to delete this notification model.
     */
    fun bindStatusCardClick(orderFromResponse: OrderDetailsResponse, item: NotificationDataModel) {
        itemView.findViewById<ConstraintLayout>(R.id.rlOrderStatusParent).setOnClickListener {
            listener?.onTrackOrder()
            listener?.onItemDismissed(item.notificationType)
            val bundle = ScreenBundles.buildOrderCrnScreenBundle(orderFromResponse.orderCrn, deepLinkPath ?: "")
            ScreenLauncher.launchScreen("orderSummaryScreen", itemView.context, bundle)
            dispatchStatusText(orderFromResponse, 1)
            listener?.onNotificationDeleted(item)
        }
    }

    /**
     * The tracking URL falls back to an empty string when trackingPageUrl is null; inAppTracking,
     * read at click time, picks native or web tracking, and the label then goes out through
     * onOpenUrl.
     */
    fun bindTrackClick(orderFromResponse: OrderDetailsResponse, parentOrderId: String?, orderCrn: Int) {
        itemView.findViewById<ConstraintLayout>(R.id.rlOrderStatusParent).setOnClickListener {
            val bundle = ScreenBundles.buildWebUrlOrderBundle(
                "HOME NOTIFICATION",
                parentOrderId,
                orderCrn,
                deepLinkPath ?: "",
                orderFromResponse.trackingPageUrl ?: ""
            )
            if (inAppTracking) {
                openOrderTracking(orderFromResponse, bundle)
            } else {
                openWebTracking(orderFromResponse, bundle)
            }
            dispatchStatusText(orderFromResponse, 1)
        }
    }

    /**
     * Active orders with deliveryStatus 1 or 2 override the status label, so a cooking order with
     * deliveryStatus 1 and link 0 sends onShareLink with RUNNING LATE; inactive orders always use
     * getStatusText. Non-takeaway cards are chosen by orderDeliveryNewStatus, yet this label still
     * follows deliveryStatus.
     */
    fun dispatchStatusText(orderFromResponse: OrderDetailsResponse, link: Int) {
        val statusText: String =
            if (isActiveStatus(orderFromResponse.status)) {
                when (orderFromResponse.deliveryStatus) {
                    1 -> "RUNNING LATE"
                    2 -> "ARRIVING SOON"
                    else -> getStatusText(orderFromResponse)
                }
            } else
                getStatusText(orderFromResponse)
        // Link 0 is passed on bind and 1 from the card click handlers.
        if (link == 0) {
            listener?.onShareLink(statusText)
        } else {
            listener?.onOpenUrl(statusText)
        }
    }

    /**
     * Fills the card for the raw status. A status with no branch here leaves the icon and texts
     * from the previous bind on the recycled views.
     */
    fun bindStatusCard(
        orderFromResponse: OrderDetailsResponse,
        notificationType: Int
    ) {
        when (orderFromResponse.status) {
            "created" -> {
                // irctc orders in created get a title formatted with the second element of the
                // array from DateUtils.getOrderDayDateAndTimeNoYear, or an empty word when the
                // array has fewer than two elements, shown on a closable card.
                if (orderFromResponse.orderPartner == "irctc") {
                    val spanUtils = SpannableTextBuilder()
                    val messageTextWoWord = itemView.context.getString(R.string.order_received_for)
                    spanUtils.appendText(messageTextWoWord)
                    var messageTextWord = ""
                    val receivedDate = orderFromResponse.irctcOrderDate ?: ""
                    val timeArray: Array<String> = DateUtils.getOrderDayDateAndTimeNoYear(receivedDate)
                    if (timeArray.size >= 2) {
                        messageTextWord = timeArray[1]
                    }
                    spanUtils.appendWord(messageTextWord)
                    val messageText = itemView.context.getString(R.string.order_received_for, messageTextWord)
                    showCustomStatus(
                        R.drawable.ic_order_confirmed,
                        messageText,
                        R.string.text_we_will_confirm_order,
                        false,
                        notificationType
                    )
                } else {
                    showStatusCard(
                        R.drawable.ic_order_confirmed,
                        R.string.order_confirmed_title,
                        R.string.order_confirmed_subtitle
                    )
                }
            }
            "cooking", "cooked" -> {
                showStatusCard(
                    R.drawable.ic_order_cooking,
                    R.string.order_cooking_title,
                    R.string.order_cooking_subtitle
                )
            }
            "router_done" -> {
                // The UV screening text needs uvSureApplicable equal to 1 and an order type other
                // than takeaway.
                if (orderFromResponse.uvSureApplicable == 1 && orderFromResponse.orderType != "takeaway") {
                    showStatusCard(
                        R.drawable.ic_order_router_done,
                        R.string.order_router_uv_screening_title,
                        R.string.order_router_uv_screening_subtitle
                    )
                } else {
                    showStatusCard(
                        R.drawable.ic_order_router_done,
                        R.string.order_router_done_title,
                        R.string.order_router_done_subtitle
                    )
                    // Overwrites the plain title that showStatusCard just set with the styled text
                    // from ViewUtils.buildStyledText.
                    itemView.findViewById<TextView>(R.id.tv_notification_title).setText(
                        ViewUtils.buildStyledText(
                            itemView.context,
                            itemView.context.getString(R.string.order_router_done_title)
                        )
                    )
                }
            }
            "out_for_delivery" -> {
                showStatusCard(
                    R.drawable.ic_order_out_delivery,
                    R.string.order_out_for_delivery_title,
                    R.string.order_out_for_delivery_subtitle
                )
            }
            "bad", "void" -> {
                showStatusCard(
                    R.drawable.ic_order_canceled,
                    R.string.order_cancelled_title,
                    R.string.order_cancelled_subtitle
                )
                // Both terminal branches also call onToggleChanged with false.
                listener?.onToggleChanged(false)
            }
            "delivered" -> {
                showStatusCard(
                    R.drawable.ic_notify_delivered,
                    R.string.order_delivered_title,
                    R.string.order_delivered_subtitle
                )
                listener?.onToggleChanged(false)
            }
            "rider_on_station" -> {
                // irctc orders get the train icon; other partners and a null partner get the same
                // delivered card, and all three paths show the track button.
                if (orderFromResponse.orderPartner != null) {
                    if (orderFromResponse.orderPartner.equals("irctc")) {
                        showStatusCard(
                            R.drawable.ic_nudge_train,
                            R.string.rider_arrived_title,
                            R.string.rider_arrived_subtitle,
                            true
                        )
                    } else {
                        showStatusCard(
                            R.drawable.ic_notify_delivered,
                            R.string.rider_arrived_title,
                            R.string.rider_reached,
                            true
                        )
                    }
                } else {
                    showStatusCard(
                        R.drawable.ic_notify_delivered,
                        R.string.rider_arrived_title,
                        R.string.rider_reached,
                        true
                    )
                }
            }
            "ready_for_pickup" -> {
                showStatusCard(
                    R.drawable.ic_notifiy_pickup,
                    R.string.order_out_for_pickup_title,
                    R.string.order_out_for_pickup_subtitle
                )
            }
            "rider_has_arrived" -> {
                showStatusCard(
                    R.drawable.ic_notify_delivered,
                    R.string.rider_arrived_title,
                    R.string.rider_reached,
                    true
                )
            }
        }
    }
}
