// Stand-in for the Mappls map SDK (not served here; the app uses its shrunk names): IconFactory (shrunk name e).
package com.mappls.sdk.maps.annotations;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.mappls.sdk.maps.utils.a;

public class e {
    private final Context context;

    private e(Context context) {
        this.context = context;
    }

    /** getInstance */
    public static e d(Context context) {
        return new e(context);
    }

    /** fromResource */
    public Icon c(int resourceId) {
        return new Icon(a.b(ContextCompat.getDrawable(context, resourceId)));
    }
}
