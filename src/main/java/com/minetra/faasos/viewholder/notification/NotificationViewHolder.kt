/*
 * Renders a notification row as a fixed brands-unavailable notice styled from the app theme, and
 * passes taps on its close icon to the adapter's listener. The theme is read once, when the holder
 * is constructed. On each bind, its colour and font-size entries go to ThemeStyler for each view,
 * and then the fixed icon and strings are set. The bound item supplies none of the displayed text;
 * only the close click uses it.
 */
package com.minetra.faasos.viewholder.notification

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.minetra.faasos.adapter.notification.NotificationAdapter
import com.minetra.faasos.helper.ThemeStyler
import com.minetra.faasos.library.SavorLibraryApplication
import com.minetra.faasos.library.notificationmgmt.model.NotificationDataModel
import com.minetra.faasos.library.productmgmt.model.format.ESTheme
import `in`.ovenstory.R

class NotificationViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * Captured once when the holder is built, so a theme loaded or changed later is not seen by
     * this holder; null when themeData or its theme is null.
     */
    private val theme = SavorLibraryApplication.themeData?.theme
    private val helper = ThemeStyler(itemView.context)

    fun bind(
        item: NotificationDataModel,
        notificationListener: NotificationAdapter.NotificationListener,
        position: Int,
        viewType: Int
    ) {
        helper.setBackgroundHex(
            itemView.findViewById(R.id.v_notification_background),
            currentTheme()?.colors?.notifyColors?.notifyBgPrimary
        )
        // The title gets the same notifyBgPrimary background as the container behind it.
        helper.setBackgroundHex(
            itemView.findViewById(R.id.tv_notification_title),
            currentTheme()?.colors?.notifyColors?.notifyBgPrimary
        )
        helper.setTextColor(
            itemView.findViewById(R.id.tv_notification_title),
            currentTheme()?.colors?.notifyColors?.notifyTitleText
        )
        helper.setTextColor(
            itemView.findViewById(R.id.tv_notification_subtitle),
            currentTheme()?.colors?.notifyColors?.notifyPrimaryText
        )
        helper.setTintColor(
            itemView.findViewById(R.id.ivCloseSurePoints),
            currentTheme()?.colors?.notifyColors?.notifyPrimaryText
        )
        helper.applyButtonCta(
            itemView.findViewById(R.id.tvRemoveCart),
            currentTheme()?.colors?.btnCTA?.secondBtnCTA
        )
        helper.setTextSize(
            itemView.findViewById(R.id.tv_notification_title),
            currentTheme()?.fonts?.fontSizes?.sizeH5
        )
        helper.setTextSize(
            itemView.findViewById(R.id.tv_notification_subtitle),
            currentTheme()?.fonts?.fontSizes?.sizeH6
        )
        helper.setTextSize(
            itemView.findViewById(R.id.tvRemoveCart),
            currentTheme()?.fonts?.fontSizes?.sizeH5
        )

        // The icon and both strings are fixed resources, not fields of item, so every bound row
        // shows the same brands-unavailable text.
        itemView.findViewById<AppCompatImageView>(R.id.iv_store_status)
            .setImageResource(R.drawable.ic_brands_unavailable)
        itemView.findViewById<TextView>(R.id.tv_notification_title).text =
            itemView.findViewById<TextView>(R.id.tv_notification_title).context.getString(R.string.brands_unavailable)
        itemView.findViewById<TextView>(R.id.tv_notification_subtitle).text =
            itemView.findViewById<TextView>(R.id.tv_notification_title).context.getString(R.string.tv_still_store_explore)


        // Set on every bind, replacing the listener from any earlier bind, so a recycled holder
        // reports the item it was last bound to.
        itemView.findViewById<AppCompatImageView>(R.id.ivCloseSurePoints).setOnClickListener {
            onCloseClicked(notificationListener, item, it)
        }
    }

    private fun onCloseClicked(
        notificationListener: NotificationAdapter.NotificationListener,
        item: NotificationDataModel,
        it: View?
    ) {
        // The dismissal by notification type is reported before the swipe callback receives the
        // full item, so a listener sees the two calls in this order.
        notificationListener.onItemDismissed(item.notificationType)
        notificationListener.onNotificationSwiped(item)
    }

    private fun currentTheme(): ESTheme? {
        return theme
    }
}
