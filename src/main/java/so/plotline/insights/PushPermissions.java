/*
 * Keeps the app's notification permission in step with the backend and drives permission-related
 * screens. updatePushPermission reads the system setting, and savePushPermission stores it in
 * PrefsStore, sending a payload and a PushNetwork update only when the stored value changes.
 * incrementPushPermissionCount keeps a counter in the same store and reports each new value. The
 * static helpers open the system notification settings or launch PlotlinePushActivity to ask for
 * permission, while the shared instance forwards customData from push extras to activityCallback.
 */
package so.plotline.insights;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;

import androidx.core.app.NotificationManagerCompat;

import org.json.JSONException;
import org.json.JSONObject;

import so.plotline.insights.Activities.PlotlinePushActivity;
import so.plotline.insights.Activities.PushActivityListener;
import so.plotline.insights.Database.PrefsStore;
import so.plotline.insights.Listeners.PushListener;
import so.plotline.insights.Network.PushNetwork;

public class PushPermissions {
    /**
     * Receives the parsed customData from handlePushData; while it is null, that data is dropped.
     */
    public PushActivityListener activityCallback;
    public PushListener listener = null;

    public static PushPermissions instance;

    public static void updatePushPermission(Context context) {
        savePushPermission(context, NotificationManagerCompat.from(context).areNotificationsEnabled());
    }

    public static PushPermissions getInstance() {
        if (instance == null) {
            instance = new PushPermissions();
        }
        return instance;
    }

    public static void incrementPushPermissionCount(Context context) {
        try {
            // The count is kept as a string; a non-numeric value throws and is caught below, so
            // nothing is sent or saved. For example, a stored 2 sends 3 and then stores 3.
            int count = Integer.parseInt(PrefsStore.getString(context, "pushPermissionCount", "0"));

            JSONObject attributeToUpdate = new JSONObject();
            attributeToUpdate.put("pushPermissionCount", count + 1);
            // The payload goes out before the new count is saved, so if sending throws, the stored
            // count stays unchanged.
            PlotlineInsights.sendPayload(attributeToUpdate);

            PrefsStore.putString(context, "pushPermissionCount", String.valueOf(count + 1));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void openNotificationSettings(Activity activity) {
        if (activity == null)
            return;
        Intent intent = new Intent();
        // API 26 and up use the platform action with the package extra; API 21 to 25 use the same
        // action string with app_package and app_uid extras; older versions fall back to the app
        // details screen.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName());
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
            intent.putExtra("app_package", activity.getPackageName());
            intent.putExtra("app_uid", activity.getApplicationInfo().uid);
        } else {
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
        }

        activity.startActivity(intent);
    }

    public static void requestPushPermission(Activity activity) {
        if (activity == null)
            return;
        // PlotlinePushActivity gets its flag inside a nested Bundle under the bundle extra, not as
        // a top-level extra.
        Intent intent = new Intent(activity, PlotlinePushActivity.class);
        Bundle data = new Bundle();
        data.putBoolean("requestPermission", true);
        intent.putExtra("bundle", data);
        activity.startActivity(intent);
        // Passing zero for both animations suppresses the transition when the activity launches.
        activity.overridePendingTransition(0, 0);
    }

    public static void savePushPermission(Context ctx, boolean permission) {
        try {
            // parseBoolean reads anything other than true as false, so with nothing stored a
            // disabled permission matches and nothing is sent, while an enabled one is stored and
            // reported.
            boolean currentPermission = Boolean.parseBoolean(PrefsStore.getString(ctx, "isPushPermissionGranted", ""));
            // Only a change is written and reported, so repeated calls with the same state make no
            // network calls.
            if (currentPermission != permission) {
                PrefsStore.putString(ctx, "isPushPermissionGranted", String.valueOf(permission));

                JSONObject attributeToUpdate = new JSONObject();
                attributeToUpdate.put("isPushPermissionGranted", permission);

                PlotlineInsights.sendPayload(attributeToUpdate);
                PushNetwork.updatePushPermission(permission);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public PushListener getListener() {
        return PushPermissions.getInstance().listener;
    }

    public void handlePushData(Bundle extras) {
        try {
            // extras must be non-null; only JSONException is caught, which covers malformed
            // customData.
            String customData = extras.getString("customData");
            if (customData == null)
                return;
            JSONObject jsonObject = new JSONObject(customData);
            if (activityCallback != null)
                activityCallback.onCustomData(jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
