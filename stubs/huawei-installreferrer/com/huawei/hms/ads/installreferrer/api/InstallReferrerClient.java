// Stand-in for Huawei's install-referrer client (HMS Ads install referrer; not served on Maven Central), the members the
// Branch SDK calls. The referrer comes from a Huawei device's own service; a device without Huawei services has none,
// so the connection reports the service unavailable to its listener, and there is never a referrer to read.
package com.huawei.hms.ads.installreferrer.api;

import android.content.Context;

public class InstallReferrerClient {
    /** The response code a device without the referrer service answers with. */
    private static final int SERVICE_UNAVAILABLE = 1;

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public void startConnection(InstallReferrerStateListener listener) {
        listener.onInstallReferrerSetupFinished(SERVICE_UNAVAILABLE);
    }

    public ReferrerDetails getInstallReferrer() {
        throw new IllegalStateException("Huawei install referrer service is not connected");
    }

    public void endConnection() {
    }

    public static class Builder {
        public InstallReferrerClient build() {
            return new InstallReferrerClient();
        }
    }
}
