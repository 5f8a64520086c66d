// Stand-in for the Play Store as the app's Play Core libraries (app-update, review) reach it: a phone has it, and
// where Robolectric hosts the app none is installed, so the update check fails and the review flow answers
// PLAY_STORE_NOT_FOUND. Here AppUpdateManagerFactory and ReviewManagerFactory hand out the fakes the served artifacts
// hold: one FakeAppUpdateManager per process (application), which reports no update until a test's or run's own call
// publishes one on it (updates(context).setUpdateAvailable(...)), and a FakeReviewManager. Robolectric applies both
// to every run (robolectric.properties, shadows).
package playstore;

import android.content.Context;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.android.play.core.review.testing.FakeReviewManager;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(AppUpdateManagerFactory.class)
public class StandInPlayStore {

    private static Context process;
    private static FakeAppUpdateManager updates;

    /** The process's update manager; each application Robolectric starts (each test's) gets a new one. */
    public static FakeAppUpdateManager updates(Context context) {
        if (process != context.getApplicationContext()) {
            process = context.getApplicationContext();
            updates = new FakeAppUpdateManager(process);
        }
        return updates;
    }

    @Implementation
    protected static AppUpdateManager create(Context context) {
        return updates(context);
    }

    @Implements(ReviewManagerFactory.class)
    public static class Reviews {

        @Implementation
        protected static ReviewManager create(Context context) {
            return new FakeReviewManager(context);
        }
    }
}
