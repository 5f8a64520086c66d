// Stand-in for the Plotline SDK (not served here): its initialisation.
package so.plotline.insights;

import android.content.Context;

public class InitHelper {
    public static class QueueItem {
    }

    public static void initialize(Context context, String apiKey, String userId) {
        PlotlineInsights.getInstance().identifyUser(apiKey, userId);
    }
}
