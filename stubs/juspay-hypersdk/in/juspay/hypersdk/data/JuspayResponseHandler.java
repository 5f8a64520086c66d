// Stand-in for Juspay HyperSDK (payment SDK; not served here): the handle an event listener may answer through (type only).
package in.juspay.hypersdk.data;

public interface JuspayResponseHandler {
}
