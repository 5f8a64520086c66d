/*
 * Service started with notification extras to submit delivery feedback. On Android O and later it
 * first goes foreground with a thanks notification. When "delivery_done_key" is 1, it builds a
 * HeatedDeliveryFeedbackRequest, cancels the originating notification and observes the submission
 * with itself as lifecycle owner. On a success or error response, it leaves foreground on the main
 * thread and ends the rendering timer. Any other feedback value makes it leave foreground at once.
 */
package com.minetra.faasos.firebase

import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.lifecycle.LifecycleService
import com.minetra.faasos.library.firebasebnotificationmgmt.manager.DeliveryNotificationManager
import com.minetra.faasos.library.firebasebnotificationmgmt.model.HeatedDeliveryFeedbackRequest
import com.minetra.faasos.library.firebasebnotificationmgmt.model.HeatedDeliveryResponse
import com.minetra.faasos.library.network.datahelper.DataResponse
import com.minetra.faasos.library.preferences.PreferenceManager
import com.minetra.faasos.library.threadexecutors.AppExecutors
import com.minetra.faasos.library.userexperior.UserExperiorConstant
import com.minetra.faasos.utils.AppInfoUtils
import com.minetra.faasos.utils.IntentExtrasUtils
import `in`.ovenstory.R

class ServiceHeatedDeliveryUpdate : LifecycleService() {

    /**
     * Read at submission time, so the token current at that moment is sent.
     */
    private fun getAuthToken(): String {
        return PreferenceManager.getOauthPreference().oauthToken
    }

    override fun onCreate() {
        super.onCreate()
    }

    /**
     * START_NOT_STICKY keeps the system from restarting this with a null intent.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // LifecycleService advances its lifecycle in this super call, and the observer registered
        // below needs that to receive results.
        super.onStartCommand(intent, flags, startId)
            if (intent?.extras != null) {
                val extras: Bundle = intent.extras!!
                // getInt returns 0 for a missing key, which takes the stop branch.
                val feedback = extras.getInt("delivery_done_key")
                val parentOrderId = extras.getString("parent_order_id")
                val notifyTitle = extras.getString("notify_title");
                val notifyDesc = extras.getString("notify_desc")
                val orderCrn = extras.getInt("order_crn")
                val notifyKey = extras.getInt("notify_id_key")


                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    val notification =
                        IntentExtrasUtils.buildForegroundNotification(this, 3.toString(), "Foodapp", this.getString(R.string.thanks_feedback))
                    // Uses notification id 13 on channel "3".
                    startForeground(13, notification)
                }

                if (feedback == 1) {
                    val request = HeatedDeliveryFeedbackRequest()
                    request.feedback = 1
                    request.order_crn = orderCrn
                    request.clientOs = "ovenstory_android"
                    // Dots are removed from the version, so "5.2.1" is sent as "521".
                    request.appVersion = AppInfoUtils.getAppVersion(this).toString().replace(".", "")
                    // A missing notify_id_key makes this cancel notification id 0.
                    IntentExtrasUtils.cancelNotification(this, notifyKey)
                    DeliveryNotificationManager.submitHeatedDeliveryFeedback(request, getAuthToken()).observe(this, {
                        onFeedbackResponse(this, it)
                    })
                } else {
                    stopForeground(true)
                }
            }
        return START_NOT_STICKY
    }

    companion object {

        /**
         * A null response or any status other than SUCCESS or ERROR is ignored, so the service
         * stays in foreground until a later emission.
         */
        fun onFeedbackResponse(serviceHeatedDeliveryUpdate: ServiceHeatedDeliveryUpdate, dataResponse: DataResponse<HeatedDeliveryResponse>?) {
            when {
                dataResponse?.status === DataResponse.Status.SUCCESS -> {
                    UserExperiorConstant.startTimer("DELIVERY FEEDBACK SCREEN RENDERING")
                    // stopForeground runs on the main thread through AppExecutors.
                    AppExecutors().mainThread().execute {
                       finishFeedbackSuccess(serviceHeatedDeliveryUpdate)
                    }

                }
                dataResponse?.status === DataResponse.Status.ERROR -> {
                    UserExperiorConstant.startTimer("DELIVERY FEEDBACK SCREEN RENDERING")
                    AppExecutors().mainThread().execute {
                        finishFeedbackError(serviceHeatedDeliveryUpdate)
                    }
                }
            }
        }

        /**
         * Leaves foreground, removes the notification and closes the timer started in
         * onFeedbackResponse.
         */
        fun finishFeedbackSuccess(serviceHeatedDeliveryUpdate: ServiceHeatedDeliveryUpdate) {
            serviceHeatedDeliveryUpdate.stopForeground(true)
            UserExperiorConstant.endTimer("DELIVERY FEEDBACK SCREEN RENDERING")
        }

        /**
         * Same steps as the success path, so the user-visible result does not depend on the
         * outcome.
         */
        fun finishFeedbackError(serviceHeatedDeliveryUpdate: ServiceHeatedDeliveryUpdate) {
            serviceHeatedDeliveryUpdate.stopForeground(true)
            UserExperiorConstant.endTimer("DELIVERY FEEDBACK SCREEN RENDERING")
        }
    }

}
