// Stand-in for the Singular SDK's SingularConfig (shrunk name c; the SDK is not served here).
package com.singular.sdk;

public class c {
    public final String apiKey, secret;
    public String customUserId;

    public c(String apiKey, String secret) {
        this.apiKey = apiKey;
        this.secret = secret;
    }

    /** withCustomUserId */
    public c a(String userId) {
        customUserId = userId;
        return this;
    }
}
