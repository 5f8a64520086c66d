// Stand-in for the Mappls map SDK (not served here; the app uses its shrunk names): Style: the map's images, sources and layers.
package com.mappls.sdk.maps;

import android.graphics.Bitmap;

import com.mappls.sdk.maps.style.layers.Layer;
import com.mappls.sdk.maps.style.sources.Source;

import java.util.LinkedHashMap;
import java.util.Map;

public class Style {
    final Map<String, Bitmap> images = new LinkedHashMap<>();
    final Map<String, Source> sources = new LinkedHashMap<>();
    final Map<String, Layer> layers = new LinkedHashMap<>();

    /** addImage */
    public void a(String id, Bitmap image) {
        images.put(id, image);
    }

    /** getImage */
    public Bitmap i(String id) {
        return images.get(id);
    }

    /** addSource */
    public void g(Source source) {
        sources.put(source.getId(), source);
    }

    /** getSource */
    public Source m(String id) {
        return sources.get(id);
    }

    /** addLayer */
    public void c(Layer layer) {
        layers.put(layer.getId(), layer);
    }

    /** getLayer */
    public Layer j(String id) {
        return layers.get(id);
    }
}
