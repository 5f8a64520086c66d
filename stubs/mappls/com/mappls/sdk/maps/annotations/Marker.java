// Stand-in for the Mappls map SDK (not served here; the app uses its shrunk names): Marker: its place, icon and title; remove() takes it off its map.
package com.mappls.sdk.maps.annotations;

import com.mappls.sdk.maps.geometry.LatLng;

import java.util.List;

public class Marker {
    private final LatLng position;
    public final Icon icon;
    private final String title;
    public List<Marker> map;

    Marker(LatLng position, Icon icon, String title) {
        this.position = position;
        this.icon = icon;
        this.title = title;
    }

    public LatLng getPosition() { return position; }
    public String getTitle() { return title; }

    public void remove() {
        if (map != null) map.remove(this);
        map = null;
    }
}
