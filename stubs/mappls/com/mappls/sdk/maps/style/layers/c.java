// Stand-in for the Mappls map SDK (not served here; the app uses its shrunk names): the layer-property factory
// (shrunk name c). A map is a renderer and is not rebuilt: each property keeps its value under the name MapMarker calls.
package com.mappls.sdk.maps.style.layers;

import com.mappls.sdk.maps.style.expressions.a;

public class c {
    /** The symbol's image or text: MapMarker gives its marker id for the icon and "{name}" for the label. */
    public static PropertyValue<String> B(String value) {
        return new PropertyValue<>("B", value);
    }

    /** The icon's rotation: MapMarker reads it from the feature's "rotation". */
    public static PropertyValue<a> J(a value) {
        return new PropertyValue<>("J", value);
    }

    /** MapMarker sets it on icon and label: the symbol shows over others. */
    public static PropertyValue<Boolean> s(Boolean value) {
        return new PropertyValue<>("s", value);
    }

    /** MapMarker sets it on the icon: other symbols are placed regardless of it. */
    public static PropertyValue<Boolean> z(Boolean value) {
        return new PropertyValue<>("z", value);
    }

    /** The label's anchor ("bottom"). */
    public static PropertyValue<String> u(String value) {
        return new PropertyValue<>("u", value);
    }

    /** The label's offset from the point. */
    public static PropertyValue<Float[]> E(Float[] value) {
        return new PropertyValue<>("E", value);
    }
}
