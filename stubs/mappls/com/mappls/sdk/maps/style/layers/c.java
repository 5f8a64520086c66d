// Stand-in for the Mappls map SDK (not served here; the app uses its shrunk names): PropertyFactory (shrunk name c).
package com.mappls.sdk.maps.style.layers;

import com.mappls.sdk.maps.style.expressions.a;

public class c {
    /** iconImage (the app also passes its text field through it) */
    public static PropertyValue<String> B(String value) {
        return new PropertyValue<>("icon-image", value);
    }

    /** iconRotate */
    public static PropertyValue<a> J(a value) {
        return new PropertyValue<>("icon-rotate", value);
    }

    /** iconAllowOverlap */
    public static PropertyValue<Boolean> s(Boolean value) {
        return new PropertyValue<>("icon-allow-overlap", value);
    }

    /** iconIgnorePlacement */
    public static PropertyValue<Boolean> z(Boolean value) {
        return new PropertyValue<>("icon-ignore-placement", value);
    }

    /** textAnchor */
    public static PropertyValue<String> u(String value) {
        return new PropertyValue<>("text-anchor", value);
    }

    /** textOffset */
    public static PropertyValue<Float[]> E(Float[] value) {
        return new PropertyValue<>("text-offset", value);
    }
}
