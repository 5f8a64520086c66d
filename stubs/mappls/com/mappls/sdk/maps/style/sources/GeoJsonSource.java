// Stand-in for the Mappls map SDK (not served here; the app uses its shrunk names): GeoJsonSource holding one feature.
package com.mappls.sdk.maps.style.sources;

import com.mappls.sdk.geojson.Feature;

public class GeoJsonSource extends Source {
    private Feature feature;

    public GeoJsonSource(String id, Feature feature) {
        super(id);
        this.feature = feature;
    }

    /** setGeoJson */
    public void a(Feature feature) {
        this.feature = feature;
    }

    public Feature getFeature() {
        return feature;
    }
}
