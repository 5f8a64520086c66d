// Stand-in for the Mappls map SDK (not served here; the app uses its shrunk names): Source.
package com.mappls.sdk.maps.style.sources;

public abstract class Source {
    private final String id;

    protected Source(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
