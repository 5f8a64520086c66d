/*
 * Holds the SDK's shared state in one lazily created instance and exposes static entry points that
 * go through it. initializeSdk registers an ActivityTracker on the Application and hands setup to
 * InitHelper. openScreenInActivity names the campaign, tracks the screen as an event and starts a
 * fresh ViewTask. initDatabase builds the Room store once. Configuration, listeners, user data,
 * caches and task handles live in public mutable fields with plain getters and setters, so any
 * code can read or replace them directly. The setters for the collection fields and for userState
 * ignore null, so those setters never store null.
 */
package so.plotline.insights;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.util.Pair;

import androidx.fragment.app.Fragment;
import androidx.room.Room;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

import so.plotline.insights.Database.UserDatabase;
import so.plotline.insights.Database.PendingRecord;
import so.plotline.insights.Database.StoredRecord;
import so.plotline.insights.Helpers.JsonHelper;
import so.plotline.insights.Helpers.JsonMerger;
import so.plotline.insights.Listeners.EventListener;
import so.plotline.insights.Listeners.SecondaryListener;
import so.plotline.insights.Listeners.TertiaryListener;
import so.plotline.insights.Models.UserProps;
import so.plotline.insights.Models.DeviceState;
import so.plotline.insights.Models.SessionState;
import so.plotline.insights.Models.UserInfo;
import so.plotline.insights.Tasks.EventTask;
import so.plotline.insights.Tasks.ViewTask;
import so.plotline.insights.Tasks.SdkTask;

public class PlotlineInsights {
    /**
     * apiKey stays null until setApiKey or identifyUser runs; baseUrl has a default that
     * setBaseUrl replaces.
     */
    public String apiKey, baseUrl = "https://api.vendor.example";
    public ActivityTracker activityTracker;
    /**
     * Boxed Boolean flags with defaults: enabled and inAppEnabled start true, and the others start
     * false.
     */
    public Boolean optOut = false, devMode = false, logsDisabled = false, autoTrack = false, enabled = true, inAppEnabled = true, pushEnabled = false;
    /**
     * Defaults to 1000; no unit is applied here, because the value is only stored by
     * setSessionTimeout and returned by getSessionTimeout.
     */
    public long sessionTimeout = 1000;
    public UserProps userProps = new UserProps();
    public SdkTask task;
    public EventTask eventTask;
    public UserDatabase database;
    public ViewTask viewTask;
    public String language = "en";
    public Set<String> whitelist = new HashSet<>();
    public Set<String> blacklist = new HashSet<>();
    /**
     * Maps a string key to a list of JSON objects; setEventBuckets swaps in the caller's map by
     * reference rather than copying it.
     */
    public HashMap<String, ArrayList<JSONObject>> eventBuckets = new HashMap<>();
    /**
     * Starts as NONE; setUserState keeps the previous value when it is given null.
     */
    public String userState = "NONE";
    public Set<String> blockedKeys = new HashSet<>();
    public SessionState sessionState = new SessionState();
    public DeviceState deviceState = new DeviceState();
    public UserInfo userInfo = new UserInfo();
    /**
     * clearQueuedItems replaces this list rather than emptying it, so a reference taken earlier
     * through getQueuedItems still holds the old items.
     */
    public List<InitHelper.QueueItem> queuedItems = new ArrayList<>();
    /**
     * addRecentEvent bounds this list to 100 entries, kept in order from oldest to newest.
     */
    public List<Pair<String, JSONObject>> recentEvents = new ArrayList<>();
    public JSONObject userAttributes = new JSONObject();

    public List<PendingRecord> pendingRecords = new ArrayList<>();

    public JsonHelper jsonHelper = new JsonHelper();

    /**
     * Stays -1 until setStatusCode stores a value.
     */
    public int statusCode = -1;

    public Boolean getDiagnosticsEnabled() {
        return diagnosticsEnabled;
    }

    public void setUserState(String userState) {
        if(userState != null)
            this.userState = userState;
    }

