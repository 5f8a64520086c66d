// Stand-in for the Plotline SDK (not served here): its entry class, under the shrunk name the app calls.
// Hands each call to the in-source PlotlineInsights.
package so.plotline.insights;

import android.app.Application;
import android.content.Context;

import org.json.JSONObject;

public class w {
    /** init */
    public static void Y(Context context, String apiKey, String userId) {
        PlotlineInsights.initializeSdk(context, apiKey, userId);
    }

    /** identify: user attributes */
    public static void X(JSONObject attributes) {
        PlotlineInsights.updateUserInfo(attributes);
    }

    /** track */
    public static void D0(String eventName, JSONObject properties) {
        ContextUtils.trackEventWithProperties(eventName, properties);
    }

    public static void q0(Listeners.EventListener listener) {
        PlotlineInsights.setPrimaryListener(listener);
    }

    public static void r0(Listeners.SecondaryListener listener) {
        PlotlineInsights.setSecondaryListener(listener);
    }

    public static void b0(Application application) {
        PlotlineInsights.registerActivityTracker(application);
    }
}
