// Stand-in for the Mappls map SDK (not served here; the app uses its shrunk names): SymbolLayer.
package com.mappls.sdk.maps.style.layers;

import com.mappls.sdk.maps.style.expressions.a;

public class SymbolLayer extends Layer {
    public SymbolLayer(String id, String sourceId) {
        super(id, sourceId);
    }

    /** withProperties */
    public SymbolLayer J(PropertyValue<?>... values) {
        for (PropertyValue<?> value : values) properties.put(value.name, value.value);
        return this;
    }

    /** withFilter */
    public SymbolLayer I(a filter) {
        this.filter = filter;
        return this;
    }
}