    public Boolean diagnosticsEnabled = false;

    public String currentScreen = "";

    public String currentCampaign = "", bridgeType = "NATIVE";

    public Callbacks.CampaignListener campaignListener = null;

    /**
     * Keyed by a pair of strings, with each value pairing a RectF and a Long; getRectCache hands
     * out this live map, so callers change it in place.
     */
    public Map<Pair<String, String>, Pair<RectF, Long>> rectCache = new HashMap<>();
    public Set<String> seenKeys = new HashSet<>();

    /**
     * Set lazily by getInstance; the static methods here that touch state always go through
     * getInstance, so they all act on this one object.
     */
    public static PlotlineInsights instance;
    public so.plotline.insights.Database.EventStore.EventDao storageHelper = null;

    public EventListener primaryListener = null;
    public SecondaryListener secondaryListener = null;
    public TertiaryListener tertiaryListener = null;

    public JSONObject pendingPayload = null;

    /**
     * Screen names are recorded as ordinary events through ContextUtils; a null name is dropped.
     */
    public static void trackScreen(String screenName) {
        if (screenName != null)
            ContextUtils.trackEvent(screenName);
    }

    /**
     * Works like trackScreen but passes data along; only the name is null-checked here.
     */
    public static void trackScreenWithData(String screenName, JSONObject data) {
        if (screenName != null)
            ContextUtils.trackEventWithProperties(screenName, data);
    }

    /**
     * Delegates with a null Activity, so the ViewTask is started without one.
     */
    public static void openScreen(String screenName) {
        if (screenName != null)
            PlotlineInsights.openScreenInActivity(screenName, null);
    }

    public static void openScreenInActivity(String screenName, Activity activity) {
        if (screenName != null) {
            // Adds the a: prefix once: home becomes a:home, while a:home is left as it is, so
            // repeated calls never stack prefixes.
            if (!screenName.startsWith("a:"))
                screenName = "a:" + screenName;
            // The campaign is set first, so any campaignListener is notified before the screen
            // event is tracked.
            PlotlineInsights.getInstance().setCurrentCampaign(screenName);
            PlotlineInsights.trackScreen(screenName);
            // Invalidate old view task
            if (PlotlineInsights.getInstance().viewTask != null) {
                // Once viewTask is reassigned, the old task is no longer reachable from this
                // class, so it has to be flagged now.
                PlotlineInsights.getInstance().viewTask.setInvalidated(true);
            }
            // The new task is stored before start runs, so code reached from start sees it as the
            // current viewTask.
            PlotlineInsights.getInstance().viewTask = new ViewTask(screenName);
            PlotlineInsights.getInstance().viewTask.start(activity);
        }
    }

    public static void sendPayload(JSONObject payload) {
        if (payload != null)
            PayloadSender.send(payload);
    }

