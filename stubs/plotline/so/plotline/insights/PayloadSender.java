// Stand-in for the Plotline SDK (not served here): the sender of user-attribute payloads; they are merged into the user's attributes.
package so.plotline.insights;

import org.json.JSONObject;

public class PayloadSender {
    public static void send(JSONObject payload) {
        PlotlineInsights.getInstance().mergeUserAttributes(payload);
    }
}
