// Stand-in for Juspay HyperSDK (payment SDK; not served here): the SDK's service. Without the SDK and its servers no
// payment can be made: initiate keeps the payload and stays uninitialised (the SDK reports an
// initiate result only from its server), so process is never reached and nothing is ever paid.
package in.juspay.services;

import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import in.juspay.hypersdk.ui.HyperPaymentsCallbackAdapter;

import org.json.JSONObject;

public class HyperServices {
    public final FragmentActivity activity;
    public final ViewGroup container;
    public JSONObject initiatePayload, processPayload;
    public HyperPaymentsCallbackAdapter callback;

    public HyperServices(FragmentActivity activity, ViewGroup container) {
        this.activity = activity;
        this.container = container;
    }

    public void initiate(JSONObject payload, HyperPaymentsCallbackAdapter callback) {
        this.initiatePayload = payload;
        this.callback = callback;
    }

    public boolean isInitialised() {
        return false;
    }

    public void process(JSONObject payload) {
        this.processPayload = payload;
    }

    public void terminate() {
        callback = null;
        initiatePayload = null;
        processPayload = null;
    }
}
