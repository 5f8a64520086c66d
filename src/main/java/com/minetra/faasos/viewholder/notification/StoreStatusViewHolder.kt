/*
 * Binds a store-status notification row. When the item's data is StoreMetadata, bind styles the
 * row from the app theme and loads the store icon. It then builds the subtitle on a disk-executor
 * thread from the current store's opening or reopening time. The finished text and the
 * close-button listener are applied through a Handler 500 ms later. The boundData field links the
 * two halves: bind records the item it was given, and the delayed block writes to the views only
 * if the holder still holds that same object.
 */
package com.minetra.faasos.viewholder.notification

import android.os.Handler
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.minetra.faasos.adapter.notification.NotificationAdapter
import com.minetra.faasos.helper.ThemeStyler
import com.minetra.faasos.library.SavorLibraryApplication
import com.minetra.faasos.library.notificationmgmt.model.NotificationDataModel
import com.minetra.faasos.library.productmgmt.model.format.ESTheme
import com.minetra.faasos.library.storemgmt.manager.StoreManager
import com.minetra.faasos.library.storemgmt.model.store.StoreMetadata
import com.minetra.faasos.library.threadexecutors.AppExecutors
import com.minetra.faasos.library.utils.DateUtils
import com.minetra.faasos.utils.ImageLoader
import `in`.ovenstory.R

class StoreStatusViewHolder(itemView: View):RecyclerView.ViewHolder(itemView) {


    /**
     * Read once when the holder is created; if the theme data is null, every colour and size below
     * is passed to ThemeStyler as null.
     */
    var theme: ESTheme? = SavorLibraryApplication.themeData?.theme
    var helper = ThemeStyler(itemView.context)
    /**
     * Identity token for the latest bind call. It is set before the type check, so even a
     * non-store item cancels the pending text update from an earlier bind.
     */
    private var boundData: Any? = null


