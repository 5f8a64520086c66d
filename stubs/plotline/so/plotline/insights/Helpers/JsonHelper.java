// Stand-in for the Plotline SDK (not served here): its user-info helper: merges what it is given into the user's attributes.
package so.plotline.insights.Helpers;

import org.json.JSONObject;

import so.plotline.insights.PlotlineInsights;

public class JsonHelper {
    public void update(JSONObject userInfo) {
        PlotlineInsights.getInstance().mergeUserAttributes(userInfo);
    }
}
