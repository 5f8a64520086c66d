// Stand-in for CleverTap Push Templates' PushTemplateNotificationHandler (shrunk name d; the
// push-templates library is not served here). It renders each push with the core SDK's renderer
// and hands a new token to the core SDK.
package com.clevertap.android.pushtemplates;

import android.content.Context;
import android.os.Bundle;

import com.clevertap.android.sdk.CleverTapAPI;
import com.clevertap.android.sdk.interfaces.NotificationHandler;
import com.clevertap.android.sdk.pushnotification.PushConstants;

public class d implements NotificationHandler {
    @Override
    public boolean onMessageReceived(Context context, Bundle message, String pushType) {
        CleverTapAPI.createNotification(context, message);
        return true;
    }

    @Override
    public boolean onNewToken(Context context, String token, String pushType) {
        for (PushConstants.PushType type : PushConstants.PushType.values()) {
            if (type.getType().equals(pushType)) {
                CleverTapAPI.tokenRefresh(context, token, type);
                return true;
            }
        }
        return false;
    }
}
