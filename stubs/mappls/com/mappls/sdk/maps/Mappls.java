// Stand-in for the Mappls map SDK (not served here; the app uses its shrunk names): Mappls: the SDK's instance, holding the application context.
package com.mappls.sdk.maps;

import android.content.Context;

public class Mappls {
    private static Mappls instance;
    public final Context context;

    private Mappls(Context context) {
        this.context = context;
    }

    public static synchronized Mappls getInstance(Context context) {
        if (instance == null) instance = new Mappls(context.getApplicationContext());
        return instance;
    }
}
