// Stand-in for the device's geocoder (android.location.Geocoder): a phone's location service answers it, and where
// Robolectric hosts the app it has no places. A reverse lookup asks the geocoding service's stand-in (stubs/server,
// maps.googleapis.com /maps/api/geocode/json?latlng=, at the address in savor.server) for the place at the coordinates;
// with no server set it finds none. Robolectric applies it to every run (robolectric.properties, shadows).
package geocoder;

import android.location.Address;
import android.location.Geocoder;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(Geocoder.class)
public class StandInGeocoder {

    @Implementation
    protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) throws IOException {
        List<Address> found = new ArrayList<>();
        String server = System.getProperty("savor.server");
        if (server == null || server.isEmpty()) return found;
        HttpURLConnection connection = (HttpURLConnection) new URL(server + "/maps/api/geocode/json?latlng=" + latitude + "," + longitude).openConnection();
        connection.setRequestProperty("X-Original-Host", "maps.googleapis.com");
        try (InputStream in = connection.getInputStream()) {
            JSONArray results = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getJSONArray("results");
            for (int i = 0; i < results.length() && i < maxResults; i++) {
                JSONObject result = results.getJSONObject(i);
                Address address = new Address(Locale.getDefault());
                address.setLatitude(latitude);
                address.setLongitude(longitude);
                address.setAddressLine(0, result.getString("formatted_address"));
                JSONArray components = result.getJSONArray("address_components");
                for (int c = 0; c < components.length(); c++) {
                    String name = components.getJSONObject(c).getString("long_name");
                    switch (components.getJSONObject(c).getJSONArray("types").getString(0)) {
                        case "sublocality": address.setSubLocality(name); break;
                        case "locality": address.setLocality(name); break;
                        case "administrative_area_level_1": address.setAdminArea(name); break;
                        case "postal_code": address.setPostalCode(name); break;
                    }
                }
                found.add(address);
            }
        } catch (JSONException e) {
            throw new IOException(e);
        }
        return found;
    }
}
