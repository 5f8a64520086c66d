/*
 * Shows a store-status notification card with an icon, title, subtitle and close button, styled
 * from a theme read once when the holder is built. bind casts the generic item to
 * NotificationDataModel and fills the views only when its data is StoreMetadata; for any other
 * data it changes no view. A close tap reports the fixed value 2 to the listener's dismiss and tap
 * callbacks.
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
import com.minetra.faasos.library.storemgmt.model.store.StoreMetadata
import com.minetra.faasos.utils.ImageLoader
import `in`.ovenstory.R

class StoreNotificationViewHolder(
    itemView: View
) : RecyclerView.ViewHolder(itemView) {

    private var theme: ESTheme? = null
    private val themeHelper = ThemeStyler(itemView.context)

    /**
     * Read once at construction, so a later theme change is not seen by this holder.
     */
    init {
        theme = SavorLibraryApplication.themeData?.theme
    }
    fun bind(
        `object`: Any,
        listener: NotificationAdapter.NotificationListener,
        position: Int,
        total: Int
    ) {

        // Throws if the item is not a NotificationDataModel, before any view is touched.
        val model = `object` as NotificationDataModel
        if (model.data is StoreMetadata) {
            // Each style lookup uses safe calls, so any value may be null when no theme is loaded.
            themeHelper.apply {
                setBackgroundHex(itemView.findViewById(R.id.v_notification_background), currentTheme()?.colors?.notifyColors?.notifyBgPrimary)

                setBackgroundHex(itemView.findViewById(R.id.tv_notification_title), currentTheme()?.colors?.notifyColors?.notifyBgPrimary)
                setTextColor(itemView.findViewById(R.id.tv_notification_title), currentTheme()?.colors?.notifyColors?.notifyTitleText)
                setTextColor(itemView.findViewById(R.id.tv_notification_subtitle), currentTheme()?.colors?.notifyColors?.notifyPrimaryText)
                setTintColor(itemView.findViewById(R.id.ivCloseSurePoints), currentTheme()?.colors?.notifyColors?.notifyPrimaryText)
                applyButtonCta(itemView.findViewById(R.id.tvRemoveCart), currentTheme()?.colors?.btnCTA?.secondBtnCTA)
                setTextSize(itemView.findViewById(R.id.tv_notification_title), currentTheme()?.fonts?.fontSizes?.sizeH5)
                setTextSize(itemView.findViewById(R.id.tv_notification_subtitle), currentTheme()?.fonts?.fontSizes?.sizeH6)
                setTextSize(itemView.findViewById(R.id.tvRemoveCart), currentTheme()?.fonts?.fontSizes?.sizeH5)

            }
            // The is-check above has already matched StoreMetadata, so this cast succeeds.
            val metaData = model.data as StoreMetadata?
            ImageLoader
                .loadDefault(
                    itemView.context,
                    metaData?.iconUrl,
                    itemView.findViewById(R.id.iv_store_status)
                )
            itemView.findViewById<TextView>(R.id.tv_notification_title).text =
                metaData?.titleMsg
            itemView.findViewById<TextView>(R.id.tv_notification_subtitle).text =
                metaData?.titleSubMsg

            // The listener is captured by this lambda on each bind, and a rebind replaces it, so a
            // close tap reports to the most recently bound listener.
            itemView.findViewById<AppCompatImageView>(R.id.ivCloseSurePoints)
                .setOnClickListener { onCloseClicked(listener, it) }

        }
    }

    fun currentTheme(): ESTheme? = theme

    /**
     * Dismissal is reported before the tap, and both callbacks get the constant 2 rather than this
     * item's own type.
     */
    private fun onCloseClicked(listener: NotificationAdapter.NotificationListener, view: View) {
        listener.onItemDismissed(2)
        listener.onItemTapped(2)
    }
}
