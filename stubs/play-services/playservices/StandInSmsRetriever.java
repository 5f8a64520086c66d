// Stand-in for Play services' SMS retriever (play-services-auth-api-phone, the client SmsRetriever.getClient returns): on
// a phone with Play services starting it succeeds and the SMS comes later as the SMS_RETRIEVED_ACTION broadcast; where
// Robolectric hosts the app no Play services answer it (API_UNAVAILABLE). Here starting succeeds; the broadcast is the
// device's to send (a test or run sends it). Robolectric applies it to every run (robolectric.properties, shadows).
package playservices;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(className = "com.google.android.gms.internal.auth-api-phone.zzab")
public class StandInSmsRetriever {

    @Implementation
    protected Task<Void> startSmsRetriever() {
        return Tasks.forResult(null);
    }
}
