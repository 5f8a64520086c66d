// Stand-in for Huawei's install-referrer details (see InstallReferrerClient): what the Branch SDK reads of them. A device
// without Huawei services never has any.
package com.huawei.hms.ads.installreferrer.api;

public abstract class ReferrerDetails {
    public abstract String getInstallReferrer();

    public abstract long getReferrerClickTimestampSeconds();

    public abstract long getInstallBeginTimestampSeconds();
}
