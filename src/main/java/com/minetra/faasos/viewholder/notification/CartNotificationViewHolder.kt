/*
 * Binds one cart-availability notification row in a RecyclerView. bind first styles the row with
 * colours and text sizes from the app-wide theme. It then picks the icon, texts and visible
 * controls from the two availability flags on a CartNotificationModel, and wires three click
 * handlers. Each handler forwards to NotificationAdapter.NotificationListener, which decides what
 * dismissing, removing or opening actually does. The theme is read once when the holder is
 * constructed, so a later theme change reaches only holders created afterwards.
 */
package com.minetra.faasos.viewholder.notification

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.minetra.faasos.adapter.notification.NotificationAdapter
import com.minetra.faasos.helper.ThemeStyler
import com.minetra.faasos.library.SavorLibraryApplication
import com.minetra.faasos.library.notificationmgmt.model.CartNotificationModel
import com.minetra.faasos.library.notificationmgmt.model.NotificationDataModel
import com.minetra.faasos.library.preferences.PreferenceManager
import com.minetra.faasos.library.productmgmt.model.format.ESTheme
import `in`.ovenstory.R

/**
 * A holder is reused across rows, so bind sets visibility, icon, titles and listeners on every
 * call rather than relying on layout defaults.
 */
class CartNotificationViewHolder(
        itemView: View
) : RecyclerView.ViewHolder(itemView) {
    /**
     * This is null when no theme data is loaded, and every styling call below then receives null
     * through the safe-call chain.
     */
    val theme: ESTheme? = SavorLibraryApplication.themeData?.theme
    private val styleHelper = ThemeStyler(itemView.context)

    fun bind(dataModel: NotificationDataModel, listener: NotificationAdapter.NotificationListener,
             i: Int,count:Int ) {
        // This is an unchecked cast, so bind must be called only for notifications whose data is a
        // CartNotificationModel; any other type throws ClassCastException.
        val cartNotificationModel = dataModel.data as CartNotificationModel
        // Inside with, this is the nullable theme, so each colour or size lookup yields null if
        // any level of the chain is missing.
        with(theme) {
            styleHelper.setBackgroundHex(
                    itemView.findViewById(R.id.v_notification_background),
                    this?.colors?.notifyColors?.notifyBgPrimary
            )
            styleHelper.setBackgroundHex(
                    itemView.findViewById(R.id.tv_notification_title),
                    this?.colors?.notifyColors?.notifyBgPrimary
            )
            styleHelper.setTextColor(
                    itemView.findViewById(R.id.tv_notification_title),
                    this?.colors?.notifyColors?.notifyPrimaryText
            )
            styleHelper.applyButtonCta(
                    itemView.findViewById(R.id.tvRemoveCart),
                    this?.colors?.btnCTA?.secondBtnCTA
            )
            styleHelper.setTintColor(
                    itemView.findViewById(R.id.ivCloseSurePoints),
                    this?.colors?.global?.globalIconColor
            )
            styleHelper.setTextSize(
                    itemView.findViewById(R.id.tv_notification_title),
                    this?.fonts?.fontSizes?.sizeH5
            )
            styleHelper.setTextSize(
                    itemView.findViewById(R.id.tv_notification_subtitle),
                    this?.fonts?.fontSizes?.sizeH6
            )
            styleHelper.setTextSize(
                    itemView.findViewById(R.id.tvRemoveCart),
                    this?.fonts?.fontSizes?.sizeH5
            )
        }

        // The remove-cart button and the close icon are mutually exclusive. When everything is
        // unavailable, the remove action replaces both the close icon and the subtitle.
        itemView.findViewById<AppCompatTextView>(R.id.tvRemoveCart).visibility =
            if (cartNotificationModel.isAllUnAvailable) View.VISIBLE else View.GONE

        itemView.findViewById<AppCompatImageView>(R.id.ivCloseSurePoints).visibility =
            if (cartNotificationModel.isAllUnAvailable) View.GONE else View.VISIBLE

        itemView.findViewById<TextView>(R.id.tv_notification_subtitle).visibility =
            if (cartNotificationModel.isAllUnAvailable) View.GONE else View.VISIBLE

        // The icon depends on isAllAvailable alone, so the partial case and the all-unavailable
        // case share the empty-cart icon.
        itemView.findViewById<AppCompatImageView>(R.id.iv_notification_status).setImageResource(
                if (cartNotificationModel.isAllAvailable) R.drawable.ic_full_cart else R.drawable.ic_empty_cart
        )

        // isAllAvailable is checked first, so if both flags were true the fully-available texts
        // would win, while the visibility rules above would still follow isAllUnAvailable.
        if (cartNotificationModel.isAllAvailable) {
            itemView.findViewById<TextView>(R.id.tv_notification_title).setText(R.string.cart_fully_available_title)
            itemView.findViewById<TextView>(R.id.tv_notification_subtitle).setText(R.string.cart_fully_available_sub_title)

        } else if (cartNotificationModel.isAllUnAvailable) {
            // Only the title is set here. The subtitle keeps whatever text an earlier bind left in
            // it, but it was hidden above.
            itemView.findViewById<TextView>(R.id.tv_notification_title).setText(R.string.cart_fully_unavailable_title)
        } else {
            itemView.findViewById<TextView>(R.id.tv_notification_title).setText(R.string.cart_partially_available_title)
            itemView.findViewById<TextView>(R.id.tv_notification_subtitle).setText(R.string.cart_partially_available_sub_title)
        }

        // Listeners are replaced on each bind, so the lambdas capture the current row's dataModel
        // and not the one from a recycled bind.
        itemView.findViewById<AppCompatImageView>(R.id.ivCloseSurePoints).setOnClickListener {
            onCloseClick(listener, dataModel, it)
        }

        itemView.findViewById<AppCompatTextView>(R.id.tvRemoveCart).setOnClickListener {
            onRemoveCartClick(listener, dataModel, it)
        }

        itemView.findViewById<ConstraintLayout>(R.id.rlOrderStatusParent).setOnClickListener{
            onOrderStatusClick(listener, dataModel, it)
        }

        // The badge reads "i/count"; for example, i=2 and count=3 give "2/3". A single
        // notification hides the badge, and i is shown exactly as the caller passes it.
        if(count > 1){
            itemView.findViewById<ConstraintLayout>(R.id.cl_noti_counter).visibility = View.VISIBLE
            itemView.findViewById<AppCompatTextView>(R.id.tv_noti_count).text = "$i"+"/$count"
        }else{
            itemView.findViewById<ConstraintLayout>(R.id.cl_noti_counter).visibility = View.GONE
        }
    }

    /**
     * The listener is told of the dismissed type first and then receives the notification as
     * swiped, so closing behaves like swiping the row away.
     */
    private fun onCloseClick(
            listener: NotificationAdapter.NotificationListener,
            dataModel: NotificationDataModel,
            v: View
    ) {
        listener.onItemDismissed(dataModel.notificationType)
        listener.onNotificationSwiped(dataModel)
    }

    /**
     * onRetry runs before this notification type is reported as dismissed.
     */
    private fun onRemoveCartClick(
            listener: NotificationAdapter.NotificationListener,
            dataModel: NotificationDataModel,
            v: View
    ) {
        listener.onRetry()
        listener.onItemDismissed(dataModel.notificationType)
    }

    /**
     * The notification is deleted, and the persist-cart preference is set to true before
     * onHelpClicked runs, so the flag is already stored when that handler acts.
     */
    private fun onOrderStatusClick(
        listener: NotificationAdapter.NotificationListener,
        dataModel: NotificationDataModel,
        v: View
    ) {
        listener.onNotificationDeleted(dataModel)
        PreferenceManager.getAppPreference().setPersistCart(true)
        listener.onHelpClicked()
    }
}
