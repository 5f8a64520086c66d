// Stand-in for the Plotline SDK (not served here): its key/value store, kept in SharedPreferences.
package so.plotline.insights.Database;

import android.content.Context;

public class PrefsStore {
    private static final String FILE = "plotline";

    public static String getString(Context context, String key, String defaultValue) {
        return context.getSharedPreferences(FILE, Context.MODE_PRIVATE).getString(key, defaultValue);
    }

    public static void putString(Context context, String key, String value) {
        context.getSharedPreferences(FILE, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }
}
