// Stand-in for the Plotline SDK (not served here): the listener of a push's custom data.
package so.plotline.insights.Activities;

import org.json.JSONObject;

public interface PushActivityListener {
    void onCustomData(JSONObject data);
}
