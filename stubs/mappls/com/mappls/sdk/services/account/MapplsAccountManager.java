// Stand-in for the Mappls map SDK (not served here; the app uses its shrunk names): MapplsAccountManager: keeps the keys it is given.
package com.mappls.sdk.services.account;

public class MapplsAccountManager {
    private static MapplsAccountManager instance;
    public String mapSDKKey, restAPIKey, atlasClientSecret, atlasClientId;

    public static synchronized MapplsAccountManager getInstance() {
        if (instance == null) instance = new MapplsAccountManager();
        return instance;
    }

    public void setMapSDKKey(String key) { mapSDKKey = key; }
    public void setRestAPIKey(String key) { restAPIKey = key; }
    public void setAtlasClientSecret(String secret) { atlasClientSecret = secret; }
    public void setAtlasClientId(String id) { atlasClientId = id; }
}
