// Stand-in for the Mappls map SDK (not served here; the app uses its shrunk names): Icon.
package com.mappls.sdk.maps.annotations;

import android.graphics.Bitmap;

public class Icon {
    public final Bitmap bitmap;

    Icon(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
