// Stand-in for the Plotline SDK (not served here): its listener types.
package so.plotline.insights;

import java.util.HashMap;

import org.json.JSONObject;

public class Listeners {
    /** Custom and Plotline events, with their properties. */
    public interface EventListener {
        void a(String eventName, JSONObject properties);
    }

    /** Deep links opened from a campaign, as key/value pairs. */
    public interface SecondaryListener {
        void a(HashMap<String, String> data);
    }

    public interface TertiaryListener {
    }

    public interface PushListener {
    }
}
