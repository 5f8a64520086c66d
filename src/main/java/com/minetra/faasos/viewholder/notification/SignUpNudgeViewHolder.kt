/*
 * Binds a sign-up or points nudge row. After theming the sign-up button and the title, bind takes
 * one of two layouts, chosen by anonymousUser. Anonymous users get a fixed title and a subtitle
 * built with SpannableTextBuilder. Signed-in users get a title formatted from the points count
 * carried in dataModel.data. Close and sign-up taps go to
 * NotificationAdapter.NotificationListener, and a counter badge shows index/count when there are
 * several notifications.
 */
package com.minetra.faasos.viewholder.notification

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.minetra.faasos.adapter.notification.NotificationAdapter
import com.minetra.faasos.helper.ThemeStyler
import com.minetra.faasos.library.SavorLibraryApplication
import com.minetra.faasos.library.notificationmgmt.model.NotificationDataModel
import com.minetra.faasos.library.productmgmt.model.format.ESTheme
import com.minetra.faasos.utils.ViewUtils
import com.minetra.faasos.widget.textspan.SpanBuilder
import com.minetra.faasos.widget.textspan.SpannableTextBuilder
import `in`.ovenstory.R

class SignUpNudgeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val theme: ESTheme? = SavorLibraryApplication.themeData?.theme
    private val styleHelper = ThemeStyler(itemView.context)
    fun bind(dataModel: NotificationDataModel, listener: NotificationAdapter.NotificationListener,anonymousUser:Boolean,index:Int,count:Int) {
        // Only the button and the title are themed here; the background and the icon come from the
        // branch below.
        with(theme) {
            styleHelper.applyButtonCta(
                itemView.findViewById(R.id.btnSignUp),
                this?.colors?.btnCTA?.secondBtnCTA
            )
            styleHelper.setTextSize(
                itemView.findViewById(R.id.tv_notification_title),
                this?.fonts?.fontSizes?.sizeH5
            )
            styleHelper.setTextSize(
                itemView.findViewById(R.id.btnSignUp),
                this?.fonts?.fontSizes?.sizeH5
            )
        }

        // The branches set different views. The anonymous branch sets v_notification_background
        // and the subtitle, while the signed-in branch sets the root itemView background and only
        // the title.
        if(anonymousUser){
            itemView.findViewById<View>(R.id.v_notification_background).setBackgroundResource(R.drawable.bottom_sharp_nav_bg)
            itemView.findViewById<AppCompatImageView>(R.id.iv_notification_status).setImageResource(R.drawable.ic_sp_41dp)
            // The subtitle is assembled in order: the new-user text, then a space passed with the
            // SpanBuilder, then the for_free text.
            val spanBuilder =  SpannableTextBuilder()
            itemView.findViewById<TextView>(R.id.tv_notification_title).setText(itemView.context.getString(R.string.sign_up_to_join_SureSquad))
            spanBuilder.appendText(itemView.context.getString(R.string.new_user_will_get))
            val spBuilder =SpanBuilder(itemView.context)
            // The drawable is sized to R.dimen.dp_10 in pixels and tinted with R.color.white
            // before the space is appended with this builder.
            spBuilder.addTintedDrawable(
                R.drawable.sp_icon_black_10dp,
                itemView.context.resources.getDimensionPixelSize(R.dimen.dp_10),
                R.color.white)
            spanBuilder.appendWord(" ",spBuilder)
            spanBuilder.appendSpanned(itemView.context.getString(R.string.for_free), null)
            itemView.findViewById<TextView>(R.id.tv_notification_subtitle).setText(spanBuilder.build())
        }else{
            itemView.setBackgroundResource(R.drawable.bg_sing_up_nudge)
            itemView.findViewById<AppCompatImageView>(R.id.iv_notification_status).setImageResource(R.drawable.sp_icon_white)
            // This is an unchecked cast, so for signed-in users data must be an Int; any other
            // type throws ClassCastException. The value becomes the format argument of
            // sure_points_notification_title.
            val sp = (dataModel.data) as Int
            // The formatted string goes through ViewUtils.toSpanned, so the title is set as styled
            // text rather than as the raw string.
            val message = ViewUtils.toSpanned(
                itemView.context,
                itemView.context.getString(R.string.sure_points_notification_title, sp)
            )

            itemView.findViewById<TextView>(R.id.tv_notification_title).setText(message)
        }

        itemView.findViewById<AppCompatImageView>(R.id.ivCloseSurePoints).setOnClickListener {
            onCloseClick(listener, dataModel, it)
        }
        // A sign-up tap is forwarded as onClearAll, and only the listener decides what follows.
        itemView.findViewById<AppCompatButton>(R.id.btnSignUp).setOnClickListener { onSignUpClick(listener, it) }

        // For example, index=1 and count=3 give "1/3"; with one notification or fewer, the badge
        // is hidden.
        if(count > 1){
            itemView.findViewById<ConstraintLayout>(R.id.cl_noti_counter).visibility = View.VISIBLE
            itemView.findViewById<AppCompatTextView>(R.id.tv_noti_count).text = "$index"+"/$count"
        }else{
            itemView.findViewById<ConstraintLayout>(R.id.cl_noti_counter).visibility = View.GONE
        }
    }

    /**
     * The dismissed type is reported first and then the notification as swiped, the same order the
     * cart holder uses.
     */
    private fun onCloseClick(
        listener: NotificationAdapter.NotificationListener,
        dataModel: NotificationDataModel,
        v: View
    ) {
        listener.onItemDismissed(dataModel.notificationType)
        listener.onNotificationSwiped(dataModel)
    }

    private fun onSignUpClick(
        listener: NotificationAdapter.NotificationListener,
        v: View
    ) {
        listener.onClearAll()
    }
}
