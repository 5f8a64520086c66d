// Stand-in for the Plotline SDK (not served here): the tracker of the activity on screen.
package so.plotline.insights;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the last resumed activity and clears it only when that same activity is destroyed;
 * getFragments is empty unless it is a FragmentActivity.
 */
public class ActivityTracker implements Application.ActivityLifecycleCallbacks {
    private Activity currentActivity;

    public void setCurrentActivity(Activity activity) {
        currentActivity = activity;
    }

    public Activity getCurrentActivity() {
        return currentActivity;
    }

    public List<Fragment> getFragments() {
        if (currentActivity instanceof FragmentActivity)
            return ((FragmentActivity) currentActivity).getSupportFragmentManager().getFragments();
        return new ArrayList<>();
    }

    @Override public void onActivityCreated(Activity activity, Bundle savedInstanceState) { }
    @Override public void onActivityStarted(Activity activity) { }
    @Override public void onActivityResumed(Activity activity) { currentActivity = activity; }
    @Override public void onActivityPaused(Activity activity) { }
    @Override public void onActivityStopped(Activity activity) { }
    @Override public void onActivitySaveInstanceState(Activity activity, Bundle outState) { }
    @Override public void onActivityDestroyed(Activity activity) {
        if (currentActivity == activity) currentActivity = null;
    }
}
