/*
 * Displays a feed of notifications in a RecyclerView, with one row layout and view holder per
 * notification type. Callers hand a list to submitNotifications, which sorts it by type with
 * NotificationComparator, copies each entry and passes the result to ListAdapter for diffing.
 * getItemViewType returns the entry's notificationType, onCreateViewHolder turns that into a
 * holder, and onBindViewHolder binds it with the listener, a 1-based position and the item count.
 * Two flags set from outside, for the sign-up nudge and order rows, are read only at bind time.
 */
package com.minetra.faasos.adapter.notification

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.minetra.faasos.library.notificationmgmt.model.NotificationDataModel
import com.minetra.faasos.library.ordermgmt.model.details.OrderDetailsResponse
import com.minetra.faasos.library.ordermgmt.model.details.OrderDriver
import com.minetra.faasos.viewholder.notification.FeedbackNotificationViewHolder
import com.minetra.faasos.viewholder.notification.NotificationViewHolder
import com.minetra.faasos.viewholder.notification.OrderNotificationViewHolder
import com.minetra.faasos.viewholder.notification.SignUpNudgeViewHolder
import com.minetra.faasos.viewholder.notification.StoreNotificationViewHolder
import com.minetra.faasos.viewholder.notification.StoreStatusViewHolder
import com.minetra.faasos.viewholder.notification.SurePointsViewHolder
import com.minetra.faasos.viewholder.notification.CartNotificationViewHolder
import com.minetra.faasos.viewholder.notification.TempPauseViewHolder
import `in`.ovenstory.R

