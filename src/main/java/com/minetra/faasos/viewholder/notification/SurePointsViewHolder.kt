/*
 * Binds a points notification row whose texts and image come from the layout. bind only applies
 * theme colours, tint and text sizes, wires the close icon and toggles the counter badge.
 * dataModel is not read for display; it is passed only to the close handler. Closing reports the
 * notification type and then the swiped notification to NotificationAdapter.NotificationListener.
 */
package com.minetra.faasos.viewholder.notification

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import `in`.ovenstory.R
import com.minetra.faasos.adapter.notification.NotificationAdapter
import com.minetra.faasos.helper.ThemeStyler
import com.minetra.faasos.library.SavorLibraryApplication
import com.minetra.faasos.library.notificationmgmt.model.NotificationDataModel
import com.minetra.faasos.library.productmgmt.model.format.ESTheme

class SurePointsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val theme: ESTheme? = SavorLibraryApplication.themeData?.theme
    private val styleHelper = ThemeStyler(itemView.context)
    fun bind(dataModel: NotificationDataModel, listener: NotificationAdapter.NotificationListener,index:Int,count:Int) {
        // The container and the title get the same background colour, so the title blends into the
        // row; a null theme passes null to every call.
        with(theme){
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
        }

        // The listener is replaced on each bind so that it captures the current row's dataModel.
        itemView.findViewById<AppCompatImageView>(R.id.ivCloseSurePoints).setOnClickListener {
            onCloseClick(listener, dataModel, it)
        }
        // For example, index=2 and count=4 give "2/4", while a count of 1 hides the badge.
        if(count > 1){
            itemView.findViewById<ConstraintLayout>(R.id.cl_noti_counter).visibility = View.VISIBLE
            itemView.findViewById<AppCompatTextView>(R.id.tv_noti_count).text = "$index"+"/$count"
        }else{
            itemView.findViewById<ConstraintLayout>(R.id.cl_noti_counter).visibility = View.GONE
        }
    }

    /**
     * Unlike the close handlers in the other holders, this one calls onPositionTapped instead of
     * onItemDismissed before onNotificationSwiped.
     */
    private fun onCloseClick(
        listener: NotificationAdapter.NotificationListener,
        dataModel: NotificationDataModel,
        v: View
    ) {
        listener.onPositionTapped(dataModel.notificationType)
        listener.onNotificationSwiped(dataModel)
    }
}
