// Stand-in for the Plotline SDK (not served here): its event tracking and context helpers.
// Tracked events are kept in PlotlineInsights' recent events (the SDK's server can't be had).
package so.plotline.insights;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import org.json.JSONObject;

public class ContextUtils {
    public static void trackEvent(String eventName) {
        trackEventWithProperties(eventName, new JSONObject());
    }

    public static void trackEventWithProperties(String eventName, JSONObject properties) {
        PlotlineInsights.getInstance().addRecentEvent(eventName, properties);
    }

    public static Activity getActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