    /**
     * Tracker setup runs only on the first call with a usable context, and it does not depend on
     * apiKey or userId; InitHelper.initialize runs on every call where ctx, apiKey and userId are
     * all non-null.
     */
    public static void initializeSdk(Context ctx, String apiKey, String userId) {
        if (ctx != null && ctx.getApplicationContext() != null) {
            if (PlotlineInsights.getInstance().activityTracker == null) {
                PlotlineInsights.getInstance().activityTracker = new ActivityTracker();
                // The cast assumes the application context is an Application, which holds for a
                // standard Android app context.
                final Application application = ((Application) ctx.getApplicationContext());
                // When this returns null, no current activity is set here, and the tracker learns
                // of activities only through its lifecycle callbacks.
                final Activity activity = ContextUtils.getActivity(ctx);
                if (activity != null && PlotlineInsights.getInstance().activityTracker != null) {
                    try {
                        // Lifecycle callbacks registered now are not replayed for an activity that
                        // already exists, so the starting activity is set as current explicitly,
                        // on the main thread.
                        new Handler(Looper.getMainLooper()).post(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    PlotlineInsights.getInstance().activityTracker.setCurrentActivity(activity);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                    } catch (NullPointerException e) {
                        e.printStackTrace();
                    }
                }
                if (PlotlineInsights.getInstance().activityTracker != null)
                    application.registerActivityLifecycleCallbacks(PlotlineInsights.getInstance().activityTracker);
            }
        }

        if (ctx != null && apiKey != null && userId != null)
            InitHelper.initialize(ctx, apiKey, userId);
    }

    /**
     * Each call replaces the held tracker and registers a new one. A tracker held earlier is
     * unregistered from the Application first.
     */
    public static void registerActivityTracker(Application application) {
        if (application != null) {
            if (PlotlineInsights.getInstance().activityTracker != null)
                application.unregisterActivityLifecycleCallbacks(PlotlineInsights.getInstance().activityTracker);
            PlotlineInsights.getInstance().activityTracker = new ActivityTracker();
            if (PlotlineInsights.getInstance().activityTracker != null)
                application.registerActivityLifecycleCallbacks(PlotlineInsights.getInstance().activityTracker);
        }
    }

    /**
     * Null is ignored; any other object is handed to the shared JsonHelper.
     */
    public static void updateUserInfo(JSONObject userInfo) {
        if (userInfo != null)
            PlotlineInsights.getInstance().jsonHelper.update(userInfo);
    }

    public static void setPrimaryListener(EventListener listener) {
        PlotlineInsights.getInstance().primaryListener = listener;
    }

    public static void setSecondaryListener(SecondaryListener listener) {
        PlotlineInsights.getInstance().secondaryListener = listener;
    }

    /**
     * Creates the instance on first use and returns that same object on every later call.
     */
    public static PlotlineInsights getInstance() {
        if (instance == null) {
            instance = new PlotlineInsights();
        }
        return instance;
    }

    public Boolean getEnabled() {
        return enabled;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public Set<String> getBlockedKeys() {
        return blockedKeys;
    }

    public String getUserState() {
        return userState;
    }

    public JSONObject getPendingPayload() {
        return pendingPayload;
    }

    public EventListener getPrimaryListener() {
        // Reads through getInstance rather than this, so any instance returns the singleton's
        // listeners.
        return PlotlineInsights.getInstance().primaryListener;
    }

    public SecondaryListener getSecondaryListener() {
        return PlotlineInsights.getInstance().secondaryListener;
    }

    public TertiaryListener getTertiaryListener() {
        return PlotlineInsights.getInstance().tertiaryListener;
    }

    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }

    public void setPendingPayload(JSONObject pendingPayload) {
        this.pendingPayload = pendingPayload;
    }

    public DeviceState getDeviceState() {
        return deviceState;
    }

    public JSONObject getUserAttributes() {
        return userAttributes;
    }

    public List<Pair<String, JSONObject>> getRecentEvents() {
        // Returns a new list, so callers can iterate over it or change it without touching the
        // stored history; the pairs and JSON objects inside are shared.
        return new ArrayList<>(recentEvents);
    }

    public Activity getCurrentActivity() {
        // Returns null when no tracker is registered yet or when the tracker has no current
        // activity.
        if (activityTracker != null && activityTracker.getCurrentActivity() != null)
            return activityTracker.getCurrentActivity();
        else
            return null;
    }

    public long getSessionTimeout() {
        return sessionTimeout;
    }

    public Boolean getAutoTrack() {
        return autoTrack;
    }

    public Boolean getLogsDisabled() {
        return logsDisabled;
    }

    public boolean isPushEnabled() {
        return pushEnabled;
    }

    public Boolean getInAppEnabled() {
        return inAppEnabled;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public Boolean isDevMode() {
        return devMode || logsDisabled;
    }

    public SessionState getSessionState() {
        return sessionState;
    }

    public String getCurrentScreen() {
        return currentScreen;
    }

    public so.plotline.insights.Database.EventStore.EventDao getStorageHelper() {
        return storageHelper;
    }

    public String getLanguage() {
        return language;
    }

    /**
     * Only stores the key and the user id; it does not call InitHelper or start any task.
     */
    public void identifyUser(String apiKey, String userId) {
        setApiKey(apiKey);
        getUserProps().setUserId(userId);
    }

    /**
     * Being synchronized, together with the null check, makes the build run once per instance even
     * when several threads call it; every later call returns at once.
     */
    public synchronized void initDatabase(Context context) {
        if (database != null)
            return;

        // Each Migration moves the schema up one version. Room needs a path from the installed
        // version to the current one, or it fails to open the database, so a new schema version
        // needs another step added to addMigrations.
        final Migration MIGRATION_1_2 = new Migration(1, 2) {
            @Override
            public void migrate(SupportSQLiteDatabase database) {
                // Version 2 adds the timestamps column to events and the widget_data table keyed
                // by clientElementId.
                database.execSQL("ALTER TABLE events ADD COLUMN timestamps TEXT");
                database.execSQL("CREATE TABLE IF NOT EXISTS `widget_data` (`clientElementId` TEXT NOT NULL, `widgetData` TEXT, `lastUpdated` INTEGER, PRIMARY KEY(`clientElementId`))");
            }
        };

        final Migration MIGRATION_2_3 = new Migration(2, 3) {
            @Override
            public void migrate(SupportSQLiteDatabase database) {
                // Version 3 adds init_data with an autoincrement id.
                database.execSQL("CREATE TABLE IF NOT EXISTS `init_data` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `initData` TEXT)");
            }
        };

        final Migration MIGRATION_3_4 = new Migration(3, 4) {
            @Override
            public void migrate(SupportSQLiteDatabase database) {
                // Version 4 adds the storyview table keyed by storyId and a properties column on
                // events.
                database.execSQL("CREATE TABLE IF NOT EXISTS `storyview` (`storyId` TEXT NOT NULL PRIMARY KEY, `last_viewed_slide_index` INTEGER, `lastUpdated` INTEGER)");
                database.execSQL("ALTER TABLE events ADD COLUMN properties TEXT");
            }
        };

        final Migration MIGRATION_4_5 = new Migration(4, 5) {
            @Override
            public void migrate(SupportSQLiteDatabase database) {
                // Version 5 adds ttl and lastInitTime to init_data; existing rows get NULL in both
                // columns.
                database.execSQL("ALTER TABLE `init_data` ADD COLUMN `ttl` INTEGER");
                database.execSQL("ALTER TABLE `init_data` ADD COLUMN `lastInitTime` INTEGER");
            }
        };
        // Uses the application context so the database does not keep an Activity alive; build only
        // configures Room, which opens the file on first use.
        database = Room.databaseBuilder(context.getApplicationContext(), UserDatabase.class, "event-db-4")
                .addMigrations(MIGRATION_1_2, MIGRATION_2_3, MIGRATION_3_4, MIGRATION_4_5)
                .build();
    }

    public void mergeUserAttributes(JSONObject attributesToMerge) {
        // The merge result is not kept, so userAttributes changes only if JsonMerger.merge writes
        // into it.
        JsonMerger.merge(userAttributes, attributesToMerge);
    }

    public void addRecentEvent(String key, JSONObject value) {
        try {
            Pair<String, JSONObject> recentEvent = new Pair<>(key, value);
            // Caps the history at 100: with 100 entries, adding one drops index 0, the oldest, so
            // the size stays 100 and the order stays oldest to newest.
            if (this.recentEvents.size() >= 100) {
                this.recentEvents.remove(0);
            }
            this.recentEvents.add(recentEvent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setApiKey(String apiKey) {
        this.apiKey = apiKey;
    }

    public void clearQueuedItems() {
        // Replaces the list instead of clearing it, so a list obtained earlier keeps its items;
        // clearUserAttributes and clearRecentEvents work the same way.
        this.queuedItems = new ArrayList<>();
    }

    public void setBlacklist(Set<String> blacklist) {
        // Null leaves the current set in place; any other set is stored by reference, so later
        // changes to it by the caller show here.
        if (blacklist != null)
            this.blacklist = blacklist;
    }

    public void clearUserAttributes() {
        this.userAttributes = new JSONObject();
    }

    public void clearRecentEvents() {
        this.recentEvents = new ArrayList<>();
    }

    public void setEventBuckets(HashMap<String, ArrayList<JSONObject>> eventBuckets) {
        if (eventBuckets != null)
            this.eventBuckets = eventBuckets;
    }

    public String getApiKey() {
        return apiKey;
    }

    public void setCurrentCampaign(String campaign) {
        this.currentCampaign = campaign;
        // The listener is called on every call, even when the campaign is unchanged, and it
        // receives null if null was passed.
        if (this.campaignListener != null)
            this.campaignListener.onCampaignChanged(this.currentCampaign);
    }

    public List<PendingRecord> getPendingRecords() {
        return pendingRecords;
    }

    public void setCampaignListener(Callbacks.CampaignListener campaignListener) {
        this.campaignListener = campaignListener;
    }

    public void setStoredRecords(List<StoredRecord> storedRecords) {
        // Intentionally does nothing.
    }

    public Set<String> getBlacklist() {
        return blacklist;
    }

    public void setEventTask(EventTask eventTask) {
        this.eventTask = eventTask;
    }

    public Map<Pair<String, String>, Pair<RectF, Long>> getRectCache() {
        return rectCache;
    }

    public void setUserProperty(String key, String value) {
        getUserProps().setKey(key);
        getUserProps().setValue(value);
    }

    public Set<String> getSeenKeys() {
        return seenKeys;
    }

    public void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public HashMap<String, ArrayList<JSONObject>> getEventBuckets() {
        return eventBuckets;
    }

    public void setWhitelist(Set<String> whitelist) {
        if (whitelist != null)
            this.whitelist = whitelist;
    }

    public List<Fragment> getCurrentFragments() {
        // Returns null, not an empty list, when there is no tracker or no current activity, so
        // callers must check for null.
        if (activityTracker != null && activityTracker.getCurrentActivity() != null)
            return activityTracker.getFragments();
        else
            return null;
    }

    public void setTask(SdkTask task) {
        this.task = task;
    }

    public String getCurrentCampaign() {
        return this.currentCampaign;
    }

    public void setOptOut(Boolean optOut) {
        this.optOut = optOut;
    }

    public UserDatabase getDatabase() {
        return database;
    }

    public void setDiagnosticsEnabled(Boolean diagnosticsEnabled) {
        this.diagnosticsEnabled = diagnosticsEnabled;
    }

    public EventTask getEventTask() {
        return this.eventTask;
    }

    public UserProps getUserProps() {
        return userProps;
    }

    public ViewTask getViewTask() {
        return viewTask;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public void setSessionTimeout(long sessionTimeout) {
        this.sessionTimeout = sessionTimeout;
    }

    public Set<String> getWhitelist() {
        return whitelist;
    }

    public void setInAppEnabled(Boolean inAppEnabled) {
        this.inAppEnabled = inAppEnabled;
    }

    public SdkTask getTask() {
        return task;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public String getDiagnosticsText() {
        return diagnosticsEnabled ? "yes" : "no";
    }

    public String getBridgeType() {
        return bridgeType;
    }

    public void setDevMode(Boolean devMode) {
        this.devMode = devMode;
    }

    public List<InitHelper.QueueItem> getQueuedItems() {
        return queuedItems;
    }

    public void setCurrentScreen(String currentScreen) {
        this.currentScreen = currentScreen;
    }

    public Boolean getOptOut() {
        return optOut;
    }

    public void setBlockedKeys(Set<String> blockedKeys) {
        if (blockedKeys != null)
            this.blockedKeys = blockedKeys;
    }
}
