// Stand-in for Huawei's install-referrer listener (see InstallReferrerClient): what the Branch SDK implements.
package com.huawei.hms.ads.installreferrer.api;

public interface InstallReferrerStateListener {
    void onInstallReferrerSetupFinished(int responseCode);

    void onInstallReferrerServiceDisconnected();
}
