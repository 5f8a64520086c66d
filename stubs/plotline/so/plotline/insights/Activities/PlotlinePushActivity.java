// Stand-in for the Plotline SDK (not served here): the activity that asks for the push permission.
package so.plotline.insights.Activities;

import android.app.Activity;

public class PlotlinePushActivity extends Activity {
}