class NotificationAdapter(private val listener: NotificationListener) :
    ListAdapter<NotificationDataModel, RecyclerView.ViewHolder>(NotificationDiffCallback()) {


    /**
     * Callbacks the view holders receive through bind; of these, the adapter itself calls only
     * onNotificationViewed.
     */
    interface NotificationListener {

        fun onPositionTapped(notificationType: Int)
        fun onItemTapped(position: Int)
        fun onRetry()
        fun onActionClicked(rating: Int, comment: String?)
        fun onItemDismissed(position: Int)
        fun onOpenUrl(url: String)
        fun onShareLink(referralUrl: String)
        fun onCouponCopied(couponCode: String)
        fun onClose()
        fun onHelpClicked()
        fun onSeeAll()
        fun onClearAll()
        fun onNotificationDeleted(notification: NotificationDataModel)
        fun onRefresh()
        fun onNotificationViewed(notification: NotificationDataModel)
        fun onTimestampSelected(orderId: Long)
        fun onToggleChanged(isChecked: Boolean)
        fun onTrackOrder()
        fun onRateOrder()
        fun onNotificationSwiped(notification: NotificationDataModel)
        fun onOrderDriverCalled(order: OrderDetailsResponse, driver: OrderDriver)
    }

    /**
     * These are the values onCreateViewHolder accepts as a notificationType; any other value makes
     * it throw.
     */
    companion object {
        const val TYPE_TEMPORARY_PAUSE = 0
        const val TYPE_UTILITY_ANNOUNCEMENT = 1
        const val TYPE_PROMOTIONAL = 2
        const val TYPE_STORE_OPENING = 3
        const val TYPE_SUREPOINTS = 4
        const val TYPE_CART = 5
        const val TYPE_ORDER = 6
        const val TYPE_SIGN_UP_NUDGE = 7
        const val TYPE_ASK_FEEDBACK = 8
    }

    /**
     * Passed only to SignUpNudgeViewHolder; changing it does not rebind rows already on screen, so
     * a new value shows when a row is next bound.
     */
    private var signupSurepointEnabled: Boolean = false
    /**
     * Read the same way, but only by OrderNotificationViewHolder.
     */
    private var taskStatusEnabled: Boolean = false

    fun submitNotifications(notificationList: MutableList<NotificationDataModel>) {
        try {

            // Sorts the caller's list in place, so the caller sees the new order too. The sort is
            // stable, so entries of one type keep their input order: types 6, 0, 6 become 0, 6, 6
            // with the two order entries unchanged relative to each other.
            if (notificationList.size > 1) {
                notificationList.sortWith(NotificationComparator())
            }

            val uniqueNotificationList = ArrayList<NotificationDataModel>()
            val finaluniqueList = ArrayList<NotificationDataModel>()
            // Every entry is kept, repeats of the same type included.
            for (notification in notificationList) {
                uniqueNotificationList.add(notification)
            }
            // Submit copies so the differ always compares fresh instances
            uniqueNotificationList.forEach {
                finaluniqueList.add(it.copy())
            }
            // ListAdapter diffs this list against the current one on a background thread and then
            // updates the rows.
            submitList(finaluniqueList)
        } catch (e: Exception) {

        }
    }

    fun setSignupSurepointEnabled(value: Boolean) {
        signupSurepointEnabled = value
    }

    fun setTaskStatusEnabled(value: Boolean) {
        taskStatusEnabled = value
    }

    /**
     * Hands the raw type through unchanged; onCreateViewHolder throws for any value outside the
     * constants above.
     */
    override fun getItemViewType(position: Int): Int {
        return getItem(position).notificationType

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        val notification = getItem(position)
        // Called on every bind, so one notification can be reported more than once as rows scroll
        // back into view or are rebound after a diff.
        listener.onNotificationViewed(notification)

        // The first matching branch binds the holder; each receives position + 1 as a 1-based
        // index and itemCount as the total, so with three notifications the first row gets 1 of 3.
        when (holder) {
            is TempPauseViewHolder -> {
                holder.bind(notification, listener, position + 1, itemCount)
            }

            is StoreStatusViewHolder -> {
                holder.bind(notification, listener, position + 1, itemCount)
            }

            is FeedbackNotificationViewHolder -> {
                holder.bind(notification, listener, position + 1, itemCount)
            }

            is SignUpNudgeViewHolder -> {
                // Unlike the other holders, this one also gets the sign-up flag, placed before the
                // position.
                holder.bind(notification, listener, signupSurepointEnabled, position + 1, itemCount)
            }

            is OrderNotificationViewHolder -> {
                // Order rows use bindData and take taskStatusEnabled after the count.
                holder.bindData(
                    notification,
                    listener,
                    position + 1,
                    itemCount,
                    taskStatusEnabled
                )
            }

            is CartNotificationViewHolder -> {
                holder.bind(notification, listener, position + 1, itemCount)
            }

            is SurePointsViewHolder -> {
                holder.bind(notification, listener, position + 1, itemCount)
            }

            is StoreNotificationViewHolder -> {
                holder.bind(notification, listener, position + 1, itemCount)
            }

            is NotificationViewHolder -> {
                holder.bind(notification, listener, position + 1, itemCount)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        // Four types share the store-status layout but get different holders, so those rows differ
        // only in how each holder fills it.
        when (viewType) {
            TYPE_TEMPORARY_PAUSE -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_notification_store_status, parent, false)
                return TempPauseViewHolder(view)
            }

            TYPE_STORE_OPENING -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_notification_store_status, parent, false)
                return StoreStatusViewHolder(view)
            }

            TYPE_PROMOTIONAL -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_notification_store_status, parent, false)
                return StoreNotificationViewHolder(view)
            }

            TYPE_UTILITY_ANNOUNCEMENT -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_notification_store_status, parent, false)
                return NotificationViewHolder(view)
            }

            TYPE_SUREPOINTS -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_notification_inclusive_tax, parent, false)
                return SurePointsViewHolder(view)
            }

            TYPE_CART -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_notification_cart_status, parent, false)
                return CartNotificationViewHolder(view)
            }

            TYPE_ORDER -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_notification_task_status, parent, false)
                return OrderNotificationViewHolder(view)
            }

            TYPE_SIGN_UP_NUDGE -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_notification_signup_surepoint, parent, false)
                return SignUpNudgeViewHolder(view)
            }

            TYPE_ASK_FEEDBACK -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_notification_ask_feedback, parent, false)
                return FeedbackNotificationViewHolder(view)
            }

            else -> throw IllegalArgumentException("Illegal Notification View Type")
        }
    }


    class NotificationDiffCallback : DiffUtil.ItemCallback<NotificationDataModel>() {
        /**
         * Entries match by type alone, so a new list with one notification per type keeps each row
         * in place and refreshes only those whose fields changed; two entries of one type also
         * count as the same item.
         */
        override fun areItemsTheSame(
            oldItem: NotificationDataModel,
            newItem: NotificationDataModel
        ): Boolean = oldItem.notificationType == newItem.notificationType

        /**
         * Uses the model's equals, which for a data class compares its constructor properties.
         */
        override fun areContentsTheSame(
            oldItem: NotificationDataModel,
            newItem: NotificationDataModel
        ): Boolean = oldItem == newItem
    }
}
