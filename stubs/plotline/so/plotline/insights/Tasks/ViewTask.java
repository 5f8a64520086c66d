// Stand-in for the Plotline SDK (not served here): the task that looks for in-app campaigns on a screen; it keeps its screen and state
// (there are no campaigns to show without the SDK's server).
package so.plotline.insights.Tasks;

import android.app.Activity;

public class ViewTask {
    private final String screenName;
    private boolean invalidated;
    private Activity activity;

    public ViewTask(String screenName) {
        this.screenName = screenName;
    }

    public void setInvalidated(boolean invalidated) {
        this.invalidated = invalidated;
    }

    public void start(Activity activity) {
        this.activity = activity;
    }
}
