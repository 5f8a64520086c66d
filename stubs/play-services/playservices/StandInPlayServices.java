// Stand-in for the device's Google Play services as the app's GoogleApiAvailability (play-services-base) finds them: a
// phone has them installed, and where Robolectric hosts the app none is, so it answers SERVICE_INVALID. Here they are
// present (SUCCESS), and what asks goes on to the Play services stand-ins (stubs/play-services-location). Robolectric
// applies it to every run (robolectric.properties, shadows).
package playservices;

import android.content.Context;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(GoogleApiAvailability.class)
public class StandInPlayServices {

    @Implementation
    protected int isGooglePlayServicesAvailable(Context context) {
        return ConnectionResult.SUCCESS;
    }

    @Implementation
    protected int isGooglePlayServicesAvailable(Context context, int minApkVersion) {
        return ConnectionResult.SUCCESS;
    }
}
