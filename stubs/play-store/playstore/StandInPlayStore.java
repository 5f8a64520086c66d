// Stand-in for the Play Store as the app's Play Core libraries (app-update, review) reach it: a phone has it, and
// where Robolectric hosts the app none is installed, so the update check fails and the review flow answers
// PLAY_STORE_NOT_FOUND. Here AppUpdateManagerFactory and ReviewManagerFactory hand out the fakes the served artifacts
// hold: one FakeAppUpdateManager per process (application), which reports no update until a test's or run's own call
// publishes one on it (updates(context).setUpdateAvailable(...)), and a FakeReviewManager. As the store does, the
// update manager answers its confirmation to the activity and request code startUpdateFlowForResult was given
// (onActivityResult): RESULT_CANCELED when the user declines (userRejectsUpdate), RESULT_OK when they accept
// (userAcceptsUpdate). Robolectric applies both to every run (robolectric.properties, shadows).
package playstore;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.android.play.core.review.testing.FakeReviewManager;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import java.lang.reflect.Method;

@Implements(AppUpdateManagerFactory.class)
public class StandInPlayStore {

    private static Context process;
    private static FakeAppUpdateManager updates;

    /** The process's update manager; each application Robolectric starts (each test's) gets a new one. */
    public static FakeAppUpdateManager updates(Context context) {
        if (process != context.getApplicationContext()) {
            process = context.getApplicationContext();
            updates = new Updates(process);
        }
        return updates;
    }

    @Implementation
    protected static AppUpdateManager create(Context context) {
        return updates(context);
    }

    /** The fake whose confirmation's answer reaches the activity that started it, as the store's does. */
    private static class Updates extends FakeAppUpdateManager {

        private Activity asking;
        private int requestCode;

        Updates(Context context) {
            super(context);
        }

        @Override
        public boolean startUpdateFlowForResult(AppUpdateInfo info, int type, Activity activity, int requestCode) {
            boolean started = super.startUpdateFlowForResult(info, type, activity, requestCode);
            if (started) {
                asking = activity;
                this.requestCode = requestCode;
            }
            return started;
        }

        @Override
        public void userAcceptsUpdate() {
            super.userAcceptsUpdate();
            answer(Activity.RESULT_OK);
        }

        @Override
        public void userRejectsUpdate() {
            super.userRejectsUpdate();
            answer(Activity.RESULT_CANCELED);
        }

        private void answer(int resultCode) {
            if (asking == null) return;
            Activity activity = asking;
            asking = null;
            try {
                Method onActivityResult = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
                onActivityResult.setAccessible(true);
                onActivityResult.invoke(activity, requestCode, resultCode, null);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    @Implements(ReviewManagerFactory.class)
    public static class Reviews {

        @Implementation
        protected static ReviewManager create(Context context) {
            return new FakeReviewManager(context);
        }
    }
}
