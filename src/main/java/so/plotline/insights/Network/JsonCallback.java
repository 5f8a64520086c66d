/*
 * Single-method callback that receives a result as a JSONObject.
 */
package so.plotline.insights.Network;

import org.json.JSONObject;

public interface JsonCallback {
    void onResult(JSONObject json);
}
