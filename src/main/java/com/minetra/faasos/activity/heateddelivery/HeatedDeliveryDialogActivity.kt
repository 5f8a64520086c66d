/*
 * Shows a yes/no prompt about a heated delivery and handles the reply. Tapping No forwards this
 * activity's own extras to the "HeatedDeliveryFeedback" screen and closes the prompt. Tapping Yes
 * builds a HeatedDeliveryFeedbackRequest from the extras and cancels the notification. It then
 * submits the request through OrderFeedbackViewModel. It closes only once the returned LiveData
 * reports SUCCESS, first opening the home screen when nothing else is in the task.
 */
package com.minetra.faasos.activity.heateddelivery

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.lifecycle.ViewModelProvider
import com.minetra.faasos.activity.base.BaseActivity
import com.minetra.faasos.launcher.ScreenBundles
import com.minetra.faasos.launcher.ScreenLauncher
import com.minetra.faasos.library.firebasebnotificationmgmt.model.HeatedDeliveryFeedbackRequest
import com.minetra.faasos.library.network.datahelper.DataResponse
import com.minetra.faasos.library.userexperior.UserExperiorConstant
import com.minetra.faasos.library.utils.EatSureSingleton
import com.minetra.faasos.utils.ConstantValues
import com.minetra.faasos.utils.IntentExtrasUtils
import com.minetra.faasos.viewmodel.order.OrderFeedbackViewModel
import `in`.ovenstory.R

class HeatedDeliveryDialogActivity : BaseActivity(), View.OnClickListener{
    override fun getScreenName(): String {
        return "HeatedDeliveryDialog"
    }

    override fun onNavigationClick() {
    }

    override fun getNavigationIcon(): Drawable? {
        return null
    }

    private var orderViewModel: OrderFeedbackViewModel? = null

    companion object {
        /**
         * Android needs FLAG_ACTIVITY_NEW_TASK to start an activity from a Context that is not an
         * Activity, so callers may pass any Context.
         */
        fun createIntent(context: Context): Intent {
            return Intent(context, HeatedDeliveryDialogActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.heated_delivery_dialog)


        // The !! makes onCreate throw if the layout lacks either button; both buttons route their
        // taps to onClick.
        findViewById<Button>(R.id.btnNo)!!.setOnClickListener(this)
        findViewById<Button>(R.id.btnYes)!!.setOnClickListener(this)

        orderViewModel = ViewModelProvider(this)[OrderFeedbackViewModel::class.java]
        orderViewModel?.trackScreenView(screenName, HeatedDeliveryDialogActivity::class.java.simpleName)
    }


    override fun onClick(v: View?) {
        when {
            // Each branch looks the button up again and compares ids; a null view matches neither
            // branch and is ignored.
            v!=null && v.id == findViewById<Button>(R.id.btnNo)!!.id  -> {
                // The extras are forwarded unchanged, so the feedback screen receives the same
                // order and notification keys this dialog got.
                ScreenLauncher.launchScreen("HeatedDeliveryFeedback", applicationContext, intent.extras)
                finish()
            }
            v!=null && v.id == findViewById<Button>(R.id.btnYes)!!.id -> {
                submitFeedback()
            }
        }
    }

    private fun submitFeedback() {
        // Without extras nothing is sent and the dialog stays open.
        if (intent.extras != null) {
            var orderId: Int?  =  0
            var notificationTrackingId: String?  =  null
            var orderCrn: Int? = null
            var notificationId: Int? = null
            val extras = intent.extras
            if (extras != null) {
                // Bundle.getInt returns 0 for an absent key, so notificationId is never null here
                // and the cancel call below runs whenever extras exist.
                orderId = extras.getInt("delivery_done_key")
                notificationTrackingId = extras.getString("parent_order_id")
                 orderCrn = extras.getInt("order_crn")
                notificationId = extras.getInt("notify_id_key")
            }

            val request =  HeatedDeliveryFeedbackRequest().also {
                // A Yes tap always sends feedback value 1; order_crn is the only request field
                // taken from the extras.
                it.feedback = 1
                it.order_crn = orderCrn
                it.clientOs= "ovenstory_android"
                // Dots are stripped from the value's string form, so 4.5.1 becomes 451.
                it.appVersion= ConstantValues.getLimitFor(this).toString().replace(".","")
            }

            notificationId?.let{ IntentExtrasUtils.cancelNotification(this,it) }

            // Only SUCCESS acts; on LOADING or ERROR the dialog stays open, so another tap sends a
            // fresh request.
            orderViewModel?.submitHeatedDeliveryFeedback(request)?.observe(this, {
                when(it.status){
                    DataResponse.Status.SUCCESS ->{
                        UserExperiorConstant.startTimer("DELIVERY FEEDBACK SCREEN RENDERING")
                        // If this is the task's only activity, finishing alone would leave the
                        // task empty. So home is launched first, then finishAffinity closes this
                        // activity and those below it with the same affinity.
                        if (isTaskRoot) {
                            EatSureSingleton.previousScreenName=screenName
                            ScreenLauncher.launchScreen("homeScreen",this,ScreenBundles.buildSourceAndPathBundle("HOME NOTIFICATION",
                                        screenDeepLinkPath)).also {
                                finishAffinity()
                            }
                        } else {
                            finish()
                        }
                        UserExperiorConstant.endTimer("DELIVERY FEEDBACK SCREEN RENDERING")
                    }
                    DataResponse.Status.LOADING ->{

                    }
                    DataResponse.Status.ERROR ->{

                    }
                    else -> {}
                }
            })
        }
    }
}