    /**
     * Does nothing unless dataModel.data is StoreMetadata. Styling and the icon load happen at
     * once, but the texts arrive later, so a rebound row briefly keeps the text its views held
     * before.
     */
    fun bind(
        dataModel: NotificationDataModel,
        listener: NotificationAdapter.NotificationListener,
        count: Int,
        total: Int
    ) {
        boundData = dataModel.data
        if ((dataModel.data is StoreMetadata)) {

            // Background and title share notifyBgPrimary, the title text uses notifyTitleText, and
            // the subtitle and close-icon tint use notifyPrimaryText.
            itemView!!.findViewById<View>(R.id.v_notification_background).let {
                helper.setBackgroundHex(
                    it,
                    theme?.colors?.notifyColors?.notifyBgPrimary
                )
            }
            itemView!!.findViewById<TextView>(R.id.tv_notification_title).let {
                helper.setBackgroundHex(
                    it,
                    theme?.colors?.notifyColors?.notifyBgPrimary
                )
            }
            itemView!!.findViewById<TextView>(R.id.tv_notification_title).let {
                helper.setTextColor(
                    it,
                    theme?.colors?.notifyColors?.notifyTitleText
                )
            }
            itemView!!.findViewById<TextView>(R.id.tv_notification_subtitle).let {
                helper.setTextColor(
                    it,
                    theme?.colors?.notifyColors?.notifyPrimaryText
                )
            }

            itemView!!.findViewById<AppCompatImageView>(R.id.ivCloseSurePoints).let {
                helper.setTintColor(
                it,
                theme?.colors?.notifyColors?.notifyPrimaryText
            )
            }

            itemView!!.findViewById<AppCompatTextView>(R.id.tvRemoveCart).let {
                helper.applyButtonCta(
                    it,
                    theme?.colors?.btnCTA?.secondBtnCTA
                )
            }

            itemView!!.findViewById<TextView>(R.id.tv_notification_title).let {
                helper.setTextSize(
                    it,
                    theme?.fonts?.fontSizes?.sizeH5
                )
            }
            itemView!!.findViewById<TextView>(R.id.tv_notification_subtitle).let {
                helper.setTextSize(
                    it,
                    theme?.fonts?.fontSizes?.sizeH6
                )
            }
            itemView!!.findViewById<AppCompatTextView>(R.id.tvRemoveCart).let {
                helper.setTextSize(
                    it,
                    theme?.fonts?.fontSizes?.sizeH5
                )
            }


            val data = dataModel.data as StoreMetadata
            ImageLoader.loadDefault(
                itemView.context,
                data.iconUrl,
                itemView.findViewById<AppCompatImageView>(R.id.iv_store_status)
            )
            // This is a var because the background task below rewrites it. The delayed block is
            // posted once the task has finished, with the value it then holds.
            var store_message: String? = data.titleSubMsg

            // Created in bind, so it posts to the looper of the thread that calls bind rather than
            // to the disk thread that later calls postDelayed.
            val handler = Handler()
            // The store lookup runs on the disk executor, off the main thread. Here it only edits
            // store_message and touches no view; the views are updated through the handler.
            AppExecutors().diskIO().execute {
                val storeStatus = StoreManager.getStore()?.storeStatus
                val storeOpenTime = storeStatus?.ontime
                // Current time as an HH:mm:ss string; the opening time is compared with it as
                // text.
                val currentTime = DateUtils.getCurrentTimeWithDateFormat("HH:mm:ss")
                if (!storeOpenTime.isNullOrEmpty()) {
                    val time12Hr =
                        "${DateUtils.get12HourFormatTime(storeOpenTime, itemView.context)}"
                    // A string comparison stands in for a time comparison. With both zero-padded
                    // as HH:mm:ss, ontime "18:30:00" against now "14:05:12" gives '8' over '4', so
                    // the result is positive and the placeholder becomes Today plus " at " and the
                    // 12-hour time. Equal strings match neither branch and leave the message as it
                    // is.
                    if (storeOpenTime.compareTo(currentTime) > 0) {
                        store_message = store_message?.replace(
                            itemView.context.getString(R.string.braces_on_time),
                            itemView.context.getString(R.string.camelcase_today)
                        ) + itemView.context.getString(R.string.space) + itemView.context.getString(
                            R.string.text_at
                        ) + itemView.context.getString(R.string.space) + time12Hr


                    } else if (storeOpenTime.compareTo(currentTime) < 0) {
                        // An opening time already past, e.g. "09:00:00" at "14:05:12", yields
                        // Tomorrow with the same suffix.
                        store_message = store_message?.replace(
                            itemView.context.getString(R.string.braces_on_time),
                            itemView.context.getString(R.string.camelcase_tomorrow)
                        ) + itemView.context.getString(R.string.space) + itemView.context.getString(
                            R.string.text_at
                        ) + itemView.context.getString(R.string.space) + time12Hr
                    }
                }
                // Works on whatever text the opening-time step left, so it only changes the
                // message where the braces_on_time placeholder is still present. The reopen time
                // is formatted as a date, and nothing is appended after it.
                if (storeStatus?.reopenTime.isNullOrEmpty().not()) {

                    val time = storeStatus?.reopenTime

                    if (time != null) {
                        store_message = store_message?.replace(
                            itemView.context.getString(R.string.braces_on_time),
                            itemView.context.getString(R.string.text_at) +itemView.context.getString(R.string.space)+
                                    DateUtils.getDateFromDateWithTimeZone(time)

                        )
                    }
                }
                // Copied into a val so the posted block reads one fixed value instead of the
                // captured var.
                val message = store_message
                handler.postDelayed({
                    // A holder rebound to another item during the background work and the 500 ms
                    // wait leaves that newer content alone.
                    if (boundData !== data) return@postDelayed

                    itemView.findViewById<TextView>(R.id.tv_notification_title).text = data.titleMsg
                    itemView.findViewById<TextView>(R.id.tv_notification_subtitle).text = message
                    //to handle cross close click
                    itemView!!.findViewById<AppCompatImageView>(R.id.ivCloseSurePoints)
                        .setOnClickListener {
                            // Both callbacks get the fixed value 3, with dismissal first.
                            listener.onItemDismissed(3)
                            listener.onItemTapped(3)
                        }
                }, 500L)
            }
        }
    }
}
