// Stand-in for the Mappls map SDK (not served here; the app uses its shrunk names): PropertyValue: a layer property's name and value.
package com.mappls.sdk.maps.style.layers;

public class PropertyValue<T> {
    public final String name;
    public final T value;

    public PropertyValue(String name, T value) {
        this.name = name;
        this.value = value;
    }
}
