// Stand-in for Juspay HyperSDK (payment SDK; not served here): the listener of the SDK's events.
package in.juspay.hypersdk.ui;

import in.juspay.hypersdk.data.JuspayResponseHandler;

import org.json.JSONObject;

public abstract class HyperPaymentsCallbackAdapter {
    public abstract void onEvent(JSONObject data, JuspayResponseHandler handler);
}
