// Stand-in for the Mappls map SDK (not served here; the app uses its shrunk names): GeoJSON Feature: a point and its properties.
package com.mappls.sdk.geojson;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Only a Point can be the geometry here, where the SDK's Feature takes any Geometry and can carry
 * an id.
 */
public class Feature {
    private final Point geometry;
    private final JsonObject properties = new JsonObject();

    private Feature(Point geometry) {
        this.geometry = geometry;
    }

    public static Feature fromGeometry(Point geometry) {
        return new Feature(geometry);
    }

    public Point geometry() {
        return geometry;
    }

    public JsonObject properties() {
        return properties;
    }

    public boolean hasProperty(String key) {
        JsonElement value = properties.get(key);
        return value != null && !value.isJsonNull();
    }

    public void addStringProperty(String key, String value) {
        properties.addProperty(key, value);
    }

    public void addNumberProperty(String key, Number value) {
        properties.addProperty(key, value);
    }

    public void addBooleanProperty(String key, Boolean value) {
        properties.addProperty(key, value);
    }

    public String getStringProperty(String key) {
        return hasProperty(key) ? properties.get(key).getAsString() : null;
    }

    public Boolean getBooleanProperty(String key) {
        return hasProperty(key) ? properties.get(key).getAsBoolean() : null;
    }
}
