/*
 * Shows a feedback-request notification card with five rating icons, a close icon and an optional
 * counter, styled from a theme read once when the holder is built. bind stores the notification,
 * its type, deep-link path, listener and the Int rating held in the model's data, then hands the
 * rating and close views to ViewUtils with this holder as the click listener. onClick routes taps:
 * a star or the container opens the feedback screen with the tapped star (0 for the container),
 * while the close icon runs closeFeedback. Both paths read fields that bind sets, so bind must run
 * before any click.
 */
package com.minetra.faasos.viewholder.notification

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.minetra.faasos.adapter.notification.NotificationAdapter
import com.minetra.faasos.helper.ThemeStyler
import com.minetra.faasos.launcher.ScreenBundles
import com.minetra.faasos.launcher.ScreenLauncher
import com.minetra.faasos.library.SavorLibraryApplication
import com.minetra.faasos.library.notificationmgmt.model.NotificationDataModel
import com.minetra.faasos.library.productmgmt.model.format.ESTheme
import com.minetra.faasos.utils.ViewUtils
import `in`.ovenstory.R

class FeedbackNotificationViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView),
    View.OnClickListener {

    /**
     * Set by bind; both click paths hand it back to the listener only when it is non-null.
     */
    private var notificationData: NotificationDataModel? = null
    private var listener: NotificationAdapter.NotificationListener? = null
    /**
     * The rating carried in the model's data, forwarded unchanged; it is separate from the star
     * the user taps.
     */
    private var rating: Int = 0
    private var notificationType = -1
    private var deepLinkPath: String = ""
    private var theme: ESTheme? = null

    private val themeHelper = ThemeStyler(itemView.context)
    /**
     * Read once at construction, so a theme change after this holder exists is not picked up here.
     */
    init {
        theme = SavorLibraryApplication.themeData?.theme
    }
    /**
     * position and total feed only the counter text; for example, position 2 with total 3 shows
     * "2/3".
     */
    fun bind(dataModel: NotificationDataModel, listener: NotificationAdapter.NotificationListener, position: Int, total: Int) {
        // Any style value may be null when no theme is loaded, since every lookup uses safe calls.
        themeHelper.apply {
            setBackgroundHex(itemView.findViewById(R.id.v_notification_background), currentTheme()?.colors?.notifyColors?.notifyBgPrimary)

            setBackgroundHex(itemView.findViewById(R.id.tv_notification_title), currentTheme()?.colors?.notifyColors?.notifyBgPrimary)
            setTextColor(itemView.findViewById(R.id.tv_notification_title), currentTheme()?.colors?.notifyColors?.notifyPrimaryText)
            setTextSize(itemView.findViewById(R.id.tv_notification_title), currentTheme()?.fonts?.fontSizes?.sizeH6)

        }
        this.notificationData = dataModel
        notificationType = dataModel.notificationType
        deepLinkPath = dataModel.screenDeepLinkPath
        this.listener = listener
        listener.onRateOrder()
        // This cast requires data to be a non-null Int; any other value makes bind throw.
        this.rating = dataModel.data as Int



        ViewUtils.bindRatingIcons(
            this,
        itemView.findViewById(R.id.ratingOne),
            itemView.findViewById(R.id.ratingTwo),
            itemView.findViewById(R.id.ratingThree),
            itemView.findViewById(R.id.ratingFour),
            itemView.findViewById(R.id.ratingFive),
            itemView.findViewById(R.id.ivCloseFeedback)
        )

        // A total of 0 or 1 hides the counter entirely.
        if (total > 1) {
            itemView.findViewById<ConstraintLayout>(R.id.cl_noti_counter).visibility = View.VISIBLE
            itemView.findViewById<AppCompatTextView>(R.id.tv_noti_count).text = "$position/${total}"
        } else itemView.findViewById<ConstraintLayout>(R.id.cl_noti_counter).visibility = View.GONE

    }

    /**
     * Runs only from the close icon; every call is skipped while listener is still null, and the
     * swipe callback also needs bound notification data.
     */
    private fun closeFeedback() {
        listener?.onTimestampSelected(rating.toLong())
        listener?.onRefresh()
        listener?.onItemDismissed(notificationType)
        listener?.onClose()
        notificationData?.let { value ->
            listener?.onNotificationSwiped(value)
        }
    }

    fun currentTheme(): ESTheme? = theme

    /**
     * selectedStar is 1 to 5 for a star tap or 0 for a container tap; the listener is told of the
     * dismissal before the screen launches, and the notification is deleted only after the launch
     * call.
     */
    private fun openFeedbackScreen(rating: Int, selectedStar: Int) {
        listener?.onItemDismissed(notificationType)
        listener?.onSeeAll()
        val bundle: Bundle = ScreenBundles.buildRatingBundle(
            "HOME NOTIFICATION",
            rating,
            deepLinkPath,
            selectedStar
        )
        ScreenLauncher.launchScreen(
            "feedbackScreen",
            itemView.context,
            bundle
        )
        notificationData?.let { value ->
            listener?.onNotificationDeleted(value)
        }
    }

    /**
     * A null view gives a null id, which matches no branch, so nothing happens.
     */
    override fun onClick(view: View?) {
        when (view?.id) {

            R.id.ratingOne -> openFeedbackScreen(rating, 1)
            R.id.ratingTwo -> openFeedbackScreen(rating, 2)
            R.id.ratingThree -> openFeedbackScreen(rating, 3)
            R.id.ratingFour -> openFeedbackScreen(rating, 4)
            R.id.ratingFive -> openFeedbackScreen(rating, 5)
            R.id.clFeedbackContainer -> openFeedbackScreen(rating, 0)
            R.id.ivCloseFeedback -> {
                closeFeedback()
            }
        }
    }
}
