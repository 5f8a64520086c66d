/*
 * Turns a delivery-feedback intent into a network request. onStartCommand reads the order and the
 * answer from the intent extras, cancels the notification that carried them, and submits a
 * DeliveryFeedbackRequest through DeliveryNotificationManager. The returned LiveData is observed
 * with the service as lifecycle owner. On a successful fetch, a long toast confirms the answer and
 * the foreground notification is removed.
 */
package com.minetra.faasos.firebase;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.widget.Toast;

import androidx.lifecycle.LifecycleService;

import com.minetra.faasos.library.firebasebnotificationmgmt.manager.DeliveryNotificationManager;
import com.minetra.faasos.library.firebasebnotificationmgmt.model.DeliveryFeedbackRequest;
import com.minetra.faasos.library.network.datahelper.DataResponse;
import com.minetra.faasos.library.preferences.PreferenceManager;
import com.minetra.faasos.library.threadexecutors.AppExecutors;
import com.minetra.faasos.library.userexperior.UserExperiorConstant;
import com.minetra.faasos.utils.ConstantValues;
import com.minetra.faasos.utils.IntentExtrasUtils;

import in.ovenstory.R;

public class Service_DeliveryUpdate extends LifecycleService {

    public Service_DeliveryUpdate() {
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);
        // Only from Android O on does the service promote itself to the foreground, using
        // notification id 11 with the recording_response strings; on older versions it runs
        // without that notification.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startForeground(11,
                    IntentExtrasUtils.createNotification(this, String.valueOf(3), getString(R.string.recording_response_title),
                            getString(R.string.recording_response_message)));
        }

        if(intent != null) {
            Bundle bundle = intent.getExtras();

            // A missing int extra reads as 0, so an absent delivery_done_key is treated as a "no"
            // answer when the toast is chosen below.
            int deliveryDone = bundle.getInt("delivery_done_key");
            String parentOrderId = bundle.getString("parent_order_id");
            int orderCrn = bundle.getInt("order_crn");
            int notifyId = bundle.getInt("notify_id_key");

            DeliveryFeedbackRequest deliveryFeedbackRequest = new DeliveryFeedbackRequest();
            deliveryFeedbackRequest.setParentOrderId(parentOrderId);
            deliveryFeedbackRequest.setOnTime(deliveryDone);
            deliveryFeedbackRequest.setOrderCrn(orderCrn);
            deliveryFeedbackRequest.setClientOs("ovenstory_android");
            deliveryFeedbackRequest.setOauthToken(PreferenceManager.INSTANCE.getOauthPreference().getOauthToken());
            // The app version is the value from getLimitFor turned into text with every dot
            // removed, so "4.12.0" becomes "4120".
            deliveryFeedbackRequest.setAppVersion(String.valueOf(ConstantValues.getLimitFor(this)).replace(".",""));

            // The originating notification is cancelled before the request is sent, so it
            // disappears whatever the submission result.
            IntentExtrasUtils.cancelNotification(this,notifyId);

            // The service is bound as lifecycle owner, so the observer goes away with it
            DeliveryNotificationManager.INSTANCE.submitDeliveryFeedback(deliveryFeedbackRequest).observe(this, dataResponse -> {
                // Only NETWORK_FETCH_SUCCESS triggers the toast and stopForeground(true); every
                // other status is ignored.
                if (dataResponse.getStatus() == DataResponse.Status.NETWORK_FETCH_SUCCESS) {
                    UserExperiorConstant.INSTANCE.startTimer("DELIVERY FEEDBACK SCREEN RENDERING");
                    // The toast is posted through the main-thread executor; deliveryDone == 1
                    // selects the "yes" message, and any other value selects the "no" message.
                    new AppExecutors().mainThread().execute(()->{
                        Toast.makeText(getApplicationContext(), deliveryDone == 1 ?
                                R.string.delivery_feedback_yes : R.string.delivery_feedback_no, Toast.LENGTH_LONG).show();
                    });
                    stopForeground(true);
                    UserExperiorConstant.INSTANCE.endTimer("DELIVERY FEEDBACK SCREEN RENDERING");
                }
            });
        }
        // With START_NOT_STICKY, a killed process does not recreate the service to redeliver this
        // intent.
        return START_NOT_STICKY;
    }
}
