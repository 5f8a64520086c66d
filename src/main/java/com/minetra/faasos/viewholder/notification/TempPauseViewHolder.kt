/*
 * Binds a temporary-pause notification row. For StoreMetadata items, bind applies the same theme
 * colours and sizes as the store-status row, loads the store icon and writes the count/total
 * counter at once. The title and subtitle come from fixed string resources. They are set together
 * with the close-button listener through a Handler 500 ms after bind. Apart from the icon URL,
 * nothing is read from the store data.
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
import com.minetra.faasos.library.storemgmt.model.store.StoreMetadata
import com.minetra.faasos.utils.ImageLoader
import `in`.ovenstory.R

class TempPauseViewHolder(itemView: View):RecyclerView.ViewHolder(itemView) {


    /**
     * Read once per holder; a null theme passes null for every style value below.
     */
    var theme: ESTheme? = SavorLibraryApplication.themeData?.theme
    var helper = ThemeStyler(itemView.context)


    /**
     * Accepts Any but casts at once, so a dataModel that is not a NotificationDataModel throws
     * ClassCastException before any view is touched.
     */
    fun bind(
        dataModel: Any,
        listener: NotificationAdapter.NotificationListener,
        count: Int,
        total: Int
    ) {
        // This bare cast smart-casts dataModel for the rest of the method.
        dataModel as NotificationDataModel
        if ((dataModel.data is StoreMetadata)) {

            // Same colour mapping as the store-status row: notifyBgPrimary behind the row and
            // title, notifyTitleText for the title text, and notifyPrimaryText for the subtitle
            // text and close-icon tint.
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

            // The title and remove button use the H5 size, the subtitle H6.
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
            // Tied to the looper of the thread calling bind. The block below runs there after 500
            // ms, so the texts and close listener only appear then.
            val handler = Handler()
            // Unlike the store-status row, this block writes without checking which item the
            // holder is bound to now.
            handler.postDelayed({
                itemView.findViewById<TextView>(R.id.tv_notification_title).text =
                    itemView.findViewById<TextView>(R.id.tv_notification_title).context.getString(R.string.store_temp_pause_title)
                itemView.findViewById<TextView>(R.id.tv_notification_subtitle).text =
                    itemView.findViewById<TextView>(R.id.tv_notification_subtitle).context.getString(R.string.store_temp_pause_msg)
                //to handle cross close click
                // to handle the click of close button
                itemView!!.findViewById<AppCompatImageView>(R.id.ivCloseSurePoints)
                    .setOnClickListener {
                        // Passes 0 to both callbacks, with dismissal first.
                        listener.onItemDismissed(0)
                        listener.onItemTapped(0)
                    }
            }, 500L)

            // Set immediately, unlike the delayed texts; a count of 2 and a total of 5 show "2/5".
            itemView.findViewById<AppCompatTextView>(R.id.tv_noti_count).text =
                count.toString() + "/" + total.toString()
        }
    }
}
