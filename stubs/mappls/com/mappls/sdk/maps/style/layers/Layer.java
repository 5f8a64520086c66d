// Stand-in for the Mappls map SDK (not served here; the app uses its shrunk names): Layer: its id, source, properties and filter.
package com.mappls.sdk.maps.style.layers;

import com.mappls.sdk.maps.style.expressions.a;

import java.util.HashMap;
import java.util.Map;

public abstract class Layer {
    private final String id, sourceId;
    public final Map<String, Object> properties = new HashMap<>();
    public a filter;

    protected Layer(String id, String sourceId) {
        this.id = id;
        this.sourceId = sourceId;
    }

    public String getId() {
        return id;
    }

    public String getSourceId() {
        return sourceId;
    }
}
